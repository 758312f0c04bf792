/*
 * Shows a pull-to-refresh list of experience templates. When one is tapped, it asks the presenter
 * for that template's task and opens the matching detail or answer screen. Dagger injects
 * ExPresenter in setupActivityComponent; initData then builds the top bar, the RecyclerView with a
 * vlayout DelegateAdapter, the list adapter and the listeners before the first request. The
 * presenter reports back through onListTestSuccess or onListTestFail, and both end in
 * finishLoadData, which moves the page into mAllDatalist, the list the adapter reads. The shared
 * isFirstLoadData flag decides whether the full-screen status view follows a result.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.mvp.exmodel.DaggerExComponent;
import com.alnolio.pitaya.mvp.mvp.exmodel.ExContract;
import com.alnolio.pitaya.mvp.mvp.exmodel.ExModule;
import com.alnolio.pitaya.mvp.mvp.exmodel.ExPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExModelResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Registers the screen with ARouter under this path, so navigation by that string reaches it.
 */
@Route(path = "/study/ExModelActivity")
public class ExModelActivity extends MySupportActivity<ExPresenter> implements ExContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;


    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    private BaseDelegateAdapter mAdapter;

    private DelegateAdapter mDelegateAdapter;

    /**
     * Holds only the last page the presenter delivered; finishLoadData copies it into
     * mAllDatalist.
     */
    private List<ExModelResult.ExModel> mTestBeanList;

    /**
     * Backing list for the adapter: it is replaced on a refresh and appended to on a load-more,
     * always followed by notifyDataSetChanged.
     */
    private List<ExModelResult.ExModel> mAllDatalist = new ArrayList<>();

    /**
     * Passed unchanged as the filter argument of every listTest call.
     */
    private String status = "";

    /**
     * True only for the initial request and for the retry button, the cases where the status view
     * must switch to error, empty or content. Pull-to-refresh, load-more and the event-bus refresh
     * clear it, so their results leave the status view alone.
     */
    private boolean isFirstLoadData = true;

    private ExModelResult.ExModel mCurrentItem;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ex_model;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExComponent
                .builder()
                .appComponent(appComponent)
                .exModule(new ExModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initRecyclerView creates mDelegateAdapter, which initAdapter then adds
        // the list adapter to, so swapping them would hit a null field.
        initTopbar();
        initRecyclerView();
        initAdapter();
        initListener();
        // Load-more starts switched off, so the refresh layout calls only onRefresh; the load-more
        // branch of finishLoadData runs only if it is enabled elsewhere.
        mSmartRefreshLayout.setEnableLoadMore(false);
        requestData();
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle("分享经验模版");
    }

    /**
     * Event-bus handler for the tag; it reloads the first page only for a logged-in user and keeps
     * the status view as it is.
     */
    @Subscriber(tag = "REFRESH_TEST_LIST")
    public void refreshData(Object event) {
        if (CurUserInfoCache.isAlreadyLogin()) {
            isFirstLoadData = false;
            requestData();
        }

    }

    private void initAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Item count and binding both read mAllDatalist directly, so the list shows whatever
        // finishLoadData last put there.
        mAdapter = new BaseDelegateAdapter(this, R.layout.item_ex_model, helper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                ExModelResult.ExModel item = mAllDatalist.get(position);
                holder.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_sub_title, "适用范围：" + item.type);

                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The answer arrives in getTaskSuccess or getTaskFail.
                        mPresenter.getTask(item.extrationId);
                        mCurrentItem = item;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mAdapter);
    }

    private void initListener() {
        // Both gestures mark the load as not first and request from the presenter: true replaces
        // the list from the first page, false appends the next page.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listTest(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listTest(true, status);
            }
        });
        // Retry shows the loader and sets the flag again, so the result can take the status view
        // out of its error state.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData();
        });
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * Always a refresh request (true), so its result replaces mAllDatalist instead of appending.
     */
    private void requestData() {
        mPresenter.listTest(true, status);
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
        // Hides the dialog first, because the failure paths end here and would otherwise leave it
        // on screen.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * The page goes through mTestBeanList rather than a parameter, because finishLoadData reads
     * that field.
     */
    @Override
    public void onListTestSuccess(boolean isRefresh, List<ExModelResult.ExModel> list) {
        hideLoading();
        mTestBeanList = list;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void getTaskSuccess(MineExperienceBean.ExperienceListBean experienceListBean) {

        // isComplete picks the screen: 0 opens the detail screen with the question list, 1 opens
        // the answer screen, and 2 opens the same answer screen with isJustWatch set. A null value
        // shows the failure message; any other value does nothing.
        if (experienceListBean.isComplete != null) {
            switch (experienceListBean.isComplete) {
                case 0:
                    RouterHelper.getPostcardWithAnim("/study/ExperienceDetailActivity")
                            .withString("name", StringUtils.null2EmptyStr(experienceListBean.name))
                            .withString("title", StringUtils.null2EmptyStr(experienceListBean.title))
                            .withObject("mQuestionBeanList", experienceListBean.questions)
                            .withString("taskId", StringUtils.null2EmptyStr(experienceListBean.taskId))
                            .navigation(this);

                    break;
                case 1:
                    Postcard postcard1 = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                            .withString("name", StringUtils.null2EmptyStr(experienceListBean.name))
                            .withString("title", StringUtils.null2EmptyStr(experienceListBean.title))
                            .withString("taskId", StringUtils.null2EmptyStr(experienceListBean.taskId));
                    // answerType 0 passes isTextType true and 1 passes false; a null shows the
                    // failure message, and any other value navigates nowhere.
                    if (experienceListBean.answerType != null) {
                        if (experienceListBean.answerType == 0) {
                            postcard1.withBoolean("isTextType", true).navigation(this);
                        } else if (1 == (experienceListBean.answerType)) {
                            postcard1.withBoolean("isTextType", false).navigation(this);
                        }
                    } else {
                        showMessage("数据请求失败");
                    }

                    break;
                case 2:
                    Postcard postcard2 = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                            .withString("name", StringUtils.null2EmptyStr(experienceListBean.name))
                            .withString("title", StringUtils.null2EmptyStr(experienceListBean.title))
                            .withString("taskId", StringUtils.null2EmptyStr(experienceListBean.taskId))
                            .withBoolean("isJustWatch", true);

                    if (experienceListBean.answerType != null) {
                        if (experienceListBean.answerType == 0) {
                            postcard2.withBoolean("isTextType", true).navigation(this);
                        } else if (1 == (experienceListBean.answerType)) {
                            postcard2.withBoolean("isTextType", false).navigation(this);
                        }
                    } else {
                        showMessage("数据请求失败");
                    }

                    break;
            }
        } else {
            showMessage("数据请求失败");
        }

    }

    @Override
    public void getTaskFail(String msg) {
        showMessage(msg);
    }

    /**
     * The list state is settled before the toast, so the refresh or load-more indicator stops even
     * when the message is shown.
     */
    @Override
    public void onListTestFail(boolean isRefresh, String msg, int errorCode) {
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    /**
     * Updates the status view only on a first load. A successful refresh replaces mAllDatalist and
     * re-arms paging; a successful load-more appends and decides whether more pages exist. A
     * failure only stops the matching indicator and keeps the list unchanged.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {

        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // An empty page shows the empty state; a null page falls through to showContent.
                if (mTestBeanList != null && mTestBeanList.isEmpty()) {
                    mStatusView.showEmpty(getString(R.string.study_no_test));
                } else {
                    mStatusView.showContent();
                }
            }
        }

        //下拉刷新
        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                if (mTestBeanList != null) {
                    mAllDatalist.addAll(mTestBeanList);
                }
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // Clears any earlier no-more-data mark, so load-more can run again after a
                // refresh.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page under 20 items is taken as the last one: 12 items ends paging with no
                // more data, while 20 items finishes normally and allows another load.
                if (mTestBeanList == null || mTestBeanList.isEmpty() || mTestBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mTestBeanList != null) {
                    mAllDatalist.addAll(mTestBeanList);
                }
                mAdapter.notifyDataSetChanged();

            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the flag back to its starting value once the screen is destroyed.
        isFirstLoadData = true;
    }
}
