/*
 * Shows a course's files, exams and works in a pull-to-refresh list, and runs a single-image
 * upload that ends by binding the file as course work. The presenter reports back through the view
 * callbacks. setData supplies the file-set id that requestData needs. onListFileSuccess appends
 * files to mAllDataList, onCourseRTasksSuccess replaces the list with exams and works, and
 * finishLoadData renders it. Opening an exam or work checks study progress, stores the clicked
 * bean and calls bindExam; onBindSuccess then opens the stored bean. The upload runs through
 * openGallery, queryUploadInfo, queryTempToken, a COS put, uploadComplete, bindCourseWork and
 * queryCourseWork, and shared fields carry each step's result to the next.
 */
package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import android.app.Activity;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter;
import com.alnolio.pitaya.unicorn.di.component.DaggerCourseSourceComponent;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseSourceAdapter;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class GameCourseSourceFragment extends MySupportFragment<CourseSourcePresenter> implements CourseSourceContract.View {

    /**
     * Study progress at or above this value unlocks exams and works, and a null progress counts as
     * locked. For example, progress 69 shows the locked message, while 70 goes on to bindExam.
     */
    public static final int UNLOCK_MAX_PROGRESS = 70;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    private String courseId;
    /**
     * Only while this is true does finishLoadData switch the status view between error, empty and
     * content. A pull-to-refresh clears it; retry and onDestroyView set it back to true.
     */
    private boolean isFirstLoadData = true;
    /**
     * Wraps mAllDataList itself, and finishLoadData hands that same list to setNewData.
     */
    CourseSourceAdapter mSourceAdapter;
    /**
     * Stays null until setData receives it, and requestData does nothing while it is null.
     */
    private String courseFileSetId;
    /**
     * Backing list for the adapter, holding a mix of file, exam and work entries; the item types
     * 0, 1 and 2 choose the click handler.
     */
    private List<MultiItemEntity> mAllDataList = new ArrayList<>();

    /**
     * Chooses the host activity, RecordPlayActivity when true and PlatformCourseActivity
     * otherwise; the casts in the getter methods depend on it.
     */
    private boolean isFromPersonal;

    /**
     * Set by onCourseRTasksSuccess; its studyProgress gates access to exams and works.
     */
    private CourseSourceBean mSourceBean;
    /**
     * Passed with courseId to bindCourseWork and queryCourseWork.
     */
    private String passId;
    private CourseWorkResponse mCourseWorkResponse;

    TextView mWorkCount;
    private View headView;

    /**
     * Made visible by onQueryCourseWorkSuccess when the course-work total is not zero; nothing in
     * this class hides it again.
     */
    ViewGroup mHeadLayout;

    private QMUITipDialog mImageLoadingDialog;

    /**
     * Compressed path of the picked image. Any upload failure clears it, and startCosFileUpload
     * skips the put when it is empty.
     */
    private String mLocalWorkPath;
    /**
     * State carried along the upload chain: the upload info supplies the upload id, bucket and
     * key, and together with the temporary token it configures the COS service.
     */
    private UploadInfoBean mUploadInfoBean;
    private CosServiceConfig mCosServiceConfig;
    private PutObjectRequest mPutObjectRequest;
    private TempTokenBean mTempTokenBean;
    /**
     * These beans are stored at click time so that onBindSuccess knows which exam or work to open
     * once bindExam answers.
     */
    private CourseSourceBean.ExamBean mExamBean;
    private CourseSourceBean.WorkBean mWorkBean;

    public GameCourseSourceFragment() {

    }

    /**
     * The Bundle keys written here must match the ones initData reads back, and the arguments
     * survive re-creation of the fragment.
     */
    public static GameCourseSourceFragment newInstance(String courseId, String passId, boolean isFromPersonal) {
        GameCourseSourceFragment fragment = new GameCourseSourceFragment();
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putString("passId", passId);
        args.putBoolean("isFromPersonal", isFromPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter;
        // requestData checks mPresenter for null before using it.
        DaggerCourseSourceComponent.builder()
                .appComponent(appComponent)
                .courseSourceModule(new CourseSourceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_course_source, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes the arguments are present, which holds when the fragment is created through
        // newInstance.
        courseId = getArguments().getString("course_id");
        isFromPersonal = getArguments().getBoolean("isFromPersonal");
        passId = getArguments().getString("passId");
        // Must run before initListener, which registers its click listener on the adapter created
        // in this call.
        initRecyclerView();
        initImageLoadingDialog();
        initListener();
        // Skips the request when the list survived a view re-creation. Even when the request runs,
        // requestData does nothing until setData has supplied courseFileSetId.
        if(mAllDataList.size() == 0){
            requestData();
        }

    }

    /**
     * Created on each initData. The show and hide helpers check for null and for the current
     * state, so a repeated show or hide does nothing.
     */
    public void initImageLoadingDialog() {
        mImageLoadingDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在上传图片...").create();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSourceAdapter = new CourseSourceAdapter(mAllDataList);
        // Load-more is turned off, so only pull-to-refresh reaches the listener below.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // The header carries the course-work count badge and its layout; it is inflated without a
        // parent.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_course_work, null);
        mSourceAdapter.addHeaderView(headView);

        mWorkCount = headView.findViewById(R.id.tv_work_count);
        mHeadLayout = headView.findViewById(R.id.rl_course_work);
        mHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initListener() {
        // Both paths clear isFirstLoadData, so their result only updates the adapter and ends the
        // refresh animation, without switching the status view.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData();
            }
        });

        mSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item type decides the cast: 1 is an exam, 0 a platform file and 2 a work,
                // and any other type is ignored.
                MultiItemEntity multiItemEntity = mAllDataList.get(position);
                if (multiItemEntity.getItemType() == 1) {
                    handleTest((CourseSourceBean.ExamBean) multiItemEntity);
                } else if (multiItemEntity.getItemType() == 0) {
                    handleSource((PlatformSourceResponse.PlatformSourceBean) multiItemEntity);
                } else if (multiItemEntity.getItemType() == 2) {
                    handleWork((CourseSourceBean.WorkBean) multiItemEntity);
                }
            }
        });

        // Retry goes back to first-load mode so finishLoadData can switch the status view to
        // content, empty or error again.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData();
        });
    }

    private void handleWork(CourseSourceBean.WorkBean bean) {
        // A work is locked when progress is missing or below UNLOCK_MAX_PROGRESS. Otherwise the
        // bean is stored before the asynchronous bind, and bindExam is called with type 2, where
        // handleTest passes 1.
        if (mSourceBean.studyProgress == null || mSourceBean.studyProgress < UNLOCK_MAX_PROGRESS) {
            showMessage("该作业未解锁");
        } else {
            this.mWorkBean = bean;
            mPresenter.bindExam(courseId, 2);
        }

    }


    private void handleTest(CourseSourceBean.ExamBean bean) {
        if (mSourceBean.studyProgress == null || mSourceBean.studyProgress < UNLOCK_MAX_PROGRESS) {
            showMessage("该考试未解锁");
        } else {
            this.mExamBean = bean;
            mPresenter.bindExam(courseId, 1);
        }
    }

    private void handleSource(PlatformSourceResponse.PlatformSourceBean bean) {
        // IMAGE opens the image viewer, and VIDEO or AUDIO opens the routed player. Any other
        // fileType, null included, opens the file display screen with the file name.
        String url = bean.url;
        if ("IMAGE".equals(bean.fileType)) {
            WebImageActivity.startActivity(getActivity(), url);
        } else if ("VIDEO".equals(bean.fileType)
                || "AUDIO".equals(bean.fileType)) {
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
     * Does nothing until the presenter has been injected and setData has supplied the file-set id.
     */
    private void requestData() {
        if (mPresenter != null && courseFileSetId != null) {
            mPresenter.listSource(courseFileSetId);
        }
    }


    /**
     * Picks a single image, with a camera option and compression. The result comes back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    public void openGallery(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.user_style_my_picture)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Reloads the file list whenever this tag is posted on the default EventBus; the payload is
     * ignored.
     */
    @Subscriber(tag = "REFRESH_TEST_LIST")
    public void refreshData(Object event) {
        requestData();
    }

    /**
     * Outside the personal flow the host is a PlatformCourseActivity, which goes back; a fragment
     * hosted by RecordPlayActivity ignores the tag.
     */
    @Subscriber(tag = "REFRESH_MAP")
    public void refresh(Object event) {
        if (!isFromPersonal) {
            ((PlatformCourseActivity) getActivity()).onBackPressedSupport();
        }
    }

    /**
     * Reloads the file list on this tag as well, again ignoring the payload.
     */
    @Subscriber(tag = "REFRESH_SURVEY_LIST")
    public void refreshWorkData(Object event) {
        requestData();
    }

    @Override
    public void setData(@Nullable Object data) {
        // A non-null payload is taken as the file-set id and starts loading. A null payload
        // reloads only in the personal flow, and that still needs a stored id to do anything.
        if (data != null) {
            courseFileSetId = (String) data;
            requestData();
        } else {

            if (isFromPersonal) {
                requestData();
            }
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
        // Every message also closes the image upload dialog, which is how a failure in the upload
        // chain stops the spinner.
        ToastUtil.showShort(getActivity(), message);
        hideImageLoadingDialog();
    }

    @Override
    public void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> sourceBeanList) {
        // Appends rather than replaces. The size reported to the host is the full list size, so
        // any exam and work entries already in the list are counted too.
        if (sourceBeanList != null) {
            mAllDataList.addAll(sourceBeanList);
        }
        if (isFromPersonal) {
            // This cast follows isFromPersonal; a host of the other type would throw
            // ClassCastException.
            getPersonalCurActivity().setSourceCount(mAllDataList.size());
        } else {
            getUnicornCurActivity().setSourceCount(mAllDataList.size());
        }
        finishLoadData(false);
    }


    @Override
    public void onListFileFail(String message) {
        // Ends the refresh as failed, and in first-load mode shows the error view before the
        // toast.
        finishLoadData(true);
        showMessage(message);
    }

    @Override
    public void onCourseRTasksSuccess(CourseSourceBean sourceBean) {
        // Replaces the whole list with exams and then works, but does not render it; the next
        // finishLoadData call pushes the list to the adapter.
        this.mSourceBean = sourceBean;

        mAllDataList.clear();
        if (mSourceBean.exam != null) {
            mAllDataList.addAll(mSourceBean.exam);
        }

        if (mSourceBean.work != null) {
            mAllDataList.addAll(mSourceBean.work);
        }
    }

    @Override
    public void onCourseRTasksFail(String message) {
        // Posts a boolean under the token-refresh tag on the default EventBus before showing the
        // error state.
        EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
        finishLoadData(true);
        showMessage(message);
    }

    private void finishLoadData(boolean isFail) {
        // For example, a first load that succeeds with an empty list shows the empty view. After a
        // pull-to-refresh this block is skipped, and only the adapter data and refresh state
        // change.
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else {
                if (mAllDataList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        if (!isFail) {
            // The adapter is set again on every success, and setNewData receives the same list the
            // adapter already holds.
            mSourceAdapter.setNewData(mAllDataList);
            mRecyclerView.setAdapter(mSourceAdapter);
            mSmartRefreshLayout.finishRefresh(true);
        } else {
            mSmartRefreshLayout.finishRefresh(false);
        }
    }


    /**
     * Valid only when isFromPersonal is true.
     */
    public RecordPlayActivity getPersonalCurActivity() {
        return ((RecordPlayActivity) getActivity());
    }

    /**
     * Valid only when isFromPersonal is false.
     */
    public PlatformCourseActivity getUnicornCurActivity() {
        return ((PlatformCourseActivity) getActivity());
    }

    /**
     * Type 1 opens the stored exam and, outside the personal flow, marks the map screen for
     * refresh. Any other type opens the
     * stored work.
     */
    @Override
    public void onBindSuccess(int type) {
        if(type == 1){
            if (!isFromPersonal) {
                getUnicornCurActivity().setNeedRefreshMapActivity(true);
            }
            goTestDetail(getActivity(), mExamBean.id, false);
        }else {
            ActivityHelper.goHomeWorkDetail(getActivity(), mWorkBean.id, false);
        }

    }

    public void goTestDetail(Activity activity, String id, boolean isAgain) {
        // Builds the answer URL from the test id, the cached access and refresh tokens, the cached
        // tenant id and challenge=true. For example, id 42 with isAgain false gives
        // "answer?id=42&accessToken=…&challenge=true" after the base URL.
        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 + "answer?id=" + id + "&accessToken=" + UnicornDataHelper.getStringSF(activity, "CACHE_ACCESS_TOKEN")
                + "&refreshToken=" + UnicornDataHelper.getStringSF(activity, "CACHE_REFRESH_TOKEN") + "&tenantId=" + UnicornCurUserInfoCache.tenantId + "&challenge=" + true;
        if (isAgain) {
            url = url + "&isAgain=" + "true";
        }
        // Opens the page for a result under request code 101.
        HtmlShareActivity.goH5WithTitleHideDotsForResult(activity, activity.getString(R.string.test_detail),
                url, 101);
    }


    @Override
    public void onQueryCourseWorkSuccess(CourseWorkResponse courseWorkResponse, boolean isRefresh) {
        // This is the last step of the upload chain that onBindCourseWorkSuccess continues, so the
        // spinner closes here.
        hideImageLoadingDialog();
        mCourseWorkResponse = courseWorkResponse;
        // The header is shown only for a non-zero total, but the badge is updated for any total,
        // zero included.
        if (mCourseWorkResponse.getTotal() != 0) {
            mHeadLayout.setVisibility(View.VISIBLE);
        }
        CommonUtilKt.setUnreadBg(getActivity(), mWorkCount, mCourseWorkResponse.getTotal());
    }

    @Override
    public void onBindFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful picks under CHOOSE_REQUEST are handled, and an empty selection shows the
        // failure toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    if (!selectList.isEmpty()) {
                        // Takes the first item's compressed path, which fits the single-selection
                        // mode set in openGallery.
                        mLocalWorkPath = selectList.get(0).getCompressPath();
                        startImageUploadProcess();
                    } else {
                        showMessage(getString(R.string.user_picture_get_fail));
                    }
                    break;
            }
        }
    }

    public void showImageLoadingDialog() {
        if (mImageLoadingDialog != null) {
            if (!mImageLoadingDialog.isShowing()) {
                mImageLoadingDialog.show();
            }
        }
    }

    public void hideImageLoadingDialog() {
        if (mImageLoadingDialog != null) {
            if (mImageLoadingDialog.isShowing()) {
                mImageLoadingDialog.dismiss();
            }
        }
    }

    private void startImageUploadProcess() {
        // Shows the spinner and then asks for upload parameters using type IMAGE and the file's
        // extension. The chain continues in onQueryUploadParamsSuccess.
        showImageLoadingDialog();
        mPresenter.queryUploadInfo("IMAGE", FileUtils.getFileExtension(mLocalWorkPath));
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        // Stored because startCosFileUpload and the COS success callback read the bucket, key and
        // upload id from it.
        mUploadInfoBean = uploadInfoBean;
        mPresenter.queryTempToken(mUploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        mTempTokenBean = tempTokenBean;
        startCosFileUpload();
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        // Binds the file id returned by the completion step as course work for this course and
        // pass.
        mPresenter.bindCourseWork(courseId, passId, uploadCompleteBean.fileId);
    }

    @Override
    public void onnQueryUploadParamsFail(String msg) {
        handleImageUploadFail();
    }

    /**
     * Shared failure handler for every upload step. It clears the chain state and shows a toast,
     * and showMessage also closes the spinner.
     */
    private void handleImageUploadFail() {
        mLocalWorkPath = null;
        mUploadInfoBean = null;
        mTempTokenBean = null;
        showMessage("图片上传失败");
    }

    private void startCosFileUpload() {
        // Configured from the upload info and the temporary token, so both earlier steps must have
        // succeeded.
        mCosServiceConfig = CosServiceConfig.getInstance(getActivity(), mUploadInfoBean, mTempTokenBean);
        if (!TextUtils.isEmpty(mLocalWorkPath)) {
            mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalWorkPath);
            mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    // Reports completion with the local file name and the upload id.
                    mPresenter.uploadComplete(0, FileUtils.getFileName(mLocalWorkPath), 0, 0, mUploadInfoBean.uploadId);
                }

                @Override
                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                    handleImageUploadFail();
                }
            });
        } else {
            // With no local path there is nothing to upload, so the spinner closes without any
            // message.
            hideImageLoadingDialog();
        }
    }

    @Override
    public void onQueryTempTokenFail(String msg) {
        handleImageUploadFail();
    }

    @Override
    public void onUploadCompleteFail(String msg) {
        handleImageUploadFail();
    }

    @Override
    public void onBindCourseWorkFail(String msg) {
        handleImageUploadFail();
    }

    @Override
    public void onBindCourseWorkSuccess() {
        // After the bind, the course-work query updates the header badge, and
        // onQueryCourseWorkSuccess closes the spinner.
        mPresenter.queryCourseWork(courseId, passId, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets first-load mode so a re-created view can show the status states again.
        // mAllDataList is kept, so initData skips the first request when the list still holds
        // data.
        isFirstLoadData = true;
    }
}
