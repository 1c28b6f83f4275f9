/*
 * Wraps an OkHttp response body so that every read through its source reports the running byte
 * count and the body's length to a ProgressListener. The length and content type pass straight
 * through from the wrapped body.
 */
package com.jalsator.wzzyy.down;

import io.reactivex.annotations.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private ProgressListener progressListener;
    /**
     * Created on the first source() call and cached, so every reader shares one counting source
     * and the count is never reset.
     */
    private BufferedSource bufferedSource;

    ProgressResponseBody(ResponseBody responseBody,
                                ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {

        return new ForwardingSource(source) {
            long bytesRead = 0L;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                bytesRead += read != -1 ? read : 0;
                if (progressListener != null) {
                    progressListener.onProgress(bytesRead, responseBody.contentLength(), read == -1);
                }
                return read;
            }
        };
    }

}
