package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.PActivityHistoryBindingImpl;
import com.elrivia.sun.databinding.PActivityMedicineHelperBindingImpl;
import com.elrivia.sun.databinding.PActivityNoticeBindingImpl;
import com.elrivia.sun.databinding.PActivityPayDrugRecommendSuccessBindingImpl;
import com.elrivia.sun.databinding.PActivityPayFailBindingImpl;
import com.elrivia.sun.databinding.PActivityPayLiveRecommendScaleFailBindingImpl;
import com.elrivia.sun.databinding.PActivityPayLiveRecommendScaleSuccessBindingImpl;
import com.elrivia.sun.databinding.PActivityPaySuccessBindingImpl;
import com.elrivia.sun.databinding.PActivityRecordListBindingImpl;
import com.elrivia.sun.databinding.PActivityReviewedBindingImpl;
import com.elrivia.sun.databinding.PItemAddresslistBindingImpl;
import com.elrivia.sun.databinding.PItemAddresslistChooseBindingImpl;
import com.elrivia.sun.databinding.PItemAfterServiceDetailBindingImpl;
import com.elrivia.sun.databinding.PItemConsultingBindingImpl;
import com.elrivia.sun.databinding.PItemDoctorBindingImpl;
import com.elrivia.sun.databinding.PItemDoctorInfoBindingImpl;
import com.elrivia.sun.databinding.PItemDoctorInfoBtnBindingImpl;
import com.elrivia.sun.databinding.PItemDocumentBindingImpl;
import com.elrivia.sun.databinding.PItemDrugBindingImpl;
import com.elrivia.sun.databinding.PItemHistoryBindingImpl;
import com.elrivia.sun.databinding.PItemListviewMaterialsLvBindingImpl;
import com.elrivia.sun.databinding.PItemListviewMaterialsLvOfflineTakeBindingImpl;
import com.elrivia.sun.databinding.PItemLogisiticListBindingImpl;
import com.elrivia.sun.databinding.PItemLogisiticListOfflineTakeBindingImpl;
import com.elrivia.sun.databinding.PItemMedicineStoreBindingImpl;
import com.elrivia.sun.databinding.PItemMyDoctorBindingImpl;
import com.elrivia.sun.databinding.PItemRecordlistBindingImpl;
import com.elrivia.sun.databinding.PItemSystemMsgBindingImpl;
import com.elrivia.sun.databinding.PlayerControlLayoutBindingImpl;
import com.elrivia.sun.databinding.PopupAudioBindingImpl;
import com.elrivia.sun.databinding.RefreshlistFooterBindingImpl;
import com.elrivia.sun.databinding.Space120dpBindingImpl;
import com.elrivia.sun.databinding.Space150dpBindingImpl;
import com.elrivia.sun.databinding.Space155dpBindingImpl;
import com.elrivia.sun.databinding.Space1dpBindingImpl;
import com.elrivia.sun.databinding.Space200dpBindingImpl;
import com.elrivia.sun.databinding.Space55dpBindingImpl;
import com.elrivia.sun.databinding.Space80dpBindingImpl;
import com.elrivia.sun.databinding.Space8dpBindingImpl;
import com.elrivia.sun.databinding.SpaceMatchParentGrayBindingImpl;
import com.elrivia.sun.databinding.SpaceVertical45dpBindingImpl;
import com.elrivia.sun.databinding.SpaceWhite55BindingImpl;
import com.elrivia.sun.databinding.TextPwdToptipsBindingImpl;
import com.elrivia.sun.databinding.ViewCustomSnackbarBindingImpl;
import com.elrivia.sun.databinding.ViewHomeConversationListBindingImpl;
import com.elrivia.sun.databinding.ViewHomeDiagnoseToolbarBindingImpl;
import com.elrivia.sun.databinding.ViewHomeMineTopBindingImpl;
import com.elrivia.sun.databinding.ViewHomeTopMyDoctorsBindingImpl;
import com.elrivia.sun.databinding.ViewLivePunchCardEntryBindingImpl;
import com.elrivia.sun.databinding.ViewMainBottomTabBindingImpl;
import com.elrivia.sun.databinding.ViewResetPwdTipBindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayBottomBindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayBottomLiveBindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayMasks2BindingImpl;
import com.elrivia.sun.databinding.ViewResourcePayMasksBindingImpl;
import com.elrivia.sun.databinding.ViewScaleQuestionnaireFootBindingImpl;

/**
 * Creates view data binding instances for layout ids, checking each supplied tag against its
 * layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 801 to 850.
  private final ViewDataBinding internalGetViewDataBinding16(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each handled id is paired with exactly one layout name. Ids below 801 or above 850 match no
    // case and reach the null return at the end. Every id from 801 to 850 has its own case, so a
    // new layout id in this range needs a case here and an update to the range note above.
    switch (localizedLayoutId) {
      case 801: {
        // The string literal is the receiver of equals, so a null tag just fails the match and
        // never throws a NullPointerException here. The match is exact, including the "layout/"
        // prefix and the "_0" suffix. A tag that differs only by suffix or prefix is rejected.
        if ("layout/p_activity_history_0".equals(tag)) {
          // The binding is built only after the tag check passes, so no binding object is ever
          // created for a view whose tag names another layout.
          return new PActivityHistoryBindingImpl(component, view);
        }
        // A handled id with a wrong or missing tag throws instead of returning null. Callers can
        // then tell an id this method does not handle (null) apart from a view that does not
        // belong to this id's layout (exception). String concatenation prints a null tag as
        // "null".
        throw new IllegalArgumentException("The tag for p_activity_history is invalid. Received: " + tag);
      }
      case 802: {
        if ("layout/p_activity_medicine_helper_0".equals(tag)) {
          return new PActivityMedicineHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_medicine_helper is invalid. Received: " + tag);
      }
      case 803: {
        if ("layout/p_activity_notice_0".equals(tag)) {
          return new PActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_notice is invalid. Received: " + tag);
      }
      case 804: {
        if ("layout/p_activity_pay_drug_recommend_success_0".equals(tag)) {
          return new PActivityPayDrugRecommendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_drug_recommend_success is invalid. Received: " + tag);
      }
      case 805: {
        if ("layout/p_activity_pay_fail_0".equals(tag)) {
          return new PActivityPayFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_fail is invalid. Received: " + tag);
      }
      case 806: {
        if ("layout/p_activity_pay_live_recommend_scale_fail_0".equals(tag)) {
          return new PActivityPayLiveRecommendScaleFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_live_recommend_scale_fail is invalid. Received: " + tag);
      }
      case 807: {
        if ("layout/p_activity_pay_live_recommend_scale_success_0".equals(tag)) {
          return new PActivityPayLiveRecommendScaleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_live_recommend_scale_success is invalid. Received: " + tag);
      }
      case 808: {
        if ("layout/p_activity_pay_success_0".equals(tag)) {
          return new PActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_pay_success is invalid. Received: " + tag);
      }
      case 809: {
        if ("layout/p_activity_record_list_0".equals(tag)) {
          return new PActivityRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_record_list is invalid. Received: " + tag);
      }
      case 810: {
        if ("layout/p_activity_reviewed_0".equals(tag)) {
          return new PActivityReviewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_activity_reviewed is invalid. Received: " + tag);
      }
      case 811: {
        if ("layout/p_item_addresslist_0".equals(tag)) {
          return new PItemAddresslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_addresslist is invalid. Received: " + tag);
      }
      // This and case 811 are separate layouts. A tag for "p_item_addresslist_0" does not satisfy
      // this case, and "p_item_addresslist_choose_0" does not satisfy 811, even though one name is
      // a prefix of the other.
      case 812: {
        if ("layout/p_item_addresslist_choose_0".equals(tag)) {
          return new PItemAddresslistChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_addresslist_choose is invalid. Received: " + tag);
      }
      case 813: {
        if ("layout/p_item_after_service_detail_0".equals(tag)) {
          return new PItemAfterServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_after_service_detail is invalid. Received: " + tag);
      }
      case 814: {
        if ("layout/p_item_consulting_0".equals(tag)) {
          return new PItemConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_consulting is invalid. Received: " + tag);
      }
      case 815: {
        if ("layout/p_item_doctor_0".equals(tag)) {
          return new PItemDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_doctor is invalid. Received: " + tag);
      }
      case 816: {
        if ("layout/p_item_doctor_info_0".equals(tag)) {
          return new PItemDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_doctor_info is invalid. Received: " + tag);
      }
      case 817: {
        if ("layout/p_item_doctor_info_btn_0".equals(tag)) {
          return new PItemDoctorInfoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_doctor_info_btn is invalid. Received: " + tag);
      }
      case 818: {
        if ("layout/p_item_document_0".equals(tag)) {
          return new PItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_document is invalid. Received: " + tag);
      }
      case 819: {
        if ("layout/p_item_drug_0".equals(tag)) {
          return new PItemDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_drug is invalid. Received: " + tag);
      }
      case 820: {
        if ("layout/p_item_history_0".equals(tag)) {
          return new PItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_history is invalid. Received: " + tag);
      }
      case 821: {
        if ("layout/p_item_listview_materials_lv_0".equals(tag)) {
          return new PItemListviewMaterialsLvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_listview_materials_lv is invalid. Received: " + tag);
      }
      // The offline_take layout gets its own id and tag. Under the exact match in case 821, that
      // tag is not accepted there.
      case 822: {
        if ("layout/p_item_listview_materials_lv_offline_take_0".equals(tag)) {
          return new PItemListviewMaterialsLvOfflineTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_listview_materials_lv_offline_take is invalid. Received: " + tag);
      }
      case 823: {
        if ("layout/p_item_logisitic_list_0".equals(tag)) {
          return new PItemLogisiticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_logisitic_list is invalid. Received: " + tag);
      }
      // As with 821 and 822, the plain and offline_take logistic list layouts do not accept each
      // other's tags. The name spelling is part of the tag and must stay exactly as written.
      case 824: {
        if ("layout/p_item_logisitic_list_offline_take_0".equals(tag)) {
          return new PItemLogisiticListOfflineTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_logisitic_list_offline_take is invalid. Received: " + tag);
      }
      case 825: {
        if ("layout/p_item_medicine_store_0".equals(tag)) {
          return new PItemMedicineStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_medicine_store is invalid. Received: " + tag);
      }
      case 826: {
        if ("layout/p_item_my_doctor_0".equals(tag)) {
          return new PItemMyDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_my_doctor is invalid. Received: " + tag);
      }
      case 827: {
        if ("layout/p_item_recordlist_0".equals(tag)) {
          return new PItemRecordlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_recordlist is invalid. Received: " + tag);
      }
      case 828: {
        if ("layout/p_item_system_msg_0".equals(tag)) {
          return new PItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_item_system_msg is invalid. Received: " + tag);
      }
      case 829: {
        if ("layout/player_control_layout_0".equals(tag)) {
          return new PlayerControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_control_layout is invalid. Received: " + tag);
      }
      case 830: {
        if ("layout/popup_audio_0".equals(tag)) {
          return new PopupAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_audio is invalid. Received: " + tag);
      }
      case 831: {
        if ("layout/refreshlist_footer_0".equals(tag)) {
          return new RefreshlistFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refreshlist_footer is invalid. Received: " + tag);
      }
      // Cases 832 to 842 each map one fixed spacer layout to its own binding class. The numbers in
      // the names are part of the tag strings, so "space_1dp_0" and "space_120dp_0" are fully
      // distinct.
      case 832: {
        if ("layout/space_120dp_0".equals(tag)) {
          return new Space120dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_120dp is invalid. Received: " + tag);
      }
      case 833: {
        if ("layout/space_150dp_0".equals(tag)) {
          return new Space150dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_150dp is invalid. Received: " + tag);
      }
      case 834: {
        if ("layout/space_155dp_0".equals(tag)) {
          return new Space155dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_155dp is invalid. Received: " + tag);
      }
      case 835: {
        if ("layout/space_1dp_0".equals(tag)) {
          return new Space1dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_1dp is invalid. Received: " + tag);
      }
      case 836: {
        if ("layout/space_200dp_0".equals(tag)) {
          return new Space200dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_200dp is invalid. Received: " + tag);
      }
      case 837: {
        if ("layout/space_55dp_0".equals(tag)) {
          return new Space55dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_55dp is invalid. Received: " + tag);
      }
      case 838: {
        if ("layout/space_80dp_0".equals(tag)) {
          return new Space80dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_80dp is invalid. Received: " + tag);
      }
      case 839: {
        if ("layout/space_8dp_0".equals(tag)) {
          return new Space8dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_8dp is invalid. Received: " + tag);
      }
      case 840: {
        if ("layout/space_match_parent_gray_0".equals(tag)) {
          return new SpaceMatchParentGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_match_parent_gray is invalid. Received: " + tag);
      }
      case 841: {
        if ("layout/space_vertical_45dp_0".equals(tag)) {
          return new SpaceVertical45dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_vertical_45dp is invalid. Received: " + tag);
      }
      case 842: {
        if ("layout/space_white_55_0".equals(tag)) {
          return new SpaceWhite55BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_white_55 is invalid. Received: " + tag);
      }
      case 843: {
        if ("layout/text_pwd_toptips_0".equals(tag)) {
          return new TextPwdToptipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_pwd_toptips is invalid. Received: " + tag);
      }
      case 844: {
        if ("layout/view_custom_snackbar_0".equals(tag)) {
          return new ViewCustomSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_snackbar is invalid. Received: " + tag);
      }
      case 845: {
        if ("layout/view_home_conversation_list_0".equals(tag)) {
          return new ViewHomeConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_conversation_list is invalid. Received: " + tag);
      }
      case 846: {
        if ("layout/view_home_diagnose_toolbar_0".equals(tag)) {
          return new ViewHomeDiagnoseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_diagnose_toolbar is invalid. Received: " + tag);
      }
      // Here and in cases 848 and 850, the binding constructor is called with a one-element View
      // array holding the single view, not the bare view as in the other cases. That call shape
      // must be kept when editing these cases.
      case 847: {
        if ("layout/view_home_mine_top_0".equals(tag)) {
          return new ViewHomeMineTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_mine_top is invalid. Received: " + tag);
      }
      case 848: {
        if ("layout/view_home_top_my_doctors_0".equals(tag)) {
          return new ViewHomeTopMyDoctorsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_top_my_doctors is invalid. Received: " + tag);
      }
      case 849: {
        if ("layout/view_live_punch_card_entry_0".equals(tag)) {
          return new ViewLivePunchCardEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_punch_card_entry is invalid. Received: " + tag);
      }
      case 850: {
        if ("layout/view_main_bottom_tab_0".equals(tag)) {
          return new ViewMainBottomTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_main_bottom_tab is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 801 to 850, since every case inside the range either
    // returns a binding or throws. A null result therefore always means "not this range" and never
    // means "bad tag".
    return null;
  }

  // Layout ids 851 to 856.
  private final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Same contract as the method above, over ids 851 to 856: an exact tag match returns a new
    // binding, a mismatched or null tag throws IllegalArgumentException, and any other id falls
    // through to null.
    switch (localizedLayoutId) {
      case 851: {
        if ("layout/view_reset_pwd_tip_0".equals(tag)) {
          return new ViewResetPwdTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reset_pwd_tip is invalid. Received: " + tag);
      }
      case 852: {
        if ("layout/view_resource_pay_bottom_0".equals(tag)) {
          return new ViewResourcePayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_bottom is invalid. Received: " + tag);
      }
      case 853: {
        if ("layout/view_resource_pay_bottom_live_0".equals(tag)) {
          return new ViewResourcePayBottomLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_bottom_live is invalid. Received: " + tag);
      }
      case 854: {
        if ("layout/view_resource_pay_masks_0".equals(tag)) {
          return new ViewResourcePayMasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_masks is invalid. Received: " + tag);
      }
      // The masks and masks2 layouts are separate ids, 854 and 855. The literal equals check keeps
      // "view_resource_pay_masks_0" from matching "view_resource_pay_masks2_0", and the reverse.
      case 855: {
        if ("layout/view_resource_pay_masks2_0".equals(tag)) {
          return new ViewResourcePayMasks2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resource_pay_masks2 is invalid. Received: " + tag);
      }
      case 856: {
        if ("layout/view_scale_questionnaire_foot_0".equals(tag)) {
          return new ViewScaleQuestionnaireFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scale_questionnaire_foot is invalid. Received: " + tag);
      }
    }
    // Only ids outside 851 to 856 get here. Between them, the two methods cover 801 to 856 with no
    // gaps and no overlap, so a given id is handled by at most one of them.
    return null;
  }
}
