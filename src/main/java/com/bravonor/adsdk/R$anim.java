/*
 * Holds integer identifiers, one per named animation entry, as public static final constants that
 * callers read by name instead of writing raw numbers. The class has no methods and no state
 * beyond these fields, so nothing needs to be called or set up before use.
 */
package com.bravonor.adsdk;

/**
 * Being final with only a private constructor, the class can neither be subclassed nor
 * instantiated, so it serves only as a namespace for the constants below.
 */
public final class R$anim {
    private R$anim() {}

    /**
     * Each initializer is a constant expression, so Java inlines these values into the code that
     * reads them. Changing a value therefore has no effect on already compiled callers until they
     * are rebuilt.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Values rise in the same order as the names but are not contiguous. For example,
     * abc_tooltip_exit is 0x7f01000b while this one is 0x7f010019, so an id must never be computed
     * by adding an offset to another.
     */
    public static final int bullet_bottom_dialog_enter = 0x7f010019;
    public static final int bullet_bottom_dialog_exit = 0x7f01001a;
    public static final int cj_pay_activity_add_in_animation = 0x7f01001b;
    public static final int cj_pay_activity_fade_in_animation = 0x7f01001c;
    public static final int cj_pay_activity_fade_out_animation = 0x7f01001d;
    public static final int cj_pay_activity_remove_out_animation = 0x7f01001e;
    /**
     * Names mentioning an interpolator draw from the same numeric sequence as the rest, so the
     * number alone does not tell what kind of entry it names.
     */
    public static final int cj_pay_expo_easeout_interpolator = 0x7f01001f;
    public static final int cj_pay_fragment_down_out_animation = 0x7f010020;
    public static final int cj_pay_fragment_up_in_animation = 0x7f010021;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010022;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010023;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010024;
    public static final int cj_pay_slide_right_in = 0x7f010025;
    public static final int ec_alpha_in = 0x7f01002a;
    public static final int ec_alpha_out = 0x7f01002b;
    public static final int ec_base_enter = 0x7f01002c;
    public static final int ec_base_exit = 0x7f01002d;
    public static final int ec_bottom_in = 0x7f01002e;
    public static final int ec_bottom_out = 0x7f01002f;
    public static final int ec_commerce_activity_in = 0x7f010030;
    public static final int ec_commerce_activity_out = 0x7f010031;
    public static final int ec_commerce_pre_out = 0x7f010032;
    public static final int ec_pop_bottom_in = 0x7f010033;
    public static final int ec_pop_bottom_out = 0x7f010034;
    public static final int ec_pop_slide_in = 0x7f010035;
    public static final int ec_pop_slide_out = 0x7f010036;
    public static final int ec_slide_in = 0x7f010037;
    public static final int ec_slide_out = 0x7f010038;
    public static final int ec_zoom_in = 0x7f010039;
    public static final int ec_zoom_out = 0x7f01003a;
    /**
     * There is another gap here, from 0x7f01003a to 0x7f010040, and a later one from 0x7f010041 to
     * 0x7f010046.
     */
    public static final int shopping_popup_fade_in = 0x7f010040;
    public static final int shopping_popup_fade_out = 0x7f010041;
    public static final int ttlive_alpha_in = 0x7f010046;
    public static final int ttlive_alpha_out = 0x7f010047;
    public static final int ttlive_dialog_popup_enter = 0x7f010048;
    public static final int ttlive_dialog_popup_exit = 0x7f010049;
    public static final int ttlive_popup_enter = 0x7f01004a;
    public static final int ttlive_popup_exit = 0x7f01004b;
    public static final int ttlive_slide_in_bottom = 0x7f01004c;
    public static final int ttlive_slide_in_bottom_fast = 0x7f01004d;
    public static final int ttlive_slide_in_bottom_normal = 0x7f01004e;
    public static final int ttlive_slide_in_left = 0x7f01004f;
    public static final int ttlive_slide_in_right = 0x7f010050;
    public static final int ttlive_slide_in_top = 0x7f010051;
    public static final int ttlive_slide_out_bottom = 0x7f010052;
    public static final int ttlive_slide_out_bottom_fast = 0x7f010053;
    public static final int ttlive_slide_out_bottom_normal = 0x7f010054;
    public static final int ttlive_slide_out_left = 0x7f010055;
    public static final int ttlive_slide_out_right = 0x7f010056;
    /**
     * Java accepts two constants with the same int value without complaint. Any added field must
     * therefore use a value not already listed, or two names would silently refer to the same
     * entry.
     */
    public static final int ttlive_slide_out_top = 0x7f010057;
}
