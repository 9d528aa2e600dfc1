/*
 * Maps 249 names to int values that all share the high half 0x7f0d and rise strictly as the names
 * sort by character code, from 0x7f0d0000 for abc_action_bar_title_item to 0x7f0d0189 for
 * ym_yoo_money_info_view. The low halves come in unbroken runs separated by gaps, so the class
 * holds fewer fields than the 394 values its range spans. There are only static fields and no
 * methods, and callers read a field by name. The fields are not final, so each read returns the
 * current value instead of one fixed when the caller was compiled, and any class can overwrite a
 * field.
 */
package ru.evtatia.sdk.kassa.payments;

/**
 * The 249 fields and the 145 low halves that no field holds add up to the 394 values from 0x0000
 * to 0x0189. Those 145 values fall in 21 gaps, noted where each one ends. No two fields share a
 * value, so a field can be matched back to one name by comparing values.
 */
public final class LayoutResources {

    /**
     * The abc_ names take 0x7f0d0000 through 0x7f0d001b with no gap, 28 fields for 0x1b + 1 = 28
     * values. Within this block the order follows character order too, so
     * abc_action_menu_item_layout comes before abc_action_menu_layout because 'i' sorts before
     * 'l'.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * This continues straight on from the abc_ block at 0x001c, but the next field jumps to
     * 0x001e, so 0x001d is the first value in the range that no field holds.
     */
    public static int activity_account_entry = 0x7f0d001c;
    public static int activity_auth_entry = 0x7f0d001e;
    public static int activity_aux_token_issue = 0x7f0d001f;
    /**
     * This is the second gap and the widest among the activity_ names: 20 values, 0x0020 through
     * 0x0033, lie between activity_aux_token_issue and this field.
     */
    public static int activity_qr_auth = 0x7f0d0034;
    /**
     * Three values, 0x0035 to 0x0037, are skipped before this one.
     */
    public static int activity_sber_id = 0x7f0d0038;
    /**
     * Seven values, 0x0039 to 0x003f, are skipped, so this activity_ field lands on 0x0040.
     */
    public static int activity_vk_id = 0x7f0d0040;
    /**
     * After a two-value gap at 0x0041 and 0x0042, every auth_ name runs without a break to
     * auth_yandex_acquire_webview at 0x0067. That gives 37 fields for 0x67 - 0x43 + 1 = 37 values.
     */
    public static int auth_about = 0x7f0d0043;
    public static int auth_banner_action = 0x7f0d0044;
    public static int auth_change_email_information = 0x7f0d0045;
    public static int auth_change_phone_information = 0x7f0d0046;
    public static int auth_email_confirm = 0x7f0d0047;
    public static int auth_email_confirm_support = 0x7f0d0048;
    public static int auth_email_enter = 0x7f0d0049;
    public static int auth_finishing_failure = 0x7f0d004a;
    public static int auth_finishing_success = 0x7f0d004b;
    public static int auth_hard_migration = 0x7f0d004c;
    public static int auth_identification_info = 0x7f0d004d;
    public static int auth_loading = 0x7f0d004e;
    public static int auth_login_enter = 0x7f0d004f;
    public static int auth_login_information = 0x7f0d0050;
    public static int auth_nickname = 0x7f0d0051;
    public static int auth_oauth_failure = 0x7f0d0052;
    public static int auth_oauth_not_found = 0x7f0d0053;
    public static int auth_passport_profile = 0x7f0d0054;
    public static int auth_password_create = 0x7f0d0055;
    public static int auth_password_enter = 0x7f0d0056;
    public static int auth_password_finish = 0x7f0d0057;
    public static int auth_phone_confirm = 0x7f0d0058;
    public static int auth_phone_countries = 0x7f0d0059;
    public static int auth_phone_enter = 0x7f0d005a;
    public static int auth_phone_select = 0x7f0d005b;
    public static int auth_qr_failure = 0x7f0d005c;
    public static int auth_qr_info = 0x7f0d005d;
    public static int auth_qr_success = 0x7f0d005e;
    public static int auth_select_account = 0x7f0d005f;
    public static int auth_select_email = 0x7f0d0060;
    public static int auth_social_account_binding_dialog = 0x7f0d0061;
    public static int auth_soft_migration = 0x7f0d0062;
    public static int auth_technical_support = 0x7f0d0063;
    public static int auth_wait_confirmation = 0x7f0d0064;
    public static int auth_yandex_acquire_has_migrated = 0x7f0d0065;
    public static int auth_yandex_acquire_not_registered = 0x7f0d0066;
    public static int auth_yandex_acquire_webview = 0x7f0d0067;
    /**
     * The unbroken run goes on from 0x0068 through design_text_input_start_icon at 0x007b, 20 more
     * fields. The order still holds across prefixes, since bottom_ sorts before browser_ and
     * design_bottom_navigation_item before design_bottom_sheet_dialog.
     */
    public static int bottom_sheet_dialog = 0x7f0d0068;
    public static int browser_actions_context_menu_page = 0x7f0d0069;
    public static int browser_actions_context_menu_row = 0x7f0d006a;
    public static int confirmation_help = 0x7f0d006b;
    public static int custom_dialog = 0x7f0d006c;
    public static int design_bottom_navigation_item = 0x7f0d006d;
    public static int design_bottom_sheet_dialog = 0x7f0d006e;
    public static int design_layout_snackbar = 0x7f0d006f;
    public static int design_layout_snackbar_include = 0x7f0d0070;
    public static int design_layout_tab_icon = 0x7f0d0071;
    public static int design_layout_tab_text = 0x7f0d0072;
    public static int design_menu_item_action_area = 0x7f0d0073;
    public static int design_navigation_item = 0x7f0d0074;
    public static int design_navigation_item_header = 0x7f0d0075;
    public static int design_navigation_item_separator = 0x7f0d0076;
    public static int design_navigation_item_subheader = 0x7f0d0077;
    public static int design_navigation_menu = 0x7f0d0078;
    public static int design_navigation_menu_item = 0x7f0d0079;
    public static int design_text_input_end_icon = 0x7f0d007a;
    public static int design_text_input_start_icon = 0x7f0d007b;
    /**
     * Thirteen values, 0x007c through 0x0088, lie between design_text_input_start_icon and this
     * field.
     */
    public static int fragment_aux_token_issue = 0x7f0d0089;
    /**
     * Seven values, 0x008a to 0x0090, are skipped here.
     */
    public static int fragment_progress_dialog = 0x7f0d0091;
    /**
     * Eleven values, 0x0092 through 0x009c, are skipped. info_dialog_secondary then follows at
     * 0x009e with no gap, because primary sorts before secondary.
     */
    public static int info_dialog_primary = 0x7f0d009d;
    public static int info_dialog_secondary = 0x7f0d009e;
    /**
     * Eight values, 0x009f to 0x00a6, are skipped. item_ sorts after info_ because 't' follows
     * 'n'.
     */
    public static int item_divider = 0x7f0d00a7;
    /**
     * This is the widest gap in the class, 29 values from 0x00a8 to 0x00c4. From here the m3_ and
     * material_ names run unbroken to 0x00d7, 19 fields. m3_ comes first because the digit '3'
     * sorts before every lowercase letter.
     */
    public static int m3_alert_dialog = 0x7f0d00c5;
    public static int m3_alert_dialog_actions = 0x7f0d00c6;
    public static int m3_alert_dialog_title = 0x7f0d00c7;
    public static int m3_auto_complete_simple_item = 0x7f0d00c8;
    public static int m3_side_sheet_dialog = 0x7f0d00c9;
    public static int material_chip_input_combo = 0x7f0d00ca;
    public static int material_clock_display = 0x7f0d00cb;
    public static int material_clock_display_divider = 0x7f0d00cc;
    public static int material_clock_period_toggle = 0x7f0d00cd;
    public static int material_clock_period_toggle_land = 0x7f0d00ce;
    public static int material_clockface_textview = 0x7f0d00cf;
    public static int material_clockface_view = 0x7f0d00d0;
    public static int material_radial_view_group = 0x7f0d00d1;
    /**
     * material_textinput_timepicker sorts before material_time_chip because 'e' precedes 'i'.
     * Likewise material_time_ sorts ahead of material_timepicker because '_' precedes 'p', and the
     * values follow the same order.
     */
    public static int material_textinput_timepicker = 0x7f0d00d2;
    public static int material_time_chip = 0x7f0d00d3;
    public static int material_time_input = 0x7f0d00d4;
    public static int material_timepicker = 0x7f0d00d5;
    public static int material_timepicker_dialog = 0x7f0d00d6;
    public static int material_timepicker_textinput_display = 0x7f0d00d7;
    /**
     * Nineteen values, 0x00d8 to 0x00ea, are skipped. The mtrl_ names and the first two
     * notification_ names then run unbroken to 0x010c, 34 fields for 0x10c - 0xeb + 1 = 34 values.
     */
    public static int mtrl_alert_dialog = 0x7f0d00eb;
    public static int mtrl_alert_dialog_actions = 0x7f0d00ec;
    public static int mtrl_alert_dialog_title = 0x7f0d00ed;
    public static int mtrl_alert_select_dialog_item = 0x7f0d00ee;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00ef;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00f0;
    public static int mtrl_auto_complete_simple_item = 0x7f0d00f1;
    public static int mtrl_calendar_day = 0x7f0d00f2;
    public static int mtrl_calendar_day_of_week = 0x7f0d00f3;
    public static int mtrl_calendar_days_of_week = 0x7f0d00f4;
    public static int mtrl_calendar_horizontal = 0x7f0d00f5;
    public static int mtrl_calendar_month = 0x7f0d00f6;
    public static int mtrl_calendar_month_labeled = 0x7f0d00f7;
    public static int mtrl_calendar_month_navigation = 0x7f0d00f8;
    public static int mtrl_calendar_months = 0x7f0d00f9;
    public static int mtrl_calendar_vertical = 0x7f0d00fa;
    public static int mtrl_calendar_year = 0x7f0d00fb;
    public static int mtrl_layout_snackbar = 0x7f0d00fc;
    public static int mtrl_layout_snackbar_include = 0x7f0d00fd;
    public static int mtrl_navigation_rail_item = 0x7f0d00fe;
    public static int mtrl_picker_actions = 0x7f0d00ff;
    public static int mtrl_picker_dialog = 0x7f0d0100;
    public static int mtrl_picker_fullscreen = 0x7f0d0101;
    public static int mtrl_picker_header_dialog = 0x7f0d0102;
    public static int mtrl_picker_header_fullscreen = 0x7f0d0103;
    public static int mtrl_picker_header_selection_text = 0x7f0d0104;
    public static int mtrl_picker_header_title_text = 0x7f0d0105;
    public static int mtrl_picker_header_toggle = 0x7f0d0106;
    public static int mtrl_picker_text_input_date = 0x7f0d0107;
    public static int mtrl_picker_text_input_date_range = 0x7f0d0108;
    public static int mtrl_search_bar = 0x7f0d0109;
    public static int mtrl_search_view = 0x7f0d010a;
    public static int notification_action = 0x7f0d010b;
    public static int notification_action_tombstone = 0x7f0d010c;
    /**
     * A two-value gap at 0x010d and 0x010e comes before this field. After it the run goes unbroken
     * to support_simple_spinner_dropdown_item at 0x0120, 18 fields.
     */
    public static int notification_media_action = 0x7f0d010f;
    public static int notification_media_cancel_action = 0x7f0d0110;
    public static int notification_template_big_media = 0x7f0d0111;
    public static int notification_template_big_media_custom = 0x7f0d0112;
    public static int notification_template_big_media_narrow = 0x7f0d0113;
    public static int notification_template_big_media_narrow_custom = 0x7f0d0114;
    public static int notification_template_custom_big = 0x7f0d0115;
    public static int notification_template_icon_group = 0x7f0d0116;
    public static int notification_template_lines_media = 0x7f0d0117;
    public static int notification_template_media = 0x7f0d0118;
    public static int notification_template_media_custom = 0x7f0d0119;
    public static int notification_template_part_chronometer = 0x7f0d011a;
    public static int notification_template_part_time = 0x7f0d011b;
    public static int progress_dialog = 0x7f0d011c;
    public static int select_dialog_item_material = 0x7f0d011d;
    public static int select_dialog_multichoice_material = 0x7f0d011e;
    public static int select_dialog_singlechoice_material = 0x7f0d011f;
    public static int support_simple_spinner_dropdown_item = 0x7f0d0120;
    /**
     * Three values, 0x0121 to 0x0123, are skipped before the view_ names begin.
     */
    public static int view_actionbar_menu_progress = 0x7f0d0124;
    public static int view_alert_dialog = 0x7f0d0125;
    /**
     * Four values, 0x0126 through 0x0129, are skipped. The four view_empty_state_ fields then take
     * 0x012b through 0x012e.
     */
    public static int view_empty_list = 0x7f0d012a;
    public static int view_empty_state_horizontal = 0x7f0d012b;
    public static int view_empty_state_vertical = 0x7f0d012c;
    public static int view_empty_state_vertical_action = 0x7f0d012d;
    public static int view_empty_state_vertical_title = 0x7f0d012e;
    /**
     * Two values, 0x012f and 0x0130, are skipped.
     */
    public static int view_fab = 0x7f0d0131;
    public static int view_form_select = 0x7f0d0132;
    /**
     * Single values are skipped at 0x0133 before this field and at 0x0135 before view_popup.
     */
    public static int view_image_view_pager = 0x7f0d0134;
    public static int view_popup = 0x7f0d0136;
    public static int view_progressbar = 0x7f0d0137;
    /**
     * Three values, 0x0138 to 0x013a, are skipped. view_shop_card_ sorts before view_shopping_
     * because '_' precedes 'p', and 0x013b below 0x013d keeps that order.
     */
    public static int view_shop_card_content = 0x7f0d013b;
    public static int view_shop_card_shimmer = 0x7f0d013c;
    public static int view_shopping_card_medium = 0x7f0d013d;
    public static int view_shopping_card_shimmer_medium = 0x7f0d013e;
    public static int view_shopping_card_shimmer_small = 0x7f0d013f;
    public static int view_shopping_card_small = 0x7f0d0140;
    /**
     * Three values, 0x0141 to 0x0143, are skipped here, and one more at 0x0145 before
     * view_toolbar.
     */
    public static int view_text_input = 0x7f0d0144;
    public static int view_toolbar = 0x7f0d0146;
    public static int view_toolbar_no_divider = 0x7f0d0147;
    public static int view_top_message_container = 0x7f0d0148;
    /**
     * Five values, 0x0149 through 0x014d, are skipped. This is the last gap in the class.
     */
    public static int wallet_test_layout = 0x7f0d014e;
    /**
     * From here to the end every value follows on from the one before, 59 ym_ fields from 0x014f
     * to 0x0189, since 0x189 - 0x14f + 1 = 59.
     */
    public static int ym_activity_save_payment_method_info = 0x7f0d014f;
    public static int ym_activity_web_view = 0x7f0d0150;
    public static int ym_bank_card_view = 0x7f0d0151;
    public static int ym_bank_list_fragment = 0x7f0d0152;
    public static int ym_bonuses = 0x7f0d0153;
    public static int ym_confirmation_fragment = 0x7f0d0154;
    public static int ym_dialog_top_bar = 0x7f0d0155;
    public static int ym_divider = 0x7f0d0156;
    public static int ym_fragment_bottom_sheet = 0x7f0d0157;
    public static int ym_fragment_contract = 0x7f0d0158;
    public static int ym_fragment_money_auth = 0x7f0d0159;
    public static int ym_fragment_payment_auth = 0x7f0d015a;
    public static int ym_fragment_payment_options = 0x7f0d015b;
    public static int ym_fragment_tokenize = 0x7f0d015c;
    public static int ym_fragment_unbind_card = 0x7f0d015d;
    public static int ym_google_pay_info = 0x7f0d015e;
    public static int ym_gui_base_bottom_sheet = 0x7f0d015f;
    public static int ym_gui_bottom_sheet_dialog = 0x7f0d0160;
    public static int ym_gui_empty_state_large_view = 0x7f0d0161;
    public static int ym_gui_empty_state_small_view = 0x7f0d0162;
    public static int ym_gui_empty_state_view = 0x7f0d0163;
    public static int ym_gui_headline_primary_action = 0x7f0d0164;
    public static int ym_gui_headline_primary_icon = 0x7f0d0165;
    public static int ym_gui_headline_primary_link_tag = 0x7f0d0166;
    public static int ym_gui_headline_secondary_action = 0x7f0d0167;
    public static int ym_gui_headline_secondary_icon = 0x7f0d0168;
    public static int ym_gui_informer_view = 0x7f0d0169;
    public static int ym_gui_item_action = 0x7f0d016a;
    public static int ym_gui_item_action_l = 0x7f0d016b;
    public static int ym_gui_item_bonus = 0x7f0d016c;
    public static int ym_gui_item_bonus_l = 0x7f0d016d;
    public static int ym_gui_item_copy = 0x7f0d016e;
    public static int ym_gui_item_data = 0x7f0d016f;
    public static int ym_gui_item_detail = 0x7f0d0170;
    public static int ym_gui_item_detail_l = 0x7f0d0171;
    public static int ym_gui_item_detail_progress = 0x7f0d0172;
    public static int ym_gui_item_detail_secondary_view = 0x7f0d0173;
    public static int ym_gui_item_double_image = 0x7f0d0174;
    public static int ym_gui_item_icon = 0x7f0d0175;
    public static int ym_gui_item_icon_l = 0x7f0d0176;
    public static int ym_gui_item_link = 0x7f0d0177;
    public static int ym_gui_item_link_l = 0x7f0d0178;
    public static int ym_gui_item_shimmer_l = 0x7f0d0179;
    public static int ym_gui_item_tag = 0x7f0d017a;
    public static int ym_gui_item_tag_l = 0x7f0d017b;
    public static int ym_gui_item_tag_progress = 0x7f0d017c;
    public static int ym_gui_item_vertical_data = 0x7f0d017d;
    /**
     * ym_informer_view follows every ym_gui_ name because 'g' sorts before 'i'.
     */
    public static int ym_informer_view = 0x7f0d017e;
    public static int ym_item_common = 0x7f0d017f;
    public static int ym_item_payment_option = 0x7f0d0180;
    public static int ym_sber_pay_info = 0x7f0d0181;
    public static int ym_sbp_info = 0x7f0d0182;
    public static int ym_switch_with_description_view = 0x7f0d0183;
    public static int ym_tip = 0x7f0d0184;
    public static int ym_tip_double_icon = 0x7f0d0185;
    public static int ym_view_error = 0x7f0d0186;
    public static int ym_view_loading = 0x7f0d0187;
    public static int ym_view_progress = 0x7f0d0188;
    /**
     * This is the highest value in the class. 0x0189 is 393, so counting from 0x0000 the range
     * spans 394 values.
     */
    public static int ym_yoo_money_info_view = 0x7f0d0189;
}
