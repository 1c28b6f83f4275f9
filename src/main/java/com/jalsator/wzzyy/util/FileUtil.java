/*
 * Static helpers over java.io files and Android media: choosing a storage root, creating and
 * deleting files and folders, listing names by suffix, copying streams into files, writing ffmpeg
 * concat lists, and querying the device's music through MediaStore. Most failures are swallowed:
 * I/O errors are printed and delete results are ignored, so callers learn of trouble only where a
 * boolean or a list comes back. write and saveFile create missing parent folders before writing.
 */
package com.jalsator.wzzyy.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.AudioEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Files and folders of the earlier screens.
 */
public class FileUtil {

    /** The external storage root, or the app's files folder when there is none. */
    public static String getSDPath(Context context) {
        // When external storage is not mounted, the app's internal files folder is used instead,
        // so the returned root can differ between calls.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /** Creates a folder, or for a path whose name has a dot, the file and its folder. */
    public static void createNewFile(String path) {
        File file = new File(path);
        // A dot in the last name segment decides: "a/b/out.wav" creates folder a/b and the empty
        // file, while "a/b/take" becomes a folder, and a folder named "v1.0" would be made as a
        // file.
        if (file.getName().contains(".")) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try {
                // createNewFile leaves an existing file untouched; a failure is only printed.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            file.mkdirs();
        }
    }

    public static void createNewDir(String path) {
        new File(path).mkdirs();
    }

    public static boolean isExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file if it is there. */
    public static void isDel(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void delFile(String path) {
        isDel(path);
    }

    /** Deletes a folder and all it holds. */
    public static void deleteDir(String path) {
        File dir = new File(path);
        // Children are deleted first because File.delete fails on a folder that is not empty; for
        // a plain file or a missing path, listFiles gives null and only the final delete runs.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /** The names of the files in dir that end with suffix. */
    public static ArrayList<String> getVoiceFilesName(String dir, String suffix) {
        ArrayList<String> names = new ArrayList<>();
        // A missing folder gives null and so an empty list; names come back without their folder
        // and in no set order, and the suffix match is case-sensitive.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(suffix)) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }

    public static boolean copyFile(String oldPath, String newPath) {
        File source = new File(oldPath);
        if (!source.exists()) {
            return false;
        }
        // The input is closed here, and saveFile replaces any file already at newPath. Returns
        // false for a missing source or any I/O error.
        try (InputStream in = new FileInputStream(source)) {
            saveFile(in, newPath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does not close the input stream, which stays with the caller, as copyFile shows; the output
     * file is overwritten from the start.
     */
    public static void saveFile(InputStream in, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at the end of the stream, and len may be less than the buffer
            // size, so only len bytes are written.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /** Tells the media scanner about a new file, so the gallery shows it. */
    public static void scanFile(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /** Writes the ffmpeg concat list of the images, each shown stayTime seconds, to Constants.IMG_FILE_PATH. */
    public static void writeFileToSd(List<String> imgs, int stayTime) {
        StringBuilder sb = new StringBuilder();
        for (String img : imgs) {
            // Two images a and b with stayTime 3 give the lines file 'a', duration 3, file 'b',
            // duration 3, then file 'b' once more from the step below.
            sb.append("file '").append(img).append("'\n").append("duration ").append(stayTime).append('\n');
        }
        if (!imgs.isEmpty()) {
            // the concat demuxer takes the last image's duration only when it is listed again
            sb.append("file '").append(imgs.get(imgs.size() - 1)).append("'\n");
        }
        // An empty list writes an empty file, replacing the old list.
        write(Constants.IMG_FILE_PATH, sb.toString());
    }

    /** Writes an ffmpeg concat list that repeats path times times. */
    public static void writeFileToSd(int times, String path, String listFile) {
        StringBuilder sb = new StringBuilder();
        // times of 3 writes three identical file lines; zero or less writes an empty file.
        for (int i = 0; i < times; i++) {
            sb.append("file '").append(path).append("'\n");
        }
        write(listFile, sb.toString());
    }

    private static void write(String path, String text) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // append false truncates the file first; FileWriter uses the platform's default charset.
        try (FileWriter writer = new FileWriter(file, false)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The music files on the device. */
    public static ArrayList<AudioEntry> getLocalAudios(Context context) {
        ArrayList<AudioEntry> audios = new ArrayList<>();
        // Only rows flagged as music are returned, ordered by title; a null cursor gives an empty
        // list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        if (cursor == null) {
            return audios;
        }
        while (cursor.moveToNext()) {
            AudioEntry audio = new AudioEntry();
            audio.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            audio.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            audio.artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            audio.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
            audio.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
            audio.mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
            audio.size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
            audio.fileUrl = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            // The file name is the last segment of the DATA path.
            audio.fileName = new File(audio.fileUrl).getName();
            audios.add(audio);
        }
        cursor.close();
        return audios;
    }
}
