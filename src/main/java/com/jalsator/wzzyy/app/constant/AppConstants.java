package com.jalsator.wzzyy.app.constant;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage; each ends with a separator.
 */
public class AppConstants {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + File.separator + "wzzyy" + File.separator;
    public static final String AUDIO_DIR = ROOT_DIR + "audio" + File.separator;
    public static final String TEMP_DIR = ROOT_DIR + "temp" + File.separator;
    public static final String DOWNLOAD_DIR = ROOT_DIR + "download" + File.separator;
    public static final String RECORD_DIR = ROOT_DIR + "record" + File.separator;
    /** The works folder: saved works, listed by My works. */
    public static final String WORKS_PATH = ROOT_DIR + "works" + File.separator;
    /** The last synthesised speech, and its mix with the background music. */
    public static final String TTS_TEMP_FILE = TEMP_DIR + "tts.mp3";
    public static final String MIX_TEMP_FILE = TEMP_DIR + "mix.mp3";
}
