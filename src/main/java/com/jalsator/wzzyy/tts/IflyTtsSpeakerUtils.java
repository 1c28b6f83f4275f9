/*
 * Drives one iFlytek SpeechSynthesizer and reports its progress to the caller's Handler as
 * TtsConstant messages. Callers set voice parameters with setParams, then either speak or
 * synthesize. Both share one listener, and the isComp flag set by the last call decides whether
 * completion is reported as a file-synthesis or a playback result and whether buffer progress is
 * sent. release stops and destroys the engine, after which this instance is no longer used.
 */
package com.jalsator.wzzyy.tts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.tool.log.MyLog;

/**
 * Wraps the iFlytek SpeechSynthesizer the way BaiduTtsSpeakerUtils wraps Baidu's: speak() plays
 * text aloud, synthesize() writes a wav file. Results reach mainHandler as TtsConstant message codes.
 */
public class IflyTtsSpeakerUtils {
    private final static String TAG = IflyTtsSpeakerUtils.class.getSimpleName();

    private final Handler mainHandler;
    private SpeechSynthesizer mTts;
    /**
     * True after synthesize and false after speak; the listener reads it, so starting a second job
     * while one runs changes how the first one is reported.
     */
    private boolean isComp = false;

    public IflyTtsSpeakerUtils(Context context, Handler mainHandler) {
        this.mainHandler = mainHandler;
        // The init code is only logged; it is not sent to mainHandler.
        mTts = SpeechSynthesizer.createSynthesizer(context, new InitListener() {
            @Override
            public void onInit(int code) {
                MyLog.i(TAG, "onInit: " + code);
            }
        });
    }

    /**
     * Builds a new instance on each call, so each caller owns its synthesizer and must release it.
     */
    public static IflyTtsSpeakerUtils getIflyTtsSpeak(Context context, Handler mainHandler) {
        return new IflyTtsSpeakerUtils(context, mainHandler);
    }

    /** Voice name, volume and speed as the engine takes them (0 to 100). */
    public void setParams(String voiceName, String voiceVolume, String voiceSpeed) {
        if (mTts == null) {
            // With no engine, reports a synthesis failure instead of setting anything, with
            // R.string.percent as the message object.
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_COMP_FAILD, R.string.percent));
            return;
        }
        mTts.setParameter("params", null);
        mTts.setParameter("voice_name", voiceName);
        mTts.setParameter("volume", voiceVolume);
        mTts.setParameter("speed", voiceSpeed);
        // Pitch is fixed at 50 and the audio format at wav, whatever the caller passes.
        mTts.setParameter("pitch", "50");
        mTts.setParameter("stream_type", "3");
        mTts.setParameter("audio_format", "wav");
    }

    public void speak(String txt) {
        isComp = false;
        mTts.startSpeaking(txt, listener);
    }

    /** Writes the speech of txt to path (wav); COMP_SUC or COMP_FAILD follows. */
    public void synthesize(String txt, String path) {
        isComp = true;
        mTts.synthesizeToUri(txt, path, listener);
    }

    public void pause() {
        mTts.pauseSpeaking();
    }

    public void resume() {
        mTts.resumeSpeaking();
    }

    public void stop() {
        mTts.stopSpeaking();
    }

    public void release() {
        if (mTts != null) {
            // Stops before destroying; setting mTts to null makes a second release do nothing.
            mTts.stopSpeaking();
            mTts.destroy();
            mTts = null;
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before speak or
     * synthesize can pass it to the engine.
     */
    private final SynthesizerListener listener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_PLAY_START, 0));
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // Buffer progress is forwarded only for file synthesis; playback progress comes
            // through onSpeakProgress.
            if (isComp) {
                mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_BUFFER_PROGRESS, percent));
            }
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_SPEAK_PROGRESS, percent));
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Four outcomes: synthesize with no error sends UI_CHANGE_COMP_SUC and with an error
            // UI_CHANGE_COMP_FAILD; speak sends UI_CHANGE_PLAY_SUC or UI_CHANGE_PALY_FAILD. The
            // error itself is not passed on.
            if (isComp) {
                mainHandler.sendMessage(mainHandler.obtainMessage(error == null ? TtsConstant.UI_CHANGE_COMP_SUC
                        : TtsConstant.UI_CHANGE_COMP_FAILD, R.string.percent));
            } else {
                mainHandler.sendMessage(mainHandler.obtainMessage(error == null ? TtsConstant.UI_CHANGE_PLAY_SUC
                        : TtsConstant.UI_CHANGE_PALY_FAILD, R.string.percent));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
}
