/*
 * Shows the comment tab of one course: a header row with the star score and a write-comment
 * button, followed by paged comments. initData reads the course code and isUnicorn flag written by
 * newInstance, attaches the adapter, wires the listeners and requests the first page plus the
 * score. The presenter answers through onListCommentSuccess, onListCommentFail, praiseSuccess,
 * praiseFail and onQueryScoreSuccess. setData supplies the CourseBean that decides whether
 * comments can be opened. The host must be a RecordPlayActivity, because the comment count is
 * pushed to it.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCourseCommentComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.wxapi.LoginActivity;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 单课学习详情页 - 评论Tab
 */
public class RecordCourseCommentFragment extends MySupportFragment<RecordCourseCommentPresenter> implements RecordCourseCommentContract.View {
    /**
     * Course code from the arguments; sent with the list, score, praise and write-comment
     * requests.
     */
    private String mCorseCode;
    /**
     * When true, comment details and the write-comment page open without the course being owned.
     */
    private boolean mIsUnicorn;
    @Inject
    RecordCommentAdapter mAdapter;
    private CourseIntroResponse mCourseIntroResponse;
    /**
     * Set only through setData; while it is null the item click shows a wait toast.
     */
    private CourseBean mCourseBean;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    /**
     * Score text in the header row; it is looked up in initRecyclerview, because the header is
     * inflated apart from the fragment layout.
     */
    TextView mScore;
    private int mPosition;
    private CourseIntroResponse.CommentBean mCommentBean;
    /**
     * Data index of the row last tapped for details; refreshPositionData writes the returned bean
     * back at this index.
     */
    private int mCurSlectedPos = 0;//当前点击列表中Item的pos

    /**
     * courseId is stored under COURSE_CODE, and initData reads both keys through getArguments(),
     * so the fragment needs to be created here.
     */
    public static RecordCourseCommentFragment newInstance(String courseId, boolean isUnicorn) {
        RecordCourseCommentFragment fragment = new RecordCourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_CODE", courseId);
        bundle.putBoolean("KEY_IS_UNICORN", isUnicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordCourseCommentComponent.builder()
                                          .appComponent(appComponent)
                                          .recordCourseCommentModule(new RecordCourseCommentModule(this))
                                          .build()
                                          .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_course_comment, container, false);
    }

    /**
     * Arguments are read before any request, because refreshData sends mCorseCode.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mCorseCode = getArguments().getString("COURSE_CODE");
        initRecyclerview();
        initListener();
        refreshData(true);
    }

    private void initListener() {
        /*点击进入评论详情页*/
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the checks below, even when they open nothing.
                mCurSlectedPos = position;
                // A null CourseBean gives a wait toast; a course not owned (haveIt null or not 1)
                // gives a buy toast unless mIsUnicorn is set; in every other case the comment and
                // course beans go to the detail page.
                if (mCourseBean == null) {
                    showMessage("请等待数据加载完成");
                } else if (mCourseBean.haveIt == null || mCourseBean.haveIt != 1) {
                    if (!mIsUnicorn) {
                        showMessage(getString(R.string.label_please_buy_2));
                    } else {
                        mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
                        RouterHelper.getPostcardWithAnim("/study/RecordCommentDetailActivity")
                                    .withSerializable("mCommentBean", mCommentBean)
                                    .withSerializable("mCourseBean", mCourseBean)
                                    .navigation(getActivity());
                    }
                } else {
                    mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
                    RouterHelper.getPostcardWithAnim("/study/RecordCommentDetailActivity")
                                .withSerializable("mCommentBean", mCommentBean)
                                .withSerializable("mCourseBean", mCourseBean)
                                .navigation(getActivity());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_praise) {
                    // A logged-out user is sent to login; a comment with isApproval 1 only gets a
                    // toast.
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        if (mCommentBean.isApproval == 1) {
                            ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                        } else {
                            // praiseSuccess indexes the adapter data with the position it
                            // receives, so this is the data index, which does not count the
                            // header.
                            mPresenter.review("COURSE", mCommentBean.id, null, mCorseCode, 1, position);
                        }
                    } else {
                        LoginActivity.openWXEntryActivity(getActivity());
                    }
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshData(false);
            }
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The header is inflated without a parent and added through the adapter, so each row sits
        // one adapter position after its data index.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_platform_comment, null);
        mScore = view.findViewById(R.id.tv_score);
        view.findViewById(R.id.rb_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs isHaveIt(); a CourseBean that has not been loaded counts as not owned
                // unless mIsUnicorn is set.
                if (isHaveIt()) {
                    RouterHelper.getPostcardWithAnim("/study/PlatformCourseCommentActivity")
                                .withBoolean("isSelfCourse", false)
                                .withString("courseId", mCorseCode)
                                .navigation(getActivity());
                } else {
                    showMessage(getString(R.string.label_please_buy_2));
                }
            }
        });
        mAdapter.addHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Also an event-bus subscriber: a Boolean posted to this tag picks a full refresh or a
     * next-page load. A refresh also requests the star score, which onQueryScoreSuccess writes
     * into the header.
     */
    @Subscriber(tag = "study/CommentFragment/refresh")
    public void refreshData(Boolean isRefresh) {
        mPresenter.listComment(mCorseCode, isRefresh);
        if (isRefresh) {
            mPresenter.courseCommentStar(mCorseCode);
        }
    }

    /**
     * 当从评论详情页点赞及查看评论等操作后同步当前列表的数据
     */
    @Subscriber(tag = "study/RecordCommentFragment/position/data/refresh")
    public void refreshPositionData(CourseIntroResponse.CommentBean commentBean) {
        this.mCommentBean = commentBean;
        // Writes at the index saved by the item click, so the list must not have changed since
        // that click.
        mAdapter.getData().set(mCurSlectedPos, mCommentBean);
        // +1 for the header view
        mAdapter.notifyItemChanged(mCurSlectedPos + 1);
    }

    /**
     * True for unicorn courses, or when the loaded CourseBean has haveIt exactly 1; a null bean or
     * a null haveIt gives false.
     */
    private boolean isHaveIt() {
        return mIsUnicorn || (mCourseBean != null && mCourseBean.haveIt != null && mCourseBean.haveIt == 1);
    }

    /**
     * Reads mCourseIntroResponse, so on success the caller has to store the response first, as
     * onListCommentSuccess does.
     */
    private void finishLoadData(boolean isRefresh, boolean isFailed) {
        if (isRefresh) {
            if (!isFailed) {
                mAdapter.setNewData(mCourseIntroResponse.list);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);//setNoMoreData(false)---恢复没有更多数据的原始状态
            } else {
                mSmartRefreshLayout.finishRefresh(false);//刷新失败
            }
        } else {
            if (!isFailed) {
                // A page with fewer than 20 rows, an empty one included, counts as the last page;
                // 12 rows ends loading, while 20 rows allows another pull-up. The rows are
                // appended in both cases.
                if (!(!mCourseIntroResponse.list.isEmpty() && mCourseIntroResponse.list.size() >= 20)) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);//传入false表示刷新失败
                }
                mAdapter.addData(mCourseIntroResponse.list);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);//传入false表示刷新失败
            }
        }
    }

    @Override
    public void onListCommentSuccess(boolean isRefresh, CourseIntroResponse courseIntroResponse) {
        mCourseIntroResponse = courseIntroResponse;
        finishLoadData(isRefresh, false);
        // The server's total, not the number of loaded rows, becomes the count on the host
        // activity.
        getCurActivity().setCommentCount(mCourseIntroResponse.total);
    }

    @Override
    public void onListCommentFail(boolean isRefresh, String message) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void praiseSuccess(int position, int type, int score) {
        // Type 0 means the praise was accepted, and a non-zero score adds a points toast. It
        // updates the bean at position, the row praised, at position + 1 because of the
        // header.
        if (type == 0) {
            if (score != 0) {
                showMessage(getString(R.string.praise_score, "" + score));
            }
            CourseIntroResponse.CommentBean commentBean = mAdapter.getData().get(position);
            commentBean.isApproval = 1;
            commentBean.approvalCount += 1;
            mAdapter.notifyItemChanged(position + 1);
        } else if (type == 1) {
            // The comment no longer exists, so its row is removed and the host count becomes the
            // number of rows still loaded, which can be lower than the server total while more
            // pages remain.
            showMessage("该评论已被删除");
            mAdapter.remove(position);
            getCurActivity().setCommentCount(mAdapter.getData().size());
        }
    }

    @Override
    public void praiseFail(String message, int position) {
        showMessage(message);
    }

    @Override
    public void onSendSuccess(int score) {
        if (score != 0) {
            showMessage(getString(R.string.comment_score, "" + score));
        }
    }

    @Override
    public void onQueryScoreSuccess(StarBean starBean) {
        // mScore is set in initRecyclerview, so initData must have run; the star string is shown
        // as it arrives.
        mScore.setText(starBean.star);
    }

    /**
     * The cast throws ClassCastException under any other host; both list success and comment
     * removal call this.
     */
    public RecordPlayActivity getCurActivity() {
        return (RecordPlayActivity) getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {
        // The cast throws unless data is a CourseBean; the item click and isHaveIt check ownership
        // against it.
        mCourseBean = (CourseBean) data;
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
