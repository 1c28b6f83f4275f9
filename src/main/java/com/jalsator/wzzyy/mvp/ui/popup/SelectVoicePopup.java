/*
 * Centered popup that offers two choices, A and B, each a tappable row with its own CheckBox, and
 * reports which one was picked. Tapping a row checks its box and unchecks the other. Confirm
 * passes whether box A is checked to the listener and then dismisses, while cancel only dismisses.
 */
package com.jalsator.wzzyy.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalsator.wzzyy.R;

/**
 * 选择语音弹窗
 */
public class SelectVoicePopup extends CenterPopupView {
    /**
     * listener may be null. Confirm then only dismisses.
     */
    public SelectVoicePopup(Context context, VoiceSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The boolean is false when B is checked, and also when neither box is checked, so a caller
     * cannot tell B apart from no choice.
     */
    public interface VoiceSelectListener {
        void onVoiceChosen(boolean optionAChecked);
    }

    private VoiceSelectListener listener;

    @Override
    protected void onCreate() {
        // 找到两个点击区域和两个 CheckBox
        LinearLayout layoutA = findViewById(R.id.ll_vaule_a);
        LinearLayout layoutB = findViewById(R.id.ll_vaule_b);
        CheckBox checkA = findViewById(R.id.cb_vaule_a);
        CheckBox checkB = findViewById(R.id.cb_vaule_b);
        TextView confirmView = findViewById(R.id.confirm);
        TextView cancelView = findViewById(R.id.cancel);
        // 点击 layoutA 设置 checkA 为勾选状态，checkB 为取消勾选
        layoutA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting both boxes on every row tap keeps the pair exclusive as far as row taps
                // go.
                checkA.setChecked(true);
                checkB.setChecked(false);
            }
        });

        // 点击 layoutB 设置 checkB 为勾选状态，checkA 为取消勾选
        layoutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkA.setChecked(false);
                checkB.setChecked(true);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box state is read at confirm time, so only the last row tap counts.
                if (listener != null)
                    listener.onVoiceChosen(checkA.isChecked());
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_voice_layout;
    }
}
