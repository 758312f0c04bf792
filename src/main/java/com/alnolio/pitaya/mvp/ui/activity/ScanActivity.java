/*
 * Runs a QR code scanner screen with two paths. The camera view decodes live frames and reports
 * through QRCodeView.Delegate, and a gallery path decodes a picked image file. Both paths vibrate
 * and pass a non-empty result to goAddActivity, which opens QRcodeResultActivity with this
 * screen's role and student extras. Camera work follows the lifecycle, starting in onStart and
 * stopping in onStop. The gallery path begins with the presenter's storage permission request, and
 * goAlbum opens the picker without cropping. The activity forwards its activity results and
 * permission results to the picker so that its callback fires.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.data.utils.PhotoUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerScanComponent;
import com.alnolio.pitaya.di.module.ScanModule;
import com.alnolio.pitaya.mvp.contract.ScanContract;
import com.alnolio.pitaya.mvp.presenter.ScanPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 二维码扫一扫
 */
public class ScanActivity extends MySupportActivity<ScanPresenter> implements ScanContract.View, QRCodeView.Delegate {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;

    /**
     * Injected by the Dagger component built in setupActivityComponent and returned by
     * getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    private AlertView mAlertView;

    private ImagePicker mImagePicker;
    /**
     * Created once in initImagePicker and reused for every gallery pick; goAlbum needs it set, so
     * initData must have run first.
     */
    private ImagePicker.Callback mCallback;
    private Uri mImageUri;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setRightVisibility(View.VISIBLE);
        titleBarView.setRightText(getString(R.string.label_my_gallery));
        titleBarView.setBackListener(view -> finish());

        // The right-hand text is looked up by id inside the title bar so that a click on it starts
        // the album flow.
        TextView tvRight = titleBarView.findViewById(R.id.tv_right);
        tvRight.setOnClickListener(view -> onPickFromAlbum());

        mQRCodeView.setDelegate(this);
        initImagePicker();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so scanning resumes after QRcodeResultActivity
        // closes.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop so it is not held while the screen is hidden.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view release its resources before the activity is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    public void onPickFromAlbum() {
        //动态申请相册权限
        mPresenter.askForExternalStoragePermission();
    }

    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        mCallback = new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                mImageUri = imageUri;
                // Converts the picked Uri to a file path because the decoder takes a path string.
                String picturePath = PhotoUtils.getRealPathFromUri(ScanActivity.this, mImageUri);
                Observable.just(picturePath)
                        .map(s -> {
                            String decoded = QRCodeDecoder.syncDecodeQRCode(s);
                            return decoded == null ? "" : decoded;
                        })
                        .compose(DefaultTransformer.io_main())
                        .subscribe(new Observer<String>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String result) {
                                // Vibrates for every decode result that reaches onNext, empty or
                                // not.
                                vibrate();
                                if (TextUtils.isEmpty(result)) {
                                    showMessage(getString(R.string.tips_idetify_fail));
                                } else {
                                    goAddActivity(result);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Reached if decoding throws; it shows a separate exception
                                // message instead of the failed-identification tip.
                                showMessage(getString(R.string.label_identify_exception));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onCropImage(Uri imageUri) {
                //当裁剪完成时调用
            }
        };
    }


    @Override
    public void showAlertView(String msg) {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Position 1 is the second entry of setOthers, the confirm label, and it opens
                    // this app's settings page. Cancel at position 0 only closes the alert.
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build();
        mAlertView.show();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void goAlbum() {
        // Cropping is turned off, so decoding works on the image as it was chosen.
        mImagePicker.setCropImage(false);
        mImagePicker.startGallery(this, mCallback);
    }

    @Override
    public Activity getContext() {
        return this;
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
        // Fails fast on a null message before it reaches the snackbar.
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
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Recognition restarts at once only for an empty hit. Otherwise it restarts in onStart when
        // the scanner is shown again.
        if (TextUtils.isEmpty(result)) {
            mQRCodeView.startSpot();
        }
        // For an empty result, goAddActivity shows the failure toast; otherwise it opens the
        // result screen.
        goAddActivity(result);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showMessage(getString(R.string.label_open_camera_fail));
    }

    private void goAddActivity(String result) {
        // Empty input from either scan path shows a toast instead of opening the result screen.
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent(this, QRcodeResultActivity.class);
            intent.putExtra("qrcode_result", result);
            // The role is copied from the intent that opened this screen and defaults to 0 when
            // absent.
            intent.putExtra("current_role", getIntent().getIntExtra("current_role", 0));
            // isStudent is added only when true, so for other users the result screen finds the
            // flag absent, not false.
            if (getIntent().getBooleanExtra("isStudent", false)) {
                intent.putExtra("isStudent", true);
            }
            // Launched with request code 2, so the result comes back through onActivityResult
            // below.
            startActivityForResult(intent, 2);
        } else {
            ArmsUtils.makeText(ScanActivity.this, getString(R.string.tips_idetify_fail));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the picker, including the one for request code 2, and
        // the picker learns of a gallery pick only through this forwarding.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can continue once a permission it asked for is granted.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
