package com.alnolio.data.network.request.mine.service;

import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.network.response.mine.PostIndustryResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Settings: the latest app version, system variables and the user's position and profession.
 */
public interface iSettingService {

    @GET("api/version/latest")
    Observable<NewVersionBean> getLatestVersion();

    /**
     * All system variables; the one named is also in the answer's content.
     */
    @GET("api/systemVariable/{variableName}")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    @POST("api/user/postIndustry")
    Observable<PostIndustryResponse> getPostIndustry(@Body RequestBody body);

    /**
     * The body of the answer is true.
     */
    @POST("api/user/updatePostIndustry")
    Observable<Boolean> updatePostIndustry(@Body RequestBody body);
}
