/*
 * Works out the device variant from system properties, model, brand and board, and uses it to
 * choose how a window's status bar is made see-through or colored. A static initializer reads two
 * properties once, when the class loads. Below API 26 it reads them from build.prop, and for any
 * key missing there it calls SystemProperties.get by reflection. The lowercased values feed isMiui
 * and isFlyme. setStatusBarColor is the central routine: it checks the API level, sets the display
 * cutout mode on API 28+, and then either sets the translucent flag or draws the bar background
 * itself. setLightStatusBar separately switches the light-status-bar flag.
 */
package com.jalsator.wzzyy.app.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 状态栏工具类.
 *
 */
public class StatusBarUtils {


    private static final String[] MEIZU_BOARDS = {"m9", "M9", "mx", "MX"};

    /**
     * Both fields are empty until the static block runs. readSystemProperty can also leave them
     * null when neither source has the key, and TextUtils.isEmpty treats null as empty.
     */
    private static String miuiVersion = "";
    private static String displayId = "";

    static {
        // On API 26+ this Properties object stays empty, so readSystemProperty falls through to
        // reflection for every key.
        Properties properties = new Properties();

        try {
            if (Build.VERSION.SDK_INT < 26) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                    properties.load(fileInputStream);
                } catch (Exception e) {
                    // A read failure is only logged. The empty Properties object still lets the
                    // reflective lookup below run.
                    LogUtils.log("read file error", e.getMessage() + "");
                } finally {
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            // If the reflective lookup itself throws, both fields keep their empty defaults, and
            // isMiui and isFlyme return false.
            Method get = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            miuiVersion = readSystemProperty(properties, get, "ro.miui.ui.version.name");
            displayId = readSystemProperty(properties, get, "ro.build.display.id");
        } catch (Exception e) {
            LogUtils.log("read SystemProperties error", e.getMessage() + "");
        }

    }

    /**
     * 将Window状态栏背景设置成透明色
     */
    public static void setWindowStatusBarTransparent(Window window) {
        // Passes a fixed color on to setStatusBarColor. That color is not used on the
        // translucent-flag path. It is also replaced by fully transparent on API 23+ for devices
        // that pass isOtherDevice.
        setStatusBarColor(window, 0x40000000);
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(miuiVersion);
    }

    public static boolean isMeizu() {
        // True if the board string exactly matches one entry in MEIZU_BOARDS, or if the display id
        // contains flyme.
        return isBoardInList(MEIZU_BOARDS) || isFlyme();
    }

    public static boolean isZteC2016() {
        boolean isCZte = false;
        if (Build.MODEL != null) {
            isCZte = Build.MODEL.toLowerCase().contains("zte c2016");
        }
        return isCZte;
    }

    public static boolean isZukZ1() {
        boolean isCZte = false;
        if (Build.MODEL != null) {
            isCZte = Build.MODEL.toLowerCase().contains("zuk z1");
        }
        return isCZte;
    }

    /**
     * True unless the model matches one of the two model checks above. The result picks the
     * transparent-color branch in setStatusBarColor.
     */
    public static boolean isOtherDevice() {
        if (!isZukZ1() && !isZteC2016()) {
            return true;
        }
        return false;
    }

    private static boolean isStatusBarSupported() {
        // Needs API 19+, and API 26+ for isEssentialPhone devices. Example: an isEssentialPhone
        // device on API 25 gets false here, so setStatusBarColor does nothing.
        return Build.VERSION.SDK_INT >= 19 && (!isEssentialPhone() || Build.VERSION.SDK_INT >= 26);
    }

    /**
     * 将Activity状态栏背景设置成透明色
     */
    public static void setActivityStatusBarTransparent(Activity activity) {
        setWindowStatusBarTransparent(activity.getWindow());
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void setDisplayCutoutMode(final Window window, View decor) {
        // The mode is changed only when the insets report a cutout. Those insets exist only after
        // the decor view is attached, which is why setCutoutModeWhenReady may wait for attachment.
        if (decor.getRootWindowInsets() != null && decor.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * 设置 window 的状态栏颜色.
     * <br>
     * <b>魅族，或 Api 小于 23 的 MIUI</b>：设置透明状态栏标识.
     * <br>
     * <b>Api 大于等于 21</b>：设置 layout UI标识，使布局空间扩展到状态栏，然后再设置状态栏颜色.
     *
     * @param window 要设置的 window
     * @param color  状态栏颜色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, int color) {

        if (!isStatusBarSupported()) return;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setCutoutModeWhenReady(window);
        }

        // Devices that are isMeizu, or isMiui below API 23, get only the translucent flag, and the
        // color argument is not used. On API 19–20, other devices match neither branch, so nothing
        // changes.
        if (isMeizu() || (isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= 21) {
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw under the status
            // bar. Clearing the translucent flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
            // before setStatusBarColor has any effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // On API 23+ for any model other than the two checked ones, the bar becomes fully
            // transparent. On API 21–22, or for those two models, the given color is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isOtherDevice()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }

    }

    public static boolean isFlyme() {
        // displayId has already been lowercased by readSystemProperty, so this lowercase match
        // catches the word in any case in the source value.
        return !TextUtils.isEmpty(displayId) && displayId.contains("flyme");
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void setCutoutModeWhenReady(final Window window) {
        final View decor = window.getDecorView();
        if (decor != null) {
            // A detached view has no root insets yet. In that case the mode is applied from an
            // attach listener, which removes itself after the first attach so it runs only once.
            if (ViewCompat.isAttachedToWindow(decor)) {
                setDisplayCutoutMode(window, decor);
            } else {
                decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                    @Override
                    public void onViewAttachedToWindow(final View v) {
                        decor.removeOnAttachStateChangeListener(this);
                        setDisplayCutoutMode(window, decor);
                    }

                    @Override
                    public void onViewDetachedFromWindow(final View v) {

                    }
                });
            }
        }
    }

    public static boolean isEssentialPhone() {
        return Build.BRAND.toLowerCase().contains("essential");
    }

    private static String readSystemProperty(Properties properties, Method get, String key) {
        // A value from build.prop takes priority, and reflection is tried only for keys it lacks.
        // Exceptions from the reflective call are swallowed, which leaves null.
        String value = properties.getProperty(key);
        if (value == null) {
            try {
                value = (String) get.invoke(null, key);
            } catch (Exception ignored) {

            }
        }
        if (value != null) {
            value = value.toLowerCase();
        }
        return value;
    }

    /**
     * The comparison is exact and case-sensitive, which is why the board list holds both the
     * lowercase and uppercase form of each name.
     */
    private static boolean isBoardInList(String[] MEIZU_BOARDS) {
        String board = android.os.Build.BOARD;
        if (board == null) {
            return false;
        }
        for (String item : MEIZU_BOARDS) {
            if (board.equals(item)) return true;
        }
        return false;
    }

    /*
     * 设置黑色(默认是白色)
     * android提供了一个Flag设置状态栏前景是否为浅色主题，这个FLAG值是View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     *
     */
    public static void setLightStatusBar(Activity mActivity, boolean isLight) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = mActivity.getWindow().getDecorView();
            if (decorView != null) {
                // Starts from the current flags and only sets or clears the light-status-bar bit.
                // This keeps the layout flags that setStatusBarColor applied.
                final int vis = decorView.getSystemUiVisibility();
                if (isLight) {
                    decorView.setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

            }
        }
    }

}
