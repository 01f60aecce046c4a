package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemCountryPhoneBindingImpl;
import com.elrivia.sun.databinding.ItemCouponBindingImpl;
import com.elrivia.sun.databinding.ItemCouponMessageBindingImpl;
import com.elrivia.sun.databinding.ItemDChoosePatientBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionAddQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionCancelReasonBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionChooseSpecBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionEditTopTipBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionInputBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionQuestionnaireBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionRecordWarningBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionSearchDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionTipBindingImpl;
import com.elrivia.sun.databinding.ItemDescriptionsBindingImpl;
import com.elrivia.sun.databinding.ItemDiagnbeforeSwitchBindingImpl;
import com.elrivia.sun.databinding.ItemDialogTitleBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorChatListBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorGroupQrcodeListBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeArticleBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeLiveBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeQaAnswerBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeQaBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeQaTabBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorPersonHomeVideoBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorQuestionHeadRecordInfoBindingImpl;
import com.elrivia.sun.databinding.ItemDoctorVisitFeeBindingImpl;
import com.elrivia.sun.databinding.ItemDrugDetailBtnBindingImpl;
import com.elrivia.sun.databinding.ItemDrugDiscountBindingImpl;
import com.elrivia.sun.databinding.ItemDrugInfoBindingImpl;
import com.elrivia.sun.databinding.ItemDrugPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemDrugSpec2BindingImpl;
import com.elrivia.sun.databinding.ItemDrugSpecBindingImpl;
import com.elrivia.sun.databinding.ItemDynamicUrlBindingImpl;
import com.elrivia.sun.databinding.ItemEditBindingImpl;
import com.elrivia.sun.databinding.ItemEditDaysBindingImpl;
import com.elrivia.sun.databinding.ItemEditPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemEditTagBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiCategoryBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiDelBindingImpl;
import com.elrivia.sun.databinding.ItemEmojiLineBindingImpl;
import com.elrivia.sun.databinding.ItemEmptyAddPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemEmptyBindingImpl;
import com.elrivia.sun.databinding.ItemErrorBindingImpl;
import com.elrivia.sun.databinding.ItemExpressionItemBindingImpl;
import com.elrivia.sun.databinding.ItemExpressionListBindingImpl;
import com.elrivia.sun.databinding.ItemExtendTimeBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the matching ViewDataBinding
 * implementation. Layout ids 351 to 400 are resolved by internalGetViewDataBinding7, and every id
 * in that range is tied to exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for layout ids 351 to 400 after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. An id outside 351 to 400 skips every case and reaches the final
    // return null, so a null result means "not in this range", not "tag rejected".
    switch(internalId) {
        // Every case either returns a binding or throws, so control never falls through into the
        // next case. A new case must keep that shape, or a mismatched tag would be tried against
        // the following layout.
        case  351: {
          // The literal is the receiver of equals, so a null tag gives false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. The match is exact,
          // so only the "_0" variant of this layout is accepted. A tag with any other suffix is
          // rejected.
          if ("layout/item_country_phone_0".equals(tag)) {
            return new ItemCountryPhoneBindingImpl(component, view);
          }
          // The message carries the tag that was received. This tells a view inflated from some
          // other layout apart from one that has no tag at all, which shows up as "null".
          throw new IllegalArgumentException("The tag for item_country_phone is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  353: {
          // Exact equality keeps item_coupon (352) and item_coupon_message (353) apart, even
          // though one name is a prefix of the other.
          if ("layout/item_coupon_message_0".equals(tag)) {
            return new ItemCouponMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_message is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/item_d_choose_patient_0".equals(tag)) {
            return new ItemDChoosePatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_choose_patient is invalid. Received: " + tag);
        }
        case  355: {
          // item_description (355) and item_descriptions (365) differ by one trailing letter. Each
          // tag string must stay paired with its own case number, or the wrong binding class would
          // be built for the view.
          if ("layout/item_description_0".equals(tag)) {
            return new ItemDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/item_description_add_question_0".equals(tag)) {
            return new ItemDescriptionAddQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_add_question is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/item_description_cancel_reason_0".equals(tag)) {
            return new ItemDescriptionCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_cancel_reason is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/item_description_choose_spec_0".equals(tag)) {
            return new ItemDescriptionChooseSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_choose_spec is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/item_description_edit_top_tip_0".equals(tag)) {
            return new ItemDescriptionEditTopTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_edit_top_tip is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/item_description_input_0".equals(tag)) {
            return new ItemDescriptionInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_input is invalid. Received: " + tag);
        }
        case  361: {
          if ("layout/item_description_questionnaire_0".equals(tag)) {
            return new ItemDescriptionQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_questionnaire is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/item_description_record_warning_0".equals(tag)) {
            return new ItemDescriptionRecordWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_record_warning is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/item_description_search_doctor_0".equals(tag)) {
            return new ItemDescriptionSearchDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_search_doctor is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/item_description_tip_0".equals(tag)) {
            return new ItemDescriptionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_description_tip is invalid. Received: " + tag);
        }
        case  365: {
          // This is the plural item_descriptions layout. A tag of "layout/item_description_0" does
          // not match here and is handled only by case 355.
          if ("layout/item_descriptions_0".equals(tag)) {
            return new ItemDescriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_descriptions is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/item_diagnbefore_switch_0".equals(tag)) {
            return new ItemDiagnbeforeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnbefore_switch is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/item_dialog_title_0".equals(tag)) {
            return new ItemDialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_title is invalid. Received: " + tag);
        }
        case  368: {
          // item_doctor is the shortest of several doctor layout names (368 to 379). Because the
          // match is whole-string, none of the longer tags can land in this case.
          if ("layout/item_doctor_0".equals(tag)) {
            return new ItemDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/item_doctor_chat_list_0".equals(tag)) {
            return new ItemDoctorChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_chat_list is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/item_doctor_description_0".equals(tag)) {
            return new ItemDoctorDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_description is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/item_doctor_group_qrcode_list_0".equals(tag)) {
            return new ItemDoctorGroupQrcodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_group_qrcode_list is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/item_doctor_person_home_article_0".equals(tag)) {
            return new ItemDoctorPersonHomeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_article is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout/item_doctor_person_home_live_0".equals(tag)) {
            return new ItemDoctorPersonHomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_live is invalid. Received: " + tag);
        }
        case  374: {
          // item_doctor_person_home_qa (374) is a prefix of the qa_answer (375) and qa_tab (376)
          // names. Only the exact tag selects each of these three bindings.
          if ("layout/item_doctor_person_home_qa_0".equals(tag)) {
            return new ItemDoctorPersonHomeQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_qa is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/item_doctor_person_home_qa_answer_0".equals(tag)) {
            return new ItemDoctorPersonHomeQaAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_qa_answer is invalid. Received: " + tag);
        }
        case  376: {
          if ("layout/item_doctor_person_home_qa_tab_0".equals(tag)) {
            return new ItemDoctorPersonHomeQaTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_qa_tab is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/item_doctor_person_home_video_0".equals(tag)) {
            return new ItemDoctorPersonHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_person_home_video is invalid. Received: " + tag);
        }
        case  378: {
          if ("layout/item_doctor_question_head_record_info_0".equals(tag)) {
            return new ItemDoctorQuestionHeadRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_question_head_record_info is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout/item_doctor_visit_fee_0".equals(tag)) {
            return new ItemDoctorVisitFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_visit_fee is invalid. Received: " + tag);
        }
        case  380: {
          if ("layout/item_drug_detail_btn_0".equals(tag)) {
            return new ItemDrugDetailBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_detail_btn is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout/item_drug_discount_0".equals(tag)) {
            return new ItemDrugDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_discount is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout/item_drug_info_0".equals(tag)) {
            return new ItemDrugInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_info is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/item_drug_prescription_0".equals(tag)) {
            return new ItemDrugPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_prescription is invalid. Received: " + tag);
        }
        case  384: {
          // item_drug_spec (384) and item_drug_spec2 (385) are separate layouts with separate
          // binding classes. Swapping their tags or ids would construct a binding whose view
          // lookups target the other layout.
          if ("layout/item_drug_spec_0".equals(tag)) {
            return new ItemDrugSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_spec is invalid. Received: " + tag);
        }
        case  385: {
          // The "2" belongs to the layout name and comes before the "_0" suffix. The tag for this
          // case is therefore "item_drug_spec2_0", not "item_drug_spec_2".
          if ("layout/item_drug_spec2_0".equals(tag)) {
            return new ItemDrugSpec2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_spec2 is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/item_dynamic_url_0".equals(tag)) {
            return new ItemDynamicUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_url is invalid. Received: " + tag);
        }
        case  387: {
          // item_edit (387) shares its prefix with item_edit_days, item_edit_prescription and
          // item_edit_tag (388 to 390). Exact comparison keeps each tag in its own case.
          if ("layout/item_edit_0".equals(tag)) {
            return new ItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit is invalid. Received: " + tag);
        }
        case  388: {
          if ("layout/item_edit_days_0".equals(tag)) {
            return new ItemEditDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_days is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/item_edit_prescription_0".equals(tag)) {
            return new ItemEditPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_prescription is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/item_edit_tag_0".equals(tag)) {
            return new ItemEditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_tag is invalid. Received: " + tag);
        }
        case  391: {
          // item_emoji (391) shares its prefix with item_emoji_category, item_emoji_del and
          // item_emoji_line (392 to 394). Each of those needs its own exact tag.
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/item_emoji_category_0".equals(tag)) {
            return new ItemEmojiCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_category is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/item_emoji_del_0".equals(tag)) {
            return new ItemEmojiDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_del is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/item_emoji_line_0".equals(tag)) {
            return new ItemEmojiLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_line is invalid. Received: " + tag);
        }
        case  395: {
          // item_empty (395) and item_empty_add_prescription (396) are distinct layouts. A view
          // carrying either tag is bound only by its own case.
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  396: {
          if ("layout/item_empty_add_prescription_0".equals(tag)) {
            return new ItemEmptyAddPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_add_prescription is invalid. Received: " + tag);
        }
        case  397: {
          if ("layout/item_error_0".equals(tag)) {
            return new ItemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/item_expression_item_0".equals(tag)) {
            return new ItemExpressionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expression_item is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/item_expression_list_0".equals(tag)) {
            return new ItemExpressionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expression_list is invalid. Received: " + tag);
        }
        case  400: {
          if ("layout/item_extend_time_0".equals(tag)) {
            return new ItemExtendTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extend_time is invalid. Received: " + tag);
        }
    }
    // This point is reached only when internalId is not one of 351 to 400. An id inside the range
    // never gets here, because its case returns or throws first.
    return null;
  }

}
