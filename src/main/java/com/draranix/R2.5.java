package com.draranix;

/**
 * Every member is a compile-time int constant. Java copies such values into each class that reads
 * them, so a changed value reaches already compiled callers only once they are rebuilt too. Being
 * constant expressions, these names can also serve as switch case labels. Two equal values in one
 * switch would not compile, and across the three nested classes here no two constants share a
 * value: the id, integer and layout ranges are disjoint and each rises strictly.
 */
public final class R2 {

    /**
     * Entries run in name order, with values rising by exactly one from 0x00000d00 to 0x00000e2b.
     * That is 300 names, since 0xe2b - 0xd00 + 1 = 0x12c = 300. A name's zero-based position is
     * its value minus 0xd00: abc_tooltip at 0xd1b is position 27. Inserting a name between two
     * others while keeping this order would shift the value of every entry after it.
     */
    public static final class layout {

        /**
         * This first layout value sits directly after the last integer value, 0x00000cff, so the
         * two classes form one unbroken run. A new integer entry could not take 0xd00 without
         * colliding with this one.
         */
        public static final int abc_action_bar_title_item = 0x00000d00;

        public static final int abc_action_bar_up_container = 0x00000d01;

        public static final int abc_action_menu_item_layout = 0x00000d02;

        public static final int abc_action_menu_layout = 0x00000d03;

        public static final int abc_action_mode_bar = 0x00000d04;

        public static final int abc_action_mode_close_item_material = 0x00000d05;

        public static final int abc_activity_chooser_view = 0x00000d06;

        public static final int abc_activity_chooser_view_list_item = 0x00000d07;

        public static final int abc_alert_dialog_button_bar_material = 0x00000d08;

        public static final int abc_alert_dialog_material = 0x00000d09;

        public static final int abc_alert_dialog_title_material = 0x00000d0a;

        public static final int abc_cascading_menu_item_layout = 0x00000d0b;

        public static final int abc_dialog_title_material = 0x00000d0c;

        public static final int abc_expanded_menu_layout = 0x00000d0d;

        public static final int abc_list_menu_item_checkbox = 0x00000d0e;

        public static final int abc_list_menu_item_icon = 0x00000d0f;

        public static final int abc_list_menu_item_layout = 0x00000d10;

        public static final int abc_list_menu_item_radio = 0x00000d11;

        public static final int abc_popup_menu_header_item_layout = 0x00000d12;

        public static final int abc_popup_menu_item_layout = 0x00000d13;

        public static final int abc_screen_content_include = 0x00000d14;

        public static final int abc_screen_simple = 0x00000d15;

        public static final int abc_screen_simple_overlay_action_mode = 0x00000d16;

        public static final int abc_screen_toolbar = 0x00000d17;

        public static final int abc_search_dropdown_item_icons_2line = 0x00000d18;

        public static final int abc_search_view = 0x00000d19;

        public static final int abc_select_dialog_material = 0x00000d1a;

        public static final int abc_tooltip = 0x00000d1b;

        public static final int activity_about_us = 0x00000d1c;

        public static final int activity_alert_flood_chart = 0x00000d1d;

        public static final int activity_alert_flood_clist = 0x00000d1e;

        public static final int activity_alert_list = 0x00000d1f;

        public static final int activity_alert_writem_d = 0x00000d20;

        public static final int activity_announcement_list = 0x00000d21;

        public static final int activity_base_layout = 0x00000d22;

        public static final int activity_base_new_layout = 0x00000d23;

        public static final int activity_cctv_list = 0x00000d24;

        public static final int activity_cctvmap = 0x00000d25;

        public static final int activity_cctvone_map = 0x00000d26;

        public static final int activity_cctvplayer = 0x00000d27;

        public static final int activity_cctvplayer_thb = 0x00000d28;

        public static final int activity_disaster = 0x00000d29;

        public static final int activity_disaster_flood = 0x00000d2a;

        public static final int activity_early_warning = 0x00000d2b;

        public static final int activity_emergency_list = 0x00000d2c;

        public static final int activity_favorite_list = 0x00000d2d;

        public static final int activity_favorite_map = 0x00000d2e;

        public static final int activity_flood_detail = 0x00000d2f;

        public static final int activity_flood_detail_map = 0x00000d30;

        public static final int activity_flood_list = 0x00000d31;

        public static final int activity_flood_map = 0x00000d32;

        public static final int activity_integrated_bottom_all = 0x00000d33;

        public static final int activity_integrated_bottom_cctv = 0x00000d34;

        public static final int activity_integrated_bottom_flooding = 0x00000d35;

        public static final int activity_integrated_bottom_rain = 0x00000d36;

        public static final int activity_integrated_bottom_reservoir = 0x00000d37;

        public static final int activity_integrated_bottom_shelter = 0x00000d38;

        public static final int activity_integrated_bottom_water = 0x00000d39;

        public static final int activity_integrated_map = 0x00000d3a;

        public static final int activity_main_alert_detail = 0x00000d3b;

        public static final int activity_main_alert_list = 0x00000d3c;

        public static final int activity_main_layout = 0x00000d3d;

        public static final int activity_main_tpinfo = 0x00000d3e;

        public static final int activity_news_detail = 0x00000d3f;

        public static final int activity_news_list = 0x00000d40;

        public static final int activity_notify_camera = 0x00000d41;

        public static final int activity_notify_change_pwd = 0x00000d42;

        public static final int activity_notify_disaster_situation = 0x00000d43;

        public static final int activity_notify_history = 0x00000d44;

        public static final int activity_notify_location_history = 0x00000d45;

        public static final int activity_notify_map = 0x00000d46;

        public static final int activity_notify_marker_info = 0x00000d47;

        public static final int activity_notify_setting = 0x00000d48;

        public static final int activity_notify_tpinfo = 0x00000d49;

        public static final int activity_pump_scheduling = 0x00000d4a;

        public static final int activity_pump_scheduling_web = 0x00000d4b;

        public static final int activity_rain_detail = 0x00000d4c;

        public static final int activity_rain_detail_map = 0x00000d4d;

        public static final int activity_real_time_detail = 0x00000d4e;

        public static final int activity_real_time_list = 0x00000d4f;

        public static final int activity_setting = 0x00000d50;

        public static final int activity_start = 0x00000d51;

        public static final int activity_water_detail = 0x00000d52;

        public static final int activity_water_detail_map = 0x00000d53;

        public static final int activity_water_level_alarm_clock = 0x00000d54;

        public static final int activity_water_list = 0x00000d55;

        public static final int activity_water_map = 0x00000d56;

        public static final int activity_weather = 0x00000d57;

        public static final int activity_weather_new = 0x00000d58;

        public static final int activity_weather_web = 0x00000d59;

        public static final int activity_web_login = 0x00000d5a;

        public static final int adapter_alert_flood_c_list = 0x00000d5b;

        public static final int adapter_alert_flood_d_list = 0x00000d5c;

        public static final int adapter_alert_water_d_list = 0x00000d5d;

        public static final int adapter_alert_wr_list = 0x00000d5e;

        public static final int adapter_announcement_list = 0x00000d5f;

        public static final int adapter_bottom_card_view = 0x00000d60;

        public static final int adapter_bottom_card_view_sub01 = 0x00000d61;

        public static final int adapter_bottom_card_view_sub02 = 0x00000d62;

        public static final int adapter_bottom_card_view_sub03 = 0x00000d63;

        public static final int adapter_bottom_card_view_sub04 = 0x00000d64;

        public static final int adapter_bottom_card_view_sub05 = 0x00000d65;

        public static final int adapter_bottom_card_view_sub06 = 0x00000d66;

        public static final int adapter_bottom_card_view_sub07 = 0x00000d67;

        public static final int adapter_cctv_camera_list = 0x00000d68;

        public static final int adapter_cctv_list = 0x00000d69;

        public static final int adapter_cctv_list_thb = 0x00000d6a;

        public static final int adapter_channel_list_layout = 0x00000d6b;

        public static final int adapter_flood_list = 0x00000d6c;

        public static final int adapter_for_alert_push_setting = 0x00000d6d;

        public static final int adapter_main_epaper = 0x00000d6e;

        public static final int adapter_main_news = 0x00000d6f;

        public static final int adapter_main_realtime = 0x00000d70;

        public static final int adapter_main_rss_news = 0x00000d71;

        public static final int adapter_main_weather = 0x00000d72;

        public static final int adapter_main_weather_new = 0x00000d73;

        public static final int adapter_noticy_add_img = 0x00000d74;

        public static final int adapter_notify_marker_his = 0x00000d75;

        public static final int adapter_notify_person_his = 0x00000d76;

        public static final int adapter_page_rain_list = 0x00000d77;

        public static final int adapter_page_reservoir_list = 0x00000d78;

        public static final int adapter_page_water_list = 0x00000d79;

        public static final int adapter_page_wra_list = 0x00000d7a;

        public static final int adapter_pump_scheduling = 0x00000d7b;

        public static final int adapter_setting_rain_bell = 0x00000d7c;

        public static final int adapter_setting_sensor_bell = 0x00000d7d;

        public static final int adapter_wl_alarm_clock = 0x00000d7e;

        public static final int amu_info_window = 0x00000d7f;

        public static final int amu_text_bubble = 0x00000d80;

        public static final int amu_webview = 0x00000d81;

        public static final int custom_dialog = 0x00000d82;

        public static final int custom_info_window = 0x00000d83;

        public static final int design_bottom_navigation_item = 0x00000d84;

        public static final int design_bottom_sheet_dialog = 0x00000d85;

        public static final int design_layout_snackbar = 0x00000d86;

        public static final int design_layout_snackbar_include = 0x00000d87;

        public static final int design_layout_tab_icon = 0x00000d88;

        public static final int design_layout_tab_text = 0x00000d89;

        public static final int design_menu_item_action_area = 0x00000d8a;

        public static final int design_navigation_item = 0x00000d8b;

        public static final int design_navigation_item_header = 0x00000d8c;

        public static final int design_navigation_item_separator = 0x00000d8d;

        public static final int design_navigation_item_subheader = 0x00000d8e;

        public static final int design_navigation_menu = 0x00000d8f;

        public static final int design_navigation_menu_item = 0x00000d90;

        public static final int design_text_input_end_icon = 0x00000d91;

        public static final int design_text_input_start_icon = 0x00000d92;

        public static final int dialog_all_map_filter = 0x00000d93;

        public static final int dialog_announcement = 0x00000d94;

        public static final int dialog_base = 0x00000d95;

        public static final int dialog_base_for_rain = 0x00000d96;

        public static final int dialog_base_textview = 0x00000d97;

        public static final int dialog_cctv_change_camera = 0x00000d98;

        public static final int dialog_cctv_info = 0x00000d99;

        public static final int dialog_cctv_map_filter = 0x00000d9a;

        public static final int dialog_grid_cctv_camera_change = 0x00000d9b;

        public static final int dialog_main_e_paper = 0x00000d9c;

        public static final int dialog_main_error = 0x00000d9d;

        public static final int dialog_main_location_select = 0x00000d9e;

        public static final int dialog_menu = 0x00000d9f;

        public static final int dialog_menu_item = 0x00000da0;

        public static final int dialog_notify_login = 0x00000da1;

        public static final int dialog_notify_login_his_count = 0x00000da2;

        public static final int dialog_notify_menu = 0x00000da3;

        public static final int dialog_notify_privacy_webview = 0x00000da4;

        public static final int dialog_progress = 0x00000da5;

        public static final int dialog_rain_bell_location_edit = 0x00000da6;

        public static final int dialog_rain_bell_location_select = 0x00000da7;

        public static final int dialog_sensor_bell_location_add = 0x00000da8;

        public static final int dialog_sensor_bell_location_edit = 0x00000da9;

        public static final int dialog_service_alert = 0x00000daa;

        public static final int dialog_spinner_list = 0x00000dab;

        public static final int dialog_spinner_sub_text = 0x00000dac;

        public static final int dialog_spinner_sub_text_for_wriver = 0x00000dad;

        public static final int dialog_switch_map_style = 0x00000dae;

        public static final int dialog_textview = 0x00000daf;

        public static final int dialog_version_update = 0x00000db0;

        public static final int dialog_water_map_filter = 0x00000db1;

        public static final int dialog_wl_alarm_clock = 0x00000db2;

        public static final int fingerprint_dialog_layout = 0x00000db3;

        public static final int fragment_camera = 0x00000db4;

        public static final int fragment_camera_photo = 0x00000db5;

        public static final int info_view_disaster = 0x00000db6;

        public static final int info_view_disaster_new = 0x00000db7;

        public static final int info_view_drought = 0x00000db8;

        public static final int info_view_flooding = 0x00000db9;

        public static final int info_view_water_level = 0x00000dba;

        public static final int info_view_water_release = 0x00000dbb;

        public static final int info_window_disaster = 0x00000dbc;

        public static final int info_window_flood_map = 0x00000dbd;

        public static final int info_window_for_integrated = 0x00000dbe;

        public static final int info_window_integrated = 0x00000dbf;

        public static final int info_window_notify = 0x00000dc0;

        public static final int info_window_water_map = 0x00000dc1;

        public static final int main_menu_list = 0x00000dc2;

        public static final int main_menu_list_header = 0x00000dc3;

        public static final int map_cluster_icon = 0x00000dc4;

        public static final int material_chip_input_combo = 0x00000dc5;

        public static final int material_clock_display = 0x00000dc6;

        public static final int material_clock_display_divider = 0x00000dc7;

        public static final int material_clock_period_toggle = 0x00000dc8;

        public static final int material_clock_period_toggle_land = 0x00000dc9;

        public static final int material_clockface_textview = 0x00000dca;

        public static final int material_clockface_view = 0x00000dcb;

        public static final int material_radial_view_group = 0x00000dcc;

        public static final int material_textinput_timepicker = 0x00000dcd;

        public static final int material_time_chip = 0x00000dce;

        public static final int material_time_input = 0x00000dcf;

        public static final int material_timepicker = 0x00000dd0;

        public static final int material_timepicker_dialog = 0x00000dd1;

        public static final int material_timepicker_textinput_display = 0x00000dd2;

        public static final int mtrl_alert_dialog = 0x00000dd3;

        public static final int mtrl_alert_dialog_actions = 0x00000dd4;

        public static final int mtrl_alert_dialog_title = 0x00000dd5;

        public static final int mtrl_alert_select_dialog_item = 0x00000dd6;

        public static final int mtrl_alert_select_dialog_multichoice = 0x00000dd7;

        public static final int mtrl_alert_select_dialog_singlechoice = 0x00000dd8;

        public static final int mtrl_calendar_day = 0x00000dd9;

        public static final int mtrl_calendar_day_of_week = 0x00000dda;

        public static final int mtrl_calendar_days_of_week = 0x00000ddb;

        public static final int mtrl_calendar_horizontal = 0x00000ddc;

        public static final int mtrl_calendar_month = 0x00000ddd;

        public static final int mtrl_calendar_month_labeled = 0x00000dde;

        public static final int mtrl_calendar_month_navigation = 0x00000ddf;

        public static final int mtrl_calendar_months = 0x00000de0;

        public static final int mtrl_calendar_vertical = 0x00000de1;

        public static final int mtrl_calendar_year = 0x00000de2;

        public static final int mtrl_layout_snackbar = 0x00000de3;

        public static final int mtrl_layout_snackbar_include = 0x00000de4;

        public static final int mtrl_navigation_rail_item = 0x00000de5;

        public static final int mtrl_picker_actions = 0x00000de6;

        public static final int mtrl_picker_dialog = 0x00000de7;

        public static final int mtrl_picker_fullscreen = 0x00000de8;

        public static final int mtrl_picker_header_dialog = 0x00000de9;

        public static final int mtrl_picker_header_fullscreen = 0x00000dea;

        public static final int mtrl_picker_header_selection_text = 0x00000deb;

        public static final int mtrl_picker_header_title_text = 0x00000dec;

        public static final int mtrl_picker_header_toggle = 0x00000ded;

        public static final int mtrl_picker_text_input_date = 0x00000dee;

        public static final int mtrl_picker_text_input_date_range = 0x00000def;

        public static final int notification_action = 0x00000df0;

        public static final int notification_action_tombstone = 0x00000df1;

        public static final int notification_media_action = 0x00000df2;

        public static final int notification_media_cancel_action = 0x00000df3;

        public static final int notification_template_big_media = 0x00000df4;

        public static final int notification_template_big_media_custom = 0x00000df5;

        public static final int notification_template_big_media_narrow = 0x00000df6;

        public static final int notification_template_big_media_narrow_custom = 0x00000df7;

        public static final int notification_template_custom_big = 0x00000df8;

        public static final int notification_template_icon_group = 0x00000df9;

        public static final int notification_template_lines_media = 0x00000dfa;

        public static final int notification_template_media = 0x00000dfb;

        public static final int notification_template_media_custom = 0x00000dfc;

        public static final int notification_template_part_chronometer = 0x00000dfd;

        public static final int notification_template_part_time = 0x00000dfe;

        /**
         * Values carry on across the 0xdff to 0xe00 step without a gap. Here
         * select_dialog_item_material takes 0xdff and the next entry takes 0xe00.
         */
        public static final int select_dialog_item_material = 0x00000dff;

        public static final int select_dialog_multichoice_material = 0x00000e00;

        public static final int select_dialog_singlechoice_material = 0x00000e01;

        public static final int support_simple_spinner_dropdown_item = 0x00000e02;

        public static final int test_action_chip = 0x00000e03;

        public static final int test_chip_zero_corner_radius = 0x00000e04;

        public static final int test_design_checkbox = 0x00000e05;

        public static final int test_design_radiobutton = 0x00000e06;

        public static final int test_navigation_bar_item_layout = 0x00000e07;

        public static final int test_reflow_chipgroup = 0x00000e08;

        public static final int test_toolbar = 0x00000e09;

        public static final int test_toolbar_custom_background = 0x00000e0a;

        public static final int test_toolbar_elevation = 0x00000e0b;

        public static final int test_toolbar_surface = 0x00000e0c;

        public static final int text_view_with_line_height_from_appearance = 0x00000e0d;

        public static final int text_view_with_line_height_from_layout = 0x00000e0e;

        public static final int text_view_with_line_height_from_style = 0x00000e0f;

        public static final int text_view_with_theme_line_height = 0x00000e10;

        public static final int text_view_without_line_height = 0x00000e11;

        public static final int view_page_cctv = 0x00000e12;

        public static final int view_page_drought = 0x00000e13;

        public static final int view_page_emergency_wra = 0x00000e14;

        public static final int view_page_flood = 0x00000e15;

        public static final int view_page_flood_detail = 0x00000e16;

        public static final int view_page_flood_web = 0x00000e17;

        public static final int view_page_flooding = 0x00000e18;

        public static final int view_page_rain = 0x00000e19;

        public static final int view_page_rain_detail = 0x00000e1a;

        public static final int view_page_rain_web = 0x00000e1b;

        public static final int view_page_reservoir = 0x00000e1c;

        public static final int view_page_reservoir_monitor = 0x00000e1d;

        public static final int view_page_river = 0x00000e1e;

        public static final int view_page_water_detail = 0x00000e1f;

        public static final int view_page_water_level = 0x00000e20;

        public static final int view_page_water_release = 0x00000e21;

        public static final int view_page_water_web = 0x00000e22;

        public static final int view_slide_for_main_info_01 = 0x00000e23;

        public static final int view_slide_for_notify_info_01 = 0x00000e24;

        public static final int view_slide_for_notify_info_02 = 0x00000e25;

        public static final int view_slide_for_notify_info_03 = 0x00000e26;

        public static final int view_weather_list = 0x00000e27;

        public static final int view_weather_list_web = 0x00000e28;

        public static final int view_weather_sub_web = 0x00000e29;

        public static final int widget_layout = 0x00000e2a;

        /**
         * Last layout value. A name sorting after it would take 0x00000e2c to keep the one-step
         * sequence.
         */
        public static final int widget_list_item = 0x00000e2b;
    }

    /**
     * 29 entries, from 0x00000ce3 to 0x00000cff (0xcff - 0xce3 + 1 = 0x1d = 29). They are in name
     * order and one apart, ending right before layout's first value.
     */
    public static final class integer {

        /**
         * Mixed-case names also sort by character code. abc_config_activityDefaultDur comes before
         * abc_config_activityShortDur because 'D' (0x44) precedes 'S' (0x53).
         */
        public static final int abc_config_activityDefaultDur = 0x00000ce3;

        public static final int abc_config_activityShortDur = 0x00000ce4;

        public static final int app_bar_elevation_anim_duration = 0x00000ce5;

        public static final int bottom_sheet_slide_duration = 0x00000ce6;

        public static final int cancel_button_image_alpha = 0x00000ce7;

        public static final int config_tooltipAnimTime = 0x00000ce8;

        public static final int design_snackbar_text_max_lines = 0x00000ce9;

        public static final int design_tab_indicator_anim_duration_ms = 0x00000cea;

        public static final int google_play_services_version = 0x00000ceb;

        public static final int hide_password_duration = 0x00000cec;

        public static final int material_motion_duration_long_1 = 0x00000ced;

        public static final int material_motion_duration_long_2 = 0x00000cee;

        public static final int material_motion_duration_medium_1 = 0x00000cef;

        public static final int material_motion_duration_medium_2 = 0x00000cf0;

        public static final int material_motion_duration_short_1 = 0x00000cf1;

        public static final int material_motion_duration_short_2 = 0x00000cf2;

        public static final int material_motion_path = 0x00000cf3;

        public static final int mtrl_badge_max_character_count = 0x00000cf4;

        public static final int mtrl_btn_anim_delay_ms = 0x00000cf5;

        public static final int mtrl_btn_anim_duration_ms = 0x00000cf6;

        public static final int mtrl_calendar_header_orientation = 0x00000cf7;

        public static final int mtrl_calendar_selection_text_lines = 0x00000cf8;

        public static final int mtrl_calendar_year_selector_span = 0x00000cf9;

        public static final int mtrl_card_anim_delay_ms = 0x00000cfa;

        public static final int mtrl_card_anim_duration_ms = 0x00000cfb;

        public static final int mtrl_chip_anim_duration = 0x00000cfc;

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x00000cfd;

        public static final int show_password_duration = 0x00000cfe;

        /**
         * At 0xcff this entry uses the last value before layout starts at 0xd00. Any name added to
         * this class would need a value from outside the run, or layout's values would have to
         * move.
         */
        public static final int status_bar_notification_info_maxnum = 0x00000cff;
    }

    /**
     * 110 entries, from 0x000008ea to 0x00000957 (0x957 - 0x8ea + 1 = 0x6e = 110). They are one
     * apart in character-code name order. All of these values are lower than every integer and
     * layout value, so none of them overlaps those classes.
     */
    public static final class id {

        /**
         * Names are ordered by character code, not case-insensitively. The all-uppercase names
         * come first, then _title, because '_' (0x5F) falls between 'Z' and 'a', then the
         * lowercase names. Putting a name in a case-insensitive place would break the one-step
         * rise of the values.
         */
        public static final int ALT = 0x000008ea;

        public static final int BOTTOM_END = 0x000008eb;

        public static final int BOTTOM_START = 0x000008ec;

        public static final int CTRL = 0x000008ed;

        public static final int FUNCTION = 0x000008ee;

        public static final int META = 0x000008ef;

        public static final int NO_DEBUG = 0x000008f0;

        public static final int SHIFT = 0x000008f1;

        public static final int SHOW_ALL = 0x000008f2;

        public static final int SHOW_PATH = 0x000008f3;

        public static final int SHOW_PROGRESS = 0x000008f4;

        public static final int SYM = 0x000008f5;

        public static final int TOP_END = 0x000008f6;

        public static final int TOP_START = 0x000008f7;

        /**
         * _title is the only name here that starts with '_' and keeps its place between the
         * uppercase and lowercase runs. Its value, 0x8f8, follows TOP_START at 0x8f7.
         */
        public static final int _title = 0x000008f8;

        public static final int accelerate = 0x000008f9;

        public static final int accessibility_action_clickable_span = 0x000008fa;

        /**
         * Numeric suffixes sort as text, not as numbers. So _1 (0x8fc) is followed by _10 (0x8fd)
         * through _19 (0x906). Adding n to accessibility_custom_action_0 (0x8fb) gives the right
         * entry only for n of 0 or 1: for n = 2 it lands on 0x8fd, which is _10.
         */
        public static final int accessibility_custom_action_0 = 0x000008fb;

        public static final int accessibility_custom_action_1 = 0x000008fc;

        public static final int accessibility_custom_action_10 = 0x000008fd;

        public static final int accessibility_custom_action_11 = 0x000008fe;

        public static final int accessibility_custom_action_12 = 0x000008ff;

        public static final int accessibility_custom_action_13 = 0x00000900;

        public static final int accessibility_custom_action_14 = 0x00000901;

        public static final int accessibility_custom_action_15 = 0x00000902;

        public static final int accessibility_custom_action_16 = 0x00000903;

        public static final int accessibility_custom_action_17 = 0x00000904;

        public static final int accessibility_custom_action_18 = 0x00000905;

        /**
         * _19 at 0x906 closes the ten two-digit entries that start with 1. They run from _10 at
         * 0x8fd, so 0x906 - 0x8fd + 1 = 10.
         */
        public static final int accessibility_custom_action_19 = 0x00000906;

        /**
         * _2 sits at 0x907, eleven values past _1 at 0x8fc (0x907 - 0x8fc = 11), because _10
         * through _19 fall between them in text order.
         */
        public static final int accessibility_custom_action_2 = 0x00000907;

        public static final int accessibility_custom_action_20 = 0x00000908;

        public static final int accessibility_custom_action_21 = 0x00000909;

        public static final int accessibility_custom_action_22 = 0x0000090a;

        public static final int accessibility_custom_action_23 = 0x0000090b;

        public static final int accessibility_custom_action_24 = 0x0000090c;

        public static final int accessibility_custom_action_25 = 0x0000090d;

        public static final int accessibility_custom_action_26 = 0x0000090e;

        public static final int accessibility_custom_action_27 = 0x0000090f;

        public static final int accessibility_custom_action_28 = 0x00000910;

        public static final int accessibility_custom_action_29 = 0x00000911;

        /**
         * For the same reason _3 (0x912) comes only after _29 (0x911), and _4 (0x915) only after
         * _30 and _31. _9 at 0x91a is the last of the group, not _31.
         */
        public static final int accessibility_custom_action_3 = 0x00000912;

        public static final int accessibility_custom_action_30 = 0x00000913;

        public static final int accessibility_custom_action_31 = 0x00000914;

        public static final int accessibility_custom_action_4 = 0x00000915;

        public static final int accessibility_custom_action_5 = 0x00000916;

        public static final int accessibility_custom_action_6 = 0x00000917;

        public static final int accessibility_custom_action_7 = 0x00000918;

        public static final int accessibility_custom_action_8 = 0x00000919;

        public static final int accessibility_custom_action_9 = 0x0000091a;

        public static final int action0 = 0x0000091b;

        public static final int action_bar = 0x0000091c;

        public static final int action_bar_activity_content = 0x0000091d;

        public static final int action_bar_container = 0x0000091e;

        public static final int action_bar_root = 0x0000091f;

        public static final int action_bar_spinner = 0x00000920;

        public static final int action_bar_subtitle = 0x00000921;

        public static final int action_bar_title = 0x00000922;

        public static final int action_container = 0x00000923;

        public static final int action_context_bar = 0x00000924;

        public static final int action_divider = 0x00000925;

        public static final int action_image = 0x00000926;

        public static final int action_menu_divider = 0x00000927;

        public static final int action_menu_presenter = 0x00000928;

        public static final int action_mode_bar = 0x00000929;

        public static final int action_mode_bar_stub = 0x0000092a;

        public static final int action_mode_close_button = 0x0000092b;

        public static final int action_text = 0x0000092c;

        public static final int actions = 0x0000092d;

        public static final int activity_chooser_view_content = 0x0000092e;

        public static final int add = 0x0000092f;

        public static final int add_img = 0x00000930;

        public static final int add_rain_bell = 0x00000931;

        public static final int add_sensor_bell = 0x00000932;

        public static final int add_water_bell = 0x00000933;

        public static final int addr_txt = 0x00000934;

        public static final int address_txt = 0x00000935;

        public static final int adjust_height = 0x00000936;

        public static final int adjust_width = 0x00000937;

        public static final int alertTitle = 0x00000938;

        public static final int alert_01 = 0x00000939;

        public static final int alert_02 = 0x0000093a;

        public static final int alert_area_01 = 0x0000093b;

        public static final int alert_dialog_close = 0x0000093c;

        public static final int alert_dialog_img_01 = 0x0000093d;

        public static final int alert_dialog_img_02 = 0x0000093e;

        public static final int alert_dialog_img_03 = 0x0000093f;

        public static final int alert_dialog_img_04 = 0x00000940;

        public static final int alert_img = 0x00000941;

        public static final int alert_img_01 = 0x00000942;

        public static final int alert_img_01_n = 0x00000943;

        public static final int alert_img_02 = 0x00000944;

        public static final int alert_img_02_n = 0x00000945;

        public static final int alert_img_03 = 0x00000946;

        public static final int alert_img_03_n = 0x00000947;

        public static final int alert_img_04 = 0x00000948;

        public static final int alert_img_04_n = 0x00000949;

        public static final int alert_layer = 0x0000094a;

        public static final int alert_more = 0x0000094b;

        public static final int alert_msg_area = 0x0000094c;

        public static final int aligned = 0x0000094d;

        public static final int all = 0x0000094e;

        public static final int always = 0x0000094f;

        public static final int amu_text = 0x00000950;

        public static final int animateToEnd = 0x00000951;

        public static final int animateToStart = 0x00000952;

        public static final int appwidget_text = 0x00000953;

        public static final int aqi = 0x00000954;

        public static final int arc = 0x00000955;

        public static final int area_01 = 0x00000956;

        /**
         * Last id value. A name sorting after area_02 would take 0x00000958 to keep the sequence.
         */
        public static final int area_02 = 0x00000957;
    }

}
