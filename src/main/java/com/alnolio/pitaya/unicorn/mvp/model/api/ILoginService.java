/*
 * Declares the Retrofit endpoints for sign-in and organisation membership: requesting an SMS code,
 * logging in by code or password, resetting the password, reading the current user, listing,
 * choosing and joining organisations, and logging out. loginByMessage, loginByPassword and
 * queryUserInfo all decode into UnicornUserInfoBean, so the user is held in the same bean type
 * whichever of these calls returns it. Login and logout calls send the UNICORN_LOGIN Domain-Name
 * header, and the user and organisation calls send UNICORN_VIEW. Each path fixes fd=2 in its query
 * string.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MessageCodeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each call returns an RxJava Observable that sends its request when subscribed, and the POST
 * calls take the app's RequestBody. joinCompany uses the imported Body annotation, which is the
 * same Retrofit annotation the other methods name in full. All paths start with a slash, so they
 * resolve from the host root rather than under the base URL's path.
 */
public interface ILoginService {
    /**
     * 获取用户信息
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("/view/user/me.do?fd=2")
    Observable<UnicornUserInfoBean> queryUserInfo();

    /**
     * 查询手机验证码
     */
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/getVerifyCode.do?fd=2")
    Observable<MessageCodeBean> queryMessageCode(@retrofit2.http.Body RequestBody body);

    /**
     * 根据验证码登录
     */
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/easylogin.do?fd=2")
    Observable<UnicornUserInfoBean> loginByMessage(@retrofit2.http.Body RequestBody body);

    /**
     * 根据密码登录
     */
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/password.do?fd=2")
    Observable<UnicornUserInfoBean> loginByPassword(@retrofit2.http.Body RequestBody body);

    /**
     * 编辑密码
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/user/resetPassword.do?fd=2")
    Observable<BaseResponse> resetPassword(@retrofit2.http.Body RequestBody body);

    /**
     * 选择公司
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenant/chooseTenant.do?fd=2")
    Observable<SelectCompanyBean> selectCompany(@retrofit2.http.Body RequestBody body);

    /**
     * 查询某人的组织
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("/view/tenant/user/tenantList.do?fd=2")
    Observable<CompanyListBean> listCompany();

    /**
     * 加入某个组织
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenant/joinInviter.do?fd=2")
    Observable<BaseResponse> joinCompany(@Body RequestBody body);

    /**
     * 退出登录
     */
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @GET("/login/login/logout.do?fd=2")
    Observable<BaseResponse> logout();

}
