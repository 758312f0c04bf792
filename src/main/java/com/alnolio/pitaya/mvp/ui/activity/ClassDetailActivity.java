/*
 * Shows a class detail screen as one RecyclerView split into three vlayout sections: a header that
 * sticks to the top, a single middle block, and a footer that sticks to the bottom. initData runs
 * setup in a fixed order: transparent status bar, refresh layout, layout manager, adapters, then
 * data. The order matters because the DelegateAdapter is built from the layout manager, and
 * loadData fills adapters that must already exist. Tapping any section opens
 * DailyKnowledgeActivity. The contract's view methods show messages and start activities through
 * ArmsUtils, and the presenter arrives through the Dagger wiring in setupActivityComponent.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerClassDetailComponent;
import com.alnolio.pitaya.di.module.ClassDetailModule;
import com.alnolio.pitaya.mvp.contract.ClassDetailContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.ClassDetailPresenter;
import com.alnolio.pitaya.mvp.ui.holder.RegisteredHeadHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ClassDetailActivity extends BaseActivity<ClassDetailPresenter> implements ClassDetailContract.View {

    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Both are created in the init methods, so they are null until initData has run.
     */
    private DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager mLayoutManager;

    /**
     * The order of this list is the top-to-bottom order of the sections, and loadData walks it to
     * refresh each one.
     */
    private List<DelegateAdapter.Adapter> mAdapterLinkedList = new LinkedList<>();
    private VBaseAdapter mHeadAdapter;
    private VBaseAdapter mFooterAdapter;
    private VBaseAdapter mMiddleAdapter;

    /**
     * Starts the screen with no extras, so every launch shows the same content.
     */
    public static void openClassDetailActivity(Context context) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies plus a module that holds this view,
        // then injects the presenter into this activity.
        DaggerClassDetailComponent
                .builder()
                .appComponent(appComponent)
                .classDetailModule(new ClassDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen, which must contain the three views bound by
        // id above.
        return R.layout.activity_class_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UltimateBar.newTransparentBuilder().build(this).apply();
        initRefreshLayout();
        initRecyclerView();
        initAdapter();
        loadData();
    }

    private void loadData() {
        // The same one-element list is handed to all three adapters, so each section gets the same
        // single entry.
        List list = new ArrayList();
        list.add(new DailyBean.ListBean());

        mHeadAdapter.setData(list);
        mFooterAdapter.setData(list);
        mMiddleAdapter.setData(list);

        // Each sub-adapter is notified separately, in section order, so every section redraws with
        // its new data.
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }

        // Switches the status view from its initial state to the loaded content.
        mMultipleStatusView.showContent();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {

        });
    }

    private void initRecyclerView() {
        mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // Caps the pool at 5 cached views of view type 0; the pool is already attached, so the cap
        // applies to the RecyclerView.
        viewPool.setMaxRecycledViews(0, 5);
    }

    private void initAdapter() {
        // The false flag keeps each sub-adapter's view types apart instead of sharing one set of
        // types across adapters.
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, false);

        final ClassDetailActivity activity = this;
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        // A sticky start pins the header to the top edge once it scrolls out of view.
        stickyLayoutHelper.setStickyStart(true);
        mHeadAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setLayout(R.layout.layout_class_detail_head_title)
                .setHolder(RegisteredHeadHolder.class)
                .setLayoutHelper(stickyLayoutHelper)
                .setListener((view, t, id) -> {
                    DailyKnowledgeActivity.openDailyActivity(activity);
                });

        StickyLayoutHelper footerHelper = new StickyLayoutHelper();
        // With sticky start off, this section pins to the bottom edge instead.
        footerHelper.setStickyStart(false);
        mFooterAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setLayout(R.layout.layout_class_detail_bottom_title)
                .setHolder(RegisteredHeadHolder.class)
                .setLayoutHelper(footerHelper)
                .setListener((view, t, id) -> {
                    DailyKnowledgeActivity.openDailyActivity(activity);
                });

        // A single layout helper lays out exactly one item across the full width.
        SingleLayoutHelper middleLayoutHelper = new SingleLayoutHelper();
        mMiddleAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setLayout(R.layout.layout_class_detail_middle)
                .setHolder(RegisteredHeadHolder.class)
                .setLayoutHelper(middleLayoutHelper)
                .setListener((view, t, id) -> {
                    DailyKnowledgeActivity.openDailyActivity(activity);
                });

        // Head, middle, footer is the on-screen order, even though the footer adapter is built
        // before the middle one.
        mAdapterLinkedList.add(mHeadAdapter);
        mAdapterLinkedList.add(mMiddleAdapter);
        mAdapterLinkedList.add(mFooterAdapter);

        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen when the presenter asks the view to end itself.
        finish();
    }
}
