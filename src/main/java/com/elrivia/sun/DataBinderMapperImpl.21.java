package com.elrivia.sun;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the data binding library's DataBinderMapper for this package. Everything shown here
 * is the lookup table that sends a layout's root tag string to the layout resource id it came
 * from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps generated layout tags to their layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Initial capacity 856 is a sizing hint, not a limit. HashMap rounds it up to a power of two,
     * 1024 buckets, and with the default 0.75 load factor it resizes only after 768 entries.
     * Adding more keys still works; it just costs a rehash once that threshold is passed. The
     * field is final and static, so the map reference is shared by every DataBinderMapperImpl and
     * can't be replaced, but its contents can still change through put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(856);

    /**
     * Fills sKeys with one fixed set of tag-to-id pairs. Running it again puts the same keys with
     * the same values, so the map's size and contents stay as they were. Each key may appear only
     * once across all populate calls, because a later put with an equal key silently replaces the
     * earlier id.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Every key follows the same rule: "layout/", then the exact resource name, then "_0". Here
      // "layout/item_pick_certificate_list_0" maps to R.layout.item_pick_certificate_list. A
      // lookup has to build the key the same way. Any other spelling finds nothing, and
      // HashMap.get then returns null. Unboxing that null into an int throws NullPointerException,
      // so callers must check for null first. The entries are listed in resource-name order only
      // to make them easy to read; HashMap ignores insertion order, so moving a line changes
      // nothing.
      sKeys.put("layout/item_pick_certificate_list_0", com.elrivia.sun.R.layout.item_pick_certificate_list);
      sKeys.put("layout/item_pick_certify_0", com.elrivia.sun.R.layout.item_pick_certify);
      sKeys.put("layout/item_pick_city_0", com.elrivia.sun.R.layout.item_pick_city);
      // A resource name that already ends in a digit still gets the "_0" suffix: item_pick_date3
      // becomes "layout/item_pick_date3_0". The trailing "_0" is never part of the resource name,
      // so it must not be stripped from or merged into the digits before it.
      sKeys.put("layout/item_pick_date3_0", com.elrivia.sun.R.layout.item_pick_date3);
      sKeys.put("layout/item_pick_doctor_schedule_0", com.elrivia.sun.R.layout.item_pick_doctor_schedule);
      sKeys.put("layout/item_pick_gender_0", com.elrivia.sun.R.layout.item_pick_gender);
      sKeys.put("layout/item_pick_gender_edit_info_0", com.elrivia.sun.R.layout.item_pick_gender_edit_info);
      sKeys.put("layout/item_pick_hospital_0", com.elrivia.sun.R.layout.item_pick_hospital);
      sKeys.put("layout/item_pick_image_0", com.elrivia.sun.R.layout.item_pick_image);
      sKeys.put("layout/item_pick_pay_method_0", com.elrivia.sun.R.layout.item_pick_pay_method);
      sKeys.put("layout/item_pick_question_time_0", com.elrivia.sun.R.layout.item_pick_question_time);
      sKeys.put("layout/item_pick_record_img_0", com.elrivia.sun.R.layout.item_pick_record_img);
      sKeys.put("layout/item_pick_time_0", com.elrivia.sun.R.layout.item_pick_time);
      sKeys.put("layout/item_pick_title_0", com.elrivia.sun.R.layout.item_pick_title);
      sKeys.put("layout/item_pick_title2_0", com.elrivia.sun.R.layout.item_pick_title2);
      sKeys.put("layout/item_pick_title_specification_0", com.elrivia.sun.R.layout.item_pick_title_specification);
      sKeys.put("layout/item_popup_window_0", com.elrivia.sun.R.layout.item_popup_window);
      sKeys.put("layout/item_popup_window_p_0", com.elrivia.sun.R.layout.item_popup_window_p);
      sKeys.put("layout/item_popup_window_p_move_0", com.elrivia.sun.R.layout.item_popup_window_p_move);
      sKeys.put("layout/item_prescription_0", com.elrivia.sun.R.layout.item_prescription);
      sKeys.put("layout/item_prescription3_0", com.elrivia.sun.R.layout.item_prescription3);
      sKeys.put("layout/item_province_address_0", com.elrivia.sun.R.layout.item_province_address);
      sKeys.put("layout/item_question_add_0", com.elrivia.sun.R.layout.item_question_add);
      sKeys.put("layout/item_question_add_edit_0", com.elrivia.sun.R.layout.item_question_add_edit);
      sKeys.put("layout/item_question_appointment_drug_tips_0", com.elrivia.sun.R.layout.item_question_appointment_drug_tips);
      sKeys.put("layout/item_question_head_record_info_0", com.elrivia.sun.R.layout.item_question_head_record_info);
      sKeys.put("layout/item_question_inventory_0", com.elrivia.sun.R.layout.item_question_inventory);
      sKeys.put("layout/item_question_referral_0", com.elrivia.sun.R.layout.item_question_referral);
      sKeys.put("layout/item_question_referral_doctor_0", com.elrivia.sun.R.layout.item_question_referral_doctor);
      sKeys.put("layout/item_question_referral_doctor_or_consultant_0", com.elrivia.sun.R.layout.item_question_referral_doctor_or_consultant);
      sKeys.put("layout/item_question_stats_0", com.elrivia.sun.R.layout.item_question_stats);
      sKeys.put("layout/item_question_upload_img_sample_0", com.elrivia.sun.R.layout.item_question_upload_img_sample);
      sKeys.put("layout/item_questionnaire_template_0", com.elrivia.sun.R.layout.item_questionnaire_template);
      sKeys.put("layout/item_quick_reply_0", com.elrivia.sun.R.layout.item_quick_reply);
      sKeys.put("layout/item_r_add_record_0", com.elrivia.sun.R.layout.item_r_add_record);
      sKeys.put("layout/item_r_add_reminder_0", com.elrivia.sun.R.layout.item_r_add_reminder);
      sKeys.put("layout/item_r_auto_record_0", com.elrivia.sun.R.layout.item_r_auto_record);
      sKeys.put("layout/item_r_auto_search_fill_0", com.elrivia.sun.R.layout.item_r_auto_search_fill);
      sKeys.put("layout/item_r_further_consultation_0", com.elrivia.sun.R.layout.item_r_further_consultation);
      sKeys.put("layout/item_r_grey_text_0", com.elrivia.sun.R.layout.item_r_grey_text);
      sKeys.put("layout/item_r_hospital_0", com.elrivia.sun.R.layout.item_r_hospital);
      sKeys.put("layout/item_r_legacy_prescription_0", com.elrivia.sun.R.layout.item_r_legacy_prescription);
      sKeys.put("layout/item_r_options_0", com.elrivia.sun.R.layout.item_r_options);
      sKeys.put("layout/item_r_options_dialog_0", com.elrivia.sun.R.layout.item_r_options_dialog);
      sKeys.put("layout/item_r_options_rect_0", com.elrivia.sun.R.layout.item_r_options_rect);
      sKeys.put("layout/item_r_options_rect_input_0", com.elrivia.sun.R.layout.item_r_options_rect_input);
      sKeys.put("layout/item_r_options_rect_text_input_0", com.elrivia.sun.R.layout.item_r_options_rect_text_input);
      sKeys.put("layout/item_r_orange_text_0", com.elrivia.sun.R.layout.item_r_orange_text);
      sKeys.put("layout/item_r_pick_date3_0", com.elrivia.sun.R.layout.item_r_pick_date3);
      sKeys.put("layout/item_r_pick_time_0", com.elrivia.sun.R.layout.item_r_pick_time);
      sKeys.put("layout/item_r_prescription_0", com.elrivia.sun.R.layout.item_r_prescription);
      sKeys.put("layout/item_r_prescription_record_0", com.elrivia.sun.R.layout.item_r_prescription_record);
      sKeys.put("layout/item_r_question_0", com.elrivia.sun.R.layout.item_r_question);
      sKeys.put("layout/item_r_question_new_0", com.elrivia.sun.R.layout.item_r_question_new);
      sKeys.put("layout/item_r_question_referral_0", com.elrivia.sun.R.layout.item_r_question_referral);
      sKeys.put("layout/item_r_red_text_0", com.elrivia.sun.R.layout.item_r_red_text);
      sKeys.put("layout/item_r_reminder2_0", com.elrivia.sun.R.layout.item_r_reminder2);
      sKeys.put("layout/item_r_scale_options_0", com.elrivia.sun.R.layout.item_r_scale_options);
      sKeys.put("layout/item_r_scale_question_0", com.elrivia.sun.R.layout.item_r_scale_question);
      sKeys.put("layout/item_r_text_doctor_advice_0", com.elrivia.sun.R.layout.item_r_text_doctor_advice);
      sKeys.put("layout/item_r_text_dp200_0", com.elrivia.sun.R.layout.item_r_text_dp200);
      sKeys.put("layout/item_r_text_input4_0", com.elrivia.sun.R.layout.item_r_text_input4);
      sKeys.put("layout/item_r_text_input6_0", com.elrivia.sun.R.layout.item_r_text_input6);
      sKeys.put("layout/item_r_view_image_0", com.elrivia.sun.R.layout.item_r_view_image);
      sKeys.put("layout/item_recommend_gene_0", com.elrivia.sun.R.layout.item_recommend_gene);
      sKeys.put("layout/item_record_0", com.elrivia.sun.R.layout.item_record);
      sKeys.put("layout/item_record_appointment_history_0", com.elrivia.sun.R.layout.item_record_appointment_history);
      sKeys.put("layout/item_record_button_0", com.elrivia.sun.R.layout.item_record_button);
      sKeys.put("layout/item_record_video_0", com.elrivia.sun.R.layout.item_record_video);
      sKeys.put("layout/item_register_policy_0", com.elrivia.sun.R.layout.item_register_policy);
      sKeys.put("layout/item_reminder2_0", com.elrivia.sun.R.layout.item_reminder2);
      sKeys.put("layout/item_report_check_record_0", com.elrivia.sun.R.layout.item_report_check_record);
      sKeys.put("layout/item_report_view_image_0", com.elrivia.sun.R.layout.item_report_view_image);
      sKeys.put("layout/item_resources_history_0", com.elrivia.sun.R.layout.item_resources_history);
      sKeys.put("layout/item_scale_all_0", com.elrivia.sun.R.layout.item_scale_all);
      sKeys.put("layout/item_scales_list_doctor_0", com.elrivia.sun.R.layout.item_scales_list_doctor);
      sKeys.put("layout/item_scales_list_patient_0", com.elrivia.sun.R.layout.item_scales_list_patient);
      sKeys.put("layout/item_scales_result_0", com.elrivia.sun.R.layout.item_scales_result);
      sKeys.put("layout/item_scales_result_list_0", com.elrivia.sun.R.layout.item_scales_result_list);
      sKeys.put("layout/item_search_0", com.elrivia.sun.R.layout.item_search);
      sKeys.put("layout/item_search_appointment_type_0", com.elrivia.sun.R.layout.item_search_appointment_type);
      sKeys.put("layout/item_search_no_result_0", com.elrivia.sun.R.layout.item_search_no_result);
      sKeys.put("layout/item_search_question_0", com.elrivia.sun.R.layout.item_search_question);
      sKeys.put("layout/item_select_coupon_0", com.elrivia.sun.R.layout.item_select_coupon);
      sKeys.put("layout/item_select_drug_0", com.elrivia.sun.R.layout.item_select_drug);
      sKeys.put("layout/item_single_choice_0", com.elrivia.sun.R.layout.item_single_choice);
      sKeys.put("layout/item_single_record_choose_0", com.elrivia.sun.R.layout.item_single_record_choose);
      sKeys.put("layout/item_sticker_0", com.elrivia.sun.R.layout.item_sticker);
      sKeys.put("layout/item_string_description_0", com.elrivia.sun.R.layout.item_string_description);
      sKeys.put("layout/item_switch_0", com.elrivia.sun.R.layout.item_switch);
      sKeys.put("layout/item_switch_appointment_type_0", com.elrivia.sun.R.layout.item_switch_appointment_type);
      sKeys.put("layout/item_switch_gray_0", com.elrivia.sun.R.layout.item_switch_gray);
      sKeys.put("layout/item_switch_white_0", com.elrivia.sun.R.layout.item_switch_white);
      sKeys.put("layout/item_system_druginfo_0", com.elrivia.sun.R.layout.item_system_druginfo);
      sKeys.put("layout/item_system_msg_0", com.elrivia.sun.R.layout.item_system_msg);
      sKeys.put("layout/item_system_msg_helper_0", com.elrivia.sun.R.layout.item_system_msg_helper);
      sKeys.put("layout/item_tag_label_flow_0", com.elrivia.sun.R.layout.item_tag_label_flow);
      sKeys.put("layout/item_tag_label_item_0", com.elrivia.sun.R.layout.item_tag_label_item);
      sKeys.put("layout/item_tag_list_0", com.elrivia.sun.R.layout.item_tag_list);
      sKeys.put("layout/item_take_medicine_days_0", com.elrivia.sun.R.layout.item_take_medicine_days);
      sKeys.put("layout/item_take_medicine_days_boxs_0", com.elrivia.sun.R.layout.item_take_medicine_days_boxs);
      sKeys.put("layout/item_take_medicine_days_rapid_0", com.elrivia.sun.R.layout.item_take_medicine_days_rapid);
      sKeys.put("layout/item_template_scale_0", com.elrivia.sun.R.layout.item_template_scale);
      sKeys.put("layout/item_text_doctor_advice_0", com.elrivia.sun.R.layout.item_text_doctor_advice);
      sKeys.put("layout/item_text_h2_0", com.elrivia.sun.R.layout.item_text_h2);
      sKeys.put("layout/item_text_input_0", com.elrivia.sun.R.layout.item_text_input);
      sKeys.put("layout/item_text_input3_0", com.elrivia.sun.R.layout.item_text_input3);
      sKeys.put("layout/item_text_input4_0", com.elrivia.sun.R.layout.item_text_input4);
      // The name here is item_text_input4_1, so the key ends in "4_1_0". Only the final "_0" is
      // the suffix. Splitting the key at the first underscore-digit pair would yield the wrong
      // resource, item_text_input4, which has its own entry two lines above.
      sKeys.put("layout/item_text_input4_1_0", com.elrivia.sun.R.layout.item_text_input4_1);
      sKeys.put("layout/item_text_input5_0", com.elrivia.sun.R.layout.item_text_input5);
      sKeys.put("layout/item_text_input6_0", com.elrivia.sun.R.layout.item_text_input6);
      sKeys.put("layout/item_text_input7_0", com.elrivia.sun.R.layout.item_text_input7);
      sKeys.put("layout/item_text_input_department_0", com.elrivia.sun.R.layout.item_text_input_department);
      sKeys.put("layout/item_text_input_edit_info_0", com.elrivia.sun.R.layout.item_text_input_edit_info);
      sKeys.put("layout/item_text_input_edit_info_single_0", com.elrivia.sun.R.layout.item_text_input_edit_info_single);
      sKeys.put("layout/item_text_input_idcard_0", com.elrivia.sun.R.layout.item_text_input_idcard);
      sKeys.put("layout/item_text_input_password_0", com.elrivia.sun.R.layout.item_text_input_password);
      sKeys.put("layout/item_text_input_user_name_0", com.elrivia.sun.R.layout.item_text_input_user_name);
      sKeys.put("layout/item_text_option_0", com.elrivia.sun.R.layout.item_text_option);
      sKeys.put("layout/item_text_option_display_0", com.elrivia.sun.R.layout.item_text_option_display);
      sKeys.put("layout/item_text_option_display_cancel_0", com.elrivia.sun.R.layout.item_text_option_display_cancel);
      sKeys.put("layout/item_text_option_mater_0", com.elrivia.sun.R.layout.item_text_option_mater);
      sKeys.put("layout/item_title_0", com.elrivia.sun.R.layout.item_title);
      sKeys.put("layout/item_titration_0", com.elrivia.sun.R.layout.item_titration);
      sKeys.put("layout/item_titration_tab_0", com.elrivia.sun.R.layout.item_titration_tab);
      sKeys.put("layout/item_titrationlist_0", com.elrivia.sun.R.layout.item_titrationlist);
      sKeys.put("layout/item_total_money_0", com.elrivia.sun.R.layout.item_total_money);
      sKeys.put("layout/item_total_price_info_0", com.elrivia.sun.R.layout.item_total_price_info);
      sKeys.put("layout/item_user_search_result_0", com.elrivia.sun.R.layout.item_user_search_result);
      sKeys.put("layout/item_user_search_result_title_0", com.elrivia.sun.R.layout.item_user_search_result_title);
      sKeys.put("layout/item_view_image_0", com.elrivia.sun.R.layout.item_view_image);
      sKeys.put("layout/item_viewpage_image_0", com.elrivia.sun.R.layout.item_viewpage_image);
      sKeys.put("layout/item_visit_modify_0", com.elrivia.sun.R.layout.item_visit_modify);
      sKeys.put("layout/item_vp_indicator_0", com.elrivia.sun.R.layout.item_vp_indicator);
      // Resource names beginning "layout_" still take the "layout/" prefix, giving
      // "layout/layout_baseitem_birthcheck_0". The prefix and the name are joined as they stand,
      // so the word is not dropped or doubled.
      sKeys.put("layout/layout_baseitem_birthcheck_0", com.elrivia.sun.R.layout.layout_baseitem_birthcheck);
      sKeys.put("layout/layout_baseitem_checkinput_0", com.elrivia.sun.R.layout.layout_baseitem_checkinput);
      sKeys.put("layout/layout_baseitem_consultation_fee_0", com.elrivia.sun.R.layout.layout_baseitem_consultation_fee);
      sKeys.put("layout/layout_baseitem_consultation_fee_read_0", com.elrivia.sun.R.layout.layout_baseitem_consultation_fee_read);
      sKeys.put("layout/layout_baseitem_diagnosis_0", com.elrivia.sun.R.layout.layout_baseitem_diagnosis);
      sKeys.put("layout/layout_baseitem_diagnosis_read_0", com.elrivia.sun.R.layout.layout_baseitem_diagnosis_read);
      sKeys.put("layout/layout_baseitem_drug_edit_mark_input_advice_0", com.elrivia.sun.R.layout.layout_baseitem_drug_edit_mark_input_advice);
      sKeys.put("layout/layout_baseitem_healthinfo_0", com.elrivia.sun.R.layout.layout_baseitem_healthinfo);
      sKeys.put("layout/layout_baseitem_healthinfo_read_0", com.elrivia.sun.R.layout.layout_baseitem_healthinfo_read);
      sKeys.put("layout/layout_baseitem_lllness_0", com.elrivia.sun.R.layout.layout_baseitem_lllness);
      sKeys.put("layout/layout_baseitem_lllness_tipstext_0", com.elrivia.sun.R.layout.layout_baseitem_lllness_tipstext);
      sKeys.put("layout/layout_baseitem_question_input_advice_0", com.elrivia.sun.R.layout.layout_baseitem_question_input_advice);
      sKeys.put("layout/layout_baseitem_question_input_short_0", com.elrivia.sun.R.layout.layout_baseitem_question_input_short);
      sKeys.put("layout/layout_baseitem_question_input_short_read_0", com.elrivia.sun.R.layout.layout_baseitem_question_input_short_read);
      sKeys.put("layout/layout_baseitem_question_option_rect_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_rect);
      sKeys.put("layout/layout_baseitem_question_option_rect_input_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_rect_input);
      sKeys.put("layout/layout_baseitem_question_option_recttextinput_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_recttextinput);
      sKeys.put("layout/layout_baseitem_question_option_selector_0", com.elrivia.sun.R.layout.layout_baseitem_question_option_selector);
      sKeys.put("layout/layout_baseitem_text_row_read_0", com.elrivia.sun.R.layout.layout_baseitem_text_row_read);
      sKeys.put("layout/layout_baseitem_writepic_0", com.elrivia.sun.R.layout.layout_baseitem_writepic);
      sKeys.put("layout/layout_baseitem_writepic_cancel_0", com.elrivia.sun.R.layout.layout_baseitem_writepic_cancel);
      sKeys.put("layout/layout_dt_tipsrow_0", com.elrivia.sun.R.layout.layout_dt_tipsrow);
      sKeys.put("layout/layout_expression_input_0", com.elrivia.sun.R.layout.layout_expression_input);
      sKeys.put("layout/layout_live_clinic_0", com.elrivia.sun.R.layout.layout_live_clinic);
      sKeys.put("layout/layout_live_interaction_horizontal_0", com.elrivia.sun.R.layout.layout_live_interaction_horizontal);
      sKeys.put("layout/layout_live_introduce_0", com.elrivia.sun.R.layout.layout_live_introduce);
      sKeys.put("layout/layout_live_item_video_0", com.elrivia.sun.R.layout.layout_live_item_video);
      sKeys.put("layout/layout_live_question_0", com.elrivia.sun.R.layout.layout_live_question);
      sKeys.put("layout/layout_live_video_0", com.elrivia.sun.R.layout.layout_live_video);
      sKeys.put("layout/layout_refresh_footer_0", com.elrivia.sun.R.layout.layout_refresh_footer);
      // Keys use each resource name exactly as declared, so this key has to keep the same spelling
      // as R.layout.laytou_dt_item_question_title. If the key's spelling drifted from the R
      // field's name, the map would hold a key that no tag ever produces.
      sKeys.put("layout/laytou_dt_item_question_title_0", com.elrivia.sun.R.layout.laytou_dt_item_question_title);
      sKeys.put("layout/laytou_dt_item_question_title_new_0", com.elrivia.sun.R.layout.laytou_dt_item_question_title_new);
      sKeys.put("layout/laytou_dt_item_question_title_new_read_0", com.elrivia.sun.R.layout.laytou_dt_item_question_title_new_read);
      sKeys.put("layout/msg_activity_0", com.elrivia.sun.R.layout.msg_activity);
      sKeys.put("layout/msg_appointment_count_0", com.elrivia.sun.R.layout.msg_appointment_count);
      sKeys.put("layout/msg_appointment_end_0", com.elrivia.sun.R.layout.msg_appointment_end);
      sKeys.put("layout/msg_appointment_follow_0", com.elrivia.sun.R.layout.msg_appointment_follow);
      sKeys.put("layout/msg_appointment_phone_0", com.elrivia.sun.R.layout.msg_appointment_phone);
      sKeys.put("layout/msg_appointment_start_0", com.elrivia.sun.R.layout.msg_appointment_start);
      sKeys.put("layout/msg_appointment_start2_0", com.elrivia.sun.R.layout.msg_appointment_start2);
      sKeys.put("layout/msg_assistant_intervention_end_0", com.elrivia.sun.R.layout.msg_assistant_intervention_end);
      sKeys.put("layout/msg_assistant_start_0", com.elrivia.sun.R.layout.msg_assistant_start);
      sKeys.put("layout/msg_auto_reply_check_recipient_info_0", com.elrivia.sun.R.layout.msg_auto_reply_check_recipient_info);
      sKeys.put("layout/msg_change_visiting_time_0", com.elrivia.sun.R.layout.msg_change_visiting_time);
      sKeys.put("layout/msg_check_recipient_info_0", com.elrivia.sun.R.layout.msg_check_recipient_info);
      sKeys.put("layout/msg_check_recipient_info_gene_0", com.elrivia.sun.R.layout.msg_check_recipient_info_gene);
      sKeys.put("layout/msg_custom_drug_0", com.elrivia.sun.R.layout.msg_custom_drug);
      sKeys.put("layout/msg_custom_patient_drug_remind_0", com.elrivia.sun.R.layout.msg_custom_patient_drug_remind);
      sKeys.put("layout/msg_customer_service_status_line_0", com.elrivia.sun.R.layout.msg_customer_service_status_line);
      sKeys.put("layout/msg_doctor_group_image_0", com.elrivia.sun.R.layout.msg_doctor_group_image);
      sKeys.put("layout/msg_doctor_group_image_item_0", com.elrivia.sun.R.layout.msg_doctor_group_image_item);
      sKeys.put("layout/msg_doctor_group_mass_0", com.elrivia.sun.R.layout.msg_doctor_group_mass);
      sKeys.put("layout/msg_doctor_group_text_0", com.elrivia.sun.R.layout.msg_doctor_group_text);
      sKeys.put("layout/msg_doctor_receive_question_0", com.elrivia.sun.R.layout.msg_doctor_receive_question);
      sKeys.put("layout/msg_doctor_referral_assistant_0", com.elrivia.sun.R.layout.msg_doctor_referral_assistant);
      sKeys.put("layout/msg_group_appoint_link_0", com.elrivia.sun.R.layout.msg_group_appoint_link);
      sKeys.put("layout/msg_history_media_0", com.elrivia.sun.R.layout.msg_history_media);
      sKeys.put("layout/msg_jump_activity_0", com.elrivia.sun.R.layout.msg_jump_activity);
      sKeys.put("layout/msg_link_0", com.elrivia.sun.R.layout.msg_link);
      sKeys.put("layout/msg_new_give_message_0", com.elrivia.sun.R.layout.msg_new_give_message);
      sKeys.put("layout/msg_none_0", com.elrivia.sun.R.layout.msg_none);
      sKeys.put("layout/msg_notification_0", com.elrivia.sun.R.layout.msg_notification);
      sKeys.put("layout/msg_notification_high_light_0", com.elrivia.sun.R.layout.msg_notification_high_light);
      sKeys.put("layout/msg_notification_phone_0", com.elrivia.sun.R.layout.msg_notification_phone);
      sKeys.put("layout/msg_patinent_referral_assistant_0", com.elrivia.sun.R.layout.msg_patinent_referral_assistant);
      sKeys.put("layout/msg_pay_finish_tip_0", com.elrivia.sun.R.layout.msg_pay_finish_tip);
      sKeys.put("layout/msg_prescription_list_0", com.elrivia.sun.R.layout.msg_prescription_list);
      sKeys.put("layout/msg_receive_add_services_0", com.elrivia.sun.R.layout.msg_receive_add_services);
      sKeys.put("layout/msg_receive_agent_assistant_dr_prescriptions_update_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_dr_prescriptions_update);
      sKeys.put("layout/msg_receive_agent_assistant_image_text_question_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_image_text_question);
      sKeys.put("layout/msg_receive_agent_assistant_quick_prescription_bin_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_quick_prescription_bin);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_consultants_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_consultants);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_doctors_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_doctors);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_doctors_bin_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_doctors_bin);
      sKeys.put("layout/msg_receive_agent_assistant_recommend_scales_0", com.elrivia.sun.R.layout.msg_receive_agent_assistant_recommend_scales);
      sKeys.put("layout/msg_receive_agent_order_select_post_0", com.elrivia.sun.R.layout.msg_receive_agent_order_select_post);
      sKeys.put("layout/msg_receive_agent_post_list_0", com.elrivia.sun.R.layout.msg_receive_agent_post_list);
      sKeys.put("layout/msg_receive_ai_module_reply_0", com.elrivia.sun.R.layout.msg_receive_ai_module_reply);
      sKeys.put("layout/msg_receive_ai_new_system_reply_0", com.elrivia.sun.R.layout.msg_receive_ai_new_system_reply);
      sKeys.put("layout/msg_receive_appoint_link_0", com.elrivia.sun.R.layout.msg_receive_appoint_link);
      sKeys.put("layout/msg_receive_appointment_0", com.elrivia.sun.R.layout.msg_receive_appointment);
      sKeys.put("layout/msg_receive_appointment_info_card_0", com.elrivia.sun.R.layout.msg_receive_appointment_info_card);
      sKeys.put("layout/msg_receive_audio_0", com.elrivia.sun.R.layout.msg_receive_audio);
      sKeys.put("layout/msg_receive_auto_reply_0", com.elrivia.sun.R.layout.msg_receive_auto_reply);
      sKeys.put("layout/msg_receive_auto_reply_doctor_detail_0", com.elrivia.sun.R.layout.msg_receive_auto_reply_doctor_detail);
      sKeys.put("layout/msg_receive_auto_reply_order_detail_0", com.elrivia.sun.R.layout.msg_receive_auto_reply_order_detail);
      sKeys.put("layout/msg_receive_avchat_0", com.elrivia.sun.R.layout.msg_receive_avchat);
      sKeys.put("layout/msg_receive_complete_info_card_0", com.elrivia.sun.R.layout.msg_receive_complete_info_card);
      sKeys.put("layout/msg_receive_consultation_reminder_0", com.elrivia.sun.R.layout.msg_receive_consultation_reminder);
      sKeys.put("layout/msg_receive_drugorder_0", com.elrivia.sun.R.layout.msg_receive_drugorder);
      sKeys.put("layout/msg_receive_file_0", com.elrivia.sun.R.layout.msg_receive_file);
      sKeys.put("layout/msg_receive_gene_0", com.elrivia.sun.R.layout.msg_receive_gene);
      sKeys.put("layout/msg_receive_gene_recommend_0", com.elrivia.sun.R.layout.msg_receive_gene_recommend);
      sKeys.put("layout/msg_receive_group_appoint_link_0", com.elrivia.sun.R.layout.msg_receive_group_appoint_link);
      sKeys.put("layout/msg_receive_image_0", com.elrivia.sun.R.layout.msg_receive_image);
      sKeys.put("layout/msg_receive_intercept_drug_remark_alert_0", com.elrivia.sun.R.layout.msg_receive_intercept_drug_remark_alert);
      sKeys.put("layout/msg_receive_last_record_0", com.elrivia.sun.R.layout.msg_receive_last_record);
      sKeys.put("layout/msg_receive_mass_0", com.elrivia.sun.R.layout.msg_receive_mass);
      sKeys.put("layout/msg_receive_medical_insurance_refund_0", com.elrivia.sun.R.layout.msg_receive_medical_insurance_refund);
      sKeys.put("layout/msg_receive_no_record_share_expires_0", com.elrivia.sun.R.layout.msg_receive_no_record_share_expires);
      sKeys.put("layout/msg_receive_notice_image_0", com.elrivia.sun.R.layout.msg_receive_notice_image);
      sKeys.put("layout/msg_receive_patient_medical_record_apply_0", com.elrivia.sun.R.layout.msg_receive_patient_medical_record_apply);
      sKeys.put("layout/msg_receive_provide_time_0", com.elrivia.sun.R.layout.msg_receive_provide_time);
      sKeys.put("layout/msg_receive_question_0", com.elrivia.sun.R.layout.msg_receive_question);
      sKeys.put("layout/msg_receive_record_0", com.elrivia.sun.R.layout.msg_receive_record);
      sKeys.put("layout/msg_receive_referral_0", com.elrivia.sun.R.layout.msg_receive_referral);
      sKeys.put("layout/msg_receive_referral_success_0", com.elrivia.sun.R.layout.msg_receive_referral_success);
      sKeys.put("layout/msg_receive_referral_success_p_0", com.elrivia.sun.R.layout.msg_receive_referral_success_p);
      sKeys.put("layout/msg_receive_referral_text_0", com.elrivia.sun.R.layout.msg_receive_referral_text);
      sKeys.put("layout/msg_receive_report_p_info_0", com.elrivia.sun.R.layout.msg_receive_report_p_info);
      sKeys.put("layout/msg_receive_scale_question_0", com.elrivia.sun.R.layout.msg_receive_scale_question);
      sKeys.put("layout/msg_receive_select_time_0", com.elrivia.sun.R.layout.msg_receive_select_time);
      sKeys.put("layout/msg_receive_smartreply_0", com.elrivia.sun.R.layout.msg_receive_smartreply);
      sKeys.put("layout/msg_receive_smartreply_new_system_0", com.elrivia.sun.R.layout.msg_receive_smartreply_new_system);
      sKeys.put("layout/msg_receive_sticker_0", com.elrivia.sun.R.layout.msg_receive_sticker);
      sKeys.put("layout/msg_receive_supplemental_record_info_0", com.elrivia.sun.R.layout.msg_receive_supplemental_record_info);
      sKeys.put("layout/msg_receive_text_0", com.elrivia.sun.R.layout.msg_receive_text);
      sKeys.put("layout/msg_receive_time_doctorset_0", com.elrivia.sun.R.layout.msg_receive_time_doctorset);
      sKeys.put("layout/msg_receive_waitpay_order_0", com.elrivia.sun.R.layout.msg_receive_waitpay_order);
      sKeys.put("layout/msg_recommend_private_doctor_0", com.elrivia.sun.R.layout.msg_recommend_private_doctor);
      sKeys.put("layout/msg_send_agent_post_list_0", com.elrivia.sun.R.layout.msg_send_agent_post_list);
      sKeys.put("layout/msg_send_complete_info_card_0", com.elrivia.sun.R.layout.msg_send_complete_info_card);
      sKeys.put("layout/msg_sent_add_services_0", com.elrivia.sun.R.layout.msg_sent_add_services);
      sKeys.put("layout/msg_sent_appoint_link_0", com.elrivia.sun.R.layout.msg_sent_appoint_link);
      sKeys.put("layout/msg_sent_appointment_0", com.elrivia.sun.R.layout.msg_sent_appointment);
      sKeys.put("layout/msg_sent_audio_0", com.elrivia.sun.R.layout.msg_sent_audio);
      sKeys.put("layout/msg_sent_auto_reply_0", com.elrivia.sun.R.layout.msg_sent_auto_reply);
      sKeys.put("layout/msg_sent_avchat_0", com.elrivia.sun.R.layout.msg_sent_avchat);
      sKeys.put("layout/msg_sent_file_0", com.elrivia.sun.R.layout.msg_sent_file);
      sKeys.put("layout/msg_sent_gene_recommend_0", com.elrivia.sun.R.layout.msg_sent_gene_recommend);
      sKeys.put("layout/msg_sent_group_appoint_link_0", com.elrivia.sun.R.layout.msg_sent_group_appoint_link);
      sKeys.put("layout/msg_sent_image_0", com.elrivia.sun.R.layout.msg_sent_image);
      sKeys.put("layout/msg_sent_mass_0", com.elrivia.sun.R.layout.msg_sent_mass);
      sKeys.put("layout/msg_sent_provide_time_0", com.elrivia.sun.R.layout.msg_sent_provide_time);
      sKeys.put("layout/msg_sent_question_0", com.elrivia.sun.R.layout.msg_sent_question);
      sKeys.put("layout/msg_sent_record_0", com.elrivia.sun.R.layout.msg_sent_record);
      sKeys.put("layout/msg_sent_referral_0", com.elrivia.sun.R.layout.msg_sent_referral);
      sKeys.put("layout/msg_sent_referral_success_0", com.elrivia.sun.R.layout.msg_sent_referral_success);
      sKeys.put("layout/msg_sent_referral_success_p_0", com.elrivia.sun.R.layout.msg_sent_referral_success_p);
      sKeys.put("layout/msg_sent_report_p_info_0", com.elrivia.sun.R.layout.msg_sent_report_p_info);
      sKeys.put("layout/msg_sent_scale_question_0", com.elrivia.sun.R.layout.msg_sent_scale_question);
      sKeys.put("layout/msg_sent_select_time_0", com.elrivia.sun.R.layout.msg_sent_select_time);
      sKeys.put("layout/msg_sent_sticker_0", com.elrivia.sun.R.layout.msg_sent_sticker);
      sKeys.put("layout/msg_sent_supplemental_record_info_0", com.elrivia.sun.R.layout.msg_sent_supplemental_record_info);
      sKeys.put("layout/msg_sent_text_0", com.elrivia.sun.R.layout.msg_sent_text);
      sKeys.put("layout/msg_sent_time_doctorset_0", com.elrivia.sun.R.layout.msg_sent_time_doctorset);
      sKeys.put("layout/msg_text_auto_0", com.elrivia.sun.R.layout.msg_text_auto);
      sKeys.put("layout/msg_text_history_0", com.elrivia.sun.R.layout.msg_text_history);
      sKeys.put("layout/msg_time_guide_0", com.elrivia.sun.R.layout.msg_time_guide);
      sKeys.put("layout/newq_dialog_selection_list_0", com.elrivia.sun.R.layout.newq_dialog_selection_list);
      sKeys.put("layout/newq_item_edit_sign_options_0", com.elrivia.sun.R.layout.newq_item_edit_sign_options);
      sKeys.put("layout/newq_item_options_0", com.elrivia.sun.R.layout.newq_item_options);
      sKeys.put("layout/newq_item_options_img_0", com.elrivia.sun.R.layout.newq_item_options_img);
      sKeys.put("layout/newq_item_options_rect_0", com.elrivia.sun.R.layout.newq_item_options_rect);
      sKeys.put("layout/newq_item_options_rect_input_0", com.elrivia.sun.R.layout.newq_item_options_rect_input);
      sKeys.put("layout/newq_item_options_rect_text_input_0", com.elrivia.sun.R.layout.newq_item_options_rect_text_input);
      sKeys.put("layout/newq_item_options_selection_0", com.elrivia.sun.R.layout.newq_item_options_selection);
      sKeys.put("layout/newq_item_question_0", com.elrivia.sun.R.layout.newq_item_question);
      sKeys.put("layout/newq_item_question2_0", com.elrivia.sun.R.layout.newq_item_question2);
      sKeys.put("layout/newq_item_question3_0", com.elrivia.sun.R.layout.newq_item_question3);
      sKeys.put("layout/newq_item_question_new_0", com.elrivia.sun.R.layout.newq_item_question_new);
      sKeys.put("layout/newq_item_remarks_0", com.elrivia.sun.R.layout.newq_item_remarks);
      sKeys.put("layout/newq_item_scale_options_0", com.elrivia.sun.R.layout.newq_item_scale_options);
      // These keys pair each string with the R.layout field of the same name. Renaming a layout
      // file therefore means changing both halves of its line here. Otherwise the file no longer
      // compiles, because the R field is gone, or the key no longer matches the tag.
      sKeys.put("layout/p_activity_address_list_0", com.elrivia.sun.R.layout.p_activity_address_list);
      sKeys.put("layout/p_activity_fav_doctor_0", com.elrivia.sun.R.layout.p_activity_fav_doctor);
      sKeys.put("layout/p_activity_feedback_0", com.elrivia.sun.R.layout.p_activity_feedback);
      sKeys.put("layout/p_activity_history_0", com.elrivia.sun.R.layout.p_activity_history);
      sKeys.put("layout/p_activity_medicine_helper_0", com.elrivia.sun.R.layout.p_activity_medicine_helper);
      sKeys.put("layout/p_activity_notice_0", com.elrivia.sun.R.layout.p_activity_notice);
      sKeys.put("layout/p_activity_pay_drug_recommend_success_0", com.elrivia.sun.R.layout.p_activity_pay_drug_recommend_success);
      sKeys.put("layout/p_activity_pay_fail_0", com.elrivia.sun.R.layout.p_activity_pay_fail);
      sKeys.put("layout/p_activity_pay_live_recommend_scale_fail_0", com.elrivia.sun.R.layout.p_activity_pay_live_recommend_scale_fail);
      sKeys.put("layout/p_activity_pay_live_recommend_scale_success_0", com.elrivia.sun.R.layout.p_activity_pay_live_recommend_scale_success);
      sKeys.put("layout/p_activity_pay_success_0", com.elrivia.sun.R.layout.p_activity_pay_success);
      sKeys.put("layout/p_activity_record_list_0", com.elrivia.sun.R.layout.p_activity_record_list);
      sKeys.put("layout/p_activity_reviewed_0", com.elrivia.sun.R.layout.p_activity_reviewed);
      sKeys.put("layout/p_item_addresslist_0", com.elrivia.sun.R.layout.p_item_addresslist);
      sKeys.put("layout/p_item_addresslist_choose_0", com.elrivia.sun.R.layout.p_item_addresslist_choose);
      sKeys.put("layout/p_item_after_service_detail_0", com.elrivia.sun.R.layout.p_item_after_service_detail);
      sKeys.put("layout/p_item_consulting_0", com.elrivia.sun.R.layout.p_item_consulting);
      sKeys.put("layout/p_item_doctor_0", com.elrivia.sun.R.layout.p_item_doctor);
      sKeys.put("layout/p_item_doctor_info_0", com.elrivia.sun.R.layout.p_item_doctor_info);
      sKeys.put("layout/p_item_doctor_info_btn_0", com.elrivia.sun.R.layout.p_item_doctor_info_btn);
      sKeys.put("layout/p_item_document_0", com.elrivia.sun.R.layout.p_item_document);
      sKeys.put("layout/p_item_drug_0", com.elrivia.sun.R.layout.p_item_drug);
      sKeys.put("layout/p_item_history_0", com.elrivia.sun.R.layout.p_item_history);
      sKeys.put("layout/p_item_listview_materials_lv_0", com.elrivia.sun.R.layout.p_item_listview_materials_lv);
      sKeys.put("layout/p_item_listview_materials_lv_offline_take_0", com.elrivia.sun.R.layout.p_item_listview_materials_lv_offline_take);
      sKeys.put("layout/p_item_logisitic_list_0", com.elrivia.sun.R.layout.p_item_logisitic_list);
      sKeys.put("layout/p_item_logisitic_list_offline_take_0", com.elrivia.sun.R.layout.p_item_logisitic_list_offline_take);
      sKeys.put("layout/p_item_medicine_store_0", com.elrivia.sun.R.layout.p_item_medicine_store);
      sKeys.put("layout/p_item_my_doctor_0", com.elrivia.sun.R.layout.p_item_my_doctor);
      sKeys.put("layout/p_item_recordlist_0", com.elrivia.sun.R.layout.p_item_recordlist);
      sKeys.put("layout/p_item_system_msg_0", com.elrivia.sun.R.layout.p_item_system_msg);
      sKeys.put("layout/player_control_layout_0", com.elrivia.sun.R.layout.player_control_layout);
      sKeys.put("layout/popup_audio_0", com.elrivia.sun.R.layout.popup_audio);
      sKeys.put("layout/refreshlist_footer_0", com.elrivia.sun.R.layout.refreshlist_footer);
      // Names such as space_120dp and space_1dp are resource names like any other. The numbers in
      // them play no part in the lookup; the whole string, digits included, is the key.
      sKeys.put("layout/space_120dp_0", com.elrivia.sun.R.layout.space_120dp);
      sKeys.put("layout/space_150dp_0", com.elrivia.sun.R.layout.space_150dp);
      sKeys.put("layout/space_155dp_0", com.elrivia.sun.R.layout.space_155dp);
      sKeys.put("layout/space_1dp_0", com.elrivia.sun.R.layout.space_1dp);
      sKeys.put("layout/space_200dp_0", com.elrivia.sun.R.layout.space_200dp);
      sKeys.put("layout/space_55dp_0", com.elrivia.sun.R.layout.space_55dp);
      sKeys.put("layout/space_80dp_0", com.elrivia.sun.R.layout.space_80dp);
      sKeys.put("layout/space_8dp_0", com.elrivia.sun.R.layout.space_8dp);
      sKeys.put("layout/space_match_parent_gray_0", com.elrivia.sun.R.layout.space_match_parent_gray);
      sKeys.put("layout/space_vertical_45dp_0", com.elrivia.sun.R.layout.space_vertical_45dp);
      sKeys.put("layout/space_white_55_0", com.elrivia.sun.R.layout.space_white_55);
      sKeys.put("layout/text_pwd_toptips_0", com.elrivia.sun.R.layout.text_pwd_toptips);
      // The values are int resource constants boxed to Integer on put. Two different keys may hold
      // equal values without conflict, because only the keys must be unique. Comparing two
      // looked-up values with == compares Integer objects, not ints, so use equals or unbox them
      // first.
      sKeys.put("layout/view_custom_snackbar_0", com.elrivia.sun.R.layout.view_custom_snackbar);
      sKeys.put("layout/view_home_conversation_list_0", com.elrivia.sun.R.layout.view_home_conversation_list);
      sKeys.put("layout/view_home_diagnose_toolbar_0", com.elrivia.sun.R.layout.view_home_diagnose_toolbar);
      sKeys.put("layout/view_home_mine_top_0", com.elrivia.sun.R.layout.view_home_mine_top);
      sKeys.put("layout/view_home_top_my_doctors_0", com.elrivia.sun.R.layout.view_home_top_my_doctors);
      sKeys.put("layout/view_live_punch_card_entry_0", com.elrivia.sun.R.layout.view_live_punch_card_entry);
      sKeys.put("layout/view_main_bottom_tab_0", com.elrivia.sun.R.layout.view_main_bottom_tab);
      sKeys.put("layout/view_reset_pwd_tip_0", com.elrivia.sun.R.layout.view_reset_pwd_tip);
      sKeys.put("layout/view_resource_pay_bottom_0", com.elrivia.sun.R.layout.view_resource_pay_bottom);
      sKeys.put("layout/view_resource_pay_bottom_live_0", com.elrivia.sun.R.layout.view_resource_pay_bottom_live);
      sKeys.put("layout/view_resource_pay_masks_0", com.elrivia.sun.R.layout.view_resource_pay_masks);
      sKeys.put("layout/view_resource_pay_masks2_0", com.elrivia.sun.R.layout.view_resource_pay_masks2);
      sKeys.put("layout/view_scale_questionnaire_foot_0", com.elrivia.sun.R.layout.view_scale_questionnaire_foot);
    }
  }
}
