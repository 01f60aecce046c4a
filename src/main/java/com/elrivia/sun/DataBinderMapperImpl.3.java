package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ActivityPatientUploadIdentityBindingImpl;
import com.elrivia.sun.databinding.ActivityPatientinfo2BindingImpl;
import com.elrivia.sun.databinding.ActivityPatientinfoBindingImpl;
import com.elrivia.sun.databinding.ActivityPayprescriptionBindingImpl;
import com.elrivia.sun.databinding.ActivityPersonalKnowledgeBindingImpl;
import com.elrivia.sun.databinding.ActivityQrcodeBindingImpl;
import com.elrivia.sun.databinding.ActivityRecordVodBindingImpl;
import com.elrivia.sun.databinding.ActivitySearchDoctorBindingImpl;
import com.elrivia.sun.databinding.ActivitySearchPatientRecordsBindingImpl;
import com.elrivia.sun.databinding.ActivitySearchPatientsBindingImpl;
import com.elrivia.sun.databinding.ActivitySettingBindingImpl;
import com.elrivia.sun.databinding.ActivitySettlementBindingImpl;
import com.elrivia.sun.databinding.ActivityTabTwoBindingImpl;
import com.elrivia.sun.databinding.ActivityTimeBindingImpl;
import com.elrivia.sun.databinding.ActivityUpdateCertificateBindingImpl;
import com.elrivia.sun.databinding.ActivityUploadDocumentsBindingImpl;
import com.elrivia.sun.databinding.ActivityVisitFeeImageTextBindingImpl;
import com.elrivia.sun.databinding.ActivityVodBindingImpl;
import com.elrivia.sun.databinding.ActivityWebBrowserBindingImpl;
import com.elrivia.sun.databinding.ActivityWelcomeBindingImpl;
import com.elrivia.sun.databinding.AfterServiceTabBindingImpl;
import com.elrivia.sun.databinding.BaseItemTabLayoutBindingImpl;
import com.elrivia.sun.databinding.BlueSpace8dpBindingImpl;
import com.elrivia.sun.databinding.BottomDialogPickTimeBindingImpl;
import com.elrivia.sun.databinding.DialogAppUpdateBindingImpl;
import com.elrivia.sun.databinding.DialogApplyMaterialBindingImpl;
import com.elrivia.sun.databinding.DialogAuditPrescriptionBindingImpl;
import com.elrivia.sun.databinding.DialogBanDrugListBindingImpl;
import com.elrivia.sun.databinding.DialogChooseAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorDetailBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorInfoBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthErrorBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthingBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeDeleteBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBindingImpl;
import com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl;
import com.elrivia.sun.databinding.DialogEditRescriptionDayBindingImpl;
import com.elrivia.sun.databinding.DialogErrorPrescriptionBindingImpl;
import com.elrivia.sun.databinding.DialogFaceAddressBindingImpl;
import com.elrivia.sun.databinding.DialogFragmentListBindingImpl;
import com.elrivia.sun.databinding.DialogFreeMessageTipBindingImpl;
import com.elrivia.sun.databinding.DialogImListBindingImpl;
import com.elrivia.sun.databinding.DialogListAddressBindingImpl;
import com.elrivia.sun.databinding.DialogListItemBindingImpl;
import com.elrivia.sun.databinding.DialogLiveAgreeBindingImpl;
import com.elrivia.sun.databinding.DialogLiveBubbleBindingImpl;
import com.elrivia.sun.databinding.DialogLiveClinicHorizontalBindingImpl;

/**
 * Maps an internal layout id and the tag found on a root view to the binding class for that
 * layout. The method shown handles ids 51 to 100 only. Each id is checked against exactly one tag
 * string before anything is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // The ids are contiguous and follow the alphabetical order of the layout names, so
        // activity_patientinfo is 52 and activity_patientinfo2 is 53. If ids are shifted, the case
        // label, its tag string, the class it constructs and the message text have to move
        // together. A case whose tag names another layout throws for every view of its own layout.
        switch(internalId) {
                // 51 is the lowest id handled here; id 50 or below returns null from this method.
                case  51: {
                    // The literal is on the left of equals, so a null tag compares false and
                    // reaches the IllegalArgumentException below instead of a
                    // NullPointerException. The comparison is exact and case-sensitive.
                    // "layout/activity_patient_upload_identity_1", or the same name without the
                    // "layout/" prefix, is rejected.
                    if ("layout/activity_patient_upload_identity_0".equals(tag)) {
                        return new ActivityPatientUploadIdentityBindingImpl(component, view);
                    }
                    // A mismatched tag stops here before any binding object is created. The
                    // message appends the tag actually received, which prints as "null" when the
                    // view had none. The same pattern repeats for every case below.
                    throw new IllegalArgumentException("The tag for activity_patient_upload_identity is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/activity_patientinfo_0".equals(tag)) {
                        return new ActivityPatientinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patientinfo is invalid. Received: " + tag);
                }
                case  53: {
                    // This string differs from case 52's only by the trailing "2". Because the
                    // match is exact, a view tagged "layout/activity_patientinfo2_0" passes here
                    // and fails case 52, and the reverse also holds.
                    if ("layout/activity_patientinfo2_0".equals(tag)) {
                        return new ActivityPatientinfo2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patientinfo2 is invalid. Received: " + tag);
                }
                case  54: {
                    if ("layout/activity_payprescription_0".equals(tag)) {
                        return new ActivityPayprescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payprescription is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/activity_personal_knowledge_0".equals(tag)) {
                        return new ActivityPersonalKnowledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_knowledge is invalid. Received: " + tag);
                }
                case  56: {
                    if ("layout/activity_qrcode_0".equals(tag)) {
                        return new ActivityQrcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
                }
                case  57: {
                    if ("layout/activity_record_vod_0".equals(tag)) {
                        return new ActivityRecordVodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_record_vod is invalid. Received: " + tag);
                }
                case  58: {
                    if ("layout/activity_search_doctor_0".equals(tag)) {
                        return new ActivitySearchDoctorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_doctor is invalid. Received: " + tag);
                }
                case  59: {
                    if ("layout/activity_search_patient_records_0".equals(tag)) {
                        return new ActivitySearchPatientRecordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_patient_records is invalid. Received: " + tag);
                }
                case  60: {
                    if ("layout/activity_search_patients_0".equals(tag)) {
                        return new ActivitySearchPatientsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_patients is invalid. Received: " + tag);
                }
                case  61: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  62: {
                    if ("layout/activity_settlement_0".equals(tag)) {
                        return new ActivitySettlementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settlement is invalid. Received: " + tag);
                }
                case  63: {
                    if ("layout/activity_tab_two_0".equals(tag)) {
                        return new ActivityTabTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_two is invalid. Received: " + tag);
                }
                case  64: {
                    if ("layout/activity_time_0".equals(tag)) {
                        return new ActivityTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
                }
                case  65: {
                    if ("layout/activity_update_certificate_0".equals(tag)) {
                        return new ActivityUpdateCertificateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_certificate is invalid. Received: " + tag);
                }
                case  66: {
                    if ("layout/activity_upload_documents_0".equals(tag)) {
                        return new ActivityUploadDocumentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upload_documents is invalid. Received: " + tag);
                }
                case  67: {
                    if ("layout/activity_visit_fee_image_text_0".equals(tag)) {
                        return new ActivityVisitFeeImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_visit_fee_image_text is invalid. Received: " + tag);
                }
                case  68: {
                    if ("layout/activity_vod_0".equals(tag)) {
                        return new ActivityVodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vod is invalid. Received: " + tag);
                }
                case  69: {
                    if ("layout/activity_web_browser_0".equals(tag)) {
                        return new ActivityWebBrowserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
                }
                case  70: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  71: {
                    if ("layout/after_service_tab_0".equals(tag)) {
                        return new AfterServiceTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for after_service_tab is invalid. Received: " + tag);
                }
                case  72: {
                    if ("layout/base_item_tab_layout_0".equals(tag)) {
                        return new BaseItemTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_item_tab_layout is invalid. Received: " + tag);
                }
                case  73: {
                    if ("layout/blue_space_8dp_0".equals(tag)) {
                        return new BlueSpace8dpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blue_space_8dp is invalid. Received: " + tag);
                }
                case  74: {
                    if ("layout/bottom_dialog_pick_time_0".equals(tag)) {
                        return new BottomDialogPickTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_dialog_pick_time is invalid. Received: " + tag);
                }
                case  75: {
                    if ("layout/dialog_app_update_0".equals(tag)) {
                        return new DialogAppUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
                }
                case  76: {
                    if ("layout/dialog_apply_material_0".equals(tag)) {
                        return new DialogApplyMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_apply_material is invalid. Received: " + tag);
                }
                case  77: {
                    if ("layout/dialog_audit_prescription_0".equals(tag)) {
                        return new DialogAuditPrescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_audit_prescription is invalid. Received: " + tag);
                }
                case  78: {
                    if ("layout/dialog_ban_drug_list_0".equals(tag)) {
                        return new DialogBanDrugListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ban_drug_list is invalid. Received: " + tag);
                }
                case  79: {
                    if ("layout/dialog_choose_appointment_type_0".equals(tag)) {
                        return new DialogChooseAppointmentTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choose_appointment_type is invalid. Received: " + tag);
                }
                case  80: {
                    if ("layout/dialog_doctor_detail_0".equals(tag)) {
                        return new DialogDoctorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_detail is invalid. Received: " + tag);
                }
                case  81: {
                    if ("layout/dialog_doctor_info_0".equals(tag)) {
                        return new DialogDoctorInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_info is invalid. Received: " + tag);
                }
                case  82: {
                    if ("layout/dialog_doctor_person_home_auth_0".equals(tag)) {
                        return new DialogDoctorPersonHomeAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_auth is invalid. Received: " + tag);
                }
                case  83: {
                    if ("layout/dialog_doctor_person_home_auth_error_0".equals(tag)) {
                        return new DialogDoctorPersonHomeAuthErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_auth_error is invalid. Received: " + tag);
                }
                case  84: {
                    if ("layout/dialog_doctor_person_home_authing_0".equals(tag)) {
                        return new DialogDoctorPersonHomeAuthingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_authing is invalid. Received: " + tag);
                }
                case  85: {
                    // Cases 82 to 88 share the prefix dialog_doctor_person_home_ and differ only
                    // in the last word. Because each tag is compared in full, a view tagged for
                    // auth_error is not accepted by the auth case at 82.
                    if ("layout/dialog_doctor_person_home_delete_0".equals(tag)) {
                        return new DialogDoctorPersonHomeDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_delete is invalid. Received: " + tag);
                }
                case  86: {
                    if ("layout/dialog_doctor_person_home_edit_0".equals(tag)) {
                        return new DialogDoctorPersonHomeEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_edit is invalid. Received: " + tag);
                }
                case  87: {
                    if ("layout/dialog_doctor_person_home_issue_0".equals(tag)) {
                        return new DialogDoctorPersonHomeIssueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_issue is invalid. Received: " + tag);
                }
                case  88: {
                    if ("layout/dialog_doctor_person_home_operation_0".equals(tag)) {
                        return new DialogDoctorPersonHomeOperationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_person_home_operation is invalid. Received: " + tag);
                }
                case  89: {
                    if ("layout/dialog_doctor_upload_cert_select_0".equals(tag)) {
                        return new DialogDoctorUploadCertSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doctor_upload_cert_select is invalid. Received: " + tag);
                }
                case  90: {
                    if ("layout/dialog_edit_rescription_day_0".equals(tag)) {
                        return new DialogEditRescriptionDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_rescription_day is invalid. Received: " + tag);
                }
                case  91: {
                    if ("layout/dialog_error_prescription_0".equals(tag)) {
                        return new DialogErrorPrescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error_prescription is invalid. Received: " + tag);
                }
                case  92: {
                    if ("layout/dialog_face_address_0".equals(tag)) {
                        return new DialogFaceAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_face_address is invalid. Received: " + tag);
                }
                case  93: {
                    if ("layout/dialog_fragment_list_0".equals(tag)) {
                        return new DialogFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_list is invalid. Received: " + tag);
                }
                case  94: {
                    if ("layout/dialog_free_message_tip_0".equals(tag)) {
                        return new DialogFreeMessageTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_free_message_tip is invalid. Received: " + tag);
                }
                case  95: {
                    if ("layout/dialog_im_list_0".equals(tag)) {
                        return new DialogImListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_im_list is invalid. Received: " + tag);
                }
                case  96: {
                    if ("layout/dialog_list_address_0".equals(tag)) {
                        return new DialogListAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_address is invalid. Received: " + tag);
                }
                case  97: {
                    if ("layout/dialog_list_item_0".equals(tag)) {
                        return new DialogListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
                }
                case  98: {
                    if ("layout/dialog_live_agree_0".equals(tag)) {
                        return new DialogLiveAgreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_agree is invalid. Received: " + tag);
                }
                case  99: {
                    if ("layout/dialog_live_bubble_0".equals(tag)) {
                        return new DialogLiveBubbleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_bubble is invalid. Received: " + tag);
                }
                // 100 is the highest id handled here; id 101 or above returns null from this
                // method.
                case  100: {
                    // The tag is compared as an Object against a String literal. A tag that is not
                    // a String, such as an Integer, never matches and always produces the
                    // exception below.
                    if ("layout/dialog_live_clinic_horizontal_0".equals(tag)) {
                        return new DialogLiveClinicHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_live_clinic_horizontal is invalid. Received: " + tag);
                }
        }
        // Any id outside 51 to 100 matches no case and ends here. Such an id gives null instead of
        // an exception, so a null result means only that this block has no entry for the id. It
        // does not mean the tag was wrong.
        return null;
    }

}
