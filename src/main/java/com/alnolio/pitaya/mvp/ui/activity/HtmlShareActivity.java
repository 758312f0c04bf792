/*
 * Hosts a web page in a screen that can share it, copy its link, reload it and save embedded
 * images. Static launcher methods pack the URL and behaviour flags into the Intent. initData reads
 * them, builds and inserts the web view, sets cookie and cache policy, loads the page, and wires
 * the title bar, the JavaScript bridges and the share dialog. Page script calls postMessage to
 * open share sheets or navigate. The presenter answers through callbacks such as
 * onShareWxInfoSuccess, which fill share fields that the sheets read later. Back and close
 * handling depend on the launch flags and on the web view's history.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerHtmlShareComponent;
import com.alnolio.pitaya.di.module.HtmlShareModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 分享h5页
 * <p>
 * variable名称 WX_HELPMONEY_SHARE_TITLE  对应数据是微信分享标题
 * WX_HELPMONEY_SHARE_URL  对应数据是微信分享的链接
 * WX_HELPMONEY_SHARE_SUBTITLE
 */
public class HtmlShareActivity extends MySupportActivity<HtmlSharePresenter> implements HtmlShareContract.View, MyWebView.WebViewTitleListener {

    /**
     * Intent extra keys. The other keys are written as string literals in the launchers and in
     * initData, so both sides must use the same text.
     */
    public static final String H5TITLE = "title";
    public static final String NOTICES = "notices";
    public static final String REQUEST_CODE = "request_code";
    public static final String TITLE = "apptitle";
    public static final String REPORT = "report";
    /**
     * Created in initData rather than bound from the layout, and set to null in onDestroy.
     */
    MyWebView mWebView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.ll_webview)
    LinearLayout mWebViewRoot;
    /**
     * The last share variables received in onShareWxInfoSuccess; the "share" sheet in postMessage
     * does nothing while this is null.
     */
    SystemVariableResponse mSystemVariableResponse;
    /**
     * Share link built from mSystemVariableResponse with its placeholder filled; it stays null
     * when the response has no URL or there is no user name.
     */
    String mHelpMoneyShareUrl;
    private String mHelpMoneyShareTitle; //来自WX_HELPMONEY_SHARE_TITLE
    private String mTitle;
    private String mH5Title;
    private String viewUrl;
    boolean isFromPayResult = false;
    boolean isFromNews = false;
    boolean isFromHandBook = false;//是否来自手册点进来的
    private boolean mIsFromAd = false; //来自广告,返回时回到首页
    private boolean mIsReport = false; //公告已读上报
    private boolean mIsHideDots = false; //隐藏右上角点点点
    private boolean mIsFromServent;
    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;
    private JavascriptHandler mJavaHandler;
    private long size;
    private boolean mEnableCookie;
    /**
     * -1 means the activity was not started for a result; killMyself posts a refresh event for 101
     * or 102.
     */
    private int requestCode = -1;
    private ArrayList<String> noticeIds;  //公告id
    /**
     * Request code matched in onActivityResult to hand file-chooser results to the web view.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Every launcher stores the page URL under KEY_WEB_VIEW_URL; without it, initData shows an
     * error and finishes.
     */
    public static void goH5ShareActivity(Context context, String h5Title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, h5Title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        context.startActivity(intent);
    }

    /**
     * 隐藏右上角点点点
     */
    public static void goH5ShareActivityHideDots(Context context, String h5Title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, h5Title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        context.startActivity(intent);
    }

    /**
     * 隐藏右上角点点点
     */
    public static void goH5ShareActivityHideDotsAndServent(Context context, String h5Title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, h5Title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        intent.putExtra("FROM_SERVENT", true);
        context.startActivity(intent);
    }

    /**
     * 隐藏右上角点点点
     */
    public static void goH5ShareFromHandBookActivity(Context context, String title, String url) {
        // Puts the title under both keys so the bar shows it at once, and forces cookies on
        // through ENABLE_COOKIE.
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, title);
        intent.putExtra(TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true); //目前隐藏点点点
        intent.putExtra("FROM_HAND_BOOK", true);
        intent.putExtra("ENABLE_COOKIE", true);
        context.startActivity(intent);
    }

    /**
     * 从广告打开H5
     */
    public static Intent goH5ShareFromAdActivity(Context context, String h5Title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, h5Title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("FROM_AD", true);
        context.startActivity(intent);
        // The activity is already started here; returning the Intent does not start it again.
        return intent;
    }

    /**
     * 从新闻列表打开H5
     */
    public static Intent goH5ShareFromNewsActivity(Context context, String newsTitle, String url, String articleId) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, newsTitle);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("FROM_NEWS", true);
        intent.putExtra("NEWS_ID", articleId);
        context.startActivity(intent);
        return intent;
    }

    /**
     * 隐藏右上角点点点
     */
    public static Intent goH5WithTitleHideDotsFromRizhi(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        intent.putExtra("KEY_FROM_RIZHI", true);
        context.startActivity(intent);
        return intent;
    }

    /**
     * 隐藏右上角点点点
     */
    public static void goH5WithTitleHideDotsAndReport(Context context, String title, String url, ArrayList<String> noticeIds) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        intent.putExtra(REPORT, true);
        intent.putStringArrayListExtra(NOTICES, noticeIds);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 隐藏右上角点点点
     */
    public static Intent goH5WithTitleHideDots(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return intent;
    }

    /**
     * 隐藏右上角点点点
     */
    public static void goH5WithTitleHideDotsForResult(Context context, String title, String url, int requestCode) {
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        // The result path relies on context being an Activity; any other context makes the cast
        // below throw ClassCastException.
        intent.putExtra(REQUEST_CODE, requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 是否需要网页cookie功能
     */
    public static void goH5ShareActivity(Context context, String h5Title, String url, boolean enableCookie) {
        // When ENABLE_COOKIE is present, initData uses this value instead of choosing the cookie
        // policy from the URL host.
        Intent intent = new Intent(context, HtmlShareActivity.class);
        intent.putExtra(H5TITLE, h5Title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("ENABLE_COOKIE", enableCookie);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_html_share; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHtmlShareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .htmlShareModule(new HtmlShareModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The web view is built in code and added to mWebViewRoot before the extras are read, so
        // it exists even on the early-exit path.
        mWebView = new MyWebView(this);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mWebViewRoot.addView(mWebView);
        mIsReport = getIntent().getBooleanExtra(REPORT, false);
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        noticeIds = getIntent().getStringArrayListExtra(NOTICES);
        viewUrl = getIntent().getStringExtra("KEY_WEB_VIEW_URL");
        mH5Title = getIntent().getStringExtra(H5TITLE);
        mTitle = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleBarView.setTitle(mTitle);
        }
        mIsFromAd = getIntent().getBooleanExtra("FROM_AD", false);
        mIsHideDots = getIntent().getBooleanExtra("KEY_HIDE_DOTS", false);
        mIsFromServent = getIntent().getBooleanExtra("FROM_SERVENT", false);
        // Cache and cookies are wiped unless the Intent passes CLEAR_CACHE as false; none of the
        // launchers in this class set that extra.
        isClearCache = getIntent().getBooleanExtra("CLEAR_CACHE", true);

        if (isClearCache) {
            CookieSyncManager
                    .createInstance(this);
            CookieManager.getInstance()
                    .removeAllCookie();
            CookieSyncManager.getInstance()
                    .sync();
            mWebView.getWebView()
                    .clearCache(true);// 清除本地
        }
        // This request goes out before the URL is checked, so it is sent even when the activity
        // then finishes.
        mPresenter.getSystemVariable("NEW_PERSON_BAG_PAGE");
        mWebView.setmRxPermissions(new RxPermissions(this));
        mWebView.setmErrorHanlder(mPresenter.getmErrorHandler());
        mWebView.setWebViewTitleListener(this);
        // A null URL ends the activity here, skipping the title bar, bridges and share dialog set
        // up below.
        if (viewUrl == null) {
            showMessage("网络错误，请稍后重试(003)");
            finish();
            return;
        } else {
            if (!viewUrl.contains("http")) {
                viewUrl = "http://" + viewUrl;
            }

            mEnableCookie = getIntent().getBooleanExtra("ENABLE_COOKIE", false);
            // An explicit ENABLE_COOKIE extra wins. Otherwise cookies are off for the two listed
            // hosts and on for every other URL.
            if (getIntent().hasExtra("ENABLE_COOKIE")) {
                mWebView.setEnableCookie(mEnableCookie);
            } else if (viewUrl.contains("portal-a.example") || viewUrl.contains("portal-b.example")) {
                // 这两个域名不启用自己的cookie
                mWebView.setEnableCookie(false);
            } else {
                mWebView.setEnableCookie(true);
            }
        }
        isFromPayResult = getIntent().getBooleanExtra("FROM_PAY_RESULT", false);
        isFromNews = getIntent().getBooleanExtra("FROM_NEWS", false);

        // The page is loaded before initWebview adds the JavaScript interfaces below.
        mWebView.loadUrl(viewUrl);

        // Both the back button and system back go through onBackPressedSupport, whereas the close
        // button calls killMyself directly and skips the web history.
        mTitleBarView.setBackListener((view) -> onBackPressedSupport());
        mTitleBarView.setCloseVisibility(View.VISIBLE);
        mTitleBarView.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        initWebview();
        initTitlebar();

        initShareDialog();
        // For news, the read count is always updated, but the read tag is added only for a
        // logged-in user; both use the NEWS_ID extra.
        if (isFromNews) { //是新闻点击
            mPresenter.updateArticleReadCount(getIntent().getStringExtra("NEWS_ID"));
            if (CurUserInfoCache.isAlreadyLogin()) {  //加阅读标记
                mPresenter.addReadTag(getIntent().getStringExtra("NEWS_ID"));
            }
        }

        // Read reporting needs the REPORT flag and at least one notice id; a null or empty list
        // sends nothing.
        if (mIsReport && noticeIds != null && noticeIds.size() > 0) {
            mPresenter.readNotices(noticeIds);
        }

        isFromHandBook = getIntent().getBooleanExtra("FROM_HAND_BOOK", false);
        if (isFromHandBook) { //来自手册跳转过来的
            mTitleBarView.setRightVisibility(View.VISIBLE);
            mTitleBarView.setRightText("刷新");
            mTitleBarView.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWebView.reload();
                }
            });
        }
        // Long-pressing an image whose source is a base64 PNG data URI offers to save it through
        // the presenter. Returning false for anything else leaves the default long-press handling
        // in place.
        mWebView.getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult result = mWebView.getWebView().getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String picUrl = result.getExtra();
                    if (picUrl.startsWith("data:image/png;base64,")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(HtmlShareActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("保存图片到本地");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.savePic(picUrl);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a file-chooser result with a pending upload callback goes to the web view.
        // Everything else, including code 1 with no pending upload, goes to the superclass.
        if (requestCode == FILECHOOSER_RESULTCODE && mWebView.getUploadFile() != null) {
            mWebView.recieveAcitityResult(requestCode, resultCode, intent);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    // 注册网页调用的 JS 接口
    private void initWebview() {
        // The page reaches this activity's postMessage as AppModel and the JavascriptHandler as
        // pitaya. The handler is kept so that the weixinShare sheet can read its share bean.
        mWebView.getWebView()
                .addJavascriptInterface(this, "AppModel");
        mWebView.getWebView().addJavascriptInterface(mJavaHandler = new JavascriptHandler(this), "pitaya");
    }

    @Override
    public void recieveTitle(String title) {
        mTitleBarView.setTitle(title);
    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object o) {
        // Reloads the original launch URL, not the page currently shown, after a TAG_LOGIN_REFRESH
        // event.
        mWebView.loadUrl(viewUrl);
    }

    /**
     * Called from page script with an action name. It first requests the share variables. Then
     * "share" and "weixinShare" open bottom sheets, "join" opens the course list and "toNextExam"
     * finishes and posts REFRESH_MAP. Any other value only triggers the request.
     */
    @JavascriptInterface
    public void postMessage(String type) {
        mPresenter.getShareInfoFromServer("WX_HELPMONEY_SHARE_TITLE&WX_HELPMONEY_SHARE_URL&WX_HELPMONEY_SHARE_SUBTITLE");
        if (type.equals("share")) {
            BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat)
                                .setOnClickListener(view1 -> {
                                    dialog.dismiss();
                                    // The two rows differ only in the int passed to wechatShare, 0
                                    // here and 1 below. Nothing is sent until a share response has
                                    // been stored.
                                    if (mSystemVariableResponse != null)
                                        mPresenter.wechatShare(this, 0, mHelpMoneyShareUrl, mHelpMoneyShareTitle, mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null, null);
                                });
                        view.findViewById(R.id.rl_share_wechat_friends)
                                .setOnClickListener(view1 -> {
                                    dialog.dismiss();
                                    if (mSystemVariableResponse != null)
                                        mPresenter.wechatShare(this, 1, mHelpMoneyShareUrl, mHelpMoneyShareTitle, mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null, null);
                                });

                        view.findViewById(R.id.cancel)
                                .setOnClickListener(view1 -> dialog.dismiss()
                                );
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show();
        } else if (type.equals("join")) {

            startActivity(new Intent(this, AllCourseListActivity.class));
        } else if (type.equals("weixinShare")) { //微信分享
            BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat)
                                .setOnClickListener(view1 -> {
                                    dialog.dismiss();
                                    // This sheet takes the link, title, subtitle and thumbnail
                                    // from the bean held by the pitaya handler, and skips the
                                    // share when no bean is set.
                                    if (mJavaHandler.getShareBean() != null)
                                        mPresenter.wechatShare(this, 0, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null, mJavaHandler.getShareBean().thumbImage);
                                });
                        view.findViewById(R.id.rl_share_wechat_friends)
                                .setOnClickListener(view1 -> {
                                    dialog.dismiss();
                                    if (mJavaHandler.getShareBean() != null)
                                        mPresenter.wechatShare(this, 1, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null, mJavaHandler.getShareBean().thumbImage);
                                });

                        view.findViewById(R.id.cancel)
                                .setOnClickListener(view1 -> dialog.dismiss()
                                );
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show();
        } else if (type.equals("toNextExam")) {            //跳转下一考试
            finish();
            EventBus.getDefault()
                    .post("", "REFRESH_MAP");
        }
    }

    /**
     * Highest value seen in TAG_WENJUAN_NUM events, starting at 1; onEvent only ever raises it.
     */
    private Integer mWenJuanNum = 1;

    @Subscriber(tag = "TAG_WENJUAN_NUM")
    public void onEvent(String num) {
        // Integer.valueOf throws NumberFormatException for a non-numeric string. Example: a value
        // of 3 after 1 raises the field to 3, while a later 2 leaves it at 3.
        if (Integer.valueOf(num) > mWenJuanNum) {
            mWenJuanNum = Integer.valueOf(num);
        }
    }

    /**
     * Used when the page was opened from an ad: it returns to HomeActivity and suppresses the
     * transition animation.
     */
    private void goNext() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    private void gotoMyCourse() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onShareWxInfoSuccess(String shareHelpMoneyUrl, String shareHelpMoneyTitle, String variable, SystemVariableResponse shareInfo) {
        // The response is stored before the checks, so the null test in postMessage passes even
        // when the link and title below are never filled.
        mSystemVariableResponse = shareInfo;
        if (TextUtils.isEmpty(shareInfo.WX_HELPMONEY_SHARE_URL) || CurUserInfoCache.username == null) {
            return;
        }
        // Example: a URL template ending in ?id={userId} with user name u1 becomes ?id=u1. The
        // title gets {nickname} replaced with the nickname from UserHelper.
        mHelpMoneyShareUrl = mSystemVariableResponse.WX_HELPMONEY_SHARE_URL.replace("{userId}", CurUserInfoCache.username);
        mHelpMoneyShareTitle = mSystemVariableResponse.WX_HELPMONEY_SHARE_TITLE.replace("{nickname}", UserHelper.getNickName(this));
    }

    @Override
    public void onSaveResult(Boolean isSuccess) {
        if (isSuccess)
            ArmsUtils.makeText(this, "保存成功");
        else
            ArmsUtils.makeText(this, "保存失败");
    }

    @Override
    public void onReadNoticesSuccess() {

    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse systemVariable) {
    }

    @Override
    protected void onDestroy() {
        if (null != mWebView) {
            // about:blank replaces the current page before the web view is torn down. Nulling the
            // field lets the guard skip this on a repeat call.
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView = null;
        }

        super.onDestroy();

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // RESULT_OK is set on every close that passes through here. Request codes 101 and 102 also
        // post list-refresh events.
        setResult(Activity.RESULT_OK);
        if (requestCode != -1) {
            if (requestCode == 101) {
                EventBus.getDefault().post(new Object(), "REFRESH_TEST_LIST");
            } else if (requestCode == 102) {
                EventBus.getDefault().post(new Object(), "REFRESH_SURVEY_LIST");
            }
        }
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Launch flags take precedence over web history. Pages opened from a pay result, an ad or
        // FROM_SERVENT leave at once instead of going back through their history.
        if (isFromPayResult) {
            gotoMyCourse();
        } else if (mIsFromAd) {
            goNext();
        } else if (mIsFromServent) {
            finish();
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            killMyself();
        }
    }

    private void initTitlebar() {
        // The more button opens mShareDialog. The listener checks for null because initData calls
        // this before initShareDialog.
        if (!mIsHideDots) {
            mTitleBarView.setRightImageVisibility(View.VISIBLE);
            mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
            mTitleBarView.setImageListener((view) -> {
                if (mShareDialog != null) {
                    mShareDialog.show();
                }
            });
        } else {
            mTitleBarView.setRightImageVisibility(View.GONE);
        }
    }

    public void initShareDialog() {
        // A full-screen, cancelable DialogPlus over a translucent overlay; its holder view is
        // bound to ShareViewHolder so that its buttons reach OnItemClick.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_html))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)// 设置宽度
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)// 设置高度
                .setGravity(Gravity.CENTER)
                .create();

        ViewGroup view = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(view);
    }

    /**
     * 分享处理数据
     *
     * @return 是否有错
     */
    private boolean dealShareData() {
        // Returns true, meaning stop, only when viewUrl is empty. It also rewrites mTitle and
        // mSSubtitle in place, so the values persist for later shares. An empty title becomes the
        // default, and a news page gets the {nickname} template title with its H5 title as the
        // subtitle.
        if (TextUtils.isEmpty(viewUrl)) {
            return true;
        }
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "我们在线";
        }

        if (isFromNews) {
            mTitle = "{nickname}向你推荐了一篇干货文章";
            mSSubtitle = mH5Title;
        }
        return false;
    }

    /**
     * Defaults to true and is overwritten from CLEAR_CACHE in initData.
     */
    private boolean isClearCache = true;

    /**
     * Holds the share dialog's views. Binding happens in the constructor, so it must receive the
     * holder view of mShareDialog.
     */
    class ShareViewHolder {
        @BindView(R.id.tv_webview_refresh)
        AutoLinearLayout mTvShareFriend;
        @BindView(R.id.tv_copy_link)
        AutoLinearLayout mTvShareFriendSpace;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.autoLinearLayout)
        AutoLinearLayout mAutoLinearLayout;
        @BindView(R.id.progress)
        ProgressBar mProgress;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_friends, R.id.tv_copy_link, R.id.tv_webview_refresh, R.id.tv_cancel})
        public void OnItemClick(View view) {
            // Both share rows send mWebView.getLastUrl rather than viewUrl, so the link follows
            // page navigation. An early return from dealShareData skips the dismiss at the end and
            // leaves the dialog open; every other case, cancel included, dismisses it.
            switch (view.getId()) {
                case R.id.rl_share_wechat:
                    if (dealShareData()) return;
                    mPresenter.wechatShare(HtmlShareActivity.this, 0, mWebView.getLastUrl(), mTitle, mSSubtitle, null, null);
                    break;
                case R.id.rl_share_wechat_friends:
                    if (dealShareData()) return;
                    // For news, sharing with friends replaces the template title from
                    // dealShareData with the prefixed H5 title, and this stays in mTitle for later
                    // shares.
                    if (isFromNews) {
                        mTitle = "【荐读】" + mH5Title;
                    }

                    mPresenter.wechatShare(HtmlShareActivity.this, 1, mWebView.getLastUrl(), mTitle, mSSubtitle, null, null);
                    break;
                case R.id.tv_copy_link:
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The URL is used both as the clip label and as its text.
                    ClipData mClipData = ClipData.newPlainText(mWebView.getLastUrl(), mWebView.getLastUrl());
                    cm.setPrimaryClip(mClipData);
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh:
                    mWebView.reload();
                    break;
                case R.id.tv_cancel:
                default:
                    break;
            }
            mShareDialog.dismiss();
        }
    }

    /**
     * Default share subtitle; dealShareData replaces it with the H5 title for news.
     */
    private String mSSubtitle = "我们在线 - 我们企业的在线大学";

}
