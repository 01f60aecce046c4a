package com.elrivia.sun;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.IncludeEditFragmentTopBindingImpl;
import com.elrivia.sun.databinding.IncludeGeneResultAddToRecordBindingImpl;
import com.elrivia.sun.databinding.IncludeHeader2BindingImpl;
import com.elrivia.sun.databinding.IncludeHeaderBindingImpl;
import com.elrivia.sun.databinding.IncludeHeaderTabBindingImpl;
import com.elrivia.sun.databinding.IncludeInputLayoutBindingImpl;
import com.elrivia.sun.databinding.IncludeInputLayoutGroupBindingImpl;
import com.elrivia.sun.databinding.IncludeLoadingBindingImpl;
import com.elrivia.sun.databinding.IncludeMsgTime2BindingImpl;
import com.elrivia.sun.databinding.IncludeMsgTimeBindingImpl;
import com.elrivia.sun.databinding.IncludeMyAvatarBindingImpl;
import com.elrivia.sun.databinding.IncludeOneKeyLoginBindingImpl;
import com.elrivia.sun.databinding.IncludeQuickReplyBindingImpl;
import com.elrivia.sun.databinding.IncludeSkipShowcaseBindingImpl;
import com.elrivia.sun.databinding.IncludeSticker2BindingImpl;
import com.elrivia.sun.databinding.IncludeStickerBindingImpl;
import com.elrivia.sun.databinding.IncludeSwitchBindingImpl;
import com.elrivia.sun.databinding.IncludeTextDisplay3BindingImpl;
import com.elrivia.sun.databinding.IncludeTextDisplayBindingImpl;
import com.elrivia.sun.databinding.IncludeTextInput2BindingImpl;
import com.elrivia.sun.databinding.IncludeTextInput3BindingImpl;
import com.elrivia.sun.databinding.IncludeTextInputBindingImpl;
import com.elrivia.sun.databinding.IncludeVcodeLoginBindingImpl;
import com.elrivia.sun.databinding.IncludeYourAvatarBindingImpl;
import com.elrivia.sun.databinding.IncludeYourNameBindingImpl;
import com.elrivia.sun.databinding.ItemAccountBindingImpl;
import com.elrivia.sun.databinding.ItemAddGeneBindingImpl;
import com.elrivia.sun.databinding.ItemAddInlandCellphoneBindingImpl;
import com.elrivia.sun.databinding.ItemAddOptionBtnBindingImpl;
import com.elrivia.sun.databinding.ItemAddOptionCommonBindingImpl;
import com.elrivia.sun.databinding.ItemAddOptionOwnBindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescription3BindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescription3NewBindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescriptionBantipsBindingImpl;
import com.elrivia.sun.databinding.ItemAddPrescriptionBindingImpl;
import com.elrivia.sun.databinding.ItemAddRecordBindingImpl;
import com.elrivia.sun.databinding.ItemAddReminderBindingImpl;
import com.elrivia.sun.databinding.ItemAddTitrationBindingImpl;
import com.elrivia.sun.databinding.ItemAddVisitFeeBindingImpl;
import com.elrivia.sun.databinding.ItemAddress2BindingImpl;
import com.elrivia.sun.databinding.ItemAddressBindingImpl;
import com.elrivia.sun.databinding.ItemAdviceBindingImpl;
import com.elrivia.sun.databinding.ItemAfterServiceDetailBindingImpl;
import com.elrivia.sun.databinding.ItemAnswerControlBindingImpl;
import com.elrivia.sun.databinding.ItemAnswerInputBindingImpl;
import com.elrivia.sun.databinding.ItemApplyMaterialBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentDetailBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentHistoryListBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentInvitationBindingImpl;
import com.elrivia.sun.databinding.ItemAppointmentListBindingImpl;

/**
 * Maps integer layout ids to their binding classes. Each numbered case pairs one id with one
 * layout name and one binding class, and the three must stay in step: a case whose id points at
 * the wrong class would bind fields against a view tree of another shape.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 251 to 300 have a case here; any other id, including zero or a negative value,
    // skips the whole switch and reaches the null return at the end.
    switch(internalId) {
      // Id 251 is the lowest id this method handles. Within this range, ids rise with the layout
      // name in plain character order, so the numbers cannot be reordered on their own.
      case  251: {
        // The literal is on the left of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the throw below. The expected tag is "layout/"
        // plus the layout name plus "_0".
        if ("layout/include_edit_fragment_top_0".equals(tag)) {
          // A new binding object is built on every call with the given component and view; nothing
          // is cached or reused between calls.
          return new IncludeEditFragmentTopBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. Null here would be read
        // the same as an unknown id, and the view's structure would not match what this binding
        // class expects. The message names the layout without the "layout/" prefix and the "_0"
        // suffix, and prints "null" when the view had no tag.
        throw new IllegalArgumentException("The tag for include_edit_fragment_top is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/include_gene_result_add_to_record_0".equals(tag)) {
          return new IncludeGeneResultAddToRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_gene_result_add_to_record is invalid. Received: " + tag);
      }
      case  253: {
        // Ids 253, 254 and 255 show the character ordering: "include_header" sorts before
        // "include_header2", and '2' sorts before '_', so "include_header2" comes before
        // "include_header_tab".
        if ("layout/include_header_0".equals(tag)) {
          return new IncludeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/include_header2_0".equals(tag)) {
          return new IncludeHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header2 is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/include_header_tab_0".equals(tag)) {
          return new IncludeHeaderTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_header_tab is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/include_input_layout_0".equals(tag)) {
          return new IncludeInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_input_layout is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/include_input_layout_group_0".equals(tag)) {
          return new IncludeInputLayoutGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_input_layout_group is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/include_loading_0".equals(tag)) {
          return new IncludeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/include_msg_time_0".equals(tag)) {
          return new IncludeMsgTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_msg_time is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/include_msg_time2_0".equals(tag)) {
          return new IncludeMsgTime2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_msg_time2 is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/include_my_avatar_0".equals(tag)) {
          return new IncludeMyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_avatar is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/include_one_key_login_0".equals(tag)) {
          return new IncludeOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_one_key_login is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/include_quick_reply_0".equals(tag)) {
          return new IncludeQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_quick_reply is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/include_skip_showcase_0".equals(tag)) {
          return new IncludeSkipShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_skip_showcase is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/include_sticker_0".equals(tag)) {
          return new IncludeStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sticker is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/include_sticker2_0".equals(tag)) {
          return new IncludeSticker2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sticker2 is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/include_switch_0".equals(tag)) {
          return new IncludeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_switch is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/include_text_display_0".equals(tag)) {
          return new IncludeTextDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_display is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/include_text_display3_0".equals(tag)) {
          return new IncludeTextDisplay3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_display3 is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/include_text_input_0".equals(tag)) {
          return new IncludeTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_input is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/include_text_input2_0".equals(tag)) {
          return new IncludeTextInput2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_input2 is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/include_text_input3_0".equals(tag)) {
          return new IncludeTextInput3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_text_input3 is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/include_vcode_login_0".equals(tag)) {
          return new IncludeVcodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vcode_login is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/include_your_avatar_0".equals(tag)) {
          return new IncludeYourAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_your_avatar is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/include_your_name_0".equals(tag)) {
          return new IncludeYourNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_your_name is invalid. Received: " + tag);
      }
      // Id 276 is where the names change from the "include_" prefix to "item_", following the same
      // character order.
      case  276: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_add_gene_0".equals(tag)) {
          return new ItemAddGeneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_gene is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_add_inland_cellphone_0".equals(tag)) {
          return new ItemAddInlandCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_inland_cellphone is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_add_option_btn_0".equals(tag)) {
          return new ItemAddOptionBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option_btn is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_add_option_common_0".equals(tag)) {
          return new ItemAddOptionCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option_common is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_add_option_own_0".equals(tag)) {
          return new ItemAddOptionOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option_own is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_add_prescription_0".equals(tag)) {
          return new ItemAddPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription is invalid. Received: " + tag);
      }
      // Ids 282 to 285 follow the same rule. "item_add_prescription3" and
      // "item_add_prescription3_new" come before "item_add_prescription_bantips" because '3' sorts
      // before '_'.
      case  283: {
        if ("layout/item_add_prescription3_0".equals(tag)) {
          return new ItemAddPrescription3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription3 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_add_prescription3_new_0".equals(tag)) {
          return new ItemAddPrescription3NewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription3_new is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_add_prescription_bantips_0".equals(tag)) {
          return new ItemAddPrescriptionBantipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_prescription_bantips is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_add_record_0".equals(tag)) {
          return new ItemAddRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_record is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_add_reminder_0".equals(tag)) {
          return new ItemAddReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_reminder is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_add_titration_0".equals(tag)) {
          return new ItemAddTitrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_titration is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_add_visit_fee_0".equals(tag)) {
          return new ItemAddVisitFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_visit_fee is invalid. Received: " + tag);
      }
      // At index 8, "item_add_visit_fee" has '_' and "item_address" has 'r', and '_' sorts lower.
      // That is why id 289 belongs to the visit-fee layout and id 290 to item_address.
      case  290: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // The tag for id 291 keeps the name's own "_2" and then adds the usual "_0", giving
      // "layout/item_address_2_0". The match is exact, so dropping either suffix makes the check
      // fail.
      case  291: {
        if ("layout/item_address_2_0".equals(tag)) {
          return new ItemAddress2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_advice_0".equals(tag)) {
          return new ItemAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advice is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_after_service_detail_0".equals(tag)) {
          return new ItemAfterServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_service_detail is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_answer_control_0".equals(tag)) {
          return new ItemAnswerControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_control is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_answer_input_0".equals(tag)) {
          return new ItemAnswerInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_input is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_apply_material_0".equals(tag)) {
          return new ItemApplyMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_material is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_appointment_detail_0".equals(tag)) {
          return new ItemAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_detail is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_appointment_history_list_0".equals(tag)) {
          return new ItemAppointmentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_history_list is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_appointment_invitation_0".equals(tag)) {
          return new ItemAppointmentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_invitation is invalid. Received: " + tag);
      }
      // Id 300 is the highest id this method handles.
      case  300: {
        if ("layout/item_appointment_list_0".equals(tag)) {
          return new ItemAppointmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_list is invalid. Received: " + tag);
      }
    }
    // Null means this method has no mapping for the id. It is never returned for an id that has a
    // case, because every case either returns a binding or throws.
    return null;
  }

}
