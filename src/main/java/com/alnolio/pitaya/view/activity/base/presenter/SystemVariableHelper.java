/*
 * Looks up one system variable by key through the setting store and reports either the response or
 * the error message to a SystemVariableView. Each lookup first calls onDestroy, which releases the
 * previous request held in the shared subscription field. As a result, only the latest key's
 * request is tracked.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;

import javax.inject.Inject;

import rx.Subscription;

public class SystemVariableHelper extends BasePresenter<SystemVariableView>{
    @Inject
    SettingDataStore mSettingDataStore;
    /**
     * Shared between getSystemVariable and onDestroy; it holds only the most recent lookup.
     */
    Subscription mSubscription;

    @Inject
    public SystemVariableHelper() {
    }

    public void getSystemVariable(String key){
        // onDestroy is reused here only for its unsubscription. It doesn't detach the view, so the
        // helper stays usable after this call.
        onDestroy();
        mSubscription = mSettingDataStore.getSystemVariable(key)
                .subscribe(new CloudSubscriber<SystemVariableResponse>() {
                    @Override
                    public void onSuccessful(SystemVariableResponse systemVariableResponse) {
                        if (mViewCallback != null){
                            mViewCallback.onSystemVariableSuccess(systemVariableResponse);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        // Only the message reaches the view; the error code is dropped here.
                        if (mViewCallback != null){
                            mViewCallback.onSystemVariableFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
