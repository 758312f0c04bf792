/*
 * Collects a clerk's registration details (name, ID card number, company, department and photos of
 * both sides of the ID card) and submits them through the injected ClerkPersonInfoHelper. Photos
 * come from the camera or the gallery, which the user picks in a bottom dialog. Each photo is
 * shown at once, converted to Base64 off the main thread and uploaded, and the file id that comes
 * back is stored for that side. The company is chosen from a list that the helper loads and a
 * second dialog shows; the last entry of that list opens a text row for a custom name. A submit
 * may be requested while uploads are still running: mIsLoading records the request, and the upload
 * success callbacks complete it through uploadCallBack.
 */
package com.alnolio.pitaya.clerk.register;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.data.bean.clerk.UploadImgBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.register.adapter.CompanyAdapter;
import com.alnolio.pitaya.clerk.register.modelview.ClerkPersonView;
import com.alnolio.pitaya.clerk.register.presenter.ClerkPersonInfoHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerRegisterComponent;
import com.alnolio.pitaya.internal.di.module.clerk.RegisterClerkModule;
import com.alnolio.pitaya.support.utils.BitmapUtils;
import com.alnolio.pitaya.support.utils.PermissionsChecker;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PersonInfomationActivity extends BaseActivity implements ClerkPersonView {

    /**
     * These request codes go to startActivityForResult, and onActivityResult switches on them to
     * learn both the photo source and the card side. The permission codes 4 and 5 come back
     * through onRequestPermissionsResult, which is a separate callback.
     */
    public final static int TAKE_PICTURE_FROM_CAMERA_ID_FRONT = 1;
    public final static int TAKE_PICTURE_FROM_ALBUM_ID_FRONT = 2;
    public final static int TAKE_PICTURE_FROM_CAMERA_ID_BACK = 3;
    public final static int TAKE_PICTURE_FROM_ALBUM_ID_BACK = 4;
    @BindView(R.id.real_name_et)
    EditText mRealmNameEt;
    @BindView(R.id.idcard_et)
    EditText mIdCardEt;
    @BindView(R.id.company_et)
    TextView mCompanyEt;
    @BindView(R.id.department_et)
    EditText mDepartmentEt;
    @BindView(R.id.front_id_iv)
    ImageView mFrontIdIv;
    @BindView(R.id.back_id_iv)
    ImageView mBackIdIv;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.ll_send_review)
    AutoLinearLayout mLlSendReview;
    /**
     * mDialogPlus shows the company list and mSelectDialogPlus offers camera or gallery. Both are
     * built once in onCreate.
     */
    DialogPlus mDialogPlus;
    DialogPlus mSelectDialogPlus;
    //公司列表
    @Inject
    CompanyAdapter mCompanyAdapter;

    @Inject
    ClerkPersonInfoHelper mHelper;
    /**
     * This suffix is sent with every upload.
     */
    private final String SUFFIX = "jpeg";
    /**
     * These names build the fallback cache-file Uri when a gallery result carries no data.
     */
    private String FRONT_IMAGE = "front_id.jpeg";
    private String BACK_IMAGE = "back_id.jpeg";
    /**
     * mCompanyId is null when the name was typed through onCommit, and also when no company has
     * been chosen.
     */
    private String mCompanyId;
    private String mCompanyName;
    /**
     * Once onListCompanySucc has run, the last element is the appended custom entry. The
     * item-click handler depends on that position.
     */
    private List<CompanyBean.Company> mList;
    private PermissionsChecker mChecker;
    private String mIdCard;
    private String mName;
    private String mDepartmName;
    /**
     * These hold the file ids returned by the front and back uploads. Each stays null until its
     * upload succeeds and is reset to null on failure. It is also passed as the previous id when
     * that side is uploaded again.
     */
    private String mAuditPicture1;
    private String mAuditPicture2;
    /**
     * mIsSelectOther is set after the custom company entry is picked. The keyboard listener clears
     * it whenever the keyboard hides.
     */
    private boolean mIsSelectOther;
    /**
     * True from the moment a side's image is picked until its upload callback arrives. Submission
     * waits while either is set.
     */
    private boolean mIsFrontLoading;
    private boolean mIsBackLoading;
    private Uri mFrontImageUri;
    private Uri mBackImageUri;
    /**
     * mIsLoading is true from a submit request that passes validation until the submit result
     * arrives or either upload fails. While it is true, further submit taps are ignored.
     */
    private boolean mIsLoading;
    /**
     * mIsFront records which card side the photo dialog was opened for. It is read when a source
     * is chosen and again after a permission is granted.
     */
    private boolean mIsFront = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_infomation);
        // Views must be bound before the helper and dialog setup below, because those steps use
        // the bound fields.
        ButterKnife.bind(this);
        mHelper.setBaseView(this);
        mLoadingView.start();
        // The result arrives in onListCompanySucc or onListCompanyFail. Until then mList is empty.
        mHelper.listCompany();
        mList = new ArrayList<>();
        mChecker = new PermissionsChecker(this);
        mTitleBarView.setBackListener(v -> finish());
        mLlSendReview.setVisibility(View.GONE);
        initDialog();
        initSelectPicDialog();
        initCompanyEdit();
        initEt();
    }

    private void initEt() {
        mIdCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                try {
                    String temp = edt.toString();
                    String lastChar = temp.substring(temp.length() - 1, temp.length());
                    char[] lastChars;
                    lastChars = lastChar.toCharArray();
                    int lastCode = lastChars[0];
                    if ((lastCode < 48 || lastCode > 57) && (lastCode < 65 || lastCode > 90) && (lastCode < 97 || lastCode > 122)) {
                        edt.delete(temp.length() - 1,
                                temp.length());
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void initCompanyEdit() {
        mEtMessageInput.setHint(getString(R.string.hint_input_company));
        mTvSend.setText(getString(R.string.label_right));
        // The input row shows only while the keyboard is open after the custom entry was picked.
        // Any keyboard hide, including the one in onCommit, hides the row and clears the flag, so
        // a keyboard opened later for another field does not bring the row back.
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            if (isVisible && mIsSelectOther) {
                //弹出
                mLlSendReview.setVisibility(View.VISIBLE);
            } else {
                mLlSendReview.setVisibility(View.GONE);
                mIsSelectOther = false;
            }
        });
    }

    @Override
    protected void init() {
        initInjector();
    }

    private void initInjector() {
        DaggerRegisterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .registerClerkModule(new RegisterClerkModule())
                .build()
                .inject(this);
    }

    /**
     * isEmpty returns true when every field is filled and each card side either has a file id or
     * is still uploading. If an upload is still pending, the submit is deferred and uploadCallBack
     * sends it. For example, with the front uploaded and the back still loading, only mIsLoading
     * is set here, and onUploadBackImgSuccess later submits.
     */
    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        //检查信息格式
        if (isEmpty() && !mIsLoading) {
            mIsLoading = true;
            mTitleBarView.setProgressBarVisibility(View.VISIBLE);
            //检查信息完成
            if (!mIsFrontLoading && !mIsBackLoading && isEmpty()) {
                mHelper.submit(mAuditPicture1, mAuditPicture2, mCompanyId, mCompanyName, mIdCard, mName, mDepartmName);
            }
        }
    }
    /**
     * 上传完成校验
     */
    private void uploadCallBack() {
        if (mIsLoading && !mIsFrontLoading && !mIsBackLoading ) {
            mHelper.submit(mAuditPicture1, mAuditPicture2, mCompanyId, mCompanyName, mIdCard, mName, mDepartmName);
        }
    }

    //信息完整性检测  正确的待命
    private boolean isEmpty() {
        boolean result = false;
        mName = mRealmNameEt.getText().toString();
        mIdCard = mIdCardEt.getText().toString();
        mCompanyName = mCompanyEt.getText().toString();
        mDepartmName = mDepartmentEt.getText().toString();
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.showShortToast(getString(R.string.toast_name_not_empty));
        } else if (TextUtils.isEmpty(mIdCard)) {
            ToastUtils.showShortToast(getString(R.string.toast_idcard_not_empty));
        } else if (TextUtils.isEmpty(mCompanyName)) {
            ToastUtils.showShortToast(getString(R.string.toast_company_not_empty));
        } else if (TextUtils.isEmpty(mDepartmName)) {
            ToastUtils.showShortToast(getString(R.string.toast_department_not_empty));
        } else if (!mIsFrontLoading && (mAuditPicture1 == null)) {
            ToastUtils.showShortToast(getString(R.string.audit_from_not_empty));
        } else if (!mIsBackLoading && (mAuditPicture2 == null)) {
            ToastUtils.showShortToast(getString(R.string.audit_back_not_empty));
        } else {
            result = true;
        }
        return result;
    }

    @OnClick(R.id.tv_send)
    public void onCommit() {
        // A typed company name clears mCompanyId, so submit sends a null id together with the
        // name. Hiding the keyboard lets the keyboard listener hide the input row.
        mCompanyName = mEtMessageInput.getText().toString();
        mCompanyId = null;
        mCompanyEt.setText(mCompanyName);
        KeyboardUtil.hideKeyboard(mEtMessageInput);

    }

    @OnClick(R.id.company_select)
    public void onCompany_select(View v) {
        mDialogPlus.show();
    }

    @OnClick(R.id.front_id_layout)
    public void onFrontIdClick() {
        mIsFront = true;
        mSelectDialogPlus.show();
    }

    @OnClick(R.id.back_id_layout)
    public void onBackIdClick() {
        mIsFront = false;
        mSelectDialogPlus.show();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = {R.id.real_name_et, R.id.idcard_et, R.id.tv_send, R.id.et_message_input, R.id.department_et};
        return ids;
    }

    @Override
    public View[] filterByViews() {
        View[] views = {mRealmNameEt, mIdCardEt, mEtMessageInput, mTvSend, mDepartmentEt};
        return views;
    }

    public void initDialog() {
        mDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_company_select))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        ViewGroup view = (ViewGroup) mDialogPlus.getHolderView();
        RecyclerView mPackRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_company);
        mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPackRecyclerView.setAdapter(mCompanyAdapter);
        // The last position is the appended custom entry. The keyboard and input row appear 300 ms
        // later on the main thread, after the dismiss has started.
        mCompanyAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            mDialogPlus.dismiss();
            if (position == mList.size() - 1) {
                //如果是选择其他 弹出输入框
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            mIsSelectOther = true;
                            KeyboardUtil.showKeyboard(mEtMessageInput);
                            mLlSendReview.setVisibility(View.VISIBLE);
                        });

            } else {
                // Choosing a listed company sets both its id and its name.
                mCompanyId = mList.get(position).companyId;
                mCompanyName = mList.get(position).companyName;
                mCompanyEt.setText(mCompanyName);
            }
        });
    }


    public void initSelectPicDialog() {
        mSelectDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_pic))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        ViewGroup view = (ViewGroup) mSelectDialogPlus.getHolderView();
        // The holder is not stored; the click listeners set by binding keep it reachable through
        // the dialog's views.
        new SelectViewHolder(view);
    }


    @Override
    public void onInfoSubmitSucc(ClerkInfoBean bean) {
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
        // The review screen receives the returned bean and a state value of 1.
        finish();
        Intent intent = new Intent(this, ReviewReportActivity.class);
        intent.putExtra("INTENT_BEAN", bean);
        intent.putExtra("clerk_review_state", 1);
        startActivity(intent);
        mIsLoading = false;
    }

    @Override
    public void onInfoSubmitFail(String msg) {
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
        ToastUtils.showShortToast(msg);
        mIsLoading = false;
    }

    @Override
    public void onListCompanySucc(CompanyBean bean) {
        //添加其他公司 选项
        CompanyBean.Company item = new CompanyBean.Company();
        item.companyName = "其他";
        // The adapter is given this same list after the entry with only a name set is appended at
        // the end, where the click handler expects it. This adds an element to bean.companyList.
        mList = bean.companyList;
        mList.add(item);
        mCompanyAdapter.setNewData(mList);
        mIncludeLoading.setVisibility(View.GONE);
    }

    @Override
    public void onListCompanyFail(String msg) {
        // On failure the loading overlay stays visible, and nothing here retries.
        mIncludeLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadFrontImgSuccess(UploadImgBean bean) {
        // Stores the file id, clears this side's flag, and then completes a pending submit if the
        // other side is also done.
        mAuditPicture1 = bean.fileId;
        mIsFrontLoading = false;
        Logger.e("身份证正面上传完毕");
        uploadCallBack();
    }

    @Override
    public void onUploadBackImgSuccess(UploadImgBean bean) {
        mAuditPicture2 = bean.fileId;
        mIsBackLoading = false;
        Logger.e("身份证背面上传完毕");
        uploadCallBack();
    }

    @Override
    public void onUploadFrontImgFail(String msg) {
        // Cancels any pending submit and clears this side's id, so isEmpty will ask for a new
        // photo. It also puts the placeholder image back. The conversion error paths in
        // handlePhoto and handlePhotoBitmap call this as well.
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
        mIsLoading = false;
        mIsFrontLoading = false;
        mAuditPicture1 = null;
        ToastUtils.showShortToast(getString(R.string.label_upload_front_fail));
        mFrontIdIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.id1080));
    }

    @Override
    public void onUploadBackImgFail(String msg) {
        mTitleBarView.setProgressBarVisibility(View.INVISIBLE);
        mIsLoading = false;
        mIsBackLoading = false;
        mAuditPicture2 = null;
        ToastUtils.showShortToast(getString(R.string.label_upload_back_fail));
        mBackIdIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.id1080));
    }

    public void onPickFromAlbum() {
        if (mChecker.lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Codes 5 (storage) and 4 (camera) are matched in onRequestPermissionsResult, which
            // resumes the same action for the side in mIsFront.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        } else {
            if (mIsFront) {
                //从相册中取
                takePictureFromAlbum(TAKE_PICTURE_FROM_ALBUM_ID_FRONT);
            } else {
                //从相册中取
                takePictureFromAlbum(TAKE_PICTURE_FROM_ALBUM_ID_BACK);
            }
        }
    }

    /**
     * The parameter hides the field; TakePhoto passes mIsFront, so the two agree.
     */
    public void onPickFromCamera(boolean mIsFront) {
        if (mChecker.lacksPermissions(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 4);
        } else {
            if (mIsFront) {
                //从相机拍照
                takePictureFromCamera(TAKE_PICTURE_FROM_CAMERA_ID_FRONT, FRONT_IMAGE);
            } else {
                //从相机拍照
                takePictureFromCamera(TAKE_PICTURE_FROM_CAMERA_ID_BACK, BACK_IMAGE);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4 && mChecker.hasAllPermissionsGranted(grantResults)) {
            if (mIsFront) {
                //从相机拍照
                takePictureFromCamera(TAKE_PICTURE_FROM_CAMERA_ID_FRONT, FRONT_IMAGE);
            } else {
                //从相机拍照
                takePictureFromCamera(TAKE_PICTURE_FROM_CAMERA_ID_BACK, BACK_IMAGE);
            }
        } else if (requestCode == 5 && mChecker.hasAllPermissionsGranted(grantResults)) {

            if (mIsFront) {
                //从相册中取
                takePictureFromAlbum(TAKE_PICTURE_FROM_ALBUM_ID_FRONT);
            } else {
                //从相册中取
                takePictureFromAlbum(TAKE_PICTURE_FROM_ALBUM_ID_BACK);
            }
        } else {
            // A denial, or any other request code, opens a dialog that offers to exit or to open
            // settings.
            showMissingPermissionDialog();
        }
    }

    private void takePictureFromCamera(int requestCode, String outputName) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no camera app resolves, and no loading flag is set in that case.
        // Without EXTRA_OUTPUT the camera returns a thumbnail bitmap in the "data" extra, which
        // onActivityResult reads.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, requestCode);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave every flag unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE_FROM_CAMERA_ID_FRONT:   //相机拍摄正面照
                    //设置显示
                    mIsFrontLoading = true;
                    mFrontIdIv.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    //上传照片
                    handlePhotoBitmap((Bitmap) data.getExtras().get("data"), true);
                    break;
                case TAKE_PICTURE_FROM_ALBUM_ID_FRONT:  //相册选取正面照
                    //设置显示

                    mFrontImageUri = data == null ||
                            data.getData() == null ? getCaptureImageOutputUri(this, FRONT_IMAGE) : data.getData();
                    mIsFrontLoading = true;
                    // Disk caching is turned off, so a repeated Uri is loaded fresh.
                    Glide.with(this)
                            .load(mFrontImageUri)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(mFrontIdIv);
                    //压缩上传图片
                    handlePhoto(mFrontImageUri, true);
                    break;
                case TAKE_PICTURE_FROM_CAMERA_ID_BACK:  //相机拍摄反面照
                    //设置显示
                    mIsBackLoading = true;
                    mBackIdIv.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    //上传照片
                    handlePhotoBitmap((Bitmap) data.getExtras().get("data"), false);
                    break;
                case TAKE_PICTURE_FROM_ALBUM_ID_BACK:   //相册选取反面照
                    //设置显示
                    mBackImageUri = data == null ||
                            data.getData() == null ? getCaptureImageOutputUri(this, BACK_IMAGE) : data.getData();
                    mIsBackLoading = true;
                    Glide.with(this)
                            .load(mBackImageUri)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(mBackIdIv);
                    //上传照片
                    handlePhoto(mBackImageUri, false);
                    break;
            }
        }
    }


    /**
     * 上传照片
     *
     * @param uri 照片URI
     */
    private void handlePhoto(Uri uri, final boolean isFront) {
        //压缩照片
        BitmapUtils.compressImage(this, uri)
                .map(new Func1<Bitmap, String>() {
                    @Override
                    public String call(Bitmap bitmap) {
                        Logger.e(String.format("bitmapToBase64-->" + Thread.currentThread()));
                        return BitmapUtils.bitmapToBase64(bitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String imageBase64) {
                        Logger.e(String.format("UploadBase64-->" + Thread.currentThread()));
                        // Uploads as the side that was picked, passing that side's previous fileId.
                        if (isFront) {
                            mHelper.uploadFrontImageIdCard(imageBase64, mAuditPicture1, SUFFIX);
                        } else {
                            mHelper.uploadBackImageIdCard(imageBase64, mAuditPicture2, SUFFIX);
                        }
                    }
                }, throwable -> {
                    if (isFront) {
                        onUploadFrontImgFail(String.valueOf(throwable.getMessage()));
                    } else {
                        onUploadBackImgFail(String.valueOf(throwable.getMessage()));
                    }
                });
    }

    private void handlePhotoBitmap(Bitmap bitmap, final boolean isFront) {
        // The Observable emits one Base64 string built on the io scheduler and never completes.
        // The upload call runs on the main thread.
        Observable.<String>create(subscriber -> subscriber.onNext(BitmapUtils.bitmapToBase64(bitmap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageBase64 -> {
                    Logger.e(String.format("UploadBase64-->" + Thread.currentThread()));
                    if (isFront) {
                        mHelper.uploadFrontImageIdCard(imageBase64, mAuditPicture1, SUFFIX);
                    } else {
                        mHelper.uploadBackImageIdCard(imageBase64, mAuditPicture2, SUFFIX);
                    }
                }, throwable -> {
                    if (isFront) {
                        onUploadFrontImgFail(String.valueOf(throwable.getMessage()));
                    } else {
                        onUploadBackImgFail(String.valueOf(throwable.getMessage()));
                    }
                });

    }


    public Uri getCaptureImageOutputUri(@NonNull Context context, String outputName) {
        // Returns null when the external cache directory is unavailable; otherwise it returns a
        // file Uri for outputName inside that directory.
        Uri outputFileUri = null;
        File getImage = context.getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), outputName));
        }

        return outputFileUri;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChecker = null;
        mLoadingView.stop();
        mHelper.onDestroy();
        mFrontIdIv = null;
        mBackIdIv = null;

    }

    public void takePictureFromAlbum(int requestCode) {
        // 打开系统相册
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, requestCode);
    }


    /**
     * Handles the photo-source dialog. Each handler dismisses the dialog first and then acts on
     * the activity's current mIsFront.
     */
    class SelectViewHolder {

        SelectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.label_take_photo)
        public void TakePhoto() {
            mSelectDialogPlus.dismiss();
            onPickFromCamera(mIsFront);
        }

        @OnClick(R.id.label_pick_from_gallery)
        public void FromGallery() {
            mSelectDialogPlus.dismiss();
            onPickFromAlbum();
        }

        @OnClick(R.id.label_cancel)
        public void cancel() {
            mSelectDialogPlus.dismiss();
        }
    }
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResUtils.getString(R.string.label_help));
        builder.setMessage(ResUtils.getString(R.string.label_less_essential_permission));
        builder.setNegativeButton(ResUtils.getString(R.string.label_exit), (dialog, which) -> finish());

        builder.setPositiveButton(ResUtils.getString(R.string.label_setting), (dialog, which) -> startAppSettings());
        // The dialog cannot be cancelled, so the user must either exit, which finishes this
        // activity, or open settings.
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" Uri opens this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
