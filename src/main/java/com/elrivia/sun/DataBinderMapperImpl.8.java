package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.MsgPrescriptionListBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAddServicesBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantImageTextQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendConsultantsBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendDoctorsBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentAssistantRecommendScalesBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentOrderSelectPostBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAgentPostListBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAiModuleReplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAiNewSystemReplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAppointmentBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAppointmentInfoCardBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAudioBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAutoReplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAutoReplyDoctorDetailBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAutoReplyOrderDetailBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveAvchatBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveCompleteInfoCardBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveConsultationReminderBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveDrugorderBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveFileBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveGeneBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveGeneRecommendBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveGroupAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveImageBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveInterceptDrugRemarkAlertBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveLastRecordBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveMassBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveMedicalInsuranceRefundBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveNoRecordShareExpiresBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveNoticeImageBindingImpl;
import com.elrivia.sun.databinding.MsgReceivePatientMedicalRecordApplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveProvideTimeBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveRecordBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralSuccessBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralSuccessPBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReferralTextBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveReportPInfoBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveScaleQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSelectTimeBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSmartreplyNewSystemBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveStickerBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveSupplementalRecordInfoBindingImpl;

/**
 * Maps a layout id plus its inflated root view to the concrete binding class for that layout. It
 * extends DataBinderMapper from androidx.databinding. Ids 701 to 750 are resolved by
 * internalGetViewDataBinding14, which either builds the matching binding, throws on a tag
 * mismatch, or returns null for an id it does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles only the localized layout ids 701 through 750, each mapped to exactly one binding
     * class. component and view are passed unchanged to the binding constructor. tag is compared
     * by string equality against one expected value per id. To add a layout, give it a new case
     * with its own tag string. Switch labels must be distinct, so reusing an id already listed
     * here will not compile.
     */
    private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // The case labels run without gaps from 701 to 750. Each body sits in its own braces and
        // ends in a return or a throw, so no branch falls through into the next one.
        switch (localizedLayoutId) {
        case  701: {
          // equals is called on the string literal, so a null tag just fails the match and reaches
          // the throw below instead of raising a NullPointerException. Only the exact text
          // "layout/msg_prescription_list_0" is accepted. Any other tag is rejected even though
          // the id matched, including one with a different folder prefix, a different number
          // suffix, or a non-String object.
          if ("layout/msg_prescription_list_0".equals(tag)) {
            return new MsgPrescriptionListBindingImpl(component, view);
          }
          // Reaching here means the id and the view disagree: the caller asked for
          // msg_prescription_list but the view's root tag says otherwise. Throwing, rather than
          // returning null, keeps this apart from an unknown id, which returns null at the end.
          // The received tag is added to the message so the log shows what the view carried. Every
          // case below follows the same match-or-throw pattern.
          throw new IllegalArgumentException("The tag for msg_prescription_list is invalid. Received: " + tag);
        }
        case  702: {
          if ("layout/msg_receive_add_services_0".equals(tag)) {
            return new MsgReceiveAddServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_add_services is invalid. Received: " + tag);
        }
        case  703: {
          if ("layout/msg_receive_agent_assistant_dr_prescriptions_update_0".equals(tag)) {
            return new MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_dr_prescriptions_update is invalid. Received: " + tag);
        }
        case  704: {
          if ("layout/msg_receive_agent_assistant_image_text_question_0".equals(tag)) {
            return new MsgReceiveAgentAssistantImageTextQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_image_text_question is invalid. Received: " + tag);
        }
        // The "_bin" suffix makes this a layout of its own, matched exactly. It does not share a
        // tag with any other id in this range.
        case  705: {
          if ("layout/msg_receive_agent_assistant_quick_prescription_bin_0".equals(tag)) {
            return new MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_quick_prescription_bin is invalid. Received: " + tag);
        }
        case  706: {
          if ("layout/msg_receive_agent_assistant_recommend_consultants_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendConsultantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_consultants is invalid. Received: " + tag);
        }
        case  707: {
          if ("layout/msg_receive_agent_assistant_recommend_doctors_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_doctors is invalid. Received: " + tag);
        }
        // This id and 708 differ only by the "_bin" suffix in the tag and the class name. Both
        // strings are checked in full. A view from one layout passed with the other's id therefore
        // throws instead of being bound by the near-namesake class.
        case  708: {
          if ("layout/msg_receive_agent_assistant_recommend_doctors_bin_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_doctors_bin is invalid. Received: " + tag);
        }
        case  709: {
          if ("layout/msg_receive_agent_assistant_recommend_scales_0".equals(tag)) {
            return new MsgReceiveAgentAssistantRecommendScalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_assistant_recommend_scales is invalid. Received: " + tag);
        }
        case  710: {
          if ("layout/msg_receive_agent_order_select_post_0".equals(tag)) {
            return new MsgReceiveAgentOrderSelectPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_order_select_post is invalid. Received: " + tag);
        }
        case  711: {
          if ("layout/msg_receive_agent_post_list_0".equals(tag)) {
            return new MsgReceiveAgentPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_agent_post_list is invalid. Received: " + tag);
        }
        case  712: {
          if ("layout/msg_receive_ai_module_reply_0".equals(tag)) {
            return new MsgReceiveAiModuleReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_ai_module_reply is invalid. Received: " + tag);
        }
        // 713 and 748 both end in "new_system", but their tags and classes are unrelated. Each is
        // matched only against its own full string.
        case  713: {
          if ("layout/msg_receive_ai_new_system_reply_0".equals(tag)) {
            return new MsgReceiveAiNewSystemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_ai_new_system_reply is invalid. Received: " + tag);
        }
        case  714: {
          if ("layout/msg_receive_appoint_link_0".equals(tag)) {
            return new MsgReceiveAppointLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_appoint_link is invalid. Received: " + tag);
        }
        case  715: {
          if ("layout/msg_receive_appointment_0".equals(tag)) {
            return new MsgReceiveAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_appointment is invalid. Received: " + tag);
        }
        // The tag for 715 is a prefix of this one apart from the "_0" ending. Because equals
        // compares the whole string, neither id accepts the other's view.
        case  716: {
          if ("layout/msg_receive_appointment_info_card_0".equals(tag)) {
            return new MsgReceiveAppointmentInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_appointment_info_card is invalid. Received: " + tag);
        }
        case  717: {
          if ("layout/msg_receive_audio_0".equals(tag)) {
            return new MsgReceiveAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_audio is invalid. Received: " + tag);
        }
        case  718: {
          if ("layout/msg_receive_auto_reply_0".equals(tag)) {
            return new MsgReceiveAutoReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_auto_reply is invalid. Received: " + tag);
        }
        case  719: {
          if ("layout/msg_receive_auto_reply_doctor_detail_0".equals(tag)) {
            return new MsgReceiveAutoReplyDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_auto_reply_doctor_detail is invalid. Received: " + tag);
        }
        case  720: {
          if ("layout/msg_receive_auto_reply_order_detail_0".equals(tag)) {
            return new MsgReceiveAutoReplyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_auto_reply_order_detail is invalid. Received: " + tag);
        }
        case  721: {
          if ("layout/msg_receive_avchat_0".equals(tag)) {
            return new MsgReceiveAvchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_avchat is invalid. Received: " + tag);
        }
        case  722: {
          if ("layout/msg_receive_complete_info_card_0".equals(tag)) {
            return new MsgReceiveCompleteInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_complete_info_card is invalid. Received: " + tag);
        }
        case  723: {
          if ("layout/msg_receive_consultation_reminder_0".equals(tag)) {
            return new MsgReceiveConsultationReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_consultation_reminder is invalid. Received: " + tag);
        }
        case  724: {
          if ("layout/msg_receive_drugorder_0".equals(tag)) {
            return new MsgReceiveDrugorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_drugorder is invalid. Received: " + tag);
        }
        case  725: {
          if ("layout/msg_receive_file_0".equals(tag)) {
            return new MsgReceiveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_file is invalid. Received: " + tag);
        }
        case  726: {
          if ("layout/msg_receive_gene_0".equals(tag)) {
            return new MsgReceiveGeneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_gene is invalid. Received: " + tag);
        }
        case  727: {
          if ("layout/msg_receive_gene_recommend_0".equals(tag)) {
            return new MsgReceiveGeneRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_gene_recommend is invalid. Received: " + tag);
        }
        case  728: {
          if ("layout/msg_receive_group_appoint_link_0".equals(tag)) {
            return new MsgReceiveGroupAppointLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_group_appoint_link is invalid. Received: " + tag);
        }
        case  729: {
          if ("layout/msg_receive_image_0".equals(tag)) {
            return new MsgReceiveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_image is invalid. Received: " + tag);
        }
        case  730: {
          if ("layout/msg_receive_intercept_drug_remark_alert_0".equals(tag)) {
            return new MsgReceiveInterceptDrugRemarkAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_intercept_drug_remark_alert is invalid. Received: " + tag);
        }
        case  731: {
          if ("layout/msg_receive_last_record_0".equals(tag)) {
            return new MsgReceiveLastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_last_record is invalid. Received: " + tag);
        }
        case  732: {
          if ("layout/msg_receive_mass_0".equals(tag)) {
            return new MsgReceiveMassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_mass is invalid. Received: " + tag);
        }
        case  733: {
          if ("layout/msg_receive_medical_insurance_refund_0".equals(tag)) {
            return new MsgReceiveMedicalInsuranceRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_medical_insurance_refund is invalid. Received: " + tag);
        }
        case  734: {
          if ("layout/msg_receive_no_record_share_expires_0".equals(tag)) {
            return new MsgReceiveNoRecordShareExpiresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_no_record_share_expires is invalid. Received: " + tag);
        }
        case  735: {
          if ("layout/msg_receive_notice_image_0".equals(tag)) {
            return new MsgReceiveNoticeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_notice_image is invalid. Received: " + tag);
        }
        case  736: {
          if ("layout/msg_receive_patient_medical_record_apply_0".equals(tag)) {
            return new MsgReceivePatientMedicalRecordApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_patient_medical_record_apply is invalid. Received: " + tag);
        }
        case  737: {
          if ("layout/msg_receive_provide_time_0".equals(tag)) {
            return new MsgReceiveProvideTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_provide_time is invalid. Received: " + tag);
        }
        case  738: {
          if ("layout/msg_receive_question_0".equals(tag)) {
            return new MsgReceiveQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_question is invalid. Received: " + tag);
        }
        case  739: {
          if ("layout/msg_receive_record_0".equals(tag)) {
            return new MsgReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_record is invalid. Received: " + tag);
        }
        case  740: {
          if ("layout/msg_receive_referral_0".equals(tag)) {
            return new MsgReceiveReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral is invalid. Received: " + tag);
        }
        case  741: {
          if ("layout/msg_receive_referral_success_0".equals(tag)) {
            return new MsgReceiveReferralSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral_success is invalid. Received: " + tag);
        }
        // This pairs with 741 the same way: the "_p" suffix marks a separate layout with its own
        // binding class. The exact equals check keeps the two from being swapped when an id and a
        // view are mismatched.
        case  742: {
          if ("layout/msg_receive_referral_success_p_0".equals(tag)) {
            return new MsgReceiveReferralSuccessPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral_success_p is invalid. Received: " + tag);
        }
        case  743: {
          if ("layout/msg_receive_referral_text_0".equals(tag)) {
            return new MsgReceiveReferralTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_referral_text is invalid. Received: " + tag);
        }
        case  744: {
          if ("layout/msg_receive_report_p_info_0".equals(tag)) {
            return new MsgReceiveReportPInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_report_p_info is invalid. Received: " + tag);
        }
        case  745: {
          if ("layout/msg_receive_scale_question_0".equals(tag)) {
            return new MsgReceiveScaleQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_scale_question is invalid. Received: " + tag);
        }
        case  746: {
          if ("layout/msg_receive_select_time_0".equals(tag)) {
            return new MsgReceiveSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_select_time is invalid. Received: " + tag);
        }
        case  747: {
          if ("layout/msg_receive_smartreply_0".equals(tag)) {
            return new MsgReceiveSmartreplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_smartreply is invalid. Received: " + tag);
        }
        // This pairs with 747. The whole "_new_system" tag must match, so a view tagged as plain
        // msg_receive_smartreply throws here rather than being accepted.
        case  748: {
          if ("layout/msg_receive_smartreply_new_system_0".equals(tag)) {
            return new MsgReceiveSmartreplyNewSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_smartreply_new_system is invalid. Received: " + tag);
        }
        case  749: {
          if ("layout/msg_receive_sticker_0".equals(tag)) {
            return new MsgReceiveStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_sticker is invalid. Received: " + tag);
        }
        case  750: {
          if ("layout/msg_receive_supplemental_record_info_0".equals(tag)) {
            return new MsgReceiveSupplementalRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_receive_supplemental_record_info is invalid. Received: " + tag);
        }
      }
      // Only ids outside 701 to 750 reach this line, because every id in that range either returns
      // a binding or throws. A null result therefore means this method does not handle the id, not
      // that the tag was wrong. A caller must check for null before using the result.
      return null;
    }

  }
