package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemRPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemRPrescriptionRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemRQuestionNewBindingImpl;
import com.elrivia.sun.databinding.ItemRQuestionReferralBindingImpl;
import com.elrivia.sun.databinding.ItemRRedTextBindingImpl;
import com.elrivia.sun.databinding.ItemRReminder2BindingImpl;
import com.elrivia.sun.databinding.ItemRScaleOptionsBindingImpl;
import com.elrivia.sun.databinding.ItemRScaleQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemRTextDoctorAdviceBindingImpl;
import com.elrivia.sun.databinding.ItemRTextDp200BindingImpl;
import com.elrivia.sun.databinding.ItemRTextInput4BindingImpl;
import com.elrivia.sun.databinding.ItemRTextInput6BindingImpl;
import com.elrivia.sun.databinding.ItemRViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemRecommendGeneBindingImpl;
import com.elrivia.sun.databinding.ItemRecordAppointmentHistoryBindingImpl;
import com.elrivia.sun.databinding.ItemRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRecordButtonBindingImpl;
import com.elrivia.sun.databinding.ItemRecordVideoBindingImpl;
import com.elrivia.sun.databinding.ItemRegisterPolicyBindingImpl;
import com.elrivia.sun.databinding.ItemReminder2BindingImpl;
import com.elrivia.sun.databinding.ItemReportCheckRecordBindingImpl;
import com.elrivia.sun.databinding.ItemReportViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemResourcesHistoryBindingImpl;
import com.elrivia.sun.databinding.ItemScaleAllBindingImpl;
import com.elrivia.sun.databinding.ItemScalesListDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemScalesListPatientBindingImpl;
import com.elrivia.sun.databinding.ItemScalesResultBindingImpl;
import com.elrivia.sun.databinding.ItemScalesResultListBindingImpl;
import com.elrivia.sun.databinding.ItemSearchAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.ItemSearchBindingImpl;
import com.elrivia.sun.databinding.ItemSearchNoResultBindingImpl;
import com.elrivia.sun.databinding.ItemSearchQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemSelectCouponBindingImpl;
import com.elrivia.sun.databinding.ItemSelectDrugBindingImpl;
import com.elrivia.sun.databinding.ItemSingleChoiceBindingImpl;
import com.elrivia.sun.databinding.ItemSingleRecordChooseBindingImpl;
import com.elrivia.sun.databinding.ItemStickerBindingImpl;
import com.elrivia.sun.databinding.ItemStringDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchGrayBindingImpl;
import com.elrivia.sun.databinding.ItemSwitchWhiteBindingImpl;
import com.elrivia.sun.databinding.ItemSystemDruginfoBindingImpl;
import com.elrivia.sun.databinding.ItemSystemMsgBindingImpl;
import com.elrivia.sun.databinding.ItemSystemMsgHelperBindingImpl;
import com.elrivia.sun.databinding.ItemTagLabelFlowBindingImpl;
import com.elrivia.sun.databinding.ItemTagLabelItemBindingImpl;
import com.elrivia.sun.databinding.ItemTagListBindingImpl;
import com.elrivia.sun.databinding.ItemTakeMedicineDaysBindingImpl;

/*
 * Maps layout tags to view data binding classes. The lookup below covers the item layouts
 * with ids 551 to 600: it checks the tag for each id and returns the matching binding
 * implementation, or null for other ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves the ids from 551 to 600 inclusive. A matching id and tag give a new binding built
   * from the given component and view. A matching id with any other tag throws, and any id outside
   * the range falls through to null. The tag is typed Object, so it need not be a String, but for
   * these ids only the exact String literal can match.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body either returns or throws, so no case can run into the next one even though
    // none has a break. A new case must keep that shape, or its id would go on into the following
    // layout's check.
    switch(internalId) {
      // 551 is the lowest id handled here, so 550 and below return null.
      case  551: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the throw, with "Received: null" in
        // the message. Only the "_0" form of the tag is accepted, and the same layout name with
        // another suffix also throws.
        if ("layout/item_r_prescription_0".equals(tag)) {
          // Each call builds a new binding with new, so two calls for the same view give two
          // distinct instances.
          return new ItemRPrescriptionBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps two failures apart. Null means no case
        // covers the id, while this exception means the id is covered but the view's tag names
        // some other layout, or is missing.
        throw new IllegalArgumentException("The tag for item_r_prescription is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/item_r_prescription_record_0".equals(tag)) {
          return new ItemRPrescriptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_prescription_record is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/item_r_question_0".equals(tag)) {
          return new ItemRQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_question is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/item_r_question_new_0".equals(tag)) {
          return new ItemRQuestionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_question_new is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/item_r_question_referral_0".equals(tag)) {
          return new ItemRQuestionReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_question_referral is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/item_r_red_text_0".equals(tag)) {
          return new ItemRRedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_red_text is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/item_r_reminder2_0".equals(tag)) {
          return new ItemRReminder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_reminder2 is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/item_r_scale_options_0".equals(tag)) {
          return new ItemRScaleOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_scale_options is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/item_r_scale_question_0".equals(tag)) {
          return new ItemRScaleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_scale_question is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/item_r_text_doctor_advice_0".equals(tag)) {
          return new ItemRTextDoctorAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_doctor_advice is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/item_r_text_dp200_0".equals(tag)) {
          return new ItemRTextDp200BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_dp200 is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/item_r_text_input4_0".equals(tag)) {
          return new ItemRTextInput4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_input4 is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/item_r_text_input6_0".equals(tag)) {
          return new ItemRTextInput6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_text_input6 is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/item_r_view_image_0".equals(tag)) {
          return new ItemRViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_view_image is invalid. Received: " + tag);
      }
      case  565: {
        // Ids here rise with the ASCII order of the layout names. item_r_view_image is 564 and
        // item_recommend_gene is 565 because '_' (95) sorts before 'e' (101).
        if ("layout/item_recommend_gene_0".equals(tag)) {
          return new ItemRecommendGeneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_gene is invalid. Received: " + tag);
      }
      case  566: {
        // The whole string must match, not a prefix. A view tagged "layout/item_record_button_0"
        // that is looked up under 566 throws, even though its name starts with item_record.
        // item_record_appointment_history, item_record_button and item_record_video have their own
        // ids, 567 to 569.
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/item_record_appointment_history_0".equals(tag)) {
          return new ItemRecordAppointmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_appointment_history is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/item_record_button_0".equals(tag)) {
          return new ItemRecordButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_button is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/item_record_video_0".equals(tag)) {
          return new ItemRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_video is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/item_register_policy_0".equals(tag)) {
          return new ItemRegisterPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_policy is invalid. Received: " + tag);
      }
      case  571: {
        // item_reminder2 (571) and item_r_reminder2 (557) are separate layouts with separate
        // binding classes. A view tagged with one and looked up under the other's id throws.
        if ("layout/item_reminder2_0".equals(tag)) {
          return new ItemReminder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder2 is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/item_report_check_record_0".equals(tag)) {
          return new ItemReportCheckRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_check_record is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/item_report_view_image_0".equals(tag)) {
          return new ItemReportViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_view_image is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/item_resources_history_0".equals(tag)) {
          return new ItemResourcesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resources_history is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/item_scale_all_0".equals(tag)) {
          return new ItemScaleAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scale_all is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/item_scales_list_doctor_0".equals(tag)) {
          return new ItemScalesListDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_list_doctor is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/item_scales_list_patient_0".equals(tag)) {
          return new ItemScalesListPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_list_patient is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/item_scales_result_0".equals(tag)) {
          return new ItemScalesResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_result is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/item_scales_result_list_0".equals(tag)) {
          return new ItemScalesResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scales_result_list is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/item_search_appointment_type_0".equals(tag)) {
          return new ItemSearchAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_appointment_type is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/item_search_no_result_0".equals(tag)) {
          return new ItemSearchNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_no_result is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/item_search_question_0".equals(tag)) {
          return new ItemSearchQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_question is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/item_select_coupon_0".equals(tag)) {
          return new ItemSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/item_select_drug_0".equals(tag)) {
          return new ItemSelectDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_drug is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/item_single_choice_0".equals(tag)) {
          return new ItemSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/item_single_record_choose_0".equals(tag)) {
          return new ItemSingleRecordChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_record_choose is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/item_sticker_0".equals(tag)) {
          return new ItemStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/item_string_description_0".equals(tag)) {
          return new ItemStringDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_string_description is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/item_switch_0".equals(tag)) {
          return new ItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/item_switch_appointment_type_0".equals(tag)) {
          return new ItemSwitchAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_appointment_type is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/item_switch_gray_0".equals(tag)) {
          return new ItemSwitchGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_gray is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/item_switch_white_0".equals(tag)) {
          return new ItemSwitchWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_white is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/item_system_druginfo_0".equals(tag)) {
          return new ItemSystemDruginfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_druginfo is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/item_system_msg_helper_0".equals(tag)) {
          return new ItemSystemMsgHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg_helper is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/item_tag_label_flow_0".equals(tag)) {
          return new ItemTagLabelFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_label_flow is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/item_tag_label_item_0".equals(tag)) {
          return new ItemTagLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_label_item is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/item_tag_list_0".equals(tag)) {
          return new ItemTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_list is invalid. Received: " + tag);
      }
      // 600 is the highest id handled here, so 601 and above return null.
      case  600: {
        if ("layout/item_take_medicine_days_0".equals(tag)) {
          return new ItemTakeMedicineDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_medicine_days is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 551 to 600, since every case above leaves by return
    // or throw. The tag is never examined for such ids, so even a null tag gives null here and not
    // an exception.
    return null;
  }

}
