/*
 * Shows the new-user gift page in a web view and lets that page start a WeChat share. After
 * authorization the activity asks for the NEW_PERSON_BAG_PAGE system variable and loads its URL
 * with the user id and client type filled in. The page calls back through the "pitaya" JavaScript
 * interface into bagShare, which shows a two-button dialog and requests the share title, subtitle
 * and URL. onShareWxInfoSuccess stores these for the dialog's buttons. The course callbacks of the
 * view interface are left empty.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerServcenterComponent;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.support.view.BottomSlideDialogView;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import javax.inject.Inject;

public class InviteFriendsActivity extends BaseActivity implements MineView, SystemVariableView {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.webview_invite_frineds)
    MyWebView mWebView;
    @Inject
    MineHelper mMineHelper;
    @Inject
    SystemVariableHelper mSystemVariableHelper;

    /**
     * Share link with {userId} replaced. It stays null until a share-info response carries a
     * non-empty WX_SHARE_BAG_URL.
     */
    String mInviteShareUrl;
    SystemVariableResponse mSystemVariableResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);

        mTitleBarView.setBackListener(v->finish());
        initWebview();
    }

    private void initWebview(){
        // Registers this activity under the name pitaya, so page script can call its
        // @JavascriptInterface methods, which here means only bagShare.
        mWebView.getWebView().addJavascriptInterface(this, "pitaya");
    }

    @Override
    protected void init() {
        initInjector();
        // From here on the activity uses the MineHelper returned by the application component in
        // place of the injected one, and that helper reports back to this activity.
        mMineHelper = getApplicationComponent().mineHelper();
        mMineHelper.setBaseView(this);
        mSystemVariableHelper.setBaseView(this);
    }

    private void initInjector() {
        DaggerServcenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .servcenterModule(new ServcenterModule())
                .build()
                .inject(this);
    }

    @Override
    protected void authorSuccess() {
        // Starts the chain that loads the page; the result arrives in onSystemVariableSuccess or
        // onSystemVariableFail.
        mSystemVariableHelper.getSystemVariable("NEW_PERSON_BAG_PAGE");
    }

    @JavascriptInterface
    public void bagShare(){
        // Page script calls in on a background thread; the dialog is built and shown on the UI
        // thread.
        runOnUiThread(() -> {
        BottomSlideDialogView dialog = new BottomSlideDialogView(InviteFriendsActivity.this);
        dialog.setDialogClickCallback(new BottomSlideDialogView.DialogClickCallback() {
            @Override
            public void clickTop(BottomSlideDialogView dialogView, TextView view) {
                // The top button passes 0 and the bottom button passes 1 as the first wechatShare
                // argument. Both use the URL and texts stored by onShareWxInfoSuccess; until they
                // are stored (the request still running or failed) a tap does nothing.
                if (mSystemVariableResponse == null) return;
                mMineHelper.wechatShare(0, mInviteShareUrl, mSystemVariableResponse.WX_NEWBAG_SHARE_TITLE,
                        mSystemVariableResponse.WX_NEWBAG_SHARE_SUBTITLE, null);
                dialog.dismiss();
            }

            @Override
            public void clickBottom(BottomSlideDialogView dialogView, TextView view) {
                if (mSystemVariableResponse == null) return;
                mMineHelper.wechatShare(1, mInviteShareUrl, mSystemVariableResponse.WX_NEWBAG_SHARE_TITLE,
                        mSystemVariableResponse.WX_NEWBAG_SHARE_SUBTITLE, null);
                dialog.dismiss();
            }
        });
        dialog.show();
        });
        // The three variable names are joined with & into one request, and the answer comes back
        // through onShareWxInfoSuccess. This call runs at once on the script's thread, while the
        // dialog may still be waiting to be shown on the UI thread.
        String name="WX_NEWBAG_SHARE_TITLE&WX_SHARE_BAG_URL&WX_NEWBAG_SHARE_SUBTITLE";
        mMineHelper.getShareInfoFromServer(name);
    }

    @Override public Context context() {
        return null;
    }

    @Override
    public void onLoadPurchasedCourseSucc(boolean isFirstRequest, CourseNewBean newBean) {

    }

    @Override
    public void onLoadPurchasedCourseFail(String message) {

    }

    @Override
    public void onShareWxInfoSuccess(String shareUrl, String title, String description,SystemVariableResponse systemVariableResponse) {
        mSystemVariableResponse=systemVariableResponse;
        // When the URL is empty, the previous share link is kept, and that link is null before any
        // earlier response had a URL. For example, a template ending in /invite/{userId} with user
        // id 42 becomes /invite/42.
        if(!TextUtils.isEmpty(systemVariableResponse.WX_SHARE_BAG_URL)){
            mInviteShareUrl=mSystemVariableResponse.WX_SHARE_BAG_URL.replace("{userId}", CurUserInfoCache.userId);
        }
    }

    @Override
    public void onLoadCourseComplete() {

    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse) {
        if(!TextUtils.isEmpty(systemVariableResponse.NEW_PERSON_BAG_PAGE)){
            // Fills both placeholders. For example, page?u={userId}&t={clientType} with user id 42
            // becomes page?u=42&t=android. An empty NEW_PERSON_BAG_PAGE loads nothing.
            String mWxUrl=systemVariableResponse.NEW_PERSON_BAG_PAGE.replace("{userId}",CurUserInfoCache.userId)
                    .replace("{clientType}","android");
            mWebView.loadUrl(mWxUrl);
        }
    }

    @Override
    public void onSystemVariableFail(String msg) {

    }
}
