/*
 * The constructor stacks three children in a frame: the web view, a thin progress bar at the top,
 * and a full-size error text over both that starts hidden. Client and ChromeClient feed state back
 * into this view. A page start arms a 10 s timer on the main looper, and a page finish or an error
 * disarms it. showError, called on an error or by the timer, sets mIsError and shows the error
 * text. mIsError stays set until loadUrl, reload or goBack clears it, and while set it blocks
 * title reports and updates of mLastUrl. A file request from the page passes through pickFiles, is
 * held in mUploadFile, and is answered by recieveAcitityResult, by a denied permission or by
 * onDestroy.
 */
package com.alnolio.pitaya.app.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The app's web page view: a web view with a thin progress bar on top and an error text that
 * covers the page when loading fails or takes longer than 10 s (a tap on it loads the page again).
 * It reports page titles to a WebViewTitleListener, lets pages pick files (asking for the storage
 * permission first; the host activity hands the picker's result back through
 * recieveAcitityResult), and keeps links inside the view.
 */
public class MyWebView extends FrameLayout {

    /** Request code of the file picker; the host activity passes the result back with it. */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Milliseconds a page may take from start to finish before the error text shows.
     */
    private static final long TIMEOUT = 10 * 1000;

    /** Told the title of each page that loads. */
    public interface WebViewTitleListener {
        void recieveTitle(String title);
    }

    private final WebView mWebView;
    private final ProgressBar mProgressBar;
    private final TextView mErrorView;
    /**
     * Main-looper handler, so the timeout touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Uses the web view's current address as the page that the error text loads again.
     */
    private final Runnable mTimeout = () -> showError(getWebView().getUrl());

    /**
     * Set only by a page that finishes while no error is flagged.
     */
    private String mLastUrl;
    /**
     * Kept by showError; a tap on the error text loads it again.
     */
    private String mFailingUrl;
    private boolean mIsError;
    private WebViewTitleListener mTitleListener;
    private RxPermissions mRxPermissions;
    private RxErrorHandler mErrorHandler;
    /**
     * The page's file callback; only one is held, and it is answered and then cleared.
     */
    private ValueCallback<Uri[]> mUploadFile;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(GONE);
        // 2 dp in pixels, for example 6 px at density 3.
        int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // Added after the web view so it draws over the page; the error view, added last, covers
        // both.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));

        mErrorView = new TextView(context);
        mErrorView.setText("网络不给力，点击重新加载");
        mErrorView.setTextColor(Color.parseColor("#999999"));
        mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setBackgroundColor(Color.WHITE);
        mErrorView.setVisibility(GONE);
        mErrorView.setOnClickListener(v -> {
            // There is nothing to reload before any error has happened.
            if (mFailingUrl != null) {
                loadUrl(mFailingUrl);
            }
        });
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new Client());
        mWebView.setWebChromeClient(new ChromeClient());
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        // Cleared before loading so that the new page's finish can hide the error text and record
        // its address; the error text stays up until then.
        mIsError = false;
        mWebView.loadUrl(url);
    }

    public void reload() {
        mIsError = false;
        mWebView.reload();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mIsError = false;
        mWebView.goBack();
    }

    /** The last page that loaded without error. */
    public String getLastUrl() {
        return mLastUrl;
    }

    /** Whether the pages may keep cookies. */
    public void setEnableCookie(boolean enable) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(enable);
        // The third-party setting is given for this web view; the first setting goes through the
        // shared CookieManager instance.
        cookieManager.setAcceptThirdPartyCookies(mWebView, enable);
    }

    public void setWebViewTitleListener(WebViewTitleListener listener) {
        mTitleListener = listener;
    }

    public void setmRxPermissions(RxPermissions rxPermissions) {
        mRxPermissions = rxPermissions;
    }

    public void setmErrorHanlder(RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    /** The page's pending file request, null when none is waiting. */
    public ValueCallback<Uri[]> getUploadFile() {
        return mUploadFile;
    }

    /** Hands the file picker's result to the page that asked for files. */
    public void recieveAcitityResult(int requestCode, int resultCode, Intent intent) {
        // A different request code, or no waiting page request, leaves the result unhandled here.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadFile == null) {
            return;
        }
        Uri[] result = null;
        // A cancelled picker or a missing intent answers null, which tells the page that nothing
        // was picked.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Several picked files come as ClipData and take precedence over the single address in
            // getData.
            if (intent.getClipData() != null) {
                result = new Uri[intent.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = intent.getClipData().getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                result = new Uri[]{intent.getData()};
            }
        }
        // Answered once and then cleared, so the page can ask for files again.
        mUploadFile.onReceiveValue(result);
        mUploadFile = null;
    }

    public void onDestroy() {
        // Drops the timer so it cannot show an error on a destroyed view, answers any waiting file
        // request, and detaches both clients before destroy so late callbacks do not reach this
        // view.
        mHandler.removeCallbacks(mTimeout);
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }
        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        removeView(mWebView);
        mWebView.destroy();
    }

    private void showError(String failingUrl) {
        // Stops the timer so the timeout does not show an error that is already shown.
        mHandler.removeCallbacks(mTimeout);
        mFailingUrl = failingUrl;
        mIsError = true;
        mProgressBar.setVisibility(GONE);
        mErrorView.setVisibility(VISIBLE);
    }

    private void pickFiles(ValueCallback<Uri[]> callback, String acceptType) {
        // A request still waiting is answered with null first, since the new one replaces it.
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
        }
        mUploadFile = callback;
        // Without an RxPermissions set, the chooser opens without asking for the permission.
        if (mRxPermissions == null) {
            startChooser(acceptType);
            return;
        }
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        // When the permission is denied, the page gets null and the request is
                        // cleared.
                        if (granted) {
                            startChooser(acceptType);
                        } else if (mUploadFile != null) {
                            mUploadFile.onReceiveValue(null);
                            mUploadFile = null;
                        }
                    }
                });
    }

    private void startChooser(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        Context context = getContext();
        // startActivityForResult needs an Activity; from any other context the request is answered
        // with null right away.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), FILECHOOSER_RESULTCODE);
        } else if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }
    }

    private class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Restarts the timer on every page start, so each new page gets its own 10 s.
            mHandler.removeCallbacks(mTimeout);
            mHandler.postDelayed(mTimeout, TIMEOUT);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // http and https pages load in this view; returning true skips the default
                // handling.
                view.loadUrl(url);
                return true;
            }
            // Other schemes (tel:, weixin:, ...) go to the app that handles them.
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // No app handles it.
            }
            // Every URL counts as handled here, also when no app could open it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mHandler.removeCallbacks(mTimeout);
            // After an error the error text stays up, and the failed page is not recorded as the
            // last good one.
            if (!mIsError) {
                mLastUrl = url;
                mErrorView.setVisibility(GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showError(failingUrl);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides; below that it shows the value, for example 40 fills 40 of its
            // max of 100.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(GONE);
            } else {
                mProgressBar.setVisibility(VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Skips null titles, titles beginning with http such as a bare address, and any title
            // while an error is flagged.
            if (mTitleListener != null && title != null && !title.startsWith("http") && !mIsError) {
                mTitleListener.recieveTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // Only the first accept type is passed on.
            String[] types = params == null ? null : params.getAcceptTypes();
            pickFiles(filePathCallback, types != null && types.length > 0 ? types[0] : null);
            // True tells the web view that this class will answer the callback.
            return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending timeout so it does not fire after the view leaves its window.
        mHandler.removeCallbacks(mTimeout);
        super.onDetachedFromWindow();
    }

}
