/*
 * Shows one course's rating and a paged list of its comments, and lets the user like a comment,
 * post a new one or open a comment's detail page. The course comes in as a parcelable argument.
 * initData reads the course code, wires the injected adapter and the refresh layout, then calls
 * refresh(), which asks the presenter for the first page and the star score. The presenter answers
 * through the contract callbacks below, which fill or extend the adapter and settle the refresh
 * layout. New comment text arrives as an event bus message and, once sent, causes another refresh;
 * likes and results from the detail page update single rows in place.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.CommentEvent;
import com.alnolio.pitaya.app.eventbus.bean.CommentSendSuccessEvent;
import com.alnolio.pitaya.app.support.SwitchListener;
import com.alnolio.pitaya.di.component.DaggerCommentComponent;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;
import com.alnolio.pitaya.wxapi.LoginActivity;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程详情页的评论：课程评分与评论列表；底部输入框发表评论（“COMMENT_EVENT”），点击评论查看详情，
 * 顶部按钮切回课程详情。
 */
public class CommentFragment extends MySupportFragment<RecordCourseCommentPresenter> implements RecordCourseCommentContract.View {
    /**
     * Bundle key under which newInstance stores the course response and initData reads it back.
     */
    private static final String COURSE = "COURSE";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCount;

    @Inject
    RecordCommentAdapter mAdapter;

    /**
     * Set in initData from the arguments; the click handlers and onComment read it, so they assume
     * initData has run.
     */
    private CourseIntroResponse mResponse;
    private String mCourseCode;
    /**
     * Optional; the back button does nothing until a listener is set.
     */
    private SwitchListener mSwitchListener;

    /**
     * The response must not be null, because initData reads response.course.courseCode straight
     * away.
     */
    public static CommentFragment newInstance(CourseIntroResponse response) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putParcelable(COURSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSwitchListener(SwitchListener listener) {
        this.mSwitchListener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent.builder()
                .appComponent(appComponent)
                .recordCourseCommentModule(new RecordCourseCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments, and this line then throws a
        // NullPointerException.
        mResponse = getArguments().getParcelable(COURSE);
        mCourseCode = mResponse.course.courseCode;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Passes this fragment and the row position, so the detail page's result comes back to
        // onActivityResult and can replace the right row.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CourseCommentDetailActivity.goCommentActivity(this, mResponse.course, mAdapter.getItem(position), position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseIntroResponse.CommentBean bean = mAdapter.getItem(position);
            // Of all child views, only the like area is handled; other child clicks are ignored.
            if (view.getId() == R.id.ll_praise) {
                if (!CurUserInfoCache.isAlreadyLogin()) {
                    LoginActivity.openWXEntryActivity(getActivity());
                } else if (bean.isApproval != null && bean.isApproval == 1) {
                    showMessage(getString(R.string.toast_praised));
                } else {
                    // Type 1 with the comment id and no text is a like. The row position is passed
                    // along so that praiseSuccess can update that row.
                    mPresenter.review("COURSE", bean.id, null, mCourseCode, 1, position);
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page to be appended; a pull to refresh goes through
                // refresh() instead and reloads from the first page.
                mPresenter.listComment(mCourseCode, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refresh();
    }

    /**
     * Reloads the first page and the score together, so after a refresh or a new comment both the
     * list and the rating are current.
     */
    private void refresh() {
        mPresenter.listComment(mCourseCode, true);
        mPresenter.courseCommentStar(mCourseCode);
    }

    @OnClick(R.id.tv_back_detail)
    public void onBackDetail() {
        if (mSwitchListener != null) {
            mSwitchListener.onSwitch();
        }
    }

    /**
     * The text typed in the page's comment box; a course must be bought before it is commented.
     */
    @Subscriber(tag = "COMMENT_EVENT")
    public void onComment(CommentEvent event) {
        // The checks run in order: empty text, then login, then purchase. Only a logged-in buyer
        // with non-empty text reaches the presenter.
        if (TextUtils.isEmpty(event.mComment)) {
            showMessage(getString(R.string.hint_input_message));
        } else if (!CurUserInfoCache.isAlreadyLogin()) {
            LoginActivity.openWXEntryActivity(getActivity());
        } else if (mResponse.course.haveIt == null || mResponse.course.haveIt != 1) {
            showMessage(getString(R.string.label_please_buy_2));
        } else {
            // Type 0 with the text and no comment id posts a new comment; position 0 is only a
            // placeholder here.
            mPresenter.review("COURSE", null, event.mComment, mCourseCode, 0, 0);
        }
    }

    @Override
    public void onListCommentSuccess(boolean isRefresh, CourseIntroResponse comments) {
        // A refresh replaces the rows and clears any earlier "no more data" state, so loading more
        // works again after the list was exhausted.
        if (isRefresh) {
            mAdapter.setNewData(comments.list);
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.setNoMoreData(false);
        } else if (comments.list != null) {
            mAdapter.addData(comments.list);
        }
        // Also runs after a refresh. A short page ends paging: with a PAGE_SIZE of 10, a page of 7
        // items marks the end, while a page of 10 allows another load. A null list counts as the
        // end too.
        if (comments.list == null || comments.list.size() < RecordCourseCommentPresenter.PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore(true);
        }
        // The header shows the server's total, not the number of rows loaded so far.
        mCommentCount.setText("评价(" + comments.total + ")");
    }

    @Override
    public void onListCommentFail(boolean isRefresh, String message) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    @Override
    public void onSendSuccess(int score) {
        // Tells other subscribers through the COMMENT_SUCCESS tag, then reloads the list and score
        // so the new comment and rating show up.
        EventBus.getDefault().post(new CommentSendSuccessEvent(), "COMMENT_SUCCESS");
        showMessage(getString(R.string.label_comment_success));
        refresh();
    }

    @Override
    public void praiseSuccess(int position, int type, int score) {
        // Updates the row locally instead of fetching again. A null approvalCount becomes 1, and a
        // count of 4 becomes 5.
        CourseIntroResponse.CommentBean bean = mAdapter.getItem(position);
        bean.isApproval = 1;
        bean.approvalCount = bean.approvalCount == null ? 1 : bean.approvalCount + 1;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void praiseFail(String message, int position) {
        showMessage(message);
    }

    @Override
    public void onQueryScoreSuccess(StarBean starBean) {
        // The star value is shown as text exactly as the server sent it.
        mScore.setText(starBean.star);
    }

    /**
     * The comment as changed on its detail page replaces its row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The position defaults to 0 if it is missing. The size check skips the update when the
        // list has shrunk since the detail page opened.
        if (requestCode == CourseCommentDetailActivity.REQUEST_CODE && data != null) {
            CourseIntroResponse.CommentBean bean = data.getParcelableExtra("CommentBean");
            int position = data.getIntExtra("position", 0);
            if (bean != null && position < mAdapter.getData().size()) {
                mAdapter.setData(position, bean);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {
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
        // Uses the activity's application context, so this must only be called while the fragment
        // is attached.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
