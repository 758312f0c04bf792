/*
 * Lists finished video downloads grouped by course, and offers a per-course popup to delete all of
 * that course's downloads or to share the course. Data arrives through setData or through the
 * TAG_DOWNLOAD_VIDEO_FINISHED event, and either path calls setUpdata. setUpdata switches between
 * empty and content states and rebuilds mMultiList with getListGroup and dealListData. A tap on a
 * group's more control stores mPosition and opens the popup, and the popup's handlers in
 * getChildView act on the adapter item at that position. Injection in setupFragmentComponent
 * supplies mAdapter, which initData needs.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.alnolio.pitaya.app.download.bean.DownloadWrapper;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerVideoDownloadFinishComponent;
import com.alnolio.pitaya.di.module.VideoDownloadFinishModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadFinishPresenter;
import com.alnolio.pitaya.mvp.ui.activity.DownloadClassActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadSingleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

/**
 * Implementing CommonPopupWindow.ViewInterface lets the popup hand its inflated view to
 * getChildView for wiring.
 */
public class VideoDownloadFinishFragment extends MySupportFragment<VideoDownloadFinishPresenter> implements VideoDownloadFinishContract.View
		, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

	@Inject
	VideoDownloadSingleAdapter mAdapter;
	@Inject
	CustomLoadMoreViewWhite mCustomLoadMoreView;
	@BindView(R.id.multiple_status_view)
	AutoMultiStatusView mMultipleStatusView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;

	/**
	 * Flat list of downloads; while it is null, setUpdata does nothing, so the loading state stays
	 * until setData or the first finished-download event.
	 */
	private List<VideoDownload> mDownloadList;
	/**
	 * One wrapper per course, rebuilt from mDownloadList on each setUpdata that has data.
	 */
	private List<DownloadWrapper<VideoDownload>> mMultiList = new ArrayList<>();

	/**
	 * Read from arguments; the share entry in the popup is shown only for PERSONNAL_DOWNLOADD.
	 */
	private int mDownloadType;

	private CommonPopupWindow mPopupWindow;


	/**
	 * Share fields are filled from the chosen group's first download, or overwritten by
	 * onShareWxInfoSuccess.
	 */
	private String mSUrl;
	private String mSTitle;
	private String mSSubtitle;
	private String mSCourseName;

	/**
	 * Adapter position of the group whose more control was last tapped; both popup actions read
	 * it.
	 */
	private int mPosition;



	/**
	 * The type is stored under "downloadType", the key initData reads.
	 */
	public static VideoDownloadFinishFragment newInstance(int type) {
		VideoDownloadFinishFragment fragment = new VideoDownloadFinishFragment();
		Bundle args = new Bundle();
		args.putInt("downloadType", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerVideoDownloadFinishComponent
				.builder()
				.appComponent(appComponent)
				.videoDownloadFinishModule(new VideoDownloadFinishModule(this))
				.wexinModule(new WexinModule(getActivity()))
				.build()
				.inject(this);
	}


	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_video_download_finish, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		mMultipleStatusView.showLoading();
		// Falls back to PERSONNAL_DOWNLOADD when the argument is absent.
		mDownloadType = getArguments().getInt("downloadType", SelectDownloadActivity.PERSONNAL_DOWNLOADD);
		setupRecyclerView();
		// Shows the list immediately only if setData ran before the view was ready.
		setUpdata();

	}

	private void setUpdata() {
		// setData or the event can arrive before the views are bound, in which case the list is
		// drawn later from initData.
		if(null == mMultipleStatusView) {
			return;
		}
		if(null == mDownloadList) {
			return;
		}
		if (mDownloadList.isEmpty()) {
			mMultipleStatusView.showEmpty();
			mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_download));
		} else {
			mMultipleStatusView.showContent();
			setUpMultiAdapter() ;
		}
		mSwipeRefreshLayout.setRefreshing(false);
		// All items are local, so load-more is ended at once.
		mAdapter.loadMoreEnd();
		hideLoading();
	}

	private void setUpMultiAdapter() {
		// Clearing first keeps repeated rebuilds from duplicating groups.
		mMultiList.clear();
		dealListData();
		mAdapter.setNewData(mMultiList);
		// Expanding every group shows each course's downloads without a tap.
		mAdapter.expandAll();
	}

	// Groups the downloads by course name; only the last child of each group is marked final
	private void dealListData() {
		// The HashMap gives groups in unspecified order, not download order. For example,
		// downloads A1, B1, A2 become A:[A1,A2] and B:[B1], with A2 and B1 marked final.
		Map<String, List<VideoDownload>> listGroupMap = getListGroup(mDownloadList);
		for (Map.Entry entry : listGroupMap.entrySet()) {
			DownloadWrapper<VideoDownload> downloadVideo = new DownloadWrapper<>();
			downloadVideo.courseName = (String) entry.getKey();
			for (int i = 0; i < ((List<VideoDownload>) entry.getValue()).size(); i++) {
				// The first download of a group supplies the group's cover and teacher name.
				if (downloadVideo.child == null) {
					downloadVideo.child = new ArrayList<>();
					downloadVideo.courseCover = ((List<VideoDownload>) entry.getValue()).get(i).courseCover;
					downloadVideo.teacherName = ((List<VideoDownload>) entry.getValue()).get(i).speaker;
				}
				((List<VideoDownload>) entry.getValue()).get(i).isFinal = i == ((List<VideoDownload>) entry.getValue()).size() - 1;
				downloadVideo.child.add(((List<VideoDownload>) entry.getValue()).get(i));
			}
			mMultiList.add(downloadVideo);
		}
	}

	/**
	 * Keys by courseName, and each list keeps its input order; HashMap accepts a null name as one
	 * more group.
	 */
	private static Map<String, List<VideoDownload>> getListGroup(List<VideoDownload> list) {
		Map<String, List<VideoDownload>> map = new HashMap<>();
		for (int i = 0; i < list.size(); i++) {
			VideoDownload entity = list.get(i);
			if (!map.containsKey(entity.courseName)) {
				List<VideoDownload> groupList = new ArrayList<>();
				groupList.add(entity);
				map.put(entity.courseName, groupList);
			} else {
				map.get(entity.courseName).add(entity);
			}
		}
		return map;
	}

	@Override
	public void setData(Object data) {
		// data must be a List of VideoDownload, or this cast fails.
		mDownloadList = (List<VideoDownload>) data;
		setUpdata();
	}

	/**
	 * Each finished download is appended and the whole grouping is rebuilt.
	 */
	@Subscriber(tag = "TAG_DOWNLOAD_VIDEO_FINISHED")
	public void downloadFinish(VideoDownload videoDownload) {
		if(null == mDownloadList) {
			mDownloadList = new ArrayList<>();
		}
		mDownloadList.add(videoDownload);
		setUpdata();
	}

	private void setupRecyclerView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setLoadMoreView(mCustomLoadMoreView);
		// The listener is empty because there are no further pages to fetch.
		mAdapter.setOnLoadMoreListener(() -> {
		}, mRecyclerView);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
		// Opens DownloadClassActivity with the tapped group's course name and its downloads.
		mAdapter.setOnItemClickListener((adapter, view1, position) -> DownloadClassActivity.goDownloadClassActivity(getActivity(), mAdapter.getItem(position).courseName, mAdapter.getItem(position).child));
		mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
			mPosition = position;
			switchPopWindow(view1.findViewById(R.id.iv_more));
		});
	}

	public void switchPopWindow(View view) {
		// A tap while the popup is showing closes it; otherwise a new popup is built each time.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		} else {
			mPopupWindow = new CommonPopupWindow.Builder(getActivity())
					.setView(R.layout.pop_down_load_item)
					.setViewOnclickListener(this)
					.setBackGroundLevel(0.6f)
					.setOutsideTouchable(true)
					.create();
			// Shifts the popup left by a quarter of the screen width, so a 1080-pixel screen gives
			// an x offset of -270.
			mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(getActivity()) / 4, 0);
		}
		if (mPopupWindow != null) {
			// The share entry is visible only for personal downloads.
			mPopupWindow.getContentView().findViewById(R.id.item_share_app).setVisibility(mDownloadType == SelectDownloadActivity.PERSONNAL_DOWNLOADD ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void getChildView(View view, int layoutResId) {
		// Deletes each download of the group from LitePal by id and from mDownloadList, then
		// removes the group from the adapter and mMultiList.
		ButterKnife.findById(view, R.id.item_delete).setOnClickListener(v -> {
			mPopupWindow.dismiss();
			DownloadWrapper<VideoDownload> item = mAdapter.getItem(mPosition);
			for (int i = 0; i < item.child.size(); i++) {
				LitePal.delete(VideoDownload.class, item.child.get(i).getId());
				mDownloadList.remove(item.child.get(i));
			}
			mAdapter.remove(mPosition);
			// This guard keeps the index within mMultiList before removing.
			if (mPosition < mMultiList.size()) {
				mMultiList.remove(mPosition);
			}
			mAdapter.notifyItemChanged(mPosition);
			// Rebuilding from the trimmed mDownloadList shows the empty state once the last group
			// is deleted.
			setUpdata();
		});
		ButterKnife.findById(view, R.id.item_share_app).setOnClickListener(v -> {
			mPopupWindow.dismiss();
			// Every group holds at least one download, so index 0 exists.
			VideoDownload videoDownload = mAdapter.getItem(mPosition).child.get(0);
			mSUrl = videoDownload.getShareUrl();
			mSTitle = videoDownload.getShareTitle();
			mSSubtitle = videoDownload.getShareSubTitle();
			mSCourseName = videoDownload.getShareCourseName();

			onShareAppClick();
		});
	}

	/**
	 * rl_share_wechat passes 0 and rl_share_wechat_friends passes 1 as the first wechatShare
	 * argument, each with the stored share fields.
	 */
	public void onShareAppClick() {
		BottomDialog.create(getActivity().getSupportFragmentManager())
				.setViewListener((view, baseDialog) -> {
					view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
						baseDialog.dismiss();
						mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, mSCourseName);
					});
					view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
						baseDialog.dismiss();
						mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, mSCourseName);
					});
					view.findViewById(R.id.cancel).setOnClickListener(v -> baseDialog.dismiss());
				}).setLayoutRes(R.layout.dialog_share_bottom_two)
				.show();
	}

	@Override
	public void onRefresh() {
		// Refreshing only stops the spinner, because data comes solely from setData and events.
		mSwipeRefreshLayout.setRefreshing(false);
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
	public void killMyself() {

	}

	@Override
	public void loadAllDataComplete() {
		mAdapter.loadMoreEnd();
	}

	@Override
	public void listFail(String msg, boolean isRefresh) {
		// Shows the error view only on a refresh with an empty adapter; loadMoreFail is then
		// called again in every case.
		if (isRefresh && mAdapter.getData().size() <= 0) {
			mMultipleStatusView.showError();
		} else {
			mAdapter.loadMoreFail();
		}
		showMessage(msg);

		mAdapter.loadMoreFail();
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void listSuccess(boolean isRefresh, SpecialColumnBean data) {

	}

	@Override
	public void onShareWxInfoSuccess(String url, String title, String description, SystemVariableResponse data) {
		// Replaces the URL, title and subtitle but keeps mSCourseName from the last share
		// selection.
		mSUrl = url;
		mSTitle = title;
		mSSubtitle = description;
	}
}
