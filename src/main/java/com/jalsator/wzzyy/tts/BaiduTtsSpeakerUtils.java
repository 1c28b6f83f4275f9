/*
 * Wraps the Baidu SpeechSynthesizer in mixed online/offline mode for two jobs: playing text aloud
 * with speak, or writing synthesized audio to the file at Constants.DEST_BAIDU_TTS with
 * synthesize. The constructor first copies the model files from assets into Constants.TEMP_PATH
 * and then configures the engine to load them. The engine reports back through MyListener, which
 * turns each callback into a Handler message with a TtsConstant code. The fields isComp and len
 * are shared between the public calls and the callbacks: isComp chooses between file writing and
 * plain playback, and len is the base for progress percentages.
 */
package com.jalsator.wzzyy.tts;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.tool.log.MyLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BaiduTtsSpeakerUtils {

    /**
     * Holds the instance made by the latest factory call; each call replaces it.
     */
    private static BaiduTtsSpeakerUtils mBaiduTtsSpeakerUtils;

    private final static String TAG = BaiduTtsSpeakerUtils.class.getSimpleName();
    private final static String SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female.dat";
    private final static String SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male.dat";
    private final static String TEXT_MODEL_NAME = "bd_etts_text.dat";

    /**
     * Speaker value applied at init; setParams can override it later on the engine.
     */
    private static String voiceParameter = "0";

    private Context context;
    private final Handler mainHandler;

    private SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Opened in onSynthesizeStart and flushed and cleared by close(), so it exists only during a
     * synthesize run.
     */
    private File ttsFile;
    private BufferedOutputStream ttsFileBufferedOutputStream;
    private String APPID = "YOUR_APP_ID";
    private String APIKEY = "YOUR_API_KEY";
    private String SECRETKEY = "YOUR_SECRET_KEY";
    private String volume = "9";
    private String speek = "5";
    /**
     * Character count of the current text, set by speak and synthesize, used as the denominator
     * for every progress percentage.
     */
    private int len = 0;
    /**
     * Set true by synthesize and false by speak; the listener checks it to decide whether audio
     * goes to the file and which failure code to send.
     */
    private boolean isComp = false;
    /**
     * True when writing an audio chunk to the output file failed during the current synthesis.
     */
    private boolean writeFailed = false;


    /**
     * initialEnv must run before initialTts, because the engine's model file paths point at the
     * copies it makes.
     */
    public BaiduTtsSpeakerUtils(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
        this.initialEnv();
        this.initialTts();
    }

    /**
     * Builds a fresh instance on every call rather than reusing the stored one.
     */
    public static BaiduTtsSpeakerUtils getBaiduTtsSpeakerUtils(Context context, Handler mainHandler) {
        mBaiduTtsSpeakerUtils = new BaiduTtsSpeakerUtils(context, mainHandler);

        return mBaiduTtsSpeakerUtils;
    }

    public class MyListener implements SpeechSynthesizerListener {
        @Override
        public void onSynthesizeStart(String utteranceId) {
            MyLog.i(TAG, ">>>onSynthesizeStart()<<< s: " + utteranceId);
            // Resetting writeFailed here keeps a failed write from an earlier run from marking
            // this run as failed.
            if (isComp) {
                writeFailed = false;
                ttsFile = new File(Constants.DEST_BAIDU_TTS);
                MyLog.i(TAG, "try to write audio file to " + ttsFile.getAbsolutePath());
                try {
                    // Deleting any existing file first means each synthesis starts from an empty
                    // file instead of appending to old audio.
                    if (ttsFile.exists()) {
                        ttsFile.delete();
                    }
                    ttsFile.createNewFile();
                    FileOutputStream ttsFileOutputStream = new FileOutputStream(ttsFile);
                    ttsFileBufferedOutputStream = new BufferedOutputStream(ttsFileOutputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_COMP_FAILD, R.string.percent));

                    // After the UI gets the failure message, the IOException is rethrown
                    // unchecked, so the callback does not return normally.
                    throw new RuntimeException(e);

                }

            }
        }

        @Override
        public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int i) {
            if (isComp) {

                try {
                    ttsFileBufferedOutputStream.write(bytes);
                } catch (IOException e) {
                    writeFailed = true;
                    e.printStackTrace();
                }
                // i is treated as a zero-based index, so one is added first; for example i = 9
                // with len = 20 gives l = 10 and p = 50.
                int l = i + 1;
                int p = (int) (l / (len * 1.0) * 100);

                mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_BUFFER_PROGRESS, p));
            }
        }

        @Override
        public void onSynthesizeFinish(String utteranceId) {
            MyLog.i(TAG, ">>>onSynthesizeFinish()<<< s: " + utteranceId);

            if (isComp) {

                // The stream is flushed and closed before the result is reported, so the file is
                // complete when the UI hears of success.
                close();
                // A failed chunk write does not stop synthesis; it only turns the final message
                // into a failure.
                if (writeFailed) {
                    mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_COMP_FAILD, R.string.percent));
                } else {
                    mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_BAIDU_COMP_SUC, 1));
                }
            }
        }

        @Override
        public void onSpeechStart(String utteranceId) {
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_PLAY_START, 0));
            MyLog.i(TAG, ">>>onSpeechStart()<<< s: " + utteranceId);
        }

        @Override
        public void onSpeechProgressChanged(String utteranceId, int i) {
            // Same percentage formula as in onSynthesizeDataArrived, here used for playback
            // progress.
            int l = i + 1;
            int p = (int) (l / (len * 1.0) * 100);
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_SPEAK_PROGRESS, p));
        }

        @Override
        public void onSpeechFinish(String utteranceId) {
            MyLog.i(TAG, "播放完成" + " " + utteranceId);
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_PLAY_SUC, R.string.percent));
        }

        @Override
        public void onError(String utteranceId, SpeechError speechError) {
            MyLog.i(TAG, ">>>onError()<<< s: " + speechError.toString());
            // In synthesize mode the partial file is closed and a compose failure is sent; in
            // playback mode the same code as a normal finish is sent.
            if (isComp) {
                close();
                mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_COMP_FAILD, R.string.percent));
            } else {
                mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_PLAY_SUC, R.string.percent));
            }
        }
    }

    /**
     * If the engine is null, for example after release, only a failure message is sent and no
     * parameters change; voiceName becomes the speaker value.
     */
    public void setParams(String voiceName, String voiceVolume, String voiceSpeed) {
        if (mSpeechSynthesizer == null) {
            mainHandler.sendMessage(mainHandler.obtainMessage(TtsConstant.UI_CHANGE_COMP_FAILD, R.string.percent));
        } else {
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "" + voiceSpeed);
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "" + voiceVolume);
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, voiceName);
        }
    }

    //复制文件等
    private void initialEnv() {
        // isCover is false, so a model file already at its destination is kept and only missing
        // files are copied.
        this.copyFromAssetsToSdcard(false, SPEECH_FEMALE_MODEL_NAME, Constants.TEMP_PATH + SPEECH_FEMALE_MODEL_NAME);
        this.copyFromAssetsToSdcard(false, SPEECH_MALE_MODEL_NAME, Constants.TEMP_PATH + SPEECH_MALE_MODEL_NAME);
        this.copyFromAssetsToSdcard(false, TEXT_MODEL_NAME, Constants.TEMP_PATH + TEXT_MODEL_NAME);
    }

    private void initialTts() {
        this.mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        this.mSpeechSynthesizer.setContext(this.context);
        this.mSpeechSynthesizer.setSpeechSynthesizerListener(new MyListener());
        // 文本模型文件路径 (离线引擎使用)
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, Constants.TEMP_PATH + "bd_etts_text.dat");

        // 声学模型文件路径 (离线引擎使用)
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, Constants.TEMP_PATH + "bd_etts_speech_female.dat");

        // App ID and keys are set before initTts, together with speaker, mix mode, volume and
        // speed.
        this.mSpeechSynthesizer.setAppId(APPID);
        this.mSpeechSynthesizer.setApiKey(APIKEY, SECRETKEY);
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, voiceParameter);
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, volume);
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, speek);
        // initTts comes last so it runs with all the parameters above already applied.
        this.mSpeechSynthesizer.initTts(TtsMode.MIX);
    }

    /**
     * 将assets中的资源文件拷贝到SD卡中使用
     *
     * @param isCover 是否覆盖已存在的目标文件
     */
    private void copyFromAssetsToSdcard(boolean isCover, String source, String dest) {
        File file = new File(dest);
        // Reduces to isCover or a missing destination file.
        if (isCover || (!isCover && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = context.getResources().getAssets().open(source);
                String path = dest;
                fos = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int size = 0;
                // read returns -1 at end of stream, which ends the loop; each chunk is written
                // with its real size.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy removes the partial file, so the existence check lets a later run
                // copy it again.
                file.delete();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void speak(String txt) {
        isComp = false;
        len = txt.length();
        // Text over 512 characters is split into batches and queued with batchSpeak; shorter text
        // goes to speak in one call.
        if (txt.length() > 512) {
            int result = mSpeechSynthesizer.batchSpeak(getTextBatchs(txt));
            // A negative engine return code is only logged; no Handler message is sent.
            if (result < 0) {
                Log.e(TAG, result + "=====");
            }
        } else {
            int result = mSpeechSynthesizer.speak(txt);
            if (result < 0) {
                Log.e(TAG, result + "=====");
            }
        }

    }

    /**
     * Returns the engine's code for starting the job; the file and progress come later through the
     * listener callbacks.
     */
    public int synthesize(String txt) {
        this.len = txt.length();
        this.isComp = true;
        return mSpeechSynthesizer.synthesize(txt);
    }

    private SpeechSynthesizeBag getSpeechSynthesizeBag(String text, String utteranceId) {
        SpeechSynthesizeBag speechSynthesizeBag = new SpeechSynthesizeBag();
        speechSynthesizeBag.setText(text);
        speechSynthesizeBag.setUtteranceId(utteranceId);

        return speechSynthesizeBag;
    }

    //  将大段文本 分割为多个小段
    public ArrayList<SpeechSynthesizeBag> getTextBatchs(String text) {
        long st = System.currentTimeMillis();
        ArrayList<SpeechSynthesizeBag> texts = new ArrayList<>();
        // Splits on the full-width full stop, which is dropped from each piece, and split also
        // drops trailing empty pieces; each batch's utterance ID is its index, "0", "1" and so on.
        String[] texts_temp = text.split("。");
        for (int i = 0; i < texts_temp.length; i++) {
            texts.add(getSpeechSynthesizeBag(texts_temp[i], String.valueOf(i)));
        }
        Log.e("mainactivity", "" + (System.currentTimeMillis() - st));
        return texts;
    }

    // 暂停播放
    public void pause() {
        mSpeechSynthesizer.pause();
    }

    // 继续播放
    public void resume() {
        mSpeechSynthesizer.resume();
    }

    // 停止合成引擎
    public void stop() {
        mSpeechSynthesizer.stop();
    }

    /**
     * Clearing the field after release makes a later setParams report failure instead of using a
     * released engine.
     */
    public void release() {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.release();
            mSpeechSynthesizer = null;
        }
    }

    /**
     * The stream is set to null once closed, so calling close again when it is already closed does
     * nothing.
     */
    private void close() {
        if (ttsFileBufferedOutputStream != null) {
            try {
                ttsFileBufferedOutputStream.flush();
                ttsFileBufferedOutputStream.close();
                ttsFileBufferedOutputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
