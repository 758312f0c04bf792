/*
 * Lesson review screen, where the user picks 1 to 5 stars and writes text. init sets the layout,
 * binds views, builds the Dagger component that injects ReviewPresenter, and reads the lesson id
 * and name from the intent. Star clicks update star_mark and a label that shows the value doubled.
 * The submit view sends the text, lesson id and stars to the presenter, which answers through
 * onSuccess or onFail. onShowReviewEnd returns RESULT_OK and closes. Submit stays disabled while a
 * request is pending and is re-enabled on failure or at the end.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.exception.LessonIdNotFoundException;
import com.alnolio.pitaya.internal.di.component.live.DaggerReviewComponent;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.LimitEditText;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.modelview.ReviewView;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter;

import java.util.List;

import javax.inject.Inject;

public class ReviewActivity extends BaseActivity implements ReviewView {


    @Inject
    ReviewPresenter mPresenter;

    @BindView(R.id.tb_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.rl_review_success)
    RelativeLayout rl_review_success;
    @BindView(R.id.tv_rate_number)
    TextView tv_rate_number;
    @BindView(R.id.et_review_content)
    LimitEditText et_review_content;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_purchase)
    TextView mTvPurchase;

    private String mLessonId;
    private String mLessonName;
    /**
     * Chosen star count, in the range 1 to 5; it starts at 5, so a user who never taps a star
     * submits the top rating.
     */
    private int star_mark = 5;

    @BindViews({R.id.iv_star_0, R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4})
    List<ImageView> mImageViews;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_review);
        // Views must be bound before initData and setRate write to them.
        ButterKnife.bind(this);

        initInjector();
        // mPresenter is null until initInjector has run, so this order is required.
        mPresenter.setBaseView(this);

        initData();
        initListener();
    }

    private void initListener() {
        mTitleBarView.setBackListener(view -> finish());
    }

    private void initData() {
        Intent intent = getIntent();
        mLessonId = intent.getStringExtra("LESSON_ID");
        mLessonName = intent.getStringExtra("LESSON_NAME");
        // An empty or missing LESSON_ID aborts the screen with LessonIdNotFoundException;
        // LESSON_NAME is not checked.
        if (TextUtils.isEmpty(mLessonId)) {
            throw new LessonIdNotFoundException("lessonId is not null");
        }
        setRate();

        mTvCourseName.setText(mLessonName);
    }

    private void setRate() {
        // The label shows twice the star count; for example, 3 stars give "6" and 5 stars give
        // "10".
        tv_rate_number.setText(ResUtils.getString(R.string.label_rate_review, star_mark * 2 + ""));
    }

    private void initInjector() {
        DaggerReviewComponent.builder()
                .applicationComponent(getApplicationComponent())
                .reviewModule(new ReviewModule())
                .build()
                .inject(this);
    }


    @OnClick({R.id.iv_star_0, R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4})
    public void clickStar(View view) {

        // Every star is reset to unpressed first, so the loop below only has to light the selected
        // ones.
        for (ImageView view1 : mImageViews) {
            view1.setImageResource(R.drawable.icon_star);
        }

        // Highlight every star up to and including the clicked one
        for (int i = 0; i < mImageViews.size(); i++) {
            mImageViews.get(i).setImageResource(R.drawable.icon_star_press);
            // Stars are matched by view id. For example, tapping iv_star_2 lights indices 0 to 2
            // and sets star_mark to 3. If no id matches, all five end up lit and star_mark keeps
            // its old value.
            if (view.getId() == mImageViews.get(i).getId()) {
                star_mark = i + 1;
                break;
            }
        }
        setRate();
    }

    @OnClick(R.id.tv_purchase)
    public void review() {
        String content = et_review_content.getText().toString().trim();
        // Emptiness is checked on the trimmed text, but the presenter receives the untrimmed text
        // from a fresh getText call.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(getString(R.string.hint_input_message));
        } else {
            // Disabling the view blocks a second submission while the request runs; onFail and
            // onShowReviewEnd enable it again.
            mTvPurchase.setClickable(false);
            mPresenter.review(et_review_content.getText().toString(), mLessonId, star_mark + "");
        }

    }

    @Override
    public void onSuccess() {
        // Success only shows the success layout; the screen closes when onShowReviewEnd is called.
        mPresenter.showReviewSuccessLayout(rl_review_success);
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShortToast(msg);
        mTvPurchase.setClickable(true);
    }

    @Override
    public void onShowReviewEnd() {
        mTvPurchase.setClickable(true);
        // RESULT_OK tells the calling activity that the review went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter once the activity is being destroyed.
        mPresenter.onDestroy();
    }

}
