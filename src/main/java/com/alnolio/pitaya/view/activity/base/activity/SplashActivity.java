/*
 * Holds the splash screen for two seconds while it asks for an advertisement, logs into IM for a
 * signed-in user and registers push for a signed-out one. When the timer fires, it opens the ad
 * screen if an ad has arrived; otherwise it opens the guide on first run or a home screen by role.
 * It also serves as the view for MsgCenterHelper. For role 10000, IM login success leads to an
 * unread-count request, and the server counts and IM conversations then set
 * PitayaApp.UNREAD_STATUS. Injection must finish before any helper is called.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.common.SplashBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.clerk.chat.model.NomalConversation;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.view.activity.base.modelview.SplashView;
import com.alnolio.pitaya.view.activity.base.presenter.SplashHelper;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.MsgCenterView;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity implements SplashView, MsgCenterView {

    @Inject SplashHelper mHelper;
    @Inject MsgCenterHelper mMsgCenterHelper;

    @BindView(R.id.ll_splash) ViewGroup mViewGroup;
    @BindView(R.id.iv_splash_bg) ImageView mSplashBg;
    @BindView(R.id.load_iv) ImageView mLoadIv;
    private Subscription mSubscription;
    private SplashBean mSplashBean;
    private int mOnlineUnreadNum;//用于判断首页是否有小圆点，线上点评也是
    private int mStudyLeaderUnreadNum;//用于判断首页是否有小圆点
    /**
     * Stays empty until getUnreadNumSuccess receives a clerkUserId. While empty, onlineDataDeal
     * alone sets UNREAD_STATUS; once set, studyDataDeal decides from the combined count.
     */
    private String studyLeaderIdentify = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Both helpers are null until injected, and setBaseView is what routes their callbacks to
        // this activity, so this must precede advertisement and loginIm.
        initInjector();

        // The result comes back through getAdSucc or getAdFail and only counts if it arrives
        // before the timer fires; a later ad is not shown.
        mHelper.advertisement();

        loginIm();

        registerXGPush();

        // After 2000 ms the callback runs on the main thread and reads mSplashBean as it stands
        // then. The subscription is kept so onDestroy can cancel a pending timer.
        mSubscription = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    if (mSplashBean != null) {
                        AdActivity.getAdIntent(this, mSplashBean);
                    } else {
                        goNext();
                    }
                });
    }

    private void initInjector() {
        // Builds the account component on top of the application component, fills the @Inject
        // fields, then attaches this activity to both helpers.
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
        mHelper.setBaseView(this);
        mMsgCenterHelper.setBaseView(this);
    }

    private void registerXGPush() {
        // Push is registered only when no user is signed in.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            XGPushManager.registerPush(this, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    // Retries once without a callback, so a second failure is not retried.
                    XGPushManager.registerPush(SplashActivity.this);
                }
            });
        }
    }

    private void loginIm() {
        // Does nothing when signed out. Role 10000 logs in with the user id and signature and asks
        // for unread counts on success; any other role logs in with the clerk id and signature
        // under type 20 and shows a toast on failure.
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
                IMLoginService.loginIm(10000, CurUserInfoCache.userId,
                        CurUserInfoCache.userSig,
                        new IMLoginService.IMLoginCallBack() {
                            @Override
                            public void onSuccess() {
                                mMsgCenterHelper.getUnReadNum();
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
            } else {
                IMLoginService.loginIm(20, CurClerkUserInfo.clerkUserId, CurClerkUserInfo.sig, new IMLoginService.IMLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        DebugLog.d("success");
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showShortToast(getString(R.string.hint_login_fail));
                    }
                });
            }
        }
    }

    private void goNext() {
        // The flag is written by GuideActivity.onUseClick; until then the guide is opened instead
        // of a home screen.
        boolean isGuideShown = SPUtil.getBoolean("NO_FIRST_GUIDE", false);
        if (isGuideShown) {
            Intent intent;
            if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
                intent = new Intent(this, HomeActivity.class);
            } else {
                intent = new Intent(this, ClerkHomeActivity.class);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer if it has not fired, so no navigation starts from a destroyed
        // activity.
        unsubscribe(mSubscription);
        mMsgCenterHelper.onDestroy();

    }

    @Override
    public void getAdSucc(SplashBean bean) {
        // Stored only for the timer callback to read.
        mSplashBean = bean;
    }

    @Override
    public void getAdFail(String msg) {
        Logger.i(msg);
    }

    /**
     * 分析获取到的点评消息
     */
    @Override
    public void onlineDataDeal(TIMMessage timMessage) {
        // Messages from system conversations are skipped; the count comes from the helper's online
        // conversation, not from the message.
        if (timMessage.getConversation().getType() != TIMConversationType.System) {
            NomalConversation nomalConversation = mMsgCenterHelper.getOnlineConversation();
            mOnlineUnreadNum = (int) nomalConversation.getUnreadNum();
            // When a study leader is known, this result is left to studyDataDeal, which adds both
            // counts.
            if (TextUtils.isEmpty(studyLeaderIdentify)) {
                if (mOnlineUnreadNum == 0) {
                    PitayaApp.UNREAD_STATUS = false;//没有未读消息
                } else {
                    PitayaApp.UNREAD_STATUS = true;//有未读消息
                }
            }
        }
    }

    @Override
    public void studyDataDeal(TIMMessage timMessage) {
        if (timMessage != null && timMessage.getConversation().getType() != TIMConversationType.System) {
            NomalConversation nomalConversation = mMsgCenterHelper.getStudyConversation();
            mStudyLeaderUnreadNum = (int) nomalConversation.getUnreadNum();
            // For example, 2 online unread plus 0 study unread gives 2, so UNREAD_STATUS becomes
            // true; only 0 + 0 clears it.
            int unReadNum = mOnlineUnreadNum + mStudyLeaderUnreadNum;
            if (unReadNum == 0) {
                PitayaApp.UNREAD_STATUS = false;//没有未读消息
            } else {
                PitayaApp.UNREAD_STATUS = true;//有未读消息
            }
        }
    }

    @Override
    public void updateMessage(TIMMessage msg) {

    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean bean) {
        // Any non-zero server count sets the flag at once and the IM conversations are never
        // loaded. Only when all three are zero are the online and study-leader conversations
        // loaded, and their callbacks then decide the flag.
        if (bean.commentCount == 0 &&//评论未读数
                bean.approveCount == 0 &&//点赞未读数
                bean.systemMsgCount == 0) {//系统消息未读数
            if(!TextUtils.isEmpty(bean.identifier)){
                mMsgCenterHelper.initOnlineDatas(bean.identifier);
            }
            if(!TextUtils.isEmpty(bean.clerkUserId)){
                // Stored before initStudyLeaderDatas so onlineDataDeal sees a non-empty id and
                // leaves the decision to studyDataDeal.
                studyLeaderIdentify = bean.clerkUserId;
                mMsgCenterHelper.initStudyLeaderDatas(studyLeaderIdentify);
            }
        } else {
            PitayaApp.UNREAD_STATUS = true;//有未读消息
        }
    }

    @Override
    public void getUnreadNumFail(String msg) {

    }
}
