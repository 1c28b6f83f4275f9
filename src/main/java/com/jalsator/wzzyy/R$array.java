/*
 * Gives the integer ids of array resources as static int constants, which code passes to a
 * resource lookup to load the array. All 28 values share the 0x7f03 high half and use entries
 * 0x0000 to 0x001b without a gap.
 */
package com.jalsator.wzzyy;

public final class R$array {
  public static final int exo_controls_playback_speeds = 0x7f030000;

  /**
   * The 26 country_group entries run from a through z and take entries 0x01 through 0x1a, so each
   * letter's place in the alphabet equals its entry number; group_m, for example, is 0x0d, or 13.
   */
  public static final int smssdk_country_group_a = 0x7f030001;

  public static final int smssdk_country_group_b = 0x7f030002;

  public static final int smssdk_country_group_c = 0x7f030003;

  public static final int smssdk_country_group_d = 0x7f030004;

  public static final int smssdk_country_group_e = 0x7f030005;

  public static final int smssdk_country_group_f = 0x7f030006;

  public static final int smssdk_country_group_g = 0x7f030007;

  public static final int smssdk_country_group_h = 0x7f030008;

  public static final int smssdk_country_group_i = 0x7f030009;

  public static final int smssdk_country_group_j = 0x7f03000a;

  public static final int smssdk_country_group_k = 0x7f03000b;

  public static final int smssdk_country_group_l = 0x7f03000c;

  public static final int smssdk_country_group_m = 0x7f03000d;

  public static final int smssdk_country_group_n = 0x7f03000e;

  public static final int smssdk_country_group_o = 0x7f03000f;

  public static final int smssdk_country_group_p = 0x7f030010;

  public static final int smssdk_country_group_q = 0x7f030011;

  public static final int smssdk_country_group_r = 0x7f030012;

  public static final int smssdk_country_group_s = 0x7f030013;

  public static final int smssdk_country_group_t = 0x7f030014;

  public static final int smssdk_country_group_u = 0x7f030015;

  public static final int smssdk_country_group_v = 0x7f030016;

  public static final int smssdk_country_group_w = 0x7f030017;

  public static final int smssdk_country_group_x = 0x7f030018;

  public static final int smssdk_country_group_y = 0x7f030019;

  public static final int smssdk_country_group_z = 0x7f03001a;

  public static final int snap_connect_scopes = 0x7f03001b;

  /**
   * Private constructor keeps the class from being instantiated.
   */
  private R$array() {}
}
