/*
 * Shows the user's experience tasks in a paged, pull-to-refresh list, deletes an entry after a
 * confirmation dialog, and opens a detail or answer screen for a tapped entry. Every load goes
 * through mPresenter.listExperience with a refresh flag and the current keyword. The presenter
 * answers through onListSuccess or onListFail, and both lead into finishLoadData. That method
 * replaces mExperienceListBeanList on a refresh and appends to it on a load-more. The adapter is
 * handed this same list, so click positions index straight into it, while isFirstLoadData decides
 * whether the status view switches between empty, error and content.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.unicorn.di.component.DaggerMineExperienceComponent;
import com.alnolio.pitaya.unicorn.di.module.MineExperienceModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class MineExperienceFragment extends MySupportFragment<MineExperiencePresenter> implements MineExperienceContract.View {
    @Inject
    MineExperienceAdapter mMineExperienceAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Holds the latest page from the presenter; finishLoadData reads its list, so onListSuccess
     * sets it before calling that method.
     */
    private MineExperienceBean mMineExperienceBean;
    /**
     * While true, finishLoadData also switches mStatusView; a load-more clears it, the retry
     * button sets it again, and pull-to-refresh leaves it unchanged.
     */
    private boolean isFirstLoadData = true;
    /**
     * Search keyword sent with every list request; it comes from the arguments in initData or from
     * setData, and may be null.
     */
    private String keyword;

    /**
     * Backing list handed to the adapter through setNewData, so the positions in click and delete
     * callbacks index directly into it.
     */
    private List<MineExperienceBean.ExperienceListBean> mExperienceListBeanList = new ArrayList<>();

    /**
     * The keyword is stored in the arguments bundle, where initData reads it back; passing null
     * makes initData load the list at once.
     */
    public static MineExperienceFragment newInstance(String keyword) {
        MineExperienceFragment fragment = new MineExperienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineExperienceComponent
                .builder()
                .appComponent(appComponent)
                .mineExperienceModule(new MineExperienceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_experience, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initClicks();
        // A non-null keyword shows the empty state and sends no request until setData, a
        // pull-to-refresh or an event-bus refresh runs; a null keyword starts a first-page load.
        keyword = getArguments().getString("keyword");
        if (keyword != null) {
            mStatusView.showEmpty("暂无分享");
        } else {
            refreshData("");
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // The object must be a String or null, or the cast throws ClassCastException; the new
        // keyword is then used for a first-page load.
        keyword = (String) data;
        refreshData("");
    }

    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads from the first page with the current keyword; isFirstLoadData is left as
                // it is, so the status view only changes if it is still set.
                refreshData("");
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Cleared before the request so finishLoadData leaves the status view alone for
                // appended pages.
                isFirstLoadData = false;
                mPresenter.listExperience(false, keyword);
            }
        });
        // Retry from the error view shows loading and sets isFirstLoadData again, so the result
        // once more decides the empty, error or content state.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            refreshData("");
        });
        mMineExperienceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                new IOSDialog.Builder(getActivity())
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
                                // Both the taskId and the position come from the tapped row; the
                                // presenter hands the position back to onDeleteSuccess, which
                                // removes that index from the list.
                                mPresenter.deleteTask(mExperienceListBeanList.get(position).taskId, position);
                            }
                        }).build().show(mRecyclerView);

            }
        });
        mMineExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MineExperienceBean.ExperienceListBean experienceListBean = mExperienceListBeanList.get(position);
                // isComplete picks the screen: 0 opens the detail screen with the row's questions,
                // 1 the answer screen, 2 the answer screen with isJustWatch set; other values do
                // nothing and null shows a failure toast.
                if (experienceListBean.isComplete != null) {
                    switch (experienceListBean.isComplete) {
                        case 0:
                            RouterHelper
                                    .getPostcardWithAnim("/study/ExperienceDetailActivity")
                                    .withString("name", StringUtils.null2EmptyStr(experienceListBean.name))
                                    .withString("title", StringUtils.null2EmptyStr(experienceListBean.title))
                                    .withObject("mQuestionBeanList", experienceListBean.questions)
                                    .withString("taskId", StringUtils.null2EmptyStr(experienceListBean.taskId))
                                    .navigation(getActivity());
                            break;
                        case 1:
                            Postcard mPostcard =  RouterHelper
                                    .getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                    .withString("name", StringUtils.null2EmptyStr(experienceListBean.name))
                                    .withString("title", StringUtils.null2EmptyStr(experienceListBean.title))
                                    .withString("taskId", StringUtils.null2EmptyStr(experienceListBean.taskId));
                            // answerType 0 sends isTextType true and 1 sends false; any other
                            // value builds the postcard without navigating, and null shows the
                            // failure toast.
                            if(experienceListBean.answerType!=null){
                                if(experienceListBean.answerType.intValue() == 0){
                                    mPostcard.withBoolean("isTextType", true)
                                            .navigation(getActivity());
                                }else if(1 == experienceListBean.answerType.intValue()){
                                    mPostcard.withBoolean("isTextType", false)
                                            .navigation(getActivity());
                                }
                            }else{
                                showMessage("数据请求失败");
                            }

                            break;
                        case 2:
                            // Same route and extras as case 1, plus isJustWatch set to true.
                            Postcard mPostcard2 =  RouterHelper
                                    .getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                    .withString("name", StringUtils.null2EmptyStr(experienceListBean.name))
                                    .withString("title", StringUtils.null2EmptyStr(experienceListBean.title))
                                    .withString("taskId", StringUtils.null2EmptyStr(experienceListBean.taskId))
                                    .withBoolean("isJustWatch", true);
                            if(experienceListBean.answerType!=null){
                                if(experienceListBean.answerType.intValue() == 0){
                                    mPostcard2.withBoolean("isTextType", true)
                                            .navigation(getActivity());
                                }else if(1 == experienceListBean.answerType.intValue()){
                                    mPostcard2.withBoolean("isTextType", false)
                                            .navigation(getActivity());
                                }
                            }else{
                                showMessage("数据请求失败");
                            }
                            break;
                    }
                } else {
                    showMessage("数据请求失败");
                }
            }
        });
    }

    /**
     * Also called by the event bus for posts with this tag; the argument is ignored and a
     * first-page load with the current keyword follows.
     */
    @Subscriber(tag = "TAG_REFRESH_EXPRIENCE_LIST")
    public void refreshData(Object tag) {
        mPresenter.listExperience(true, keyword);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMineExperienceAdapter);
    }

    @Override
    public void onListSuccess(boolean isRefresh, MineExperienceBean mineExperienceBean) {
        // Saved first because finishLoadData reads the list from this field.
        mMineExperienceBean = mineExperienceBean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // The row is removed from the shared list before notifying, so the adapter's data and its
        // notified change match.
        mExperienceListBeanList.remove(position);
        mMineExperienceAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onListFail(boolean isRefresh, String errorMsg) {
        // Runs before the toast; on failure finishLoadData never reads mMineExperienceBean, which
        // may still be null if no load has succeeded.
        finishLoadData(isRefresh, true);
        showMessage(errorMsg);
    }

    /**
     * Applies a finished request in two steps: first the status view, only while isFirstLoadData
     * is set, then the list and refresh-layout state by request kind. A null or empty list counts
     * as empty for the status view and adds no rows.
     */
    private void finishLoadData(boolean isRefresh, boolean isFailed) {
        if (isFirstLoadData) {
            if (isFailed) {
                mStatusView.showError();
            } else if (mMineExperienceBean.list == null || mMineExperienceBean.list.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            if (!isFailed) {
                // Clear then refill, since the adapter holds this same list; setNewData then tells
                // the adapter the contents changed.
                mExperienceListBeanList.clear();
                if (mMineExperienceBean.list != null) {
                    mExperienceListBeanList.addAll(mMineExperienceBean.list);
                }
                mMineExperienceAdapter.setNewData(mExperienceListBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // A successful refresh turns load-more back on after an earlier short page
                // switched it off, and scrolls back to the top.
                mSmartRefreshLayout.setNoMoreData(false);
                mRecyclerView.scrollToPosition(0);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }

        } else {
            if (!isFailed) {

                // A page shorter than 20 rows ends paging: for example 12 rows calls
                // finishLoadMoreWithNoMoreData, while exactly 20 leaves load-more on.
                if (mMineExperienceBean.list == null || mMineExperienceBean.list.size()<20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mMineExperienceBean.list != null) {
                    mExperienceListBeanList.addAll(mMineExperienceBean.list);
                }
                // New rows are appended to the shared list, so the whole adapter is told to
                // rebind.
                mMineExperienceAdapter.notifyDataSetChanged();
            } else {
                // A failed load-more keeps the rows already shown and only stops the footer as
                // failed.
                mSmartRefreshLayout.finishLoadMore(false);
            }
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
        // Messages show as a short toast over the host activity.
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
