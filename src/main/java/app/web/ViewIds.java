/*
 * Holds a flat table of named int constants with no methods and no instance state. Each is a
 * static final int set to a literal, so the Java compiler copies the value into every class that
 * reads it; editing a value here reaches callers only when they are recompiled. Source order does
 * not match value order and the values leave gaps, so each constant must be read by name rather
 * than computed from a neighbour.
 */
package app.web;

/**
 * As a final class it cannot be extended; with no constructor declared, Java supplies a public
 * no-argument one, though an instance carries nothing beyond the static fields.
 */
public final class ViewIds
{
  /**
   * The six names beginning with an upper-case letter hold the six lowest values in the class,
   * 2131230722 to 2131230742, matching a sort by character code where upper case comes before
   * lower case. The two here differ by one: 2131230733 − 2131230732 = 1.
   */
  public static final int HeadRightImageButton = 2131230732;
  public static final int HeadRightImageButton2 = 2131230733;

  /**
   * At 2131230745 this is the lowest value of any lower-case name, and it sits one below the
   * custom-action run that starts at 2131230746.
   */
  public static final int accessibility_action_clickable_span = 2131230745;
  /**
   * The custom-action values rise by one per line, but the lines follow name order as text, so _10
   * to _19 fall between _1 and _2. Adding N to _0's 2131230746 yields _N only for N of 0 or 1; for
   * N = 2 it gives 2131230748, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131230746;
  public static final int accessibility_custom_action_1 = 2131230747;
  public static final int accessibility_custom_action_10 = 2131230748;
  public static final int accessibility_custom_action_11 = 2131230749;
  public static final int accessibility_custom_action_12 = 2131230750;
  public static final int accessibility_custom_action_13 = 2131230751;
  public static final int accessibility_custom_action_14 = 2131230752;
  public static final int accessibility_custom_action_15 = 2131230753;
  public static final int accessibility_custom_action_16 = 2131230754;
  public static final int accessibility_custom_action_17 = 2131230755;
  public static final int accessibility_custom_action_18 = 2131230756;
  public static final int accessibility_custom_action_19 = 2131230757;
  /**
   * _2 is 2131230758, eleven above _1's 2131230747, because _10 to _19 take the ten values in
   * between.
   */
  public static final int accessibility_custom_action_2 = 2131230758;
  public static final int accessibility_custom_action_20 = 2131230759;
  public static final int accessibility_custom_action_21 = 2131230760;
  public static final int accessibility_custom_action_22 = 2131230761;
  public static final int accessibility_custom_action_23 = 2131230762;
  public static final int accessibility_custom_action_24 = 2131230763;
  public static final int accessibility_custom_action_25 = 2131230764;
  public static final int accessibility_custom_action_26 = 2131230765;
  public static final int accessibility_custom_action_27 = 2131230766;
  public static final int accessibility_custom_action_28 = 2131230767;
  public static final int accessibility_custom_action_29 = 2131230768;
  /**
   * _3 is 2131230769 and is followed by _30 and _31 at 2131230770 and 2131230771, not by _4.
   */
  public static final int accessibility_custom_action_3 = 2131230769;
  public static final int accessibility_custom_action_30 = 2131230770;
  public static final int accessibility_custom_action_31 = 2131230771;
  /**
   * _4 to _9 then run unbroken from 2131230772 to 2131230777, which closes the 33-value block
   * begun at 2131230745.
   */
  public static final int accessibility_custom_action_4 = 2131230772;
  public static final int accessibility_custom_action_5 = 2131230773;
  public static final int accessibility_custom_action_6 = 2131230774;
  public static final int accessibility_custom_action_7 = 2131230775;
  public static final int accessibility_custom_action_8 = 2131230776;
  public static final int accessibility_custom_action_9 = 2131230777;

  /**
   * action_bar is 2131230779, two above the last custom action, so no constant in this class holds
   * 2131230778; a loop stepping by one across these blocks would meet that unassigned value.
   */
  public static final int action_bar = 2131230779;
  public static final int action_bar_activity_content = 2131230780;
  public static final int action_bar_container = 2131230781;
  public static final int action_bar_root = 2131230782;
  public static final int action_bar_spinner = 2131230783;
  public static final int action_bar_subtitle = 2131230784;

  /**
   * The blank line marks no break in values: action_bar_title at 2131230785 continues
   * action_bar_subtitle's 2131230784, and action_container carries on at 2131230786.
   */
  public static final int action_bar_title = 2131230785;

  public static final int action_container = 2131230786;
  public static final int action_context_bar = 2131230787;
  public static final int action_divider = 2131230788;
  public static final int action_image = 2131230789;
  public static final int action_menu_divider = 2131230790;
  public static final int action_menu_presenter = 2131230791;
  public static final int action_mode_bar = 2131230792;
  public static final int action_mode_bar_stub = 2131230793;
  public static final int action_mode_close_button = 2131230794;
  public static final int action_text = 2131230795;
  public static final int actions = 2131230796;
  public static final int activity_chooser_view_content = 2131230797;
  public static final int add = 2131230798;
  /**
   * alertTitle at 2131230799 ends a run; the next declaration drops far below it.
   */
  public static final int alertTitle = 2131230799;

  /**
   * BOTTOM_END at 2131230722 is 77 below alertTitle just above, so any lookup that assumes values
   * ascend in source order, such as a binary search over the declarations, returns wrong results.
   */
  public static final int BOTTOM_END = 2131230722;

  public static final int BOTTOM_START = 2131230723;

  /**
   * async at 2131230809 resumes ten above alertTitle; none of the nine values 2131230800 to
   * 2131230808 belongs to a constant here.
   */
  public static final int async = 2131230809;
  public static final int auto = 2131230810;
  /**
   * The four base_ constants take consecutive values 2131230816 to 2131230819, with 2131230811 to
   * 2131230815 left unassigned in this class after auto.
   */
  public static final int base_empty_area = 2131230816;
  public static final int base_loading_area = 2131230817;
  public static final int base_progressBar = 2131230818;
  public static final int base_reload = 2131230819;

  /**
   * TOP_END at 2131230741 again falls far below its neighbours, eight values above
   * HeadRightImageButton2's 2131230733.
   */
  public static final int TOP_END = 2131230741;

  public static final int blocking = 2131230824;
  public static final int bottom = 2131230825;

  /**
   * TOP_START is one above TOP_END, at 2131230742.
   */
  public static final int TOP_START = 2131230742;

  public static final int buttonPanel = 2131230841;
  public static final int cancel_button = 2131230845;
  public static final int center = 2131230850;
  public static final int checkbox = 2131230855;
  public static final int checked = 2131230856;
  /**
   * chip, chip1, chip2 and chip3 are consecutive from 2131230857, so here the suffix equals the
   * offset: 2131230857 + 2 = 2131230859, which is chip2; chip_group follows at 2131230861.
   */
  public static final int chip = 2131230857;
  public static final int chip1 = 2131230858;
  public static final int chip2 = 2131230859;
  public static final int chip3 = 2131230860;
  public static final int chip_group = 2131230861;
  public static final int chronometer = 2131230864;
  public static final int clear_text = 2131230867;
  public static final int confirm_button = 2131230876;
  public static final int container = 2131230877;
  public static final int content = 2131230878;
  public static final int contentArea = 2131230879;
  public static final int contentPanel = 2131230880;
  public static final int coordinator = 2131230881;
  public static final int custom = 2131230886;
  public static final int customPanel = 2131230887;
  public static final int cut = 2131230890;
  public static final int date_picker_actions = 2131230893;
  public static final int decor_content_parent = 2131230897;
  public static final int default_activity_button = 2131230898;

  /**
   * design_bottom_sheet through design_navigation_view take 2131230902 to 2131230906 in a row
   * despite the blank lines between them.
   */
  public static final int design_bottom_sheet = 2131230902;

  public static final int design_menu_item_action_area = 2131230903;

  public static final int design_menu_item_action_area_stub = 2131230904;
  public static final int design_menu_item_text = 2131230905;

  public static final int design_navigation_view = 2131230906;

  public static final int dialog_button = 2131230908;

  public static final int dropdown_menu = 2131230920;

  public static final int edit_query = 2131230925;

  public static final int emptyImageView = 2131230926;

  public static final int emptyTextView = 2131230927;

  public static final int end = 2131230928;

  public static final int expand_activities_button = 2131230933;

  public static final int expanded_menu = 2131230934;

  public static final int fade = 2131230935;

  public static final int fill = 2131230936;

  public static final int filled = 2131230939;

  public static final int fixed = 2131230941;

  public static final int floating = 2131230943;

  public static final int forever = 2131230944;

  public static final int ghost_view = 2131230946;
  public static final int ghost_view_holder = 2131230947;

  public static final int gone = 2131230949;

  public static final int group_divider = 2131230952;

  /**
   * The seven names from headArea to headpagerView run 2131230955 to 2131230961. headRightButton
   * is a separate constant from HeadRightImageButton because Java names are case-sensitive.
   */
  public static final int headArea = 2131230955;
  public static final int headBackButton = 2131230956;
  public static final int headRightButton = 2131230957;
  public static final int headTitle = 2131230958;
  public static final int head_divide_line = 2131230959;
  public static final int headlayout = 2131230960;
  public static final int headpagerView = 2131230961;

  public static final int home = 2131230963;

  public static final int icon = 2131230982;

  public static final int icon_group = 2131230983;

  public static final int image = 2131230987;

  public static final int info = 2131230991;

  public static final int italic = 2131230994;
  public static final int item_touch_helper_previous_elevation = 2131230995;
  public static final int labeled = 2131231008;
  public static final int largeLabel = 2131231009;
  public static final int left = 2131231011;

  public static final int leftView = 2131231012;

  /**
   * line1 and line3 hold consecutive values 2131231013 and 2131231014, so a digit in a name says
   * nothing about the value: line1 + 2 is not line3.
   */
  public static final int line1 = 2131231013;
  public static final int line3 = 2131231014;

  public static final int listMode = 2131231016;

  public static final int list_item = 2131231017;

  public static final int masked = 2131231031;

  public static final int message = 2131231050;

  public static final int mini = 2131231052;

  public static final int month_grid = 2131231054;

  public static final int month_navigation_bar = 2131231055;

  public static final int month_navigation_fragment_toggle = 2131231056;
  public static final int month_navigation_next = 2131231057;
  public static final int month_navigation_previous = 2131231058;
  public static final int month_title = 2131231059;
  /**
   * The mtrl_calendar_ names run 2131231061 to 2131231068 in a row, the blank line after the third
   * included.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131231061;
  public static final int mtrl_calendar_days_of_week = 2131231062;
  public static final int mtrl_calendar_frame = 2131231063;

  public static final int mtrl_calendar_main_pane = 2131231064;
  public static final int mtrl_calendar_months = 2131231065;
  public static final int mtrl_calendar_selection_frame = 2131231066;
  public static final int mtrl_calendar_text_input_frame = 2131231067;
  public static final int mtrl_calendar_year_selector_frame = 2131231068;

  public static final int mtrl_card_checked_layer_id = 2131231069;
  public static final int mtrl_child_content_container = 2131231070;
  public static final int mtrl_internal_children_alpha_tag = 2131231071;
  public static final int mtrl_motion_snapshot_view = 2131231072;
  public static final int mtrl_picker_fullscreen = 2131231073;
  public static final int mtrl_picker_header = 2131231074;
  public static final int mtrl_picker_header_selection_text = 2131231075;
  public static final int mtrl_picker_header_title_and_selection = 2131231076;
  public static final int mtrl_picker_header_toggle = 2131231077;
  public static final int mtrl_picker_text_input_date = 2131231078;
  /**
   * range_end at 2131231079 precedes range_start at 2131231080 because values follow name order as
   * text, where "end" sorts before "start".
   */
  public static final int mtrl_picker_text_input_range_end = 2131231079;
  public static final int mtrl_picker_text_input_range_start = 2131231080;
  public static final int mtrl_picker_title_text = 2131231081;
  public static final int multiply = 2131231082;
  public static final int navigation_header_container = 2131231085;
  public static final int none = 2131231088;
  public static final int normal = 2131231089;
  public static final int notification_background = 2131231090;
  public static final int notification_main_column = 2131231091;
  public static final int notification_main_column_container = 2131231092;
  /**
   * off at 2131231099 and on at 2131231101 leave 2131231100 between them with no constant in this
   * class.
   */
  public static final int off = 2131231099;
  public static final int on = 2131231101;

  public static final int outline = 2131231102;

  public static final int parallax = 2131231105;
  public static final int parentArea = 2131231107;
  public static final int parentPanel = 2131231108;
  public static final int parent_matrix = 2131231110;
  public static final int password_toggle = 2131231113;
  public static final int pin = 2131231121;
  public static final int progress_circular = 2131231125;
  public static final int progress_horizontal = 2131231126;
  public static final int radio = 2131231128;

  public static final int right = 2131231151;

  public static final int rightView = 2131231152;

  public static final int right_icon = 2131231153;

  public static final int right_side = 2131231154;

  public static final int rounded = 2131231156;

  public static final int row_index_key = 2131231157;

  public static final int save_non_transition_alpha = 2131231158;
  public static final int save_overlay_view = 2131231159;
  public static final int scale = 2131231161;
  public static final int screen = 2131231162;
  public static final int scrollIndicatorDown = 2131231164;
  public static final int scrollIndicatorUp = 2131231165;
  public static final int scrollView = 2131231166;
  public static final int scrollable = 2131231167;
  /**
   * The ten search_ names are consecutive from search_badge at 2131231168 to search_voice_btn at
   * 2131231177; the blank line after search_button is not a gap.
   */
  public static final int search_badge = 2131231168;
  public static final int search_bar = 2131231169;
  public static final int search_button = 2131231170;

  public static final int search_close_btn = 2131231171;
  public static final int search_edit_frame = 2131231172;
  public static final int search_go_btn = 2131231173;
  public static final int search_mag_icon = 2131231174;
  public static final int search_plate = 2131231175;
  public static final int search_src_text = 2131231176;
  public static final int search_voice_btn = 2131231177;

  public static final int select_dialog_listview = 2131231184;

  public static final int selected = 2131231185;

  public static final int shortcut = 2131231186;

  public static final int slide = 2131231193;

  public static final int smallLabel = 2131231194;
  public static final int snackbar_action = 2131231195;
  public static final int snackbar_text = 2131231196;

  public static final int spacer = 2131231199;

  public static final int split_action_bar = 2131231202;
  /**
   * src_atop, src_in and src_over take 2131231206 to 2131231208; start follows at 2131231210.
   */
  public static final int src_atop = 2131231206;
  public static final int src_in = 2131231207;
  public static final int src_over = 2131231208;
  public static final int start = 2131231210;

  public static final int stretch = 2131231217;

  public static final int submenuarrow = 2131231219;

  public static final int submit_area = 2131231220;

  public static final int tabMode = 2131231222;

  /**
   * tag_ values run 2131231224 to 2131231231, and the four test_ constants continue straight on
   * from 2131231232 to 2131231235.
   */
  public static final int tag_accessibility_actions = 2131231224;
  public static final int tag_accessibility_clickable_spans = 2131231225;
  public static final int tag_accessibility_heading = 2131231226;
  public static final int tag_accessibility_pane_title = 2131231227;
  public static final int tag_screen_reader_focusable = 2131231228;
  public static final int tag_transition_group = 2131231229;
  public static final int tag_unhandled_key_event_manager = 2131231230;
  public static final int tag_unhandled_key_listeners = 2131231231;

  public static final int test_checkbox_android_button_tint = 2131231232;

  public static final int test_checkbox_app_button_tint = 2131231233;

  public static final int test_radiobutton_android_button_tint = 2131231234;

  public static final int test_radiobutton_app_button_tint = 2131231235;

  /**
   * text and text2 are consecutive, 2131231236 and 2131231237; textSpacerNoButtons then jumps to
   * 2131231256, so the eighteen values between are unassigned here.
   */
  public static final int text = 2131231236;
  public static final int text2 = 2131231237;

  public static final int textSpacerNoButtons = 2131231256;

  public static final int textSpacerNoTitle = 2131231257;

  public static final int textView = 2131231260;

  public static final int text_input_end_icon = 2131231265;

  public static final int text_input_start_icon = 2131231266;

  /**
   * The six textinput_ constants run 2131231268 to 2131231273 in a row, starting two above
   * text_input_start_icon's 2131231266 and skipping 2131231267.
   */
  public static final int textinput_counter = 2131231268;

  public static final int textinput_error = 2131231269;

  public static final int textinput_helper_text = 2131231270;
  public static final int textinput_placeholder = 2131231271;

  public static final int textinput_prefix_text = 2131231272;

  public static final int textinput_suffix_text = 2131231273;

  public static final int time = 2131231274;

  /**
   * title, titleDividerNoCustom and title_template are 2131231275 to 2131231277, in name order
   * where a capital D sorts before an underscore.
   */
  public static final int title = 2131231275;
  public static final int titleDividerNoCustom = 2131231276;

  public static final int title_template = 2131231277;

  public static final int top = 2131231279;

  public static final int topPanel = 2131231280;

  public static final int touch_outside = 2131231281;

  public static final int transition_current_scene = 2131231284;
  public static final int transition_layout_save = 2131231285;

  public static final int transition_position = 2131231286;

  public static final int transition_scene_layoutid_cache = 2131231287;

  public static final int transition_transform = 2131231288;

  public static final int unchecked = 2131231310;

  public static final int uniform = 2131231311;

  public static final int unlabeled = 2131231312;

  public static final int up = 2131231313;

  public static final int view_offset_helper = 2131231318;
  /**
   * The three view_stub_base_ constants take 2131231319 to 2131231321, directly after
   * view_offset_helper at 2131231318.
   */
  public static final int view_stub_base_empty = 2131231319;
  public static final int view_stub_base_head = 2131231320;
  public static final int view_stub_base_loading = 2131231321;
  public static final int visible = 2131231322;

  /**
   * Like every constant here, web_view is a compile-time constant, so it can serve as a case label
   * in a switch.
   */
  public static final int web_view = 2131231324;

  public static final int withinBounds = 2131231326;

  public static final int wrap_content = 2131231328;

  /**
   * zero_corner_chip holds the highest value, 2131231329, 607 above BOTTOM_END's lowest
   * 2131230722; every value is positive and lies 16252318 or more below Integer.MAX_VALUE,
   * 2147483647.
   */
  public static final int zero_corner_chip = 2131231329;
}
