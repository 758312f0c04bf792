/*
 * Shows a course's comments in a pull-to-refresh list, with a header that holds the course score
 * and a button for writing a comment. Dagger injects the presenter and adapter in
 * setupFragmentComponent, which must run before initData. initData reads the arguments, builds the
 * list and its listeners, then requests the first page. The presenter answers through
 * onListSuccess or onListFail, and both go through finishLoadData, which replaces or appends rows
 * and ends the refresh or load-more animation. Praise taps go to the presenter and come back
 * through praiseSuccess or praiseFail, while two EventBus subscribers let other screens trigger a
 * reload or replace the last opened comment.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCommentComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class PlatformCommentFragment extends MySupportFragment<PlatformCommentPresenter> implements PlatformCommentContract.View {

    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Not bound by ButterKnife: initRecyclerview takes it from the inflated header, so it stays
     * null until that method has run.
     */
    TextView mScore;

    /**
     * Injected by Dagger, so it is only usable once setupFragmentComponent has run.
     */
    @Inject
    PlatformCommentAdapter mAdapter;

    /**
     * Holds only the page from the latest successful response, not the whole list; finishLoadData
     * either replaces the adapter data with it or appends it.
     */
    private List<PlatformCourseCommentResponse.CommentBean> mCommentBeanList;
    private String courseId;
    private boolean isFromPersonal;

    private int mPosition;
    private PlatformCourseCommentResponse mCommentResponse;
    private PlatformCourseCommentResponse.CommentBean mCommentBean;
    /**
     * Index into the adapter's data, header not counted, of the comment last opened in the detail
     * screen; refreshPositionData writes the updated bean back at this index.
     */
    private int mCurSlectedPos = 0;

    /**
     * The keys "course_id" and "isFromPersonal" must match the ones initData reads; a fragment
     * built any other way has no arguments, and initData would then fail.
     */
    public static PlatformCommentFragment newInstance(String courseId, boolean isFromPersonal) {
        PlatformCommentFragment fragment = new PlatformCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putBoolean("isFromPersonal", isFromPersonal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformCommentComponent.builder()
                .appComponent(appComponent)
                .platformCommentModule(new PlatformCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getArguments().getString("course_id");
        isFromPersonal = getArguments().getBoolean("isFromPersonal");
        // The list has to be built before the first load, because onListSuccess writes into
        // mScore, which initRecyclerview assigns.
        initRecyclerview();
        initListener();
        refreshData(true);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The code treats position as an index into getData(), without the header, and
                // notifications elsewhere add 1 for the header row.
                mCurSlectedPos = position;
                mCommentBean = (PlatformCourseCommentResponse.CommentBean) adapter.getData().get(position);
                // The detail screen gets the bean and the course id; an updated bean can come back
                // through the refreshPositionData event and replace the row at mCurSlectedPos.
                RouterHelper.getPostcardWithAnim("/study/PlatformCommentDetailActivity")
                        .withObject("mCommentBean", mCommentBean)
                        .withString("mCourseId", courseId)
                        .navigation(getActivity());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                mCommentBean = (PlatformCourseCommentResponse.CommentBean) adapter.getData().get(position);
                // Only the praise area is handled, and an already liked comment just shows a
                // toast, so this list never sends a second praise for the same comment.
                if (view.getId() == R.id.ll_praise) {
                    if (mCommentBean.like) {
                        ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                    } else {
                        // The position goes along so that praiseSuccess can find and update the
                        // same row.
                        mPresenter.praise(mCommentBean.id, position);
                    }
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshData(false);
            }
        });

    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // The header is inflated with no parent and then given to the adapter as a header view,
        // which shifts every comment row down by one adapter position.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_platform_comment, null);
        mScore = head.findViewById(R.id.tv_score);
        head.findViewById(R.id.rb_comment)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterHelper.getPostcardWithAnim("/study/PlatformCourseCommentActivity")
                                .withBoolean("isSelfCourse", true)
                                .withString("courseId", courseId)
                                .navigation(getActivity());
                    }
                });
        // The header is added before the adapter is attached, so the first layout already includes
        // it.
        mAdapter.addHeaderView(head);

        mRecyclerView.setAdapter(mAdapter);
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
    public void killMyself() {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 刷新数据
     */
    @Subscriber(tag = "study/CommentFragment/refresh")
    public void refreshData(Boolean isRefresh) {
        // Pull-to-refresh, load-more, initData and any post under the tag
        // study/CommentFragment/refresh all come here; each call passes the same courseId and 0,
        // and only isRefresh changes, which is handed back to onListSuccess or onListFail.
        mPresenter.listComment(courseId, 0, isRefresh);
    }

    @Subscriber(tag = "study/PlatformCommentFragment/position/data/refresh")
    public void refreshPositionData(PlatformCourseCommentResponse.CommentBean mCommentBean) {
        this.mCommentBean = mCommentBean;
        // Replaces the bean at the last opened index and redraws that row with the header offset;
        // for example, opening the third comment sets mCurSlectedPos to 2, and adapter position 3
        // is redrawn.
        mAdapter.getData().set(mCurSlectedPos, mCommentBean);
        mAdapter.notifyItemChanged(mCurSlectedPos + 1);
    }

    @Override
    public void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse commentResponse) {
        // Updates the header score and the host activity's comment total before the rows, using
        // the total from this response.
        mCommentResponse = commentResponse;
        mCommentBeanList = mCommentResponse.list;
        mScore.setText(mCommentResponse.score);
        // The host must be RecordPlayActivity when isFromPersonal is true and
        // PlatformCourseActivity otherwise; any other host makes the cast throw
        // ClassCastException.
        if (isFromPersonal) {
            getPersonalCurActivity().setCommentCount(mCommentResponse.total);
        } else {
            getUnicornCurActivity().setCommentCount(mCommentResponse.total);
        }
        finishLoadData(isRefresh, false);
    }

    /**
     * Four cases: a successful refresh replaces all rows and clears the no-more-data flag so
     * load-more works again; a successful load-more appends the page; a failure of either kind
     * only ends the animation with false and leaves the rows unchanged.
     */
    private void finishLoadData(boolean isRefresh, boolean hasException) {
        if (isRefresh) {
            if (!hasException) {
                mAdapter.setNewData(mCommentBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!hasException) {
                // 判断是否还有更多数据
                if (mCommentBeanList.isEmpty() || mCommentBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(mCommentBeanList);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onListFail(boolean isRefresh, String msg) {
        // The refresh or load-more animation is stopped before the error toast, so the list does
        // not keep spinning after a failure.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    @Override
    public void praiseSuccess(int position, int type, @Nullable Integer score) {
        // Type 0 means the praise was accepted; a non-null, nonzero score is shown as the points
        // earned.
        if (type == 0) {//点赞成功
            if (score != null && score != 0) {
                showMessage(getString(R.string.praise_score, "" + score));
            }

            // The bean at position is the object held in the adapter's data, so changing it in place and
            // notifying position + 1 (the header offset) redraws that row.
            PlatformCourseCommentResponse.CommentBean commentBean =
                    mAdapter.getData().get(position);
            commentBean.like = true;
            commentBean.likeNumber++;
            mAdapter.notifyItemChanged(position + 1);
        } else if (type == 1) {//该评论已被删除
            showMessage("该评论已被删除");
            mAdapter.remove(position);
        }
    }

    @Override
    public void praiseFail(String error, int position) {
        // On failure only the message is shown, so the row's like state and count stay as they
        // were.
        showMessage(error);
    }

    public RecordPlayActivity getPersonalCurActivity() {
        // Throws ClassCastException when the host activity is not a RecordPlayActivity.
        return ((RecordPlayActivity) getActivity());
    }

    public PlatformCourseActivity getUnicornCurActivity() {
        // Throws ClassCastException when the host activity is not a PlatformCourseActivity.
        return ((PlatformCourseActivity) getActivity());
    }
}
