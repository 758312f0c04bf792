/*
 * Shows a cooperation screen whose layout is set and bound in onCreate, not through initView and
 * component injection. setContentView must come before ButterKnife.bind, because binding looks
 * views up in the window's decor view and a missing required view makes the lookup throw. The
 * title bar's back control calls onBackPressed.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;

public class CooperationActivity extends MySupportActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void openCooperationActivity(Context context) {
        Intent mIntent = new Intent(context, CooperationActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation);
        ButterKnife.bind(this);
        // The listener is set after binding, once mTitleBarView has been assigned and is no longer
        // null.
        mTitleBarView.setBackListener(v -> CooperationActivity.this.onBackPressed());
    }

    @OnClick({R.id.rl_content_coop, R.id.rl_company_try})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_content_coop:
                break;
            case R.id.rl_company_try:
                break;
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
