/*
 * Shows the lesson catalog of one recorded course, either as a flat list or as titles with lessons
 * beneath them, and feeds the chosen lesson to the video fragment on the same screen. initData
 * reads the arguments, restores the last played position stored under the course code and asks the
 * presenter for the catalog. The success callback stores the response and runs finishLoadData,
 * which fills the header, builds the matching adapter and selects a lesson through onCatalogClick.
 * onCatalogClick saves the position, sets mLessonHourBean, updates the selection flags and calls
 * handleVideoPlay, which hands play data to RecordVideoPlayFragment and then plays or toggles
 * playback. Purchased (haveIt == 1) and unicorn courses can play every lesson, and for them a
 * play-complete event advances to the next lesson; other courses get only the first lesson as a
 * trial.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.CatalogTitleForStudentBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MultiCatalogForStudentAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordSingleCatalogComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordSingleCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.alnolio.pitaya.wxapi.LoginActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Catalog fragment: mResponse, mLessonHourBean, mLastPosition and playStatus are shared state
 * written by the load callbacks and the click path and read by the playback code, so a change to
 * one method usually affects the others.
 */
public class RecordSingleCatalogFragment extends MySupportFragment<RecordSingleCatalogPresenter> implements RecordSingleCatalogContract.View, View.OnClickListener {

    /**
     * Argument key for the open-course flag; initData reads it into mIsOpen, where 1 means an open
     * course.
     */
    public static final String KEY_COURSE_TYPE = "COURSE_TYPE";
    /**
     * Argument key for the study-time text shown in the header of unicorn main courses.
     */
    public static final String KEY_COURSE_TIME = "COURSE_TIME";
    /**
     * Catalog type for a flat lesson list: positions index mResponse.lessonList directly.
     */
    private static final int TYPE_SINGLE_CATALOG = 1;
    /**
     * Catalog type for a two-level list: positions index the multi adapter's data, where title
     * rows and lesson rows sit side by side.
     */
    private static final int TYPE_MULTI_CATALOG = 2;

    @BindView(R.id.recyclerview_course_catalog)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Set after the first catalog query in initData, so a repeated initData on the same instance
     * does not query again.
     */
    private boolean isReadLoadData;
    /**
     * Only when true does showLoadingStatusLayout switch the status view; pull-to-refresh clears
     * it so a reload leaves the shown content in place, and retry sets it again.
     */
    private boolean isFirstLoadData = true;
    /**
     * Injected by Dagger in setupFragmentComponent and used for flat catalogs.
     */
    @Inject
    CourseCatalogAdapter mSingleLessonAdapter;
    /**
     * Created on the first two-level load in setUpMultiAdapter and reused after that; it stays
     * null for flat catalogs.
     */
    MultiCatalogForStudentAdapter mMultiLessonAdapter;

    /**
     * 多级目录条目总数
     */
    private int mMultiTotalSize;
    /**
     * The lesson last picked by onCatalogClick; handleVideoPlay reads its first play info and
     * isHavePlayUrl checks it.
     */
    private LessonHourBean mLessonHourBean;
    /**
     * Index of the current lesson in the list for the active catalog type, with -1 meaning none;
     * restored from storage in initData and updated in handleVideoPlay only when playable data was
     * set.
     */
    private int mLastPosition = -1;
    /**
     * Null until the first successful load; the load callbacks and setData write haveIt into its
     * course.
     */
    private CourseIntroResponse mResponse;
    private String mCorseCode;
    private String mStudyTime;
    private boolean mIsUnicorn;
    private List<MultiItemEntity> mMultiList = new ArrayList<>();
    /**
     * Makes sure the header is added to the single adapter only once across reloads.
     */
    private boolean mIsReadLoadHeadView;
    /**
     * haveIt taken from setData; a value of 1 is copied into the current response and into later
     * responses, and any other value never clears a 1 that is already there.
     */
    private int isHaveIt;
    private String courseCover;
    /**
     * 1 marks an open course, whose header shows an unlimited study time.
     */
    private int mIsOpen;
    /**
     * Header built in initRecyclerView; it is attached to an adapter only for unicorn courses.
     */
    private View mHeadView;
    /* 子课程结业考试布局 */
    private ViewGroup mTestLayout;
    private QMUIRoundButton mCourseType;
    private TextView mCourseCount;
    private TextView mCourseTime;
    private TextView mTestTitleLock;
    private TextView mTestTitleUnLock;
    private TextView mTestTitleFinish;
    private TextView mTestScore;
    private TextView mTestStatus;
    private TextView mTestRank;

    /**
     * Analytics label for the current play action, set by isCanAutoPlay and the item click
     * listener and passed to setPlayData as the sensor event.
     */
    private String playStatus;

    /**
     * The literal keys "COURSE_CODE" and "KEY_IS_UNICORN" must match the ones initData reads.
     */
    public static RecordSingleCatalogFragment newInstance(String courseCode, boolean isUnicorn, int courseType, String courseTime) {
        RecordSingleCatalogFragment fragment = new RecordSingleCatalogFragment();
        Bundle args = new Bundle();
        args.putString("COURSE_CODE", courseCode);
        args.putString(KEY_COURSE_TIME, courseTime);
        args.putBoolean("KEY_IS_UNICORN", isUnicorn);
        args.putInt(KEY_COURSE_TYPE, courseType);//开放课程与否
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * After a login, reloads the catalog so purchase flags and gating reflect the new user; the
     * tenant id is sent only for unicorn courses.
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        // 登陆后，再次获取课程目录
        mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
    }

    /**
     * Auto-advance after a video ends, done only when the course is purchased or unicorn;
     * otherwise the event is ignored.
     */
    @Subscriber(tag = "TAG_PLAY_COMPLETE")//自动播放下一节
    public void onVideoPlayFinish(Object object) {
        // 有无二级目录
        if (mResponse.hasSecond) {
            if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                // 播放下一节
                if (mLastPosition + 1 < mMultiTotalSize) {
                    // mLastPosition is a data index, while getItemViewType and expand take adapter
                    // positions, hence the header count is added. View type 0 is a title row; when
                    // the next row is one, it is expanded and the first lesson under it is played,
                    // e.g. last 3 with one header row: adapter position 5 is a title, so it
                    // expands and plays data index 5.
                    int nextPosition = mLastPosition + 1;
                    // 当前条目为一级标题的话就展开
                    if (mMultiLessonAdapter.getItemViewType(nextPosition + mMultiLessonAdapter.getHeaderLayoutCount()) == 0) {
                        // 展开条目
                        mMultiLessonAdapter.expand(nextPosition + mMultiLessonAdapter.getHeaderLayoutCount());
                        nextPosition++;
                    }
                    onCatalogClick(nextPosition, TYPE_MULTI_CATALOG, false);
                } else {
                    showMessage(getString(R.string.study_video_play_finish));
                }
            }
        } else {
            // Flat catalog: play the next list entry, or show the finished message after the last
            // one.
            if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                if ((mLastPosition + 1) < mResponse.lessonList.size()) {
                    onCatalogClick(mLastPosition + 1, TYPE_SINGLE_CATALOG, false);
                } else {
                    showMessage(getString(R.string.study_video_play_finish));
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and mSingleLessonAdapter, and hands the module this fragment as
        // the contract view.
        DaggerRecordSingleCatalogComponent
                .builder()
                .appComponent(appComponent)
                .recordSingleCatalogModule(new RecordSingleCatalogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_single_catalog, container, false);
    }

    /**
     * The order matters: the header views must exist (initRecyclerView) before the query, because
     * the success path writes into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mCorseCode = bundle.getString("COURSE_CODE");
        mIsUnicorn = bundle.getBoolean("KEY_IS_UNICORN");
        mStudyTime = bundle.getString(KEY_COURSE_TIME);
        // 是否开放课
        mIsOpen = bundle.getInt(KEY_COURSE_TYPE);
        // 获取上次学习位置
        mLastPosition = UnicornDataHelper.getIntergerSF(getActivity(), mCorseCode, -1);
        mSmartRefreshLayout.setEnableLoadMore(false);
        initRecyclerView();
        initListeners();
        // 防止重复加载数据
        if (!isReadLoadData) {
            mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
            isReadLoadData = true;
        }
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // A pull-to-refresh reload; finishLoadData later stops the refresh indicator with a
        // success or failure flag.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isFirstLoadData = false;
            mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
        });
        // Retry from the error screen shows the loading state and lets the result switch the
        // status view again.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Inflated without a parent so it can later be handed to an adapter as its header view.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.study_head_record_catalog_top_content, null, false);

        mTestLayout = mHeadView.findViewById(R.id.ll_test_layout);

        // All three exam buttons route to onClick of this fragment.
        QMUIRoundButton mTestAgainButton = mHeadView.findViewById(R.id.rb_test_again);
        QMUIRoundButton mWatchTestButton = mHeadView.findViewById(R.id.rb_watch_test);
        QMUIRoundButton mGoTestButton = mHeadView.findViewById(R.id.rb_go_test);
        mTestAgainButton.setOnClickListener(this);
        mWatchTestButton.setOnClickListener(this);
        mGoTestButton.setOnClickListener(this);

        mTestLayout.setVisibility(View.GONE);

        mCourseType = mHeadView.findViewById(R.id.rb_course_type);
        mCourseCount = mHeadView.findViewById(R.id.tv_course_count);
        mCourseTime = mHeadView.findViewById(R.id.tv_course_time);

        mTestTitleLock = mHeadView.findViewById(R.id.tv_test_title_lock);
        mTestTitleUnLock = mHeadView.findViewById(R.id.tv_test_title_unlock);
        mTestTitleFinish = mHeadView.findViewById(R.id.tv_test_title_finish);
        mTestScore = mHeadView.findViewById(R.id.tv_test_score);
        mTestStatus = mHeadView.findViewById(R.id.tv_test_status);
        mTestRank = mHeadView.findViewById(R.id.tv_test_rank);
    }

    /**
     * Each exam button only shows a toast with its action label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_test_again://再考一次
                showMessage("再考一次");
                break;
            case R.id.rb_watch_test://查看考试
                showMessage("查看考试");
                break;
            case R.id.rb_go_test://去考试
                showMessage("去考试");
                break;
            default:
                break;
        }
    }

    /**
     * Expects a CourseBean, and a different type fails the cast. With a response already loaded,
     * haveIt is only ever raised to 1 and the cover is always overwritten; with none loaded,
     * onLoadCourseCatalogSuccess later applies only haveIt.
     */
    @Override
    public void setData(@Nullable Object data) {
        // 更新是否有课，是否有封面图
        CourseBean courseBean = (CourseBean) data;
        isHaveIt = courseBean.haveIt;
        courseCover = courseBean.cover;

        if (mResponse != null) {
            if (isHaveIt == 1) {
                mResponse.course.haveIt = isHaveIt;
            }
            mResponse.course.cover = courseCover;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Uses the application context so the toast does not depend on the hosting activity.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    /**
     * Re-applies a purchase reported earlier by setData, because the freshly loaded response may
     * not carry it.
     */
    @Override
    public void onLoadCourseCatalogSuccess(CourseIntroResponse response) {
        this.mResponse = response;
        // 处理课程是否添加标签
        if (isHaveIt == 1) {
            this.mResponse.course.haveIt = isHaveIt;
        }
        finishLoadData(false);
    }

    /**
     * Switches the status view and refresh indicator to failure before telling the user why.
     */
    @Override
    public void onLoadCourseCatalogFail(String errorMsg) {
        finishLoadData(true);
        showMessage(errorMsg);
    }

    /**
     * 设置课程目录数据
     */
    private void setupCourseData() {
        // 1.设置课程头信息
        setHeadViewData();

        // 判断有无二级目录
        if (mResponse.hasSecond) {
            // 2.设置多级数据
            setUpMultiAdapter();
            // 3.设置多级监听
            setupListener(mMultiLessonAdapter, TYPE_MULTI_CATALOG);
        } else {
            // 2.设置单级数据
            setUpSingleAdapter();
            // 3.设置单级监听
            setupListener(mSingleLessonAdapter, TYPE_SINGLE_CATALOG);
        }

        // 滑动到上次播放位置
        if (mLastPosition != -1) {
            // Waits one second so the rows are laid out before scrolling; the subscription is
            // bound to the fragment lifecycle. The lambda reads mLastPosition when the timer
            // fires, so it uses the value left by the selection that ran just above.
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                    .compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> mRecyclerView.smoothScrollToPosition(mLastPosition + 1));
        }
    }

    /**
     * 设置头部信息
     */
    private void setHeadViewData() {
        // Shows lessonList.size(), which in a two-level catalog counts first-level entries rather
        // than lessons.
        mCourseCount.setText(getString(R.string.study_lesson_count, String.valueOf(mResponse.lessonList.size())));
        if (mIsOpen == 1) {// 公共课
            mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
            mCourseType.setText(getString(R.string.study_open_course));
        } else {// 主课程
            mCourseType.setText(getString(R.string.study_main_course));

            // Unicorn main courses show the study time passed in the arguments, or unlimited when
            // it is empty; other main courses show the course start and end dates.
            if (mIsUnicorn) {
                if (TextUtils.isEmpty(mStudyTime)) {
                    mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
                } else {
                    mCourseTime.setText(getString(R.string.study_time, StringUtils.null2EmptyStr(mStudyTime)));
                }
            } else {
                mCourseTime.setText(getString(R.string.study_time, TimeUtils.getYearMonthDayStr(mResponse.course.startTime)
                        + " — "
                        + TimeUtils.getYearMonthDayStr(mResponse.course.endTime)));
            }
        }
    }

    /**
     * 当前是否可以自动播放
     * 网络连接&&WiFi已打开&&已经登陆成功
     */
    private boolean isCanAutoPlay(BaseQuickAdapter adapter, int type, int position) {
        // Requires a connection, Wi-Fi and a logged-in user, and otherwise returns false without
        // touching playStatus. Purchased or unicorn courses may auto-play any lesson; other
        // courses with more than one row may auto-play only the trial row, which is 0 in a flat
        // list and 1 in a two-level list, where row 0 is the first title.
        if (NetworkUtils.netIsConnected(getActivity()) && NetworkUtils.isWifiOpen(getActivity()) && CurUserInfoCache.isAlreadyLogin()) {
            // 已买课|unicorn课
            if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                playStatus = getString(R.string.sa_play_auto_study);
                return true;
            } else {
                // 没买课|无课时
                if (adapter.getData() != null && adapter.getData().size() > 1) {
                    // 一级，二级标题处理
                    if (type == TYPE_SINGLE_CATALOG) {
                        if (position == 0) {
                            playStatus = getString(R.string.sa_play_auto_watch);
                            // 第一个视频可以自动播放
                            return true;
                        } else {
                            playStatus = getString(R.string.sa_play_click_watch);
                            return false;
                        }
                    } else if (type == TYPE_MULTI_CATALOG) {
                        if (position == 1) {
                            playStatus = getString(R.string.sa_play_auto_watch);
                            return true;
                        } else {
                            playStatus = getString(R.string.sa_play_click_watch);
                            return false;
                        }
                    }
                } else {
                    // With zero or one row nothing may auto-play, and playStatus keeps its
                    // previous value.
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 设置监听
     */
    private void setupListener(BaseQuickAdapter adapterType, int type) {
        // Logged-in users of purchased or unicorn courses go through onCatalogClick, which plays
        // at once. Unpurchased courses may open only the trial row (0 flat, 1 two-level) and must
        // have more than one row; anything else shows the not-enrolled toast.
        adapterType.setOnItemClickListener((adapter, view, position) -> {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mResponse.course.haveIt == 1 || mIsUnicorn) {//已购课程或unicorn课程
                    playStatus = getString(R.string.sa_play_click_study);
                    onCatalogClick(position, type, false);
                } else {//未购课程
                    if (adapterType.getData() != null && adapterType.getData().size() > 1) {//是否有课程
                        if (type == TYPE_SINGLE_CATALOG) {//单层目录
                            if (position == 0) {
                                playStatus = getString(R.string.sa_play_click_watch);
                                boolean canAutoPlay = true;
                                // This path calls handleVideoPlay without onCatalogClick, so it
                                // plays whatever mLessonHourBean currently holds and stores no
                                // position.
                                handleVideoPlay(adapterType.getData().size(), position, type, canAutoPlay, playStatus, false);
                            } else {
                                ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                            }
                        } else if (type == TYPE_MULTI_CATALOG) {//二级目录
                            if (position == 1) {
                                playStatus = getString(R.string.sa_play_click_watch);
                                boolean canAutoPlay = true;
                                handleVideoPlay(adapterType.getData().size(), position, type, canAutoPlay, playStatus, false);
                            } else {
                                ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                            }
                        }
                    } else {
                        ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                    }
                }
            } else {
                // Users who are not logged in are tracked as entering registration from the
                // catalog and sent to login.
                SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_catalog));
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });
    }

    /**
     * 刷新二级UI
     */
    private void setUpMultiAdapter() {
        // Rebuilds the list from scratch on each load so a refresh does not duplicate titles or
        // inflate the counter.
        mMultiList.clear();
        mMultiTotalSize = 0;
        // 遍历组装list
        for (int i = 0; i < mResponse.lessonList.size(); i++) {
            // Entries whose contentList is null get no title row and are not counted in
            // mMultiTotalSize.
            if (mResponse.lessonList.get(i).contentList != null) {
                CatalogTitleForStudentBean titleForStudentBean = new CatalogTitleForStudentBean(mResponse.lessonList.get(i).contentsName);
                mMultiTotalSize++;
                for (int j = 0; j <= (mResponse.lessonList.get(i).contentList.size() - 1); j++) {
                    // 自动选择第一个
                    if (i == 0 && j == 0) {
                        // Only the first lesson of entry 0 is pre-selected, so nothing is marked
                        // when that entry is skipped.
                        mResponse.lessonList.get(i).contentList.get(j).isSelected = true;
                    }
                    // 是否添加已购课程标签
                    if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                        // Marks every lesson as owned when the course is purchased or unicorn, so
                        // the adapter can show the owned state per row.
                        mResponse.lessonList.get(i).contentList.get(j).haveit = true;
                    }

                    titleForStudentBean.addSubItem(mResponse.lessonList.get(i).contentList.get(j));
                    mMultiTotalSize++;
                }
                mMultiList.add(titleForStudentBean);
            }
        }
        // The header is added only when the adapter is created, which keeps later reloads from
        // adding it twice.
        if (mMultiLessonAdapter == null) {
            mMultiLessonAdapter = new MultiCatalogForStudentAdapter(mMultiList);
            // 添加头部之前先设置是否unicorn课程
            mMultiLessonAdapter.setUnicorn(mIsUnicorn);
            if (mIsUnicorn) {
                mMultiLessonAdapter.addHeaderView(mHeadView);
            }
        } else {
            mMultiLessonAdapter.setUnicorn(mIsUnicorn);
            mMultiLessonAdapter.setNewData(mMultiList);
        }
        mRecyclerView.setAdapter(mMultiLessonAdapter);
        // 全展开
        mMultiLessonAdapter.expandAll();
        // 处理多级默认课时
        if (mLastPosition >= mMultiLessonAdapter.getData().size()) mLastPosition = -1;
        // A stored position beyond the expanded data is reset; the default 1 is the first lesson
        // under the first title, e.g. a stored 9 with 7 rows becomes 1.
        onCatalogClick(mLastPosition == -1 ? 1 : mLastPosition, TYPE_MULTI_CATALOG, true);
    }

    /**
     * 刷新一级UI
     */
    private void setUpSingleAdapter() {
        // 添加头部
        if (mIsUnicorn && !mIsReadLoadHeadView) {
            // The header goes in once and only for unicorn courses; mIsReadLoadHeadView keeps
            // reloads from adding it again.
            mSingleLessonAdapter.addHeaderView(mHeadView);
            mIsReadLoadHeadView = true;
        }
        // 设置是否unicorn课程
        mSingleLessonAdapter.setUnicorn(mIsUnicorn);

        mRecyclerView.setAdapter(mSingleLessonAdapter);
        // The adapter gets lessonList itself, so the selection and haveit flags set on those beans
        // show after notifyDataSetChanged.
        mSingleLessonAdapter.setNewData(mResponse.lessonList);

        // 处理单级默认课时
        if (mLastPosition >= mResponse.lessonList.size()) mLastPosition = -1;
        // A stored position past the end of the list is reset, and the default is the first
        // lesson.
        onCatalogClick(mLastPosition == -1 ? 0 : mLastPosition, TYPE_SINGLE_CATALOG, true);
    }

    /**
     * 目录条目点击事件
     */
    private void onCatalogClick(int position, int type, boolean canAutoPlay) {
        //储存上次播放位置
        UnicornDataHelper.setIntergerSF(getActivity(), mCorseCode, position);

        boolean isChangeVideo = false;
        int size = 0;
        if (mResponse.lessonList.size() > 0) {
            // 有无二级目录
            if (mResponse.hasSecond) {
                // On a title row mLessonHourBean keeps the previous lesson; only lesson rows (item
                // type 1) replace it, and isChangeVideo stays false so updateSelectUI selects the
                // clicked row.
                if (position != -1) {
                    if (mMultiLessonAdapter.getData().get(position).getItemType() == 1) {
                        mLessonHourBean = (LessonHourBean) mMultiLessonAdapter.getData().get(position);
                    }
                } else {
                    // Position -1 falls back to the very first lesson and lets updateSelectUI pick
                    // the default row.
                    mLessonHourBean = mResponse.lessonList.get(0).contentList.get(0);
                    // 标识为第一个视频
                    isChangeVideo = true;
                }
                size = mMultiLessonAdapter.getData().size();
            } else {
                // Flat catalogs use the position directly as the lesson index.
                mLessonHourBean = mResponse.lessonList.get(position);
                size = mResponse.lessonList.size();

                // 有课的话，把标识全部改成 isHaveIt
                if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                    for (LessonHourBean bean : mResponse.lessonList) {
                        bean.haveit = true;
                    }
                    // Marks all lessons owned for purchased or unicorn courses and redraws the
                    // list.
                    mSingleLessonAdapter.notifyDataSetChanged();
                }

                isChangeVideo = true;
            }
        } else {
            // 无课时的情况
            isChangeVideo = true;
        }

        // 更新选中UI
        updateSelectUI(position, type, isChangeVideo);
        // 初始化时按条件自动播放，点击时直接播放
        if (canAutoPlay) {
            // Java evaluates arguments left to right, so isCanAutoPlay sets playStatus before
            // playStatus is read as the next argument. The load path lets isCanAutoPlay decide,
            // while clicks and auto-advance pass true.
            handleVideoPlay(size, position, type, type == TYPE_SINGLE_CATALOG ? isCanAutoPlay(mSingleLessonAdapter, TYPE_SINGLE_CATALOG, position) : isCanAutoPlay(mMultiLessonAdapter, TYPE_MULTI_CATALOG, position), playStatus, true);
        } else {
            handleVideoPlay(size, position, type, true, playStatus, false);
        }
    }

    /**
     * 处理视频播放
     */
    private void handleVideoPlay(int size, int position, int type, boolean isAutoPlay, String sensorEvent, boolean forwardAutoPlay) {
        // 获取视频播放界面
        RecordVideoPlayFragment videoPlayFragment = findFragment(RecordVideoPlayFragment.class);
        // Nothing happens unless the video fragment is found and the current lesson has at least
        // one play info, since index 0 of that list is read below.
        if (videoPlayFragment != null && isHavePlayUrl()) {
            // 判断是否为未购单次播放
            if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                //是已购课或unicorn课，设置课时数据
                videoPlayFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, sensorEvent);
                // 播放视频
                if (isAutoPlay || forwardAutoPlay) {
                    // 重复点击不重新获取视频地址播放，直接切换播放状态
                    if (mLastPosition == position) {
                        // A repeated position toggles play and pause instead of reloading; on a
                        // first load the restored mLastPosition equals the position passed, so
                        // this branch runs unless the stored value was -1.
                        videoPlayFragment.onPlayTurn();
                    } else {
                        videoPlayFragment.playVideo();
                    }
                }
                // 存储当前播放位置
                mLastPosition = position;
            } else {
                // 判断是否选中了试看条目
                if ((size > 1 && position == 0 && type == TYPE_SINGLE_CATALOG) || (size > 1 && position == 1 && type == TYPE_MULTI_CATALOG)) {
                    // The trial row of an unpurchased course gets the same treatment as purchased
                    // lessons: the data is set, then it plays or toggles.
                    videoPlayFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, sensorEvent);
                    // 播放视频
                    if (isAutoPlay || forwardAutoPlay) {
                        // 重复点击不重新获取视频地址播，直接切换播放状态
                        if (mLastPosition == position) {
                            videoPlayFragment.onPlayTurn();
                        } else {
                            videoPlayFragment.playVideo();
                        }
                    }
                    // 存储当前播放位置
                    mLastPosition = position;
                } else {
                    // 无二级目录，点击非第一个
                    // 有二级目录，点击非第一个
                    videoPlayFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, !mIsUnicorn, sensorEvent);
                }
            }
        }
    }

    /**
     * 更新被选中的课时UI
     */
    private void updateSelectUI(int position, int type, boolean canAutoPlay) {
        // Flat list: clear every flag, then mark the given index, guarded for an empty list.
        if (type == TYPE_SINGLE_CATALOG) {
            for (int i = 0; i < mResponse.lessonList.size(); i++) {
                if (mResponse.lessonList.get(i).isSelected) {
                    mResponse.lessonList.get(i).isSelected = false;
                }
            }
            if (!mResponse.lessonList.isEmpty()) {
                mResponse.lessonList.get(position).isSelected = true;
            }

            mSingleLessonAdapter.notifyDataSetChanged();
        } else {
            // Two-level list: only lesson rows (type 1) carry a selection flag, so title rows are
            // skipped while clearing.
            for (int i = mMultiLessonAdapter.getData().size() - 1; i >= 0; i--) {
                // 课时条目
                if (mMultiLessonAdapter.getData().get(i).getItemType() == 1) {
                    // 强转二级条目
                    ((LessonHourBean) mMultiLessonAdapter.getData().get(i)).isSelected = false;
                }
            }

            // When the flag is set, the default row is chosen instead of position: row 1 when
            // there are at least two rows, otherwise row 0, and in both cases only if that row is
            // a lesson.
            if (canAutoPlay) {
                if (mMultiLessonAdapter.getData().size() > 1) {
                    // 二级有视频就可以自动选中
                    if (mMultiLessonAdapter.getData().get(1).getItemType() == 1) {
                        // 强转二级条目
                        ((LessonHourBean) mMultiLessonAdapter.getData().get(1)).isSelected = true;
                    }
                } else if (!mMultiLessonAdapter.getData().isEmpty()) {
                    if (mMultiLessonAdapter.getData().get(0).getItemType() == 1) {
                        // 强转二级条目
                        ((LessonHourBean) mMultiLessonAdapter.getData().get(0)).isSelected = true;
                    }
                }
            } else {
                // Otherwise the given row is selected only if it is a lesson, so a title position
                // leaves nothing selected.
                if (mMultiLessonAdapter.getData().get(position).getItemType() == 1) {
                    // 强转二级条目
                    ((LessonHourBean) mMultiLessonAdapter.getData().get(position)).isSelected = true;
                    mMultiLessonAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 完成数据加载
     *
     * @param isError
     */
    private void finishLoadData(boolean isError) {
        // The status view is switched first, and the catalog is built only on success with a
        // non-null lesson list.
        showLoadingStatusLayout(isError);
        if (isError) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            if (mResponse.lessonList != null) {
                setupCourseData();
            }
            mSmartRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * 展示不同的布局状态
     *
     * @param isError 是否出错
     */
    private void showLoadingStatusLayout(boolean isError) {
        // Error shows the error view, a null or empty lesson list shows the empty view, and
        // anything else shows the content; reloads started by pull-to-refresh change none of
        // these.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError(false);
            } else if ((mResponse != null && mResponse.lessonList == null) || mResponse.lessonList.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
    }

    /**
     * 当前条目是否有播放地址
     */
    public boolean isHavePlayUrl() {
        // True only when the current lesson exists and has at least one play info entry.
        return mLessonHourBean != null && mLessonHourBean.playInfoList != null && mLessonHourBean.playInfoList.size() > 0;
    }

    /**
     * 跳转到Audio列表activity
     */
    public void navigationAudioActivity() {
        // Requires a loaded response and a logged-in user (otherwise opens login). Unpurchased
        // non-unicorn courses get a not-enrolled toast, and an empty or missing audio list gets
        // the in-production toast.
        if (mResponse != null) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mResponse.course.haveIt != 1 && !mIsUnicorn) {
                    ArmsUtils.makeText(getActivity(), getString(R.string.label_course_not_enroll) + getString(R.string.label_course_not_pay));
                } else {
                    if (mResponse.courseAudio.getAudioList() != null && !mResponse.courseAudio.getAudioList().isEmpty()) {
                        if (AudioPlayerService.getInstance() != null) {
                            // Any running audio is stopped before the audio screen opens.
                            AudioPlayerService.getInstance().stop();
                        }
                        if (mResponse != null) {
                            if (AudioPlayerService.getInstance() != null) {
                                if (AudioPlayerService.getInstance().getCourseIntroBean() != null) {
                                    // 设置audio儿数据
                                    if (mResponse.course.courseCode.equals(AudioPlayerService.getInstance().getCourseIntroBean().course.courseCode)) {
                                        // When the service's saved course has the same course
                                        // code, the continue variant opens; otherwise, or when the
                                        // service or its course is missing, the plain list opens.
                                        AudioListActivity.getAudioNeedContinueActivity(getActivity(), mResponse, mIsUnicorn);
                                    } else {
                                        AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, mIsUnicorn);
                                    }
                                } else {
                                    AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, mIsUnicorn);
                                }
                            } else {
                                AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, mIsUnicorn);
                            }
                        }
                    } else {
                        ArmsUtils.makeText(getActivity(), getString(R.string.label_audio_making));
                    }
                }
            } else {
                SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_course_audio));
                LoginActivity.openWXEntryActivity(getActivity());
            }
        }
    }

    /**
     * 获取RecordPlayActivity
     */
    public RecordPlayActivity getCurActivity() {
        // Casts the host, so this works only while the fragment sits in a RecordPlayActivity.
        return (RecordPlayActivity) getActivity();
    }

    /**
     * Required by the view contract; both this and killMyself do nothing, so presenter calls to
     * them have no effect.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
    }
}
