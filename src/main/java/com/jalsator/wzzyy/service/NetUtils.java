/*
 * Builds Retrofit service implementations on one OkHttp setup: a 10 MiB response cache in the app
 * cache directory, fixed timeouts, a body-level logging interceptor, and a lenient Gson converter.
 * createService applies that setup to the shared static builders, sets the given base URL and
 * returns the generated proxy for an interface such as ApiService. All of this configuration is
 * static, so it is created once when the class loads.
 */
package com.jalsator.wzzyy.service;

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

public class NetUtils {

    private static OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    /**
     * Loading this class calls MyApplication.getContext(), so NetUtils must not be touched before
     * that context exists.
     */
    private static File httpCacheDirectory = new File(MyApplication.getContext().getCacheDir(), "responses");
    private static int cacheSize = 10 * 1024 * 1024; // 10 MiB
    private static Cache cache = new Cache(httpCacheDirectory, cacheSize);
    /**
     * Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names or
     * single-quoted strings.
     */
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create());

    /**
     * The logger discards every message, so nothing is printed even though the level is BODY.
     */
    private static HttpLoggingInterceptor httpLoggingInterceptor =
            new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY);


    public static <S> S createService(Class<S> serviceClass, @NonNull String baseURL) {

        OkHttpClient okHttpClient = okHttpClientBuilder.cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        // baseURL must end in a slash, or Retrofit's build throws IllegalArgumentException.
        Retrofit retrofit = builder.baseUrl(baseURL).client(okHttpClient).build();

        return retrofit.create(serviceClass);
    }
}
