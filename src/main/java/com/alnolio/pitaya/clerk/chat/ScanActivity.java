/*
 * Reads a QR code either live from the camera or from a picture chosen in the gallery, and passes
 * any non-empty result to QRcodeResultAcitivity. The camera preview runs between onStart and
 * onStop, and live hits arrive through the ZXingView delegate callbacks. Gallery picks come back
 * in onActivityResult, where decoding runs on an io thread and the result is delivered on the main
 * thread. Both paths end in goAddActivity, which forwards the role and student flag from the
 * launching intent. When the result screen returns OK, this activity finishes too.
 */
package com.alnolio.pitaya.clerk.chat;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.PhotoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final String TAG = ScanActivity.class.getSimpleName();
    /**
     * Request code for the gallery pick. onActivityResult dispatches on this value, and request
     * code 2 is used separately for the result screen.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;

    private Uri mImageUri;
    private PermissionsChecker mChecker; //权限检测器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        // 初始化权限检测器
        mChecker = new PermissionsChecker(this);
        titleBarView.setRightVisibility(View.VISIBLE);
        titleBarView.setRightText(getString(R.string.label_my_gallery));
        // The title bar's back action closes the scanner.
        titleBarView.setBackListener(view -> finish());
        // 相册
        TextView right = (TextView) titleBarView.findViewById((R.id.tv_right));
        // The title bar's right text is the gallery entry. It is found by the tv_right id inside
        // the TitleBarView.
        right.setOnClickListener(view -> onPickFromAlbum());

        // The scanner view reports hits and camera errors to this activity through the Delegate
        // methods.
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera, scan frame and spotting are restarted every time the activity becomes visible,
        // which also resumes spotting after returning from the result screen.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released before the superclass stop, so it is not held while the activity
        // is hidden.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration gives feedback for every result, from the camera or from the gallery.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        DebugLog.d("扫描结果"+result);
        vibrate();
        // Spotting resumes right away only for an empty hit. Otherwise it resumes in onStart when
        // the scanner is shown again.
        if (TextUtils.isEmpty(result)) {
            mQRCodeView.startSpot();
        }
        goAddActivity(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, getString(R.string.label_open_camera_fail));
    }

    // 从相册里面取二维码图片
    public void onPickFromAlbum() {
        // 缺少读取存储权限时动态申请
        if (mChecker.lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // When read permission is lacking, this call only requests it and does not open the
            // gallery.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        } else {
            takePictureFromAlbum(REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    /**
     * 从图库获取图片
     *
     * @param requestCode 请求码
     */
    public void takePictureFromAlbum(int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results of any request are ignored, so a result screen that closes without OK
        // leaves the scanner open.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY:
                if (data == null || data.getData() == null) {
                    ToastUtils.showShortToast(getString(R.string.label_get_image_fail));
                    break;
                }
                mImageUri = data.getData();
                // The content URI is converted to a file path because syncDecodeQRCode takes a
                // path.
                String picturePath = PhotoUtils.getRealPathFromUri(this, mImageUri);
                Observable.just(picturePath)
                        .map((Func1<String, String>) s -> QRCodeDecoder.syncDecodeQRCode(s))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> titleBarView.setProgressBarVisibility(View.VISIBLE))
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                                titleBarView.setProgressBarVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Throwable e) {
                                titleBarView.setProgressBarVisibility(View.GONE);
                                DebugLog.d("识别异常"+e);
                                ToastUtils.showShortToast("识别异常");
                            }

                            @Override
                            public void onNext(String s) {
                                DebugLog.d("扫描结果"+s);
                                vibrate();
                                // A null decode result gets its own toast, separate from the
                                // exception path in onError.
                                if (null == s) {
                                    ToastUtils.showShortToast(getString(R.string.label_picture_identify_fail));
                                } else {
                                    goAddActivity(s);
                                }
                            }
                        });

                break;
            // Code 2 is the one goAddActivity uses; an OK result from the result screen closes the
            // scanner as well.
            case 2:
                finish();
                break;
        }
    }

    private void goAddActivity(String result) {
        // Null or empty text shows a failure toast instead of opening the result screen.
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent(this, QRcodeResultAcitivity.class);
            intent.putExtra("qrcode_result", result);
            // The role defaults to 0 when the launching intent has none. The student extra is
            // added only when it is true, so it is absent otherwise.
            intent.putExtra("current_role", getIntent().getIntExtra("current_role", 0));
            if (getIntent().getBooleanExtra("isStudent", false)) {
                intent.putExtra("isStudent", true);
            }
            startActivityForResult(intent, 2);
        } else {
            ToastUtils.showShortToast("识别失败");
        }
    }
}
