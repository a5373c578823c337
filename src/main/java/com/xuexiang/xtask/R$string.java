/*
 * Maps each string entry name to a distinct int constant, in ascending value order. Every field is
 * a static final int set from a literal, so each can serve as a compile-time constant, including
 * as a switch case label.
 */
package com.xuexiang.xtask;

public final class R$string {
    /**
     * The 27 entries from here through abc_toolbar_collapse_description run contiguously from
     * 2131689490 to 2131689516, one apart each.
     */
    public static final int abc_action_bar_home_description = 2131689490;
    public static final int abc_action_bar_up_description = 2131689491;
    public static final int abc_action_menu_overflow_description = 2131689492;
    public static final int abc_action_mode_done = 2131689493;
    public static final int abc_activity_chooser_view_see_all = 2131689494;
    public static final int abc_activitychooserview_choose_application = 2131689495;
    public static final int abc_capital_off = 2131689496;
    public static final int abc_capital_on = 2131689497;
    public static final int abc_menu_alt_shortcut_label = 2131689498;
    public static final int abc_menu_ctrl_shortcut_label = 2131689499;
    public static final int abc_menu_delete_shortcut_label = 2131689500;
    public static final int abc_menu_enter_shortcut_label = 2131689501;
    public static final int abc_menu_function_shortcut_label = 2131689502;
    public static final int abc_menu_meta_shortcut_label = 2131689503;
    public static final int abc_menu_shift_shortcut_label = 2131689504;
    public static final int abc_menu_space_shortcut_label = 2131689505;
    public static final int abc_menu_sym_shortcut_label = 2131689506;
    public static final int abc_prepend_shortcut_label = 2131689507;
    public static final int abc_search_hint = 2131689508;
    public static final int abc_searchview_description_clear = 2131689509;
    public static final int abc_searchview_description_query = 2131689510;
    public static final int abc_searchview_description_search = 2131689511;
    public static final int abc_searchview_description_submit = 2131689512;
    public static final int abc_searchview_description_voice = 2131689513;
    public static final int abc_shareactionprovider_share_with = 2131689514;
    public static final int abc_shareactionprovider_share_with_application = 2131689515;
    public static final int abc_toolbar_collapse_description = 2131689516;
    /**
     * The last two values, 2131689748 and 2131689755, stand apart from that run and from each
     * other.
     */
    public static final int search_menu_title = 2131689748;
    public static final int status_bar_notification_info_overflow = 2131689755;

    /**
     * The constructor is empty, and every field is static, so an instance adds nothing beyond the
     * class-level values.
     */
    public R$string() {
    }
}
