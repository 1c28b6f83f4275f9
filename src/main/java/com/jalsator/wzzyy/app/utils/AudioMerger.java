/*
 * Drives an FFmpeg binary. init loads the binary, setCallback names the listener, and
 * mergeSegments or mergeFiles builds an argument list that execute completes with -y and the
 * output path before running it. Each run resets duration and progress, so calcProgress, fed the
 * 103 output lines, reports that run's percentage. The static helpers read a file's duration
 * through MediaMetadataRetriever and build a full command array, starting with "ffmpeg", for a
 * volume-weighted mix.
 */
package com.jalsator.wzzyy.app.utils;

import android.app.Activity;
import android.media.MediaMetadataRetriever;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Joins and mixes audio files with ffmpeg and reports each command to its callback: 100 started,
 * 103 an output line of ffmpeg, 99 done, 102 failed, then 101 ended.
 */
public class AudioMerger {
    /**
     * Matches the input length in ffmpeg's header in whole seconds, ignoring the fraction after
     * the dot.
     */
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+:\\d+:\\d+)");
    /**
     * Matches the running position in progress lines. For example, "time=00:00:45.10" gives
     * "00:00:45".
     */
    private static final Pattern TIME = Pattern.compile("time=(\\d+:\\d+:\\d+)");

    private FFmpeg ffmpeg;
    private MergeCallback callback;
    private int duration;  // seconds of the running command's first input
    /**
     * The last computed percentage, kept so that lines without a time report the previous value.
     */
    private int progress;

    public interface MergeCallback {
        void onMergeMessage(int what, String output);
    }

    public void init(Activity activity) {
        ffmpeg = FFmpeg.getInstance(activity);
        try {
            // On a device the binary does not support, the error is only logged and init returns
            // normally.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler());
        } catch (FFmpegNotSupportedException e) {
            LogUtils.log("AudioMerger", e.getMessage());
        }
    }

    public void setCallback(MergeCallback callback) {
        this.callback = callback;
    }

    /** Joins the files one after another into out. */
    public void mergeSegments(List<String> paths, String out) {
        List<String> cmd = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        // Adds one -i and one input label per path. For example, three files give
        // "[0:a][1:a][2:a]concat=n=3:v=0:a=1", which joins the audio only, in list order.
        for (int i = 0; i < paths.size(); i++) {
            cmd.add("-i");
            cmd.add(paths.get(i));
            filter.append("[").append(i).append(":a]");
        }
        cmd.add("-filter_complex");
        cmd.add(filter + "concat=n=" + paths.size() + ":v=0:a=1");
        execute(cmd, out);
    }

    /** Mixes the speech with the music, looped, for the length of the speech into out. */
    public void mergeFiles(String speech, String music, String out) {
        List<String> cmd = new ArrayList<>();
        cmd.add("-i");
        cmd.add(speech);
        // -stream_loop -1 must come before the -i it applies to. It repeats the music without end,
        // and duration=first ends the mix when the speech ends.
        cmd.add("-stream_loop");
        cmd.add("-1");
        cmd.add("-i");
        cmd.add(music);
        cmd.add("-filter_complex");
        cmd.add("amix=inputs=2:duration=first");
        execute(cmd, out);
    }

    private void execute(List<String> cmd, String out) {
        // out must contain a folder, because getParentFile returns null for a bare file name.
        new File(out).getParentFile().mkdirs();
        // -y goes first so that an existing output is overwritten rather than ffmpeg waiting for a
        // yes or no answer. The output path must be the last argument.
        cmd.add(0, "-y");
        cmd.add(out);
        // Reset for each run so that calcProgress learns the new input's length.
        duration = 0;
        progress = 0;
        try {
            ffmpeg.execute(cmd.toArray(new String[0]), new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    send(100, "");
                }

                @Override
                public void onProgress(String message) {
                    send(103, message);
                }

                @Override
                public void onFailure(String message) {
                    send(102, message);
                }

                @Override
                public void onSuccess(String message) {
                    send(99, message);
                }

                @Override
                public void onFinish() {
                    send(101, "");
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // A command already running is reported as a failure, and this call sends no 100 or
            // 101.
            send(102, e.getMessage());
        }
    }

    private void send(int what, String output) {
        if (callback != null) {
            callback.onMergeMessage(what, output);
        }
    }

    /** "hh:mm:ss" in seconds. */
    public int parseTime(String time) {
        String[] parts = time.split(":");
        // For example, "01:02:03" gives 3600 + 120 + 3 = 3723. Each part must parse as an integer,
        // or a NumberFormatException is thrown.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    /** The running command's progress in percent, from its output lines ("Duration:", then "time="). */
    public int calcProgress(String line) {
        Matcher d = DURATION.matcher(line);
        // Only the first Duration line counts, which is the first input's. Headers of later inputs
        // do not overwrite it.
        if (duration == 0 && d.find()) {
            duration = parseTime(d.group(1));
        }
        Matcher t = TIME.matcher(line);
        if (duration > 0 && t.find()) {
            // An integer percentage capped at 100. For example, time 00:00:45 against a 90-second
            // duration gives 4500 / 90 = 50. Until a duration is known, progress keeps its last
            // value, which is 0 after a reset.
            progress = Math.min(100, parseTime(t.group(1)) * 100 / duration);
        }
        return progress;
    }

    public void release() {
        // Drops the listener so that late ffmpeg events go nowhere. The FFmpeg instance itself is
        // left untouched.
        callback = null;
    }

    /** The file's duration in milliseconds (type "long"), "0" when it cannot be read. */
    public static String extractMetadata(MediaMetadataRetriever retriever, File file, String type) {
        // Any runtime failure of the retriever, such as an unreadable path, becomes "0".
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? value : "0";
        } catch (RuntimeException e) {
            return "0";
        }
    }

    /** The file's duration in seconds. */
    public static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Converts milliseconds to whole seconds by integer division. For example, "90500"
            // gives 90, and an unreadable file gives 0.
            return Integer.parseInt(extractMetadata(retriever, new File(path), "long")) / 1000;
        } finally {
            try {
                // release can itself throw, so that is logged and the duration is still returned.
                retriever.release();
            } catch (Exception e) {
                LogUtils.log("AudioMerger", e.getMessage());
            }
        }
    }

    /**
     * Mixes the first input (the speech) with the others (background music, looped) into out, as
     * long as the speech: the speech at voiceVolume, each music at voiceVolume / musicRatio.
     */
    public static String[] buildCommand(List<String> inputs, String out, float voiceVolume, float musicRatio) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-y");
        StringBuilder filter = new StringBuilder();
        StringBuilder mix = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            // Every input after the first is music and loops without end until duration=first cuts
            // it off.
            if (i > 0) {
                command.add("-stream_loop");
                command.add("-1");
            }
            command.add("-i");
            command.add(inputs.get(i));
            // For example, voiceVolume 1.0 and musicRatio 4 give the music a volume of 0.25. This
            // is float division, so a musicRatio of 0 yields Infinity.
            float volume = i == 0 ? voiceVolume : voiceVolume / musicRatio;
            filter.append("[").append(i).append(":a]volume=").append(volume).append("[a").append(i).append("];");
            mix.append("[a").append(i).append("]");
        }
        // With two inputs the filter ends up as
        // "[0:a]volume=1.0[a0];[1:a]volume=0.25[a1];[a0][a1]amix=inputs=2:duration=first".
        filter.append(mix).append("amix=inputs=").append(inputs.size()).append(":duration=first");
        command.add("-filter_complex");
        command.add(filter.toString());
        command.add(out);
        // ffmpeg does not make the output's folder.
        new File(out).getAbsoluteFile().getParentFile().mkdirs();
        return command.toArray(new String[0]);
    }
}
