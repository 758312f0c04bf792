package com.alnolio.pitaya.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.view.activity.base.modelview.AuthorView;
import com.alnolio.pitaya.view.activity.base.presenter.AuthorHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;

import javax.inject.Inject;

/**
 * Base of the old fragments: keeps the host activity, hands out the host's component and, once
 * the client is authorised (as in BaseActivity), calls authorSuccess to load the fragment's data.
 */
public abstract class BaseFragment extends Fragment implements AuthorView {

    protected Activity mActivity;

    @Inject
    protected DialogPlusHelper dialogPlusHelper;

    private AuthorHelper mAuthorHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs each time the view is (re)created, so a new view gets its data.
        if (mAuthorHelper == null) {
            mAuthorHelper = ((PitayaApp) mActivity.getApplication()).getApplicationComponent().authorHelper();
            mAuthorHelper.setBaseView(this);
        }
        mAuthorHelper.author();
    }

    /**
     * The component of the host activity, which implements HasComponent.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    @Override
    public void onAuthorSuccessListener() {
        authorSuccess();
    }

    protected void authorSuccess() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAuthorHelper != null) {
            mAuthorHelper.onDestroy();
            mAuthorHelper = null;
        }
    }
}
