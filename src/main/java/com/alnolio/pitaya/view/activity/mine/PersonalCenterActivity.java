/*
 * Shows the current user's nickname and avatar from CurUserInfoCache, and opens the avatar,
 * nickname and student card screens from their rows. The values are reloaded in onStart rather
 * than onCreate, so changes made on those screens appear when the user comes back. The title bar's
 * back button simply finishes the activity.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

/**
 * 个人中心
 */

public class PersonalCenterActivity extends BaseActivity {


    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_cur_nickname)
    TextView mTvNickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        mTitleBarView.setBackListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTvNickname.setText(CurUserInfoCache.nickname);
        showAvatarImg();
    }

    private void showAvatarImg() {
        // Glide.with(this) ties the load to this activity's lifecycle, so a pending request stops
        // when the activity is destroyed.
        RequestManager requestManager = Glide.with(this);
        // Sources are tried in order: avatarUri first, then avatar, then the built-in drawable.
        // The placeholder shows while a network or file load is running.
        if (CurUserInfoCache.avatarUri != null) {
            requestManager
                    .load(CurUserInfoCache.avatarUri)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(mIvAvatar);
        } else if (CurUserInfoCache.avatar != null) {
            requestManager
                    .load(CurUserInfoCache.avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(mIvAvatar);
        } else {
            // With neither source set, no Glide request is made and the default drawable is set
            // directly.
            mIvAvatar.setImageResource(R.drawable.icon_my_avatar);
        }
    }

    @OnClick(R.id.ll_avatar)
    public void onAvatarClick() {
        startActivity(new Intent(this, AvatarEditActivity.class));
    }

    @OnClick(R.id.ll_nickname)
    public void onNicknameClick() {
        startActivity(new Intent(this, NicknameSettingActivity.class));
    }

    @OnClick(R.id.ll_my_card)
    public void onMyCardClick() {
        startActivity(new Intent(this, MyStudentCardActivity.class));
    }
}
