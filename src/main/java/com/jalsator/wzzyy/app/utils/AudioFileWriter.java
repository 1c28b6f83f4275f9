package com.jalsator.wzzyy.app.utils;

import android.content.Context;

import com.jalsator.wzzyy.app.constant.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded stream into the download folder under the file name set before.
 */
public class AudioFileWriter {
    private String fileName;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** Runs done, when given, once the whole stream is written. */
    public void write(InputStream in, Context context, Runnable done) {
        File file = new File(AppConstants.DOWNLOAD_DIR, fileName);
        file.getParentFile().mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return;
        }
        if (done != null) {
            done.run();
        }
    }
}
