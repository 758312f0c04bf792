/*
 * Shows a course's comment list with pull-to-refresh and load-more, and lets the user post a
 * comment or praise one. initData attaches the adapter, registers listeners and asks the presenter
 * for the first page. Results come back through onListCommentSuccess or onListCommentFail, and
 * both go through finishLoadData, which replaces or appends adapter data and closes the refresh or
 * load-more state. The shared isFirstLoadData flag decides whether a result may also switch the
 * status view. A sent comment clears the input and reloads the list, a praise updates its row in
 * place, and going back posts a refresh event.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCommentListComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentListPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程留言列表
 */
@Route(path = "/course/RecordCommentListActivity")
public class RecordCommentListActivity extends MySupportActivity<RecordCommentListPresenter> implements RecordCommentListContract.View {
    /**
     * Route parameter; when true, initViews opens the keyboard on the message input at start.
     */
    @Autowired
    boolean canShowKeyboard;

    /**
     * Course identifier sent with every list and review request.
     */
    @Autowired
    String courseCode;
    @Autowired
    int haveIt;
    /**
     * May be null, in which case praiseSuccess and onSendSuccess send null course fields to
     * tracking.
     */
    @Autowired
    CourseBean mCourseBean;

    /**
     * Latest page from the presenter, read by finishLoadData and showLoadingStatusLayout; it stays
     * null until the first success.
     */
    private CourseIntroResponse mCourseIntroResponse;
    private CourseIntroResponse.CommentBean mCommentBean;
    private String reviewContent;
    /**
     * True for the initial load and again after a retry; refresh and load-more clear it, so their
     * results never change the status view.
     */
    private boolean isFirstLoadData = true;

    /**
     * Filled by the Dagger component in setupActivityComponent, so it must not be used before that
     * runs.
     */
    @Inject
    CourseReviewAdapter mCourseReviewAdapter;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRvCourseReview;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity's fields.
        DaggerRecordCommentListComponent
                .builder()
                .appComponent(appComponent)
                .recordCommentListModule(new RecordCommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is attached and the listeners are registered before the first request is
        // sent.
        initViews();
        initListeners();
        mPresenter.listComment(courseCode, true);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false so the page is appended; refresh passes true so it
                // replaces the list.
                isFirstLoadData = false;
                mPresenter.listComment(courseCode, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listComment(courseCode, true);
            }
        });
        // Restores isFirstLoadData so the status view can leave its error state when the new
        // result arrives.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listComment(courseCode, true);
        });
        mCourseReviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 如果键盘弹起，点击取消键盘
            if (QMUIKeyboardHelper.isKeyboardVisible(RecordCommentListActivity.this)) {
                KeyboardUtil.hideKeyboard(view);
            } else {
                // The position travels with the comment so that onActivityResult can write an
                // edited comment back into the same slot.
                CourseCommentDetailActivity.goCommentActivity(this, mCourseReviewAdapter.getData().get(position), position, false);
            }
        });
        mCourseReviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Kept in a field for the checks below; praiseSuccess reads the comment at its position.
            mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_praise:
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        // isApproval 1 means this user already praised the comment, so only a
                        // toast is shown; otherwise a type 1 review is sent with the comment id
                        // and its list position.
                        if (mCommentBean.isApproval == 1) {
                            ArmsUtils.makeText(RecordCommentListActivity.this, getString(R.string.toast_praised));
                        } else {
                            mPresenter.review("COURSE", mCommentBean.id, null, courseCode, 1, position);
                        }
                    } else {
                        // Users who are not logged in are sent to the login screen instead of
                        // praising.
                        LoginActivity.openWXEntryActivity(RecordCommentListActivity.this);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void initViews() {
        mCourseReviewAdapter.setdeleteButton(true);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCourseReview.setLayoutManager(linearLayoutManager);
        mRvCourseReview.setAdapter(mCourseReviewAdapter);
        if (canShowKeyboard) {
            QMUIKeyboardHelper.showKeyboard(mEtMessageInput, true);
        }

    }

    @OnClick({R.id.close_rl, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_rl:
                onBackPressedSupport();
                break;
            case R.id.tv_send:
                // Trimmed first, so input made only of spaces counts as empty and is rejected.
                reviewContent = mEtMessageInput.getText().toString().trim();
                if (!TextUtils.isEmpty(reviewContent)) {
                    // Type 0 with no comment id and position 0 posts a new comment, unlike a
                    // praise, which uses type 1 with a comment id.
                    mPresenter.review("COURSE", null, reviewContent, courseCode, 0, 0);
                } else {
                    ArmsUtils.makeText(this, "评论内容不能为空");
                }

                break;
            default:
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
        // Posts under the EVENT_COMMENT_REFRESH tag before closing, so subscribers can reload
        // their own comment view.
        EventBus.getDefault().post("", "EVENT_COMMENT_REFRESH");
        super.onBackPressedSupport();
        // Runs after super so the bottom slide animation replaces the default close transition.
        overridePendingTransition(R.anim.unicorn_enter_anim_bottom, R.anim.unicorn_exit_anim_bottom);
    }

    @Override
    public void onListCommentSuccess(boolean refresh, CourseIntroResponse response) {
        mCourseIntroResponse = response;
        finishLoadData(refresh, false);
    }

    /**
     * Updates the status view first, then the list. A refresh replaces the data and re-enables
     * load-more with setNoMoreData(false), and a load-more appends the page. On error, only the
     * pending refresh or load-more is closed as failed.
     */
    private void finishLoadData(boolean refresh, boolean error) {
        showLoadingStatusLayout(error);

        if (refresh) { //刷新
            if (error) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mCourseReviewAdapter.setNewData(mCourseIntroResponse.list);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else { //加载
            if (error) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // A full page of 20 or more means more may follow; a shorter page, for example 7
                // items, marks the end so load-more stops.
                if (!mCourseIntroResponse.list.isEmpty() && mCourseIntroResponse.list.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mCourseReviewAdapter.addData(mCourseIntroResponse.list);
            }
        }
    }

    /**
     * 展示页面状态
     */
    private void showLoadingStatusLayout(boolean error) {
        if (isFirstLoadData) {
            if (error) {
                mStatusView.showError();
            } else {
                // Empty is shown only when a response exists and its list is empty; with no
                // response yet, content is shown.
                if (mCourseIntroResponse != null && mCourseIntroResponse.list.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }

    @Override
    public void onListCommentFail(boolean refresh, String msg) {
        // Closes the pending state as failed, and on a first load shows the error view, before
        // toasting the message.
        finishLoadData(refresh, true);
        showMessage(msg);
    }

    @Override
    public void praiseSuccess(int position) {
        //神策追踪社交行为
        if (mCourseBean != null) {
            // Tracks the praise together with the id of the comment at that position.
            SAUtils.trackSocialBehavior(courseCode, mCourseBean.courseName, getTeahcerName(), getString(R.string.sa_social_behavior_praise), mCourseReviewAdapter.getData().get(position).id);
        } else {
            SAUtils.trackSocialBehavior(null, null, null, getString(R.string.sa_social_behavior_praise), mCourseReviewAdapter.getData().get(position).id);
        }

        CourseIntroResponse.CommentBean commentBean = mCourseReviewAdapter.getData().get(position);
        // Adapter positions count header rows, so the header count is added to find the row's
        // holder; the holder is null when the row is off screen, and then only the data changes
        // and no animation plays.
        RecyclerView.ViewHolder holder = mRvCourseReview.findViewHolderForAdapterPosition(position + mCourseReviewAdapter.getHeaderLayoutCount());
        if (holder != null) {
            TextView tvPraiseAnim = holder.itemView.findViewById(R.id.tv_praise_anim);
            setPraiseAnim(tvPraiseAnim);
        }
        // Marks the comment as praised and adds one to its count, for example 4 becomes 5, then
        // rebinds the row so the next tap gives the already-praised toast.
        commentBean.isApproval = 1;
        commentBean.approvalCount = commentBean.approvalCount + 1;
        mCourseReviewAdapter.notifyItemChanged(position);
    }

    /**
     * Reads mCourseBean without a null check, so callers use it only after checking mCourseBean.
     */
    private String getTeahcerName() {
        return mCourseBean.teacher != null ? mCourseBean.teacher.teacherName : null;
    }

    @Override
    public void onSendSuccess() {
        //神策追踪社交行为
        if (mCourseBean != null) {
            SAUtils.trackSocialBehavior(courseCode, mCourseBean.courseName, getTeahcerName(), getString(R.string.sa_social_behavior_comment), null);
        } else {
            SAUtils.trackSocialBehavior(null, null, null, getString(R.string.sa_social_behavior_comment), null);
        }

        mEtMessageInput.setText("");
        ArmsUtils.makeText(this, getString(R.string.label_comment_success));
        // Reloads the first page so the new comment appears in the list.
        mPresenter.listComment(courseCode, true);
    }

    /**
     * Shows the label and fades its alpha from 1 to 0 over 500 ms; afterwards it remains VISIBLE
     * but fully transparent.
     */
    public void setPraiseAnim(TextView tv) {
        tv.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv, "alpha", 1f, 0f);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the comment detail screen that carry data are applied; the returned
        // comment replaces the one at the sent position, which defaults to 0 if absent.
        if (requestCode == CourseCommentDetailActivity.REQUEST_CODE && data != null) {
            CourseIntroResponse.CommentBean commentBean = data.getParcelableExtra("CommentBean");
            mCourseReviewAdapter.setData(data.getIntExtra("position", 0), commentBean);
        }
    }
}
