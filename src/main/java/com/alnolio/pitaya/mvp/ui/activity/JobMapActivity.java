/*
 * Shows a job map screen whose layout depends on a boolean extra: with a position it requests
 * detail from the presenter, and without one it only shows a placeholder panel. When
 * getDetailSuccess delivers data, the code picks a current position and stores it with its group
 * in mPositionBean and mGroupListBean. It then turns that position's items into reversed rows for
 * the map list and builds a grouped selection list of all positions. Picking a position in the
 * selection list updates that shared state and redraws the map. Tapping a map cell posts the
 * choice on the EventBus and closes the screen.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ListHelper;
import com.alnolio.pitaya.di.component.DaggerJobMapComponent;
import com.alnolio.pitaya.di.module.JobMapModule;
import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.alnolio.pitaya.mvp.model.bean.JobTitleBean;
import com.alnolio.pitaya.mvp.presenter.JobMapPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.JobMapAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MultJobAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapSelectBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMultiBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class JobMapActivity extends MySupportActivity<JobMapPresenter> implements JobMapContract.View {

    /**
     * Key for the boolean extra; openJobMapActivity writes it and setData reads it, so both must
     * use this same constant.
     */
    private static final String HAVE_POSITION = "HAVE_POSITION";
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recycler_view_job)
    RecyclerView mRecyclerViewMap;
    @BindView(R.id.recycler_view_select)
    RecyclerView mRecyclerViewSelect;
    @BindView(R.id.not_postion_fl)
    ViewGroup mNotPositionView;
    @BindView(R.id.postion_fl)
    ViewGroup mPositionView;

    /**
     * Used by setUpRecycleView and setUpListener, so it has to be injected before initData runs.
     */
    @Inject
    JobMapAdapter mJobMapAdapter;
    /**
     * True only when the caller passed true; it decides which panel is visible and whether detail
     * is requested.
     */
    private boolean mHavePosition;
    /**
     * Created on the first successful detail load that has groups, and reused through setNewData
     * on later loads.
     */
    private MultJobAdapter mMultJobAdapter;
    /**
     * Backing list of the selection adapter, holding one JobTitleBean per group with that group's
     * positions as sub items; it is cleared and refilled on each load.
     */
    private List<MultiItemEntity> mMultiList;
    /**
     * Changed only inside animation callbacks: it becomes true when a fade-in starts and false
     * when a fade-out ends, so a tap during a fade-out still calls hideWindow.
     */
    private boolean mIsWindowShow;
    /**
     * Kept so setUpGroupData can search all groups again after the user picks another position.
     */
    private JobMapResult mJobMapResult;
    private MapPositionBean.PositionBean mPositionBean;
    /**
     * Chunks of mPositionBean.positionItemList in reversed order, one chunk per map row.
     */
    private List<List<MapPositionBean.PositionBean.PositionItemListBean>> mListData;
    private List<JobMultiBean> mJobMultiBeans;
    /**
     * Group that holds mPositionBean; it is sent with every map-cell event and stays null until
     * detail arrives.
     */
    private JobMapResult.PositionGroupListBean mGroupListBean;

    /**
     * The havePosition flag passed here chooses the panel in setData and whether the presenter is
     * asked for detail.
     */
    public static void openJobMapActivity(Context context,boolean havePosition) {
        Intent intent = new Intent(context, JobMapActivity.class);
        intent.putExtra(HAVE_POSITION,havePosition);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_job_map;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJobMapComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jobMapModule(new JobMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setData runs first because it reads the intent, toggles the panels and may start the
        // detail request before the lists are set up.
        setData();
        initTopbar();
        setUpRecycleView();
        setUpListener();
    }

    private void setUpListener() {
        mJobMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MapPositionBean.PositionBean.PositionItemListBean positionItemListBean = null;
                // In a parallel row any child click selects the row's first item. Otherwise the
                // clicked cell id selects index 0 to 3; for example, a tap on frameLayout3 sends
                // data.get(2). An id outside the four cases leaves the item null, and that null is
                // still posted.
                if (mJobMapAdapter.getItem(position).isParallel) {
                    positionItemListBean = mJobMapAdapter.getItem(position).data.get(0);
                } else {
                    switch (view.getId()) {
                        case R.id.frameLayout:
                            positionItemListBean = mJobMapAdapter.getItem(position).data.get(0);
                            break;
                        case R.id.frameLayout2:
                            positionItemListBean = mJobMapAdapter.getItem(position).data.get(1);
                            break;
                        case R.id.frameLayout3:
                            positionItemListBean = mJobMapAdapter.getItem(position).data.get(2);
                            break;
                        case R.id.frameLayout4:
                            positionItemListBean = mJobMapAdapter.getItem(position).data.get(3);
                            break;
                    }
                }
                // Carries the current group, the row's parent position and the chosen item under
                // the "CHANGE_TO_MAP_COURSE" tag, then closes this screen.
                EventBus.getDefault().post(new JobMapSelectBean(mGroupListBean,mJobMapAdapter.getItem(position).parent,positionItemListBean),"CHANGE_TO_MAP_COURSE");
                killMyself();
            }
        });
    }

    private void setData() {
        mMultiList = new ArrayList<>();
        // Defaults to false when the extra is absent, so a plain start shows the no-position panel
        // and makes no request.
        mHavePosition = getIntent().getBooleanExtra(HAVE_POSITION, false);
        if (mHavePosition) {
            mPositionView.setVisibility(View.VISIBLE);
            mNotPositionView.setVisibility(View.GONE);
            mPresenter.listDetail();
        } else {
            mPositionView.setVisibility(View.GONE);
            mNotPositionView.setVisibility(View.VISIBLE);
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_job_map);
    }

    private void setUpRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewMap.setLayoutManager(linearLayoutManager);
        // Stacking from the end fills the list from the bottom; combined with the reversed rows
        // from setUpMapData, this puts the first chunk at the bottom.
        linearLayoutManager.setStackFromEnd(true);

        mRecyclerViewMap.setAdapter(mJobMapAdapter);


        //select
        mRecyclerViewSelect.setHasFixedSize(true);
        mRecyclerViewSelect.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.ll_show_pop)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_show_pop:
                // Each click on ll_show_pop toggles the selection list between shown and hidden.
                if (!mIsWindowShow) {
                    showWindow();
                } else {
                    hideWindow();
                }
                break;
        }
    }

    private void showWindow() {
        // Visibility is set when the 500 ms fade-in starts, so the list is visible while it fades
        // in.
        YoYo.with(Techniques.FadeIn)
                .duration(500)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mRecyclerViewSelect.setVisibility(View.VISIBLE);
                        mIsWindowShow = true;
                    }
                })
                .playOn(mRecyclerViewSelect);
    }

    private void hideWindow() {
        // The list is set to GONE only after the 100 ms fade-out ends, so the animation can be
        // seen.
        YoYo.with(Techniques.FadeOut)
                .duration(100)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mRecyclerViewSelect.setVisibility(View.GONE);
                        mIsWindowShow = false;
                    }
                })
                .playOn(mRecyclerViewSelect);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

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
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void getDetailSuccess(JobMapResult jobMapResult) {
        this.mJobMapResult = jobMapResult;
        // A null or empty group list leaves both lists and the earlier state unchanged.
        if (jobMapResult.positionGroupList != null && jobMapResult.positionGroupList.size() > 0) {
            setUpMyMapData(jobMapResult);
            setUpMapData();
            setUpMultiAdapter(jobMapResult.positionGroupList);
        }
    }

    private void setUpMyMapData(JobMapResult jobMapResult) {
        // The scan does not break, so when several positions have isSelf == 1, the last one found
        // wins. mPositionBean is not cleared first, so on a later call with no flagged position
        // the earlier choice stays.
        for (int i = 0; i < jobMapResult.positionGroupList.size(); i++) {
            for (int j = 0; j < jobMapResult.positionGroupList.get(i).positionList.size(); j++) {
                if (jobMapResult.positionGroupList.get(i).positionList.get(j).isSelf == 1) {
                    mPositionBean = jobMapResult.positionGroupList.get(i).positionList.get(j);
                    mGroupListBean = jobMapResult.positionGroupList.get(i);
                }
            }
        }
        if (mPositionBean == null) {
            // This fallback expects the first group to hold at least one position.
            mPositionBean = jobMapResult.positionGroupList.get(0).positionList.get(0); //为了正常显示科目图的数据
            mGroupListBean = jobMapResult.positionGroupList.get(0);
        }
    }

    private void setUpMultiAdapter(List<JobMapResult.PositionGroupListBean> positionGroupList) {
        mMultiList.clear();
        for (int i = 0; i < positionGroupList.size(); i++) {
            JobTitleBean jobTitleBean = new JobTitleBean(positionGroupList.get(i).positionGroupName);
            for (int j = 0; j < positionGroupList.get(i).positionList.size(); j++) {
                jobTitleBean.addSubItem(positionGroupList.get(i).positionList.get(j));
            }
            mMultiList.add(jobTitleBean);
        }
        if (mMultJobAdapter == null) {
            mMultJobAdapter = new MultJobAdapter(mMultiList);
        } else {
            mMultJobAdapter.setNewData(mMultiList);
        }
        mRecyclerViewSelect.setAdapter(mMultJobAdapter);
        // expandAll shows every group's positions under its header at once.
        mMultJobAdapter.expandAll();
        mMultJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only view type 1 is handled, and it is cast to a position; header rows are
                // ignored.
                if (mMultJobAdapter.getItemViewType(position) == 1) {
                    // Clearing every flag first means the tapped position is the only one with
                    // isSelf set to 1 afterwards.
                    resetMultiData();
                    MapPositionBean.PositionBean positionBean = (MapPositionBean.PositionBean) mMultJobAdapter.getItem(position);
                    positionBean.isSelf = 1;
                    mPositionBean = positionBean;
                    setUpGroupData();
                    setUpMapData();
                    mMultJobAdapter.notifyDataSetChanged();
                    hideWindow();
                }
            }
        });

    }

    /**
     * Looks up mPositionBean's positionId in every group. The break only leaves the inner loop, so
     * if the id appears in several groups the last one wins. It needs a non-null positionId, and
     * it leaves mGroupListBean unchanged when no group matches.
     */
    private void setUpGroupData() {
        if (mJobMapResult != null) {
            for (int i = 0; i < mJobMapResult.positionGroupList.size(); i++) {
                for (int j = 0; j < mJobMapResult.positionGroupList.get(i).positionList.size(); j++) {
                    if (mPositionBean.positionId.equals(mJobMapResult.positionGroupList.get(i).positionList.get(j).positionId)) {
                        mGroupListBean = mJobMapResult.positionGroupList.get(i);
                        break;
                    }
                }
            }
        }
    }

    private void resetMultiData() {
        for (int i = 0; i < mMultJobAdapter.getData().size(); i++) {
            // Header rows have other view types and are skipped; only position rows have their
            // flag reset.
            if (mMultJobAdapter.getItemViewType(i) == 1) {
                ((MapPositionBean.PositionBean) mMultJobAdapter.getItem(i)).isSelf = 0;
            }
        }
    }

    /**
     * Example: if getSplitList, called with size 4, returns three chunks A, B and C, the adapter
     * receives C, B, A with each row's parent set to mPositionBean. It then scrolls to index 2,
     * which is A, the bottom row.
     */
    private void setUpMapData() {
        if (mPositionBean != null) {
            mListData = ListHelper.getSplitList(mPositionBean.positionItemList, 4);
            Collections.reverse(mListData);
            if (mListData != null) {
                mJobMultiBeans = new ArrayList<>();
                for (int i = 0; i < mListData.size(); i++) {
                    JobMultiBean jobMultiBean = new JobMultiBean();
                    jobMultiBean.data = mListData.get(i);
                    jobMultiBean.parent = mPositionBean;
                    // A "PARALLEL" position marks every row as parallel, so the click handler
                    // always sends a row's first item for it. This comparison needs a non-null
                    // positionType.
                    if (mPositionBean.positionType.equals("PARALLEL")) {
                        jobMultiBean.isParallel = true;
                    } else {
                        jobMultiBean.isParallel = false;
                    }
                    mJobMultiBeans.add(jobMultiBean);
                }
                mJobMapAdapter.setNewData(mJobMultiBeans);
                mRecyclerViewMap.scrollToPosition(mJobMultiBeans.size() - 1);
            }
        }
    }

    @Override
    public void getDetailFail(String msg) {

    }
}
