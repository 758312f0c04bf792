/*
 * Hosts SecKillFragment under a title bar and has no presenter of its own. initData sets the title
 * and back action, then loads the fragment into af_fragment.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.mvp.ui.fragment.SecKillFragment;

/**
 * 限时秒杀：标题栏下承载 SecKillFragment
 */
public class SecKillActivity extends MySupportActivity<IPresenter> {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    public static void openSecKillActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SecKillActivity.class));
    }

    /**
     * Left empty: this screen builds no Dagger component, so nothing is injected into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sec_kill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setTitle("限时秒杀");
        mTitleBarView.setBackListener(v -> finish());
        // Skips loading when the fragment already exists, for example after the activity is
        // recreated, so a second copy is not stacked on the first.
        if (findFragment(SecKillFragment.class) == null) {
            loadRootFragment(R.id.af_fragment, SecKillFragment.newInstance());
        }
    }
}
