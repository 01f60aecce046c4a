package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.DialogLiveClinicVerticalBindingImpl;
import com.elrivia.sun.databinding.DialogLiveCloseBindingImpl;
import com.elrivia.sun.databinding.DialogLiveCommentBindingImpl;
import com.elrivia.sun.databinding.DialogLiveExitBindingImpl;
import com.elrivia.sun.databinding.DialogLiveFinishBindingImpl;
import com.elrivia.sun.databinding.DialogLiveGiftDialogBindingImpl;
import com.elrivia.sun.databinding.DialogLiveGoToAnchorBindingImpl;
import com.elrivia.sun.databinding.DialogLiveIntroduceBindingImpl;
import com.elrivia.sun.databinding.DialogLivePictureBindingImpl;
import com.elrivia.sun.databinding.DialogLivePptHorizontalBindingImpl;
import com.elrivia.sun.databinding.DialogLivePptVerticalBindingImpl;
import com.elrivia.sun.databinding.DialogLiveQuestionHorizontalListBindingImpl;
import com.elrivia.sun.databinding.DialogLiveQuestionListOperationBindingImpl;
import com.elrivia.sun.databinding.DialogLiveQuestionVerticalListBindingImpl;
import com.elrivia.sun.databinding.DialogLiveRecommendGoodsBindingImpl;
import com.elrivia.sun.databinding.DialogLiveScreenBindingImpl;
import com.elrivia.sun.databinding.DialogLiveShareBindingImpl;
import com.elrivia.sun.databinding.DialogLiveSubscribeSuccessBindingImpl;
import com.elrivia.sun.databinding.DialogLiveUnableStartBindingImpl;
import com.elrivia.sun.databinding.DialogLoadingBindingImpl;
import com.elrivia.sun.databinding.DialogPChooseAppointmentTypeBindingImpl;
import com.elrivia.sun.databinding.DialogPassBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardAuthBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardCleanBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardErrorBindingImpl;
import com.elrivia.sun.databinding.DialogPatientIdCardPhotoErrorBindingImpl;
import com.elrivia.sun.databinding.DialogPaysuccessSaveaddrDialogBindingImpl;
import com.elrivia.sun.databinding.DialogPickDoctorImageBindingImpl;
import com.elrivia.sun.databinding.DialogPickImageBindingImpl;
import com.elrivia.sun.databinding.DialogPrivacyTipBindingImpl;
import com.elrivia.sun.databinding.DialogRecordDataImportConfirmBindingImpl;
import com.elrivia.sun.databinding.DialogRecordNameSameBindingImpl;
import com.elrivia.sun.databinding.DialogRevokeMsgBindingImpl;
import com.elrivia.sun.databinding.DialogSaveimgComfirmBindingImpl;
import com.elrivia.sun.databinding.DialogScaleResultBindingImpl;
import com.elrivia.sun.databinding.DialogSelectRelationBindingImpl;
import com.elrivia.sun.databinding.DialogShareBindingImpl;
import com.elrivia.sun.databinding.DialogTransferAgreementBindingImpl;
import com.elrivia.sun.databinding.DialogUploadBugBindingImpl;
import com.elrivia.sun.databinding.DialogUserPrivacyBindingImpl;
import com.elrivia.sun.databinding.DialogUserProtocolBindingImpl;
import com.elrivia.sun.databinding.DialogVisitFeeMedicineBindingImpl;
import com.elrivia.sun.databinding.DialogWhiteDialogBindingImpl;
import com.elrivia.sun.databinding.DialogYearmonthListBindingImpl;
import com.elrivia.sun.databinding.Divider13dpBindingImpl;
import com.elrivia.sun.databinding.Divider1pxBindingImpl;
import com.elrivia.sun.databinding.Divider1pxStart13BindingImpl;
import com.elrivia.sun.databinding.Divider1pxStart13End13BindingImpl;
import com.elrivia.sun.databinding.Divider1pxStart14End14BindingImpl;
import com.elrivia.sun.databinding.Divider30dpBindingImpl;

/**
 * Maps a pair of internal layout id and view tag to its binding class. Each id here accepts
 * exactly one tag and builds exactly one binding type. The id, tag string and class in a case must
 * stay in step. A mismatch is not caught when compiling; it fails each time that layout is bound,
 * with the exception below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 101 to 150 after checking the view's tag; null for any other id.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one. A
    // new case has to keep that shape, or a failed tag check would run the following layout's
    // check and could build the wrong binding.
    switch(internalId) {
      case  101: {
        // The constant string is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // instead. A tag of any non-String type fails the same way. Matching is exact and
        // case-sensitive, and only the tag ending in "_0" is accepted, so the same layout name
        // with any other suffix is rejected.
        if ("layout/dialog_live_clinic_vertical_0".equals(tag)) {
          // A new binding object is built on every call; this method keeps no cache. Calling twice
          // for the same view yields two distinct bindings.
          return new DialogLiveClinicVerticalBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as "not handled". That differs
        // from an unknown id, which returns null below. The message includes the received tag, so
        // a missing tag shows as "Received: null" and can be told apart from a view tagged for
        // another layout.
        throw new IllegalArgumentException("The tag for dialog_live_clinic_vertical is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_live_close_0".equals(tag)) {
          return new DialogLiveCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_close is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_live_comment_0".equals(tag)) {
          return new DialogLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_comment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_live_exit_0".equals(tag)) {
          return new DialogLiveExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_exit is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_live_finish_0".equals(tag)) {
          return new DialogLiveFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_finish is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_live_gift_dialog_0".equals(tag)) {
          return new DialogLiveGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_dialog is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_live_go_to_anchor_0".equals(tag)) {
          return new DialogLiveGoToAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_go_to_anchor is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_live_introduce_0".equals(tag)) {
          return new DialogLiveIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_introduce is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_live_picture_0".equals(tag)) {
          return new DialogLivePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_picture is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_live_ppt_horizontal_0".equals(tag)) {
          return new DialogLivePptHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_ppt_horizontal is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_live_ppt_vertical_0".equals(tag)) {
          return new DialogLivePptVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_ppt_vertical is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_live_question_horizontal_list_0".equals(tag)) {
          return new DialogLiveQuestionHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_question_horizontal_list is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_live_question_list_operation_0".equals(tag)) {
          return new DialogLiveQuestionListOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_question_list_operation is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_live_question_vertical_list_0".equals(tag)) {
          return new DialogLiveQuestionVerticalListBindingImpl(component, view);
        }
        // The divider tags share leading text, for example "divider_1px" and
        // "divider_1px_start13_end13". The whole string is compared, not a prefix, so a shorter
        // tag never matches a longer one. Reordering these cases does not change which binding is
        // built.
        throw new IllegalArgumentException("The tag for dialog_live_question_vertical_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_live_recommend_goods_0".equals(tag)) {
          return new DialogLiveRecommendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_recommend_goods is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_live_screen_0".equals(tag)) {
          return new DialogLiveScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_screen is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_live_share_0".equals(tag)) {
          return new DialogLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_live_subscribe_success_0".equals(tag)) {
          return new DialogLiveSubscribeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_subscribe_success is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_live_unable_start_0".equals(tag)) {
          return new DialogLiveUnableStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_unable_start is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_p_choose_appointment_type_0".equals(tag)) {
          return new DialogPChooseAppointmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_p_choose_appointment_type is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_pass_0".equals(tag)) {
          return new DialogPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_patient_id_card_auth_0".equals(tag)) {
          return new DialogPatientIdCardAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_auth is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_patient_id_card_clean_0".equals(tag)) {
          return new DialogPatientIdCardCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_clean is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_patient_id_card_error_0".equals(tag)) {
          return new DialogPatientIdCardErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_error is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_patient_id_card_photo_error_0".equals(tag)) {
          return new DialogPatientIdCardPhotoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_id_card_photo_error is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_paysuccess_saveaddr_dialog_0".equals(tag)) {
          return new DialogPaysuccessSaveaddrDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paysuccess_saveaddr_dialog is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_pick_doctor_image_0".equals(tag)) {
          return new DialogPickDoctorImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_doctor_image is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_pick_image_0".equals(tag)) {
          return new DialogPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_image is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_privacy_tip_0".equals(tag)) {
          return new DialogPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_tip is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_record_data_import_confirm_0".equals(tag)) {
          return new DialogRecordDataImportConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_data_import_confirm is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_record_name_same_0".equals(tag)) {
          return new DialogRecordNameSameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_name_same is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_revoke_msg_0".equals(tag)) {
          return new DialogRevokeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_revoke_msg is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_saveimg_comfirm_0".equals(tag)) {
          return new DialogSaveimgComfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_saveimg_comfirm is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_scale_result_0".equals(tag)) {
          return new DialogScaleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scale_result is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_select_relation_0".equals(tag)) {
          return new DialogSelectRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_relation is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_transfer_agreement_0".equals(tag)) {
          return new DialogTransferAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_agreement is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_upload_bug_0".equals(tag)) {
          return new DialogUploadBugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_bug is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_user_privacy_0".equals(tag)) {
          return new DialogUserPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_privacy is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_user_protocol_0".equals(tag)) {
          return new DialogUserProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_protocol is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_visit_fee_medicine_0".equals(tag)) {
          return new DialogVisitFeeMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visit_fee_medicine is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_white_dialog_0".equals(tag)) {
          return new DialogWhiteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_white_dialog is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_yearmonth_list_0".equals(tag)) {
          return new DialogYearmonthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yearmonth_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/divider_13dp_0".equals(tag)) {
          return new Divider13dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_13dp is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/divider_1px_0".equals(tag)) {
          return new Divider1pxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/divider_1px_start13_0".equals(tag)) {
          return new Divider1pxStart13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px_start13 is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/divider_1px_start13_end13_0".equals(tag)) {
          return new Divider1pxStart13End13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px_start13_end13 is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/divider_1px_start14_end14_0".equals(tag)) {
          return new Divider1pxStart14End14BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_1px_start14_end14 is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/divider_30dp_0".equals(tag)) {
          return new Divider30dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_30dp is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id; a matching id never gets here because it either
    // returns or throws. A null result therefore means "id not in this range", never "tag
    // rejected". A caller that can receive ids outside 101 to 150 has to test for null before
    // using the result.
    return null;
  }

}
