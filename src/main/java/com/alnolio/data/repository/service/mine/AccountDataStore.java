package com.alnolio.data.repository.service.mine;

import com.alnolio.data.bean.common.SplashBean;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.bean.mine.user.UserInfoBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.AvatarUploadResponse;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.data.network.response.mine.VerifyCodeResponse;

import rx.Observable;

/**
 * Login, registration, verification code, note and profile calls. listNote is overloaded: one
 * version pages with two ints, the other filters by courseId.
 */
public interface AccountDataStore {


    /**
     * 手机号+验证码登录
     * @param mobile 手机号
     * @param verfiyCode 验证码
     * @return Observable<Boolean>
     */
    Observable<Boolean> loginWithMobile(String mobile, String verfiyCode);

    /**
     * 注销
     */
    Observable<Boolean> logout();

    /**
     * 手机号注册
     * @param mobile 手机号
     * @param verfiyCode 验证码
     * @param pwd 用户密码
     * @return Observable<Boolean>
     */
    Observable<Boolean> registerWithMobile(String mobile, String verfiyCode, String pwd);

    /**
     * 完善用户信息
     * @param nickName 用户昵称
     * @return Observable<Boolean>
     */
    Observable<Boolean> initNickname(String nickName);

    /**
     * 修改用户昵称
     */
    Observable<Boolean> modifyNickname(String nickName);

    /**
     * 重置密码
     * @param mobile 手机号
     * @param verifyCode 验证码
     * @param pwd 用户密码
     * @return Observable<Boolean>
     */
    Observable<Boolean> resetPwdWithMobile(String mobile, String verifyCode, String pwd);

    /**
     * 请求发送验证码
     * @param mobile 手机号
     * @param type 发送验证码类型  1:注册 2:登陆 3:绑定 4:重置密码
     * @return Observable<Boolean>
     */
    Observable<Boolean> queryVerifyCode(String mobile, int type);

    /**
     * 获取我的消息的信息
     * @return Observable<UnreadNumBean>
     */
    Observable<UnreadNumBean> getUnReadNum();


    /**
     * 获取 所有课程笔记
     */
    Observable<NoteResponse> listNote(int page, int pageSize);

    /**
     *获取与该课程相关的所有笔记
     * @param courseId 课程ID
     * @return Observable<NoteResponse>
     */
    Observable<NoteResponse> listNote(String courseId);


    /**
     * Unlike most calls here, the result is a BaseResponse rather than a Boolean.
     */
    Observable<BaseResponse> deleteNote(String id);


    /**
     * bizType is an int code; outTradeNo and tradeSign are sent together with the mobile and code.
     */
    Observable<VerifyCodeResponse> checkVerifyCode(String mobile, String code, int bizType, String outTradeNo, String tradeSign);

    /**
     * Same signature as ClerkMineDataStore.uploadAvatarImg; imagePath is a path string, not image
     * bytes.
     */
    Observable<AvatarUploadResponse> uploadAvatarImg(String imagePath);

    /**
     * loginWithMobile yields a Boolean, but this login yields a UserInfoBean.
     */
    Observable<UserInfoBean> loginWithCode(String code);

    Observable<BaseResponse> checkMobile(String mobile);

    Observable<SplashBean> advertisement();

    /**
     * 获取优惠券的课程
     * @param couponId 优惠券ID
     */
    Observable<HomeCourseBean> listCouponCourse(String couponId);
}
