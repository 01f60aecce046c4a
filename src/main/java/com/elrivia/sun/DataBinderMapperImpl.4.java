package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemPickCertificateListBindingImpl;
import com.elrivia.sun.databinding.ItemPickCertifyBindingImpl;
import com.elrivia.sun.databinding.ItemPickCityBindingImpl;
import com.elrivia.sun.databinding.ItemPickDate3BindingImpl;
import com.elrivia.sun.databinding.ItemPickDoctorScheduleBindingImpl;
import com.elrivia.sun.databinding.ItemPickGenderBindingImpl;
import com.elrivia.sun.databinding.ItemPickGenderEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemPickHospitalBindingImpl;
import com.elrivia.sun.databinding.ItemPickImageBindingImpl;
import com.elrivia.sun.databinding.ItemPickPayMethodBindingImpl;
import com.elrivia.sun.databinding.ItemPickQuestionTimeBindingImpl;
import com.elrivia.sun.databinding.ItemPickRecordImgBindingImpl;
import com.elrivia.sun.databinding.ItemPickTimeBindingImpl;
import com.elrivia.sun.databinding.ItemPickTitle2BindingImpl;
import com.elrivia.sun.databinding.ItemPickTitleBindingImpl;
import com.elrivia.sun.databinding.ItemPickTitleSpecificationBindingImpl;
import com.elrivia.sun.databinding.ItemPopupWindowBindingImpl;
import com.elrivia.sun.databinding.ItemPopupWindowPBindingImpl;
import com.elrivia.sun.databinding.ItemPopupWindowPMoveBindingImpl;
import com.elrivia.sun.databinding.ItemPrescription3BindingImpl;
import com.elrivia.sun.databinding.ItemPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemProvinceAddressBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionAddBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionAddEditBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionAppointmentDrugTipsBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionHeadRecordInfoBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionInventoryBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionReferralBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionReferralDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionReferralDoctorOrConsultantBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionStatsBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionUploadImgSampleBindingImpl;
import com.elrivia.sun.databinding.ItemQuestionnaireTemplateBindingImpl;
import com.elrivia.sun.databinding.ItemQuickReplyBindingImpl;
import com.elrivia.sun.databinding.ItemRAddRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRAddReminderBindingImpl;
import com.elrivia.sun.databinding.ItemRAutoRecordBindingImpl;
import com.elrivia.sun.databinding.ItemRAutoSearchFillBindingImpl;
import com.elrivia.sun.databinding.ItemRFurtherConsultationBindingImpl;
import com.elrivia.sun.databinding.ItemRGreyTextBindingImpl;
import com.elrivia.sun.databinding.ItemRHospitalBindingImpl;
import com.elrivia.sun.databinding.ItemRLegacyPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsDialogBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsRectBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsRectInputBindingImpl;
import com.elrivia.sun.databinding.ItemROptionsRectTextInputBindingImpl;
import com.elrivia.sun.databinding.ItemROrangeTextBindingImpl;
import com.elrivia.sun.databinding.ItemRPickDate3BindingImpl;
import com.elrivia.sun.databinding.ItemRPickTimeBindingImpl;

/**
 * Maps the int layout ids declared below to the binding class built for each layout. Every id
 * resolves to exactly one binding type, and the view's tag is checked before any binding object is
 * created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Ids run contiguously from 501 to 550, one per layout, and serve as the switch case labels
   * below. They must stay distinct, because two equal constants would make duplicate case labels
   * and the class would not compile. A new layout takes the next free number and needs both a
   * constant and a case.
   */
  private static final int LAYOUT_ITEMPICKCERTIFICATELIST = 501;
  private static final int LAYOUT_ITEMPICKCERTIFY = 502;
  private static final int LAYOUT_ITEMPICKCITY = 503;
  private static final int LAYOUT_ITEMPICKDATE3 = 504;
  private static final int LAYOUT_ITEMPICKDOCTORSCHEDULE = 505;
  private static final int LAYOUT_ITEMPICKGENDER = 506;
  private static final int LAYOUT_ITEMPICKGENDEREDITINFO = 507;
  private static final int LAYOUT_ITEMPICKHOSPITAL = 508;
  private static final int LAYOUT_ITEMPICKIMAGE = 509;
  private static final int LAYOUT_ITEMPICKPAYMETHOD = 510;
  private static final int LAYOUT_ITEMPICKQUESTIONTIME = 511;
  private static final int LAYOUT_ITEMPICKRECORDIMG = 512;
  private static final int LAYOUT_ITEMPICKTIME = 513;
  private static final int LAYOUT_ITEMPICKTITLE = 514;
  private static final int LAYOUT_ITEMPICKTITLE2 = 515;
  private static final int LAYOUT_ITEMPICKTITLESPECIFICATION = 516;
  private static final int LAYOUT_ITEMPOPUPWINDOW = 517;
  private static final int LAYOUT_ITEMPOPUPWINDOWP = 518;
  private static final int LAYOUT_ITEMPOPUPWINDOWPMOVE = 519;
  private static final int LAYOUT_ITEMPRESCRIPTION = 520;
  private static final int LAYOUT_ITEMPRESCRIPTION3 = 521;
  private static final int LAYOUT_ITEMPROVINCEADDRESS = 522;
  private static final int LAYOUT_ITEMQUESTIONADD = 523;
  private static final int LAYOUT_ITEMQUESTIONADDEDIT = 524;
  private static final int LAYOUT_ITEMQUESTIONAPPOINTMENTDRUGTIPS = 525;
  private static final int LAYOUT_ITEMQUESTIONHEADRECORDINFO = 526;
  private static final int LAYOUT_ITEMQUESTIONINVENTORY = 527;
  private static final int LAYOUT_ITEMQUESTIONREFERRAL = 528;
  private static final int LAYOUT_ITEMQUESTIONREFERRALDOCTOR = 529;
  private static final int LAYOUT_ITEMQUESTIONREFERRALDOCTORORCONSULTANT = 530;
  private static final int LAYOUT_ITEMQUESTIONSTATS = 531;
  private static final int LAYOUT_ITEMQUESTIONUPLOADIMGSAMPLE = 532;
  private static final int LAYOUT_ITEMQUESTIONNAIRETEMPLATE = 533;
  private static final int LAYOUT_ITEMQUICKREPLY = 534;
  private static final int LAYOUT_ITEMRADDRECORD = 535;
  private static final int LAYOUT_ITEMRADDREMINDER = 536;
  private static final int LAYOUT_ITEMRAUTORECORD = 537;
  private static final int LAYOUT_ITEMRAUTOSEARCHFILL = 538;
  private static final int LAYOUT_ITEMRFURTHERCONSULTATION = 539;
  private static final int LAYOUT_ITEMRGREYTEXT = 540;
  private static final int LAYOUT_ITEMRHOSPITAL = 541;
  private static final int LAYOUT_ITEMRLEGACYPRESCRIPTION = 542;
  private static final int LAYOUT_ITEMROPTIONS = 543;
  private static final int LAYOUT_ITEMROPTIONSDIALOG = 544;
  private static final int LAYOUT_ITEMROPTIONSRECT = 545;
  private static final int LAYOUT_ITEMROPTIONSRECTINPUT = 546;
  private static final int LAYOUT_ITEMROPTIONSRECTTEXTINPUT = 547;
  private static final int LAYOUT_ITEMRORANGETEXT = 548;
  private static final int LAYOUT_ITEMRPICKDATE3 = 549;
  /**
   * Last id in the range, so the switch below covers 501 through 550 inclusive.
   */
  private static final int LAYOUT_ITEMRPICKTIME = 550;

  /**
   * Builds the binding for one view, given its internal layout id and the tag found on it. It
   * returns null only when the id matches none of the cases, so a caller can treat null as "not
   * handled here" and try elsewhere. A known id with a tag that does not match always throws
   * instead of returning null. The component argument is passed to the binding constructor
   * unchanged and is never examined here.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is wrapped in its own braces and ends in either a return or a throw. Control
    // therefore never falls through into the next case, and an unmatched id skips straight to the
    // final return.
    switch(internalId) {
      case  LAYOUT_ITEMPICKCERTIFICATELIST : {
        // The comparison is called on the string literal, not on the tag. A null tag makes equals
        // return false and lands on the throw below rather than raising a NullPointerException. A
        // tag that is not a String also never equals the literal and takes the same path. Only the
        // exact string is accepted; no prefix or case-insensitive matching is done.
        if ("layout/item_pick_certificate_list_0".equals(tag)) {
          return new ItemPickCertificateListBindingImpl(component, view);
        }
        // The message includes whatever tag was received, including the text "null", so a mismatch
        // between the layout id and the view's actual tag can be traced. The exception leaves this
        // method before any binding is constructed.
        throw new IllegalArgumentException("The tag for item_pick_certificate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKCERTIFY : {
        if ("layout/item_pick_certify_0".equals(tag)) {
          return new ItemPickCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKCITY : {
        if ("layout/item_pick_city_0".equals(tag)) {
          return new ItemPickCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKDATE3 : {
        if ("layout/item_pick_date3_0".equals(tag)) {
          return new ItemPickDate3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_date3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKDOCTORSCHEDULE : {
        if ("layout/item_pick_doctor_schedule_0".equals(tag)) {
          return new ItemPickDoctorScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_doctor_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKGENDER : {
        if ("layout/item_pick_gender_0".equals(tag)) {
          return new ItemPickGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKGENDEREDITINFO : {
        if ("layout/item_pick_gender_edit_info_0".equals(tag)) {
          return new ItemPickGenderEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_gender_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKHOSPITAL : {
        if ("layout/item_pick_hospital_0".equals(tag)) {
          return new ItemPickHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_hospital is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKIMAGE : {
        if ("layout/item_pick_image_0".equals(tag)) {
          return new ItemPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKPAYMETHOD : {
        if ("layout/item_pick_pay_method_0".equals(tag)) {
          return new ItemPickPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKQUESTIONTIME : {
        if ("layout/item_pick_question_time_0".equals(tag)) {
          return new ItemPickQuestionTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_question_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKRECORDIMG : {
        if ("layout/item_pick_record_img_0".equals(tag)) {
          return new ItemPickRecordImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_record_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKTIME : {
        if ("layout/item_pick_time_0".equals(tag)) {
          return new ItemPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKTITLE : {
        if ("layout/item_pick_title_0".equals(tag)) {
          return new ItemPickTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_title is invalid. Received: " + tag);
      }
      // item_pick_title2 is a separate layout from item_pick_title at 514. Because the match is
      // exact, neither tag is ever accepted for the other id.
      case  LAYOUT_ITEMPICKTITLE2 : {
        if ("layout/item_pick_title2_0".equals(tag)) {
          return new ItemPickTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKTITLESPECIFICATION : {
        if ("layout/item_pick_title_specification_0".equals(tag)) {
          return new ItemPickTitleSpecificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_title_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOW : {
        if ("layout/item_popup_window_0".equals(tag)) {
          return new ItemPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window is invalid. Received: " + tag);
      }
      // The exact match keeps item_popup_window, item_popup_window_p and item_popup_window_p_move
      // apart even though their names share a prefix. A view tagged for one of them is rejected
      // under the other two ids.
      case  LAYOUT_ITEMPOPUPWINDOWP : {
        if ("layout/item_popup_window_p_0".equals(tag)) {
          return new ItemPopupWindowPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_p is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOWPMOVE : {
        if ("layout/item_popup_window_p_move_0".equals(tag)) {
          return new ItemPopupWindowPMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_p_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTION : {
        if ("layout/item_prescription_0".equals(tag)) {
          return new ItemPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription is invalid. Received: " + tag);
      }
      // item_prescription3 has its own id and binding class, distinct from item_prescription at
      // 520. Swapping the two constants would route views to the wrong binding type.
      case  LAYOUT_ITEMPRESCRIPTION3 : {
        if ("layout/item_prescription3_0".equals(tag)) {
          return new ItemPrescription3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVINCEADDRESS : {
        if ("layout/item_province_address_0".equals(tag)) {
          return new ItemProvinceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONADD : {
        if ("layout/item_question_add_0".equals(tag)) {
          return new ItemQuestionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONADDEDIT : {
        if ("layout/item_question_add_edit_0".equals(tag)) {
          return new ItemQuestionAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONAPPOINTMENTDRUGTIPS : {
        if ("layout/item_question_appointment_drug_tips_0".equals(tag)) {
          return new ItemQuestionAppointmentDrugTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_appointment_drug_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONHEADRECORDINFO : {
        if ("layout/item_question_head_record_info_0".equals(tag)) {
          return new ItemQuestionHeadRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_head_record_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONINVENTORY : {
        if ("layout/item_question_inventory_0".equals(tag)) {
          return new ItemQuestionInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONREFERRAL : {
        if ("layout/item_question_referral_0".equals(tag)) {
          return new ItemQuestionReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONREFERRALDOCTOR : {
        if ("layout/item_question_referral_doctor_0".equals(tag)) {
          return new ItemQuestionReferralDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_referral_doctor is invalid. Received: " + tag);
      }
      // This tag extends the one checked under LAYOUT_ITEMQUESTIONREFERRALDOCTOR. The exact
      // comparison is what stops a view of one layout from being accepted for the other.
      case  LAYOUT_ITEMQUESTIONREFERRALDOCTORORCONSULTANT : {
        if ("layout/item_question_referral_doctor_or_consultant_0".equals(tag)) {
          return new ItemQuestionReferralDoctorOrConsultantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_referral_doctor_or_consultant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSTATS : {
        if ("layout/item_question_stats_0".equals(tag)) {
          return new ItemQuestionStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONUPLOADIMGSAMPLE : {
        if ("layout/item_question_upload_img_sample_0".equals(tag)) {
          return new ItemQuestionUploadImgSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_upload_img_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONNAIRETEMPLATE : {
        if ("layout/item_questionnaire_template_0".equals(tag)) {
          return new ItemQuestionnaireTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKREPLY : {
        if ("layout/item_quick_reply_0".equals(tag)) {
          return new ItemQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADDRECORD : {
        if ("layout/item_r_add_record_0".equals(tag)) {
          return new ItemRAddRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_add_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADDREMINDER : {
        if ("layout/item_r_add_reminder_0".equals(tag)) {
          return new ItemRAddReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_add_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAUTORECORD : {
        if ("layout/item_r_auto_record_0".equals(tag)) {
          return new ItemRAutoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_auto_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAUTOSEARCHFILL : {
        if ("layout/item_r_auto_search_fill_0".equals(tag)) {
          return new ItemRAutoSearchFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_auto_search_fill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRFURTHERCONSULTATION : {
        if ("layout/item_r_further_consultation_0".equals(tag)) {
          return new ItemRFurtherConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_further_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRGREYTEXT : {
        if ("layout/item_r_grey_text_0".equals(tag)) {
          return new ItemRGreyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_grey_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRHOSPITAL : {
        if ("layout/item_r_hospital_0".equals(tag)) {
          return new ItemRHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_hospital is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRLEGACYPRESCRIPTION : {
        if ("layout/item_r_legacy_prescription_0".equals(tag)) {
          return new ItemRLegacyPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_legacy_prescription is invalid. Received: " + tag);
      }
      // The item_r_options family (options, options_dialog, options_rect, options_rect_input,
      // options_rect_text_input) differs only by suffix. Each id accepts only its own full tag.
      case  LAYOUT_ITEMROPTIONS : {
        if ("layout/item_r_options_0".equals(tag)) {
          return new ItemROptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSDIALOG : {
        if ("layout/item_r_options_dialog_0".equals(tag)) {
          return new ItemROptionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSRECT : {
        if ("layout/item_r_options_rect_0".equals(tag)) {
          return new ItemROptionsRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_rect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSRECTINPUT : {
        if ("layout/item_r_options_rect_input_0".equals(tag)) {
          return new ItemROptionsRectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_rect_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROPTIONSRECTTEXTINPUT : {
        if ("layout/item_r_options_rect_text_input_0".equals(tag)) {
          return new ItemROptionsRectTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_options_rect_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRORANGETEXT : {
        if ("layout/item_r_orange_text_0".equals(tag)) {
          return new ItemROrangeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_orange_text is invalid. Received: " + tag);
      }
      // item_r_pick_date3 and item_r_pick_time mirror item_pick_date3 and item_pick_time at 504
      // and 513. They still use separate ids and binding classes and are never interchangeable.
      case  LAYOUT_ITEMRPICKDATE3 : {
        if ("layout/item_r_pick_date3_0".equals(tag)) {
          return new ItemRPickDate3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_pick_date3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRPICKTIME : {
        if ("layout/item_r_pick_time_0".equals(tag)) {
          return new ItemRPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_pick_time is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 501 to 550. Any id inside the range either returns a binding
    // or throws before getting here.
    return null;
  }

}
