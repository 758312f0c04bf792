/*
 * Presenter for the phone-number account flows: requesting a verification code, checking it,
 * registering or resetting the password, setting a nickname, and checking whether a mobile number
 * can be used. Each call strips spaces from the number, subscribes to an AccountDataStore
 * observable and forwards success or failure to mViewCallback when a view is attached.
 * checkVerifyCode stores the returned messageId, which registerWithMobile and resetPwdWithMobile
 * then send, so a successful check must come before either of them. checkMobile runs on its own
 * subscription, and onDestroy releases both subscriptions.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.VerifyCodeResponse;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.RegisterView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterHelper extends BasePresenter<RegisterView> {

    /**
     * Filled in by RegisterHelper_MembersInjector after construction, so it is still null inside
     * the constructor.
     */
    @Inject
    AccountDataStore mAccountDataStore;

    /**
     * Empty on purpose: the data store arrives through member injection, so nothing here may use
     * it.
     */
    @Inject
    RegisterHelper() {
    }

    /**
     * Shared by the five main calls, so starting any one of them hands the request still in flight
     * to unsubscription first.
     */
    private Subscription mSubscription;
    /**
     * Used only by checkMobile, so that check never interrupts a code, register, reset or nickname
     * request.
     */
    private Subscription mSubscribe;


    /**
     * Starts null and is set only when checkVerifyCode succeeds; register and reset send whatever
     * value is held at that moment.
     */
    private String mMessageId;

    /**
     * 获取验证码
     *
     * @param mobile
     */
    public void queryVerifyCode(String mobile, int flag) {

        // Releases the previous request before a new one is stored in the same field.
        unsubscription(mSubscription);
        // The regex " " matches single spaces only, so "123 4567 8901" becomes "12345678901" while
        // tabs or dashes stay; a null mobile throws before any request is made.
        mSubscription = mAccountDataStore.queryVerifyCode(mobile.replaceAll(" ", ""), flag).subscribe(new CloudSubscriber<Boolean>() {
            @Override
            public void onSuccessful(Boolean aBoolean) {
                // The view may already be detached when the result arrives, so the callback is
                // skipped rather than called on null.
                if (mViewCallback != null) {
                    mViewCallback.onQueryVerifyCodeSucc( );
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    // The server error code and message are passed through unchanged so the view
                    // can choose its own text.
                    mViewCallback.onQueryVerifyCodeFail(error.getErrorCode() , error.getMessage());
                }
            }
        });

    }

    /**
     * 验证验证码
     *
     * @param code
     * @param mobile
     */
    public void checkVerifyCode(String code, String mobile,String openId,int type, String qd) {

        unsubscription(mSubscription);
        mSubscription = mAccountDataStore.checkVerifyCode(code, mobile.replaceAll(" ", ""),type,openId, qd).subscribe(new CloudSubscriber<VerifyCodeResponse>() {
            @Override
            public void onSuccessful(VerifyCodeResponse verifyCodeResponse) {

                // Stored before the view is notified, so a view that calls registerWithMobile
                // straight from the callback already sends the new id.
                mMessageId = verifyCodeResponse.messageId;

                if (mViewCallback != null) {
                    mViewCallback.onCheckVerifyCodeSucc(verifyCodeResponse);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    mViewCallback.onCheckVerifyCodeFail(error.getErrorCode() , error.getMessage());
                }
            }
        });

    }


    /**
     * 注册
     */
    public void registerWithMobile(String mobile, String pwd) {

        unsubscription(mSubscription);
        // Sends the messageId saved by the last successful checkVerifyCode.
        mSubscription = mAccountDataStore.registerWithMobile(mMessageId, mobile.replaceAll(" ", "") , pwd).subscribe(new CloudSubscriber<Boolean>() {
            @Override
            public void onSuccessful(Boolean aBoolean) {
                if (mViewCallback != null) {
                    mViewCallback.onRegisterSucc( );
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    mViewCallback.onRegisterFail(error.getErrorCode() , error.getMessage());
                }
            }
        });

    }

    /**
     * 重置密码
     * @param mobile
     * @param pwd
     */
    public void resetPwdWithMobile(String mobile, String pwd) {

        unsubscription(mSubscription);
        // Uses the same saved messageId as registration, so a reset also depends on a prior
        // successful code check.
        mSubscription = mAccountDataStore.resetPwdWithMobile(mMessageId, mobile.replaceAll(" ", "") , pwd).subscribe(new CloudSubscriber<Boolean>() {
            @Override
            public void onSuccessful(Boolean aBoolean) {
                if (mViewCallback != null) {
                    mViewCallback.onResetPwdSucc( );
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    mViewCallback.onResetPwdFail(error.getErrorCode() , error.getMessage());
                }
            }
        });

    }

	/**
	 * 修改昵称
	 * @param nickName
	 */
	public void modifyNickname(String nickName) {

        unsubscription(mSubscription);
        // The nickname is sent as given; unlike the mobile number, no spaces are stripped.
        mSubscription = mAccountDataStore.initNickname(nickName).subscribe(new CloudSubscriber<Boolean>() {
            @Override
            public void onSuccessful(Boolean aBoolean) {
                if (mViewCallback != null) {
                    mViewCallback.onModifyNicknameSucc();
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    mViewCallback.onModifyNicknameFail(error.getErrorCode() , error.getMessage());
                }
            }
        });
	}

    public void checkMobile(String mobile){

        unsubscription(mSubscribe );
        // String.replace is literal rather than a regex, but it has the same effect here: every
        // space is removed.
        mSubscribe = mAccountDataStore.checkMobile(mobile.replace(" " , "")).subscribe(new CloudSubscriber<BaseResponse>() {
            // Success is ignored; only a failure reaches the view, so the view treats silence as
            // an accepted number.
            @Override
            public void onSuccessful(BaseResponse baseResponse) {
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    mViewCallback.onCheckMobileResponseListener(error.getErrorCode(), error.getMessage());
                }
            }
        });

    }

    @Override
    public void onDestroy() {

        // Both pending subscriptions are cancelled here.
        unsubscription(mSubscription);
        // mSubscribe is released separately because checkMobile never stores its request in
        // mSubscription.
        unsubscription(mSubscribe);
    }

}
