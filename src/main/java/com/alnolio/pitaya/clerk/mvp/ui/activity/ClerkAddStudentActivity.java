package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.mvp.ui.activity.SearchActivity;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * 添加学员：点输入框进入按手机号搜索
 */
public class ClerkAddStudentActivity extends MySupportActivity {
    /**
     * Request code of the search screen; whatever it returns, this screen closes with it.
     */
    private static final int REQUEST_SEARCH = 1;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_add_student;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> finish());
        // A student (role 10000) adds a clerk instead.
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            mTitleBarView.setTitle(getString(R.string.label_add_clerk));
        }
    }

    @OnClick({R.id.input_et, R.id.search_ll})
    public void onSearchClick(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("current_role", getIntent().getIntExtra("current_role", 0));
        startActivityForResult(intent, REQUEST_SEARCH);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen returns 1 once a contact was added; the chat with them is open then.
        if (requestCode == REQUEST_SEARCH && resultCode == 1) {
            finish();
        }
    }
}
