/*
 * Wraps a WebView with a progress bar, an error panel that retries on tap, and a load timeout. A
 * page start arms a Timer; finishing, reaching 100% progress or an error cancels it. If the timer
 * fires first, it posts to a Handler that reports ERROR_TIMEOUT through the same onReceivedError
 * path as a real failure. mIsError is set there and cleared by loadUrl and goBack; it decides
 * whether a finished page becomes mLastUrl and hides the panel. Call onDestroy when done.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * WebView封装。
 * <p>
 * 功能：<br>
 * 1.自动管理进度条；<br>
 * 2.监听页面加载，在页面加载完成后自动打开图片加载(如果被关闭了自动打开图片加载)；<br>
 * 3.提供onDestroy方法；<br>
 * 4.加载时长超时提醒。
 */
public class MyWebView extends FrameLayout {

    private static final int MSG = 0;
    //上次成功加载的路径
    private String mLastUrl;
    //错误路径
    private String mFailingUrl;
    //请求超时时限
    private long mTimeout = 10 * 1000;
    //计时器（用于超时管理）
    private Timer mTimer;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.rl_net_failed)
    RelativeLayout mErrorView;
    @BindView(R.id.pb_web)
    ProgressBar mProgressbar;
    //是否访问出错
    private boolean mIsError = false;
    /**
     * Runs on the thread that built this view, so a message sent from the timer thread becomes a
     * WebView call there; mMyWebViewClient is assigned in init, before any page can start.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mMyWebViewClient.onReceivedError(mWebView, WebViewClient.ERROR_TIMEOUT, "Connection timed out", mWebView.getUrl());
            return true;
        }
    });
    private MyWebViewClient mMyWebViewClient;

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.webview_layout, this, true);
        // With attachToRoot true, inflate returns this layout itself, so both arguments are this
        // view.
        ButterKnife.bind(v, this);

        mErrorView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // API 11~18 使用软件层渲染
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //5.0以上按兼容模式开放混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //点击错误提示重新加载页面
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until a load has failed and recorded mFailingUrl.
                if (mFailingUrl != null) {
                    loadUrl(mFailingUrl);
                }
            }
        });

        //设置自动加载图片（开发者还可以在监听页面加载完成后在代码层再次设置）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);  //设置WebView可以与Js交互

        mMyWebViewClient = new MyWebViewClient();
        mWebView.setWebViewClient(mMyWebViewClient);
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 设置超时时间。单位：毫秒
     */
    public void setTimeout(long timeout) {
        // The timeout is read in onPageStarted, so a new value applies from the next load onward;
        // the default is 10 * 1000 = 10000 ms.
        mTimeout = timeout;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        // The flag is cleared right after the load starts, so the coming onPageFinished records
        // the URL and hides the error panel.
        mWebView.loadUrl(url);
        //重置错误状态
        mIsError = false;
    }

    public String getLastUrl() {
        return mLastUrl;
    }

    /** Goes back in history; the error state of a failed load is cleared first. */
    public void goBack() {
        mIsError = false;
        mWebView.goBack();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void onDestroy() {
        cancelTimer();
        // The timer and any queued message are stopped first, so that no timeout reaches the
        // WebView after destroy().
        mHandler.removeMessages(MSG);
        mWebView.removeAllViews();
        mWebView.destroy();
    }

    public void reload() {
        mWebView.reload();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            cancelTimer();
            mTimer = new Timer();
            // Fires first after mTimeout ms and then every 1 ms until cancelled. Removing before
            // sending keeps at most one timeout message queued, and the handler's onReceivedError
            // cancels the timer.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.removeMessages(MSG);
                    mHandler.sendEmptyMessage(MSG);
                }
            }, mTimeout, 1);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads in this same WebView, and returning true skips the default
            // handling.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            cancelTimer();
            // Below KitKat, init turns automatic image loading off, so it is switched on here once
            // the page finishes.
            if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
            // If the blank page loaded after an error finishes, mIsError is still true, so it
            // neither replaces mLastUrl nor hides the error panel.
            if (!mIsError) {
                mLastUrl = url;
            }
            if (!mIsError && mErrorView.getVisibility() == View.VISIBLE) {
                mErrorView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Real errors and timeouts both end here: cancelling stops further timeout messages,
            // and mFailingUrl is what a tap on the error panel reloads.
            cancelTimer();
            mFailingUrl = failingUrl;
            //加载空白页
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //显示错误界面
            mErrorView.setVisibility(View.VISIBLE);
            mIsError = true;
        }

    }

    private class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Reaching 100 hides the bar and cancels the timeout; any lower value shows the bar if
            // it was gone and updates its value.
            if (newProgress == 100) {
                mProgressbar.setVisibility(GONE);//加载完网页进度条消失
                cancelTimer();
            } else {
                if (mProgressbar.getVisibility() == GONE)//开始加载网页时显示进度条
                    mProgressbar.setVisibility(VISIBLE);
                mProgressbar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
