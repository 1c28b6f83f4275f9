package com.velvovan.ttslibrary;

import android.os.Handler;
import android.os.Looper;

import com.velvovan.ttslibrary.base.ITextToListener;
import com.velvovan.ttslibrary.base.ITextToSpeech;
import com.velvovan.ttslibrary.callback.TtsCallBack;
import com.velvovan.ttslibrary.parse.IParseAnchor;
import com.velvovan.ttslibrary.parse.ParseJson;
import com.velvovan.ttslibrary.tx.TencentTextToSpeech;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry to speech synthesis. The selected voice's plat picks the engine ("tx": Tencent);
 * speed, volume and save file go to it, and its results come back through the TtsCallBack on the
 * main thread.
 */
public class TtsCaller {
    private static TtsCaller instance;
    private final Map<String, ITextToSpeech> engines = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IParseAnchor anchor;
    private String token;
    private String saveFile = "";
    private float speed = 1.0f;
    private int volume;
    private TtsCallBack callBack;
    /** The text, voice and speed of the last synthesis, for checkAudition. */
    private String lastAudition;

    public static synchronized TtsCaller getInstance() {
        if (instance == null) {
            instance = new TtsCaller();
        }
        return instance;
    }

    /** The access token of the token-based engines; none of them is in this library. */
    public void setToken(String token) {
        this.token = token;
    }

    /** The voice as the JSON of a catalogue entry (plat, uname, nickname, code). */
    public void setSelectAnchor(String json) {
        anchor = new ParseJson();
        anchor.parse(json);
        ITextToSpeech engine = engine();
        if (engine != null) {
            engine.setAnchor(anchor);
        }
    }

    public void setSaveFile(String path) {
        saveFile = path;
        for (ITextToSpeech engine : engines.values()) {
            engine.setSaveFile(path);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        for (ITextToSpeech engine : engines.values()) {
            engine.setSpeed(speed);
        }
    }

    public void setVolume(int volume) {
        this.volume = volume;
        for (ITextToSpeech engine : engines.values()) {
            engine.setVolume(volume);
        }
    }

    public void setCallBack(TtsCallBack callBack) {
        this.callBack = callBack;
    }

    public String getVoice() {
        return anchor == null ? "" : anchor.getVoice();
    }

    /** True when text, voice and speed are those of the last synthesis, whose file can be reused. */
    public boolean checkAudition(String text) {
        return key(text).equals(lastAudition);
    }

    /** Synthesises text with the selected voice into the save file. */
    public void audition(String text) {
        ITextToSpeech engine = engine();
        if (engine == null) {
            String plat = anchor == null ? null : anchor.getType();
            post(() -> callBack.error("no speech engine for the voice platform " + plat));
            return;
        }
        final String auditionKey = key(text);
        lastAudition = null;
        engine.synthesize(text, true, new ITextToListener() {
            @Override
            public void start() {
                post(() -> callBack.load());
            }

            @Override
            public void successPath(String path, boolean isAudition) {
                lastAudition = auditionKey;
                post(() -> callBack.make(path));
            }

            @Override
            public void error(Exception e) {
                lastAudition = null;
                post(() -> callBack.error(String.valueOf(e.getMessage())));
            }
        });
    }

    private String key(String text) {
        return text + "\n" + getVoice() + "\n" + speed;
    }

    /** The engine of the selected voice's plat, made on first use; null for a plat without one. */
    private ITextToSpeech engine() {
        String plat = anchor == null ? null : anchor.getType();
        ITextToSpeech engine = engines.get(plat);
        if (engine == null && "tx".equals(plat)) {
            engine = new TencentTextToSpeech();
            engine.OnCreate();
            engine.setSaveFile(saveFile);
            engine.setSpeed(speed);
            engine.setVolume(volume);
            engines.put(plat, engine);
        }
        return engine;
    }

    private void post(Runnable runnable) {
        if (callBack != null) {
            mainHandler.post(runnable);
        }
    }
}
