/*
 * Shows a screen whose input field and search row both lead to SearchActivity, passing on the
 * "current_role" extra it received. The title bar's back button closes it, and the title becomes
 * the add-clerk label when the cached role type is 10000.
 */
package com.alnolio.pitaya.clerk.chat;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 功能描述：添加用户
 */

public class AddStudentActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.input_et)
    TextView inputEt;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout lyRootView;
    @BindView(R.id.search_ll)
    AutoLinearLayout searchLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student);
        ButterKnife.bind(this);
        titleBarView.setBackListener(v -> finish());
        // Only role type 10000 changes the title; any other value keeps the layout's default
        // title.
        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            titleBarView.setTitle(getString(R.string.label_add_clerk));
        }
    }

    @OnClick({R.id.input_et, R.id.search_ll})
    public void onClick(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        // The role is passed on unchanged; a caller that sent no extra yields 0 here.
        intent.putExtra("current_role", getIntent().getIntExtra("current_role", 0));
        startActivity(intent);
        // Passing zero for both animations turns off the transition, so the search screen appears
        // in place.
        overridePendingTransition(0, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
    private void showShareAnimation(View view) {
        // Passes the tapped view's on-screen rectangle as source bounds and uses request code 1,
        // which onActivityResult answers by closing this screen.
        Intent intent = new Intent(this, SearchActivity.class);
        Rect startBounds = new Rect();
        view.getGlobalVisibleRect(startBounds);
        intent.setSourceBounds(startBounds);
        startActivityForResult(intent, 1);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result for request 1 closes this screen, whatever its result code; launches made
            // by onClick use startActivity and never arrive here.
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

}
