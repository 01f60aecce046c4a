package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.MsgReceiveTextBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveTimeDoctorsetBindingImpl;
import com.elrivia.sun.databinding.MsgReceiveWaitpayOrderBindingImpl;
import com.elrivia.sun.databinding.MsgRecommendPrivateDoctorBindingImpl;
import com.elrivia.sun.databinding.MsgSendAgentPostListBindingImpl;
import com.elrivia.sun.databinding.MsgSendCompleteInfoCardBindingImpl;
import com.elrivia.sun.databinding.MsgSentAddServicesBindingImpl;
import com.elrivia.sun.databinding.MsgSentAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgSentAppointmentBindingImpl;
import com.elrivia.sun.databinding.MsgSentAudioBindingImpl;
import com.elrivia.sun.databinding.MsgSentAutoReplyBindingImpl;
import com.elrivia.sun.databinding.MsgSentAvchatBindingImpl;
import com.elrivia.sun.databinding.MsgSentFileBindingImpl;
import com.elrivia.sun.databinding.MsgSentGeneRecommendBindingImpl;
import com.elrivia.sun.databinding.MsgSentGroupAppointLinkBindingImpl;
import com.elrivia.sun.databinding.MsgSentImageBindingImpl;
import com.elrivia.sun.databinding.MsgSentMassBindingImpl;
import com.elrivia.sun.databinding.MsgSentProvideTimeBindingImpl;
import com.elrivia.sun.databinding.MsgSentQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgSentRecordBindingImpl;
import com.elrivia.sun.databinding.MsgSentReferralBindingImpl;
import com.elrivia.sun.databinding.MsgSentReferralSuccessBindingImpl;
import com.elrivia.sun.databinding.MsgSentReferralSuccessPBindingImpl;
import com.elrivia.sun.databinding.MsgSentReportPInfoBindingImpl;
import com.elrivia.sun.databinding.MsgSentScaleQuestionBindingImpl;
import com.elrivia.sun.databinding.MsgSentSelectTimeBindingImpl;
import com.elrivia.sun.databinding.MsgSentStickerBindingImpl;
import com.elrivia.sun.databinding.MsgSentSupplementalRecordInfoBindingImpl;
import com.elrivia.sun.databinding.MsgSentTextBindingImpl;
import com.elrivia.sun.databinding.MsgSentTimeDoctorsetBindingImpl;
import com.elrivia.sun.databinding.MsgTextAutoBindingImpl;
import com.elrivia.sun.databinding.MsgTextHistoryBindingImpl;
import com.elrivia.sun.databinding.MsgTimeGuideBindingImpl;
import com.elrivia.sun.databinding.NewqDialogSelectionListBindingImpl;
import com.elrivia.sun.databinding.NewqItemEditSignOptionsBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsImgBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsRectBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsRectInputBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsRectTextInputBindingImpl;
import com.elrivia.sun.databinding.NewqItemOptionsSelectionBindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestion2BindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestion3BindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestionBindingImpl;
import com.elrivia.sun.databinding.NewqItemQuestionNewBindingImpl;
import com.elrivia.sun.databinding.NewqItemRemarksBindingImpl;
import com.elrivia.sun.databinding.NewqItemScaleOptionsBindingImpl;
import com.elrivia.sun.databinding.PActivityAddressListBindingImpl;
import com.elrivia.sun.databinding.PActivityFavDoctorBindingImpl;
import com.elrivia.sun.databinding.PActivityFeedbackBindingImpl;

/**
 * Resolves a layout id and the tag on its inflated root view to the binding class for that layout.
 * Every layout shown here pairs one id with one tag string and one binding class, and those three
 * must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids in the message and questionnaire range to their binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 751 to 800 are handled here, 50 layouts in all. The switch has no breaks because
    // every case either returns or throws, so control never falls into the next case.
    switch(internalId) {
      // Each case uses the same pattern. The tag must equal "layout/" plus the layout name plus
      // "_0" exactly. On a match a new binding is built over the given view, and anything else
      // throws.
      case 751: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException. It fails the match and reaches the throw below, where the message
        // reads "Received: null".
        if ("layout/msg_receive_text_0".equals(tag)) {
          return new MsgReceiveTextBindingImpl(component, view);
        }
        // A mismatched tag here means the view was not inflated from the layout that this id
        // names. Failing loudly avoids building a binding against the wrong view tree, which would
        // otherwise surface later as missing or mis-typed child views.
        throw new IllegalArgumentException("The tag for msg_receive_text is invalid. Received: " + tag);
      }
      case 752: {
        if ("layout/msg_receive_time_doctorset_0".equals(tag)) {
          return new MsgReceiveTimeDoctorsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_receive_time_doctorset is invalid. Received: " + tag);
      }
      case 753: {
        if ("layout/msg_receive_waitpay_order_0".equals(tag)) {
          return new MsgReceiveWaitpayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_receive_waitpay_order is invalid. Received: " + tag);
      }
      case 754: {
        if ("layout/msg_recommend_private_doctor_0".equals(tag)) {
          return new MsgRecommendPrivateDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_recommend_private_doctor is invalid. Received: " + tag);
      }
      case 755: {
        if ("layout/msg_send_agent_post_list_0".equals(tag)) {
          return new MsgSendAgentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_send_agent_post_list is invalid. Received: " + tag);
      }
      case 756: {
        if ("layout/msg_send_complete_info_card_0".equals(tag)) {
          return new MsgSendCompleteInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_send_complete_info_card is invalid. Received: " + tag);
      }
      case 757: {
        if ("layout/msg_sent_add_services_0".equals(tag)) {
          return new MsgSentAddServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_add_services is invalid. Received: " + tag);
      }
      case 758: {
        if ("layout/msg_sent_appoint_link_0".equals(tag)) {
          return new MsgSentAppointLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_appoint_link is invalid. Received: " + tag);
      }
      case 759: {
        if ("layout/msg_sent_appointment_0".equals(tag)) {
          return new MsgSentAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_appointment is invalid. Received: " + tag);
      }
      case 760: {
        if ("layout/msg_sent_audio_0".equals(tag)) {
          return new MsgSentAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_audio is invalid. Received: " + tag);
      }
      case 761: {
        if ("layout/msg_sent_auto_reply_0".equals(tag)) {
          return new MsgSentAutoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_auto_reply is invalid. Received: " + tag);
      }
      case 762: {
        if ("layout/msg_sent_avchat_0".equals(tag)) {
          return new MsgSentAvchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_avchat is invalid. Received: " + tag);
      }
      case 763: {
        if ("layout/msg_sent_file_0".equals(tag)) {
          return new MsgSentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_file is invalid. Received: " + tag);
      }
      case 764: {
        if ("layout/msg_sent_gene_recommend_0".equals(tag)) {
          return new MsgSentGeneRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_gene_recommend is invalid. Received: " + tag);
      }
      case 765: {
        if ("layout/msg_sent_group_appoint_link_0".equals(tag)) {
          return new MsgSentGroupAppointLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_group_appoint_link is invalid. Received: " + tag);
      }
      case 766: {
        if ("layout/msg_sent_image_0".equals(tag)) {
          return new MsgSentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_image is invalid. Received: " + tag);
      }
      case 767: {
        if ("layout/msg_sent_mass_0".equals(tag)) {
          return new MsgSentMassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_mass is invalid. Received: " + tag);
      }
      case 768: {
        if ("layout/msg_sent_provide_time_0".equals(tag)) {
          return new MsgSentProvideTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_provide_time is invalid. Received: " + tag);
      }
      case 769: {
        if ("layout/msg_sent_question_0".equals(tag)) {
          return new MsgSentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_question is invalid. Received: " + tag);
      }
      case 770: {
        if ("layout/msg_sent_record_0".equals(tag)) {
          return new MsgSentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_record is invalid. Received: " + tag);
      }
      case 771: {
        if ("layout/msg_sent_referral_0".equals(tag)) {
          return new MsgSentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_referral is invalid. Received: " + tag);
      }
      // The tags for 772 and 773 differ only by the "_p" suffix. The comparison is exact rather
      // than a prefix match, so a msg_sent_referral_success view given id 773 throws instead of
      // binding as the "_p" variant.
      case 772: {
        if ("layout/msg_sent_referral_success_0".equals(tag)) {
          return new MsgSentReferralSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_referral_success is invalid. Received: " + tag);
      }
      case 773: {
        if ("layout/msg_sent_referral_success_p_0".equals(tag)) {
          return new MsgSentReferralSuccessPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_referral_success_p is invalid. Received: " + tag);
      }
      case 774: {
        if ("layout/msg_sent_report_p_info_0".equals(tag)) {
          return new MsgSentReportPInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_report_p_info is invalid. Received: " + tag);
      }
      case 775: {
        if ("layout/msg_sent_scale_question_0".equals(tag)) {
          return new MsgSentScaleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_scale_question is invalid. Received: " + tag);
      }
      case 776: {
        if ("layout/msg_sent_select_time_0".equals(tag)) {
          return new MsgSentSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_select_time is invalid. Received: " + tag);
      }
      case 777: {
        if ("layout/msg_sent_sticker_0".equals(tag)) {
          return new MsgSentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_sticker is invalid. Received: " + tag);
      }
      case 778: {
        if ("layout/msg_sent_supplemental_record_info_0".equals(tag)) {
          return new MsgSentSupplementalRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_supplemental_record_info is invalid. Received: " + tag);
      }
      case 779: {
        if ("layout/msg_sent_text_0".equals(tag)) {
          return new MsgSentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_text is invalid. Received: " + tag);
      }
      case 780: {
        if ("layout/msg_sent_time_doctorset_0".equals(tag)) {
          return new MsgSentTimeDoctorsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_sent_time_doctorset is invalid. Received: " + tag);
      }
      case 781: {
        if ("layout/msg_text_auto_0".equals(tag)) {
          return new MsgTextAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_auto is invalid. Received: " + tag);
      }
      case 782: {
        if ("layout/msg_text_history_0".equals(tag)) {
          return new MsgTextHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_history is invalid. Received: " + tag);
      }
      case 783: {
        if ("layout/msg_time_guide_0".equals(tag)) {
          return new MsgTimeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_time_guide is invalid. Received: " + tag);
      }
      case 784: {
        if ("layout/newq_dialog_selection_list_0".equals(tag)) {
          return new NewqDialogSelectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_dialog_selection_list is invalid. Received: " + tag);
      }
      case 785: {
        if ("layout/newq_item_edit_sign_options_0".equals(tag)) {
          return new NewqItemEditSignOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_edit_sign_options is invalid. Received: " + tag);
      }
      case 786: {
        if ("layout/newq_item_options_0".equals(tag)) {
          return new NewqItemOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options is invalid. Received: " + tag);
      }
      case 787: {
        if ("layout/newq_item_options_img_0".equals(tag)) {
          return new NewqItemOptionsImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_img is invalid. Received: " + tag);
      }
      case 788: {
        if ("layout/newq_item_options_rect_0".equals(tag)) {
          return new NewqItemOptionsRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_rect is invalid. Received: " + tag);
      }
      case 789: {
        if ("layout/newq_item_options_rect_input_0".equals(tag)) {
          return new NewqItemOptionsRectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_rect_input is invalid. Received: " + tag);
      }
      case 790: {
        if ("layout/newq_item_options_rect_text_input_0".equals(tag)) {
          return new NewqItemOptionsRectTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_rect_text_input is invalid. Received: " + tag);
      }
      case 791: {
        if ("layout/newq_item_options_selection_0".equals(tag)) {
          return new NewqItemOptionsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_options_selection is invalid. Received: " + tag);
      }
      // The ids in this block rise in the same order as the layout names when compared character
      // by character. For example, question is 792, question2 is 793, question3 is 794 and
      // question_new is 795, because digits sort before the underscore. If a layout is inserted or
      // renamed, a case number must still point at the tag and class of the same layout.
      case 792: {
        if ("layout/newq_item_question_0".equals(tag)) {
          return new NewqItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question is invalid. Received: " + tag);
      }
      case 793: {
        if ("layout/newq_item_question2_0".equals(tag)) {
          return new NewqItemQuestion2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question2 is invalid. Received: " + tag);
      }
      case 794: {
        if ("layout/newq_item_question3_0".equals(tag)) {
          return new NewqItemQuestion3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question3 is invalid. Received: " + tag);
      }
      case 795: {
        if ("layout/newq_item_question_new_0".equals(tag)) {
          return new NewqItemQuestionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_question_new is invalid. Received: " + tag);
      }
      case 796: {
        if ("layout/newq_item_remarks_0".equals(tag)) {
          return new NewqItemRemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_remarks is invalid. Received: " + tag);
      }
      case 797: {
        if ("layout/newq_item_scale_options_0".equals(tag)) {
          return new NewqItemScaleOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newq_item_scale_options is invalid. Received: " + tag);
      }
      case 798: {
        if ("layout/p_activity_address_list_0".equals(tag)) {
          return new PActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_address_list is invalid. Received: " + tag);
      }
      case 799: {
        if ("layout/p_activity_fav_doctor_0".equals(tag)) {
          return new PActivityFavDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_fav_doctor is invalid. Received: " + tag);
      }
      case 800: {
        if ("layout/p_activity_feedback_0".equals(tag)) {
          return new PActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_feedback is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 751 to 800. A null result means "not handled in this range"
    // rather than an error, so callers must check for null before using the binding, or route the
    // id to the block that covers it.
    return null;
  }
}
