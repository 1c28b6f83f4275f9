// Stand-in for the tsy social SDK's platform names.
package com.tsy.sdk.social;

public enum PlatformType {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
