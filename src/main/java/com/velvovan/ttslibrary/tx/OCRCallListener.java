/*
 * Receives one recognition outcome: an error message or the recognized text.
 */
package com.velvovan.ttslibrary.tx;

public interface OCRCallListener {
    void onError(String error);
    void  onSuccess(String data);
}
