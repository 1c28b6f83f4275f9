// Stand-in for the tsy social SDK's app-id settings.
package com.tsy.sdk.social;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> appIds = new HashMap<>();

    public static void setWeixin(String appId) {
        appIds.put("weixin", appId);
    }

    public static void setQQ(String appId) {
        appIds.put("qq", appId);
    }
}
