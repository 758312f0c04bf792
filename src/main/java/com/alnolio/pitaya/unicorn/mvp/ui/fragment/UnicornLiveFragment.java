/*
 * Shows the lessons returned by the presenter's todayLive request in a list and opens one on tap.
 * setupFragmentComponent injects the presenter and the HomeTodayLiveAdapter. initView inflates the
 * layout. initData wires the list, pull-to-refresh and the retry button, then starts the first
 * request, and both refresh and retry send the same request again. Replies come back through
 * onTodayLiveSuccess or onTodayLiveFail, which end the refresh and switch the status view between
 * content, empty and error.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornLiveComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornLivePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The company's live lessons (shown in the container page as "直播"); a tap opens the live room,
 * or says that the playback of an ended live is still being made.
 */
public class UnicornLiveFragment extends MySupportFragment<UnicornLivePresenter> implements UnicornLiveContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    HomeTodayLiveAdapter mAdapter;

    /**
     * Takes no arguments; all list data arrives from the presenter after initData.
     */
    public static UnicornLiveFragment newInstance() {
        return new UnicornLiveFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which reads mPresenter and mAdapter; this fragment is handed
        // to UnicornLiveModule when the component is built.
        DaggerUnicornLiveComponent.builder()
                .appComponent(appComponent)
                .unicornLiveModule(new UnicornLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_unicorn_live, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is off, so each todayLive reply holds the whole list and replaces the previous
        // one.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.todayLive());
        // Retry shows the loading view first so the error view is replaced while the request runs.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.todayLive();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveCourseBean.LiveCourseInnerBean liveBean = mAdapter.getItem(position);
            // Only a lesson whose liveType is "LIVE_END" and whose isRecord equals
            // PLAY_STATUS_MAKING shows the message; isRecord is tested for null first, so a null
            // value falls through to navigation.
            if (liveBean.isRecord != null && "LIVE_END".equals(liveBean.liveType)
                    && LiveCourseBean.PLAY_STATUS_MAKING == liveBean.isRecord) {
                showMessage(getString(R.string.study_record_making));
            } else {
                // Every other lesson, live or ended, opens the online play screen with its course
                // id under the key "mCourseId".
                RouterHelper.getPostcardWithAnim("/study/UnicornOnlinePlayActivity")
                        .withString("mCourseId", liveBean.courseId)
                        .navigation(getActivity());
            }
        });
        // Only the first load shows the loading view; a pull-to-refresh keeps the current view
        // until the reply.
        mStatusView.showLoading();
        mPresenter.todayLive();
    }

    @Override
    public void onTodayLiveSuccess(List<LiveCourseBean.LiveCourseInnerBean> lives) {
        mSmartRefreshLayout.finishRefresh(true);
        // An empty reply shows the empty view, and setNewData still runs so earlier items are
        // replaced by the empty list.
        if (lives.isEmpty()) {
            mStatusView.showEmpty("暂无直播");
        } else {
            mStatusView.showContent();
        }
        mAdapter.setNewData(lives);
    }

    @Override
    public void onTodayLiveFail(String message) {
        mSmartRefreshLayout.finishRefresh(false);
        // On failure the earlier items stay on screen; the error view covers the list only when
        // nothing was loaded before, and the message is shown either way.
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showError();
        }
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }
}
