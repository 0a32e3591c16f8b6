/*
 * Maps drawable resource names to the integer ids that Android image and background calls such as
 * Resources.getDrawable or View.setBackgroundResource accept. Each id begins with 0x7f08, and the
 * order follows the sorted names, so related images such as the camera_ or spot_bf_ entries get
 * neighbouring ids only because their names share a prefix.
 */
package com.ixrinex.running;

public final class R$drawable {
    /**
     * A name that is a prefix of another sorts first: bg_detail_card (0x7f0800da) precedes
     * bg_detail_card1 (0x7f0800db), and the same rule puts card_foreground before
     * card_foreground_selector.
     */
    public static final int bg_detail_card = 0x7f0800da;
    public static final int bg_detail_card1 = 0x7f0800db;
    public static final int bg_dialog_custom = 0x7f0800dc;
    public static final int bg_fragment_main = 0x7f0800dd;
    public static final int bg_home_item = 0x7f0800de;
    public static final int bg_more_dial_default = 0x7f0800e0;
    public static final int bg_more_dial_selected = 0x7f0800e1;
    public static final int bg_ppw_sport_select = 0x7f0800e2;
    public static final int bg_seek_bar_drawable = 0x7f0800e6;
    public static final int bg_shadow_theme = 0x7f0800e7;
    public static final int bg_wechat_code = 0x7f0800e9;
    public static final int bg_wechat_step = 0x7f0800ea;
    public static final int bt_album_add = 0x7f0800ed;
    public static final int bt_install_connect = 0x7f0800ee;
    public static final int bt_install_disconnect = 0x7f0800ef;
    public static final int bt_qrcode_bind = 0x7f0800f0;
    public static final int cam_focus = 0x7f0800fa;
    public static final int camera_back = 0x7f0800fb;
    public static final int camera_flash_auto = 0x7f0800fc;
    public static final int camera_flash_off = 0x7f0800fd;
    public static final int camera_flash_on = 0x7f0800fe;
    public static final int camera_flip = 0x7f0800ff;
    public static final int camera_library = 0x7f080100;
    public static final int camera_photo = 0x7f080101;
    public static final int card_foreground = 0x7f080102;
    public static final int card_foreground_selector = 0x7f080103;
    public static final int chart_line_fill = 0x7f080104;
    public static final int check_contacts_default = 0x7f080105;
    public static final int check_contacts_selected = 0x7f080106;
    public static final int check_select_box = 0x7f080107;
    /**
     * circle_corner_rect_home_goal_bg (0x7f08010a) falls between the dis and step entries because
     * 'g' sorts between 'd' and 's'; its place among the home_ entries comes from spelling alone.
     */
    public static final int circle_corner_rect_home_cal = 0x7f080108;
    public static final int circle_corner_rect_home_dis = 0x7f080109;
    public static final int circle_corner_rect_home_goal_bg = 0x7f08010a;
    public static final int circle_corner_rect_home_step = 0x7f08010b;
    public static final int circle_corner_rect_home_time = 0x7f08010c;
    public static final int dialog_white_back = 0x7f080117;
    public static final int divider = 0x7f080118;
    /**
     * ic_launcher_background and ic_launcher_foreground differ only after 'ic_launcher_', where
     * 'b' precedes 'f', which gives them 0x7f080137 and 0x7f080138.
     */
    public static final int ic_launcher_background = 0x7f080137;
    public static final int ic_launcher_foreground = 0x7f080138;
    public static final int item_selector = 0x7f080176;
    public static final int menu_select = 0x7f080283;
    public static final int permission_description_popup_bg = 0x7f0802e6;
    public static final int personal_gender_default = 0x7f0802e7;
    public static final int personal_gender_selected = 0x7f0802e8;
    public static final int rounded_corner_background = 0x7f08033a;
    public static final int selector_sport_ppw = 0x7f080349;
    public static final int shape_stock_search = 0x7f08034a;
    public static final int single_select_box = 0x7f08034c;
    public static final int spot_bf_detail_cholesterol = 0x7f08034e;
    public static final int spot_bf_detail_high_cholesterol = 0x7f08034f;
    public static final int spot_bf_detail_low_cholesterol = 0x7f080350;
    public static final int spot_bf_detail_triglyceride = 0x7f080351;
    public static final int spot_bs_detail = 0x7f080352;
    public static final int switch_selector = 0x7f080353;
    public static final int switch_selector_alarm_clock = 0x7f080354;
    public static final int switch_selector_remind = 0x7f080355;
    /**
     * uf_mens_switch (0x7f08040a) sorts ahead of every uf_mensa0_ and uf_mensa1_ name because
     * after 'uf_mens' it has '_' (0x5f), which is below 'a' (0x61).
     */
    public static final int uf_mens_switch = 0x7f08040a;
    public static final int uf_mensa0_bg_gradient = 0x7f08040b;
    public static final int uf_mensa0_circle_background = 0x7f08040c;
    public static final int uf_mensa0_ic_left_arrow = 0x7f08040d;
    public static final int uf_mensa0_ic_menstrual_period = 0x7f08040e;
    public static final int uf_mensa0_ic_ovulation_period = 0x7f08040f;
    public static final int uf_mensa0_ic_right_arrow = 0x7f080410;
    /**
     * uf_mensa0_ic_right_arrow1 follows uf_mensa0_ic_right_arrow and precedes
     * uf_mensa0_ic_safe_period, so its id is one more than the first and one less than the second.
     */
    public static final int uf_mensa0_ic_right_arrow1 = 0x7f080411;
    public static final int uf_mensa0_ic_safe_period = 0x7f080412;
    public static final int uf_mensa0_ic_settings = 0x7f080413;
    public static final int uf_mensa1_highlight_background = 0x7f080414;
    public static final int uf_mensa1_ic_arrow_right = 0x7f080415;
    public static final int uf_mensa1_ic_back = 0x7f080416;

    /**
     * Private constructor; the class serves only as a holder of static constants, which javac
     * inlines into each reader at compile time.
     */
    private R$drawable() {
    }
}
