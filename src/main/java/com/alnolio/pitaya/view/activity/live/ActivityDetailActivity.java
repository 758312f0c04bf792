/*
 * Shows a web page in a MyWebView under a title bar. The URL comes from the KEY_WEB_VIEW_URL
 * intent extra, an optional title extra sets the bar text, and the bar's back button finishes the
 * activity. The web view is destroyed together with the activity.
 */
package com.alnolio.pitaya.view.activity.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

/**
 * @describle 活动介绍页面
 */
public class ActivityDetailActivity extends BaseActivity {

    @BindView(R.id.wv_view)
    MyWebView mWebView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        // Binding has to come after setContentView so the annotated fields can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        String viewUrl = getIntent().getStringExtra("KEY_WEB_VIEW_URL");
        mWebView.loadUrl(viewUrl);

        // Without a title extra the bar's title is left untouched.
        if (getIntent().getStringExtra("title") != null) {
            mTitleBarView.setTitle(getIntent().getStringExtra("title"));
        }

        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mWebView.onDestroy();
    }
}
