package com.draranix;

// Resource ID constants for the attr, array and anim groups.
public final class R2 {
	/**
	 * Every value in this class is a bare int with no group tag. The compiler therefore accepts an
	 * anim constant wherever an array or attr one is expected, and only distinct numbers across
	 * groups keep them apart. A switch whose case labels mix groups relies on the same rule, since
	 * two equal values would be a duplicate case label and fail to compile.
	 */
	public static final class anim {
		/**
		 * Each constant is a compile-time constant, so javac copies the literal into every class
		 * that reads it instead of looking it up at run time. Changing a number here leaves
		 * already compiled callers holding the old value until they are rebuilt as well.
		 */
		public static final int abc_fade_in=1;
		public static final int abc_fade_out=2;
		public static final int abc_grow_fade_in_from_bottom=3;
		public static final int abc_popup_enter=4;
		public static final int abc_popup_exit=5;
		public static final int abc_shrink_fade_out_from_bottom=6;
		public static final int abc_slide_in_bottom=7;
		public static final int abc_slide_in_top=8;
		public static final int abc_slide_out_bottom=9;
		public static final int abc_slide_out_top=10;
		public static final int abc_tooltip_enter=11;
		public static final int abc_tooltip_exit=12;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;
		public static final int btn_checkbox_to_checked_icon_null_animation=15;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;
		public static final int btn_checkbox_to_unchecked_icon_null_animation=18;
		public static final int btn_radio_to_off_mtrl_dot_group_animation=19;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;
		public static final int btn_radio_to_on_mtrl_dot_group_animation=22;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;
		public static final int design_bottom_sheet_slide_in=25;
		public static final int design_bottom_sheet_slide_out=26;
		public static final int design_snackbar_in=27;
		public static final int design_snackbar_out=28;
		public static final int fade_in=29;
		public static final int fade_in_slow=30;
		public static final int fade_out=31;
		public static final int fragment_close_enter=32;
		public static final int fragment_close_exit=33;
		public static final int fragment_fade_enter=34;
		public static final int fragment_fade_exit=35;
		public static final int fragment_fast_out_extra_slow_in=36;
		public static final int fragment_open_enter=37;
		public static final int fragment_open_exit=38;
		public static final int hold=39;
		public static final int mtrl_bottom_sheet_slide_in=40;
		public static final int mtrl_bottom_sheet_slide_out=41;
		public static final int mtrl_card_lowers_interpolator=42;
		public static final int rotate_180=43;
		public static final int rotate_180_1=44;
		public static final int rotate_360=45;
		public static final int rotate_around_center_point=46;
		public static final int slide_in_bottom=47;
		public static final int slide_in_bottom_1000=48;
		public static final int slide_in_down=49;
		public static final int slide_in_down_dialog=50;
		public static final int slide_in_left=51;
		public static final int slide_in_left_1000=52;
		public static final int slide_in_right=53;
		public static final int slide_in_right_1000=54;
		public static final int slide_in_top=55;
		public static final int slide_in_top_1000=56;
		public static final int slide_in_up=57;
		public static final int slide_out_bottom=58;
		public static final int slide_out_bottom_50=59;
		public static final int slide_out_down=60;
		public static final int slide_out_left_1=61;
		public static final int slide_out_to_top=62;
		public static final int slide_out_to_top_400=63;
		public static final int slide_out_top=64;
		public static final int translate_down=65;
		public static final int translate_up=66;
		/**
		 * This is the last anim value. The next number, 68, already belongs to array_dot_active,
		 * so a new animation cannot simply take it without colliding across groups.
		 */
		public static final int zoom_out_icon1=67;
	}

	/**
	 * Array IDs pick up where anim stops, with 15 entries numbered 68 through 82 and no gaps.
	 * Names are in alphabetical order and values rise with them, so array_dot_active is 68 and
	 * notify_type_02 is 82.
	 */
	public static final class array {
		/**
		 * Values rise in name order. A name inserted mid-list would either break that ordering or
		 * shift every later value up by one. Under the inlining rule, each shifted value then has
		 * to be rebuilt into its callers.
		 */
		public static final int array_dot_active=68;
		public static final int array_dot_inactive=69;
		public static final int assume_strong_biometrics_models=70;
		public static final int crypto_fingerprint_fallback_prefixes=71;
		public static final int crypto_fingerprint_fallback_vendors=72;
		public static final int delay_showing_prompt_models=73;
		public static final int flood_depth_type=74;
		public static final int flood_high_type=75;
		public static final int flood_length_type=76;
		public static final int flood_width_type=77;
		public static final int hide_fingerprint_instantly_prefixes=78;
		public static final int login_type=79;
		public static final int notify_add_image=80;
		public static final int notify_type_01=81;
		/**
		 * This is the highest array value. The attr group starts at 622, well above it, so the
		 * three groups shown here never share a number.
		 */
		public static final int notify_type_02=82;
	}

	/**
	 * Attribute IDs run from 622 to 1028 with no gaps. That is 1028 - 622 + 1 = 407 entries, again
	 * one per name in alphabetical order.
	 */
	public static final class attr {
		/**
		 * Because every initialiser is a literal, these names may appear in switch case labels and
		 * annotation element values, where Java accepts only constant expressions. Turning any of
		 * them into a method call or a non-final field would break every such use at compile time.
		 */
		public static final int linearProgressIndicatorStyle=622;
		public static final int listChoiceBackgroundIndicator=623;
		public static final int listChoiceIndicatorMultipleAnimated=624;
		public static final int listChoiceIndicatorSingleAnimated=625;
		public static final int listDividerAlertDialog=626;
		public static final int listItemLayout=627;
		public static final int listLayout=628;
		public static final int listMenuViewStyle=629;
		public static final int listPopupWindowStyle=630;
		public static final int listPreferredItemHeight=631;
		public static final int listPreferredItemHeightLarge=632;
		public static final int listPreferredItemHeightSmall=633;
		public static final int listPreferredItemPaddingEnd=634;
		public static final int listPreferredItemPaddingLeft=635;
		public static final int listPreferredItemPaddingRight=636;
		public static final int listPreferredItemPaddingStart=637;
		public static final int liteMode=638;
		public static final int logo=639;
		public static final int logoDescription=640;
		public static final int mapId=641;
		public static final int mapType=642;
		public static final int materialAlertDialogBodyTextStyle=643;
		public static final int materialAlertDialogTheme=644;
		public static final int materialAlertDialogTitleIconStyle=645;
		public static final int materialAlertDialogTitlePanelStyle=646;
		public static final int materialAlertDialogTitleTextStyle=647;
		public static final int materialButtonOutlinedStyle=648;
		public static final int materialButtonStyle=649;
		public static final int materialButtonToggleGroupStyle=650;
		public static final int materialCalendarDay=651;
		public static final int materialCalendarFullscreenTheme=652;
		public static final int materialCalendarHeaderCancelButton=653;
		public static final int materialCalendarHeaderConfirmButton=654;
		public static final int materialCalendarHeaderDivider=655;
		public static final int materialCalendarHeaderLayout=656;
		public static final int materialCalendarHeaderSelection=657;
		public static final int materialCalendarHeaderTitle=658;
		public static final int materialCalendarHeaderToggleButton=659;
		public static final int materialCalendarMonth=660;
		public static final int materialCalendarMonthNavigationButton=661;
		public static final int materialCalendarStyle=662;
		public static final int materialCalendarTheme=663;
		public static final int materialCalendarYearNavigationButton=664;
		public static final int materialCardViewStyle=665;
		public static final int materialCircleRadius=666;
		public static final int materialClockStyle=667;
		public static final int materialThemeOverlay=668;
		public static final int materialTimePickerStyle=669;
		public static final int materialTimePickerTheme=670;
		public static final int maxAcceleration=671;
		public static final int maxActionInlineWidth=672;
		public static final int maxButtonHeight=673;
		public static final int maxCharacterCount=674;
		public static final int maxHeight=675;
		public static final int maxImageSize=676;
		public static final int maxLines=677;
		public static final int maxVelocity=678;
		public static final int maxWidth=679;
		public static final int measureWithLargestChild=680;
		public static final int menu=681;
		public static final int menuGravity=682;
		public static final int minHeight=683;
		public static final int minHideDelay=684;
		public static final int minSeparation=685;
		public static final int minTouchTargetSize=686;
		public static final int minWidth=687;
		public static final int mock_diagonalsColor=688;
		public static final int mock_label=689;
		public static final int mock_labelBackgroundColor=690;
		public static final int mock_labelColor=691;
		public static final int mock_showDiagonals=692;
		public static final int mock_showLabel=693;
		public static final int motionDebug=694;
		public static final int motionDurationLong1=695;
		public static final int motionDurationLong2=696;
		public static final int motionDurationMedium1=697;
		public static final int motionDurationMedium2=698;
		public static final int motionDurationShort1=699;
		public static final int motionDurationShort2=700;
		public static final int motionEasingAccelerated=701;
		public static final int motionEasingDecelerated=702;
		public static final int motionEasingEmphasized=703;
		public static final int motionEasingLinear=704;
		public static final int motionEasingStandard=705;
		public static final int motionInterpolator=706;
		public static final int motionPath=707;
		public static final int motionPathRotate=708;
		public static final int motionProgress=709;
		public static final int motionStagger=710;
		public static final int motionTarget=711;
		public static final int motion_postLayoutCollision=712;
		public static final int motion_triggerOnCollision=713;
		public static final int moveWhenScrollAtTop=714;
		public static final int multiChoiceItemLayout=715;
		public static final int navigationContentDescription=716;
		public static final int navigationIcon=717;
		public static final int navigationIconTint=718;
		public static final int navigationMode=719;
		public static final int navigationRailStyle=720;
		public static final int navigationViewStyle=721;
		public static final int nestedScrollFlags=722;
		public static final int nestedScrollViewStyle=723;
		public static final int nestedScrollable=724;
		public static final int number=725;
		public static final int numericModifiers=726;
		public static final int onCross=727;
		public static final int onHide=728;
		public static final int onNegativeCross=729;
		public static final int onPositiveCross=730;
		public static final int onShow=731;
		public static final int onTouchUp=732;
		public static final int overlapAnchor=733;
		public static final int overlay=734;
		public static final int paddingBottomNoButtons=735;
		public static final int paddingBottomSystemWindowInsets=736;
		public static final int paddingEnd=737;
		public static final int paddingLeftSystemWindowInsets=738;
		public static final int paddingRightSystemWindowInsets=739;
		public static final int paddingStart=740;
		public static final int paddingTopNoTitle=741;
		public static final int paddingTopSystemWindowInsets=742;
		public static final int panelBackground=743;
		public static final int panelMenuListTheme=744;
		public static final int panelMenuListWidth=745;
		public static final int passwordToggleContentDescription=746;
		public static final int passwordToggleDrawable=747;
		public static final int passwordToggleEnabled=748;
		public static final int passwordToggleTint=749;
		public static final int passwordToggleTintMode=750;
		public static final int pathMotionArc=751;
		public static final int path_percent=752;
		public static final int percentHeight=753;
		public static final int percentWidth=754;
		public static final int percentX=755;
		public static final int percentY=756;
		public static final int perpendicularPath_percent=757;
		public static final int pivotAnchor=758;
		public static final int placeholderText=759;
		public static final int placeholderTextAppearance=760;
		public static final int placeholderTextColor=761;
		public static final int placeholder_emptyVisibility=762;
		public static final int popupMenuBackground=763;
		public static final int popupMenuStyle=764;
		public static final int popupTheme=765;
		public static final int popupWindowStyle=766;
		public static final int prefixText=767;
		public static final int prefixTextAppearance=768;
		public static final int prefixTextColor=769;
		public static final int preserveIconSpacing=770;
		public static final int pressedTranslationZ=771;
		public static final int progress=772;
		public static final int progressBarPadding=773;
		public static final int progressBarStyle=774;
		public static final int queryBackground=775;
		public static final int queryHint=776;
		public static final int queryPatterns=777;
		public static final int radioButtonStyle=778;
		public static final int rangeFillColor=779;
		public static final int ratingBarStyle=780;
		public static final int ratingBarStyleIndicator=781;
		public static final int ratingBarStyleSmall=782;
		public static final int recyclerViewStyle=783;
		public static final int region_heightLessThan=784;
		public static final int region_heightMoreThan=785;
		public static final int region_widthLessThan=786;
		public static final int region_widthMoreThan=787;
		public static final int reverseLayout=788;
		public static final int rippleColor=789;
		public static final int round=790;
		public static final int roundPercent=791;
		public static final int saturation=792;
		public static final int scopeUris=793;
		public static final int scrimAnimationDuration=794;
		public static final int scrimBackground=795;
		public static final int scrimVisibleHeightTrigger=796;
		public static final int searchHintIcon=797;
		public static final int searchIcon=798;
		public static final int searchViewStyle=799;
		public static final int seekBarStyle=800;
		public static final int selectableItemBackground=801;
		public static final int selectableItemBackgroundBorderless=802;
		public static final int selectionRequired=803;
		public static final int selectorSize=804;
		public static final int shapeAppearance=805;
		public static final int shapeAppearanceLargeComponent=806;
		public static final int shapeAppearanceMediumComponent=807;
		public static final int shapeAppearanceOverlay=808;
		public static final int shapeAppearanceSmallComponent=809;
		public static final int shortcutMatchRequired=810;
		public static final int showAnimationBehavior=811;
		public static final int showAsAction=812;
		public static final int showDelay=813;
		public static final int showDividers=814;
		public static final int showMotionSpec=815;
		public static final int showPaths=816;
		public static final int showText=817;
		public static final int showTitle=818;
		public static final int shrinkMotionSpec=819;
		public static final int singleChoiceItemLayout=820;
		public static final int singleLine=821;
		public static final int singleSelection=822;
		public static final int sizePercent=823;
		public static final int sliderStyle=824;
		public static final int snackbarButtonStyle=825;
		public static final int snackbarStyle=826;
		public static final int snackbarTextViewStyle=827;
		public static final int spanCount=828;
		public static final int spinBars=829;
		public static final int spinnerDropDownItemStyle=830;
		public static final int spinnerStyle=831;
		public static final int splitTrack=832;
		public static final int srcCompat=833;
		public static final int stackFromEnd=834;
		public static final int staggered=835;
		public static final int startIconCheckable=836;
		public static final int startIconContentDescription=837;
		public static final int startIconDrawable=838;
		public static final int startIconTint=839;
		public static final int startIconTintMode=840;
		public static final int state_above_anchor=841;
		public static final int state_collapsed=842;
		public static final int state_collapsible=843;
		public static final int state_dragged=844;
		public static final int state_liftable=845;
		public static final int state_lifted=846;
		public static final int statusBarBackground=847;
		public static final int statusBarForeground=848;
		public static final int statusBarScrim=849;
		public static final int strokeColor=850;
		public static final int strokeWidth=851;
		public static final int subMenuArrow=852;
		public static final int submitBackground=853;
		public static final int subtitle=854;
		public static final int subtitleCentered=855;
		public static final int subtitleTextAppearance=856;
		public static final int subtitleTextColor=857;
		public static final int subtitleTextStyle=858;
		public static final int suffixText=859;
		public static final int suffixTextAppearance=860;
		public static final int suffixTextColor=861;
		public static final int suggestionRowLayout=862;
		public static final int switchMinWidth=863;
		public static final int switchPadding=864;
		public static final int switchStyle=865;
		public static final int switchTextAppearance=866;
		public static final int tabBackground=867;
		public static final int tabContentStart=868;
		public static final int tabGravity=869;
		public static final int tabIconTint=870;
		public static final int tabIconTintMode=871;
		public static final int tabIndicator=872;
		public static final int tabIndicatorAnimationDuration=873;
		public static final int tabIndicatorAnimationMode=874;
		public static final int tabIndicatorColor=875;
		public static final int tabIndicatorFullWidth=876;
		public static final int tabIndicatorGravity=877;
		public static final int tabIndicatorHeight=878;
		public static final int tabInlineLabel=879;
		public static final int tabMaxWidth=880;
		public static final int tabMinWidth=881;
		public static final int tabMode=882;
		public static final int tabPadding=883;
		public static final int tabPaddingBottom=884;
		public static final int tabPaddingEnd=885;
		public static final int tabPaddingStart=886;
		public static final int tabPaddingTop=887;
		public static final int tabRippleColor=888;
		public static final int tabSelectedTextColor=889;
		public static final int tabStyle=890;
		public static final int tabTextAppearance=891;
		public static final int tabTextColor=892;
		public static final int tabUnboundedRipple=893;
		public static final int targetId=894;
		public static final int telltales_tailColor=895;
		public static final int telltales_tailScale=896;
		public static final int telltales_velocityMode=897;
		public static final int textAllCaps=898;
		public static final int textAppearanceBody1=899;
		public static final int textAppearanceBody2=900;
		public static final int textAppearanceButton=901;
		public static final int textAppearanceCaption=902;
		public static final int textAppearanceHeadline1=903;
		public static final int textAppearanceHeadline2=904;
		public static final int textAppearanceHeadline3=905;
		public static final int textAppearanceHeadline4=906;
		public static final int textAppearanceHeadline5=907;
		public static final int textAppearanceHeadline6=908;
		public static final int textAppearanceLargePopupMenu=909;
		public static final int textAppearanceLineHeightEnabled=910;
		public static final int textAppearanceListItem=911;
		public static final int textAppearanceListItemSecondary=912;
		public static final int textAppearanceListItemSmall=913;
		public static final int textAppearanceOverline=914;
		public static final int textAppearancePopupMenuHeader=915;
		public static final int textAppearanceSearchResultSubtitle=916;
		public static final int textAppearanceSearchResultTitle=917;
		public static final int textAppearanceSmallPopupMenu=918;
		public static final int textAppearanceSubtitle1=919;
		public static final int textAppearanceSubtitle2=920;
		public static final int textColorAlertDialogListItem=921;
		public static final int textColorSearchUrl=922;
		public static final int textEndPadding=923;
		public static final int textInputLayoutFocusedRectEnabled=924;
		public static final int textInputStyle=925;
		public static final int textLocale=926;
		public static final int textStartPadding=927;
		public static final int theme=928;
		public static final int themeLineHeight=929;
		public static final int thickness=930;
		public static final int thumbColor=931;
		public static final int thumbElevation=932;
		public static final int thumbRadius=933;
		public static final int thumbStrokeColor=934;
		public static final int thumbStrokeWidth=935;
		public static final int thumbTextPadding=936;
		public static final int thumbTint=937;
		public static final int thumbTintMode=938;
		public static final int tickColor=939;
		public static final int tickColorActive=940;
		public static final int tickColorInactive=941;
		public static final int tickMark=942;
		public static final int tickMarkTint=943;
		public static final int tickMarkTintMode=944;
		public static final int tickVisible=945;
		public static final int tint=946;
		public static final int tintMode=947;
		public static final int title=948;
		public static final int titleCentered=949;
		public static final int titleCollapseMode=950;
		public static final int titleEnabled=951;
		public static final int titleMargin=952;
		public static final int titleMarginBottom=953;
		public static final int titleMarginEnd=954;
		public static final int titleMarginStart=955;
		public static final int titleMarginTop=956;
		public static final int titleMargins=957;
		public static final int titleTextAppearance=958;
		public static final int titleTextColor=959;
		public static final int titleTextStyle=960;
		public static final int toolbarId=961;
		public static final int toolbarNavigationButtonStyle=962;
		public static final int toolbarStyle=963;
		public static final int tooltipForegroundColor=964;
		public static final int tooltipFrameBackground=965;
		public static final int tooltipStyle=966;
		public static final int tooltipText=967;
		public static final int touchAnchorId=968;
		public static final int touchAnchorSide=969;
		public static final int touchRegionId=970;
		public static final int track=971;
		public static final int trackColor=972;
		public static final int trackColorActive=973;
		public static final int trackColorInactive=974;
		public static final int trackCornerRadius=975;
		public static final int trackHeight=976;
		public static final int trackThickness=977;
		public static final int trackTint=978;
		public static final int trackTintMode=979;
		public static final int transitionDisable=980;
		public static final int transitionEasing=981;
		public static final int transitionFlags=982;
		public static final int transitionPathRotate=983;
		public static final int transitionShapeAppearance=984;
		public static final int triggerId=985;
		public static final int triggerReceiver=986;
		public static final int triggerSlack=987;
		public static final int ttcIndex=988;
		public static final int uiCompass=989;
		public static final int uiMapToolbar=990;
		public static final int uiRotateGestures=991;
		public static final int uiScrollGestures=992;
		public static final int uiScrollGesturesDuringRotateOrZoom=993;
		public static final int uiTiltGestures=994;
		public static final int uiZoomControls=995;
		public static final int uiZoomGestures=996;
		public static final int useCompatPadding=997;
		public static final int useMaterialThemeColors=998;
		public static final int useViewLifecycle=999;
		public static final int values=1000;
		public static final int verticalOffset=1001;
		public static final int viewInflaterClass=1002;
		public static final int visibilityMode=1003;
		public static final int voiceIcon=1004;
		public static final int warmth=1005;
		public static final int waveDecay=1006;
		public static final int waveOffset=1007;
		public static final int wavePeriod=1008;
		public static final int waveShape=1009;
		public static final int waveVariesBy=1010;
		public static final int waveViewStyle=1011;
		public static final int wave_height=1012;
		public static final int wave_hz=1013;
		public static final int wave_length=1014;
		public static final int windowActionBar=1015;
		public static final int windowActionBarOverlay=1016;
		public static final int windowActionModeOverlay=1017;
		public static final int windowFixedHeightMajor=1018;
		public static final int windowFixedHeightMinor=1019;
		public static final int windowFixedWidthMajor=1020;
		public static final int windowFixedWidthMinor=1021;
		public static final int windowMinWidthMajor=1022;
		public static final int windowMinWidthMinor=1023;
		public static final int windowNoTitle=1024;
		public static final int yearSelectedStyle=1025;
		public static final int yearStyle=1026;
		public static final int yearTodayStyle=1027;
		/**
		 * This is the highest value in the class. An attr entry appended after it would take 1029,
		 * which keeps it distinct from both other groups.
		 */
		public static final int zOrderOnTop=1028;
	}
}
