// Stand-in for the Tencent Cloud TTS SDK (qcloudtts 1.5.x) com.tencent.qcloudtts.exception.TtsNotInitializedException.
package com.tencent.qcloudtts.exception;

public class TtsNotInitializedException extends Exception {
    public TtsNotInitializedException(String message) {
        super(message);
    }
}
