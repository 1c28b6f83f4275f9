// Stand-in for the Baidu TTS SDK's SpeechSynthesizer: it synthesises with Debian's espeak-ng
// (Mandarin) and ffmpeg into 16 kHz 16-bit mono PCM, hands it over in chunks (synthesize) or plays it
// through an AudioTrack (speak). Listener calls come from a worker thread, as the SDK's do.
package com.baidu.tts.client;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";

    private static SpeechSynthesizer instance;
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private volatile Thread task;
    private volatile boolean paused;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /**
     * Stores any key and value and returns 0; only spd and vol are read later, so speaker, model
     * files and mix mode change nothing here.
     */
    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /**
     * Ignored and always 0, here and in setApiKey: no app id or key is needed.
     */
    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    /**
     * Returns 0 whatever the mode and credentials, while the SDK's initTts returns a nonzero code
     * when the engine fails to start.
     */
    public int initTts(TtsMode mode) {
        return 0;
    }

    public int speak(String text) {
        SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
        bag.setText(text);
        bag.setUtteranceId("0");
        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        bags.add(bag);
        return batchSpeak(bags);
    }

    public int batchSpeak(final List<SpeechSynthesizeBag> bags) {
        return start(new Runnable() {
            @Override
            public void run() {
                for (SpeechSynthesizeBag bag : bags) {
                    if (task != Thread.currentThread()) {
                        return;
                    }
                    try {
                        byte[] pcm = pcm(bag.getText());
                        listener.onSpeechStart(bag.getUtteranceId());
                        play(pcm, bag);
                        listener.onSpeechFinish(bag.getUtteranceId());
                    } catch (InterruptedException e) {
                        return;
                    } catch (IOException e) {
                        listener.onError(bag.getUtteranceId(), new SpeechError(-1, String.valueOf(e.getMessage())));
                    }
                }
            }
        });
    }

    public int synthesize(final String text) {
        return start(new Runnable() {
            @Override
            public void run() {
                String id = "0";
                try {
                    byte[] pcm = pcm(text);
                    listener.onSynthesizeStart(id);
                    int chunk = 4096;
                    for (int offset = 0; offset < pcm.length; offset += chunk) {
                        byte[] part = new byte[Math.min(chunk, pcm.length - offset)];
                        System.arraycopy(pcm, offset, part, 0, part.length);
                        int progress = (int) ((long) text.length() * (offset + part.length) / pcm.length) - 1;
                        listener.onSynthesizeDataArrived(id, part, Math.max(0, progress));
                    }
                    listener.onSynthesizeFinish(id);
                } catch (InterruptedException e) {
                    // stopped
                } catch (IOException e) {
                    listener.onError(id, new SpeechError(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    public int pause() {
        paused = true;
        return 0;
    }

    public int resume() {
        paused = false;
        return 0;
    }

    public int stop() {
        task = null;
        paused = false;
        return 0;
    }

    public void release() {
        stop();
        synchronized (SpeechSynthesizer.class) {
            instance = null;
        }
    }

    private int start(Runnable work) {
        stop();
        Thread thread = new Thread(work, "espeak-ng");
        task = thread;
        thread.start();
        return 0;
    }

    /** 16 kHz 16-bit mono PCM of the text. */
    private byte[] pcm(String text) throws IOException, InterruptedException {
        File wav = File.createTempFile("baidu", ".wav");
        try {
            int speed = number(PARAM_SPEED, 5);
            run(text, "espeak-ng", "-v", "cmn", "-s", String.valueOf(100 + speed * 20),
                    "-a", String.valueOf(Math.min(200, number(PARAM_VOLUME, 5) * 20)), "-w", wav.getPath());
            return run(null, "ffmpeg", "-loglevel", "error", "-i", wav.getPath(), "-f", "s16le", "-ar", "16000", "-ac", "1", "-");
        } finally {
            wav.delete();
        }
    }

    private static byte[] run(String input, String... cmd) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            if (input != null) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException(cmd[0] + " failed");
        }
        return out.toByteArray();
    }

    private void play(byte[] pcm, SpeechSynthesizeBag bag) throws InterruptedException {
        int size = Math.max(AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        try {
            track.play();
            int length = bag.getText() == null ? 0 : bag.getText().length();
            for (int offset = 0; offset < pcm.length; offset += size) {
                while (paused) {
                    Thread.sleep(50);
                }
                if (task != Thread.currentThread()) {
                    throw new InterruptedException();
                }
                track.write(pcm, offset, Math.min(size, pcm.length - offset));
                listener.onSpeechProgressChanged(bag.getUtteranceId(), (int) ((long) length * Math.min(pcm.length, offset + size) / pcm.length));
            }
        } finally {
            track.release();
        }
    }

    private int number(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
