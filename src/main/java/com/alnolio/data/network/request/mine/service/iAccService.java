package com.alnolio.data.network.request.mine.service;

import com.alnolio.data.bean.common.SplashBean;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.bean.mine.user.UserInfoBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.data.network.response.mine.VerifyCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Account calls: login, SMS codes, registration, profile, the splash advertisement, notes,
 * unread messages and the courses a coupon applies to.
 */
public interface iAccService {

    /**
     * Login with a WeChat authorisation code. isRegister 1 in the answer: no account has this
     * WeChat yet.
     */
    @POST("api/login/wechat")
    Observable<UserInfoBean> loginWithCode(@Body RequestBody body);

    @POST("api/login/mobile")
    Observable<UserInfoBean> loginWithMobile(@Body RequestBody body);

    @POST("api/sms/sendVerifyCode")
    Observable<BaseResponse> queryVerifyCode(@Body RequestBody body);

    /**
     * Checks an SMS code; for a registered mobile the answer is also the login.
     */
    @POST("api/sms/checkVerifyCode")
    Observable<VerifyCodeResponse> checkVerifyCode(@Body RequestBody body);

    @POST("api/login/register/mobile")
    Observable<UserInfoBean> registerWithMobile(@Body RequestBody body);

    @POST("api/login/resetPassword")
    Observable<UserInfoBean> resetPwdWithMobile(@Body RequestBody body);

    @POST("api/login/initNickname")
    Observable<BaseResponse> initNickname(@Body RequestBody body);

    @POST("api/user/modifyNickname")
    Observable<BaseResponse> modifyNickname(@Body RequestBody body);

    @POST("api/user/uploadPhoto")
    Observable<AvatarUploadResponse> uploadAvatarImg(@Body RequestBody body);

    /**
     * Fails with 3001 for a mobile nobody registered.
     */
    @POST("api/sms/checkMobile")
    Observable<BaseResponse> checkMobile(@Body RequestBody body);

    @GET("api/advertisement/splash")
    Observable<SplashBean> advertisement();

    @POST("api/note/list")
    Observable<NoteResponse> listNote(@Body RequestBody body);

    @POST("api/note/search")
    Observable<NoteResponse> searchListNote(@Body RequestBody body);

    @POST("api/note/delete")
    Observable<BaseResponse> deleteNote(@Body RequestBody body);

    @POST("api/message/unreadNum")
    Observable<UnreadNumBean> getUnReadNum(@Body RequestBody body);

    @POST("api/userCoupon/courseList")
    Observable<HomeCourseBean> listCouponCourse(@Body RequestBody body);
}
