/*
 * Shared integer codes and file-system paths: small int groups label playback states, request
 * codes, and video and work kinds. The String paths place working files under a project folder and
 * scratch files under a temp folder on external storage. The int fields and literal String fields
 * are compile-time constants copied into callers. The path fields are computed when the interface
 * is initialized, which happens on the first read of one of them. That read needs MyApplication to
 * already hand out its context for FileUtil.getSDPath.
 */
package com.jalsator.texttospeechyuanli.constant;

import android.os.Environment;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.util.FileUtil;

import java.io.File;

public interface Constants {

    /**
     * Playback states numbered 0 to 4; STATE_INIT is 0, the value an unset int field already
     * holds.
     */
    int STATE_INIT = 0;
    int STATE_PALYING = 1;
    int STATE_PAUSE = 2;
    int STATE_STOP = 3;
    int STATE_LOADING = 4;

    int ALI = 1;
    int WE_CHAT = 102;
    int CAILING = 3;
    int OTHER = 3;

    /**
     * Request codes 101, 102 and 103; each differs from the others, so code that receives one back
     * can tell which request it answers.
     */
    int RECORD_REQUEST_CODE = 101;
    int AUDIO_REQUEST_CODE = 103;
    int STORAGE_REQUEST_CODE = 102;

    /**
     * Ends with a separator, so children below are appended as bare names; for an SD path of
     * /sdcard this yields /sdcard/TTSVelvoVan/.
     */
    String PROJECT_PATH = FileUtil.getSDPath(MyApplication.getContext()) + File.separator + "TTSVelvoVan" + File.separator;
    /**
     * Scratch folder with a trailing separator; with external storage at /sdcard, TTS_AUDIO_TEMP
     * becomes /sdcard/tempTts/data/data/ttsDubTemp.wav.
     */
    String TEMP_PATH = Environment.getExternalStorageDirectory() + File.separator + "tempTts" + File.separator + "data" + File.separator + "data" + File.separator;
    String TTS_AUDIO_TEMP = TEMP_PATH + "ttsDubTemp.wav";
    String TTS_DUB_TO_MP3_TEMP = TEMP_PATH + "ttsdubtomp3.mp3";
    String TTS_DUB_WAV_CIRC_TEMP = TEMP_PATH + "ttsDubWavCirc.wav";
    String TTS_DUB_MP3_CIRC_TEMP = TEMP_PATH + "ttsDubMp3Circ.wav";
    String TTS_DUB_BGM_TEMP = TEMP_PATH + "ttsBgmTemp.mp3";
    String TTS_DUB_RESAMPLE = TEMP_PATH + "ttsDubResample.wav";
    /**
     * Has no trailing separator, so MUSIC_PATH and TTS_MUSIC_PATH add File.separator themselves.
     */
    String BG_MUSIC_PATH = PROJECT_PATH + "bgMusic";
    String MUSIC_PATH = BG_MUSIC_PATH + File.separator + "music.mp3";
    String TTS_MUSIC_PATH = BG_MUSIC_PATH + File.separator + "ttsmusic.mp3";
    String HEAD_PATH = PROJECT_PATH + "head";
    String WORK_PATH = PROJECT_PATH + "audioWork";
    String CAILING_PATH = PROJECT_PATH + "cailingWork";
    String CONCAT_DUB_FILE_PATH = TEMP_PATH + "dublist.txt";
    String TTS_CONCAT_DUB_FILE_PATH = TEMP_PATH + "ttsList.txt";
    String CONCAT_VOICE_FILE_PATH = TEMP_PATH + "videoList.txt";
    String CONCAT_MUSIC_FILE_PATH = TEMP_PATH + "musicList.txt";
    String WORK_VIDEO_PATH = PROJECT_PATH + "videoWork";
    String VIDEO_IMG_PATH = PROJECT_PATH + "videoImg";
    String CUP_MUSIC_PATH = TEMP_PATH + "cupMusic.mp3";
    String AUDIO_COMP_PATH = TEMP_PATH + "audioComp.mp3";
    String IMG_TO_VIDEO_PATH = TEMP_PATH + "imgToVideo.mp4";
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
    String WATERMARK_PATH = TEMP_PATH + "watermark";
    String VIDEO_ADD_WATERMARK_PATH = TEMP_PATH + "videoAddWatermark.mp4";
    String GENERATE_IMG_PATH = TEMP_PATH + "genImg";

    int REQUEST_IMAGE = 1;
    int VIDEO_NORMAL_TYLE = 1;
    int VIDEO_MUSIC_TYLE = 2;
    int VIDEO_DUB_TYLE = 3;
    int VIDEO_MUSIC_DUB_TYLE = 4;

    int WORK_AUDIO = 1;
    int WORK_AUDIO_CIRC = 2;
    int WORK_AUDIO_BGM = 3;
    int WORK_IMG_TO_VOICE = 4;
    int WORK_VOICE_ADD_MSC = 5;

    int AUDIO = 1;
    int VIDEO = 2;

    /**
     * SPEED/VOLUME and COMPOUND/PLAY both reuse 1 and 2, so a value only has meaning together with
     * the code that reads it.
     */
    int SPEED = 1;
    int VOLUME = 2;
    int COMPOUND = 1;
    int PLAY = 2;

    String WX_APP_ID = "YOUR_WX_APP_ID";

    String ERROR_MESSAGE = "请求失败，请稍后再试";

    String SUCESS_CODE_END = "000000";
    String FAILED_CODE_END = "000001";

    int ACTION_REQUEST_EDITIMAGE = 9;

    String QQ_APP_ID = "YOUR_QQ_APP_ID";
}
