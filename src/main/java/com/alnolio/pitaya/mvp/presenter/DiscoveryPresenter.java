/*
 * Backs the discovery screen: it fetches navigation-bar categories and caches each result, saves
 * or updates content, and fetches bank data, forwarding every result or failure to the view. The
 * four helpers are field-injected after the two-argument constructor runs. They are null inside
 * the constructor and usable only once injection has finished. Requests are bound to the view's
 * lifecycle through RxLifecycleUtils.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.DiscoveryContract;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DiscoveryPresenter extends BasePresenter<DiscoveryContract.Model, DiscoveryContract.View> {

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiscoveryPresenter(DiscoveryContract.Model model, DiscoveryContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers once the base class has torn down; they stay null afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private int mRequestCount;

    public void navigationBar(int status, String subjectId) {
        mRequestCount++;
        mModel.navigationBar(status, subjectId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CategoryBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The failure is shown to the view and also logged. Nothing is written to
                        // the cache, so any copy cached earlier for this status remains.
                        mRootView.navigationBarFail(e.message());
                        Logger.d(e.message());
                    }

                    // The cache key joins the fragment's simple class name, the literal
                    // "navigationBar" and status; status 2 gives
                    // "DiscoveryFragmentnavigationBar2". subjectId is not part of the key, so
                    // calls with the same status but different subjects overwrite one entry. The
                    // data is cached before the view is notified.
                    @Override
                    public void onNext(CategoryBean categoryBean) {
                        // 缓存导航栏数据
                        ACache.get(GlobalContext.getContext()).put(DiscoveryFragment.class.getSimpleName() + "navigationBar" + status, JSONHelper.toJson(categoryBean));
                        mRootView.navigationBarSuccess(categoryBean);
                    }
                });
    }

    /**
     * 创建或修改
     */
    public void saveOrUpdate(String bundleId, String content, int type) {
        // showLoading is attached before the lifecycle binding and hideLoading after it. The
        // indicator is hidden whether the save completes or fails.
        mModel.saveOrUpdate(bundleId, content, type)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures surface as a plain message rather than through a dedicated
                        // failure callback.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is not inspected; any successful emission counts as
                        // saved.
                        mRootView.saveOrUpdateSuccess();
                    }
                });
    }

    public void bank() {
        // Bank data is forwarded as received, with no loading indicator.
        mModel.bank()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BankBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBankFail(e.message());
                    }

                    @Override
                    public void onNext(BankBean bankBean) {
                        mRootView.onBankSuccess(bankBean);
                    }
                });
    }
}
