/*
 * Wraps an iFlytek SpeechSynthesizer to either speak text aloud or synthesize it to a file, and
 * reports progress as integer codes through SpeechCallback.onStatus. The constructor creates the
 * synthesizer with default voice settings. setParams recreates it if release has cleared it, then
 * overrides speed, volume, voice and audio output settings. speak and synthesizeToFile set the
 * saveToFile flag, which the shared listener uses to choose its codes: buffer progress is sent
 * only for file output, and a clean finish gives 5 for a file and 6 for speech. The other codes
 * are 1 for start, 3 for pause or stop, 4 for resume, 7 for playback progress and 8 for any error.
 */
package com.jalsator.wzzyy.speech;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.JsonParamsUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class SpeechHelper {
    private SpeechSynthesizer synthesizer;
    private SpeechCallback callback;
    /**
     * Held weakly so the helper does not keep the Context alive. Once it is collected,
     * re-initialisation and toasts receive a null Context.
     */
    private WeakReference<Context> contextRef;
    /**
     * Set by the last speak or synthesizeToFile call. The listener reads it to tell file output
     * from playback.
     */
    private boolean saveToFile = false;

    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A non-zero init code is only logged with its value. The synthesizer field is left as
            // it is.
            if (code != 0) {
                LogUtils.debug("sfdfsfdsccc", "xxxxxx" + code);
            } else {
                LogUtils.debug("sfdfsfdsccc", "0000");
            }
        }
    };


    public SpeechHelper(Context context) {
        contextRef = new WeakReference<>(context);
        initTts(contextRef.get());
    }

    public void setCallback(SpeechCallback callback) {
        this.callback = callback;
    }

    /**
     * Sends code 3, the same as a pause, before stopping, and does so even if nothing is playing.
     */
    public void stop() {
        if (callback != null) {
            callback.onStatus(3, 0);
        }

        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    /**
     * Re-initialisation uses the stored weak context. speak is sent as the speed string, so 60
     * becomes "60". Pitch is not set here and keeps the 50 from initTts, while volume drops from
     * 100 to 80.
     */
    public void setParams(Context context, String role, int speak) {
        if (synthesizer == null) {
            initTts(contextRef.get());
        }
        LogUtils.info("setParams","setParams: " + (synthesizer == null));

        if (synthesizer != null) {
            //朗读速度
            synthesizer.setParameter("speed", "" + speak);
            //朗读音量
            synthesizer.setParameter("volume", "80");
            //角色
            synthesizer.setParameter("voice_name", role);

            //音频保存路径
            synthesizer.setParameter("audio_format", "wav");
            synthesizer.setParameter("tts_audio_path", AppConstants.TTS_AUDIO_PATH);

        }
    }

    /**
     * Clears saveToFile before starting, so the listener skips buffer progress and reports 6, not
     * 5, on completion. Without a synthesizer the call does nothing and no status is sent.
     */
    public void speak(String text) {
        saveToFile = false;
        if (synthesizer != null) {
            synthesizer.startSpeaking(text, synthListener);
        }
    }

    /**
     * One listener serves both speak and synthesizeToFile, and it reads saveToFile when each
     * callback arrives. Starting another job before the first one finishes therefore changes how
     * the earlier job's remaining callbacks are reported.
     */
    private SynthesizerListener synthListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            LogUtils.debug("SynthesizerListener", "开始播放");
            if (callback != null) {
                callback.onStatus(1, 0);
            }
        }

        @Override
        public void onSpeakPaused() {
            LogUtils.info("SynthesizerListener", "暂停播放");
            if (callback != null) {
                callback.onStatus(3, 0);
            }
        }

        @Override
        public void onSpeakResumed() {
            LogUtils.info("SynthesizerListener", "继续播放");
            if (callback != null) {
                callback.onStatus(4, 0);
            }
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // Buffer progress, with its percent, is forwarded only while synthesizing to a file.
            // During playback it is dropped.
            if (callback != null) {
                if (saveToFile) {
                    callback.onStatus(2, percent);
                }
            }
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // Playback progress is reported as code 7 with percent 0, so the real percent is not
            // passed on.
            if (callback != null) {
                callback.onStatus(7, 0);
            }

        }

        @Override
        public void onCompleted(SpeechError error) {
            // The two listed error codes also show a toast. Any other error prints its stack trace
            // and reports failure.
            if (error != null) {
                // The stack trace is printed for every error, including the two special codes, and
                // every error branch reports code 8.
                error.printStackTrace();
                if (error.getErrorCode() == 10114) {
                    if (callback != null) {
                        callback.onStatus(8, 0);
                    }
                    ToastUtils.showToast(contextRef.get(), "网络连接异常,请重试");
                } else if (error.getErrorCode() == 11201) {
                    // 重新初始化语音服务后提示重试
                    SpeechUtility.getUtility().destroy();
                    // The app id comes from JsonParamsUtils.getKey(8) and is passed as "appid="
                    // plus the id, so an id of abc gives "appid=abc". This resets the SDK's global
                    // utility, not only this helper.
                    String appId = JsonParamsUtils.getKey(8);
                    SpeechUtility.createUtility(contextRef.get(), "appid=" + appId);

                    ToastUtils.showToast(contextRef.get(), "合成失败，请重试");
                    if (callback != null) {
                        callback.onStatus(8, 0);
                    }
                } else if (callback != null) {
                    callback.onStatus(8, 0);
                }
            } else {
                // A clean finish is told apart only by the flag: 5 after synthesizeToFile, 6 after
                // speak.
                if (saveToFile) {
                    if (callback != null) {
                        callback.onStatus(5, 0);
                    }
                } else {
                    if (callback != null) {
                        callback.onStatus(6, 0);
                    }
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    /**
     * Called from the constructor, and again from setParams whenever the field is null. If
     * createSynthesizer returns null, the field stays null, so speak and synthesizeToFile do
     * nothing until setParams tries again.
     */
    private void initTts(Context context) {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        LogUtils.info("initialTts","initialTts: " + (synthesizer == null) + ", " + (initListener == null));
        if (synthesizer == null) {
            return;
        }

        // Sent first, so the individual defaults below are applied after it.
        synthesizer.setParameter("params", null);
        //변조
        synthesizer.setParameter("pitch", "50");
        //발음속도
        synthesizer.setParameter("speed", "50");
        //음량
        synthesizer.setParameter("volume", "100");
        //发音人
        synthesizer.setParameter("voice_name", "aisxping");
        // Audio focus is not requested, and stream type 3 matches Android's
        // AudioManager.STREAM_MUSIC.
        synthesizer.setParameter("request_audio_focus", "false");
        //设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");

        //마크업언어
        synthesizer.setParameter("ttp", "cssml");
        synthesizer.setParameter("text_encoding", "GB2312");
    }


    /**
     * Sets saveToFile, so the listener forwards buffer percent as code 2 and finishes with 5. The
     * path is passed unchanged to synthesizeToUri.
     */
    public void synthesizeToFile(String text, String path) {
        saveToFile = true;
        if (synthesizer != null) {
            synthesizer.synthesizeToUri(text, path, synthListener);
        }
    }

    /**
     * Destroys the synthesizer and drops the callback, so no further statuses arrive. A later
     * setParams builds a new synthesizer, but setCallback must be called again.
     */
    public void release() {
        if (synthesizer != null) {
            synthesizer.destroy();
            synthesizer = null;
        }
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * 回调接口
     */
    public interface SpeechCallback {
        /**
         * percent carries a value only with type 2, and every other code passes 0.
         */
        void onStatus(int type, int percent);
    }
}
