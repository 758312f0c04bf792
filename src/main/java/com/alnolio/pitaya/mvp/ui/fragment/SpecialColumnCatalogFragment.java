/*
 * Shows one column's catalog as a paged list and offers sharing and bulk download from a popup
 * menu. initData wires the list, asks the presenter for the share texts and for the first page
 * keyed by the sytType argument. The presenter answers through listSuccess, listFail,
 * loadAllDataComplete and onShareWxInfoSuccess. The first load, pull-to-refresh and load-more
 * share the mIsRequesting flag, so load-more never starts while another page request is pending,
 * and each reply path clears it. The last page reply and the share texts are kept for the popup's
 * download and share entries.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerSpecialColumnCatalogComponent;
import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.activity.ColumnDownloadMoreActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.alnolio.pitaya.wxapi.LoginActivity;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class SpecialColumnCatalogFragment extends MySupportFragment<SpecialColumnCatalogPresenter> implements SpecialColumnCatalogContract.View, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    SpecialColumnCatalogAdapter mDailyKnowledgeAdapter;
    @Inject
    CustomF5LoadMoreView mCustomLoadMoreView;

    /**
     * Returned by the list's touch listener: while true the listener consumes touches, so the
     * list's own touch handling does not run.
     */
    private boolean mIsRefreshing;
    /**
     * True from sending a page request until the presenter replies with success, failure or end of
     * data; load-more checks it so a second page is not requested on top of a pending one.
     */
    private boolean mIsRequesting;

    private CommonPopupWindow mPopupWindow;

    private WechatShareBean mWechatShareBean;
    /**
     * Latest page reply; the download entry needs its sytType and name and does nothing until a
     * reply has arrived.
     */
    private SpecialColumnBean mSpecialColumnBean;

    /**
     * Share link, title and subtitle from the server; sharing is skipped while any of them is
     * empty.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    private String mSytType;

    /**
     * The type goes into the arguments bundle, and initData reads it back under the same "sytType"
     * key; getArguments is assumed non-null there, which holds for instances built here.
     */
    public static SpecialColumnCatalogFragment newInstance(String sytType) {
        Bundle args = new Bundle();
        args.putString("sytType", sytType);
        SpecialColumnCatalogFragment fragment = new SpecialColumnCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSpecialColumnCatalogComponent
                .builder()
                .appComponent(appComponent)
                .specialColumnCatalogModule(new SpecialColumnCatalogModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_column, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list and its load-more listener are wired before the first request, so the adapter
        // exists when the reply arrives.
        setupRecyclerView();
        initShareDialog();
        mMultipleStatusView.showLoading();
        // Set before the request so that a load-more trigger fired meanwhile is ignored instead of
        // asking for a second page in parallel.
        mIsRequesting = true;
        mSytType = getArguments().getString("sytType");
        mPresenter.getNewsList(true, mSytType);
    }

    private void initShareDialog() {
        // Three system variable codes joined by '&' in one request; the presenter answers through
        // onShareWxInfoSuccess.
        String codes = "SHARE_COLUMNLIST_TITLE&SHARE_COLUMNLIST_SUBTITLE&SHARE_COLUMNLIST_URL";
        mPresenter.getShareInfoFromServer(codes);
    }

    @Override
    public void onShareWxInfoSuccess(String url, String title, String cover, SystemVariableResponse systemVariableResponse) {
        // The third value, named cover, is kept as the subtitle; the share bean later passed to
        // the download page carries the same texts with an empty course name.
        mSUrl = url;
        mSTitle = title;
        mSSubtitle = cover;
        mWechatShareBean = new WechatShareBean();
        mWechatShareBean.setTitle(mSTitle);
        mWechatShareBean.setSubTitle(mSSubtitle);
        mWechatShareBean.setCourseName("");
        mWechatShareBean.setLink(mSUrl);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more fetches the next page (reload false) only when no other request is pending;
        // otherwise the trigger is simply dropped.
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false, mSytType);
            }
        }, mRecyclerView);
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        // Opens the item's detail page, then marks only the tapped row as playing, e.g. tapping
        // position 2 of 5 rows leaves rows 0, 1, 3 and 4 false; the full refresh redraws every
        // row's state.
        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity(getActivity(), mDailyKnowledgeAdapter.getItem(position).getId(), true, false);
            for (int i = 0; i < mDailyKnowledgeAdapter.getData().size(); i++) {
                mDailyKnowledgeAdapter.getItem(i).isPlaying = (i == position);
            }
            mDailyKnowledgeAdapter.notifyDataSetChanged();
        });
        // A child view click opens the item's context URL in the web share page.
        mDailyKnowledgeAdapter.setOnItemChildClickListener((adapter, view, position) -> HtmlShareActivity.goH5ShareActivity(getActivity(), "文稿", mDailyKnowledgeAdapter.getItem(position).getContextUrl()));
    }

    /**
     * Event-bus handler: when the column is closed elsewhere, clears every row's playing mark; the
     * string payload is not read.
     */
    @Subscriber(tag = "TAG_CLOAS_SPECIAL_COLUMN")
    public void closeColumn(String helloWorldSub) {
        for (int i = 0; i < mDailyKnowledgeAdapter.getData().size(); i++) {
            mDailyKnowledgeAdapter.getItem(i).isPlaying = false;
        }
        mDailyKnowledgeAdapter.notifyDataSetChanged();
    }

    /**
     * Called by CommonPopupWindow with the inflated menu view; each entry dismisses the popup
     * before acting.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

        ButterKnife.findById(view, R.id.item_share_app).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            onShareAppClick();
        });

        ButterKnife.findById(view, R.id.item_download_more).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // Logged-out users are sent to login after an analytics event; logged-in users need a
            // loaded page reply, since the download page takes the column's sytType and name from
            // it.
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mSpecialColumnBean == null) {
                    return;
                }
                ColumnDownloadMoreActivity.openColumnDownloadMoreActivity(getActivity(), mWechatShareBean, mSpecialColumnBean.sytType, mSpecialColumnBean.name, false);
            } else {
                SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_course_special_column_download));
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });
    }

    /**
     * Toggles the menu: a showing popup is dismissed, otherwise a new one is built each time. The
     * x offset moves it left by a quarter of the screen width, e.g. -270 px on a 1080 px wide
     * screen, and 0.6 sets the background dim level.
     */
    public void switchPopWindow(View anchorView) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_column_catalog)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            mPopupWindow.showAsDropDown(anchorView, -ScreenUtils.getScreenWidth(getActivity()) / 4, 0);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for the first page again (reload true), so listSuccess replaces the
        // rows rather than appending.
        mIsRequesting = true;
        mPresenter.getNewsList(true, mSytType);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void listSuccess(boolean reload, SpecialColumnBean specialColumnBean) {
        // Stored for first, refreshed and appended pages alike, so the download entry always sees
        // the newest reply.
        mSpecialColumnBean = specialColumnBean;
        if (reload) {
            // On reload an empty list shows the empty state without touching the adapter's rows; a
            // non-empty one replaces them.
            if (specialColumnBean.getSyBaseList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(specialColumnBean.getSyBaseList());
            }
        } else {
            // Later pages close the load-more footer and append their rows.
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(specialColumnBean.getSyBaseList());
        }
        // Both paths stop the refresh spinner and release the request guard.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }


    @Override
    public void loadAllDataComplete() {
        // No more pages: the footer switches to its end state and the request guard is released.
        mIsRequesting = false;
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean reload) {
        // The full-screen error only replaces an empty list on a first load or refresh; otherwise
        // rows stay and the footer shows a load-more failure, e.g. a failed refresh with 20 rows
        // keeps all 20.
        if (reload && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(message);
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    /**
     * 分享App功能
     */
    public void onShareAppClick() {
        // Sharing does nothing until onShareWxInfoSuccess has supplied all three texts non-empty.
        if (TextUtils.isEmpty(mSUrl))
            return;
        if (TextUtils.isEmpty(mSTitle))
            return;
        if (TextUtils.isEmpty(mSSubtitle))
            return;
        BottomDialog.create(getChildFragmentManager())
                .setViewListener((view, dialog) -> {
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                        dialog.dismiss();
                        // The two share entries differ only in the first argument passed to the
                        // presenter, 0 here and 1 for the next entry.
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases drawables held by this fragment's view tree once the base class has handled the
        // view's destruction.
        FragmentUtils.unbindDrawables(getView());
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
