// Stand-in for DialogUI (com.dou361.dialogui.DialogUIUtils).
package com.dou361.dialogui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dou361.dialogui.bean.BuildBean;

/** Each method describes a dialog; BuildBean.show() builds and shows it. */
public class DialogUIUtils {
    public static BuildBean showLoading(Context context, CharSequence msg, boolean isVertical, boolean cancleable,
                                        boolean outsideTouchable, boolean isWhiteBg) {
        BuildBean bean = new BuildBean(context, Gravity.CENTER, cancleable, outsideTouchable);
        bean.msg = msg;
        bean.isVertical = isVertical;
        bean.isWhiteBg = isWhiteBg;
        return bean;
    }

    public static BuildBean showCustomAlert(Context context, View contentView) {
        return showCustomAlert(context, contentView, Gravity.CENTER);
    }

    public static BuildBean showCustomAlert(Context context, View contentView, int gravity) {
        return showCustomAlert(context, contentView, gravity, true, true);
    }

    public static BuildBean showCustomAlert(Context context, View contentView, int gravity, boolean cancleable,
                                            boolean outsideTouchable) {
        BuildBean bean = new BuildBean(context, gravity, cancleable, outsideTouchable);
        bean.customView = contentView;
        return bean;
    }

    public static BuildBean showCustomBottomAlert(Context context, View contentView) {
        return showCustomAlert(context, contentView, Gravity.BOTTOM);
    }
}
