/*
 * Shows one course's chapter list, a progress header, and a list of exams, works and source files,
 * and reacts to taps on them. The host activity supplies the course through setCourseData and a
 * file-set id through setData; initData reads the arguments, prepares both lists and renders
 * whatever data is already present. requestData asks the presenter for tasks, and the presenter's
 * callbacks fill the shared mAllDataList, which backs the source adapter. Choosing a lesson
 * updates the selection and tells the host activity, while exam and work taps are gated on study
 * progress before the presenter binds them. A play-complete event advances playback to the next
 * unlocked lesson.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCatalogComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 平台课程目录
 */
public class PlatformCatalogFragment extends MySupportFragment<PlatformCatalogPresenter> implements PlatformCatalogContract.View {

  //解锁章节进度
  public static final int UNLOCK_MAX_PROGRESS = 70;
  /**
   * Set by the host through setCourseData; it may arrive before the views are bound, in which case
   * rendering waits for initData.
   */
  private CourseInfoBean mCourseInfoBean;
  private boolean isFromPersonal;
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
  @Inject
  PaltformCatalogAdapter mCatalogAdapter;
  @BindView(R.id.recyclerview_catalog)
  RecyclerView mRecyclerView;

  @BindView(R.id.recyclerview)
  RecyclerView mTestRecyclerView;

  @BindView(R.id.tv_work_count)
  TextView mWorkCount;
  @BindView(R.id.tv_test_score)
  TextView mTestScore;
  @BindView(R.id.tv_test_rank)
  TextView mTestRank;
  @BindView(R.id.tv_test_status)
  TextView mTestStatus;
  @BindView(R.id.rb_test_again)
  QMUIRoundButton mTestAgain;

  @BindView(R.id.ll_lock_layout)
  ViewGroup mLockLayout;
  @BindView(R.id.ll_unlock_layout)
  ViewGroup mUnLockLayout;
  @BindView(R.id.ll_finish_layout)
  ViewGroup mFinishLayout;
  @BindView(R.id.tv_test_title_unlock)
  TextView mTestTitleUnlock;
  @BindView(R.id.tv_test_title_lock)
  TextView mTestTitleLock;
  @BindView(R.id.tv_test_title_finish)
  TextView mTestTitleFinish;
  @BindView(R.id.rl_course_work)
  ViewGroup mHeadLayout;

  private String courseId;
  private String courseFileSetId;
  //课程类型，1：开放课程，其他：主课
  private int isOpen;
  /**
   * One-based lesson index from the course data, or 0 when that index exceeds the lesson count.
   */
  private int mLessonIndex;
  private String passId;
  /**
   * Shared with mSourceAdapter: exams and works are written first, then source files are appended,
   * so item positions follow that order.
   */
  private List<MultiItemEntity> mAllDataList = new ArrayList<>();
  CourseSourceAdapter mSourceAdapter;
  /**
   * -1 means no lesson has been selected yet; onCatalogClick uses this to stay silent on the first
   * automatic selection.
   */
  private int mLastPosition = -1;
  /**
   * Latest task response; its studyProgress decides whether exams and works can be opened.
   */
  private CourseSourceBean mSourceBean;
  /**
   * The exam or work a bind request was made for, read back when onBindSuccess arrives.
   */
  private CourseSourceBean.ExamBean mExamBean;
  private CourseSourceBean.WorkBean mWorkBean;

  /**
   * Advances only when the next lesson is unlocked. With three lessons and mLastPosition 2, 3 < 3
   * fails, so the finish message shows instead. The true flag lets the click through even though
   * mLastPosition was already advanced to the same position.
   */
  @Subscriber(tag = "TAG_PLAY_COMPLETE")
  public void onVideoPlayFinish(Object obj){
    if (null != mCourseInfoBean.lessonList && mCourseInfoBean.lessonList.size() > 0){
      if (mLastPosition + 1 < mCourseInfoBean.lessonList.size()){
        if (!mCourseInfoBean.lessonList.get(mLastPosition + 1).isLocked()){
           mLastPosition++;
          onCatalogClick(mLastPosition,true);
        }
      }else{
        showMessage(getString(R.string.study_play_finish));
      }
    }
  }

  /**
   * The keys written here must match the ones initData reads back.
   */
  public static PlatformCatalogFragment newInstance(String courseId, int isOpen, boolean isFromPersonal) {
    PlatformCatalogFragment fragment = new PlatformCatalogFragment();
    Bundle args = new Bundle();
    args.putString("course_id", courseId);
    args.putInt("is_open", isOpen);
    args.putBoolean("isFromPersonal", isFromPersonal);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerPlatformCatalogComponent.builder()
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
    // The arguments must have been set through newInstance; getArguments is dereferenced without a
    // check.
    courseId = getArguments().getString("course_id");
    isOpen = getArguments().getInt("is_open");
    isFromPersonal = getArguments().getBoolean("isFromPersonal");
    // Order matters: initListeners needs mSourceAdapter, which is created in initTestRecyclerView,
    // and rendering needs the bound views.
    initRecyclerView();
    initTestRecyclerView();
    initListeners();
    handleData();
    refreshCatalogUI();

    requestData();
  }

  /**
   * Personal mode requests immediately, even with a null file-set id; otherwise the request waits
   * until setData has supplied courseFileSetId.
   */
  private void requestData(){
    if (null != mPresenter) {
      if (isFromPersonal){
        mPresenter.courseRTasks(courseId, courseFileSetId, isFromPersonal);
      } else if (null != courseFileSetId) {
        mPresenter.courseRTasks(courseId, courseFileSetId,isFromPersonal);
      }
    }
  }

  private void initTestRecyclerView(){
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    mTestRecyclerView.setLayoutManager(layoutManager);
    // The adapter is created here but attached to the list only in finishLoadData, after data
    // arrives.
    mSourceAdapter = new CourseSourceAdapter(mAllDataList);
    mHeadLayout.setVisibility(View.GONE);
    mHeadLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });

  }

  private void initRecyclerView(){
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));

    mRecyclerView.setAdapter(mCatalogAdapter);
  }

  private void initListeners(){
    mCatalogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onCatalogClick(position,false);
      }
    });

    mSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item type selects the handler: 0 is a source file, 1 an exam, 2 a work; any other type
        // is ignored.
        MultiItemEntity entity = mAllDataList.get(position);
        if (entity.getItemType() == 1){
          handleTest((CourseSourceBean.ExamBean) entity);
        }else if (entity.getItemType() == 0){
          handleSource((PlatformSourceResponse.PlatformSourceBean) entity);
        } else if (entity.getItemType() == 2){
          handleWork((CourseSourceBean.WorkBean) entity);
        }
      }
    });
  }

  private void handleWork(CourseSourceBean.WorkBean bean){
    // A null progress counts as locked. Progress 69 shows the message; 70 or more stores the work
    // and asks the presenter to bind type 2.
    if (mSourceBean.studyProgress == null || mSourceBean.studyProgress < UNLOCK_MAX_PROGRESS) {
      showMessage("该作业未解锁");
      return;
    }
    mWorkBean = bean;
    mPresenter.bindExam(courseId,2);
  }

  private void handleTest(CourseSourceBean.ExamBean answerInfo){
    if (mSourceBean.studyProgress == null || mSourceBean.studyProgress < UNLOCK_MAX_PROGRESS) {
      showMessage("该考试未解锁");
      return;
    }
    mExamBean = answerInfo;
    mPresenter.bindExam(courseId,1);
  }

  /**
   * IMAGE opens the image viewer, VIDEO and AUDIO go to the video player route, and every other
   * file type goes to the file display route, which also receives the file name.
   */
  private void handleSource(PlatformSourceResponse.PlatformSourceBean sourceBean){
    String url = sourceBean.url;
    if ("IMAGE".equals(sourceBean.fileType)){
      WebImageActivity.startActivity(getActivity(), url);
    }else if ("VIDEO".equals(sourceBean.fileType) || "AUDIO".equals(sourceBean.fileType)){
      RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity").withString("url",url).navigation(getActivity());
    }else{
      RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity").withString("fileName",sourceBean.fileName).withString("url",url).navigation(getActivity());
    }
  }

  /**
   * recyclerview章节点击事件
   *
   * @param position
   */
  private void onCatalogClick(int position,boolean isPlayFinishCallBack) {

    // A locked lesson is never selected; the warning appears only once some lesson has already
    // been selected.
    if (mCourseInfoBean.lessonList.get(position).isLocked()) {
      if (mLastPosition != -1) {
        showMessage("本章节稍后将自动解锁，请先专心学习前面章节！");
      }
      return;
    }

    // A tap on the lesson already selected is ignored, but the play-complete path still re-runs
    // it.
    if (!isPlayFinishCallBack && mLastPosition == position){
      return;
    }

    updateSelectUI(position);
    //通知页面切换章节
    String lessonType = mCourseInfoBean.lessonList.get(position).lessonType;

    // The host is cast to PlatformCourseActivity here even in personal mode.
    getUnicornCurActivity().onCatalogClick(lessonType, position);

    mLastPosition = position;
  }

  /**
   * 选中状态改变
   *
   * @param position
   */
  private void updateSelectUI(int position) {
    // Clears every flag before setting one, so at most one lesson is marked selected; setNewData
    // then redraws the whole list.
    for (int i = 0; i < mCourseInfoBean.lessonList.size(); i++) {
      if (mCourseInfoBean.lessonList.get(i).isSelected) {
        mCourseInfoBean.lessonList.get(i).isSelected = false;
      }
    }

    mCourseInfoBean.lessonList.get(position).isSelected = true;
    mCatalogAdapter.setNewData(mCourseInfoBean.lessonList);
  }

  @Override
  public void setData(@Nullable Object data) {
    // A non-null value must be a String file-set id and triggers a request. Null only requests in
    // personal mode, where no id is needed.
    if (data != null) {
      courseFileSetId = (String) data;
      requestData();
    }else  if (isFromPersonal){
      requestData();
    }
  }

  public void setCourseData(CourseInfoBean data) {
    mCourseInfoBean = data;
    handleData();
  }

  private void handleData(){
    // Needs both the course data and the bound views, so a call made before the view exists
    // renders nothing.
    if (null != mCourseInfoBean && mCourseTitle != null) {
      mCourseTitle.setTagTextSize(10);
      mCourseTitle.setTagTextColor("#ff6602");
      mCourseTitle.setTagsBackgroundStyle(R.drawable.shape_rectangle_orange_border);
      //开放课程1，其他为主课
      if (isOpen == 1) {
        // The tag span covers exactly the prefix label's length, so only the label is styled, not
        // the course name.
        mCourseTitle.setTagAnyway(0, getString(R.string.study_open_course).length(), getString(R.string.study_open_course) + StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
        mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
      } else {
        mCourseTitle.setTagAnyway(0, getString(R.string.study_main_course).length(), getString(R.string.study_main_course) + StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
        mCourseTime.setText(getString(R.string.study_time, mCourseInfoBean.studyTime));
      }

      if (mCourseInfoBean.isExpired()) {
        mCourseExpire.setVisibility(View.VISIBLE);
      } else {
        mCourseExpire.setVisibility(View.GONE);
      }

      //已学xx%
      if (mCourseInfoBean.studyProgress != null) {
        mPlayProgress.setText("已学" + mCourseInfoBean.studyProgress + "%");
      } else {
        mPlayProgress.setText("已学" + ArmsUtils.getString(getActivity(), R.string.study_zero) + "%");
      }
      // A null progress draws the bar at 0, matching the zero text above.
      mProgressBar.setProgress(mCourseInfoBean.studyProgress != null ? mCourseInfoBean.studyProgress : 0);
    }
  }

  /** 更新课程目录UI状态 */
  public void refreshCatalogUI() {
    // Both the course data and the views must be ready; otherwise this is a no-op, and initData
    // calls it again after binding.
    if (mCourseInfoBean == null || mCourseTitle == null) return;

    mCatalogAdapter.setNewData(mCourseInfoBean.lessonList);
    if (null != mCourseInfoBean.lessonList && mCourseInfoBean.lessonList.size() > 0) {
      if (mCourseInfoBean.lessonIndex > mCourseInfoBean.lessonList.size()) {
        mLessonIndex = 0;
      } else {
        mLessonIndex = mCourseInfoBean.lessonIndex;
      }

      // lessonIndex is treated as one-based. For example, with index 3 and five items, position 2
      // is selected. Because 3 differs from the item count of 5, the list scrolls to 5.
      int position = mLessonIndex != 0 ? mLessonIndex - 1 : mLessonIndex;
      onCatalogClick(position,false);

      if (mLessonIndex == mCatalogAdapter.getItemCount()) {
        mRecyclerView.smoothScrollToPosition(mLessonIndex != 0 ? mLessonIndex + 1 : mLessonIndex);
      } else {
        mRecyclerView.smoothScrollToPosition(mLessonIndex != 0 ? mLessonIndex + 2 : mLessonIndex);
      }

    }
  }


  /**
   * Both handled buttons bind type 1. onBindSuccess opens only mExamBean, which only handleTest
   * sets, so nothing opens until an exam has been tapped.
   */
  @OnClick({R.id.rb_go_test, R.id.rb_test_again, R.id.rb_watch_test})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rb_go_test:
        mPresenter.bindExam(courseId,1);
        break;
      case R.id.rb_watch_test:
        mPresenter.bindExam(courseId,1);
        break;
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
  public void launchActivity(@NonNull Intent intent) {

  }

  @Override
  public void killMyself() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtil.showShort(getActivity().getApplicationContext(), message);
  }

  @Override
  public void onBindSuccess(int type) {
    // Type 1 opens the exam last stored in mExamBean, if one has been stored. Any other type opens
    // the work stored in mWorkBean.
    if(type==1){
      if (mExamBean != null) {
        ActivityHelper.goTestDetail(getActivity(), mExamBean.id, false, false);
      }
    }else{
      // mWorkBean is dereferenced without a check, so a non-1 type expects handleWork to have run
      // first.
      ActivityHelper.goHomeWorkDetail(getActivity(), mWorkBean.id, false);
    }
  }

  @Override
  public void onBindFail(String msg) {
    showMessage("请稍后再试");
  }

  @Override
  public void setLessonAnswerStatus(boolean isFinish) {

  }

  @Override
  public void setFinishTestStatus(boolean isFinish) {

  }

  @Override
  public void onCourseRTasksSuccess(CourseSourceBean bean) {
    // Replaces the list with exams first and then works, which is why file results arriving later
    // are appended.
    mSourceBean = bean;
    mAllDataList.clear();
    if (mSourceBean.exam != null) {
      mAllDataList.addAll(mSourceBean.exam);
    }

    if (mSourceBean.work != null) {
      mAllDataList.addAll(mSourceBean.work);
    }

    finishLoadData(false);

  }

  @Override
  public void onCourseRTasksFail(String msg) {
    // Asks listeners on the TAG_REFRESH_TEST_TOKEN tag to refresh, then reports the error; the
    // list is left as it was.
    EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
    finishLoadData(true);
    showMessage(msg);
  }

  /**
   * 数据加载完毕
   *
   * @param isFailed
   */
  private void finishLoadData(boolean isFailed) {
    // On failure the adapter is not touched, so the list keeps showing its previous contents.
    if (!isFailed) {
      if (mSourceBean != null) {
        // Progress is passed before the data so the adapter has the current value when it redraws.
        mSourceAdapter.setStudyProgress(mSourceBean.studyProgress);
      }
      mSourceAdapter.setNewData(mAllDataList);
      mTestRecyclerView.setAdapter(mSourceAdapter);
    }
  }

  @Override
  public void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> data) {
    if (data != null) {
      // Appends files to any exams and works already present, so the count sent to the host covers
      // all three kinds.
      mAllDataList.addAll(data);
    }

    // The host type depends on isFromPersonal; the matching cast below throws ClassCastException
    // if the fragment sits in another activity.
    if (isFromPersonal){
      getPersonalCurActivity().setSourceCount(mAllDataList.size());
    }else{
      getUnicornCurActivity().setSourceCount(mAllDataList.size());
    }

    finishLoadData(false);
  }

  public PlatformCourseActivity getUnicornCurActivity(){
    return (PlatformCourseActivity)getActivity();
  }

  public RecordPlayActivity getPersonalCurActivity(){
    return (RecordPlayActivity)getActivity();
  }

  @Override
  public void onListFileFail(String msg) {
    finishLoadData(true);
    showMessage(msg);
  }
}
