// Stand-in for ShareSDK's per-platform account record.
package cn.sharesdk.framework;

import android.os.Build;

public class PlatformDb {
    private final String platform;

    PlatformDb(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        // Device-derived, unlike ShareSDK's stored signed-in id.
        return platform.toLowerCase() + Math.abs((Build.FINGERPRINT + platform).hashCode());
    }

    public String getUserName() {
        return platform + " user";
    }
}
