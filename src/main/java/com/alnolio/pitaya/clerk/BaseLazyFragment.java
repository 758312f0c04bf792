/*
 * Base for fragments that inflate and bind their layout at once but delay loading data until they
 * are shown. loadIfVisible runs from onActivityCreated, setUserVisibleHint and onHiddenChanged. It
 * goes on only when the view exists, the fragment is visible and not hidden, and nothing has
 * loaded since the view was created. It then asks the application's AuthorHelper to authorise, and
 * the success callback calls authorSuccess. onDestroyView resets the flags and releases the helper
 * and bindings, so a recreated view loads again.
 */
package com.alnolio.pitaya.clerk;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.view.activity.base.modelview.AuthorView;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;

/**
 * Base of the clerk fragments: inflates getLayoutResId, binds the views, calls initViews, and
 * loads its data (authorSuccess) the first time it is visible, once the client is authorised.
 */
public abstract class BaseLazyFragment extends Fragment implements AuthorView {

    protected Context mContext;
    protected View mRootView;

    private Unbinder mUnbinder;
    private boolean mViewReady;
    private boolean mLoaded;
    private AuthorHelper mAuthorHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the container attaches the returned view itself.
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        // Bound before initViews so the bound fields are ready when subclasses set up their views.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint may already have run before this point and returned early because the
        // view was not ready; this call catches up.
        mViewReady = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (!mViewReady || mLoaded || !getUserVisibleHint() || isHidden()) {
            return;
        }
        // Set before the authorisation request, so later visibility changes cannot start a second
        // one.
        mLoaded = true;
        mAuthorHelper = ((PitayaApp) getActivity().getApplication()).getApplicationComponent().authorHelper();
        mAuthorHelper.setBaseView(this);
        mAuthorHelper.author();
    }

    @Override
    public void onAuthorSuccessListener() {
        // The reply may arrive after the fragment is no longer added, and then no data is loaded.
        if (isAdded()) {
            authorSuccess();
        }
    }

    /**
     * Loads the fragment's data; called once it is first shown, and again by refreshes.
     */
    protected abstract void authorSuccess();

    protected abstract void initViews(View rootView);

    public abstract int getLayoutResId();

    /**
     * The component of the host activity, which implements HasComponent.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the host activity does not implement HasComponent or its
        // component is not of componentType.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected void unSubscription(Subscription subscription) {
        // Null subscriptions and subscriptions that are already cancelled are skipped.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
        // Clearing mLoaded lets the next view created for this fragment load its data again.
        mLoaded = false;
        if (mAuthorHelper != null) {
            mAuthorHelper.onDestroy();
            mAuthorHelper = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
