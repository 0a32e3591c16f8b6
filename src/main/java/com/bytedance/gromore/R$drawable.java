/*
 * Maps drawable resource names to fixed int identifiers, so Java code can name an image, shape or
 * selector with a constant instead of a bare number. The class holds only public static final int
 * fields and a private constructor. Nothing is computed at run time, there is no shared state, and
 * no call order is needed. Each value is the kind of int that Android methods taking a drawable
 * resource ID, such as Resources.getDrawable, expect. Because every field is a compile-time
 * constant, javac copies the value into each caller, so a caller compiled against an older value
 * keeps that old number until it is recompiled.
 */
package com.bytedance.gromore;

/**
 * Declared final and given only static members, so it acts as a namespace of constants and cannot
 * be subclassed. The '$' in the name is the form Java uses in the binary name of a nested class,
 * so a reflective lookup such as Class.forName with the string "com.bytedance.gromore.R$drawable"
 * resolves to this class.
 */
public final class R$drawable {

    /**
     * Fields are sorted by name, and the values rise in the same order. For example, this field is
     * 2131230763 and the next is 2131230764. Refer to a drawable by field name rather than by
     * arithmetic on these numbers, because the step between neighbours is not always one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;

    public static final int abc_action_bar_item_background_material = 2131230764;

    public static final int abc_btn_borderless_material = 2131230765;

    public static final int abc_btn_check_material = 2131230766;

    /**
     * Numbers can skip a value. abc_btn_check_material above is 2131230766 but this field is
     * 2131230768, so no field in this class holds 2131230767. A reverse lookup from that number to
     * a name here would find nothing.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;

    public static final int abc_btn_colored_material = 2131230770;

    public static final int abc_btn_default_mtrl_shape = 2131230771;

    public static final int abc_btn_radio_material = 2131230772;

    /**
     * A second single skip: abc_btn_radio_material is 2131230772 and this field is 2131230774,
     * leaving 2131230773 without a name in this class.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230776;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230777;

    public static final int abc_cab_background_internal_bg = 2131230778;

    public static final int abc_cab_background_top_material = 2131230779;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230780;

    public static final int abc_control_background_material = 2131230781;

    public static final int abc_dialog_material_background = 2131230782;

    public static final int abc_edit_text_material = 2131230783;

    /**
     * Several neighbours here differ only in a suffix such as _material or _mtrl_alpha. Each
     * suffix is a separate ID, so replacing one field with a similar-looking one still compiles
     * but loads a different drawable.
     */
    public static final int abc_ic_ab_back_material = 2131230784;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230785;

    public static final int abc_ic_clear_material = 2131230786;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230787;

    public static final int abc_ic_go_search_api_material = 2131230788;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230790;

    public static final int abc_ic_menu_overflow_material = 2131230791;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230793;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230794;

    public static final int abc_ic_search_api_material = 2131230795;

    public static final int abc_ic_voice_search_api_material = 2131230796;

    public static final int abc_item_background_holo_dark = 2131230797;

    public static final int abc_item_background_holo_light = 2131230798;

    public static final int abc_list_divider_material = 2131230799;

    public static final int abc_list_divider_mtrl_alpha = 2131230800;

    public static final int abc_list_focused_holo = 2131230801;

    public static final int abc_list_longpressed_holo = 2131230802;

    public static final int abc_list_pressed_holo_dark = 2131230803;

    public static final int abc_list_pressed_holo_light = 2131230804;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230805;

    public static final int abc_list_selector_background_transition_holo_light = 2131230806;

    public static final int abc_list_selector_disabled_holo_dark = 2131230807;

    public static final int abc_list_selector_disabled_holo_light = 2131230808;

    public static final int abc_list_selector_holo_dark = 2131230809;

    public static final int abc_list_selector_holo_light = 2131230810;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230811;

    public static final int abc_popup_background_mtrl_mult = 2131230812;

    public static final int abc_ratingbar_indicator_material = 2131230813;

    public static final int abc_ratingbar_material = 2131230814;

    public static final int abc_ratingbar_small_material = 2131230815;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230816;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230819;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230820;

    public static final int abc_seekbar_thumb_material = 2131230821;

    public static final int abc_seekbar_tick_mark_material = 2131230822;

    public static final int abc_seekbar_track_material = 2131230823;

    public static final int abc_spinner_mtrl_am_alpha = 2131230824;

    public static final int abc_spinner_textfield_background_material = 2131230825;

    /**
     * Here the step is three, from 2131230825 on the line above to 2131230828, so 2131230826 and
     * 2131230827 are not declared.
     */
    public static final int abc_switch_thumb_material = 2131230828;

    public static final int abc_switch_track_mtrl_alpha = 2131230829;

    public static final int abc_tab_indicator_material = 2131230830;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230831;

    public static final int abc_text_cursor_material = 2131230832;

    /**
     * The gap widens to four: abc_text_cursor_material is 2131230832 and this field is 2131230836,
     * leaving 2131230833 through 2131230835 unnamed here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;

    public static final int abc_textfield_search_material = 2131230840;

    /**
     * The last abc_ prefixed field; everything after it uses other prefixes and much higher
     * numbers.
     */
    public static final int abc_vector_test = 2131230841;

    /**
     * A large jump: from abc_vector_test at 2131230841 to 2131230948 is a step of 107, so 106
     * values in between have no field in this class.
     */
    public static final int bg_round_blue = 2131230948;

    public static final int bg_round_white = 2131230949;

    /**
     * Another jump, of 82, from bg_round_white at 2131230949 to 2131231031.
     */
    public static final int ic_launcher_background = 2131231031;

    public static final int ic_launcher_foreground = 2131231032;

    /**
     * The widest step in the class, 308, from ic_launcher_foreground at 2131231032 to 2131231340.
     */
    public static final int live_loading_anim = 2131231340;

    public static final int live_loading_background = 2131231341;

    /**
     * A step of 107, from live_loading_background at 2131231341 to 2131231448. From here the
     * notification_ fields run one apart up to 2131231455.
     */
    public static final int notification_action_background = 2131231448;

    public static final int notification_bg = 2131231449;

    public static final int notification_bg_low = 2131231450;

    public static final int notification_bg_low_normal = 2131231451;

    public static final int notification_bg_low_pressed = 2131231452;

    public static final int notification_bg_normal = 2131231453;

    public static final int notification_bg_normal_pressed = 2131231454;

    public static final int notification_icon_background = 2131231455;

    /**
     * A single skip: notification_icon_background is 2131231455 and this field is 2131231457, so
     * 2131231456 is not named here.
     */
    public static final int notification_template_icon_bg = 2131231457;

    public static final int notification_template_icon_low_bg = 2131231458;

    public static final int notification_tile_bg = 2131231459;

    public static final int notify_panel_notification_icon_bg = 2131231460;

    /**
     * A step of 117, from notify_panel_notification_icon_bg at 2131231460 to 2131231577. From this
     * line the numbers are contiguous to the end of the class, with one exception noted below.
     */
    public static final int tooltip_frame_dark = 2131231577;

    public static final int tooltip_frame_light = 2131231578;

    /**
     * The tt_ block starts at 2131231579 and climbs by one per line through tt_coupon_bg at
     * 2131231608, 29 steps across 30 fields.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131231579;

    /**
     * The four tt_ad_logo fields are distinct consecutive IDs, 2131231580 through 2131231583. A
     * caller chooses a variant by field name; nothing in this class links them to each other.
     */
    public static final int tt_ad_logo = 2131231580;

    public static final int tt_ad_logo_backup = 2131231581;

    public static final int tt_ad_logo_new = 2131231582;

    public static final int tt_ad_logo_small = 2131231583;

    public static final int tt_ad_skip_btn_bg = 2131231584;

    public static final int tt_adapter_baidu_logo = 2131231585;

    public static final int tt_adapter_gdt_logo = 2131231586;

    public static final int tt_adapter_ks_logo = 2131231587;

    public static final int tt_app_detail_back_btn = 2131231588;

    public static final int tt_app_detail_black = 2131231589;

    public static final int tt_app_detail_info = 2131231590;

    public static final int tt_appdownloader_action_bg = 2131231591;

    public static final int tt_appdownloader_action_new_bg = 2131231592;

    public static final int tt_appdownloader_ad_detail_download_progress = 2131231593;

    public static final int tt_appdownloader_detail_download_success_bg = 2131231594;

    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231595;

    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231596;

    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231597;

    public static final int tt_arrow_down = 2131231598;

    public static final int tt_arrow_left = 2131231599;

    public static final int tt_arrow_right = 2131231600;

    public static final int tt_arrow_up = 2131231601;

    public static final int tt_back_video = 2131231602;

    public static final int tt_blue_hand = 2131231603;

    public static final int tt_browser_progress_style = 2131231604;

    public static final int tt_close_btn = 2131231605;

    public static final int tt_close_move_details_normal = 2131231606;

    public static final int tt_copy_privacy_url_btn = 2131231607;

    public static final int tt_coupon_bg = 2131231608;

    /**
     * The only break inside the tt_ block: tt_coupon_bg is 2131231608 and this field is
     * 2131231610, so 2131231609 has no name here. From here the values rise by exactly one per
     * field through 2131231731.
     */
    public static final int tt_dislike_icon = 2131231610;

    public static final int tt_dislike_icon2 = 2131231611;

    public static final int tt_dislike_icon_inter_night = 2131231612;

    public static final int tt_dislike_icon_night = 2131231613;

    public static final int tt_download_btn_bg = 2131231614;

    public static final int tt_download_dialog_btn_bg = 2131231615;

    public static final int tt_ecomm_page_backup_img = 2131231616;

    public static final int tt_ecomm_page_btn_bg = 2131231617;

    public static final int tt_ecomm_page_line = 2131231618;

    public static final int tt_enlarge_video = 2131231619;

    public static final int tt_forward_video = 2131231620;

    public static final int tt_ic_back_light = 2131231621;

    public static final int tt_ic_top_again_bg = 2131231622;

    public static final int tt_ic_top_arrow_right = 2131231623;

    public static final int tt_icon_live_video = 2131231624;

    public static final int tt_im_fs_handle = 2131231625;

    public static final int tt_im_fs_tip = 2131231626;

    public static final int tt_live_ad_loading_btn_status = 2131231627;

    public static final int tt_live_ad_status_icon = 2131231628;

    public static final int tt_live_avatar_bg = 2131231629;

    public static final int tt_live_feed_status_icon = 2131231630;

    public static final int tt_live_icon_red = 2131231631;

    public static final int tt_live_loading = 2131231632;

    public static final int tt_live_video_loading_progress = 2131231633;

    public static final int tt_lu_backup_img = 2131231634;

    /**
     * tt_mute (2131231635), tt_reward_full_mute (2131231662), tt_splash_mute (2131231683) and
     * tt_ugen_muted (2131231709) are four separate IDs. Swapping one for another changes which
     * drawable appears without any compile error.
     */
    public static final int tt_mute = 2131231635;

    public static final int tt_new_pause_video = 2131231636;

    public static final int tt_new_play_video = 2131231637;

    public static final int tt_normalscreen_loading = 2131231638;

    public static final int tt_open_app_detail_download_btn_bg = 2131231639;

    public static final int tt_open_app_detail_list_item = 2131231640;

    public static final int tt_play_movebar_textpage = 2131231641;

    public static final int tt_playable_btn_bk = 2131231642;

    public static final int tt_playable_game_icon = 2131231643;

    public static final int tt_ratingbar_empty_star2 = 2131231644;

    public static final int tt_ratingbar_full_star2 = 2131231645;

    public static final int tt_refreshing_video_textpage = 2131231646;

    public static final int tt_refreshing_video_textpage_normal = 2131231647;

    public static final int tt_refreshing_video_textpage_pressed = 2131231648;

    public static final int tt_retain_gift = 2131231649;

    public static final int tt_reward_again_gift = 2131231650;

    public static final int tt_reward_auth_gold_icon = 2131231651;

    public static final int tt_reward_box_time_bg = 2131231652;

    public static final int tt_reward_browse_multi_icon = 2131231653;

    public static final int tt_reward_chest_box = 2131231654;

    public static final int tt_reward_chest_btn_bg = 2131231655;

    public static final int tt_reward_chest_gift2 = 2131231656;

    public static final int tt_reward_chest_gift_open2 = 2131231657;

    public static final int tt_reward_chest_tip = 2131231658;

    public static final int tt_reward_coin = 2131231659;

    public static final int tt_reward_dislike_icon = 2131231660;

    public static final int tt_reward_full_feedback = 2131231661;

    public static final int tt_reward_full_mute = 2131231662;

    public static final int tt_reward_full_unmute = 2131231663;

    public static final int tt_right_arrow = 2131231664;

    public static final int tt_saas_close = 2131231665;

    public static final int tt_shadow_fullscreen_top = 2131231666;

    public static final int tt_shop_page_red_bag = 2131231667;

    public static final int tt_shop_page_return = 2131231668;

    public static final int tt_shrink_fullscreen = 2131231669;

    public static final int tt_shrink_video = 2131231670;

    public static final int tt_skip_btn = 2131231671;

    public static final int tt_splash_ad_backup_bg = 2131231672;

    public static final int tt_splash_ad_backup_btn_bg = 2131231673;

    public static final int tt_splash_arrow = 2131231674;

    public static final int tt_splash_card_btn_bg = 2131231675;

    public static final int tt_splash_card_close = 2131231676;

    public static final int tt_splash_card_feedback_bg = 2131231677;

    public static final int tt_splash_card_shake = 2131231678;

    public static final int tt_splash_click_bar_go = 2131231679;

    public static final int tt_splash_hand = 2131231680;

    public static final int tt_splash_hand2 = 2131231681;

    public static final int tt_splash_hand3 = 2131231682;

    public static final int tt_splash_mute = 2131231683;

    public static final int tt_splash_rock = 2131231684;

    public static final int tt_splash_shake_hand = 2131231685;

    public static final int tt_splash_slide_right_bg = 2131231686;

    public static final int tt_splash_slide_right_circle = 2131231687;

    /**
     * The trailing 10 is part of the name and is not a number the code reads. This field sorts
     * before tt_splash_slide_up_arrow because the character '1' orders before 'a'.
     */
    public static final int tt_splash_slide_up_10 = 2131231688;

    public static final int tt_splash_slide_up_arrow = 2131231689;

    public static final int tt_splash_slide_up_bg = 2131231690;

    public static final int tt_splash_slide_up_circle = 2131231691;

    public static final int tt_splash_slide_up_finger = 2131231692;

    public static final int tt_splash_twist = 2131231693;

    public static final int tt_splash_unlock_btn_bg = 2131231694;

    public static final int tt_splash_unlock_icon_empty = 2131231695;

    public static final int tt_splash_unlock_image_arrow = 2131231696;

    public static final int tt_splash_unlock_image_go = 2131231697;

    public static final int tt_splash_unmute = 2131231698;

    public static final int tt_star = 2131231699;

    public static final int tt_star_empty_bg = 2131231700;

    public static final int tt_star_full_bg = 2131231701;

    public static final int tt_star_thick = 2131231702;

    public static final int tt_stop_movebar_textpage = 2131231703;

    public static final int tt_suggestion_logo = 2131231704;

    public static final int tt_tooltip_people = 2131231705;

    public static final int tt_ugen_back = 2131231706;

    public static final int tt_ugen_close = 2131231707;

    public static final int tt_ugen_logo = 2131231708;

    public static final int tt_ugen_muted = 2131231709;

    public static final int tt_ugen_rating_star = 2131231710;

    public static final int tt_ugen_unmuted = 2131231711;

    /**
     * tt_unmute (2131231712) is a different ID from tt_reward_full_unmute and tt_splash_unmute
     * above, even though the names overlap.
     */
    public static final int tt_unmute = 2131231712;

    public static final int tt_user = 2131231713;

    public static final int tt_video_close_drawable = 2131231714;

    public static final int tt_video_loading_progress_bar = 2131231715;

    public static final int tt_white_hand = 2131231716;

    public static final int tt_white_righterbackicon_titlebar = 2131231717;

    public static final int tt_white_slide_up = 2131231718;

    public static final int tt_wriggle_union = 2131231719;

    public static final int tt_wriggle_union_white = 2131231720;

    /**
     * The ttdownloader_ fields continue directly from tt_wriggle_union_white at 2131231720 with
     * 2131231721. They sort after every tt_ name because '_' orders before 'd'.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231721;

    public static final int ttdownloader_bg_appinfo_dialog = 2131231722;

    public static final int ttdownloader_bg_button_blue_corner = 2131231723;

    public static final int ttdownloader_bg_kllk_btn1 = 2131231724;

    public static final int ttdownloader_bg_kllk_btn2 = 2131231725;

    public static final int ttdownloader_bg_transparent = 2131231726;

    public static final int ttdownloader_bg_white_corner = 2131231727;

    public static final int ttdownloader_dash_line = 2131231728;

    public static final int ttdownloader_icon_back_arrow = 2131231729;

    public static final int ttdownloader_icon_download = 2131231730;

    /**
     * Last and largest value in the class, 2131231731. It stays below Integer.MAX_VALUE of
     * 2147483647, so every field here is a positive int.
     */
    public static final int ttdownloader_icon_yes = 2131231731;

    /**
     * An empty private constructor means no instance can be created outside this class. Fields are
     * read through the class name, for example R$drawable.tt_close_btn, which yields 2131231605.
     */
    private R$drawable() {
    }
}
