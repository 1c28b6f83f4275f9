// Stand-in for the Tencent Cloud TTS SDK (qcloudtts 1.5.x) com.tencent.qcloudtts.callback.TtsExceptionHandler.
package com.tencent.qcloudtts.callback;

import com.tencent.qcloudtts.exception.TtsException;

public interface TtsExceptionHandler {
    void onRequestException(TtsException e);
}
