/*
 * Presents a course catalog screen. Four request methods ask the model for data, tie each stream
 * to the view's lifecycle, and report success or failure back through view callbacks. It also runs
 * a quiz flow in two popups. showLessonFinishDialog stores a QuestionBean and shows an unlock
 * popup, whose join button either binds the exam or opens showQuestionDialog. There, the adapter
 * created on ON_CREATE lists the options, taps fill mSelectDatas, and the join button first
 * reveals the answer and then posts an unlock event. The popups, the adapter listener and both
 * holders share mDatas, mSelectDatas, questionBean and isReadyLockAnswer, so loadTestDatas must
 * have run before a question dialog is shown.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QuestionBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseQuestionAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class PlatformCatalogPresenter extends BasePresenter<PlatformCatalogContract.Model, PlatformCatalogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Created in loadTestDatas and reused by every question dialog, so the option click handling
     * carries over from one dialog to the next.
     */
    CourseQuestionAdapter mCourseQuestionAdapter;

    private CommonPopupWindow mLessonUnlockDialog;
    private CommonPopupWindow mQuestionkDialog;
    private List<QuestionBean.QuestionOption> mDatas;
    /**
     * Options picked for the current question, in the order they were tapped. The list is cleared
     * when a question dialog opens, and getSelectedAnswer reads it to build the shown answer.
     */
    private List<QuestionBean.QuestionOption> mSelectDatas = new ArrayList<>();
    /**
     * Set to true once the answer is revealed, so later option taps are ignored. It goes back to
     * false when the question popup is closed or left for the next lesson.
     */
    private boolean isReadyLockAnswer;
    private LessonUnlockViewHolder mLessonUnlockViewHolder;
    private QuestionViewHolder mQuestionViewHolder;
    /**
     * Question for the next question dialog, set by showLessonFinishDialog. If it is null,
     * showQuestionDialog only shows a message.
     */
    private QuestionBean questionBean;

    @Inject
    public PlatformCatalogPresenter(PlatformCatalogContract.Model model, PlatformCatalogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model to bind the exam for courseId. On success the view is marked as having
     * finished the test and gets type back unchanged; the unlock popup passes 1. Loading is shown
     * on subscribe and hidden after the stream ends, whether it succeeded or failed.
     */
    public void bindExam(String courseId, final int type) {
        mModel.bindExam(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.setFinishTestStatus(true);
                        mRootView.onBindSuccess(type);
                    }
                });
    }

    /**
     * Loads coursework of the given type and passes the response and isJumpListPage straight to
     * the view. No loading indicator is shown, and a failure only appears as a message.
     */
    public void queryCourseWork(String courseId, String type, boolean isJumpListPage) {
        mModel.queryCourseWork(courseId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseWorkResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(CourseWorkResponse stringBaseResponse) {
                        mRootView.onQueryCourseWorkSuccess(stringBaseResponse, isJumpListPage);
                    }
                });
    }

    /**
     * Loads the course's resource tasks. When isFromPersonal is true, the view also gets
     * onListFileSuccess with null right after the tasks callback.
     */
    public void courseRTasks(String courseId, String fileSetId, boolean isFromPersonal) {
        mModel.courseRTasks(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseSourceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCourseRTasksFail(e.message());
                    }

                    @Override
                    public void onNext(CourseSourceBean sourceBean) {
                        mRootView.onCourseRTasksSuccess(sourceBean);
                        if (isFromPersonal)
                            mRootView.onListFileSuccess(null);
                    }
                });
    }

    /**
     * Lists the resources in folderId and passes only the response's list field to the view.
     */
    public void listSource(String folderId) {
        mModel.listSource(folderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformSourceResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFileFail(e.message());
                    }

                    @Override
                    public void onNext(PlatformSourceResponse platformSourceResponse) {
                        mRootView.onListFileSuccess(platformSourceResponse.list);
                    }
                });
    }

    /**
     * Runs when the lifecycle reaches ON_CREATE and creates the option adapter. Taps are ignored
     * while no question is stored or after the answer is locked; otherwise they go to the
     * multi-choice or single-choice handler, depending on the question type.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void loadTestDatas() {
        mCourseQuestionAdapter = new CourseQuestionAdapter();
        mCourseQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (questionBean != null && !isReadyLockAnswer) {
                    if (questionBean.isMultiType()) {
                        setMultiSelectUI(position);
                    } else {
                        setSingleSelectUI(position);
                    }
                }
            }
        });
    }

    /**
     * Toggles one option. A checked option is unchecked and removed from mSelectDatas; any other
     * option is checked and appended, so picks keep tap order. For example, tapping B, then A,
     * then B again leaves only A. A full refresh then redraws the check marks.
     */
    private void setMultiSelectUI(int position) {
        QuestionBean.QuestionOption data = mCourseQuestionAdapter.getItem(position);

        if (data != null && data.check) {
            mSelectDatas.remove(data);
            data.check = false;
        } else {
            mSelectDatas.add(data);
            data.check = true;

        }
        mCourseQuestionAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves exactly one option chosen. Every checked entry of mDatas is unchecked and redrawn by
     * index, then the tapped one is checked and becomes the only entry of mSelectDatas. mDatas is
     * the same list handed to the adapter, so adapter positions index it directly. Tapping the
     * same option twice keeps it selected, unlike the multi-choice toggle.
     */
    private void setSingleSelectUI(int position) {
        // 清空上一次选项
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).check) {
                QuestionBean.QuestionOption data = mDatas.get(i);
                data.check = false;
                mCourseQuestionAdapter.setData(i, data);
            }
        }

        QuestionBean.QuestionOption data = mDatas.get(position);
        data.check = true;
        mSelectDatas.clear();
        mSelectDatas.add(data);
        mCourseQuestionAdapter.setData(position, data);
    }

    /**
     * Stores questionBean for a later question dialog and shows a full-screen unlock popup centred
     * on mShowView. A new popup and holder are built on every call. The title is replaced with the
     * progress-unlock text only when isTotalProgressUnlock is true; otherwise the layout's own
     * title stays.
     */
    public void showLessonFinishDialog(Context context, View mShowView, boolean isTotalProgressUnlock, String courseId, QuestionBean questionBean) {
        this.questionBean = questionBean;
        mLessonUnlockDialog = new CommonPopupWindow.Builder(context)
                .setView(R.layout.dialog_game_lesson_unlock)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mLessonUnlockViewHolder = new LessonUnlockViewHolder(mLessonUnlockDialog.getContentView(), isTotalProgressUnlock, context, mShowView, courseId);
        if (isTotalProgressUnlock) {
            mLessonUnlockViewHolder.mTitle.setText("完成70%的进度，闯关题已解锁！");
        }
        mLessonUnlockDialog.showAtLocation(mShowView, Gravity.CENTER, 0, 0);
    }

    /**
     * Holds the unlock popup's title plus the arguments needed to continue from it. Its click
     * handler acts on mLessonUnlockDialog, which is the most recently created unlock popup.
     */
    class LessonUnlockViewHolder {

        @BindView(R.id.tv_game_title)
        TextView mTitle;

        private View mShowView;
        private Context mContext;
        private String mCourseId;
        private boolean isTotalProgressUnlock;

        LessonUnlockViewHolder(View rootView, boolean isTotalProgressUnlock, Context context, View mShowView, String courseId) {
            ButterKnife.bind(this, rootView);
            this.mShowView = mShowView;
            this.mContext = context;
            this.mCourseId = courseId;
            this.isTotalProgressUnlock = isTotalProgressUnlock;
        }

        /**
         * Both buttons dismiss the popup first. The join button then binds the exam with type 1
         * when the whole-progress unlock applies, and otherwise opens the question dialog.
         */
        @OnClick({R.id.iv_close_dialog, R.id.tv_join_challenge})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close_dialog:
                    mLessonUnlockDialog.dismiss();
                    break;
                case R.id.tv_join_challenge:
                    mLessonUnlockDialog.dismiss();
                    if (isTotalProgressUnlock) {
                        bindExam(mCourseId, 1);
                    } else {
                        showQuestionDialog(mContext, mShowView);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new full-screen question popup for the stored questionBean. The title is prefixed
     * by question type, the options are reset and loaded into the shared adapter, and the correct
     * answer and analysis are filled in before the popup is shown, with null values shown as empty
     * text.
     */
    public void showQuestionDialog(Context context, View mShowView) {
        if (questionBean != null) {
            mQuestionkDialog = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.dialog_game_question)
                    .setBackGroundLevel(0.3f)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(false)
                    .setAnimationStyle(R.style.DialogAnim)
                    .create();
            mQuestionViewHolder = new QuestionViewHolder(mQuestionkDialog.getContentView());
            if (questionBean.isMultiType()) {
                mQuestionViewHolder.mQuestion.setText("【多选题】" + questionBean.title);
            } else {
                mQuestionViewHolder.mQuestion.setText("【单选题】" + questionBean.title);
            }
            // The scroll to the top is posted so that it runs after the new content has been laid
            // out.
            mQuestionViewHolder.mNestedScrollView.post(() -> mQuestionViewHolder.mNestedScrollView.fullScroll(ScrollView.FOCUS_UP));
            // The previous question's picks are dropped so that an old selection cannot count as
            // this question's answer.
            mSelectDatas.clear();
            // With a null or empty option list, the recycler gets no adapter and mDatas keeps its
            // earlier value.
            if (questionBean.options != null && !questionBean.options.isEmpty()) {
                mQuestionViewHolder.mQuestionReycycler.setAdapter(mCourseQuestionAdapter);
                mDatas = questionBean.options;
                // Options are unchecked here because the same objects can still carry checks from
                // an earlier showing of this question.
                for (QuestionBean.QuestionOption option : mDatas) {
                    option.check = false;
                }
                mCourseQuestionAdapter.setNewData(mDatas);
            }
            mQuestionViewHolder.mRightAnswer.setText(StringUtils.null2EmptyStr(questionBean.answer));
            mQuestionViewHolder.mAnalysis.setText(StringUtils.null2EmptyStr(questionBean.analyse));
            mQuestionkDialog.showAtLocation(mShowView, Gravity.CENTER, 0, 0);
        } else {
            mRootView.showMessage("题目不存在");
        }
    }

    /**
     * Holds the question popup's views. canStudyNextLesson starts false for each new holder, so
     * every question popup begins in answer mode.
     */
    class QuestionViewHolder {
        @BindView(R.id.tv_question_title)
        TextView mQuestion;

        @BindView(R.id.tv_right_answer)
        TextView mRightAnswer;

        @BindView(R.id.tv_mine_answer)
        TextView mMineAnswer;

        @BindView(R.id.tv_analysis)
        TextView mAnalysis;

        @BindView(R.id.tv_join_challenge)
        TextView mNextStep;

        @BindView(R.id.ll_question_layout)
        ViewGroup mQuestionLayout;

        @BindView(R.id.answer_layout)
        ViewGroup mAnswerLayout;

        @BindView(R.id.recyclerview_question)
        RecyclerView mQuestionReycycler;

        @BindView(R.id.scrollview)
        NestedScrollView mNestedScrollView;

        private boolean canStudyNextLesson;

        QuestionViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        /**
         * The join button works in two stages. On the first press with nothing picked, it only
         * asks for an answer. With a pick, it changes the button to the next-lesson label, shows
         * the answer section with the user's picks, scrolls to the bottom, reports the answer
         * status and locks the options. The second press clears the lock, dismisses the popup and
         * posts the unlock event with its tag. Closing at any stage also clears the lock.
         */
        @OnClick({R.id.iv_close_dialog, R.id.tv_join_challenge})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close_dialog:
                    isReadyLockAnswer = false;
                    mQuestionkDialog.dismiss();
                    break;
                case R.id.tv_join_challenge:
                    if (canStudyNextLesson) {
                        isReadyLockAnswer = false;
                        mQuestionkDialog.dismiss();
                        EventBus.getDefault().post("UNLOCK_GAME_LESSON", "TAG_PLAY_COMPLETE");
                    } else {
                        if (mSelectDatas.isEmpty()) {
                            mRootView.showMessage("请选择答案");
                        } else {
                            canStudyNextLesson = true;
                            mNextStep.setText("学习下一章节");
                            mAnswerLayout.setVisibility(View.VISIBLE);
                            mMineAnswer.setText(getSelectedAnswer());
                            mNestedScrollView.post(() -> mNestedScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                            mRootView.setLessonAnswerStatus(true);
                            isReadyLockAnswer = true;
                        }
                    }
                    break;
                default:
                    break;
            }
        }


    }


    /**
     * Joins the tag of each picked option with commas and no spaces, in mSelectDatas order. Picks
     * tagged x and y give "x,y", a single pick gives just its tag, and no picks give an empty
     * string.
     */
    private String getSelectedAnswer() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mSelectDatas.size(); i++) {
            sb.append(mSelectDatas.get(i).tag);
            if (i < mSelectDatas.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Drops the injected references after the base teardown. The popups, holders and adapter
     * fields are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
