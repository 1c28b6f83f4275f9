/*
 * Keeps a local background-music folder and scans the device's audio library. A caller first calls
 * exists with a URL. When that returns null, this instance's tempFile points at a new empty file,
 * and saveFile then copies a stream into it. getLocalAudios is static and separate: it queries the
 * external audio store for the listed MPEG MIME types and turns each row into an AudioEntry.
 */
package com.jalsator.texttospeechyuanli.tool.cache;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.AudioEntry;
import com.jalsator.wzzyy.tool.log.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 音频扫描类
 */
public class MusicUtil {
    /**
     * Folder from Constants.BG_MUSIC_PATH, created by the constructor if absent; every cached file
     * is made inside it.
     */
    private File file;
    /**
     * Set by exists and read by saveFile, so saveFile must follow a call to exists on the same
     * instance; otherwise tempFile is null.
     */
    private File tempFile;//要创建的文件
    //支持解码的音频格式可以自行添加
    private static final String[] SUPPORT_DECODE_AUDIOFORMAT = {"audio/x-mpeg", "audio/mpeg"};

    public MusicUtil() {
        file = new File(Constants.BG_MUSIC_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Maps a URL to a local file in the background-music folder, named after the text after the
     * last "/" (the whole path if there is none). If that file exists and is not empty, returns
     * its absolute path. Otherwise creates it empty and returns null.
     */
    public String exists(String path) throws IOException {
        String result = null;
        //从网络地址创建文件名
        String filename = path.substring(path.lastIndexOf("/") + 1);
        MyLog.i("FileUtil", filename);
        //以本地路径+文件名创建文件对象
        tempFile = new File(file, filename);
        //若文件存在返回本地path
        if (tempFile.exists() && tempFile.length() > 0) {
            result = tempFile.getAbsolutePath();
            return result;
        } else {
            // Leaves an empty placeholder for saveFile to fill. Until bytes are written, a later
            // exists call still sees length 0 and returns null again.
            tempFile.createNewFile();
            return result;
        }
    }

    public void saveFile(InputStream is) throws IOException {
        //输出流，输出到文件
        try {
            // Opening the stream overwrites whatever tempFile already holds.
            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                //创建一个字节数组，当做缓冲
                byte[] b = new byte[1024];
                //判断文件是否下载完毕的标志
                int cont = 0;
                //循环读取
                while ((cont = is.read(b)) != -1) {
                    fos.write(b, 0, cont);
                }
            } finally {
                //关闭资源
                fos.close();
            }
        } catch (IOException e) {
            // A partly written file would have length above 0, and exists would then report it as
            // cached. So on any read or write error the file is deleted before the exception is
            // rethrown.
            tempFile.delete();
            throw e;
        } finally {
            // The input stream is closed on success and on failure alike, so the caller must not
            // use it afterwards.
            is.close();
        }
    }

    /**
     * 获取本地数据音频文件并初始化
     */
    public static ArrayList<AudioEntry> getLocalAudios(Context ctx) {
        //如果当前媒体库支持解码多种格式的音频，则可以根据不同的格式查询不同的音频文件
        StringBuilder sb = new StringBuilder();
        // Appends "mime_type=? or " once per format. With two formats, deleting the last three
        // characters leaves "mime_type=? or mime_type=? ", one placeholder per format argument.
        // The format array needs at least one entry.
        for (int i = 0, len = SUPPORT_DECODE_AUDIOFORMAT.length; i != len; i++) {
            sb.append(MediaStore.Audio.Media.MIME_TYPE + "=? or ");
        }
        int end = sb.length();
        sb.delete(end - 3, end);
        String selection = sb.toString();
        //这里会查询媒体库中的音频文件和mp3文件

        Cursor cursor = ctx.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Audio.Media._ID,
                        //显示名称
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        //显示标题
                        MediaStore.Audio.Media.TITLE,
                        //音频时长
                        MediaStore.Audio.Media.DURATION,
                        //歌曲的演唱者
                        MediaStore.Audio.Media.ARTIST,
                        //专辑名
                        MediaStore.Audio.Media.ALBUM,
                        //年代
                        MediaStore.Audio.Media.YEAR,
                        //文件类型
                        MediaStore.Audio.Media.MIME_TYPE,
                        //文件大小
                        MediaStore.Audio.Media.SIZE,
                        //文件路径
                        MediaStore.Audio.Media.DATA
                },
                selection, SUPPORT_DECODE_AUDIOFORMAT, null);

        ArrayList<AudioEntry> audios = new ArrayList<AudioEntry>();
        // An empty result skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Column indexes follow the projection order: 0 is _ID, 8 is SIZE and 9 is DATA,
                // the file path.
                String data = cursor.getString(9);
                AudioEntry audioEntry = new AudioEntry();
                audioEntry.id = cursor.getLong(0);
                audioEntry.fileName = cursor.getString(1);
                audioEntry.title = cursor.getString(2);
                audioEntry.duration = cursor.getInt(3);
                audioEntry.artist = cursor.getString(4);
                audioEntry.album = cursor.getString(5);
                audioEntry.year = cursor.getString(6);
                // Trimmed so stray spaces from the store don't break MIME comparisons.
                audioEntry.mime = cursor.getString(7).trim();
                audioEntry.size = cursor.getString(8);
                audioEntry.fileUrl = data;
                //将一个音频信息对象添加到列表
                audios.add(audioEntry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return audios;
    }

}
