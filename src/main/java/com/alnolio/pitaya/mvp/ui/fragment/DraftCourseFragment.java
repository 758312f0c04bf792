/*
 * Shows the user's draft micro lectures as a paged list with pull-to-refresh, and lets each row be
 * published, edited or deleted. Pages are requested through listDraft(isFirst). The answers come
 * back through onLoadSucc, onLoadFail and onLoadComplete, which fill the adapter and switch the
 * status view between loading, content, empty and error. A row tap stores that row's position and
 * courseId in fields. A confirm dialog then hands those fields to the presenter, and the success
 * callbacks remove the row and fall back to the empty view when no rows remain. A tagged event-bus
 * post reloads the first page.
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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerDraftCourseComponent;
import com.alnolio.pitaya.di.module.DraftCourseModule;
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.mvp.presenter.DraftCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DraftAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class DraftCourseFragment extends MySupportFragment<DraftCoursePresenter> implements DraftCourseContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    public static final String ARGUMENT = "argument";

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @Inject
    DraftAdapter mOrderAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    /**
     * Each dialog is built on first use and then reused. Its confirm action reads mPosition and
     * courseId when pressed, not when the dialog was built.
     */
    private QMUIDialog mDeleteDialog;
    private QMUIDialog mPublishDialog;
    /**
     * mPosition and courseId hold the last tapped row. The dialog actions read them later, so a
     * newer tap replaces what an open dialog will act on.
     */
    private int mPosition;
    private String courseId;
    /**
     * Stays true until a first page loads successfully. Until then, load-more asks for page one
     * again instead of the next page, for example after the initial request failed.
     */
    protected boolean mIsFirst = true;


    public static DraftCourseFragment newInstance() {
        return new DraftCourseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment passed to the module and fills the @Inject
        // fields of this fragment.
        DaggerDraftCourseComponent.builder()
            .appComponent(appComponent)
            .draftCourseModule(new DraftCourseModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draft_course, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading view stays until onLoadSucc or onLoadFail switches it to content, empty or
        // error.
        mMultipleStatusView.showLoading();
        mPresenter.listDraft(true);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    /**
     * Handles posts tagged EVENT_MICRO_DRAF_REFRESH by reloading page one, which replaces the
     * adapter data in onLoadSucc. The event payload is ignored.
     */
    @Subscriber(tag = "EVENT_MICRO_DRAF_REFRESH")
    public void refresh(Object event){
        mPresenter.listDraft(true);
    }
    private void showDeleteTipsDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle(R.string.user_exit_login_title)
                .setMessage(R.string.study_right_to_delete_content)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.public_comfirm, (dialog, index) -> {
                    // Uses the position and courseId of the most recent row tap, read at the
                    // moment of confirming.
                    mPresenter.deleteMicroOrDraf(courseId, mPosition);
                    dialog.dismiss();
                }).create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
    }


    private void showPublishTipsDialog() {
        if (mPublishDialog == null) {
            mPublishDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle(R.string.user_exit_login_title)
                .setMessage(R.string.study_right_to_publish_content)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.public_comfirm, (dialog, index) -> {
                    // As with delete, the fields read here belong to the last tapped row.
                    mPresenter.publishLecture(courseId, mPosition);
                    dialog.dismiss();
                }).create(R.style.public_DialogTheme2);
        }
        mPublishDialog.show();
    }

    private void initListener() {
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Passing mRecyclerView ties load-more to scrolling this list. mIsFirst picks between
        // re-requesting page one and requesting the next page.
        mOrderAdapter.setOnLoadMoreListener(() -> {
            if (mIsFirst) {
                mPresenter.listDraft(true);
            } else {
                mPresenter.listDraft(false);
            }

        }, mRecyclerView);

        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both fields are stored before the switch. The dialogs read them later, while
                // tv_edit uses the row right away.
                mPosition = position;
                MicroLectureResponse.ListBean bean = mOrderAdapter.getData().get(mPosition);
                courseId = bean.courseId;
                switch (view.getId()) {
                    case R.id.tv_publish:
                        showPublishTipsDialog();
                        break;
                    case R.id.tv_edit:
                        // Both branches open the same route with isFromDrafJoin set, and only
                        // isFromVideo differs. It is true only when mediaType is exactly "VIDEO";
                        // a null mediaType goes to the else branch.
                        if ("VIDEO".equals(bean.mediaType)) {
                            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                                .withBoolean("isFromDrafJoin", true)
                                .withBoolean("isFromVideo", true)
                                .withString("courseId", mOrderAdapter.getData().get(mPosition).courseId)
                                .navigation(getActivity());
                        } else {
                            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                                .withBoolean("isFromDrafJoin", true)
                                .withBoolean("isFromVideo", false)
                                .withString("courseId", mOrderAdapter.getData().get(mPosition).courseId)
                                .navigation(getActivity());
                        }
                        break;
                    case R.id.tv_delete:
                        showDeleteTipsDialog();
                        break;
                }

            }
        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
            false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    @Override
    public void onRefresh() {
        // A pull made while a load-more request is running sends no first-page request.
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listDraft(true);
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
        // getActivity() must be non-null here, so this works only while the fragment is attached.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadSucc(boolean isFirst, MicroLectureResponse lectureResponse) {
        // When isFirst is true the response is page one: it replaces all adapter data and clears
        // mIsFirst, so later load-more calls ask for following pages.
        if (isFirst) {
            mIsFirst = !isFirst;
            if (lectureResponse.list.size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(lectureResponse.list);
            } else {
                // An empty first page clears the adapter data and shows the empty view.
                mOrderAdapter.setNewData(lectureResponse.list);
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
            }

        } else {
            // A later page ends the footer's loading state and appends its rows. An empty list
            // appends nothing, and only onLoadComplete puts the footer in its end state.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(lectureResponse.list);
        }

        // Runs after either branch so the pull-to-refresh spinner stops.
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onLoadFail(boolean isFirst, String msg) {
        // Example: page one fails while rows are already shown (a refresh), so the footer shows a
        // load-more failure and the rows stay. If page one fails with no rows, the full error view
        // is shown. Every later-page failure goes to the footer.
        if (!isFirst || mOrderAdapter.getData().size() > 0) {
            mOrderAdapter.loadMoreFail();
        } else {
            mMultipleStatusView.showError();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // Called when there are no more pages. The footer switches to its end state.
        mOrderAdapter.loadMoreEnd();
    }

    @Override
    public void publishSuccess(int position) {
        // Posts EVENT_MICRO_PUBLISH_REFRESH with an empty payload for other subscribers. The
        // published row then leaves the draft list, and showEmpty handles the last row.
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_PUBLISH_REFRESH");
        showMessage(getString(R.string.study_micro_publish_success));
        mOrderAdapter.remove(position);
        showEmpty();

    }

    @Override
    public void publishFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // Removes the cached compressed video whose path is stored under this key prefix plus
        // courseId. The courseId is read from the row at the deleted position.
        FileUtils.deleteFile(UnicornDataHelper.getStringSF(getActivity(),  "CACHE_MICRO_VIDEO_COMPRESS_PATH" + mOrderAdapter.getData().get(position).courseId));
        // The cache path above is looked up before this removal. Removing first would shift the
        // next row into position, and its cache file would be deleted instead.
        mOrderAdapter.remove(position);
        showEmpty();
    }

    /**
     * Switches to the empty view only once the last row is gone. The null check covers calls made
     * after the views were unbound.
     */
    private void showEmpty(){
        if (mOrderAdapter.getData().size() == 0 && mMultipleStatusView!=null) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
        }
    }
}
