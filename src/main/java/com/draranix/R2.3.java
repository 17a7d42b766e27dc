package com.draranix;

/**
 * Holds integer identifiers as nested groups of constants. Being final, it cannot be subclassed,
 * so R2.style always resolves to the group declared here. Every value shown is a small positive
 * int, between 3915 and 4317.
 */
public final class R2 {

	/**
	 * Groups the style identifiers so callers write R2.style.Name. The constants are plain ints,
	 * so the type system will not stop a style value being passed where some other kind of int is
	 * expected.
	 */
	public static final class style {

		/**
		 * Each field is static final and set from a literal, which makes it a compile-time
		 * constant. javac copies the number into every class that reads it. After changing a value
		 * here, every referencing class must be recompiled or it keeps the old number. Because
		 * they are constants, these fields can also be used as switch case labels. All values in
		 * this group are distinct, and two equal values used as labels in one switch would fail to
		 * compile.
		 */
		public static final int Base_V14_Theme_MaterialComponents_Light            = 3915;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge     = 3916;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3917;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog     = 3918;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge= 3919;
		/**
		 * The numbers do not follow the name order. This ThemeOverlay entry is 3932 and sits above
		 * Theme entries numbered 3924 to 3931. Code must not assume that a later line has a larger
		 * value, or that one name's value can be found by adding to another's.
		 */
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog             = 3932;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog= 3933;
		/**
		 * 3924 through 3931 run in line order here, but the block as a whole interleaves with 3932
		 * and 3933 above. A range check such as "between Base_V21_Theme_AppCompat and
		 * Base_V21_Theme_MaterialComponents_Light_Dialog" would leave out the two ThemeOverlay
		 * entries above it.
		 */
		public static final int Base_V21_Theme_AppCompat                           = 3924;
		public static final int Base_V21_Theme_AppCompat_Dialog                    = 3925;
		public static final int Base_V21_Theme_AppCompat_Light                     = 3926;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog              = 3927;
		public static final int Base_V21_Theme_MaterialComponents                  = 3928;
		public static final int Base_V21_Theme_MaterialComponents_Dialog           = 3929;
		public static final int Base_V21_Theme_MaterialComponents_Light            = 3930;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog     = 3931;
		public static final int Base_V22_Theme_AppCompat                           = 3934;
		public static final int Base_V22_Theme_AppCompat_Light                     = 3935;
		public static final int Base_V23_Theme_AppCompat                           = 3936;
		public static final int Base_V23_Theme_AppCompat_Light                     = 3937;
		public static final int Base_V26_Theme_AppCompat                           = 3938;
		public static final int Base_V26_Theme_AppCompat_Light                     = 3939;
		public static final int Base_V26_Widget_AppCompat_Toolbar                  = 3940;
		public static final int Base_V28_Theme_AppCompat                           = 3941;
		public static final int Base_V28_Theme_AppCompat_Light                     = 3942;
		/**
		 * Names are sorted by character code, and '_' sorts after capital letters, so
		 * "ThemeOverlay" comes before "Theme_". That is why this 3947 entry appears ahead of 3943
		 * to 3946. Keep that sort rule if you add a name, so lookups by eye stay reliable.
		 */
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog              = 3947;
		public static final int Base_V7_Theme_AppCompat                            = 3943;
		public static final int Base_V7_Theme_AppCompat_Dialog                     = 3944;
		public static final int Base_V7_Theme_AppCompat_Light                      = 3945;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog               = 3946;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView      = 3948;
		public static final int Base_V7_Widget_AppCompat_EditText                  = 3949;
		public static final int Base_V7_Widget_AppCompat_Toolbar                   = 3950;
		public static final int Base_Widget_AppCompat_ActionBar                    = 3951;
		public static final int Base_Widget_AppCompat_ActionBar_Solid              = 3952;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar             = 3953;
		public static final int Base_Widget_AppCompat_ActionBar_TabText            = 3954;
		public static final int Base_Widget_AppCompat_ActionBar_TabView            = 3955;
		public static final int Base_Widget_AppCompat_ActionButton                 = 3956;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode       = 3957;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow        = 3958;
		public static final int Base_Widget_AppCompat_ActionMode                   = 3959;
		public static final int Base_Widget_AppCompat_ActivityChooserView          = 3960;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView         = 3961;
		public static final int Base_Widget_AppCompat_Button                       = 3962;
		/**
		 * ButtonBar is 3968, while the Button_ variants below it are 3963 to 3967. The same
		 * character-order rule puts these lines out of numeric sequence.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar                    = 3968;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog        = 3969;
		public static final int Base_Widget_AppCompat_Button_Borderless            = 3963;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored    = 3964;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3965;
		public static final int Base_Widget_AppCompat_Button_Colored               = 3966;
		public static final int Base_Widget_AppCompat_Button_Small                 = 3967;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox      = 3970;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton   = 3971;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch        = 3972;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle            = 3973;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common     = 3974;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner         = 3975;
		public static final int Base_Widget_AppCompat_EditText                     = 3976;
		public static final int Base_Widget_AppCompat_ImageButton                  = 3977;
		public static final int Base_Widget_AppCompat_Light_ActionBar              = 3978;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid       = 3979;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar       = 3980;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText      = 3981;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse= 3982;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView      = 3983;
		public static final int Base_Widget_AppCompat_Light_PopupMenu              = 3984;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow     = 3985;
		public static final int Base_Widget_AppCompat_ListMenuView                 = 3986;
		public static final int Base_Widget_AppCompat_ListPopupWindow              = 3987;
		public static final int Base_Widget_AppCompat_ListView                     = 3988;
		public static final int Base_Widget_AppCompat_ListView_DropDown            = 3989;
		public static final int Base_Widget_AppCompat_ListView_Menu                = 3990;
		public static final int Base_Widget_AppCompat_PopupMenu                    = 3991;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow           = 3992;
		public static final int Base_Widget_AppCompat_PopupWindow                  = 3993;
		public static final int Base_Widget_AppCompat_ProgressBar                  = 3994;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal       = 3995;
		public static final int Base_Widget_AppCompat_RatingBar                    = 3996;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator          = 3997;
		public static final int Base_Widget_AppCompat_RatingBar_Small              = 3998;
		public static final int Base_Widget_AppCompat_SearchView                   = 3999;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar         = 4000;
		public static final int Base_Widget_AppCompat_SeekBar                      = 4001;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete             = 4002;
		public static final int Base_Widget_AppCompat_Spinner                      = 4003;
		public static final int Base_Widget_AppCompat_Spinner_Underlined           = 4004;
		public static final int Base_Widget_AppCompat_TextView                     = 4005;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem         = 4006;
		public static final int Base_Widget_AppCompat_Toolbar                      = 4007;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation    = 4008;
		public static final int Base_Widget_Design_TabLayout                       = 4009;
		/**
		 * Lines without a space before '=' still declare ordinary int constants. The spacing has
		 * no effect on the value.
		 */
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView= 4010;
		public static final int Base_Widget_MaterialComponents_CheckedTextView     = 4011;
		public static final int Base_Widget_MaterialComponents_Chip                = 4012;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton= 4013;
		public static final int Base_Widget_MaterialComponents_PopupMenu           = 4014;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu= 4015;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow= 4016;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow  = 4017;
		public static final int Base_Widget_MaterialComponents_Slider              = 4018;
		public static final int Base_Widget_MaterialComponents_Snackbar            = 4019;
		public static final int Base_Widget_MaterialComponents_TextInputEditText   = 4020;
		public static final int Base_Widget_MaterialComponents_TextInputLayout     = 4021;
		public static final int Base_Widget_MaterialComponents_TextView            = 4022;
		public static final int CardView                                           = 4023;
		public static final int CardView_Dark                                      = 4024;
		public static final int CardView_Light                                     = 4025;
		public static final int CustomExtendedFloating                             = 4026;
		public static final int EmptyTheme                                         = 4027;
		public static final int MaterialAlertDialog_MaterialComponents             = 4028;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text    = 4029;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar= 4030;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner= 4031;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon  = 4032;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked= 4033;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel  = 4034;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked= 4035;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text   = 4036;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked= 4037;
		public static final int MyMaterialTheme                                    = 4038;
		public static final int Platform_AppCompat                                 = 4039;
		public static final int Platform_AppCompat_Light                           = 4040;
		public static final int Platform_MaterialComponents                        = 4041;
		public static final int Platform_MaterialComponents_Dialog                 = 4042;
		public static final int Platform_MaterialComponents_Light                 = 4043;
		public static final int Platform_MaterialComponents_Light_Dialog           = 4044;
		public static final int Platform_ThemeOverlay_AppCompat                    = 4045;
		public static final int Platform_ThemeOverlay_AppCompat_Dark               = 4046;
		public static final int Platform_ThemeOverlay_AppCompat_Light              = 4047;
		public static final int Platform_V21_AppCompat                             = 4048;
		public static final int Platform_V21_AppCompat_Light                       = 4049;
		public static final int Platform_V25_AppCompat                             = 4050;
		public static final int Platform_V25_AppCompat_Light                       = 4051;
		public static final int Platform_Widget_AppCompat_Spinner                  = 4052;
		public static final int RtlOverlay_DialogWindowTitle_AppCompat             = 4053;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem    = 4054;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon       = 4055;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem          = 4056;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup= 4057;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4058;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow= 4059;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text     = 4060;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title    = 4061;
		/**
		 * SearchView_MagIcon is 4067, and the Search_DropDown entries below it are 4062 to 4066. A
		 * loop from 4062 to 4067 covers all six, but not in the order they are listed.
		 */
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon     = 4067;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown        = 4062;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4063;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4064;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query  = 4065;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text   = 4066;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton          = 4068;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4069;
		public static final int ShapeAppearance_MaterialComponents                  = 4070;
		public static final int ShapeAppearance_MaterialComponents_LargeComponent    = 4071;
		public static final int ShapeAppearance_MaterialComponents_MediumComponent   = 4072;
		public static final int ShapeAppearance_MaterialComponents_SmallComponent    = 4073;
		public static final int ShapeAppearance_MaterialComponents_Test               = 4074;
		public static final int ShapeAppearance_MaterialComponents_Tooltip            = 4075;
		/**
		 * The bare ShapeAppearanceOverlay entry is 4076, one past the last
		 * ShapeAppearance_MaterialComponents value, 4075. The two prefixes share one numeric run,
		 * so neither forms a separate range.
		 */
		public static final int ShapeAppearanceOverlay                              = 4076;
		public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize= 4077;
		public static final int ShapeAppearanceOverlay_BottomRightCut                = 4078;
		public static final int ShapeAppearanceOverlay_Cut                          = 4079;
		public static final int ShapeAppearanceOverlay_DifferentCornerSize          = 4080;
		public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet= 4081;
		public static final int ShapeAppearanceOverlay_MaterialComponents_Chip      = 4082;
		public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton= 4083;
		public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton= 4084;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day= 4085;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen= 4086;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year= 4087;
		public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox= 4088;
		public static final int ShapeAppearanceOverlay_TopLeftCut                    = 4089;
		public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize  = 4090;
		public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day= 4091;
		public static final int Test_Theme_MaterialComponents_MaterialCalendar      = 4092;
		public static final int Test_Widget_MaterialComponents_MaterialCalendar     = 4093;
		public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4094;
		public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected= 4095;
		/**
		 * From 4096 to 4101 the Test names without an underscore follow straight on from the Test_
		 * entries ending at 4095. The numbers continue across the prefix change.
		 */
		public static final int TestStyleWithLineHeight                             = 4096;
		public static final int TestStyleWithLineHeightAppearance                   = 4097;
		public static final int TestStyleWithThemeLineHeightAttribute               = 4098;
		public static final int TestStyleWithoutLineHeight                          = 4099;
		public static final int TestThemeWithLineHeight                             = 4100;
		public static final int TestThemeWithLineHeightDisabled                     = 4101;
		public static final int TextAppearance_AppCompat                           = 4102;
		public static final int TextAppearance_AppCompat_Body1                     = 4103;
		public static final int TextAppearance_AppCompat_Body2                     = 4104;
		public static final int TextAppearance_AppCompat_Button                    = 4105;
		public static final int TextAppearance_AppCompat_Caption                   = 4106;
		public static final int TextAppearance_AppCompat_Display1                  = 4107;
		public static final int TextAppearance_AppCompat_Display2                  = 4108;
		public static final int TextAppearance_AppCompat_Display3                  = 4109;
		public static final int TextAppearance_AppCompat_Display4                  = 4110;
		public static final int TextAppearance_AppCompat_Headline                  = 4111;
		public static final int TextAppearance_AppCompat_Inverse                   = 4112;
		public static final int TextAppearance_AppCompat_Large                     = 4113;
		public static final int TextAppearance_AppCompat_Large_Inverse             = 4114;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle= 4115;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4116;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large= 4117;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small= 4118;
		public static final int TextAppearance_AppCompat_Medium                    = 4119;
		public static final int TextAppearance_AppCompat_Medium_Inverse            = 4120;
		public static final int TextAppearance_AppCompat_Menu                      = 4121;
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle     = 4122;
		public static final int TextAppearance_AppCompat_SearchResult_Title        = 4123;
		public static final int TextAppearance_AppCompat_Small                     = 4124;
		public static final int TextAppearance_AppCompat_Small_Inverse             = 4125;
		public static final int TextAppearance_AppCompat_Subhead                   = 4126;
		public static final int TextAppearance_AppCompat_Subhead_Inverse           = 4127;
		public static final int TextAppearance_AppCompat_Title                     = 4128;
		public static final int TextAppearance_AppCompat_Title_Inverse             = 4129;
		public static final int TextAppearance_AppCompat_Tooltip                   = 4130;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu     = 4131;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4132;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse= 4133;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title    = 4134;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse= 4135;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle= 4136;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse= 4137;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title   = 4138;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse= 4139;
		public static final int TextAppearance_AppCompat_Widget_Button             = 4140;
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored= 4141;
		public static final int TextAppearance_AppCompat_Widget_Button_Colored     = 4142;
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse     = 4143;
		public static final int TextAppearance_AppCompat_Widget_DropDownItem       = 4144;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header   = 4145;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large    = 4146;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small    = 4147;
		public static final int TextAppearance_AppCompat_Widget_Switch             = 4148;
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem= 4149;
		/**
		 * Entries from here on are spaced unevenly before '=', but their values still rise by one
		 * per line up to 4190.
		 */
		public static final int TextAppearance_Compat_Notification                  = 4150;
		public static final int TextAppearance_Compat_Notification_Info            = 4151;
		public static final int TextAppearance_Compat_Notification_Info_Media      = 4152;
		public static final int TextAppearance_Compat_Notification_Line2            = 4153;
		public static final int TextAppearance_Compat_Notification_Line2_Media      = 4154;
		public static final int TextAppearance_Compat_Notification_Media            = 4155;
		public static final int TextAppearance_Compat_Notification_Time             = 4156;
		public static final int TextAppearance_Compat_Notification_Time_Media       = 4157;
		public static final int TextAppearance_Compat_Notification_Title            = 4158;
		public static final int TextAppearance_Compat_Notification_Title_Media      = 4159;
		public static final int TextAppearance_Design_CollapsingToolbar_Expanded   = 4160;
		public static final int TextAppearance_Design_Counter                       = 4161;
		public static final int TextAppearance_Design_Counter_Overflow              = 4162;
		public static final int TextAppearance_Design_Error                         = 4163;
		public static final int TextAppearance_Design_HelperText                    = 4164;
		public static final int TextAppearance_Design_Hint                          = 4165;
		public static final int TextAppearance_Design_Placeholder                   = 4166;
		public static final int TextAppearance_Design_Prefix                        = 4167;
		public static final int TextAppearance_Design_Snackbar_Message              = 4168;
		public static final int TextAppearance_Design_Suffix                        = 4169;
		public static final int TextAppearance_Design_Tab                           = 4170;
		public static final int TextAppearance_MaterialComponents_Badge             = 4171;
		public static final int TextAppearance_MaterialComponents_Body1             = 4172;
		public static final int TextAppearance_MaterialComponents_Body2             = 4173;
		public static final int TextAppearance_MaterialComponents_Button            = 4174;
		public static final int TextAppearance_MaterialComponents_Caption           = 4175;
		public static final int TextAppearance_MaterialComponents_Chip              = 4176;
		public static final int TextAppearance_MaterialComponents_Headline1         = 4177;
		public static final int TextAppearance_MaterialComponents_Headline2         = 4178;
		public static final int TextAppearance_MaterialComponents_Headline3         = 4179;
		public static final int TextAppearance_MaterialComponents_Headline4         = 4180;
		public static final int TextAppearance_MaterialComponents_Headline5         = 4181;
		public static final int TextAppearance_MaterialComponents_Headline6         = 4182;
		public static final int TextAppearance_MaterialComponents_Overline          = 4183;
		public static final int TextAppearance_MaterialComponents_Subtitle1         = 4184;
		public static final int TextAppearance_MaterialComponents_Subtitle2         = 4185;
		public static final int TextAppearance_MaterialComponents_TimePicker_Title  = 4186;
		public static final int TextAppearance_MaterialComponents_Tooltip            = 4187;
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item  = 4188;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle   = 4189;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title       = 4190;
		/**
		 * The numbers jump from 4190 to 4269. No constant in this group holds 4191 to 4268, so
		 * code that iterates from the lowest to the highest value will meet numbers with no name
		 * here.
		 */
		public static final int ThemeOverlay_AppCompat                              = 4269;
		public static final int ThemeOverlay_AppCompat_ActionBar                    = 4270;
		public static final int ThemeOverlay_AppCompat_Dark                         = 4271;
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar               = 4272;
		public static final int ThemeOverlay_AppCompat_DayNight                     = 4273;
		public static final int ThemeOverlay_AppCompat_DayNight_ActionBar          = 4274;
		public static final int ThemeOverlay_AppCompat_Dialog                       = 4275;
		/**
		 * 4317 stands alone, 42 past the 4275 above it. It is the largest value in the group. Any
		 * table sized or indexed by these numbers must reach at least 4317, not 4275.
		 */
		public static final int ThemeOverlayColorAccentRed                          = 4317;
	}
}
