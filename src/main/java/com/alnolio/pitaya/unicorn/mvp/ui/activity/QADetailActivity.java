/*
 * Shows a question above a paged list of its answers and handles answering, recommending,
 * collecting, liking answers and deleting the question. Each queryQuestionComment result carries
 * the question with the current page of answers inside it, so one response both redraws the header
 * from mQuestion and fills the list. Like and collect states live on mQuestion and on each answer
 * row, and they are flipped locally when the presenter reports success rather than reloaded. Every
 * TAG_QUESTION_ANSWER_ADD event, including the one this screen posts after answering, reloads page
 * one through refreshData.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alnolio.pitaya.unicorn.di.component.DaggerQADetailComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.QADetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QASecondListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * A question with its answers: the member answers it, recommends (likes) and collects it, likes an
 * answer or opens an answer's replies; the asker may delete the question.
 */
@Route(path = "/study/QADetailActivity")
public class QADetailActivity extends MySupportActivity<QADetailPresenter> implements QADetailContract.View {

    /**
     * A page with fewer answers than this counts as the last one; for example, 20 answers leave
     * load-more on and 5 turn it off.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_qa_title)
    TextView mTvTitle;
    @BindView(R.id.tv_qa_content)
    TextView mTvContent;
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.tv_qa_time)
    TextView mTvTime;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_answer_num)
    TextView mTvAnswerNum;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_like_icon)
    ImageView mIvLike;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.iv_collect_icon)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.et_content)
    EditText mEtContent;

    @Inject
    QASecondListAdapter mAdapter;
    @Inject
    ImageLoader mImageLoader;

    private String questionId;
    /**
     * Null until the first response that carries a question. The like and collect taps check it;
     * questionCollectSuccess and questionLikeSuccess rely on those checks, since they only follow
     * taps made after it was set.
     */
    private QueryQuestionBean.QuestionBean mQuestion;
    /**
     * While true, a load result also moves mStatusView out of loading to content or error. Paging,
     * pull-to-refresh and event reloads clear it.
     */
    private boolean isFirstLoadData = true;
    /**
     * Stops showQuestion, which runs on each response with a question, from adding a second delete
     * button.
     */
    private boolean mDeleteButtonAdded;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQADetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        questionId = getIntent().getStringExtra("questionId");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("问答详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not scroll by itself inside the parent that
        // scrolls the page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        initListeners();
        mStatusView.showLoading();
        // true asks for the first page; the 0 is passed on every call from this screen.
        mPresenter.queryQuestionComment(true, questionId, 0);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryQuestionComment(false, questionId, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryQuestionComment(true, questionId, 0);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.queryQuestionComment(true, questionId, 0);
        });
        // Opens the answer's reply screen with the two extras that QAAnswerDetailActivity reads in
        // initData: the answer's id and this question's id.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterHelper.getPostcardWithAnim("/study/QAAnswerDetailActivity")
                        .withString("answerId", mAdapter.getItem(position).id)
                        .withString("questionId", questionId)
                        .navigation(this));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the like area inside a row sends a like. The row position is passed along so
            // praiseSuccess can find that row.
            if (view.getId() == R.id.ll_praise) {
                mPresenter.parise(mAdapter.getItem(position).id, position);
            }
        });
    }

    /**
     * Posted when an answer or reply changes elsewhere.
     */
    @Subscriber(tag = "TAG_QUESTION_ANSWER_ADD")
    public void refreshData(Object event) {
        // Reloads page one without switching mStatusView, since content is already shown. A new
        // answer sent from tv_send reaches the list this way.
        isFirstLoadData = false;
        mPresenter.queryQuestionComment(true, questionId, 0);
    }

    @OnClick({R.id.tv_send, R.id.ll_like, R.id.ll_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Trimmed so that text made only of spaces is rejected.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入回答内容");
                } else {
                    mPresenter.createQuestionComment(questionId, content);
                }
                break;
            case R.id.ll_like:
                if (mQuestion != null) {
                    // Sends the opposite of the current state: 0 to withdraw the recommendation, 1
                    // to give it. Taps made before the question has loaded do nothing.
                    mPresenter.questionLike(questionId, mQuestion.approval ? 0 : 1);
                }
                break;
            case R.id.ll_collect:
                if (mQuestion != null) {
                    // isCollect is an int in which 1 means collected. Any other value counts as
                    // not collected, so the request then asks for 1.
                    mPresenter.questionCollect(questionId, mQuestion.isCollect == 1 ? 0 : 1);
                }
                break;
            default:
                break;
        }
    }

    private void showQuestion() {
        mTvTitle.setText(StringUtils.null2EmptyStr(mQuestion.title));
        mTvContent.setText(StringUtils.null2EmptyStr(mQuestion.content));
        // An empty body hides its view instead of leaving a blank line.
        mTvContent.setVisibility(TextUtils.isEmpty(mQuestion.content) ? View.GONE : View.VISIBLE);
        mTvMemberName.setText(StringUtils.null2EmptyStr(mQuestion.memberName));
        mTvTime.setText(mQuestion.createTime == null ? "" : DateUtils.getDateToString(mQuestion.createTime));
        mTvAnswerNum.setText("回答" + mQuestion.commentCount);
        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(mQuestion.fileUrl))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(mIvAvatar)
                .build());
        showLikeAndCollect();
        if (mQuestion.isSelf && !mDeleteButtonAdded) {
            mDeleteButtonAdded = true;
            mTopBar.addRightTextButton("删除", View.generateViewId()).setOnClickListener(v -> confirmDelete());
        }
    }

    private void showLikeAndCollect() {
        mIvLike.setImageResource(mQuestion.approval ? R.mipmap.w_dianzan_selected : R.mipmap.w_dianzan_normal);
        mTvLike.setTextColor(Color.parseColor(mQuestion.approval ? "#FF8634" : "#ff999999"));
        // The count is always shown, even when it is 0.
        mTvLike.setText("推荐" + mQuestion.likeNumber);
        mIvCollect.setSelected(mQuestion.isCollect == 1);
        mTvCollect.setTextColor(Color.parseColor(mQuestion.isCollect == 1 ? "#FF8634" : "#ff999999"));
        mTvCollect.setText(mQuestion.isCollect == 1 ? "已收藏" : "收藏");
    }

    private void confirmDelete() {
        new IOSDialog.Builder(this)
                .setTitle("是否确认删除")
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
                        mPresenter.delQA(questionId);
                    }
                })
                .build()
                .show(mRecyclerView);
    }

    @Override
    public void onListMicroCourseSuccess(boolean isRefresh, QueryQuestionBean queryQuestion) {
        // The answer list is read from mQuestion, so it only comes from this response when the
        // response carried a question.
        if (queryQuestion.question != null) {
            mQuestion = queryQuestion.question;
            showQuestion();
        }
        List<QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean> list =
                mQuestion == null ? null : mQuestion.tenantQuestionCommentDTOList;
        int size = list == null ? 0 : list.size();
        if (isFirstLoadData) {
            mStatusView.showContent();
        }
        if (isRefresh) {
            // Replaces every row, so a refresh drops answers added by earlier load-more pages.
            mAdapter.setNewData(list);
            mSmartRefreshLayout.finishRefresh(true);
            mSmartRefreshLayout.setNoMoreData(size < PAGE_SIZE);
        } else {
            if (list != null) {
                mAdapter.addData(list);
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
        // Only the first load shows the full error view; later failures keep the list and just
        // stop the animation with a failed state.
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

    @Override
    public void createQuestionCommentSuccess(BaseResponse data) {
        // The input is cleared and the keyboard hidden here. The list is refreshed only when the
        // posted event comes back to refreshData.
        mEtContent.setText("");
        KeyboardUtil.hideKeyboard(mEtContent);
        showMessage("回答成功");
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
    }

    /**
     * @param status 1 when the answer is now liked, 0 when the like was taken back
     * @param id     the answer's row
     * @param score  points earned by the like
     */
    @Override
    public void praiseSuccess(Integer status, int id, int score) {
        // id is a row position in the adapter, not an answer id; the null check covers a row that
        // is no longer there.
        QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean item = mAdapter.getItem(id);
        if (item == null) {
            return;
        }
        // status is boxed, so null counts as not liked. The count moves by one locally and never
        // drops below 0.
        boolean liked = status != null && status == 1;
        item.likeNumber = Math.max(0, item.likeNumber + (liked ? 1 : -1));
        item.approval = liked;
        // Redraws only that row.
        mAdapter.notifyItemChanged(id);
        if (liked && score != 0) {
            showMessage(getString(R.string.praise_score, "" + score));
        }
    }

    @Override
    public void praiseFail(int id) {
    }

    @Override
    public void delSuccess(BaseResponse response) {
        showMessage("删除成功");
        // The event reloads subscribers before finish() closes this screen.
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
        finish();
    }

    @Override
    public void questionCollectSuccess() {
        // The request sent the opposite of the old value, so flipping the local value makes the
        // two agree.
        mQuestion.isCollect = mQuestion.isCollect == 1 ? 0 : 1;
        showLikeAndCollect();
        showMessage(mQuestion.isCollect == 1 ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void questionCollectFail(int type) {
    }

    @Override
    public void questionLikeSuccess() {
        // Flipped the same way as collect, and the count moves by one without dropping below 0.
        mQuestion.approval = !mQuestion.approval;
        mQuestion.likeNumber = Math.max(0, mQuestion.likeNumber + (mQuestion.approval ? 1 : -1));
        showLikeAndCollect();
    }

    @Override
    public void questionLikeFail(int type) {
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
