/*
 * Shows news as swipeable pages, one per tag, under a horizontally scrolling row of tag tabs.
 * After each view is created it asks the injected NewsHelper for tags, and the helper answers
 * through the NewsView callbacks. The first answer builds the pages and tabs, and each answer
 * loads the first tag's news. Selecting a page that is not yet initialised loads its first news;
 * when offline, it shows news cached in ACache under the class name plus the tag id. onStart
 * builds the tabs from cached tags when offline, and each news answer is routed to the page whose
 * tag matches the helper's current tag id.
 */
package com.alnolio.pitaya.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.data.bean.news.TagBean;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.NetUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.base.HomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.NewsContentView;
import com.alnolio.pitaya.view.activity.news.NewsPagerAdapter;
import com.alnolio.pitaya.view.activity.news.modelview.NewsView;
import com.alnolio.pitaya.view.activity.news.presenter.NewsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends BaseFragment implements NewsView {

	@BindView(R.id.ll_container)
	LinearLayout mLlIndicators;
	@BindView(R.id.hsv_tag)
	HorizontalScrollView mHsvTag;
	@BindView(R.id.view_pager)
	ViewPager mVpNews;

	@Inject
	NewsHelper mNewsHelper;

	private Unbinder mBind;
	/**
	 * Pages in tag order: index i holds the page for the i-th tag, and that page's view tag is the
	 * tag id. The list stays null until tags first arrive.
	 */
	private List<NewsContentView> mViewList;
	/**
	 * The page most recently shown or loaded; getNewsView falls back to it when no page matches
	 * the helper's tag.
	 */
	private NewsContentView mCurNewsView;
	/**
	 * Keeps pages and tabs from being built twice, for example when cached tags in onStart and the
	 * helper's answer both arrive.
	 */
	private boolean isLoadTags = false;
	/**
	 * The page index last selected; it drives the tab highlight and whether a tab tap animates the
	 * pager.
	 */
	private int mPreTag = 0;
	private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Reselecting the same index leaves the highlight and the tab scroll alone.
			if (position != mPreTag) {
				setIndicatorSelected(position);
				mPreTag = position;
			}
			// The page's own loads start from here or from the page itself while it is shown.
			mCurNewsView = mViewList.get(position);
			if (!mCurNewsView.isInitialize()) {
				String tagId = (String) mCurNewsView.getTag();
				// When offline, the page shows whatever was cached for its tag; with an empty or
				// blank cache nothing is shown and no request is made.
				if (!NetUtils.isNetworkConnected(GlobalContext.getContext())) {
					String cache = ACache.get(GlobalContext.getContext()).getAsString(NewsFragment.class.getSimpleName() + tagId);
					if (!StringUtils.isSpace(cache)) {
						List<NewsBean> newlist = JSONHelper.parseArray(cache, NewsBean.class);
						mCurNewsView.onLoadNewsSucc(true, newlist, false);
					}
				} else {
					mNewsHelper.loadFirstPageNewsWithTagId(tagId);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must happen here, before onViewCreated, which uses mNewsHelper only when it is
		// non-null.
		getComponent(HomeComponent.class).inject(this);
	}
	/**
	 * Because the instance survives its views, state held in fields must be reset for each new
	 * view, as onViewCreated does.
	 */
	public NewsFragment() {
		// 告诉FragmentManager在configuration change(如屏幕旋转)的时候
		// attach到新的Activity,而不是重新创建一个.
		// Activity recreation的时候 instance也不会destroy/create.
		setRetainInstance(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_news, container, false);
		// The Unbinder is kept so that onDestroy can release the bound views.
		mBind = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The tag request runs on every new view with the helper injected, so a recreated view
		// rebuilds its pages and tabs.
		isLoadTags = false;
		mPreTag = 0;
		if (mNewsHelper != null) {
			mNewsHelper.setBaseView(this);
			mNewsHelper.loadNewsTags();
		}
		// The spacer takes the status bar's height, so the content below starts under the bar.
		View fix_status_bar = view.findViewById(R.id.fix_status_bar);
		fix_status_bar.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, getStateBarHeight(getActivity())));
	}

	/**
	 * Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, and the
	 * result then stays 0, collapsing the spacer.
	 */
	public int getStateBarHeight(Activity activity) {
		int result = 0;
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resId > 0) {
			result = activity.getResources().getDimensionPixelSize(resId);
		}
		return result;
	}
	@Override
	public void onLoadTagSucc(List<TagBean> tags) {
		// Only the first tag answer for a view builds pages and tabs; later answers just reload
		// the first tag's news.
		if (!isLoadTags) {
			initIndicator(tags);
			isLoadTags = true;
		}
		loadFirstPageData();
	}

	private void initIndicator(List<TagBean> tags) {
		// A null or empty list builds nothing, leaving mViewList as it was and the pager without
		// an adapter.
		if (tags != null && !tags.isEmpty()) {
			mViewList = new ArrayList<>();
			int size = tags.size();
			for (int i = 0; i < size; i++) {
				NewsContentView view = new NewsContentView(mActivity, mNewsHelper);
				view.setTag(tags.get(i).tagId);
				mViewList.add(view);
			}
			for (int i = 0; i < size; i++) {
				// Tabs are inflated without being attached and are added explicitly below, so each
				// tab keeps its layout params from the item layout.
				View view = LayoutInflater.from(mActivity).inflate(R.layout.view_news_tag_item, mLlIndicators, false);
				TextView tvTagName = ((TextView) view.findViewById(R.id.tv_tag_name));
				((LinearLayout.LayoutParams) tvTagName.getLayoutParams()).weight = 1.0f;
				tvTagName.setText(tags.get(i).tagName);
				// A tab's tag is its index, which equals its page's position in mViewList and in
				// the pager.
				view.setTag(i);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int tag = (int) v.getTag();
						setIndicatorSelected(tag);
						// Only a neighbouring tab scrolls the pager smoothly; a farther jump
						// switches at once. For example, from page 2 a tap on tab 3 animates and a
						// tap on tab 5 jumps.
						mVpNews.setCurrentItem(tag, isAlignTag(tag));
					}
				});
				mLlIndicators.addView(view);
			}
			setIndicatorSelected(0);
			mVpNews.setAdapter(new NewsPagerAdapter(mViewList));
			// Keeps up to four pages on each side alive, so a page already loaded keeps its
			// content when the user swipes away and back.
			mVpNews.setOffscreenPageLimit(4);
			mVpNews.addOnPageChangeListener(mOnPageChangeListener);
		}
	}

	private void loadFirstPageData() {
		//没有标签时没有页面可加载
		if (mViewList == null || mViewList.isEmpty()) {
			return;
		}
		// The first page is taken as current, matching the pager's starting position.
		mCurNewsView = mViewList.get(0);
		String tagId = (String) mCurNewsView.getTag();
		mNewsHelper.loadFirstPageNewsWithTagId(tagId);
	}

	private void setIndicatorSelected(int tag) {
		int childCount = mLlIndicators.getChildCount();
		// Stays 0 if no tab carries the given tag, so the row then scrolls to the start.
		int selectedIndex = 0;
		for (int i = 0; i < childCount; i++) {
			View child = mLlIndicators.getChildAt(i);
			TextView tvTagName = ((TextView) child.findViewById(R.id.tv_tag_name));
			View vIndicator = child.findViewById(R.id.v_indicator);
			int childTag = (int) child.getTag();
			if (tag == childTag) {
				selectedIndex = i;
				tvTagName.setTextColor(ResUtils.getColor(R.color.home_label_selected_txt));
				vIndicator.setVisibility(View.VISIBLE);
			} else {
				tvTagName.setTextColor(ResUtils.getColor(R.color.home_label_unselected_txt));
				vIndicator.setVisibility(View.INVISIBLE);
			}
		}
		//居中
		int width = mLlIndicators.getChildAt(0).getWidth();
		int scrollX = mHsvTag.getScrollX();
		//偏移2个标签，使选中的标签靠近中间
		int finalP = width * (selectedIndex - 2);
		finalP = Math.max(0, finalP);

		// smoothScrollBy takes a delta, so the current scroll is subtracted from the target.
		mHsvTag.smoothScrollBy(finalP - scrollX, 0);
	}

	@Override
	public void onLoadTagFail(String msg) {
		ToastUtils.showShortToast(msg);
	}

	@Override
	public Context context() {
		return mActivity;
	}

	private boolean isAlignTag(int tag) {
		return Math.abs(mPreTag - tag) == 1;
	}

	/**
	 * The page of the tag that the helper's answer is for, which a tab switch may have left since
	 * the request started.
	 */
	private NewsContentView getNewsView() {
		for (NewsContentView view : mViewList) {
			// The helper's current tag id picks the page. With no match, the answer goes to
			// mCurNewsView.
			if (TextUtils.equals((String) view.getTag(), mNewsHelper.getTagId())) {
				return view;
			}
		}
		return mCurNewsView;
	}

	/**
	 * Forwarded to the page whose tag the request was for.
	 */
	@Override
	public void onLoadNewsSucc(boolean isFirstPage, List<NewsBean> news, boolean isComplete) {
		getNewsView().onLoadNewsSucc(isFirstPage, news, isComplete);
	}

	@Override
	public void onLoadNewsFail(boolean isFirstPage, String msg) {
		getNewsView().onLoadNewsFail(isFirstPage, msg);
	}

	@Override
	public void onLoadNewsComplete() {
		getNewsView().onLoadNewsComplete();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Only the offline path does anything here; when online, tags come from the request
		// started in onViewCreated.
		if (!NetUtils.isNetworkConnected(GlobalContext.getContext())){
			String cache = ACache.get(GlobalContext.getContext()).getAsString("tags");
			if (!StringUtils.isSpace(cache)) {
				// Skipped once tabs exist, so a return to this fragment while offline adds no
				// second set of tabs.
				if (!isLoadTags) {
					List<TagBean> list = JSONHelper.parseArray(cache, TagBean.class);
					initIndicator(list);
					if (mViewList == null || mViewList.isEmpty()) {
						return;
					}
					mCurNewsView = mViewList.get(0);
					String tagId = (String) mCurNewsView.getTag();
					// The flag is set only once pages exist; an empty cached list returns above
					// and leaves it false, so a later helper answer can still build them.
					isLoadTags = true;
					String newsCache = ACache.get(GlobalContext.getContext()).getAsString(NewsFragment.class.getSimpleName() + tagId);
					if (!StringUtils.isSpace(newsCache)) {
						List<NewsBean> newlist = JSONHelper.parseArray(newsCache, NewsBean.class);
						mCurNewsView.onLoadNewsSucc(true, newlist, false);
					}
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The helper is released before the Unbinder clears the bound views.
		mNewsHelper.onDestroy();
		mBind.unbind();
	}
}
