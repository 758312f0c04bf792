/*
 * Declares the Retrofit endpoints for clerk registration and review: role and company lists,
 * fetching and submitting review info, activating a user and uploading an ID card image. Each
 * reply is emitted by an RxJava Observable, and both getUserMsg and submit parse into
 * ClerkInfoBean.
 */
package com.alnolio.data.network.request.clerk.service;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.bean.clerk.UploadImgBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * activeUser sends its phone argument under the query name param, the same query name that
 * listCompany uses.
 */
public interface IClerkRegisterService {

    /**
     * 角色列表
     */
    @POST("clerkUser/selectRole")
    Observable<RoleBean> selectRole(@Body RequestBody body);

    /**
     * 获取公司列表
     */
    @GET("audit/listCompany")
    Observable<CompanyBean> listCompany(@Query("param") String param);

    /**
     * 获取用户审核信息
     */
    @POST("clerkUser/auditInfo")
    Observable<ClerkInfoBean> getUserMsg(@Body RequestBody body);

    /**
     * 审核信息提交
     */
    @POST("audit/submit")
    Observable<ClerkInfoBean> submit(@Body RequestBody body);

    /**
     * 激活用户
     */
    @GET("clerkUser/activeUser")
    Observable<BaseResponse> activeUser(@Query("param") String phone);

    /**
     * 上传注册身份证图片
     */
    @POST("resource/uploadImage/idCard")
    Observable<UploadImgBean> uploadImageIdCard(@Body RequestBody body);
}
