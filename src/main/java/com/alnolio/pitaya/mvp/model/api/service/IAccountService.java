/*
 * Retrofit interface for sign-in, sign-up, verification codes, passwords, phone binding and roles.
 * Each method returns an Observable that makes its request when subscribed. Some methods carry the
 * header "Domain-Name: UNICORN_LOGIN" and the rest carry none, so two methods on the same path, as
 * with queryVerifyCode and queryPersonVerifyCode, differ only by that header. Several paths hold
 * fixed query parameters such as fd=2 and mergeLogin=1 in the path string itself. Most calls post
 * a RequestBody, but author posts AuthorParams directly.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.data.network.request.base.params.AuthorParams;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.AuthorBean;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @描述 ${登录获取用户信息}
 */

public interface IAccountService {

    /**
     * 获取最新用户信息
     */
    @GET("/login/user/identityInfo.do?fd=2")
    Observable<UserInfoBean> getUserInfo();

    /**
     * Signs in with a verification code and returns UserInfoBean, with no Domain-Name header.
     */
    @POST("/login/login/verifyCode.do?fd=2")
    Observable<UserInfoBean> verifyCodeLogin(@Body RequestBody requestBody);

    /**
     * Requests a code on the UNICORN_LOGIN domain; queryPersonVerifyCode posts to the same path
     * without the header.
     */
    @Headers("Domain-Name: UNICORN_LOGIN")
    @POST("/login/login/getVerifyCode.do?fd=2")
    Observable<VerifyCodeBean> queryVerifyCode(@Body RequestBody requestBody);

    /**
     * Retrofit appends the code query parameter after the fixed fd=2, and the result is a
     * WxLoginBean rather than user info.
     */
    @GET("/callback/wx/OAuthApp.do?fd=2")
    Observable<WxLoginBean> loginWithWexinWithCode(@Query("code") String code);

    /**
     * Posts to the wxOA login path and, unlike loginWithWexinWithCode, returns UserInfoBean.
     */
    @POST("/login/login/wxOA.do?fd=2")
    Observable<UserInfoBean> loginWithWexin(@Body RequestBody requestBody);

    /**
     * Sends the ticket as a query parameter after fd=2; the annotation order does not matter to
     * Retrofit.
     */
    @GET("/login/login/once.do?fd=2")
    @Headers("Domain-Name: UNICORN_LOGIN")
    Observable<UserInfoBean> onceLogin(@Query("ticket") String ticket);

    //登录
    @Headers({"Domain-Name: UNICORN_LOGIN"})
    @POST("/login/login/easylogin.do?fd=2&mergeLogin=1")
    Observable<UnicornUserInfoBean> easylogin(@Body RequestBody requestBody);

    /**
     * Password login that returns UnicornUserInfoBean, as easylogin does, with mergeLogin=1 in the
     * path.
     */
    @Headers("Domain-Name: UNICORN_LOGIN")
    @POST("/login/login/password.do?fd=2&mergeLogin=1")
    Observable<UnicornUserInfoBean> loginWithMobile(@Body RequestBody requestBody);

    /**
     * Same header and result type as queryVerifyCode, but on the getVerifyCodeWithSign path.
     */
    @Headers("Domain-Name: UNICORN_LOGIN")
    @POST("/login/login/getVerifyCodeWithSign.do?fd=2")
    Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(@Body RequestBody requestBody);

    /**
     * Returns a plain Response, while resetPwdWithMobile posts to another path and returns
     * UserInfoBean.
     */
    @Headers("Domain-Name: UNICORN_LOGIN")
    @POST("/view/user/resetPassword.do?mergeLogin=1")
    Observable<Response> resetPassword(@Body RequestBody requestBody);

    //销毁服务器session
    @GET("/login/login/logout.do")
    Observable<Response> logout();


    /**
     * GET with no parameters on the UNICORN_LOGIN domain, returning a KeyBean.
     */
    @GET("/login/login/getKey.do")
    @Headers("Domain-Name: UNICORN_LOGIN")
    Observable<KeyBean> getKey();

    /**
     * Same path as queryVerifyCode but without the Domain-Name header.
     */
    @POST("/login/login/getVerifyCode.do?fd=2")
    Observable<VerifyCodeBean> queryPersonVerifyCode(@Body RequestBody requestBody);

    /**
     * 登录授权
     */
    @POST("/pitaya/login/clientAuthor/app")
    Observable<AuthorBean> author(@Body AuthorParams params);
    
    
    /**
     * Registers with an SMS code and returns UserInfoBean.
     */
    @POST("/app/login/sms/smsCodeRegister.do")
    Observable<UserInfoBean> smsCodeRegister(@Body RequestBody requestBody);



    /**
     * 设置昵称
     */
    @POST("/pitaya/api/login/initNickname")
    Observable<BaseResponse> setNickname(@Body RequestBody requestBody);


    /**
     * 注册。
     */
    @POST("/pitaya/api/login/register/mobile")
    Observable<UserInfoBean> registerWithMobile(@Body RequestBody requestBody);

    /**
     * 重置密码。
     */
    @POST("/pitaya/api/login/resetPassword")
    Observable<UserInfoBean> resetPwdWithMobile(@Body RequestBody requestBody);

    /**
     * 验证验证码是否可用。
     */
    @POST("/pitaya/api/sms/validateVerifyCode")
    Observable<VerifyCodeBean> checkVerifyCode(@Body RequestBody requestBody);

    /**
     * Signs in by token and returns UserInfoBean.
     */
    @POST("/login/login/loginByToken.do?fd=2")
    Observable<UserInfoBean>loginByToken(@Body RequestBody requestBody);

    /**
     * Checks the mobile binding and returns only a Response.
     */
    @POST("/pitaya/api/sms/checkMobile")
    Observable<Response> checkMobileBind(@Body RequestBody requestBody);

    /**
     * 极光一键登录
     */
    @POST("/login/login/loginOneKey.do?fd=2")
    Observable<UserInfoBean> jgOnceLogin(@Body RequestBody body);
    /**
     * 换绑手机号
     */
    @POST("/app/user/updatePhone.do")
    Observable<Response> changePhone(@Body RequestBody body);
    /**
     * 角色
     */
    @POST("/distribution/clerkUser/selectRole")
    Observable<RoleBean>selectRole(@Body RequestBody body);


    /**
     * Completes the phone number and returns a BindPhoneBean.
     */
    @POST("/login/login/completePhone.do")
    Observable<BindPhoneBean> completePhone(@Body RequestBody body);

}
