package com.elrivia.sun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.databinding.ItemFabViewCustomerServiceBindingImpl;
import com.elrivia.sun.databinding.ItemFabViewHistoryBindingImpl;
import com.elrivia.sun.databinding.ItemFabViewResultBindingImpl;
import com.elrivia.sun.databinding.ItemFillAnswerBindingImpl;
import com.elrivia.sun.databinding.ItemFillCustomSpecBindingImpl;
import com.elrivia.sun.databinding.ItemFinishServiceBindingImpl;
import com.elrivia.sun.databinding.ItemFlamePrescriptBindingImpl;
import com.elrivia.sun.databinding.ItemFlipperChattingTipBindingImpl;
import com.elrivia.sun.databinding.ItemFlipperNotifyMsgBindingImpl;
import com.elrivia.sun.databinding.ItemFootBlacklistBindingImpl;
import com.elrivia.sun.databinding.ItemFootCommentBindingImpl;
import com.elrivia.sun.databinding.ItemForumArticleBindingImpl;
import com.elrivia.sun.databinding.ItemForumBackBindingImpl;
import com.elrivia.sun.databinding.ItemForumListEmptyViewBindingImpl;
import com.elrivia.sun.databinding.ItemForumListLivingHorizontalBindingImpl;
import com.elrivia.sun.databinding.ItemForumListLivingVerticleBindingImpl;
import com.elrivia.sun.databinding.ItemForumListNoticeHorizontalBindingImpl;
import com.elrivia.sun.databinding.ItemForumListNoticeVerticleBindingImpl;
import com.elrivia.sun.databinding.ItemForumListTitleBindingImpl;
import com.elrivia.sun.databinding.ItemForumTutorialListBindingImpl;
import com.elrivia.sun.databinding.ItemForumVideoAllBindingImpl;
import com.elrivia.sun.databinding.ItemForumVideoLecturerBindingImpl;
import com.elrivia.sun.databinding.ItemForumVideoSpecialBindingImpl;
import com.elrivia.sun.databinding.ItemFrequencyNecessaryBindingImpl;
import com.elrivia.sun.databinding.ItemFunctionLinkBindingImpl;
import com.elrivia.sun.databinding.ItemFurtherConsultationBindingImpl;
import com.elrivia.sun.databinding.ItemGeneTestBindingImpl;
import com.elrivia.sun.databinding.ItemGroupHistoryBindingImpl;
import com.elrivia.sun.databinding.ItemHelperButtonTextBindingImpl;
import com.elrivia.sun.databinding.ItemHomeConversationTitleBindingImpl;
import com.elrivia.sun.databinding.ItemHomeConvesationListBindingImpl;
import com.elrivia.sun.databinding.ItemHomeForumArticleBindingImpl;
import com.elrivia.sun.databinding.ItemHomeHeadLineBindingImpl;
import com.elrivia.sun.databinding.ItemImListBindingImpl;
import com.elrivia.sun.databinding.ItemImageBindingImpl;
import com.elrivia.sun.databinding.ItemImageListBindingImpl;
import com.elrivia.sun.databinding.ItemImagePageBindingImpl;
import com.elrivia.sun.databinding.ItemImportDiagnosisRecordBindingImpl;
import com.elrivia.sun.databinding.ItemIncomeMenuBindingImpl;
import com.elrivia.sun.databinding.ItemInputCaptchaBindingImpl;
import com.elrivia.sun.databinding.ItemInputCaptchaNewBindingImpl;
import com.elrivia.sun.databinding.ItemInquiryTemplateBindingImpl;
import com.elrivia.sun.databinding.ItemInquiryTemplateDeleteBindingImpl;
import com.elrivia.sun.databinding.ItemListAddImageBindingImpl;
import com.elrivia.sun.databinding.ItemListStringBindingImpl;
import com.elrivia.sun.databinding.ItemListTextBindingImpl;
import com.elrivia.sun.databinding.ItemLiveBroadcastBindingImpl;
import com.elrivia.sun.databinding.ItemLiveCommentBindingImpl;
import com.elrivia.sun.databinding.ItemLiveDialogPictureBindingImpl;
import com.elrivia.sun.databinding.ItemLiveGiftBindingImpl;

/**
 * Turns a layout id plus the root view's tag into the binding class for that layout, as a
 * DataBinderMapper from AndroidX data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 401 to 450 to their binding implementations, checking each view tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case falls through, because each block either returns a new binding or throws. A new case
    // must end the same way, or it would run on into the next layout's check.
    switch (internalId) {
      // Each case ties one id to one tag string and one binding class, and all three must name the
      // same layout. If the id and tag disagree, every view of that layout fails with the
      // exception below.
      case 401: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below, with the message reading "Received:
        // null".
        if ("layout/item_fab_view_customer_service_0".equals(tag)) {
          return new ItemFabViewCustomerServiceBindingImpl(component, view);
        }
        // A wrong tag means the view does not carry this layout's marker. The exception names the
        // expected layout and the tag actually found instead of returning a binding.
        throw new IllegalArgumentException("The tag for item_fab_view_customer_service is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_fab_view_history_0".equals(tag)) {
          return new ItemFabViewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fab_view_history is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_fab_view_result_0".equals(tag)) {
          return new ItemFabViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fab_view_result is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_fill_answer_0".equals(tag)) {
          return new ItemFillAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_answer is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_fill_custom_spec_0".equals(tag)) {
          return new ItemFillCustomSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_custom_spec is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_finish_service_0".equals(tag)) {
          return new ItemFinishServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_finish_service is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_flame_prescript_0".equals(tag)) {
          return new ItemFlamePrescriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flame_prescript is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_flipper_chatting_tip_0".equals(tag)) {
          return new ItemFlipperChattingTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flipper_chatting_tip is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_flipper_notify_msg_0".equals(tag)) {
          return new ItemFlipperNotifyMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flipper_notify_msg is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_foot_blacklist_0".equals(tag)) {
          return new ItemFootBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_blacklist is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_foot_comment_0".equals(tag)) {
          return new ItemFootCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foot_comment is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_forum_article_0".equals(tag)) {
          return new ItemForumArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_article is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_forum_back_0".equals(tag)) {
          return new ItemForumBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_back is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_forum_list_empty_view_0".equals(tag)) {
          return new ItemForumListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_empty_view is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_forum_list_living_horizontal_0".equals(tag)) {
          return new ItemForumListLivingHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_living_horizontal is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_forum_list_living_verticle_0".equals(tag)) {
          return new ItemForumListLivingVerticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_living_verticle is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_forum_list_notice_horizontal_0".equals(tag)) {
          return new ItemForumListNoticeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_notice_horizontal is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_forum_list_notice_verticle_0".equals(tag)) {
          return new ItemForumListNoticeVerticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_notice_verticle is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_forum_list_title_0".equals(tag)) {
          return new ItemForumListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_list_title is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_forum_tutorial_list_0".equals(tag)) {
          return new ItemForumTutorialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_tutorial_list is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_forum_video_all_0".equals(tag)) {
          return new ItemForumVideoAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_video_all is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_forum_video_lecturer_0".equals(tag)) {
          return new ItemForumVideoLecturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_video_lecturer is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_forum_video_special_0".equals(tag)) {
          return new ItemForumVideoSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_video_special is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_frequency_necessary_0".equals(tag)) {
          return new ItemFrequencyNecessaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequency_necessary is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_function_link_0".equals(tag)) {
          return new ItemFunctionLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_link is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_further_consultation_0".equals(tag)) {
          return new ItemFurtherConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_further_consultation is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_gene_test_0".equals(tag)) {
          return new ItemGeneTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gene_test is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_group_history_0".equals(tag)) {
          return new ItemGroupHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_history is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_helper_button_text_0".equals(tag)) {
          return new ItemHelperButtonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_helper_button_text is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_home_conversation_title_0".equals(tag)) {
          return new ItemHomeConversationTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_conversation_title is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_home_convesation_list_0".equals(tag)) {
          return new ItemHomeConvesationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_convesation_list is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_home_forum_article_0".equals(tag)) {
          return new ItemHomeForumArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_forum_article is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_home_head_line_0".equals(tag)) {
          return new ItemHomeHeadLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_head_line is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_im_list_0".equals(tag)) {
          return new ItemImListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_list is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_image_list_0".equals(tag)) {
          return new ItemImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_image_page_0".equals(tag)) {
          return new ItemImagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_page is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_import_diagnosis_record_0".equals(tag)) {
          return new ItemImportDiagnosisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_diagnosis_record is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_income_menu_0".equals(tag)) {
          return new ItemIncomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_menu is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_input_captcha_0".equals(tag)) {
          return new ItemInputCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_captcha is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_input_captcha_new_0".equals(tag)) {
          return new ItemInputCaptchaNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_captcha_new is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_inquiry_template_0".equals(tag)) {
          return new ItemInquiryTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inquiry_template is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_inquiry_template_delete_0".equals(tag)) {
          return new ItemInquiryTemplateDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inquiry_template_delete is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_list_add_image_0".equals(tag)) {
          return new ItemListAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_add_image is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_list_string_0".equals(tag)) {
          return new ItemListStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_string is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_list_text_0".equals(tag)) {
          return new ItemListTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_text is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_live_broadcast_0".equals(tag)) {
          return new ItemLiveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_broadcast is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_live_comment_0".equals(tag)) {
          return new ItemLiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_live_dialog_picture_0".equals(tag)) {
          return new ItemLiveDialogPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_dialog_picture is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/item_live_gift_0".equals(tag)) {
          return new ItemLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
      }
    }
    // Ids outside 401 to 450 leave the switch and reach this null, so a null result only means the
    // id is not handled here. A known id with a wrong tag never gets here, since every case ends
    // in a return or a throw.
    return null;
  }

}
