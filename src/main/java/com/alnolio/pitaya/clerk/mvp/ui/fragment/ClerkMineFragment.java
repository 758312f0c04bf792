/*
 * Shows the clerk's own page: a nickname and avatar read from CurClerkUserInfoCache, plus rows
 * that open the achievement, card, settings and personal center screens. The cached values are
 * read in onResume rather than once at setup, so changes made on another screen appear when the
 * user comes back. The avatar view and its background ring change together, depending on whether
 * an avatar URL is set. Clicks arrive through the ButterKnife binding, which calls the handler
 * methods below.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkMineComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkMineModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkMinePresenter;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchievementActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCardActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkPersonalCenterActivity;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;

public class ClerkMineFragment extends MySupportFragment<ClerkMinePresenter> implements ClerkMineContract.View {

    @BindView(R.id.tv_login_status)
    TextView mTvLoginStatus;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.rl_shape_avatar_bg)
    RelativeLayout mRlShapeAvatarBg;

    public static ClerkMineFragment newInstance() {
        return new ClerkMineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a nickname changed elsewhere is shown when this fragment
        // returns.
        mTvLoginStatus.setText(CurClerkUserInfoCache.nickname);
        showAvatarImg();
    }


    /**
     * 展示头像
     */
    private void showAvatarImg() {
        // An empty or null avatar string takes the else branch, which shows no background ring and
        // the default icon.
        if (!TextUtils.isEmpty(CurClerkUserInfoCache.avatar)) {
            // Loads the image at its original size, shows the default icon until it arrives and
            // crops it to a circle.
            GlideArms.with(this).load(CurClerkUserInfoCache.avatar)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.icon_my_avatar)
                    .transform(new CircleCrop()).into(mIvAvatar);
            // The ring background is set only when a remote avatar is shown.
            mRlShapeAvatarBg.setBackgroundResource(R.drawable.shape_avatar);
        } else {
            mRlShapeAvatarBg.setBackgroundResource(android.R.color.transparent);
            // Replaces whatever image the view held with the default icon.
            mIvAvatar.setImageResource(R.mipmap.icon_my_avatar);
        }
    }
    @OnClick(R.id.my_performance_ll)
    public void onMyPerformanceLlClicked() {
        // Each row starts its screen with a plain explicit intent and no extras.
        Intent intent = new Intent(getActivity(), ClerkAchievementActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.my_card_ll)
    public void onMyCardLlClicked() {
        Intent intent = new Intent(getActivity(), ClerkCardActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_ll)
    public void onSettingLlClicked() {
        Intent in = new Intent(getActivity(), SettingActivity.class);
        startActivity(in);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClerkMineComponent
                .builder()
                .appComponent(appComponent)
                .clerkMineModule(new ClerkMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the immersive status bar before the layout is inflated.
        UltimateBar.newImmersionBuilder()
                .build(getActivity())
                .apply();
        return inflater.inflate(R.layout.fragment_clerk_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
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

    }


    /**
     * The login-status area opens the personal center screen.
     */
    @OnClick(R.id.v_login_now)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ClerkPersonalCenterActivity.class);
        startActivity(intent);
    }
}
