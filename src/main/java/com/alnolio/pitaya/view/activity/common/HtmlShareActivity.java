package com.alnolio.pitaya.view.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.internal.di.component.mine.DaggerServcenterComponent;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.support.view.BottomSlideDialogView;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.GuideActivity;
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A web page (an ad, a banner, a notice or the page after paying) with the page title, and a
 * "more" button that shares the page to WeChat.
 */
public class HtmlShareActivity extends BaseActivity implements MineView, SystemVariableView {

    /**
     * Intent extra keys. goH5ShareActivity and goH5ShareFromAdActivity fill the URL and title, and
     * the two boolean flags pick the back behaviour in onBackPressed.
     */
    public static final String KEY_WEB_VIEW_URL = "KEY_WEB_VIEW_URL";
    public static final String KEY_H5_TITLE = "KEY_H5_TITLE";
    public static final String FROM_AD = "FROM_AD";
    public static final String FROM_PAY_RESULT = "FROM_PAY_RESULT";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.web_view)
    MyWebView mWebView;
    @Inject
    MineHelper mMineHelper;
    @Inject
    SystemVariableHelper mSystemVariableHelper;

    private String mUrl;
    private String mTitle;
    /**
     * Read once in onCreate and false when the extra is absent. The pay-result flag is checked
     * before the ad flag, so an intent carrying both acts as after paying.
     */
    private boolean mIsFromAd;
    private boolean mIsFromPayResult;

    public static void goH5ShareActivity(Context context, String h5Title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(KEY_H5_TITLE, h5Title);
        intent.putExtra(KEY_WEB_VIEW_URL, url);
        context.startActivity(intent);
    }

    /**
     * Opens the page of the launch ad; going back from it goes on to the guide or the home screen.
     */
    public static void goH5ShareFromAdActivity(Context context, String h5Title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(KEY_H5_TITLE, h5Title);
        intent.putExtra(KEY_WEB_VIEW_URL, url);
        // Setting FROM_AD makes back call goNext instead of stepping back in the page or closing.
        intent.putExtra(FROM_AD, true);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Injection has to run before setBaseView, because both helper fields stay null until
        // inject() fills them.
        DaggerServcenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .servcenterModule(new ServcenterModule())
                .build()
                .inject(this);
        // Registers this activity as the view of both helpers; it accepts their callbacks through
        // the empty methods below.
        mMineHelper.setBaseView(this);
        mSystemVariableHelper.setBaseView(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_share);
        ButterKnife.bind(this);

        mUrl = getIntent().getStringExtra(KEY_WEB_VIEW_URL);
        mTitle = getIntent().getStringExtra(KEY_H5_TITLE);
        mIsFromAd = getIntent().getBooleanExtra(FROM_AD, false);
        mIsFromPayResult = getIntent().getBooleanExtra(FROM_PAY_RESULT, false);

        // A missing title shows as empty until the page reports its own title.
        mTitleBarView.setTitle(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mTitleBarView.setBackListener(v -> onBackPressed());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
        mTitleBarView.setImageListener(v -> showShareDialog());
        mWebView.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title is used only when no title came with the intent, and an
                // empty page title never blanks the bar.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    mTitleBarView.setTitle(title);
                }
            }
        });

        // TextUtils.isEmpty also covers a null extra. The screen closes before anything is loaded,
        // though the title bar has already been set up.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        if (!mUrl.startsWith("http")) {
            mUrl = "http://" + mUrl;
        }
        mWebView.loadUrl(mUrl);
    }

    private void showShareDialog() {
        BottomSlideDialogView dialog = new BottomSlideDialogView(this);
        // The top and bottom choices call wechatShare with 0 and 1 respectively, both with the
        // current page address and title and null for the last two arguments. Each choice closes
        // the dialog afterwards.
        dialog.setDialogClickCallback(new BottomSlideDialogView.DialogClickCallback() {
            @Override
            public void clickTop(BottomSlideDialogView dialogView, TextView view) {
                mMineHelper.wechatShare(0, shareUrl(), shareTitle(), null, null);
                dialog.dismiss();
            }

            @Override
            public void clickBottom(BottomSlideDialogView dialogView, TextView view) {
                mMineHelper.wechatShare(1, shareUrl(), shareTitle(), null, null);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** The page shown now. */
    private String shareUrl() {
        return mWebView.getLastUrl() == null ? mUrl : mWebView.getLastUrl();
    }

    private String shareTitle() {
        String title = mWebView.getWebView().getTitle();
        // A title passed in the intent always wins. Otherwise the web view's current title is
        // used, or an empty string when that is null.
        return TextUtils.isEmpty(mTitle) ? (title == null ? "" : title) : mTitle;
    }

    @Override
    public void onBackPressed() {
        // Branch order matters: the pay-result flag wins over the ad flag. Only when neither is
        // set does back step through the web history before finishing.
        if (mIsFromPayResult) {
            // after paying: on to the purchased courses
            startActivity(new Intent(this, MineCourseActivity.class));
            finish();
        } else if (mIsFromAd) {
            goNext();
        } else if (mWebView.getWebView().canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * As after the launch ad: the guide on first start, else the home screen of the user's role.
     */
    private void goNext() {
        // The guide screen opens until the "NO_FIRST_GUIDE" preference is true. After that, a
        // stored role type of 10000 opens HomeActivity and any other value opens
        // ClerkHomeActivity.
        Intent intent;
        if (!SPUtil.getBoolean("NO_FIRST_GUIDE", false)) {
            intent = new Intent(this, GuideActivity.class);
        } else if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, ClerkHomeActivity.class);
        }
        // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task is brought
        // forward and the activities above it are cleared, instead of a second copy being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the helpers nulls their view reference, so responses that arrive after this
        // screen closes are not delivered to it.
        mMineHelper.onDestroy();
        mSystemVariableHelper.onDestroy();
        mWebView.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * The MineView and SystemVariableView callbacks are all left empty. This screen uses the
     * helpers only to start a share and does nothing with their results.
     */
    @Override
    public void onLoadPurchasedCourseSucc(boolean loadReset, CourseNewBean data) {
    }

    @Override
    public void onLoadPurchasedCourseFail(String msg) {
    }

    @Override
    public void onLoadCourseComplete() {
    }

    @Override
    public void onShareWxInfoSuccess(String shareUrl, String title, String subtitle, SystemVariableResponse response) {
    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {
    }

    @Override
    public void onSystemVariableFail(String msg) {
    }
}
