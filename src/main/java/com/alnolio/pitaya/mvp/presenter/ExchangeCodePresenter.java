/*
 * Redeems a course code in one of two ways, exchangeCode or koulingeCode. Each builds the matching
 * model request and passes it to redeem. redeem shows loading while the request runs and turns the
 * outcome into onExchangeCodeSuccess or onExchangeCodeFail on the view.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 兑换码 / 口令领取课程
 */
@ActivityScope
public class ExchangeCodePresenter extends BasePresenter<ExchangeCodeContract.Model, ExchangeCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ExchangeCodePresenter(ExchangeCodeContract.Model model, ExchangeCodeContract.View rootView) {
        super(model, rootView);
    }

    public void exchangeCode(String code) {
        redeem(mModel.exchangeCode(code));
    }

    public void koulingeCode(String code) {
        redeem(mModel.kouLingCode(code));
    }

    /**
     * Both code types share this subscription path, so they behave the same on the view. The
     * returned ExchangeBean is never read; its arrival alone counts as success.
     */
    private void redeem(Observable<ExchangeBean> request) {
        request.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ExchangeBean>(mErrorHandler) {
                    @Override
                    public void onNext(ExchangeBean bean) {
                        mRootView.onExchangeCodeSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onExchangeCodeFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods pass mErrorHandler on, so they should not be called after this
        // point.
        this.mErrorHandler = null;
    }
}
