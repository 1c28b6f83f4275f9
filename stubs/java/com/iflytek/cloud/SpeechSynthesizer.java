// Stand-in for the iFlytek MSC SDK's SpeechSynthesizer: it synthesises with Debian's espeak-ng
// (Mandarin, a variant per voice_name), honours speed, volume and pitch, turns "[pNNN]" pauses into
// SSML breaks, writes a wav file and plays it through an AudioTrack. Listener calls come on the main
// thread, as the SDK's do.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    /** espeak-ng variants for the male, child and cartoon voices; the others speak as a woman. */
    private static final Map<String, String> VARIANTS = new HashMap<>();

    static {
        VARIANTS.put("xiaofeng", "m3");
        VARIANTS.put("aisjiuxu", "m1");
        VARIANTS.put("aisbabyxu", "f5");
        VARIANTS.put("aisjinger", "f4");
    }

    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Thread task;
    private volatile boolean paused;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(0);
        }
        return new SpeechSynthesizer();
    }

    /** "params" with null clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Synthesises and plays text; the audio is also kept at "tts_audio_path" when that is set. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        return start(text, params.get("tts_audio_path"), true, listener);
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        return start(text, uri, false, listener);
    }

    public void stopSpeaking() {
        Thread running = task;
        task = null;
        if (running != null) {
            running.interrupt();
        }
    }

    /**
     * Only sets the flag that play polls, so audio halts within one buffer; unlike the SDK, no
     * onSpeakPaused (nor onSpeakResumed on resume) reaches the listener.
     */
    public void pauseSpeaking() {
        paused = true;
    }

    public void resumeSpeaking() {
        paused = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    private int start(String text, String path, boolean play, SynthesizerListener listener) {
        stopSpeaking();
        Thread thread = new Thread(() -> run(text, path, play, listener), "espeak-ng");
        task = thread;
        thread.start();
        return 0;
    }

    private void run(String text, String path, boolean play, SynthesizerListener listener) {
        Thread self = Thread.currentThread();
        try {
            File out = path != null ? new File(path) : File.createTempFile("tts", ".wav");
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            speak(text, out);
            byte[] wav = Files.readAllBytes(out.toPath());
            // Buffer progress comes once, at 100, after the whole file is written, whereas the SDK
            // reports it in steps while it synthesises.
            post(self, () -> listener.onBufferProgress(100, 0, text.length(), null));
            if (play) {
                post(self, listener::onSpeakBegin);
                play(wav, self, listener);
            }
            post(self, () -> listener.onCompleted(null));
        } catch (InterruptedException e) {
            // stopped
        } catch (Exception e) {
            post(self, () -> listener.onCompleted(new SpeechError(20999, String.valueOf(e.getMessage()))));
        }
    }

    private void speak(String text, File out) throws IOException, InterruptedException {
        String voice = params.get("voice_name");
        String variant = VARIANTS.containsKey(voice) ? VARIANTS.get(voice) : "f3";
        int speed = number("speed", 50);
        String ssml = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replaceAll("\\[p(\\d+)\\]", "<break time=\"$1ms\"/>");
        Process process = new ProcessBuilder("espeak-ng", "-m", "-v", "cmn+" + variant,
                "-s", String.valueOf(175 * (speed + 50) / 100), "-a", String.valueOf(number("volume", 50) * 2),
                "-p", String.valueOf(Math.min(99, number("pitch", 50))), "-w", out.getPath())
                .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(ssml.getBytes(StandardCharsets.UTF_8));
        }
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("espeak-ng failed");
        }
    }

    /** Plays the wav's 16-bit mono samples, reporting progress; stops when stopSpeaking is called. */
    private void play(byte[] wav, Thread self, SynthesizerListener listener) throws InterruptedException {
        int rate = (wav[24] & 0xff) | (wav[25] & 0xff) << 8 | (wav[26] & 0xff) << 16 | (wav[27] & 0xff) << 24;
        int size = Math.max(AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, rate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        try {
            track.play();
            for (int offset = 44; offset < wav.length; offset += size) {
                while (paused && task == self) {
                    Thread.sleep(50);
                }
                if (task != self) {
                    throw new InterruptedException();
                }
                track.write(wav, offset, Math.min(size, wav.length - offset));
                int percent = (int) (100L * (offset + size - 44) / Math.max(1, wav.length - 44));
                // beginPos and endPos stay 0 here, unlike the SDK, which passes the span of the
                // text being spoken.
                post(self, () -> listener.onSpeakProgress(Math.min(100, percent), 0, 0));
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

    /** Runs the call on the main thread unless this run has been stopped by then. */
    private void post(Thread run, Runnable call) {
        main.post(() -> {
            if (task == run) {
                call.run();
            }
        });
    }
}
