/*
 * Shows the clerk's nickname and avatar from the static fields of CurClerkUserInfo each time the
 * fragment starts, and sends taps on its rows to the performance, card, settings and
 * personal-center screens. The @BindView fields are filled by MineFragment_ViewBinding from the
 * fragment_clerk_mine layout, which getLayoutResId names. Glide loads the avatar with a
 * placeholder. With no avatar the bundled icon is shown on a transparent background.
 */
package com.alnolio.pitaya.clerk.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.view.RoundedImageView;
import com.alnolio.pitaya.view.activity.mine.SettingActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFragment extends BaseLazyFragment {

    @BindView(R.id.tv_login_status)
    TextView tvLoginStatus;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.my_performance_ll)
    AutoRelativeLayout myPerformanceLl;
    @BindView(R.id.left_iv2)
    ImageView leftIv2;
    @BindView(R.id.my_card_ll)
    AutoRelativeLayout myCardLl;
    @BindView(R.id.left_iv3)
    ImageView leftIv3;
    @BindView(R.id.setting_ll)
    AutoRelativeLayout settingLl;
    @BindView(R.id.v_login_now)
    LinearLayout vLoginNow;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.rl_shape_avatar_bg)
    RelativeLayout rlShapeAvatarBg;

    /**
     * Puts content into the arguments bundle under the key "argument"; fragment arguments are
     * restored when the system recreates the fragment.
     */
    public static MineFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", content);
        MineFragment mineFragment = new MineFragment();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    /**
     * Reading CurClerkUserInfo again in each onStart, instead of once in initViews, means values
     * changed while another screen was on top show up when the user returns.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 显示昵称
        tvLoginStatus.setText(CurClerkUserInfo.nickname);

        // 显示头像
        showAvatarImg();
    }

    /**
     * A non-empty avatar string is loaded by Glide, which shows icon_my_avatar until the image
     * arrives, and gets the shape_avatar frame behind it. For null or "", TextUtils.isEmpty skips
     * Glide and the icon is set directly.
     */
    private void showAvatarImg() {
        if (!TextUtils.isEmpty(CurClerkUserInfo.avatar)) {
            Glide.with(this)
                    .load(CurClerkUserInfo.avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(ivAvatar);
            rlShapeAvatarBg.setBackgroundResource(R.drawable.shape_avatar);
        }else{
            // Both branches set the background, so a frame left by an earlier avatar is removed
            // once the avatar becomes empty.
            rlShapeAvatarBg.setBackgroundResource(android.R.color.transparent);
            ivAvatar.setImageResource(R.drawable.icon_my_avatar);
        }
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_clerk_mine;
    }

    @Override
    protected void authorSuccess() {

    }

    // 我的业绩
    @OnClick(R.id.my_performance_ll)
    public void onMyPerformanceLlClicked() {
        Intent intent = new Intent(getActivity(), AchievementActivity.class);
        startActivity(intent);
    }

    // 我的名片
    @OnClick(R.id.my_card_ll)
    public void onMyCardLlClicked() {
        Intent intent = new Intent(getActivity(), MycardActivity.class);
        startActivity(intent);
    }

    // 设置
    @OnClick(R.id.setting_ll)
    public void onSettingLlClicked() {
        Intent in = new Intent(mContext, SettingActivity.class);
        startActivity(in);
    }

    // 点击跳转到个人主页
    @OnClick(R.id.v_login_now)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ClerkPersonalCenterActivity.class);
        startActivity(intent);
    }
}
