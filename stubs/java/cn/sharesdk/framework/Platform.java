// Stand-in for a ShareSDK platform: signing in hands back this device's account on the platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in and reports the account to the listener, as the platform's app would. */
    public void showUser(String account) {
        if (listener != null) {
            HashMap<String, Object> user = new HashMap<>();
            user.put("userId", db.getUserId());
            user.put("nickname", db.getUserName());
            listener.onComplete(this, 8, user);
        }
    }
}
