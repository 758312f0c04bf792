/*
 * Presenter for an achievement screen that loads commission data and a system variable through two
 * injected data stores, and opens a link in a browser through SystemService. Each load keeps its
 * own Subscription field, so the two requests are tracked separately. Starting a load again, or
 * calling onDestroy, hands the earlier subscription to unsubscription first. Results reach the
 * AchievementView only while mViewCallback is non-null.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.bean.clerk.CommissionDataBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.clerk.mine.modelview.AchievementView;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class AchievementHelper extends BasePresenter<AchievementView> {
    @Inject
    ClerkMineDataStore clerkMineDataStore;
    /**
     * Holds the latest commissionDataInfo request, kept apart from mSettingSubscription so that
     * releasing one load never touches the other.
     */
    private Subscription mSubscription;
    @Inject
    SettingDataStore mSettingDataStore;
    private Subscription mSettingSubscription;
    @Inject
    SystemService mSystemService;

    @Inject
    public AchievementHelper() {
    }

    public void commissionDataInfo() {
        // Hands the earlier subscription to unsubscription before the field is overwritten,
        // because after the assignment it could no longer be reached.
        unsubscription(mSubscription);
        mSubscription = clerkMineDataStore.commissionDataInfo().subscribe(new CloudSubscriber<CommissionDataBean>() {
            @Override
            public void onSuccessful(CommissionDataBean bean) {
                // The view may be gone by the time the response arrives, so both callbacks check
                // mViewCallback and otherwise drop the result.
                if (null != mViewCallback) {
                    mViewCallback.getAchievementSucc(bean);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (null != mViewCallback) {
                    mViewCallback.getAchievementFail(error.getMessage());
                }
            }
        });
    }

    /**
     * Looks up the system variable keyed by tag_instro and, on success, passes the whole response
     * object to the view.
     */
    public void getIncomeDescriptionUrl(String tag_instro){
        unsubscription(mSettingSubscription);
        mSettingSubscription = mSettingDataStore.getSystemVariable(tag_instro).subscribe(new CloudSubscriber<SystemVariableResponse>() {
            @Override
            public void onSuccessful(SystemVariableResponse systemVariableResponse) {
                if(null != mViewCallback){
                    mViewCallback.onSystemVariableSucc(systemVariableResponse);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                // A failure is only logged, so the view is never told and keeps whatever state it
                // already had.
                DebugLog.d("获取微信分享信息失败=" +error.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both subscriptions are released, since either load may still be pending when the screen
        // closes.
        unsubscription(mSubscription);
        unsubscription(mSettingSubscription);
    }

    /**
     * Delegates straight to SystemService with the activity as context; no subscription is created
     * or stored.
     */
    public void start2Browser(BaseActivity context, String downUrl) {
        mSystemService.start2Browser(context,downUrl);
    }
}
