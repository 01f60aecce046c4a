package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemTakeMedicineDaysBoxsBindingImpl;
import com.elrivia.sun.databinding.ItemTakeMedicineDaysRapidBindingImpl;
import com.elrivia.sun.databinding.ItemTemplateScaleBindingImpl;
import com.elrivia.sun.databinding.ItemTextDoctorAdviceBindingImpl;
import com.elrivia.sun.databinding.ItemTextH2BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput3BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput41BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput4BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput5BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput6BindingImpl;
import com.elrivia.sun.databinding.ItemTextInput7BindingImpl;
import com.elrivia.sun.databinding.ItemTextInputBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputDepartmentBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputEditInfoSingleBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputIdcardBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputPasswordBindingImpl;
import com.elrivia.sun.databinding.ItemTextInputUserNameBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionDisplayBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionDisplayCancelBindingImpl;
import com.elrivia.sun.databinding.ItemTextOptionMaterBindingImpl;
import com.elrivia.sun.databinding.ItemTitleBindingImpl;
import com.elrivia.sun.databinding.ItemTitrationBindingImpl;
import com.elrivia.sun.databinding.ItemTitrationTabBindingImpl;
import com.elrivia.sun.databinding.ItemTitrationlistBindingImpl;
import com.elrivia.sun.databinding.ItemTotalMoneyBindingImpl;
import com.elrivia.sun.databinding.ItemTotalPriceInfoBindingImpl;
import com.elrivia.sun.databinding.ItemUserSearchResultBindingImpl;
import com.elrivia.sun.databinding.ItemUserSearchResultTitleBindingImpl;
import com.elrivia.sun.databinding.ItemViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemViewpageImageBindingImpl;
import com.elrivia.sun.databinding.ItemVisitModifyBindingImpl;
import com.elrivia.sun.databinding.ItemVpIndicatorBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemBirthcheckBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemCheckinputBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemConsultationFeeBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemConsultationFeeReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemDiagnosisBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemDiagnosisReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemDrugEditMarkInputAdviceBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemHealthinfoBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemHealthinfoReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemLllnessBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemLllnessTipstextBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionInputAdviceBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionInputShortBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionInputShortReadBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionRectBindingImpl;
import com.elrivia.sun.databinding.LayoutBaseitemQuestionOptionRectInputBindingImpl;

/**
 * Each layout ID resolves to exactly one binding class, and only after the view's tag matches that
 * layout's expected tag string. A mismatch is treated as an error rather than a reason to try
 * another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs in the 601–650 range to their generated view binding implementations,
  // validating the supplied tag for each layout before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The IDs in this switch follow the sorted order of the layout names. For example,
    // item_text_input (606) comes before item_text_input3 (607), and item_text_input7 (612) comes
    // before item_text_input_department (613), because '_' sorts after the digits. If an ID, its
    // tag string or its binding class is changed, all three must still agree, or inflation of that
    // layout will throw or bind the wrong class.
    switch(internalId) {
      // Every case has the same shape: compare the tag, then either construct the binding or
      // throw. No case falls through, because each block ends in a return or a throw.
      case  601: {
        // The literal is the receiver of equals(), so a null tag does not cause a
        // NullPointerException. It simply fails the check and reaches the throw, giving "Received:
        // null". A tag that is not a String never matches either.
        if ("layout/item_take_medicine_days_boxs_0".equals(tag)) {
          return new ItemTakeMedicineDaysBoxsBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix, plus the
        // tag actually found, so a stale or mismatched view can be traced to its layout.
        throw new IllegalArgumentException("The tag for item_take_medicine_days_boxs is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/item_take_medicine_days_rapid_0".equals(tag)) {
          return new ItemTakeMedicineDaysRapidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_medicine_days_rapid is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/item_template_scale_0".equals(tag)) {
          return new ItemTemplateScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_scale is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/item_text_doctor_advice_0".equals(tag)) {
          return new ItemTextDoctorAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_doctor_advice is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/item_text_h2_0".equals(tag)) {
          return new ItemTextH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_h2 is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/item_text_input_0".equals(tag)) {
          return new ItemTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/item_text_input3_0".equals(tag)) {
          return new ItemTextInput3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input3 is invalid. Received: " + tag);
      }
      // item_text_input4 and item_text_input4_1 differ only by the trailing "_1". Their tags
      // ("layout/item_text_input4_0" and "layout/item_text_input4_1_0") are distinct, so each ID
      // accepts only its own view.
      case  608: {
        if ("layout/item_text_input4_0".equals(tag)) {
          return new ItemTextInput4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input4 is invalid. Received: " + tag);
      }
      // The class name ItemTextInput41BindingImpl drops the underscore from item_text_input4_1, so
      // it is easy to confuse with ItemTextInput4BindingImpl at 608. The tag string, not the class
      // name, decides which one is built.
      case  609: {
        if ("layout/item_text_input4_1_0".equals(tag)) {
          return new ItemTextInput41BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input4_1 is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/item_text_input5_0".equals(tag)) {
          return new ItemTextInput5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input5 is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/item_text_input6_0".equals(tag)) {
          return new ItemTextInput6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input6 is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/item_text_input7_0".equals(tag)) {
          return new ItemTextInput7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input7 is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/item_text_input_department_0".equals(tag)) {
          return new ItemTextInputDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_department is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/item_text_input_edit_info_0".equals(tag)) {
          return new ItemTextInputEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_edit_info is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/item_text_input_edit_info_single_0".equals(tag)) {
          return new ItemTextInputEditInfoSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_edit_info_single is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/item_text_input_idcard_0".equals(tag)) {
          return new ItemTextInputIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_idcard is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/item_text_input_password_0".equals(tag)) {
          return new ItemTextInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_password is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/item_text_input_user_name_0".equals(tag)) {
          return new ItemTextInputUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_input_user_name is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/item_text_option_0".equals(tag)) {
          return new ItemTextOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/item_text_option_display_0".equals(tag)) {
          return new ItemTextOptionDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option_display is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/item_text_option_display_cancel_0".equals(tag)) {
          return new ItemTextOptionDisplayCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option_display_cancel is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/item_text_option_mater_0".equals(tag)) {
          return new ItemTextOptionMaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_option_mater is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/item_titration_0".equals(tag)) {
          return new ItemTitrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_titration is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/item_titration_tab_0".equals(tag)) {
          return new ItemTitrationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_titration_tab is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/item_titrationlist_0".equals(tag)) {
          return new ItemTitrationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_titrationlist is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/item_total_money_0".equals(tag)) {
          return new ItemTotalMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_money is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/item_total_price_info_0".equals(tag)) {
          return new ItemTotalPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_price_info is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/item_user_search_result_0".equals(tag)) {
          return new ItemUserSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search_result is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/item_user_search_result_title_0".equals(tag)) {
          return new ItemUserSearchResultTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search_result_title is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/item_view_image_0".equals(tag)) {
          return new ItemViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/item_viewpage_image_0".equals(tag)) {
          return new ItemViewpageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpage_image is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/item_visit_modify_0".equals(tag)) {
          return new ItemVisitModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_modify is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/item_vp_indicator_0".equals(tag)) {
          return new ItemVpIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_indicator is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/layout_baseitem_birthcheck_0".equals(tag)) {
          return new LayoutBaseitemBirthcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_birthcheck is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/layout_baseitem_checkinput_0".equals(tag)) {
          return new LayoutBaseitemCheckinputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_checkinput is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/layout_baseitem_consultation_fee_0".equals(tag)) {
          return new LayoutBaseitemConsultationFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_consultation_fee is invalid. Received: " + tag);
      }
      // The "_read" layouts are separate entries with their own IDs and tags. A view inflated from
      // layout_baseitem_consultation_fee cannot be bound as the read variant, even though the two
      // names share a prefix.
      case  638: {
        if ("layout/layout_baseitem_consultation_fee_read_0".equals(tag)) {
          return new LayoutBaseitemConsultationFeeReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_consultation_fee_read is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/layout_baseitem_diagnosis_0".equals(tag)) {
          return new LayoutBaseitemDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_diagnosis is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/layout_baseitem_diagnosis_read_0".equals(tag)) {
          return new LayoutBaseitemDiagnosisReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_diagnosis_read is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/layout_baseitem_drug_edit_mark_input_advice_0".equals(tag)) {
          return new LayoutBaseitemDrugEditMarkInputAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_drug_edit_mark_input_advice is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/layout_baseitem_healthinfo_0".equals(tag)) {
          return new LayoutBaseitemHealthinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_healthinfo is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/layout_baseitem_healthinfo_read_0".equals(tag)) {
          return new LayoutBaseitemHealthinfoReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_healthinfo_read is invalid. Received: " + tag);
      }
      // The "lllness" spelling appears identically in the tag, the error message and the class
      // name. Any rename has to change all three together.
      case  644: {
        if ("layout/layout_baseitem_lllness_0".equals(tag)) {
          return new LayoutBaseitemLllnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_lllness is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/layout_baseitem_lllness_tipstext_0".equals(tag)) {
          return new LayoutBaseitemLllnessTipstextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_lllness_tipstext is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/layout_baseitem_question_input_advice_0".equals(tag)) {
          return new LayoutBaseitemQuestionInputAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_input_advice is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/layout_baseitem_question_input_short_0".equals(tag)) {
          return new LayoutBaseitemQuestionInputShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_input_short is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/layout_baseitem_question_input_short_read_0".equals(tag)) {
          return new LayoutBaseitemQuestionInputShortReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_input_short_read is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/layout_baseitem_question_option_rect_0".equals(tag)) {
          return new LayoutBaseitemQuestionOptionRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_option_rect is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/layout_baseitem_question_option_rect_input_0".equals(tag)) {
          return new LayoutBaseitemQuestionOptionRectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_baseitem_question_option_rect_input is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 601–650 falls out of the switch and yields null instead of throwing.
    // Callers therefore have to treat null as "not handled by this range", which is different from
    // the IllegalArgumentException thrown for a known ID with a bad tag.
    return null;
  }
}
