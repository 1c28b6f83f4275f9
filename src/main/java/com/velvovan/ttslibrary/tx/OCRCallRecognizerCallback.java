/*
 * Passes file-recognizer replies on to an OCRCallListener. Each reply reaches exactly one of
 * onError or onSuccess, chosen by whether an exception came with it, and successful text is first
 * cleaned by OCRCall.ClearBracket.
 */
package com.velvovan.ttslibrary.tx;

import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizerListener;

public final class OCRCallRecognizerCallback implements QCloudFileRecognizerListener {

    private final OCRCall ocrCall;
    private final OCRCallListener ocrCallListener;

    public OCRCallRecognizerCallback(OCRCall ocrCall, OCRCallListener ocrCallListener) {
        this.ocrCall = ocrCall;
        this.ocrCallListener = ocrCallListener;
    }

    /**
     * An error goes to onError; the recognized text goes to onSuccess with its bracketed sections
     * removed.
     */
    @Override
    public void recognizeResult(QCloudFileRecognizer recognizer, String result, Exception exception) {
        if (exception != null) {
            ocrCallListener.onError(exception.getMessage());
        } else {
            // Example: "hello[0.5]world" reaches onSuccess as "helloworld".
            ocrCallListener.onSuccess(OCRCall.ClearBracket(result));
        }
    }
}
