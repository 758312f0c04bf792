/*
 * Shows the signed-in clerk's profile from the static fields of CurClerkUserInfoCache and opens
 * screens for editing the avatar and the nickname. The views are filled in onStart rather than in
 * initData, so each return to this screen reads the cache again. initView supplies the layout, and
 * initData only wires the title bar's back button.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;

public class ClerkPersonalCenterActivity extends MySupportActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_cur_nickname)
    TextView mTvNickname;
    @BindView(R.id.real_name_tv)
    TextView mRealName;
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.depart_tv)
    TextView mDepartment;

    /**
     * Left empty: nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clerk_personal_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        initViews();
    }

    private void initViews() {
        // The nickname is set as read, while the other three cache values go through
        // StringUtils.null2Length0 first.
        mTvNickname.setText(CurClerkUserInfoCache.nickname);
        mRealName.setText(StringUtils.null2Length0(CurClerkUserInfoCache.realName));
        mCompanyName.setText(StringUtils.null2Length0(CurClerkUserInfoCache.company));
        mDepartment.setText(StringUtils.null2Length0(CurClerkUserInfoCache.department));
        showAvatarImg();
    }

    private void showAvatarImg() {
        // A null or empty avatar URL skips Glide and shows the bundled default icon.
        if(!TextUtils.isEmpty(CurClerkUserInfoCache.avatar)) {
            // Loads the image at its original size, shows the default icon while loading, and
            // crops the result to a circle before it reaches mIvAvatar.
            GlideArms.with(this)
                    .load(CurClerkUserInfoCache.avatar)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.icon_my_avatar)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);
        } else {
            mIvAvatar.setImageResource(R.mipmap.icon_my_avatar);
        }
    }

    @OnClick(R.id.ll_avatar)
    public void onAvatarClick() {
        // No result is requested; any change shows up through the onStart refresh when this screen
        // returns to the foreground.
        startActivity(new Intent(this, ClerkAvatarEditActivity.class));
    }

    @OnClick(R.id.ll_nickname)
    public void onNicknameClick() {
        startActivity(new Intent(this, ClerkModifyNameActivityActivity.class));
    }

}
