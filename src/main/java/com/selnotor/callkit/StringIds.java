/*
 * Holds a flat table of named int constants and has no behaviour of its own. Callers read the
 * fields directly, and nothing here computes or checks them. Most fields are compile-time
 * constants, so their values are copied into calling code when that code is compiled. The four
 * avchat_network_grade fields are set in the static block instead and are read from this class at
 * run time. The values rise in the same order as the names are listed, with gaps between some
 * runs.
 */
package com.selnotor.callkit;

public final class StringIds {

    /**
     * Private and empty so the class cannot be instantiated; every member is static, so there is
     * no instance state to set up.
     */
    private StringIds() {

    }

    /**
     * A field given a literal like this one is a constant variable under Java rules, so javac
     * copies 2131886082 into every class that uses it. Changing the value here only reaches those
     * callers after they are recompiled. Such fields can also serve as switch case labels.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * The run of consecutive values ends at abc_toolbar_collapse_description (2131886108), and
     * this field jumps to 2131886137. One field therefore cannot be derived from another by adding
     * an offset across a gap like this one.
     */
    public static final int app_name = 2131886137;
    public static final int appbar_scrolling_view_behavior = 2131886145;
    /**
     * These four are declared without a value, so they are blank finals, and Java requires the
     * static block below to assign each exactly once. Because they are not compile-time constants,
     * they cannot be used as switch case labels, and callers read them from this class at run time
     * instead of having them copied in.
     */
    public static final int avchat_network_grade_0;
    public static final int avchat_network_grade_1;
    public static final int avchat_network_grade_2;
    public static final int avchat_network_grade_3;
    /**
     * The values resume at 2131886249 after appbar_scrolling_view_behavior (2131886145). The
     * avchat fields, assigned 2131886215 to 2131886218, fall between the two, which keeps the
     * values in the same order as the names.
     */
    public static final int bottom_sheet_behavior = 2131886249;
    public static final int bottomsheet_action_expand_halfway = 2131886250;
    public static final int call_ui_calling_notification = 2131886271;
    public static final int character_counter_content_description = 2131886288;
    public static final int character_counter_overflowed_content_description = 2131886289;
    public static final int character_counter_pattern = 2131886290;
    public static final int chip_text = 2131886303;
    public static final int clear_text_end_icon_content_description = 2131886321;
    public static final int cumulative_call_time_label = 2131886376;
    public static final int cumulative_call_time_total = 2131886377;
    public static final int downloaded = 2131886436;
    public static final int error_icon_content_description = 2131886499;
    /**
     * ex_network_convert through ex_network_unknown_host take six consecutive values, 2131886502
     * to 2131886507, so within this run ex_network_convert + 3 equals ex_network_socket. The run
     * stops here, because exit_alert below is 2131886509 and 2131886508 is skipped.
     */
    public static final int ex_network_convert = 2131886502;
    public static final int ex_network_default = 2131886503;
    public static final int ex_network_disconnected = 2131886504;
    public static final int ex_network_socket = 2131886505;
    public static final int ex_network_timeout = 2131886506;
    public static final int ex_network_unknown_host = 2131886507;
    public static final int exit_alert = 2131886509;
    public static final int exit_cancel = 2131886510;
    public static final int exit_message = 2131886511;
    public static final int exit_press_message = 2131886512;
    public static final int exit_sure = 2131886513;
    public static final int exposed_dropdown_menu_content_description = 2131886565;
    public static final int fab_transformation_scrim_behavior = 2131886566;
    public static final int fab_transformation_sheet_behavior = 2131886567;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886625;
    public static final int icon_content_description = 2131886647;
    public static final int item_view_role_description = 2131886689;
    public static final int material_clock_display_divider = 2131886847;
    public static final int material_clock_toggle_content_description = 2131886848;
    /**
     * material_clock_toggle_content_description (2131886848) and material_hour_selection
     * (2131886850) are not adjacent, because 2131886849 is skipped. An offset counted from
     * material_clock_display_divider is therefore one short for every field from here on.
     */
    public static final int material_hour_selection = 2131886850;
    public static final int material_hour_suffix = 2131886851;
    public static final int material_minute_selection = 2131886852;
    public static final int material_minute_suffix = 2131886853;
    public static final int material_motion_easing_accelerated = 2131886854;
    public static final int material_motion_easing_decelerated = 2131886855;
    public static final int material_motion_easing_emphasized = 2131886856;
    public static final int material_motion_easing_linear = 2131886857;
    public static final int material_motion_easing_standard = 2131886858;
    public static final int material_slider_range_end = 2131886861;
    public static final int material_slider_range_start = 2131886862;
    public static final int material_timepicker_am = 2131886863;
    public static final int material_timepicker_clock_mode_description = 2131886864;
    public static final int material_timepicker_hour = 2131886865;
    public static final int material_timepicker_minute = 2131886866;
    public static final int material_timepicker_pm = 2131886867;
    public static final int material_timepicker_select_time = 2131886868;
    public static final int material_timepicker_text_input_mode_description = 2131886869;
    /**
     * The mtrl_ fields take 35 consecutive values with no gap inside the run: 2131886900 for
     * mtrl_badge_numberless_content_description up to 2131886934 for
     * mtrl_picker_toggle_to_year_selection.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886900;
    public static final int mtrl_chip_close_icon_content_description = 2131886901;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886902;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886903;
    public static final int mtrl_picker_a11y_next_month = 2131886904;
    public static final int mtrl_picker_a11y_prev_month = 2131886905;
    public static final int mtrl_picker_announce_current_selection = 2131886906;
    public static final int mtrl_picker_cancel = 2131886907;
    public static final int mtrl_picker_confirm = 2131886908;
    public static final int mtrl_picker_date_header_selected = 2131886909;
    public static final int mtrl_picker_date_header_title = 2131886910;
    public static final int mtrl_picker_date_header_unselected = 2131886911;
    public static final int mtrl_picker_day_of_week_column_header = 2131886912;
    public static final int mtrl_picker_invalid_format = 2131886913;
    public static final int mtrl_picker_invalid_format_example = 2131886914;
    public static final int mtrl_picker_invalid_format_use = 2131886915;
    public static final int mtrl_picker_invalid_range = 2131886916;
    public static final int mtrl_picker_navigate_to_year_description = 2131886917;
    public static final int mtrl_picker_out_of_range = 2131886918;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886919;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886920;
    public static final int mtrl_picker_range_header_selected = 2131886921;
    public static final int mtrl_picker_range_header_title = 2131886922;
    public static final int mtrl_picker_range_header_unselected = 2131886923;
    public static final int mtrl_picker_save = 2131886924;
    public static final int mtrl_picker_text_input_date_hint = 2131886925;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886926;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886927;
    public static final int mtrl_picker_text_input_day_abbr = 2131886928;
    public static final int mtrl_picker_text_input_month_abbr = 2131886929;
    public static final int mtrl_picker_text_input_year_abbr = 2131886930;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886931;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886932;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886933;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886934;
    /**
     * The values jump from 2131886934 to 2131887044 here, a gap of 110, so offsets from the mtrl_
     * run cannot reach these fields.
     */
    public static final int password_toggle_content_description = 2131887044;
    public static final int path_password_eye = 2131887045;
    public static final int path_password_eye_mask_strike_through = 2131887046;
    public static final int path_password_eye_mask_visible = 2131887047;
    public static final int path_password_strike_through = 2131887048;
    /**
     * This is the only name with a capital letter. It sits between path_password_strike_through
     * and search_menu_title because the list follows character order, and 'screenSize' comes
     * before 'search_menu_title' since 'c' precedes 'e'.
     */
    public static final int screenSize = 2131887218;
    public static final int search_menu_title = 2131887236;
    public static final int status_bar_notification_info_overflow = 2131887316;
    public static final int tag_image_loader_uri = 2131887336;
    public static final int tag_view_holder = 2131887337;
    public static final int tag_view_visible = 2131887338;
    /**
     * The 26 xupdate_ fields run without a gap from 2131887472 to 2131887497, so
     * xupdate_connecting_service + n gives the n-th name in this list for n from 0 to 25. For
     * example, + 3 gives xupdate_error_check_ignored_version (2131887475).
     */
    public static final int xupdate_connecting_service = 2131887472;
    public static final int xupdate_download_complete = 2131887473;
    public static final int xupdate_error_check_apk_cache_dir_empty = 2131887474;
    public static final int xupdate_error_check_ignored_version = 2131887475;
    public static final int xupdate_error_check_json_empty = 2131887476;
    public static final int xupdate_error_check_net_request = 2131887477;
    public static final int xupdate_error_check_no_network = 2131887478;
    public static final int xupdate_error_check_no_new_version = 2131887479;
    public static final int xupdate_error_check_no_wifi = 2131887480;
    public static final int xupdate_error_check_parse = 2131887481;
    public static final int xupdate_error_check_updating = 2131887482;
    public static final int xupdate_error_download_failed = 2131887483;
    public static final int xupdate_error_download_permission_denied = 2131887484;
    public static final int xupdate_error_install_failed = 2131887485;
    public static final int xupdate_error_prompt_activity_destroy = 2131887486;
    public static final int xupdate_error_prompt_unknown = 2131887487;
    public static final int xupdate_lab_background_update = 2131887488;
    public static final int xupdate_lab_downloading = 2131887489;
    public static final int xupdate_lab_ignore = 2131887490;
    public static final int xupdate_lab_install = 2131887491;
    public static final int xupdate_lab_new_version_size = 2131887492;
    public static final int xupdate_lab_ready_update = 2131887493;
    public static final int xupdate_lab_update = 2131887494;
    public static final int xupdate_start_download = 2131887495;
    public static final int xupdate_tip_download_url_error = 2131887496;
    public static final int xupdate_tip_permissions_reject = 2131887497;

    static {
        // Assigns each of the four blank finals exactly once, as Java requires. The block runs
        // during class initialisation, which is triggered the first time a non-constant field such
        // as these is read. The four values are consecutive, so avchat_network_grade_0 + n equals
        // the field for grade n when n is 0 to 3; for example, n = 2 gives 2131886217, which is
        // avchat_network_grade_2.
        avchat_network_grade_0 = 2131886215;
        avchat_network_grade_1 = 2131886216;
        avchat_network_grade_2 = 2131886217;
        avchat_network_grade_3 = 2131886218;
    }
}
