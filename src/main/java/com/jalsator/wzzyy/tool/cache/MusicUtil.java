/*
 * Caches downloaded music under Constants.BG_MUSIC_PATH and lists the device's audio from
 * MediaStore. Each instance holds the cache directory and a tempFile. exists resolves a URL to a
 * cached path or creates an empty placeholder file. saveFile then streams data into that same
 * placeholder, so exists must run first on the same instance. getLocalAudios is static and
 * independent: it queries the external audio table for the supported MIME types and copies each
 * row into an AudioEntry.
 */
package com.jalsator.wzzyy.tool.cache;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.AudioEntry;
import com.jalsator.wzzyy.tool.log.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MusicUtil {
    /**
     * MIME types used both to size the selection clause and, in order, as its bind arguments.
     * Adding a type adds another "mime_type=?" term.
     */
    static final private String[] SUPPORT_DECODE_AUDIOFORMAT = {
            "audio/x-mpeg",
            "audio/mpeg"
    };
    private File file;
    /**
     * Creates the cache directory and any missing parents up front so that files can later be
     * created inside it. The result of mkdirs is not checked.
     */
    public MusicUtil() {
        file = new File(Constants.BG_MUSIC_PATH);
        if(!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * Set by exists and read by saveFile. It is shared per instance, so interleaved calls on one
     * instance write to the last name that exists resolved.
     */
    private File tempFile;
    /**
     * The name is the text after the last "/", or the whole url if it has none. If the file is
     * absent or empty, it is created empty and null is returned; a saveFile that fails deletes it.
     */
    public String exists(String url) throws IOException {
        String name = url.substring(url.lastIndexOf("/")+1);
        MyLog.i("FileUtil",name);
        tempFile = new File(file,name);
        if(tempFile.exists() && tempFile.length() > 0)
            return tempFile.getAbsolutePath();
        tempFile.createNewFile();
        return null;
    }

    /**
     * Copies the stream in 1024-byte chunks into tempFile until read returns -1. The output stream
     * is closed before the catch runs. An IOException deletes the partial file and is rethrown,
     * and the input stream is closed in every case.
     */
    public void saveFile(InputStream is) throws IOException {
        try {
            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                int byteCount = 0;
                byte[] b = new byte[1024];
                while((byteCount = is.read(b))!=-1) {
                    fos.write(b,0,byteCount);
                }
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            tempFile.delete();
            throw e;
        } finally {
            is.close();
        }
    }
    /**
     * Appends one "mime_type=? or " per supported type, cuts the trailing "or " and binds
     * SUPPORT_DECODE_AUDIOFORMAT to the placeholders. With two types, "mime_type=? or mime_type=?
     * or " becomes "mime_type=? or mime_type=? ".
     */
    public static ArrayList<AudioEntry> getLocalAudios(Context context) {
        StringBuilder selection = new StringBuilder();
        int length = SUPPORT_DECODE_AUDIOFORMAT.length;
        for(int i=0;i!=length;i++){
            selection.append("mime_type=? or ");
        }
        int length1 = selection.length();
        // 去掉末尾多余的 "or "
        selection = selection.delete(length1-3,length1);

        Cursor audioCursor = context.getContentResolver()
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        , new String[]{MediaStore.Audio.Media._ID, // 0
                                MediaStore.Audio.Media.DISPLAY_NAME, // 1
                                MediaStore.Audio.Media.TITLE,        // 2
                                MediaStore.Audio.Media.DURATION,    //  3
                                MediaStore.Audio.Media.ARTIST,      //  4
                                MediaStore.Audio.Media.ALBUM,   //   5
                                MediaStore.Audio.Media.YEAR,    //   6
                                MediaStore.Audio.Media.MIME_TYPE,//   7
                                MediaStore.Audio.Media.SIZE, //      8
                                MediaStore.Audio.Media.DATA//        9
                        }, selection.toString(),
                        SUPPORT_DECODE_AUDIOFORMAT, null);


        ArrayList<AudioEntry> audios = new ArrayList<>();

        String fileUrl;
        AudioEntry audioEntry;
        // The column indices below follow the projection order. If moveToFirst returns false
        // because there are no rows, the method returns an empty list.
        if (audioCursor.moveToFirst()) {
            do {
                fileUrl = audioCursor.getString(9);
                audioEntry = new AudioEntry();
                audioEntry.id = audioCursor.getLong(0);
                audioEntry.fileName = audioCursor.getString(1);
                audioEntry.title = audioCursor.getString(2);
                audioEntry.duration = audioCursor.getInt(3);
                audioEntry.artist = audioCursor.getString(4);
                audioEntry.album = audioCursor.getString(5);
                audioEntry.year = audioCursor.getString(6);
                // Only the MIME type is trimmed, and size is kept as text rather than a number.
                audioEntry.mime = audioCursor.getString(7).trim();
                audioEntry.size = audioCursor.getString(8);
                audioEntry.fileUrl = fileUrl;
                audios.add(audioEntry);
            } while (audioCursor.moveToNext());
        }
        audioCursor.close();
        return audios;
    }

}
