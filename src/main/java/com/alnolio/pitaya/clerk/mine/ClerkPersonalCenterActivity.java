/*
 * Shows the clerk's profile, reading nickname, real name, company, department and avatar from the
 * static CurClerkUserInfo fields. Tapping the avatar row opens the avatar editor, and tapping the
 * nickname row opens the nickname editor. The views are refilled in onStart rather than onCreate,
 * so values changed on those editing screens show again when the user comes back.
 */
package com.alnolio.pitaya.clerk.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

public class ClerkPersonalCenterActivity extends BaseActivity {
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerk_personal_center);
        // Binding must come before the back listener is set, since mTitleBarView is null until
        // then.
        ButterKnife.bind(this);

        mTitleBarView.setBackListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        initViews();
    }

    private void initViews() {
        // The nickname goes to its view unchanged, while the other three texts pass through
        // StringUtils.null2Length0.
        mTvNickname.setText(CurClerkUserInfo.nickname);
        mRealName.setText(StringUtils.null2Length0(CurClerkUserInfo.realName));
        mCompanyName.setText(StringUtils.null2Length0(CurClerkUserInfo.company));
        mDepartment.setText(StringUtils.null2Length0(CurClerkUserInfo.department));
        showAvatarImg();
    }

    private void showAvatarImg() {
        // A null or empty avatar string shows the bundled default drawable; otherwise Glide loads
        // it with that drawable as placeholder.
        if (!TextUtils.isEmpty(CurClerkUserInfo.avatar)) {
            Glide.with(this).load(CurClerkUserInfo.avatar).apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar)).into(mIvAvatar);
        } else {
            mIvAvatar.setImageResource(R.drawable.icon_my_avatar);
        }
    }

    @OnClick(R.id.ll_avatar)
    public void onAvatarClick() {
        startActivity(new Intent(this, ClerkAvatarEditActivity.class));
    }

    @OnClick(R.id.ll_nickname)
    public void onNicknameClick() {
        startActivity(new Intent(this, ModifyClerkNameActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
