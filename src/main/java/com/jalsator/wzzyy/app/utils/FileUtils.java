package com.jalsator.wzzyy.app.utils;

import java.io.File;

/**
 * File helpers for the app's folders.
 */
public class FileUtils {
    /** Deletes a file, or a folder with everything in it. */
    public static void delete(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static boolean fileExists(File file) {
        return file.exists();
    }
}
