package com.draranix;

/**
 * Every member is a public static final int set from a literal, so each is a compile-time
 * constant. Java copies the number into any class that uses it, which lets these names appear in
 * annotation arguments and switch case labels. If a value changes, every user must be recompiled
 * or it keeps the old number.
 */
public final class R2 {

    /**
     * The nested class is named in lower case, so callers write R2.styleable.X. Renaming the class
     * or a field breaks every reference by name.
     */
    public static final class styleable {
        /**
         * The values in this class cover 5858 to 6050 with no gaps, and each number appears once.
         * A new entry must not reuse one of them, or two names would collapse into a single case
         * label.
         */
        public static final int TabLayout_tabContentStart = 5858;
        public static final int TabLayout_tabGravity = 5859;
        public static final int TabLayout_tabIconTint = 5860;
        public static final int TabLayout_tabIconTintMode = 5861;
        public static final int TabLayout_tabIndicator = 5862;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5863;
        public static final int TabLayout_tabIndicatorAnimationMode = 5864;
        public static final int TabLayout_tabIndicatorColor = 5865;
        public static final int TabLayout_tabIndicatorFullWidth = 5866;
        public static final int TabLayout_tabIndicatorGravity = 5867;
        public static final int TabLayout_tabIndicatorHeight = 5868;
        public static final int TabLayout_tabInlineLabel = 5869;
        public static final int TabLayout_tabMaxWidth = 5870;
        public static final int TabLayout_tabMinWidth = 5871;
        public static final int TabLayout_tabMode = 5872;
        public static final int TabLayout_tabPadding = 5873;
        public static final int TabLayout_tabPaddingBottom = 5874;
        public static final int TabLayout_tabPaddingEnd = 5875;
        public static final int TabLayout_tabPaddingStart = 5876;
        public static final int TabLayout_tabPaddingTop = 5877;
        public static final int TabLayout_tabRippleColor = 5878;
        public static final int TabLayout_tabSelectedTextColor = 5879;
        public static final int TabLayout_tabTextAppearance = 5880;
        public static final int TabLayout_tabTextColor = 5881;
        public static final int TabLayout_tabUnboundedRipple = 5882;
        /**
         * Declaration order is not value order. This group starts at 5893 while textSize, declared
         * later, holds 5883, the lowest in the group. Never work out a constant from its neighbour
         * in the file.
         */
        public static final int TextAppearance_android_fontFamily = 5893;
        public static final int TextAppearance_android_shadowColor = 5889;
        public static final int TextAppearance_android_shadowDx = 5890;
        public static final int TextAppearance_android_shadowDy = 5891;
        public static final int TextAppearance_android_shadowRadius = 5892;
        public static final int TextAppearance_android_textColor = 5886;
        public static final int TextAppearance_android_textColorHint = 5887;
        public static final int TextAppearance_android_textColorLink = 5888;
        public static final int TextAppearance_android_textFontWeight = 5894;
        /**
         * This value is the smallest of the TextAppearance_android group (5883 to 5894), even
         * though it sits near the end of the group in the file.
         */
        public static final int TextAppearance_android_textSize = 5883;
        public static final int TextAppearance_android_textStyle = 5885;
        public static final int TextAppearance_android_typeface = 5884;
        public static final int TextAppearance_fontFamily = 5895;
        public static final int TextAppearance_fontVariationSettings = 5896;
        public static final int TextAppearance_textAllCaps = 5897;
        public static final int TextAppearance_textLocale = 5898;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5899;
        /**
         * The android_ entries of this group run enabled 5900, textColorHint 5901, maxWidth 5902,
         * minWidth 5903, hint 5904. That is a different order from the alphabetical order of the
         * lines. After them the other attributes continue from 5905 in name order.
         */
        public static final int TextInputLayout_android_enabled = 5900;
        public static final int TextInputLayout_android_hint = 5904;
        public static final int TextInputLayout_android_maxWidth = 5902;
        public static final int TextInputLayout_android_minWidth = 5903;
        public static final int TextInputLayout_android_textColorHint = 5901;
        public static final int TextInputLayout_boxBackgroundColor = 5905;
        public static final int TextInputLayout_boxBackgroundMode = 5906;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5907;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5908;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5909;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5910;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5911;
        public static final int TextInputLayout_boxStrokeColor = 5912;
        public static final int TextInputLayout_boxStrokeErrorColor = 5913;
        public static final int TextInputLayout_boxStrokeWidth = 5914;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5915;
        public static final int TextInputLayout_counterEnabled = 5916;
        public static final int TextInputLayout_counterMaxLength = 5917;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5918;
        public static final int TextInputLayout_counterOverflowTextColor = 5919;
        public static final int TextInputLayout_counterTextAppearance = 5920;
        public static final int TextInputLayout_counterTextColor = 5921;
        public static final int TextInputLayout_endIconCheckable = 5922;
        public static final int TextInputLayout_endIconContentDescription = 5923;
        public static final int TextInputLayout_endIconDrawable = 5924;
        public static final int TextInputLayout_endIconMode = 5925;
        public static final int TextInputLayout_endIconTint = 5926;
        public static final int TextInputLayout_endIconTintMode = 5927;
        public static final int TextInputLayout_errorContentDescription = 5928;
        public static final int TextInputLayout_errorEnabled = 5929;
        public static final int TextInputLayout_errorIconDrawable = 5930;
        public static final int TextInputLayout_errorIconTint = 5931;
        public static final int TextInputLayout_errorIconTintMode = 5932;
        public static final int TextInputLayout_errorTextAppearance = 5933;
        public static final int TextInputLayout_errorTextColor = 5934;
        public static final int TextInputLayout_expandedHintEnabled = 5935;
        public static final int TextInputLayout_helperText = 5936;
        public static final int TextInputLayout_helperTextEnabled = 5937;
        public static final int TextInputLayout_helperTextTextAppearance = 5938;
        public static final int TextInputLayout_helperTextTextColor = 5939;
        public static final int TextInputLayout_hintAnimationEnabled = 5940;
        public static final int TextInputLayout_hintEnabled = 5941;
        public static final int TextInputLayout_hintTextAppearance = 5942;
        public static final int TextInputLayout_hintTextColor = 5943;
        public static final int TextInputLayout_passwordToggleContentDescription = 5944;
        public static final int TextInputLayout_passwordToggleDrawable = 5945;
        public static final int TextInputLayout_passwordToggleEnabled = 5946;
        public static final int TextInputLayout_passwordToggleTint = 5947;
        public static final int TextInputLayout_passwordToggleTintMode = 5948;
        public static final int TextInputLayout_placeholderText = 5949;
        public static final int TextInputLayout_placeholderTextAppearance = 5950;
        public static final int TextInputLayout_placeholderTextColor = 5951;
        public static final int TextInputLayout_prefixText = 5952;
        public static final int TextInputLayout_prefixTextAppearance = 5953;
        public static final int TextInputLayout_prefixTextColor = 5954;
        public static final int TextInputLayout_shapeAppearance = 5955;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5956;
        public static final int TextInputLayout_startIconCheckable = 5957;
        public static final int TextInputLayout_startIconContentDescription = 5958;
        public static final int TextInputLayout_startIconDrawable = 5959;
        public static final int TextInputLayout_startIconTint = 5960;
        public static final int TextInputLayout_startIconTintMode = 5961;
        public static final int TextInputLayout_suffixText = 5962;
        public static final int TextInputLayout_suffixTextAppearance = 5963;
        public static final int TextInputLayout_suffixTextColor = 5964;
        public static final int ThemeEnforcement_android_textAppearance = 5965;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5966;
        public static final int ThemeEnforcement_enforceTextAppearance = 5967;
        /**
         * The name is used exactly as it stands. Its value 5968 falls between the ThemeEnforcement
         * and Toolbar groups.
         */
        public static final int Themes_waveViewStyle = 5968;
        public static final int Toolbar_android_gravity = 5969;
        public static final int Toolbar_android_minHeight = 5970;
        public static final int Toolbar_buttonGravity = 5971;
        public static final int Toolbar_collapseContentDescription = 5972;
        public static final int Toolbar_collapseIcon = 5973;
        public static final int Toolbar_contentInsetEnd = 5974;
        public static final int Toolbar_contentInsetEndWithActions = 5975;
        public static final int Toolbar_contentInsetLeft = 5976;
        public static final int Toolbar_contentInsetRight = 5977;
        public static final int Toolbar_contentInsetStart = 5978;
        public static final int Toolbar_contentInsetStartWithNavigation = 5979;
        public static final int Toolbar_logo = 5980;
        public static final int Toolbar_logoDescription = 5981;
        public static final int Toolbar_maxButtonHeight = 5982;
        public static final int Toolbar_menu = 5983;
        public static final int Toolbar_navigationContentDescription = 5984;
        public static final int Toolbar_navigationIcon = 5985;
        public static final int Toolbar_popupTheme = 5986;
        public static final int Toolbar_subtitle = 5987;
        public static final int Toolbar_subtitleTextAppearance = 5988;
        public static final int Toolbar_subtitleTextColor = 5989;
        public static final int Toolbar_title = 5990;
        public static final int Toolbar_titleMargin = 5991;
        public static final int Toolbar_titleMarginBottom = 5992;
        public static final int Toolbar_titleMarginEnd = 5993;
        public static final int Toolbar_titleMarginStart = 5994;
        public static final int Toolbar_titleMarginTop = 5995;
        public static final int Toolbar_titleMargins = 5996;
        public static final int Toolbar_titleTextAppearance = 5997;
        public static final int Toolbar_titleTextColor = 5998;
        /**
         * Tooltip values are interleaved as well. textAppearance is 5999 and padding is 6000, yet
         * layout_margin is declared first with 6001.
         */
        public static final int Tooltip_android_layout_margin = 6001;
        public static final int Tooltip_android_minHeight = 6003;
        public static final int Tooltip_android_minWidth = 6002;
        public static final int Tooltip_android_padding = 6000;
        public static final int Tooltip_android_text = 6004;
        public static final int Tooltip_android_textAppearance = 5999;
        public static final int Tooltip_backgroundTint = 6005;
        /**
         * The Transform group spans 6006 to 6016. The pivots take 6006 and 6007, the translations
         * 6008 and 6009, the scales 6010 and 6011, the rotations 6012 to 6014, then translationZ
         * 6015 and elevation 6016. The file lists them by name, so elevation comes first despite
         * the highest value.
         */
        public static final int Transform_android_elevation = 6016;
        public static final int Transform_android_rotation = 6012;
        public static final int Transform_android_rotationX = 6013;
        public static final int Transform_android_rotationY = 6014;
        public static final int Transform_android_scaleX = 6010;
        public static final int Transform_android_scaleY = 6011;
        public static final int Transform_android_transformPivotX = 6006;
        public static final int Transform_android_transformPivotY = 6007;
        public static final int Transform_android_translationX = 6008;
        public static final int Transform_android_translationY = 6009;
        public static final int Transform_android_translationZ = 6015;
        public static final int Transition_android_id = 6017;
        public static final int Transition_autoTransition = 6018;
        public static final int Transition_constraintSetEnd = 6019;
        public static final int Transition_constraintSetStart = 6020;
        public static final int Transition_duration = 6021;
        public static final int Transition_layoutDuringTransition = 6022;
        public static final int Transition_motionInterpolator = 6023;
        public static final int Transition_pathMotionArc = 6024;
        public static final int Transition_staggered = 6025;
        public static final int Transition_transitionDisable = 6026;
        public static final int Transition_transitionFlags = 6027;
        public static final int Variant_constraints = 6028;
        public static final int Variant_region_heightLessThan = 6029;
        public static final int Variant_region_heightMoreThan = 6030;
        public static final int Variant_region_widthLessThan = 6031;
        public static final int Variant_region_widthMoreThan = 6032;
        /**
         * focusable is 6034 but theme, declared after it, is 6033. Keep each number attached to
         * its name when entries are moved.
         */
        public static final int View_android_focusable = 6034;
        public static final int View_android_theme = 6033;
        public static final int View_paddingEnd = 6035;
        public static final int View_paddingStart = 6036;
        public static final int View_theme = 6037;
        public static final int ViewBackgroundHelper_android_background = 6038;
        public static final int ViewBackgroundHelper_backgroundTint = 6039;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6040;
        public static final int ViewPager2_android_orientation = 6041;
        /**
         * The value order is android_id 6042, android_layout 6043, android_inflatedId 6044, which
         * does not follow the lines below.
         */
        public static final int ViewStubCompat_android_id = 6042;
        public static final int ViewStubCompat_android_inflatedId = 6044;
        public static final int ViewStubCompat_android_layout = 6043;
        /**
         * These field names, including above_wave_color and blow_wave_color, must stay spelled as
         * they are, because callers refer to them only by name. Their values 6045 to 6050 end this
         * class.
         */
        public static final int WaveView_above_wave_color = 6045;
        public static final int WaveView_blow_wave_color = 6046;
        public static final int WaveView_progress = 6047;
        public static final int WaveView_wave_height = 6048;
        public static final int WaveView_wave_hz = 6049;
        public static final int WaveView_wave_length = 6050;
    }
    /**
     * The numbers in this class (3792 to 3923) do not overlap those in styleable. However, both
     * are plain int, so the compiler cannot stop a style constant from being passed where a
     * styleable one is expected.
     */
    public static final class style {
        /**
         * Each style value here is distinct. Because the constants are inlined, two equal values
         * would also be indistinguishable at runtime.
         */
        public static final int AlertDialog_AppCompat = 3792;
        public static final int AlertDialog_AppCompat_Light = 3793;
        public static final int AndroidThemeColorAccentYellow = 3794;
        public static final int Animation_AppCompat_Dialog = 3795;
        public static final int Animation_AppCompat_DropDownUp = 3796;
        public static final int Animation_AppCompat_Tooltip = 3797;
        public static final int Animation_Design_BottomSheetDialog = 3798;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3799;
        public static final int AppTextAppearance_Button = 3800;
        public static final int AppTheme = 3801;
        public static final int AppTheme_WhiteTextAppearance = 3802;
        public static final int Base_AlertDialog_AppCompat = 3803;
        public static final int Base_AlertDialog_AppCompat_Light = 3804;
        public static final int Base_Animation_AppCompat_Dialog = 3805;
        public static final int Base_Animation_AppCompat_DropDownUp = 3806;
        public static final int Base_Animation_AppCompat_Tooltip = 3807;
        public static final int Base_CardView = 3808;
        /**
         * This line is 3810 and the one below is 3809. The file sorts the names with
         * TitleBackground ahead of Title_, while the numbers go the other way.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3810;
        public static final int Base_DialogWindowTitle_AppCompat = 3809;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3811;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3812;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3813;
        public static final int Base_TextAppearance_AppCompat = 3814;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3815;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3816;
        public static final int Base_TextAppearance_AppCompat_Button = 3817;
        public static final int Base_TextAppearance_AppCompat_Caption = 3818;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3819;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3820;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3821;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3822;
        public static final int Base_TextAppearance_AppCompat_Headline = 3823;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3824;
        public static final int Base_TextAppearance_AppCompat_Large = 3825;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3826;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3827;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3828;
        public static final int Base_TextAppearance_AppCompat_Medium = 3829;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3830;
        public static final int Base_TextAppearance_AppCompat_Menu = 3831;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3832;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3833;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3834;
        public static final int Base_TextAppearance_AppCompat_Small = 3835;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3836;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3837;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3838;
        public static final int Base_TextAppearance_AppCompat_Title = 3839;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3840;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3841;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3842;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3843;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3844;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3845;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3846;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3847;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3848;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3849;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3850;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3851;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3852;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3853;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3854;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3855;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3856;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3857;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3858;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3859;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3860;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3861;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3862;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3863;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3864;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3865;
        public static final int Base_Theme_AppCompat = 3866;
        public static final int Base_Theme_AppCompat_CompactMenu = 3867;
        public static final int Base_Theme_AppCompat_Dialog = 3868;
        /**
         * DialogWhenLarge is 3872 but is declared before Dialog_Alert 3869, Dialog_FixedSize 3870
         * and Dialog_MinWidth 3871. The same pattern repeats for Light at 3879 and for the
         * MaterialComponents themes at 3888 and 3898.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3872;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3869;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3870;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3871;
        public static final int Base_Theme_AppCompat_Light = 3873;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3874;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3875;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3879;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3876;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3877;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3878;
        public static final int Base_Theme_MaterialComponents = 3880;
        public static final int Base_Theme_MaterialComponents_Bridge = 3881;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3882;
        public static final int Base_Theme_MaterialComponents_Dialog = 3883;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3888;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3884;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3885;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3886;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3887;
        public static final int Base_Theme_MaterialComponents_Light = 3889;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3890;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3891;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3892;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3893;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3898;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3894;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3895;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3896;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3897;
        public static final int Base_ThemeOverlay_AppCompat = 3899;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3900;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3901;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3902;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3903;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3904;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3905;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3906;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3907;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3908;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3909;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3910;
        /**
         * The Base_V14 entries run 3911 to 3914 and then continue at 3920. The numbers need not be
         * consecutive, so the count of entries cannot be used to predict the next value.
         */
        public static final int Base_V14_Theme_MaterialComponents = 3911;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3912;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3913;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3914;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3920;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3921;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3922;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3923;
    }

}
