/*
 * Holds a fixed int for each named entry, one public static final field per name, with no other
 * state and no way to create an instance. Most fields get their value in the declaration, while
 * eight are blank finals set in the static block at the end, which runs once when the class is
 * first initialized. Every value shares the hexadecimal prefix 0x7f08 and the values rise strictly
 * down the list, including the eight set in the static block, so no two names share an id.
 */
package com.google.android.material;

/**
 * Declaring the class final and giving it only static members means it cannot be subclassed and is
 * used purely through its fields.
 */
public final class R$drawable {
	
	/**
	 * This private constructor is the only one, so no code outside the class can create an
	 * instance, and nothing inside creates one either.
	 */
	private R$drawable() {}
	
	
    /**
     * A field initialized with a literal like this is a compile-time constant, so javac copies the
     * value into each class that reads it, and changing a number here does not reach such a class
     * until that class is recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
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
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * The sequence jumps from 0x7f080045 to 0x7f080048 here, so 0x7f080046 and 0x7f080047 have no
     * field, and code must not assume the ids are contiguous.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another jump, from 0x7f08004c to 0x7f080050, leaves three numbers without a field in this
     * class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The values skip from 0x7f080055 to 0x7f08005b, so the ascending order holds but the run is
     * broken again.
     */
    public static final int avd_hide_password = 0x7f08005b;
    public static final int avd_show_password = 0x7f08005c;
    public static final int btn_checkbox_checked_mtrl = 0x7f08006e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080070;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080071;
    public static final int btn_radio_off_mtrl = 0x7f080072;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080073;
    public static final int btn_radio_on_mtrl = 0x7f080074;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080075;
    /**
     * After 0x7f080075 the next value here is 0x7f080092.
     */
    public static final int design_fab_background = 0x7f080092;
    public static final int design_ic_visibility = 0x7f080093;
    public static final int design_ic_visibility_off = 0x7f080094;
    /**
     * This blank final has no initializer, and Java requires it to be assigned exactly once before
     * class initialization completes. The static block gives it 0x7f080095, which sits between its
     * neighbours 0x7f080094 and 0x7f080096.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f080096;
    /**
     * After 0x7f080096 the values jump to 0x7f0800fe, then skip again to 0x7f080101 on the next
     * field.
     */
    public static final int ic_clock_black_24dp = 0x7f0800fe;
    public static final int ic_keyboard_black_24dp = 0x7f080101;
    public static final int ic_mtrl_checked_circle = 0x7f080102;
    public static final int ic_mtrl_chip_checked_black = 0x7f080103;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080104;
    public static final int ic_mtrl_chip_close_circle = 0x7f080105;
    public static final int material_cursor_drawable = 0x7f0801fd;
    /**
     * This blank final and material_ic_edit_black_24dp below are later set to 0x7f0801fe and
     * 0x7f080200, which fill the gaps around the literals 0x7f0801fd, 0x7f0801ff and 0x7f080201.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f0801ff;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080201;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080202;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080203;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080204;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080205;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080206;
    public static final int mtrl_dialog_background = 0x7f08020b;
    /**
     * These two consecutive blank finals are later set to 0x7f08020c and 0x7f08020d. Together with
     * 0x7f08020b above and 0x7f08020e below, the run stays unbroken.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08020e;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f080210;
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f080212;
    public static final int mtrl_popupmenu_background_dark = 0x7f080213;
    public static final int mtrl_tabs_default_indicator = 0x7f080214;
    /**
     * This blank final later gets 0x7f080218, so 0x7f080215 to 0x7f080217 have no field between it
     * and 0x7f080214 above.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f08021a;
    public static final int notification_bg = 0x7f08021b;
    public static final int notification_bg_low = 0x7f08021c;
    public static final int notification_bg_low_normal = 0x7f08021d;
    public static final int notification_bg_low_pressed = 0x7f08021e;
    public static final int notification_bg_normal = 0x7f08021f;
    public static final int notification_bg_normal_pressed = 0x7f080220;
    public static final int notification_icon_background = 0x7f080221;
    public static final int notification_template_icon_bg = 0x7f080222;
    public static final int notification_template_icon_low_bg = 0x7f080223;
    public static final int notification_tile_bg = 0x7f080224;
    public static final int notify_panel_notification_icon_bg = 0x7f080225;
    /**
     * The values jump from 0x7f080225 to 0x7f0802b5 here, and 0x7f0802b6 is also skipped before
     * the next field.
     */
    public static final int test_custom_background = 0x7f0802b5;
    public static final int tooltip_frame_dark = 0x7f0802b7;
    public static final int tooltip_frame_light = 0x7f0802b8;

    // Assigned at class init, so these are not compile-time constants
    static {
        // Each assignment must match exactly one blank final above. Leaving one unassigned or
        // assigning one twice is a compile error. Because these fields are not constant
        // expressions, they cannot be used as switch case labels, and reading one from another
        // class first triggers this block to run.
        design_password_eye = 0x7f080095;
        material_ic_calendar_black_24dp = 0x7f0801fe;
        material_ic_edit_black_24dp = 0x7f080200;
        mtrl_dropdown_arrow = 0x7f08020c;
        mtrl_ic_arrow_drop_down = 0x7f08020d;
        mtrl_ic_cancel = 0x7f08020f;
        mtrl_navigation_bar_item_background = 0x7f080211;
        // This is the last of the eight assignments. Once the block ends, every field in the class
        // holds its final value.
        navigation_empty_icon = 0x7f080218;
    }
}
