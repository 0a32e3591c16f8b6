/*
 * Maps color resource names to integer ids for Android color lookups. The class holds only
 * constants and is never instantiated, so code reads the fields statically and resolves each id to
 * a real color at run time, for example through a Resources or Context getColor call. All ids
 * start with 0x7f06, and the low half grows with each name's sorted position, so the numbers
 * follow spelling, not meaning or use.
 */
package com.ixrinex.running;

public final class R$color {
    /**
     * Every field is a constant variable (a static final int with a literal), so javac copies its
     * value into each class that reads it; changing a number here has no effect on callers
     * compiled earlier until they are rebuilt.
     */
    public static final int album_bt_bg = 0x7f06001b;
    public static final int background = 0x7f060022;
    public static final int black = 0x7f060029;
    public static final int blue = 0x7f06002b;
    public static final int border_selected = 0x7f06002e;
    public static final int border_today = 0x7f06002f;
    public static final int bt_grey_color = 0x7f060036;
    /**
     * Sorting is by character code, so capitals come before lowercase: colorBPProgressStart
     * (0x7f060042) precedes colorBg (0x7f060043) because 'P' is 0x50 and 'g' is 0x67.
     */
    public static final int colorAccent = 0x7f060040;
    public static final int colorBPProgressBg = 0x7f060041;
    public static final int colorBPProgressStart = 0x7f060042;
    public static final int colorBg = 0x7f060043;
    public static final int colorBlack = 0x7f060044;
    public static final int colorCalProgressBg = 0x7f060045;
    public static final int colorCalProgressStart = 0x7f060046;
    public static final int colorContactsDivider = 0x7f060047;
    public static final int colorContactsTitle = 0x7f060048;
    public static final int colorDisProgressBg = 0x7f060052;
    public static final int colorDisProgressStart = 0x7f060053;
    public static final int colorDivider = 0x7f060054;
    public static final int colorDividerDialog = 0x7f060055;
    public static final int colorGreen = 0x7f060056;
    public static final int colorItemBg = 0x7f060057;
    public static final int colorMusicLRC0 = 0x7f060058;
    public static final int colorMusicLRC1 = 0x7f060059;
    public static final int colorPrimary = 0x7f06005a;
    public static final int colorPrimaryDark = 0x7f06005b;
    public static final int colorProgress = 0x7f06005c;
    public static final int colorProgressBg = 0x7f06005d;
    public static final int colorSleepAwke = 0x7f06005e;
    public static final int colorSleepDeep = 0x7f06005f;
    public static final int colorSleepLight = 0x7f060060;
    public static final int colorSpeedFast = 0x7f060061;
    public static final int colorSpeedGeneral = 0x7f060062;
    public static final int colorSpeedSlow = 0x7f060063;
    public static final int colorStepProgressBg = 0x7f060065;
    public static final int colorStepProgressStart = 0x7f060066;
    public static final int colorStroke = 0x7f060067;
    public static final int colorThemeToolbar = 0x7f060068;
    public static final int colorTimeProgressBg = 0x7f060069;
    public static final int colorTimeProgressStart = 0x7f06006a;
    /**
     * colorWhite (0x7f06006d) precedes color_detail_card (0x7f06006e) because 'W' (0x57) sorts
     * below '_' (0x5f), which puts every colorX name ahead of the color_ names.
     */
    public static final int colorWhite = 0x7f06006d;
    public static final int color_detail_card = 0x7f06006e;
    public static final int color_detail_card1 = 0x7f06006f;
    public static final int color_ffffff = 0x7f060071;
    public static final int color_spot_bf_cholesterol = 0x7f060074;
    public static final int color_spot_bf_high_cholesterol = 0x7f060075;
    public static final int color_spot_bf_low_cholesterol = 0x7f060076;
    public static final int color_spot_bf_triglyceride = 0x7f060077;
    public static final int color_spot_bs = 0x7f060078;
    public static final int dialogBg = 0x7f0600a4;
    public static final int header_background = 0x7f0600b1;
    public static final int home1_goal_step_bg = 0x7f0600b4;
    public static final int home1_textLight = 0x7f0600b5;
    public static final int home1_textValue = 0x7f0600b6;
    public static final int install1_bt_bg = 0x7f0600b9;
    public static final int install1_item_bg = 0x7f0600ba;
    /**
     * Ids are not contiguous: main_fragment_bg_start at 0x7f060294 is followed by menstrual_period
     * at 0x7f060339, so no id may be computed by adding an offset to another; each must be read
     * from its own field.
     */
    public static final int main_fragment_bg_end = 0x7f060293;
    public static final int main_fragment_bg_start = 0x7f060294;
    public static final int menstrual_period = 0x7f060339;
    public static final int ovulation_period = 0x7f06037d;
    public static final int page_bg = 0x7f06037e;
    public static final int picker_alarm_normal = 0x7f06037f;
    public static final int picker_alarm_selected = 0x7f060380;
    public static final int picker_divider_color = 0x7f060381;
    public static final int picker_normal_color = 0x7f060382;
    public static final int picker_selected_color = 0x7f060383;
    public static final int safe_period = 0x7f0603bb;
    public static final int selectorSportPpw = 0x7f0603c0;
    public static final int tabSleepNormal = 0x7f0603c9;
    public static final int tabSleepSelected = 0x7f0603ca;
    public static final int tabTextNormal = 0x7f0603cb;
    public static final int tabTextSelected = 0x7f0603cc;
    public static final int textAlarmRepeat = 0x7f0603cf;
    public static final int textAlbumBt = 0x7f0603d0;
    public static final int textBlack = 0x7f0603d1;
    public static final int textBlackLight = 0x7f0603d2;
    public static final int textBlue = 0x7f0603d3;
    public static final int textChart = 0x7f0603d4;
    public static final int textContactsFooter = 0x7f0603d5;
    public static final int textDark = 0x7f0603d6;
    public static final int textLight = 0x7f0603d7;
    public static final int textMainToolbar = 0x7f0603d8;
    public static final int textMineInfo1 = 0x7f0603d9;
    public static final int textMineInfo2 = 0x7f0603da;
    public static final int textPrimary = 0x7f0603db;
    public static final int textRed = 0x7f0603dc;
    public static final int textToolbar = 0x7f0603dd;
    public static final int textValue = 0x7f0603de;
    public static final int text_grey_00 = 0x7f0603df;
    public static final int text_grey_01 = 0x7f0603e0;
    public static final int text_grey_02 = 0x7f0603e1;
    public static final int text_grey_03 = 0x7f0603e2;
    /**
     * transparent carries the highest id in this class, 0x7f0603ea, because it sorts last.
     */
    public static final int transparent = 0x7f0603ea;

    /**
     * The private constructor keeps outside code from creating instances, and the class is final,
     * so its static fields are its whole use.
     */
    private R$color() {
    }
}
