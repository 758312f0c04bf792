/*
 * Joins an MVPArms BaseActivity to Fragmentation by forwarding back presses, the fragment animator
 * and fragment loading to one SupportActivityDelegate created with the activity. onCreate fills
 * ARouter extras before the base class sets the screen up, then starts the delegate and may adjust
 * for the navigation bar. A single lazily created ProgressDialog serves showLoadingDialog,
 * hideLoadingDialog and isDialogShowing, and onDestroy dismisses it.
 */
package com.alnolio.pitaya.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl;

import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Base of the app's screens: an MVPArms activity (layout, component, presenter) that hosts
 * Fragmentation fragments, takes its route extras and shows a loading dialog.
 */
public abstract class MySupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {

    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting before super.onCreate fills the @Autowired fields first, so anything the base
        // onCreate runs already sees the route extras.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        // Read once, during onCreate; a subclass that returns false keeps its own bottom layout,
        // and changing the answer later has no effect.
        if (isHuaWeiMode()) {
            new SystemServiceImpl().huaWeiNavigationBar(this);
        }
    }

    /**
     * Whether the content is kept above an on-screen navigation bar (as Huawei phones show);
     * screens that lay out their own bottom panel return false.
     */
    protected boolean isHuaWeiMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a showing dialog does not outlive the window it was
        // attached to.
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onBackPressed() {
        // Routed through the delegate, which gives the fragments on the stack the first chance to
        // handle the press.
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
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

    /**
     * Runs the action after the pending fragment transactions, on the main thread.
     */
    public void post(Runnable runnable) {
        getWindow().getDecorView().post(runnable);
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        // A finishing activity gets no dialog at all, not even a created one.
        if (isFinishing()) {
            return;
        }
        // One dialog is reused for the activity's life; setMessage runs on every call, so the
        // no-argument form replaces any earlier text with none.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(message);
        // Calls are not counted: showing twice and hiding once leaves the dialog closed.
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
     * Null and already disposed subscriptions are ignored, so this can be called on a field that
     * was never set.
     */
    public void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
