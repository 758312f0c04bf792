/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's MVP screens. onCreate registers the screen with the event bus, lets it build
 * its component (which injects mPresenter), sets the layout that initView names and binds its
 * views, then calls initData. onDestroy ends the bound streams, unbinds, unregisters and destroys
 * the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    private final Subject<Object> mLifecycleSubject = PublishSubject.create();
    private Unbinder mUnbinder;
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(this);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @NonNull
    @Override
    public Subject<Object> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /** Builds the screen's component and injects the screen. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout to show, or 0 when the screen sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /** Called once the layout is set and bound. */
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
