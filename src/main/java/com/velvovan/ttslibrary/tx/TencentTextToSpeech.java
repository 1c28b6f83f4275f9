/*
 * Uses the long-text TTS controller only to produce an audio file. Playback is stopped as soon as
 * it starts, and the cached audio is copied to the save path and reported to the listener.
 * OnCreate must run first to build the controller and parameters. Initialization needs credentials
 * flagged by TencentSpUtils, and synthesize retries it when it had not happened.
 */
package com.velvovan.ttslibrary.tx;

import com.tencent.qcloudtts.LongTextTTS.LongTextTtsController;
import com.tencent.qcloudtts.callback.QCloudPlayerCallback;
import com.tencent.qcloudtts.exception.TtsNotInitializedException;
import com.velvovan.ttslibrary.BaseUtils;
import com.velvovan.ttslibrary.ParameterBean;
import com.velvovan.ttslibrary.base.DefaultConstants;
import com.velvovan.ttslibrary.base.ITextToListener;
import com.velvovan.ttslibrary.parse.IParseAnchor;

import logging.tree.Logger;

import java.util.ArrayList;
import java.util.List;

public class TencentTextToSpeech implements ITencentTextToSpeech {

    private final static String TAG="TencentTextToSpeech";
    private LongTextTtsController mTtsController;
    private ParameterBean parameterBean;
    /**
     * True once the controller has been given credentials; synthesize reads it to decide whether
     * to retry.
     */
    private boolean isInit = false;

    private void initController(){
        if (TencentSpUtils.isIsSuccess()) {
            // Long.valueOf throws NumberFormatException if the stored AppID is not a whole number.
            mTtsController.init(BaseUtils.getContext(), Long.valueOf(TencentSpUtils.getKEY_AppID()), TencentSpUtils.getKEY_SecretID(), TencentSpUtils.getKEY_SecretKey());
            isInit = true;
        }
    }

    @Override
    public void OnCreate() {
        parameterBean =new ParameterBean();
        mTtsController = new LongTextTtsController();
        initController();

    }

    @Override
    public String getSaveFile() {
        return parameterBean.getSavePath();

    }

    @Override
    public void release() {
        // After release, OnCreate must run again before the other methods, which use these fields.
        mTtsController=null;
        parameterBean=null;
    }

    @Override
    public void setAnchor(IParseAnchor iParseAnchor) {

        parameterBean.setVoice(iParseAnchor.getVoice());
        Logger.tag(TAG).log("setAnchor: %s", parameterBean.getTxVoice());
        mTtsController.setVoiceType(parameterBean.getTxVoice());
    }

    @Override
    public void setPitch(int pitch) {

    }

    @Override
    public void setSaveFile(String path) {
        parameterBean.setSavePath(path);
    }

    @Override
    public void setSpeed(float speed) {
        // Example: 1.0 maps to 0, 1.5 to 1 and 0.5 to -1. The bounds are exclusive, so exactly 1.6
        // gives 1 and exactly 0.4 gives -2.
        int speed1;;
        if (speed > 1.6f)
            speed1 =2;
        else if (speed>1.2f)
            speed1  =1;
        else if (speed>0.8f)
            speed1  =0;
        else if (speed>0.4f)
            speed1  =-1;
        else
            speed1 =-2;
        mTtsController.setVoiceSpeed(speed1);      //[-2,2]，-2慢速,2快速，0标准
    }

    @Override
    public void setVolume(int volume) {
        // Volume is passed on unchanged; no range is enforced here.
        mTtsController.setVoiceVolume(volume);
    }

    @Override
    public void synthesize(String text, boolean isAudition, ITextToListener iTextToListener) {

        // Credentials stored after OnCreate are picked up here, and the voice is reapplied once
        // init has run. If the flag is still false, nothing is initialized and isInit stays false.
        if (!isInit) {
            initController();
            mTtsController.setVoiceType(parameterBean.getTxVoice());

        }
        List<String> contentList = new ArrayList<>();
        contentList .add(text);
        try {
            // start is reported before the controller runs, so a listener can see start followed
            // by error when startTts throws.
            iTextToListener.start();
            // Controller errors go to the listener's error method through this method reference.
            mTtsController.startTts(contentList , iTextToListener::error, new QCloudPlayerCallback() {
                @Override
                public void onTTSPlayAudioCachePath(String path) {

                    String newPath;
                    // An empty save path falls back to DefaultConstants.DEFAULT_SAVE_PATH. The
                    // cached file is copied there, and the target path is reported along with the
                    // audition flag.
                    if (parameterBean.getSavePath().isEmpty())
                        newPath = DefaultConstants.DEFAULT_SAVE_PATH;
                    else
                        newPath = parameterBean.getSavePath();

                    BaseUtils.copyFile(path,newPath );
                    iTextToListener.successPath(newPath,isAudition);
                }

                @Override
                public void onTTSPlayNext() {

                }

                @Override
                public void onTTSPlayResume() {

                }

                @Override
                public void onTTSPlayStop() {
                    Logger.tag("tts").log("onPlayStop");

                }

                @Override
                public void onTTSPlayText(String s, int i) {

                }

                @Override
                public void onTTSPlayEnd() {
                    Logger.tag("tts").log("onPlayEnd");
                }

                @Override
                public void onTTSPlayProgress(String s, int i) {

                }

                @Override
                public void onTTSPlayWait() {
                    Logger.tag("tts").log("onPlayWait");
                }

                @Override
                public void onTTSPlayStart() {
                    // Only the cached audio file is wanted, so playback is stopped right away
                    mTtsController.stop();
                    Logger.tag("tts").log("onPlayStart");
                }
            });
        } catch (TtsNotInitializedException e) {
            iTextToListener.error(e);
            e.printStackTrace();
        }
    }
}
