package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionRecttextinputBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionSelectorBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemTextRowReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemWritepicBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemWritepicCancelBindingImpl;
import com.elrivia.sun.databinding.LayoutDtTipsrowBindingImpl;
import com.elrivia.sun.databinding.LayoutExpressionInputBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveClinicBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveInteractionHorizontalBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveIntroduceBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveItemVideoBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveQuestionBindingImpl;
import com.elrivia.sun.databinding.LayoutLiveVideoBindingImpl;
import com.elrivia.sun.databinding.LayoutRefreshFooterBindingImpl;
import com.elrivia.sun.databinding.LaytouDtItemQuestionTitleBindingImpl;
import com.elrivia.sun.databinding.LaytouDtItemQuestionTitleNewBindingImpl;
import com.elrivia.sun.databinding.LaytouDtItemQuestionTitleNewReadBindingImpl;
import com.elrivia.sun.databinding.MsgActivityBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentCountBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentEndBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentFollowBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentPhoneBindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentStart2BindingImpl;
import com.elrivia.sun.databinding.MsgAppointmentStartBindingImpl;
import com.elrivia.sun.databinding.MsgAssistantInterventionEndBindingImpl;
import com.elrivia.sun.databinding.MsgAssistantStartBindingImpl;
import com.elrivia.sun.databinding.MsgAutoReplyCheckRecipientInfoBindingImpl;
import com.elrivia.sun.databinding.MsgChangeVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.MsgCheckRecipientInfoBindingImpl;
import com.elrivia.sun.databinding.MsgCheckRecipientInfoGeneBindingImpl;
import com.elrivia.sun.databinding.MsgCustomDrugBindingImpl;
import com.elrivia.sun.databinding.MsgCustomPatientDrugRemindBindingImpl;
import com.elrivia.sun.databinding.MsgCustomerServiceStatusLineBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupImageBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupImageItemBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupMassBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorGroupTextBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorReceiveQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgDoctorReferralAssistantBindingImpl;
import com.elrivia.sun.databinding.MsgGroupAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgHistoryMediaBindingImpl;
import com.elrivia.sun.databinding.MsgJumpActivityBindingImpl;
import com.elrivia.sun.databinding.MsgLinkBindingImpl;
import com.elrivia.sun.databinding.MsgNewGiveMessageBindingImpl;
import com.elrivia.sun.databinding.MsgNoneBindingImpl;
import com.elrivia.sun.databinding.MsgNotificationBindingImpl;
import com.elrivia.sun.databinding.MsgNotificationHighLightBindingImpl;
import com.elrivia.sun.databinding.MsgNotificationPhoneBindingImpl;
import com.elrivia.sun.databinding.MsgPatinentReferralAssistantBindingImpl;
import com.elrivia.sun.databinding.MsgPayFinishTipBindingImpl;

/**
 * Maps integer layout ids to their binding classes. Each supported layout is one switch case keyed
 * by its id and checked against its expected tag before its binding class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Picks the binding implementation for a layout id in the range 651 to 700,
   * checking the tag supplied for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case can fall through into the next. A new
    // case must keep that shape. A case that could finish normally would run into the following
    // case's tag check and throw with the following layout's name in the message. After case 700
    // it would reach the final return and yield null instead.
    switch(internalId) {
          // Ids run from 651 through 700 with no gaps, which makes fifty cases. They follow the
          // alphabetical order of the layout names, so "layout_..." entries come before
          // "laytou_...", and those before "msg_...". For example, 673 is msg_appointment_start
          // and 674 is msg_appointment_start2. When an entry is added or moved, its id, its tag
          // literal, the name in its message and its binding class must all refer to the same
          // layout.
          case 651: {
            // The string literal is the receiver of equals, so a null tag compares false and
            // reaches the throw below rather than raising a NullPointerException. The exception
            // message then ends in "Received: null". A tag that is not a String also compares
            // false. Matching is exact and case-sensitive, so the "layout/" prefix and the "_0"
            // suffix must both be present. A tag with any other prefix or suffix is rejected even
            // when the layout name in the middle is right.
            if ("layout/layout_baseitem_question_option_recttextinput_0".equals(tag)) {
              // A new binding object is constructed on every call. Nothing in this method caches
              // or reuses instances, so two calls for the same view produce two distinct bindings.
              return new LayoutBaseitemQuestionOptionRecttextinputBindingImpl(component, view);
            }
            // A known id paired with the wrong tag is treated as an error, unlike an unknown id,
            // which yields null. The received tag is appended so the mismatching value shows up in
            // the stack trace next to the expected layout name.
            throw new IllegalArgumentException("The tag for layout_baseitem_question_option_recttextinput is invalid. Received: " + tag);
          }
          case  652: {
            if ("layout/layout_baseitem_question_option_selector_0".equals(tag)) {
              return new LayoutBaseitemQuestionOptionSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_question_option_selector is invalid. Received: " + tag);
          }
          case  653: {
            if ("layout/layout_baseitem_text_row_read_0".equals(tag)) {
              return new LayoutBaseitemTextRowReadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_text_row_read is invalid. Received: " + tag);
          }
          case  654: {
            if ("layout/layout_baseitem_writepic_0".equals(tag)) {
              return new LayoutBaseitemWritepicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_writepic is invalid. Received: " + tag);
          }
          case  655: {
            if ("layout/layout_baseitem_writepic_cancel_0".equals(tag)) {
              return new LayoutBaseitemWritepicCancelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_baseitem_writepic_cancel is invalid. Received: " + tag);
          }
          case  656: {
            if ("layout/layout_dt_tipsrow_0".equals(tag)) {
              return new LayoutDtTipsrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dt_tipsrow is invalid. Received: " + tag);
          }
          case  657: {
            if ("layout/layout_expression_input_0".equals(tag)) {
              return new LayoutExpressionInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expression_input is invalid. Received: " + tag);
          }
          case  658: {
            if ("layout/layout_live_clinic_0".equals(tag)) {
              return new LayoutLiveClinicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_clinic is invalid. Received: " + tag);
          }
          case  659: {
            if ("layout/layout_live_interaction_horizontal_0".equals(tag)) {
              return new LayoutLiveInteractionHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_interaction_horizontal is invalid. Received: " + tag);
          }
          case  660: {
            if ("layout/layout_live_introduce_0".equals(tag)) {
              return new LayoutLiveIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_introduce is invalid. Received: " + tag);
          }
          case  661: {
            if ("layout/layout_live_item_video_0".equals(tag)) {
              return new LayoutLiveItemVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_item_video is invalid. Received: " + tag);
          }
          case  662: {
            if ("layout/layout_live_question_0".equals(tag)) {
              return new LayoutLiveQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_question is invalid. Received: " + tag);
          }
          case  663: {
            if ("layout/layout_live_video_0".equals(tag)) {
              return new LayoutLiveVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_live_video is invalid. Received: " + tag);
          }
          case  664: {
            if ("layout/layout_refresh_footer_0".equals(tag)) {
              return new LayoutRefreshFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_refresh_footer is invalid. Received: " + tag);
          }
          case  665: {
            if ("layout/laytou_dt_item_question_title_0".equals(tag)) {
              return new LaytouDtItemQuestionTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for laytou_dt_item_question_title is invalid. Received: " + tag);
          }
          // The three question-title layouts at 665, 666 and 667 share a long common prefix and
          // differ only in a trailing "_new" or "_new_read". Exact equality keeps them apart:
          // "layout/laytou_dt_item_question_title_0" does not match this case, so a view from the
          // plain layout passed with id 666 throws here instead of getting the "new" binding.
          case  666: {
            if ("layout/laytou_dt_item_question_title_new_0".equals(tag)) {
              return new LaytouDtItemQuestionTitleNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for laytou_dt_item_question_title_new is invalid. Received: " + tag);
          }
          case  667: {
            if ("layout/laytou_dt_item_question_title_new_read_0".equals(tag)) {
              return new LaytouDtItemQuestionTitleNewReadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for laytou_dt_item_question_title_new_read is invalid. Received: " + tag);
          }
          case  668: {
            if ("layout/msg_activity_0".equals(tag)) {
              return new MsgActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_activity is invalid. Received: " + tag);
          }
          case  669: {
            if ("layout/msg_appointment_count_0".equals(tag)) {
              return new MsgAppointmentCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_count is invalid. Received: " + tag);
          }
          case  670: {
            if ("layout/msg_appointment_end_0".equals(tag)) {
              return new MsgAppointmentEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_end is invalid. Received: " + tag);
          }
          case  671: {
            if ("layout/msg_appointment_follow_0".equals(tag)) {
              return new MsgAppointmentFollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_follow is invalid. Received: " + tag);
          }
          case  672: {
            if ("layout/msg_appointment_phone_0".equals(tag)) {
              return new MsgAppointmentPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_phone is invalid. Received: " + tag);
          }
          case  673: {
            if ("layout/msg_appointment_start_0".equals(tag)) {
              return new MsgAppointmentStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_start is invalid. Received: " + tag);
          }
          // msg_appointment_start and msg_appointment_start2 are separate layouts with separate
          // tags and binding classes. A view tagged for one cannot be bound through the other's
          // id.
          case  674: {
            if ("layout/msg_appointment_start2_0".equals(tag)) {
              return new MsgAppointmentStart2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_appointment_start2 is invalid. Received: " + tag);
          }
          case  675: {
            if ("layout/msg_assistant_intervention_end_0".equals(tag)) {
              return new MsgAssistantInterventionEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_assistant_intervention_end is invalid. Received: " + tag);
          }
          case  676: {
            if ("layout/msg_assistant_start_0".equals(tag)) {
              return new MsgAssistantStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_assistant_start is invalid. Received: " + tag);
          }
          case  677: {
            if ("layout/msg_auto_reply_check_recipient_info_0".equals(tag)) {
              return new MsgAutoReplyCheckRecipientInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_auto_reply_check_recipient_info is invalid. Received: " + tag);
          }
          case  678: {
            if ("layout/msg_change_visiting_time_0".equals(tag)) {
              return new MsgChangeVisitingTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_change_visiting_time is invalid. Received: " + tag);
          }
          case  679: {
            if ("layout/msg_check_recipient_info_0".equals(tag)) {
              return new MsgCheckRecipientInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_check_recipient_info is invalid. Received: " + tag);
          }
          case  680: {
            if ("layout/msg_check_recipient_info_gene_0".equals(tag)) {
              return new MsgCheckRecipientInfoGeneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_check_recipient_info_gene is invalid. Received: " + tag);
          }
          case  681: {
            if ("layout/msg_custom_drug_0".equals(tag)) {
              return new MsgCustomDrugBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_custom_drug is invalid. Received: " + tag);
          }
          case  682: {
            if ("layout/msg_custom_patient_drug_remind_0".equals(tag)) {
              return new MsgCustomPatientDrugRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_custom_patient_drug_remind is invalid. Received: " + tag);
          }
          case  683: {
            if ("layout/msg_customer_service_status_line_0".equals(tag)) {
              return new MsgCustomerServiceStatusLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_customer_service_status_line is invalid. Received: " + tag);
          }
          case  684: {
            if ("layout/msg_doctor_group_image_0".equals(tag)) {
              return new MsgDoctorGroupImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_group_image is invalid. Received: " + tag);
          }
          case  685: {
            if ("layout/msg_doctor_group_image_item_0".equals(tag)) {
              return new MsgDoctorGroupImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_group_image_item is invalid. Received: " + tag);
          }
          case  686: {
            if ("layout/msg_doctor_group_mass_0".equals(tag)) {
              return new MsgDoctorGroupMassBindingImpl(component, view);
            }
            // Each message names the layout without the "layout/" prefix and "_0" suffix that the
            // tag check requires. The text shown in an exception is therefore not the string that
            // would have matched.
            throw new IllegalArgumentException("The tag for msg_doctor_group_mass is invalid. Received: " + tag);
          }
          case  687: {
            if ("layout/msg_doctor_group_text_0".equals(tag)) {
              return new MsgDoctorGroupTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_group_text is invalid. Received: " + tag);
          }
          case  688: {
            if ("layout/msg_doctor_receive_question_0".equals(tag)) {
              return new MsgDoctorReceiveQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_receive_question is invalid. Received: " + tag);
          }
          case  689: {
            if ("layout/msg_doctor_referral_assistant_0".equals(tag)) {
              return new MsgDoctorReferralAssistantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_doctor_referral_assistant is invalid. Received: " + tag);
          }
          case  690: {
            if ("layout/msg_group_appoint_link_0".equals(tag)) {
              return new MsgGroupAppointLinkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_group_appoint_link is invalid. Received: " + tag);
          }
          case  691: {
            if ("layout/msg_history_media_0".equals(tag)) {
              return new MsgHistoryMediaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_history_media is invalid. Received: " + tag);
          }
          case  692: {
            if ("layout/msg_jump_activity_0".equals(tag)) {
              return new MsgJumpActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_jump_activity is invalid. Received: " + tag);
          }
          case  693: {
            if ("layout/msg_link_0".equals(tag)) {
              return new MsgLinkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_link is invalid. Received: " + tag);
          }
          case  694: {
            if ("layout/msg_new_give_message_0".equals(tag)) {
              return new MsgNewGiveMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_new_give_message is invalid. Received: " + tag);
          }
          case  695: {
            if ("layout/msg_none_0".equals(tag)) {
              return new MsgNoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_none is invalid. Received: " + tag);
          }
          case  696: {
            if ("layout/msg_notification_0".equals(tag)) {
              return new MsgNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_notification is invalid. Received: " + tag);
          }
          case  697: {
            if ("layout/msg_notification_high_light_0".equals(tag)) {
              return new MsgNotificationHighLightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_notification_high_light is invalid. Received: " + tag);
          }
          case  698: {
            if ("layout/msg_notification_phone_0".equals(tag)) {
              return new MsgNotificationPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_notification_phone is invalid. Received: " + tag);
          }
          case  699: {
            if ("layout/msg_patinent_referral_assistant_0".equals(tag)) {
              return new MsgPatinentReferralAssistantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_patinent_referral_assistant is invalid. Received: " + tag);
          }
          // This is the highest id handled here. An id of 701 or more, like one below 651, matches
          // no case and leads to the null return at the end of the method.
          case  700: {
            if ("layout/msg_pay_finish_tip_0".equals(tag)) {
              return new MsgPayFinishTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for msg_pay_finish_tip is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId lies outside 651 to 700, because every case above returns or
    // throws. So null from this method means the id is not covered here, never that a tag failed
    // to match. Callers cannot use a null result to detect a wrong tag; that case always arrives
    // as an IllegalArgumentException.
    return null;
  }

}
