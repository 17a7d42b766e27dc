/*
 * Holds only integer constants, sorted into fourteen nested classes whose names give the kind of
 * each value, with no methods, no changing state and no call order to keep; a reader uses a field
 * by its full path, as in R2.layout.activity_start. Every field is public static final int set
 * from a literal, so each is a constant expression: it can be an annotation element value or a
 * switch case label, and the compiler copies the number into each class that reads it, so a
 * changed value reaches a reader only when that reader is recompiled. No value is shared between
 * two nested classes. The lowest value is 1 in anim and the highest is 6072 in id, and each class
 * keeps to its own span, such as 3328 to 3627 for layout.
 */
package com.draranix;

/**
 * Marked final and given no constructor of its own, so it keeps the implicit public no-argument
 * one; since every member is static, nothing here needs an instance.
 */
public final class R2 {
  /**
   * Holds the 552 fields from 5499 to 6050, each name joining a group prefix to a suffix with an
   * underscore; the number belongs to the full name only, so MapAttrs_mapId is 5514 while
   * attr.mapId is 641, and nothing in R2 links the two.
   */
  public static final class styleable {
    /**
     * 5499 is the lowest styleable value and sits 973 above amu_ClusterIcon_TextAppearance (4526),
     * the last style value; no field in R2 takes a number between them.
     */
    public static final int LoadingImageView_imageAspectRatioAdjust = 5499;
    /**
     * The MapAttrs group runs 5500 to 5525, one value per name in declaration order, 26 fields in
     * all.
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
    /**
     * MaterialAlertDialog_ and MaterialAlertDialogTheme_ are separate groups: the first holds 5526
     * to 5529 and the second 5530 to 5534, so the longer prefix is not a subgroup of the shorter
     * one.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5526;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 5527;
    public static final int MaterialAlertDialog_backgroundInsetStart = 5528;
    public static final int MaterialAlertDialog_backgroundInsetTop = 5529;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5530;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5531;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5532;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5533;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5534;
    /**
     * A group may have a single field: MaterialAutoCompleteTextView has only android_inputType at
     * 5535, which differs from SearchView_android_inputType at 5752 though the suffixes match.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 5535;
    public static final int MaterialButton_android_background = 5536;
    /**
     * Declared second but numbered 5541, the last of the six android_ values: by number the order
     * is background 5536, insetLeft 5537, insetRight 5538, insetTop 5539, insetBottom 5540,
     * checkable 5541, so reading these lines top to bottom does not give ascending values.
     */
    public static final int MaterialButton_android_checkable = 5541;
    public static final int MaterialButton_android_insetBottom = 5540;
    public static final int MaterialButton_android_insetLeft = 5537;
    public static final int MaterialButton_android_insetRight = 5538;
    public static final int MaterialButton_android_insetTop = 5539;
    /**
     * After the android_ block the MaterialButton values climb one per line from backgroundTint at
     * 5542 to strokeWidth at 5556, giving the group 21 fields in all.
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
    /**
     * MaterialButtonToggleGroup is its own prefix (5557 to 5559), not part of MaterialButton, even
     * though its name starts the same way.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 5557;
    public static final int MaterialButtonToggleGroup_selectionRequired = 5558;
    public static final int MaterialButtonToggleGroup_singleSelection = 5559;
    /**
     * MaterialCalendar holds ten values, 5560 to 5569, with android_windowFullscreen taking the
     * lowest.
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
     * The android_ insets are declared in name order but numbered Left 5570, Right 5571, Top 5572,
     * Bottom 5573, so insetBottom, declared first, has the highest of the four.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 5573;
    public static final int MaterialCalendarItem_android_insetLeft = 5570;
    public static final int MaterialCalendarItem_android_insetRight = 5571;
    public static final int MaterialCalendarItem_android_insetTop = 5572;
    /**
     * From itemFillColor at 5574 to itemTextColor at 5579 the values again follow the lines one by
     * one.
     */
    public static final int MaterialCalendarItem_itemFillColor = 5574;
    public static final int MaterialCalendarItem_itemShapeAppearance = 5575;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5576;
    public static final int MaterialCalendarItem_itemStrokeColor = 5577;
    public static final int MaterialCalendarItem_itemStrokeWidth = 5578;
    public static final int MaterialCalendarItem_itemTextColor = 5579;
    /**
     * android_checkable occurs under three prefixes with three values, 5541 for MaterialButton,
     * 5580 here and 5626 for MenuItem, so the suffix alone never picks a value.
     */
    public static final int MaterialCardView_android_checkable = 5580;
    public static final int MaterialCardView_cardForegroundColor = 5581;
    public static final int MaterialCardView_checkedIcon = 5582;
    public static final int MaterialCardView_checkedIconMargin = 5583;
    public static final int MaterialCardView_checkedIconSize = 5584;
    public static final int MaterialCardView_checkedIconTint = 5585;
    public static final int MaterialCardView_rippleColor = 5586;
    public static final int MaterialCardView_shapeAppearance = 5587;
    public static final int MaterialCardView_shapeAppearanceOverlay = 5588;
    /**
     * MaterialCardView_state_dragged is 5589, unrelated by number to attr.state_dragged at 844; a
     * shared suffix carries no numeric link.
     */
    public static final int MaterialCardView_state_dragged = 5589;
    public static final int MaterialCardView_strokeColor = 5590;
    public static final int MaterialCardView_strokeWidth = 5591;
    /**
     * MaterialCheckBox (5592 to 5593) and MaterialRadioButton (5594 to 5595) hold the same two
     * suffixes under different numbers.
     */
    public static final int MaterialCheckBox_buttonTint = 5592;
    public static final int MaterialCheckBox_useMaterialThemeColors = 5593;
    public static final int MaterialRadioButton_buttonTint = 5594;
    public static final int MaterialRadioButton_useMaterialThemeColors = 5595;
    public static final int MaterialShape_shapeAppearance = 5596;
    public static final int MaterialShape_shapeAppearanceOverlay = 5597;
    /**
     * MaterialTextAppearance_android_lineHeight (5599) and MaterialTextAppearance_lineHeight
     * (5600) are two fields; only the android_ part of the name tells them apart.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 5598;
    public static final int MaterialTextAppearance_android_lineHeight = 5599;
    public static final int MaterialTextAppearance_lineHeight = 5600;
    /**
     * Declared before android_textAppearance but numbered one above it: 5601 is textAppearance and
     * 5602 is this lineHeight, and the plain lineHeight follows at 5603.
     */
    public static final int MaterialTextView_android_lineHeight = 5602;
    public static final int MaterialTextView_android_textAppearance = 5601;
    public static final int MaterialTextView_lineHeight = 5603;
    public static final int MaterialTimePicker_clockIcon = 5604;
    public static final int MaterialTimePicker_keyboardIcon = 5605;
    /**
     * MaterialToolbar holds three values, 5606 to 5608, in line order.
     */
    public static final int MaterialToolbar_navigationIconTint = 5606;
    public static final int MaterialToolbar_subtitleCentered = 5607;
    public static final int MaterialToolbar_titleCentered = 5608;
    /**
     * MenuGroup's values do not follow the lines: by number the order is enabled 5609, id 5610,
     * visible 5611, menuCategory 5612, orderInCategory 5613, checkableBehavior 5614, so the first
     * field declared holds the highest of the six.
     */
    public static final int MenuGroup_android_checkableBehavior = 5614;
    public static final int MenuGroup_android_enabled = 5609;
    public static final int MenuGroup_android_id = 5610;
    public static final int MenuGroup_android_menuCategory = 5612;
    public static final int MenuGroup_android_orderInCategory = 5613;
    public static final int MenuGroup_android_visible = 5611;
    /**
     * MenuItem spans 5615 to 5637, 23 fields; the thirteen android_ names hold the lower values
     * 5615 to 5627 and the other ten hold 5628 to 5637, so actionLayout, declared first, is only
     * the fourteenth by value.
     */
    public static final int MenuItem_actionLayout = 5628;
    public static final int MenuItem_actionProviderClass = 5629;
    public static final int MenuItem_actionViewClass = 5630;
    public static final int MenuItem_alphabeticModifiers = 5631;
    /**
     * Within the android_ block numbering starts at android_icon (5615), declared further down,
     * and ends at android_onClick (5627); alphabeticShortcut, declared first in the block, sits at
     * 5624.
     */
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
    /**
     * contentDescription at 5632 picks up where alphabeticModifiers (5631) left off, since the
     * four non-android_ names above the block and these six share one run from 5628 to 5637.
     */
    public static final int MenuItem_contentDescription = 5632;
    public static final int MenuItem_iconTint = 5633;
    public static final int MenuItem_iconTintMode = 5634;
    public static final int MenuItem_numericModifiers = 5635;
    public static final int MenuItem_showAsAction = 5636;
    public static final int MenuItem_tooltipText = 5637;
    /**
     * MenuView numbers its android_ fields windowAnimationStyle 5638, itemTextAppearance 5639,
     * horizontalDivider 5640, verticalDivider 5641, headerBackground 5642, itemBackground 5643,
     * itemIconDisabledAlpha 5644, then preserveIconSpacing 5645 and subMenuArrow 5646.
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
    /**
     * MockView has six fields, 5647 to 5652, in line order.
     */
    public static final int MockView_mock_diagonalsColor = 5647;
    public static final int MockView_mock_label = 5648;
    public static final int MockView_mock_labelBackgroundColor = 5649;
    public static final int MockView_mock_labelColor = 5650;
    public static final int MockView_mock_showDiagonals = 5651;
    public static final int MockView_mock_showLabel = 5652;
    /**
     * Motion (5653 to 5658) is a separate prefix from MotionHelper, MotionLayout, MotionScene and
     * MotionTelltales, which follow with 5659 to 5671.
     */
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
    /**
     * MotionScene_layoutDuringTransition is 5668 and Transition_layoutDuringTransition is 6022;
     * the two names share a suffix but not a value.
     */
    public static final int MotionScene_defaultDuration = 5667;
    public static final int MotionScene_layoutDuringTransition = 5668;
    public static final int MotionTelltales_telltales_tailColor = 5669;
    public static final int MotionTelltales_telltales_tailScale = 5670;
    public static final int MotionTelltales_telltales_velocityMode = 5671;
    /**
     * NavigationBarView (5672 to 5682) and NavigationView (5685 to 5707) both have elevation,
     * itemBackground and menu fields, at 5673, 5674, 5682 and at 5688, 5690, 5705 respectively.
     */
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
    /**
     * NavigationRailView holds two values, 5683 and 5684, between the two other navigation groups.
     */
    public static final int NavigationRailView_headerLayout = 5683;
    public static final int NavigationRailView_menuGravity = 5684;
    /**
     * NavigationView's android_ fields take 5685 to 5687 in line order and its other 20 fields run
     * on to 5707.
     */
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
    /**
     * OnClick_targetId (5709) and attr.targetId (894) share only the name suffix.
     */
    public static final int OnClick_clickAction = 5708;
    public static final int OnClick_targetId = 5709;
    /**
     * OnSwipe has twelve fields, 5710 to 5721, one per line.
     */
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
     * Declared first but numbered 5723: popupBackground on the next line holds 5722, and
     * overlapAnchor follows at 5724.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 5723;
    public static final int PopupWindow_android_popupBackground = 5722;
    public static final int PopupWindow_overlapAnchor = 5724;
    /**
     * A one-field group at 5725; its suffix matches attr.state_above_anchor, which is 841.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5725;
    /**
     * android_alpha is 5727 and android_visibility is 5726, so these two lines run downward in
     * value before layout_constraintTag resumes at 5728.
     */
    public static final int PropertySet_android_alpha = 5727;
    public static final int PropertySet_android_visibility = 5726;
    public static final int PropertySet_layout_constraintTag = 5728;
    public static final int PropertySet_motionProgress = 5729;
    public static final int PropertySet_visibilityMode = 5730;
    public static final int RadialViewGroup_materialCircleRadius = 5731;
    /**
     * RangeSlider takes two values, 5732 and 5733, right after the single RadialViewGroup field at
     * 5731.
     */
    public static final int RangeSlider_minSeparation = 5732;
    public static final int RangeSlider_values = 5733;
    public static final int RecycleListView_paddingBottomNoButtons = 5734;
    public static final int RecycleListView_paddingTopNoTitle = 5735;
    /**
     * RecyclerView numbers android_orientation first (5736), then android_clipToPadding (5737) and
     * android_descendantFocusability (5738), though orientation is declared last of the three.
     */
    public static final int RecyclerView_android_clipToPadding = 5737;
    public static final int RecyclerView_android_descendantFocusability = 5738;
    public static final int RecyclerView_android_orientation = 5736;
    /**
     * The nine non-android_ RecyclerView fields run 5739 to 5747 in line order.
     */
    public static final int RecyclerView_fastScrollEnabled = 5739;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5740;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5741;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5742;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5743;
    public static final int RecyclerView_layoutManager = 5744;
    public static final int RecyclerView_reverseLayout = 5745;
    public static final int RecyclerView_spanCount = 5746;
    public static final int RecyclerView_stackFromEnd = 5747;
    /**
     * ScrimInsetsFrameLayout (5748) and ScrollingViewBehavior_Layout (5749) are one-field groups;
     * the second prefix itself contains an underscore, so cutting a name at its first underscore
     * does not always yield the group.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 5748;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5749;
    /**
     * SearchView's android_ values run focusable 5750, maxWidth 5751, inputType 5752, imeOptions
     * 5753, so imeOptions, declared second, is the highest of the four.
     */
    public static final int SearchView_android_focusable = 5750;
    public static final int SearchView_android_imeOptions = 5753;
    public static final int SearchView_android_inputType = 5752;
    public static final int SearchView_android_maxWidth = 5751;
    /**
     * From closeIcon at 5754 to voiceIcon at 5766 the values follow the lines one by one.
     */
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
    /**
     * ShapeAppearance has ten fields, 5767 to 5776: five cornerFamily names and then five
     * cornerSize names, each set in the same corner order.
     */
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
    /**
     * ShapeableImageView runs 5777 to 5787; its shapeAppearance (5784) and strokeColor (5786) are
     * separate from MaterialButton's 5553 and 5555 under the same suffixes.
     */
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
    /**
     * SignInButton holds three values, 5788 to 5790.
     */
    public static final int SignInButton_buttonSize = 5788;
    public static final int SignInButton_colorScheme = 5789;
    public static final int SignInButton_scopeUris = 5790;
    /**
     * Slider's android_ values go enabled 5791, value 5792, stepSize 5793, valueFrom 5794, valueTo
     * 5795, so stepSize and value are swapped against line order.
     */
    public static final int Slider_android_enabled = 5791;
    public static final int Slider_android_stepSize = 5793;
    public static final int Slider_android_value = 5792;
    public static final int Slider_android_valueFrom = 5794;
    public static final int Slider_android_valueTo = 5795;
    /**
     * The remaining 17 Slider fields run 5796 to 5812 in line order.
     */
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
    /**
     * Snackbar (5813 to 5815) and SnackbarLayout (5816 to 5823) are separate prefixes.
     */
    public static final int Snackbar_snackbarButtonStyle = 5813;
    public static final int Snackbar_snackbarStyle = 5814;
    public static final int Snackbar_snackbarTextViewStyle = 5815;
    /**
     * actionTextColorAlpha is declared first but holds 5817; android_maxWidth below it holds 5816,
     * the lowest of SnackbarLayout.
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
     * Spinner numbers entries 5824, popupBackground 5825, prompt 5826, dropDownWidth 5827, so the
     * first field declared holds the highest android_ value.
     */
    public static final int Spinner_android_dropDownWidth = 5827;
    public static final int Spinner_android_entries = 5824;
    public static final int Spinner_android_popupBackground = 5825;
    public static final int Spinner_android_prompt = 5826;
    public static final int Spinner_popupTheme = 5828;
    /**
     * State_android_id is one of five android_id fields in this class, at 5610, 5617, 5829, 6017
     * and 6042 under MenuGroup, MenuItem, State, Transition and ViewStubCompat.
     */
    public static final int State_android_id = 5829;
    public static final int State_constraints = 5830;
    /**
     * StateListDrawable's six values go dither 5831, visible 5832, variablePadding 5833,
     * constantSize 5834, enterFadeDuration 5835, exitFadeDuration 5836; only the two fade fields
     * keep their line order.
     */
    public static final int StateListDrawable_android_constantSize = 5834;
    public static final int StateListDrawable_android_dither = 5831;
    public static final int StateListDrawable_android_enterFadeDuration = 5835;
    public static final int StateListDrawable_android_exitFadeDuration = 5836;
    public static final int StateListDrawable_android_variablePadding = 5833;
    public static final int StateListDrawable_android_visible = 5832;
    /**
     * StateListDrawableItem at 5837 and StateSet at 5838 are single-field groups.
     */
    public static final int StateListDrawableItem_android_drawable = 5837;
    public static final int StateSet_defaultState = 5838;
    /**
     * textOff is declared first but holds 5840, one above textOn at 5839; android_thumb then
     * follows at 5841.
     */
    public static final int SwitchCompat_android_textOff = 5840;
    public static final int SwitchCompat_android_textOn = 5839;
    public static final int SwitchCompat_android_thumb = 5841;
    /**
     * From showText at 5842 to trackTintMode at 5852 SwitchCompat numbers its fields in line
     * order.
     */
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
    /**
     * SwitchMaterial_useMaterialThemeColors is 5853, a third value for this suffix after
     * MaterialCheckBox (5593) and MaterialRadioButton (5595), while attr.useMaterialThemeColors is
     * 998.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 5853;
    /**
     * TabItem holds 5854 to 5856.
     */
    public static final int TabItem_android_icon = 5854;
    public static final int TabItem_android_layout = 5855;
    public static final int TabItem_android_text = 5856;
    /**
     * TabLayout runs 5857 to 5882, 26 fields; the wider indent that begins on the next line has no
     * effect on the code.
     */
    public static final int TabLayout_tabBackground = 5857;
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
         * TextAppearance's twelve android_ values start at textSize 5883 and go typeface,
         * textStyle, textColor, textColorHint, textColorLink, the four shadow fields, fontFamily
         * at 5893 and textFontWeight at 5894, so the line order hides the numeric one.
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
        public static final int TextAppearance_android_textSize = 5883;
        public static final int TextAppearance_android_textStyle = 5885;
        public static final int TextAppearance_android_typeface = 5884;
        /**
         * TextAppearance_fontFamily (5895) and TextAppearance_android_fontFamily (5893) are
         * different fields two apart; using one in place of the other gives a different number.
         */
        public static final int TextAppearance_fontFamily = 5895;
        public static final int TextAppearance_fontVariationSettings = 5896;
        public static final int TextAppearance_textAllCaps = 5897;
        public static final int TextAppearance_textLocale = 5898;
        /**
         * TextInputEditText has a single field at 5899.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5899;
        /**
         * TextInputLayout's android_ values go enabled 5900, textColorHint 5901, maxWidth 5902,
         * minWidth 5903, hint 5904, so android_hint, declared second, is the highest.
         */
        public static final int TextInputLayout_android_enabled = 5900;
        public static final int TextInputLayout_android_hint = 5904;
        public static final int TextInputLayout_android_maxWidth = 5902;
        public static final int TextInputLayout_android_minWidth = 5903;
        public static final int TextInputLayout_android_textColorHint = 5901;
        /**
         * The other TextInputLayout fields run 5905 to 5964 in line order, 60 of them, making
         * TextInputLayout with 65 fields the largest group in this class.
         */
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
        /**
         * ThemeEnforcement takes 5965 to 5967; its android_textAppearance (5965) differs from
         * MaterialTextView_android_textAppearance (5601).
         */
        public static final int ThemeEnforcement_android_textAppearance = 5965;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5966;
        public static final int ThemeEnforcement_enforceTextAppearance = 5967;
        /**
         * Themes_waveViewStyle (5968) and attr.waveViewStyle (1011) share a suffix only.
         */
        public static final int Themes_waveViewStyle = 5968;
        /**
         * Toolbar holds 30 fields, 5969 to 5998, one per line; titleMargin (5991) and titleMargins
         * (5996) are separate fields five apart.
         */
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
         * Tooltip numbers textAppearance 5999, padding 6000, layout_margin 6001, minWidth 6002,
         * minHeight 6003, text 6004, then backgroundTint 6005, so the android_ field declared last
         * holds the lowest value.
         */
        public static final int Tooltip_android_layout_margin = 6001;
        public static final int Tooltip_android_minHeight = 6003;
        public static final int Tooltip_android_minWidth = 6002;
        public static final int Tooltip_android_padding = 6000;
        public static final int Tooltip_android_text = 6004;
        public static final int Tooltip_android_textAppearance = 5999;
        public static final int Tooltip_backgroundTint = 6005;
        /**
         * Transform's eleven values start at transformPivotX 6006 and go transformPivotY,
         * translationX, translationY, scaleX, scaleY, rotation, rotationX, rotationY, translationZ
         * and elevation at 6016, so elevation, declared first, is the highest.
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
        /**
         * Transition runs 6017 to 6027, eleven fields in line order.
         */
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
        /**
         * Variant holds five fields, 6028 to 6032, with the four region_ names after constraints
         * in line order.
         */
        public static final int Variant_constraints = 6028;
        public static final int Variant_region_heightLessThan = 6029;
        public static final int Variant_region_heightMoreThan = 6030;
        public static final int Variant_region_widthLessThan = 6031;
        public static final int Variant_region_widthMoreThan = 6032;
        /**
         * View numbers android_theme 6033 before android_focusable 6034; View_theme at 6037 is a
         * separate field from View_android_theme.
         */
        public static final int View_android_focusable = 6034;
        public static final int View_android_theme = 6033;
        public static final int View_paddingEnd = 6035;
        public static final int View_paddingStart = 6036;
        public static final int View_theme = 6037;
        /**
         * ViewBackgroundHelper takes 6038 to 6040 and ViewPager2 its one field at 6041.
         */
        public static final int ViewBackgroundHelper_android_background = 6038;
        public static final int ViewBackgroundHelper_backgroundTint = 6039;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6040;
        public static final int ViewPager2_android_orientation = 6041;
        /**
         * ViewStubCompat numbers android_id 6042, android_layout 6043, android_inflatedId 6044, so
         * the middle line of the three holds the highest.
         */
        public static final int ViewStubCompat_android_id = 6042;
        public static final int ViewStubCompat_android_inflatedId = 6044;
        public static final int ViewStubCompat_android_layout = 6043;
        /**
         * WaveView closes the class with 6045 to 6050; its suffixes match attr fields at 83, 772,
         * 1012, 1013 and 1014, with no numeric tie between them.
         */
        public static final int WaveView_above_wave_color = 6045;
        public static final int WaveView_blow_wave_color = 6046;
        public static final int WaveView_progress = 6047;
        public static final int WaveView_wave_height = 6048;
        public static final int WaveView_wave_hz = 6049;
        /**
         * 6050 is the highest value in styleable; the decimal id group later in R2 continues from
         * 6051.
         */
        public static final int WaveView_wave_length = 6050;
  }

  /**
   * Holds 462 fields between 3792 and 4526, a span of 735 numbers, so unlike string the values are
   * not one per number across the class: they run unbroken up to 4190 and then jump to 4269, 4317
   * and 4472.
   */
  public static final class style {
        /**
         * 3792 is one above string's last value, title_activity_notify_maps at 3791.
         */
        public static final int AlertDialog_AppCompat = 3792;
        public static final int AlertDialog_AppCompat_Light = 3793;
        /**
         * AndroidThemeColorAccentYellow (3794) sits between the AlertDialog and Animation names
         * and takes the next number in that run.
         */
        public static final int AndroidThemeColorAccentYellow = 3794;
        public static final int Animation_AppCompat_Dialog = 3795;
        public static final int Animation_AppCompat_DropDownUp = 3796;
        public static final int Animation_AppCompat_Tooltip = 3797;
        public static final int Animation_Design_BottomSheetDialog = 3798;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3799;
        /**
         * AppTextAppearance_Button, AppTheme and AppTheme_WhiteTextAppearance take 3800 to 3802 in
         * line order.
         */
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
         * Declared before Base_DialogWindowTitle_AppCompat but numbered 3810, one above that
         * field's 3809.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3810;
        public static final int Base_DialogWindowTitle_AppCompat = 3809;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3811;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3812;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3813;
        /**
         * The Base_TextAppearance_AppCompat names climb one per line from 3814 to 3858, 45 fields.
         */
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
        /**
         * Base_TextAppearance_MaterialComponents holds 3859 to 3862.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3859;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3860;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3861;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3862;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3863;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3864;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3865;
        /**
         * Base_Theme_AppCompat starts the Base_Theme block at 3866, and
         * Base_Theme_MaterialComponents_Light_Dialog_MinWidth ends it at 3897.
         */
        public static final int Base_Theme_AppCompat = 3866;
        public static final int Base_Theme_AppCompat_CompactMenu = 3867;
        public static final int Base_Theme_AppCompat_Dialog = 3868;
        /**
         * DialogWhenLarge is declared ahead of Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth
         * but numbered after them: 3869, 3870 and 3871 go to those three and 3872 to this one.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3872;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3869;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3870;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3871;
        public static final int Base_Theme_AppCompat_Light = 3873;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3874;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3875;
        /**
         * The Light set repeats this: Dialog_Alert 3876, FixedSize 3877, MinWidth 3878, and this
         * DialogWhenLarge 3879.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3879;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3876;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3877;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3878;
        public static final int Base_Theme_MaterialComponents = 3880;
        public static final int Base_Theme_MaterialComponents_Bridge = 3881;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3882;
        public static final int Base_Theme_MaterialComponents_Dialog = 3883;
        /**
         * In the MaterialComponents set the Dialog_ names take 3884 to 3887, so DialogWhenLarge
         * here is 3888.
         */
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
        /**
         * The Light MaterialComponents dialogs take 3894 to 3897 and this DialogWhenLarge is 3898.
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3898;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3894;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3895;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3896;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3897;
        /**
         * Base_ThemeOverlay runs 3899 to 3910, twelve fields in line order.
         */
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
         * Base_V14 spans 3911 to 3923 in two parts: the Theme_ names at 3911 to 3914 and 3915 to
         * 3919 are split by the ThemeOverlay_ names at 3920 to 3923, which are declared between
         * them.
         */
        public static final int Base_V14_Theme_MaterialComponents = 3911;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3912;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3913;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3914;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3920;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3921;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3922;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3923;
        /**
         * The padding before the equals sign from here on changes nothing;
         * Base_V14_Theme_MaterialComponents_Light is 3915, five below the ThemeOverlay field just
         * above at 3920.
         */
        public static final int Base_V14_Theme_MaterialComponents_Light            = 3915;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge     = 3916;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3917;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog     = 3918;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge= 3919;
        /**
         * The Base_V21_ThemeOverlay names are declared first but hold 3932 and 3933, after the
         * Base_V21_Theme names at 3924 to 3931.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog             = 3932;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog= 3933;
        public static final int Base_V21_Theme_AppCompat                           = 3924;
        public static final int Base_V21_Theme_AppCompat_Dialog                    = 3925;
        public static final int Base_V21_Theme_AppCompat_Light                     = 3926;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog              = 3927;
        public static final int Base_V21_Theme_MaterialComponents                  = 3928;
        public static final int Base_V21_Theme_MaterialComponents_Dialog           = 3929;
        public static final int Base_V21_Theme_MaterialComponents_Light            = 3930;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog     = 3931;
        /**
         * V22, V23, V26 and V28 each take a consecutive run: 3934 to 3935, 3936 to 3937, 3938 to
         * 3940 including the Toolbar widget, and 3941 to 3942.
         */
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
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 3947, four above Base_V7_Theme_AppCompat on the
         * next line; the V7 Theme names take 3943 to 3946.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog              = 3947;
        public static final int Base_V7_Theme_AppCompat                            = 3943;
        public static final int Base_V7_Theme_AppCompat_Dialog                     = 3944;
        public static final int Base_V7_Theme_AppCompat_Light                      = 3945;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog               = 3946;
        /**
         * The V7 widgets continue at 3948 to 3950, after the ThemeOverlay's 3947.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView      = 3948;
        public static final int Base_V7_Widget_AppCompat_EditText                  = 3949;
        public static final int Base_V7_Widget_AppCompat_Toolbar                   = 3950;
        /**
         * Base_Widget_AppCompat covers 3951 to 4008, 58 fields.
         */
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
         * ButtonBar is declared before Button_Borderless but holds 3968; the five Button_ names
         * after it hold 3963 to 3967, and Base_Widget_AppCompat_Button itself is 3962.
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
        /**
         * Base_Widget_Design_TabLayout at 4009 and the thirteen Base_Widget_MaterialComponents
         * names at 4010 to 4022 close the Base_ names.
         */
        public static final int Base_Widget_Design_TabLayout                       = 4009;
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
        /**
         * CardView, CardView_Dark and CardView_Light take 4023 to 4025; a name with no underscore,
         * like CardView or EmptyTheme, is a field like any other.
         */
        public static final int CardView                                           = 4023;
        public static final int CardView_Dark                                      = 4024;
        public static final int CardView_Light                                     = 4025;
        public static final int CustomExtendedFloating                             = 4026;
        public static final int EmptyTheme                                         = 4027;
        /**
         * MaterialAlertDialog_MaterialComponents runs 4028 to 4037; each CenterStacked name is one
         * above its plain partner, as 4032 and 4033 for Title_Icon.
         */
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
        /**
         * MyMaterialTheme (4038) comes straight after the MaterialAlertDialog run.
         */
        public static final int MyMaterialTheme                                    = 4038;
        /**
         * The Platform_ names take 4039 to 4052, fourteen fields in line order.
         */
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
        /**
         * RtlOverlay and RtlUnderlay together take 4053 to 4069.
         */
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
         * Declared before the Search_DropDown names but numbered 4067; those five hold 4062 to
         * 4066.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon     = 4067;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown        = 4062;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4063;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4064;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query  = 4065;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text   = 4066;
        /**
         * The two RtlUnderlay fields, 4068 and 4069, end the Rtl run.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton          = 4068;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4069;
        /**
         * ShapeAppearance_MaterialComponents holds 4070 to 4075 and ShapeAppearanceOverlay 4076 to
         * 4090.
         */
        public static final int ShapeAppearance_MaterialComponents                  = 4070;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent    = 4071;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent   = 4072;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent    = 4073;
        public static final int ShapeAppearance_MaterialComponents_Test               = 4074;
        public static final int ShapeAppearance_MaterialComponents_Tooltip            = 4075;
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
        /**
         * The Test_ names take 4091 to 4095 and the TestStyle and TestTheme names 4096 to 4101.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day= 4091;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar      = 4092;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar     = 4093;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4094;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected= 4095;
        public static final int TestStyleWithLineHeight                             = 4096;
        public static final int TestStyleWithLineHeightAppearance                   = 4097;
        public static final int TestStyleWithThemeLineHeightAttribute               = 4098;
        public static final int TestStyleWithoutLineHeight                          = 4099;
        public static final int TestThemeWithLineHeight                             = 4100;
        public static final int TestThemeWithLineHeightDisabled                     = 4101;
        /**
         * The TextAppearance_ names run 4102 to 4190, 89 fields, one per line.
         */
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
         * TextAppearance_Compat_Notification takes 4150 to 4159; each _Media name is one above its
         * plain partner, as Info 4151 and Info_Media 4152.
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
        /**
         * TextAppearance_MaterialComponents runs 4171 to 4187; Headline1 to Headline6 take 4177 to
         * 4182 in digit order.
         */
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
         * The values jump here from 4190 on the field above to 4269; ThemeOverlay_AppCompat then
         * counts up one per line to ThemeOverlay_AppCompat_Dialog at 4275.
         */
        public static final int ThemeOverlay_AppCompat                              = 4269;
        public static final int ThemeOverlay_AppCompat_ActionBar                    = 4270;
        public static final int ThemeOverlay_AppCompat_Dark                         = 4271;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar               = 4272;
        public static final int ThemeOverlay_AppCompat_DayNight                     = 4273;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar          = 4274;
        public static final int ThemeOverlay_AppCompat_Dialog                       = 4275;
        /**
         * ThemeOverlayColorAccentRed is 4317, 42 above the previous field's 4275.
         */
        public static final int ThemeOverlayColorAccentRed                          = 4317;
        /**
         * The Widget_MaterialComponents fields begin at 4472, 155 above
         * ThemeOverlayColorAccentRed's 4317, and run to 4522.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4472;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4473;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4474;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4475;
        /**
         * Declared ahead of Year_Selected and Year_Today but numbered 4478, after their 4476 and
         * 4477; Year itself is 4475.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4478;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4476;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4477;
        /**
         * The NavigationRailView names take 4479 to 4483; Colored_Compact (4481) falls between
         * Colored (4480) and Compact (4482).
         */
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
        /**
         * The box names take 4498 to 4509; each ExposedDropdownMenu name sits right after the
         * shorter name it lengthens, as FilledBox_Dense 4503 and
         * FilledBox_Dense_ExposedDropdownMenu 4504.
         */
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
        /**
         * The TimePicker names take 4511 to 4517 and the Toolbar names 4518 to 4521.
         */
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
        /**
         * Widget_Support_CoordinatorLayout (4523) is the last capitalised style name; the
         * lower-case amu_ names follow.
         */
        public static final int Widget_Support_CoordinatorLayout = 4523;
        /**
         * The amu_ names take the top three style values, 4524 to 4526, and 4526 is the highest
         * number in this class.
         */
        public static final int amu_Bubble_TextAppearance_Dark = 4524;
        public static final int amu_Bubble_TextAppearance_Light = 4525;
        public static final int amu_ClusterIcon_TextAppearance = 4526;
  }

  /**
   * Two fields, 3628 and 3629, directly after layout's last value 0x00000e2b (3627); written in
   * decimal though layout uses hex, which makes no difference to the values.
   */
  public static final class menu {
        public static final int example_menu = 3628;
        public static final int example_menu2 = 3629;
  }

  /**
   * One field at 3630, between menu's 3629 and string's 3631.
   */
  public static final class plurals {
        public static final int mtrl_badge_content_description = 3630;
  }

  /**
   * Holds 161 fields with values 3631 to 3791, one per line with no gaps; 3791 sits directly below
   * the first style value 3792.
   */
  public static final class string {
        /**
         * The abc_ names take 3631 to 3657, 27 fields.
         */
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
        /**
         * app_name is 3658; like every field here it holds only an int, and no string text appears
         * anywhere in R2.
         */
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
        /**
         * The common_google_play_services names run 3669 to 3683 in line order, 15 fields.
         */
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
        /**
         * The fingerprint_ names take 3698 to 3704.
         */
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
        /**
         * The material_ names run 3725 to 3744, with the clock, hour, minute, motion easing,
         * slider and timepicker names in line order.
         */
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
        /**
         * The mtrl_ names take 3745 to 3779, 35 fields, of which mtrl_picker_ alone holds 3749 to
         * 3779.
         */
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
        /**
         * The four path_password_ names take 3783 to 3786.
         */
        public static final int path_password_eye = 3783;
        public static final int path_password_eye_mask_strike_through = 3784;
        public static final int path_password_eye_mask_visible = 3785;
        public static final int path_password_strike_through = 3786;
        public static final int permissions_rationale = 3787;
        public static final int project_id = 3788;
        public static final int search_menu_title = 3789;
        public static final int status_bar_notification_info_overflow = 3790;
        /**
         * 3791 is the last string value.
         */
        public static final int title_activity_notify_maps = 3791;
  }

  /**
   * Holds 300 fields written in hex, 0x00000d00 (3328) to 0x00000e2b (3627), one value per field
   * with a blank line after each; hex and blank lines change nothing, so 0x00000d00 reads exactly
   * as 3328 would.
   */
  public static final class layout {
        /**
         * 0x00000d00 is 13 × 256 = 3328, one above integer's last value 0x00000cff (3327).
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

        /**
         * activity_about_us is 0x00000d1c, 3328 + 28 = 3356, the first activity_ name after the 28
         * abc_ names at 0x00000d00 to 0x00000d1b.
         */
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

        /**
         * The seven activity_integrated_bottom_ names take 0x00000d33 to 0x00000d39, that is 3379
         * to 3385.
         */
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

        /**
         * activity_web_login at 0x00000d5a (3418) ends the activity_ names; the adapter_ names
         * start at 0x00000d5b (3419).
         */
        public static final int activity_web_login = 0x00000d5a;

        public static final int adapter_alert_flood_c_list = 0x00000d5b;

        public static final int adapter_alert_flood_d_list = 0x00000d5c;

        public static final int adapter_alert_water_d_list = 0x00000d5d;

        public static final int adapter_alert_wr_list = 0x00000d5e;

        public static final int adapter_announcement_list = 0x00000d5f;

        /**
         * adapter_bottom_card_view at 0x00000d60 (3424) comes before its seven _sub0N partners at
         * 0x00000d61 to 0x00000d67, so sub01 is 3425 and sub07 is 3431.
         */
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

        /**
         * The amu_ layouts take 0x00000d7f to 0x00000d81, that is 3455 to 3457.
         */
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

        /**
         * The dialog_ names run 0x00000d93 (3475) to 0x00000db2 (3506).
         */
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

        /**
         * The info_view_ and info_window_ names take 0x00000db6 to 0x00000dc1, that is 3510 to
         * 3521.
         */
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

        /**
         * The mtrl_ layouts run 0x00000dd3 (3539) to 0x00000def (3567).
         */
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

        /**
         * The notification_ names take 0x00000df0 to 0x00000dfe, that is 3568 to 3582.
         */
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

        public static final int select_dialog_item_material = 0x00000dff;

        /**
         * 0x00000dff on the field above is 3583 and 0x00000e00 here is 3584; the step is still
         * one, only the hex digits carry.
         */
        public static final int select_dialog_multichoice_material = 0x00000e00;

        public static final int select_dialog_singlechoice_material = 0x00000e01;

        public static final int support_simple_spinner_dropdown_item = 0x00000e02;

        /**
         * The test_ names take 0x00000e03 to 0x00000e0c, that is 3587 to 3596.
         */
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

        /**
         * The view_page_ names run 0x00000e12 (3602) to 0x00000e22 (3618).
         */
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
         * 0x00000e2b is 14 × 256 + 43 = 3627, the last layout value; menu continues at 3628.
         */
        public static final int widget_list_item = 0x00000e2b;
  }

  /**
   * Holds 29 fields in hex from 0x00000ce3 (3299) to 0x00000cff (3327), one per field, ending one
   * below layout's first value 3328.
   */
  public static final class integer {
        /**
         * 0x00000ce3 is 12 × 256 + 227 = 3299.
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

        /**
         * The six material_motion_duration_ names take 0x00000ced to 0x00000cf2, that is 3309 to
         * 3314, long, medium and short in line order.
         */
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
         * 0x00000cff (3327) is the last integer value.
         */
        public static final int status_bar_notification_info_maxnum = 0x00000cff;
  }

  /**
   * Holds 110 hex fields from 0x000008ea (2282) to 0x00000957 (2391), then a decimal group from
   * 6051 to 6072, so this one class spans two separate numeric ranges.
   */
  public static final class id {
        /**
         * 0x000008ea is 8 × 256 + 234 = 2282, the lowest id value.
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
         * A leading underscore is legal in a Java name; _title is 0x000008f8, that is 2296.
         */
        public static final int _title = 0x000008f8;

        public static final int accelerate = 0x000008f9;

        public static final int accessibility_action_clickable_span = 0x000008fa;

        /**
         * The accessibility_custom_action_ names are listed in text order, so _10 to _19 sit
         * between _1 and _2 and take the numbers in that order: _0 is 0x000008fb (2299), _1 is
         * 2300, _10 is 2301.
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

        public static final int accessibility_custom_action_19 = 0x00000906;

        /**
         * _2 is 0x00000907 (2311), eleven above _1 at 2300, because _10 to _19 took 2301 to 2310.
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

        public static final int accessibility_custom_action_3 = 0x00000912;

        /**
         * _30 (0x00000913) and _31 (0x00000914) sit between _3 at 0x00000912 and _4 at 0x00000915.
         */
        public static final int accessibility_custom_action_30 = 0x00000913;

        public static final int accessibility_custom_action_31 = 0x00000914;

        public static final int accessibility_custom_action_4 = 0x00000915;

        public static final int accessibility_custom_action_5 = 0x00000916;

        public static final int accessibility_custom_action_6 = 0x00000917;

        public static final int accessibility_custom_action_7 = 0x00000918;

        public static final int accessibility_custom_action_8 = 0x00000919;

        /**
         * _9 at 0x0000091a (2330) is the last of 32 accessibility_custom_action_ names, _0 to _31.
         */
        public static final int accessibility_custom_action_9 = 0x0000091a;

        /**
         * action0 at 0x0000091b (2331) is a separate name from the action_ names that follow it.
         */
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

        /**
         * The alert_ names run 0x00000939 (2361) to 0x0000094c (2380).
         */
        public static final int alert_01 = 0x00000939;

        public static final int alert_02 = 0x0000093a;

        public static final int alert_area_01 = 0x0000093b;

        public static final int alert_dialog_close = 0x0000093c;

        public static final int alert_dialog_img_01 = 0x0000093d;

        public static final int alert_dialog_img_02 = 0x0000093e;

        public static final int alert_dialog_img_03 = 0x0000093f;

        public static final int alert_dialog_img_04 = 0x00000940;

        public static final int alert_img = 0x00000941;

        /**
         * Each alert_img_0N has an _n partner one above it, as alert_img_01 at 0x00000942 and
         * alert_img_01_n at 0x00000943.
         */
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
         * 0x00000957 (2391) is the last hex id; the group below uses decimal.
         */
        public static final int area_02 = 0x00000957;

        // Ids that the @BindView and @OnClick annotations name, numbered after the highest value of R2.
        public static final int backPage = 6051;
        /**
         * From backPage at 6051 the group counts one per field in line order, so btnClear is 6052
         * and the group ends with title_bar at 6072.
         */
        public static final int btnClear = 6052;
        public static final int content_layout = 6053;
        public static final int dataReload = 6054;
        public static final int icon_taiwan_location = 6055;
        public static final int image_back_page = 6056;
        public static final int input_01 = 6057;
        public static final int input_02 = 6058;
        public static final int map_relative_layout = 6059;
        public static final int modulartitle_reload = 6060;
        public static final int module_top_btn_back = 6061;
        public static final int module_top_title = 6062;
        public static final int notify_map_marker_info = 6063;
        public static final int notify_map_menu = 6064;
        public static final int notify_map_my_location = 6065;
        public static final int notify_map_setting = 6066;
        public static final int openMap = 6067;
        public static final int recycler_view = 6068;
        public static final int search_input = 6069;
        /**
         * spinner01 and spinner02 are 6070 and 6071; the digits belong to the names only.
         */
        public static final int spinner01 = 6070;
        public static final int spinner02 = 6071;
        /**
         * title_bar at 6072 is the largest number in R2.
         */
        public static final int title_bar = 6072;
  }

  /**
   * Holds 460 fields in two runs, 83 to 135 and 622 to 1028, each one per field; 83 sits right
   * after array's 82 and 1028 right before bool's 1029.
   */
  public static final class attr {
        /**
         * above_wave_color is 83 here while WaveView_above_wave_color is 6045 in styleable;
         * nothing in R2 ties one to the other.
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
        /**
         * alpha (124) is unrelated by number to PropertySet_android_alpha at 5727.
         */
        public static final int alpha = 124;
        public static final int alphabeticModifiers = 125;
        public static final int altSrc = 126;
        public static final int ambientEnabled = 127;
        public static final int animate_relativeTo = 128;
        public static final int animationMode = 129;
        public static final int appBarLayoutStyle = 130;
        public static final int applyMotionScene = 131;
        public static final int arcMode = 132;
        public static final int arrowHeadLength = 133;
        public static final int arrowShaftLength = 134;
        /**
         * attributeName at 135 ends the first run; the next field jumps to 622.
         */
        public static final int attributeName = 135;
        /**
         * From here the fields drop the spaces around the equals sign, which changes nothing;
         * linearProgressIndicatorStyle opens the second run at 622.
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
        /**
         * liteMode 638, mapId 641 and mapType 642 differ from MapAttrs_liteMode 5513,
         * MapAttrs_mapId 5514 and MapAttrs_mapType 5515.
         */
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
        /**
         * attr.menu is a field while R2 also has a nested class named menu; Java keeps fields and
         * types apart, so R2.attr.menu reads 681 and R2.menu names the class, and inside attr a
         * bare menu in an expression means this field.
         */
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
        /**
         * The motionDuration fields take 695 to 700 and the motionEasing fields 701 to 705.
         */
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
        /**
         * progress is 772 here and WaveView_progress is 6047.
         */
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
        /**
         * shapeAppearance (805) and shapeAppearanceOverlay (808) are separated by the
         * LargeComponent and MediumComponent names at 806 and 807.
         */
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
        /**
         * The tab names run 867 to 893, while the TabLayout_ fields in styleable use 5857 to 5882
         * for the same suffixes.
         */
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
        /**
         * theme (928) is separate from styleable's View_theme (6037) and View_android_theme
         * (6033).
         */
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
        /**
         * title (948) and titleCentered (949) are separate fields; titleMargin at 952 and
         * titleMargins at 957 differ by one letter and five numbers.
         */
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
        /**
         * The eight ui fields take 989 to 996.
         */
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
        /**
         * wave_height, wave_hz and wave_length are 1012 to 1014; the waveDecay to waveViewStyle
         * fields before them, at 1006 to 1011, are other names.
         */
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
         * zOrderOnTop at 1028 ends attr; bool continues at 1029.
         */
        public static final int zOrderOnTop=1028;
  }

  /**
   * Four fields, 1029 to 1032, between attr's 1028 and color's 1033.
   */
  public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1029;
        public static final int abc_allow_stacked_button_bar = 1030;
        public static final int abc_config_actionMenuItemAllCaps = 1031;
        public static final int mtrl_btn_textappearance_all_caps = 1032;
  }

  /**
   * Holds 253 fields, 1033 to 1285, one per line; dimen's values begin only at 1627.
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
         * alert_color_o, alert_color_r and alert_color_y are 1060 to 1062, in letter order.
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
         * colorAccent, colorForMenuBlue, colorPrimary and colorPrimaryDark take 1086 to 1089.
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
         * The dot_dark_screen names are in text order, so 10, 11 and 12 come right after 1:
         * screen1 is 1143, screen10 is 1144, and screen2 only 1147, so the digit in a name is not
         * its position.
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
         * dot_light_screen follows the same order, with screen1 at 1155, screen10 at 1156 and
         * screen9 last at 1166.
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
        /**
         * The material_ color names run 1173 to 1206.
         */
        public static final int material_blue_grey_800 = 1173;
        public static final int material_blue_grey_900 = 1174;
        public static final int material_blue_grey_950 = 1175;
        public static final int material_cursor_color = 1176;
        public static final int material_deep_teal_200 = 1177;
        public static final int material_deep_teal_500 = 1178;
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
         * The mtrl_ color names run 1207 to 1257.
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
        public static final int test_mtrl_calendar_day = 1282;
        public static final int test_mtrl_calendar_day_selected = 1283;
        public static final int tooltip_background_dark = 1284;
        /**
         * tooltip_background_light at 1285 is the last color value.
         */
        public static final int tooltip_background_light = 1285;
  }

  /**
   * Holds 89 fields, 1627 to 1715, one per line; 1627 is 342 above color's last value 1285.
   */
  public static final class dimen {
        /**
         * The mtrl_progress_ names take 1627 to 1638.
         */
        public static final int mtrl_progress_circular_inset_medium = 1627;
        public static final int mtrl_progress_circular_inset_small = 1628;
        public static final int mtrl_progress_circular_radius = 1629;
        public static final int mtrl_progress_circular_size = 1630;
        public static final int mtrl_progress_circular_size_extra_small = 1631;
        public static final int mtrl_progress_circular_size_medium = 1632;
        public static final int mtrl_progress_circular_size_small = 1633;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 1634;
        public static final int mtrl_progress_circular_track_thickness_medium = 1635;
        public static final int mtrl_progress_circular_track_thickness_small = 1636;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 1637;
        public static final int mtrl_progress_track_thickness = 1638;
        /**
         * The three mtrl_shape_corner_size_ names are 1639 to 1641, large, medium and small in
         * line order.
         */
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
        /**
         * The notification_ dimens run 1675 to 1689.
         */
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
        /**
         * The test_ dimens take 1694 to 1705.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1694;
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
         * widget_margin at 1715 is the last dimen value.
         */
        public static final int widget_margin = 1715;
  }

  /**
   * Holds 67 fields, 1 to 67, the lowest numbers in R2, written with no spaces around the equals
   * signs; array continues at 68.
   */
  public static final class anim {
        /**
         * abc_fade_in is 1; no field in R2 holds 0 or a negative number.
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
        /**
         * The btn_checkbox_ names take 13 to 18 and the btn_radio_ names 19 to 24.
         */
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
        /**
         * rotate_180 is 43, rotate_180_1 is 44 and rotate_360 is 45; the numbers in these names
         * play no part in their values.
         */
        public static final int rotate_180=43;
        public static final int rotate_180_1=44;
        public static final int rotate_360=45;
        public static final int rotate_around_center_point=46;
        /**
         * slide_in_bottom_1000 is 48, one above slide_in_bottom at 47, as with the other _1000
         * names below.
         */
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
        /**
         * slide_out_to_top_400 is 63, one above slide_out_to_top at 62.
         */
        public static final int slide_out_to_top_400=63;
        public static final int slide_out_top=64;
        public static final int translate_down=65;
        public static final int translate_up=66;
        /**
         * zoom_out_icon1 at 67 is the last anim value.
         */
        public static final int zoom_out_icon1=67;
  }

  /**
   * Holds 15 fields, 68 to 82, one per line, ending one below attr's first value 83.
   */
  public static final class array {
        public static final int array_dot_active=68;
        public static final int array_dot_inactive=69;
        public static final int assume_strong_biometrics_models=70;
        public static final int crypto_fingerprint_fallback_prefixes=71;
        public static final int crypto_fingerprint_fallback_vendors=72;
        public static final int delay_showing_prompt_models=73;
        /**
         * The four flood_ names take 74 to 77.
         */
        public static final int flood_depth_type=74;
        public static final int flood_high_type=75;
        public static final int flood_length_type=76;
        public static final int flood_width_type=77;
        public static final int hide_fingerprint_instantly_prefixes=78;
        public static final int login_type=79;
        public static final int notify_add_image=80;
        /**
         * notify_type_01 and notify_type_02 are 81 and 82, the last array values.
         */
        public static final int notify_type_01=81;
        public static final int notify_type_02=82;
  }
}
