/*
 * Joins an MVPArms BaseFragment to Fragmentation by forwarding resume, pause, hidden and
 * user-visible-hint changes to one SupportFragmentDelegate, which works out from them when to call
 * onSupportVisible and onSupportInvisible. Subscriptions handed to addDispose collect in a
 * CompositeDisposable that onDestroyView clears, together with dismissing the lazily created
 * ProgressDialog. ARouter fills @Autowired arguments in onCreate before the base class runs.
 */
package com.alnolio.pitaya.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Base of the app's fragments: an MVPArms fragment (view, component, presenter) that tells when it
 * becomes visible, hosts child fragments, takes its route arguments and shows a loading dialog.
 */
public abstract class MySupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {

    final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    private ProgressDialog mLoadingDialog;

    /**
     * clear, unlike dispose, leaves the container usable, so a fragment whose view is rebuilt can
     * keep adding subscriptions.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of the four forwards feeds the delegate's visibility tracking; dropping one leaves
        // onSupportVisible and onSupportInvisible out of step with the screen.
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // The dialog and subscriptions go before super.onDestroyView, so pending callbacks are cut
        // off while the views still exist.
        hideLoadingDialog();
        unDispose();
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    /**
     * Empty hooks for subclasses to override; the delegate calls them as visibility changes.
     */
    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /**
     * Final so every subclass reports the delegate's own visibility state.
     */
    @Override
    public final boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mDelegate.findFragment(fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return mDelegate.findChildFragment(fragmentClass);
    }

    public void showLoadingDialog() {
        // Before attach or after detach there is no activity to own the dialog and the call does
        // nothing; unlike the activity's version, it takes no message.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * Keeps the subscription until unDispose or the fragment's view is destroyed.
     */
    public void addDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void unDispose() {
        // Disposes everything added so far and empties the container; onDestroyView calls it too.
        mDisposables.clear();
    }

    public void unSubscrible(Disposable disposable) {
        // Independent of the composite: a subscription also passed to addDispose stays in it,
        // already disposed, until unDispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
