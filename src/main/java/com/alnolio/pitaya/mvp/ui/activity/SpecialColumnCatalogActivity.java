/*
 * Hosts the column catalog screen: a title bar with a back arrow and a "more" image, above one
 * SpecialColumnCatalogFragment. The open methods pass sytType and isUnicorn as intent extras.
 * initData wires the title bar, then adds the fragment, built from the sytType extra, only when
 * none is attached yet. Taps on the "more" image go to the fragment's switchPopWindow, with the
 * tapped view as the anchor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.mvp.ui.fragment.SpecialColumnCatalogFragment;

/**
 * 专栏目录：标题栏下承载 SpecialColumnCatalogFragment，右上角菜单可分享或批量下载
 */
public class SpecialColumnCatalogActivity extends MySupportActivity<IPresenter> {

    public static final String KEY_SYT_TYPE = "sytType";
    public static final String KEY_IS_UNICORN = "isUnicorn";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    /**
     * Short form for callers that have no isUnicorn flag; it passes false.
     */
    public static void openSpecailColumnCatalogActivity(Activity activity, String sytType) {
        openSpecailColumnCatalogActivity(activity, sytType, false);
    }

    /**
     * @param isUnicorn 是否企业用户打开
     */
    public static void openSpecailColumnCatalogActivity(Activity activity, String sytType, boolean isUnicorn) {
        Intent intent = new Intent(activity, SpecialColumnCatalogActivity.class);
        intent.putExtra(KEY_SYT_TYPE, sytType);
        intent.putExtra(KEY_IS_UNICORN, isUnicorn);
        activity.startActivity(intent);
    }

    /**
     * No component is built, so no presenter is injected; the screen's work lives in the fragment.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special_column_catalog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBarView.setTitle("专栏");
        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
        mTitleBarView.setImageListener(v -> {
            SpecialColumnCatalogFragment fragment = findFragment(SpecialColumnCatalogFragment.class);
            // The fragment may not be attached yet, so the tap is ignored until it is.
            if (fragment != null) {
                fragment.switchPopWindow(v);
            }
        });
        // If a fragment is already attached, for example one restored after a recreation, it is
        // kept rather than loaded a second time.
        if (findFragment(SpecialColumnCatalogFragment.class) == null) {
            loadRootFragment(R.id.af_fragment, SpecialColumnCatalogFragment.newInstance(getIntent().getStringExtra(KEY_SYT_TYPE)));
        }
    }
}
