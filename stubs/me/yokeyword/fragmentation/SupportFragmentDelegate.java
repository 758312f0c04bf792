/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served by any registry: written from this app's callers. */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * Does the work of an ISupportFragment (which must be a support Fragment). The fragment forwards
 * onResume, onPause, onHiddenChanged, setUserVisibleHint and onDestroyView here; the delegate
 * calls onSupportVisible / onSupportInvisible as the fragment comes into and out of view, and
 * passes the change on to its child fragments.
 */
public class SupportFragmentDelegate {
    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private boolean mSupportVisible;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.mSupport = support;
        this.mFragment = (Fragment) support;
    }

    public void onResume() {
        if (!mSupportVisible && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisibility();
    }

    public void onDestroyView() {
        mSupportVisible = false;
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Transactions.loadRootFragment(mFragment.getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        Transactions.loadMultipleRootFragment(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows and hides among this fragment's children. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Transactions.showHideFragment(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Looks among the fragments of this fragment's own fragment manager. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mFragment.getFragmentManager() == null ? null
                : Transactions.findFragment(mFragment.getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return Transactions.findFragment(mFragment.getChildFragmentManager(), fragmentClass);
    }

    private void updateVisibility() {
        if (!mFragment.isResumed()) {
            return;
        }
        boolean visible = shouldBeVisible();
        if (visible != mSupportVisible) {
            dispatchSupportVisible(visible);
        }
    }

    private boolean shouldBeVisible() {
        if (mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return !parent.isHidden() && parent.getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            mSupport.onSupportVisible();
        } else {
            mSupport.onSupportInvisible();
        }
        if (!mFragment.isAdded()) {
            return;
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment && child.isResumed()) {
                ((ISupportFragment) child).getSupportDelegate().updateVisibility();
            }
        }
    }
}
