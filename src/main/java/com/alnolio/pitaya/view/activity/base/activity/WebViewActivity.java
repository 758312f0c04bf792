/*
 * Shows the registration protocol page from the app's bundled assets under a title bar whose back
 * action closes the screen.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.app.base.PitayaApp;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title_bar_view) TitleBarView mBarView1;
    @BindView(R.id.web_view_container) FrameLayout mFlContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        mBarView1.setTitle(ResUtils.getString(R.string.hint_register_protocol));
        mBarView1.setBackListener(v -> finish());
        // The WebView is built with the application context from PitayaApp rather than this
        // activity and added to the container in code instead of being declared in the layout.
        WebView webView = new WebView(PitayaApp.getContext());
        mFlContainer.addView(webView);
        webView.loadUrl("file:///android_asset/register_protocol.html");
    }
}
