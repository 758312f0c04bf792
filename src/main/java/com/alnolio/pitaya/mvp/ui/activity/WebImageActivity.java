/*
 * Shows one image full screen in a pinch-zoom view, loaded with Glide from a URL passed in the
 * launching Intent. Callers use the static startActivity helper, which stores the URL under the
 * IMG key. onCreate reads that key back, after super.onCreate and after adding a back button to
 * the top bar. initView only returns the layout id, and the component and data hooks are left
 * empty.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

/**
 * 查看大图
 */
public class WebImageActivity extends MySupportActivity {

    @BindView(R.id.iv_image)
    PinchImageView mPinchImageView;

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;


    /**
     * Intent extra key shared by startActivity and onCreate for the image URL.
     */
    public static final String IMG = "IMG";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopbar();
        // getStringExtra returns null when the Intent lacks the IMG extra, so an Intent built
        // without startActivity hands Glide a null URL.
        GlideArms.with(this).load(getIntent().getStringExtra(IMG)).into(mPinchImageView);
    }

    /**
     * 初始化顶部栏
     */
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    /**
     * The only place in this class that builds the Intent, pairing the URL with the IMG key that
     * onCreate reads.
     */
    public static void startActivity(Context context, String imgUrl) {
        Intent intent = new Intent(context, WebImageActivity.class);
        intent.putExtra(IMG, imgUrl);
        context.startActivity(intent);
    }
}
