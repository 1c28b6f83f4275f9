// Stand-in for RxFFmpeg (com.github.microshow:RxFFmpeg) io.microshow.rxffmpeg.RxFFmpegInvoke: runs this machine's
// ffmpeg with the command's arguments (the first word, "ffmpeg", names the program). http inputs go through the
// JVM's HTTP proxy when one is set.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Progress, then completion or the error, arrive on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            builder.command().set(0, "ffmpeg");
            String proxyHost = System.getProperty("http.proxyHost");
            if (proxyHost != null) {
                builder.environment().put("http_proxy", "http://" + proxyHost + ":" + System.getProperty("http.proxyPort", "80"));
            }
            Process process = builder.start();
            StringBuilder log = new StringBuilder();
            long duration = 0;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                log.append(line).append('\n');
                Matcher m = TIME.matcher(line);
                if (m.find()) {
                    long micros = (long) ((Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60
                            + Double.parseDouble(m.group(4))) * 1_000_000);
                    if (m.group(1).startsWith("Duration")) {
                        duration = duration == 0 ? micros : duration;
                    } else {
                        emitter.onNext(new RxFFmpegProgress(duration > 0 ? (int) Math.min(100, micros * 100 / duration) : -1, micros));
                    }
                }
            }
            if (process.waitFor() == 0) {
                emitter.onComplete();
            } else {
                emitter.onError(new Exception(log.toString()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
