// Stand-in for DialogUI (com.dou361.dialogui.bean.BuildBean).
package com.dou361.dialogui.bean;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog's description: a custom view, or else a loading view with msg. show() builds it once. */
public class BuildBean {
    public Context context;
    public int gravity;
    public boolean cancelable;
    public boolean outsideTouchable;
    public CharSequence msg;
    public boolean isVertical;
    public boolean isWhiteBg;
    public View customView;
    public Dialog dialog;

    public BuildBean(Context context, int gravity, boolean cancelable, boolean outsideTouchable) {
        this.context = context;
        this.gravity = gravity;
        this.cancelable = cancelable;
        this.outsideTouchable = outsideTouchable;
    }

    public Dialog show() {
        if (dialog == null) {
            boolean bottom = gravity == Gravity.BOTTOM;
            int width = bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(customView != null ? customView : loadingView(),
                    new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(outsideTouchable);
        }
        dialog.show();
        return dialog;
    }

    private View loadingView() {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(pad / 2f);
        background.setColor(isWhiteBg ? Color.WHITE : 0xCC000000);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(isWhiteBg ? Color.DKGRAY : Color.WHITE);
        text.setPadding(pad / 2, pad / 2, pad / 2, 0);
        layout.addView(text);
        return layout;
    }
}
