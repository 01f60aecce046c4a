package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemAppointmentListDBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentStatusBindingImpl;
import com.elrivia.sun.databinding.ItemAreaBindingImpl;
import com.elrivia.sun.databinding.ItemAreaCityBindingImpl;
import com.elrivia.sun.databinding.ItemAreaProvinceBindingImpl;
import com.elrivia.sun.databinding.ItemArticleBindingImpl;
import com.elrivia.sun.databinding.ItemAuditPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemAuditPrescriptionRiskBindingImpl;
import com.elrivia.sun.databinding.ItemAutoCompleteBindingImpl;
import com.elrivia.sun.databinding.ItemAutoCompleteHospitalBindingImpl;
import com.elrivia.sun.databinding.ItemAutoCompleteTextBindingImpl;
import com.elrivia.sun.databinding.ItemAutoRecordBindingImpl;
import com.elrivia.sun.databinding.ItemAutoReplyDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemAutoReplyDoctorCustomerServiceBindingImpl;
import com.elrivia.sun.databinding.ItemAutoReplyOrderBindingImpl;
import com.elrivia.sun.databinding.ItemAutoSearchFillBindingImpl;
import com.elrivia.sun.databinding.ItemBannerImageBindingImpl;
import com.elrivia.sun.databinding.ItemBigButtonBindingImpl;
import com.elrivia.sun.databinding.ItemBlueDescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemBlueTextBindingImpl;
import com.elrivia.sun.databinding.ItemButtonText20BindingImpl;
import com.elrivia.sun.databinding.ItemCategoryExtendBindingImpl;
import com.elrivia.sun.databinding.ItemCellphoneFixedphoneBindingImpl;
import com.elrivia.sun.databinding.ItemChangePhoneEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemChangePhoneNumBindingImpl;
import com.elrivia.sun.databinding.ItemCharBindingImpl;
import com.elrivia.sun.databinding.ItemChatMenuBindingImpl;
import com.elrivia.sun.databinding.ItemChatMenuReplyBindingImpl;
import com.elrivia.sun.databinding.ItemChooseAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.ItemChooseNewdrugBindingImpl;
import com.elrivia.sun.databinding.ItemChooseRecordBindingImpl;
import com.elrivia.sun.databinding.ItemChooseReferralDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemChoosecityBindingImpl;
import com.elrivia.sun.databinding.ItemChoosecityEditInfoBindingImpl;
import com.elrivia.sun.databinding.ItemClassChooseDrugBindingImpl;
import com.elrivia.sun.databinding.ItemClickGeneResultsBindingImpl;
import com.elrivia.sun.databinding.ItemClinicProvinceBindingImpl;
import com.elrivia.sun.databinding.ItemClinicalTimeBindingImpl;
import com.elrivia.sun.databinding.ItemClinicalTimeHeadBindingImpl;
import com.elrivia.sun.databinding.ItemCollectionArticleBindingImpl;
import com.elrivia.sun.databinding.ItemCollectionVideoBindingImpl;
import com.elrivia.sun.databinding.ItemCommentBindingImpl;
import com.elrivia.sun.databinding.ItemConsultingBindingImpl;
import com.elrivia.sun.databinding.ItemConsultingDDBindingImpl;
import com.elrivia.sun.databinding.ItemConsultingNotifyBindingImpl;
import com.elrivia.sun.databinding.ItemConversationActivicesBindingImpl;
import com.elrivia.sun.databinding.ItemConversationBindingImpl;
import com.elrivia.sun.databinding.ItemConversationNoticeBindingImpl;
import com.elrivia.sun.databinding.ItemConversationSeeDoctorBindingImpl;
import com.elrivia.sun.databinding.ItemConversationServiceSeeDoctorBindingImpl;

/**
 * Maps an internal layout ID plus the root view's tag to a concrete binding object. The shown
 * method resolves IDs 301 through 350. Each ID is tied to exactly one tag string and one binding
 * class. When a layout is added or renamed, the case number, the tag literal, the import, the
 * constructed class and the layout name in the exception message must all change together, or the
 * check rejects views it should accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps internal layout IDs 301 to 350 to their binding implementations, checking each tag
   * and returning a new binding, or null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall through into the next.
    // The braces give each case its own scope. An ID from 301 to 350 therefore never reaches the
    // null return after the switch.
    switch(internalId) {
      // Each case builds a new binding on every call and nothing is cached, so two calls with the
      // same view yield two distinct objects. The component and view are handed to the constructor
      // as they came in.
      case 301: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It simply fails the match and falls to the IllegalArgumentException, whose message
        // then reads "Received: null". The same holds in every case below.
        if ("layout/item_appointment_list_d_0".equals(tag)) {
          return new ItemAppointmentListDBindingImpl(component, view);
        }
        // A known ID with a wrong tag throws instead of returning null. That keeps a mismatch
        // between the layout ID and the view's tag apart from an ID this method does not handle at
        // all, which is the only path to the null return.
        throw new IllegalArgumentException("The tag for item_appointment_list_d is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_appointment_status_0".equals(tag)) {
          return new ItemAppointmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_status is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      // The match is exact and case-sensitive, so similar names never collide. For ID 303 only
      // "layout/item_area_0" passes, and "layout/item_area_city_0" fails there and is accepted
      // only under ID 304. A prefix or a near match never counts.
      case 304: {
        if ("layout/item_area_city_0".equals(tag)) {
          return new ItemAreaCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_city is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_area_province_0".equals(tag)) {
          return new ItemAreaProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_province is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_audit_prescription_0".equals(tag)) {
          return new ItemAuditPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_prescription is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_audit_prescription_risk_0".equals(tag)) {
          return new ItemAuditPrescriptionRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_prescription_risk is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_auto_complete_0".equals(tag)) {
          return new ItemAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_auto_complete_hospital_0".equals(tag)) {
          return new ItemAutoCompleteHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_hospital is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_auto_complete_text_0".equals(tag)) {
          return new ItemAutoCompleteTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_text is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_auto_record_0".equals(tag)) {
          return new ItemAutoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_record is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_auto_reply_doctor_0".equals(tag)) {
          return new ItemAutoReplyDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_reply_doctor is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_auto_reply_doctor_customer_service_0".equals(tag)) {
          return new ItemAutoReplyDoctorCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_reply_doctor_customer_service is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_auto_reply_order_0".equals(tag)) {
          return new ItemAutoReplyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_reply_order is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_auto_search_fill_0".equals(tag)) {
          return new ItemAutoSearchFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_search_fill is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ItemBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_big_button_0".equals(tag)) {
          return new ItemBigButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_button is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_blue_description_0".equals(tag)) {
          return new ItemBlueDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_description is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_blue_text_0".equals(tag)) {
          return new ItemBlueTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_text is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_button_text20_0".equals(tag)) {
          return new ItemButtonText20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_text20 is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_category_extend_0".equals(tag)) {
          return new ItemCategoryExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_extend is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_cellphone_fixedphone_0".equals(tag)) {
          return new ItemCellphoneFixedphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cellphone_fixedphone is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_change_phone_edit_info_0".equals(tag)) {
          return new ItemChangePhoneEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_phone_edit_info is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_change_phone_num_0".equals(tag)) {
          return new ItemChangePhoneNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_phone_num is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_char_0".equals(tag)) {
          return new ItemCharBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_char is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_chat_menu_0".equals(tag)) {
          return new ItemChatMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_menu is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_chat_menu_reply_0".equals(tag)) {
          return new ItemChatMenuReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_menu_reply is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_choose_appointment_type_0".equals(tag)) {
          return new ItemChooseAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_appointment_type is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_choose_newdrug_0".equals(tag)) {
          return new ItemChooseNewdrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_newdrug is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_choose_record_0".equals(tag)) {
          return new ItemChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_record is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_choose_referral_doctor_0".equals(tag)) {
          return new ItemChooseReferralDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_referral_doctor is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_choosecity_0".equals(tag)) {
          return new ItemChoosecityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choosecity is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_choosecity_edit_info_0".equals(tag)) {
          return new ItemChoosecityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choosecity_edit_info is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_class_choose_drug_0".equals(tag)) {
          return new ItemClassChooseDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_choose_drug is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_click_gene_results_0".equals(tag)) {
          return new ItemClickGeneResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_click_gene_results is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_clinic_province_0".equals(tag)) {
          return new ItemClinicProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_province is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_clinical_time_0".equals(tag)) {
          return new ItemClinicalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinical_time is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_clinical_time_head_0".equals(tag)) {
          return new ItemClinicalTimeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinical_time_head is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_collection_article_0".equals(tag)) {
          return new ItemCollectionArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_article is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_collection_video_0".equals(tag)) {
          return new ItemCollectionVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_video is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // The tag keeps the digits from the layout name "item_button_text20" and then adds the "_0"
      // suffix. The check needs the whole string, so "layout/item_button_text20" alone would
      // throw.
      case 343: {
        if ("layout/item_consulting_0".equals(tag)) {
          return new ItemConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulting is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_consulting_d_d_0".equals(tag)) {
          return new ItemConsultingDDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulting_d_d is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_consulting_notify_0".equals(tag)) {
          return new ItemConsultingNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulting_notify is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_conversation_activices_0".equals(tag)) {
          return new ItemConversationActivicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_activices is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_conversation_notice_0".equals(tag)) {
          return new ItemConversationNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_notice is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_conversation_see_doctor_0".equals(tag)) {
          return new ItemConversationSeeDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_see_doctor is invalid. Received: " + tag);
      }
      // Highest ID handled here. Adding a layout past 350 means adding a case here and widening
      // the range stated in the method comment; otherwise that ID returns null.
      case 350: {
        if ("layout/item_conversation_service_see_doctor_0".equals(tag)) {
          return new ItemConversationServiceSeeDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_service_see_doctor is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above, that is, any value below 301 or above
    // 350. Null here means the ID is not handled by this method, as distinct from the exception
    // thrown for a handled ID whose tag does not match.
    return null;
  }
}
