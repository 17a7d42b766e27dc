package com.draranix;

/**
 * Holds only int constants, grouped into nested classes named after resource types. Every field is
 * static final with a literal value, so it is a compile-time constant. Javac copies the number
 * into each class that reads it, so changing a value here does not reach already-compiled callers
 * until they are rebuilt. Being constants also lets these fields be used as switch case labels and
 * annotation arguments, which a value set at run time would not allow.
 */
public final class R2 {
    /**
     * 53 constants, numbered 83 to 135, one apart, in name order. The numbers in the four nested
     * classes do not overlap, so the int alone tells any two entries apart. Reusing a number in
     * another class would make the two names compare equal.
     */
    public static final class attr {
        /**
         * This entry comes first because "ab" sorts before "ac".
         */
        public static final int above_wave_color = 83;
        public static final int actionBarDivider = 84;
        public static final int actionBarItemBackground = 85;
        public static final int actionBarPopupTheme = 86;
        public static final int actionBarSize = 87;
        public static final int actionBarSplitStyle = 88;
        public static final int actionBarStyle = 89;
        public static final int actionBarTabBarStyle = 90;
        public static final int actionBarTabStyle = 91;
        public static final int actionBarTabTextStyle = 92;
        public static final int actionBarTheme = 93;
        public static final int actionBarWidgetTheme = 94;
        public static final int actionButtonStyle = 95;
        public static final int actionDropDownStyle = 96;
        public static final int actionLayout = 97;
        public static final int actionMenuTextAppearance = 98;
        public static final int actionMenuTextColor = 99;
        public static final int actionModeBackground = 100;
        public static final int actionModeCloseButtonStyle = 101;
        public static final int actionModeCloseDrawable = 102;
        public static final int actionModeCopyDrawable = 103;
        public static final int actionModeCutDrawable = 104;
        public static final int actionModeFindDrawable = 105;
        public static final int actionModePasteDrawable = 106;
        public static final int actionModePopupWindowStyle = 107;
        public static final int actionModeSelectAllDrawable = 108;
        public static final int actionModeShareDrawable = 109;
        public static final int actionModeSplitBackground = 110;
        public static final int actionModeStyle = 111;
        public static final int actionModeWebSearchDrawable = 112;
        public static final int actionOverflowButtonStyle = 113;
        public static final int actionOverflowMenuStyle = 114;
        public static final int actionProviderClass = 115;
        public static final int actionTextColorAlpha = 116;
        public static final int actionViewClass = 117;
        public static final int activityChooserViewStyle = 118;
        public static final int alertDialogButtonGroupStyle = 119;
        public static final int alertDialogCenterButtons = 120;
        public static final int alertDialogStyle = 121;
        public static final int alertDialogTheme = 122;
        public static final int allowStacking = 123;
        public static final int alpha = 124;
        public static final int alphabeticModifiers = 125;
        public static final int altSrc = 126;
        public static final int ambientEnabled = 127;
        /**
         * "animate_relativeTo" sorts before "animationMode" because the seventh character 'e'
         * sorts before 'i'. Entries are ordered by the full name, not by word.
         */
        public static final int animate_relativeTo = 128;
        public static final int animationMode = 129;
        public static final int appBarLayoutStyle = 130;
        public static final int applyMotionScene = 131;
        public static final int arcMode = 132;
        public static final int arrowHeadLength = 133;
        public static final int arrowShaftLength = 134;
        public static final int attributeName = 135;
    }

    /**
     * "bool" is a legal identifier, because Java's keyword is "boolean". This class has 4
     * constants, 1029 to 1032. The color class starts at 1033, right after the last one here.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1029;
        public static final int abc_allow_stacked_button_bar = 1030;
        public static final int abc_config_actionMenuItemAllCaps = 1031;
        public static final int mtrl_btn_textappearance_all_caps = 1032;
    }

    /**
     * 253 constants, numbered 1033 to 1285, one apart and in name order. Inserting a name mid-list
     * while keeping that run means renumbering every later entry. For example, a name between
     * colorAccent (1086) and colorForMenuBlue (1087) would push the 199 entries from 1087 to 1285
     * up by one. Every caller holding an inlined copy of those values would then need a rebuild.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1033;
        public static final int abc_background_cache_hint_selector_material_light = 1034;
        public static final int abc_btn_colored_borderless_text_material = 1035;
        public static final int abc_btn_colored_text_material = 1036;
        public static final int abc_color_highlight_material = 1037;
        public static final int abc_decor_view_status_guard = 1038;
        public static final int abc_decor_view_status_guard_light = 1039;
        public static final int abc_hint_foreground_material_dark = 1040;
        public static final int abc_hint_foreground_material_light = 1041;
        public static final int abc_primary_text_disable_only_material_dark = 1042;
        public static final int abc_primary_text_disable_only_material_light = 1043;
        public static final int abc_primary_text_material_dark = 1044;
        public static final int abc_primary_text_material_light = 1045;
        public static final int abc_search_url_text = 1046;
        public static final int abc_search_url_text_normal = 1047;
        public static final int abc_search_url_text_pressed = 1048;
        public static final int abc_search_url_text_selected = 1049;
        public static final int abc_secondary_text_material_dark = 1050;
        public static final int abc_secondary_text_material_light = 1051;
        public static final int abc_tint_btn_checkable = 1052;
        public static final int abc_tint_default = 1053;
        public static final int abc_tint_edittext = 1054;
        public static final int abc_tint_seek_thumb = 1055;
        public static final int abc_tint_spinner = 1056;
        public static final int abc_tint_switch_track = 1057;
        public static final int accent_material_dark = 1058;
        public static final int accent_material_light = 1059;
        /**
         * The three alert_color entries are ordered by their final letter, o, r, y, which gives
         * 1060, 1061, 1062.
         */
        public static final int alert_color_o = 1060;
        public static final int alert_color_r = 1061;
        public static final int alert_color_y = 1062;
        public static final int androidx_core_ripple_material_light = 1063;
        public static final int androidx_core_secondary_text_default_material_light = 1064;
        public static final int background_floating_material_dark = 1065;
        public static final int background_floating_material_light = 1066;
        public static final int background_material_dark = 1067;
        public static final int background_material_light = 1068;
        public static final int biometric_error_color = 1069;
        public static final int bright_foreground_disabled_material_dark = 1070;
        public static final int bright_foreground_disabled_material_light = 1071;
        public static final int bright_foreground_inverse_material_dark = 1072;
        public static final int bright_foreground_inverse_material_light = 1073;
        public static final int bright_foreground_material_dark = 1074;
        public static final int bright_foreground_material_light = 1075;
        public static final int button_material_dark = 1076;
        public static final int button_material_light = 1077;
        public static final int cardview_dark_background = 1078;
        public static final int cardview_light_background = 1079;
        public static final int cardview_shadow_end_color = 1080;
        public static final int cardview_shadow_start_color = 1081;
        public static final int checkbox_themeable_attribute_color = 1082;
        public static final int cluster_background = 1083;
        public static final int cluster_stroke = 1084;
        public static final int cluster_text = 1085;
        /**
         * The color* names sit between cluster_text and common_google_signin_*, because "col"
         * sorts before "com".
         */
        public static final int colorAccent = 1086;
        public static final int colorForMenuBlue = 1087;
        public static final int colorPrimary = 1088;
        public static final int colorPrimaryDark = 1089;
        public static final int common_google_signin_btn_text_dark = 1090;
        public static final int common_google_signin_btn_text_dark_default = 1091;
        public static final int common_google_signin_btn_text_dark_disabled = 1092;
        public static final int common_google_signin_btn_text_dark_focused = 1093;
        public static final int common_google_signin_btn_text_dark_pressed = 1094;
        public static final int common_google_signin_btn_text_light = 1095;
        public static final int common_google_signin_btn_text_light_default = 1096;
        public static final int common_google_signin_btn_text_light_disabled = 1097;
        public static final int common_google_signin_btn_text_light_focused = 1098;
        public static final int common_google_signin_btn_text_light_pressed = 1099;
        public static final int common_google_signin_btn_tint = 1100;
        public static final int design_bottom_navigation_shadow_color = 1101;
        public static final int design_box_stroke_color = 1102;
        public static final int design_dark_default_color_background = 1103;
        public static final int design_dark_default_color_error = 1104;
        public static final int design_dark_default_color_on_background = 1105;
        public static final int design_dark_default_color_on_error = 1106;
        public static final int design_dark_default_color_on_primary = 1107;
        public static final int design_dark_default_color_on_secondary = 1108;
        public static final int design_dark_default_color_on_surface = 1109;
        public static final int design_dark_default_color_primary = 1110;
        public static final int design_dark_default_color_primary_dark = 1111;
        public static final int design_dark_default_color_primary_variant = 1112;
        public static final int design_dark_default_color_secondary = 1113;
        public static final int design_dark_default_color_secondary_variant = 1114;
        public static final int design_dark_default_color_surface = 1115;
        public static final int design_default_color_background = 1116;
        public static final int design_default_color_error = 1117;
        public static final int design_default_color_on_background = 1118;
        public static final int design_default_color_on_error = 1119;
        public static final int design_default_color_on_primary = 1120;
        public static final int design_default_color_on_secondary = 1121;
        public static final int design_default_color_on_surface = 1122;
        public static final int design_default_color_primary = 1123;
        public static final int design_default_color_primary_dark = 1124;
        public static final int design_default_color_primary_variant = 1125;
        public static final int design_default_color_secondary = 1126;
        public static final int design_default_color_secondary_variant = 1127;
        public static final int design_default_color_surface = 1128;
        public static final int design_error = 1129;
        public static final int design_fab_shadow_end_color = 1130;
        public static final int design_fab_shadow_mid_color = 1131;
        public static final int design_fab_shadow_start_color = 1132;
        public static final int design_fab_stroke_end_inner_color = 1133;
        public static final int design_fab_stroke_end_outer_color = 1134;
        public static final int design_fab_stroke_top_inner_color = 1135;
        public static final int design_fab_stroke_top_outer_color = 1136;
        public static final int design_icon_tint = 1137;
        public static final int design_snackbar_background_color = 1138;
        public static final int dim_foreground_disabled_material_dark = 1139;
        public static final int dim_foreground_disabled_material_light = 1140;
        public static final int dim_foreground_material_dark = 1141;
        public static final int dim_foreground_material_light = 1142;
        /**
         * The screen numbers are ordered as text, not as numbers: screen1 = 1143, screen10 = 1144,
         * screen11 = 1145, screen12 = 1146, screen2 = 1147, up to screen9 = 1154. Computing 1143 +
         * n - 1 for screen n gives 1144 for screen2, but that value is screen10. Only screen1
         * matches the formula.
         */
        public static final int dot_dark_screen1 = 1143;
        public static final int dot_dark_screen10 = 1144;
        public static final int dot_dark_screen11 = 1145;
        public static final int dot_dark_screen12 = 1146;
        public static final int dot_dark_screen2 = 1147;
        public static final int dot_dark_screen3 = 1148;
        public static final int dot_dark_screen4 = 1149;
        public static final int dot_dark_screen5 = 1150;
        public static final int dot_dark_screen6 = 1151;
        public static final int dot_dark_screen7 = 1152;
        public static final int dot_dark_screen8 = 1153;
        public static final int dot_dark_screen9 = 1154;
        /**
         * The same text ordering applies here: screen1 = 1155, screen10 to screen12 = 1156 to
         * 1158, screen2 = 1159, screen9 = 1166. The light set starts 12 after the dark set, so
         * dark screen n and light screen n always differ by 12 (for example 1147 and 1159 for
         * screen2). Offsets within each set still follow text order.
         */
        public static final int dot_light_screen1 = 1155;
        public static final int dot_light_screen10 = 1156;
        public static final int dot_light_screen11 = 1157;
        public static final int dot_light_screen12 = 1158;
        public static final int dot_light_screen2 = 1159;
        public static final int dot_light_screen3 = 1160;
        public static final int dot_light_screen4 = 1161;
        public static final int dot_light_screen5 = 1162;
        public static final int dot_light_screen6 = 1163;
        public static final int dot_light_screen7 = 1164;
        public static final int dot_light_screen8 = 1165;
        public static final int dot_light_screen9 = 1166;
        public static final int error_color_material_dark = 1167;
        public static final int error_color_material_light = 1168;
        public static final int foreground_material_dark = 1169;
        public static final int foreground_material_light = 1170;
        public static final int highlighted_text_material_dark = 1171;
        public static final int highlighted_text_material_light = 1172;
        public static final int material_blue_grey_800 = 1173;
        public static final int material_blue_grey_900 = 1174;
        public static final int material_blue_grey_950 = 1175;
        public static final int material_cursor_color = 1176;
        public static final int material_deep_teal_200 = 1177;
        public static final int material_deep_teal_500 = 1178;
        /**
         * The shade numbers are also ordered as text: grey_100 = 1179, grey_300 = 1180, grey_50 =
         * 1181, grey_600 = 1182. The value does not rise with the shade number, so 50 lands after
         * 300.
         */
        public static final int material_grey_100 = 1179;
        public static final int material_grey_300 = 1180;
        public static final int material_grey_50 = 1181;
        public static final int material_grey_600 = 1182;
        public static final int material_grey_800 = 1183;
        public static final int material_grey_850 = 1184;
        public static final int material_grey_900 = 1185;
        public static final int material_on_background_disabled = 1186;
        public static final int material_on_background_emphasis_high_type = 1187;
        public static final int material_on_background_emphasis_medium = 1188;
        public static final int material_on_primary_disabled = 1189;
        public static final int material_on_primary_emphasis_high_type = 1190;
        public static final int material_on_primary_emphasis_medium = 1191;
        public static final int material_on_surface_disabled = 1192;
        public static final int material_on_surface_emphasis_high_type = 1193;
        public static final int material_on_surface_emphasis_medium = 1194;
        public static final int material_on_surface_stroke = 1195;
        public static final int material_slider_active_tick_marks_color = 1196;
        public static final int material_slider_active_track_color = 1197;
        public static final int material_slider_halo_color = 1198;
        public static final int material_slider_inactive_tick_marks_color = 1199;
        public static final int material_slider_inactive_track_color = 1200;
        public static final int material_slider_thumb_color = 1201;
        public static final int material_timepicker_button_background = 1202;
        public static final int material_timepicker_button_stroke = 1203;
        public static final int material_timepicker_clock_text_color = 1204;
        public static final int material_timepicker_clockface = 1205;
        public static final int material_timepicker_modebutton_tint = 1206;
        /**
         * The mtrl_* color entries run from 1207 to 1257 in name order. Prefixes such as btn,
         * calendar, card and chip are not given separate number blocks.
         */
        public static final int mtrl_btn_bg_color_selector = 1207;
        public static final int mtrl_btn_ripple_color = 1208;
        public static final int mtrl_btn_stroke_color_selector = 1209;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1210;
        public static final int mtrl_btn_text_btn_ripple_color = 1211;
        public static final int mtrl_btn_text_color_disabled = 1212;
        public static final int mtrl_btn_text_color_selector = 1213;
        public static final int mtrl_btn_transparent_bg_color = 1214;
        public static final int mtrl_calendar_item_stroke_color = 1215;
        public static final int mtrl_calendar_selected_range = 1216;
        public static final int mtrl_card_view_foreground = 1217;
        public static final int mtrl_card_view_ripple = 1218;
        public static final int mtrl_chip_background_color = 1219;
        public static final int mtrl_chip_close_icon_tint = 1220;
        public static final int mtrl_chip_surface_color = 1221;
        public static final int mtrl_chip_text_color = 1222;
        public static final int mtrl_choice_chip_background_color = 1223;
        public static final int mtrl_choice_chip_ripple_color = 1224;
        public static final int mtrl_choice_chip_text_color = 1225;
        public static final int mtrl_error = 1226;
        public static final int mtrl_fab_bg_color_selector = 1227;
        public static final int mtrl_fab_icon_text_color_selector = 1228;
        public static final int mtrl_fab_ripple_color = 1229;
        public static final int mtrl_filled_background_color = 1230;
        public static final int mtrl_filled_icon_tint = 1231;
        public static final int mtrl_filled_stroke_color = 1232;
        public static final int mtrl_indicator_text_color = 1233;
        public static final int mtrl_navigation_bar_colored_item_tint = 1234;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1235;
        public static final int mtrl_navigation_bar_item_tint = 1236;
        public static final int mtrl_navigation_bar_ripple_color = 1237;
        public static final int mtrl_navigation_item_background_color = 1238;
        public static final int mtrl_navigation_item_icon_tint = 1239;
        public static final int mtrl_navigation_item_text_color = 1240;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1241;
        public static final int mtrl_on_surface_ripple_color = 1242;
        public static final int mtrl_outlined_icon_tint = 1243;
        public static final int mtrl_outlined_stroke_color = 1244;
        public static final int mtrl_popupmenu_overlay_color = 1245;
        public static final int mtrl_scrim_color = 1246;
        public static final int mtrl_tabs_colored_ripple_color = 1247;
        public static final int mtrl_tabs_icon_color_selector = 1248;
        public static final int mtrl_tabs_icon_color_selector_colored = 1249;
        public static final int mtrl_tabs_legacy_text_color_selector = 1250;
        public static final int mtrl_tabs_ripple_color = 1251;
        public static final int mtrl_text_btn_text_color_selector = 1252;
        public static final int mtrl_textinput_default_box_stroke_color = 1253;
        public static final int mtrl_textinput_disabled_color = 1254;
        public static final int mtrl_textinput_filled_box_default_background_color = 1255;
        public static final int mtrl_textinput_focused_box_stroke_color = 1256;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1257;
        public static final int notification_action_color_filter = 1258;
        public static final int notification_icon_bg_color = 1259;
        public static final int notification_material_background_media_default_color = 1260;
        public static final int primary_dark_material_dark = 1261;
        public static final int primary_dark_material_light = 1262;
        public static final int primary_material_dark = 1263;
        public static final int primary_material_light = 1264;
        public static final int primary_text_default_material_dark = 1265;
        public static final int primary_text_default_material_light = 1266;
        public static final int primary_text_disabled_material_dark = 1267;
        public static final int primary_text_disabled_material_light = 1268;
        public static final int radiobutton_themeable_attribute_color = 1269;
        public static final int ripple_material_dark = 1270;
        public static final int ripple_material_light = 1271;
        public static final int secondary_text_default_material_dark = 1272;
        public static final int secondary_text_default_material_light = 1273;
        public static final int secondary_text_disabled_material_dark = 1274;
        public static final int secondary_text_disabled_material_light = 1275;
        public static final int switch_thumb_disabled_material_dark = 1276;
        public static final int switch_thumb_disabled_material_light = 1277;
        public static final int switch_thumb_material_dark = 1278;
        public static final int switch_thumb_material_light = 1279;
        public static final int switch_thumb_normal_material_dark = 1280;
        public static final int switch_thumb_normal_material_light = 1281;
        /**
         * This name also begins the dimen entry test_mtrl_calendar_day_cornerSize (1694). The
         * shared prefix does not tie their numbers together; each class numbers its own names.
         */
        public static final int test_mtrl_calendar_day = 1282;
        public static final int test_mtrl_calendar_day_selected = 1283;
        public static final int tooltip_background_dark = 1284;
        public static final int tooltip_background_light = 1285;
    }

    /**
     * 89 constants, numbered 1627 to 1715, one apart and in name order. Within each group the sort
     * puts names by the letters after the shared part: mtrl_progress_*, then mtrl_shape_*,
     * mtrl_slider_*, mtrl_snackbar_*, and so on.
     */
    public static final class dimen {
        public static final int mtrl_progress_circular_inset_medium = 1627;
        public static final int mtrl_progress_circular_inset_small = 1628;
        public static final int mtrl_progress_circular_radius = 1629;
        /**
         * Here "mtrl_progress_circular_size" (1630) comes before "..._size_extra_small" (1631),
         * because a name sorts ahead of any longer name it is a prefix of.
         */
        public static final int mtrl_progress_circular_size = 1630;
        public static final int mtrl_progress_circular_size_extra_small = 1631;
        public static final int mtrl_progress_circular_size_medium = 1632;
        public static final int mtrl_progress_circular_size_small = 1633;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 1634;
        public static final int mtrl_progress_circular_track_thickness_medium = 1635;
        public static final int mtrl_progress_circular_track_thickness_small = 1636;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 1637;
        public static final int mtrl_progress_track_thickness = 1638;
        public static final int mtrl_shape_corner_size_large_component = 1639;
        public static final int mtrl_shape_corner_size_medium_component = 1640;
        public static final int mtrl_shape_corner_size_small_component = 1641;
        public static final int mtrl_slider_halo_radius = 1642;
        public static final int mtrl_slider_label_padding = 1643;
        public static final int mtrl_slider_label_radius = 1644;
        public static final int mtrl_slider_label_square_side = 1645;
        public static final int mtrl_slider_thumb_elevation = 1646;
        public static final int mtrl_slider_thumb_radius = 1647;
        public static final int mtrl_slider_track_height = 1648;
        public static final int mtrl_slider_track_side_padding = 1649;
        public static final int mtrl_slider_track_top = 1650;
        public static final int mtrl_slider_widget_height = 1651;
        public static final int mtrl_snackbar_action_text_color_alpha = 1652;
        public static final int mtrl_snackbar_background_corner_radius = 1653;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1654;
        public static final int mtrl_snackbar_margin = 1655;
        public static final int mtrl_snackbar_message_margin_horizontal = 1656;
        public static final int mtrl_snackbar_padding_horizontal = 1657;
        /**
         * Entries mixing camelCase and underscores, such as mtrl_tooltip_arrowSize (1669), are
         * ordered character by character like the rest. Renaming one can move it to a different
         * slot in the run.
         */
        public static final int mtrl_switch_thumb_elevation = 1658;
        public static final int mtrl_textinput_box_corner_radius_medium = 1659;
        public static final int mtrl_textinput_box_corner_radius_small = 1660;
        public static final int mtrl_textinput_box_label_cutout_padding = 1661;
        public static final int mtrl_textinput_box_stroke_width_default = 1662;
        public static final int mtrl_textinput_box_stroke_width_focused = 1663;
        public static final int mtrl_textinput_counter_margin_start = 1664;
        public static final int mtrl_textinput_end_icon_margin_start = 1665;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1666;
        public static final int mtrl_textinput_start_icon_margin_end = 1667;
        public static final int mtrl_toolbar_default_height = 1668;
        public static final int mtrl_tooltip_arrowSize = 1669;
        public static final int mtrl_tooltip_cornerSize = 1670;
        public static final int mtrl_tooltip_minHeight = 1671;
        public static final int mtrl_tooltip_minWidth = 1672;
        public static final int mtrl_tooltip_padding = 1673;
        public static final int mtrl_transition_shared_axis_slide_distance = 1674;
        public static final int notification_action_icon_size = 1675;
        public static final int notification_action_text_size = 1676;
        public static final int notification_big_circle_margin = 1677;
        public static final int notification_content_margin_start = 1678;
        public static final int notification_large_icon_height = 1679;
        public static final int notification_large_icon_width = 1680;
        public static final int notification_main_column_padding_top = 1681;
        public static final int notification_media_narrow_margin = 1682;
        public static final int notification_right_icon_size = 1683;
        public static final int notification_right_side_padding_top = 1684;
        public static final int notification_small_icon_background_padding = 1685;
        public static final int notification_small_icon_size_as_large = 1686;
        public static final int notification_subtext_size = 1687;
        public static final int notification_top_pad = 1688;
        public static final int notification_top_pad_large_text = 1689;
        public static final int subtitle_corner_radius = 1690;
        public static final int subtitle_outline_width = 1691;
        public static final int subtitle_shadow_offset = 1692;
        public static final int subtitle_shadow_radius = 1693;
        public static final int test_mtrl_calendar_day_cornerSize = 1694;
        /**
         * The test_navigation_bar_* entries take 1695 to 1705, an unbroken run of 11 values in
         * name order. A new test_navigation_bar name inside that range would shift
         * title_bar_fount_size and everything after it.
         */
        public static final int test_navigation_bar_active_item_max_width = 1695;
        public static final int test_navigation_bar_active_item_min_width = 1696;
        public static final int test_navigation_bar_active_text_size = 1697;
        public static final int test_navigation_bar_elevation = 1698;
        public static final int test_navigation_bar_height = 1699;
        public static final int test_navigation_bar_icon_size = 1700;
        public static final int test_navigation_bar_item_max_width = 1701;
        public static final int test_navigation_bar_item_min_width = 1702;
        public static final int test_navigation_bar_label_padding = 1703;
        public static final int test_navigation_bar_shadow_height = 1704;
        public static final int test_navigation_bar_text_size = 1705;
        public static final int title_bar_fount_size = 1706;
        public static final int tooltip_corner_radius = 1707;
        public static final int tooltip_horizontal_padding = 1708;
        public static final int tooltip_margin = 1709;
        public static final int tooltip_precise_anchor_extra_offset = 1710;
        public static final int tooltip_precise_anchor_threshold = 1711;
        public static final int tooltip_vertical_padding = 1712;
        public static final int tooltip_y_offset_non_touch = 1713;
        public static final int tooltip_y_offset_touch = 1714;
        /**
         * This is the last name in sort order, so a new name that sorts after it can take 1716
         * without renumbering anything above.
         */
        public static final int widget_margin = 1715;
    }
}
