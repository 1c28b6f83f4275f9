/*
 * Builds Retrofit service instances that share one OkHttp setup: a 10 MiB response cache under the
 * app cache directory, lenient Gson, a scalars converter and a logging interceptor. The static
 * fields are initialised when the class first loads, and the cache path is read from
 * MyApplication.getContext() at that moment. Each createService call finishes the shared builders
 * with fixed timeouts and the given base URL, then returns a proxy for the interface.
 */
package com.jalsator.texttospeechyuanli.service;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalsator.texttospeechyuanli.MyApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Utils - Retrofit请求，创建服务实例
 */

public class NetUtils {

    //create okHttpClientBuilder
    private static OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    //okHttp local cache path,default: /data/data/packagename/cache
    private static File httpCacheDirectory = new File(MyApplication.getContext().getCacheDir(), "responses");
    //okHttp local cache size: 10M
    private static int cacheSize = 10 * 1024 * 1024;
    //okHttp cache
    private static Cache cache = new Cache(httpCacheDirectory, cacheSize);

    //Gson解析器工厂
    private static Gson gson = new GsonBuilder().setLenient().create();

    //ScalarsConverterFactory 转化器 能够将其转换为String
    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(ScalarsConverterFactory.create());

    //okhttp log
    private static HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
                // Messages are discarded here, so BODY level has no visible output.
                @Override
                public void log(String message) {
                }
            });

    static {
        //BASIC Http Request 和 Http Response 的基本信息
        //HEADERS ，有 Http 的头信息
        //BODY，包含头信息、请求体和返回体
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }


    /**
     * Connect and write time out after 10 s, and read after 30 s.
     */
    public static <S> S createService(Class<S> serviceClass, @NonNull String baseURL) {
        // Configures and builds from the one static builder shared by every call.
        OkHttpClient okHttpClient = okHttpClientBuilder.cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, which every address in
        // ApiService satisfies.
        Retrofit retrofit = builder.baseUrl(baseURL).client(okHttpClient).build();
        return retrofit.create(serviceClass);
    }
}
