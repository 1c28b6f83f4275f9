package com.velvovan.ttslibrary.tx;

import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizerListener;

/**
 * Links file-recognition callbacks to the OCRCall that started them and to its listener.
 */
public final class OCRCallRecognizerCallback implements QCloudFileRecognizerListener {

    private final OCRCall ocrCall;
    private final OCRCallListener ocrCallListener;

    public OCRCallRecognizerCallback(OCRCall ocrCall, OCRCallListener ocrCallListener) {
        this.ocrCall = ocrCall;
        this.ocrCallListener = ocrCallListener;
    }
}
