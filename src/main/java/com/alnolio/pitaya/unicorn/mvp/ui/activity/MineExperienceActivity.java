/*
 * Shows the user's experience tasks in a paged list with pull-to-refresh and load-more, and opens
 * a detail or answer screen for a tapped task depending on its completion state. Dagger injects
 * the adapter in setupActivityComponent. initData then sets up the top bar, the recycler view and
 * the listeners before it asks the presenter for a refreshed list. Results come back through
 * onListSuccess and onListFail, which both go to finishLoadData; that method updates the shared
 * mExperienceListBeanList, the adapter, the refresh layout and the status view. A delete goes
 * through a confirm dialog to the presenter's deleteTask, and onDeleteSuccess removes the row at
 * the same position.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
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

/**
 * @des 我的历程
 */
@Route(path = "/study/MineExperienceActivity")
public class MineExperienceActivity extends MySupportActivity<MineExperiencePresenter> implements MineExperienceContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;


    /**
     * Its data is mExperienceListBeanList once a refresh succeeds, so a position from any adapter
     * callback indexes that list.
     */
    @Inject
    MineExperienceAdapter mMineExperienceAdapter;

    /**
     * Controls whether finishLoadData updates the status view. It is true at start and after a
     * retry. A load-more sets it false, and a pull refresh never sets it back, so after any
     * load-more the status view keeps its last state.
     */
    private boolean isFirstLoadData = true;

    /**
     * Latest successful response; finishLoadData reads its list. A failure leaves the previous
     * value in place.
     */
    private MineExperienceBean mMineExperienceBean;

    /**
     * The same list object is handed to the adapter through setNewData, so the in-place clear,
     * addAll and remove calls, together with the notify calls, decide what the list shows.
     */
    private List<MineExperienceBean.ExperienceListBean> mExperienceListBeanList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and fills this activity's
        // @Inject fields, such as the adapter.
        DaggerMineExperienceComponent
                .builder()
                .appComponent(appComponent)
                .mineExperienceModule(new MineExperienceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_experience;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerView();
        initClicks();
        // Runs last, so the adapter and every listener are already in place when the result
        // arrives.
        refreshData("");
    }

    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData("");
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Turns off status view updates for this result and every later one, until a
                // retry.
                isFirstLoadData = false;
                // false makes finishLoadData append the result instead of replacing the list.
                mPresenter.listExperience(false, null);
            }
        });
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            // Turns status view updates back on, so the result replaces the error or empty view
            // that offered the retry.
            isFirstLoadData = true;
            refreshData("");
        });
        // Any child click in a row opens a delete confirmation for that row.
        mMineExperienceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                new IOSDialog.Builder(MineExperienceActivity.this)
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
                                // The position is captured at click time and passed to the
                                // presenter as well, so onDeleteSuccess removes that same index.
                                mPresenter.deleteTask(mExperienceListBeanList.get(position).taskId, position);
                            }
                        })
                        .build()
                        .show(mRecyclerView);
            }
        });
        mMineExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineExperienceBean.ExperienceListBean itemBean = mExperienceListBeanList.get(position);
                // isComplete is an Integer, and the switch would throw on unboxing null; so null
                // shows an error toast instead. 0 opens the detail screen with the questions, 1
                // opens the answer screen, 2 opens it in watch-only mode, and any other value does
                // nothing.
                if (itemBean.isComplete != null) {
                    switch (itemBean.isComplete) {
                        case 0:
                            RouterHelper.getPostcardWithAnim("/study/ExperienceDetailActivity")
                                    .withString("name", StringUtils.null2EmptyStr(itemBean.name))
                                    .withString("title", StringUtils.null2EmptyStr(itemBean.title))
                                    .withObject("mQuestionBeanList", itemBean.questions)
                                    .withString("taskId", StringUtils.null2EmptyStr(itemBean.taskId))
                                    .navigation(MineExperienceActivity.this);
                            break;
                        case 1: {
                            Postcard postcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                    .withString("name", StringUtils.null2EmptyStr(itemBean.name))
                                    .withString("title", StringUtils.null2EmptyStr(itemBean.title))
                                    .withString("taskId", StringUtils.null2EmptyStr(itemBean.taskId));
                            // answerType 0 sets isTextType true and 1 sets it false. Any other
                            // non-null value leaves without navigating or showing a message, and
                            // null shows the error toast.
                            if (itemBean.answerType != null) {
                                if (itemBean.answerType == 0) {
                                    postcard.withBoolean("isTextType", true).navigation(MineExperienceActivity.this);
                                } else if (1 == itemBean.answerType) {
                                    postcard.withBoolean("isTextType", false).navigation(MineExperienceActivity.this);
                                }
                            } else {
                                showMessage("数据请求失败");
                            }
                            break;
                        }
                        case 2: {
                            // Same extras as case 1, plus isJustWatch set to true.
                            Postcard postcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                    .withString("name", StringUtils.null2EmptyStr(itemBean.name))
                                    .withString("title", StringUtils.null2EmptyStr(itemBean.title))
                                    .withString("taskId", StringUtils.null2EmptyStr(itemBean.taskId))
                                    .withBoolean("isJustWatch", true);
                            if (itemBean.answerType != null) {
                                if (itemBean.answerType == 0) {
                                    postcard.withBoolean("isTextType", true).navigation(MineExperienceActivity.this);
                                } else if (1 == itemBean.answerType) {
                                    postcard.withBoolean("isTextType", false).navigation(MineExperienceActivity.this);
                                }
                            } else {
                                showMessage("数据请求失败");
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    showMessage("数据请求失败");
                }
            }
        });
    }

    /**
     * Also called for events posted under this tag while the activity is registered with the event
     * bus. The flag argument is ignored, and every call requests a refresh.
     */
    @Subscriber(tag = "TAG_REFRESH_EXPRIENCE_LIST")
    public void refreshData(Object flag) {
        mPresenter.listExperience(true, null);
    }

    private void initRecyclerView() {
        // Vertical, not reversed, so row positions match list indexes from the top.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mMineExperienceAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.title_mine_experience);
    }


    @Override
    public void onListSuccess(boolean isRefresh, MineExperienceBean mMineExperienceBean) {
        this.mMineExperienceBean = mMineExperienceBean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListFail(boolean isRefresh, String message) {
        // The error path of finishLoadData never reads mMineExperienceBean, so a failure before
        // any success does not touch it.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // Removes the deleted task's row, as the experience tab of the micro course screen does.
        mExperienceListBeanList.remove(position);
        mMineExperienceAdapter.notifyItemRemoved(position);
    }

    /**
     * A refresh replaces the list, re-enables load-more and scrolls to the top. A load-more
     * appends to the list. The status view shows empty for a null or empty list.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        // Updates the status view only while isFirstLoadData holds. An error shows the error view,
        // a null or empty list shows the empty view, and anything else shows the content.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else if (mMineExperienceBean.list == null || mMineExperienceBean.list.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {
            if (!isError) {
                // Clears and refills the existing list instead of making a new one, so the adapter
                // keeps the same reference.
                mExperienceListBeanList.clear();
                if (mMineExperienceBean.list != null) {
                    mExperienceListBeanList.addAll(mMineExperienceBean.list);
                }
                mMineExperienceAdapter.setNewData(mExperienceListBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // Turns load-more back on after an earlier page reported no more data.
                mSmartRefreshLayout.setNoMoreData(false);
                mRecyclerView.scrollToPosition(0);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page of 20 or more items leaves load-more enabled, while 12 items or a null
                // list marks the end. For example, 12 calls finishLoadMoreWithNoMoreData.
                if (mMineExperienceBean.list != null && mMineExperienceBean.list.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mMineExperienceBean.list != null) {
                    mExperienceListBeanList.addAll(mMineExperienceBean.list);
                }
                // Rows were appended to the shared list, so the adapter is told to redraw the
                // whole data set.
                mMineExperienceAdapter.notifyDataSetChanged();
            } else {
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
        super.onBackPressedSupport();
        // Plays the slide-left-in and slide-right-out transition as the activity closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
