/*
 * Shows a pageable list of courses filtered by three dropdowns (category tag, sale form and
 * teacher), and opens a course's intro screen when a row is tapped. Every request goes through
 * CourseListHelper.listCourse with the current first-page flag, sale form, tag id and teacher id.
 * Results come back through listCourseSuccess or listCourseFail, which either replace the list
 * (first page) or append to it (load more). Changing a filter or pulling to refresh sets the
 * first-page flag and requests again, and the first successful response also fills the tag and
 * teacher dropdowns. Each dropdown is a popup built on its first tap and reused afterwards.
 */
package com.alnolio.pitaya.view.activity.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ScreenUtils;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.course.modelview.CourseListView;
import com.alnolio.pitaya.view.activity.course.presenter.CourseListHelper;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * 所有课程分类
 */
public class CourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        CourseListView, CommonPopupWindow.ViewInterface {
    @Inject
    CourseListHelper mCourseListHelper;
    @Inject
    CourseListAdapter mCourseListAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    AllKindAdapter mAllKindAdapter;
    @Inject
    AllKindAdapter mAllKindAdapter2;
    /**
     * Teacher dropdown adapter; its data arrives only with the first successful course response,
     * in listCourseSuccess.
     */
    @Inject
    TeacherKindAdapter mAllKindAdapter3;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.left_tag)
    TextView mLeftTag;
    @BindView(R.id.left_down_arrow)
    ImageView mLeftDownArrow;
    @BindView(R.id.left_select)
    AutoLinearLayout mLeftSelect;
    @BindView(R.id.right_tag)
    TextView mRightTag;
    @BindView(R.id.right_down_arrow)
    ImageView mRightDownArrow;
    @BindView(R.id.right_select)
    AutoLinearLayout mRightSelect;
    @BindView(R.id.third_tag)
    TextView mThirdTag;
    @BindView(R.id.third_down_arrow)
    ImageView mThirdDownArrow;
    @BindView(R.id.third_select)
    AutoLinearLayout mThirdSelect;
    /**
     * Holds only the category popup's list; the sale-form and teacher popups use local variables
     * of the same name.
     */
    private RecyclerView mPackRecyclerView;
    /**
     * Sale-form filter sent to listCourse; 0 matches the preselected first entry built in
     * initDatas.
     */
    private int mFromType = 0;
    private int mTagId = 0; //0 代表第一个分类
    /**
     * Becomes true after the first successful response has filled the tag and teacher adapters, so
     * later responses do not reset the user's selections.
     */
    private boolean mIsTagSet = false;
    /**
     * Null until a teacher is picked, and passed to listCourse as it is.
     */
    private String mTeacherId;
    private CommonPopupWindow mPopupWindow; //分类 popwin
    private CommonPopupWindow mPopupWindow2; //售卖形式
    private CommonPopupWindow mPopupWindow3; //老师

    /**
     * The injected helper and adapters are used by initViews and initDatas here, so injection
     * through init must already have run by this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_course_list holds the newer course lists' views; this screen binds its own.
        setContentView(R.layout.activity_course_list_old);
        ButterKnife.bind(this);
        initViews();
        initDatas();
    }

    @Override
    protected void authorSuccess() {
        // Issues the first request with the default filters (tag 0, sale form 0, no teacher) and
        // the current first-page flag.
        mCourseListHelper.listCourse(mIsFirst, mFromType, mTagId, mTeacherId);
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initInjector() {
        DaggerCourseComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build()
                .inject(this);
        // Registers this activity as the view that receives listCourseSuccess, listCourseFail and
        // loadAllDataComplete.
        mCourseListHelper.setBaseView(this);
    }

    /**
     * Builds the sale-form choices locally with ids 0 to 3, because unlike tags and teachers they
     * do not come from the server response.
     */
    private void initDatas() {
        List<CourseNewBean.TagsBean> list = new ArrayList<>();
        CourseNewBean.TagsBean bean0 = new CourseNewBean.TagsBean();
        bean0.setTagName(getString(R.string.label_all_type));
        bean0.setTagId(0);
        // Only the "all types" entry starts selected, which keeps the list in line with
        // mFromType's default of 0.
        bean0.select = true;
        list.add(bean0);
        CourseNewBean.TagsBean bean = new CourseNewBean.TagsBean();
        bean.setTagId(1);
        bean.setTagName(getString(R.string.lable_live_course));
        list.add(bean);
        CourseNewBean.TagsBean bean2 = new CourseNewBean.TagsBean();
        bean2.setTagId(2);
        bean2.setTagName(getString(R.string.label_free_public_course));
        list.add(bean2);
        CourseNewBean.TagsBean bean3 = new CourseNewBean.TagsBean();
        bean3.setTagId(3);
        bean3.setTagName(getString(R.string.label_cost_course));
        list.add(bean3);
        mAllKindAdapter2.setNewData(list);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The loading overlay runs from creation until the first response calls
        // closeLoadingAnimAndLayout.
        mLoadingView.start();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseListAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initListener() {
        initTitlebar();
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        // The white background keeps the empty-state view visually consistent with the list rows.
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_course));
        mCourseListAdapter.setEmptyView(emptyView);
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load more reuses the current filter values; mIsFirst is false by then, because the first
        // successful response clears it.
        mCourseListAdapter.setOnLoadMoreListener(
                () -> mCourseListHelper.listCourse(mIsFirst, mFromType, mTagId, mTeacherId), mRecyclerView);

        // Keeps the load-more footer from firing when the first page does not fill the screen.
        mCourseListAdapter.disableLoadMoreIfNotFullPage();
        // Rows are assumed to be CourseListBean items; the cast pulls the course id for the intro
        // screen.
        mCourseListAdapter.setOnItemClickListener((adapter, itemView, position) -> startActivity(
                VideoLiveActivity.getCourseIntroIntent(CourseListActivity.this
                        , ((CourseNewBean.CourseListBean) adapter.getData().get(position)).getCourseId())));
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.search_icon);

        mTitleBarView.setImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourseListActivity.this, SearchCourseActivity.class);
                startActivity(intent);
                // Zero enter and exit animations make the search screen appear without a
                // transition.
                CourseListActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh is ignored while a load-more page is in flight, so two requests with
        // different first-page flags never overlap.
        if (!mCourseListAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mIsFirst = true;
            mCourseListHelper.listCourse(mIsFirst, mFromType, mTagId, mTeacherId);
        }
    }

    @OnClick({R.id.left_select, R.id.right_select, R.id.third_select})
    public void onViewClicked(View view) {
        // Each header opens its own popup; tapping a header again while its popup shows dismisses
        // it.
        switch (view.getId()) {
            case R.id.left_select:
                switchPopWindow(view);
                break;
            case R.id.right_select:
                switchPopWindow2(view);
                break;
            case R.id.third_select:
                switchPopWindow3(view);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCourseListHelper.onDestroy();
        mLoadingView.stop();
    }

    /**
     * Three states: showing leads to dismiss; built but hidden leads to re-show with the up arrow;
     * not built yet leads to a one-time build, show and wiring of the list, the outside-tap
     * dismiss and the arrow reset.
     */
    public void switchPopWindow(final View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mLeftDownArrow.setImageResource(R.mipmap.shangla_1080);
            showPopWindow(view, mPopupWindow);
        } else {
            mLeftDownArrow.setImageResource(R.mipmap.shangla_1080);
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(1f).setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow);

            View contentView = mPopupWindow.getContentView();
            // Taps on the popup's root area, outside the list, close it.
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow.dismiss());
            mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter);
            // The eight-row cap is checked only once, at build time; if tags have not arrived yet
            // the adapter is empty and no cap is applied.
            if (mAllKindAdapter.getData().size() > 8) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                // Eight rows of 43.3 dp; for example, if dip2px returns 130 for one row, the list
                // becomes 1040 px tall and any further rows scroll.
                linearParams.height = DisplayUtil.dip2px(43.3f) * 8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }
            mAllKindAdapter.setOnItemClickListener((adapter, itemView, position) -> setTagListener(position));
            // Dismissing by any route (item pick, outside tap, header tap) resets the arrow to
            // point down.
            mPopupWindow.setOnDismissListener(() -> mLeftDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    /**
     * Single-select: every tag is cleared, then the tapped one is marked and its name is shown on
     * the header.
     */
    private void setTagListener(int position) {
        mPopupWindow.dismiss();
        for (CourseNewBean.TagsBean data : mAllKindAdapter.getData()) {
            data.select = false;
        }
        mAllKindAdapter.getItem(position).select = true;
        mLeftTag.setText(mAllKindAdapter.getItem(position).getTagName());
        mAllKindAdapter.notifyDataSetChanged();
        // Only a different tag id triggers a reload, so picking the current tag just closes the
        // popup.
        if (mTagId != mAllKindAdapter.getItem(position).getTagId()) {
            mTagId = mAllKindAdapter.getItem(position).getTagId();
            refreshData();
        }
    }


    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        // On API 24 the popup is placed below the anchor by its window position
        if (Build.VERSION.SDK_INT == 24) {
            int[] mLocation = new int[2];
            view.getLocationInWindow(mLocation);
            // With no gravity the y offset is absolute in the window: an anchor whose top is at
            // 200 px and whose height is 96 px places the popup at 297 px, matching the 1 px gap
            // of the drop-down branch.
            popupWindow.showAtLocation(view, 0, 0, mLocation[1] + view.getHeight() + 1);
        } else {
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }

    public void switchPopWindow2(final View view) {
        if (mPopupWindow2 != null && mPopupWindow2.isShowing()) {
            mPopupWindow2.dismiss();
        } else if (mPopupWindow2 != null && !mPopupWindow2.isShowing()) {
            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);
            showPopWindow(view, mPopupWindow2);
        } else {
            // Sized to the full screen in pixels from ScreenUtils, while the category popup uses
            // MATCH_PARENT.
            mPopupWindow2 = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(1f).setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow2);
            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);

            View contentView = mPopupWindow2.getContentView();
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow2.dismiss());
            RecyclerView mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter2);
            if (mAllKindAdapter2.getData().size() > 8) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px(43.3f) * 8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }

            // Sale-form picks feed mFromType rather than mTagId, even though both lists hold
            // TagsBean items.
            mAllKindAdapter2.setOnItemClickListener((adapter, itemView, position) -> setFromTypeListener(position));
            mPopupWindow2.setOnDismissListener(() -> mRightDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    private void setFromTypeListener(int position) {
        mPopupWindow2.dismiss();
        for (CourseNewBean.TagsBean data : mAllKindAdapter2.getData()) {
            data.select = false;
        }
        mRightTag.setText(mAllKindAdapter2.getItem(position).getTagName());
        mAllKindAdapter2.getItem(position).select = true;
        mAllKindAdapter2.notifyDataSetChanged();
        // Compares tag ids as ints, so re-picking the current sale form does not reload.
        if (mFromType != mAllKindAdapter2.getItem(position).getTagId()) {
            mFromType = mAllKindAdapter2.getItem(position).getTagId();
            refreshData();
        }
    }

    public void switchPopWindow3(final View view) {
        if (mPopupWindow3 != null && mPopupWindow3.isShowing()) {
            mPopupWindow3.dismiss();
        } else if (mPopupWindow3 != null && !mPopupWindow3.isShowing()) {
            mThirdDownArrow.setImageResource(R.mipmap.shangla_1080);
            showPopWindow(view, mPopupWindow3);
        } else {
            mPopupWindow3 = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(1f).setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow3);
            mThirdDownArrow.setImageResource(R.mipmap.shangla_1080);

            View contentView = mPopupWindow3.getContentView();
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow3.dismiss());
            RecyclerView mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter3);
            // Same build-time eight-row cap; teachers come from the first response, so an earlier
            // tap leaves the list uncapped.
            if (mAllKindAdapter3.getData().size() > 8) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px(43.3f) * 8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }
            mAllKindAdapter3.setOnItemClickListener((adapter, itemView, position) -> setSelectTeacherListener(position));
            mPopupWindow3.setOnDismissListener(() -> mThirdDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    /**
     * Single-select over teachers, in the same pattern as tags and sale forms, but storing the
     * teacher id string in mTeacherId.
     */
    private void setSelectTeacherListener(int position) {
        mPopupWindow3.dismiss();
        for (CourseNewBean.TeacherListBean data : mAllKindAdapter3.getData()) {
            data.select = false;
        }
        mThirdTag.setText(mAllKindAdapter3.getItem(position).getTeacherName());
        mAllKindAdapter3.getItem(position).select = true;
        mAllKindAdapter3.notifyDataSetChanged();
        if (mTeacherId != mAllKindAdapter3.getItem(position).getTeacherId()) {
            mTeacherId = mAllKindAdapter3.getItem(position).getTeacherId();
            refreshData();
        }
    }

    /**
     * Any filter change starts again from the first page and hides the list behind the loading
     * overlay until a response arrives.
     */
    private void refreshData() {
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mCourseListHelper.listCourse(mIsFirst, mFromType, mTagId, mTeacherId);
    }

    @Override
    public void listCourseSuccess(boolean isFirst, CourseNewBean courseNewBean) {
        // The first tag and the first teacher are marked selected, so the first response must
        // carry at least one of each.
        if (!mIsTagSet) {
            courseNewBean.getTags().get(0).select = true;
            courseNewBean.getTeacherList().get(0).select = true;
            mAllKindAdapter3.setNewData(courseNewBean.getTeacherList());
            mAllKindAdapter.setNewData(courseNewBean.getTags());
            mIsTagSet = true;
        }

        // A first page replaces the list and clears mIsFirst, so later load-more calls ask for
        // follow-on pages; otherwise the page is appended and the footer is released for the next
        // load.
        if (isFirst) {
            mIsFirst = !isFirst;
            mCourseListAdapter.setNewData(courseNewBean.getCourseList());
            closeLoadingAnimAndLayout();
        } else {
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(courseNewBean.getCourseList());
        }
        // Stops the refresh spinner on both paths, whether the request came from a pull, a filter
        // change or load more.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Handles first-page and load-more failures alike: the overlay is hidden, the message is
     * toasted and the load-more footer is marked as failed.
     */
    @Override
    public void listCourseFail(String msg) {
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mCourseListAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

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

    /**
     * Tells the adapter there are no more pages, so it stops firing load-more callbacks until new
     * data is set.
     */
    @Override
    public void loadAllDataComplete() {
        mCourseListAdapter.loadMoreEnd();
    }

    /**
     * Left empty because each popup's content is wired after creation through getContentView in
     * the switchPopWindow methods.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }
}
