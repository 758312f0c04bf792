/*
 * Every added item runs through one chain of callbacks. startUpload stores the kind, path and
 * pending params, then the code queries upload info, then a temporary token, puts the file with
 * the Tencent COS client, reports completion to get a file id and preview URL, and asks mPresenter
 * to create the content. onCreateContentSuccess then either passes a page to the subclass or
 * appends an item to the list. Text skips the upload and goes straight to content creation. The
 * upload fields hold state for one request at a time, and a delete keeps its row position until
 * the server answers.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bigkoo.alertview.AlertView;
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
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.utils.MicroFileHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.audio.MediaManager;
import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.WaveView;

/**
 * What the two micro course editors share: under the pages (or the video) the author sends items
 * on the current page (texts, pictures, recordings), each one uploaded to object storage first
 * and then added to the draft; an item can be deleted; the draft is published or kept.
 */
abstract class MicroContentEditActivity extends MySupportActivity<CreateMicroCourseScondPresenter>
        implements CreateMicroCourseScondContract.View, UpdateAvatorContract.View {

    /**
     * Request code for the picker that pickImage starts. onActivityResult here reacts to this code
     * only.
     */
    protected static final int REQUEST_PICK_ITEM_IMAGE = 1301;

    /**
     * What the upload in progress is for.
     */
    protected static final int UPLOAD_PAGE = 0;
    /**
     * Both page kinds go to onPageSaved when creation succeeds, and item kinds are added to the
     * list. Text uses -1, which matches none of these constants.
     */
    protected static final int UPLOAD_REPLACE_PAGE = 1;
    protected static final int UPLOAD_ITEM_IMAGE = 2;
    protected static final int UPLOAD_ITEM_AUDIO = 3;

    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.iv_wave)
    AudioRecordButton mWaveView;
    @BindView(R.id.iv_send_text)
    ImageView mSendText;
    @BindView(R.id.iv_send_image)
    ImageView mSendImage;
    @BindView(R.id.tv_send_text)
    TextView mSendTextButton;
    @BindView(R.id.iv_send_audio)
    ImageView mSendAudio;
    @BindView(R.id.waveview_one)
    WaveView mWaveViewOne;
    @BindView(R.id.waveview_two)
    WaveView mWaveViewTwo;
    @BindView(R.id.et_input_content)
    EditText mSendEdit;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Runs the upload steps (upload info, temporary token, completion); mPresenter handles the
     * draft's content, deletion and publishing.
     */
    @Inject
    UpdateAvatorPresenter mCosPresenter;
    @Inject
    MicroContentAdapter mContentAdapter;
    @Inject
    RxPermissions mRxPermissions;

    protected String courseId;
    /**
     * One of the UPLOAD_ constants, or -1 for text. onCreateContentSuccess reads it to choose
     * between the page path and the item path.
     */
    private int mUploadKind;
    private String mUploadPath;
    /**
     * Whole seconds of the recording, sent with the completion report. startUpload resets it to 0
     * for every kind except audio.
     */
    private int mUploadSeconds;
    /**
     * Set by the upload-info step and read by the token and put steps, so those steps must come
     * after it.
     */
    private UploadInfoBean mUploadInfoBean;
    /**
     * The item or page being added, sent once its file is uploaded.
     */
    private CreateMicroContentParams mPendingParams;
    /**
     * Adapter position of the row whose delete request is still pending, or -1 when there is none.
     */
    private int mDeletePosition = -1;
    /**
     * The item whose sound was last started, or null. togglePlay uses it to tell a second tap on
     * the same item from a tap on another item.
     */
    private MicroContentBean mPlayingItem;

    /**
     * The page (or video) that new items go on; null while there is none.
     */
    protected abstract String currentLessonId();

    /**
     * A page (or the video) was added or replaced: its lesson and its media's address.
     */
    protected abstract void onPageSaved(int kind, MicroLessonBean lesson, String url);

    /**
     * Must run after the views are bound and the members injected, because it uses the recycler
     * view, the adapter and the presenter. It leaves the screen in audio input mode and asks for
     * the microphone permission up front.
     */
    protected void initContentViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mContentAdapter);
        mContentAdapter.setEditable(true);
        mContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MicroContentBean item = mContentAdapter.getItem(position);
            if (view.getId() == R.id.tv_delete) {
                // The position is kept so that onDeleteContentSuccess can remove the row once the
                // server agrees; until then the row stays in the list.
                mDeletePosition = position;
                showLoading();
                mPresenter.deleteMicroContent(item.itemId);
            } else if (view.getId() == R.id.iv_play_audio) {
                togglePlay(item);
            }
        });
        // The record button caps each recording at 180 seconds.
        mWaveView.setMaxRecordTime(180);
        mWaveView.setAudioFinishRecorderListener(new AudioRecordButton.AudioRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                // If there is no page to attach a finished recording to, the recording is dropped
                // and a message is shown.
                if (currentLessonId() == null) {
                    showMessage("请先添加内容");
                    return;
                }
                // The fraction is cut off, so a 12.8 second recording is sent as 12.
                mUploadSeconds = (int) Math.floor(seconds);
                CreateMicroContentParams params = itemParams(MicroContentBean.TYPE_AUDIO);
                params.duration = mUploadSeconds;
                startUpload(UPLOAD_ITEM_AUDIO, filePath, params, "LOCAL_AUDIO");
            }

            @Override
            public void needPermission() {
                mPresenter.askForAudioPermission(false);
            }

            @Override
            public boolean isNoAnyCourse() {
                return currentLessonId() == null;
            }

            @Override
            public void canNotRecord() {
                showMessage("请先添加内容");
            }

            @Override
            public void isRecording() {
                mWaveViewOne.setVisibility(View.VISIBLE);
                mWaveViewTwo.setVisibility(View.VISIBLE);
            }

            @Override
            public void isNoRecording() {
                mWaveViewOne.setVisibility(View.GONE);
                mWaveViewTwo.setVisibility(View.GONE);
            }
        });
        showAudioInput(true);
        mPresenter.askForAudioPermission(true);
    }

    /**
     * Whatever sound is playing is released first. Tapping the item that is still playing stops
     * it; tapping another item, or the same one after it ended, plays that item. For example, with
     * A playing, a tap on A gives start false, so A is cleared and nothing plays. A tap on B gives
     * start true, so A is cleared and B plays.
     */
    private void togglePlay(MicroContentBean item) {
        MediaManager.release();
        boolean start = item != mPlayingItem || !item.playing;
        if (mPlayingItem != null) {
            mPlayingItem.playing = false;
        }
        mPlayingItem = start ? item : null;
        if (start) {
            item.playing = true;
            // The completion callback only clears the item's flag and leaves mPlayingItem pointing
            // at it. The next tap on that item therefore sees playing as false and starts it
            // again.
            MediaManager.playSound(item.url, mediaPlayer -> {
                item.playing = false;
                mContentAdapter.notifyDataSetChanged();
            });
        }
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * Audio input shows the record button; text input shows the text box and its send button.
     */
    private void showAudioInput(boolean audio) {
        mWaveView.setVisibility(audio ? View.VISIBLE : View.GONE);
        mSendAudio.setVisibility(audio ? View.GONE : View.VISIBLE);
        mSendText.setVisibility(audio ? View.VISIBLE : View.GONE);
        mSendEdit.setVisibility(audio ? View.GONE : View.VISIBLE);
        mSendTextButton.setVisibility(audio ? View.GONE : View.VISIBLE);
        mWaveViewOne.setVisibility(View.GONE);
        mWaveViewTwo.setVisibility(View.GONE);
        if (audio) {
            KeyboardUtil.hideKeyboard(mSendEdit);
        }
    }

    @OnClick({R.id.iv_send_text, R.id.iv_send_image, R.id.tv_send_text, R.id.iv_send_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_send_text:
                showAudioInput(false);
                break;
            case R.id.iv_send_audio:
                showAudioInput(true);
                break;
            case R.id.iv_send_image:
                if (currentLessonId() == null) {
                    showMessage("请先添加内容");
                    return;
                }
                pickImage(REQUEST_PICK_ITEM_IMAGE);
                break;
            case R.id.tv_send_text:
                // The text is trimmed first, so input made only of spaces counts as empty.
                String text = mSendEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showMessage("请输入内容");
                    return;
                }
                if (currentLessonId() == null) {
                    showMessage("请先添加内容");
                    return;
                }
                CreateMicroContentParams params = itemParams(MicroContentBean.TYPE_TEXT);
                params.content = text;
                mPendingParams = params;
                // There is no upload, so the kind is set by hand to -1; this keeps
                // onCreateContentSuccess from treating the text as a page.
                mUploadKind = -1;
                showLoading();
                mPresenter.createMicroContent(params);
                break;
            default:
                break;
        }
    }

    /**
     * requestCode is passed back to onActivityResult, which matches it against
     * REQUEST_PICK_ITEM_IMAGE here.
     */
    protected void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Ties the item to the course and to the page that is current at call time. For recordings and
     * pictures that is when the file becomes ready, before the upload starts.
     */
    private CreateMicroContentParams itemParams(String type) {
        CreateMicroContentParams params = new CreateMicroContentParams();
        params.courseId = courseId;
        params.lessonId = currentLessonId();
        params.contentType = type;
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a content URI, is ignored.
        if (requestCode == REQUEST_PICK_ITEM_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = copyPicked(data.getData(), "item");
            if (path != null) {
                startUpload(UPLOAD_ITEM_IMAGE, path, itemParams(MicroContentBean.TYPE_IMAGE), "MICRO_IMAGE");
            }
        }
    }

    /**
     * Copies the picked content into a cache file and returns its path. If reading fails, it shows
     * a message and returns null.
     */
    protected String copyPicked(Uri uri, String prefix) {
        String path = MicroFileHelper.copyToCache(this, uri, prefix);
        if (path == null) {
            showMessage("文件读取失败");
        }
        return path;
    }

    /**
     * Uploads the file at path, then sends params with the uploaded file.
     */
    protected void startUpload(int kind, String path, CreateMicroContentParams params, String resourceType) {
        mUploadKind = kind;
        // Only audio keeps the seconds set by the recorder; every other kind reports a duration of
        // 0.
        if (kind != UPLOAD_ITEM_AUDIO) {
            mUploadSeconds = 0;
        }
        mUploadPath = path;
        mPendingParams = params;
        showLoading();
        // Starts the chain: upload info, token, put, completion, then content creation. A failure
        // in any upload step ends in onUploadFail.
        mCosPresenter.queryUploadInfo(resourceType, FileUtils.getFileExtension(path));
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        mUploadInfoBean = uploadInfoBean;
        mCosPresenter.queryTempToken(uploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        // The client is built from this upload's info and token. The put then sends the local file
        // to the bucket and key that the upload info named.
        CosServiceConfig config = CosServiceConfig.getInstance(this, mUploadInfoBean, tempTokenBean);
        PutObjectRequest request = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mUploadPath);
        config.cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // After the put, the server is told the upload is done, along with the duration
                // and the local file name. onUploadCompleteSuccess then receives the file id and
                // preview URL.
                mCosPresenter.uploadComplete(mUploadSeconds, FileUtils.getFileName(mUploadPath), 0, 0, mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The client exception's message is used when there is one; otherwise the service
                // exception's message is used.
                onUploadFail(clientException != null ? clientException.getMessage() : serviceException.getMessage());
            }
        });
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        // The uploaded file's id and preview address complete the params that startUpload stored.
        mPendingParams.fileId = uploadCompleteBean.fileId;
        mPendingParams.url = uploadCompleteBean.previewUrl;
        mPresenter.createMicroContent(mPendingParams);
    }

    /**
     * An upload failed; the video editor also shows it on its panel.
     */
    protected void onUploadFail(String message) {
        showMessage(message);
    }

    @Override
    public void onCreateContentSuccess(MicroLessonBean data) {
        // The pending params are taken and cleared before branching, so each answer to a create
        // request uses them once.
        CreateMicroContentParams params = mPendingParams;
        mPendingParams = null;
        if (mUploadKind == UPLOAD_PAGE || mUploadKind == UPLOAD_REPLACE_PAGE) {
            onPageSaved(mUploadKind, data, params.url);
            return;
        }
        MicroContentBean item = new MicroContentBean();
        item.itemId = data.itemId;
        item.contentType = params.contentType;
        item.content = params.content;
        item.url = params.url;
        item.duration = params.duration;
        mContentAdapter.addData(item);
        // Scrolls to the new last row; with 5 items, for example, the added one is at position 4.
        mRecyclerView.scrollToPosition(mContentAdapter.getItemCount() - 1);
        // The input box is cleared only for text and only on success, so a failed send keeps what
        // was typed.
        if (MicroContentBean.TYPE_TEXT.equals(params.contentType)) {
            mSendEdit.setText("");
        }
    }

    @Override
    public void onCreateContentFail(String message) {
        mPendingParams = null;
        showMessage(message);
    }

    @Override
    public void onDeleteContentSuccess(BaseResponse response) {
        // The range check skips the removal if the list no longer has that position.
        if (mDeletePosition >= 0 && mDeletePosition < mContentAdapter.getItemCount()) {
            mContentAdapter.remove(mDeletePosition);
        }
        mDeletePosition = -1;
    }

    @Override
    public void onDeleteContentFail(String message) {
        mDeletePosition = -1;
        showMessage(message);
    }

    protected void publish() {
        mPresenter.publishMicroContent(courseId);
    }

    /**
     * Keeps the draft as it is and leaves.
     */
    protected void saveDraft() {
        // Posts a refresh so a draft list can reload. Each item was already created on the server
        // as it was sent, so nothing more is saved here.
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_DRAF_REFRESH");
        showMessage("已保存到草稿箱");
        finish();
    }

    @Override
    public void onPublishSuccess() {
        // Three events ask other screens to reload: published courses, drafts, and the micro list,
        // which is sent 0 as its payload.
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_PUBLISH_REFRESH");
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_DRAF_REFRESH");
        EventBus.getDefault().post(0, "REFRESH_MICRO_LIST");
        showMessage(getString(R.string.study_micro_publish_success));
        finish();
    }

    @Override
    public void onPublishFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryBaseInfoFail(String message) {
        mStatusView.showError();
        showMessage(message);
    }

    @Override
    public void onQueryLessonInfoFail(String message) {
        showMessage(message);
    }

    @Override
    public void getAudioPremission(boolean isFirstJoin) {
        mWaveView.setHasRecordPromission(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showAlertView(String message) {
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(message)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Position 1 is the second button, the confirm label. It opens this app's
                    // system settings so a denied permission can be granted there.
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onUpdateFileSuccess(BaseResponse baseResponse) {
    }

    @Override
    public void onnQueryUploadParamsFail(String message) {
        onUploadFail(message);
    }

    @Override
    public void onQueryTempTokenFail(String message) {
        onUploadFail(message);
    }

    @Override
    public void onUploadCompleteFail(String message) {
        onUploadFail(message);
    }

    @Override
    public void onUpdateFileFail(String message) {
        showMessage(message);
    }

    @Override
    public Activity getContext() {
        return this;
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
        // Every message also hides the loading dialog, which is how the failure paths end the
        // loading state.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    protected void onDestroy() {
        // Releases any sound still playing so it stops when the screen goes away.
        MediaManager.release();
        super.onDestroy();
    }
}
