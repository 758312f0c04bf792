/*
 * Shows the list of system notifications. After injection and view setup, a helper loads data and
 * reports back through listSuccess, listUnreadSuccess, listFail and loadAllDataComplete, which
 * update the adapter, the full-screen loading layout and the swipe spinner. The inherited mIsFirst
 * flag is the argument sent with each request: a refresh sets it true, and the first page's
 * arrival sets it false, so the load-more listener then passes false. Tapping an item opens a
 * course, teacher or web page, chosen by the item's event type.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerMessageCenterComponent;
import com.alnolio.pitaya.support.eventbus.ReadEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity;
import com.alnolio.pitaya.view.activity.course.TeacherIntroduceActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.SystemNotificationAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.SystemNotificationView;
import com.alnolio.pitaya.view.activity.mine.presenter.SystemNotificationHelper;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息页
 */
public class SystemNotificationActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        SystemNotificationView,
        CommonPopupWindow.ViewInterface {

    /**
     * Intent extra key read in init. It falls back to 0 when the extra is absent.
     */
    private static final String IS_APPROVE = "IS_APPROVE";

    @Inject
    SystemNotificationAdapter mAdapter;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private int mIsApprove;

    @Inject
    SystemNotificationHelper mHelper;

    /**
     * Builds the launch intent with an empty extras bundle.
     */
    public static Intent goSystemNotification(Context context) {
        Intent in = new Intent(context, SystemNotificationActivity.class);
        Bundle bundle = new Bundle();
        in.putExtras(bundle);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notification);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Starts a load with whatever mIsFirst currently holds.
     */
    @Override
    protected void authorSuccess() {
        mHelper.getSystemMessage(mIsFirst);
    }

    @Override
    protected void init() {
        initInjector();
        mIsApprove = getIntent().getIntExtra(IS_APPROVE, 0);
    }

    private void initInjector() {
        DaggerMessageCenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        // Gives the helper this activity as its view, so the helper's results arrive in the list
        // callbacks below.
        mHelper.setBaseView(this);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The loading animation runs from creation until closeLoadingAnimAndLayout stops it once
        // the first result or a failure arrives.
        mLoadingView.start();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initListener() {
        mTitleBarView.setBackListener((v) -> finish());
        // The empty view is shown by the adapter whenever its data list is empty.
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_system_msg));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                // pos indexes the adapter's data, so getItem returns the tapped bean. eventData is
                // passed on as the course or teacher argument, or as the page address for WEB.
                SystemNotificationBean.ListBean bean = SystemNotificationActivity.this.mAdapter.getItem(pos);
                switch (bean.getEventType()) {
                    case "COURSE": //课程
                        startActivity(VideoLiveActivity.getCourseIntroIntent(SystemNotificationActivity.this, bean.getEventData()));
                        break;
                    case "TEACHER": //老师
                        startActivity(TeacherIntroduceActivity.getTeacherIntroduceActivity(SystemNotificationActivity.this, bean.getEventData()));
                        break;
                    case "WEB": //h5
                        HtmlShareActivity.goH5ShareActivity(SystemNotificationActivity.this, bean.getTitle(), bean.getEventData());
                        break;
                    // Any other event type makes the tap do nothing.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh is skipped while a load-more request is in progress, so the two replies cannot
        // overlap in the adapter.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mIsFirst = true;
            mHelper.getSystemMessage(mIsFirst);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released after the base teardown, and the animation is stopped so it does
        // not keep running after the activity is gone.
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    private void refreshData() {
        // Setting mIsFirst before the request makes it a first-page load, and the list is hidden
        // behind the loading layout until the result arrives.
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mHelper.getSystemMessage(mIsFirst);
    }

    @Override
    public void listFail(String msg) {
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listUnreadSuccess(SystemNotificationBean bean) {
        // Subscribers on the default EventBus receive this tag and can treat system messages as
        // read.
        EventBus.getDefault().post(new ReadEvent("READ_TYPE_SYSTEM"));
        closeLoadingAnimAndLayout();
        mAdapter.loadMoreComplete();
        // setNewData replaces the list instead of appending to it.
        mAdapter.setNewData(bean.getList());
        mSwipeRefreshLayout.setRefreshing(false);
        // The inflated footer is stored in footView so that a later first-page listSuccess can
        // remove it.
        footView = (ViewGroup) View.inflate(this, R.layout.view_foot_view_gray, null);
        final View see_more = footView.findViewById(R.id.see_more);
        final View ll_loading_more = footView.findViewById(R.id.ll_loading_more);
        mAdapter.setFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the footer swaps the see-more label for the loading row, then requests
                // with true, the same argument a refresh uses.
                see_more.setVisibility(View.GONE);
                ll_loading_more.setVisibility(View.VISIBLE);
                mHelper.getSystemMessage(true);
            }
        });
    }

    /**
     * Shows the full-screen loading layout in place of the list. closeLoadingAnimAndLayout below
     * does the reverse.
     */
    public void showLoadingAnimAndLayout() {
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private ViewGroup footView;

    @Override
    public void listSuccess(boolean isFirst, SystemNotificationBean bean) {
        // A first page resets paging. It installs the load-more view and listener, replaces the
        // data and drops any footer added by listUnreadSuccess.
        if (isFirst) {
            mAdapter.setLoadMoreView(mCustomLoadMoreView);
            // The lambda reads mIsFirst on every call, and because the assignment below turns it
            // false, load-more requests send false.
            mAdapter.setOnLoadMoreListener(() -> mHelper.getSystemMessage(mIsFirst), mRecyclerView);
            // If the first page does not fill the screen, load-more is turned off so the listener
            // does not fire at once.
            mAdapter.disableLoadMoreIfNotFullPage();
            mIsFirst = !isFirst;
            mAdapter.setNewData(bean.getList());
            closeLoadingAnimAndLayout();
            if (footView != null) {
                mAdapter.removeFooterView(footView);
            }
        } else {
            // A later page ends the load-more state and appends to the existing items.
            mAdapter.loadMoreComplete();
            mAdapter.addData(bean.getList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that no more pages exist, so it stops calling the load-more listener.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

}
