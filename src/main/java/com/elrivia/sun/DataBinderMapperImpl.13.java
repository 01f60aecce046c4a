package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.FragmentLiveDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveFinishMessageBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveFinishQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveHomeBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveInfoBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveIntroduceBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePullHasPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePullNoPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePushHasPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLivePushNoPptBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentLogisticsInfoBindingImpl;
import com.elrivia.sun.databinding.FragmentManageVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.FragmentMaterialOrderBindingImpl;
import com.elrivia.sun.databinding.FragmentMediaHistoryBindingImpl;
import com.elrivia.sun.databinding.FragmentMineBindingImpl;
import com.elrivia.sun.databinding.FragmentMsgNotificationBindingImpl;
import com.elrivia.sun.databinding.FragmentNoscrollListBindingImpl;
import com.elrivia.sun.databinding.FragmentOfflineTelephoneBindingImpl;
import com.elrivia.sun.databinding.FragmentOrderCouponBindingImpl;
import com.elrivia.sun.databinding.FragmentOrderNewBindingImpl;
import com.elrivia.sun.databinding.FragmentPatientChatListBindingImpl;
import com.elrivia.sun.databinding.FragmentPayAppointmentBindingImpl;
import com.elrivia.sun.databinding.FragmentPickDateBindingImpl;
import com.elrivia.sun.databinding.FragmentQuestionnaireTemplateListBindingImpl;
import com.elrivia.sun.databinding.FragmentQuestionsDefinedBindingImpl;
import com.elrivia.sun.databinding.FragmentQuestionsInventoryBindingImpl;
import com.elrivia.sun.databinding.FragmentRapidFeeBindingImpl;
import com.elrivia.sun.databinding.FragmentRecordDetailInfoBindingImpl;
import com.elrivia.sun.databinding.FragmentRefreshListBindingImpl;
import com.elrivia.sun.databinding.FragmentScaleInventoryBindingImpl;
import com.elrivia.sun.databinding.FragmentScrollListBindingImpl;
import com.elrivia.sun.databinding.FragmentSearchTabBindingImpl;
import com.elrivia.sun.databinding.FragmentSetVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.FragmentSettingsCurrencyBindingImpl;
import com.elrivia.sun.databinding.FragmentSysSelfQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentSystemDrugBindingImpl;
import com.elrivia.sun.databinding.FragmentTabBindingImpl;
import com.elrivia.sun.databinding.FragmentTemplateBindingImpl;
import com.elrivia.sun.databinding.FragmentVisitFeeBindingImpl;
import com.elrivia.sun.databinding.HeadQuestionnaireBindingImpl;
import com.elrivia.sun.databinding.HeadQuestionnaireRecordInfoBindingImpl;
import com.elrivia.sun.databinding.HeadQuestionnaireSavebtnBindingImpl;
import com.elrivia.sun.databinding.ImRecordDToDBindingImpl;
import com.elrivia.sun.databinding.ImReferralDoctorInfoBindingImpl;
import com.elrivia.sun.databinding.IncludeAppointmentReminderBindingImpl;
import com.elrivia.sun.databinding.IncludeAppointmentStatusBindingImpl;
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishArticleEmptyBindingImpl;
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishLiveEmptyBindingImpl;
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishVideoEmptyBindingImpl;

/**
 * Ids are split across numbered lookup methods. This class holds the 201..250 block, where each id
 * accepts exactly one tag string. Renaming a layout means changing the tag literal, the message
 * and the binding class in its case together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id plus the view's tag to a new binding instance, passing component
   * and view through unchanged. Results are: a binding when id and tag agree, an
   * IllegalArgumentException when the id is in range but the tag differs, and null when the id is
   * outside 201..250.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // internal layout ids 201..250 map to their generated binding classes
    switch (internalId) {
        // Each case returns or throws, so no break is needed and control never falls through into
        // the next case. Keep that shape when adding cases, or a mismatched tag could be tested
        // against the next layout's string.
        case  201: {
          // The constant is on the left of equals, so a null tag doesn't throw
          // NullPointerException here. It just fails the match and reaches the
          // IllegalArgumentException below, whose message then reads "Received: null".
          if ("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, not a miss. The switch has already claimed
          // the id, so returning null would wrongly report it as unhandled.
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/fragment_live_finish_message_0".equals(tag)) {
            return new FragmentLiveFinishMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_finish_message is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/fragment_live_finish_question_0".equals(tag)) {
            return new FragmentLiveFinishQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_finish_question is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/fragment_live_home_0".equals(tag)) {
            return new FragmentLiveHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_home is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/fragment_live_info_0".equals(tag)) {
            return new FragmentLiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_info is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/fragment_live_introduce_0".equals(tag)) {
            return new FragmentLiveIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_introduce is invalid. Received: " + tag);
        }
        case  207: {
          // Only the "_0" form of each tag is accepted, compared as an exact, case-sensitive
          // string. A tag with another suffix or a different folder prefix throws here rather than
          // matching.
          if ("layout/fragment_live_pull_has_ppt_0".equals(tag)) {
            return new FragmentLivePullHasPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_pull_has_ppt is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/fragment_live_pull_no_ppt_0".equals(tag)) {
            return new FragmentLivePullNoPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_pull_no_ppt is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/fragment_live_push_has_ppt_0".equals(tag)) {
            return new FragmentLivePushHasPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_push_has_ppt is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/fragment_live_push_no_ppt_0".equals(tag)) {
            return new FragmentLivePushNoPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_push_no_ppt is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/fragment_live_question_0".equals(tag)) {
            return new FragmentLiveQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_question is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/fragment_logistics_info_0".equals(tag)) {
            return new FragmentLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logistics_info is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/fragment_manage_visiting_time_0".equals(tag)) {
            return new FragmentManageVisitingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_visiting_time is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/fragment_material_order_0".equals(tag)) {
            return new FragmentMaterialOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_order is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/fragment_media_history_0".equals(tag)) {
            return new FragmentMediaHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_history is invalid. Received: " + tag);
        }
        // For example, id 216 with tag "layout/fragment_mine_0" yields a FragmentMineBindingImpl.
        // The same id with "layout/fragment_tab_0" throws, even though fragment_tab is valid under
        // id 238. The id and tag must name the same layout.
        case  216: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/fragment_msg_notification_0".equals(tag)) {
            return new FragmentMsgNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_notification is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/fragment_noscroll_list_0".equals(tag)) {
            return new FragmentNoscrollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noscroll_list is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/fragment_offline_telephone_0".equals(tag)) {
            return new FragmentOfflineTelephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_telephone is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/fragment_order_coupon_0".equals(tag)) {
            return new FragmentOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_coupon is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/fragment_order_new_0".equals(tag)) {
            return new FragmentOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_new is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/fragment_patient_chat_list_0".equals(tag)) {
            return new FragmentPatientChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_chat_list is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/fragment_pay_appointment_0".equals(tag)) {
            return new FragmentPayAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_appointment is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/fragment_pick_date_0".equals(tag)) {
            return new FragmentPickDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_date is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/fragment_questionnaire_template_list_0".equals(tag)) {
            return new FragmentQuestionnaireTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_template_list is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/fragment_questions_defined_0".equals(tag)) {
            return new FragmentQuestionsDefinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_defined is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/fragment_questions_inventory_0".equals(tag)) {
            return new FragmentQuestionsInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_inventory is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/fragment_rapid_fee_0".equals(tag)) {
            return new FragmentRapidFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rapid_fee is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/fragment_record_detail_info_0".equals(tag)) {
            return new FragmentRecordDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail_info is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/fragment_refresh_list_0".equals(tag)) {
            return new FragmentRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/fragment_scale_inventory_0".equals(tag)) {
            return new FragmentScaleInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scale_inventory is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/fragment_scroll_list_0".equals(tag)) {
            return new FragmentScrollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scroll_list is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/fragment_search_tab_0".equals(tag)) {
            return new FragmentSearchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/fragment_set_visiting_time_0".equals(tag)) {
            return new FragmentSetVisitingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_visiting_time is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/fragment_settings_currency_0".equals(tag)) {
            return new FragmentSettingsCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_currency is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/fragment_sys_self_question_0".equals(tag)) {
            return new FragmentSysSelfQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sys_self_question is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/fragment_system_drug_0".equals(tag)) {
            return new FragmentSystemDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_drug is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/fragment_visit_fee_0".equals(tag)) {
            return new FragmentVisitFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_fee is invalid. Received: " + tag);
        }
        // Ids run in the same order as the layout names, so the head_, im_ and include_ layouts
        // follow the fragment_ ones. Inserting a layout in the middle shifts every later id, so
        // each case number must move with its tag.
        case  241: {
          if ("layout/head_questionnaire_0".equals(tag)) {
            return new HeadQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_questionnaire is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/head_questionnaire_record_info_0".equals(tag)) {
            return new HeadQuestionnaireRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_questionnaire_record_info is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/head_questionnaire_savebtn_0".equals(tag)) {
            return new HeadQuestionnaireSavebtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_questionnaire_savebtn is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/im_record_d_to_d_0".equals(tag)) {
            return new ImRecordDToDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_record_d_to_d is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/im_referral_doctor_info_0".equals(tag)) {
            return new ImReferralDoctorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_referral_doctor_info is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/include_appointment_reminder_0".equals(tag)) {
            return new IncludeAppointmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_appointment_reminder is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/include_appointment_status_0".equals(tag)) {
            return new IncludeAppointmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_appointment_status is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/include_doctor_person_publish_article_empty_0".equals(tag)) {
            return new IncludeDoctorPersonPublishArticleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_doctor_person_publish_article_empty is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/include_doctor_person_publish_live_empty_0".equals(tag)) {
            return new IncludeDoctorPersonPublishLiveEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_doctor_person_publish_live_empty is invalid. Received: " + tag);
        }
        case  250: {
          if ("layout/include_doctor_person_publish_video_empty_0".equals(tag)) {
            return new IncludeDoctorPersonPublishVideoEmptyBindingImpl(component, view);
          }
          // 250 is the last id in this block. An id of 251 or above, or 200 or below, skips the
          // switch entirely and returns null instead of throwing.
          throw new IllegalArgumentException("The tag for include_doctor_person_publish_video_empty is invalid. Received: " + tag);
        }
    }
    // Only ids outside 201..250 get here, because every case above either returns or throws.
    // Callers must treat null as "not handled by this range", not as a failed inflation.
    return null;
  }

}
