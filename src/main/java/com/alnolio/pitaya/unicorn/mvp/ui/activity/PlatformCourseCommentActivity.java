/*
 * Collects a text review and a star rating for one course and submits them through the presenter.
 * isSelfCourse chooses both the startup query (getMemberScore or userCommentStar) and the submit
 * call (addComment or review). A score result marked as already rated, or a failed score query,
 * clears isCanStar; after that the rating is neither required nor sent, and 0 goes in its place. A
 * successful add posts a comment refresh event and closes the screen.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCourseCommentComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCourseCommentPresenter;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程评分页面
 */
@Route(path = "/study/PlatformCourseCommentActivity")
public class PlatformCourseCommentActivity extends MySupportActivity<PlatformCourseCommentPresenter> implements PlatformCourseCommentContract.View {

    @Autowired
    String courseId;
    @Autowired
    boolean isSelfCourse;
    @BindView(R.id.rb_score)
    ScaleRatingBar mScaleRatingBar;
    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.tv_score)
    TextView mScore;
    private int star;
    private CommentScoreBean mScoreBean;
    /**
     * Starts true. getScoreSuccess (when already rated) and getScoreFail set it false, after which
     * star 0 is sent regardless of the bar.
     */
    private boolean isCanStar = true;
    private String content;//课程评价

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_course_comment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformCourseCommentComponent
                .builder().appComponent(appComponent).platformCourseCommentModule(new PlatformCourseCommentModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (isSelfCourse) {
            mPresenter.getMemberScore(courseId);
        } else {
            mPresenter.userCommentStar(courseId);
        }
    }

    @OnClick({R.id.iv_back, R.id.rb_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.rb_submit:

                // Empty text after trimming is checked first, so a missing review is reported even
                // when the rating is also missing.
                content = mContent.getText().toString().trim();
                // The float rating is truncated, e.g. 3.5 becomes 3. Anything below 1 becomes 0
                // and is rejected while isCanStar is true.
                star = (int) mScaleRatingBar.getRating();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请添加评论内容");
                    return;
                }
                if (isCanStar && star == 0) {
                    showMessage("请评分");
                    return;
                }
                if (isSelfCourse) {
                    if (isCanStar) {
                        // addComment always receives 0 as its second argument, in both branches.
                        mPresenter.addComment(courseId, 0, content, star);
                    } else {
                        mPresenter.addComment(courseId, 0, content, 0);
                    }

                } else {
                    if (isCanStar) {
                        mPresenter.review(content, star, courseId);
                    } else {
                        mPresenter.review(content, 0, courseId);
                    }

                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }


    @Override
    public void killMyself() {
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 添加评论失败
     */
    @Override
    public void onAddCommentFail(String message) {
        showMessage(message);
    }

    /**
     * 添加评论成功
     */
    @Override
    public void onAddCommentSuccess(Integer integer) {
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
        // 不为0时提示评分结果
        if (integer != null && integer != 0) {
            showMessage(getString(R.string.comment_score, integer + ""));
        }
        onBackPressedSupport();
    }

    /**
     * 获取到评分
     */
    @Override
    public void getScoreSuccess(CommentScoreBean scoreBean) {
        mScoreBean = scoreBean;
        // Already rated: the stored star is shown, the bar becomes display-only, and the label
        // reads 已评分.
        if (mScoreBean.isStar) {
            isCanStar = false;
            mScaleRatingBar.setRating(mScoreBean.star);
            mScaleRatingBar.setIsIndicator(true);
            mScore.setText("已评分");
        }
    }

    /**
     * 获取评分失败
     */
    @Override
    public void getScoreFail(String message) {
        // Without a known score, the user can still submit text, but with star 0.
        isCanStar = false;
        showMessage(message);
    }
}
