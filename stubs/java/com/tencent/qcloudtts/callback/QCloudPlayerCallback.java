// Stand-in for the Tencent Cloud TTS SDK (qcloudtts 1.5.x) com.tencent.qcloudtts.callback.QCloudPlayerCallback.
package com.tencent.qcloudtts.callback;

public interface QCloudPlayerCallback {
    void onTTSPlayAudioCachePath(String path);

    void onTTSPlayNext();

    void onTTSPlayResume();

    void onTTSPlayStop();

    void onTTSPlayText(String text, int index);

    void onTTSPlayEnd();

    void onTTSPlayProgress(String text, int progress);

    void onTTSPlayWait();

    void onTTSPlayStart();
}
