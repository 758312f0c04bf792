/*
 * Shows the current user's invitation card: nickname and avatar from CurUserInfoCache, a title and
 * subtitle fetched as system variables, and a QR code built from a fetched template with the
 * username filled in. initData starts the fetch, and onSystemVariableSuccess asks the presenter
 * for the QR bitmap that generateQRCodeSuccess displays. The title bar's right image opens a
 * DialogPlus share sheet whose ShareViewHolder copies the link, refetches, or hands shareFl to the
 * presenter for one of two image shares. A newbie guide highlights that image on every launch.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerInvitationCardComponent;
import com.alnolio.pitaya.di.module.InvitationCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.InvitationCardPresenter;
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

/**
 * 邀请卡
 */
public class InvitationCardActivity extends MySupportActivity<InvitationCardPresenter> implements InvitationCardContract.View {

    /**
     * Bound by InvitationCardActivity_ViewBinding from the window's decor view.
     */
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.al_person)
    AutoLinearLayout alPerson;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.tv_tips3)
    TextView tvTips3;
    @BindView(R.id.al_content)
    AutoLinearLayout alContent;

    /**
     * Right image of the title bar, looked up in initData after initTitlebar has made it visible,
     * so the guide can highlight it.
     */
    private ImageView iv_right_image;
    private String mTitle;
    private String mSSubtitle;
    /**
     * Text encoded into the QR code and copied by the share sheet; null until the first
     * onSystemVariableSuccess, then replaced on each refetch.
     */
    private String viewUrl;

    // 微信分享
    @BindView(R.id.share_fl)
    AutoLinearLayout shareFl;

    /**
     * Starts the activity with no extras; everything it shows comes from the cache or the
     * presenter.
     */
    public static void openInvitationCardActivity(Context context) {
        Intent intent = new Intent(context, InvitationCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger component with this activity passed to both InvitationCardModule and
     * WexinModule, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvitationCardComponent
                .builder()
                .appComponent(appComponent)
                .invitationCardModule(new InvitationCardModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for the activity rather than inflating it here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invitation_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One request carries all three keys joined by '&'; the reply arrives in
        // onSystemVariableSuccess, and refresh sends the same string.
        mPresenter.getSystemVariable("USER_CENTER_INVITE_CARD_TITLE&USER_CENTER_INVITE_CARD_SUBTITLE&USER_CENTER_INVITE_CARD_QRCODE");
        tvNickname.setText(CurUserInfoCache.nickname);
        showAvatarImg();
        // The dialog is created before initTitlebar, so the title bar's click listener finds
        // mShareDialog set.
        initShareDialog();
        initTitlebar();
        // Must be found before the guide below is built, because the guide page highlights this
        // view.
        iv_right_image = mTitleBarView.findViewById(R.id.iv_right_image);

        // alwaysShow(true) shows the guide on every launch instead of once for the label
        // guide_share.
        NewbieGuide.with(this)
                .setLabel("guide_share")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    // While the guide is shown, the two SystemUtils calls switch dark status-bar
                    // mode off.
                    @Override
                    public void onShowed(Controller controller) {//显示的时候设置状态栏文字颜色

                        // Android设置状态栏字体颜色
                        SystemUtils.setFlymeStatusBarDarkMode(InvitationCardActivity.this, false);

                        //动态改变状态栏字体颜色
                        SystemUtils.setMiuiStatusBarDarkMode(InvitationCardActivity.this, false);
                    }

                    @Override
                    public void onRemoved(Controller controller) {//移除的时候还原状态栏文字颜色
                        // Restores the status bar look that setdarkmode sets up.
                        setdarkmode();
                    }
                })
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_share).addHighLight(iv_right_image, HighLight.Shape.CIRCLE))
                .alwaysShow(true)//总是显示
                .show();
    }

    /**
     * Puts the status bar in light mode. On API 23 and above it then makes it immersive with
     * white, otherwise translucent with colorAccent.
     */
    private void setdarkmode() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.white));
        } else {
            QMUIStatusBarHelper.translucent(this, ArmsUtils.getColor(this, R.color.colorAccent));
        }
    }

    private void initTitlebar() {
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
        mTitleBarView.setImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click arriving before initShareDialog has run.
                if (mShareDialog != null) {
                    mShareDialog.show();
                }
            }
        });
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;

    /**
     * Creates one full-screen, cancelable sheet with a transparent content background over a
     * dimmed overlay, reused by every show, and binds ShareViewHolder to its holder view.
     */
    public void initShareDialog() {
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
        ViewGroup holderView = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(holderView);
    }

    /**
     * Inner, non-static class, so its handler can reach the activity's presenter, dialog, viewUrl
     * and system services.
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

        /**
         * ButterKnife.bind uses InvitationCardActivity$ShareViewHolder_ViewBinding to fill these
         * fields and route clicks on the five listed ids to OnItemClick.
         */
        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_webview_refresh, R.id.tv_copy_link, R.id.rl_share_wechat, R.id.rl_share_wechat_friends})
        public void OnItemClick(View view) {
            // Every case, tv_cancel included, falls through to the dismiss below, so the sheet
            // closes after each handled tap.
            switch (view.getId()) {
                // Copies viewUrl as both clip label and text, using whatever value the last
                // onSystemVariableSuccess set.
                case R.id.tv_copy_link:
                    // 系统剪切板
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板
                    cm.setPrimaryClip(ClipData.newPlainText(viewUrl, viewUrl));
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh:
                    // Refetches the variables, which rebuilds the title, subtitle and QR code
                    // through onSystemVariableSuccess.
                    refresh();
                    break;
                case R.id.rl_share_wechat:
                    // Both share cases pass the shareFl view to the presenter; the outcome returns
                    // through onBuildWxImgSuccess or onBuildWxImgFail.
                    mPresenter.wechatShareImg(shareFl);
                    break;
                case R.id.rl_share_wechat_friends:
                    mPresenter.wechatShareImgToCircle(shareFl);
                    break;
                case R.id.tv_cancel: // 取消分享
                    break;
            }
            mShareDialog.dismiss();
        }
    }

    private void refresh() {
        mPresenter.getSystemVariable("USER_CENTER_INVITE_CARD_TITLE&USER_CENTER_INVITE_CARD_SUBTITLE&USER_CENTER_INVITE_CARD_QRCODE");
    }

    /**
     * A null avatar shows head_me directly. Otherwise Glide loads it at original size, crops it to
     * a circle, and shows head_me until the load finishes.
     */
    private void showAvatarImg() {
        if (CurUserInfoCache.avatar != null) {
            GlideArms.with(this)
                    .load(CurUserInfoCache.avatar)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.head_me)
                    .transform(new CircleCrop())
                    .into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.head_me);
        }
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
        // checkNotNull throws NullPointerException on null before any snackbar is shown.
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
        finish();
    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {
        // Title and subtitle are stored and also shown in the two tips views.
        mTitle = response.USER_CENTER_INVITE_CARD_TITLE;
        mSSubtitle = response.USER_CENTER_INVITE_CARD_SUBTITLE;

        tvTips2.setText(response.USER_CENTER_INVITE_CARD_TITLE);
        tvTips3.setText(response.USER_CENTER_INVITE_CARD_SUBTITLE);

        viewUrl = response.USER_CENTER_INVITE_CARD_QRCODE;
        // Every {username} is replaced. For example, with username u42 the template
        // code={username} becomes code=u42, and with an empty or null username it becomes code=.
        viewUrl = viewUrl.replace("{username}", TextUtils.isEmpty(CurUserInfoCache.username) ? "" : CurUserInfoCache.username);
        // The presenter answers through generateQRCodeSuccess.
        mPresenter.generateQrCode(viewUrl, this);
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        ivQrcode.setImageBitmap(bitmap);
    }


    @Override
    public void onBuildWxImgSuccess() {
        CustomProgressDialog.stopLoading();
        // Stops the loading dialog and dismisses the share sheet.
        mShareDialog.dismiss();
    }

    @Override
    public void onBuildWxImgFail() {
        // On failure only the loading dialog stops and the tips_open_wx_fail message is shown; the
        // sheet is not touched here.
        CustomProgressDialog.stopLoading();
        ArmsUtils.makeText(this, getString(R.string.tips_open_wx_fail));
    }
}
