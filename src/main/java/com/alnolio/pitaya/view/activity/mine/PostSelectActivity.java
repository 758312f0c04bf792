/*
 * Lets the user pick a post from a PostGooLayout and saves it, then closes. onCreate binds views
 * and reads the launch extra. init runs Dagger injection of mPostIndustryHelper. A post click
 * writes the text to a cache key chosen by login state, also sends it through the helper when
 * logged in, and finishes. The previous screen's onResume then reads that key. Back navigation
 * works only when the screen was opened with the RESULT_ACTION_POST extra.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerPostIndustrySelectComponent;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.goov.PostGooLayout;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper;

import javax.inject.Inject;

public class PostSelectActivity extends BaseActivity {
    @BindView(R.id.goolayout_post)
    PostGooLayout mGoolayoutPost;
    @BindView(R.id.tv_return_anim)
    TextView mTvReturnAnim;
    @BindView(R.id.title_view)
    TitleBarView mTitleBarView;
    /**
     * Filled by initInjector and null until it runs; it is used only in the logged-in branch of
     * the post click.
     */
    @Inject
    PostIndustryHelper mPostIndustryHelper;
    /**
     * True only when the launch extra equals RESULT_ACTION_POST; onBackPressed checks it.
     */
    private boolean mIsReturn;

    @Override
    protected void authorSuccess() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_select);
        ButterKnife.bind(this);
        String actionPost = getIntent().getStringExtra(PostIndustrySelectActivity.RESULT_ACTION_POST);
        // Calling equals on the constant avoids a crash when the extra is absent. Opened from
        // PostIndustrySelectActivity.clickActionPost, the extra matches, so back stays visible and
        // mIsReturn becomes true. Any other launch hides the back button and leaves mIsReturn
        // false.
        if (!PostIndustrySelectActivity.RESULT_ACTION_POST.equals(actionPost)) {
            mTitleBarView.setBackVisibility(View.INVISIBLE);
        } else {
            mIsReturn = true;
        }
        setupListener();
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initInjector() {
        DaggerPostIndustrySelectComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }


    private void setupListener() {
        mGoolayoutPost.setGooClick(o -> {
            // The click payload is a String. The cache key written below follows the same
            // login split that PostIndustrySelectActivity.onResume reads.
            String postTxt = o;
            if (CurUserInfoCache.isAlreadyLogin()) {
                //网络方式传递post数据
                mPostIndustryHelper.updatePostIndustry(postTxt, null);
                // The selection is cached as well as sent, so the screen that resumes next can
                // show it right away.
                CacheManager.putString("KEY_REMOTE_USER_POST", postTxt);
            } else {
                //缓存方式传递post
                CacheManager.putString("KEY_USER_POST", postTxt);
            }

            // Finishing only after the write makes sure the resumed screen reads the new value.
            finish();
        });

        mGoolayoutPost.setOnReturnShowListener(o -> {
            // The payload is a Boolean. The return-animation text is shown only while the
            // layout reports true.
            boolean isReturnVisible = o;
            mTvReturnAnim.setVisibility(isReturnVisible ? View.VISIBLE : View.INVISIBLE);
        });

        mTitleBarView.setBackListener(v -> finish());
    }

    @OnClick(R.id.tv_return_anim)
    public void clickReturnAnim() {
        // Hands the return-animation click to the layout; the text's visibility follows the
        // layout's callback above.
        mGoolayoutPost.clickReturnAnim();
    }

    @Override
    public void onBackPressed() {
        // When mIsReturn is false, system back does nothing, so the user has to pick a post to
        // leave.
        if (mIsReturn) {
            super.onBackPressed();
        }
    }

    public Context getContext() {
        return this;
    }
}
