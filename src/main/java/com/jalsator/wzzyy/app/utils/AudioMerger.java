package com.jalsator.wzzyy.app.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ffmpeg commands for mixing speech with background music.
 */
public class AudioMerger {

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
            if (i > 0) {
                command.add("-stream_loop");
                command.add("-1");
            }
            command.add("-i");
            command.add(inputs.get(i));
            float volume = i == 0 ? voiceVolume : voiceVolume / musicRatio;
            filter.append("[").append(i).append(":a]volume=").append(volume).append("[a").append(i).append("];");
            mix.append("[a").append(i).append("]");
        }
        filter.append(mix).append("amix=inputs=").append(inputs.size()).append(":duration=first");
        command.add("-filter_complex");
        command.add(filter.toString());
        command.add(out);
        // ffmpeg does not make the output's folder.
        new File(out).getAbsoluteFile().getParentFile().mkdirs();
        return command.toArray(new String[0]);
    }
}
