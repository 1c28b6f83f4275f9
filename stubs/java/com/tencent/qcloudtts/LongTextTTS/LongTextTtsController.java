// Stand-in for the Tencent Cloud TTS SDK (qcloudtts 1.5.x) com.tencent.qcloudtts.LongTextTTS.LongTextTtsController:
// synthesises on this machine with espeak-ng (SSML allowed) and ffmpeg into an mp3 cache file; nothing is played.
package com.tencent.qcloudtts.LongTextTTS;

import android.content.Context;

import com.tencent.qcloudtts.callback.QCloudPlayerCallback;
import com.tencent.qcloudtts.callback.TtsExceptionHandler;
import com.tencent.qcloudtts.exception.TtsException;
import com.tencent.qcloudtts.exception.TtsNotInitializedException;

import java.io.File;
import java.util.List;

public class LongTextTtsController {
    private File cacheDir;
    private int voiceType;
    private int voiceSpeed;
    private int voiceVolume;

    /**
     * The app id and keys are ignored here, whereas the cloud SDK needs them to sign its synthesis
     * requests.
     */
    public void init(Context context, long appId, String secretId, String secretKey) {
        cacheDir = new File(context.getCacheDir(), "qcloudtts");
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    /** -2 (slow) to 2 (fast). */
    public void setVoiceSpeed(int voiceSpeed) {
        this.voiceSpeed = voiceSpeed;
    }

    public void setVoiceVolume(int voiceVolume) {
        this.voiceVolume = voiceVolume;
    }

    /** Each text becomes one cache file, reported before playback "starts". */
    public void startTts(List<String> texts, TtsExceptionHandler handler, QCloudPlayerCallback callback)
            throws TtsNotInitializedException {
        if (cacheDir == null) {
            throw new TtsNotInitializedException("init was not called");
        }
        new Thread(() -> {
            for (String text : texts) {
                File mp3 = new File(cacheDir, System.nanoTime() + ".mp3");
                try {
                    synthesise(text, mp3);
                } catch (Exception e) {
                    handler.onRequestException(new TtsException(e.getMessage()));
                    return;
                }
                callback.onTTSPlayAudioCachePath(mp3.getPath());
                callback.onTTSPlayStart();
            }
            callback.onTTSPlayEnd();
        }).start();
    }

    /**
     * Does nothing in this stub, so a running synthesis thread keeps going and still reports its
     * callbacks; the SDK's stop halts playback.
     */
    public void stop() {
    }

    private void synthesise(String text, File mp3) throws Exception {
        cacheDir.mkdirs();
        File wav = new File(cacheDir, mp3.getName() + ".wav");
        // An even voice type is a female voice, an odd one a male voice.
        String voice = voiceType % 2 == 0 ? "cmn+f3" : "cmn+m3";
        run("espeak-ng", "-m", "-v", voice, "-s", String.valueOf(175 + 40 * voiceSpeed),
                "-a", String.valueOf(Math.max(0, Math.min(200, 100 + 10 * voiceVolume))), "-w", wav.getPath(), text);
        run("ffmpeg", "-y", "-loglevel", "error", "-i", wav.getPath(), mp3.getPath());
        wav.delete();
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new TtsException(command[0] + " failed: " + output);
        }
    }
}
