/*
 * Maps layout resource names to integer ids, the values that calls such as Activity.setContentView
 * and LayoutInflater.inflate take to build a view tree from XML. Ids begin with 0x7f0c, and the
 * low half climbs with the names in sorted order, so the activity_, dialog_, fragment_, item_,
 * layout_, ppw_, toolbar_ and uf_ names form runs only because they share a prefix. The fields are
 * compile-time constants, so renumbering one means rebuilding every class that reads it.
 */
package com.ixrinex.running;

public final class R$layout {
    /**
     * Nothing is grouped by screen: activity_ai_dial (0x7f0c001d) and fragment_ai_dial
     * (0x7f0c005a) are far apart because they differ in their first word, and sorting looks at
     * that word first.
     */
    public static final int activity_ai_dial = 0x7f0c001d;
    public static final int activity_camera = 0x7f0c001e;
    public static final int activity_connect = 0x7f0c001f;
    public static final int activity_main = 0x7f0c0022;
    public static final int activity_notify = 0x7f0c0023;
    public static final int activity_privacy = 0x7f0c0024;
    public static final int activity_sleep_detail = 0x7f0c0026;
    public static final int activity_sport = 0x7f0c0027;
    public static final int activity_start = 0x7f0c0028;
    public static final int activity_stencil = 0x7f0c0029;
    public static final int activity_step_detail = 0x7f0c002a;
    public static final int activity_stock = 0x7f0c002b;
    public static final int activity_stock_add = 0x7f0c002c;
    /**
     * activity_test (0x7f0c002d) precedes activity_test1 (0x7f0c002e) because a name that is a
     * prefix of another sorts first; the same holds for fragment_home and fragment_home1 at
     * 0x7f0c0070 and 0x7f0c0071.
     */
    public static final int activity_test = 0x7f0c002d;
    public static final int activity_test1 = 0x7f0c002e;
    public static final int bottom_sheet_layout = 0x7f0c0030;
    public static final int dialog_about = 0x7f0c0042;
    public static final int dialog_custom_text = 0x7f0c0047;
    public static final int dialog_custom_view = 0x7f0c0048;
    public static final int dialog_item_dev = 0x7f0c0049;
    public static final int dialog_item_dormant = 0x7f0c004a;
    public static final int dialog_item_prcker = 0x7f0c004b;
    public static final int dialog_item_prcker1 = 0x7f0c004c;
    public static final int dialog_item_radio = 0x7f0c004d;
    /**
     * dialog_privacy is 0x7f0c004f, while dialog_item_radio before it is 0x7f0c004d; the low half
     * skips values, so no id should be derived from its neighbour.
     */
    public static final int dialog_privacy = 0x7f0c004f;
    public static final int dialog_progress = 0x7f0c0050;
    public static final int fragment_about = 0x7f0c0056;
    public static final int fragment_add_alarm = 0x7f0c0057;
    public static final int fragment_ai_dial = 0x7f0c005a;
    public static final int fragment_alarm = 0x7f0c005b;
    public static final int fragment_album = 0x7f0c005c;
    public static final int fragment_bf_detail = 0x7f0c005d;
    public static final int fragment_bo_detail = 0x7f0c005e;
    public static final int fragment_bo_detect = 0x7f0c005f;
    public static final int fragment_book = 0x7f0c0060;
    public static final int fragment_boot_animation = 0x7f0c0061;
    public static final int fragment_bp_detail = 0x7f0c0062;
    public static final int fragment_bs_detail = 0x7f0c0063;
    public static final int fragment_conntct = 0x7f0c0065;
    public static final int fragment_contacts = 0x7f0c0066;
    public static final int fragment_dial = 0x7f0c0068;
    public static final int fragment_dial_edit = 0x7f0c0069;
    public static final int fragment_dialog_ota = 0x7f0c006a;
    public static final int fragment_discovery = 0x7f0c006b;
    public static final int fragment_disturb = 0x7f0c006c;
    public static final int fragment_drink = 0x7f0c006d;
    public static final int fragment_google_fit = 0x7f0c006f;
    public static final int fragment_home = 0x7f0c0070;
    public static final int fragment_home1 = 0x7f0c0071;
    public static final int fragment_hr_detail = 0x7f0c0072;
    public static final int fragment_hr_detect = 0x7f0c0073;
    public static final int fragment_install = 0x7f0c0074;
    public static final int fragment_install1 = 0x7f0c0075;
    public static final int fragment_mine = 0x7f0c0076;
    public static final int fragment_mine1 = 0x7f0c0077;
    public static final int fragment_module = 0x7f0c0078;
    public static final int fragment_more_dial = 0x7f0c0079;
    public static final int fragment_music = 0x7f0c007a;
    public static final int fragment_notify = 0x7f0c007b;
    public static final int fragment_page = 0x7f0c007c;
    public static final int fragment_personal = 0x7f0c007d;
    public static final int fragment_portrait = 0x7f0c007e;
    /**
     * fragment_qr_code, fragment_qr_code_list and fragment_qr_code_push take 0x7f0c007f,
     * 0x7f0c0080 and 0x7f0c0081: the bare name comes first as a prefix, then '_list' before
     * '_push', since 'l' sorts below 'p'.
     */
    public static final int fragment_qr_code = 0x7f0c007f;
    public static final int fragment_qr_code_list = 0x7f0c0080;
    public static final int fragment_qr_code_push = 0x7f0c0081;
    public static final int fragment_record = 0x7f0c0082;
    public static final int fragment_record_play = 0x7f0c0083;
    public static final int fragment_sedentary = 0x7f0c0084;
    public static final int fragment_sleep_detail = 0x7f0c0086;
    public static final int fragment_sport = 0x7f0c0088;
    public static final int fragment_sport_chart = 0x7f0c0089;
    public static final int fragment_sport_detail = 0x7f0c008a;
    public static final int fragment_step_detail = 0x7f0c008b;
    public static final int fragment_stock = 0x7f0c008c;
    public static final int fragment_stock_add = 0x7f0c008d;
    public static final int fragment_temp_detail = 0x7f0c0090;
    public static final int fragment_temp_detect = 0x7f0c0091;
    public static final int fragment_ua_detail = 0x7f0c0092;
    public static final int fragment_update = 0x7f0c0093;
    /**
     * fragment_wechat at 0x7f0c0097 is the last fragment_ id, and item_ai_dial at 0x7f0c00a5
     * starts the item_ run; no field in this class uses the values between them.
     */
    public static final int fragment_wechat = 0x7f0c0097;
    public static final int item_ai_dial = 0x7f0c00a5;
    public static final int item_alarm_clock = 0x7f0c00a6;
    public static final int item_alarm_ring = 0x7f0c00a7;
    public static final int item_album = 0x7f0c00a8;
    public static final int item_book = 0x7f0c00a9;
    public static final int item_connect_device = 0x7f0c00aa;
    public static final int item_contacts_foot = 0x7f0c00ab;
    public static final int item_contacts_item = 0x7f0c00ac;
    public static final int item_contacts_title = 0x7f0c00ad;
    public static final int item_details_bf_data = 0x7f0c00ae;
    public static final int item_details_bs_data = 0x7f0c00af;
    public static final int item_details_data_head = 0x7f0c00b0;
    public static final int item_details_health_data = 0x7f0c00b1;
    public static final int item_dial = 0x7f0c00b3;
    public static final int item_dial_data_foot = 0x7f0c00b4;
    public static final int item_drink = 0x7f0c00b5;
    /**
     * item_home_health, item_home_health1 and item_home_health2 are three distinct layouts with
     * consecutive ids from 0x7f0c00b8 to 0x7f0c00ba; the digit suffix only sets their order.
     */
    public static final int item_home_health = 0x7f0c00b8;
    public static final int item_home_health1 = 0x7f0c00b9;
    public static final int item_home_health2 = 0x7f0c00ba;
    public static final int item_home_list_data_head = 0x7f0c00bb;
    public static final int item_home_set = 0x7f0c00bc;
    public static final int item_install = 0x7f0c00bd;
    public static final int item_list_data_head = 0x7f0c00be;
    public static final int item_module = 0x7f0c00bf;
    public static final int item_more_dial = 0x7f0c00c0;
    public static final int item_music_device = 0x7f0c00c1;
    public static final int item_music_locality = 0x7f0c00c2;
    public static final int item_page_show = 0x7f0c00c3;
    public static final int item_sport = 0x7f0c00c8;
    public static final int item_sport_speed = 0x7f0c00c9;
    public static final int item_sport_toolbar = 0x7f0c00ca;
    public static final int item_stock = 0x7f0c00cb;
    public static final int item_stock_add = 0x7f0c00cc;
    /**
     * After item_stock_add at 0x7f0c00cc, the ids jump to layout_date_cutover at 0x7f0c0181,
     * another point where the values are not contiguous.
     */
    public static final int layout_date_cutover = 0x7f0c0181;
    public static final int layout_sport_cycling = 0x7f0c0183;
    public static final int layout_sport_other = 0x7f0c0184;
    public static final int layout_week_repeat = 0x7f0c0185;
    public static final int permission_description_popup = 0x7f0c01d7;
    public static final int ppw_sport_chart_select = 0x7f0c01f0;
    public static final int ppw_sport_select = 0x7f0c01f1;
    public static final int ppw_time_picker = 0x7f0c01f2;
    /**
     * text (0x7f0c020b) sorts before toolbar_main (0x7f0c020c) because its second letter 'e'
     * (0x65) is below 'o' (0x6f).
     */
    public static final int text = 0x7f0c020b;
    public static final int toolbar_main = 0x7f0c020c;
    public static final int toolbar_sport = 0x7f0c020d;
    public static final int toolbar_theme = 0x7f0c020e;
    /**
     * uf_mensa0_ names come before uf_mensa1_ names ('0' sorts below '1'), and both precede
     * uf_menstruation_activity0 (0x7f0c0220) because 'a' sorts below 't' after 'uf_mens'.
     */
    public static final int uf_mensa0_item_calendar_day = 0x7f0c021c;
    public static final int uf_mensa1_dialog_bottom_date_picker = 0x7f0c021d;
    public static final int uf_mensa1_dialog_bottom_selection = 0x7f0c021e;
    public static final int uf_mensa1_dialog_bottom_time_picker = 0x7f0c021f;
    public static final int uf_menstruation_activity0 = 0x7f0c0220;
    /**
     * uf_menstsetting_activity1 (0x7f0c0221) is last, since after 'uf_menst' its 's' sorts above
     * the 'r' of uf_menstruation_activity0.
     */
    public static final int uf_menstsetting_activity1 = 0x7f0c0221;

    /**
     * Private constructor; the class only carries static constants.
     */
    private R$layout() {
    }
}
