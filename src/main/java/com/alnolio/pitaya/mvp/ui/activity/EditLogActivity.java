/*
 * Lets the user write or edit a work log, where the log type picks the section titles and which
 * sections are shown. initData fills the form from the passed log in edit mode, or else from the
 * stored draft or the passed day plan, and then asks the presenter for default recipients. A
 * picture is added through a chain of calls: gallery result, upload info, temporary token,
 * asynchronous put to COS, then upload-complete, whose preview URL is appended to mImageList.
 * mLocalImagePath, mUploadInfoBean and mTempTokenBean carry state between these steps and are
 * cleared at the end or on any failure. submit checks the required fields and sends
 * CreateWorkLogParams to create or edit, and the success callbacks set mSent so leaving the page
 * stores nothing.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerEditLogComponent;
import com.alnolio.pitaya.di.module.EditLogModule;
import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.alnolio.pitaya.mvp.model.bean.LogCacheData;
import com.alnolio.pitaya.mvp.presenter.EditLogPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.api.params.CreateWorkLogParams;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.LogCacheManager;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactInnerClass;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogCommonContactBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 写日志 / 编辑日志. logType: 1 日报, 2 周报, 3 月报, 4 拜访记录. A new log is kept as a local draft
 * (per type and member) when the page is left unsent; editing an existing log gets its content
 * through "mLogCacheData" and its id through "id", and answers RESULT_OK once saved.
 */
@Route(path = "/log/EditLogActivity")
public class EditLogActivity extends MySupportActivity<EditLogPresenter> implements EditLogContract.View {

    /**
     * onActivityResult uses these request codes to tell the picture picker's answer from the
     * recipient picker's.
     */
    private static final int REQUEST_IMAGE = 188;
    private static final int REQUEST_OBJECT = 11;
    /**
     * At most this many pictures go with one log.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Choices for the visit-way dialog; the chosen text is put into mVisitWay and sent unchanged.
     */
    private static final String[] VISIT_WAYS = {"上门拜访", "电话拜访", "微信沟通", "其他"};

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.iv_get_location)
    ImageView mGetLocationIcon;
    @BindView(R.id.tv_location)
    TextView mLocationText;
    @BindView(R.id.tv_submit)
    TextView mSubmit;
    @BindView(R.id.recylcer_image)
    NoScrollRecycleView mImageRecyclerView;
    @BindView(R.id.recylcer_object)
    NoScrollRecycleView mObjectRecyclerView;
    @BindView(R.id.et_today_finish_work)
    EditText mTodyFinishWork;
    @BindView(R.id.et_wait_finish_work)
    EditText mWaitFinishWork;
    @BindView(R.id.et_tomorrow_work)
    EditText mTomorrowWork;
    @BindView(R.id.et_today_finish_performance)
    EditText mFinishPerformance;
    @BindView(R.id.et_total_performance)
    EditText mTotalPerformance;
    @BindView(R.id.et_target_performance)
    EditText mTargetPerformance;
    @BindView(R.id.tv_today_finish_performance)
    TextView mPerformanceTitle;
    @BindView(R.id.tv_today_finish_work)
    TextView mTodyFinishTtile;
    @BindView(R.id.tv_wait_finish_work)
    TextView mWaitFinishTtile;
    @BindView(R.id.tv_tomorrow_work)
    TextView mTomorrowWorkTtile;
    @BindView(R.id.et_remark)
    EditText mRemark;
    @BindView(R.id.et_visit_object)
    EditText mVisitObject;
    @BindView(R.id.et_visit_content)
    EditText mVisitContent;
    @BindView(R.id.et_visit_result)
    EditText mVisitResult;
    @BindView(R.id.tv_visit_way)
    TextView mVisitWay;
    @BindView(R.id.ll_edit_log_work)
    ViewGroup mEditLogWorkLayout;
    @BindView(R.id.ll_edit_log_performance)
    ViewGroup mEditLogPerformanceLayout;
    @BindView(R.id.ll_edit_log_visit)
    ViewGroup mEditLogVisitLayout;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Any value other than 2, 3 or 4 is titled as a daily log by initTypeViews, yet it is still
     * stored and sent as given.
     */
    @Autowired
    int logType = 1;
    /**
     * The plan written in the last log, offered as today's work of a new daily log.
     */
    @Autowired
    String dayPlan;
    /**
     * After a new log is sent, open the log list (the work tab asks for it, the list itself does
     * not).
     */
    @Autowired
    boolean needJumpToLogList = true;
    /**
     * Set when an existing log is edited.
     */
    @Autowired
    String id;
    /**
     * isEditMode needs both this and id, so either one alone still means a new log.
     */
    @Autowired
    LogCacheData mLogCacheData;

    private ImageAdapter mImageAdapter;
    private ObjectAdapter mObjectAdapter;
    /**
     * Backing list of mObjectAdapter, so every change here is followed by a notify. It is also
     * handed to the recipient picker as the current choice.
     */
    private ArrayList<ContactInnerClass> mObjectList = new ArrayList<>();
    /**
     * Preview URLs of uploaded pictures, backing mImageAdapter; submit joins them with commas.
     */
    private List<String> mImageList = new ArrayList<>();

    // the picture being uploaded
    private String mLocalImagePath;
    /**
     * Kept between the token request and the end of the COS put, because its bucket, key and
     * uploadId are needed at both steps.
     */
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;
    /**
     * Set once the log is sent or saved, so leaving the page keeps no draft.
     */
    private boolean mSent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mImageLoader, mRxPermissions and the other @Inject members. The module gets this
        // activity as its view.
        DaggerEditLogComponent.builder()
                .appComponent(appComponent)
                .editLogModule(new EditLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_log;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapters must exist before fillFrom or onQueryContactSuccess notify them, so both
        // init calls come first.
        initTypeViews();
        initRecyclerViews();
        if (isEditMode()) {
            fillFrom(mLogCacheData);
        } else {
            // A stored draft wins over dayPlan: the plan only prefills today's work when there is
            // no draft and the type is 1.
            LogCacheData draft = LogCacheManager.INSTANCE.getLogCacheData(this, logType);
            if (draft != null) {
                fillFrom(draft);
            } else if (logType == 1 && !TextUtils.isEmpty(dayPlan)) {
                mTodyFinishWork.setText(dayPlan);
            }
            // A new log goes by default to the people the last logs went to.
            if (mObjectList.isEmpty()) {
                mPresenter.queryContact(null);
            }
        }
    }

    private boolean isEditMode() {
        return !TextUtils.isEmpty(id) && mLogCacheData != null;
    }

    /**
     * Titles and sections for the log type; the visit record has its own section instead of the
     * work and performance ones.
     */
    private void initTypeViews() {
        // For type 4 the work and performance titles keep their layout text, because those
        // sections are hidden below.
        String name;
        switch (logType) {
            case 2:
                name = "周报";
                mTodyFinishTtile.setText("本周完成工作");
                mTomorrowWorkTtile.setText("下周工作计划");
                mPerformanceTitle.setText("本周完成业绩");
                break;
            case 3:
                name = "月报";
                mTodyFinishTtile.setText("本月完成工作");
                mTomorrowWorkTtile.setText("下月工作计划");
                mPerformanceTitle.setText("本月完成业绩");
                break;
            case 4:
                name = "拜访记录";
                break;
            default:
                name = "日报";
                mTodyFinishTtile.setText("今日完成工作");
                mTomorrowWorkTtile.setText("明日工作计划");
                mPerformanceTitle.setText("今日完成业绩");
                break;
        }
        mWaitFinishTtile.setText("未完成工作");
        // For example, editing a type 2 log gives the title "编辑周报", and writing a new type 4 one
        // gives "写拜访记录".
        mTitleView.setText((isEditMode() ? "编辑" : "写") + name);
        boolean visit = logType == 4;
        mEditLogWorkLayout.setVisibility(visit ? View.GONE : View.VISIBLE);
        mEditLogPerformanceLayout.setVisibility(visit ? View.GONE : View.VISIBLE);
        mEditLogVisitLayout.setVisibility(visit ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerViews() {
        mImageAdapter = new ImageAdapter(mImageList);
        // Pictures are shown four per row.
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mImageRecyclerView.setAdapter(mImageAdapter);
        // Clicks on the delete icon arrive here because convert registers iv_delete; the entry at
        // the tapped position is removed through the adapter.
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                mImageAdapter.remove(position);
            }
        });

        mObjectAdapter = new ObjectAdapter(mObjectList);
        RecycleViewHelper.setHorizontalRecycleViewFixSize(this, mObjectRecyclerView, mObjectAdapter);
        mObjectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                mObjectAdapter.remove(position);
            }
        });
    }

    /**
     * Null text fields become empty strings, and empty or unparsable list JSON leaves the lists
     * empty. The adapters are always notified, so the shown rows match the cleared lists.
     */
    private void fillFrom(LogCacheData data) {
        mTodyFinishWork.setText(StringUtils.null2EmptyStr(data.getFinishWork()));
        mWaitFinishWork.setText(StringUtils.null2EmptyStr(data.getUnfinishWork()));
        mTomorrowWork.setText(StringUtils.null2EmptyStr(data.getWorkPlan()));
        mFinishPerformance.setText(StringUtils.null2EmptyStr(data.getFinshAmount()));
        mTotalPerformance.setText(StringUtils.null2EmptyStr(data.getTotalAmount()));
        mTargetPerformance.setText(StringUtils.null2EmptyStr(data.getTargetAmount()));
        mRemark.setText(StringUtils.null2EmptyStr(data.getRemark()));
        mVisitObject.setText(StringUtils.null2EmptyStr(data.getCallName()));
        mVisitContent.setText(StringUtils.null2EmptyStr(data.getCallContent()));
        mVisitResult.setText(StringUtils.null2EmptyStr(data.getCallSummary()));
        mVisitWay.setText(StringUtils.null2EmptyStr(data.getCallWay()));
        mLocationText.setText(StringUtils.null2EmptyStr(data.getAddress()));

        List<ContactInnerClass> contacts = TextUtils.isEmpty(data.getObjectListStr()) ? null
                : JSONHelper.parseArray(data.getObjectListStr(), ContactInnerClass.class);
        mObjectList.clear();
        if (contacts != null) {
            mObjectList.addAll(contacts);
        }
        mObjectAdapter.notifyDataSetChanged();

        List<String> images = TextUtils.isEmpty(data.getImageUrlListStr()) ? null
                : JSONHelper.parseArray(data.getImageUrlListStr(), String.class);
        mImageList.clear();
        if (images != null) {
            mImageList.addAll(images);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * Snapshot for the draft store. The lists are stored as JSON strings that fillFrom parses
     * back, and fields of hidden sections are kept as well.
     */
    private LogCacheData collect() {
        return new LogCacheData(JSONHelper.toJson(mObjectList), JSONHelper.toJson(mImageList),
                text(mTodyFinishWork), text(mWaitFinishWork), text(mTomorrowWork), logType,
                mLocationText.getText().toString().trim(), text(mFinishPerformance), text(mTotalPerformance),
                text(mTargetPerformance), text(mRemark), text(mVisitContent), text(mVisitObject),
                text(mVisitResult), mVisitWay.getText().toString().trim());
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Blank or non-numeric input is sent as no amount: "12.5" gives 12.5, while "" and "abc" both
     * give null, with no message to the user.
     */
    private static Double amount(EditText editText) {
        String s = text(editText);
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Blank optional fields are sent as null rather than as empty strings.
     */
    private static String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    /**
     * Recipients are not counted, so a form with only recipients chosen counts as empty, and
     * leaving it clears the draft.
     */
    private boolean hasContent() {
        return !TextUtils.isEmpty(text(mTodyFinishWork)) || !TextUtils.isEmpty(text(mWaitFinishWork))
                || !TextUtils.isEmpty(text(mTomorrowWork)) || !TextUtils.isEmpty(text(mRemark))
                || !TextUtils.isEmpty(text(mVisitObject)) || !TextUtils.isEmpty(text(mVisitContent))
                || !TextUtils.isEmpty(text(mVisitResult)) || !mImageList.isEmpty()
                || !TextUtils.isEmpty(text(mFinishPerformance)) || !TextUtils.isEmpty(text(mTotalPerformance))
                || !TextUtils.isEmpty(text(mTargetPerformance))
                || !TextUtils.isEmpty(mLocationText.getText().toString().trim())
                || !TextUtils.isEmpty(mVisitWay.getText().toString().trim());
    }

    @OnClick({R.id.iv_get_location, R.id.tv_submit, R.id.iv_add_image, R.id.iv_add_object, R.id.rl_back, R.id.tv_log_visit_des})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_get_location:
                mPresenter.requestLocation(mRxPermissions);
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.iv_add_image:
                // Checked before the picker opens. Only the first picked item is used in
                // onActivityResult, so each pick adds at most one picture.
                if (mImageList.size() >= MAX_IMAGES) {
                    showMessage("最多添加" + MAX_IMAGES + "张图片");
                    return;
                }
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.user_style_my_picture).selectionMode(1)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .minimumCompressSize(200).forResult(REQUEST_IMAGE);
                break;
            case R.id.iv_add_object:
                // The current recipients go to the picker as "mSelectedList", and its answer under
                // "data" replaces them in onActivityResult.
                RouterHelper.getPostcardWithAnim("/log/SelectObjectActivity")
                        .withObject("mSelectedList", mObjectList)
                        .navigation(this, REQUEST_OBJECT);
                break;
            case R.id.rl_back:
                onBackPressedSupport();
                break;
            case R.id.tv_log_visit_des:
                new AlertDialog.Builder(this)
                        .setTitle("拜访方式")
                        .setItems(VISIT_WAYS, (dialog, which) -> mVisitWay.setText(VISIT_WAYS[which]))
                        .show();
                break;
        }
    }

    /**
     * Checks fields in order and stops at the first gap. Type 4 needs a visit object and visit
     * content; the other types need the first work field, and the message reuses its title, for
     * example "请填写本周完成工作" for type 2. Every type needs at least one recipient.
     */
    private void submit() {
        String finishWork = text(mTodyFinishWork);
        if (logType == 4) {
            if (TextUtils.isEmpty(text(mVisitObject))) {
                showMessage("请填写拜访对象");
                return;
            }
            if (TextUtils.isEmpty(text(mVisitContent))) {
                showMessage("请填写拜访内容");
                return;
            }
        } else if (TextUtils.isEmpty(finishWork)) {
            showMessage("请填写" + mTodyFinishTtile.getText());
            return;
        }
        if (mObjectList.isEmpty()) {
            showMessage("请选择汇报对象");
            return;
        }
        // Recipients are sent only as member ids, in list order.
        String[] memberIds = new String[mObjectList.size()];
        for (int i = 0; i < memberIds.length; i++) {
            memberIds[i] = mObjectList.get(i).getMemberId();
        }
        // Two pictures give "url1,url2"; no pictures give "", which emptyToNull turns into null.
        String url = TextUtils.join(",", mImageList);
        boolean visit = logType == 4;
        // The id is sent only in edit mode. The fields of the section that is hidden for the type
        // are nulled, so leftover text from a draft is not sent. A visit sends "" rather than null
        // as finished work.
        CreateWorkLogParams params = new CreateWorkLogParams(isEditMode() ? id : null,
                visit ? "" : finishWork,
                visit ? null : emptyToNull(text(mWaitFinishWork)),
                visit ? null : emptyToNull(text(mTomorrowWork)),
                logType, memberIds,
                emptyToNull(mLocationText.getText().toString().trim()),
                emptyToNull(url),
                visit ? null : amount(mFinishPerformance),
                visit ? null : amount(mTotalPerformance),
                visit ? null : amount(mTargetPerformance),
                emptyToNull(text(mRemark)),
                1,
                visit ? emptyToNull(text(mVisitContent)) : null,
                visit ? emptyToNull(text(mVisitObject)) : null,
                visit ? emptyToNull(text(mVisitResult)) : null,
                visit ? emptyToNull(mVisitWay.getText().toString().trim()) : null);
        if (isEditMode()) {
            mPresenter.editWorkLog(params);
        } else {
            mPresenter.createWorkLog(params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_OBJECT) {
            // The picker's list replaces the old choice entirely; a missing list clears it.
            ArrayList<ContactInnerClass> list = data.getParcelableArrayListExtra("data");
            mObjectList.clear();
            if (list != null) {
                mObjectList.addAll(list);
            }
            mObjectAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_IMAGE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                showMessage(getString(R.string.user_picture_get_fail));
                return;
            }
            LocalMedia media = selectList.get(0);
            // The compressed file is preferred and the original path is the fallback. This path
            // stays set until the upload chain ends.
            mLocalImagePath = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            // The loading dialog stays up across the whole chain and is hidden only by
            // onUploadCompleteSuccess or onImageUploadFail.
            showLoading();
            mPresenter.queryUploadInfo(FileUtils.getFileExtension(mLocalImagePath));
        }
    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean bean) {
        mUploadInfoBean = bean;
        // Second step: the token is fetched for the uploadId just received.
        mPresenter.queryTempToken(bean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tokenBean) {
        mTempTokenBean = tokenBean;
        // The client is built from the stored upload info and token, which is why both must
        // already be set here.
        CosServiceConfig cosServiceConfig = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);
        PutObjectRequest request = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalImagePath);
        cosServiceConfig.cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult result) {
                // The COS listener's callbacks are moved onto the UI thread before fields or views
                // are touched.
                runOnUiThread(() -> {
                    // If a failure path has already cleared the upload state, the late success is
                    // ignored.
                    if (mUploadInfoBean == null || mLocalImagePath == null) {
                        return;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds only the size is read, not the pixels. An unreadable
                    // file reports -1, which Math.max turns into 0.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(mLocalImagePath, options);
                    mPresenter.uploadComplete(mUploadInfoBean.uploadId, Math.max(0, options.outWidth), Math.max(0, options.outHeight),
                            FileUtils.getFileExtension(mLocalImagePath), FileUtils.getFileName(mLocalImagePath));
                });
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                runOnUiThread(() -> onImageUploadFail());
            }
        });
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean bean) {
        hideLoading();
        // An empty preview URL still ends the upload: loading is hidden and the state is reset,
        // but no picture is added.
        if (!TextUtils.isEmpty(bean.previewUrl)) {
            mImageList.add(bean.previewUrl);
            mImageAdapter.notifyDataSetChanged();
        }
        mLocalImagePath = null;
        mUploadInfoBean = null;
        mTempTokenBean = null;
    }

    /**
     * One reset for every failing step of the chain, so a new pick starts with no leftover state.
     */
    private void onImageUploadFail() {
        hideLoading();
        mLocalImagePath = null;
        mUploadInfoBean = null;
        mTempTokenBean = null;
        showMessage("图片上传失败");
    }

    @Override
    public void onnQueryUploadParamsFail(String message) {
        onImageUploadFail();
    }

    @Override
    public void onQueryTempTokenFail(String message) {
        onImageUploadFail();
    }

    @Override
    public void onUploadCompleteFail(String message) {
        onImageUploadFail();
    }

    @Override
    public void onQueryContactSuccess(LogCommonContactBean bean) {
        // Only fills an empty choice: what the user picked meanwhile stays.
        if (!mObjectList.isEmpty() || bean == null || bean.list == null) {
            return;
        }
        for (LogCommonContactBean.LogInnerBean item : bean.list) {
            ContactInnerClass contact = new ContactInnerClass();
            contact.setMemberId(item.memberId);
            contact.setSelected(true);
            if (item.avatarPreview != null) {
                contact.setMemberName(item.avatarPreview.memberName);
                contact.setUrl(item.avatarPreview.url);
            }
            mObjectList.add(contact);
        }
        mObjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryContactFail(String message) {
    }

    /**
     * Reads the last known position (GPS first, then network) and turns it into an address off
     * the main thread.
     */
    @Override
    public void getLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            if (manager != null) {
                // GPS is tried first. The network provider is asked only when GPS is off or has no
                // last fix, and a provider that is off is skipped.
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (location == null && manager.isProviderEnabled(provider)) {
                        location = manager.getLastKnownLocation(provider);
                    }
                }
            }
        } catch (SecurityException e) {
            // A missing location permission shows up here as a SecurityException and is reported
            // like a refused permission.
            onGetLocationPromissionFail("请允许获取位置信息");
            return;
        }
        if (location == null) {
            showMessage("暂时无法获取位置");
            return;
        }
        final Location found = location;
        // Geocoding may block, so it runs on the io scheduler and the text is set on the main
        // thread. Any error gives the same message as having no fix.
        Observable.fromCallable(() -> addressOf(found))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetLocationSuccess, throwable -> showMessage("暂时无法获取位置"));
    }

    private String addressOf(Location location) {
        try {
            // Asks for at most one address, with results in Chinese.
            List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder();
                // Address lines are joined with no separator. An address without lines reports a
                // max index of -1, so the loop is skipped and the coordinates are used.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    sb.append(address.getAddressLine(i));
                }
                if (sb.length() > 0) {
                    return sb.toString();
                }
            }
        } catch (IOException ignored) {
            // no geocoder service: the coordinates are shown instead
        }
        // For example, latitude 31.2304 and longitude 121.4737 give "31.23040,121.47370";
        // Locale.US keeps the decimal point a dot in every device locale.
        return String.format(Locale.US, "%.5f,%.5f", location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onGetLocationPromissionFail(String message) {
        showMessage(message);
    }

    @Override
    public void onGetLocationSuccess(String location) {
        mLocationText.setText(location);
    }

    @Override
    public void onCreateWorkLogSuccess(BaseResponse response) {
        // mSent is set before finish so no back handling stores a draft, and only this type's
        // draft is cleared.
        mSent = true;
        LogCacheManager.INSTANCE.clearCache(this, logType);
        showMessage("提交成功");
        // The log list and the log statistics are told to refresh by event tag; the posted values
        // themselves are not read here.
        EventBus.getDefault().post(1, "REFRESH_LOG_LIST");
        EventBus.getDefault().post("", "TAG_REFRESH_LOG_STATICS");
        if (needJumpToLogList) {
            RouterHelper.launchWithAnim(this, "/study/LogActivity");
        }
        finish();
    }

    @Override
    public void onEditWorkLogSuccess(BaseResponse response) {
        // Editing never touches drafts. RESULT_OK tells the calling screen that the log changed.
        mSent = true;
        showMessage("修改成功");
        EventBus.getDefault().post(1, "REFRESH_LOG_LIST");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCreateWorkLogFail(String message) {
        // The form is kept and mSent stays false, so going back after a failed send stores the
        // text as a draft.
        showMessage(message);
    }

    @Override
    public void onBackPressedSupport() {
        // A new log left unsent is kept as a draft; an emptied one drops the old draft.
        if (!mSent && !isEditMode()) {
            // Edit mode never writes or clears drafts, and a page left after sending does neither.
            if (hasContent()) {
                LogCacheManager.INSTANCE.cacheToLocal(this, collect());
            } else {
                LogCacheManager.INSTANCE.clearCache(this, logType);
            }
        }
        super.onBackPressedSupport();
        // The slide animation is set after super, which is what closes the page.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    /**
     * The attached pictures, each with a delete mark.
     */
    private class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ImageAdapter(List<String> data) {
            super(R.layout.item_edit_log_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Registers the delete icon so its clicks reach the listener set in initRecyclerViews.
            helper.addOnClickListener(R.id.iv_delete);
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(StringUtils.null2EmptyStr(item))
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .imageView((ImageView) helper.getView(R.id.iv_img))
                    .build());
        }
    }

    /**
     * The people the log is sent to, each with a delete mark.
     */
    private class ObjectAdapter extends BaseQuickAdapter<ContactInnerClass, BaseViewHolder> {
        ObjectAdapter(List<ContactInnerClass> data) {
            super(R.layout.item_edit_log_object, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactInnerClass item) {
            // Registers the delete icon for the listener in initRecyclerViews. A missing name or
            // avatar URL is shown as empty, with the default avatar as placeholder.
            helper.addOnClickListener(R.id.iv_delete);
            helper.setText(R.id.tv_user_name, StringUtils.null2EmptyStr(item.getMemberName()));
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(StringUtils.null2EmptyStr(item.getUrl()))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView((ImageView) helper.getView(R.id.iv_user_avator))
                    .build());
        }
    }
}
