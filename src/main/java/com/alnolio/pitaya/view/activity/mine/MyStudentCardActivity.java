package com.alnolio.pitaya.view.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.utils.PhotoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.modelview.MyCardView;
import com.alnolio.pitaya.clerk.mine.presenter.MyCardHelper;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.BottomSlideDialogView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The student's card: avatar, nickname and the QR code of the user's card, which can be saved to
 * the gallery or shared (as a picture of the card) to WeChat.
 */
public class MyStudentCardActivity extends BaseActivity implements MyCardView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.my_share_view)
    View mShareView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.qrcode_iv)
    ImageView mIvQrcode;

    private MyCardHelper mCardHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_student_card);
        ButterKnife.bind(this);
        mCardHelper = new MyCardHelper(getApplicationComponent().wxApi());
        mCardHelper.setBaseView(this);
        mTitleBarView.setBackListener(v -> finish());

        mTvNickname.setText(CurUserInfoCache.nickname);
        Glide.with(this).load(CurUserInfoCache.avatar)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_my_avatar))
                .into(mIvAvatar);
        generateQrCode();
    }

    private void generateQrCode() {
        String content = CurUserInfoCache.qrCodeCard;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Observable.just(content)
                .map(s -> QRCodeEncoder.syncEncodeQRCode(s, BGAQRCodeUtil.dp2px(this, 160), Color.parseColor("#333333")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> mIvQrcode.setImageBitmap(bitmap), error -> {
                });
    }

    private Bitmap cardBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mShareView.getWidth()), Math.max(1, mShareView.getHeight()),
                Bitmap.Config.ARGB_8888);
        mShareView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @OnClick(R.id.save_to_gallery)
    public void onSaveClick() {
        Bitmap card = cardBitmap();
        Observable.fromCallable(() -> PhotoUtils.saveImageToGallery(this, card))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> ToastUtils.showShortToast(getString(saved ? R.string.label_save_success : R.string.label_save_fail)),
                        error -> ToastUtils.showShortToast(getString(R.string.label_save_fail)));
    }

    @OnClick(R.id.share_student)
    public void onShareClick() {
        BottomSlideDialogView dialog = new BottomSlideDialogView(this);
        dialog.setDialogClickCallback(new BottomSlideDialogView.DialogClickCallback() {
            @Override
            public void clickTop(BottomSlideDialogView dialogView, TextView view) {
                mCardHelper.wechatShareImg(cardBitmap());
                dialog.dismiss();
            }

            @Override
            public void clickBottom(BottomSlideDialogView dialogView, TextView view) {
                mCardHelper.wechatShareImgToCircle(cardBitmap());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onShareWxInfoSuccess(String wxCode, String qrCode, String de, SystemVariableResponse systemVariableResponse) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCardHelper.onDestroy();
    }
}
