/*
 * Maps each style name to one int constant, so code can name a style by field instead of by a bare
 * number. Every field is static and final with a literal initializer, which makes it a
 * compile-time constant: javac copies the value into each class that reads it, so changing a
 * number here has no effect on already-compiled callers until they are rebuilt. The class holds no
 * other state and has no methods; the private constructor keeps it from being instantiated. The
 * order in which fields are listed is not the order of their values, so a value must always be
 * read from its field and never inferred from a neighbour.
 */
package com.elrivia.sun;

/** style资源 */
public final class R$style {
    /**
     * The lowest value in the class, 2131951616. The highest is ucrop_WrapperRotateButton at
     * 2131952644, so the values here span 2131952644 - 2131951616 = 1028 steps above this one. A
     * new style needs a value that no other field uses; if two names shared one number, both would
     * resolve to the same style.
     */
    public static final int ActivityTranslucent = 2131951616;

    /**
     * Exactly one above ActivityTranslucent (2131951616 + 1 = 2131951617). At the top of the table
     * values rise by one per listed field, but that stops a few fields below, so the +1 pattern
     * cannot be assumed past AndroidThemeColorAccentYellow.
     */
    public static final int AlertDialog_AppCompat = 2131951617;

    public static final int AlertDialog_AppCompat_Light = 2131951618;

    /**
     * 2131951619 here is followed in the listing by AnimationPicker at 2131951626, a jump of 7.
     * The six values in between, 2131951620 to 2131951625, belong to the six Animation_ fields
     * listed after AnimationPicker.
     */
    public static final int AndroidThemeColorAccentYellow = 2131951619;

    /**
     * Listed before the Animation_ fields but numbered after all of them: 2131951626 is one above
     * Animation_MaterialComponents_BottomSheetDialog (2131951625). Code that picked a style by its
     * position in this listing rather than by field name would get the wrong number here.
     */
    public static final int AnimationPicker = 2131951626;

    /**
     * Resumes the +1 run directly after AndroidThemeColorAccentYellow: 2131951619 + 1 =
     * 2131951620. The run continues through the next five fields up to 2131951625.
     */
    public static final int Animation_Activity_Me = 2131951620;

    public static final int Animation_AppCompat_Dialog = 2131951621;

    public static final int Animation_AppCompat_DropDownUp = 2131951622;

    public static final int Animation_AppCompat_Tooltip = 2131951623;

    public static final int Animation_Design_BottomSheetDialog = 2131951624;

    /**
     * Highest Animation_ value, 2131951625; the following listed field, AppTextSize_SeekBar, takes
     * 2131951627 because 2131951626 is already held by AnimationPicker.
     */
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951625;

    /**
     * 2131951627 = AnimationPicker's 2131951626 + 1, so numbering picks up again after the
     * out-of-place field and continues without a gap into the AppTheme fields.
     */
    public static final int AppTextSize_SeekBar = 2131951627;

    /**
     * Base of a run of nine consecutive values, 2131951628 through 2131951636, shared by AppTheme
     * and the eight AppTheme_ fields below it, in the same order as they are listed.
     */
    public static final int AppTheme = 2131951628;

    public static final int AppTheme_AppBarOverlay = 2131951629;

    public static final int AppTheme_FullScreenTheme = 2131951630;

    public static final int AppTheme_NoActionBar = 2131951631;

    /**
     * 2131951632; the field declared next, AppTheme_NoActionBar_WelcomeTheme, holds 2131951633, so
     * the run is unbroken across that documented field.
     */
    public static final int AppTheme_NoActionBar_RecordVideoTheme = 2131951632;

    /** 启动页设置主题 */
    public static final int AppTheme_NoActionBar_WelcomeTheme = 2131951633;

    /**
     * 2131951634, one above AppTheme_NoActionBar_WelcomeTheme's 2131951633. Moving or removing
     * that field would leave a hole in the run but would not change this value, because each
     * number is a literal and none is computed from another.
     */
    public static final int AppTheme_PopupOverlay = 2131951634;

    public static final int AppTheme_TextErrorAppearance = 2131951635;

    /**
     * Last of the AppTheme run at 2131951636; the Base_ fields start one above it at 2131951637.
     */
    public static final int AppTheme_TextFloatLabelAppearance = 2131951636;

    /**
     * First Base_ field, 2131951637. The Base_ fields occupy values up to
     * Base_Widget_MaterialComponents_TextView (2131951857), but with several blocks whose listed
     * order differs from their numeric order.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951637;

    public static final int Base_AlertDialog_AppCompat_Light = 2131951638;

    public static final int Base_Animation_AppCompat_Dialog = 2131951639;

    public static final int Base_Animation_AppCompat_DropDownUp = 2131951640;

    public static final int Base_Animation_AppCompat_Tooltip = 2131951641;

    /**
     * 2131951642. This is a different value from CardView further down (2131951867); the two names
     * are unrelated as far as this class is concerned and neither is derived from the other.
     */
    public static final int Base_CardView = 2131951642;

    /**
     * Listed before Base_DialogWindowTitle_AppCompat but one higher: 2131951644 here against
     * 2131951643 there. This is one of several spots where two adjacent fields are numbered in the
     * reverse of their listed order.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951644;

    /**
     * 2131951643, one below the field listed just above it. Together the pair covers 2131951643 to
     * 2131951644, and the next field resumes at 2131951645.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2131951643;

    /**
     * Back in step with the listing: 2131951645 = 2131951644 + 1, and the three
     * Base_MaterialAlertDialog_ fields take 2131951645 to 2131951647.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951645;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951646;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951647;

    /**
     * Start of the Base_TextAppearance_ run, 2131951648. The run ends at
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (2131951699), 52 values long, and follows
     * the listed order with no gaps.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951648;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951649;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951650;

    public static final int Base_TextAppearance_AppCompat_Button = 2131951651;

    public static final int Base_TextAppearance_AppCompat_Caption = 2131951652;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951653;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951654;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951655;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951656;

    public static final int Base_TextAppearance_AppCompat_Headline = 2131951657;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951658;

    public static final int Base_TextAppearance_AppCompat_Large = 2131951659;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951660;

    /**
     * 2131951661 sits between Base_TextAppearance_AppCompat_Large_Inverse (2131951660) and the
     * Light_Widget_PopupMenu_Small entry (2131951662), matching the listing, so this short stretch
     * needs no reordering to read by value.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951661;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951662;

    public static final int Base_TextAppearance_AppCompat_Medium = 2131951663;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951664;

    public static final int Base_TextAppearance_AppCompat_Menu = 2131951665;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951666;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951667;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951668;

    public static final int Base_TextAppearance_AppCompat_Small = 2131951669;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951670;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951671;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951672;

    public static final int Base_TextAppearance_AppCompat_Title = 2131951673;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951674;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951675;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951676;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951677;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951678;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951679;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951680;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951681;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951682;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951683;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951684;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951685;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951686;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951687;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951688;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951689;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951690;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951691;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951692;

    /**
     * The four Base_TextAppearance_MaterialComponents_ fields take 2131951693 to 2131951696,
     * directly after Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 2131951692.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951693;

    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951694;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951695;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951696;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951697;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951698;

    /**
     * End of the Base_TextAppearance_ run at 2131951699. The next listed field jumps to
     * 2131951734; the 34 values 2131951700 to 2131951733 are held by the Base_Theme_ fields that
     * are listed after the Base_ThemeOverlay_ group.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951699;

    /**
     * 2131951734, a jump of 35 from the field above. The Base_ThemeOverlay_ group is listed first
     * but numbered after the Base_Theme_ group: it takes 2131951734 to 2131951745 while
     * Base_Theme_ takes 2131951700 to 2131951733.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951734;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951735;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951736;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951737;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951738;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951739;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951740;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951741;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951742;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951743;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951744;

    /**
     * Highest Base_ThemeOverlay_ value, 2131951745. The field listed next drops back to
     * 2131951700, and numbering continues upward from there in step with the listing until
     * Base_Theme_AppCompat_DialogWhenLarge.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951745;

    /**
     * 2131951700 = Base_TextAppearance_Widget_AppCompat_Toolbar_Title (2131951699) + 1, so
     * numerically this follows the text-appearance run, not the overlay group listed just above
     * it.
     */
    public static final int Base_Theme_AppCompat = 2131951700;

    public static final int Base_Theme_AppCompat_CompactMenu = 2131951701;

    public static final int Base_Theme_AppCompat_Dialog = 2131951702;

    /**
     * Listed before the Dialog_ variants but numbered above them: 2131951706 here, while
     * Base_Theme_AppCompat_Dialog_Alert, _FixedSize and _MinWidth hold 2131951703, 2131951704 and
     * 2131951705. The same pattern repeats for each DialogWhenLarge field in this class.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951706;

    /**
     * 2131951703 = Base_Theme_AppCompat_Dialog (2131951702) + 1, so the Dialog_ variants follow
     * the plain Dialog entry directly in value even though DialogWhenLarge is listed between them.
     */
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951703;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951704;

    /**
     * 2131951705, the last Dialog_ variant; Base_Theme_AppCompat_DialogWhenLarge fills 2131951706
     * just above it, and Base_Theme_AppCompat_Light resumes at 2131951707.
     */
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951705;

    public static final int Base_Theme_AppCompat_Light = 2131951707;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951708;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951709;

    /**
     * 2131951713, above the three Light_Dialog_ variants listed after it (2131951710 to
     * 2131951712), the same ordering as the non-Light DialogWhenLarge field.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951713;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951710;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951711;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951712;

    /**
     * 2131951714 = Base_Theme_AppCompat_Light_DialogWhenLarge (2131951713) + 1; the
     * Base_Theme_MaterialComponents fields run from here to 2131951732.
     */
    public static final int Base_Theme_MaterialComponents = 2131951714;

    public static final int Base_Theme_MaterialComponents_Bridge = 2131951715;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951716;

    public static final int Base_Theme_MaterialComponents_Dialog = 2131951717;

    /**
     * 2131951722, above the four Dialog_ variants listed after it (2131951718 to 2131951721); the
     * same listed-before, numbered-after pattern as the AppCompat DialogWhenLarge fields.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951722;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951718;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951719;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951720;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951721;

    public static final int Base_Theme_MaterialComponents_Light = 2131951723;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951724;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951725;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951726;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951727;

    /**
     * 2131951732, above the four Light_Dialog_ variants listed after it (2131951728 to
     * 2131951731), and the highest Base_Theme_MaterialComponents value.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951732;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951728;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951729;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951730;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951731;

    /**
     * 2131951733 closes the Base_Theme_ group. The next value, 2131951734, is
     * Base_ThemeOverlay_AppCompat, so the two groups together cover 2131951700 to 2131951745
     * without gaps.
     */
    public static final int Base_Theme_NoActionBar = 2131951733;

    /**
     * Far out of step with its neighbours in the listing: 2131951860 is 127 above
     * Base_Theme_NoActionBar (2131951733). Its numeric neighbours are
     * BaseDialogFragment_Translucent at 2131951859 and BottomDialog at 2131951861, both listed
     * much further down.
     */
    public static final int Base_Translucent = 2131951860;

    /**
     * 2131951755, listed before the Base_V14_Theme_ fields but numbered after them;
     * Base_V14_ThemeOverlay_ takes 2131951755 to 2131951758 while Base_V14_Theme_ takes 2131951746
     * to 2131951754.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951755;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951756;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951757;

    /**
     * 2131951758, the last Base_V14_ThemeOverlay_ value. The next listed field drops to
     * 2131951746, which is Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog (2131951745) +
     * 1.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951758;

    /**
     * 2131951746 continues numerically from the end of the Base_ThemeOverlay_ group, not from the
     * Base_V14_ThemeOverlay_ fields listed directly above it.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131951746;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951747;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951748;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951749;

    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951750;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951751;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951752;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951753;

    /**
     * 2131951754, last Base_V14_Theme_ value, one below
     * Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog (2131951755), so the two
     * Base_V14_ groups meet without a gap.
     */
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951754;

    /**
     * 2131951767, listed before the Base_V21_Theme_ fields but above all of them (2131951759 to
     * 2131951766). The same overlay-first listing as the Base_V14_ fields.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951767;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951768;

    /**
     * 2131951759 = Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog (2131951758) + 1;
     * numerically it follows the Base_V14_ block, not the Base_V21_ThemeOverlay_ fields listed
     * above it.
     */
    public static final int Base_V21_Theme_AppCompat = 2131951759;

    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951760;

    public static final int Base_V21_Theme_AppCompat_Light = 2131951761;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951762;

    public static final int Base_V21_Theme_MaterialComponents = 2131951763;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951764;

    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951765;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951766;

    /**
     * 2131951769 = Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog (2131951768) + 1;
     * from here through Base_V28_Theme_AppCompat_Light (2131951777) the listed order and numeric
     * order agree.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951769;

    public static final int Base_V22_Theme_AppCompat_Light = 2131951770;

    public static final int Base_V23_Theme_AppCompat = 2131951771;

    public static final int Base_V23_Theme_AppCompat_Light = 2131951772;

    public static final int Base_V26_Theme_AppCompat = 2131951773;

    public static final int Base_V26_Theme_AppCompat_Light = 2131951774;

    /**
     * 2131951775, between the two Base_V26_Theme_ fields (up to 2131951774) and
     * Base_V28_Theme_AppCompat (2131951776), matching the listing.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951775;

    public static final int Base_V28_Theme_AppCompat = 2131951776;

    public static final int Base_V28_Theme_AppCompat_Light = 2131951777;

    /**
     * 2131951782, listed before the four Base_V7_Theme_ fields but above them (2131951778 to
     * 2131951781), the same overlay-first listing seen for Base_V14_ and Base_V21_.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951782;

    /**
     * 2131951778 = Base_V28_Theme_AppCompat_Light (2131951777) + 1, so this continues from the
     * Base_V28_ fields rather than from the overlay field listed just above.
     */
    public static final int Base_V7_Theme_AppCompat = 2131951778;

    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951779;

    public static final int Base_V7_Theme_AppCompat_Light = 2131951780;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951781;

    /**
     * 2131951783 = Base_V7_ThemeOverlay_AppCompat_Dialog (2131951782) + 1; listing and value order
     * agree again from here into the Base_Widget_AppCompat_ fields.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951783;

    public static final int Base_V7_Widget_AppCompat_EditText = 2131951784;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951785;

    /**
     * Start of the Base_Widget_AppCompat_ fields at 2131951786, running to
     * Base_Widget_AppCompat_Toolbar_Button_Navigation at 2131951843.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131951786;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951787;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951788;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951789;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951790;

    public static final int Base_Widget_AppCompat_ActionButton = 2131951791;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951792;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951793;

    public static final int Base_Widget_AppCompat_ActionMode = 2131951794;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951795;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951796;

    public static final int Base_Widget_AppCompat_Button = 2131951797;

    /**
     * 2131951803, listed before the Base_Widget_AppCompat_Button_ variants yet numbered after
     * them: those five hold 2131951798 to 2131951802, while ButtonBar and ButtonBar_AlertDialog
     * hold 2131951803 and 2131951804.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951803;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951804;

    /**
     * 2131951798 = Base_Widget_AppCompat_Button (2131951797) + 1; the Button_ variants follow the
     * plain Button entry in value even though the ButtonBar fields are listed between them.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951798;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951799;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951800;

    public static final int Base_Widget_AppCompat_Button_Colored = 2131951801;

    public static final int Base_Widget_AppCompat_Button_Small = 2131951802;

    /**
     * 2131951805 = Base_Widget_AppCompat_ButtonBar_AlertDialog (2131951804) + 1, so value order
     * rejoins the listing after the ButtonBar and Button_ interleave.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951805;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951806;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951807;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951808;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951809;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951810;

    public static final int Base_Widget_AppCompat_EditText = 2131951811;

    public static final int Base_Widget_AppCompat_ImageButton = 2131951812;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951813;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951814;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951815;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951816;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951817;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951818;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951819;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951820;

    public static final int Base_Widget_AppCompat_ListMenuView = 2131951821;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951822;

    public static final int Base_Widget_AppCompat_ListView = 2131951823;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951824;

    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951825;

    public static final int Base_Widget_AppCompat_PopupMenu = 2131951826;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951827;

    public static final int Base_Widget_AppCompat_PopupWindow = 2131951828;

    public static final int Base_Widget_AppCompat_ProgressBar = 2131951829;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951830;

    public static final int Base_Widget_AppCompat_RatingBar = 2131951831;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951832;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951833;

    public static final int Base_Widget_AppCompat_SearchView = 2131951834;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951835;

    public static final int Base_Widget_AppCompat_SeekBar = 2131951836;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951837;

    public static final int Base_Widget_AppCompat_Spinner = 2131951838;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951839;

    public static final int Base_Widget_AppCompat_TextView = 2131951840;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951841;

    public static final int Base_Widget_AppCompat_Toolbar = 2131951842;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951843;

    /**
     * 2131951844, between Base_Widget_AppCompat_Toolbar_Button_Navigation (2131951843) and the
     * Base_Widget_MaterialComponents_ fields starting at 2131951845.
     */
    public static final int Base_Widget_Design_TabLayout = 2131951844;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951845;

    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951846;

    public static final int Base_Widget_MaterialComponents_Chip = 2131951847;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951848;

    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951849;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951850;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951851;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951852;

    public static final int Base_Widget_MaterialComponents_Slider = 2131951853;

    public static final int Base_Widget_MaterialComponents_Snackbar = 2131951854;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951855;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951856;

    /**
     * 2131951857, the highest Base_Widget_ value. The listed neighbour Base_Translucent
     * (2131951860) is three above it, with the two BaseDialogFragment fields in between.
     */
    public static final int Base_Widget_MaterialComponents_TextView = 2131951857;

    /**
     * 2131951858 = Base_Widget_MaterialComponents_TextView (2131951857) + 1. This field and
     * BaseDialogFragment_Translucent (2131951859) lie numerically between the Base_Widget_ fields
     * and Base_Translucent (2131951860).
     */
    public static final int BaseDialogFragment = 2131951858;

    public static final int BaseDialogFragment_Translucent = 2131951859;

    /**
     * 2131951861 = Base_Translucent (2131951860) + 1, so numerically BottomDialog follows the
     * out-of-place Base_Translucent field rather than BaseDialogFragment_Translucent listed above
     * it.
     */
    public static final int BottomDialog = 2131951861;

    public static final int CalendarCell = 2131951862;

    public static final int CalendarCell_CalendarDate = 2131951863;

    public static final int CalendarCell_DayHeader = 2131951864;

    public static final int CalendarTitle = 2131951865;

    public static final int CalendarTitle2 = 2131951866;

    /**
     * 2131951867. The CardView, CardView_Dark and CardView_Light fields take three consecutive
     * values, 2131951867 to 2131951869, independent of Base_CardView (2131951642).
     */
    public static final int CardView = 2131951867;

    public static final int CardView_Dark = 2131951868;

    public static final int CardView_Light = 2131951869;

    public static final int CascadeTabText = 2131951870;

    /**
     * Digits inside a field name are only part of the identifier; nothing here computes a value
     * from them. Content_Text_323233_14 is 2131951871 and Content_Text_36 is 2131951872, each a
     * plain literal.
     */
    public static final int Content_Text_323233_14 = 2131951871;

    public static final int Content_Text_36 = 2131951872;

    public static final int Content_Text_89 = 2131951873;

    public static final int Content_Text_red_EB3636 = 2131951874;

    public static final int Content_Text_red_EB3636_12 = 2131951875;

    public static final int Content_Text_red_EB3636_16 = 2131951876;

    public static final int DarkActionBar_Slide = 2131951877;

    public static final int DarkActionBar_Slide_Animation = 2131951878;

    public static final int Dialog_NoTitle = 2131951879;

    public static final int Dialog_Translucent = 2131951880;

    public static final int DialogFadeAnimation = 2131951881;

    public static final int DialogSheetAnimation = 2131951882;

    public static final int DialogTheme_Base = 2131951883;

    public static final int DialogTheme_Fade = 2131951884;

    public static final int DialogTheme_Sheet = 2131951885;

    /**
     * 2131951886, directly before the ExoMediaButton fields, which begin at 2131951887.
     */
    public static final int EmptyTheme = 2131951886;

    /**
     * First of eight ExoMediaButton fields, 2131951887 to 2131951894, listed and numbered in the
     * same order.
     */
    public static final int ExoMediaButton = 2131951887;

    public static final int ExoMediaButton_FastForward = 2131951888;

    public static final int ExoMediaButton_Next = 2131951889;

    public static final int ExoMediaButton_Pause = 2131951890;

    public static final int ExoMediaButton_Play = 2131951891;

    public static final int ExoMediaButton_Previous = 2131951892;

    public static final int ExoMediaButton_Rewind = 2131951893;

    public static final int ExoMediaButton_VR = 2131951894;

    /**
     * Start of the ExoStyledControls fields, 2131951895 to 2131951919, 25 consecutive values
     * following the listing.
     */
    public static final int ExoStyledControls = 2131951895;

    public static final int ExoStyledControls_Button = 2131951896;

    public static final int ExoStyledControls_Button_Bottom = 2131951897;

    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2131951898;

    public static final int ExoStyledControls_Button_Bottom_CC = 2131951899;

    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2131951900;

    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2131951901;

    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2131951902;

    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2131951903;

    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951904;

    public static final int ExoStyledControls_Button_Bottom_Settings = 2131951905;

    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2131951906;

    public static final int ExoStyledControls_Button_Bottom_VR = 2131951907;

    public static final int ExoStyledControls_Button_Center = 2131951908;

    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951909;

    public static final int ExoStyledControls_Button_Center_Next = 2131951910;

    public static final int ExoStyledControls_Button_Center_PlayPause = 2131951911;

    public static final int ExoStyledControls_Button_Center_Previous = 2131951912;

    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2131951913;

    /**
     * 2131951914 = ExoStyledControls_Button_Center_RewWithAmount (2131951913) + 1. Although its
     * name shares a prefix with the Button_ fields, it is numbered after all of them.
     */
    public static final int ExoStyledControls_ButtonText = 2131951914;

    public static final int ExoStyledControls_TimeBar = 2131951915;

    public static final int ExoStyledControls_TimeText = 2131951916;

    public static final int ExoStyledControls_TimeText_Duration = 2131951917;

    public static final int ExoStyledControls_TimeText_Position = 2131951918;

    /**
     * 2131951919, the last ExoStyledControls value; FeedbackRatingBar takes 2131951920 next.
     */
    public static final int ExoStyledControls_TimeText_Separator = 2131951919;

    public static final int FeedbackRatingBar = 2131951920;

    /**
     * 2131951921; the two fields sharing this prefix hold 2131951921 and 2131951922, in listed
     * order.
     */
    public static final int JPushDialogStyle = 2131951921;

    public static final int JPushTheme = 2131951922;

    public static final int LiveListTabTextStyle = 2131951923;

    /**
     * First of six MD_ fields, 2131951924 to 2131951929. MD_ActionButton_Text (2131951925) comes
     * before MD_ActionButtonStacked (2131951926) both in the listing and in value.
     */
    public static final int MD_ActionButton = 2131951924;

    public static final int MD_ActionButton_Text = 2131951925;

    public static final int MD_ActionButtonStacked = 2131951926;

    public static final int MD_Dark = 2131951927;

    public static final int MD_Light = 2131951928;

    public static final int MD_WindowAnimation = 2131951929;

    /**
     * Start of ten MaterialAlertDialog_MaterialComponents fields, 2131951930 to 2131951939,
     * following the listing with no gaps.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131951930;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951931;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951932;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951933;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951934;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951935;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951936;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951937;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951938;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951939;

    /**
     * 2131951940 = MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked (2131951939) +
     * 1.
     */
    public static final int MediaController_SeekBar = 2131951940;

    public static final int NullAnimationDialog = 2131951941;

    public static final int OrderTabTextStyle = 2131951942;

    public static final int PaySuccessTheme = 2131951943;

    public static final int PhoneRemindSetting_SeekBar = 2131951944;

    /**
     * The four Picture_Theme_ fields hold 2131951945 to 2131951948; the three PictureTheme fields
     * without the underscore follow at 2131951949 to 2131951951, matching the listing.
     */
    public static final int Picture_Theme_AlertDialog = 2131951945;

    public static final int Picture_Theme_Dialog = 2131951946;

    public static final int Picture_Theme_Dialog_AudioStyle = 2131951947;

    public static final int Picture_Theme_Translucent = 2131951948;

    public static final int PictureThemeDialogFragmentAnim = 2131951949;

    public static final int PictureThemeDialogWindowStyle = 2131951950;

    public static final int PictureThemeWindowStyle = 2131951951;

    /**
     * Start of fourteen Platform_ fields, 2131951952 to 2131951965.
     */
    public static final int Platform_AppCompat = 2131951952;

    public static final int Platform_AppCompat_Light = 2131951953;

    public static final int Platform_MaterialComponents = 2131951954;

    public static final int Platform_MaterialComponents_Dialog = 2131951955;

    public static final int Platform_MaterialComponents_Light = 2131951956;

    public static final int Platform_MaterialComponents_Light_Dialog = 2131951957;

    public static final int Platform_ThemeOverlay_AppCompat = 2131951958;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131951959;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131951960;

    public static final int Platform_V21_AppCompat = 2131951961;

    public static final int Platform_V21_AppCompat_Light = 2131951962;

    public static final int Platform_V25_AppCompat = 2131951963;

    public static final int Platform_V25_AppCompat_Light = 2131951964;

    public static final int Platform_Widget_AppCompat_Spinner = 2131951965;

    /**
     * 2131951966, a single field between Platform_Widget_AppCompat_Spinner (2131951965) and the
     * first RtlOverlay_ field (2131951967).
     */
    public static final int PremiumAppointmentText = 2131951966;

    /**
     * First of fifteen RtlOverlay_ fields, 2131951967 to 2131951981; RtlUnderlay_ continues at
     * 2131951982.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131951967;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131951968;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131951969;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131951970;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131951971;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131951972;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131951973;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131951974;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131951975;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131951976;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131951977;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131951978;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131951979;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131951980;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131951981;

    /**
     * 2131951982 and the next field's 2131951983 are the only two RtlUnderlay_ values; the listing
     * and numbering agree.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131951982;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131951983;

    /**
     * 2131951984 = RtlUnderlay_Widget_AppCompat_ActionButton_Overflow (2131951983) + 1.
     */
    public static final int Scankit_OnClick = 2131951984;

    public static final int SearchViewStyle = 2131951985;

    /**
     * The six ShapeAppearance_MaterialComponents fields take 2131951986 to 2131951991; the
     * ShapeAppearanceOverlay fields continue from 2131951992.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131951986;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131951987;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131951988;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131951989;

    public static final int ShapeAppearance_MaterialComponents_Test = 2131951990;

    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131951991;

    /**
     * 2131951992, first of fifteen ShapeAppearanceOverlay fields ending at
     * ShapeAppearanceOverlay_TopRightDifferentCornerSize (2131952006).
     */
    public static final int ShapeAppearanceOverlay = 2131951992;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131951993;

    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131951994;

    public static final int ShapeAppearanceOverlay_Cut = 2131951995;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131951996;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131951997;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131951998;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131951999;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952000;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952001;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952002;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952003;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952004;

    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952005;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952006;

    /**
     * 2131952007 = ShapeAppearanceOverlay_TopRightDifferentCornerSize (2131952006) + 1.
     */
    public static final int SmallRatingBar = 2131952007;

    public static final int SmallRatingBarCenter = 2131952008;

    public static final int SmartRefreshStyle = 2131952009;

    public static final int SwitchbuttonMD = 2131952010;

    /**
     * The five Test_ fields take 2131952011 to 2131952015; the TestStyle and TestTheme fields
     * follow at 2131952016 to 2131952021.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952011;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952012;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952013;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952014;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952015;

    public static final int TestStyleWithLineHeight = 2131952016;

    public static final int TestStyleWithLineHeightAppearance = 2131952017;

    public static final int TestStyleWithThemeLineHeightAttribute = 2131952018;

    public static final int TestStyleWithoutLineHeight = 2131952019;

    public static final int TestThemeWithLineHeight = 2131952020;

    public static final int TestThemeWithLineHeightDisabled = 2131952021;

    /**
     * Start of the TextAppearance_ fields at 2131952022, running to
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 2131952110.
     */
    public static final int TextAppearance_AppCompat = 2131952022;

    public static final int TextAppearance_AppCompat_Body1 = 2131952023;

    public static final int TextAppearance_AppCompat_Body2 = 2131952024;

    public static final int TextAppearance_AppCompat_Button = 2131952025;

    public static final int TextAppearance_AppCompat_Caption = 2131952026;

    public static final int TextAppearance_AppCompat_Display1 = 2131952027;

    public static final int TextAppearance_AppCompat_Display2 = 2131952028;

    public static final int TextAppearance_AppCompat_Display3 = 2131952029;

    public static final int TextAppearance_AppCompat_Display4 = 2131952030;

    public static final int TextAppearance_AppCompat_Headline = 2131952031;

    public static final int TextAppearance_AppCompat_Inverse = 2131952032;

    public static final int TextAppearance_AppCompat_Large = 2131952033;

    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952034;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952035;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952036;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952037;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952038;

    public static final int TextAppearance_AppCompat_Medium = 2131952039;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952040;

    public static final int TextAppearance_AppCompat_Menu = 2131952041;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952042;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952043;

    public static final int TextAppearance_AppCompat_Small = 2131952044;

    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952045;

    public static final int TextAppearance_AppCompat_Subhead = 2131952046;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952047;

    public static final int TextAppearance_AppCompat_Title = 2131952048;

    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952049;

    public static final int TextAppearance_AppCompat_Tooltip = 2131952050;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952051;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952052;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952053;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952054;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952055;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952056;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952057;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952058;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952059;

    public static final int TextAppearance_AppCompat_Widget_Button = 2131952060;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952061;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952062;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952063;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952064;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952065;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952066;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952067;

    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952068;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952069;

    /**
     * The ten TextAppearance_Compat_Notification fields hold 2131952070 to 2131952079, directly
     * after TextAppearance_AppCompat_Widget_TextView_SpinnerItem (2131952069).
     */
    public static final int TextAppearance_Compat_Notification = 2131952070;

    public static final int TextAppearance_Compat_Notification_Info = 2131952071;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952072;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131952073;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952074;

    public static final int TextAppearance_Compat_Notification_Media = 2131952075;

    public static final int TextAppearance_Compat_Notification_Time = 2131952076;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952077;

    public static final int TextAppearance_Compat_Notification_Title = 2131952078;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952079;

    /**
     * Eleven TextAppearance_Design_ fields, 2131952080 to 2131952090, listed and numbered in the
     * same order.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952080;

    public static final int TextAppearance_Design_Counter = 2131952081;

    public static final int TextAppearance_Design_Counter_Overflow = 2131952082;

    public static final int TextAppearance_Design_Error = 2131952083;

    public static final int TextAppearance_Design_HelperText = 2131952084;

    public static final int TextAppearance_Design_Hint = 2131952085;

    public static final int TextAppearance_Design_Placeholder = 2131952086;

    public static final int TextAppearance_Design_Prefix = 2131952087;

    public static final int TextAppearance_Design_Snackbar_Message = 2131952088;

    public static final int TextAppearance_Design_Suffix = 2131952089;

    public static final int TextAppearance_Design_Tab = 2131952090;

    /**
     * Seventeen TextAppearance_MaterialComponents_ fields, 2131952091 to 2131952107.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131952091;

    public static final int TextAppearance_MaterialComponents_Body1 = 2131952092;

    public static final int TextAppearance_MaterialComponents_Body2 = 2131952093;

    public static final int TextAppearance_MaterialComponents_Button = 2131952094;

    public static final int TextAppearance_MaterialComponents_Caption = 2131952095;

    public static final int TextAppearance_MaterialComponents_Chip = 2131952096;

    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952097;

    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952098;

    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952099;

    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952100;

    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952101;

    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952102;

    public static final int TextAppearance_MaterialComponents_Overline = 2131952103;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952104;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952105;

    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952106;

    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952107;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952108;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952109;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952110;

    /**
     * 2131952111 = TextAppearance_Widget_AppCompat_Toolbar_Title (2131952110) + 1; the Text_
     * fields then run without gaps to Text_tip_12 at 2131952226.
     */
    public static final int Text_0047FF_14 = 2131952111;

    public static final int Text_061730_12 = 2131952112;

    public static final int Text_061730_13 = 2131952113;

    public static final int Text_061730_14 = 2131952114;

    public static final int Text_061730_14_bold = 2131952115;

    public static final int Text_061730_16 = 2131952116;

    public static final int Text_061730_16_bold = 2131952117;

    public static final int Text_061730_18_bold = 2131952118;

    public static final int Text_061730_20_bold = 2131952119;

    public static final int Text_061730_22 = 2131952120;

    /**
     * 2131952121; like every field here it is matched only by exact name, so a reference must use
     * the spelling as declared.
     */
    public static final int Text_061730_24_blod = 2131952121;

    public static final int Text_242424_14 = 2131952122;

    public static final int Text_242424_14_bold = 2131952123;

    public static final int Text_242424_15 = 2131952124;

    public static final int Text_26bfbf_12 = 2131952125;

    public static final int Text_26bfbf_14 = 2131952126;

    public static final int Text_26bfbf_14_blod = 2131952127;

    public static final int Text_26bfbf_15 = 2131952128;

    public static final int Text_26bfbf_16_blod = 2131952129;

    public static final int Text_26bfbf_blod_12 = 2131952130;

    public static final int Text_30_14 = 2131952131;

    public static final int Text_333333_15 = 2131952132;

    public static final int Text_333333_16 = 2131952133;

    public static final int Text_33_13 = 2131952134;

    public static final int Text_33_13_only = 2131952135;

    public static final int Text_36_13 = 2131952136;

    public static final int Text_36_15 = 2131952137;

    public static final int Text_36_16 = 2131952138;

    public static final int Text_36_17 = 2131952139;

    public static final int Text_38_13 = 2131952140;

    public static final int Text_5f_16 = 2131952141;

    public static final int Text_66A_black_12 = 2131952142;

    public static final int Text_66A_black_16 = 2131952143;

    public static final int Text_7a8499_12 = 2131952144;

    public static final int Text_7c8a8a_10 = 2131952145;

    public static final int Text_808080_12 = 2131952146;

    public static final int Text_868686_14 = 2131952147;

    public static final int Text_89_12 = 2131952148;

    public static final int Text_89_13 = 2131952149;

    public static final int Text_89_15 = 2131952150;

    public static final int Text_98_14 = 2131952151;

    public static final int Text_999999_14 = 2131952152;

    public static final int Text_C8C9CC_14 = 2131952153;

    public static final int Text_DFDFE0_12 = 2131952154;

    public static final int Text_ED6A0C_13 = 2131952155;

    public static final int Text_White_11 = 2131952156;

    public static final int Text_White_14 = 2131952157;

    public static final int Text_White_15 = 2131952158;

    public static final int Text_White_16 = 2131952159;

    public static final int Text_White_18_bold = 2131952160;

    public static final int Text_afcc5c5_10 = 2131952161;

    public static final int Text_bcc3cd_10 = 2131952162;

    public static final int Text_bcc3cd_12 = 2131952163;

    public static final int Text_bcc3cd_13 = 2131952164;

    public static final int Text_bcc3cd_14 = 2131952165;

    /**
     * 2131952166; the name Text_black is distinct from Text_black_12_a60 (2131952167) and the
     * others sharing its prefix, each with its own value.
     */
    public static final int Text_black = 2131952166;

    public static final int Text_black_12_a60 = 2131952167;

    public static final int Text_black_14 = 2131952168;

    public static final int Text_black_15 = 2131952169;

    public static final int Text_black_17 = 2131952170;

    public static final int Text_black_17_padding = 2131952171;

    public static final int Text_black_18 = 2131952172;

    public static final int Text_black_20 = 2131952173;

    public static final int Text_black_20_blod = 2131952174;

    public static final int Text_black_5f_10 = 2131952175;

    public static final int Text_black_5f_12 = 2131952176;

    public static final int Text_black_5f_13 = 2131952177;

    public static final int Text_black_5f_14 = 2131952178;

    public static final int Text_black_5f_14_blod = 2131952179;

    public static final int Text_black_5f_15 = 2131952180;

    public static final int Text_black_5f_16 = 2131952181;

    public static final int Text_black_5f_16_blod = 2131952182;

    public static final int Text_black_5f_18_blod = 2131952183;

    public static final int Text_black_6E7F98_12 = 2131952184;

    public static final int Text_blue3_15 = 2131952185;

    public static final int Text_blue_10 = 2131952186;

    public static final int Text_blue_12 = 2131952187;

    public static final int Text_blue_13 = 2131952188;

    public static final int Text_blue_14 = 2131952189;

    public static final int Text_blue_15 = 2131952190;

    public static final int Text_blue_16 = 2131952191;

    public static final int Text_blue_17 = 2131952192;

    public static final int Text_color_6E7F98_11 = 2131952193;

    public static final int Text_color_6E7F98_12 = 2131952194;

    public static final int Text_color_6E7F98_13 = 2131952195;

    public static final int Text_color_6E7F98_14 = 2131952196;

    public static final int Text_color_6E7F98_16 = 2131952197;

    public static final int Text_color_6E7F98_16_Blod = 2131952198;

    public static final int Text_color_FA4614_12 = 2131952199;

    public static final int Text_color_FA4614_13 = 2131952200;

    public static final int Text_color_FA4614_14 = 2131952201;

    public static final int Text_color_FA4614_15 = 2131952202;

    public static final int Text_color_FA4614_16 = 2131952203;

    public static final int Text_color_FA4614_18 = 2131952204;

    public static final int Text_d8a40c_12 = 2131952205;

    public static final int Text_e46100_16 = 2131952206;

    public static final int Text_fa4614_14_blod = 2131952207;

    public static final int Text_fd7917_14 = 2131952208;

    public static final int Text_gray_bb_12 = 2131952209;

    public static final int Text_gray_bb_14 = 2131952210;

    public static final int Text_live_tab_14 = 2131952211;

    public static final int Text_red_10 = 2131952212;

    public static final int Text_red_12 = 2131952213;

    public static final int Text_red_12_10 = 2131952214;

    public static final int Text_red_12_14 = 2131952215;

    public static final int Text_red_12_16 = 2131952216;

    public static final int Text_red_12_20 = 2131952217;

    public static final int Text_red_13 = 2131952218;

    public static final int Text_red_14 = 2131952219;

    public static final int Text_red_15 = 2131952220;

    public static final int Text_red_16 = 2131952221;

    public static final int Text_red_17 = 2131952222;

    public static final int Text_red_f7_12 = 2131952223;

    public static final int Text_red_f7_14 = 2131952224;

    public static final int Text_red_f7_16 = 2131952225;

    /**
     * 2131952226, the last Text_ value. The next value, 2131952227, belongs to Theme_AppCompat,
     * which is listed after all the ThemeOverlay fields.
     */
    public static final int Text_tip_12 = 2131952226;

    /**
     * Listed first among the ThemeOverlay fields but numbered above all of them: 2131952353, one
     * above ThemeOverlay_MaterialComponents_Toolbar_Surface (2131952352) and one below Title_Text
     * (2131952354).
     */
    public static final int ThemeOverlayColorAccentRed = 2131952353;

    /**
     * 2131952305 = Theme_Me (2131952304) + 1. The ThemeOverlay_ fields run from here to
     * 2131952352, after every Theme_ field in value even though they are listed before them.
     */
    public static final int ThemeOverlay_AppCompat = 2131952305;

    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952306;

    public static final int ThemeOverlay_AppCompat_Dark = 2131952307;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952308;

    public static final int ThemeOverlay_AppCompat_DayNight = 2131952309;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952310;

    public static final int ThemeOverlay_AppCompat_Dialog = 2131952311;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952312;

    public static final int ThemeOverlay_AppCompat_Light = 2131952313;

    public static final int ThemeOverlay_Design_TextInputEditText = 2131952314;

    public static final int ThemeOverlay_MaterialComponents = 2131952315;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952316;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952317;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952318;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952319;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952320;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952321;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952322;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952323;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952324;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952325;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952326;

    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952327;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952328;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952329;

    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952330;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952331;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952332;

    public static final int ThemeOverlay_MaterialComponents_Light = 2131952333;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952334;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952335;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952336;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952337;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952338;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952339;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952340;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952341;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952342;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952343;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952344;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952345;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952346;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952347;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952348;

    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952349;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952350;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952351;

    /**
     * 2131952352, the last ThemeOverlay_ value; ThemeOverlayColorAccentRed, listed at the top of
     * the group, takes the next value 2131952353.
     */
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952352;

    /**
     * 2131952227 = Text_tip_12 (2131952226) + 1, so numerically the Theme_ fields follow the Text_
     * fields, not the ThemeOverlay fields listed just above.
     */
    public static final int Theme_AppCompat = 2131952227;

    public static final int Theme_AppCompat_CompactMenu = 2131952228;

    public static final int Theme_AppCompat_DayNight = 2131952229;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952230;

    public static final int Theme_AppCompat_DayNight_Dialog = 2131952231;

    /**
     * 2131952234, above the Theme_AppCompat_DayNight_Dialog_ variants listed after it (2131952232
     * and 2131952233), the same DialogWhenLarge ordering as in the Base_Theme_ fields.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952234;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952232;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952233;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952235;

    public static final int Theme_AppCompat_Dialog = 2131952236;

    /**
     * 2131952239, above Theme_AppCompat_Dialog_Alert (2131952237) and
     * Theme_AppCompat_Dialog_MinWidth (2131952238) listed after it.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952239;

    public static final int Theme_AppCompat_Dialog_Alert = 2131952237;

    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952238;

    /**
     * 2131952240 = Theme_AppCompat_DialogWhenLarge (2131952239) + 1, so value order rejoins the
     * listing here.
     */
    public static final int Theme_AppCompat_Empty = 2131952240;

    public static final int Theme_AppCompat_Light = 2131952241;

    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952242;

    public static final int Theme_AppCompat_Light_Dialog = 2131952243;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952246;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952244;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952245;

    public static final int Theme_AppCompat_Light_NoActionBar = 2131952247;

    public static final int Theme_AppCompat_NoActionBar = 2131952248;

    public static final int Theme_Design = 2131952249;

    public static final int Theme_Design_BottomSheetDialog = 2131952250;

    public static final int Theme_Design_Light = 2131952251;

    public static final int Theme_Design_Light_BottomSheetDialog = 2131952252;

    public static final int Theme_Design_Light_NoActionBar = 2131952253;

    public static final int Theme_Design_NoActionBar = 2131952254;

    public static final int Theme_MaterialComponents = 2131952255;

    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952256;

    public static final int Theme_MaterialComponents_Bridge = 2131952257;

    public static final int Theme_MaterialComponents_CompactMenu = 2131952258;

    public static final int Theme_MaterialComponents_DayNight = 2131952259;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952260;

    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952261;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952262;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952263;

    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952264;

    /**
     * 2131952272, above the eight Theme_MaterialComponents_DayNight_Dialog_ variants listed after
     * it (2131952265 to 2131952271).
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952272;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952265;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952266;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952267;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952268;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952269;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952270;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952271;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952273;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952274;

    public static final int Theme_MaterialComponents_Dialog = 2131952275;

    /**
     * 2131952283, above the eight Theme_MaterialComponents_Dialog_ variants listed after it
     * (2131952276 to 2131952282).
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952283;

    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952276;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952277;

    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952278;

    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952279;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952280;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952281;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952282;

    public static final int Theme_MaterialComponents_Light = 2131952284;

    public static final int Theme_MaterialComponents_Light_BarSize = 2131952285;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952286;

    public static final int Theme_MaterialComponents_Light_Bridge = 2131952287;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952288;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952289;

    public static final int Theme_MaterialComponents_Light_Dialog = 2131952290;

    /**
     * 2131952298, above the eight Theme_MaterialComponents_Light_Dialog_ variants listed after it
     * (2131952291 to 2131952297).
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952298;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952291;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952292;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952293;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952294;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952295;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952296;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952297;

    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952299;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952300;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952301;

    public static final int Theme_MaterialComponents_NoActionBar = 2131952302;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952303;

    /**
     * 2131952304, the last Theme_ value; ThemeOverlay_AppCompat at 2131952305 follows it
     * numerically.
     */
    public static final int Theme_Me = 2131952304;

    /**
     * 2131952354 = ThemeOverlayColorAccentRed (2131952353) + 1; from here the listing and value
     * order agree through the Widget_ fields.
     */
    public static final int Title_Text = 2131952354;

    public static final int Title_Text_89 = 2131952355;

    public static final int Toolbar_TitleText = 2131952356;

    public static final int ToolbarTheme = 2131952357;

    public static final int Translucent_NoTitle = 2131952358;

    public static final int Transparent = 2131952359;

    /**
     * 2131952360, immediately below the first Widget_AppCompat_ value, 2131952361.
     */
    public static final int WheelDefault = 2131952360;

    /**
     * Start of the Widget_AppCompat_ fields at 2131952361, running to
     * Widget_AppCompat_Toolbar_Button_Navigation at 2131952433.
     */
    public static final int Widget_AppCompat_ActionBar = 2131952361;

    public static final int Widget_AppCompat_ActionBar_Solid = 2131952362;

    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952363;

    public static final int Widget_AppCompat_ActionBar_TabText = 2131952364;

    public static final int Widget_AppCompat_ActionBar_TabView = 2131952365;

    public static final int Widget_AppCompat_ActionButton = 2131952366;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952367;

    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952368;

    public static final int Widget_AppCompat_ActionMode = 2131952369;

    public static final int Widget_AppCompat_ActivityChooserView = 2131952370;

    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952371;

    public static final int Widget_AppCompat_Button = 2131952372;

    /**
     * 2131952378, listed before the Widget_AppCompat_Button_ variants but above all five of them
     * (2131952373 to 2131952377), mirroring the Base_Widget_AppCompat_ButtonBar ordering.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131952378;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952379;

    /**
     * 2131952373 = Widget_AppCompat_Button (2131952372) + 1; the Button_ variants follow the plain
     * Button field in value.
     */
    public static final int Widget_AppCompat_Button_Borderless = 2131952373;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952374;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952375;

    public static final int Widget_AppCompat_Button_Colored = 2131952376;

    public static final int Widget_AppCompat_Button_Small = 2131952377;

    /**
     * 2131952380 = Widget_AppCompat_ButtonBar_AlertDialog (2131952379) + 1, rejoining the listed
     * order.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952380;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952381;

    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952382;

    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952383;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952384;

    public static final int Widget_AppCompat_EditText = 2131952385;

    public static final int Widget_AppCompat_ImageButton = 2131952386;

    public static final int Widget_AppCompat_Light_ActionBar = 2131952387;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952388;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952389;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952390;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952391;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952392;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952393;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952394;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952395;

    public static final int Widget_AppCompat_Light_ActionButton = 2131952396;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952397;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952398;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952399;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952400;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952401;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952402;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952403;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952404;

    public static final int Widget_AppCompat_Light_PopupMenu = 2131952405;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952406;

    public static final int Widget_AppCompat_Light_SearchView = 2131952407;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952408;

    public static final int Widget_AppCompat_ListMenuView = 2131952409;

    public static final int Widget_AppCompat_ListPopupWindow = 2131952410;

    public static final int Widget_AppCompat_ListView = 2131952411;

    public static final int Widget_AppCompat_ListView_DropDown = 2131952412;

    public static final int Widget_AppCompat_ListView_Menu = 2131952413;

    public static final int Widget_AppCompat_PopupMenu = 2131952414;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952415;

    public static final int Widget_AppCompat_PopupWindow = 2131952416;

    public static final int Widget_AppCompat_ProgressBar = 2131952417;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952418;

    public static final int Widget_AppCompat_RatingBar = 2131952419;

    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952420;

    public static final int Widget_AppCompat_RatingBar_Small = 2131952421;

    public static final int Widget_AppCompat_SearchView = 2131952422;

    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952423;

    public static final int Widget_AppCompat_SeekBar = 2131952424;

    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952425;

    public static final int Widget_AppCompat_Spinner = 2131952426;

    public static final int Widget_AppCompat_Spinner_DropDown = 2131952427;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952428;

    public static final int Widget_AppCompat_Spinner_Underlined = 2131952429;

    public static final int Widget_AppCompat_TextView = 2131952430;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952431;

    public static final int Widget_AppCompat_Toolbar = 2131952432;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952433;

    /**
     * 2131952434; the two Widget_Compat_ fields sit between the Widget_AppCompat_ fields (ending
     * 2131952433) and Widget_Design_ (starting 2131952436).
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952434;

    public static final int Widget_Compat_NotificationActionText = 2131952435;

    /**
     * Eleven Widget_Design_ fields, 2131952436 to 2131952446.
     */
    public static final int Widget_Design_AppBarLayout = 2131952436;

    public static final int Widget_Design_BottomNavigationView = 2131952437;

    public static final int Widget_Design_BottomSheet_Modal = 2131952438;

    public static final int Widget_Design_CollapsingToolbar = 2131952439;

    public static final int Widget_Design_FloatingActionButton = 2131952440;

    public static final int Widget_Design_NavigationView = 2131952441;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952442;

    public static final int Widget_Design_Snackbar = 2131952443;

    public static final int Widget_Design_TabLayout = 2131952444;

    public static final int Widget_Design_TextInputEditText = 2131952445;

    public static final int Widget_Design_TextInputLayout = 2131952446;

    /**
     * Start of the Widget_MaterialComponents_ fields at 2131952447, running to
     * Widget_MaterialComponents_Tooltip at 2131952565 in listed order.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952447;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952448;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952449;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952450;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952451;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952452;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952453;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952454;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952455;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952456;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952457;

    public static final int Widget_MaterialComponents_Badge = 2131952458;

    public static final int Widget_MaterialComponents_BottomAppBar = 2131952459;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952460;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952461;

    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952462;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952463;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952464;

    public static final int Widget_MaterialComponents_BottomSheet = 2131952465;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952466;

    public static final int Widget_MaterialComponents_Button = 2131952467;

    public static final int Widget_MaterialComponents_Button_Icon = 2131952468;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952469;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952470;

    public static final int Widget_MaterialComponents_Button_TextButton = 2131952471;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952472;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952473;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952474;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952475;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952476;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952477;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952478;

    public static final int Widget_MaterialComponents_CardView = 2131952479;

    public static final int Widget_MaterialComponents_CheckedTextView = 2131952480;

    public static final int Widget_MaterialComponents_Chip_Action = 2131952481;

    public static final int Widget_MaterialComponents_Chip_Choice = 2131952482;

    public static final int Widget_MaterialComponents_Chip_Entry = 2131952483;

    public static final int Widget_MaterialComponents_Chip_Filter = 2131952484;

    public static final int Widget_MaterialComponents_ChipGroup = 2131952485;

    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952486;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952487;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952488;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952489;

    public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952490;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952491;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952492;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952493;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952494;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952495;

    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952496;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952497;

    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952498;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952499;

    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952500;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952501;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952502;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952503;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952504;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952505;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952506;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952507;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952508;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952509;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952510;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952511;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952512;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952513;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952514;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952515;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952516;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952517;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952518;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952519;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952520;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952521;

    public static final int Widget_MaterialComponents_NavigationRailView = 2131952522;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131952523;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131952524;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131952525;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131952526;

    public static final int Widget_MaterialComponents_NavigationView = 2131952527;

    public static final int Widget_MaterialComponents_PopupMenu = 2131952528;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952529;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952530;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952531;

    public static final int Widget_MaterialComponents_ProgressIndicator = 2131952532;

    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952533;

    public static final int Widget_MaterialComponents_Slider = 2131952534;

    public static final int Widget_MaterialComponents_Snackbar = 2131952535;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952536;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952537;

    public static final int Widget_MaterialComponents_TabLayout = 2131952538;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952539;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952540;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952541;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952542;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952543;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952544;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952545;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952546;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952547;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952548;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952549;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952550;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952551;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952552;

    public static final int Widget_MaterialComponents_TextView = 2131952553;

    public static final int Widget_MaterialComponents_TimePicker = 2131952554;

    public static final int Widget_MaterialComponents_TimePicker_Button = 2131952555;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 2131952556;

    public static final int Widget_MaterialComponents_TimePicker_Display = 2131952557;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952558;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131952559;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131952560;

    public static final int Widget_MaterialComponents_Toolbar = 2131952561;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952562;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952563;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952564;

    public static final int Widget_MaterialComponents_Tooltip = 2131952565;

    /**
     * Eight Widget_MaterialProgressBar_ fields, 2131952566 to 2131952573, directly after
     * Widget_MaterialComponents_Tooltip (2131952565).
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 2131952566;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2131952567;

    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 2131952568;

    public static final int Widget_MaterialProgressBar_ProgressBar_Large = 2131952569;

    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 2131952570;

    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 2131952571;

    public static final int Widget_MaterialProgressBar_ProgressBar_Small = 2131952572;

    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 2131952573;

    public static final int Widget_Support_CoordinatorLayout = 2131952574;

    /**
     * 2131952575, the last field whose name starts with an upper-case letter; fields with
     * lower-case names are listed after it and numbered from 2131952576.
     */
    public static final int XUpdate_ProgressBar_Red = 2131952575;

    /**
     * First of five authsdk_ fields, 2131952576 to 2131952580.
     */
    public static final int authsdk_activity_dialog = 2131952576;

    public static final int authsdk_app_theme_day = 2131952577;

    public static final int authsdk_app_theme_light = 2131952578;

    public static final int authsdk_dialog = 2131952579;

    public static final int authsdk_loading_dialog = 2131952580;

    /**
     * Fourteen btn_ fields, 2131952581 to 2131952594; the digits in their names play no part in
     * their values.
     */
    public static final int btn_Black_16 = 2131952581;

    public static final int btn_ED6A0C_12_padding = 2131952582;

    public static final int btn_ED6A0C_14 = 2131952583;

    public static final int btn_ED6A0C_16 = 2131952584;

    public static final int btn_White_10_blod = 2131952585;

    public static final int btn_White_11 = 2131952586;

    public static final int btn_White_12 = 2131952587;

    public static final int btn_White_12_blod = 2131952588;

    public static final int btn_White_13 = 2131952589;

    public static final int btn_White_14 = 2131952590;

    public static final int btn_White_14_blod = 2131952591;

    public static final int btn_White_15 = 2131952592;

    public static final int btn_White_16 = 2131952593;

    public static final int btn_White_17 = 2131952594;

    /**
     * 2131952595 = btn_White_17 (2131952594) + 1.
     */
    public static final int color_FFFB56_12_blod = 2131952595;

    public static final int customDialog = 2131952596;

    public static final int custom_dialog_message_text_style = 2131952597;

    public static final int dialogNoTitle = 2131952598;

    public static final int dialog_activity_style = 2131952599;

    public static final int dialog_button_text_style = 2131952600;

    public static final int dialog_default_style = 2131952601;

    public static final int divider_line = 2131952602;

    public static final int divider_line_min1 = 2131952603;

    public static final int divider_line_v = 2131952604;

    public static final int divider_line_v_min1 = 2131952605;

    public static final int easy_dialog_style = 2131952606;

    public static final int input_white = 2131952607;

    public static final int input_white1 = 2131952608;

    public static final int live_seek_bar = 2131952609;

    /**
     * 2131952610, between easy_dialog_style's neighbours input_white1 (2131952608), live_seek_bar
     * (2131952609) and mProgress_circle (2131952611), all in listed order.
     */
    public static final int loadingDialog = 2131952610;

    public static final int mProgress_circle = 2131952611;

    public static final int menu_labels_style = 2131952612;

    public static final int picture_WeChat_style = 2131952613;

    public static final int picture_default_style = 2131952614;

    public static final int sdkTheme = 2131952615;

    public static final int select_button_text_style = 2131952616;

    /**
     * Twelve style_base_tv_font_ fields, 2131952617 to 2131952628; the long names do not encode or
     * produce their numbers.
     */
    public static final int style_base_tv_font_12_selector_line_blue_r20 = 2131952617;

    public static final int style_base_tv_font_14_selector_fill_blue_blod_r20 = 2131952618;

    public static final int style_base_tv_font_14_selector_fill_blue_disable_grep_blod_r20 = 2131952619;

    public static final int style_base_tv_font_14_selector_fill_blue_r20 = 2131952620;

    public static final int style_base_tv_font_14_selector_line_blue_r20 = 2131952621;

    public static final int style_base_tv_font_16_6E7F98_selector_line_gray_select_blue_blod_r20 = 2131952622;

    public static final int style_base_tv_font_16_selector_fill_blue_blod_r20 = 2131952623;

    public static final int style_base_tv_font_16_selector_fill_blue_r20 = 2131952624;

    public static final int style_base_tv_font_16_selector_fill_gray_r20 = 2131952625;

    public static final int style_base_tv_font_16_selector_fill_select_blue_base_w_r20 = 2131952626;

    public static final int style_base_tv_font_16_selector_line_blue_r20 = 2131952627;

    public static final int style_base_tv_font_16_selector_line_gray_select_blue_r20 = 2131952628;

    /**
     * 2131952629, followed by the four style_padding_ fields at 2131952630 to 2131952633.
     */
    public static final int style_et_padding_13_16_font_16 = 2131952629;

    public static final int style_padding_10_5 = 2131952630;

    public static final int style_padding_13_8 = 2131952631;

    public static final int style_padding_16_8 = 2131952632;

    public static final int style_padding_4_2 = 2131952633;

    public static final int style_tv_font_14_selector_line_gray_select_bg_blue_r4 = 2131952634;

    public static final int tag_text_12 = 2131952635;

    public static final int transparentFrameWindowStyle = 2131952636;

    public static final int transparent_dialog = 2131952637;

    public static final int transparent_hide_status_bar_dialog = 2131952638;

    /**
     * The six ucrop_ fields hold 2131952639 to 2131952644, the top of the table.
     */
    public static final int ucrop_ImageViewWidgetIcon = 2131952639;

    public static final int ucrop_TextViewCropAspectRatio = 2131952640;

    public static final int ucrop_TextViewWidget = 2131952641;

    public static final int ucrop_TextViewWidgetText = 2131952642;

    public static final int ucrop_WrapperIconState = 2131952643;

    /**
     * The highest value in the class, 2131952644. It leaves Integer.MAX_VALUE - 2131952644 =
     * 2147483647 - 2131952644 = 15531003 of room before an int literal would overflow. Because
     * these are constant expressions, they can serve as case labels in a switch, but two fields
     * with the same value in one switch would not compile.
     */
    public static final int ucrop_WrapperRotateButton = 2131952644;

    /**
     * The only constructor is private and the class is final, so no instance or subclass can be
     * made outside it; fields are read as R$style.Name. A top-level class named R$style has the
     * same binary name that a class style nested inside a class R in this package would have, so
     * the two could not both exist.
     */
    private R$style() {
    }
}
