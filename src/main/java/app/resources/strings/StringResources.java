/*
 * Maps string names to fixed int IDs, as the class comment says, through public static final
 * fields with no behaviour. Most fields are compile-time constants. A block of update-related
 * fields is set in a static initializer instead. Every value is distinct, so lookups keyed by
 * these IDs cannot collide.
 */
package app.resources.strings;

/**
 * A class consisting exclusively of static fields that contain resource IDs for strings.
 */
public final class StringResources {
  /**
   * The private constructor stops instantiation, so the fields are only ever reached statically.
   */
  private StringResources() {}

  /**
   * These constants are inlined into calling code when it is compiled. If a value here changes,
   * every caller must be recompiled, or it keeps the old number. The abc_ run climbs by one per
   * name in alphabetical order, from 2131886082 here to 2131886108 at
   * abc_toolbar_collapse_description.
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
   * These three values stand alone and leave gaps between them, so a new ID cannot be assumed to
   * follow the last one.
   */
  public static final int downloaded = 2131886436;
  public static final int search_menu_title = 2131887236;
  public static final int status_bar_notification_info_overflow = 2131887316;
  /**
   * The xupdate values here interleave with those set in the static block, and together they fill
   * 2131887472 through 2131887497 with no repeats, in name order. For example, 2131887488 here is
   * followed by 2131887489 for xupdate_lab_downloading below, then 2131887490 for
   * xupdate_lab_ignore here.
   */
  public static final int xupdate_lab_background_update = 2131887488;
  public static final int xupdate_lab_ignore = 2131887490;
  public static final int xupdate_lab_install = 2131887491;
  public static final int xupdate_lab_ready_update = 2131887493;
  public static final int xupdate_lab_update = 2131887494;
  public static final int xupdate_tip_permissions_reject = 2131887497;

  // Assigned in the static initializer, so these are not compile-time constants.
  public static final int xupdate_connecting_service;
  /**
   * Because these are read at run time, the first access triggers class initialization. Callers
   * also see a changed value without being recompiled.
   */
  public static final int xupdate_download_complete;
  public static final int xupdate_error_check_apk_cache_dir_empty;
  public static final int xupdate_error_check_ignored_version;
  public static final int xupdate_error_check_json_empty;
  public static final int xupdate_error_check_net_request;
  public static final int xupdate_error_check_no_network;
  public static final int xupdate_error_check_no_new_version;
  public static final int xupdate_error_check_no_wifi;
  public static final int xupdate_error_check_parse;
  public static final int xupdate_error_check_updating;
  public static final int xupdate_error_download_failed;
  public static final int xupdate_error_download_permission_denied;
  public static final int xupdate_error_install_failed;
  public static final int xupdate_error_prompt_activity_destroy;
  public static final int xupdate_error_prompt_unknown;
  public static final int xupdate_lab_downloading;
  public static final int xupdate_lab_new_version_size;
  public static final int xupdate_start_download;
  public static final int xupdate_tip_download_url_error;

  static {
    // Each blank final must be assigned exactly once in this block. A missing or duplicate
    // assignment is a compile error, so adding a field above also means adding its line here.
    xupdate_connecting_service = 2131887472;
    xupdate_download_complete = 2131887473;
    xupdate_error_check_apk_cache_dir_empty = 2131887474;
    xupdate_error_check_ignored_version = 2131887475;
    xupdate_error_check_json_empty = 2131887476;
    xupdate_error_check_net_request = 2131887477;
    xupdate_error_check_no_network = 2131887478;
    xupdate_error_check_no_new_version = 2131887479;
    xupdate_error_check_no_wifi = 2131887480;
    xupdate_error_check_parse = 2131887481;
    xupdate_error_check_updating = 2131887482;
    xupdate_error_download_failed = 2131887483;
    xupdate_error_download_permission_denied = 2131887484;
    xupdate_error_install_failed = 2131887485;
    xupdate_error_prompt_activity_destroy = 2131887486;
    xupdate_error_prompt_unknown = 2131887487;
    xupdate_lab_downloading = 2131887489;
    xupdate_lab_new_version_size = 2131887492;
    xupdate_start_download = 2131887495;
    xupdate_tip_download_url_error = 2131887496;
  }
}
