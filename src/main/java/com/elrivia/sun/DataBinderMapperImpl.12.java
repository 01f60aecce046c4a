package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.Divider8dpGrayBindingImpl;
import com.elrivia.sun.databinding.DividerVertical1pxBindingImpl;
import com.elrivia.sun.databinding.DrugOrderTabBindingImpl;
import com.elrivia.sun.databinding.FabDebugBindingImpl;
import com.elrivia.sun.databinding.FabImportAnswerBindingImpl;
import com.elrivia.sun.databinding.FootHelperLayout2Font10BindingImpl;
import com.elrivia.sun.databinding.FootHelperLayoutBindingImpl;
import com.elrivia.sun.databinding.FootPayPrescriptionBindingImpl;
import com.elrivia.sun.databinding.FootQuestionnaireBindingImpl;
import com.elrivia.sun.databinding.FootScaleProgressBindingImpl;
import com.elrivia.sun.databinding.FragmentAddQuestionBindingImpl;
import com.elrivia.sun.databinding.FragmentAddQuestionsBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentChooseRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentViewpagerBindingImpl;
import com.elrivia.sun.databinding.FragmentAppointmentlistSearchTabBindingImpl;
import com.elrivia.sun.databinding.FragmentBindPhoneBindingImpl;
import com.elrivia.sun.databinding.FragmentBindWechatBindingImpl;
import com.elrivia.sun.databinding.FragmentChattingDDBindingImpl;
import com.elrivia.sun.databinding.FragmentConsultingBindingImpl;
import com.elrivia.sun.databinding.FragmentCreateNewRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentCreateRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPageBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeArticleBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeLiveBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeQaBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorPersonHomeVideoBindingImpl;
import com.elrivia.sun.databinding.FragmentDoctorRecordsBindingImpl;
import com.elrivia.sun.databinding.FragmentDrugPrescriptionDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentEditClinicalTimeBindingImpl;
import com.elrivia.sun.databinding.FragmentEditPatientRemarkBindingImpl;
import com.elrivia.sun.databinding.FragmentEditTemplateBindingImpl;
import com.elrivia.sun.databinding.FragmentFillCustomMedicineBindingImpl;
import com.elrivia.sun.databinding.FragmentForumArticleTabBindingImpl;
import com.elrivia.sun.databinding.FragmentForumBindingImpl;
import com.elrivia.sun.databinding.FragmentForumvaBindingImpl;
import com.elrivia.sun.databinding.FragmentGenePdf2BindingImpl;
import com.elrivia.sun.databinding.FragmentGenePdf3BindingImpl;
import com.elrivia.sun.databinding.FragmentGenePdfBindingImpl;
import com.elrivia.sun.databinding.FragmentGroupSendAppointmentLinkBindingImpl;
import com.elrivia.sun.databinding.FragmentGroupSendChooseRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentHistoryMsgBindingImpl;
import com.elrivia.sun.databinding.FragmentHistoryRecordDetailBindingImpl;
import com.elrivia.sun.databinding.FragmentHomeBindingImpl;
import com.elrivia.sun.databinding.FragmentImRecordBindingImpl;
import com.elrivia.sun.databinding.FragmentInvitationPatientBindingImpl;
import com.elrivia.sun.databinding.FragmentList2BindingImpl;
import com.elrivia.sun.databinding.FragmentListBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveCommentBindingImpl;
import com.elrivia.sun.databinding.FragmentLiveConferenceBindingImpl;

/**
 * Builds the generated binding that matches a layout id and its inflated root view. The int id
 * alone selects the class; the tag string only guards against a view that doesn't belong to that
 * id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151..200 to their binding classes after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case follows one rule: check the tag, then construct. The tag check has to come first,
    // because the view is handed to a binding constructor only once its tag proves it was inflated
    // from that layout. Each id must stay paired with its own tag string and class. Moving one
    // without the others makes a correctly inflated view throw.
    switch(localizedLayoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag is just a mismatch. It falls to the
        // throw below with "Received: null" instead of raising a NullPointerException. The
        // comparison is exact and case-sensitive.
        if ("layout/divider_8dp_gray_0".equals(tag)) {
          // A new binding is built on every call and nothing here caches it, so two calls for one
          // view give two distinct objects.
          return new Divider8dpGrayBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws instead of returning null, so a view from one
        // layout is never wrapped in another layout's binding. The message drops the "layout/"
        // prefix and "_0" suffix from the expected name but prints the received tag as is. For
        // example, "layout/fragment_home_0" arriving under id 151 reports "Received:
        // layout/fragment_home_0".
        throw new IllegalArgumentException("The tag for divider_8dp_gray is invalid. Received: " + tag);
      }
      case 152: {
        // Every accepted tag ends in "_0". A root view carrying the same layout name with any
        // other suffix is rejected by this check.
        if ("layout/divider_vertical_1px_0".equals(tag)) {
          return new DividerVertical1pxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_vertical_1px is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/drug_order_tab_0".equals(tag)) {
          return new DrugOrderTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_order_tab is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fab_debug_0".equals(tag)) {
          return new FabDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_debug is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fab_import_answer_0".equals(tag)) {
          return new FabImportAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_import_answer is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/foot_helper_layout_0".equals(tag)) {
          return new FootHelperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_helper_layout is invalid. Received: " + tag);
      }
      // Ids run in order of the underscore layout names, not the class names. foot_helper_layout
      // (156) sorts before foot_helper_layout2_font10 (157), even though the imports list the
      // Font10 class first. The same holds for fragment_list (197) before fragment_list2 (198),
      // and for fragment_gene_pdf (187) before fragment_gene_pdf2 (188).
      case 157: {
        if ("layout/foot_helper_layout2_font10_0".equals(tag)) {
          return new FootHelperLayout2Font10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_helper_layout2_font10 is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/foot_pay_prescription_0".equals(tag)) {
          return new FootPayPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_pay_prescription is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/foot_questionnaire_0".equals(tag)) {
          return new FootQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_questionnaire is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/foot_scale_progress_0".equals(tag)) {
          return new FootScaleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_scale_progress is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_add_question_0".equals(tag)) {
          return new FragmentAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_question is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_add_questions_0".equals(tag)) {
          return new FragmentAddQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_questions is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_appointment_choose_record_0".equals(tag)) {
          return new FragmentAppointmentChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_choose_record is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_appointment_detail_0".equals(tag)) {
          return new FragmentAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_detail is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_appointment_viewpager_0".equals(tag)) {
          return new FragmentAppointmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_viewpager is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_appointmentlist_search_tab_0".equals(tag)) {
          return new FragmentAppointmentlistSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointmentlist_search_tab is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_bind_wechat_0".equals(tag)) {
          return new FragmentBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_wechat is invalid. Received: " + tag);
      }
      // The tag keeps the layout name's underscores (chatting_d_d) while the class is
      // FragmentChattingDDBindingImpl. Searching for the class name will not find this tag string.
      case 169: {
        if ("layout/fragment_chatting_d_d_0".equals(tag)) {
          return new FragmentChattingDDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_d_d is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_consulting_0".equals(tag)) {
          return new FragmentConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consulting is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_create_new_record_0".equals(tag)) {
          return new FragmentCreateNewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_record is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_create_record_0".equals(tag)) {
          return new FragmentCreateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_record is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_doctor_page_0".equals(tag)) {
          return new FragmentDoctorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_page is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_doctor_person_home_article_0".equals(tag)) {
          return new FragmentDoctorPersonHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_article is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_doctor_person_home_live_0".equals(tag)) {
          return new FragmentDoctorPersonHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_live is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_doctor_person_home_qa_0".equals(tag)) {
          return new FragmentDoctorPersonHomeQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_qa is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_doctor_person_home_video_0".equals(tag)) {
          return new FragmentDoctorPersonHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_person_home_video is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_doctor_records_0".equals(tag)) {
          return new FragmentDoctorRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_records is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_drug_prescription_detail_0".equals(tag)) {
          return new FragmentDrugPrescriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_prescription_detail is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_edit_clinical_time_0".equals(tag)) {
          return new FragmentEditClinicalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_clinical_time is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_edit_patient_remark_0".equals(tag)) {
          return new FragmentEditPatientRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_patient_remark is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_edit_template_0".equals(tag)) {
          return new FragmentEditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_template is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_fill_custom_medicine_0".equals(tag)) {
          return new FragmentFillCustomMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_custom_medicine is invalid. Received: " + tag);
      }
      // fragment_forum (184) comes before fragment_forum_article_tab (185) and fragment_forumva
      // (186), because "_" sorts before "v". The imports put ForumArticleTab first, so their order
      // is no guide to these ids.
      case 184: {
        if ("layout/fragment_forum_0".equals(tag)) {
          return new FragmentForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_forum_article_tab_0".equals(tag)) {
          return new FragmentForumArticleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_article_tab is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_forumva_0".equals(tag)) {
          return new FragmentForumvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forumva is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_gene_pdf_0".equals(tag)) {
          return new FragmentGenePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gene_pdf is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_gene_pdf2_0".equals(tag)) {
          return new FragmentGenePdf2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gene_pdf2 is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_gene_pdf3_0".equals(tag)) {
          return new FragmentGenePdf3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gene_pdf3 is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_group_send_appointment_link_0".equals(tag)) {
          return new FragmentGroupSendAppointmentLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_send_appointment_link is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_group_send_choose_record_0".equals(tag)) {
          return new FragmentGroupSendChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_send_choose_record is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_history_msg_0".equals(tag)) {
          return new FragmentHistoryMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_msg is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_history_record_detail_0".equals(tag)) {
          return new FragmentHistoryRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record_detail is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_im_record_0".equals(tag)) {
          return new FragmentImRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_record is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_invitation_patient_0".equals(tag)) {
          return new FragmentInvitationPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_patient is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_list2_0".equals(tag)) {
          return new FragmentList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list2 is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_live_comment_0".equals(tag)) {
          return new FragmentLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_comment is invalid. Received: " + tag);
      }
      // 200 is the highest id handled here, and 151 the lowest. Anything past either end skips
      // every case and returns null.
      case 200: {
        if ("layout/fragment_live_conference_0".equals(tag)) {
          return new FragmentLiveConferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_conference is invalid. Received: " + tag);
      }
    }
    // Ids outside 151..200 reach this line and get null rather than an exception. A caller can
    // therefore tell "not in this range" apart from "in range but wrong tag". Nothing is built in
    // that case.
    return null;
  }
}
