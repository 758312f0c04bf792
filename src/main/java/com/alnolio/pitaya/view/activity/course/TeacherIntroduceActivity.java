/*
 * Shows a teacher's profile header above a list of that teacher's courses, loaded through an
 * injected TeacherIntroduceHelper that answers through getTeacherSucc or getTeacherFail. onCreate
 * binds the views and gives the list adapter a header holding the avatar and two intro texts. init
 * injects the adapter, load-more view and helper, and authorSuccess reads the teacher id from the
 * intent and makes the first request. Pull-to-refresh and load-more repeat that same request, and
 * each success replaces the adapter data. When an intro text is cut off at its line limit, an
 * image appears and tapping the text opens a popup with the full remark.
 */
package com.alnolio.pitaya.view.activity.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.TeacherDetailBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.RoundedImageView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
import com.alnolio.pitaya.view.activity.course.modelview.TeacherIntroduceView;
import com.alnolio.pitaya.view.activity.course.presenter.TeacherIntroduceHelper;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class TeacherIntroduceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TeacherIntroduceView, CommonPopupWindow.ViewInterface {
    /**
     * Intent extra key for the teacher id that authorSuccess reads and that every detail request
     * reuses.
     */
    public static final String TEACHER_ID = "TEACHER_ID";
    /**
     * Intent extra key; when true, opening a course from the list also finishes this screen.
     */
    public static final String IS_FROM_COURSE_DETAIL = "IS_FROM_COURSE_DETAIL";
    @BindView(R.id.my_text_view)
    TextView mMyTextView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.title_bar_view)
    AutoRelativeLayout mTitleBarView;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Binds the list header layout on its own, because that layout is inflated separately and
     * attached through the adapter rather than the activity's content view.
     */
    class ViewHolder {
        @BindView(R.id.introduce_tv1)
        TextView mIntroduceTv1;
        @BindView(R.id.introduce_tv2)
        TextView mIntroduceTv2;
        @BindView(R.id.introduce_tv1_double)
        ImageView mImageView;
        @BindView(R.id.introduce_tv1_double2)
        ImageView mImageView2;
        @BindView(R.id.iv_avatar)
        RoundedImageView mIvAvatar;


        ViewHolder(View item) {
            ButterKnife.bind(this, item);

        }

        @OnClick({R.id.introduce_tv1, R.id.introduce_tv2
        })
        public void showPop(View view) {
            switch (view.getId()) {
                case R.id.introduce_tv1:
                    // A tap opens the popup only after the first text's layout listener has found
                    // its last line ellipsized; before that the tap does nothing.
                    if (mIsFirstOver) {
                        switchPopWindow(view, mTeacherBean.getRemark1());
                    }
                    break;
                case R.id.introduce_tv2:
                    if (mIsSecondeOver) {
                        switchPopWindow(view, mTeacherBean.getRemark2());
                    }
                    break;
            }
        }
    }

    private CommonPopupWindow mPopupWindow;

    @Inject
    CourseListAdapter mCourseListAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    TeacherIntroduceHelper mHelper;
    private String mTeacherId;
    private TeacherDetailBean.TeacherBean mTeacherBean;
    private ViewHolder mViewHolder;
    /**
     * Set by the first text's layout listener once its last allowed line is ellipsized; nothing in
     * this class sets it back to false.
     */
    private boolean mIsFirstOver = false;
    private boolean mIsSecondeOver = false;
    private boolean mIsFromCourseDetail;


    /**
     * Starts the screen itself with the given teacher id and also returns the Intent it used.
     */
    public static Intent getTeacherIntroduceActivity(Context context, String id) {
        Intent in = new Intent(context, TeacherIntroduceActivity.class);
        in.putExtra(TEACHER_ID, id);
        context.startActivity(in);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_introduce);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void authorSuccess() {
        // mHelper must already be injected and attached to this view by init, since the request
        // starts here and its answer comes back through the callbacks below.
        mTeacherId = getIntent().getStringExtra(TEACHER_ID);
        mIsFromCourseDetail = getIntent().getBooleanExtra(IS_FROM_COURSE_DETAIL, false);
        mHelper.getTeacherDetail(mTeacherId);

    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
        initInjector();
    }

    private void initInjector() {
        DaggerCourseComponent.builder().applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build()
                .inject(this);
        // Registers this activity with the helper so detail results reach getTeacherSucc and
        // getTeacherFail.
        mHelper.setBaseView(this);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        // The animation keeps running until closeLoadingAnimAndLayout stops it after the first
        // answer, whether success or failure.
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

    @SuppressLint("NewApi")
    private void initListener() {
        //empty view
        ViewGroup emptyView = (ViewGroup) View.inflate(this,
                R.layout.view_list_empty,
                null);
        ViewGroup headerView = (ViewGroup) View.inflate(this,
                R.layout.layout_teacher_header,
                null);
        mViewHolder = new ViewHolder(headerView);

        // Runs on every layout pass of the text; the null check skips passes before a Layout
        // exists. getEllipsisCount on line index maxLines minus one is positive only when the text
        // is cut on that last line. For example, with maxLines 3 the check looks at line index 2.
        mViewHolder.mIntroduceTv1.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mViewHolder.mIntroduceTv1.getLayout() != null && mViewHolder.mIntroduceTv1.getLayout().getEllipsisCount(mViewHolder.mIntroduceTv1.getMaxLines() - 1) > 0) {
                mViewHolder.mImageView.setVisibility(View.VISIBLE);
                mIsFirstOver = true;
            }
        });
        mViewHolder.mIntroduceTv2.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mViewHolder.mIntroduceTv2.getLayout() != null && mViewHolder.mIntroduceTv2.getLayout().getEllipsisCount(mViewHolder.mIntroduceTv2.getMaxLines() - 1) > 0) {
                mViewHolder.mImageView2.setVisibility(View.VISIBLE);
                mIsSecondeOver = true;
            }
        });

        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_course));
        mCourseListAdapter.setEmptyView(emptyView);
        mCourseListAdapter.addHeaderView(headerView);
        // Keeps the header shown when the course list is empty, so the profile stays visible above
        // the empty tips.
        mCourseListAdapter.setHeaderAndEmpty(true);
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more repeats the full detail request for the same teacher id; on success setNewData
        // replaces the list instead of appending to it.
        mCourseListAdapter.setOnLoadMoreListener(() -> mHelper.getTeacherDetail(mTeacherId), mRecyclerView);
        // Load-more stays off while the first page does not fill the RecyclerView.
        mCourseListAdapter.disableLoadMoreIfNotFullPage();
        mCourseListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The position indexes the adapter's data list directly.
            CourseNewBean.CourseListBean bean = (CourseNewBean.CourseListBean) baseQuickAdapter.getData().get(position);
            //跳转到课程详情
            startActivity(VideoLiveActivity.getCourseIntroIntent(this, bean.getCourseId()));
            // Finishing here removes this screen from the back stack when it was opened from a
            // course detail page.
            if (mIsFromCourseDetail) {
                finish();
            }
        });
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        // A refresh is skipped while load-more is in progress, so two detail requests never run
        // together from these two paths.
        if (!mCourseListAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mIsFirst = true;
            mHelper.getTeacherDetail(mTeacherId);
        }
    }

    /**
     * 显示PopWindow
     */
    public void switchPopWindow(View view, String text) {
        // A new popup is built on every tap. Because it is full-size with a 0.5 background level,
        // it covers the screen and dims what is behind it.
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_teacher_introduce)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        showPopWindow(view, mPopupWindow);
        // The text is set on the content view after the popup is shown. A tap anywhere on the root
        // layout dismisses the popup.
        View contentView = mPopupWindow.getContentView();
        ((TextView) contentView.findViewById(R.id.content_tv)).setText(text);
        contentView.findViewById(R.id.root_ll).setOnClickListener((popWindowView) -> {
            mPopupWindow.dismiss();
        });
    }

    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        // On API level 24 the popup is placed at the anchor's window y plus its height plus 1; for
        // example, an anchor at y 300 with height 60 gives y 361. Other levels use showAsDropDown
        // with a 1 pixel vertical offset.
        if (Build.VERSION.SDK_INT == 24) {
            int[] mLocation = new int[2];
            view.getLocationInWindow(mLocation);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, mLocation[1] + view.getHeight() + 1);
        } else {
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    /**
     * The popup needs no setup here, because switchPopWindow fills its content after creating it.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
    }

    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that no further data exists, which ends load-more.
        mCourseListAdapter.loadMoreEnd();
    }


    /**
     * 获取老师信息成功
     *
     * @param teacherDetailBean 老师信息bean
     */
    @Override
    public void getTeacherSucc(TeacherDetailBean teacherDetailBean) {
        // mTeacherBean is stored here for showPop, which reads the remarks again when the popup
        // opens.
        mTeacherBean = teacherDetailBean.getTeacher();

        Glide.with(this)
                .load(mTeacherBean.getPhoto())
                .apply(RequestOptions.placeholderOf(R.mipmap.default_head))
                .into(mViewHolder.mIvAvatar);
        mViewHolder.mIntroduceTv1.setText(mTeacherBean.getRemark1());
        mViewHolder.mIntroduceTv2.setText(mTeacherBean.getRemark2());
        mMyTextView.setText(mTeacherBean.getName());
        // The course list replaces any previous data, whether this answer came from the first
        // load, a refresh or load-more.
        mCourseListAdapter.setNewData(teacherDetailBean.getCourseList());

        // The loading overlay is hidden and both the load-more state and the refresh spinner are
        // reset, so neither stays busy.
        closeLoadingAnimAndLayout();
        mCourseListAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 获取老师信息失败
     *
     * @param message 提示
     */
    @Override
    public void getTeacherFail(String message) {
        // Failure clears the same loading states as success but marks load-more as failed, and the
        // list keeps its earlier data.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(message);
        mCourseListAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
