/*
 * Defines a registry of integer drawable identifiers, one public static final int per named image,
 * grouped by name prefix, with no methods and no instance state. Most fields are constant
 * expressions whose values are fixed where declared, so code that reads them gets each value
 * copied in when it is compiled. Four fields are instead blank finals set by the static
 * initializer. Those four are real reads done at run time, and they come into existence only when
 * the class is first initialized. Values are distinct and rise in the order the fields are
 * written, with the static-initializer values filling the holes between their neighbours.
 */
package app.resources;

/**
 * Final with no fields other than static ints, so the identifiers live only as class constants. A
 * caller reads them by name, such as Drawables.ic_vol_mute, and never needs an instance.
 */
public final class Drawables {
  /**
   * The abc_ run starts the sequence at 0x7f080000 and mostly steps by one per name. Its last
   * entry is 0x7f080055 at abc_vector_test. Any new entry placed inside this run must take a value
   * no other field uses, because no check here catches duplicates.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080000;
  public static final int abc_action_bar_item_background_material = 0x7f080001;
  public static final int abc_btn_borderless_material = 0x7f080002;
  public static final int abc_btn_check_material = 0x7f080003;
  /**
   * The step from 0x7f080003 above to 0x7f080005 here skips 0x7f080004. No field in this class
   * holds that value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080005;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080006;
  public static final int abc_btn_colored_material = 0x7f080007;
  public static final int abc_btn_default_mtrl_shape = 0x7f080008;
  public static final int abc_btn_radio_material = 0x7f080009;
  /**
   * The same kind of skip happens here: 0x7f080009 for abc_btn_radio_material is followed by
   * 0x7f08000b, so 0x7f08000a is unused in this class.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000b;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000c;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000d;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000e;
  public static final int abc_cab_background_internal_bg = 0x7f08000f;
  public static final int abc_cab_background_top_material = 0x7f080010;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080011;
  public static final int abc_control_background_material = 0x7f080012;
  public static final int abc_dialog_material_background = 0x7f080013;
  public static final int abc_edit_text_material = 0x7f080014;
  public static final int abc_ic_ab_back_material = 0x7f080015;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080016;
  public static final int abc_ic_clear_material = 0x7f080017;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080018;
  public static final int abc_ic_go_search_api_material = 0x7f080019;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001a;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001b;
  public static final int abc_ic_menu_overflow_material = 0x7f08001c;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001d;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001e;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_search_api_material = 0x7f080020;
  public static final int abc_ic_star_black_16dp = 0x7f080021;
  public static final int abc_ic_star_black_36dp = 0x7f080022;
  public static final int abc_ic_star_black_48dp = 0x7f080023;
  public static final int abc_ic_star_half_black_16dp = 0x7f080024;
  public static final int abc_ic_star_half_black_36dp = 0x7f080025;
  public static final int abc_ic_star_half_black_48dp = 0x7f080026;
  public static final int abc_ic_voice_search_api_material = 0x7f080027;
  public static final int abc_item_background_holo_dark = 0x7f080028;
  public static final int abc_item_background_holo_light = 0x7f080029;
  public static final int abc_list_divider_material = 0x7f08002a;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002b;
  public static final int abc_list_focused_holo = 0x7f08002c;
  public static final int abc_list_longpressed_holo = 0x7f08002d;
  public static final int abc_list_pressed_holo_dark = 0x7f08002e;
  public static final int abc_list_pressed_holo_light = 0x7f08002f;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080031;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080033;
  public static final int abc_list_selector_holo_dark = 0x7f080034;
  public static final int abc_list_selector_holo_light = 0x7f080035;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080036;
  public static final int abc_popup_background_mtrl_mult = 0x7f080037;
  public static final int abc_ratingbar_indicator_material = 0x7f080038;
  public static final int abc_ratingbar_material = 0x7f080039;
  public static final int abc_ratingbar_small_material = 0x7f08003a;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003b;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003d;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003e;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08003f;
  public static final int abc_seekbar_thumb_material = 0x7f080040;
  public static final int abc_seekbar_tick_mark_material = 0x7f080041;
  public static final int abc_seekbar_track_material = 0x7f080042;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080043;
  public static final int abc_spinner_textfield_background_material = 0x7f080044;
  public static final int abc_switch_thumb_material = 0x7f080045;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080046;
  public static final int abc_tab_indicator_material = 0x7f080047;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080048;
  public static final int abc_text_cursor_material = 0x7f080049;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004a;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004b;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004c;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08004d;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  /**
   * This closes the abc_ run. The next field jumps from 0x7f080055 to 0x7f080117, leaving that
   * whole range unused by this class.
   */
  public static final int abc_vector_test = 0x7f080055;
  public static final int ic_audiotrack_dark = 0x7f080117;
  public static final int ic_audiotrack_light = 0x7f080118;
  public static final int ic_checked_checkbox = 0x7f080119;
  public static final int ic_dialog_close_dark = 0x7f08011a;
  public static final int ic_dialog_close_light = 0x7f08011b;
  /**
   * The sixteen collapse frames are consecutive, so frame n is 0x7f08011c + n. For example, n = 15
   * gives 0x7f08011c + 0xf = 0x7f08012b, the value of ic_group_collapse_15. Code that computes a
   * frame from its index depends on this spacing staying unbroken.
   */
  public static final int ic_group_collapse_00 = 0x7f08011c;
  public static final int ic_group_collapse_01 = 0x7f08011d;
  public static final int ic_group_collapse_02 = 0x7f08011e;
  public static final int ic_group_collapse_03 = 0x7f08011f;
  public static final int ic_group_collapse_04 = 0x7f080120;
  public static final int ic_group_collapse_05 = 0x7f080121;
  public static final int ic_group_collapse_06 = 0x7f080122;
  public static final int ic_group_collapse_07 = 0x7f080123;
  public static final int ic_group_collapse_08 = 0x7f080124;
  public static final int ic_group_collapse_09 = 0x7f080125;
  public static final int ic_group_collapse_10 = 0x7f080126;
  public static final int ic_group_collapse_11 = 0x7f080127;
  public static final int ic_group_collapse_12 = 0x7f080128;
  public static final int ic_group_collapse_13 = 0x7f080129;
  public static final int ic_group_collapse_14 = 0x7f08012a;
  public static final int ic_group_collapse_15 = 0x7f08012b;
  /**
   * The expand frames continue straight after collapse_15, so frame n is 0x7f08012c + n. For n =
   * 15 that gives 0x7f08013b. Inserting a name into either run would shift every later frame value
   * by one.
   */
  public static final int ic_group_expand_00 = 0x7f08012c;
  public static final int ic_group_expand_01 = 0x7f08012d;
  public static final int ic_group_expand_02 = 0x7f08012e;
  public static final int ic_group_expand_03 = 0x7f08012f;
  public static final int ic_group_expand_04 = 0x7f080130;
  public static final int ic_group_expand_05 = 0x7f080131;
  public static final int ic_group_expand_06 = 0x7f080132;
  public static final int ic_group_expand_07 = 0x7f080133;
  public static final int ic_group_expand_08 = 0x7f080134;
  public static final int ic_group_expand_09 = 0x7f080135;
  public static final int ic_group_expand_10 = 0x7f080136;
  public static final int ic_group_expand_11 = 0x7f080137;
  public static final int ic_group_expand_12 = 0x7f080138;
  public static final int ic_group_expand_13 = 0x7f080139;
  public static final int ic_group_expand_14 = 0x7f08013a;
  public static final int ic_group_expand_15 = 0x7f08013b;
  /**
   * Each media icon comes as a dark/light pair where light = dark + 1. For example,
   * ic_media_play_dark is 0x7f08013e and ic_media_play_light is 0x7f08013f.
   */
  public static final int ic_media_pause_dark = 0x7f08013c;
  public static final int ic_media_pause_light = 0x7f08013d;
  public static final int ic_media_play_dark = 0x7f08013e;
  public static final int ic_media_play_light = 0x7f08013f;
  public static final int ic_media_stop_dark = 0x7f080140;
  public static final int ic_media_stop_light = 0x7f080141;
  /**
   * The connected animation has 31 frames (00 to 30), each a dark/light pair. Frame n dark is
   * 0x7f080142 + 2n and light is one more. For n = 30: 0x7f080142 + 0x3c = 0x7f08017e dark, and
   * 0x7f08017f light, matching the last pair. This formula holds only while every frame keeps both
   * variants.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f080142;
  public static final int ic_mr_button_connected_00_light = 0x7f080143;
  public static final int ic_mr_button_connected_01_dark = 0x7f080144;
  public static final int ic_mr_button_connected_01_light = 0x7f080145;
  public static final int ic_mr_button_connected_02_dark = 0x7f080146;
  public static final int ic_mr_button_connected_02_light = 0x7f080147;
  public static final int ic_mr_button_connected_03_dark = 0x7f080148;
  public static final int ic_mr_button_connected_03_light = 0x7f080149;
  public static final int ic_mr_button_connected_04_dark = 0x7f08014a;
  public static final int ic_mr_button_connected_04_light = 0x7f08014b;
  public static final int ic_mr_button_connected_05_dark = 0x7f08014c;
  public static final int ic_mr_button_connected_05_light = 0x7f08014d;
  public static final int ic_mr_button_connected_06_dark = 0x7f08014e;
  public static final int ic_mr_button_connected_06_light = 0x7f08014f;
  public static final int ic_mr_button_connected_07_dark = 0x7f080150;
  public static final int ic_mr_button_connected_07_light = 0x7f080151;
  public static final int ic_mr_button_connected_08_dark = 0x7f080152;
  public static final int ic_mr_button_connected_08_light = 0x7f080153;
  public static final int ic_mr_button_connected_09_dark = 0x7f080154;
  public static final int ic_mr_button_connected_09_light = 0x7f080155;
  public static final int ic_mr_button_connected_10_dark = 0x7f080156;
  public static final int ic_mr_button_connected_10_light = 0x7f080157;
  public static final int ic_mr_button_connected_11_dark = 0x7f080158;
  public static final int ic_mr_button_connected_11_light = 0x7f080159;
  public static final int ic_mr_button_connected_12_dark = 0x7f08015a;
  public static final int ic_mr_button_connected_12_light = 0x7f08015b;
  public static final int ic_mr_button_connected_13_dark = 0x7f08015c;
  public static final int ic_mr_button_connected_13_light = 0x7f08015d;
  public static final int ic_mr_button_connected_14_dark = 0x7f08015e;
  public static final int ic_mr_button_connected_14_light = 0x7f08015f;
  public static final int ic_mr_button_connected_15_dark = 0x7f080160;
  public static final int ic_mr_button_connected_15_light = 0x7f080161;
  public static final int ic_mr_button_connected_16_dark = 0x7f080162;
  public static final int ic_mr_button_connected_16_light = 0x7f080163;
  public static final int ic_mr_button_connected_17_dark = 0x7f080164;
  public static final int ic_mr_button_connected_17_light = 0x7f080165;
  public static final int ic_mr_button_connected_18_dark = 0x7f080166;
  public static final int ic_mr_button_connected_18_light = 0x7f080167;
  public static final int ic_mr_button_connected_19_dark = 0x7f080168;
  public static final int ic_mr_button_connected_19_light = 0x7f080169;
  public static final int ic_mr_button_connected_20_dark = 0x7f08016a;
  public static final int ic_mr_button_connected_20_light = 0x7f08016b;
  public static final int ic_mr_button_connected_21_dark = 0x7f08016c;
  public static final int ic_mr_button_connected_21_light = 0x7f08016d;
  public static final int ic_mr_button_connected_22_dark = 0x7f08016e;
  public static final int ic_mr_button_connected_22_light = 0x7f08016f;
  public static final int ic_mr_button_connected_23_dark = 0x7f080170;
  public static final int ic_mr_button_connected_23_light = 0x7f080171;
  public static final int ic_mr_button_connected_24_dark = 0x7f080172;
  public static final int ic_mr_button_connected_24_light = 0x7f080173;
  public static final int ic_mr_button_connected_25_dark = 0x7f080174;
  public static final int ic_mr_button_connected_25_light = 0x7f080175;
  public static final int ic_mr_button_connected_26_dark = 0x7f080176;
  public static final int ic_mr_button_connected_26_light = 0x7f080177;
  public static final int ic_mr_button_connected_27_dark = 0x7f080178;
  public static final int ic_mr_button_connected_27_light = 0x7f080179;
  public static final int ic_mr_button_connected_28_dark = 0x7f08017a;
  public static final int ic_mr_button_connected_28_light = 0x7f08017b;
  public static final int ic_mr_button_connected_29_dark = 0x7f08017c;
  public static final int ic_mr_button_connected_29_light = 0x7f08017d;
  public static final int ic_mr_button_connected_30_dark = 0x7f08017e;
  public static final int ic_mr_button_connected_30_light = 0x7f08017f;
  /**
   * The connecting frames start right after connected_30_light and follow the same two-per-frame
   * layout. Frame n dark is 0x7f080180 + 2n. For n = 30 that is 0x7f080180 + 0x3c = 0x7f0801bc,
   * with light at 0x7f0801bd.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f080180;
  public static final int ic_mr_button_connecting_00_light = 0x7f080181;
  public static final int ic_mr_button_connecting_01_dark = 0x7f080182;
  public static final int ic_mr_button_connecting_01_light = 0x7f080183;
  public static final int ic_mr_button_connecting_02_dark = 0x7f080184;
  public static final int ic_mr_button_connecting_02_light = 0x7f080185;
  public static final int ic_mr_button_connecting_03_dark = 0x7f080186;
  public static final int ic_mr_button_connecting_03_light = 0x7f080187;
  public static final int ic_mr_button_connecting_04_dark = 0x7f080188;
  public static final int ic_mr_button_connecting_04_light = 0x7f080189;
  public static final int ic_mr_button_connecting_05_dark = 0x7f08018a;
  public static final int ic_mr_button_connecting_05_light = 0x7f08018b;
  public static final int ic_mr_button_connecting_06_dark = 0x7f08018c;
  public static final int ic_mr_button_connecting_06_light = 0x7f08018d;
  public static final int ic_mr_button_connecting_07_dark = 0x7f08018e;
  public static final int ic_mr_button_connecting_07_light = 0x7f08018f;
  public static final int ic_mr_button_connecting_08_dark = 0x7f080190;
  public static final int ic_mr_button_connecting_08_light = 0x7f080191;
  public static final int ic_mr_button_connecting_09_dark = 0x7f080192;
  public static final int ic_mr_button_connecting_09_light = 0x7f080193;
  public static final int ic_mr_button_connecting_10_dark = 0x7f080194;
  public static final int ic_mr_button_connecting_10_light = 0x7f080195;
  public static final int ic_mr_button_connecting_11_dark = 0x7f080196;
  public static final int ic_mr_button_connecting_11_light = 0x7f080197;
  public static final int ic_mr_button_connecting_12_dark = 0x7f080198;
  public static final int ic_mr_button_connecting_12_light = 0x7f080199;
  public static final int ic_mr_button_connecting_13_dark = 0x7f08019a;
  public static final int ic_mr_button_connecting_13_light = 0x7f08019b;
  public static final int ic_mr_button_connecting_14_dark = 0x7f08019c;
  public static final int ic_mr_button_connecting_14_light = 0x7f08019d;
  public static final int ic_mr_button_connecting_15_dark = 0x7f08019e;
  public static final int ic_mr_button_connecting_15_light = 0x7f08019f;
  public static final int ic_mr_button_connecting_16_dark = 0x7f0801a0;
  public static final int ic_mr_button_connecting_16_light = 0x7f0801a1;
  public static final int ic_mr_button_connecting_17_dark = 0x7f0801a2;
  public static final int ic_mr_button_connecting_17_light = 0x7f0801a3;
  public static final int ic_mr_button_connecting_18_dark = 0x7f0801a4;
  public static final int ic_mr_button_connecting_18_light = 0x7f0801a5;
  public static final int ic_mr_button_connecting_19_dark = 0x7f0801a6;
  public static final int ic_mr_button_connecting_19_light = 0x7f0801a7;
  public static final int ic_mr_button_connecting_20_dark = 0x7f0801a8;
  public static final int ic_mr_button_connecting_20_light = 0x7f0801a9;
  public static final int ic_mr_button_connecting_21_dark = 0x7f0801aa;
  public static final int ic_mr_button_connecting_21_light = 0x7f0801ab;
  public static final int ic_mr_button_connecting_22_dark = 0x7f0801ac;
  public static final int ic_mr_button_connecting_22_light = 0x7f0801ad;
  public static final int ic_mr_button_connecting_23_dark = 0x7f0801ae;
  public static final int ic_mr_button_connecting_23_light = 0x7f0801af;
  public static final int ic_mr_button_connecting_24_dark = 0x7f0801b0;
  public static final int ic_mr_button_connecting_24_light = 0x7f0801b1;
  public static final int ic_mr_button_connecting_25_dark = 0x7f0801b2;
  public static final int ic_mr_button_connecting_25_light = 0x7f0801b3;
  public static final int ic_mr_button_connecting_26_dark = 0x7f0801b4;
  public static final int ic_mr_button_connecting_26_light = 0x7f0801b5;
  public static final int ic_mr_button_connecting_27_dark = 0x7f0801b6;
  public static final int ic_mr_button_connecting_27_light = 0x7f0801b7;
  public static final int ic_mr_button_connecting_28_dark = 0x7f0801b8;
  public static final int ic_mr_button_connecting_28_light = 0x7f0801b9;
  public static final int ic_mr_button_connecting_29_dark = 0x7f0801ba;
  public static final int ic_mr_button_connecting_29_light = 0x7f0801bb;
  public static final int ic_mr_button_connecting_30_dark = 0x7f0801bc;
  public static final int ic_mr_button_connecting_30_light = 0x7f0801bd;
  /**
   * After the animation frames, the disabled and disconnected icons keep the light = dark + 1
   * pairing. The ic_mr_button_grey icon that follows has no dark/light variant.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f0801be;
  public static final int ic_mr_button_disabled_light = 0x7f0801bf;
  public static final int ic_mr_button_disconnected_dark = 0x7f0801c0;
  public static final int ic_mr_button_disconnected_light = 0x7f0801c1;
  public static final int ic_mr_button_grey = 0x7f0801c2;
  public static final int ic_unchecked_checkbox = 0x7f0801c3;
  public static final int ic_vol_mute = 0x7f0801c4;
  /**
   * Here light is not always dark + 1. ic_vol_type_speaker_dark is 0x7f0801c5 but
   * ic_vol_type_speaker_light is 0x7f0801c8, because the two speaker_group values sit between them
   * in name order. Code must look up each variant by its own field and not by offset.
   */
  public static final int ic_vol_type_speaker_dark = 0x7f0801c5;
  public static final int ic_vol_type_speaker_group_dark = 0x7f0801c6;
  public static final int ic_vol_type_speaker_group_light = 0x7f0801c7;
  public static final int ic_vol_type_speaker_light = 0x7f0801c8;
  public static final int ic_vol_type_tv_dark = 0x7f0801c9;
  public static final int ic_vol_type_tv_light = 0x7f0801ca;
  /**
   * The ic_ run ends at 0x7f0801cb. The next field starts at 0x7f080208, so 0x7f0801cc through
   * 0x7f080207 are unused in this class.
   */
  public static final int ic_vol_unmute = 0x7f0801cb;
  /**
   * The mr_button states follow on from 0x7f080208 in name order. The two states each have a
   * dark/light pair one apart.
   */
  public static final int mr_button_connected_dark = 0x7f080208;
  public static final int mr_button_connected_light = 0x7f080209;
  public static final int mr_button_connecting_dark = 0x7f08020a;
  public static final int mr_button_connecting_light = 0x7f08020b;
  /**
   * In name order, mr_button_dark_static sorts between mr_button_dark and mr_button_light. So
   * mr_button_dark is 0x7f08020c and mr_button_light is 0x7f08020e, two apart rather than one.
   */
  public static final int mr_button_dark = 0x7f08020c;
  public static final int mr_button_dark_static = 0x7f08020d;
  public static final int mr_button_light = 0x7f08020e;
  public static final int mr_button_light_static = 0x7f08020f;

  static {
    // These assignments come before the fields' declarations in the text. Java permits this
    // because each one is a plain assignment to the simple name of a static field. Each of the
    // four blank finals must be assigned exactly once before the initializer ends, or the class
    // does not compile. Removing a line here without giving the field an initializer breaks the
    // build.
    mr_cast_checkbox = 0x7f080210;
    // 0x7f080212 sits between mr_cast_group_seekbar_track (0x7f080211) and
    // mr_cast_route_seekbar_track (0x7f080213), keeping the sequence unbroken.
    mr_cast_mute_button = 0x7f080212;
    // The values 0x7f08021a and 0x7f08021b fill the hole between
    // mr_dialog_material_background_light (0x7f080219) and mr_media_pause_dark (0x7f08021c).
    mr_group_collapse = 0x7f08021a;
    mr_group_expand = 0x7f08021b;
  }

  /**
   * A blank final is not a constant expression. Its value cannot be used as a switch case label or
   * an annotation element, and it is not copied into referencing classes. Reading it triggers
   * initialization of this class, and the static initializer supplies 0x7f080210.
   */
  public static final int mr_cast_checkbox;

  /**
   * This field takes 0x7f080211, the value just after the static-initializer value of
   * mr_cast_checkbox. Renumbering either one must keep them distinct.
   */
  public static final int mr_cast_group_seekbar_track = 0x7f080211;

  /**
   * This is a blank final like mr_cast_checkbox. Its 0x7f080212 comes from the static initializer,
   * so it follows the same limits on constant use.
   */
  public static final int mr_cast_mute_button;

  public static final int mr_cast_route_seekbar_track = 0x7f080213;

  /**
   * The mr_cast_ entries after the mute button run without gaps from 0x7f080213 to 0x7f080215.
   */
  public static final int mr_cast_stop = 0x7f080214;

  public static final int mr_cast_thumb = 0x7f080215;

  /**
   * The dialog close icons are a dark/light pair one apart (0x7f080216 and 0x7f080217). The dialog
   * backgrounds that follow repeat that pattern.
   */
  public static final int mr_dialog_close_dark = 0x7f080216;

  public static final int mr_dialog_close_light = 0x7f080217;

  public static final int mr_dialog_material_background_dark = 0x7f080218;

  public static final int mr_dialog_material_background_light = 0x7f080219;

  /**
   * This is a blank final set to 0x7f08021a in the static initializer, so it cannot appear in a
   * switch case label even though nearby fields can.
   */
  public static final int mr_group_collapse;

  /**
   * This is a blank final set to 0x7f08021b in the static initializer. It is the last value before
   * the mr_media_ pairs resume at 0x7f08021c.
   */
  public static final int mr_group_expand;

  /**
   * Each mr_media_ icon again pairs dark and light one apart, from pause at 0x7f08021c through
   * stop_light at 0x7f080221.
   */
  public static final int mr_media_pause_dark = 0x7f08021c;

  public static final int mr_media_pause_light = 0x7f08021d;

  public static final int mr_media_play_dark = 0x7f08021e;

  public static final int mr_media_play_light = 0x7f08021f;

  public static final int mr_media_stop_dark = 0x7f080220;

  public static final int mr_media_stop_light = 0x7f080221;

  /**
   * The audiotrack volume pair continues the run directly after mr_media_stop_light, at 0x7f080222
   * and 0x7f080223.
   */
  public static final int mr_vol_type_audiotrack_dark = 0x7f080222;

  public static final int mr_vol_type_audiotrack_light = 0x7f080223;

  /**
   * The notification_ group runs consecutively from 0x7f080224 up to
   * notification_bg_normal_pressed at 0x7f08022a.
   */
  public static final int notification_action_background = 0x7f080224;

  public static final int notification_bg = 0x7f080225;

  public static final int notification_bg_low = 0x7f080226;

  public static final int notification_bg_low_normal = 0x7f080227;

  public static final int notification_bg_low_pressed = 0x7f080228;

  public static final int notification_bg_normal = 0x7f080229;

  public static final int notification_bg_normal_pressed = 0x7f08022a;

  /**
   * The step from 0x7f08022a above to 0x7f08022c here skips 0x7f08022b. No field in this class
   * holds that value.
   */
  public static final int notification_icon_background = 0x7f08022c;

  public static final int notification_template_icon_bg = 0x7f08022d;

  public static final int notification_template_icon_low_bg = 0x7f08022e;

  public static final int notification_tile_bg = 0x7f08022f;

  /**
   * This ends the notification group at 0x7f080230. The tooltip entries then jump to 0x7f0802a5,
   * so 0x7f080231 through 0x7f0802a4 go unused in this class.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080230;

  public static final int tooltip_frame_dark = 0x7f0802a5;

  /**
   * This is the highest value in the class. Its dark partner is one below at 0x7f0802a5.
   */
  public static final int tooltip_frame_light = 0x7f0802a6;
}
