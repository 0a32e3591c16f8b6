/*
 * Maps array resource names to the integer ids that Android resource lookups such as
 * Resources.getStringArray take; each id begins with 0x7f03, and the low half rises as the names
 * sort, from arc_color_bp_progress at 0x0000 to sport_toolbar_arr at 0x000e.
 */
package com.ixrinex.running;

public final class R$array {
    public static final int arc_color_bp_progress = 0x7f030000;
    public static final int arc_color_cal_gradient = 0x7f030001;
    public static final int arc_color_dis_gradient = 0x7f030002;
    public static final int arc_color_step_gradient = 0x7f030003;
    public static final int arc_color_time_gradient = 0x7f030004;
    public static final int date_month_arr = 0x7f030005;
    public static final int date_week_arr = 0x7f030006;
    public static final int drink_name_arr = 0x7f030007;
    public static final int open_weather_appid = 0x7f030009;
    public static final int open_weather_appid_spare = 0x7f03000a;
    public static final int page_show_arr = 0x7f03000b;
    public static final int personal_gender_arr = 0x7f03000c;
    public static final int personal_photograph = 0x7f03000d;
    public static final int sport_toolbar_arr = 0x7f03000e;

    private R$array() {
    }
}
