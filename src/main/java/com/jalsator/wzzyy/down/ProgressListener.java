package com.jalsator.wzzyy.down;

/**
 * Receives cumulative byte counts; done is true once the source reaches its end.
 */
public interface ProgressListener {
    /**
     * @param read 读取的字节数
     * @param count 总字节
     * @param done 是否读完
     */
    void onProgress(long read, long count, boolean done);
}
