package com.draranix;

/**
 * Holds only int constants, grouped in one nested class. Each field is static final with a literal
 * value, so javac copies the number into every class that uses it. A class compiled against an old
 * value keeps that value until it is itself recompiled.
 */
public final class R2 {
  /**
   * Values here run as one unbroken sequence from 5499 to 5857, each used exactly once. Every
   * constant is a constant expression, so it can serve as an annotation argument or a switch case
   * label. Two names sharing a number would give duplicate case labels in such a switch, which
   * javac rejects.
   */
  public static final class styleable {
    /**
     * Lowest value in the class. Each group's numbers form one consecutive block that never
     * interleaves with the next group's block.
     */
    public static final int LoadingImageView_imageAspectRatioAdjust = 5499;
    /**
     * MapAttrs spans 5500 to 5525, a run of 26 values in the same order as the lines.
     */
    public static final int MapAttrs_ambientEnabled = 5500;
    public static final int MapAttrs_backgroundColor = 5501;
    public static final int MapAttrs_cameraBearing = 5502;
    public static final int MapAttrs_cameraMaxZoomPreference = 5503;
    public static final int MapAttrs_cameraMinZoomPreference = 5504;
    public static final int MapAttrs_cameraTargetLat = 5505;
    public static final int MapAttrs_cameraTargetLng = 5506;
    public static final int MapAttrs_cameraTilt = 5507;
    public static final int MapAttrs_cameraZoom = 5508;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 5509;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 5510;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 5511;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 5512;
    public static final int MapAttrs_liteMode = 5513;
    public static final int MapAttrs_mapId = 5514;
    public static final int MapAttrs_mapType = 5515;
    public static final int MapAttrs_uiCompass = 5516;
    public static final int MapAttrs_uiMapToolbar = 5517;
    public static final int MapAttrs_uiRotateGestures = 5518;
    public static final int MapAttrs_uiScrollGestures = 5519;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 5520;
    public static final int MapAttrs_uiTiltGestures = 5521;
    public static final int MapAttrs_uiZoomControls = 5522;
    public static final int MapAttrs_uiZoomGestures = 5523;
    public static final int MapAttrs_useViewLifecycle = 5524;
    public static final int MapAttrs_zOrderOnTop = 5525;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5526;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 5527;
    public static final int MaterialAlertDialog_backgroundInsetStart = 5528;
    public static final int MaterialAlertDialog_backgroundInsetTop = 5529;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5530;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5531;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5532;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5533;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5534;
    public static final int MaterialAutoCompleteTextView_android_inputType = 5535;
    /**
     * Lines in a group are sorted by name, but numbers are not. Within each group the android_
     * attributes take the lowest values and the rest follow. Here android_background is 5536 and
     * android_checkable is 5541, so backgroundTint starts at 5542. Anything that relies on
     * position must use the value, not the line order.
     */
    public static final int MaterialButton_android_background = 5536;
    public static final int MaterialButton_android_checkable = 5541;
    /**
     * The four insets are numbered Left 5537, Right 5538, Top 5539, Bottom 5540. Bottom is
     * declared first, yet it has the highest of the four.
     */
    public static final int MaterialButton_android_insetBottom = 5540;
    public static final int MaterialButton_android_insetLeft = 5537;
    public static final int MaterialButton_android_insetRight = 5538;
    public static final int MaterialButton_android_insetTop = 5539;
    /**
     * The same suffix in another group has its own number. MaterialButton_rippleColor is 5552,
     * while MaterialCardView_rippleColor is 5586, so a constant from one group cannot stand in for
     * another group's.
     */
    public static final int MaterialButton_backgroundTint = 5542;
    public static final int MaterialButton_backgroundTintMode = 5543;
    public static final int MaterialButton_cornerRadius = 5544;
    public static final int MaterialButton_elevation = 5545;
    public static final int MaterialButton_icon = 5546;
    public static final int MaterialButton_iconGravity = 5547;
    public static final int MaterialButton_iconPadding = 5548;
    public static final int MaterialButton_iconSize = 5549;
    public static final int MaterialButton_iconTint = 5550;
    public static final int MaterialButton_iconTintMode = 5551;
    public static final int MaterialButton_rippleColor = 5552;
    public static final int MaterialButton_shapeAppearance = 5553;
    public static final int MaterialButton_shapeAppearanceOverlay = 5554;
    public static final int MaterialButton_strokeColor = 5555;
    public static final int MaterialButton_strokeWidth = 5556;
    public static final int MaterialButtonToggleGroup_checkedButton = 5557;
    public static final int MaterialButtonToggleGroup_selectionRequired = 5558;
    public static final int MaterialButtonToggleGroup_singleSelection = 5559;
    /**
     * The group's only android_ attribute takes its first value, 5560. The remaining nine follow
     * in line order up to 5569.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 5560;
    public static final int MaterialCalendar_dayInvalidStyle = 5561;
    public static final int MaterialCalendar_daySelectedStyle = 5562;
    public static final int MaterialCalendar_dayStyle = 5563;
    public static final int MaterialCalendar_dayTodayStyle = 5564;
    public static final int MaterialCalendar_nestedScrollable = 5565;
    public static final int MaterialCalendar_rangeFillColor = 5566;
    public static final int MaterialCalendar_yearSelectedStyle = 5567;
    public static final int MaterialCalendar_yearStyle = 5568;
    public static final int MaterialCalendar_yearTodayStyle = 5569;
    /**
     * Same inset numbering as MaterialButton: Left 5570, Right 5571, Top 5572, Bottom 5573. The
     * non-android attributes continue from 5574.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 5573;
    public static final int MaterialCalendarItem_android_insetLeft = 5570;
    public static final int MaterialCalendarItem_android_insetRight = 5571;
    public static final int MaterialCalendarItem_android_insetTop = 5572;
    public static final int MaterialCalendarItem_itemFillColor = 5574;
    public static final int MaterialCalendarItem_itemShapeAppearance = 5575;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5576;
    public static final int MaterialCalendarItem_itemStrokeColor = 5577;
    public static final int MaterialCalendarItem_itemStrokeWidth = 5578;
    public static final int MaterialCalendarItem_itemTextColor = 5579;
    public static final int MaterialCardView_android_checkable = 5580;
    public static final int MaterialCardView_cardForegroundColor = 5581;
    public static final int MaterialCardView_checkedIcon = 5582;
    public static final int MaterialCardView_checkedIconMargin = 5583;
    public static final int MaterialCardView_checkedIconSize = 5584;
    public static final int MaterialCardView_checkedIconTint = 5585;
    public static final int MaterialCardView_rippleColor = 5586;
    public static final int MaterialCardView_shapeAppearance = 5587;
    public static final int MaterialCardView_shapeAppearanceOverlay = 5588;
    public static final int MaterialCardView_state_dragged = 5589;
    public static final int MaterialCardView_strokeColor = 5590;
    public static final int MaterialCardView_strokeWidth = 5591;
    /**
     * Both MaterialCheckBox and MaterialRadioButton declare buttonTint and useMaterialThemeColors,
     * but with different values: 5592 and 5593 here, 5594 and 5595 below.
     */
    public static final int MaterialCheckBox_buttonTint = 5592;
    public static final int MaterialCheckBox_useMaterialThemeColors = 5593;
    public static final int MaterialRadioButton_buttonTint = 5594;
    public static final int MaterialRadioButton_useMaterialThemeColors = 5595;
    public static final int MaterialShape_shapeAppearance = 5596;
    public static final int MaterialShape_shapeAppearanceOverlay = 5597;
    /**
     * The android_ pair comes first at 5598 and 5599. The unprefixed lineHeight is 5600, a
     * separate constant from android_lineHeight.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 5598;
    public static final int MaterialTextAppearance_android_lineHeight = 5599;
    public static final int MaterialTextAppearance_lineHeight = 5600;
    /**
     * android_textAppearance is 5601 and android_lineHeight is 5602, the reverse of their line
     * order. The unprefixed lineHeight stays last at 5603.
     */
    public static final int MaterialTextView_android_lineHeight = 5602;
    public static final int MaterialTextView_android_textAppearance = 5601;
    public static final int MaterialTextView_lineHeight = 5603;
    public static final int MaterialTimePicker_clockIcon = 5604;
    public static final int MaterialTimePicker_keyboardIcon = 5605;
    public static final int MaterialToolbar_navigationIconTint = 5606;
    public static final int MaterialToolbar_subtitleCentered = 5607;
    public static final int MaterialToolbar_titleCentered = 5608;
    /**
     * MenuGroup covers 5609 to 5614. android_enabled holds the lowest and
     * android_checkableBehavior the highest, even though checkableBehavior is declared first.
     */
    public static final int MenuGroup_android_checkableBehavior = 5614;
    public static final int MenuGroup_android_enabled = 5609;
    public static final int MenuGroup_android_id = 5610;
    public static final int MenuGroup_android_menuCategory = 5612;
    public static final int MenuGroup_android_orderInCategory = 5613;
    public static final int MenuGroup_android_visible = 5611;
    /**
     * MenuItem's thirteen android_ attributes fill 5615 to 5627, and the seven unprefixed ones
     * fill 5628 to 5637. actionLayout is the first line but only the fourteenth value.
     */
    public static final int MenuItem_actionLayout = 5628;
    public static final int MenuItem_actionProviderClass = 5629;
    public static final int MenuItem_actionViewClass = 5630;
    public static final int MenuItem_alphabeticModifiers = 5631;
    public static final int MenuItem_android_alphabeticShortcut = 5624;
    public static final int MenuItem_android_checkable = 5626;
    public static final int MenuItem_android_checked = 5618;
    public static final int MenuItem_android_enabled = 5616;
    public static final int MenuItem_android_icon = 5615;
    public static final int MenuItem_android_id = 5617;
    public static final int MenuItem_android_menuCategory = 5620;
    public static final int MenuItem_android_numericShortcut = 5625;
    public static final int MenuItem_android_onClick = 5627;
    public static final int MenuItem_android_orderInCategory = 5621;
    public static final int MenuItem_android_title = 5622;
    public static final int MenuItem_android_titleCondensed = 5623;
    public static final int MenuItem_android_visible = 5619;
    public static final int MenuItem_contentDescription = 5632;
    public static final int MenuItem_iconTint = 5633;
    public static final int MenuItem_iconTintMode = 5634;
    public static final int MenuItem_numericModifiers = 5635;
    public static final int MenuItem_showAsAction = 5636;
    public static final int MenuItem_tooltipText = 5637;
    /**
     * MenuView's android_ attributes fill 5638 to 5644 in an order unrelated to the lines. The two
     * unprefixed ones end the block at 5645 and 5646.
     */
    public static final int MenuView_android_headerBackground = 5642;
    public static final int MenuView_android_horizontalDivider = 5640;
    public static final int MenuView_android_itemBackground = 5643;
    public static final int MenuView_android_itemIconDisabledAlpha = 5644;
    public static final int MenuView_android_itemTextAppearance = 5639;
    public static final int MenuView_android_verticalDivider = 5641;
    public static final int MenuView_android_windowAnimationStyle = 5638;
    public static final int MenuView_preserveIconSpacing = 5645;
    public static final int MenuView_subMenuArrow = 5646;
    public static final int MockView_mock_diagonalsColor = 5647;
    public static final int MockView_mock_label = 5648;
    public static final int MockView_mock_labelBackgroundColor = 5649;
    public static final int MockView_mock_labelColor = 5650;
    public static final int MockView_mock_showDiagonals = 5651;
    public static final int MockView_mock_showLabel = 5652;
    public static final int Motion_animate_relativeTo = 5653;
    public static final int Motion_drawPath = 5654;
    public static final int Motion_motionPathRotate = 5655;
    public static final int Motion_motionStagger = 5656;
    public static final int Motion_pathMotionArc = 5657;
    public static final int Motion_transitionEasing = 5658;
    public static final int MotionHelper_onHide = 5659;
    public static final int MotionHelper_onShow = 5660;
    public static final int MotionLayout_applyMotionScene = 5661;
    public static final int MotionLayout_currentState = 5662;
    public static final int MotionLayout_layoutDescription = 5663;
    public static final int MotionLayout_motionDebug = 5664;
    public static final int MotionLayout_motionProgress = 5665;
    public static final int MotionLayout_showPaths = 5666;
    public static final int MotionScene_defaultDuration = 5667;
    public static final int MotionScene_layoutDuringTransition = 5668;
    public static final int MotionTelltales_telltales_tailColor = 5669;
    public static final int MotionTelltales_telltales_tailScale = 5670;
    public static final int MotionTelltales_telltales_velocityMode = 5671;
    public static final int NavigationBarView_backgroundTint = 5672;
    public static final int NavigationBarView_elevation = 5673;
    public static final int NavigationBarView_itemBackground = 5674;
    public static final int NavigationBarView_itemIconSize = 5675;
    public static final int NavigationBarView_itemIconTint = 5676;
    public static final int NavigationBarView_itemRippleColor = 5677;
    public static final int NavigationBarView_itemTextAppearanceActive = 5678;
    public static final int NavigationBarView_itemTextAppearanceInactive = 5679;
    public static final int NavigationBarView_itemTextColor = 5680;
    public static final int NavigationBarView_labelVisibilityMode = 5681;
    public static final int NavigationBarView_menu = 5682;
    public static final int NavigationRailView_headerLayout = 5683;
    public static final int NavigationRailView_menuGravity = 5684;
    public static final int NavigationView_android_background = 5685;
    public static final int NavigationView_android_fitsSystemWindows = 5686;
    public static final int NavigationView_android_maxWidth = 5687;
    public static final int NavigationView_elevation = 5688;
    public static final int NavigationView_headerLayout = 5689;
    public static final int NavigationView_itemBackground = 5690;
    public static final int NavigationView_itemHorizontalPadding = 5691;
    public static final int NavigationView_itemIconPadding = 5692;
    public static final int NavigationView_itemIconSize = 5693;
    public static final int NavigationView_itemIconTint = 5694;
    public static final int NavigationView_itemMaxLines = 5695;
    public static final int NavigationView_itemShapeAppearance = 5696;
    public static final int NavigationView_itemShapeAppearanceOverlay = 5697;
    public static final int NavigationView_itemShapeFillColor = 5698;
    public static final int NavigationView_itemShapeInsetBottom = 5699;
    public static final int NavigationView_itemShapeInsetEnd = 5700;
    public static final int NavigationView_itemShapeInsetStart = 5701;
    public static final int NavigationView_itemShapeInsetTop = 5702;
    public static final int NavigationView_itemTextAppearance = 5703;
    public static final int NavigationView_itemTextColor = 5704;
    public static final int NavigationView_menu = 5705;
    public static final int NavigationView_shapeAppearance = 5706;
    public static final int NavigationView_shapeAppearanceOverlay = 5707;
    public static final int OnClick_clickAction = 5708;
    public static final int OnClick_targetId = 5709;
    public static final int OnSwipe_dragDirection = 5710;
    public static final int OnSwipe_dragScale = 5711;
    public static final int OnSwipe_dragThreshold = 5712;
    public static final int OnSwipe_limitBoundsTo = 5713;
    public static final int OnSwipe_maxAcceleration = 5714;
    public static final int OnSwipe_maxVelocity = 5715;
    public static final int OnSwipe_moveWhenScrollAtTop = 5716;
    public static final int OnSwipe_nestedScrollFlags = 5717;
    public static final int OnSwipe_onTouchUp = 5718;
    public static final int OnSwipe_touchAnchorId = 5719;
    public static final int OnSwipe_touchAnchorSide = 5720;
    public static final int OnSwipe_touchRegionId = 5721;
    /**
     * popupBackground is 5722, below popupAnimationStyle at 5723, though declared after it.
     * overlapAnchor follows at 5724.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 5723;
    public static final int PopupWindow_android_popupBackground = 5722;
    public static final int PopupWindow_overlapAnchor = 5724;
    public static final int PopupWindowBackgroundState_state_above_anchor = 5725;
    /**
     * android_visibility is 5726 and android_alpha is 5727. The three unprefixed attributes
     * continue from 5728 to 5730.
     */
    public static final int PropertySet_android_alpha = 5727;
    public static final int PropertySet_android_visibility = 5726;
    public static final int PropertySet_layout_constraintTag = 5728;
    public static final int PropertySet_motionProgress = 5729;
    public static final int PropertySet_visibilityMode = 5730;
    public static final int RadialViewGroup_materialCircleRadius = 5731;
    public static final int RangeSlider_minSeparation = 5732;
    public static final int RangeSlider_values = 5733;
    public static final int RecycleListView_paddingBottomNoButtons = 5734;
    public static final int RecycleListView_paddingTopNoTitle = 5735;
    /**
     * android_orientation holds the lowest value, 5736, ahead of clipToPadding at 5737 and
     * descendantFocusability at 5738. The unprefixed attributes start at 5739.
     */
    public static final int RecyclerView_android_clipToPadding = 5737;
    public static final int RecyclerView_android_descendantFocusability = 5738;
    public static final int RecyclerView_android_orientation = 5736;
    public static final int RecyclerView_fastScrollEnabled = 5739;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5740;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5741;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5742;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5743;
    public static final int RecyclerView_layoutManager = 5744;
    public static final int RecyclerView_reverseLayout = 5745;
    public static final int RecyclerView_spanCount = 5746;
    public static final int RecyclerView_stackFromEnd = 5747;
    public static final int ScrimInsetsFrameLayout_insetForeground = 5748;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5749;
    /**
     * The four android_ attributes use 5750 to 5753 in the order focusable, maxWidth, inputType,
     * imeOptions. closeIcon then starts the unprefixed run at 5754.
     */
    public static final int SearchView_android_focusable = 5750;
    public static final int SearchView_android_imeOptions = 5753;
    public static final int SearchView_android_inputType = 5752;
    public static final int SearchView_android_maxWidth = 5751;
    public static final int SearchView_closeIcon = 5754;
    public static final int SearchView_commitIcon = 5755;
    public static final int SearchView_defaultQueryHint = 5756;
    public static final int SearchView_goIcon = 5757;
    public static final int SearchView_iconifiedByDefault = 5758;
    public static final int SearchView_layout = 5759;
    public static final int SearchView_queryBackground = 5760;
    public static final int SearchView_queryHint = 5761;
    public static final int SearchView_searchHintIcon = 5762;
    public static final int SearchView_searchIcon = 5763;
    public static final int SearchView_submitBackground = 5764;
    public static final int SearchView_suggestionRowLayout = 5765;
    public static final int SearchView_voiceIcon = 5766;
    public static final int ShapeAppearance_cornerFamily = 5767;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5768;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 5769;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 5770;
    public static final int ShapeAppearance_cornerFamilyTopRight = 5771;
    public static final int ShapeAppearance_cornerSize = 5772;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 5773;
    public static final int ShapeAppearance_cornerSizeBottomRight = 5774;
    public static final int ShapeAppearance_cornerSizeTopLeft = 5775;
    public static final int ShapeAppearance_cornerSizeTopRight = 5776;
    public static final int ShapeableImageView_contentPadding = 5777;
    public static final int ShapeableImageView_contentPaddingBottom = 5778;
    public static final int ShapeableImageView_contentPaddingEnd = 5779;
    public static final int ShapeableImageView_contentPaddingLeft = 5780;
    public static final int ShapeableImageView_contentPaddingRight = 5781;
    public static final int ShapeableImageView_contentPaddingStart = 5782;
    public static final int ShapeableImageView_contentPaddingTop = 5783;
    public static final int ShapeableImageView_shapeAppearance = 5784;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 5785;
    public static final int ShapeableImageView_strokeColor = 5786;
    public static final int ShapeableImageView_strokeWidth = 5787;
    public static final int SignInButton_buttonSize = 5788;
    public static final int SignInButton_colorScheme = 5789;
    public static final int SignInButton_scopeUris = 5790;
    /**
     * android_value is 5792 and android_stepSize is 5793, so stepSize sits between value and
     * valueFrom. The unprefixed attributes begin at 5796.
     */
    public static final int Slider_android_enabled = 5791;
    public static final int Slider_android_stepSize = 5793;
    public static final int Slider_android_value = 5792;
    public static final int Slider_android_valueFrom = 5794;
    public static final int Slider_android_valueTo = 5795;
    public static final int Slider_haloColor = 5796;
    public static final int Slider_haloRadius = 5797;
    public static final int Slider_labelBehavior = 5798;
    public static final int Slider_labelStyle = 5799;
    public static final int Slider_thumbColor = 5800;
    public static final int Slider_thumbElevation = 5801;
    public static final int Slider_thumbRadius = 5802;
    public static final int Slider_thumbStrokeColor = 5803;
    public static final int Slider_thumbStrokeWidth = 5804;
    public static final int Slider_tickColor = 5805;
    public static final int Slider_tickColorActive = 5806;
    public static final int Slider_tickColorInactive = 5807;
    public static final int Slider_tickVisible = 5808;
    public static final int Slider_trackColor = 5809;
    public static final int Slider_trackColorActive = 5810;
    public static final int Slider_trackColorInactive = 5811;
    public static final int Slider_trackHeight = 5812;
    public static final int Snackbar_snackbarButtonStyle = 5813;
    public static final int Snackbar_snackbarStyle = 5814;
    public static final int Snackbar_snackbarTextViewStyle = 5815;
    /**
     * The android_maxWidth on the next line takes 5816, one below actionTextColorAlpha. This
     * matches the android_-first rule even though the line order does not.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 5817;
    public static final int SnackbarLayout_android_maxWidth = 5816;
    public static final int SnackbarLayout_animationMode = 5818;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5819;
    public static final int SnackbarLayout_backgroundTint = 5820;
    public static final int SnackbarLayout_backgroundTintMode = 5821;
    public static final int SnackbarLayout_elevation = 5822;
    public static final int SnackbarLayout_maxActionInlineWidth = 5823;
    /**
     * android_entries has the lowest value at 5824 and android_dropDownWidth the highest of the
     * android_ group at 5827. popupTheme ends the block at 5828.
     */
    public static final int Spinner_android_dropDownWidth = 5827;
    public static final int Spinner_android_entries = 5824;
    public static final int Spinner_android_popupBackground = 5825;
    public static final int Spinner_android_prompt = 5826;
    public static final int Spinner_popupTheme = 5828;
    public static final int State_android_id = 5829;
    public static final int State_constraints = 5830;
    /**
     * Every attribute in this group is android_ prefixed. The numbers run dither 5831, visible
     * 5832, variablePadding 5833, constantSize 5834, then the two fade durations.
     */
    public static final int StateListDrawable_android_constantSize = 5834;
    public static final int StateListDrawable_android_dither = 5831;
    public static final int StateListDrawable_android_enterFadeDuration = 5835;
    public static final int StateListDrawable_android_exitFadeDuration = 5836;
    public static final int StateListDrawable_android_variablePadding = 5833;
    public static final int StateListDrawable_android_visible = 5832;
    public static final int StateListDrawableItem_android_drawable = 5837;
    public static final int StateSet_defaultState = 5838;
    /**
     * textOn is 5839 and textOff is 5840, the reverse of their line order. android_thumb completes
     * the android_ part at 5841.
     */
    public static final int SwitchCompat_android_textOff = 5840;
    public static final int SwitchCompat_android_textOn = 5839;
    public static final int SwitchCompat_android_thumb = 5841;
    public static final int SwitchCompat_showText = 5842;
    public static final int SwitchCompat_splitTrack = 5843;
    public static final int SwitchCompat_switchMinWidth = 5844;
    public static final int SwitchCompat_switchPadding = 5845;
    public static final int SwitchCompat_switchTextAppearance = 5846;
    public static final int SwitchCompat_thumbTextPadding = 5847;
    public static final int SwitchCompat_thumbTint = 5848;
    public static final int SwitchCompat_thumbTintMode = 5849;
    public static final int SwitchCompat_track = 5850;
    public static final int SwitchCompat_trackTint = 5851;
    public static final int SwitchCompat_trackTintMode = 5852;
    public static final int SwitchMaterial_useMaterialThemeColors = 5853;
    public static final int TabItem_android_icon = 5854;
    public static final int TabItem_android_layout = 5855;
    public static final int TabItem_android_text = 5856;
    /**
     * Highest value in the class, and the only TabLayout entry present.
     */
    public static final int TabLayout_tabBackground = 5857;
  }
}
