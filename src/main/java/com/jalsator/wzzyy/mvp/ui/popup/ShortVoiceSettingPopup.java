/*
 * Bottom popup that lets the user set a playback speed and a volume with two seek bars, or send
 * one of four fixed preset strings. Moving a bar updates the speed or volume field and the label
 * under it. Confirm hands both fields to the listener and dismisses. The listener is registered
 * through setLongVoice and read at tap time, so it may be set before or after the popup shows.
 */
package com.jalsator.wzzyy.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalsator.wzzyy.R;

public class ShortVoiceSettingPopup extends BottomPopupView {
    private SeekBar speedSeekBar;
    private TextView speedValueText; // 滑动条下方的数值
    private SeekBar volumeSeekBar;
    private TextView volumeValueText; // 滑动条下方的数值
    private TextView confirmText; // 确定按钮

    private TextView option05sText;
    private TextView option1sText;
    private TextView option2sText;
    private TextView option3sText;

    /**
     * These defaults last until the matching bar reports a change, since onProgressChanged is
     * their only writer. Confirming without touching the bars sends 1.0 and 100.
     */
    private float speed = 1.0f; // 默认速度值
    private int volume = 100; // 默认音量值
    private ShortVoiceListener listener;

    /**
     * Same shape as the long-voice listener, except that the first confirmed value is a float
     * speed instead of an int offset.
     */
    public interface ShortVoiceListener {
        void onSettingConfirmed(float speed, int volume);
        void onPresetSelected(String preset);
    }

    public ShortVoiceSettingPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        confirmText = findViewById(R.id.confirm);
        speedValueText = findViewById(R.id.tv_speed_value); // 初始化速度数值TextView
        volumeValueText = findViewById(R.id.tv_volume_value); // 初始化音量数值TextView
        speedSeekBar = findViewById(R.id.sb_speed);
        volumeSeekBar = findViewById(R.id.sb_volume);

        // 初始化选项文字点击事件
        option05sText = findViewById(R.id.option_05s);
        option1sText = findViewById(R.id.option_1s);
        option2sText = findViewById(R.id.option_2s);
        option3sText = findViewById(R.id.option_3s);

        // option_05s 点击事件
        option05sText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Presets only notify the listener. They change no field and leave the popup
                    // open.
                    listener.onPresetSelected("<0.5s>");
                }
            }
        });

        // option_1s 点击事件
        option1sText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPresetSelected("<1s>");
                }
            }
        });

        // option_2s 点击事件
        option2sText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPresetSelected("<2s>");
                }
            }
        });

        // option_3s 点击事件
        option3sText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPresetSelected("<3s>");
                }
            }
        });

        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Speed is progress divided by 50: progress 50 gives 1.0, 75 gives 1.5 and 0 gives
                // 0.0. The label shows the raw progress, so at 75 it reads 75 while speed holds
                // 1.5.
                speed = (float) (progress / 50.0); // 实时速度值
                speedValueText.setText(progress + ""); // 更新滑动条下方的数值
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始拖拽滑动条
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖拽滑动条
            }
        });

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume is the raw progress, unscaled, bounded only by the maximum the layout
                // gives sb_volume.
                volume = progress; // 实时音量值
                volumeValueText.setText(String.valueOf(progress)); // 更新滑动条下方的数值
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始拖拽滑动条
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖拽滑动条
            }
        });

        // 确定按钮点击事件
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss. With no listener the values are discarded
                    // and the popup still closes.
                    listener.onSettingConfirmed(speed, volume);
                }
                dismiss(); // 关闭弹窗
            }
        });
    }


    /**
     * Stores the listener, replacing any previous one. Passing null turns off both the preset and
     * the confirm callbacks.
     */
    public void setLongVoice(ShortVoiceListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_short_voice_layout;
    }
}
