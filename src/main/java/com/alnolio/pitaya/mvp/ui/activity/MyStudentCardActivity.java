/*
 * Shows the current user's student card, with nickname, avatar and a QR code, and lets the user
 * save the card to the gallery or share it from a bottom dialog. The Dagger component injects this
 * activity before initData runs; initData then fills the views from CurUserInfoCache, builds the
 * share dialog and asks the presenter to generate the QR code. The presenter talks back through
 * the contract methods: generateQRCodeSuccess shows a QR bitmap, saveGallery hands mMyShareView
 * back for saving, onSaveResult reports the outcome and showAlertView offers to open the app
 * settings. Both saving and sharing pass the same mMyShareView layout to the presenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerMyStudentCardComponent;
import com.alnolio.pitaya.di.module.MyStudentCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.MyStudentCardPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

public class MyStudentCardActivity extends MySupportActivity<MyStudentCardPresenter> implements MyStudentCardContract.View {



    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.my_share_view)
    LinearLayout mMyShareView;
    /**
     * Provided by the injected component and exposed through getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.qrcode_iv)
    ImageView mQrcodeIv;
    @BindView(R.id.avatar_iv)
    ImageView mAvatarIv;

    private GlideRequests mGlideRequests;

    private DialogPlus mSelectDialogPlus;

    private AlertView mAlertView;

    /**
     * Both modules receive this activity; mPresenter and mRxPermissions are used from initData on,
     * so this injection must already have run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyStudentCardComponent.builder()
                .appComponent(appComponent)
                .myStudentCardModule(new MyStudentCardModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_student_card;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setView();
        // The dialog has to exist before any tap on share_student, because that handler calls
        // isShowing on it.
        initSelectPicDialog();
        mPresenter.generateQrCode();
    }

    private void setView() {
        mGlideRequests = GlideArms.with(this);
        mTitleBarView.setBackListener(v -> finish());
        mTvNickname.setText(CurUserInfoCache.nickname);
        // The same avatar is loaded into both avatar image views; SIZE_ORIGINAL asks Glide for the
        // image's own dimensions rather than the view's, and the placeholder shows until it loads.
        mGlideRequests.load(CurUserInfoCache.avatar)
                .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.w_default_yellow)
                .into(mIvAvatar);
        mGlideRequests.load(CurUserInfoCache.avatar)
                .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.w_default_yellow)
                .into(mAvatarIv);

    }

    @Override
    public void showAlertView(String text) {

        // Two buttons, cancel at position 0 and confirm at position 1; only confirm does anything,
        // opening this app's settings through SystemUtils.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(text)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(MyStudentCardActivity.this);
                    }
                })
                .build();

        mAlertView.show();

    }

    @Override
    public void saveGallery() {
        // Passes the whole card layout, not just the QR image, to the presenter for saving.
        mPresenter.saveToGallery(mMyShareView);
    }

    @OnClick({R.id.save_to_gallery, R.id.share_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Saving starts with a storage permission request rather than writing directly.
            case R.id.save_to_gallery:
                //  点击保存到系统相册
                mPresenter.askForExternalStoragePermission();
                break;
            case R.id.share_student:
                // The isShowing check stops a second tap from showing the sheet again while it is
                // open.
                if (!mSelectDialogPlus.isShowing()) {
                    mSelectDialogPlus.show();
                }

                break;
        }
    }

    /**
     * Builds a full-width sheet anchored to the bottom from dialog_choose_share_way over a
     * translucent overlay, then binds a SelectViewHolder to its content so the buttons call back
     * into this activity.
     */
    public void initSelectPicDialog() {
        mSelectDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_share_way))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        ViewGroup dialogView = (ViewGroup) mSelectDialogPlus.getHolderView();
        // The holder is not kept in a field; the click listeners set on the dialog's views keep it
        // reachable.
        SelectViewHolder selectViewHolder = new SelectViewHolder(dialogView);
        // The shareToFCicle option and its divider are hidden, so the sheet offers only
        // shareToFriend and labelCancel.
        selectViewHolder.shareToFCicle.setVisibility(View.GONE);
        selectViewHolder.divider.setVisibility(View.GONE);

    }

    @Override
    public void onSaveResult(Boolean result) {
        if (result){
            showMessage(getString(R.string.label_save_success));
        }else {
            showMessage(getString(R.string.label_save_fail));
        }
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        mQrcodeIv.setImageBitmap(bitmap);
    }

    /**
     * Left empty, so this screen ignores this callback.
     */
    @Override
    public void onShareWxInfoSuccess(String appkay, String appsecret, String appid, SystemVariableResponse systemProperty) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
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
        // A null message throws here instead of reaching the snackbar.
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
    public Activity getContext() {
        return this;
    }

     /**
      * Declared as a non-static inner class so its handlers can reach mPresenter, mMyShareView and
      * mSelectDialogPlus of the enclosing activity; ButterKnife binds its fields and click methods
      * in the constructor.
      */
     class SelectViewHolder {
        @BindView(R.id.share_to_friend)
        AutoRelativeLayout shareToFriend;
        @BindView(R.id.share_to_f_cicle)
        AutoRelativeLayout shareToFCicle;
        @BindView(R.id.label_cancel)
        AutoRelativeLayout labelCancel;
        @BindView(R.id.divider)
        View divider;

        SelectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.share_to_friend)
        public void setShareToFriend() {
            // Shares the same card layout that saving uses.
            mPresenter.wechatShareImg(mMyShareView);
            //  关闭面板
            mSelectDialogPlus.dismiss();
        }

        @OnClick(R.id.share_to_f_cicle)
        public void setShareToFCicle() {

            mPresenter.wechatShareImgToCircle(mMyShareView);
            //  关闭面板
            mSelectDialogPlus.dismiss();
        }

        @OnClick(R.id.label_cancel)
        public void setLabelCancel() {
            //  关闭面板
            mSelectDialogPlus.dismiss();
        }

    }

}
