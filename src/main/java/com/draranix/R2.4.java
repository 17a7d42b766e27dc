package com.draranix;

/**
 * Holds resource identifiers as compile-time constants. Every field is static final with a literal
 * initialiser, so javac copies the number into each class that reads it. Changing a value here
 * therefore has no effect on callers compiled earlier until they are rebuilt. The same property
 * lets these fields be used as switch case labels and annotation arguments, where a non-constant
 * field is rejected. The nested class names are lowercase so that references read as
 * R2.string.app_name.
 */
public final class R2 {
	/**
	 * Menu identifiers take 3628 and 3629. The single plural entry follows at 3630 and strings
	 * start at 3631, so the shown groups do not overlap. Keep the numbers unique across groups,
	 * because a bare int carries no record of the group it came from.
	 */
	public static final class menu {
		public static final int example_menu = 3628;
		public static final int example_menu2 = 3629;
	}

	/**
	 * On Android a plurals resource is read with a quantity to pick the matching text, not as a
	 * plain string. That is why this entry sits in its own group even though its name resembles
	 * the string entries.
	 */
	public static final class plurals {
		public static final int mtrl_badge_content_description = 3630;
	}

	/**
	 * Strings run without gaps from 3631 to 3791, which is 161 entries, declared in name order
	 * with '_' sorting before letters. For example, app_name at 3658 precedes
	 * appbar_scrolling_view_behavior at 3659. If any number is reassigned, callers compiled
	 * against the old value keep using it, so all users must be recompiled together.
	 */
	public static final class string {
		public static final int abc_action_bar_home_description = 3631;
		public static final int abc_action_bar_up_description = 3632;
		public static final int abc_action_menu_overflow_description = 3633;
		public static final int abc_action_mode_done = 3634;
		public static final int abc_activity_chooser_view_see_all = 3635;
		public static final int abc_activitychooserview_choose_application = 3636;
		public static final int abc_capital_off = 3637;
		public static final int abc_capital_on = 3638;
		public static final int abc_menu_alt_shortcut_label = 3639;
		public static final int abc_menu_ctrl_shortcut_label = 3640;
		public static final int abc_menu_delete_shortcut_label = 3641;
		public static final int abc_menu_enter_shortcut_label = 3642;
		public static final int abc_menu_function_shortcut_label = 3643;
		public static final int abc_menu_meta_shortcut_label = 3644;
		public static final int abc_menu_shift_shortcut_label = 3645;
		public static final int abc_menu_space_shortcut_label = 3646;
		public static final int abc_menu_sym_shortcut_label = 3647;
		public static final int abc_prepend_shortcut_label = 3648;
		public static final int abc_search_hint = 3649;
		public static final int abc_searchview_description_clear = 3650;
		public static final int abc_searchview_description_query = 3651;
		public static final int abc_searchview_description_search = 3652;
		public static final int abc_searchview_description_submit = 3653;
		public static final int abc_searchview_description_voice = 3654;
		public static final int abc_shareactionprovider_share_with = 3655;
		public static final int abc_shareactionprovider_share_with_application = 3656;
		public static final int abc_toolbar_collapse_description = 3657;
		public static final int app_name = 3658;
		public static final int appbar_scrolling_view_behavior = 3659;
		public static final int bottom_sheet_behavior = 3660;
		public static final int bottomsheet_action_expand_halfway = 3661;
		public static final int can_not_get_location = 3662;
		public static final int character_counter_content_description = 3663;
		public static final int character_counter_overflowed_content_description = 3664;
		public static final int character_counter_pattern = 3665;
		public static final int chip_text = 3666;
		public static final int clear_text_end_icon_content_description = 3667;
		public static final int close = 3668;
		public static final int common_google_play_services_enable_button = 3669;
		public static final int common_google_play_services_enable_text = 3670;
		public static final int common_google_play_services_enable_title = 3671;
		public static final int common_google_play_services_install_button = 3672;
		public static final int common_google_play_services_install_text = 3673;
		public static final int common_google_play_services_install_title = 3674;
		public static final int common_google_play_services_notification_channel_name = 3675;
		public static final int common_google_play_services_notification_ticker = 3676;
		public static final int common_google_play_services_unknown_issue = 3677;
		public static final int common_google_play_services_unsupported_text = 3678;
		public static final int common_google_play_services_update_button = 3679;
		public static final int common_google_play_services_update_text = 3680;
		public static final int common_google_play_services_update_title = 3681;
		public static final int common_google_play_services_updating_text = 3682;
		public static final int common_google_play_services_wear_update_text = 3683;
		public static final int common_open_on_phone = 3684;
		public static final int common_signin_button_text = 3685;
		public static final int common_signin_button_text_long = 3686;
		public static final int confirm_device_credential_password = 3687;
		public static final int default_error_msg = 3688;
		public static final int enable_permissions = 3689;
		public static final int error_gps_not_enabled = 3690;
		public static final int error_icon_content_description = 3691;
		public static final int error_no_internet_connection = 3692;
		public static final int error_not_grant_location_permission = 3693;
		public static final int exposed_dropdown_menu_content_description = 3694;
		public static final int fab_transformation_scrim_behavior = 3695;
		public static final int fab_transformation_sheet_behavior = 3696;
		public static final int fcm_fallback_notification_channel_label = 3697;
		public static final int fingerprint_dialog_touch_sensor = 3698;
		public static final int fingerprint_error_hw_not_available = 3699;
		public static final int fingerprint_error_hw_not_present = 3700;
		public static final int fingerprint_error_lockout = 3701;
		public static final int fingerprint_error_no_fingerprints = 3702;
		public static final int fingerprint_error_user_canceled = 3703;
		public static final int fingerprint_not_recognized = 3704;
		public static final int firebase_database_url = 3705;
		public static final int gcm_defaultSenderId = 3706;
		public static final int generic_error_no_device_credential = 3707;
		public static final int generic_error_no_keyguard = 3708;
		public static final int generic_error_user_canceled = 3709;
		public static final int get_current_location = 3710;
		/**
		 * Like the neighbouring key, id and bucket fields, this holds only the integer identifier
		 * of a resource entry. The text it names is not stored in this class.
		 */
		public static final int google_api_key = 3711;
		public static final int google_app_id = 3712;
		public static final int google_crash_reporting_api_key = 3713;
		public static final int google_maps_key = 3714;
		public static final int google_storage_bucket = 3715;
		public static final int gps_not_enabled = 3716;
		public static final int hide_bottom_view_on_scroll_behavior = 3717;
		public static final int icon_content_description = 3718;
		public static final int item_view_role_description = 3719;
		public static final int loading_dialog_content = 3720;
		public static final int loading_dialog_title = 3721;
		public static final int location_reject_msg = 3722;
		public static final int location_req_reason = 3723;
		public static final int login_privacy = 3724;
		public static final int material_clock_display_divider = 3725;
		public static final int material_clock_toggle_content_description = 3726;
		public static final int material_hour_selection = 3727;
		public static final int material_hour_suffix = 3728;
		public static final int material_minute_selection = 3729;
		public static final int material_minute_suffix = 3730;
		public static final int material_motion_easing_accelerated = 3731;
		public static final int material_motion_easing_decelerated = 3732;
		public static final int material_motion_easing_emphasized = 3733;
		public static final int material_motion_easing_linear = 3734;
		public static final int material_motion_easing_standard = 3735;
		public static final int material_slider_range_end = 3736;
		public static final int material_slider_range_start = 3737;
		public static final int material_timepicker_am = 3738;
		public static final int material_timepicker_clock_mode_description = 3739;
		public static final int material_timepicker_hour = 3740;
		public static final int material_timepicker_minute = 3741;
		public static final int material_timepicker_pm = 3742;
		public static final int material_timepicker_select_time = 3743;
		public static final int material_timepicker_text_input_mode_description = 3744;
		public static final int mtrl_badge_numberless_content_description = 3745;
		public static final int mtrl_chip_close_icon_content_description = 3746;
		public static final int mtrl_exceed_max_badge_number_content_description = 3747;
		public static final int mtrl_exceed_max_badge_number_suffix = 3748;
		public static final int mtrl_picker_a11y_next_month = 3749;
		public static final int mtrl_picker_a11y_prev_month = 3750;
		public static final int mtrl_picker_announce_current_selection = 3751;
		public static final int mtrl_picker_cancel = 3752;
		public static final int mtrl_picker_confirm = 3753;
		public static final int mtrl_picker_date_header_selected = 3754;
		public static final int mtrl_picker_date_header_title = 3755;
		public static final int mtrl_picker_date_header_unselected = 3756;
		public static final int mtrl_picker_day_of_week_column_header = 3757;
		public static final int mtrl_picker_invalid_format = 3758;
		public static final int mtrl_picker_invalid_format_example = 3759;
		public static final int mtrl_picker_invalid_format_use = 3760;
		public static final int mtrl_picker_invalid_range = 3761;
		public static final int mtrl_picker_navigate_to_year_description = 3762;
		public static final int mtrl_picker_out_of_range = 3763;
		public static final int mtrl_picker_range_header_only_end_selected = 3764;
		public static final int mtrl_picker_range_header_only_start_selected = 3765;
		public static final int mtrl_picker_range_header_selected = 3766;
		public static final int mtrl_picker_range_header_title = 3767;
		public static final int mtrl_picker_range_header_unselected = 3768;
		public static final int mtrl_picker_save = 3769;
		public static final int mtrl_picker_text_input_date_hint = 3770;
		public static final int mtrl_picker_text_input_date_range_end_hint = 3771;
		public static final int mtrl_picker_text_input_date_range_start_hint = 3772;
		public static final int mtrl_picker_text_input_day_abbr = 3773;
		public static final int mtrl_picker_text_input_month_abbr = 3774;
		public static final int mtrl_picker_text_input_year_abbr = 3775;
		public static final int mtrl_picker_toggle_to_calendar_input_mode = 3776;
		public static final int mtrl_picker_toggle_to_day_selection = 3777;
		public static final int mtrl_picker_toggle_to_text_input_mode = 3778;
		public static final int mtrl_picker_toggle_to_year_selection = 3779;
		public static final int network_error = 3780;
		public static final int next = 3781;
		public static final int password_toggle_content_description = 3782;
		public static final int path_password_eye = 3783;
		public static final int path_password_eye_mask_strike_through = 3784;
		public static final int path_password_eye_mask_visible = 3785;
		public static final int path_password_strike_through = 3786;
		public static final int permissions_rationale = 3787;
		public static final int project_id = 3788;
		public static final int search_menu_title = 3789;
		public static final int status_bar_notification_info_overflow = 3790;
		public static final int title_activity_notify_maps = 3791;
	}

	/**
	 * Style numbers start at 4472, not at 3792 where the string range would continue. Do not
	 * derive a style value from a string value, and do not treat the two blocks as adjacent.
	 */
	public static final class style {
		/**
		 * Within this group each value is one greater than the previous in numeric order, from
		 * 4472 to 4526: 55 entries with no gaps, once the Year entries below are taken in value
		 * order.
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4472;
		public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4473;
		public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4474;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4475;
		/**
		 * Declaration order and numeric order differ here. YearNavigationButton is declared before
		 * Year_Selected and Year_Today, yet it holds 4478, after their 4476 and 4477. Code that
		 * walks these constants must sort by value and not rely on source order.
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4478;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4476;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4477;
		public static final int Widget_MaterialComponents_NavigationRailView = 4479;
		public static final int Widget_MaterialComponents_NavigationRailView_Colored = 4480;
		public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 4481;
		public static final int Widget_MaterialComponents_NavigationRailView_Compact = 4482;
		public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 4483;
		public static final int Widget_MaterialComponents_NavigationView = 4484;
		public static final int Widget_MaterialComponents_PopupMenu = 4485;
		public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4486;
		public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4487;
		public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4488;
		public static final int Widget_MaterialComponents_ProgressIndicator = 4489;
		public static final int Widget_MaterialComponents_ShapeableImageView = 4490;
		public static final int Widget_MaterialComponents_Slider = 4491;
		public static final int Widget_MaterialComponents_Snackbar = 4492;
		public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4493;
		public static final int Widget_MaterialComponents_Snackbar_TextView = 4494;
		public static final int Widget_MaterialComponents_TabLayout = 4495;
		public static final int Widget_MaterialComponents_TabLayout_Colored = 4496;
		public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4497;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4498;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4499;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4500;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4501;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4502;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4503;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4504;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4505;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4506;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4507;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4508;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4509;
		public static final int Widget_MaterialComponents_TextView = 4510;
		public static final int Widget_MaterialComponents_TimePicker = 4511;
		public static final int Widget_MaterialComponents_TimePicker_Button = 4512;
		public static final int Widget_MaterialComponents_TimePicker_Clock = 4513;
		public static final int Widget_MaterialComponents_TimePicker_Display = 4514;
		public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4515;
		public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4516;
		public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4517;
		public static final int Widget_MaterialComponents_Toolbar = 4518;
		public static final int Widget_MaterialComponents_Toolbar_Primary = 4519;
		public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4520;
		public static final int Widget_MaterialComponents_Toolbar_Surface = 4521;
		public static final int Widget_MaterialComponents_Tooltip = 4522;
		public static final int Widget_Support_CoordinatorLayout = 4523;
		public static final int amu_Bubble_TextAppearance_Dark = 4524;
		public static final int amu_Bubble_TextAppearance_Light = 4525;
		public static final int amu_ClusterIcon_TextAppearance = 4526;
	}
}
