/*
 * Gives the speech library the application context and a file-copy helper.
 */
package com.velvovan.ttslibrary;

import android.content.Context;

import com.jalsator.texttospeechyuanli.MyApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BaseUtils {

    public static Context getContext() {
        return MyApplication.getContext();
    }

    /** Copies src over dst, making dst's folder first. */
    public static void copyFile(String src, String dst) {
        File target = new File(dst);
        // getAbsoluteFile comes first, so that a bare relative name still has a parent folder to
        // create.
        target.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A failed copy is rethrown unchecked, carrying both paths, so callers need no throws
            // clause.
            throw new IllegalStateException("copy " + src + " to " + dst, e);
        }
    }
}
