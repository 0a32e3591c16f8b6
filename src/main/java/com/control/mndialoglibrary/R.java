package com.control.mndialoglibrary;

public final class R {

    public static final class anim {
        public static final int cycle = 2130772007;
        public static final int dialog_enter = 2130772012;
        public static final int dialog_exit = 2130772013;
        public static final int dialog_scale_enter = 2130772014;
        public static final int dialog_scale_exit = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static final int DialogSpotColor = 2130968576;
        public static final int DialogSpotCount = 2130968577;
        public static final int DialogTitleAppearance = 2130968578;
        public static final int DialogTitleText = 2130968579;
        public static final int animTime = 2130968629;
        public static final int antiAlias = 2130968635;
        public static final int arcColor1 = 2130968638;
        public static final int arcColor2 = 2130968639;
        public static final int arcColor3 = 2130968640;
        public static final int arcColors = 2130968641;
        public static final int arcWidth = 2130968643;
        public static final int badgeBackgroundColor = 2130968670;
        public static final int bgArcColor = 2130968704;
        public static final int bgArcWidth = 2130968705;
        public static final int bgCircleColor = 2130968706;
        public static final int circleColor = 2130968803;
        public static final int circleWidth = 2130968805;
        public static final int darkWaveAnimTime = 2130968959;
        public static final int darkWaveColor = 2130968960;
        public static final int dialColor = 2130968973;
        public static final int dialIntervalDegree = 2130968974;
        public static final int dialWidth = 2130968975;
        public static final int drawIcon = 2130968991;
        public static final int drawRoundAngle = 2130968993;
        public static final int hint = 2130969143;
        public static final int hintColor = 2130969145;
        public static final int hintSize = 2130969147;
        public static final int icon = 2130969155;
        public static final int lightWaveAnimTime = 2130969408;
        public static final int lightWaveColor = 2130969409;
        public static final int lightWaveDirect = 2130969410;
        public static final int lockWave = 2130969430;
        public static final int maxValue = 2130969496;
        public static final int mn_background_progressbar_color = 2130969509;
        public static final int mn_background_progressbar_width = 2130969510;
        public static final int mn_barColor = 2130969511;
        public static final int mn_barSpinCycleTime = 2130969512;
        public static final int mn_barWidth = 2130969513;
        public static final int mn_circleRadius = 2130969514;
        public static final int mn_fillRadius = 2130969515;
        public static final int mn_linearProgress = 2130969516;
        public static final int mn_progress = 2130969517;
        public static final int mn_progressIndeterminate = 2130969518;
        public static final int mn_progressbar_color = 2130969519;
        public static final int mn_progressbar_width = 2130969520;
        public static final int mn_rimColor = 2130969521;
        public static final int mn_rimWidth = 2130969522;
        public static final int mn_spinSpeed = 2130969523;
        public static final int npv_AlternativeHint = 2130969586;
        public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969587;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969588;
        public static final int npv_DividerColor = 2130969589;
        public static final int npv_DividerHeight = 2130969590;
        public static final int npv_DividerMarginLeft = 2130969591;
        public static final int npv_DividerMarginRight = 2130969592;
        public static final int npv_EmptyItemHint = 2130969593;
        public static final int npv_HintText = 2130969594;
        public static final int npv_ItemPaddingHorizontal = 2130969595;
        public static final int npv_ItemPaddingVertical = 2130969596;
        public static final int npv_MarginEndOfHint = 2130969597;
        public static final int npv_MarginStartOfHint = 2130969598;
        public static final int npv_MaxValue = 2130969599;
        public static final int npv_MinValue = 2130969600;
        public static final int npv_RespondChangeInMainThread = 2130969601;
        public static final int npv_RespondChangeOnDetached = 2130969602;
        public static final int npv_ShowCount = 2130969603;
        public static final int npv_ShowDivider = 2130969604;
        public static final int npv_TextArray = 2130969605;
        public static final int npv_TextColorHint = 2130969606;
        public static final int npv_TextColorNormal = 2130969607;
        public static final int npv_TextColorSelected = 2130969608;
        public static final int npv_TextEllipsize = 2130969609;
        public static final int npv_TextSizeHint = 2130969610;
        public static final int npv_TextSizeNormal = 2130969611;
        public static final int npv_TextSizeSelected = 2130969612;
        public static final int npv_WrapSelectorWheel = 2130969613;
        public static final int paddingTexwithIcon = 2130969633;
        public static final int precision = 2130969693;
        public static final int rcBackgroundColor = 2130969720;
        public static final int rcBackgroundPadding = 2130969721;
        public static final int rcMax = 2130969722;
        public static final int rcProgress = 2130969723;
        public static final int rcProgressColor = 2130969724;
        public static final int rcRadius = 2130969725;
        public static final int rcReverse = 2130969726;
        public static final int rcSecondaryProgress = 2130969727;
        public static final int rcSecondaryProgressColor = 2130969728;
        public static final int showLightWave = 2130969777;
        public static final int startAngle = 2130969812;
        public static final int sweepAngle = 2130969849;
        public static final int tabIconNormal = 2130969859;
        public static final int tabIconSelected = 2130969860;
        public static final int tabText = 2130969884;
        public static final int tabTextSize = 2130969887;
        public static final int textColorNormal = 2130969937;
        public static final int textColorSelected = 2130969939;
        public static final int textOffsetPercentInRadius = 2130969951;
        public static final int unit = 2130970059;
        public static final int unitColor = 2130970060;
        public static final int unitSize = 2130970061;
        public static final int value = 2130970066;
        public static final int valueColor = 2130970067;
        public static final int valueSize = 2130970068;
        public static final int visibilityValue = 2130970078;
        public static final int waveHeight = 2130970082;
        public static final int waveNum = 2130970083;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorDialogProgressBarColor = 2131099722;
        public static final int colorDialogProgressRimColor = 2131099723;
        public static final int colorDialogTest = 2131099724;
        public static final int colorDialogTest2 = 2131099725;
        public static final int colorDialogTextColor = 2131099726;
        public static final int colorDialogViewBg = 2131099727;
        public static final int colorDialogViewBg2 = 2131099728;
        public static final int colorDialogWindowBg = 2131099729;
        public static final int homebg = 2131099831;
        public static final int mn_colorDialogImageTintColor = 2131100474;
        public static final int spots_dialog_color = 2131100609;
        public static final int white = 2131100757;
        public static final int mn_colorDialogProgressBarBgColor = 2131100475;
        public static final int mn_colorDialogProgressBarColor = 2131100476;
        public static final int mn_colorDialogProgressBarProgressColor = 2131100477;
        public static final int mn_colorDialogProgressBarSecondProgressColor = 2131100478;
        public static final int mn_colorDialogTextColor = 2131100479;
        public static final int mn_colorDialogTrans = 2131100480;
        public static final int mn_colorDialogViewBg = 2131100481;
        public static final int mn_colorDialogWindowBg = 2131100482;
        public static final int round_corner_progress_bar_background_default = 2131100600;
        public static final int round_corner_progress_bar_progress_default = 2131100601;
        public static final int round_corner_progress_bar_secondary_progress_default = 2131100602;

        private color() {
        }
    }

    public static final class dimen {
        public static final int large = 2131165662;
        public static final int medium = 2131166090;
        public static final int normal = 2131166289;
        public static final int progress_margin = 2131166306;
        public static final int progress_width = 2131166307;
        public static final int small = 2131166308;
        public static final int spot_size = 2131166310;
        public static final int title_margin = 2131166326;
        public static final int xlarge = 2131166363;
        public static final int xxlarge = 2131166364;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad = 2131230842;
        public static final int delete = 2131230993;
        public static final int mn_dialog_view_bg = 2131231408;
        public static final int mn_icon_dialog_ok = 2131231409;
        public static final int progress_icon = 2131231545;
        public static final int sample_footer_loading = 2131231559;
        public static final int sample_footer_loading_progress = 2131231560;
        public static final int spot = 2131231565;

        private drawable() {
        }
    }

    public static final class id {
        public static final int L2R = 2131296265;
        public static final int R2L = 2131296268;
        public static final int circularProgressBar = 2131296499;
        public static final int dialog_view_bg = 2131296576;
        public static final int dialog_view_bg_toast = 2131296577;
        public static final int dialog_window_background = 2131296578;
        public static final int horizontalProgressBar = 2131296710;
        public static final int imageStatus = 2131296748;
        public static final int img_close = 2131296765;
        public static final int ivStartShow = 2131296834;
        public static final int iv_close = 2131296856;
        public static final int layout_background = 2131297599;
        public static final int layout_progress = 2131297600;
        public static final int layout_progress_holder = 2131297601;
        public static final int layout_secondary_progress = 2131297604;
        public static final int loading_progress = 2131297728;
        public static final int loading_text = 2131297729;
        public static final int loading_view = 2131297730;
        public static final int progress_spots_dialog = 2131297926;
        public static final int progress_wheel = 2131297928;
        public static final int toastBackgroundView = 2131298318;
        public static final int tvShow = 2131298369;
        public static final int tvShowToast = 2131298370;
        public static final int tv_show = 2131298699;
        public static final int tv_spots_dialog_title = 2131298736;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_test = 2131492946;
        public static final int landing_load_dialog = 2131493248;
        public static final int mn_progress_bar_dialog_layout = 2131493282;
        public static final int mn_progress_bar_dialog_layout1 = 2131493283;
        public static final int mn_progress_dialog_layout = 2131493284;
        public static final int mn_status_dialog_layout = 2131493285;
        public static final int mn_toast_layout = 2131493286;
        public static final int footer_item_default_loading = 2131492949;
        public static final int layout_round_corner_progress_bar = 2131493250;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886233;
        public static final int loading = 2131886793;

        private string() {
        }
    }

    public static final class style {
        public static final int SpotsDialogDefault = 2131952060;
        public static final int animate_dialog = 2131952798;
        public static final int animate_dialog_custom = 2131952799;
        public static final int MNCustomDialog = 2131951929;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AlphaTabView_badgeBackgroundColor = 0;
        public static final int AlphaTabView_paddingTexwithIcon = 1;
        public static final int AlphaTabView_tabIconNormal = 2;
        public static final int AlphaTabView_tabIconSelected = 3;
        public static final int AlphaTabView_tabText = 4;
        public static final int AlphaTabView_tabTextSize = 5;
        public static final int AlphaTabView_textColorNormal = 6;
        public static final int AlphaTabView_textColorSelected = 7;
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_drawIcon = 6;
        public static final int CircleProgressBar_drawRoundAngle = 7;
        public static final int CircleProgressBar_hint = 8;
        public static final int CircleProgressBar_hintColor = 9;
        public static final int CircleProgressBar_hintSize = 10;
        public static final int CircleProgressBar_icon = 11;
        public static final int CircleProgressBar_maxValue = 12;
        public static final int CircleProgressBar_precision = 13;
        public static final int CircleProgressBar_startAngle = 14;
        public static final int CircleProgressBar_sweepAngle = 15;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 16;
        public static final int CircleProgressBar_unit = 17;
        public static final int CircleProgressBar_unitColor = 18;
        public static final int CircleProgressBar_unitSize = 19;
        public static final int CircleProgressBar_value = 20;
        public static final int CircleProgressBar_valueColor = 21;
        public static final int CircleProgressBar_valueSize = 22;
        public static final int CircleProgressBar_visibilityValue = 23;
        public static final int DialProgress_animTime = 0;
        public static final int DialProgress_antiAlias = 1;
        public static final int DialProgress_arcColors = 2;
        public static final int DialProgress_arcWidth = 3;
        public static final int DialProgress_bgArcColor = 4;
        public static final int DialProgress_dialColor = 5;
        public static final int DialProgress_dialIntervalDegree = 6;
        public static final int DialProgress_dialWidth = 7;
        public static final int DialProgress_hint = 8;
        public static final int DialProgress_hintColor = 9;
        public static final int DialProgress_hintSize = 10;
        public static final int DialProgress_maxValue = 11;
        public static final int DialProgress_precision = 12;
        public static final int DialProgress_startAngle = 13;
        public static final int DialProgress_sweepAngle = 14;
        public static final int DialProgress_textOffsetPercentInRadius = 15;
        public static final int DialProgress_unit = 16;
        public static final int DialProgress_unitColor = 17;
        public static final int DialProgress_unitSize = 18;
        public static final int DialProgress_value = 19;
        public static final int DialProgress_valueColor = 20;
        public static final int DialProgress_valueSize = 21;
        public static final int Dialog_DialogSpotColor = 0;
        public static final int Dialog_DialogSpotCount = 1;
        public static final int Dialog_DialogTitleAppearance = 2;
        public static final int Dialog_DialogTitleText = 3;
        public static final int MNCircularProgressBar_mn_background_progressbar_color = 0;
        public static final int MNCircularProgressBar_mn_background_progressbar_width = 1;
        public static final int MNCircularProgressBar_mn_progress = 2;
        public static final int MNCircularProgressBar_mn_progressbar_color = 3;
        public static final int MNCircularProgressBar_mn_progressbar_width = 4;
        public static final int MNProgressWheel_mn_barColor = 0;
        public static final int MNProgressWheel_mn_barSpinCycleTime = 1;
        public static final int MNProgressWheel_mn_barWidth = 2;
        public static final int MNProgressWheel_mn_circleRadius = 3;
        public static final int MNProgressWheel_mn_fillRadius = 4;
        public static final int MNProgressWheel_mn_linearProgress = 5;
        public static final int MNProgressWheel_mn_progressIndeterminate = 6;
        public static final int MNProgressWheel_mn_rimColor = 7;
        public static final int MNProgressWheel_mn_rimWidth = 8;
        public static final int MNProgressWheel_mn_spinSpeed = 9;
        public static final int NumberPickerView_npv_AlternativeHint = 0;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
        public static final int NumberPickerView_npv_DividerColor = 3;
        public static final int NumberPickerView_npv_DividerHeight = 4;
        public static final int NumberPickerView_npv_DividerMarginLeft = 5;
        public static final int NumberPickerView_npv_DividerMarginRight = 6;
        public static final int NumberPickerView_npv_EmptyItemHint = 7;
        public static final int NumberPickerView_npv_HintText = 8;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 9;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 10;
        public static final int NumberPickerView_npv_MarginEndOfHint = 11;
        public static final int NumberPickerView_npv_MarginStartOfHint = 12;
        public static final int NumberPickerView_npv_MaxValue = 13;
        public static final int NumberPickerView_npv_MinValue = 14;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 15;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 16;
        public static final int NumberPickerView_npv_ShowCount = 17;
        public static final int NumberPickerView_npv_ShowDivider = 18;
        public static final int NumberPickerView_npv_TextArray = 19;
        public static final int NumberPickerView_npv_TextColorHint = 20;
        public static final int NumberPickerView_npv_TextColorNormal = 21;
        public static final int NumberPickerView_npv_TextColorSelected = 22;
        public static final int NumberPickerView_npv_TextEllipsize = 23;
        public static final int NumberPickerView_npv_TextSizeHint = 24;
        public static final int NumberPickerView_npv_TextSizeNormal = 25;
        public static final int NumberPickerView_npv_TextSizeSelected = 26;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 27;
        public static final int RoundCornerProgress_rcBackgroundColor = 0;
        public static final int RoundCornerProgress_rcBackgroundPadding = 1;
        public static final int RoundCornerProgress_rcMax = 2;
        public static final int RoundCornerProgress_rcProgress = 3;
        public static final int RoundCornerProgress_rcProgressColor = 4;
        public static final int RoundCornerProgress_rcRadius = 5;
        public static final int RoundCornerProgress_rcReverse = 6;
        public static final int RoundCornerProgress_rcSecondaryProgress = 7;
        public static final int RoundCornerProgress_rcSecondaryProgressColor = 8;
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor = 2;
        public static final int WaveProgress_circleWidth = 3;
        public static final int WaveProgress_darkWaveAnimTime = 4;
        public static final int WaveProgress_darkWaveColor = 5;
        public static final int WaveProgress_hint = 6;
        public static final int WaveProgress_hintColor = 7;
        public static final int WaveProgress_hintSize = 8;
        public static final int WaveProgress_lightWaveAnimTime = 9;
        public static final int WaveProgress_lightWaveColor = 10;
        public static final int WaveProgress_lightWaveDirect = 11;
        public static final int WaveProgress_lockWave = 12;
        public static final int WaveProgress_maxValue = 13;
        public static final int WaveProgress_showLightWave = 14;
        public static final int WaveProgress_value = 15;
        public static final int WaveProgress_valueColor = 16;
        public static final int WaveProgress_valueSize = 17;
        public static final int WaveProgress_waveHeight = 18;
        public static final int WaveProgress_waveNum = 19;
        public static final int[] AlphaTabView = {2130968670, 2130969633, 2130969859, 2130969860, 2130969884, 2130969887, 2130969937, 2130969939};
        public static final int[] CircleProgressBar = {2130968629, 2130968635, 2130968641, 2130968643, 2130968704, 2130968705, 2130968991, 2130968993, 2130969143, 2130969145, 2130969147, 2130969155, 2130969496, 2130969693, 2130969812, 2130969849, 2130969951, 2130970059, 2130970060, 2130970061, 2130970066, 2130970067, 2130970068, 2130970078};
        public static final int[] DialProgress = {2130968629, 2130968635, 2130968641, 2130968643, 2130968704, 2130968973, 2130968974, 2130968975, 2130969143, 2130969145, 2130969147, 2130969496, 2130969693, 2130969812, 2130969849, 2130969951, 2130970059, 2130970060, 2130970061, 2130970066, 2130970067, 2130970068};
        public static final int[] Dialog = {2130968576, 2130968577, 2130968578, 2130968579};
        public static final int[] MNCircularProgressBar = {2130969509, 2130969510, 2130969517, 2130969519, 2130969520};
        public static final int[] MNProgressWheel = {2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969518, 2130969521, 2130969522, 2130969523};
        public static final int[] NumberPickerView = {2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613};
        public static final int[] RoundCornerProgress = {2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728};
        public static final int[] WaveProgress = {2130968635, 2130968706, 2130968803, 2130968805, 2130968959, 2130968960, 2130969143, 2130969145, 2130969147, 2130969408, 2130969409, 2130969410, 2130969430, 2130969496, 2130969777, 2130970066, 2130970067, 2130970068, 2130970082, 2130970083};

        private styleable() {
        }
    }

    private R() {
    }
}
