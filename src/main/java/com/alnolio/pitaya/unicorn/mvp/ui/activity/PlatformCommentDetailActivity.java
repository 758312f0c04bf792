/*
 * Shows a course comment thread and sends replies to it. initData loads the thread for the routed
 * comment, and every successful add, praise or delete reloads the whole list instead of patching
 * rows. mReplyTo decides which entry a reply answers: it starts at the routed comment, moves to
 * any tapped row and returns to the comment after each sent reply. After each successful load the
 * first row is posted on the event bus, so the course's comment list can refresh that entry.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentDetailAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCommentDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * A comment on a company course with its replies. The member can reply to the comment or to a
 * reply (tap it), and delete his own replies (long press).
 */
@Route(path = "/study/PlatformCommentDetailActivity")
public class PlatformCommentDetailActivity extends MySupportActivity<PlatformCommentDetailPresenter>
        implements PlatformCommentDetailContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_message_input)
    EditText mInput;
    @BindView(R.id.tv_send)
    TextView mSend;

    @Inject
    PlatformCommentDetailAdapter mAdapter;

    /**
     * Filled from the launch intent by the routing injector; initData dereferences
     * mCommentBean.id, so the comment must be present when it runs.
     */
    @Autowired
    PlatformCourseCommentResponse.CommentBean mCommentBean;
    @Autowired
    String mCourseId;

    /**
     * The comment or reply being answered; the course comment itself until a reply is tapped.
     */
    private PlatformCourseCommentResponse.CommentBean mReplyTo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformCommentDetailComponent.builder()
                .appComponent(appComponent)
                .platformCommentDetailModule(new PlatformCommentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_platform_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle("评价详情");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Replies go to the routed comment until a row is tapped.
        mReplyTo = mCommentBean;
        // Any row can be tapped, including the first, and the input hint then names the member
        // being answered.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mReplyTo = mAdapter.getItem(position);
            mInput.setHint("回复@" + mReplyTo.memberName);
        });
        // The long press is consumed in every case, even when nothing is deleted.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            PlatformCourseCommentResponse.CommentBean item = mAdapter.getItem(position);
            // Only the member's own replies can go; the comment itself is the first row.
            if (position > 0 && item.memberId != null && item.memberId.equals(UnicornCurUserInfoCache.memberId)) {
                // The row's position is passed along, but deleteSuccess reloads the whole list
                // instead of using it.
                mPresenter.deleteComment(item.id, position);
            }
            return true;
        });
        mSend.setOnClickListener(v -> {
            // Input made only of spaces trims to empty and is rejected with a toast before any
            // request.
            String content = mInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage("请输入回复内容");
                return;
            }
            // The presenter hands these on as course, comment answered, reply text.
            mPresenter.addComment(mCourseId, mReplyTo.id, content, null, null, mReplyTo != mCommentBean);
        });
        // Retry and the first load both ask for the thread with the refresh flag set.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.listCommentDetail(mCommentBean.id, true);
        });
        mStatusView.showLoading();
        mPresenter.listCommentDetail(mCommentBean.id, true);
    }

    @Override
    public void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse data) {
        mStatusView.showContent();
        // data.list may be null; only the event post below checks for that.
        mAdapter.setNewData(data.list);
        if (data.list != null && !data.list.isEmpty()) {
            // The first row is the comment: the course's list shows it as now.
            EventBus.getDefault().post(data.list.get(0), "study/PlatformCommentFragment/position/data/refresh");
        }
    }

    @Override
    public void onListFail(boolean isRefresh, String message, int tempPosition) {
        // A failed load replaces the list with the error view, whose retry repeats the same load.
        mStatusView.showError();
        showMessage(message);
    }

    @Override
    public void onAddCommentSuccess(Integer id, int tempPosition, boolean isContinue) {
        // Clears the input and hint and points replies back at the routed comment before
        // reloading, so the next send answers the comment unless another row is tapped.
        mInput.setText("");
        mInput.setHint("");
        mReplyTo = mCommentBean;
        mPresenter.listCommentDetail(mCommentBean.id, true);
    }

    @Override
    public void onAddCommentFail(String message, int tempPosition) {
        showMessage(message);
    }

    @Override
    public void praiseSuccess(int type, int position, Integer data) {
        // Praise and delete both answer with a full reload, so rows and counts come from the
        // server.
        mPresenter.listCommentDetail(mCommentBean.id, true);
    }

    @Override
    public void praiseFail(String message, int position) {
        showMessage(message);
    }

    @Override
    public void deleteSuccess(int position) {
        mPresenter.listCommentDetail(mCommentBean.id, true);
    }

    @Override
    public void deleteFail(String message) {
        showMessage(message);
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Plays the slide-back animation that mirrors the opening slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
