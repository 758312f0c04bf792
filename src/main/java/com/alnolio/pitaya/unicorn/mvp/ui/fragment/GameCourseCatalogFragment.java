/*
 * Shows a course's lesson catalog with its progress header, plus a second list of exams, homework
 * and files, and decides which lessons are unlocked and when the end-of-lesson question dialog
 * appears. The host calls setCourseData and setData, which can arrive before or after initData;
 * each path returns early until both the bound views and the needed data exist. Lesson taps and
 * the play-complete event go through onCatalogClick and shouldShowQuestion, which gate progress
 * and tell the host activity which lesson to play. Presenter callbacks fill mAllDataList and store
 * the work and exam state used by the binding and navigation methods. The furthest selected lesson
 * index is kept under KEY_PLAY_INDEX and read back when locks are computed.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCatalogComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseSourceAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PaltformCatalogAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

//游戏课程目录
public class GameCourseCatalogFragment extends MySupportFragment<PlatformCatalogPresenter> implements PlatformCatalogContract.View {
    /**
     * 解锁考试的进度阈值 百分比
     */
    public final static int UNLOCK_MAX_PROGRESS = 70;

    @BindView(R.id.tv_course_title)
    TagTextView mCourseTitle;
    @BindView(R.id.tv_course_time)
    TextView mCourseTime;
    @BindView(R.id.tv_course_expire)
    TextView mCourseExpire;
    @BindView(R.id.tv_course_progress)
    TextView mPlayProgress;
    @BindView(R.id.pb_course_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.recyclerview_catalog)
    RecyclerView mRecyclerView;
    /**
     * Holds the combined exam, homework and file items from mAllDataList; its adapter is attached
     * only in finishLoadData.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mTestRecyclerView;

    /**
     * Catalog adapter for the lesson list; it is re-fed the whole lessonList by updateSelectUI and
     * refreshCatalogUI whenever selection or lock state changes.
     */
    @Inject
    PaltformCatalogAdapter mCatalogAdapter;
    CourseSourceAdapter mSourceAdapter;

    @BindView(R.id.tv_test_status)TextView mTestStatus;
    @BindView(R.id.tv_test_score)TextView mTestScore;
    @BindView(R.id.tv_test_title_unlock)TextView mTestTitleUnlock;
    @BindView(R.id.tv_test_rank)TextView mTestRank;
    @BindView(R.id.tv_test_title_lock)TextView mTestTitleLock;
    @BindView(R.id.ll_unlock_layout)ViewGroup mUnLockLayout;
    @BindView(R.id.ll_lock_layout)ViewGroup mLockLayout;
    @BindView(R.id.tv_test_title_finish)TextView mTestTitleFinish;
    @BindView(R.id.ll_finish_layout)ViewGroup mFinishLayout;

    @BindView(R.id.tv_work_count)TextView mWorkCount;
    @BindView(R.id.rb_test_again)QMUIRoundButton mTestAgain;
    /**
     * Homework header row; onQueryCourseWorkSuccess may hide it when the response carries no
     * course file.
     */
    @BindView(R.id.rl_course_work)ViewGroup mHeadLayout;

    /**
     * Exam id from the arguments, used by onBindSuccess when no exam item from the list is
     * pending, and by the retake button.
     */
    private String examId;
    private String courseFileSetId;
    /**
     * Exam item tapped in the source list, kept until onBindSuccess opens it and clears it.
     */
    private CourseSourceBean.ExamBean mExamBean;
    /**
     * Homework item tapped in the source list, read by onBindSuccess for any bind type other than
     * 1.
     */
    private CourseSourceBean.WorkBean mWorkBean;
    /**
     * When true, every lesson is unlocked and marked read, and the last lesson no longer opens the
     * finish dialog.
     */
    private boolean isFinishTest;
    public final static String KEY_IS_FINISH_TEST = "isFinishTest";
    public final static String KEY_TEST_ID = "KEY_TEST_ID";
    private CourseInfoBean mCourseInfoBean;
    /**
     * Last task response; its studyProgress gates the exam and homework items against
     * UNLOCK_MAX_PROGRESS.
     */
    private CourseSourceBean mSourceBean;
    private boolean isFromPersonal;
    /**
     * Last homework query result, passed to the homework list screen from the header click or the
     * button path.
     */
    private CourseWorkResponse mCourseWorkResponse;

    private String passId;
    private String courseId;
    /**
     * Backing list shared with mSourceAdapter: exams first, then homework, then files appended by
     * onListFileSuccess.
     */
    private List<MultiItemEntity> mAllDataList = new ArrayList<>();

    /**
     * 记录当前是第几个章节 小节
     */
    private int mLessonIndex;

    /**
     * 记录上一次点击的Position
     */
    private int mLastPosition = -1;

    /**
     * 是免费课程还是主修课程 已学/进行中 判断依据 1是免费课程 其它值都是主修课程
     */
    private int isOpen;

    /**
     * 唯一标识
     */
    public String KEY_PLAY_INDEX;

    /**
     * Posted tag equal to "UNLOCK_GAME_LESSON" is passed as isUnlock=true, which keeps progress
     * dragging disabled inside shouldShowQuestion.
     */
    @Subscriber(tag = "TAG_PLAY_COMPLETE")
    public void onVideoPlayFinish(Object tag) {
        //播放完成时检查可显示题目对话框 弹出答题对话框时这里不用执行后面逻辑直接 return;
        if (shouldShowQuestion(mCourseInfoBean.lessonList.get(mLastPosition), "UNLOCK_GAME_LESSON".equals(tag)))
            return;
        //播放完成时检查是否为最后一节课 若为最后一节课 则提示播放完成
        if (isLastLesson()) {
            // Reached when mLastPosition is the final lesson and no finish dialog was opened.
            showMessage(getString(R.string.study_play_finish));
        } else {
            // onCatalogClick advances the position only when the next lesson is not locked.
            onCatalogClick(mLastPosition + 1, true);
        }
    }

    /**
     * Packs the arguments under the same keys initData reads back, so the two must change
     * together.
     */
    public static GameCourseCatalogFragment newInstance(String courseId, int isOpen,
                                                        boolean isFinishTest, String examId,String passId , boolean isFromPersonal) {
        GameCourseCatalogFragment fragment =  new GameCourseCatalogFragment();
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putInt("is_open", isOpen);
        args.putBoolean(KEY_IS_FINISH_TEST, isFinishTest);
        args.putString(KEY_TEST_ID, examId); //测评ID
        args.putString("passId", passId);
        args.putBoolean("isFromPersonal",isFromPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects the presenter
        // and mCatalogAdapter before initView and initData use them.
        DaggerPlatformCatalogComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .platformCatalogModule(new PlatformCatalogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_catalog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments set by newInstance; all are read before any init step, because KEY_PLAY_INDEX
        // and requestData depend on courseId and isFromPersonal.
        courseId = getArguments().getString("course_id");
        passId = getArguments().getString("passId");
        isFromPersonal = getArguments().getBoolean("isFromPersonal");
        isOpen = getArguments().getInt("is_open");
        isFinishTest = getArguments().getBoolean(KEY_IS_FINISH_TEST);
        examId = getArguments().getString(KEY_TEST_ID);
        // Per-user, per-course key built from tenantId, username and courseId; the stored value is
        // the furthest lesson index saved in onDestroy.
        KEY_PLAY_INDEX = UnicornCurUserInfoCache.tenantId + UnicornCurUserInfoCache.username + courseId;

        // initTestRecyclerView must run before initListeners because it creates mSourceAdapter,
        // which initListeners attaches a click listener to.
        initRecyclerView();
        initTestRecyclerView();
        initListeners();
        // handleData and refreshCatalogUI do nothing unless setCourseData already supplied the
        // course; setCourseData repeats handleData once it arrives later.
        handleData();
        refreshCatalogUI();
        requestData();
    }

    /**
     * Personal mode requests tasks even without courseFileSetId; otherwise it waits until setData
     * delivers that id, and also queries homework for the pass.
     */
    private void requestData() {
        if (null == mPresenter) return;
        if (isFromPersonal){
            mPresenter.courseRTasks(
                    courseId,courseFileSetId,isFromPersonal);
        } else {
            if (courseFileSetId == null){
                return;
            }
            mPresenter.courseRTasks(
                    courseId,courseFileSetId,isFromPersonal);
            mPresenter.queryCourseWork(courseId,passId,false);
        }
    }

    private void initTestRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mTestRecyclerView.setLayoutManager(layoutManager);
        // The adapter wraps mAllDataList directly, so list callbacks refill that same list before
        // calling finishLoadData.
        mSourceAdapter = new CourseSourceAdapter(mAllDataList);
        mHeadLayout.setVisibility(View.VISIBLE);
        mHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses whatever homework response is stored at click time;
                // onQueryCourseWorkSuccess replaces it on each query.
                ActivityHelper.goHomeWorkListActivity(
                        getActivity() ,mCourseWorkResponse , courseId , passId);
            }
        });

    }

    @Override
    public void onQueryCourseWorkSuccess(CourseWorkResponse mCourseWorkResponse, boolean isClickButton) {
        // The steps run in order so a missing course file hides the header even when the total is
        // non-zero; the last visibility call wins.
        this.mCourseWorkResponse = mCourseWorkResponse;
        if (mCourseWorkResponse.getTotal() != 0) {
            mHeadLayout.setVisibility(View.VISIBLE);
        }

        // A zero total leaves the count INVISIBLE rather than GONE, so the row keeps its space.
        if (mCourseWorkResponse.getTotal() > 0) {
            mWorkCount.setVisibility(View.VISIBLE);
        } else {
            mWorkCount.setVisibility(View.INVISIBLE);
        }

        if (mCourseWorkResponse.getCourseFile() == null){
            mHeadLayout.setVisibility(View.GONE);
        }
        // The total is wrapped in an HTML font tag so only the number is colored.
        mWorkCount.setText(Html.fromHtml("已提交<font color='#FE314A'>" + mCourseWorkResponse.getTotal() + "</font>份作业"));

        // isClickButton is passed through to the query by the caller that wants to navigate after
        // loading.
        if (isClickButton) {//有作业按钮点击进入作业列表界面
            ActivityHelper.goHomeWorkListActivity(getActivity(), mCourseWorkResponse, courseId, passId);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mCatalogAdapter);
    }

    private void initListeners() {
        mCatalogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps pass isClickQuestion=false, so the question check in onCatalogClick may
                // stop the selection.
                onCatalogClick(position, false);
            }
        });

        mSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item types map 1 to exams, 0 to files and 2 to homework; the casts assume each
                // type carries the matching bean, and other types are ignored.
                MultiItemEntity multiItemEntity = mAllDataList.get(position);
                if (multiItemEntity.getItemType() == 1){//考试
                    handleTest((CourseSourceBean.ExamBean) multiItemEntity);
                }
                else if (multiItemEntity.getItemType() == 0){ //资料
                    PlatformSourceResponse.PlatformSourceBean mSourceBean = (PlatformSourceResponse.PlatformSourceBean) multiItemEntity;
                    handleSource(mSourceBean);
                }else if (multiItemEntity.getItemType() == 2){ //作业
                    handleWork((CourseSourceBean.WorkBean) multiItemEntity);
                }
            }
        });
    }

    private void handleWork(CourseSourceBean.WorkBean bean) {
        // Homework stays locked until the course's study progress reaches 70; a null progress
        // counts as locked, so 69 is rejected and 70 passes.
        if (mSourceBean.studyProgress == null || mSourceBean.studyProgress < UNLOCK_MAX_PROGRESS) {
            showMessage("该作业未解锁");
            return;
        }

        mWorkBean = bean;
        // Bind type 2 sends onBindSuccess to the homework-detail branch using mWorkBean.
        mPresenter.bindExam(courseId, 2);
    }

    private void handleTest(CourseSourceBean.ExamBean bean) {
        // Same 70-percent gate as homework; the exam is stored so onBindSuccess opens this item's
        // id instead of examId.
        if (mSourceBean.studyProgress == null || mSourceBean.studyProgress < UNLOCK_MAX_PROGRESS) {
            showMessage("该考试未解锁");
            return;
        }

        mExamBean = bean;
        mPresenter.bindExam(courseId, 1);
    }

    private void handleSource(PlatformSourceResponse.PlatformSourceBean bean) {
        String url = bean.url;
        // IMAGE opens the image viewer, VIDEO and AUDIO the player route, and any other or null
        // type falls through to the file viewer with its name.
        if ("IMAGE".equals(bean.fileType)) {
            WebImageActivity.startActivity(getActivity(), url);
        } else if ("VIDEO".equals(bean.fileType) || "AUDIO".equals(bean.fileType)) {
            RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity")
                    .withString("url", url)
                    .navigation(getActivity());
        } else {
            RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity")
                    .withString("fileName", bean.fileName)
                    .withString("url", url)
                    .navigation(getActivity());
        }
    }

    /**
     * 目录的点击事件
     *
     * @param position 点击的位置
     */
    private void onCatalogClick(int position, boolean isClickQuestion) {
        // A locked lesson is rejected before mLastPosition changes, so the current selection is
        // kept.
        LessonBean itemBean = mCourseInfoBean.lessonList.get(position);
        if (itemBean.isLocked()) {
            showMessage("请先完成前面章节的互动答题！");
            return;
        }
        // Position is recorded even when the question dialog stops the selection, so
        // setLessonAnswerStatus later updates this lesson.
        mLastPosition = position;
        //检查可显示题目对话框
        if (isClickQuestion || (!shouldShowQuestion(itemBean, false))) {
            updateSelectUI(position); //点击下一个课时时要刷新UI
            String lessonType = mCourseInfoBean.lessonList.get(position).lessonType;

            //点击目录后，通知外部Activity
            ((PlatformCourseActivity) getActivity()).onCatalogClick(lessonType, position);
        }
    }

    /**
     * shouldShowQuestion 检查可显示题目对话框 供外部调用
     *
     * @param itemBean 当前对应的课程元素
     * @return boolean
     */
    public boolean shouldShowQuestion(LessonBean itemBean, boolean isUnlock) {
        //先禁止拖动进度，满足条件时再放开
        getUnicornCurActivity().setChangeProgressEnable(false);

        // Cached play state keyed by tenantId, lessonId, courseId and username; a record marked
        // complete triggers the dialog path without checking the stored progress values.
        GameCourseProgressCache googleCourseCache = LitePal.where("cacheId = ?",
                UnicornCurUserInfoCache.tenantId + itemBean.lessonId + courseId + CurUserInfoCache.username)
                .findFirst(GameCourseProgressCache.class);

        //isUnlock 表示不是点击了解锁按钮
        if (!isUnlock)
            if (itemBean.isReadAnswer)
                getUnicornCurActivity().setChangeProgressEnable(true);

        if (null != googleCourseCache && googleCourseCache.isCompletePlay()) {
            if (!isUnlock) //isUnlock 表示不是点击了解锁按钮
                getUnicornCurActivity().setChangeProgressEnable(true);

            //如果用户已经读取过答案 则直接跳下一个
            return handleShowQuestionDialog(itemBean.isReadAnswer,itemBean.question);
        }

        // Without both progress values and no completed cache, no dialog is shown.
        if (itemBean.seeProgress == null || itemBean.duration == null)
            return false;

        //如果duration != 0 且视频观看进度大于=视频总长度-10 秒则弹出
        if (itemBean.duration != 0 && itemBean.seeProgress >= itemBean.duration - 10) {
            return handleShowQuestionDialog(itemBean.isReadAnswer,itemBean.question);
        } else if (itemBean.lessonStudyProgress != null && (itemBean.lessonStudyProgress >= 98)) {
            return handleShowQuestionDialog(itemBean.isReadAnswer,itemBean.question);
        }
        return false;
    }

    /**
     * Returns true only when it opened the dialog, which tells callers to stop advancing or
     * selecting.
     */
    private boolean handleShowQuestionDialog(boolean isReadAnswer,QuestionBean bean) {
        if (isLastLesson()) {
            // The boolean passed to the dialog is true only for the last lesson, and that case
            // ignores isReadAnswer.
            if (isFinishTest) return false; //如果是最后一节课且考试已完成，则不调用接口，为了防止再次点解锁弹框
            mPresenter.showLessonFinishDialog(getActivity(),getActivity().findViewById(android.R.id.content), true,courseId,bean);
            return true;
        } else {
            // Lessons whose answer was already read return false so the caller moves on without a
            // dialog.
            if (isReadAnswer) return false; //如果已经读取过答案了 则直接跳下一个
            mPresenter.showLessonFinishDialog(getActivity(),getActivity().findViewById(android.R.id.content), false,courseId,bean);
            return true;
        }
    }

    /**
     * isLastLesson 判断当前小节是否为最后一节小节
     *
     * @return boolean 是否为最后一节课
     */
    public boolean isLastLesson() {
        // A null or empty list reports false, so an empty course never shows the finish message.
        if (mCourseInfoBean.lessonList == null || mCourseInfoBean.lessonList.size() <= 0) {
            return false;
        }
        // True when the selected position is the final index, e.g. size 5 with mLastPosition 4.
        return mLastPosition + 1 == mCourseInfoBean.lessonList.size();
    }

    /**
     * 获取外部主界面Activity
     *
     * @return PlatformCourseActivity
     */
    public PlatformCourseActivity getUnicornCurActivity() {
        // Cast assumes the host is PlatformCourseActivity; personal mode uses
        // getPersonalCurActivity instead.
        return (PlatformCourseActivity) getActivity();
    }


    private void updateSelectUI(int position) {
        // Clears every previous selection first, so exactly one lesson is selected afterward.
        for (int i = 0, size = mCourseInfoBean.lessonList.size(); i < size; i++) {
            LessonBean itemBean = mCourseInfoBean.lessonList.get(i);
            if (itemBean.isSelected) {
                mCourseInfoBean.lessonList.get(i).isSelected = false;
            }
        }
        mCourseInfoBean.lessonList.get(position).isSelected = true;
        // Re-submits the same list so the adapter redraws both the old and new selected rows.
        mCatalogAdapter.setNewData(mCourseInfoBean.lessonList);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The host passes courseFileSetId as a String; a null only triggers a request in personal
        // mode, where the id is not required.
        if (null != data) {
            courseFileSetId = (String) data;
            requestData();
        } else if (isFromPersonal){
            requestData();
        }
    }

    /**
     * 初始化游戏目录页面的数据 在fragment未被创建时初始化所有数据
     *
     * @param mCourseInfoBean CourseInfoBean
     */
    public void setCourseData(CourseInfoBean mCourseInfoBean) {
        // Can be called before the view exists; handleData returns until views are bound, and
        // initData then applies the stored course.
        this.mCourseInfoBean = mCourseInfoBean;
        handleData();
    };

    /**
     * 刷新数据
     */
    private void handleData() {
        if (null == mCourseInfoBean) return;
        // mCourseTitle serves as the check that ButterKnife has bound the views.
        if (null == mCourseTitle)   return;

        mCourseTitle.setTagTextSize(10);
        mCourseTitle.setTagTextColor("#ff6602");
        mCourseTitle.setTagsBackgroundStyle(R.drawable.shape_rectangle_orange_border);

        // Tag span length equals the prefix string's length, so only the course-type prefix gets
        // the tag style before the course name.
        if (isOpen == 1) {//开放课程
            mCourseTitle.setTagAnyway(0, getString(R.string.study_open_course).length(), getString(R.string.study_open_course) +
                    StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
            mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
        } else {
            mCourseTitle.setTagAnyway(0, getString(R.string.study_main_course).length(), getString(R.string.study_main_course) +
                    StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
            mCourseTime.setText(getString(R.string.study_time, mCourseInfoBean.studyTime));
        }

        if (mCourseInfoBean.isExpired()) {
            mCourseExpire.setVisibility(View.VISIBLE);
        } else {
            mCourseExpire.setVisibility(View.GONE);
        }

        // A null progress shows the study_zero string and sets the bar to 0.
        if (mCourseInfoBean.studyProgress != null)
            mPlayProgress.setText("已学" + mCourseInfoBean.studyProgress + "%");
        else
            mPlayProgress.setText("已学" + ArmsUtils.getString(getActivity(), R.string.study_zero) + "%");

        mProgressBar.setProgress(mCourseInfoBean.studyProgress != null ? mCourseInfoBean.studyProgress : 0);

    }

    public void refreshCatalogUI() {
        if (mCourseInfoBean == null) return;
        if (null == mCourseTitle)   return;

        // Lesson locks are recalculated after the list is handed to the adapter; the
        // onCatalogClick below re-submits it through updateSelectUI.
        mCatalogAdapter.setNewData(mCourseInfoBean.lessonList);
        if (mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0) {
            // An index past the list size resets to 0; an index equal to the size is kept and
            // handled below.
            if (mCourseInfoBean.lessonIndex > mCourseInfoBean.lessonList.size()) {
                mLessonIndex = 0;
            } else {
                mLessonIndex = mCourseInfoBean.lessonIndex;
            }
            //mLessonIndex 当前应该高亮哪一个小节
            mLessonIndex = handleLessonLockAndAnswerStatus();
            // The lock pass above always unlocks at least up to this index, so the click is not
            // rejected as locked.
            onCatalogClick(mLessonIndex, false);
            if (mLessonIndex == mCatalogAdapter.getItemCount()) { //最后一个判断
                // Scrolls one or two rows past the selection so the lessons after it are visible;
                // position 0 scrolls to the top.
                mRecyclerView.smoothScrollToPosition(mLessonIndex == 0 ? mLessonIndex : mLessonIndex + 1);
            } else {
                mRecyclerView.smoothScrollToPosition(mLessonIndex == 0 ? mLessonIndex : mLessonIndex + 2);
            }

        }
    }

    //计算最终锁的位置和读解题答案的位置
    private int handleLessonLockAndAnswerStatus(){
        // maxIndex is the lesson before mLessonIndex, or 0 when mLessonIndex is 0.
        int maxIndex = mLessonIndex == 0 ? mLessonIndex : mLessonIndex - 1 ;
        if (isFinishTest){
            setAllLessonLockAndAnswer();
            return maxIndex;
        }

        int maxProgress1LessonIndex = -1 ;//已经看完过视频的index
        int maxProgress95LessonIndex = -1 ;//倒数10秒钟看完视频的index

        //本地保存的最大播放index
        int prefsMaxIndex = SPUtil.getInt(KEY_PLAY_INDEX, maxProgress1LessonIndex);

        int i = 0 ;
        //判断已经看完视频的位置
        for (; i < mCourseInfoBean.lessonList.size(); i++) {
            Integer lessonStudyProgress = mCourseInfoBean.lessonList.get(i).lessonStudyProgress;
            // The last lesson is never examined, so the scan stops at most at size-1.
            if (i == mCourseInfoBean.lessonList.size()-1) break ;
            if (lessonStudyProgress != null && lessonStudyProgress >= 98){
                // Progress of exactly 98 passes the check but only above 98 updates this index.
                maxProgress1LessonIndex = lessonStudyProgress > 98 ? i : maxProgress1LessonIndex ;

                if (mCourseInfoBean.lessonList.get(i).duration != null && mCourseInfoBean.lessonList.get(i).duration != 0
                        && mCourseInfoBean.lessonList.get(i).seeProgress != null){
                    Integer duration = mCourseInfoBean.lessonList.get(i).duration;
                    Integer seeProgress = mCourseInfoBean.lessonList.get(i).seeProgress;
                    // Records a lesson whose remaining time is under 10, e.g. duration 120 with
                    // seeProgress 115.
                    maxProgress95LessonIndex = (duration-seeProgress)<10 ? i : maxProgress95LessonIndex ;
                }
            } else {
                // At the first lesson below 98 the scan stops; if it was never started (null or
                // 0), the index steps back to the previous lesson.
                if (null == lessonStudyProgress || lessonStudyProgress == 0){ //说明连课程都没点过去
                    i -= (i>0 ? 1 : 0) ;
                }
                //已经找到最后一个已学完课时了
                break;
            }

        }
        //没有遍历到任何课时
        if (i >= mCourseInfoBean.lessonList.size()) {
            i = maxProgress1LessonIndex;
        }

        // Lessons are unlocked up to the largest of the scan result, the stored index, maxIndex
        // and the near-end index; e.g. progress [100,100,50,0,0] with lessonIndex 1 and nothing
        // stored unlocks 0 to 2 and marks 0 and 1 read.
        setLessonLockAndAnswer(Math.max(maxProgress95LessonIndex, Math.max(Math.max(prefsMaxIndex, maxIndex), i)));
        return maxIndex ;
    }


    /**
     * Used after the test is finished: every lesson becomes unlocked and read, so no dialog blocks
     * playback.
     */
    private void setAllLessonLockAndAnswer() {
        for (LessonBean mLesson : mCourseInfoBean.lessonList) {
            mLesson.isUnlock = 1;
            mLesson.isReadAnswer = true ;
        }

    }

    /**
     * Lessons before the index are marked read, the index itself is unlocked but keeps its read
     * flag, and later lessons are locked; a negative index locks all.
     */
    private void setLessonLockAndAnswer(int mLessonIndex) {
        //mLessonIndex 及之前的课时解锁，之前的课时标记为已读答案
        for (int i = 0; i < mCourseInfoBean.lessonList.size(); i++) {
            if (i <= mLessonIndex)  {
                if (i != mLessonIndex){
                    mCourseInfoBean.lessonList.get(i).isReadAnswer = true;
                }
                mCourseInfoBean.lessonList.get(i).isUnlock = 1;
            } else {
                mCourseInfoBean.lessonList.get(i).isUnlock = 0;
            }
        }
    }

    @OnClick({R.id.rb_go_test , R.id.rb_test_again , R.id.rb_watch_test})
    public void onClick(View view) {
        // The start and view buttons bind exam type 1; with no exam item stored, onBindSuccess
        // falls back to examId. The retake button opens the test page again directly.
        if ((view.getId() == R.id.rb_go_test)) { //开始测评
            //判断是否绑定过测试
            mPresenter.bindExam(courseId, 1);
        } else if (view.getId() == R.id.rb_watch_test) { //查看测评
            // Same bind as starting the test; onBindSuccess opens the stored exam item or examId.
            mPresenter.bindExam(courseId, 1);
        } else if (view.getId() == R.id.rb_test_again) {
            // true appends isAgain to the test URL.
            goTestDetail(getActivity(), examId, true);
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

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context so the toast can outlive this fragment's activity.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBindSuccess(int type) {
        // Type 1 comes from exam binds; any other type opens homework detail from mWorkBean.
        if (type == 1) { //考试绑定
            getUnicornCurActivity().setNeedRefreshMapActivity(true);  //手动返回时刷新地图页面
            if (mExamBean != null) { //资料跳转
                goTestDetail(getActivity(), mExamBean.id, false);
                // Cleared so a later bind started from the buttons falls back to examId.
                mExamBean = null;
            } else { //按钮跳转
                goTestDetail(getActivity(), examId, false);
            }
        } else { //作业绑定
            ActivityHelper.goHomeWorkDetail(getActivity() , mWorkBean.id , false);
        }
    }

    /**
     * 点击考试的列表的时候跳转考试详情页面
     *
     * @param activity Activity 上下文
     * @param id       考试的主键
     * @param again    是否再次考试
     */
    public void goTestDetail(Activity activity, String id, boolean again) {
        // The H5 page receives the exam id, stored access and refresh tokens and the tenant id as
        // query parameters, with challenge=true always set.
        String urlStr = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "answer?id=" + id
                + "&accessToken=" + UnicornDataHelper.getStringSF(activity, "CACHE_ACCESS_TOKEN")
                + "&refreshToken=" + UnicornDataHelper.getStringSF(activity, "CACHE_REFRESH_TOKEN")
                + "&tenantId=" + UnicornCurUserInfoCache.tenantId + "&challenge=true";
        if (again) {
            urlStr += "&isAgain=true";
        }
        String title = activity.getString(R.string.test_detail);

        // Opened for result with request code 101.
        HtmlShareActivity.goH5WithTitleHideDotsForResult(activity, title, urlStr, 101);
    }

    @Override
    public void onBindFail(String msg) {
        // The presenter's message is ignored in favor of a fixed hint.
        showMessage("冲关考试3分钟后解锁，点击资料进行考试");
    }

    @Override
    public void setFinishTestStatus(boolean isFinishTest) {
        // Updates the flag read by handleShowQuestionDialog and the next lock calculation, and
        // asks the host to refresh its map on return.
        this.isFinishTest = isFinishTest;
        getUnicornCurActivity().setNeedRefreshMapActivity(true); //手动返回时刷新地图页面
    }

    @Override
    public void setLessonAnswerStatus(boolean isReadAnswer) {
        // Marks the selected lesson answered and at 100 percent, so later checks treat it as
        // finished.
        mCourseInfoBean.lessonList.get(mLastPosition).isReadAnswer = isReadAnswer ;//当前锁的状况
        mCourseInfoBean.lessonList.get(mLastPosition).lessonStudyProgress = 100 ;//当前锁的状况

        // Unlocks only the following lesson and refreshes just that row.
        mCourseInfoBean.lessonList.get(mLastPosition + 1).isUnlock = 1; //下一个锁的位置
        mCatalogAdapter.notifyItemChanged(mLastPosition + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁时手动保存已学完的最大index
        int prefsMax = SPUtil.getInt(KEY_PLAY_INDEX, -1);
        if (mLastPosition != -1 && mLastPosition > prefsMax) {
            SPUtil.putInt(KEY_PLAY_INDEX, mLastPosition);
        }
    }

    @Override
    public void onCourseRTasksSuccess(CourseSourceBean mSourceBean) {
        this.mSourceBean = mSourceBean;
        // Clearing here resets the shared list; exams go first, then homework, and files are
        // appended later by onListFileSuccess.
        mAllDataList.clear();
        if (this.mSourceBean.exam != null) {
            mAllDataList.addAll(this.mSourceBean.exam);
        }
        if (this.mSourceBean.work != null) {
            mAllDataList.addAll(this.mSourceBean.work);
        }
        finishLoadData(false);
    }

    @Override
    public void onCourseRTasksFail(String message) {
        // Posts true under TAG_REFRESH_TEST_TOKEN so subscribers for that tag are notified of the
        // failed task request.
        EventBus.getDefault().post(true,"TAG_REFRESH_TEST_TOKEN");
        finishLoadData(true);
        showMessage(message);
    }

    private void finishLoadData(boolean isError) {
        // Progress is passed before the data so the adapter draws lock states with the current
        // value.
        if (!isError && mSourceBean != null){
            mSourceAdapter.setStudyProgress(mSourceBean.studyProgress);
        }

        // On error the adapter and its list are left as they were.
        if (!isError){
            mSourceAdapter.setNewData(mAllDataList);
            mTestRecyclerView.setAdapter(mSourceAdapter);
        }
    }

    @Override
    public void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> list) {
        if (null != list){
            // Files are appended after the exams and homework already in the list.
            mAllDataList.addAll(list);
        }

        // The reported count is the size of the whole list, so exams and homework are included
        // with the files.
        if (isFromPersonal){
            getPersonalCurActivity().setSourceCount(mAllDataList.size());
        } else {
            getUnicornCurActivity().setSourceCount(mAllDataList.size());
        }
        finishLoadData(false);
    }

    public RecordPlayActivity getPersonalCurActivity() {
        // Cast for personal mode, where the host is RecordPlayActivity.
        return (RecordPlayActivity) getActivity();
    }

    @Override
    public void onListFileFail(String message) {
        finishLoadData(true);
        showMessage(message);
    }

    @Subscriber(tag = "ADD_HOME_WORK")
    public void getWork(CourseWorkResponse.CourseWorkListBean courseWorkListBean) {
    }

}
