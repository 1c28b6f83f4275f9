/*
 * Starts and stops resumable HTTP downloads through one shared instance. download() asks only for
 * the bytes after the stored read length and runs the request on an IO thread, retrying connection
 * failures and timeouts. It writes the body straight into the target file at that offset through a
 * memory map, then delivers the updated DownInfo to a DownObserver on the main thread. The
 * observer is kept by URL so stop() can dispose it. The Retrofit service built for a DownInfo is
 * reused on later calls until stop() drops it.
 */
package com.jalsator.wzzyy.down;

import android.util.Log;

import com.jalsator.wzzyy.mvp.model.api.Api;
import com.jalsator.wzzyy.mvp.model.entity.DownInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownManager {

    /**
     * DownInfo entries whose Retrofit service is already built; membership is decided by
     * DownInfo's equals and hashCode.
     */
    private final Set<DownInfo> infos = new HashSet<>();

    //保存下载请求的方法<url, 监听回调>
    private HashMap<String, DownObserver> downloaders = new HashMap<>();
    /**
     * Callbacks keyed by URL; starting the same URL again replaces the earlier entry.
     */
    private HashMap<String, DownCallback<DownInfo>> callbacks = new HashMap<>();

    private static volatile DownManager instance;

    private DownManager() {
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads without locking on every call.
     */
    public static DownManager getInstance() {
        if (instance == null) {
            synchronized (DownManager.class) {
                if (instance == null) {
                    instance = new DownManager();
                }
            }
        }
        return instance;
    }

    public void download(final DownInfo downInfo, DownCallback<DownInfo> callback) {

        // Only a download already reporting progress is refused, and the refusal goes through the
        // callback; START, PAUSE, STOP, ERROR and FINISH may all start again.
        if (downInfo.getState() == DownState.DOWN) {
            callback.onError(new Exception("正在下载中"));
            return;
        }
        final DownObserver observer = new DownObserver<>(downInfo, callback);
        callbacks.put(downInfo.getUrl(), callback);

        downloaders.put(downInfo.getUrl(), observer);

        //设置当前下载状态为开始下载状态
        downInfo.setState(DownState.START);

        Api service;
        // Reusing the stored service keeps the client, timeout and interceptor built on the first
        // call for this DownInfo.
        if (infos.contains(downInfo)) {
            //从记录中获取ApiService
            service = downInfo.getService();
        } else {
            // The observer is also a ProgressListener, and it is handed to the interceptor here.
            ProgressInterceptor interceptor = new ProgressInterceptor(observer);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置超时
            builder.connectTimeout(downInfo.getConnectionTime(), TimeUnit.SECONDS);
            builder.addInterceptor(interceptor);

            //创建retrofit
            Retrofit retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(downInfo.getBaseUrl())
                    .build();

            //获取接口对象service
            service = retrofit.create(Api.class);
            //设置downInfo对应的service
            downInfo.setService(service);
            infos.add(downInfo);
        }

        // The Range header asks only for bytes not yet stored; with 400 bytes already read it
        // sends "bytes=400-". retryWhen sits before map, so it resubscribes on request failures
        // but not on file write errors.
        service.download("bytes=" + downInfo.getReadLength() + "-", downInfo.getUrl())
                //指定线程
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                //失败后的retry配置
                .retryWhen(new RetryFunction())
                //读取下载写入文件
                .map(new Function<ResponseBody, DownInfo>() {
                    @Override
                    public DownInfo apply(ResponseBody responseBody) {
                        // The map stage runs on the IO thread, so the whole file write stays off
                        // the main thread.
                        try {
                            writeBody(responseBody, new File(downInfo.getSavePath()), downInfo);
                        } catch (IOException e) {
                            // The apply override declares no checked exception, so the IOException
                            // is rethrown unchecked and reaches the observer's onError.
                            throw new HttpTimeException(e.getMessage());
                        }
                        return downInfo;
                    }
                })
                //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                //添加订阅者
                .subscribe(observer);
    }

    /**
     * Null is ignored. STOP is set first so the observer stops reporting progress. Removing the
     * info from infos forces a fresh Retrofit service on the next download.
     */
    public void stop(DownInfo info) {
        if (info == null) return;
        info.setState(DownState.STOP);
        if (downloaders.containsKey(info.getUrl())) {
            downloaders.get(info.getUrl()).dispose();
            downloaders.remove(info.getUrl());
        }
        infos.remove(info);
    }


    private void writeBody(ResponseBody responseBody, File file, DownInfo info) throws IOException {
        // 创建父级目录
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {//创建文件所在的目录
                Log.e("TAG", "文件创建失败");
            }
        }
        //记录文件总大小  未记录则以http请求为准
        long allLength = info.getCountLength() == 0 ? responseBody.contentLength() : info.getCountLength();
        // 随机访问文件，可以指定断点续传的起始位置
        RandomAccessFile saveFile = new RandomAccessFile(file, "rwd");
        FileChannel channelOut = saveFile.getChannel();
        // The map starts at the read length and spans the rest of the total; a total of 1000 with
        // 400 read maps bytes 400 to 999, which is 600 bytes. Mapping past the current end grows
        // the file to fit.
        try {
            // 内存映射，在这里指定下载位置。
            MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, info.getReadLength(), allLength - info.getReadLength());
            byte[] buffer = new byte[1024 * 8];
            int len;
            // Copies in 8 KB chunks until the stream reports its end; each put advances the
            // buffer's position.
            while ((len = responseBody.byteStream().read(buffer)) != -1) {
                mappedBuffer.put(buffer, 0, len);
            }
        } finally {
            // Runs even when the copy throws, so the stream, channel and file are released on
            // failure too.
            responseBody.byteStream().close();
            channelOut.close();
            saveFile.close();
        }
    }
}
