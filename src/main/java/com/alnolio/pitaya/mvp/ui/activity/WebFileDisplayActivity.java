/*
 * Router target that shows one web document. initData puts the injected fileName in the top bar
 * and loads url into the MyWebView. onDestroy releases the web view before the activity is torn
 * down. Leaving through back adds a slide-right animation.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.MyWebView;

/**
 * Shows a document material (its url) under its file name.
 */
@Route(path = "/study/WebFileDisplayActivity")
public class WebFileDisplayActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.web_view)
    MyWebView mWebView;

    /**
     * Filled by the router injector; null when no fileName extra was sent.
     */
    @Autowired
    String fileName;
    /**
     * Passed unchanged to loadUrl; null when the url extra is absent.
     */
    @Autowired
    String url;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_file_display;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle(fileName);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // Loads the injected url; the field must already be filled when initData runs.
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the web view is released while the activity still
        // exists.
        mWebView.onDestroy();
        super.onDestroy();
    }

    /**
     * The top bar's back button also calls this, so that exit plays the same transition.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Set after super so the slide animation replaces the default closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
