package com.alnolio.data.network.request.mine.service;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.mine.ServcenterResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The customer service contact: the plain call, or with the body naming who asks.
 */
public interface iServcenterService {

    @GET("api/servcenter/obtain")
    Observable<ServcenterResponse> obtainServcenter();

    @POST("api/servcenter/obtain")
    Observable<ServcenterResponse> obtainServcenter(@Body RequestBody body);
}
