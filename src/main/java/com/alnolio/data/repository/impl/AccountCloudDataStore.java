/*
 * Network-backed AccountDataStore: each method wraps its arguments in a RequestBody, calls the
 * matching endpoint from RestService.from, and returns an Observable that subscribes on the io
 * scheduler and delivers on the Android main thread. Calls that sign in, register, reset the
 * password, or change the nickname or avatar also update CurUserInfoCache inside map and then
 * write CurUserInfoCache.toUserInfoBean() to disk through CacheManager, so memory and disk hold
 * the same user. These side effects run only when the server emits a value, because map is skipped
 * on error. The other calls pass the server response straight through.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.common.SplashBean;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.bean.mine.user.UserInfoBean;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.BaseParams;
import com.alnolio.data.network.request.mine.params.AvatarUploadParams;
import com.alnolio.data.network.request.mine.params.CouponCourseParams;
import com.alnolio.data.network.request.mine.params.LoginMobileParams;
import com.alnolio.data.network.request.mine.params.LoginWechatParams;
import com.alnolio.data.network.request.mine.params.ModifyNicknameParams;
import com.alnolio.data.network.request.mine.params.NoteParams;
import com.alnolio.data.network.request.mine.params.RegisterParams;
import com.alnolio.data.network.request.mine.params.SearchParams;
import com.alnolio.data.network.request.mine.params.VerifyCodeCheckParams;
import com.alnolio.data.network.request.mine.params.VerifyCodeQueryParams;
import com.alnolio.data.network.request.mine.service.iAccService;
import com.alnolio.data.network.request.pay.service.IpayService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.data.network.response.mine.VerifyCodeResponse;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DigestUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 用户，注册网络存储实现类
 */

public class AccountCloudDataStore implements AccountDataStore {

    /**
     * The constructor takes no arguments and is injected, so Dagger creates the store through
     * AccountCloudDataStore_Factory.
     */
    @Inject
    AccountCloudDataStore() {
    }

    @Override
    public Observable<UserInfoBean> loginWithCode(String code) {
        RequestBody requestBody = new RequestBody(new LoginWechatParams(code));
        return RestService.from(iAccService.class).loginWithCode(requestBody)
                .map(userInfoBean -> {
                    // Only isRegister == 0 touches the cache. For 1 the bean is returned
                    // unchanged, so the caller tells the two cases apart from the returned bean.
                    // Any other value is logged but still passed on.
                    if (0 == userInfoBean.isRegister) {
                        // 已注册
                        CurUserInfoCache.loadToMemory(userInfoBean);
                        // Memory is loaded first because the disk copy is built from the in-memory
                        // cache. Swapping the two calls would persist the previous user instead of
                        // this one.
                        CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    } else if (1 == userInfoBean.isRegister) {
                        // 未注册
                    } else {
                        DebugLog.e("微信登录接口的isRegister字段值未定义");
                    }
                    return userInfoBean;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> logout() {
        RequestBody requestBody = new RequestBody();
        // Logout is sent through IpayService with an empty RequestBody. This method leaves
        // CurUserInfoCache and the disk copy unchanged.
        return RestService.from(IpayService.class).logout(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> loginWithMobile(String mobile, String pwd) {
        // Only the value returned by DigestUtils.twiceMd5String(pwd) goes into the params, never
        // pwd itself. registerWithMobile and resetPwdWithMobile apply the same transform, so
        // changing it in one place but not the others would send different values for the same
        // password.
        RequestBody requestBody = new RequestBody(new LoginMobileParams(mobile, DigestUtils.twiceMd5String(pwd)));
        return RestService.from(iAccService.class).loginWithMobile(requestBody)
                .map(userInfoBean -> {
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    // The user bean is consumed here, so subscribers get only true and must read
                    // user fields from CurUserInfoCache.
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> queryVerifyCode(String mobile, int type) {
        RequestBody requestBody = new RequestBody(new VerifyCodeQueryParams(mobile, type));
        // The response content is ignored, and every emitted response becomes true.
        return RestService.from(iAccService.class).queryVerifyCode(requestBody)
                .map(baseResponse -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<VerifyCodeResponse> checkVerifyCode(String code, String mobile, int type, String openId, String qd) {
        VerifyCodeCheckParams verifyCodeCheckParams = new VerifyCodeCheckParams(code, mobile, type, qd);
        // openId is set after construction because the four-argument constructor has no slot for
        // it.
        verifyCodeCheckParams.openId = openId;
        RequestBody requestBody = new RequestBody(verifyCodeCheckParams);
        return RestService.from(iAccService.class).checkVerifyCode(requestBody)
                .map(verifyCodeResponse -> {
                    // A fresh UserInfoBean is filled with exactly these eight response fields.
                    // Anything else on the bean stays as UserInfoBean's constructor leaves it when
                    // it is loaded into memory.
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.avatar = verifyCodeResponse.avatar;
                    userInfoBean.expireTime = verifyCodeResponse.expireTime;
                    userInfoBean.nickname = verifyCodeResponse.nickname;
                    userInfoBean.token = verifyCodeResponse.token;
                    userInfoBean.userId = verifyCodeResponse.userId;
                    userInfoBean.sig = verifyCodeResponse.sig;
                    userInfoBean.qrCodeCard = verifyCodeResponse.qrCodeCard;
                    userInfoBean.isGainCondition = verifyCodeResponse.isGainCondition;
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    // Subscribers receive the raw response, not the copied bean.
                    return verifyCodeResponse;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> registerWithMobile(String messageId, String mobile, String pwd) {
        // messageId, mobile and the transformed password go into RegisterParams. The returned user
        // then replaces the cached one in memory and on disk, in the same order as login.
        RequestBody requestBody = new RequestBody(new RegisterParams(messageId, mobile, DigestUtils.twiceMd5String(pwd)));
        return RestService.from(iAccService.class).registerWithMobile(requestBody)
                .map(userInfoBean -> {
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> resetPwdWithMobile(String messageId, String mobile, String pwd) {
        // Reset builds the same RegisterParams as registration. Like registration, it replaces the
        // cached user with the one the server returns.
        RequestBody requestBody = new RequestBody(new RegisterParams(messageId, mobile, DigestUtils.twiceMd5String(pwd)));
        return RestService.from(iAccService.class).resetPwdWithMobile(requestBody)
                .map(userInfoBean -> {
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> initNickname(String nickname) {
        RequestBody requestBody = new RequestBody(new ModifyNicknameParams(nickname));
        return RestService.from(iAccService.class).initNickname(requestBody)
                .map(baseResponse -> {
                    // Only the nickname is changed in memory, and then the whole snapshot is
                    // rewritten to disk. The value stored is the local argument, not anything
                    // echoed by the server.
                    CurUserInfoCache.nickname = nickname;
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> modifyNickname(String nickname) {
        RequestBody requestBody = new RequestBody(new ModifyNicknameParams(nickname));
        return RestService.from(iAccService.class).modifyNickname(requestBody)
                .map(baseResponse -> {
                    // This is the same local update as initNickname; the two differ only in the
                    // iAccService endpoint they call.
                    CurUserInfoCache.nickname = nickname;
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AvatarUploadResponse> uploadAvatarImg(String imgBase64) {
        RequestBody requestBody = new RequestBody(new AvatarUploadParams(imgBase64));
        return RestService.from(iAccService.class).uploadAvatarImg(requestBody)
                .map(avatarUploadResponse -> {
                    // The avatar cached is the one returned in the response, not the uploaded
                    // Base64 data.
                    CurUserInfoCache.avatar = avatarUploadResponse.avatar;
                    CacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return avatarUploadResponse;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> checkMobile(String mobile) {
        // RegisterParams is built here from the mobile alone. The BaseResponse is returned without
        // mapping, so the caller inspects it itself.
        RequestBody requestBody = new RequestBody(new RegisterParams(mobile));
        return RestService.from(iAccService.class).checkMobile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SplashBean> advertisement() {
        // This is the only call in this store that passes no RequestBody.
        return RestService.from(iAccService.class).advertisement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NoteResponse> listNote(int pageSize, int currentPage) {
        // BaseParams receives currentPage first and pageSize second, the reverse of this method's
        // own parameter order.
        RequestBody requestBody = new RequestBody(new BaseParams(currentPage, pageSize));
        return RestService.from(iAccService.class).listNote(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NoteResponse> listNote(String noteKeyword) {
        RequestBody requestBody = new RequestBody(new SearchParams(noteKeyword));
        // The keyword overload calls searchListNote rather than listNote and sends no paging
        // values.
        return RestService.from(iAccService.class).searchListNote(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> deleteNote(String noteId) {
        RequestBody requestBody = new RequestBody(new NoteParams(noteId));
        return RestService.from(iAccService.class).deleteNote(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        // The unread-count request sends an empty RequestBody and passes the server's
        // UnreadNumBean through unchanged.
        RequestBody requestBody = new RequestBody();
        return RestService.from(iAccService.class).getUnReadNum(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HomeCourseBean> listCouponCourse(String userCouponId) {
        // Only the user coupon id is sent. The course list comes back as a HomeCourseBean with no
        // local caching.
        RequestBody requestBody = new RequestBody(new CouponCourseParams(userCouponId));
        return RestService.from(iAccService.class).listCouponCourse(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
