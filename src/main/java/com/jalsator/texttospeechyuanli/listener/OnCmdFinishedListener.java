/*
 * Reports whether an ffmpeg command run succeeded or failed; RunFFmpegCmdTask calls one of the two
 * methods.
 */
package com.jalsator.texttospeechyuanli.listener;

/**
 *  ffmpeg合成回调
 */

public interface OnCmdFinishedListener {

    void onSuccessfully();

    void onFailed();
}
