/*
 * Screen for writing a homework entry for a course and pass, with an optional image, and
 * submitting it. Picking an image starts a chain in which each success callback triggers the next
 * step: the presenter queries upload parameters, then a temporary token, then the COS client
 * uploads the file, then the presenter reports completion and returns a fileId. Every failure
 * along the way goes to handleImageUploadFail. The callbacks share their state through
 * mLocalWorkPath, mUploadInfoBean, mTempTokenBean and fileId. Release sends courseId, passId,
 * fileId and the text through bindCourseWork; on success it posts an event carrying the local path
 * and closes the screen.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.di.component.DaggerAddHomeWorkComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.AddHomeWorkContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddHomeWorkPresenter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;

import java.util.List;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/study/AddHomeWorkActivity")
public class AddHomeWorkActivity extends MySupportActivity<AddHomeWorkPresenter> implements AddHomeWorkContract.View {
    @BindView(R.id.iv_add)
    ImageView mImage;
    @BindView(R.id.icon_delete)
    ImageView mImageDelete;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Filled from the Intent extra of the same name when the ARouter injector runs, and null if
     * that extra is absent; both are passed unchanged to bindCourseWork.
     */
    @Autowired
    String courseId;
    @Autowired
    String passId;

    //本地选择的资料的path
    private String mLocalWorkPath;

    /**
     * Stays visible for the whole upload chain. It is created in initData, and the null checks in
     * the show and hide methods cover any call made before that.
     */
    private QMUITipDialog mImageLoadingDialog;


    /**
     * Its bucketName, key and uploadId are read by later steps of the chain; every upload failure
     * clears this and the token.
     */
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;

    /**
     * Rebuilt for each upload from the current upload info and temporary token.
     */
    private CosServiceConfig mCosServiceConfig;
    private PutObjectRequest mPutObjectRequest;

    /**
     * Null until an upload completes and again after delete. Release passes it as is, so text can
     * be submitted with a null fileId.
     */
    private String fileId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddHomeWorkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        initImageLoadingDialog();
    }

    public void initImageLoadingDialog() {
        mImageLoadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传图片...")
                .create();
    }

    private void initListener() {
        mEtContent.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                changeSelectStatus(s.toString());
            }
        });
    }

    /**
     * Orange background when the text is non-empty, grey otherwise. The text watcher passes the
     * raw text, so spaces alone turn the button orange, while onUploadCompleteSuccess passes the
     * trimmed text.
     */
    private void changeSelectStatus(String s) {
        if (s.length() > 0) {
            mTvRelease.setBackground(getResources().getDrawable(R.drawable.w_orange));
        } else {
            mTvRelease.setBackground(getResources().getDrawable(R.drawable.w_gray_dd));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_home_work;
    }


    /**
     * Only iv_add has a case here. The binding also calls this method for icon_delete, which
     * matches no case and falls through to onViewClicked.
     */
    @OnClick({R.id.iv_add, R.id.icon_delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                openGallery();
                break;
        }
    }

    /**
     * Single-image picker (selectionMode 1) with the camera allowed, no cropping and compression
     * on; 188 is the request code matched in onActivityResult.
     */
    public void openGallery() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.user_style_my_picture).selectionMode(1)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(200).forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!selectList.isEmpty()) {
                    // Only the first item is used, and its compressed path is taken because
                    // compression was enabled in openGallery.
                    mLocalWorkPath = selectList.get(0).getCompressPath();
                    startImageUploadProcess();
                } else {
                    showMessage(getString(R.string.user_picture_get_fail));
                }
            }
        }
    }

    //类似一个统一入口
    private void startImageUploadProcess() {
        // The dialog goes up before the first presenter call and is hidden only on completion, on
        // failure, or when the path turns out empty.
        showImageLoadingDialog();
        // The type is always IMAGE; the extension is taken from the chosen local path.
        mPresenter.queryUploadInfo("IMAGE", FileUtils.getFileExtension(mLocalWorkPath));
    }

    public void showImageLoadingDialog() {
        // The isShowing checks make repeated show or hide calls do nothing.
        if (mImageLoadingDialog != null && !mImageLoadingDialog.isShowing()) {
            mImageLoadingDialog.show();
        }
    }

    public void hideImageLoadingDialog() {
        if (mImageLoadingDialog != null && mImageLoadingDialog.isShowing()) {
            mImageLoadingDialog.dismiss();
        }
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        // Stored because bucketName, key and uploadId are needed by the COS upload and by the
        // completion call.
        this.mUploadInfoBean = uploadInfoBean;
        //获取临时密钥
        mPresenter.queryTempToken(this.mUploadInfoBean.uploadId);

    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        this.mTempTokenBean = tempTokenBean;
        // 上传文件
        startCosFileUpload();

    }


    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        // The last step of the chain stores the server fileId, loads the picked image from its
        // local path into the add slot, and shows the delete icon only if the returned fileId is
        // non-empty.
        hideImageLoadingDialog();
        fileId = uploadCompleteBean.fileId;
        changeSelectStatus(mEtContent.getText().toString().trim());
        GlideArms.with(this)
                .load(mLocalWorkPath)
                .placeholder(R.mipmap.place_holder_loading)
                .into(mImage);

        if (!TextUtils.isEmpty(fileId)) {
            mImageDelete.setVisibility(View.VISIBLE);
        } else {
            mImageDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks on icon_delete first pass through OnClick, which ignores them, and then arrive here.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_release, R.id.icon_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                killMyself();
                break;
            case R.id.tv_release:
                // The keyboard is hidden before validation, so it closes whether or not the text
                // is accepted.
                KeyboardUtil.hideKeyboard(view);
                String content = mEtContent.getText().toString().trim();
                // Only the trimmed text is checked; an image on its own is not enough to submit.
                if (!TextUtils.isEmpty(content)) {
                    mPresenter.bindCourseWork(courseId, passId, fileId, content);
                } else {
                    ArmsUtils.makeText(this, "请输入内容");
                }
                break;
            case R.id.icon_delete:
                // Drops the uploaded id and the local path.
                fileId = null;
                mLocalWorkPath = null;
                // fileId was just set to null, so this always hides the delete icon.
                if (!TextUtils.isEmpty(fileId)) {
                    mImageDelete.setVisibility(View.VISIBLE);
                } else {
                    mImageDelete.setVisibility(View.GONE);
                }
                // Puts the add placeholder back. mUploadInfoBean and mTempTokenBean keep their
                // values until the next upload replaces them.
                mImage.setImageResource(R.mipmap.icon_add_work);
                break;
        }
    }

    @Override
    public void onnQueryUploadParamsFail(String message) {
        handleImageUploadFail();
    }

    /**
     * 图片上传失败回调
     */
    private void handleImageUploadFail() {
        // Shared by all four failure paths: the parameter query, the token query, the COS upload
        // and the completion call. fileId and the displayed image are left alone, so an image
        // uploaded earlier stays attached.
        hideImageLoadingDialog();
        //清除用户本地选择的路径
        mLocalWorkPath = null;
        mUploadInfoBean = null;
        mTempTokenBean = null;
        showMessage("图片上传失败");
    }

    /**
     * 启动腾讯云的文件上传
     */
    private void startCosFileUpload() {
        // The config is fetched with the current upload info and token, so it must run only after
        // both have arrived.
        mCosServiceConfig = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);

        // With an empty path nothing is uploaded; the dialog just closes and fileId is unchanged.
        if (!TextUtils.isEmpty(mLocalWorkPath)) {
            mPutObjectRequest = new PutObjectRequest(
                    mUploadInfoBean.bucketName,
                    mUploadInfoBean.key,
                    mLocalWorkPath);
            // The upload is asynchronous; its result comes back through the listener below.
            mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Reports completion with zeros for the numeric arguments and the file name
                    // taken from the local path; the answer arrives in onUploadCompleteSuccess or
                    // onUploadCompleteFail.
                    mPresenter.uploadComplete(0, FileUtils.getFileName(mLocalWorkPath),
                            0, 0, mUploadInfoBean.uploadId);

                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    handleImageUploadFail();
                }
            });
        } else {
            hideImageLoadingDialog();
        }
    }

    @Override
    public void onQueryTempTokenFail(String message) {
        handleImageUploadFail();
    }

    @Override
    public void onUploadCompleteFail(String message) {
        handleImageUploadFail();
    }

    @Override
    public void onBindCourseWorkFail(String message) {
        // The presenter's message is dropped, and a fixed text is shown instead.
        showMessage("提交失败");
    }

    @Override
    public void onBindCourseWorkSuccess() {
        ToastUtil.showShort(this, "提交成功");
        //发送新增作业事件
        CourseWorkResponse.CourseWorkListBean courseWorkListBean = new CourseWorkResponse.CourseWorkListBean();
        courseWorkListBean.setCreateTime(System.currentTimeMillis());
        courseWorkListBean.setMemberName(CurUserInfoCache.username);
        courseWorkListBean.setRawUrl(mLocalWorkPath);
        courseWorkListBean.setSimpleUrl(mLocalWorkPath);

        // Only subscribers registered for the ADD_HOME_WORK tag receive it; finish follows at
        // once.
        EventBus.getDefault().post(courseWorkListBean, "ADD_HOME_WORK");
        finish();

    }
}
