/*
 * Shows a check-in screen with a back button and a QR code image. initData sets up the top bar and
 * asks the presenter for the user's personal QR code. The presenter answers through
 * generateQRCodeSuccess, which puts the bitmap into the image view. Loading uses a shared progress
 * dialog, and messages appear as snackbars.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerSignInComponent;
import com.alnolio.pitaya.di.module.SignInModule;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.presenter.SignInPresenter;

public class SignInActivity extends MySupportActivity<SignInPresenter> implements SignInContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.qrcode_iv)
    ImageView mQrcodeIv;

    public static void openSignInActivity(Context context){
        Intent intent = new Intent(context,SignInActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter; must run before initData, which calls it.
        DaggerSignInComponent
                .builder()
                .appComponent(appComponent)
                .signInModule(new SignInModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopBar();
        mPresenter.personalQrcode();

    }

    private void initTopBar() {
        // The back button closes this screen directly with finish.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mQMUITopBar.setTitle("签到");

    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        mQrcodeIv.setImageBitmap(bitmap);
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
        // Rejects a null message with an exception before showing it.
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
}
