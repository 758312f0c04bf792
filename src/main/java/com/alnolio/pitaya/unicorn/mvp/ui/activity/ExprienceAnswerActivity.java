/*
 * An activity that shows one question page of a task at a time and lets the user answer it with
 * text or recorded voice clips, or only view the answers. The routed flags pick the mode, and
 * initData asks the presenter for page mCurPage. onListSuccess fills the screen and chooses which
 * navigation buttons show. Each navigation button sets mCurPageType and calls uploadContent, and
 * handleSaveSuccess then moves the page, appends a clip or finishes the task. A finished recording
 * goes through upload info, temporary token, COS put and upload-complete calls before it is saved
 * as an answer.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerExprienceAnswerComponent;
import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExprienceAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceAudioAdapter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.audio.MediaManager;
import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * This is the same path that onQueryContinueShareSuccess navigates to, so continuing a share opens
 * a fresh instance of this screen.
 */
@Route(path = "/study/ExprienceAnswerActivity")
public class ExprienceAnswerActivity extends MySupportActivity<ExprienceAnswerPresenter> implements ExprienceAnswerContract.View, UpdateAvatorContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_question)
    ImageView mQuestionIcon;
    @BindView(R.id.et_title)
    EditText mTitleEditText;
    @BindView(R.id.tv_preview_page)
    TextView mPreviewPage;
    @BindView(R.id.tv_later_page)
    TextView mLaterPage;
    @BindView(R.id.tv_publish)
    TextView mPublish;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.iv_record)
    AudioRecordButton mAudioRecordButton;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_title_layout)
    ViewGroup mTitleLayout;
    @BindView(R.id.rl_bottom_tool)
    ViewGroup mBottomTool;
    @BindView(R.id.layout_text_answer)
    LinearLayout mTextAnswerLayout;

    /**
     * Route parameters. initLayout puts title into the title field when it is non-empty, and
     * otherwise name.
     */
    @Autowired
    String name;
    @Autowired
    String title;
    /**
     * Sent with every page request, with each save's params and with continueShare.
     */
    @Autowired
    String taskId;
    @Autowired
    boolean isTextType;//是否是文字回答
    /**
     * In view mode the fields are disabled and the record button is hidden. uploadContent also
     * goes straight to navigation without saving.
     */
    @Autowired
    boolean isJustWatch;//是否只是查看

    /**
     * The latest page result. Its total decides isFinishPage.
     */
    private MineExperienceBean mMineExperienceBean;
    @Inject
    ExperienceAudioAdapter mExperienceAudioAdapter;
    /**
     * Replaced on each page load by that page's voiceAnswers. Voice answers saved on this page are
     * appended here.
     */
    private List<ExprienceAnswerBean> mAnswerBeanList = new ArrayList<>();
    /**
     * Index of the row last tapped to play, starting at 0. A tap on a different index resets the
     * adapter first.
     */
    private int lastPosition;
    private int mCurPage;
    /**
     * Set on every row child click. The playback-completion timer, the delete dialog and
     * onDeleteContentSuccess all read it.
     */
    private int mCurPlayPosition;
    private ExprienceAnswerBean mCurPlayingBean;
    private AlertView mAlertView;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    UpdateAvatorPresenter mCosPresenter;

    /**
     * Recording length rounded down to whole seconds, so 12.8 s becomes 12. It is sent to
     * uploadComplete and saved as the clip's duration.
     */
    private int mRecordSecond;
    /**
     * Upload chain state, filled in order: the local file path, then the upload info, then the
     * token, then the completed-upload result whose fileId and previewUrl are saved.
     */
    private String mLocalPath;
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;
    private UploadCompleteBean mUploadCompleteBean;
    /**
     * First entry of the loaded page. It stays null until a load returns a non-empty list, and
     * uploadContent and onBackPressedSupport check for that.
     */
    private MineExperienceBean.ExperienceListBean mListBean;
    private Disposable mSubscription;
    private QMUIDialog mDeleteDialog;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Chooses what handleSaveSuccess does after the next save. It starts as PAGE_TYPE_AUDIO and is
     * set back to it whenever recording starts.
     */
    private int mCurPageType = PAGE_TYPE_AUDIO;
    private ExprienceAnswerBean uploadBean;//临时的数据模型，只保存一条数据，数据入库后再放入到集合
    /**
     * Id returned by a text save, or attached to the next voice save. It is cleared whenever the
     * page changes.
     */
    private String answerId;
    /**
     * Cleared after a save-then-exit, a failed exit save or a publish, so a later back press
     * leaves the screen instead of saving again.
     */
    private boolean needSaveData = true;
    private QMUIDialog mTipsDialog;

    private static final int PAGE_TYPE_PREVIEW = 0;
    private static final int PAGE_TYPE_LATER = 1;
    private static final int PAGE_TYPE_PUBLISH = 2;
    private static final int PAGE_TYPE_AUDIO = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Two modules are used. One supplies this screen's presenter and the other supplies
        // mCosPresenter for uploads, and this activity serves as the view for both.
        DaggerExprienceAnswerComponent.builder()
                .appComponent(appComponent)
                .exprienceAnswerModule(new ExprienceAnswerModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exprience_answer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initLayout();
        initListeners();
        initTipsDialog();
        // First page request; mCurPage is still 0 here.
        mPresenter.getExtrationQusetion(taskId, mCurPage);
    }

    /**
     * The span from the start through '?' is drawn at 14sp, and the span from the full-width '（'
     * to the end at 12sp. This sets the question apart from the bracketed note.
     */
    private void initTipsDialog() {
        String text = "提交成功，是否继续分享其他环节内容?（延用该分享问题）";
        int indexQustionMark = text.indexOf('?');
        int indexLeftBrackets = text.indexOf('（');
        Spannable spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new AbsoluteSizeSpan(ArmsUtils.sp2px(this, 14)), 0,
                indexQustionMark + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(ArmsUtils.sp2px(this, 12)), indexLeftBrackets,
                text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Shown by onPublishSuccess after needSaveData is cleared, so Close leaves the screen
        // directly. Share again asks the presenter for a follow-up task, which is handled in
        // onQueryContinueShareSuccess.
        mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.login_exit_login_title)
                .setMessage(spannable)
                .addAction(R.string.public_share_again, ((dialog, which) -> mPresenter.continueShare(taskId)))
                .addAction(R.string.public_close, (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressedSupport();
                })
                .create();
    }

    /**
     * Runs when a clip finishes playing. The previous timer is disposed first, so only one reset
     * is pending. After 500 ms on the main thread the current row's playing flag and seek bar are
     * reset.
     */
    private void scheduleLayout() {
        unSubscribe(mSubscription);
        mSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(tick -> {
                    mExperienceAudioAdapter.stopSeekBarUpdate();
                    mCurPlayingBean.playing = false;
                    mExperienceAudioAdapter.setData(mCurPlayPosition, mCurPlayingBean);
                });
    }

    /**
     * Stops any sound, the pending reset timer and seek-bar updates. It runs before each
     * voice-mode save or navigation and on destroy.
     */
    public void releaseData() {
        MediaManager.release();
        unSubscribe(mSubscription);
        if(mExperienceAudioAdapter != null){
            mExperienceAudioAdapter.stopSeekBarUpdate();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mExperienceAudioAdapter);
    }

    private void initListeners() {
        mExperienceAudioAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurPlayPosition = position;
            mCurPlayingBean = mExperienceAudioAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_play_audio:
                    // Resetting only when the row changes keeps the old row from still showing as
                    // playing.
                    if (lastPosition != position) {
                        mExperienceAudioAdapter.resetAdapter();
                    }
                    lastPosition = position;
                    // Releasing before either branch means a tap on a playing row stops it, and a
                    // tap on another row stops the old sound before the new one starts.
                    MediaManager.release();
                    if (mCurPlayingBean.playing) {
                        mCurPlayingBean.playing = false;
                        mExperienceAudioAdapter.setData(position, mCurPlayingBean);
                        mExperienceAudioAdapter.stopSeekBarUpdate();
                    } else {
                        mCurPlayingBean.playing = true;
                        mExperienceAudioAdapter.setData(position, mCurPlayingBean);
                        mExperienceAudioAdapter.scheduleSeekBarUpdate();
                        // The completion callback starts the delayed reset in scheduleLayout.
                        MediaManager.playSound(mCurPlayingBean.resourceUrl, mediaPlayer -> scheduleLayout());
                    }
                    break;
                case R.id.tv_delete_or_send:
                    showDeleteTipsDialog();
                    break;
                default:
                    break;
            }
        });
        // While the keyboard is showing, the bottom tool bar is hidden and the text area's bottom
        // margin drops to 0. Otherwise the 49dp margin returns. The cast requires the text
        // layout's params to be RelativeLayout params, or a ClassCastException is thrown.
        KeyboardUtils.addKeyboardToggleListener(this, isShow -> {
            ViewGroup.LayoutParams lp = mTextAnswerLayout.getLayoutParams();
            RelativeLayout.LayoutParams slp = (RelativeLayout.LayoutParams) lp;
            if (isShow) {
                mBottomTool.setVisibility(View.GONE);
                slp.setMargins(0, 0, 0, 0);

            } else {
                slp.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(this, 49));
                mBottomTool.setVisibility(View.VISIBLE);
            }
            mTextAnswerLayout.setLayoutParams(slp);
        });
        // Retry reloads the same page.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            mPresenter.getExtrationQusetion(taskId, mCurPage);
        });
        mAudioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // After the path and seconds are stored, the chain continues in
                // onQueryUploadParamsSuccess, onQueryTempTokenSuccess, startCosFileUpload and
                // onUploadCompleteSuccess.
                mLocalPath = filePath;
                mRecordSecond = (int) Math.floor(seconds);
                showLoading();
                mCosPresenter.queryUploadInfo("LOCAL_AUDIO", FileUtils.getFileExtension(filePath));
            }

            @Override
            public void needPermission() {
                mPresenter.askForAudioPermission(false);
            }

            @Override
            public boolean isNoAnyCourse() {
                return false;
            }

            @Override
            public void canNotRecord() {

            }

            @Override
            public void isRecording() {
                // Resetting the type here makes the save that follows the upload append the clip
                // instead of navigating.
                mCurPageType = PAGE_TYPE_AUDIO;
                mAudioRecordButton.setImageResource(R.mipmap.icon_audio_recoding);
            }

            @Override
            public void isNoRecording() {
                mAudioRecordButton.setImageResource(R.mipmap.icon_record_audio);
            }
        });
    }

    /**
     * Built once and reused. The confirm action reads mCurPlayPosition when it is clicked, so it
     * deletes the row whose delete button was tapped last.
     */
    private void showDeleteTipsDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, which) -> dialog.dismiss())
                    .addAction(R.string.public_comfirm, (dialog, which) -> {
                        mPresenter.deleteQuestionAnswer(mExperienceAudioAdapter.getData().get(mCurPlayPosition).answerId);
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
    }


    private void initLayout() {
        // The cursor goes to the trimmed length. For "abc " (length 4) it lands at 3.
        if (!TextUtils.isEmpty(title)) {
            mTitleEditText.setText(title);
            mTitleEditText.setSelection(title.trim().length());
        } else if (!TextUtils.isEmpty(name)) {
            mTitleEditText.setText(name);
            mTitleEditText.setSelection(name.trim().length());
        }
        if (isJustWatch) {
            mTitleEditText.setEnabled(false);
        }
        // Text mode keeps the text layout. Voice mode swaps in the clip list, limits recording to
        // 180 seconds and requests audio permission at once.
        if (isTextType) {
            if (isJustWatch) {
                mEditText.setEnabled(false);
            }
        } else {
            if (isJustWatch) {
                mAudioRecordButton.setVisibility(View.GONE);
                mExperienceAudioAdapter.setJustWatch(true);
            } else {
                mAudioRecordButton.setVisibility(View.VISIBLE);
            }
            initRecyclerView();
            mRecyclerView.setVisibility(View.VISIBLE);
            mTextAnswerLayout.setVisibility(View.GONE);
            mAudioRecordButton.setMaxRecordTime(180);
            mPresenter.askForAudioPermission(true);
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle("分享详情");
    }


    /**
     * The three navigation buttons record which action is wanted, then go through uploadContent.
     * The question image only hides the keyboard.
     */
    @OnClick({R.id.iv_question, R.id.tv_later_page, R.id.tv_publish, R.id.tv_preview_page})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_question:
                KeyboardUtil.hideKeyboard(mEditText);
                break;
            case R.id.tv_later_page:
                mCurPageType = PAGE_TYPE_LATER;
                showLoading();
                uploadContent(false);
                break;
            case R.id.tv_preview_page:
                mCurPageType = PAGE_TYPE_PREVIEW;
                showLoading();
                uploadContent(false);
                break;
            case R.id.tv_publish:
                mCurPageType = PAGE_TYPE_PUBLISH;
                showLoading();
                uploadContent(false);
                break;
            default:
                break;
        }
    }

    /**
     * When exitAfterSave is true, a successful save closes the screen instead of running
     * handleSaveSuccess.
     */
    private void uploadContent(boolean exitAfterSave) {
        if (mListBean == null) {
            showMessage("请等待数据加载完成");
            return;
        }
        if (!isTextType) {
            // Playback is stopped before any page change or save in voice mode.
            releaseData();
        }
        //查看模式点上一页、下一页不做保存直接跳转
        if (isJustWatch) {
            handleSaveSuccess();
            return;
        }
        //语音回答时点上一页、下一页或发布不做保存直接处理
        if (!isTextType && mCurPageType != PAGE_TYPE_AUDIO) {
            handleSaveSuccess();
            return;
        }
        // Only reached for a text save, or for a voice save right after an upload, because voice
        // navigation returned above.
        UpdateExprienceParams updateExprienceParams = new UpdateExprienceParams();
        updateExprienceParams.questionId = mListBean.questionId;
        updateExprienceParams.taskId = taskId;
        updateExprienceParams.title = mTitleEditText.getText().toString().trim();
        List<ExprienceAnswerBean> answerList = new ArrayList<>();
        uploadBean = new ExprienceAnswerBean();
        if (isTextType) {
            uploadBean.answer = mEditText.getText().toString().trim();
            // The first existing text answer's id goes with the save, else the id that an earlier
            // save of this page returned, so an edit carries that answer's id and is not sent
            // without one.
            if (mListBean.textAnswers != null && !mListBean.textAnswers.isEmpty()) {
                uploadBean.answerId = mListBean.textAnswers.get(0).answerId;
            } else {
                uploadBean.answerId = answerId;
            }
            answerList.add(uploadBean);
            updateExprienceParams.setTextAnswers(answerList);
        } else {
            // Uses the result of the most recent completed upload.
            uploadBean.answer = mUploadCompleteBean.fileId;
            uploadBean.resourceUrl = mUploadCompleteBean.previewUrl;
            uploadBean.answerId = answerId;
            uploadBean.duration = mRecordSecond;
            answerList.add(uploadBean);
            updateExprienceParams.setVoiceAnswers(answerList);
        }
        // The presenter answers with onSaveSuccess or onSaveFail, passing exitAfterSave back.
        mPresenter.saveQuestionAnswer(updateExprienceParams, exitAfterSave);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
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
        // Hiding loading here means every failure callback that only shows a message also closes
        // the loading dialog.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void getAudioPremission(boolean isGranted) {
        mAudioRecordButton.setHasRecordPromission(true);
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Position 1 is the second button, label_right, which opens the app's settings page. Cancel
     * only closes the alert.
     */
    @Override
    public void showAlertView(String msg) {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build();
        mAlertView.show();
    }

    @Override
    public void onListSuccess(MineExperienceBean mineExperienceBean) {
        mMineExperienceBean = mineExperienceBean;
        mStatusView.showContent();
        // An empty list leaves mListBean and the shown content from before unchanged.
        if (!mineExperienceBean.list.isEmpty()) {
            mListBean = mineExperienceBean.list.get(0);
            // mAnswerBeanList is the page's own voiceAnswers list (a new one when the page has
            // none), so later appends and clears change that list directly.
            mAnswerBeanList = mListBean.voiceAnswers != null ? mListBean.voiceAnswers : new ArrayList<>();
            GlideArms.with(this)
                    .load(mListBean.previewUrl)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into(mQuestionIcon);
            setUIData();
        }
        //最后一页显示发布按钮，否则显示下一页
        if (isFinishPage()) {
            mLaterPage.setVisibility(View.GONE);
            if (isJustWatch) {
                mPublish.setVisibility(View.GONE);
            } else {
                mPublish.setVisibility(View.VISIBLE);
            }
            //最后一页不为第一页，显示预览页码
            if (isFirstPage()) {
                mTitleLayout.setVisibility(View.VISIBLE);
                mPreviewPage.setVisibility(View.GONE);
            } else {
                mPreviewPage.setVisibility(View.VISIBLE);
            }
        } else {
            mLaterPage.setVisibility(View.VISIBLE);
            mPublish.setVisibility(View.GONE);
            if (isFirstPage()) {
                mPreviewPage.setVisibility(View.GONE);
            } else {
                mPreviewPage.setVisibility(View.VISIBLE);
            }
        }
        // The title row appears only on the first page, whichever branch ran above.
        if (isFirstPage()) {
            mTitleLayout.setVisibility(View.VISIBLE);
        } else {
            mTitleLayout.setVisibility(View.GONE);
        }
    }


    private boolean isFirstPage() {
        return mCurPage == 0;
    }

    private boolean isFinishPage() {
        // With total 0, no page counts as the last one, because mCurPage + 1 never equals 0 for a
        // page index of 0 or more.
        return mCurPage + 1 == mMineExperienceBean.total;
    }

    /**
     * A text answer restores only the first entry and puts the cursor at its end. Voice answers
     * give the adapter the same list object and scroll to the newest clip.
     */
    private void setUIData() {
        if (isTextType) {
            if (mListBean.textAnswers == null || mListBean.textAnswers.isEmpty()) {
                return;
            }
            String content = mListBean.textAnswers.get(0).answer;
            mEditText.setText(content);
            mEditText.setSelection(content.length());
        } else {
            if (mListBean.voiceAnswers == null || mListBean.voiceAnswers.isEmpty()) {
                return;
            }
            mExperienceAudioAdapter.setNewData(mAnswerBeanList);
            mRecyclerView.scrollToPosition(mAnswerBeanList.size() == 0 ? 0 : mAnswerBeanList.size() - 1);
        }
    }

    @Override
    public void onListFail(String message) {
        hideLoading();
        // The status view shows its error state, so the retry listener can reload the page.
        mStatusView.showError();
        showMessage(message);
    }

    /**
     * A text save keeps the returned id for later saves of this page. A voice save writes it into
     * uploadBean before that bean is appended, so the new row can be deleted by id.
     */
    @Override
    public void onSaveSuccess(ExprienceAnswerBean bean, boolean exitAfterSave) {
        if (isTextType) {
            answerId = bean.answerId;
        } else {
            uploadBean.answerId = bean.answerId;
        }
        if (exitAfterSave) {
            needSaveData = false;
            onBackPressedSupport();
        } else {
            handleSaveSuccess();
        }
    }

    /**
     * Previous and Next drop answerId, move mCurPage by one, clear the page and reload it. Audio
     * appends the saved clip and scrolls to it. Publish calls finishTask with the current title.
     */
    private void handleSaveSuccess() {
        if (mCurPageType == PAGE_TYPE_PREVIEW) {
            answerId = null;
            mCurPage--;
            clearContent();
            requestData();
        } else if (mCurPageType == PAGE_TYPE_LATER) {
            answerId = null;
            mCurPage++;
            clearContent();
            requestData();
        } else if (mCurPageType == PAGE_TYPE_AUDIO) {
            hideLoading();
            mAnswerBeanList.add(uploadBean);
            mExperienceAudioAdapter.setNewData(mAnswerBeanList);
            mRecyclerView.scrollToPosition(mExperienceAudioAdapter.getItemCount() - 1);
        } else {
            showLoading();
            mPresenter.finishTask(mListBean.taskId, mTitleEditText.getText().toString().trim());
        }
    }

    /**
     * The loading dialog is swapped for the status view's loading state while the new page is
     * fetched.
     */
    private void requestData() {
        hideLoading();
        mStatusView.showLoading();
        mPresenter.getExtrationQusetion(taskId, mCurPage);
    }

    private void clearContent() {
        if (isTextType) {
            mEditText.setText("");
        } else {
            // This list is the loaded page's own voiceAnswers list, so clearing it empties that
            // list as well before the reload.
            mAnswerBeanList.clear();
            mExperienceAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An exit save that fails still leaves. Clearing needSaveData first stops the back press from
     * trying to save again.
     */
    @Override
    public void onSaveFail(String message, boolean exitAfterSave) {
        showMessage(message);
        if (exitAfterSave) {
            needSaveData = false;
            onBackPressedSupport();
        }
    }

    /**
     * A non-zero point shows a score toast. A non-zero canHavePoint offers the continue-share
     * dialog, and otherwise the screen closes.
     */
    @Override
    public void onPublishSuccess(Integer point, Integer canHavePoint) {
        if (point != null && point != 0) {
            showMessage(getString(R.string.submit_score, "" + point));
        }
        needSaveData = false;
        if (canHavePoint != null && canHavePoint != 0) {
            mTipsDialog.show();
        } else {
            onBackPressedSupport();
        }
    }

    @Override
    public void onDeleteContentSuccess(BaseResponse baseResponse) {
        // Removes the row at the position whose delete was confirmed.
        mExperienceAudioAdapter.remove(mCurPlayPosition);
    }

    @Override
    public void onUpdateFileSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void onQueryContinueShareSuccess(String taskId, String title) {
        // The new screen gets the returned task id and title with the same name and answer type.
        // isJustWatch is not passed, so it keeps the field's default of false. This screen then
        // closes.
        RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity").withString("name", name)
                .withString("title", title)
                .withString("taskId", taskId)
                .withBoolean("isTextType", isTextType)
                .navigation(this);
        onBackPressedSupport();
    }

    @Override
    public void onDeleteContentFail(String message) {
        showMessage(message);
    }

    @Override
    public void onPublishFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        // Step two of the upload: the upload id is exchanged for a temporary token.
        mUploadInfoBean = uploadInfoBean;
        mCosPresenter.queryTempToken(mUploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        mTempTokenBean = tempTokenBean;
        startCosFileUpload();
    }

    /**
     * Puts the recorded file under the bucket and key from the upload info. On success, the
     * duration, file name and upload id are reported to uploadComplete. On failure, the message of
     * whichever exception is present is shown.
     */
    private void startCosFileUpload() {
        CosServiceConfig cosServiceConfig = CosServiceConfig.getInstance(ExprienceAnswerActivity.this, mUploadInfoBean, mTempTokenBean);
        PutObjectRequest objectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalPath);
        cosServiceConfig.cosXmlService.putObjectAsync(objectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                mCosPresenter.uploadComplete(mRecordSecond, FileUtils.getFileName(mLocalPath), 0, 0, mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (clientException == null) {
                    showMessage(serviceException.getMessage());
                } else {
                    showMessage(clientException.getMessage());
                }
            }
        });
    }

    /**
     * Last step of the upload: the clip is saved as an answer. mCurPageType is normally
     * PAGE_TYPE_AUDIO here, so the saved clip is appended.
     */
    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        mUploadCompleteBean = uploadCompleteBean;
        showLoading();
        uploadContent(false);
    }

    @Override
    public void onnQueryUploadParamsFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryTempTokenFail(String message) {
        showMessage(message);
    }

    @Override
    public void onUploadCompleteFail(String message) {
        showMessage(message);
    }

    @Override
    public void onUpdateFileFail(String message) {
        showMessage(message);
    }

    @Override
    public void onBackPressedSupport() {
        // Text edit mode saves once the page has loaded, with exitAfterSave set. The save reply
        // clears needSaveData and calls back here, which then posts the refresh event and closes.
        // Voice mode never saves on back.
        if (needSaveData && isTextType && !isJustWatch && mListBean != null) {
            showLoadingDialog("正在保存数据...");
            uploadContent(true);
        } else {
            EventBus.getDefault().post("", "TAG_REFRESH_EXPRIENCE_LIST");
            super.onBackPressedSupport();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listeners added in initListeners. Playback and timers are also
        // stopped through releaseData.
        KeyboardUtils.removeAllKeyboardToggleListeners();
        if (mExperienceAudioAdapter != null) {
            mExperienceAudioAdapter.stopAnimation();
        }
        releaseData();
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
