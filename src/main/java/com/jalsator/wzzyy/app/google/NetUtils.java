/*
 * Builds the one Retrofit client for the billing backend and the shared request signer. The static
 * fields are initialized in the order they are written, so the cache, client and builder exist
 * before createService runs for GoogleApiService. The cache directory comes from
 * AppLifecycle.getApplication, so the application must be available when this class is first
 * loaded. The client logs full request and response bodies.
 */
package com.jalsator.wzzyy.app.google;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.utils.LogUtils;
import com.jalsator.wzzyy.app.AppLifecycle;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetUtils {
    /**
     * 10 * 1024 * 1024 = 10485760 bytes of HTTP response cache.
     */
    private static final int cacheSize = 10 * 1024 * 1024;
    private static OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private static final File httpCacheDirectory = new File(AppLifecycle.getApplication().getCacheDir(), "responses");
    private static final Cache cache = new Cache(httpCacheDirectory, cacheSize);
    private static final Gson gson = new GsonBuilder()
            .setLenient()
            .create();
    private static final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> LogUtils.debugInfo("RetrofitLog", "RetrofitBack = " + message)).setLevel(HttpLoggingInterceptor.Level.BODY);
    private static final OkHttpClient okHttpClient = okHttpClientBuilder
            .cache(cache)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
            .readTimeout(60, TimeUnit.SECONDS)//设置读的超时时间
            .build();
    private static final Retrofit.Builder builder = new Retrofit.Builder();
    public static final GoogleApi GoogleApiService = createService(GoogleApi.class, GoogleApi.IP);
    public static final MapToResponseUtils mapToResponseUtils = new MapToResponseUtils();
    public static <S> S createService(Class<S> serviceClass, String baseUrl
    ) {
        // Every call reuses the same Retrofit.Builder, setting its base URL again and adding
        // another pair of factories to it.
        return builder.baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(serviceClass);
    }


    /**
     * Get OkhttpClient
     *
     * @return okhttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        // Returns the same client that the Retrofit services use, with the same cache and
        // timeouts.
        return okHttpClient;
    }
}
