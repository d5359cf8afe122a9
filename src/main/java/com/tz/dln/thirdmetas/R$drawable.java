/*
 * Holds a fixed table of named int constants for drawable resources, grouped by name prefix, with
 * nothing to compute at run time. Each field is a static final int set from a constant expression,
 * so Java copies the number into every class that names it when that class is compiled. Callers
 * read the fields directly; there is no shared mutable state and no call order to keep. In the
 * listing as written, names run in alphabetical order and values rise strictly from one line to
 * the next, which keeps every value distinct.
 */
package com.tz.dln.thirdmetas;

/**
 * Final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated and serves purely as a namespace for the constants below. The '$' in the name is
 * legal in a Java identifier, so other code must write the name exactly as declared, including the
 * '$'. Because every member is static, loading the class does no work beyond setting up its
 * constant fields.
 */
public final class R$drawable {

            /**
             * Each constant here is a compile-time constant, so javac inlines the number at every
             * use site rather than reading the field at run time. If a value in this class is
             * edited, any class compiled against the old value keeps the old number until it is
             * recompiled too. Values are also legal as case labels in a switch statement; since no
             * two fields share a value, a switch over several of them compiles without
             * duplicate-label errors.
             */
            public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
            public static final int abc_action_bar_item_background_material = 0x7f080007;
            public static final int abc_btn_borderless_material = 0x7f080008;
            public static final int abc_btn_check_material = 0x7f080009;
            public static final int abc_btn_check_material_anim = 0x7f08000a;
            public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
            public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
            public static final int abc_btn_colored_material = 0x7f08000d;
            public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
            public static final int abc_btn_radio_material = 0x7f08000f;
            public static final int abc_btn_radio_material_anim = 0x7f080010;
            public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;
            public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;
            public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;
            public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;
            public static final int abc_cab_background_internal_bg = 0x7f080015;
            public static final int abc_cab_background_top_material = 0x7f080016;
            public static final int abc_cab_background_top_mtrl_alpha = 0x7f080017;
            public static final int abc_control_background_material = 0x7f080018;
            public static final int abc_dialog_material_background = 0x7f080019;
            public static final int abc_edit_text_material = 0x7f08001a;
            public static final int abc_ic_ab_back_material = 0x7f08001b;
            /**
             * The values step from 0x7f08001b on the line above to 0x7f08001d here, so adding one
             * to an ID does not give the next name in the list. Treat every value as an opaque
             * key: compare it or pass it on, but never derive one constant from another by
             * arithmetic, because gaps like this one appear at many places in the table.
             */
            public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
            public static final int abc_ic_clear_material = 0x7f08001e;
            public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
            public static final int abc_ic_go_search_api_material = 0x7f080020;
            public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
            public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
            public static final int abc_ic_menu_overflow_material = 0x7f080023;
            public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
            public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
            public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
            public static final int abc_ic_search_api_material = 0x7f080027;
            public static final int abc_ic_star_black_16dp = 0x7f080028;
            public static final int abc_ic_star_black_36dp = 0x7f080029;
            public static final int abc_ic_star_black_48dp = 0x7f08002a;
            public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
            public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
            public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
            public static final int abc_ic_voice_search_api_material = 0x7f08002e;
            public static final int abc_item_background_holo_dark = 0x7f08002f;
            public static final int abc_item_background_holo_light = 0x7f080030;
            public static final int abc_list_divider_material = 0x7f080031;
            public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
            public static final int abc_list_focused_holo = 0x7f080033;
            public static final int abc_list_longpressed_holo = 0x7f080034;
            public static final int abc_list_pressed_holo_dark = 0x7f080035;
            public static final int abc_list_pressed_holo_light = 0x7f080036;
            public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
            public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
            public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
            public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
            public static final int abc_list_selector_holo_dark = 0x7f08003b;
            public static final int abc_list_selector_holo_light = 0x7f08003c;
            /**
             * The names in this class are used exactly as they stand; the long suffixes carry no
             * meaning the code itself relies on. Only the int value matters to callers, and
             * renaming a field here breaks every reference to it at compile time, while changing
             * its value breaks nothing at compile time but silently changes what callers receive.
             */
            public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
            public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
            public static final int abc_ratingbar_indicator_material = 0x7f08003f;
            public static final int abc_ratingbar_material = 0x7f080040;
            public static final int abc_ratingbar_small_material = 0x7f080041;
            public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
            public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
            public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
            public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
            public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
            public static final int abc_seekbar_thumb_material = 0x7f080047;
            public static final int abc_seekbar_tick_mark_material = 0x7f080048;
            public static final int abc_seekbar_track_material = 0x7f080049;
            public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
            public static final int abc_spinner_textfield_background_material = 0x7f08004b;
            public static final int abc_switch_thumb_material = 0x7f08004c;
            public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
            public static final int abc_tab_indicator_material = 0x7f08004e;
            public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
            public static final int abc_text_cursor_material = 0x7f080050;
            public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
            public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
            public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
            public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
            public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
            public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
            public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
            public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
            public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
            public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
            public static final int abc_textfield_search_material = 0x7f08005b;
            public static final int abc_vector_test = 0x7f08005c;
            /**
             * A new name prefix begins here, and its value jumps from 0x7f08005c on the previous
             * line to 0x7f080063. The prefixes are only a naming grouping; nothing in the code
             * treats them as separate ranges, so no prefix owns a reserved block of numbers that
             * new entries could be placed into.
             */
            public static final int ads__bg_window = 0x7f080063;
            public static final int bd_bg_square_round_corner_blue = 0x7f08006b;
            public static final int bd_progress_bar_horizontal_blue = 0x7f08006c;
            public static final int btn_checkbox_checked_mtrl = 0x7f08007d;
            public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007e;
            public static final int btn_checkbox_unchecked_mtrl = 0x7f08007f;
            public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080080;
            public static final int btn_radio_off_mtrl = 0x7f080081;
            public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080082;
            public static final int btn_radio_on_mtrl = 0x7f080083;
            public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080084;
            /**
             * This prefix group starts at 0x7f0800a0 and, like the others, is not contiguous:
             * 0x7f0800ab is followed by 0x7f0800af a few lines down, and 0x7f0800b8 by 0x7f0800ba.
             * Code that loops over a range of IDs expecting one field per step would hit values
             * with no field in this class.
             */
            public static final int gdt_ic_back = 0x7f0800a0;
            public static final int gdt_ic_browse = 0x7f0800a1;
            public static final int gdt_ic_download = 0x7f0800a2;
            public static final int gdt_ic_enter_fullscreen = 0x7f0800a3;
            public static final int gdt_ic_exit_fullscreen = 0x7f0800a4;
            public static final int gdt_ic_express_back_to_port = 0x7f0800a5;
            public static final int gdt_ic_express_close = 0x7f0800a6;
            public static final int gdt_ic_express_enter_fullscreen = 0x7f0800a7;
            public static final int gdt_ic_express_pause = 0x7f0800a8;
            public static final int gdt_ic_express_play = 0x7f0800a9;
            public static final int gdt_ic_express_volume_off = 0x7f0800aa;
            public static final int gdt_ic_express_volume_on = 0x7f0800ab;
            public static final int gdt_ic_native_back = 0x7f0800af;
            public static final int gdt_ic_native_download = 0x7f0800b0;
            public static final int gdt_ic_native_volume_off = 0x7f0800b1;
            public static final int gdt_ic_native_volume_on = 0x7f0800b2;
            public static final int gdt_ic_pause = 0x7f0800b3;
            public static final int gdt_ic_play = 0x7f0800b4;
            public static final int gdt_ic_progress_thumb_normal = 0x7f0800b5;
            public static final int gdt_ic_replay = 0x7f0800b6;
            public static final int gdt_ic_seekbar_background = 0x7f0800b7;
            public static final int gdt_ic_seekbar_progress = 0x7f0800b8;
            public static final int gdt_ic_volume_off = 0x7f0800ba;
            public static final int gdt_ic_volume_on = 0x7f0800bb;
            public static final int ic_stat_bd_notif_download = 0x7f0800d0;
            /**
             * Values jump here from 0x7f0800d0 to 0x7f0801bd, the largest single gap in the table,
             * which again shows the numbers are not dense. Within this block the steps are one
             * apart from 0x7f0801bd through 0x7f0801c8, but that run ends at the next line's
             * prefix change and is no rule to build on.
             */
            public static final int notification_action_background = 0x7f0801bd;
            public static final int notification_bg = 0x7f0801be;
            public static final int notification_bg_low = 0x7f0801bf;
            public static final int notification_bg_low_normal = 0x7f0801c0;
            public static final int notification_bg_low_pressed = 0x7f0801c1;
            public static final int notification_bg_normal = 0x7f0801c2;
            public static final int notification_bg_normal_pressed = 0x7f0801c3;
            public static final int notification_icon_background = 0x7f0801c4;
            public static final int notification_template_icon_bg = 0x7f0801c5;
            public static final int notification_template_icon_low_bg = 0x7f0801c6;
            public static final int notification_tile_bg = 0x7f0801c7;
            public static final int notify_panel_notification_icon_bg = 0x7f0801c8;
            public static final int tooltip_frame_dark = 0x7f0801f4;
            public static final int tooltip_frame_light = 0x7f0801f5;
            public static final int tt_ad_backup_bk = 0x7f0801fa;
            public static final int tt_ad_backup_bk2 = 0x7f0801fb;
            public static final int tt_ad_cover_btn_begin_bg = 0x7f0801fc;
            public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0801fd;
            public static final int tt_ad_download_progress_bar_horizontal = 0x7f0801fe;
            public static final int tt_ad_logo = 0x7f0801ff;
            public static final int tt_ad_logo_background = 0x7f080200;
            public static final int tt_ad_logo_reward_full = 0x7f080201;
            public static final int tt_ad_logo_small = 0x7f080202;
            public static final int tt_ad_skip_btn_bg = 0x7f080204;
            public static final int tt_app_detail_back_btn = 0x7f080206;
            public static final int tt_app_detail_bg = 0x7f080207;
            public static final int tt_app_detail_black = 0x7f080208;
            public static final int tt_app_detail_info = 0x7f080209;
            public static final int tt_back_video = 0x7f080211;
            public static final int tt_backup_btn_1 = 0x7f080212;
            public static final int tt_backup_btn_2 = 0x7f080213;
            public static final int tt_browser_download_selector = 0x7f080214;
            public static final int tt_browser_progress_style = 0x7f080215;
            public static final int tt_circle_solid_mian = 0x7f080216;
            public static final int tt_close_move_detail = 0x7f080218;
            public static final int tt_close_move_details_normal = 0x7f080219;
            public static final int tt_close_move_details_pressed = 0x7f08021a;
            public static final int tt_comment_tv = 0x7f08021b;
            public static final int tt_common_download_bg = 0x7f08021c;
            public static final int tt_common_download_btn_bg = 0x7f08021d;
            public static final int tt_custom_dialog_bg = 0x7f08021e;
            public static final int tt_detail_video_btn_bg = 0x7f08021f;
            public static final int tt_dislike_bottom_seletor = 0x7f080220;
            public static final int tt_dislike_cancle_bg_selector = 0x7f080221;
            public static final int tt_dislike_dialog_bg = 0x7f080222;
            public static final int tt_dislike_icon = 0x7f080224;
            public static final int tt_dislike_icon2 = 0x7f080225;
            public static final int tt_dislike_middle_seletor = 0x7f080228;
            public static final int tt_dislike_son_tag = 0x7f080229;
            public static final int tt_dislike_top_bg = 0x7f08022a;
            public static final int tt_dislike_top_seletor = 0x7f08022b;
            public static final int tt_download_btn_bg = 0x7f08022c;
            public static final int tt_download_corner_bg = 0x7f08022d;
            public static final int tt_download_dialog_btn_bg = 0x7f08022e;
            public static final int tt_draw_back_bg = 0x7f08022f;
            public static final int tt_enlarge_video = 0x7f080230;
            public static final int tt_forward_video = 0x7f080231;
            public static final int tt_install_bk = 0x7f080232;
            public static final int tt_install_btn_bk = 0x7f080233;
            public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080234;
            public static final int tt_leftbackicon_selector = 0x7f080235;
            public static final int tt_leftbackicon_selector_for_dark = 0x7f080236;
            public static final int tt_lefterbackicon_titlebar = 0x7f080237;
            public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080238;
            public static final int tt_lefterbackicon_titlebar_press = 0x7f080239;
            public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f08023a;
            public static final int tt_mute = 0x7f08023c;
            public static final int tt_mute_btn_bg = 0x7f08023d;
            public static final int tt_new_pause_video = 0x7f08023f;
            public static final int tt_new_pause_video_press = 0x7f080240;
            public static final int tt_new_play_video = 0x7f080241;
            public static final int tt_normalscreen_loading = 0x7f080242;
            public static final int tt_open_app_detail_download_btn_bg = 0x7f080243;
            public static final int tt_open_app_detail_list_item = 0x7f080244;
            public static final int tt_play_movebar_textpage = 0x7f080245;
            public static final int tt_playable_btn_bk = 0x7f080246;
            public static final int tt_playable_l_logo = 0x7f080247;
            public static final int tt_playable_progress_style = 0x7f080248;
            public static final int tt_refreshing_video_textpage = 0x7f080249;
            public static final int tt_refreshing_video_textpage_normal = 0x7f08024a;
            public static final int tt_refreshing_video_textpage_pressed = 0x7f08024b;
            public static final int tt_reward_countdown_bg = 0x7f08024c;
            public static final int tt_reward_dislike_icon = 0x7f08024d;
            public static final int tt_reward_full_new_bar_bg = 0x7f08024e;
            public static final int tt_reward_full_new_bar_btn_bg = 0x7f08024f;
            public static final int tt_reward_full_video_backup_btn_bg = 0x7f080250;
            public static final int tt_reward_video_download_btn_bg = 0x7f080251;
            public static final int tt_seek_progress = 0x7f080253;
            public static final int tt_seek_thumb = 0x7f080254;
            public static final int tt_seek_thumb_fullscreen = 0x7f080255;
            public static final int tt_seek_thumb_fullscreen_press = 0x7f080256;
            /**
             * Names that differ only in a trailing word such as selector, normal or press are
             * separate constants with separate values, here 0x7f080257, 0x7f080258 and 0x7f080259.
             * Nothing in this class links them, so code that needs a related entry must name each
             * field directly rather than offset from one.
             */
            public static final int tt_seek_thumb_fullscreen_selector = 0x7f080257;
            public static final int tt_seek_thumb_normal = 0x7f080258;
            public static final int tt_seek_thumb_press = 0x7f080259;
            public static final int tt_shadow_btn_back = 0x7f08025a;
            public static final int tt_shadow_btn_back_withoutnight = 0x7f08025b;
            public static final int tt_shadow_fullscreen_top = 0x7f08025c;
            public static final int tt_shadow_lefterback_titlebar = 0x7f08025d;
            public static final int tt_shadow_lefterback_titlebar_press = 0x7f08025e;
            public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08025f;
            public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080260;
            public static final int tt_shrink_fullscreen = 0x7f080261;
            public static final int tt_shrink_video = 0x7f080262;
            public static final int tt_skip_text_bg = 0x7f080263;
            public static final int tt_splash_mute = 0x7f080269;
            public static final int tt_splash_unmute = 0x7f08026a;
            public static final int tt_star_empty_bg = 0x7f08026b;
            public static final int tt_star_full_bg = 0x7f08026c;
            public static final int tt_stop_movebar_textpage = 0x7f08026d;
            public static final int tt_suggestion_logo = 0x7f08026e;
            public static final int tt_titlebar_close_drawable = 0x7f08026f;
            public static final int tt_titlebar_close_for_dark = 0x7f080270;
            public static final int tt_titlebar_close_press = 0x7f080271;
            public static final int tt_titlebar_close_press_for_dark = 0x7f080272;
            public static final int tt_titlebar_close_seletor = 0x7f080273;
            public static final int tt_titlebar_close_seletor_for_dark = 0x7f080274;
            public static final int tt_unmute = 0x7f080275;
            public static final int tt_video_black_desc_gradient = 0x7f080276;
            public static final int tt_video_close_drawable = 0x7f080277;
            public static final int tt_video_loading_progress_bar = 0x7f080278;
            public static final int tt_video_progress_drawable = 0x7f080279;
            public static final int tt_video_traffic_continue_play_bg = 0x7f08027a;
            public static final int tt_white_lefterbackicon_titlebar = 0x7f08027b;
            public static final int tt_white_lefterbackicon_titlebar_press = 0x7f08027c;
            public static final int ttdownloader_bg_button_blue_corner = 0x7f08027f;
            public static final int ttdownloader_bg_kllk_btn1 = 0x7f080280;
            public static final int ttdownloader_bg_kllk_btn2 = 0x7f080281;
            public static final int ttdownloader_bg_transparent = 0x7f080282;
            public static final int ttdownloader_bg_white_corner = 0x7f080283;

            /**
             * The private constructor stops any instance from being created, including from a
             * subclass, since the class is also final. It has an empty body because the class
             * holds no instance state; every member is a static constant that is already available
             * when the class is first used.
             */
            private R$drawable() {
            }
        }
