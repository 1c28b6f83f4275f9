/*
 * Reports the SDK version as one fixed string returned on every call.
 */
package com.bravonor.adsdk.Utils;

public class KJSDKStatus {

    public static String getSDKVersion() {
        String sdkVersion =  "1.23.2.4";
        return sdkVersion;
    }

}
