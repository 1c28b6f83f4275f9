/*
 * Lets the user pick a signed delay offset and a volume with two seek bars, or send one of four
 * fixed preset strings. Moving a slider only updates the delayOffset and volume fields and their
 * labels. The confirm button hands both fields to the listener and closes the popup. The listener
 * is set through setLongVoice and read at click time, so it can be set before or after the popup
 * shows. Without one, the presets do nothing and confirm only dismisses.
 */
package com.jalsator.wzzyy.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jalsator.wzzyy.R;

/**
 * Bottom popup for a delay offset and a volume. Values reach the listener only on confirm. Preset
 * taps notify the listener but do not dismiss it.
 */
public class LongVoiceSettingPopup extends BottomPopupView {
    private SeekBar delaySeekBar;
    private TextView delayValueText;
    private SeekBar volumeSeekBar;
    private TextView volumeValueText;
    private TextView confirmText;

    // 选项文字视图
    private TextView option05sText;
    private TextView option1sText;
    private TextView option2sText;
    private TextView option3sText;

    /**
     * Both fields keep these defaults until a bar reports a change, since onProgressChanged is
     * their only writer. Confirming without touching the bars sends 0 and 100, whatever positions
     * the bars show.
     */
    private int delayOffset = 0; // 延迟偏移量
    private int volume = 100; // 音量
    private LongVoiceListener listener;

    public interface LongVoiceListener {
        void onSettingConfirmed(int delayOffset, int volume);
        void onPresetSelected(String presetValue); // 预设选项回调
    }

    public LongVoiceSettingPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        confirmText = findViewById(R.id.confirm);
        delayValueText = findViewById(R.id.tv_speed_value);
        volumeValueText = findViewById(R.id.tv_volume_value);
        delaySeekBar = findViewById(R.id.sb_speed);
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
                    // Presets pass fixed literal strings, not numbers, and leave delayOffset,
                    // volume and the bars unchanged.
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

        // 设置延迟滑动条的监听器
        delaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 中间值500对应的是0
                // 小于500是负值，大于500是正值
                if (progress >= 500) {
                    delayOffset = progress - 500;  // 增加延迟
                    delayValueText.setText(delayOffset+"");
                } else {
                    delayOffset = 500 - progress; // 减少延迟
                    delayOffset = -delayOffset;
                    delayValueText.setText("" + delayOffset);
                }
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

        // 设置音量滑动条的监听器
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume is the raw progress with no scaling, so its range is whatever maximum the
                // layout gives sb_volume.
                volume = progress; // 实时音量值
                volumeValueText.setText(String.valueOf(progress));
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

        // 确认按钮点击事件
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is called before dismiss(). dismiss() runs even when no listener is set.
                    listener.onSettingConfirmed(delayOffset, volume);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null silences the presets and makes confirm only
     * dismiss.
     */
    public void setLongVoice(LongVoiceListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_long_voice_layout;
    }
}
