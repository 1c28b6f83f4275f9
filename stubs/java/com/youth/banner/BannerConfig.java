// Stand-in for Banner 1.4 (com.youth.banner.BannerConfig).
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
