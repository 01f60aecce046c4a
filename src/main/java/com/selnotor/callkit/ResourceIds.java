/*
 * Maps a long list of names to fixed int values, held as public static final fields of a final
 * class that cannot be instantiated. Most fields take their value in the declaration, which makes
 * them compile-time constants copied into the code that reads them. Twenty-seven are blank finals
 * set in the static initializer, so reading one goes through the field and first runs that
 * initializer. Declarations follow ASCII name order and the numbers rise strictly in that same
 * order, so no two fields share a value. No methods or mutable state exist, so no call order
 * applies.
 */
package com.selnotor.callkit;

/**
 * View id constants of the call kit.
 */
public final class ResourceIds {

    /**
     * With the constructor private and the class final, other classes cannot create an instance or
     * a subclass, so every use is a static field read and the class holds no per-object state.
     */
    private ResourceIds() {
        // empty constructor
    }

    /**
     * Given its value in the declaration, this is a constant variable, as is every field except
     * the twenty-seven set in the static initializer. Classes compiled against it hold 2131361793
     * itself, so a change here reaches them only after they are recompiled, and reading it does
     * not initialize ResourceIds.
     */
    public static final int BOTTOM_END = 2131361793;

    /**
     * BOTTOM_END and BOTTOM_START first differ at 'E' versus 'S', so END comes first and holds the
     * lower number, 2131361793 against 2131361794.
     */
    public static final int BOTTOM_START = 2131361794;

    /**
     * Numbers need not be consecutive: BOTTOM_START is 2131361794 and NO_DEBUG is 2131361808, a
     * gap of 14. Nothing in this class depends on the size of a gap.
     */
    public static final int NO_DEBUG = 2131361808;

    public static final int SHOW_ALL = 2131361811;

    public static final int SHOW_PATH = 2131361812;

    public static final int SHOW_PROGRESS = 2131361813;

    public static final int TOP_END = 2131361816;

    public static final int TOP_START = 2131361817;

    /**
     * First lower-case name. It follows TOP_START (2131361817) because ASCII puts every capital
     * before every lower-case letter, so the eight upper-case fields from BOTTOM_END on all sort,
     * and number, below it.
     */
    public static final int accelerate = 2131361821;

    public static final int accessibility_action_clickable_span = 2131361822;

    /**
     * Numbered names sort as text, not as numbers: _0, _1, _10 through _19, then _2, _20 and so
     * on. So _1 is 2131361824 and _10 is 2131361825.
     */
    public static final int accessibility_custom_action_0 = 2131361823;

    public static final int accessibility_custom_action_1 = 2131361824;

    public static final int accessibility_custom_action_10 = 2131361825;

    public static final int accessibility_custom_action_11 = 2131361826;

    public static final int accessibility_custom_action_12 = 2131361827;

    public static final int accessibility_custom_action_13 = 2131361828;

    public static final int accessibility_custom_action_14 = 2131361829;

    public static final int accessibility_custom_action_15 = 2131361830;

    public static final int accessibility_custom_action_16 = 2131361831;

    public static final int accessibility_custom_action_17 = 2131361832;

    public static final int accessibility_custom_action_18 = 2131361833;

    public static final int accessibility_custom_action_19 = 2131361834;

    /**
     * Sits right after _19 (2131361834) with 2131361835, since text order compares '2' with '1'
     * and ignores that 2 is smaller than 19.
     */
    public static final int accessibility_custom_action_2 = 2131361835;

    public static final int accessibility_custom_action_20 = 2131361836;

    public static final int accessibility_custom_action_21 = 2131361837;

    public static final int accessibility_custom_action_22 = 2131361838;

    public static final int accessibility_custom_action_23 = 2131361839;

    public static final int accessibility_custom_action_24 = 2131361840;

    public static final int accessibility_custom_action_25 = 2131361841;

    public static final int accessibility_custom_action_26 = 2131361842;

    public static final int accessibility_custom_action_27 = 2131361843;

    public static final int accessibility_custom_action_28 = 2131361844;

    public static final int accessibility_custom_action_29 = 2131361845;

    public static final int accessibility_custom_action_3 = 2131361846;

    public static final int accessibility_custom_action_30 = 2131361847;

    public static final int accessibility_custom_action_31 = 2131361848;

    public static final int accessibility_custom_action_4 = 2131361849;

    public static final int accessibility_custom_action_5 = 2131361850;

    public static final int accessibility_custom_action_6 = 2131361851;

    public static final int accessibility_custom_action_7 = 2131361852;

    public static final int accessibility_custom_action_8 = 2131361853;

    /**
     * Last of the thirty-two fields _0 to _31 in this run, which take 2131361823 through
     * 2131361854 with no gaps. _9 gets the top value because '9' sorts after every other leading
     * digit.
     */
    public static final int accessibility_custom_action_9 = 2131361854;

    /**
     * The digit '0' sorts before '_', which puts action0 ahead of action_back and every other
     * action_ name.
     */
    public static final int action0 = 2131361856;

    public static final int action_back = 2131361858;

    public static final int action_bar = 2131361859;

    /**
     * A name that begins with a shorter declared name sorts after it: action_bar (2131361859)
     * comes first, then action_bar_activity_content at 2131361860.
     */
    public static final int action_bar_activity_content = 2131361860;

    public static final int action_bar_container = 2131361861;

    public static final int action_bar_root = 2131361862;

    public static final int action_bar_spinner = 2131361863;

    public static final int action_bar_subtitle = 2131361864;

    public static final int action_bar_title = 2131361865;

    public static final int action_container = 2131361869;

    public static final int action_context_bar = 2131361870;

    public static final int action_divider = 2131361871;

    public static final int action_image = 2131361875;

    public static final int action_menu_divider = 2131361882;

    public static final int action_menu_presenter = 2131361883;

    public static final int action_mode_bar = 2131361884;

    public static final int action_mode_bar_stub = 2131361885;

    public static final int action_mode_close_button = 2131361886;

    public static final int action_text = 2131361900;

    /**
     * 's' sorts after '_', so actions follows every action_ name, and its number, 2131361903, is
     * above action_text's 2131361900.
     */
    public static final int actions = 2131361903;

    /**
     * Capital 'F' sorts before '_', which places activityFragmentContainer (2131361904) ahead of
     * activity_chooser_view_content (2131361909).
     */
    public static final int activityFragmentContainer = 2131361904;

    public static final int activity_chooser_view_content = 2131361909;

    public static final int add = 2131361911;

    public static final int alertTitle = 2131361930;

    public static final int aligned = 2131361932;

    public static final int always = 2131361939;

    public static final int animateToEnd = 2131361951;

    public static final int animateToStart = 2131361952;

    public static final int arc = 2131361974;

    public static final int asConfigured = 2131361983;

    public static final int async = 2131361985;

    public static final int auto = 2131362016;

    public static final int autoComplete = 2131362017;

    public static final int autoCompleteToEnd = 2131362018;

    public static final int autoCompleteToStart = 2131362019;

    public static final int avBody = 2131362023;

    /**
     * First declared blank final, given 2131362036 in the static initializer. That lies between
     * avBody (2131362023) and barrier (2131362076), so the rising order holds for these fields
     * too. Because it is not a constant variable, it cannot appear as a switch case label or an
     * annotation value.
     */
    public static final int avchat_audio_speaker;

    public static final int barrier = 2131362076;

    public static final int baseLoading = 2131362079;

    /**
     * Capital 'L' sorts before lower-case 'l', so baseLoading (2131362079) precedes baseline
     * (2131362080).
     */
    public static final int baseline = 2131362080;

    public static final int beginning = 2131362083;

    public static final int blocking = 2131362093;

    public static final int bottom = 2131362106;

    public static final int bounce = 2131362117;

    public static final int buttonPanel = 2131362226;

    /**
     * Blank final set to 2131362232, between buttonPanel (2131362226) and cancel_action
     * (2131362238). Another class that reads it reads the field at run time, instead of a number
     * copied in when that class was compiled.
     */
    public static final int callBottomView;

    /**
     * Set to 2131362233, one above callBottomView, because 'B' sorts before 'H'.
     */
    public static final int callHeadView;

    public static final int cancel_action = 2131362238;

    public static final int cancel_button = 2131362239;

    public static final int cbNoReminder = 2131362260;

    public static final int center = 2131362273;

    public static final int chain = 2131362278;

    public static final int checkbox = 2131362296;

    public static final int checked = 2131362299;

    public static final int chip = 2131362301;

    /**
     * Digits sort before '_', so chip1, chip2 and chip3 (2131362302 to 2131362304) come before
     * chip_group (2131362305). The name chip, a prefix of all four, comes first.
     */
    public static final int chip1 = 2131362302;

    public static final int chip2 = 2131362303;

    public static final int chip3 = 2131362304;

    public static final int chip_group = 2131362305;

    public static final int chronometer = 2131362314;

    public static final int circle_center = 2131362318;

    public static final int circular = 2131362319;

    public static final int clear_text = 2131362376;

    public static final int clockwise = 2131362392;

    public static final int collapseActionView = 2131362400;

    public static final int confirm_button = 2131362436;

    public static final int container = 2131362442;

    public static final int content = 2131362443;

    public static final int contentPanel = 2131362445;

    public static final int contiguous = 2131362457;

    public static final int coordinator = 2131362468;

    public static final int cos = 2131362471;

    public static final int counterclockwise = 2131362479;

    public static final int custom = 2131362499;

    public static final int customPanel = 2131362500;

    public static final int cut = 2131362504;

    public static final int date_picker_actions = 2131362511;

    public static final int decelerate = 2131362515;

    public static final int decelerateAndComplete = 2131362516;

    public static final int decor_content_parent = 2131362517;

    public static final int default_activity_button = 2131362520;

    public static final int deltaRelative = 2131362529;

    public static final int design_bottom_sheet = 2131362536;

    public static final int design_menu_item_action_area = 2131362537;

    public static final int design_menu_item_action_area_stub = 2131362538;

    public static final int design_menu_item_text = 2131362539;

    public static final int design_navigation_view = 2131362540;

    public static final int dialog_button = 2131362552;

    public static final int disableHome = 2131362566;

    public static final int disjoint = 2131362570;

    public static final int dragDown = 2131362595;

    public static final int dragEnd = 2131362596;

    public static final int dragLeft = 2131362597;

    public static final int dragRight = 2131362598;

    public static final int dragStart = 2131362599;

    public static final int dragUp = 2131362600;

    public static final int dropdown_menu = 2131362607;

    public static final int easeIn = 2131362631;

    public static final int easeInOut = 2131362632;

    public static final int easeOut = 2131362633;

    public static final int edit_query = 2131362642;

    public static final int elastic = 2131362647;

    public static final int end = 2131362663;

    /**
     * Capital 'T' sorts before '_', so endToStart (2131362664) sits between end and end_padder.
     */
    public static final int endToStart = 2131362664;

    public static final int end_padder = 2131362665;

    public static final int expand_activities_button = 2131362798;

    public static final int expanded_menu = 2131362799;

    public static final int fade = 2131362817;

    public static final int fill = 2131362827;

    public static final int filled = 2131362834;

    public static final int fixed = 2131362846;

    public static final int flip = 2131362892;

    public static final int floating = 2131362895;

    public static final int forever = 2131362916;

    public static final int fragment_container_view_tag = 2131362922;

    public static final int ghost_view = 2131362940;

    public static final int ghost_view_holder = 2131362941;

    public static final int glide_custom_view_target_tag = 2131362943;

    public static final int gone = 2131362946;

    public static final int groupAlertDialog = 2131362954;

    public static final int group_divider = 2131362958;

    public static final int guideline = 2131362963;

    public static final int header_title = 2131362971;

    public static final int home = 2131362978;

    public static final int homeAsUp = 2131362979;

    public static final int honorRequest = 2131362992;

    public static final int horizontal = 2131362993;

    public static final int horizontalDivider = 2131362994;

    public static final int icon = 2131363019;

    public static final int icon_group = 2131363021;

    public static final int ifRoom = 2131363038;

    public static final int ignore = 2131363039;

    public static final int ignoreRequest = 2131363040;

    public static final int image = 2131363045;

    public static final int immersion_fits_layout_overlap = 2131363089;

    public static final int immersion_navigation_bar_view = 2131363090;

    public static final int immersion_status_bar_view = 2131363091;

    public static final int info = 2131363093;

    public static final int invisible = 2131363113;

    public static final int inward = 2131363119;

    public static final int italic = 2131363124;

    public static final int itemCheckBox = 2131363126;

    public static final int item_touch_helper_previous_elevation = 2131363137;

    /**
     * Blank final assigned 2131363143. Because it is not a constant variable, a read of it from
     * another class initializes ResourceIds if that has not already happened. A read of a field
     * such as ivBaseEmpty is resolved at compile time and triggers nothing.
     */
    public static final int ivAvatar;

    public static final int ivBaseEmpty = 2131363146;

    public static final int ivBaseLoading = 2131363147;

    public static final int ivClose = 2131363157;

    /**
     * Blank final holding 2131363327. '_' sorts after every capital, so it follows ivClose
     * (2131363157) and stays below jumpToEnd (2131363342).
     */
    public static final int iv_shrink;

    public static final int jumpToEnd = 2131363342;

    public static final int jumpToStart = 2131363343;

    public static final int labeled = 2131363345;

    public static final int layout = 2131363349;

    public static final int layoutBaseLoading = 2131363351;

    public static final int layoutDialogContent = 2131363352;

    public static final int left = 2131363400;

    public static final int leftToRight = 2131363402;

    public static final int line1 = 2131363413;

    public static final int line3 = 2131363415;

    public static final int linear = 2131363434;

    public static final int listMode = 2131363442;

    public static final int list_item = 2131363444;

    public static final int llDialogLineBtnContent = 2131363508;

    public static final int llDialogSingleLineBtn = 2131363510;

    public static final int loadMoreProcess = 2131363793;

    /**
     * Blank final holding 2131363811. Like the other twenty-six, it is final once the static
     * initializer has run, so no code can change it afterwards.
     */
    public static final int lyNetunstable;

    /**
     * Blank final holding 2131363816, five above lyNetunstable and below masked (2131363826), in
     * step with the name order.
     */
    public static final int mainVideo;

    public static final int masked = 2131363826;

    public static final int material_clock_display = 2131363827;

    public static final int material_clock_face = 2131363828;

    public static final int material_clock_hand = 2131363829;

    public static final int material_clock_period_am_button = 2131363830;

    public static final int material_clock_period_pm_button = 2131363831;

    public static final int material_clock_period_toggle = 2131363832;

    public static final int material_hour_text_input = 2131363833;

    /**
     * 'e' sorts before 't', so material_hour_text_input (2131363833) precedes material_hour_tv
     * (2131363834). The minute pair follows the same rule, at 2131363836 and 2131363837.
     */
    public static final int material_hour_tv = 2131363834;

    public static final int material_label = 2131363835;

    public static final int material_minute_text_input = 2131363836;

    public static final int material_minute_tv = 2131363837;

    public static final int material_textinput_timepicker = 2131363838;

    public static final int material_timepicker_cancel_button = 2131363839;

    public static final int material_timepicker_container = 2131363840;

    public static final int material_timepicker_edit_text = 2131363841;

    public static final int material_timepicker_mode_button = 2131363842;

    public static final int material_timepicker_ok_button = 2131363843;

    public static final int material_timepicker_view = 2131363844;

    public static final int material_value_index = 2131363845;

    /**
     * Neg, Neu and Pos sort in that order, giving 2131363849, 2131363850 and 2131363851 to the
     * three md_buttonDefault fields.
     */
    public static final int md_buttonDefaultNegative = 2131363849;

    public static final int md_buttonDefaultNeutral = 2131363850;

    public static final int md_buttonDefaultPositive = 2131363851;

    public static final int md_content = 2131363852;

    public static final int md_contentListViewFrame = 2131363853;

    public static final int md_contentRecyclerView = 2131363854;

    public static final int md_contentScrollView = 2131363855;

    /**
     * md_control comes after the md_content names because, after the shared "cont", 'r' sorts
     * after 'e'.
     */
    public static final int md_control = 2131363856;

    public static final int md_customViewFrame = 2131363857;

    public static final int md_icon = 2131363858;

    public static final int md_label = 2131363859;

    public static final int md_minMax = 2131363860;

    public static final int md_promptCheckbox = 2131363861;

    public static final int md_root = 2131363862;

    public static final int md_title = 2131363863;

    public static final int md_titleFrame = 2131363864;

    public static final int media_actions = 2131363865;

    public static final int message = 2131363882;

    public static final int middle = 2131363891;

    public static final int mini = 2131363892;

    /**
     * Blank final holding 2131363893. 'i' sorts before 'o' at the fourth letter, so mini
     * (2131363892) precedes it by one.
     */
    public static final int minorVideoView;

    public static final int month_grid = 2131363907;

    public static final int month_navigation_bar = 2131363908;

    public static final int month_navigation_fragment_toggle = 2131363909;

    public static final int month_navigation_next = 2131363910;

    public static final int month_navigation_previous = 2131363911;

    public static final int month_title = 2131363912;

    public static final int motion_base = 2131363921;

    public static final int mtrl_anchor_parent = 2131363926;

    public static final int mtrl_calendar_day_selector_frame = 2131363927;

    /**
     * '_' sorts before 's', so mtrl_calendar_day_selector_frame (2131363927) precedes
     * mtrl_calendar_days_of_week (2131363928).
     */
    public static final int mtrl_calendar_days_of_week = 2131363928;

    public static final int mtrl_calendar_frame = 2131363929;

    public static final int mtrl_calendar_main_pane = 2131363930;

    public static final int mtrl_calendar_months = 2131363931;

    public static final int mtrl_calendar_selection_frame = 2131363932;

    public static final int mtrl_calendar_text_input_frame = 2131363933;

    public static final int mtrl_calendar_year_selector_frame = 2131363934;

    public static final int mtrl_card_checked_layer_id = 2131363935;

    public static final int mtrl_child_content_container = 2131363936;

    public static final int mtrl_internal_children_alpha_tag = 2131363937;

    public static final int mtrl_motion_snapshot_view = 2131363938;

    public static final int mtrl_picker_fullscreen = 2131363939;

    public static final int mtrl_picker_header = 2131363940;

    public static final int mtrl_picker_header_selection_text = 2131363941;

    public static final int mtrl_picker_header_title_and_selection = 2131363942;

    public static final int mtrl_picker_header_toggle = 2131363943;

    public static final int mtrl_picker_text_input_date = 2131363944;

    public static final int mtrl_picker_text_input_range_end = 2131363945;

    public static final int mtrl_picker_text_input_range_start = 2131363946;

    public static final int mtrl_picker_title_text = 2131363947;

    public static final int mtrl_view_tag_bottom_padding = 2131363948;

    public static final int multiply = 2131363955;

    public static final int navMenu = 2131363970;

    public static final int navRightElementLayout = 2131363971;

    public static final int navigation_bar_item_icon_view = 2131363972;

    public static final int navigation_bar_item_labels_group = 2131363973;

    public static final int navigation_bar_item_large_label_view = 2131363974;

    public static final int navigation_bar_item_small_label_view = 2131363975;

    public static final int navigation_header_container = 2131363976;

    public static final int never = 2131363978;

    public static final int none = 2131364000;

    public static final int normal = 2131364005;

    public static final int notification_background = 2131364012;

    public static final int notification_main_column = 2131364013;

    public static final int notification_main_column_container = 2131364014;

    public static final int off = 2131364021;

    public static final int on = 2131364030;

    public static final int outline = 2131364063;

    public static final int outward = 2131364065;

    public static final int packed = 2131364073;

    public static final int parallax = 2131364080;

    public static final int parent = 2131364081;

    public static final int parentPanel = 2131364083;

    public static final int parentRelative = 2131364084;

    /**
     * parentPanel and parentRelative come before parent_matrix (2131364087) because capitals sort
     * ahead of '_'.
     */
    public static final int parent_matrix = 2131364087;

    public static final int password_toggle = 2131364088;

    public static final int path = 2131364090;

    public static final int pathRelative = 2131364091;

    public static final int percent = 2131364111;

    public static final int pin = 2131364136;

    public static final int position = 2131364148;

    public static final int postLayout = 2131364150;

    public static final int progress_circular = 2131364178;

    public static final int progress_horizontal = 2131364179;

    public static final int pull_to_refresh_progress = 2131364181;

    public static final int radio = 2131364216;

    public static final int rectangles = 2131364288;

    public static final int reverseSawtooth = 2131364344;

    public static final int right = 2131364357;

    public static final int rightToLeft = 2131364360;

    public static final int right_icon = 2131364362;

    public static final int right_side = 2131364366;

    public static final int rounded = 2131364406;

    public static final int row_index_key = 2131364409;

    public static final int save_non_transition_alpha = 2131364447;

    public static final int save_overlay_view = 2131364448;

    public static final int sawtooth = 2131364452;

    public static final int scale = 2131364453;

    public static final int screen = 2131364474;

    public static final int scrollIndicatorDown = 2131364477;

    public static final int scrollIndicatorUp = 2131364478;

    public static final int scrollView = 2131364479;

    public static final int scrollable = 2131364482;

    public static final int search_badge = 2131364488;

    public static final int search_bar = 2131364489;

    public static final int search_button = 2131364490;

    public static final int search_close_btn = 2131364491;

    public static final int search_edit_frame = 2131364492;

    public static final int search_go_btn = 2131364494;

    public static final int search_mag_icon = 2131364498;

    public static final int search_plate = 2131364499;

    public static final int search_src_text = 2131364502;

    public static final int search_voice_btn = 2131364505;

    /**
     * '_' sorts before 'e', so select_dialog_listview (2131364516) precedes selected (2131364519).
     * That in turn precedes selection_type (2131364520) because 'e' sorts before 'i'.
     */
    public static final int select_dialog_listview = 2131364516;

    public static final int selected = 2131364519;

    public static final int selection_type = 2131364520;

    public static final int shortcut = 2131364546;

    public static final int showCustom = 2131364547;

    public static final int showHome = 2131364548;

    public static final int showTitle = 2131364549;

    public static final int sin = 2131364556;

    public static final int slide = 2131364562;

    public static final int snackbar_action = 2131364567;

    public static final int snackbar_text = 2131364568;

    public static final int spacer = 2131364575;

    public static final int special_effects_controller_view_tag = 2131364581;

    public static final int spline = 2131364593;

    public static final int split_action_bar = 2131364594;

    public static final int spread = 2131364595;

    public static final int spread_inside = 2131364596;

    public static final int square = 2131364597;

    public static final int src_atop = 2131364598;

    public static final int src_in = 2131364599;

    public static final int src_over = 2131364601;

    public static final int standard = 2131364603;

    /**
     * start is a prefix of the next three names, and their capitals H, T and V fix their order at
     * 2131364605 to 2131364607.
     */
    public static final int start = 2131364604;

    public static final int startHorizontal = 2131364605;

    public static final int startToEnd = 2131364606;

    public static final int startVertical = 2131364607;

    public static final int staticLayout = 2131364618;

    public static final int staticPostLayout = 2131364619;

    public static final int status_bar_latest_event_content = 2131364622;

    public static final int stop = 2131364635;

    public static final int stretch = 2131364638;

    public static final int submenuarrow = 2131364641;

    public static final int submit_area = 2131364642;

    public static final int tabMode = 2131364669;

    public static final int tag_accessibility_actions = 2131364679;

    public static final int tag_accessibility_clickable_spans = 2131364680;

    public static final int tag_accessibility_heading = 2131364681;

    public static final int tag_accessibility_pane_title = 2131364682;

    public static final int tag_on_apply_window_listener = 2131364687;

    public static final int tag_on_receive_content_listener = 2131364688;

    public static final int tag_on_receive_content_mime_types = 2131364689;

    public static final int tag_screen_reader_focusable = 2131364691;

    public static final int tag_state_description = 2131364692;

    public static final int tag_transition_group = 2131364695;

    public static final int tag_unhandled_key_event_manager = 2131364697;

    public static final int tag_unhandled_key_listeners = 2131364698;

    public static final int tag_window_insets_animation_callback = 2131364699;

    public static final int test_checkbox_android_button_tint = 2131364710;

    public static final int test_checkbox_app_button_tint = 2131364711;

    public static final int test_radiobutton_android_button_tint = 2131364712;

    public static final int test_radiobutton_app_button_tint = 2131364713;

    /**
     * After text come text2, then the textSpacer, text_input_ and textinput_ names, because '2',
     * 'S', '_' and 'i' sort in that order. The numbers climb from 2131364714 to 2131364795 along
     * that run.
     */
    public static final int text = 2131364714;

    public static final int text2 = 2131364715;

    public static final int textSpacerNoButtons = 2131364719;

    public static final int textSpacerNoTitle = 2131364720;

    public static final int text_input_end_icon = 2131364753;

    public static final int text_input_error_icon = 2131364754;

    public static final int text_input_start_icon = 2131364755;

    public static final int textinput_counter = 2131364790;

    public static final int textinput_error = 2131364791;

    public static final int textinput_helper_text = 2131364792;

    public static final int textinput_placeholder = 2131364793;

    public static final int textinput_prefix_text = 2131364794;

    public static final int textinput_suffix_text = 2131364795;

    public static final int time = 2131364802;

    public static final int title = 2131364829;

    public static final int titleDividerNoCustom = 2131364831;

    public static final int title_template = 2131364846;

    public static final int toolbar = 2131364858;

    public static final int toolbarTitle = 2131364859;

    public static final int top = 2131364861;

    public static final int topPanel = 2131364864;

    public static final int touch_outside = 2131364883;

    public static final int transition_current_scene = 2131364886;

    public static final int transition_layout_save = 2131364887;

    public static final int transition_position = 2131364888;

    public static final int transition_scene_layoutid_cache = 2131364889;

    public static final int transition_transform = 2131364890;

    public static final int triangle = 2131364892;

    /**
     * Blank final holding 2131364894. A switch on an id therefore cannot use case
     * ResourceIds.tvAccept, while a case on a declaration-valued field such as ResourceIds.title
     * compiles.
     */
    public static final int tvAccept;

    public static final int tvAlertDialogContent = 2131364904;

    /**
     * Blank final holding 2131364919, between tvAlertDialogContent (2131364904) and tvBaseEmpty
     * (2131364923).
     */
    public static final int tvAudioTime;

    public static final int tvBaseEmpty = 2131364923;

    public static final int tvCenterImg = 2131364950;

    public static final int tvCenterText = 2131364952;

    /**
     * Blank final holding 2131364984. 'u' sorts after 'e', so it follows tvCenterText and precedes
     * the tvDialog fields that start at 2131364998.
     */
    public static final int tvCumulativeCallTime;

    public static final int tvDialogBtnLeft = 2131364998;

    public static final int tvDialogBtnRight = 2131364999;

    public static final int tvDialogLineMultipleBtnLeft = 2131365001;

    public static final int tvDialogLineMultipleBtnRight = 2131365002;

    public static final int tvDialogSingleBtn = 2131365003;

    public static final int tvDialogSingleLineBtn = 2131365004;

    public static final int tvDialogTitle = 2131365006;

    /**
     * Blank final holding 2131365055, between tvDialogTitle (2131365006) and tvFourTabCount
     * (2131365083).
     */
    public static final int tvExtraTips;

    public static final int tvFourTabCount = 2131365083;

    public static final int tvItemTitle = 2131365118;

    public static final int tvLoadMore = 2131365135;

    /**
     * Blank final holding 2131365164. It and the next two blank finals, tvNetunstable and
     * tvNickName, sit just below tvNoNetRemind (2131365172).
     */
    public static final int tvMute;

    public static final int tvNetunstable;

    /**
     * Net, Nic and NoN sort in that order, so tvNickName takes 2131365171, between tvNetunstable
     * (2131365169) and tvNoNetRemind.
     */
    public static final int tvNickName;

    public static final int tvNoNetRemind = 2131365172;

    public static final int tvRefreshBtn = 2131365297;

    /**
     * Blank final holding 2131365298. 'r' sorts before 'u', so tvRefreshBtn takes the number just
     * below it, 2131365297.
     */
    public static final int tvRefuse;

    /**
     * The Audio and Video variants are consecutive blank finals, 2131365299 and 2131365300, with
     * 'A' sorting before 'V'.
     */
    public static final int tvRemainingCallDurationAudio;

    public static final int tvRemainingCallDurationVideo;

    /**
     * Blank final holding 2131365304. The Detail and Title variants follow at 2131365305 and
     * 2131365306, since the shorter name sorts first and 'D' precedes 'T'.
     */
    public static final int tvRemoteQuality;

    public static final int tvRemoteQualityDetail;

    public static final int tvRemoteQualityTitle;

    /**
     * Blank final holding 2131365332. The Self trio repeats the Remote pattern at 2131365332 to
     * 2131365334, and 'R' before 'S' puts the Remote trio first.
     */
    public static final int tvSelfQuality;

    public static final int tvSelfQualityDetail;

    public static final int tvSelfQualityTitle;

    /**
     * Blank final holding 2131365351, between tvSelfQualityTitle (2131365334) and tvTime.
     */
    public static final int tvStateTips;

    /**
     * Blank final holding 2131365379, below tvToastContent (2131365392).
     */
    public static final int tvTime;

    public static final int tvToastContent = 2131365392;

    /**
     * Last blank final in declaration order, holding 2131365393, one above tvToastContent. After
     * the shared "tvTo", 'a' sorts before 'g'.
     */
    public static final int tvToggleCamera;

    /**
     * '_' sorts after every capital, so tv_title follows all the tv names that go on with a
     * capital and takes 2131365922, well above tvToggleCamera.
     */
    public static final int tv_title = 2131365922;

    public static final int unchecked = 2131365974;

    public static final int uniform = 2131365976;

    public static final int unlabeled = 2131365978;

    public static final int up = 2131365979;

    public static final int useLogo = 2131365986;

    public static final int utvBottomIconView = 2131365999;

    public static final int utvLeftIconView = 2131366000;

    public static final int utvRightIconView = 2131366001;

    public static final int utvTopIconView = 2131366002;

    public static final int verticalDivider = 2131366034;

    public static final int view_offset_helper = 2131366056;

    public static final int view_tree_lifecycle_owner = 2131366063;

    public static final int view_tree_saved_state_registry_owner = 2131366064;

    public static final int view_tree_view_model_store_owner = 2131366065;

    public static final int visible = 2131366068;

    public static final int visible_removing_fragment_view_tag = 2131366069;

    /**
     * Capital 'T' sorts before 'i', so withText (2131366126) precedes withinBounds (2131366127).
     */
    public static final int withText = 2131366126;

    public static final int withinBounds = 2131366127;

    public static final int wrap = 2131366128;

    public static final int wrap_content = 2131366129;

    /**
     * Last and largest declaration, 2131366146. A field added after it in name order keeps the
     * rising sequence only if it has a larger number.
     */
    public static final int zero_corner_chip = 2131366146;

    // Assigned at class initialization so these ids are not inlined as compile-time constants.
    static {
        // Runs once, when ResourceIds is initialized. Each statement here is the only assignment
        // its blank final gets, and Java rejects the class if any of the twenty-seven is missing
        // or repeated.
        avchat_audio_speaker = 2131362036;
        // No statement reads another field, so their order changes no result. They are listed in
        // the same name order as the declarations.
        callBottomView = 2131362232;
        callHeadView = 2131362233;
        ivAvatar = 2131363143;
        iv_shrink = 2131363327;
        lyNetunstable = 2131363811;
        mainVideo = 2131363816;
        minorVideoView = 2131363893;
        tvAccept = 2131364894;
        tvAudioTime = 2131364919;
        tvCumulativeCallTime = 2131364984;
        tvExtraTips = 2131365055;
        tvMute = 2131365164;
        tvNetunstable = 2131365169;
        tvNickName = 2131365171;
        tvRefuse = 2131365298;
        tvRemainingCallDurationAudio = 2131365299;
        tvRemainingCallDurationVideo = 2131365300;
        tvRemoteQuality = 2131365304;
        tvRemoteQualityDetail = 2131365305;
        tvRemoteQualityTitle = 2131365306;
        tvSelfQuality = 2131365332;
        tvSelfQualityDetail = 2131365333;
        tvSelfQualityTitle = 2131365334;
        tvStateTips = 2131365351;
        tvTime = 2131365379;
        // When this last assignment completes, initialization of ResourceIds ends and every blank
        // final holds the value it keeps for the rest of the run.
        tvToggleCamera = 2131365393;
    }
}
