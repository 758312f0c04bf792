/*
 * Gathers a micro course's cover, name and description and saves them as a draft through
 * CreateMicroCourseFirstPresenter. UpdateAvatorPresenter and the COS client carry a picked cover
 * picture to storage. mCoverId and mCoverUrl hold the single chosen cover and are written only in
 * showCover, whether it comes from a default tile, the draft's saved cover or a finished upload. A
 * picked picture runs a fixed chain of callbacks: cache copy, queryUploadInfo, queryTempToken,
 * putObjectAsync, uploadComplete, then showCover. Each step needs the previous reply, and
 * mUploadInfoBean and mLocalCoverPath carry data between steps.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SaveMicroParams;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.component.DaggerCreateMicroCourseFirstComponent;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter.CreateMicroCourseFirstPresenter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.utils.MicroFileHelper;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * First step of making a micro course (video or pictures): pick one of three default covers or
 * upload a picture, give the name and description, then save the draft and go on to its content.
 * A draft opened for editing ("isFromDrafJoin", "courseId") starts from its saved values.
 */
@Route(path = "/study/CreateMicroCourseFirstActivity")
public class CreateMicroCourseFirstActivity extends MySupportActivity<CreateMicroCourseFirstPresenter>
        implements CreateMicroCourseFirstContract.View, UpdateAvatorContract.View {

    /**
     * Request code for the cover picker; onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_PICK_COVER = 1201;

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_main_icon)
    ImageView mIvMainCover;
    @BindView(R.id.iv_first_icon)
    ImageView mIvFirstIcon;
    @BindView(R.id.iv_first_selected)
    ImageView mIvFirstSelected;
    @BindView(R.id.view_first_foreground)
    ImageView mIvFirstCover;
    @BindView(R.id.iv_second_icon)
    ImageView mIvSecondIcon;
    @BindView(R.id.iv_second_selected)
    ImageView mIvSecondSelected;
    @BindView(R.id.view_second_foreground)
    ImageView mIvSecondCover;
    @BindView(R.id.iv_third_icon)
    ImageView mIvThirdIcon;
    @BindView(R.id.iv_third_selected)
    ImageView mIvThirdSelected;
    @BindView(R.id.view_third_foreground)
    ImageView mIvThirdCover;
    @BindView(R.id.et_course_name)
    EditText mEtCourseName;
    @BindView(R.id.et_course_describe)
    EditText mEtCourseDescribe;

    @Inject
    UpdateAvatorPresenter mCosPresenter;

    /**
     * From the "isFromVideo" extra, false when absent; it picks the title, the mediaType sent on
     * save and which second-step screen opens afterwards.
     */
    private boolean isFromVideo;
    private boolean isFromDrafJoin;
    /**
     * Null when the "courseId" extra is absent; save sends it as it is, and the next screen takes
     * the id from the save reply instead.
     */
    private String courseId;
    /**
     * Default covers in server order; indexes 0 to 2 back the three tiles, and any covers past the
     * third are kept but never shown.
     */
    private final List<CoverBean> mDefaultCovers = new ArrayList<>();
    /**
     * The chosen cover: a default one or the uploaded picture.
     */
    private String mCoverId;
    /**
     * Null or empty blocks save; null also tells onQueryDefaultCoverSuccess that nothing is chosen
     * yet, so it may pick the first tile.
     */
    private String mCoverUrl;
    /**
     * Cache copy of the picked picture; the upload steps read its extension, its bytes and its
     * file name.
     */
    private String mLocalCoverPath;
    /**
     * Held from the upload-info reply until the token reply, because the COS request needs its
     * bucket and key and uploadComplete needs its uploadId.
     */
    private UploadInfoBean mUploadInfoBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules get this activity as their view, so replies from either presenter come back
        // to the callbacks below.
        DaggerCreateMicroCourseFirstComponent.builder()
                .appComponent(appComponent)
                .createMicroCourseFirstModule(new CreateMicroCourseFirstModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_micro_course_first;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isFromVideo = getIntent().getBooleanExtra("isFromVideo", false);
        isFromDrafJoin = getIntent().getBooleanExtra("isFromDrafJoin", false);
        courseId = getIntent().getStringExtra("courseId");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(isFromVideo ? "创建视频微课" : "创建图片微课");
        // Both queries start at once and may answer in either order. If the draft answers first,
        // its cover is kept when the covers load. If the covers answer first, the first tile is
        // chosen and later replaced by the draft's cover, when the draft has one.
        mPresenter.queryDefaultCover();
        if (isFromDrafJoin && courseId != null) {
            mPresenter.queryMicroBaseInfo(courseId);
        }
    }

    @OnClick({R.id.fl_first_container, R.id.fl_second_container, R.id.fl_third_container, R.id.ll_change_cover, R.id.rl_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_first_container:
                selectDefaultCover(0);
                break;
            case R.id.fl_second_container:
                selectDefaultCover(1);
                break;
            case R.id.fl_third_container:
                selectDefaultCover(2);
                break;
            case R.id.ll_change_cover:
                // Opens the system picker for any image type; the result arrives in
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_COVER);
                break;
            case R.id.rl_preview:
                save();
                break;
            default:
                break;
        }
    }

    private void selectDefaultCover(int index) {
        // A tile with no loaded cover does nothing: with two default covers, tapping the third
        // tile leaves the choice unchanged.
        if (index >= mDefaultCovers.size()) {
            return;
        }
        CoverBean cover = mDefaultCovers.get(index);
        // Prefers fileId over coverId and coverUrl over url, using the other field when the first
        // is null.
        showCover(cover.fileId != null ? cover.fileId : cover.coverId, cover.coverUrl != null ? cover.coverUrl : cover.url);
    }

    private void showCover(String coverId, String coverUrl) {
        mCoverId = coverId;
        mCoverUrl = coverUrl;
        GlideArms.with(this).load(StringUtils.null2EmptyStr(coverUrl))
                .placeholder(R.mipmap.public_rect_load_bg)
                .into(mIvMainCover);
        ImageView[] marks = {mIvFirstSelected, mIvSecondSelected, mIvThirdSelected};
        ImageView[] foregrounds = {mIvFirstCover, mIvSecondCover, mIvThirdCover};
        for (int i = 0; i < marks.length; i++) {
            // Tiles match by address, checking both coverUrl and url, and tiles past the loaded
            // list count as unselected. An uploaded picture or a null coverUrl therefore clears
            // every mark.
            boolean selected = i < mDefaultCovers.size() && coverUrl != null
                    && (coverUrl.equals(mDefaultCovers.get(i).coverUrl) || coverUrl.equals(mDefaultCovers.get(i).url));
            marks[i].setVisibility(selected ? View.VISIBLE : View.GONE);
            foregrounds[i].setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    private void save() {
        // The name is trimmed, so a name made only of spaces counts as empty; the description may
        // be empty.
        String name = mEtCourseName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入课程名称");
            return;
        }
        // The check is on the URL, not the id, so a cover whose id is null still passes.
        if (TextUtils.isEmpty(mCoverUrl)) {
            showMessage("请选择课程封面");
            return;
        }
        SaveMicroParams params = new SaveMicroParams();
        params.courseId = courseId;
        params.title = name;
        params.introduction = mEtCourseDescribe.getText().toString().trim();
        params.coverId = mCoverId;
        params.coverUrl = mCoverUrl;
        params.mediaType = isFromVideo ? "VIDEO" : "IMAGE";
        mPresenter.createBaseMicro(params);
    }

    @Override
    public void onQueryDefaultCoverSuccess(DefaultCoverBean data) {
        // Clearing first lets a repeated reply replace the list instead of growing it; a null list
        // leaves it empty, and then no tile gets an icon or can be chosen.
        mDefaultCovers.clear();
        if (data.list != null) {
            mDefaultCovers.addAll(data.list);
        }
        ImageView[] icons = {mIvFirstIcon, mIvSecondIcon, mIvThirdIcon};
        for (int i = 0; i < icons.length && i < mDefaultCovers.size(); i++) {
            CoverBean cover = mDefaultCovers.get(i);
            GlideArms.with(this).load(StringUtils.null2EmptyStr(cover.coverUrl != null ? cover.coverUrl : cover.url))
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into(icons[i]);
        }
        // With no cover yet, the first tile is chosen; this does nothing if the list is empty.
        // Otherwise the current choice, such as a draft cover that arrived earlier, is shown again
        // so the tile marks match the covers just loaded.
        if (mCoverUrl == null) {
            selectDefaultCover(0);
        } else {
            showCover(mCoverId, mCoverUrl);
        }
    }

    @Override
    public void onQueryDefaultCoverFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryBaseInfoSuccess(MicroBaseInfoBean data) {
        mEtCourseName.setText(StringUtils.null2EmptyStr(data.courseName));
        mEtCourseDescribe.setText(StringUtils.null2EmptyStr(data.introduction));
        if (data.cover != null) {
            // The draft's cover id is taken from fileId only, while selectDefaultCover falls back
            // to coverId.
            showCover(data.cover.fileId, data.cover.coverUrl != null ? data.cover.coverUrl : data.cover.url);
        }
    }

    @Override
    public void onQueryBaseInfoFail(String message) {
        showMessage(message);
    }

    @Override
    public void onSaveSuccess(MicroFileBean data) {
        // Posted with an empty payload, so only the tag "EVENT_MICRO_DRAF_REFRESH" tells
        // subscribers anything.
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_DRAF_REFRESH");
        // The next screen gets the course id from the save reply, which for a new course is its
        // first id. Finishing here means going back from the second step does not return to this
        // screen.
        RouterHelper.getPostcardWithAnim(isFromVideo ? "/study/CreateMicroVideoActivity" : "/study/CreateMicroCourseScondActivity")
                .withString("courseId", data.courseId)
                .navigation(this);
        finish();
    }

    @Override
    public void onSaveFail(String message) {
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_COVER && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The picked URI is copied into the cache so the upload can read a file path; a null
            // path means the copy failed, and the chain stops before any request is sent.
            mLocalCoverPath = MicroFileHelper.copyToCache(this, uri, "cover");
            if (mLocalCoverPath == null) {
                showMessage("图片读取失败");
                return;
            }
            // The loading dialog stays up for the whole chain: onUploadCompleteSuccess hides it,
            // and every failure hides it through showMessage.
            showLoading();
            mCosPresenter.queryUploadInfo("MICRO_COVER", FileUtils.getFileExtension(mLocalCoverPath));
        }
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        mUploadInfoBean = uploadInfoBean;
        mCosPresenter.queryTempToken(uploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        CosServiceConfig config = CosServiceConfig.getInstance(this, mUploadInfoBean, tempTokenBean);
        PutObjectRequest request = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalCoverPath);
        config.cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // The two numeric pairs are sent as 0, with the cache copy's file name; the reply
                // carries the fileId and previewUrl that become the cover.
                mCosPresenter.uploadComplete(0, FileUtils.getFileName(mLocalCoverPath), 0, 0, mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Shows the client exception's message when there is one, otherwise the service
                // exception's.
                showMessage(clientException != null ? clientException.getMessage() : serviceException.getMessage());
            }
        });
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
        hideLoading();
        showCover(uploadCompleteBean.fileId, uploadCompleteBean.previewUrl);
    }

    @Override
    public void onUpdateFileSuccess(BaseResponse baseResponse) {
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
        // Hiding the dialog here is what ends loading on each failure callback of the upload
        // chain.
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
