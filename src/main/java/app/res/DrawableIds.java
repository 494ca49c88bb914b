/*
 * Holds a flat table of named int identifiers, one public static int field per name, with no
 * methods and no logic, so callers simply read a field by name to get its number. Nothing here
 * computes, checks or looks up values. Because the fields are not final they are not compile-time
 * constants: every read goes to the field at run time, the first read or write triggers
 * initialization of this class, and any code can reassign a field, after which all later readers
 * see the new number. Fields are listed in name order and their values rise strictly from top to
 * bottom, so no two names share a number.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed, and it declares only static fields, so no
 * instance carries any state. Since every field lacks the final modifier, none of them can appear
 * where Java demands a constant expression, such as a switch case label or an annotation element
 * value; code that needs to branch on these numbers has to compare with if statements or equals
 * checks instead of a switch over the fields.
 */
public final class DrawableIds {
    /**
     * First consecutive run: values go up by exactly one per line from 2131230772 here to
     * 2131230850 at abc_vector_test, which is 79 fields covering 79 numbers with no holes. For
     * example abc_btn_check_material is 2131230772 plus 3, the fourth field, giving 2131230775.
     * The order within the run is plain character order of the names, so a name that is a prefix
     * of another, such as abc_btn_check_material before abc_btn_check_material_anim, comes first.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static int abc_action_bar_item_background_material = 2131230773;
    public static int abc_btn_borderless_material = 2131230774;
    public static int abc_btn_check_material = 2131230775;
    public static int abc_btn_check_material_anim = 2131230776;
    /**
     * The two abc_btn_check_to_on_mtrl fields differ only in their numeric suffixes, yet they hold
     * adjacent values, 2131230777 and 2131230778. Their values follow the field order, not the
     * digits in the suffix, so the distance between the suffixes, 000 and 015, has no bearing on
     * the distance between the numbers.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static int abc_btn_colored_material = 2131230779;
    public static int abc_btn_default_mtrl_shape = 2131230780;
    public static int abc_btn_radio_material = 2131230781;
    public static int abc_btn_radio_material_anim = 2131230782;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230784;
    /**
     * The suffixes 00001 and 00012 are kept exactly as written; the two fields still hold
     * consecutive values, 2131230785 and 2131230786, like every other neighbour pair in this run.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230785;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230786;
    public static int abc_cab_background_internal_bg = 2131230787;
    public static int abc_cab_background_top_material = 2131230788;
    public static int abc_cab_background_top_mtrl_alpha = 2131230789;
    public static int abc_control_background_material = 2131230790;
    public static int abc_dialog_material_background = 2131230791;
    public static int abc_edit_text_material = 2131230792;
    public static int abc_ic_ab_back_material = 2131230793;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230794;
    public static int abc_ic_clear_material = 2131230795;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230796;
    public static int abc_ic_go_search_api_material = 2131230797;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230799;
    public static int abc_ic_menu_overflow_material = 2131230800;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230802;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230803;
    public static int abc_ic_search_api_material = 2131230804;
    public static int abc_ic_voice_search_api_material = 2131230805;
    public static int abc_item_background_holo_dark = 2131230806;
    public static int abc_item_background_holo_light = 2131230807;
    public static int abc_list_divider_material = 2131230808;
    public static int abc_list_divider_mtrl_alpha = 2131230809;
    public static int abc_list_focused_holo = 2131230810;
    public static int abc_list_longpressed_holo = 2131230811;
    public static int abc_list_pressed_holo_dark = 2131230812;
    public static int abc_list_pressed_holo_light = 2131230813;
    public static int abc_list_selector_background_transition_holo_dark = 2131230814;
    public static int abc_list_selector_background_transition_holo_light = 2131230815;
    public static int abc_list_selector_disabled_holo_dark = 2131230816;
    public static int abc_list_selector_disabled_holo_light = 2131230817;
    public static int abc_list_selector_holo_dark = 2131230818;
    public static int abc_list_selector_holo_light = 2131230819;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230820;
    public static int abc_popup_background_mtrl_mult = 2131230821;
    public static int abc_ratingbar_indicator_material = 2131230822;
    public static int abc_ratingbar_material = 2131230823;
    public static int abc_ratingbar_small_material = 2131230824;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230825;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230828;
    public static int abc_scrubber_track_mtrl_alpha = 2131230829;
    public static int abc_seekbar_thumb_material = 2131230830;
    public static int abc_seekbar_tick_mark_material = 2131230831;
    public static int abc_seekbar_track_material = 2131230832;
    public static int abc_spinner_mtrl_am_alpha = 2131230833;
    public static int abc_spinner_textfield_background_material = 2131230834;
    public static int abc_star_black_48dp = 2131230835;
    public static int abc_star_half_black_48dp = 2131230836;
    public static int abc_switch_thumb_material = 2131230837;
    public static int abc_switch_track_mtrl_alpha = 2131230838;
    public static int abc_tab_indicator_material = 2131230839;
    public static int abc_tab_indicator_mtrl_alpha = 2131230840;
    public static int abc_text_cursor_material = 2131230841;
    public static int abc_text_select_handle_left_mtrl = 2131230842;
    public static int abc_text_select_handle_middle_mtrl = 2131230843;
    public static int abc_text_select_handle_right_mtrl = 2131230844;
    public static int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static int abc_textfield_default_mtrl_alpha = 2131230846;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static int abc_textfield_search_material = 2131230849;
    /**
     * Last field of the first run. The next field jumps from 2131230850 to 2131230897, so the 46
     * numbers from 2131230851 to 2131230896 belong to no field in this table. Code that steps
     * through values by adding one would reach numbers that no name here holds.
     */
    public static int abc_vector_test = 2131230850;
    /**
     * Second consecutive run, from 2131230897 here through cast_tooltip_background at 2131230960:
     * 64 fields and 64 numbers. The btn_ fields and the cast_ fields share this one run without a
     * break, because in the name order btn_radio_on_to_off_mtrl_animation at 2131230904 is
     * followed directly by cast_abc_scrubber_control_off_mtrl_alpha at 2131230905.
     */
    public static int btn_checkbox_checked_mtrl = 2131230897;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230898;
    public static int btn_checkbox_unchecked_mtrl = 2131230899;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230900;
    public static int btn_radio_off_mtrl = 2131230901;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230902;
    public static int btn_radio_on_mtrl = 2131230903;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230904;
    /**
     * The cast_abc_ names repeat four names from the first run with a cast_ prefix, but they hold
     * their own values, for example 2131230905 here against 2131230825 for
     * abc_scrubber_control_off_mtrl_alpha, a difference of 80. A reader that swaps one name for
     * the other gets a different number.
     */
    public static int cast_abc_scrubber_control_off_mtrl_alpha = 2131230905;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230906;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230907;
    public static int cast_abc_scrubber_primary_mtrl_alpha = 2131230908;
    public static int cast_album_art_placeholder = 2131230909;
    public static int cast_album_art_placeholder_large = 2131230910;
    public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131230911;
    public static int cast_expanded_controller_bg_gradient_light = 2131230912;
    public static int cast_expanded_controller_live_indicator_drawable = 2131230913;
    public static int cast_expanded_controller_seekbar_thumb = 2131230914;
    public static int cast_expanded_controller_seekbar_track = 2131230915;
    public static int cast_ic_expanded_controller_closed_caption = 2131230916;
    public static int cast_ic_expanded_controller_forward30 = 2131230917;
    public static int cast_ic_expanded_controller_mute = 2131230918;
    public static int cast_ic_expanded_controller_pause = 2131230919;
    public static int cast_ic_expanded_controller_play = 2131230920;
    public static int cast_ic_expanded_controller_rewind30 = 2131230921;
    public static int cast_ic_expanded_controller_skip_next = 2131230922;
    public static int cast_ic_expanded_controller_skip_previous = 2131230923;
    public static int cast_ic_expanded_controller_stop = 2131230924;
    public static int cast_ic_mini_controller_closed_caption = 2131230925;
    public static int cast_ic_mini_controller_forward30 = 2131230926;
    public static int cast_ic_mini_controller_mute = 2131230927;
    public static int cast_ic_mini_controller_pause = 2131230928;
    public static int cast_ic_mini_controller_pause_large = 2131230929;
    public static int cast_ic_mini_controller_play = 2131230930;
    public static int cast_ic_mini_controller_play_large = 2131230931;
    public static int cast_ic_mini_controller_rewind30 = 2131230932;
    public static int cast_ic_mini_controller_skip_next = 2131230933;
    public static int cast_ic_mini_controller_skip_prev = 2131230934;
    public static int cast_ic_mini_controller_stop = 2131230935;
    public static int cast_ic_mini_controller_stop_large = 2131230936;
    /**
     * cast_ic_notification_0, _1 and _2 hold 2131230937, 2131230938 and 2131230939. Here the
     * trailing digit and the value offset happen to agree, so the value is 2131230937 plus the
     * digit, but the shown code never builds a value from that digit.
     */
    public static int cast_ic_notification_0 = 2131230937;
    public static int cast_ic_notification_1 = 2131230938;
    public static int cast_ic_notification_2 = 2131230939;
    public static int cast_ic_notification_connecting = 2131230940;
    public static int cast_ic_notification_disconnect = 2131230941;
    public static int cast_ic_notification_forward = 2131230942;
    public static int cast_ic_notification_forward10 = 2131230943;
    public static int cast_ic_notification_forward30 = 2131230944;
    public static int cast_ic_notification_on = 2131230945;
    public static int cast_ic_notification_pause = 2131230946;
    public static int cast_ic_notification_play = 2131230947;
    public static int cast_ic_notification_rewind = 2131230948;
    public static int cast_ic_notification_rewind10 = 2131230949;
    public static int cast_ic_notification_rewind30 = 2131230950;
    public static int cast_ic_notification_skip_next = 2131230951;
    public static int cast_ic_notification_skip_prev = 2131230952;
    public static int cast_ic_notification_small_icon = 2131230953;
    public static int cast_ic_notification_stop_live_stream = 2131230954;
    public static int cast_ic_stop_circle_filled_grey600 = 2131230955;
    public static int cast_ic_stop_circle_filled_white = 2131230956;
    public static int cast_mini_controller_gradient_light = 2131230957;
    public static int cast_mini_controller_progress_drawable = 2131230958;
    public static int cast_skip_ad_label_border = 2131230959;
    /**
     * Closes the second run at 2131230960. The next field starts at 2131230962, so the single
     * number 2131230961 has no name in this table.
     */
    public static int cast_tooltip_background = 2131230960;
    /**
     * Run of 19 common_ fields from 2131230962 through 2131230980, one step per line. Within each
     * icon or text set the fields follow name order, so the bare name comes before its _focused,
     * _normal and _normal_background forms, for example 2131230963, 2131230964, 2131230965 and
     * 2131230966.
     */
    public static int common_full_open_on_phone = 2131230962;
    public static int common_google_signin_btn_icon_dark = 2131230963;
    public static int common_google_signin_btn_icon_dark_focused = 2131230964;
    public static int common_google_signin_btn_icon_dark_normal = 2131230965;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230966;
    public static int common_google_signin_btn_icon_disabled = 2131230967;
    public static int common_google_signin_btn_icon_light = 2131230968;
    public static int common_google_signin_btn_icon_light_focused = 2131230969;
    public static int common_google_signin_btn_icon_light_normal = 2131230970;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230971;
    public static int common_google_signin_btn_text_dark = 2131230972;
    public static int common_google_signin_btn_text_dark_focused = 2131230973;
    public static int common_google_signin_btn_text_dark_normal = 2131230974;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230975;
    public static int common_google_signin_btn_text_disabled = 2131230976;
    public static int common_google_signin_btn_text_light = 2131230977;
    public static int common_google_signin_btn_text_light_focused = 2131230978;
    public static int common_google_signin_btn_text_light_normal = 2131230979;
    public static int common_google_signin_btn_text_light_normal_background = 2131230980;
    /**
     * Two consecutive values, 2131231070 and 2131231071, follow a gap of 89 unnamed numbers after
     * 2131230980. Their digit suffix 18 is part of the name only and plays no part in either
     * value.
     */
    public static int googleg_disabled_color_18 = 2131231070;
    public static int googleg_standard_color_18 = 2131231071;
    /**
     * From here the ic_ fields come in short runs separated by gaps: audiotrack at 2131231117 and
     * 2131231118, the ic_call_ set at 2131231129 to 2131231134, a single value at 2131231144, and
     * the dialog close pair at 2131231158 and 2131231159. In each pair the _dark name comes before
     * the _light name, so the dark value is always the smaller one.
     */
    public static int ic_audiotrack_dark = 2131231117;
    public static int ic_audiotrack_light = 2131231118;
    public static int ic_call_answer = 2131231129;
    public static int ic_call_answer_low = 2131231130;
    public static int ic_call_answer_video = 2131231131;
    public static int ic_call_answer_video_low = 2131231132;
    public static int ic_call_decline = 2131231133;
    public static int ic_call_decline_low = 2131231134;
    public static int ic_checked_checkbox = 2131231144;
    public static int ic_dialog_close_dark = 2131231158;
    public static int ic_dialog_close_light = 2131231159;
    /**
     * Sixteen ic_group_collapse_ frames are numbered 00 through 15 and their values run 2131231183
     * plus the frame number. For example frame 07 is 2131231183 plus 7, which gives 2131231190.
     * This holds only because the frames are declared in numeric order with no gaps between them.
     */
    public static int ic_group_collapse_00 = 2131231183;
    public static int ic_group_collapse_01 = 2131231184;
    public static int ic_group_collapse_02 = 2131231185;
    public static int ic_group_collapse_03 = 2131231186;
    public static int ic_group_collapse_04 = 2131231187;
    public static int ic_group_collapse_05 = 2131231188;
    public static int ic_group_collapse_06 = 2131231189;
    public static int ic_group_collapse_07 = 2131231190;
    public static int ic_group_collapse_08 = 2131231191;
    public static int ic_group_collapse_09 = 2131231192;
    public static int ic_group_collapse_10 = 2131231193;
    public static int ic_group_collapse_11 = 2131231194;
    public static int ic_group_collapse_12 = 2131231195;
    public static int ic_group_collapse_13 = 2131231196;
    public static int ic_group_collapse_14 = 2131231197;
    public static int ic_group_collapse_15 = 2131231198;
    /**
     * The sixteen ic_group_expand_ frames continue straight on from the collapse frames. Frame n
     * holds 2131231199 plus n, so frame 15 is 2131231214. The whole collapse-and-expand block
     * spans 32 consecutive numbers from 2131231183 to 2131231214.
     */
    public static int ic_group_expand_00 = 2131231199;
    public static int ic_group_expand_01 = 2131231200;
    public static int ic_group_expand_02 = 2131231201;
    public static int ic_group_expand_03 = 2131231202;
    public static int ic_group_expand_04 = 2131231203;
    public static int ic_group_expand_05 = 2131231204;
    public static int ic_group_expand_06 = 2131231205;
    public static int ic_group_expand_07 = 2131231206;
    public static int ic_group_expand_08 = 2131231207;
    public static int ic_group_expand_09 = 2131231208;
    public static int ic_group_expand_10 = 2131231209;
    public static int ic_group_expand_11 = 2131231210;
    public static int ic_group_expand_12 = 2131231211;
    public static int ic_group_expand_13 = 2131231212;
    public static int ic_group_expand_14 = 2131231213;
    public static int ic_group_expand_15 = 2131231214;
    /**
     * Six media fields in dark-then-light pairs from 2131231242 to 2131231247. Because pause, play
     * and stop sort alphabetically, pause_dark gets the lowest value and stop_light the highest.
     */
    public static int ic_media_pause_dark = 2131231242;
    public static int ic_media_pause_light = 2131231243;
    public static int ic_media_play_dark = 2131231244;
    public static int ic_media_play_light = 2131231245;
    public static int ic_media_stop_dark = 2131231246;
    public static int ic_media_stop_light = 2131231247;
    /**
     * Frames 00 through 30 each have a _dark and a _light field, declared alternately. Dark frame
     * n holds 2131231260 plus 2n and light frame n holds one more. For example frame 30 dark is
     * 2131231260 plus 60, which is 2131231320, and frame 30 light is 2131231321. So this block
     * uses 62 numbers for 31 frames.
     */
    public static int ic_mr_button_connected_00_dark = 2131231260;
    public static int ic_mr_button_connected_00_light = 2131231261;
    public static int ic_mr_button_connected_01_dark = 2131231262;
    public static int ic_mr_button_connected_01_light = 2131231263;
    public static int ic_mr_button_connected_02_dark = 2131231264;
    public static int ic_mr_button_connected_02_light = 2131231265;
    public static int ic_mr_button_connected_03_dark = 2131231266;
    public static int ic_mr_button_connected_03_light = 2131231267;
    public static int ic_mr_button_connected_04_dark = 2131231268;
    public static int ic_mr_button_connected_04_light = 2131231269;
    public static int ic_mr_button_connected_05_dark = 2131231270;
    public static int ic_mr_button_connected_05_light = 2131231271;
    public static int ic_mr_button_connected_06_dark = 2131231272;
    public static int ic_mr_button_connected_06_light = 2131231273;
    public static int ic_mr_button_connected_07_dark = 2131231274;
    public static int ic_mr_button_connected_07_light = 2131231275;
    public static int ic_mr_button_connected_08_dark = 2131231276;
    public static int ic_mr_button_connected_08_light = 2131231277;
    public static int ic_mr_button_connected_09_dark = 2131231278;
    public static int ic_mr_button_connected_09_light = 2131231279;
    public static int ic_mr_button_connected_10_dark = 2131231280;
    public static int ic_mr_button_connected_10_light = 2131231281;
    public static int ic_mr_button_connected_11_dark = 2131231282;
    public static int ic_mr_button_connected_11_light = 2131231283;
    public static int ic_mr_button_connected_12_dark = 2131231284;
    public static int ic_mr_button_connected_12_light = 2131231285;
    public static int ic_mr_button_connected_13_dark = 2131231286;
    public static int ic_mr_button_connected_13_light = 2131231287;
    public static int ic_mr_button_connected_14_dark = 2131231288;
    public static int ic_mr_button_connected_14_light = 2131231289;
    public static int ic_mr_button_connected_15_dark = 2131231290;
    public static int ic_mr_button_connected_15_light = 2131231291;
    public static int ic_mr_button_connected_16_dark = 2131231292;
    public static int ic_mr_button_connected_16_light = 2131231293;
    public static int ic_mr_button_connected_17_dark = 2131231294;
    public static int ic_mr_button_connected_17_light = 2131231295;
    public static int ic_mr_button_connected_18_dark = 2131231296;
    public static int ic_mr_button_connected_18_light = 2131231297;
    public static int ic_mr_button_connected_19_dark = 2131231298;
    public static int ic_mr_button_connected_19_light = 2131231299;
    public static int ic_mr_button_connected_20_dark = 2131231300;
    public static int ic_mr_button_connected_20_light = 2131231301;
    public static int ic_mr_button_connected_21_dark = 2131231302;
    public static int ic_mr_button_connected_21_light = 2131231303;
    public static int ic_mr_button_connected_22_dark = 2131231304;
    public static int ic_mr_button_connected_22_light = 2131231305;
    public static int ic_mr_button_connected_23_dark = 2131231306;
    public static int ic_mr_button_connected_23_light = 2131231307;
    public static int ic_mr_button_connected_24_dark = 2131231308;
    public static int ic_mr_button_connected_24_light = 2131231309;
    public static int ic_mr_button_connected_25_dark = 2131231310;
    public static int ic_mr_button_connected_25_light = 2131231311;
    public static int ic_mr_button_connected_26_dark = 2131231312;
    public static int ic_mr_button_connected_26_light = 2131231313;
    public static int ic_mr_button_connected_27_dark = 2131231314;
    public static int ic_mr_button_connected_27_light = 2131231315;
    public static int ic_mr_button_connected_28_dark = 2131231316;
    public static int ic_mr_button_connected_28_light = 2131231317;
    public static int ic_mr_button_connected_29_dark = 2131231318;
    public static int ic_mr_button_connected_29_light = 2131231319;
    public static int ic_mr_button_connected_30_dark = 2131231320;
    public static int ic_mr_button_connected_30_light = 2131231321;
    /**
     * The connecting frames continue the same alternating pattern straight after the connected
     * frames. Dark frame n holds 2131231322 plus 2n and light frame n holds one more. For example
     * frame 15 dark is 2131231322 plus 30, which is 2131231352, and frame 30 light is 2131231383.
     */
    public static int ic_mr_button_connecting_00_dark = 2131231322;
    public static int ic_mr_button_connecting_00_light = 2131231323;
    public static int ic_mr_button_connecting_01_dark = 2131231324;
    public static int ic_mr_button_connecting_01_light = 2131231325;
    public static int ic_mr_button_connecting_02_dark = 2131231326;
    public static int ic_mr_button_connecting_02_light = 2131231327;
    public static int ic_mr_button_connecting_03_dark = 2131231328;
    public static int ic_mr_button_connecting_03_light = 2131231329;
    public static int ic_mr_button_connecting_04_dark = 2131231330;
    public static int ic_mr_button_connecting_04_light = 2131231331;
    public static int ic_mr_button_connecting_05_dark = 2131231332;
    public static int ic_mr_button_connecting_05_light = 2131231333;
    public static int ic_mr_button_connecting_06_dark = 2131231334;
    public static int ic_mr_button_connecting_06_light = 2131231335;
    public static int ic_mr_button_connecting_07_dark = 2131231336;
    public static int ic_mr_button_connecting_07_light = 2131231337;
    public static int ic_mr_button_connecting_08_dark = 2131231338;
    public static int ic_mr_button_connecting_08_light = 2131231339;
    public static int ic_mr_button_connecting_09_dark = 2131231340;
    public static int ic_mr_button_connecting_09_light = 2131231341;
    public static int ic_mr_button_connecting_10_dark = 2131231342;
    public static int ic_mr_button_connecting_10_light = 2131231343;
    public static int ic_mr_button_connecting_11_dark = 2131231344;
    public static int ic_mr_button_connecting_11_light = 2131231345;
    public static int ic_mr_button_connecting_12_dark = 2131231346;
    public static int ic_mr_button_connecting_12_light = 2131231347;
    public static int ic_mr_button_connecting_13_dark = 2131231348;
    public static int ic_mr_button_connecting_13_light = 2131231349;
    public static int ic_mr_button_connecting_14_dark = 2131231350;
    public static int ic_mr_button_connecting_14_light = 2131231351;
    public static int ic_mr_button_connecting_15_dark = 2131231352;
    public static int ic_mr_button_connecting_15_light = 2131231353;
    public static int ic_mr_button_connecting_16_dark = 2131231354;
    public static int ic_mr_button_connecting_16_light = 2131231355;
    public static int ic_mr_button_connecting_17_dark = 2131231356;
    public static int ic_mr_button_connecting_17_light = 2131231357;
    public static int ic_mr_button_connecting_18_dark = 2131231358;
    public static int ic_mr_button_connecting_18_light = 2131231359;
    public static int ic_mr_button_connecting_19_dark = 2131231360;
    public static int ic_mr_button_connecting_19_light = 2131231361;
    public static int ic_mr_button_connecting_20_dark = 2131231362;
    public static int ic_mr_button_connecting_20_light = 2131231363;
    public static int ic_mr_button_connecting_21_dark = 2131231364;
    public static int ic_mr_button_connecting_21_light = 2131231365;
    public static int ic_mr_button_connecting_22_dark = 2131231366;
    public static int ic_mr_button_connecting_22_light = 2131231367;
    public static int ic_mr_button_connecting_23_dark = 2131231368;
    public static int ic_mr_button_connecting_23_light = 2131231369;
    public static int ic_mr_button_connecting_24_dark = 2131231370;
    public static int ic_mr_button_connecting_24_light = 2131231371;
    public static int ic_mr_button_connecting_25_dark = 2131231372;
    public static int ic_mr_button_connecting_25_light = 2131231373;
    public static int ic_mr_button_connecting_26_dark = 2131231374;
    public static int ic_mr_button_connecting_26_light = 2131231375;
    public static int ic_mr_button_connecting_27_dark = 2131231376;
    public static int ic_mr_button_connecting_27_light = 2131231377;
    public static int ic_mr_button_connecting_28_dark = 2131231378;
    public static int ic_mr_button_connecting_28_light = 2131231379;
    public static int ic_mr_button_connecting_29_dark = 2131231380;
    public static int ic_mr_button_connecting_29_light = 2131231381;
    public static int ic_mr_button_connecting_30_dark = 2131231382;
    public static int ic_mr_button_connecting_30_light = 2131231383;
    /**
     * The run continues without a break through the disabled, disconnected, grey and wifi fields,
     * 2131231384 to 2131231390. The whole block from ic_mr_button_connected_00_dark to
     * ic_mr_wifi_icon_light covers 131 consecutive numbers, 2131231260 to 2131231390.
     */
    public static int ic_mr_button_disabled_dark = 2131231384;
    public static int ic_mr_button_disabled_light = 2131231385;
    public static int ic_mr_button_disconnected_dark = 2131231386;
    public static int ic_mr_button_disconnected_light = 2131231387;
    public static int ic_mr_button_grey = 2131231388;
    public static int ic_mr_wifi_icon_dark = 2131231389;
    public static int ic_mr_wifi_icon_light = 2131231390;
    /**
     * A short run of three values, 2131231512 to 2131231514, after a gap of 121 unnamed numbers
     * following 2131231390.
     */
    public static int ic_stat_cloud_done = 2131231512;
    public static int ic_stat_cloud_download = 2131231513;
    public static int ic_stat_error = 2131231514;
    /**
     * A single value, 2131231526, isolated by gaps on both sides. Its counterpart
     * ic_checked_checkbox sits far earlier in the table at 2131231144, because the two names sort
     * into different places.
     */
    public static int ic_unchecked_checkbox = 2131231526;
    /**
     * Eight consecutive ic_vol_ values, 2131231537 to 2131231544. The order is by name, so
     * ic_vol_mute gets the lowest value and ic_vol_unmute the highest, with the type fields in
     * between: 2131231537 for mute and 2131231544 for unmute.
     */
    public static int ic_vol_mute = 2131231537;
    public static int ic_vol_type_speaker_dark = 2131231538;
    public static int ic_vol_type_speaker_group_dark = 2131231539;
    public static int ic_vol_type_speaker_group_light = 2131231540;
    public static int ic_vol_type_speaker_light = 2131231541;
    public static int ic_vol_type_tv_dark = 2131231542;
    public static int ic_vol_type_tv_light = 2131231543;
    public static int ic_vol_unmute = 2131231544;
    /**
     * A run of 30 mr_ fields from 2131231735 through 2131231764, one step per line. These names
     * are separate from the ic_mr_ frame fields above and hold entirely different numbers; for
     * example mr_button_connected_dark is 2131231735, while ic_mr_button_connected_00_dark is
     * 2131231260.
     */
    public static int mr_button_connected_dark = 2131231735;
    public static int mr_button_connected_light = 2131231736;
    public static int mr_button_connecting_dark = 2131231737;
    public static int mr_button_connecting_light = 2131231738;
    public static int mr_button_dark = 2131231739;
    public static int mr_button_dark_static = 2131231740;
    public static int mr_button_light = 2131231741;
    public static int mr_button_light_static = 2131231742;
    public static int mr_cast_checkbox = 2131231743;
    public static int mr_cast_group_seekbar_track = 2131231744;
    public static int mr_cast_mute_button = 2131231745;
    public static int mr_cast_route_seekbar_track = 2131231746;
    public static int mr_cast_stop = 2131231747;
    public static int mr_cast_thumb = 2131231748;
    public static int mr_dialog_close_dark = 2131231749;
    public static int mr_dialog_close_light = 2131231750;
    public static int mr_dialog_material_background_dark = 2131231751;
    public static int mr_dialog_material_background_light = 2131231752;
    /**
     * mr_group_collapse and mr_group_expand are single fields at 2131231753 and 2131231754.
     * Nothing in the shown code links them to the sixteen-frame ic_group_ sequences; each name is
     * read on its own.
     */
    public static int mr_group_collapse = 2131231753;
    public static int mr_group_expand = 2131231754;
    public static int mr_media_pause_dark = 2131231755;
    public static int mr_media_pause_light = 2131231756;
    public static int mr_media_play_dark = 2131231757;
    public static int mr_media_play_light = 2131231758;
    public static int mr_media_stop_dark = 2131231759;
    public static int mr_media_stop_light = 2131231760;
    public static int mr_vol_type_audiotrack_dark = 2131231761;
    public static int mr_vol_type_audiotrack_light = 2131231762;
    public static int mr_wifi_icon_dark = 2131231763;
    public static int mr_wifi_icon_light = 2131231764;
    /**
     * Thirteen notification fields, 2131231804 to 2131231816, consecutive.
     * notify_panel_notification_icon_bg closes the run because notify_ sorts after every
     * notification_ name.
     */
    public static int notification_action_background = 2131231804;
    public static int notification_bg = 2131231805;
    public static int notification_bg_low = 2131231806;
    public static int notification_bg_low_normal = 2131231807;
    public static int notification_bg_low_pressed = 2131231808;
    public static int notification_bg_normal = 2131231809;
    public static int notification_bg_normal_pressed = 2131231810;
    public static int notification_icon_background = 2131231811;
    public static int notification_oversize_large_icon_bg = 2131231812;
    public static int notification_template_icon_bg = 2131231813;
    public static int notification_template_icon_low_bg = 2131231814;
    public static int notification_tile_bg = 2131231815;
    public static int notify_panel_notification_icon_bg = 2131231816;
    /**
     * Run of 41 quantum_ fields from 2131231819 through 2131231859, one step per line, after a gap
     * of two unnamed numbers, 2131231817 and 2131231818. The size and colour suffixes such as
     * white_24 or grey600_36 take part only in the name order; the value of, say,
     * quantum_ic_play_arrow_white_24 is 2131231819 plus its position 19, which gives 2131231838.
     */
    public static int quantum_ic_art_track_grey600_48 = 2131231819;
    public static int quantum_ic_bigtop_updates_white_24 = 2131231820;
    public static int quantum_ic_cast_connected_white_24 = 2131231821;
    public static int quantum_ic_cast_white_36 = 2131231822;
    public static int quantum_ic_clear_white_24 = 2131231823;
    public static int quantum_ic_closed_caption_grey600_36 = 2131231824;
    public static int quantum_ic_closed_caption_white_36 = 2131231825;
    public static int quantum_ic_forward_10_white_24 = 2131231826;
    public static int quantum_ic_forward_30_grey600_36 = 2131231827;
    public static int quantum_ic_forward_30_white_24 = 2131231828;
    public static int quantum_ic_forward_30_white_36 = 2131231829;
    public static int quantum_ic_keyboard_arrow_down_white_36 = 2131231830;
    public static int quantum_ic_pause_circle_filled_grey600_36 = 2131231831;
    public static int quantum_ic_pause_circle_filled_white_36 = 2131231832;
    public static int quantum_ic_pause_grey600_36 = 2131231833;
    public static int quantum_ic_pause_grey600_48 = 2131231834;
    public static int quantum_ic_pause_white_24 = 2131231835;
    public static int quantum_ic_play_arrow_grey600_36 = 2131231836;
    public static int quantum_ic_play_arrow_grey600_48 = 2131231837;
    public static int quantum_ic_play_arrow_white_24 = 2131231838;
    public static int quantum_ic_play_circle_filled_grey600_36 = 2131231839;
    public static int quantum_ic_play_circle_filled_white_36 = 2131231840;
    public static int quantum_ic_refresh_white_24 = 2131231841;
    public static int quantum_ic_replay_10_white_24 = 2131231842;
    public static int quantum_ic_replay_30_grey600_36 = 2131231843;
    public static int quantum_ic_replay_30_white_24 = 2131231844;
    public static int quantum_ic_replay_30_white_36 = 2131231845;
    public static int quantum_ic_replay_white_24 = 2131231846;
    public static int quantum_ic_skip_next_grey600_36 = 2131231847;
    public static int quantum_ic_skip_next_white_24 = 2131231848;
    public static int quantum_ic_skip_next_white_36 = 2131231849;
    public static int quantum_ic_skip_previous_grey600_36 = 2131231850;
    public static int quantum_ic_skip_previous_white_24 = 2131231851;
    public static int quantum_ic_skip_previous_white_36 = 2131231852;
    public static int quantum_ic_stop_grey600_36 = 2131231853;
    public static int quantum_ic_stop_grey600_48 = 2131231854;
    public static int quantum_ic_stop_white_24 = 2131231855;
    public static int quantum_ic_volume_off_grey600_36 = 2131231856;
    public static int quantum_ic_volume_off_white_36 = 2131231857;
    public static int quantum_ic_volume_up_grey600_36 = 2131231858;
    public static int quantum_ic_volume_up_white_36 = 2131231859;
    /**
     * An isolated value, 2131231885, preceded by a gap of 25 unnamed numbers after 2131231859.
     */
    public static int test_level_drawable = 2131231885;
    /**
     * The tooltip pair, 2131231887 and 2131231888, is separated from the previous field by the
     * single unnamed number 2131231886.
     */
    public static int tooltip_frame_dark = 2131231887;
    /**
     * Largest value in the table and its last field. Every value lies between 2131230772 and
     * 2131231888, a span of 1117 numbers, of which 443 have names here. All values stay well
     * inside the positive int range: the largest is 16251759 below Integer.MAX_VALUE, so adding
     * small offsets to any of them cannot overflow.
     */
    public static int tooltip_frame_light = 2131231888;
}
