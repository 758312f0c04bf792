/*
 * Hosts a single fragment chosen at launch. The class name arrives in the fragment extra, is
 * turned into an instance by calling its static newInstance through reflection, and is loaded into
 * the af_fragment container. The top bar shows the title extra and a back button, and when
 * isNeedShare is set, also a share button that opens a full-screen dialog. The dialog's
 * ShareViewHolder routes taps to wechatShare, which builds a webpage message, sends it through the
 * WeChat API created in initData, and shows a toast when the request is not sent.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.RefInvoke;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @desc：内容容器类，用来显示需要单独显示的fragment
 */
@Route(path = "/study/ContainerActivity")
public class ContainerActivity extends MySupportActivity {
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    /**
     * Set from the Intent extra of the same name, and passed to getFragment as a class name.
     */
    @Autowired
    String fragment;
    @Autowired
    boolean isNeedShare; // 是否需要 右侧分享按钮
    @Autowired
    String  title;
    private IWXAPI           mIWXAPI;
    private DialogPlus       mShareDialog;    // 分享提示框
    private ShareViewHolder  mShareViewHolder;

    /**
     * These are the defaults used by both share rows; nothing in this class changes them.
     */
    private String shareUrl = "http://www.baidu.com";
    private String shareTitle = "我是主标题";
    private String shareSubTitle = "我是副标题";


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_container;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the share button exists, since wechatShare relies on it.
        mIWXAPI = new WexinModule(this).provideWXAPI();
        mTopBar.setTitle(title);

        // The dialog is built even when isNeedShare is false, but it can only be opened through
        // the right button.
        initShareDialog();

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> this.onBackPressedSupport());

        if (isNeedShare) {
            mTopBar.addRightImageButton(R.mipmap.w_share_dialog, R.id.topbar_right_button).setOnClickListener(v -> {
                // The null and isShowing checks stop a second tap from reopening a dialog that is
                // already visible.
                if (mShareDialog != null && !mShareDialog.isShowing()) {
                    mShareDialog.show();
                }
            });
        }

        // The result of getFragment is cast to MySupportFragment, so the named class must return
        // one from newInstance.
        loadRootFragment(R.id.af_fragment, getFragment(fragment));
    }

    /**
     * 初始化分享对话框
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_source))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        // ButterKnife binds against this holder view, so the dialog must be created before
        // ShareViewHolder.
        ViewGroup view = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(view);
    }

    /**
     * A non-static inner class, so its click handler can reach the activity's share fields and
     * dialog.
     */
    class ShareViewHolder {

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.rl_share_wechat, R.id.rl_share_wechat_friends})
        public void OnItemClick(View v) {
            switch (v.getId()) {
                // The chat row passes 0. The friends row passes 1, which selects the timeline, and
                // it swaps title and subtitle, prefixing the new title.
                case R.id.rl_share_wechat:
                    wechatShare(0, shareUrl, shareTitle, shareSubTitle, null);
                    break;
                case R.id.rl_share_wechat_friends:
                    wechatShare(1, shareUrl, "分享" + shareSubTitle, shareTitle, null);
                    break;
                default:
                    break;
            }
            // Every tap closes the dialog, including cancel and any unmatched id.
            mShareDialog.dismiss();
        }
    }

    /**
     * 分享网页到微信
     *
     * @param type        0 为会话，其他为朋友圈
     * @param jumpUrl     网页地址，{userId}、{userName} 会被替换
     * @param title       标题，{nickname}、{courseName} 会被替换
     * @param description 描述
     * @param messageId   用于替换标题中的 {courseName}
     */
    public void wechatShare(int type, String jumpUrl, String title, String description, String messageId) {
        WXWebpageObject webPageObject = new WXWebpageObject();
        // Placeholders are replaced with the cached identity id and username, or with an empty
        // string when those are null or empty; for example, ?uid={userId} with identityId 42
        // becomes ?uid=42.
        webPageObject.webpageUrl = jumpUrl.replace("{userId}", CurUserInfoCache.identityId == null ? "" : CurUserInfoCache.identityId)
                .replace("{userName}", TextUtils.isEmpty(CurUserInfoCache.username) ? "" : CurUserInfoCache.username);

        WXMediaMessage msg = new WXMediaMessage(webPageObject);

        // {nickname} comes from UserHelper. {courseName} takes messageId, which both dialog rows
        // pass as null, so the placeholder is simply removed.
        String realTitle = title.replace("{nickname}", UserHelper.getNickName(this)).replace("{courseName}", TextUtils.isEmpty(messageId) ? "" : messageId);
        msg.title = realTitle;
        msg.description = description;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_share);
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the transaction, so requests sent in different
        // milliseconds get different tags.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        boolean isSuccess = mIWXAPI.sendReq(req);
        if (!isSuccess) {
            showMessage("调起微信失败，请检查是否安装微信");
        }
    }

    private MySupportFragment getFragment(String className) {
        // Calls the static newInstance of className with no arguments through RefInvoke; a
        // non-null result of any other type throws ClassCastException here.
        return (MySupportFragment) RefInvoke.invokeStaticMethod(className,
                "newInstance", null, null);
    }

    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }
}
