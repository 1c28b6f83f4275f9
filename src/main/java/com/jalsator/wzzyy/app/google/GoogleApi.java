/*
 * Retrofit endpoints on the billing backend: goods returns the list of purchasable items, and
 * products receives a purchase report. Both take a signed form body.
 */
package com.jalsator.wzzyy.app.google;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GoogleApi {
    String IP = "https://billing-server.example//";

    @POST("app/google.goods")
    Observable<GoogleBean<List<Goods>>> goods(@Body RequestBody body);
    
    @POST("app/google.products")
    Observable<GoogleBean<Object>> products(@Body RequestBody body);
}
