/*
 * Shows the user's saved post and industry and opens a picker screen for each. init inflates the
 * layout, binds views and sets up the back button. onResume rereads both values from CacheManager
 * every time the screen becomes visible. It uses remote-user keys when logged in and local keys
 * otherwise, so a value saved by a picker shows up on return without passing through activity
 * results.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

public class PostIndustrySelectActivity extends BaseActivity {
    /**
     * This constant is used as both the extra key and its value. PostSelectActivity compares the
     * extra to it to decide whether back navigation is allowed.
     */
    public static final String RESULT_ACTION_POST = "RESULT_ACTION_POST";
    public static final String RESULT_ACTION_INDUSTRY = "RESULT_ACTION_INDUSTRY";
    public static final int REQUEST_CODE_POST = 1001;
    public static final int REQUEST_CODE_INDUSTRY = 1002;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.title_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_industry)
    TextView mTvIndustry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // The order matters: the layout must exist before binding, and binding must happen before
        // setupListener, because mTitleBarView is null until bound.
        setContentView(R.layout.activity_post_industry_select);
        ButterKnife.bind(this);
        setupListener();
    }

    private void setupListener(){
        mTitleBarView.setBackListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        String post;
        String industry;
        // A logged-in user reads KEY_REMOTE_USER_POST, the same key PostSelectActivity writes in
        // that case. A logged-out user reads KEY_USER_POST.
        if (CurUserInfoCache.isAlreadyLogin()){
            post = CacheManager.getString("KEY_REMOTE_USER_POST");
            industry = CacheManager.getString("KEY_REMOTE_USER_INDUSTRY");
        } else {
            post = CacheManager.getString("KEY_USER_POST");
            industry = CacheManager.getString("KEY_USER_INDUSTRY");
        }

        // A missing or empty cached value leaves the text view with whatever text it already has.
        if (!TextUtils.isEmpty(post))
            mTvPost.setText(post);
        if (!TextUtils.isEmpty(industry))
            mTvIndustry.setText(industry);
    }

    @OnClick(R.id.ll_action_post)
    public void clickActionPost() {
        Intent intent = new Intent(this, PostSelectActivity.class);
        // With this extra, PostSelectActivity keeps its back button and allows system back.
        intent.putExtra(PostIndustrySelectActivity.RESULT_ACTION_POST, PostIndustrySelectActivity.RESULT_ACTION_POST);
        startActivity(intent);
    }

    @OnClick(R.id.ll_action_industry)
    public void clickActionIndustry() {
        Intent intent = new Intent(this, IndustrySelectActivity.class);
        // No extra is passed here, unlike the post picker.
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
