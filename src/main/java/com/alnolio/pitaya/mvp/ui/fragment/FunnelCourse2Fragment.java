/*
 * Shows course groups filtered by a position id and a group id. The list reloads on
 * pull-to-refresh, on retry, and whenever either id arrives over the event bus. Each response is
 * kept in full in totalList and as a JSON string, and then each group's courseList is trimmed to
 * its first two entries for display. Tapping a row's fl_more view rebuilds that full group from
 * the JSON and opens TypeCourseActivity with its complete course list and title. Load-more is
 * switched off, and every request asks for the first page.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.di.component.DaggerFunnelCourseComponent;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.TypeCourseActivity;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FunnelCourse2Fragment extends MySupportFragment<FunnelCoursePresenter> implements FunnelCourseContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @Inject
    FunnelAdapter mAdapter;
    /**
     * Both ids start from the arguments in initData and are replaced by the event-bus handlers.
     * Either may be null.
     */
    String positionId;
    String groupId;
    /**
     * 使用JSONHelper解析list字段获取完整数据
     */
    private String jsonString;
    // 保存完整数据，列表展示时每组courseList最多只显示两个
    private List<FunnelCourseBean.ListBean> totalList = new ArrayList<>();

    /**
     * The ids travel in the arguments bundle, and initData reads them back.
     */
    public static FunnelCourse2Fragment newInstance(String groupId, String positionId) {
        FunnelCourse2Fragment fragment = new FunnelCourse2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("positionId", positionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFunnelCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_funnel_course, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerView, mAdapter);
        // getArguments() is only set when the fragment is built through newInstance.
        positionId = getArguments().getString("positionId");
        groupId = getArguments().getString("groupId");
        // The request is skipped only when both ids are null. A single null id is still sent to
        // the presenter.
        if (positionId == null && groupId == null) {
            mStatusView.showEmpty();
        } else {
            mPresenter.listCourse(true, positionId, groupId);
        }
        initListeners();

    }

    private void initListeners() {
        // With load-more disabled, only onRefresh below does any work.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.listCourse(true, positionId, groupId);
            }
        });
        // Retry shows the loading view and reloads page one with the current ids.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.listCourse(true, positionId, groupId);
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_more) {
                    // Parses the JSON snapshot instead of using totalList. totalList holds the
                    // same group objects as the adapter, and their courseList was trimmed to two
                    // entries in listCourseSuccess. The adapter position equals the group index in
                    // both lists.
                    List<FunnelCourseBean.ListBean> temList = JSONHelper.parseArray(jsonString,FunnelCourseBean.ListBean.class);
                    Intent intent = new Intent(getActivity(), TypeCourseActivity.class);
                    intent.putExtra("courseList", (Serializable) temList.get(position).courseList);
                    // The title is not touched by trimming, so totalList can supply it.
                    intent.putExtra("title",totalList.get(position).title);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Stores the new id and reloads with both current ids, but only once mPresenter has been set.
     */
    @Subscriber(tag = "TAG_GROUP_ID_GET")
    public void onGroupIdGet(String groupId) {
        this.groupId = groupId;
        if (mPresenter != null) {
            mPresenter.listCourse(true, positionId, groupId);
        }
    }

    @Subscriber(tag = "TAG_POSITION_ID_GET")
    public void onPositionIdGet(String positionId) {
        this.positionId = positionId;
        if (mPresenter != null) {
            mPresenter.listCourse(true, positionId, groupId);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before any snackbar is shown.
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

    }

    @Override
    public void listCourseFail(String msg) {
        // With no rows, a failure shows the empty view rather than an error. Otherwise the rows
        // stay and the message is shown.
        if (mAdapter.getData().size() == 0) {
            mStatusView.showEmpty();
        } else {
            showMessage(msg);
        }
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void listCourseSuccess(boolean isFirst, FunnelCourseBean courseBean) {
        // A null or empty list shows the empty view but leaves the old adapter rows, totalList and
        // jsonString as they were.
        if (courseBean.list != null && courseBean.list.size() > 0) {
            totalList.clear();
            totalList.addAll(courseBean.list);
            // Serialized before trimming, so jsonString keeps every course of every group.
            jsonString=JSONHelper.toJson(totalList);
            for (int i = 0; i < courseBean.list.size(); i++) {
                for (int j = 0; j < courseBean.list.get(i).courseList.size(); j++) {
                    // Example: a group with 5 courses gets a new list holding courses 0 and 1.
                    // Groups with 2 or fewer courses keep their list, and an empty courseList
                    // skips the inner loop.
                    if (courseBean.list.get(i).courseList.size() > 2) {
                        courseBean.list.get(i).courseList = new ArrayList<>(courseBean.list.get(i).courseList.subList(0, 2));
                    }
                }
            }
            mStatusView.showContent();
            // The cache size equals the group count, so every row's view can be kept without
            // rebinding.
            mRecyclerView.setItemViewCacheSize(courseBean.list.size());
            mAdapter.setNewData(courseBean.list);
        } else {
            mStatusView.showEmpty();
        }

        // Ends the refresh animation whether or not the list had data.
        mSmartRefreshLayout.finishRefresh();
    }
}
