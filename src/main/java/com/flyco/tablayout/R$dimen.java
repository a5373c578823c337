/*
 * Maps dimension resource names to int resource identifiers, for code in the com.flyco.tablayout
 * package to pass to the Android Resources dimension getters such as getDimension or
 * getDimensionPixelSize. No field holds a size: each is only a key, and the actual measurement is
 * looked up at run time for the current device configuration. The class has no methods and no
 * mutable state, so there is no call order to respect. Every field is a static final int
 * initialised with a literal, so Java treats it as a constant expression and copies the number
 * into every class that reads it.
 */
package com.flyco.tablayout;

/**
 * The class is final and has only static constants, so code reads fields directly, as in
 * R$dimen.mtrl_btn_z, and never needs an instance. Each identifier here is distinct, and the
 * values increase in the order the fields are listed. Because callers hold copies of these
 * numbers, editing a value here does not reach a caller that was built against the old number
 * until that caller is rebuilt. A caller that passes a stale number may read the wrong entry, or
 * get Resources.NotFoundException if the number matches no entry.
 */
public final class R$dimen {
    /**
     * The abc_ group covers insets, heights, paddings, dialog sizes and text sizes. When one of
     * these ids is passed to getDimensionPixelSize, the stored value is converted to pixels and
     * rounded. For example, 16dp on a screen with density 2.0 returns 32, while getDimension
     * returns the unrounded float 32.0. When a fraction of a pixel matters, call getDimension.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060010;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060011;
    public static final int abc_action_bar_default_height_material = 0x7f060012;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060013;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060014;
    public static final int abc_action_bar_elevation_material = 0x7f060015;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060016;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f060017;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f060018;
    public static final int abc_action_bar_stacked_max_height = 0x7f060019;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06001a;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06001b;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06001c;
    public static final int abc_action_button_min_height_material = 0x7f06001d;
    public static final int abc_action_button_min_width_material = 0x7f06001e;
    public static final int abc_action_button_min_width_overflow_material = 0x7f06001f;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060020;
    public static final int abc_alert_dialog_button_dimen = 0x7f060021;
    public static final int abc_button_inset_horizontal_material = 0x7f060022;
    public static final int abc_button_inset_vertical_material = 0x7f060023;
    public static final int abc_button_padding_horizontal_material = 0x7f060024;
    public static final int abc_button_padding_vertical_material = 0x7f060025;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f060026;
    public static final int abc_config_prefDialogWidth = 0x7f060027;
    public static final int abc_control_corner_material = 0x7f060028;
    public static final int abc_control_inset_material = 0x7f060029;
    public static final int abc_control_padding_material = 0x7f06002a;
    public static final int abc_dialog_corner_radius_material = 0x7f06002b;
    public static final int abc_dialog_fixed_height_major = 0x7f06002c;
    public static final int abc_dialog_fixed_height_minor = 0x7f06002d;
    public static final int abc_dialog_fixed_width_major = 0x7f06002e;
    public static final int abc_dialog_fixed_width_minor = 0x7f06002f;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060030;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060031;
    public static final int abc_dialog_min_width_major = 0x7f060032;
    public static final int abc_dialog_min_width_minor = 0x7f060033;
    public static final int abc_dialog_padding_material = 0x7f060034;
    public static final int abc_dialog_padding_top_material = 0x7f060035;
    public static final int abc_dialog_title_divider_material = 0x7f060036;
    /**
     * These entries are named as alpha values, but they are declared like every other field in
     * this class. They are used by passing them to the same dimension getters as the sizes around
     * them. Which unit or range their stored values use cannot be read from this class.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f060037;
    public static final int abc_disabled_alpha_material_light = 0x7f060038;
    public static final int abc_dropdownitem_icon_width = 0x7f060039;
    public static final int abc_dropdownitem_text_padding_left = 0x7f06003a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f06003b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f06003c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f06003d;
    public static final int abc_edit_text_inset_top_material = 0x7f06003e;
    public static final int abc_floating_window_z = 0x7f06003f;
    public static final int abc_list_item_height_large_material = 0x7f060040;
    public static final int abc_list_item_height_material = 0x7f060041;
    public static final int abc_list_item_height_small_material = 0x7f060042;
    public static final int abc_list_item_padding_horizontal_material = 0x7f060043;
    public static final int abc_panel_menu_list_width = 0x7f060044;
    public static final int abc_progress_bar_height_material = 0x7f060045;
    public static final int abc_search_view_preferred_height = 0x7f060046;
    public static final int abc_search_view_preferred_width = 0x7f060047;
    public static final int abc_seekbar_track_background_height_material = 0x7f060048;
    public static final int abc_seekbar_track_progress_height_material = 0x7f060049;
    public static final int abc_select_dialog_padding_start_material = 0x7f06004a;
    public static final int abc_switch_padding = 0x7f06004e;
    /**
     * The text-size ids are read the same way as the layout sizes. If the underlying value is in
     * sp, the returned pixel count also depends on the user's font scale, not only on screen
     * density, so two devices with the same density can return different numbers.
     */
    public static final int abc_text_size_body_1_material = 0x7f06004f;
    public static final int abc_text_size_body_2_material = 0x7f060050;
    public static final int abc_text_size_button_material = 0x7f060051;
    public static final int abc_text_size_caption_material = 0x7f060052;
    public static final int abc_text_size_display_1_material = 0x7f060053;
    public static final int abc_text_size_display_2_material = 0x7f060054;
    public static final int abc_text_size_display_3_material = 0x7f060055;
    public static final int abc_text_size_display_4_material = 0x7f060056;
    public static final int abc_text_size_headline_material = 0x7f060057;
    public static final int abc_text_size_large_material = 0x7f060058;
    public static final int abc_text_size_medium_material = 0x7f060059;
    public static final int abc_text_size_menu_header_material = 0x7f06005a;
    public static final int abc_text_size_menu_material = 0x7f06005b;
    public static final int abc_text_size_small_material = 0x7f06005c;
    public static final int abc_text_size_subhead_material = 0x7f06005d;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f06005e;
    public static final int abc_text_size_title_material = 0x7f06005f;
    public static final int abc_text_size_title_material_toolbar = 0x7f060060;
    /**
     * Each id is just an int, so any of these fields can be used as a case label in a switch, or
     * stored in an int array and later passed to a getter. Nothing in the type stops code from
     * passing a dimension id to a getter for another resource kind, so keep these ids with the
     * dimension getters.
     */
    public static final int action_bar_size = 0x7f060061;
    public static final int appcompat_dialog_background_inset = 0x7f060065;
    /**
     * The cardview_ and compat_ groups follow the same pattern: each field name is the resource
     * name, and its value is the key used for lookup. Renaming a field changes only the Java
     * identifier. Every reference to the old name then fails to compile, which points to each call
     * site that needs updating.
     */
    public static final int cardview_compat_inset_shadow = 0x7f060066;
    public static final int cardview_default_elevation = 0x7f060067;
    public static final int cardview_default_radius = 0x7f060068;
    public static final int compat_button_inset_horizontal_material = 0x7f06006a;
    public static final int compat_button_inset_vertical_material = 0x7f06006b;
    public static final int compat_button_padding_horizontal_material = 0x7f06006c;
    public static final int compat_button_padding_vertical_material = 0x7f06006d;
    public static final int compat_control_corner_material = 0x7f06006e;
    public static final int compat_notification_large_icon_max_height = 0x7f06006f;
    public static final int compat_notification_large_icon_max_width = 0x7f060070;
    /**
     * default_dimension is an ordinary entry like the others. Nothing in this class makes it a
     * fallback: a lookup by another id that fails does not switch to this one, it throws.
     */
    public static final int default_dimension = 0x7f060072;
    /**
     * The design_ group holds sizes for bottom navigation, bottom sheets, floating action buttons,
     * the navigation drawer, snackbars, tabs and text input. The design_tab_ entries are the tab
     * sizes in this table, and code in this package reads them through these constants.
     */
    public static final int design_appbar_elevation = 0x7f060073;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f060074;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f060075;
    public static final int design_bottom_navigation_active_text_size = 0x7f060076;
    public static final int design_bottom_navigation_elevation = 0x7f060077;
    public static final int design_bottom_navigation_height = 0x7f060078;
    public static final int design_bottom_navigation_icon_size = 0x7f060079;
    public static final int design_bottom_navigation_item_max_width = 0x7f06007a;
    public static final int design_bottom_navigation_item_min_width = 0x7f06007b;
    public static final int design_bottom_navigation_margin = 0x7f06007d;
    public static final int design_bottom_navigation_shadow_height = 0x7f06007e;
    public static final int design_bottom_navigation_text_size = 0x7f06007f;
    public static final int design_bottom_sheet_elevation = 0x7f060080;
    public static final int design_bottom_sheet_modal_elevation = 0x7f060081;
    public static final int design_bottom_sheet_peek_height_min = 0x7f060082;
    public static final int design_fab_border_width = 0x7f060083;
    public static final int design_fab_elevation = 0x7f060084;
    public static final int design_fab_image_size = 0x7f060085;
    public static final int design_fab_size_mini = 0x7f060086;
    public static final int design_fab_size_normal = 0x7f060087;
    public static final int design_fab_translation_z_hovered_focused = 0x7f060088;
    public static final int design_fab_translation_z_pressed = 0x7f060089;
    public static final int design_navigation_elevation = 0x7f06008a;
    public static final int design_navigation_icon_padding = 0x7f06008b;
    public static final int design_navigation_icon_size = 0x7f06008c;
    public static final int design_navigation_item_horizontal_padding = 0x7f06008d;
    public static final int design_navigation_item_icon_padding = 0x7f06008e;
    public static final int design_navigation_max_width = 0x7f06008f;
    public static final int design_navigation_padding_bottom = 0x7f060090;
    public static final int design_navigation_separator_vertical_padding = 0x7f060091;
    public static final int design_snackbar_action_inline_max_width = 0x7f060092;
    public static final int design_snackbar_action_text_color_alpha = 0x7f060093;
    public static final int design_snackbar_background_corner_radius = 0x7f060094;
    public static final int design_snackbar_elevation = 0x7f060095;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f060096;
    public static final int design_snackbar_max_width = 0x7f060097;
    public static final int design_snackbar_min_width = 0x7f060098;
    public static final int design_snackbar_padding_horizontal = 0x7f060099;
    public static final int design_snackbar_padding_vertical = 0x7f06009a;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f06009b;
    public static final int design_snackbar_text_size = 0x7f06009c;
    public static final int design_tab_max_width = 0x7f06009d;
    public static final int design_tab_scrollable_min_width = 0x7f06009e;
    public static final int design_tab_text_size = 0x7f06009f;
    public static final int design_tab_text_size_2line = 0x7f0600a0;
    /**
     * A translate value such as this one is still returned in pixels. Callers that animate a view
     * offset usually pass it to getDimension, which keeps the fractional part that
     * getDimensionPixelSize would round away.
     */
    public static final int design_textinput_caption_translate_y = 0x7f0600a1;
    public static final int disabled_alpha_material_dark = 0x7f0600a2;
    public static final int disabled_alpha_material_light = 0x7f0600a3;
    /**
     * The fastscroll_ entries are thickness, margin and minimum range for a fast-scroll control.
     * Code that uses them as int pixel counts gets rounding from getDimensionPixelSize or
     * truncation from getDimensionPixelOffset, so 2.6 pixels becomes 3 with the first and 2 with
     * the second.
     */
    public static final int fastscroll_default_thickness = 0x7f0600a8;
    public static final int fastscroll_margin = 0x7f0600a9;
    public static final int fastscroll_minimum_range = 0x7f0600aa;
    public static final int highlight_alpha_material_colored = 0x7f0600ab;
    public static final int highlight_alpha_material_dark = 0x7f0600ac;
    public static final int highlight_alpha_material_light = 0x7f0600ad;
    public static final int hint_alpha_material_dark = 0x7f0600ae;
    public static final int hint_alpha_material_light = 0x7f0600af;
    public static final int hint_pressed_alpha_material_dark = 0x7f0600b0;
    public static final int hint_pressed_alpha_material_light = 0x7f0600b1;
    /**
     * The item_touch_helper_ names describe speeds and scroll distances per frame rather than
     * plain lengths. Any conversion to a rate or a time base is done by the code that reads them,
     * because every lookup here returns a density-scaled number.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600b2;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600b3;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600b4;
    /**
     * Entries named material_ or containing test_ are fields of the same kind as the rest. Code
     * reads them in the same way, and how they are used is decided by whoever passes the id to a
     * getter.
     */
    public static final int material_emphasis_disabled = 0x7f0600c5;
    public static final int material_emphasis_high_type = 0x7f0600c6;
    public static final int material_emphasis_medium = 0x7f0600c7;
    public static final int material_text_view_test_line_height = 0x7f0600d2;
    public static final int material_text_view_test_line_height_override = 0x7f0600d3;
    /**
     * The mtrl_ group is the largest. It spans alert dialogs, badges, the bottom app bar, buttons,
     * the calendar, cards, chips, extended and regular floating action buttons, ripples,
     * navigation items, shape corners, the slider, snackbars, text input, toolbars and tooltips.
     * Each field is still only a lookup key, and related values such as a button's elevation and
     * its pressed elevation are separate entries that callers read one at a time.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0600da;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0600db;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0600dc;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0600dd;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0600de;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0600df;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0600e0;
    public static final int mtrl_badge_radius = 0x7f0600e1;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0600e2;
    public static final int mtrl_badge_text_size = 0x7f0600e3;
    public static final int mtrl_badge_with_text_radius = 0x7f0600e6;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0600e7;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0600e8;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0600e9;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0600ea;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0600eb;
    public static final int mtrl_bottomappbar_height = 0x7f0600ec;
    public static final int mtrl_btn_corner_radius = 0x7f0600ed;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0600ee;
    public static final int mtrl_btn_disabled_elevation = 0x7f0600ef;
    public static final int mtrl_btn_disabled_z = 0x7f0600f0;
    public static final int mtrl_btn_elevation = 0x7f0600f1;
    public static final int mtrl_btn_focused_z = 0x7f0600f2;
    public static final int mtrl_btn_hovered_z = 0x7f0600f3;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0600f4;
    public static final int mtrl_btn_icon_padding = 0x7f0600f5;
    public static final int mtrl_btn_inset = 0x7f0600f6;
    public static final int mtrl_btn_letter_spacing = 0x7f0600f7;
    public static final int mtrl_btn_padding_bottom = 0x7f0600f9;
    public static final int mtrl_btn_padding_left = 0x7f0600fa;
    public static final int mtrl_btn_padding_right = 0x7f0600fb;
    public static final int mtrl_btn_padding_top = 0x7f0600fc;
    public static final int mtrl_btn_pressed_z = 0x7f0600fd;
    public static final int mtrl_btn_stroke_size = 0x7f0600ff;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f060100;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f060101;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f060102;
    public static final int mtrl_btn_text_size = 0x7f060103;
    public static final int mtrl_btn_z = 0x7f060104;
    public static final int mtrl_calendar_action_height = 0x7f060106;
    public static final int mtrl_calendar_action_padding = 0x7f060107;
    public static final int mtrl_calendar_bottom_padding = 0x7f060108;
    public static final int mtrl_calendar_content_padding = 0x7f060109;
    public static final int mtrl_calendar_day_corner = 0x7f06010a;
    public static final int mtrl_calendar_day_height = 0x7f06010b;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f06010c;
    public static final int mtrl_calendar_day_today_stroke = 0x7f06010d;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f06010e;
    public static final int mtrl_calendar_day_width = 0x7f06010f;
    public static final int mtrl_calendar_days_of_week_height = 0x7f060110;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f060111;
    public static final int mtrl_calendar_header_content_padding = 0x7f060112;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f060113;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f060114;
    public static final int mtrl_calendar_header_height = 0x7f060115;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f060116;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f060117;
    public static final int mtrl_calendar_header_text_padding = 0x7f060118;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f060119;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f06011a;
    public static final int mtrl_calendar_landscape_header_width = 0x7f06011b;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f06011c;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f06011d;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f06011e;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f06011f;
    public static final int mtrl_calendar_navigation_height = 0x7f060120;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f060121;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f060122;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f060123;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f060124;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f060125;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f060126;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f060127;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f060128;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f060129;
    public static final int mtrl_calendar_year_corner = 0x7f06012a;
    public static final int mtrl_calendar_year_height = 0x7f06012b;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f06012c;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f06012d;
    public static final int mtrl_calendar_year_width = 0x7f06012e;
    public static final int mtrl_card_checked_icon_margin = 0x7f06012f;
    public static final int mtrl_card_checked_icon_size = 0x7f060130;
    public static final int mtrl_card_corner_radius = 0x7f060131;
    public static final int mtrl_card_dragged_z = 0x7f060132;
    public static final int mtrl_card_elevation = 0x7f060133;
    public static final int mtrl_card_spacing = 0x7f060134;
    public static final int mtrl_chip_pressed_translation_z = 0x7f060135;
    public static final int mtrl_chip_text_size = 0x7f060136;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f060137;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f060138;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f060139;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f06013a;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f06013b;
    public static final int mtrl_extended_fab_corner_radius = 0x7f06013c;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f06013d;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f06013e;
    public static final int mtrl_extended_fab_elevation = 0x7f06013f;
    public static final int mtrl_extended_fab_end_padding = 0x7f060140;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f060141;
    public static final int mtrl_extended_fab_icon_size = 0x7f060142;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f060143;
    public static final int mtrl_extended_fab_min_height = 0x7f060144;
    public static final int mtrl_extended_fab_min_width = 0x7f060145;
    public static final int mtrl_extended_fab_start_padding = 0x7f060146;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f060147;
    public static final int mtrl_extended_fab_top_padding = 0x7f060148;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f060149;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f06014a;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f06014b;
    public static final int mtrl_fab_elevation = 0x7f06014c;
    public static final int mtrl_fab_min_touch_target = 0x7f06014d;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f06014e;
    public static final int mtrl_fab_translation_z_pressed = 0x7f06014f;
    /**
     * The ripple entries are named as alphas, but they are still fetched through dimension
     * getters. Code that needs a 0 to 255 alpha from such a value has to do that scaling itself
     * after the lookup.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f060150;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f060151;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f060152;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f060153;
    public static final int mtrl_large_touch_target = 0x7f060154;
    public static final int mtrl_low_ripple_default_alpha = 0x7f060155;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f060156;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f060157;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f060158;
    public static final int mtrl_min_touch_target_size = 0x7f060159;
    public static final int mtrl_navigation_elevation = 0x7f06015c;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f06015d;
    public static final int mtrl_navigation_item_icon_padding = 0x7f06015e;
    public static final int mtrl_navigation_item_icon_size = 0x7f06015f;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f060160;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f060161;
    public static final int mtrl_shape_corner_size_large_component = 0x7f060179;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f06017a;
    public static final int mtrl_shape_corner_size_small_component = 0x7f06017b;
    public static final int mtrl_slider_halo_radius = 0x7f06017c;
    public static final int mtrl_slider_label_padding = 0x7f06017d;
    public static final int mtrl_slider_label_radius = 0x7f06017e;
    public static final int mtrl_slider_label_square_side = 0x7f06017f;
    public static final int mtrl_slider_thumb_elevation = 0x7f060180;
    public static final int mtrl_slider_thumb_radius = 0x7f060181;
    public static final int mtrl_slider_track_height = 0x7f060182;
    public static final int mtrl_slider_track_side_padding = 0x7f060183;
    public static final int mtrl_slider_track_top = 0x7f060184;
    public static final int mtrl_slider_widget_height = 0x7f060185;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f060186;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f060187;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f060188;
    public static final int mtrl_snackbar_margin = 0x7f060189;
    public static final int mtrl_switch_thumb_elevation = 0x7f06018c;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f06018d;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f06018e;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f06018f;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f060190;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f060191;
    public static final int mtrl_textinput_counter_margin_start = 0x7f060192;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f060193;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f060194;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f060195;
    public static final int mtrl_toolbar_default_height = 0x7f060196;
    public static final int mtrl_tooltip_arrowSize = 0x7f060197;
    public static final int mtrl_tooltip_cornerSize = 0x7f060198;
    public static final int mtrl_tooltip_minHeight = 0x7f060199;
    public static final int mtrl_tooltip_minWidth = 0x7f06019a;
    public static final int mtrl_tooltip_padding = 0x7f06019b;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f06019c;
    /**
     * The notification_ group gives icon sizes, margins and paddings. Code that builds
     * notification layouts reads them through these ids before it sets view sizes, because a size
     * is only known after the lookup for the running device.
     */
    public static final int notification_action_icon_size = 0x7f06019d;
    public static final int notification_action_text_size = 0x7f06019e;
    public static final int notification_big_circle_margin = 0x7f06019f;
    public static final int notification_content_margin_start = 0x7f0601a0;
    public static final int notification_large_icon_height = 0x7f0601a1;
    public static final int notification_large_icon_width = 0x7f0601a2;
    public static final int notification_main_column_padding_top = 0x7f0601a3;
    public static final int notification_media_narrow_margin = 0x7f0601a4;
    public static final int notification_right_icon_size = 0x7f0601a5;
    public static final int notification_right_side_padding_top = 0x7f0601a6;
    public static final int notification_small_icon_background_padding = 0x7f0601a7;
    public static final int notification_small_icon_size_as_large = 0x7f0601a8;
    public static final int notification_subtext_size = 0x7f0601a9;
    public static final int notification_top_pad = 0x7f0601aa;
    public static final int notification_top_pad_large_text = 0x7f0601ab;
    /**
     * The subtitle_ entries are corner radius, outline width and shadow sizes. Their float values
     * are usually read with getDimension so that fractional widths are kept before they are
     * applied to drawing calls.
     */
    public static final int subtitle_corner_radius = 0x7f0601af;
    public static final int subtitle_outline_width = 0x7f0601b0;
    public static final int subtitle_shadow_offset = 0x7f0601b1;
    public static final int subtitle_shadow_radius = 0x7f0601b2;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0601b3;
    /**
     * The tooltip_ group holds corner radius, paddings, margin and vertical offsets. Separate
     * offsets exist for touch and non-touch input, and a caller picks one id or the other before
     * the lookup.
     */
    public static final int tooltip_corner_radius = 0x7f0601c0;
    public static final int tooltip_horizontal_padding = 0x7f0601c1;
    public static final int tooltip_margin = 0x7f0601c2;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0601c3;
    public static final int tooltip_precise_anchor_threshold = 0x7f0601c4;
    public static final int tooltip_vertical_padding = 0x7f0601c5;
    public static final int tooltip_y_offset_non_touch = 0x7f0601c6;
    public static final int tooltip_y_offset_touch = 0x7f0601c7;
}
