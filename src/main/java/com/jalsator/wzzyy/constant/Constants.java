/*
 * Gathers the app's shared codes and file locations: playback states, request codes for permission
 * and activity results, media and work-type codes, and the folders and temp files that audio and
 * video processing reads and writes. The int and literal String values are compile-time constants,
 * copied into each place that uses them. Each path is built once, when the interface is first
 * initialized, which happens on the first read of any computed path.
 */
package com.jalsator.wzzyy.constant;

import android.os.Environment;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.util.FileUtil;

import java.io.File;

public interface Constants {
    /**
     * Playback states are numbered 1 to 4, and none uses 0, so an int field left at its default
     * matches none of them.
     */
    int STATE_PALYING = 1;
    int STATE_PAUSE = 2;
    int STATE_STOP = 3;
    int STATE_LOADING = 4;
    /**
     * REQUEST_IMAGE has the value 1, like AUDIO, SPEED, WORK_AUDIO and STATE_PALYING, and
     * AUDIO_REQUEST_CODE has 103, like OTHER, so a handler should only compare codes from one
     * group.
     */
    int REQUEST_IMAGE = 1;
    int RECORD_REQUEST_CODE = 101;
    int STORAGE_REQUEST_CODE = 102;
    int AUDIO_REQUEST_CODE = 103;

    int ACTION_REQUEST_EDITIMAGE = 9;
    int AUDIO = 1;
    int VIDEO = 2;
    /**
     * COMPOUND equals AUDIO (1) and PLAY equals VIDEO (2); SPEED and VOLUME below follow the same
     * pattern, so these pairs cannot be told apart by value.
     */
    int COMPOUND = AUDIO;
    int PLAY = VIDEO;
    int OTHER = 103;

    int WORK_AUDIO = 1;
    int WORK_AUDIO_CIRC = 2;
    int WORK_AUDIO_BGM = 3;
    int WORK_IMG_TO_VOICE = 4;
    int WORK_VOICE_ADD_MSC = 5;

    int SPEED = AUDIO;
    int VOLUME = VIDEO;

    int VIDEO_NORMAL_TYLE = 1;
    int VIDEO_MUSIC_TYLE = 2;
    int VIDEO_DUB_TYLE = 3;
    int VIDEO_MUSIC_DUB_TYLE = 4;
    /**
     * Reads the storage root through FileUtil with the application context at initialization, so
     * that context must already be available when any path is first touched. The trailing
     * separator lets child paths append a bare name, e.g. PROJECT_PATH + "head".
     */
    String PROJECT_PATH = FileUtil.getSDPath(MyApplication.getContext()) +
            File.separator + "TTWVelvoVan" + File.separator;
    /**
     * Temp files live under a separate root taken from external storage, giving
     * <external>/tempTtw/data/data/ with a trailing separator.
     */
    String TEMP_PATH = Environment.getExternalStorageDirectory() + File.separator
            + "tempTtw" + File.separator + "data" + File.separator + "data" + File.separator;
    String WORK_VIDEO_PATH = PROJECT_PATH + "配音师视频";
    String TTS_AUDIO_TEMP = TEMP_PATH + "ttwDubTemp.wav";
    String TTS_DUB_TO_MP3_TEMP = TEMP_PATH + "ttwdubtomp3.mp3";
    String TTS_DUB_WAV_CIRC_TEMP = TEMP_PATH + "ttwDubWavCirc.wav";
    String TTS_DUB_MP3_CIRC_TEMP = TEMP_PATH + "ttwDubMp3Circ.wav";
    String TTS_DUB_BGM_TEMP = TEMP_PATH + "ttwBgmTemp.mp3";
    String TTS_DUB_RESAMPLE = TEMP_PATH + "ttwDubResample.wav";
    String TTS_MUSIC_RESAMPLE = TEMP_PATH + "ttwMusicResample.mp3";
    String DUB_TO_MP3_TEMP = TEMP_PATH + "dubtomp3.mp3";
    /**
     * BG_MUSIC_PATH has no trailing separator, so MUSIC_PATH and TTS_MUSIC_PATH add File.separator
     * themselves.
     */
    String BG_MUSIC_PATH = PROJECT_PATH + "bgMusic";
    String MUSIC_PATH = BG_MUSIC_PATH + File.separator + "videomusic.mp3";
    String TTS_MUSIC_PATH = BG_MUSIC_PATH + File.separator + "ttwmusic.mp3";
    String HEAD_PATH = PROJECT_PATH + "head";
    String WORK_PATH = PROJECT_PATH + "audioWork";
    String CONCAT_DUB_FILE_PATH = TEMP_PATH + "dublist.txt";
    String TTS_CONCAT_DUB_FILE_PATH = TEMP_PATH + "ttwList.txt";
    String CONCAT_VOICE_FILE_PATH = TEMP_PATH + "videoList.txt";
    String CONCAT_MUSIC_FILE_PATH = TEMP_PATH + "musicList.txt";
    String VIDEO_IMG_PATH = PROJECT_PATH + "videoImg";
    String CUP_MUSIC_PATH = TEMP_PATH + "cupMusic.mp3";
    String AUDIO_COMP_PATH = TEMP_PATH + "audioComp.mp3";
    String IMG_TO_VIDEO_PATH = TEMP_PATH + "imgToVideo.mp4";
    String VIDEO_AN_PATH = TEMP_PATH + "videoAn.mp4";
    String VIDEO_ADD_DUB_PATH = TEMP_PATH + "videoAdddub.mp4";
    String VIDEO_ADD_MUSIC_PATH = TEMP_PATH + "videoAddmusic.mp4";
    String VIDEO_ADD_MUSIC_DUB_PATH = TEMP_PATH + "videoAddMusicDub.mp4";
    String VOICE_CIRC_TEMP = TEMP_PATH + "voiceCircTemp.mp4";
    String DUB_CIRC_TEMP = TEMP_PATH + "audioCircTemp.wav";
    String MUSCI_CIRC_TEMP = TEMP_PATH + "musicCircTemp.mp3";
    String VOICE_CUP = TEMP_PATH + "voiceCup.mp4";
    String AUDIO_CUP = TEMP_PATH + "audioCup.wav";
    String MUSIC_CUP = TEMP_PATH + "musicCup.mp3";
    String IMG_CROP_PATH = TEMP_PATH + "cropImg";
    String IMG_FILE_PATH = TEMP_PATH + "imgList.txt";
    String VOICE_DUB_TEMP = TEMP_PATH + "dubTemp.wav";
    String VOICE_DUB = TEMP_PATH + "dub441.wav";
    /**
     * VOICE_DUB_TO_MP3 and VOICE_DUB_MP3 resolve to the same file, so whatever writes one replaces
     * the other.
     */
    String VOICE_DUB_TO_MP3 = TEMP_PATH + "dub441.mp3";
    String VOICE_DUB_MP3 = TEMP_PATH + "dub441.mp3";
    String WATERMARK_PATH = TEMP_PATH + "watermark";
    String VIDEO_ADD_WATERMARK_PATH = TEMP_PATH + "videoAddWatermark.mp4";
    String GENERATE_IMG_PATH = TEMP_PATH + "genImg";
    String DEST_BAIDU_TTS = TEMP_PATH + "daiduTtw.pcm";
    String DEST_HCI_TTS = TEMP_PATH + "hciTtw.pcm";
    /**
     * Video editing uses its own folder under the same tempTtw root as TEMP_PATH; it and each
     * subfolder below end with a separator.
     */
    String VIDEO_EDIT_PATH = Environment.getExternalStorageDirectory() + File.separator
            + "tempTtw" + File.separator + "videoEdit" + File.separator;
    String TEMP_VIDEO_CUP_PATH = VIDEO_EDIT_PATH + "tempVideoCup" + File.separator;
    String TEMP_VIDEO_COMPRESS_PATH = VIDEO_EDIT_PATH + "tempVideoComp" + File.separator;
    String TEMP_VIDEO_SUBTITLE_PATH = VIDEO_EDIT_PATH + "tempVideoSubtitle" + File.separator;
    String TEMP_VIDEO_VTT_PATH = VIDEO_EDIT_PATH + "vtt" + File.separator;
    String VIDEO_RECORD_PATH = VIDEO_EDIT_PATH + "record" + File.separator;
    String TEMP_VIDEO_RECORD_PATH = VIDEO_RECORD_PATH + "record.arm";
    String VIDEO_ADD_RECORD = VIDEO_EDIT_PATH + "videoAddRecord.mp4";
    String VIDEO_SUBTITLE_PATH = PROJECT_PATH + "vtt" + File.separator;
    String BG_MUSIC_RASAMPLE = VIDEO_EDIT_PATH + "music.mp3";
    String VIDEO_COM_PATH = VIDEO_EDIT_PATH + "videoComb.mp4";
    String VIDEO_TXT_PATH = VIDEO_EDIT_PATH + "videoComplist.txt";
    String VIDEO_ADD_MUSIC = VIDEO_EDIT_PATH + "videoAddMusic.mp4";
    String VIDEO_ADD_SUBTITLE = VIDEO_EDIT_PATH + "videoAddSubtitle.mp4";
    String VIDEO_ADD_HEAD = VIDEO_EDIT_PATH + "videoAddHead.mp4";
    String VIDEO_SUBTITLE_FILE = VIDEO_EDIT_PATH + "subtitle.vtt";
    String VIDEO_ADD_WATER = VIDEO_EDIT_PATH + "vw.mp4";
    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String WX_APP_ID = "YOUR_WX_APP_ID";

    String ERROR_MESSAGE = "请求失败，请稍后再试";
    String FAILED_CODE_END = "000001";
    String SUCESS_CODE_END = "000000";
    int WE_CHAT = 102;
    int ALI = 101;
}
