/*
 * Asks the model for bank data and passes either the bean or the failure message to the view. The
 * request is bound to the view's lifecycle. Only the error handler is field-injected, and
 * onDestroy releases it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人中心快捷页的计数
 */
@ActivityScope
public class PersonUtilPresenter extends BasePresenter<PersonUtilContract.Model, PersonUtilContract.View> {
    /**
     * Set after construction by PersonUtilPresenter_Factory. It is null while the constructor runs
     * and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonUtilPresenter(PersonUtilContract.Model model, PersonUtilContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments and keeps no result, so each call sends a new request. The view gets
     * onBankSuccess with the bean, or onBankFail with the message.
     */
    public void bank() {
        mModel.bank()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BankBean>(mErrorHandler) {
                    @Override
                    public void onNext(BankBean bankBean) {
                        mRootView.onBankSuccess(bankBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBankFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
