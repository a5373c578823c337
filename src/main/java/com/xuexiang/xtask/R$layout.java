/*
 * Holds one public static final int per layout entry name, each with a distinct value, listed in
 * ascending value order. Each field is set from a literal, so Java treats it as a constant
 * variable. Code using, for example, R$layout.abc_tooltip gets 2131427372 copied in at compile
 * time rather than reading this class at run time. The class keeps no other state and has no
 * behavior.
 */
package com.xuexiang.xtask;

public final class R$layout {
    /**
     * From here through abc_tooltip the values rise by exactly one per field, from 2131427345 to
     * 2131427372, so these 28 entries form one contiguous run.
     */
    public static final int abc_action_bar_title_item = 2131427345;
    public static final int abc_action_bar_up_container = 2131427346;
    public static final int abc_action_menu_item_layout = 2131427347;
    public static final int abc_action_menu_layout = 2131427348;
    public static final int abc_action_mode_bar = 2131427349;
    public static final int abc_action_mode_close_item_material = 2131427350;
    public static final int abc_activity_chooser_view = 2131427351;
    public static final int abc_activity_chooser_view_list_item = 2131427352;
    public static final int abc_alert_dialog_button_bar_material = 2131427353;
    public static final int abc_alert_dialog_material = 2131427354;
    public static final int abc_alert_dialog_title_material = 2131427355;
    public static final int abc_cascading_menu_item_layout = 2131427356;
    public static final int abc_dialog_title_material = 2131427357;
    public static final int abc_expanded_menu_layout = 2131427358;
    public static final int abc_list_menu_item_checkbox = 2131427359;
    public static final int abc_list_menu_item_icon = 2131427360;
    public static final int abc_list_menu_item_layout = 2131427361;
    public static final int abc_list_menu_item_radio = 2131427362;
    public static final int abc_popup_menu_header_item_layout = 2131427363;
    public static final int abc_popup_menu_item_layout = 2131427364;
    public static final int abc_screen_content_include = 2131427365;
    public static final int abc_screen_simple = 2131427366;
    public static final int abc_screen_simple_overlay_action_mode = 2131427367;
    public static final int abc_screen_toolbar = 2131427368;
    public static final int abc_search_dropdown_item_icons_2line = 2131427369;
    public static final int abc_search_view = 2131427370;
    public static final int abc_select_dialog_material = 2131427371;
    public static final int abc_tooltip = 2131427372;
    /**
     * The run breaks here: custom_dialog jumps to 2131427511. The later values fall only in small
     * groups, such as 2131427869/2131427870 and 2131427937 through 2131427940.
     */
    public static final int custom_dialog = 2131427511;
    public static final int notification_action = 2131427869;
    public static final int notification_action_tombstone = 2131427870;
    public static final int notification_template_custom_big = 2131427877;
    public static final int notification_template_icon_group = 2131427878;
    public static final int notification_template_part_chronometer = 2131427882;
    public static final int notification_template_part_time = 2131427883;
    public static final int select_dialog_item_material = 2131427937;
    public static final int select_dialog_multichoice_material = 2131427938;
    public static final int select_dialog_singlechoice_material = 2131427939;
    public static final int support_simple_spinner_dropdown_item = 2131427940;

    /**
     * The constructor does nothing. All fields are static, so an instance carries no data, and the
     * final class cannot be subclassed.
     */
    public R$layout() {
    }
}
