/*
 * Shows a paged list of the user's published micro courses, with pull-to-refresh, load-more,
 * playback on tap and per-row deletion. initData shows the loading state, asks the presenter for
 * the first page, then wires the swipe layout, the recycler view and the adapter listeners. The
 * presenter answers through onLoadSucc, onLoadFail, onLoadComplete and onDeleteSuccess. The
 * injected adapter owns the row data, and the click handlers store the tapped row in mPosition and
 * courseId, which the reused delete dialog reads later. A message tagged
 * EVENT_MICRO_PUBLISH_REFRESH reloads the first page.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerPublishedMicroCourseComponent;
import com.alnolio.pitaya.di.module.PublishedMicroCourseModule;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.mvp.presenter.PublishedMicroCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PublishedAdapter;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class PublishedMicroCourseFragment extends MySupportFragment<PublishedMicroCoursePresenter> implements PublishedMicroCourseContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String ARGUMENT = "argument";


    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Holds the rows; every index lookup and removal in this class goes through its getData().
     */
    @Inject
    PublishedAdapter mOrderAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * 点击删除按钮上弹出的对话框
     */
    private QMUIDialog mDeleteDialog;
    /**
     * Index and course id of the last tapped row; both click listeners set them and the delete
     * dialog's confirm action reads them.
     */
    private int mPosition;
    private String courseId;
    /**
     * True until the first successful refresh; the load-more listener passes it to the presenter,
     * so once it is false a load-more asks for the next page rather than the first.
     */
    protected boolean mIsFirst = true;

    public static PublishedMicroCourseFragment newInstance() {
        return new PublishedMicroCourseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPublishedMicroCourseComponent.builder()
                .appComponent(appComponent)
                .publishedMicroCourseModule(new PublishedMicroCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_published_micro_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        // true requests the first page; onLoadSucc or onLoadFail later replaces the loading state
        // with content, the empty view or the error view.
        mPresenter.listMicroLecture(true);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }


    /**
     * The payload is ignored; a message on this tag only triggers a first-page reload, which
     * replaces the adapter data when it has rows.
     */
    @Subscriber(tag = "EVENT_MICRO_PUBLISH_REFRESH")
    public void refresh(Object object) {
        mPresenter.listMicroLecture(true);
    }

    private void initListener() {
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Before any refresh succeeds mIsFirst is still true, so a load-more at that point asks
        // for the first page again.
        mOrderAdapter.setOnLoadMoreListener(() -> mPresenter.listMicroLecture(mIsFirst), mRecyclerView);
        mOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            courseId = mOrderAdapter.getData().get(mPosition).courseId;
            // Comparing from the literal keeps a null mediaType from throwing; only the exact
            // value VIDEO takes the video route.
            if ("VIDEO".equals(mOrderAdapter.getData().get(mPosition).mediaType)) {
                // An isCheck of 0 passes true as the last argument and any other value passes
                // false; id and title come from the same row.
                if (mOrderAdapter.getData().get(mPosition).isCheck == 0) {
                    ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, true);
                } else {
                    ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, false);
                }
            } else {
                if (mOrderAdapter.getData().get(mPosition).isCheck == 0) {
                    ActivityHelper.goMicroCoursePlayActivity(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, true);
                } else {
                    ActivityHelper.goMicroCoursePlayActivity(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, false);
                }
            }
        });
        // Only taps on the delete view do anything; row index and course id are stored first so
        // the dialog's confirm action can use them.
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                courseId = mOrderAdapter.getData().get(mPosition).courseId;
                int i = view.getId();
                if (i == R.id.tv_delete) {
                    showDeleteTipsDialog();
                }
            }
        });
    }

    /**
     * 点击删除弹出提示
     */
    private void showDeleteTipsDialog() {
        // Built once and then reused; the confirm lambda reads courseId and mPosition when it is
        // pressed, so it deletes the row tapped most recently.
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.public_comfirm, (dialog, i) -> {
                        // onDeleteSuccess removes whatever position it receives, so this must be
                        // the row's adapter index.
                        mPresenter.deleteMicroOrDraf(courseId, mPosition);
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
    }

    /**
     * 删除课程后重置列表数据
     */
    @Override
    public void onDeleteSuccess(int position) {
        // Removes the row, then shows the empty state only if the list became empty; deleting the
        // last of three rows one at a time shows it on the third delete.
        mOrderAdapter.remove(position);
        showEmpty();
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    @Override
    public void onRefresh() {
        // A pull is ignored while a load-more is running, so the two requests never overlap.
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listMicroLecture(true);
        }
    }

    @Override
    public void onLoadSucc(boolean isRefresh, MicroLectureResponse responseBean) {
        if (isRefresh) {
            // isRefresh is true in this branch, so a successful refresh always sets mIsFirst to
            // false, even one that returns no rows.
            mIsFirst = !isRefresh;
            // An empty first page shows the empty view with its tip and does not call setNewData
            // on the adapter.
            if (responseBean.list.size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(responseBean.list);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
            }
        } else {
            // Results are appended after the footer is marked done; ending the list is left to
            // onLoadComplete.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(responseBean.list);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isRefresh, String message) {
        // The full-screen error appears only when a refresh fails with no rows loaded; a failed
        // refresh that still has rows, or a failed load-more, marks the load-more footer as failed
        // instead.
        if (isRefresh && mOrderAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        mOrderAdapter.loadMoreEnd();
    }

    // 为了处理删除多条小课后列表为空时的状态显示
    private void showEmpty() {
        // The null check guards against a call that arrives when the status view is not bound.
        if (mOrderAdapter.getData().size() == 0 && mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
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

    /**
     * Uses the application context for the toast; getActivity() must still be non-null when this
     * is called.
     */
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
