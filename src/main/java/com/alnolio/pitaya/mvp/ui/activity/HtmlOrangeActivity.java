/*
 * Hosts a web page in MyWebView with a native header and lets both the page and the user share it.
 * Callers start it through the static launchers with URL and title extras. initData reads those
 * extras, normalises the URL, loads it, exposes this activity and a JavascriptHandler to page
 * scripts, and prepares a full-screen share dialog whose clicks ShareViewHolder handles. Page
 * scripts call postMessage, which asks the presenter for share settings and opens a bottom sheet;
 * the presenter answers through onShareWxInfoSuccess, which fills the URL and title the sheet's
 * buttons read. Back navigation goes through doBackWay, which picks an exit from the entry flags
 * or steps back through page history.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.MyWebView;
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

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

/**
 * 分享 H5
 */

public class HtmlOrangeActivity extends MySupportActivity<HtmlSharePresenter> implements HtmlShareContract.View, MyWebView.WebViewTitleListener {


    /**
     * Extra key for the page title; for news entries that title becomes the share subtitle and
     * part of the target-1 share title.
     */
    public static final String H5TITLE = "title";

    @BindView(R.id.webview_invite_frineds)
    MyWebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Filled from the FROM_PAY_RESULT and FROM_NEWS extras in initData; the first sends back
     * navigation to HomeActivity, the second changes share titles and triggers the read-count
     * calls.
     */
    boolean isFromPayResult = false;
    boolean isFromNews = false;


    private String viewUrl;

    private ShareViewHolder mShareViewHolder;
    private DialogPlus mShareDialog;
    private long size;
    private boolean mIsReport;
    /**
     * -1 means no code was passed; onBackPressedSupport posts a refresh event only for 101 or 102.
     */
    private int requestCode = -1;
    private ArrayList<String> noticeIds;
    private boolean mIsFromAd;
    private boolean mIsFromServent;

    public static final String REQUEST_CODE = "request_code";
    public static final String NOTICES = "notices";
    public static final String REPORT = "report";
    public static final String TITLE = "apptitle";
    /**
     * Starts null; dealShareData fills it before any ShareViewHolder share call reads it.
     */
    private String mTitle;
    private String mH5Title;

    /**
     * Three variable names joined by '&', passed as a single argument to getShareInfoFromServer on
     * every postMessage call.
     */
    private String variableName = "WX_HELPMONEY_SHARE_TITLE&WX_HELPMONEY_SHARE_URL&WX_HELPMONEY_SHARE_SUBTITLE";
    /**
     * 跳转带分享的web页面
     */
    public static void goH5ShareActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlOrangeActivity.class);
        intent.putExtra(H5TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        context.startActivity(intent);
    }

    /**
     * 跳转带分享的web页面
     */
    public static void goH5ShareActivityHideDotsNew(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlOrangeActivity.class);
        intent.putExtra(H5TITLE, title);
        intent.putExtra(TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHtmlShareComponent
                .builder()
                .appComponent(appComponent)
                .htmlShareModule(new HtmlShareModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        StatusBarUtil.immersive(this, Color.parseColor("#FFA534"));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_html_orange;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mIsReport = getIntent().getBooleanExtra(REPORT, false);
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        noticeIds = getIntent().getStringArrayListExtra(NOTICES);
        viewUrl = getIntent().getStringExtra("KEY_WEB_VIEW_URL");
        mH5Title = getIntent().getStringExtra(H5TITLE);
        mIsFromAd = getIntent().getBooleanExtra("FROM_AD", false);
        mIsFromServent = getIntent().getBooleanExtra("FROM_SERVENT", false);


        // The answer to this request arrives in onSystemVariableSuccess.
        mPresenter.getSystemVariable("NEW_PERSON_BAG_PAGE");


        // Permissions, error handling and the title callback are handed to the web view before any
        // URL is loaded.
        mWebView.setmRxPermissions(new RxPermissions(this));
        mWebView.setmErrorHanlder(mPresenter.getmErrorHandler());
        mWebView.setWebViewTitleListener(this);
        // A missing URL ends the screen at once; the return skips initWebview and initShareDialog,
        // so mJavaHandler and mShareDialog stay null.
        if (viewUrl == null) {
            showMessage("网络错误，请稍后重试(003)");
            finish();
            return;
        } else if (!viewUrl.contains("http")) {
            viewUrl = "http://" + viewUrl;
        }


        isFromPayResult = getIntent().getBooleanExtra("FROM_PAY_RESULT", false);
        isFromNews = getIntent().getBooleanExtra("FROM_NEWS", false);
        mWebView.loadUrl(viewUrl);
        initWebview();
        initShareDialog();

        // NEWS_ID may be absent, in which case getStringExtra yields null for both presenter
        // calls.
        if (isFromNews) {
            // 更新文章阅读次数
            mPresenter.updateArticleReadCount(getIntent().getStringExtra("NEWS_ID"));

            if (CurUserInfoCache.isAlreadyLogin()) {
                // 添加阅读标签
                mPresenter.addReadTag(getIntent().getStringExtra("NEWS_ID"));
            }
        }
        // 批量已读站内信消息列表
        if (mIsReport) {
            // Notices are marked read only for report entries that carry a non-empty id list.
            if (noticeIds != null && noticeIds.size() > 0) {
                mPresenter.readNotices(noticeIds);
            }
        }


    }


    /**
     * Bound to the header's back and refresh views; back goes through the same doBackWay as the
     * hardware back key.
     */
    @OnClick({R.id.rl_back, R.id.fl_refresh})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                doBackWay();
                break;
            case R.id.fl_refresh:
                mWebView.reload();
                break;
        }

    }

    /**
     * Set by onShareWxInfoSuccess with {userId} replaced; it stays null until that callback runs
     * and passes its URL and username check.
     */
    String mHelpMoneyShareUrl;
    private String mHelpMoneyShareTitle;
    /**
     * Default share subtitle; dealShareData replaces it with the page title for news entries, and
     * the change persists for later shares.
     */
    private String mSSubtitle = "示例学堂 - 我们企业的在线大学";

    /**
     * Entry flags are checked in order, so a pay-result entry wins over the ad and FROM_SERVENT
     * flags; only when none is set does back step through web history.
     */
    private void doBackWay() {
        if (isFromPayResult) {
            gotoMyCourse();
        } else if (mIsFromAd) {
            goNext();
        } else if (mIsFromServent) {
            finish();
        } else {
            onBackPressedSupport();
        }
    }


    /**
     * Request code that routes an activity result to the web view's pending file upload.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result reaches the web view only when the code matches and an upload is pending;
        // anything else, including code 1 with no pending upload, goes to the superclass.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mWebView.getUploadFile() != null) {
                mWebView.recieveAcitityResult(requestCode, resultCode, intent);
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    private JavascriptHandler mJavaHandler;

    private void initWebview() {
        // Scripts reach this activity as AppModel, which is how postMessage gets called, and the
        // handler as pitaya; the weixinShare branch later reads the share content the handler
        // holds.
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        mJavaHandler = new JavascriptHandler(this);
        mWebView.getWebView().addJavascriptInterface(mJavaHandler, "pitaya");
    }

    @Override
    public void recieveTitle(String title) {
        // Called through the title listener registered in initData; the header always shows the
        // current page's title.
        tvTitle.setText(title);
    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object o) {
        // Reloads viewUrl, not the page currently shown, when a TAG_LOGIN_REFRESH event arrives.
        mWebView.loadUrl(viewUrl);
    }

    /**
     * H5 调用的原生方法，参数为 string 类型：
     * share 助力分享，join 加入课程，weixinShare 按 H5 提供的内容分享到微信
     */
    @JavascriptInterface
    public void postMessage(String json) {

        // Requested on every call, before the message is inspected, so the sheet can appear before
        // the answer arrives; the share buttons check mSystemVariableResponse for null for that
        // reason.
        mPresenter.getShareInfoFromServer(variableName);


        // share uses the server-provided URL, title and subtitle; weixinShare uses what the page
        // gave the handler, including its thumbnail; any other message only triggers the request
        // above.
        if (json.equals("share")) {//用户分享
            final HtmlOrangeActivity activity = HtmlOrangeActivity.this;
            BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v, final BottomDialog dialog) {
                            // The second argument is 0 here and 1 on the next button to select the
                            // two share targets, the same pair ShareViewHolder uses.
                            v.findViewById(R.id.rl_share_wechat).setOnClickListener(v1 -> {
                                dialog.dismiss();
                                // Tapping before onShareWxInfoSuccess has run just closes the
                                // sheet.
                                if (mSystemVariableResponse == null) return;
                                mPresenter.wechatShare(activity, 0, mHelpMoneyShareUrl, mHelpMoneyShareTitle, mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null, null);
                            });
                            v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v1 -> {
                                dialog.dismiss();
                                if (mSystemVariableResponse == null) return;
                                mPresenter.wechatShare(activity, 1, mHelpMoneyShareUrl, mHelpMoneyShareTitle, mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null, null);
                            });
                            v.findViewById(R.id.cancel).setOnClickListener(v1 -> dialog.dismiss());
                        }
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show();

        } else if (json.equals("join")) {//用户加入
            // Opens the course list without finishing this page, so back returns here.
            startActivity(new Intent(this, AllCourseListActivity.class));
        } else if (json.equals("weixinShare")) {
            final HtmlOrangeActivity activity = HtmlOrangeActivity.this;

            BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v, final BottomDialog dialog) {
                            v.findViewById(R.id.rl_share_wechat).setOnClickListener(v1 -> {
                                dialog.dismiss();
                                // Nothing is shared if the page has not yet handed share content
                                // to the handler.
                                if (mJavaHandler.getShareBean() != null) {
                                    mPresenter.wechatShare(activity, 0, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null, mJavaHandler.getShareBean().thumbImage);
                                }
                            });
                            v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v1 -> {
                                dialog.dismiss();
                                if (mJavaHandler.getShareBean() != null) {
                                    mPresenter.wechatShare(activity, 1, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null, mJavaHandler.getShareBean().thumbImage);
                                }
                            });
                            v.findViewById(R.id.cancel).setOnClickListener(v1 -> dialog.dismiss());
                        }
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show();
        }

    }

    /**
     * Set only by onShareWxInfoSuccess; the share-sheet buttons treat null as not ready.
     */
    SystemVariableResponse mSystemVariableResponse;

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {
    }

    @Override
    public void onShareWxInfoSuccess(String wxShareInfo, String lightUrl, String subtitle, SystemVariableResponse response) {
        // The response is kept before the check below, so the share buttons then pass whatever
        // mHelpMoneyShareUrl and mHelpMoneyShareTitle already hold if the check fails.
        mSystemVariableResponse = response;

        if (!TextUtils.isEmpty(mSystemVariableResponse.WX_HELPMONEY_SHARE_URL) && CurUserInfoCache.username != null) {
            // For a URL 'x?u={userId}' and username 'u42' the share URL becomes 'x?u=u42'; the
            // title's {nickname} is swapped for the locally stored nickname.
            mHelpMoneyShareUrl = mSystemVariableResponse.WX_HELPMONEY_SHARE_URL.replace("{userId}", CurUserInfoCache.username);
            mHelpMoneyShareTitle = mSystemVariableResponse.WX_HELPMONEY_SHARE_TITLE.replace("{nickname}", UserHelper.getNickName(this));
        }
    }

    @Override
    public void onReadNoticesSuccess() {

    }

    @Override
    public void onSaveResult(Boolean flag) {
    }

    /**
     * Holds the views of the DialogPlus dialog built by initShareDialog; being an inner class lets
     * its click handler use the activity's presenter, web view and share fields.
     */
    class ShareViewHolder {
        @BindView(R.id.tv_webview_refresh)
        AutoLinearLayout mTvShareFriend;
        @BindView(R.id.tv_copy_link)
        AutoLinearLayout mTvShareFriendSpace;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel; //取消
        @BindView(R.id.autoLinearLayout)
        AutoLinearLayout mAutoLinearLayout;
        @BindView(R.id.progress)
        ProgressBar mProgress;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        /**
         * Shares use the web view's last URL rather than viewUrl; every path except an aborted
         * share ends by dismissing mShareDialog, and cancel only dismisses.
         */
        @OnClick({R.id.tv_cancel, R.id.tv_webview_refresh, R.id.tv_copy_link, R.id.rl_share_wechat, R.id.rl_share_wechat_friends})
        public void OnItemClick(View v) {
            switch (v.getId()) {
                case R.id.rl_share_wechat:
                    // dealShareData returns true only when viewUrl is empty, and then the dialog
                    // stays open.
                    if (dealShareData()) return;
                    mPresenter.wechatShare(HtmlOrangeActivity.this, 0, mWebView.getLastUrl(), mTitle, mSSubtitle, null, null);
                    break;
                case R.id.rl_share_wechat_friends:
                    if (dealShareData()) return;
                    // 分享朋友圈标题处理
                    if (isFromNews) {
                        mTitle = "【荐读】" + mH5Title;
                    }
                    mPresenter.wechatShare(HtmlOrangeActivity.this, 1, mWebView.getLastUrl(), mTitle, mSSubtitle, null, null);
                    break;
                case R.id.tv_copy_link:// 复制链接
                    ClipboardManager myClipboard;
                    myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The URL serves as both the label and the text of the clip.
                    ClipData myClip = ClipData.newPlainText(mWebView.getLastUrl(), mWebView.getLastUrl());
                    myClipboard.setPrimaryClip(myClip);
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh:
                    mWebView.reload();
                    break;
            }

            mShareDialog.dismiss();
        }
    }

    // 返回键处理
    @Override
    public void onBackPressed() {
        // The hardware back key follows the same entry-flag logic as the header back button.
        doBackWay();
    }

    /**
     * 记录收到的最大问卷序号
     */
    @Subscriber(tag = "TAG_WENJUAN_NUM")
    public void onEvent(String num) {
        // Keeps the largest number received, starting from 1, so '3' then '2' leaves 3; a string
        // that is not an integer throws NumberFormatException.
        if (Integer.valueOf(num) > mWenJuanNum) {
            mWenJuanNum = Integer.valueOf(num);
        }
    }

    private Integer mWenJuanNum = 1;

    /**
     * Opens HomeActivity and closes this screen with no transition animation; used for ad entries.
     */
    private void goNext() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 跳转我的课程
     */
    private void gotoMyCourse() {
        // Used for pay-result entries; opens HomeActivity and finishes with the default
        // transition.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before reaching the snackbar.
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

    }

    @Override
    public void onBackPressedSupport() {
        // Web history is used up first; only on the first page does the screen close with
        // RESULT_OK.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(Activity.RESULT_OK);
            // Code 101 posts REFRESH_TEST_LIST and 102 posts REFRESH_SURVEY_LIST before finishing;
            // any other code just finishes.
            if (requestCode != -1) {
                if (requestCode == 101) {
                    EventBus.getDefault().post(new Object(), "REFRESH_TEST_LIST");
                } else if (requestCode == 102) {
                    EventBus.getDefault().post(new Object(), "REFRESH_SURVEY_LIST");
                }
            }
            finish();
        }
    }

    /**
     * Returns true to stop a share when viewUrl is empty; otherwise it sets a default title if
     * none exists, and for news entries overwrites both title and subtitle, changes that carry
     * over to later clicks.
     */
    private boolean dealShareData() {
        if (TextUtils.isEmpty(viewUrl)) {
            return true;
        }

        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "示例学堂";
        }
        if (isFromNews) {
            mTitle = "{nickname}向你推荐了一篇干货文章"; // 新闻类文章的分享标题
            mSSubtitle = mH5Title;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, including the early finish in initData when no URL was given.
        EventBus.getDefault().post("", "TAG_REFRESH_HOME");
        if (mWebView != null) {
            // A blank page replaces the current content before the web view is destroyed and the
            // field cleared.
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    public void initShareDialog() {
        // A full-screen, centred, cancelable dialog over a dimmed overlay, built in initData
        // before any click can reach ShareViewHolder.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_html))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup root = (ViewGroup) mShareDialog.getHolderView();
        // Binding happens once here, so the holder's fields always refer to views inside this
        // dialog.
        mShareViewHolder = new ShareViewHolder(root);
    }


}
