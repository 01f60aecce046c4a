package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemLiveInfoPptBindingImpl;
import com.elrivia.sun.databinding.ItemLiveLectureDetailBindingImpl;
import com.elrivia.sun.databinding.ItemLiveLectureLiveBindingImpl;
import com.elrivia.sun.databinding.ItemLivePptAnchorBindingImpl;
import com.elrivia.sun.databinding.ItemLivePptItemBindingImpl;
import com.elrivia.sun.databinding.ItemLivePptListBindingImpl;
import com.elrivia.sun.databinding.ItemLiveQuestionBindingImpl;
import com.elrivia.sun.databinding.ItemLiveQuestionReplyBindingImpl;
import com.elrivia.sun.databinding.ItemLiveSpeedBindingImpl;
import com.elrivia.sun.databinding.ItemLiveVideoBindingImpl;
import com.elrivia.sun.databinding.ItemLoadMoreBindingImpl;
import com.elrivia.sun.databinding.ItemManageVisitingTimeBindingImpl;
import com.elrivia.sun.databinding.ItemMarkBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialHeadBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialRecordBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialRecordListBindingImpl;
import com.elrivia.sun.databinding.ItemMaterialRecordStatusBindingImpl;
import com.elrivia.sun.databinding.ItemMeassageActivicesBindingImpl;
import com.elrivia.sun.databinding.ItemMeassageBindingImpl;
import com.elrivia.sun.databinding.ItemMeassageSeeDocotorBindingImpl;
import com.elrivia.sun.databinding.ItemMediaPalyerBindingImpl;
import com.elrivia.sun.databinding.ItemMediaRecordBtnBindingImpl;
import com.elrivia.sun.databinding.ItemMedicalRecordInfoBindingImpl;
import com.elrivia.sun.databinding.ItemMedicalRecordPhotoBindingImpl;
import com.elrivia.sun.databinding.ItemMgPerUnitBindingImpl;
import com.elrivia.sun.databinding.ItemMockaddressBindingImpl;
import com.elrivia.sun.databinding.ItemMsgsBindingImpl;
import com.elrivia.sun.databinding.ItemMyPatientBindingImpl;
import com.elrivia.sun.databinding.ItemNewPatientImgAddBindingImpl;
import com.elrivia.sun.databinding.ItemNewPatientReportViewImageBindingImpl;
import com.elrivia.sun.databinding.ItemNumberDisplayBindingImpl;
import com.elrivia.sun.databinding.ItemNumberInputBindingImpl;
import com.elrivia.sun.databinding.ItemOptionAnswerBindingImpl;
import com.elrivia.sun.databinding.ItemOptionSelectBindingImpl;
import com.elrivia.sun.databinding.ItemOptionsLoadPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemOptionsSelectorBindingImpl;
import com.elrivia.sun.databinding.ItemOrderTabBindingImpl;
import com.elrivia.sun.databinding.ItemPageHomeDoctorsAddMoreBindingImpl;
import com.elrivia.sun.databinding.ItemPageHomeDoctorsBindingImpl;
import com.elrivia.sun.databinding.ItemPageHomeDoctorsManagerBindingImpl;
import com.elrivia.sun.databinding.ItemPatientContactBindingImpl;
import com.elrivia.sun.databinding.ItemPatientSafetyTagBindingImpl;
import com.elrivia.sun.databinding.ItemPayMethodBindingImpl;
import com.elrivia.sun.databinding.ItemPayTruthBindingImpl;
import com.elrivia.sun.databinding.ItemPickAvatarBindingImpl;
import com.elrivia.sun.databinding.ItemPickAvatarEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemPickBirthdayBindingImpl;
import com.elrivia.sun.databinding.ItemPickBirthmonthBindingImpl;
import com.elrivia.sun.databinding.ItemPickCertificateImgBindingImpl;

/**
 * Resolves a layout id and the tag on a view's root to the binding class for that layout. The
 * helper below covers ids 451 to 500. Within that range, an id can end three ways: it returns a
 * binding, it throws because the tag does not match, or it returns null because no case handles
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 451 to 500 to their generated bindings, checking each layout tag.
    private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // There are 50 contiguous ids here, 451 through 500, with exactly one case each. Every
        // case block ends in a return or a throw, so no case falls through into the next one and
        // none needs a break. A new case must also end in a return or throw. Otherwise control
        // would run into the following case's tag check and fail with the wrong layout's message.
        switch(localizedLayoutId) {
                // Each case ties three things together: one id, one tag string and one binding
                // class. Changing any one of them alone breaks the mapping. A mismatched tag makes
                // every view of that layout throw, and a wrong class yields a binding for a
                // different layout. The view and component are passed to the constructor
                // unchanged.
                case 451: {
                    // equals is called on the string literal, not on tag. A null tag therefore
                    // gives false and leads to the exception below instead of a
                    // NullPointerException. A tag that is not a String, such as an Integer, also
                    // gives false. Matching is exact and case-sensitive, and the "_0" suffix is
                    // part of the key. For example, "layout/item_live_info_ppt_0" builds
                    // ItemLiveInfoPptBindingImpl, but "layout/item_live_info_ppt_1" or
                    // "layout/Item_live_info_ppt_0" throws.
                    if ("layout/item_live_info_ppt_0".equals(tag)) {
                        return new ItemLiveInfoPptBindingImpl(component, view);
                    }
                    // This is thrown only when the id is known but the view's tag names something
                    // else. The message gives the layout name without the "layout/" prefix and the
                    // "_0" suffix. The received value comes from string concatenation, so a null
                    // tag prints as "Received: null". If a layout is renamed, update the name in
                    // the tag check and in this message together.
                    throw new IllegalArgumentException("The tag for item_live_info_ppt is invalid. Received: " + tag);
                }
                case 452: {
                    if ("layout/item_live_lecture_detail_0".equals(tag)) {
                        return new ItemLiveLectureDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_lecture_detail is invalid. Received: " + tag);
                }
                case 453: {
                    if ("layout/item_live_lecture_live_0".equals(tag)) {
                        return new ItemLiveLectureLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_lecture_live is invalid. Received: " + tag);
                }
                case 454: {
                    if ("layout/item_live_ppt_anchor_0".equals(tag)) {
                        return new ItemLivePptAnchorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ppt_anchor is invalid. Received: " + tag);
                }
                case 455: {
                    if ("layout/item_live_ppt_item_0".equals(tag)) {
                        return new ItemLivePptItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ppt_item is invalid. Received: " + tag);
                }
                case 456: {
                    if ("layout/item_live_ppt_list_0".equals(tag)) {
                        return new ItemLivePptListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ppt_list is invalid. Received: " + tag);
                }
                case 457: {
                    if ("layout/item_live_question_0".equals(tag)) {
                        return new ItemLiveQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_question is invalid. Received: " + tag);
                }
                case 458: {
                    if ("layout/item_live_question_reply_0".equals(tag)) {
                        return new ItemLiveQuestionReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_question_reply is invalid. Received: " + tag);
                }
                case 459: {
                    if ("layout/item_live_speed_0".equals(tag)) {
                        return new ItemLiveSpeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_speed is invalid. Received: " + tag);
                }
                case 460: {
                    if ("layout/item_live_video_0".equals(tag)) {
                        return new ItemLiveVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_video is invalid. Received: " + tag);
                }
                // item_load_more follows the same rule as the other cases: only
                // "layout/item_load_more_0" is accepted for id 461.
                case 461: {
                    if ("layout/item_load_more_0".equals(tag)) {
                        return new ItemLoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
                }
                case 462: {
                    if ("layout/item_manage_visiting_time_0".equals(tag)) {
                        return new ItemManageVisitingTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_manage_visiting_time is invalid. Received: " + tag);
                }
                case 463: {
                    if ("layout/item_mark_0".equals(tag)) {
                        return new ItemMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
                }
                case 464: {
                    if ("layout/item_material_0".equals(tag)) {
                        return new ItemMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
                }
                case 465: {
                    if ("layout/item_material_head_0".equals(tag)) {
                        return new ItemMaterialHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_head is invalid. Received: " + tag);
                }
                case 466: {
                    if ("layout/item_material_record_0".equals(tag)) {
                        return new ItemMaterialRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_record is invalid. Received: " + tag);
                }
                case 467: {
                    if ("layout/item_material_record_list_0".equals(tag)) {
                        return new ItemMaterialRecordListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_record_list is invalid. Received: " + tag);
                }
                case 468: {
                    if ("layout/item_material_record_status_0".equals(tag)) {
                        return new ItemMaterialRecordStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_record_status is invalid. Received: " + tag);
                }
                // Tags are compared letter for letter with the layout file name. item_meassage,
                // item_meassage_activices and item_meassage_see_docotor are matched only by those
                // exact spellings. Any change to a layout file name needs the same change here.
                case 469: {
                    if ("layout/item_meassage_0".equals(tag)) {
                        return new ItemMeassageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_meassage is invalid. Received: " + tag);
                }
                case 470: {
                    if ("layout/item_meassage_activices_0".equals(tag)) {
                        return new ItemMeassageActivicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_meassage_activices is invalid. Received: " + tag);
                }
                case 471: {
                    if ("layout/item_meassage_see_docotor_0".equals(tag)) {
                        return new ItemMeassageSeeDocotorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_meassage_see_docotor is invalid. Received: " + tag);
                }
                // item_media_palyer is likewise matched only in this exact spelling, in both the
                // tag and the message.
                case 472: {
                    if ("layout/item_media_palyer_0".equals(tag)) {
                        return new ItemMediaPalyerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_palyer is invalid. Received: " + tag);
                }
                case 473: {
                    if ("layout/item_media_record_btn_0".equals(tag)) {
                        return new ItemMediaRecordBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_record_btn is invalid. Received: " + tag);
                }
                case 474: {
                    if ("layout/item_medical_record_info_0".equals(tag)) {
                        return new ItemMedicalRecordInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medical_record_info is invalid. Received: " + tag);
                }
                case 475: {
                    if ("layout/item_medical_record_photo_0".equals(tag)) {
                        return new ItemMedicalRecordPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medical_record_photo is invalid. Received: " + tag);
                }
                case 476: {
                    if ("layout/item_mg_per_unit_0".equals(tag)) {
                        return new ItemMgPerUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mg_per_unit is invalid. Received: " + tag);
                }
                case 477: {
                    if ("layout/item_mockaddress_0".equals(tag)) {
                        return new ItemMockaddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mockaddress is invalid. Received: " + tag);
                }
                case 478: {
                    if ("layout/item_msgs_0".equals(tag)) {
                        return new ItemMsgsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_msgs is invalid. Received: " + tag);
                }
                case 479: {
                    if ("layout/item_my_patient_0".equals(tag)) {
                        return new ItemMyPatientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_patient is invalid. Received: " + tag);
                }
                // The two item_new_patient cases, 480 and 481, are separate layouts with separate
                // bindings. A report-image view given id 480 throws.
                case 480: {
                    if ("layout/item_new_patient_img_add_0".equals(tag)) {
                        return new ItemNewPatientImgAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_patient_img_add is invalid. Received: " + tag);
                }
                case 481: {
                    if ("layout/item_new_patient_report_view_image_0".equals(tag)) {
                        return new ItemNewPatientReportViewImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_patient_report_view_image is invalid. Received: " + tag);
                }
                case 482: {
                    if ("layout/item_number_display_0".equals(tag)) {
                        return new ItemNumberDisplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_number_display is invalid. Received: " + tag);
                }
                case 483: {
                    if ("layout/item_number_input_0".equals(tag)) {
                        return new ItemNumberInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_number_input is invalid. Received: " + tag);
                }
                case 484: {
                    if ("layout/item_option_answer_0".equals(tag)) {
                        return new ItemOptionAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_option_answer is invalid. Received: " + tag);
                }
                // item_option_select and item_options_selector differ only in small details. Each
                // case accepts only its own full tag, so a view from one layout passed with the
                // other's id throws and does not bind silently.
                case 485: {
                    if ("layout/item_option_select_0".equals(tag)) {
                        return new ItemOptionSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_option_select is invalid. Received: " + tag);
                }
                case 486: {
                    if ("layout/item_options_load_prescription_0".equals(tag)) {
                        return new ItemOptionsLoadPrescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_options_load_prescription is invalid. Received: " + tag);
                }
                case 487: {
                    if ("layout/item_options_selector_0".equals(tag)) {
                        return new ItemOptionsSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_options_selector is invalid. Received: " + tag);
                }
                case 488: {
                    if ("layout/item_order_tab_0".equals(tag)) {
                        // item_page_home_doctors, item_page_home_doctors_add_more and
                        // item_page_home_doctors_manager share a prefix. Because equals compares
                        // whole strings, a tag for one never matches another, and prefix order
                        // between these three cases does not matter.
                        return new ItemOrderTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_tab is invalid. Received: " + tag);
                }
                case 489: {
                    if ("layout/item_page_home_doctors_0".equals(tag)) {
                        return new ItemPageHomeDoctorsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_home_doctors is invalid. Received: " + tag);
                }
                case 490: {
                    if ("layout/item_page_home_doctors_add_more_0".equals(tag)) {
                        return new ItemPageHomeDoctorsAddMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_home_doctors_add_more is invalid. Received: " + tag);
                }
                case 491: {
                    if ("layout/item_page_home_doctors_manager_0".equals(tag)) {
                        return new ItemPageHomeDoctorsManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_home_doctors_manager is invalid. Received: " + tag);
                }
                case 492: {
                    if ("layout/item_patient_contact_0".equals(tag)) {
                        return new ItemPatientContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_patient_contact is invalid. Received: " + tag);
                }
                case 493: {
                    if ("layout/item_patient_safety_tag_0".equals(tag)) {
                        return new ItemPatientSafetyTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_patient_safety_tag is invalid. Received: " + tag);
                }
                case 494: {
                    if ("layout/item_pay_method_0".equals(tag)) {
                        return new ItemPayMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
                }
                case 495: {
                    if ("layout/item_pay_truth_0".equals(tag)) {
                        return new ItemPayTruthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_truth is invalid. Received: " + tag);
                }
                // item_pick_avatar (496) and item_pick_avatar_edit_info (497) are distinct. Each
                // id accepts only its own tag, so the two cannot stand in for each other even
                // though one name begins with the other.
                case 496: {
                    if ("layout/item_pick_avatar_0".equals(tag)) {
                        return new ItemPickAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_avatar is invalid. Received: " + tag);
                }
                case 497: {
                    if ("layout/item_pick_avatar_edit_info_0".equals(tag)) {
                        return new ItemPickAvatarEditInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_avatar_edit_info is invalid. Received: " + tag);
                }
                case 498: {
                    if ("layout/item_pick_birthday_0".equals(tag)) {
                        return new ItemPickBirthdayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_birthday is invalid. Received: " + tag);
                }
                case 499: {
                    if ("layout/item_pick_birthmonth_0".equals(tag)) {
                        return new ItemPickBirthmonthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_birthmonth is invalid. Received: " + tag);
                }
                // This is the last id in the range. Any id above 500, or below 451, skips every
                // case and reaches the null return.
                case 500: {
                    if ("layout/item_pick_certificate_img_0".equals(tag)) {
                        return new ItemPickCertificateImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_certificate_img is invalid. Received: " + tag);
                }
        }
        // Null is returned only when no case matches, which means the id is outside 451 to 500. A
        // known id with a wrong tag never gets here, because it throws first. A null result
        // therefore means "not handled in this range", not "bad view", and those two outcomes must
        // stay apart.
        return null;
    }

}
