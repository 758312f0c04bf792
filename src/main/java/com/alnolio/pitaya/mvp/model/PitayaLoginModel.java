/*
 * Login-related data layer. Each method turns its arguments into a params object inside a
 * RequestBody, or passes a bare value, then calls IAccountService, IUserService or ILoginService.
 * The resulting Observable is composed with DefaultTransformer.io_main(). Passwords go through
 * DigestUtils.twiceMd5String before entering any params. Some methods also persist the returned
 * user, either to CurUserInfoCache in memory followed by a disk copy through LocalCacheManager, or
 * to UnicornCurUserInfoCache. The remaining methods return the response untouched and leave any
 * caching to the caller.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.EasyLoginParams;
import com.alnolio.pitaya.mvp.model.api.params.JGOnceLoginParams;
import com.alnolio.data.network.request.mine.params.LoginMobileParams;
import com.alnolio.pitaya.mvp.model.api.params.LoginTokenParams;
import com.alnolio.data.network.request.mine.params.LoginWechatParams;
import com.alnolio.pitaya.mvp.model.api.params.ResetParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeCheckParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeLoginParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindWetchatParams;
import com.alnolio.pitaya.verifycode.CommonVerifyCodeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@ActivityScope
public class PitayaLoginModel extends CommonVerifyCodeModel implements PitayaLoginContract.Model {
    /**
     * loginWithMobile and easylogin read mApplication when a response arrives, not when the chain
     * is built. Those calls therefore rely on onDestroy not having run before the response comes
     * back.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is passed up to CommonVerifyCodeModel. Every method below reaches the
     * services through the inherited mRepositoryManager.
     */
    @Inject
    public PitayaLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<Boolean> loginWithMobile(String mobile, String pwd) {
        // The params hold the digest of pwd rather than the raw password.
        LoginMobileParams params = new LoginMobileParams(mobile, DigestUtils.twiceMd5String(pwd));
        RequestBody body = new RequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .loginWithMobile(body)
                .map(userInfoBean -> {
                            // The isPersonal flag is stored under its own key before the whole
                            // bean is saved to the Unicorn cache. map then replaces the bean with
                            // true, so subscribers learn only that the login succeeded. A failed
                            // request, or an exception thrown in these writes, arrives as onError.
                            UnicornDataHelper.setIntergerSF(mApplication, "CACHE_IS_PERSONAL", userInfoBean.isPersonal);
                            UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, userInfoBean);
                            return true;
                        }
                )
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<BaseResponse> bindWechat(String openId) {
        // This is the one call in the class sent to IUserService. The openId is only wrapped, and
        // the BaseResponse is returned without touching any cache.
        BindWetchatParams bindWetchatParams = new BindWetchatParams(openId);
        RequestBody body = new RequestBody(bindWetchatParams);

        return mRepositoryManager
                .obtainRetrofitService(IUserService.class)
                .bindWetchat(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> jgOnceLogin(String registerId) {
        // registerId is wrapped in JGOnceLoginParams. The returned UserInfoBean is not cached
        // here, unlike in getUserInfo or loginWithWexin.
        JGOnceLoginParams params = new JGOnceLoginParams(registerId);
        RequestBody body = new RequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .jgOnceLogin(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Response> resetPassword(String mobile, String newPwd, String verifyCode, String repeatPwd, String uuid, int codeType) {
        // ResetParams is built from mobile, uuid, verifyCode and the digest of repeatPwd.
        ResetParams resetParams = new ResetParams(mobile, uuid, verifyCode, DigestUtils.twiceMd5String(repeatPwd));
        RequestBody body = new RequestBody(resetParams);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .resetPassword(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Boolean> verifyCodeLogin(String mobile, String countryCode, String code, String password) {
        // countryCode is sent alongside the mobile number and code. Only the password is digested.
        RequestBody body = new RequestBody(new VerifyCodeLoginParams(mobile, countryCode, code, DigestUtils.twiceMd5String(password)));
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .verifyCodeLogin(body)
                .map(userInfoBean -> {
                    // Order matters here. The response is loaded into memory first, and the disk
                    // copy is taken from CurUserInfoCache.toUserInfoBean(), so what reaches disk
                    // is the memory cache's snapshot rather than the raw response.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<Boolean> verifyCodeLogin2(String mobile, String countryCode, String code, String password) {
        // Sends the same request as verifyCodeLogin, but any successful response is mapped
        // straight to true and nothing is cached. Whatever user is already stored stays as it was.
        RequestBody body = new RequestBody(new VerifyCodeLoginParams(mobile, countryCode, code, DigestUtils.twiceMd5String(password)));
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .verifyCodeLogin(body)
                .map(userInfoBean -> true)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // Uses the same memory-then-disk caching as verifyCodeLogin, but the original
                    // response bean, not the cached snapshot, is passed on to the caller.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> loginByToken(String XToken, String registrationId) {
        // The token and registration id are sent as given, with no digest, and nothing is cached.
        RequestBody body = new RequestBody(new LoginTokenParams(XToken, registrationId));
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .loginByToken(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 独角兽登录
     */
    @Override
    public Observable<UnicornUserInfoBean> easylogin(String alias, String tenant, String phone, String password, String registerId) {
        // The password is digested. doOnNext saves the bean to the Unicorn cache using
        // mApplication and still passes the same bean on, so the caller receives the full
        // UnicornUserInfoBean.
        EasyLoginParams params = new EasyLoginParams(alias, tenant, phone, DigestUtils.twiceMd5String(password), registerId);
        RequestBody body = new RequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .easylogin(body)
                .doOnNext(userInfoBean ->
                        UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, userInfoBean))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> loginWithWexin(String code) {
        // The code is wrapped in LoginWechatParams. Caching follows the same memory-then-disk
        // order as getUserInfo, and the response bean itself is returned.
        RequestBody body = new RequestBody(new LoginWechatParams(code));
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .loginWithWexin(body)
                .map(userInfoBean -> {
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<WxLoginBean> loginWithWexinWithCode(String code) {
        // Unlike loginWithWexin, the code goes to the service as a bare argument with no
        // RequestBody, and the WxLoginBean is returned without caching.
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .loginWithWexinWithCode(code)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> checkVerifyCode(String smsCode, String sms_type, String sms_sessionId, int codeType, String countryCode) {
        // All five arguments go into VerifyCodeCheckParams unchanged.
        VerifyCodeCheckParams params = new VerifyCodeCheckParams(smsCode, sms_type, sms_sessionId, codeType, countryCode);
        RequestBody body = new RequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .checkVerifyCode(body)
                .map(verifyCodeBean -> {
                    // The whole VerifyCodeBean is handed to LocalCacheManager.cacheUserInfo before
                    // it is passed on unchanged. If that call throws, the subscriber gets onError
                    // instead of the bean.
                    LocalCacheManager.cacheUserInfo(verifyCodeBean);
                    return verifyCodeBean;
                })
                .compose(DefaultTransformer.io_main());
    }


    //退出登录
    @Override
    public Observable<Response> logout() {
        // Only calls the account logout endpoint. No cache is cleared here, so any local cleanup
        // falls to the caller.
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> logoutUnicorn() {
        // Calls ILoginService's logout, a different endpoint from the one used by logout() above,
        // and likewise leaves the caches untouched.
        return mRepositoryManager
                .obtainRetrofitService(ILoginService.class)
                .logout()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> onceLogin(String registrationId) {
        // registrationId is passed as a bare argument, and the returned UserInfoBean is not cached
        // here.
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .onceLogin(registrationId)
                .compose(DefaultTransformer.io_main());
    }

}
