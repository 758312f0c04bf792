/*
 * Shows the user's courses in a pull-to-refresh list that loads more rows on scroll, filtered by
 * three drop-down pickers: a tag, a type and a teacher. Each picker builds its popup list on first
 * tap and reuses it afterwards; choosing an entry stores its id in mTagId, mFromType or mTeacherId
 * and calls onRefresh. onRefresh asks MineHelper for the first page with all three filters.
 * MineHelper answers through the MineView callbacks, where onLoadPurchasedCourseSucc replaces or
 * appends rows and, on its first call only, fills the tag and teacher pickers. A 4-second Handler
 * timeout clears the refresh state if no success arrives.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerMineCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ScreenUtils;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.SearchMineCourseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.MyCourseAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 网课课表
 */
public class MineCourseActivity extends BaseActivity implements MineView, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {


    /**
     * Main course list; its adapter is only created when the user is logged in, in
     * setupRecyclerView.
     */
    @BindView(R.id.recycler_view_course)
    RecyclerView mRvCourse;
    /**
     * Backs the tag picker; empty until the first successful load fills it from the response's
     * tags.
     */
    @Inject
    AllKindAdapter mAllKindAdapter;
    /**
     * Backs the type picker; filled locally by initDatas with four fixed entries.
     */
    @Inject
    AllKindAdapter mAllKindAdapter2;
    /**
     * Backs the teacher picker; filled from the first response's teacher list.
     */
    @Inject
    TeacherKindAdapter mAllKindAdapter3;
    @BindView(R.id.left_tag)
    TextView mLeftTag;
    @BindView(R.id.left_select)
    AutoLinearLayout mLeftSelect;
    @BindView(R.id.right_tag)
    TextView mRightTag;
    @BindView(R.id.right_select)
    AutoLinearLayout mRightSelect;
    @BindView(R.id.third_tag)
    TextView mThirdTag;
    @BindView(R.id.third_select)
    AutoLinearLayout mThirdSelect;
    @BindView(R.id.left_down_arrow)
    ImageView mLeftDownArrow;
    @BindView(R.id.right_down_arrow)
    ImageView mRightDownArrow;
    @BindView(R.id.third_down_arrow)
    ImageView mThirdDownArrow;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    /**
     * Set after the first successful response so later filtered responses don't replace the picker
     * lists or their selection.
     */
    private boolean mIsTagSet = false;


    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    private MyCourseAdapter mCourseAdapter;

    @Inject
    MineHelper mMineHelper;

    /**
     * Current type filter; 0 matches the "all types" entry that initDatas marks selected.
     */
    private int mFromType = 0;
    private int mTagId = 0;
    private String mTeacherId;

    /**
     * True from onRefresh until cancelRefresh; blocks duplicate first-page requests and, through
     * the touch listener, list touches.
     */
    private boolean mIsRefreshing = false;
    private CommonPopupWindow mPopupWindow2;
    private CommonPopupWindow mPopupWindow3;
    private CommonPopupWindow mPopupWindow;
    private RecyclerView mPackRecyclerView;

    /**
     * Kept as one field so removeCallbacks can find the same Runnable that postDelayed queued.
     */
    private Runnable mCancelRefresh = () -> cancelRefresh();
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_mine_course is the current screen's; the older one has its own.
        setContentView(R.layout.activity_mine_course_old);
        // Binding must come before setupViews and initTitlebar, which use the bound views.
        ButterKnife.bind(this);
        setupViews();
        mMineHelper.setBaseView(this);
        initTitlebar();
        initDatas();
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.search_icon);
        mTitleBarView.setImageListener(v -> {
            Intent intent = new Intent(this, SearchMineCourseActivity.class);
            this.startActivity(intent);
            // 清除跳转动画
            overridePendingTransition(0,0);
        });
    }

    /**
     * Builds the type picker's fixed list with ids 0 to 3; id 0 is preselected so its checkmark
     * matches the initial mFromType of 0.
     */
    private void initDatas() {
        List<CourseNewBean.TagsBean> list=new ArrayList<>();
        CourseNewBean.TagsBean bean0=new CourseNewBean.TagsBean();
        bean0.setTagName(getString(R.string.label_all_type));
        bean0.setTagId(0);
        bean0.select=true;
        list.add(bean0);
        CourseNewBean.TagsBean bean=new CourseNewBean.TagsBean();
        bean.setTagId(1);
        bean.setTagName(getString(R.string.lable_live_course));
        list.add(bean);
        CourseNewBean.TagsBean bean2=new CourseNewBean.TagsBean();

        bean2.setTagId(2);
        bean2.setTagName(getString(R.string.label_free_public_course));
        list.add(bean2);
        CourseNewBean.TagsBean bean3=new CourseNewBean.TagsBean();

        bean3.setTagId(3);
        bean3.setTagName(getString(R.string.label_cost_course));
        list.add(bean3);
        mAllKindAdapter2.setNewData(list);
    }

    /**
     * A user who isn't logged in is sent to the login screen and the list adapter is never
     * created.
     */
    private void setupViews() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            setupRecyclerView();
        } else {
            Intent in = new Intent(this, WXEntryActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing login activity in the back stack
            // instead of stacking a new one.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            MineCourseActivity.this.startActivity(in);
        }
    }

    private void setupRecyclerView() {
        mCourseAdapter = new MyCourseAdapter(this);
        mRvCourse.setLayoutManager(new LinearLayoutManager(this));
        mRvCourse.setAdapter(mCourseAdapter);
        View view = View.inflate(this, R.layout.view_list_empty, null);
        mCourseAdapter.setEmptyView(view);
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Paging passes the same three filters as onRefresh, so extra pages continue the current
        // filtered query.
        mCourseAdapter.setOnLoadMoreListener(() ->
                mMineHelper.getLoadMoreMyCourse(mFromType,mTagId,mTeacherId,null), mRvCourse);

        // Returning mIsRefreshing consumes touches while a refresh is pending, so the list can't
        // be scrolled or tapped mid-reload.
        mRvCourse.setOnTouchListener((v, event) -> mIsRefreshing);

        // Lets the refresh spinner travel down to 100 dp before settling.
        mSwipeRefreshLayout.setProgressViewEndTarget(true, DisplayUtil.dip2px(100));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
        mCourseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes the adapter's current data, so it opens the course for the row
            // as shown.
            Intent intent = VideoLiveActivity.getCourseIntroIntent(this,
                    mCourseAdapter.getData().get(position).getCourseId());
            this.startActivity(intent);
        });
    }

    @OnClick({R.id.left_select, R.id.right_select, R.id.third_select})
    public void onViewClicked(View view) {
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
    /**
     * Toggles the tag popup: dismiss if showing, reshow if built, otherwise build it once, wire
     * its list and show it; the arrow flips up on show and back down in the dismiss listener.
     */
    public void switchPopWindow(View view) {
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
                    .setBackGroundLevel(1.0f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow);

            View contentView = mPopupWindow.getContentView();
            // root_fl is the popup's full-size backdrop; tapping outside the list closes the
            // popup.
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow.dismiss());
            mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter);
            // Caps the visible list at 8 rows of 43.3 dp; e.g. with 10 tags and dip2px(43.3)
            // giving 130 px, the height becomes 1040 px. The check runs only when the popup is
            // first built, so a list that grows later keeps its size.
            if(mAllKindAdapter.getData().size()>8){
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px((float) (43.3))*8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }

            mAllKindAdapter.setOnItemClickListener((adapter, view1, position) -> setTagListener(position));
            mPopupWindow.setOnDismissListener(() -> mLeftDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    /**
     * Dismisses first, then moves the single selected flag to the chosen tag and reloads only if
     * its id differs; picking the tag already in use just closes the popup.
     */
    private void setTagListener(int position) {
        mPopupWindow.dismiss();
        for (CourseNewBean.TagsBean bean:mAllKindAdapter.getData()) {
            bean.select=false;
        }
        mAllKindAdapter.getItem(position).select=true;
        mLeftTag.setText(mAllKindAdapter.getItem(position).getTagName());
        mAllKindAdapter.notifyDataSetChanged();
        if(mTagId!=mAllKindAdapter.getItem(position).getTagId()) {
            mTagId=mAllKindAdapter.getItem(position).getTagId();
            onRefresh();
        }
    }

    /**
     * On API 24 the popup is placed at an absolute y below the anchor; e.g. anchor top at 300 px
     * in the window and height 120 px gives y = 421. Other versions drop it 1 px under the anchor.
     */
    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        if (Build.VERSION.SDK_INT == 24) {
            int[] mLocation = new int[2];
            view.getLocationInWindow(mLocation);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, mLocation[1] + view.getHeight() + 1);
        } else {
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }

    /**
     * Same toggle logic as switchPopWindow, for the type picker, sized to the screen's width and
     * height instead of MATCH_PARENT.
     */
    public void switchPopWindow2(View view) {
        if (mPopupWindow2 != null && mPopupWindow2.isShowing()) {
            mPopupWindow2.dismiss();
        } else if (mPopupWindow2 != null && !mPopupWindow2.isShowing()) {
            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);
            showPopWindow(view, mPopupWindow2);
        } else {
            mPopupWindow2 = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(1.0f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow2);

            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);
            View contentView = mPopupWindow2.getContentView();
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow2.dismiss());
            // This local list shadows the mPackRecyclerView field, so the field keeps pointing at
            // the tag popup's list.
            RecyclerView mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter2);
            if(mAllKindAdapter2.getData().size()>8){
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px((float) (43.3))*8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }

            mAllKindAdapter2.setOnItemClickListener((adapter, view1, position) -> setFromTypeListener(position));
            mPopupWindow2.setOnDismissListener(() -> mRightDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }
    /**
     * Moves the selection flag to the chosen type and reloads only when the type id changes.
     */
    private void setFromTypeListener(int position) {
        mPopupWindow2.dismiss();
        for (CourseNewBean.TagsBean bean:mAllKindAdapter2.getData()) {
            bean.select=false;
        }
        mRightTag.setText(mAllKindAdapter2.getItem(position).getTagName());
        mAllKindAdapter2.getItem(position).select=true;
        mAllKindAdapter2.notifyDataSetChanged();
        if(mFromType!=mAllKindAdapter2.getItem(position).getTagId()) {
            mFromType=mAllKindAdapter2.getItem(position).getTagId();
            onRefresh();
        }
    }

    /**
     * Same toggle logic for the teacher picker, built on the same dialog layout.
     */
    public void switchPopWindow3(View view) {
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
                    .setBackGroundLevel(1.0f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow3);

            mThirdDownArrow.setImageResource(R.mipmap.shangla_1080);
            View contentView = mPopupWindow3.getContentView();
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow3.dismiss());
            RecyclerView mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter3);
            if(mAllKindAdapter3.getData().size()>8){
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px((float) (43.3))*8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }

            mAllKindAdapter3.setOnItemClickListener((adapter, view1, position) -> setSelectTeacherListener(position));
            mPopupWindow3.setOnDismissListener(() -> mThirdDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    /**
     * Moves the selection flag to the chosen teacher, shows the teacher's name in the header and
     * reloads when the teacher id differs.
     */
    private void setSelectTeacherListener(int position) {
        mPopupWindow3.dismiss();
        for (CourseNewBean.TeacherListBean bean:mAllKindAdapter3.getData()) {
            bean.select=false;
        }
        mThirdTag.setText(mAllKindAdapter3.getItem(position).getTeacherName());
        mAllKindAdapter3.getItem(position).select=true;
        mAllKindAdapter3.notifyDataSetChanged();
        if(mTeacherId!=mAllKindAdapter3.getItem(position).getTeacherId()) {
            mTeacherId=mAllKindAdapter3.getItem(position).getTeacherId();
            onRefresh();
        }
    }

    /**
     * Dagger injection of the adapters, load-more view and MineHelper; those fields stay null
     * until this runs.
     */
    @Override
    public void init() {
        DaggerMineCourseComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build()
                .inject(this);
    }
    @Override
    public void getChildView(View view, int layoutResId) {

    }
    /**
     * Requests the first page with the current filters; the 4-second delayed cancelRefresh ends
     * the spinner and touch block even if no success callback arrives.
     */
    @Override
    public void onRefresh() {
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            mMineHelper.getFirstMyCourse(mFromType,mTagId,mTeacherId,null);
            mHandler.postDelayed(mCancelRefresh, 4000);
        }
    }

    /**
     * Also reached from onLoadPurchasedCourseSucc; the null check allows running when the layout
     * isn't bound.
     */
    final void cancelRefresh() {
        mIsRefreshing = false;
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {

    }

    @Override
    public void onLoadPurchasedCourseSucc(boolean isFirst, CourseNewBean courseNewBean) {
        // Drops the pending timeout so it doesn't fire after this response has already ended the
        // refresh.
        mHandler.removeCallbacks(mCancelRefresh);
        //处理标签
        if(!mIsTagSet){
            // Only on the first response: index 0 of the tags and teacher lists is marked
            // selected, and both lists must be non-empty or get(0) throws.
            courseNewBean.getTags().get(0).select=true;
            courseNewBean.getTeacherList().get(0).select=true;
            mAllKindAdapter3.setNewData(courseNewBean.getTeacherList());
            mAllKindAdapter.setNewData(courseNewBean.getTags());
            mIsTagSet=true;
        }
        // A first-page response replaces the rows; a later page is appended and the load-more
        // footer reset so scrolling can request the next page.
        if(isFirst) {
            mCourseAdapter.setNewData(courseNewBean.getCourseList());
        } else {
            mCourseAdapter.addData(courseNewBean.getCourseList());
            mCourseAdapter.loadMoreComplete();
        }
        cancelRefresh();
    }

    /**
     * Only shows the message; the refresh state is cleared by the 4-second timeout rather than
     * here.
     */
    @Override
    public void onLoadPurchasedCourseFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * Marks paging finished so the footer stops requesting more pages.
     */
    @Override
    public void onLoadCourseComplete() {
        mCourseAdapter.loadMoreEnd();
    }

    @Override
    protected void authorSuccess() {
        // Reloads the first page directly, without setting mIsRefreshing or scheduling the
        // timeout.
        mMineHelper.getFirstMyCourse(mFromType,mTagId,mTeacherId,null);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Removing the timeout before teardown keeps cancelRefresh from running on a destroyed
        // activity; MineHelper is released after the base class.
        mHandler.removeCallbacks(mCancelRefresh);
        super.onDestroy();
        mMineHelper.onDestroy();
    }
}
