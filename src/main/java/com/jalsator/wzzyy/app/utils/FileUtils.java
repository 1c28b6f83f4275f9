package com.jalsator.wzzyy.app.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers for the app's folders.
 */
public class FileUtils {
    /** Deletes a file, or a folder with everything in it. */
    public static void delete(String path) {
        delete(new File(path));
    }

    /** Copies src to dst, making dst's folder; false if src is missing or the copy fails. */
    public static boolean copyFile(String src, String dst) {
        File target = new File(dst);
        target.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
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

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
