// Stand-in for ffmpeg4android's VideoKit: runs the machine's ffmpeg (Debian) with the same arguments.
package com.netcompss.loader;

import android.content.Context;

import com.netcompss.ffmpeg4android.CommandValidationException;

import java.io.File;
import java.util.Arrays;

public class LoadJNI {

    /** args[0] is "ffmpeg"; returns when ffmpeg has finished, throws when it failed. */
    public void run(String[] args, String workFolder, Context context) throws CommandValidationException {
        String[] cmd = Arrays.copyOf(args, args.length);
        cmd[0] = "ffmpeg";
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd).redirectErrorStream(true);
            if (workFolder != null && new File(workFolder).isDirectory()) {
                builder.directory(new File(workFolder));
            }
            Process process = builder.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            int code = process.waitFor();
            if (code != 0) {
                throw new CommandValidationException("ffmpeg exit " + code);
            }
        } catch (java.io.IOException e) {
            throw new CommandValidationException(e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CommandValidationException(e.getMessage());
        }
    }
}
