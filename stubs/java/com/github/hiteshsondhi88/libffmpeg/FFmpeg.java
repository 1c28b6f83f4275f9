// Stand-in for FFmpeg-Android (its bundled device binaries do not run here): runs the machine's
// ffmpeg (Debian) with the same arguments on a worker thread and reports on the main thread.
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
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean running;

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    public void loadBinary(final LoadBinaryResponseHandler responseHandler) throws FFmpegNotSupportedException {
        responseHandler.onStart();
        responseHandler.onSuccess();
        responseHandler.onFinish();
    }

    /** cmd holds ffmpeg's arguments without the program name. */
    public void execute(final String[] cmd, final ExecuteBinaryResponseHandler responseHandler) throws FFmpegCommandAlreadyRunningException {
        if (running) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        running = true;
        responseHandler.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> args = new ArrayList<>();
                args.add("ffmpeg");
                args.addAll(Arrays.asList(cmd));
                final StringBuilder output = new StringBuilder();
                int code;
                try {
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        final String progress = line;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                responseHandler.onProgress(progress);
                            }
                        });
                    }
                    code = process.waitFor();
                } catch (Exception e) {
                    output.append(e.getMessage());
                    code = -1;
                }
                final boolean ok = code == 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        running = false;
                        if (ok) {
                            responseHandler.onSuccess(output.toString());
                        } else {
                            responseHandler.onFailure(output.toString());
                        }
                        responseHandler.onFinish();
                    }
                });
            }
        }).start();
    }
}
