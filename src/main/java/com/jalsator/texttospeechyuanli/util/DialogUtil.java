/*
 * Shows a centered popup inflated from a layout id and dims the activity while the popup is open.
 * setBackgroundAlpha changes the whole window's alpha. showPop sets it to 0.5 before showing, and
 * sets it back to 1 through the ok, cancel and dismiss paths. The layout must contain views with
 * ids ok, cancel, clear_image and name_et; otherwise findById returns null and attaching the
 * listeners fails.
 */
package com.jalsator.texttospeechyuanli.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;

public class DialogUtil {

    //设置添加屏幕的背景透明度
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Reads, edits and writes back the window attributes, since setting the alpha field alone
        // doesn't reach the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    //弹窗
    public static PopupWindow showPop(final Activity activity, View v, int id) {
        //设置contentView
        View contentView = LayoutInflater.from(MyApplication.getContext()).inflate(id, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(activity, 0.5f);//0.0-1.0
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the EditText inside can receive keyboard input.
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // Restores full opacity however the popup closes, including a touch outside it.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);//0.0-1.0
            }
        });
        mPopWindow.setBackgroundDrawable(null);
        mPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        TextView ok = (TextView) ButterKnife.findById(contentView, R.id.ok);
        TextView cancel = (TextView) ButterKnife.findById(contentView, R.id.cancel);
        ImageView clearImage = (ImageView) ButterKnife.findById(contentView, R.id.clear_image);
        final EditText name_et = (EditText) ButterKnife.findById(contentView, R.id.name_et);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restores alpha before dismissing. The dismiss listener then sets it to 1 again,
                // which has no further effect.
                setBackgroundAlpha(activity, 1f);//0.0-1.0
                mPopWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackgroundAlpha(activity, 1f);//0.0-1.0
                mPopWindow.dismiss();
            }
        });

        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the name field only; the popup stays open.
                name_et.setText(null);
            }
        });
        // Returned so the caller can dismiss it or read its content view.
        return mPopWindow;
    }
}
