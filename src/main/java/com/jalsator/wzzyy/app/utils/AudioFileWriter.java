package com.jalsator.wzzyy.app.utils;

import android.app.Activity;

import com.jalsator.wzzyy.app.constant.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded stream into the download folder under the set file name.
 */
public class AudioFileWriter {
    private String fileName;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** Blocks until the stream is written; then runs done, if any. */
    public void write(InputStream in, Activity activity, Runnable done) throws IOException {
        File file = new File(AppConstants.DOWNLOAD_DIR, fileName);
        file.getParentFile().mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        if (done != null) {
            done.run();
        }
    }
}
