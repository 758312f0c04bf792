/*
 * Shows the current clerk's card with avatar, nickname and a QR code encoded from the qrCodeCard
 * string, and lets the user share or save a snapshot of it. onCreate binds views, injects the
 * helper, builds the share dialog, starts QR encoding off the main thread, and then fills in
 * avatar and nickname. Share and save both render myShareView into a fresh bitmap stored in
 * qrBitmap, so the whole card leaves the screen, not just the QR image. Saving needs storage write
 * permission, which is requested with code 5 and finished in onRequestPermissionsResult.
 */
package com.alnolio.pitaya.clerk.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.utils.PhotoUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.modelview.MyCardView;
import com.alnolio.pitaya.clerk.mine.presenter.MyCardHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerMyCardComponent;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MycardActivity extends BaseActivity implements MyCardView {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    /**
     * Holds the encoded QR image at first, and is then overwritten with a snapshot of the whole
     * card on each share or save.
     */
    private Bitmap qrBitmap;
    private PermissionsChecker mChecker;
    /**
     * Built once in initSelectPicDialog and reused for every tap on the share button.
     */
    private DialogPlus selectDialogPlus;
    @BindView(R.id.share_student)
    TextView shareStudent;
    @BindView(R.id.save_to_gallery)
    TextView saveToGallery;
    private String mSUrl = "www.baidu.com";
    private String mSTitle = "我的名片请笑纳";
    private String mSSubtitle = "添加我为学习使者";

    @Inject
    MyCardHelper myCardHelper;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_request_txt)
    TextView tvRequestTxt;
    @BindView(R.id.my_share_view)
    LinearLayout myShareView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycard);
        // Views must be bound before anything touches them, and initInject must run before
        // setBaseView, or myCardHelper is still null.
        ButterKnife.bind(this);
        initInject();
        myCardHelper.setBaseView(this);
        mChecker = new PermissionsChecker(this);
        titleBarView.setBackListener(v -> finish());
        // The dialog has to exist before onViewClicked calls isShowing on it.
        initSelectPicDialog();
        generateQrCode();
        initView();
    }

    private void initView() {
        // TextUtils.isEmpty treats null as empty, so a missing avatar sets the default icon
        // directly. Otherwise the same icon is shown as a placeholder until Glide finishes
        // loading.
        if (!TextUtils.isEmpty(CurClerkUserInfo.avatar)) {
            Glide.with(this).load(CurClerkUserInfo.avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.icon_my_avatar);
        }

        tvNickname.setText(CurClerkUserInfo.nickname);
    }

    private void initInject() {
        DaggerMyCardComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }


    private void generateQrCode() {
        // Encoding runs on the io scheduler and the bitmap comes back on the main thread for
        // setImageBitmap. The size is 100 dp converted to pixels, for example 300 px on a screen
        // with density 3.
        Observable.just(CurClerkUserInfo.qrCodeCard)
                .map(s -> QRCodeEncoder.syncEncodeQRCode(s, BGAQRCodeUtil.dp2px(this, 100),
                        Color.parseColor("#333333")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    include_loading.setVisibility(View.VISIBLE);
                })
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        // For this single-item stream onCompleted follows onNext, so the loading
                        // overlay hides after the image is set.
                        include_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        qrBitmap = bitmap;
                        qrcodeIv.setImageBitmap(bitmap);
                    }
                });
    }


    @OnClick({R.id.share_student, R.id.save_to_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_student:
                // The isShowing check stops repeated taps from showing the dialog again while it
                // is already open.
                if (!selectDialogPlus.isShowing()) {
                    selectDialogPlus.show();
                }
                break;
            case R.id.save_to_gallery:
                // Without the permission, a request with code 5 is sent and saving resumes from
                // onRequestPermissionsResult. With the permission, saving starts at once.
                if (mChecker.lacksPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                } else {
                    setSaveToGallery();
                }
                break;
        }
    }

    /**
     * 获取view bitmap
     */
    public static Bitmap getViewBitmap(View v) {
        // Uses the view's current width and height, so the view must already be laid out.
        // Bitmap.createBitmap throws if either is zero. At 4 bytes per pixel, a 1080 x 1500 view
        // takes about 6.5 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


    private void setSaveToGallery() {
        // The snapshot is drawn here on the main thread, where view drawing belongs.
        // Observable.just(1) only triggers the map that writes qrBitmap to the gallery on the io
        // scheduler.
        qrBitmap = getViewBitmap(myShareView);
        Observable.just(1)
                .map(o -> PhotoUtils.saveImageToGallery(this, qrBitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    titleBarView.setProgressBarVisibility(View.VISIBLE);
                })
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        titleBarView.setProgressBarVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error path hides the progress bar and shows the same failure toast
                        // as a false result.
                        titleBarView.setProgressBarVisibility(View.GONE);
                        ToastUtils.showShortToast(getString(R.string.label_save_fail));
                    }

                    @Override
                    public void onNext(Boolean o) {
                        // The Boolean from saveImageToGallery decides which toast is shown.
                        if (o) {
                            ToastUtils.showShortToast(getString(R.string.label_save_success));
                        } else {
                            ToastUtils.showShortToast(getString(R.string.label_save_fail));
                        }
                    }
                });
    }

    // 授权回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Saving resumes only for request code 5 with every result granted. Any other outcome
        // leads to the settings prompt.
        if (requestCode == 5 && mChecker.hasAllPermissionsGranted(grantResults)) {
            setSaveToGallery();
        } else {    //没有授权
            showMissingPermissionDialog(); //弹出提示设置
        }
    }

    // 显示缺失权限提示  弹出提示框
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResUtils.getString(R.string.label_help));
        builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));
        // 拒绝, 关闭页面
        builder.setNegativeButton(ResUtils.getString(R.string.label_exit), (dialog, which) -> finish());

        builder.setPositiveButton(ResUtils.getString(R.string.label_setting), (dialog, which) -> startAppSettings());

        builder.setCancelable(false);
        builder.show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        // Opens the system details page for this app's own package, for example package:plus the
        // value of getPackageName(), so the user can grant the permission there.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    /**
     * 初始化分享方式dialog
     */
    public void initSelectPicDialog() {
        // The dialog is a full-width sheet at the bottom over a half-transparent overlay. It is
        // cancelable, so the back key or an outside tap closes it.
        selectDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_share_way))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();

        ViewGroup view = (ViewGroup) selectDialogPlus.getHolderView();
        // The holder is not kept in a field. Binding attaches its click handlers to the dialog's
        // holder view, and those listeners keep it reachable.
        new SelectViewHolder(view);
    }


    @Override
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {
        // Only shows the success toast; the share details passed in are not used.
        ToastUtils.showShortToast(getString(R.string.share_success));
    }

    /**
     * Inner, not static, so its handlers can read and write the activity's qrBitmap, myShareView,
     * myCardHelper and selectDialogPlus.
     */
    class SelectViewHolder {
        @BindView(R.id.share_to_friend)
        AutoRelativeLayout shareToFriend;
        @BindView(R.id.share_to_f_cicle)
        AutoRelativeLayout shareToFCicle;
        @BindView(R.id.label_cancel)
        AutoRelativeLayout labelCancel;

        SelectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.share_to_friend)
        public void setShareToFriend() {
            //微信好友
            qrBitmap = getViewBitmap(myShareView);
            // Each share draws a fresh snapshot of the card first, so the latest nickname and
            // avatar are included.
            myCardHelper.wechatShareImg(qrBitmap);
            selectDialogPlus.dismiss();
        }

        @OnClick(R.id.share_to_f_cicle)
        public void setShareToFCicle() {
            //微信朋友圈
            qrBitmap = getViewBitmap(myShareView);
            myCardHelper.wechatShareImgToCircle(qrBitmap);
            selectDialogPlus.dismiss();
        }

        @OnClick(R.id.label_cancel)
        public void setLabelCancel() {
            //取消
            selectDialogPlus.dismiss();
        }
    }
}
