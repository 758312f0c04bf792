/*
 * Shows one answer to a question above a paged list of its replies. initData reads answerId and
 * questionId from the intent and asks the presenter for page one. The presenter answers through
 * onListMicroCourseSuccess or onListMicroCourseFail, and a response may also carry the answer
 * itself, which replaces mAnswer and redraws the header. mReplyTo, set by tapping a reply, decides
 * whom a sent message answers. Every successful like, delete or reply posts
 * TAG_QUESTION_ANSWER_ADD on the EventBus, and QADetailActivity reloads when it receives that
 * event.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAAnswerDetailComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAAnswerDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAAnswerListAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * One answer with its replies: reply to the answer or to a reply, like the answer, delete the
 * member's own answer (top bar) or own reply (long press).
 */
@Route(path = "/study/QAAnswerDetailActivity")
public class QAAnswerDetailActivity extends MySupportActivity<QAAnswerDetailPresenter> implements QAAnswerDetailContract.View {

    /**
     * A page with fewer rows than this counts as the last one. For example, 20 rows leave
     * load-more on, while 7 rows turn it off.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rc_view)
    NoScrollRecycleView mRcView;
    /**
     * mStatusView carries the loading, error and retry states of the first load, while
     * mStatusView2 only switches the reply list between empty and content.
     */
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.status_view2)
    MultipleStatusView mStatusView2;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.iv_praise_icon)
    ImageView mPraiseIcon;
    @BindView(R.id.tv_praise)
    TextView mPraise;
    @BindView(R.id.tv_qa_title)
    TextView tvQaTitle;
    @BindView(R.id.tv_qa_time)
    TextView tvQaTime;
    @BindView(R.id.tv_answer_num)
    TextView tvAnswerNum;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @Inject
    QAAnswerListAdapter mAdapter;
    @Inject
    ImageLoader mImageLoader;

    private String answerId;
    private String questionId;
    /**
     * Null until a response carries the answer, so the code checks it before use. The exception is
     * showAnswer, which runs only right after it is set.
     */
    private QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean mAnswer;
    /**
     * The reply being answered; null answers the answer itself.
     */
    private QueryAnswerBean.ListBean mReplyTo;
    /**
     * Stays true until the member refreshes, loads more or sends a reply. While it is true, the
     * result of a load also moves mStatusView from loading to content or error.
     */
    private boolean isFirstLoadData = true;
    /**
     * Keeps later responses, which call showAnswer again, from adding a second delete button to
     * the top bar.
     */
    private boolean mDeleteButtonAdded;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData uses the injected mPresenter, mAdapter and mImageLoader right away, so
        // injection must be finished before it runs.
        DaggerQAAnswerDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_answer_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        answerId = getIntent().getStringExtra("answerId");
        questionId = getIntent().getStringExtra("questionId");
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("回答详情");
        mRcView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRcView.setAdapter(mAdapter);
        initListeners();
        mStatusView.showLoading();
        // true asks for the first page; the last argument is null on every call from this screen.
        mPresenter.queryQuestionComment(true, answerId, questionId, null);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Clearing the flag keeps this result from touching mStatusView, which is already
                // showing content.
                isFirstLoadData = false;
                mPresenter.queryQuestionComment(false, answerId, questionId, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryQuestionComment(true, answerId, questionId, null);
            }
        });
        // Retry sets the flag again so the result moves mStatusView out of loading once more.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.queryQuestionComment(true, answerId, questionId, null);
        });
        // Tapping a reply makes it the target of the next message.
        mAdapter.setOnItemClickListener((adapter, view, position) -> replyTo(mAdapter.getItem(position)));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            QueryAnswerBean.ListBean item = mAdapter.getItem(position);
            // Only the member's own replies can be deleted; returning false leaves the long press
            // unconsumed.
            if (item == null || !item.isSelf) {
                return false;
            }
            // The row position is passed along so delQAAnswerSuccess knows which row to remove.
            confirm("是否删除该回复", () -> mPresenter.delQAAnswer(item.id, position));
            return true;
        });
    }

    private void replyTo(QueryAnswerBean.ListBean reply) {
        mReplyTo = reply;
        // The hint names the reply's author if a reply is targeted, otherwise the answer's author,
        // otherwise it falls back to the generic hint. For example, replyTo(null) before the
        // answer has loaded gives the generic hint.
        String name = reply != null ? reply.memberName : mAnswer != null ? mAnswer.memberName : null;
        mEtContent.setHint(name == null ? "说点什么..." : "回复@" + name);
        // Focus is requested first so the keyboard opens for this field.
        mEtContent.requestFocus();
        KeyboardUtil.showKeyboard(mEtContent);
    }

    @OnClick({R.id.ll_release, R.id.ll_praise, R.id.ll_parent_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_release:
                // Trimmed so that text made only of spaces counts as empty and is not sent.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入回复内容");
                } else {
                    // Passes the id of the targeted reply, or null to reply to the answer itself.
                    mPresenter.createQuestionComment(answerId, content, mReplyTo == null ? null : mReplyTo.id, null, questionId);
                }
                break;
            case R.id.ll_praise:
                // Sends "0" to withdraw a like and "1" to give one. While mAnswer is still null it
                // always sends "1".
                mPresenter.parise(answerId, mAnswer != null && mAnswer.approval ? "0" : "1", 0);
                break;
            case R.id.ll_parent_comment:
                // Tapping the answer itself clears any reply target and points the input back at
                // the answer.
                replyTo(null);
                break;
            default:
                break;
        }
    }

    /**
     * Both delete prompts use this dialog: confirm runs action, cancel does nothing, and the
     * dialog is shown against mRcView.
     */
    private void confirm(String title, Runnable action) {
        new IOSDialog.Builder(this)
                .setTitle(title)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelTextColor(Color.parseColor("#007aff"))
                .setConfirmTextColor(Color.parseColor("#007aff"))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        action.run();
                    }
                })
                .build()
                .show(mRcView);
    }

    private void showAnswer() {
        tvMemberName.setText(StringUtils.null2EmptyStr(mAnswer.memberName));
        tvQaTitle.setText(StringUtils.null2EmptyStr(mAnswer.content));
        // A null createTime leaves the time line blank.
        tvQaTime.setText(mAnswer.createTime == null ? "" : DateUtils.getDateToString(mAnswer.createTime));
        tvAnswerNum.setText("回复" + mAnswer.commentCount);
        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(mAnswer.fileUrl))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(mIvAvatar)
                .build());
        // showPraise reads mAnswer, so it has to run after mAnswer is assigned.
        showPraise();
        // The delete button calls delQA with answerId, so it removes the whole answer, and
        // delSuccess then closes the screen.
        if (mAnswer.isSelf && !mDeleteButtonAdded) {
            mDeleteButtonAdded = true;
            mQMUITopBar.addRightTextButton("删除", View.generateViewId())
                    .setOnClickListener(v -> confirm("是否删除该回答", () -> mPresenter.delQA(answerId)));
        }
    }

    private void showPraise() {
        mPraiseIcon.setImageResource(mAnswer.approval ? R.mipmap.w_dianzan_selected : R.mipmap.w_dianzan_normal);
        mPraise.setTextColor(Color.parseColor(mAnswer.approval ? "#FF8634" : "#ff999999"));
        // A count of 0 shows the praise label instead of a number.
        mPraise.setText(mAnswer.likeNumber == 0 ? getString(R.string.label_praise) : String.valueOf(mAnswer.likeNumber));
    }

    @Override
    public void onListMicroCourseSuccess(boolean isRefresh, QueryAnswerBean queryAnswer) {
        // A page that comes without the answer leaves the header as it is.
        if (queryAnswer.answer != null) {
            mAnswer = queryAnswer.answer;
            showAnswer();
        }
        // A null list counts as 0 rows, which shows the empty state on refresh and ends paging.
        int size = queryAnswer.list == null ? 0 : queryAnswer.list.size();
        if (isFirstLoadData) {
            mStatusView.showContent();
        }
        if (isRefresh) {
            // setNewData replaces every row, so a refresh also drops rows added by earlier
            // load-more pages.
            mAdapter.setNewData(queryAnswer.list);
            if (size == 0) {
                mStatusView2.showEmpty("暂无回复");
            } else {
                mStatusView2.showContent();
            }
            mSmartRefreshLayout.finishRefresh(true);
            // For example, 20 rows keep load-more enabled and 12 rows disable it.
            mSmartRefreshLayout.setNoMoreData(size < PAGE_SIZE);
        } else {
            // A null page adds nothing, but its size of 0 still ends paging below.
            if (queryAnswer.list != null) {
                mAdapter.addData(queryAnswer.list);
            }
            if (size < PAGE_SIZE) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onListMicroCourseFail(boolean isRefresh, String message) {
        // Only the first load shows the full error view with retry; later failures keep the list
        // and just stop the refresh or load-more animation with a failed state.
        if (isFirstLoadData) {
            mStatusView.showError();
        }
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    /**
     * @param id     the row (always the answer here)
     * @param status 1 when the answer is now liked, 0 when the like was taken back
     */
    @Override
    public void praiseSuccess(int id, int status, Integer praiseCount) {
        if (mAnswer == null) {
            return;
        }
        // The count moves by one locally instead of being reloaded, and Math.max keeps it at or
        // above 0; for example, a count of 0 plus an unlike stays 0. praiseCount is not the like
        // count: a non-zero value appears in the praise_score message, and only when a like was
        // given.
        mAnswer.approval = status == 1;
        mAnswer.likeNumber = Math.max(0, mAnswer.likeNumber + (mAnswer.approval ? 1 : -1));
        showPraise();
        if (mAnswer.approval && praiseCount != null && praiseCount != 0) {
            showMessage(getString(R.string.praise_score, "" + praiseCount));
        }
        // Makes QADetailActivity reload its answers.
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
    }

    @Override
    public void praiseFail(int id) {
    }

    /**
     * The answer was deleted.
     */
    @Override
    public void delSuccess(BaseResponse response) {
        showMessage("删除成功");
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
        finish();
    }

    @Override
    public void createQuestionCommentSuccess(int position, Integer commentId) {
        // Clearing mReplyTo and resetting the hint points the input back at the answer.
        mEtContent.setText("");
        mReplyTo = null;
        mEtContent.setHint("说点什么...");
        KeyboardUtil.hideKeyboard(mEtContent);
        // The list reloads from page one so the new reply appears. The flag is cleared so
        // mStatusView stays as it is.
        isFirstLoadData = false;
        mPresenter.queryQuestionComment(true, answerId, questionId, null);
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
    }

    @Override
    public void delQAAnswerSuccess(BaseResponse response, int position) {
        // Removes the row at the position captured on long press and lowers the shown reply count
        // by one, never below 0.
        mAdapter.remove(position);
        if (mAnswer != null) {
            mAnswer.commentCount = Math.max(0, mAnswer.commentCount - 1);
            tvAnswerNum.setText("回复" + mAnswer.commentCount);
        }
        // When the last reply is removed, the list shows its empty state without a reload.
        if (mAdapter.getData().isEmpty()) {
            mStatusView2.showEmpty("暂无回复");
        }
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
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

    /**
     * Does nothing; delSuccess closes the screen itself with finish().
     */
    @Override
    public void killMyself() {
    }
}
