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
    /** Saves and the folders they pass through, beside ROOT_DIR, which UserInfoUtils.clearCache() deletes. */
    private static final String SAVE_DIR = Environment.getExternalStorageDirectory() + File.separator + "wzzyy_works" + File.separator;
    /** The audition's speech, kept by the synthesizer. */
    public static final String TTS_AUDIO_PATH = TEMP_DIR + "audition.wav";
    /** A make's speech, synthesised to a file before it is mixed and saved. */
    public static final String SYNTH_WAV_PATH = TEMP_DIR + "synth.wav";
    /** The file MakeActivity's submit synthesises into. */
    public static final String MAKE_TYPE = SYNTH_WAV_PATH;
    /** Speech without background music, saved under its name before it goes to the works folder. */
    public static final String WAV_DIR = SAVE_DIR + "wav";
    /** Speech mixed with background music. */
    public static final String MIX_DIR = SAVE_DIR + "mix" + File.separator;
    public static final String MIX_PATH = MIX_DIR;
    /** The works folder: saved works, listed by My works. */
    public static final String WORKS_PATH = SAVE_DIR + "works" + File.separator;
    /** The last synthesised speech, and its mix with the background music. */
    public static final String TTS_TEMP_FILE = TEMP_DIR + "tts.mp3";
    public static final String MIX_TEMP_FILE = TEMP_DIR + "mix.mp3";
    /** Where a paid make is saved: the works folder. */
    public static final String SAVE_PATH = WORKS_PATH;
}
