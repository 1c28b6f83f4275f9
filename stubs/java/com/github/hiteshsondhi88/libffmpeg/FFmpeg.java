// Stand-in for WritingMinds FFmpeg-Android (com.writingminds:FFmpegAndroid), whose bundled Android
// binaries do not run on this host: it runs Debian's ffmpeg with the same arguments, one command at a
// time, and reports on the main thread: onStart, onProgress per output line, onSuccess (exit 0) or
// onFailure, then onFinish.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static FFmpeg instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean running;

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /**
     * Calls onStart, onSuccess and onFinish at once on the caller's thread and never throws,
     * unlike the library, which loads its binary in the background and throws
     * FFmpegNotSupportedException on an unsupported CPU.
     */
    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        handler.onStart();
        handler.onSuccess();
        handler.onFinish();
    }

    public synchronized void execute(String[] cmd, ExecuteBinaryResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (running) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running");
        }
        running = true;
        main.post(handler::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            boolean ok;
            try {
                List<String> command = new ArrayList<>();
                command.add("ffmpeg");
                command.addAll(Arrays.asList(cmd));
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = lines.readLine()) != null; ) {
                    String message = line;
                    output.append(message).append('\n');
                    main.post(() -> handler.onProgress(message));
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                output.append(e);
                ok = false;
            }
            boolean success = ok;
            main.post(() -> {
                running = false;
                if (success) {
                    handler.onSuccess(output.toString());
                } else {
                    handler.onFailure(output.toString());
                }
                handler.onFinish();
            });
        }, "ffmpeg").start();
    }
}
