// Stand-in for RxFFmpeg (com.github.microshow:RxFFmpeg) io.microshow.rxffmpeg.RxFFmpegProgress.
package io.microshow.rxffmpeg;

/** One report of a running command: percent done (-1 when unknown) and the position reached, in microseconds. */
public class RxFFmpegProgress {
    public int progress;
    public long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
