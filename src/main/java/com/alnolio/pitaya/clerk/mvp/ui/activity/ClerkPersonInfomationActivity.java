/*
 * Lets a clerk fill in name, ID number, company and department, attach front and back ID card
 * photos, and submit them through the presenter for review. The presenter answers through the
 * contract callbacks here. The company list fills a bottom-sheet picker whose last entry opens a
 * free-text company bar. Each photo is picked, compressed, Base64 encoded and uploaded, and then
 * either its returned file id is stored or the preview is reset. The mIsFront flag, set when a
 * photo slot is tapped, is shared by the source dialog and handlePhoto. Loading flags hold back
 * submission until both uploads finish and block a second submit until a result arrives.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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

import com.bigkoo.alertview.AlertView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.BitmapUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.di.component.DaggerPersonInfomationComponent;
import com.alnolio.pitaya.clerk.di.module.PersonInfomationModule;
import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CompanyBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.UploadImgBean;
import com.alnolio.pitaya.clerk.mvp.presenter.PersonInfomationPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CompanyAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ClerkPersonInfomationActivity extends BaseActivity<PersonInfomationPresenter> implements PersonInfomationContract.View {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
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

    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.tv_send)
    TextView mTvSend;

    @BindView(R.id.ll_send_review)
    AutoLinearLayout mLlSendReview;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mAutoMultiStatusView;
    @Inject
    CompanyAdapter mCompanyAdapter;

    private DialogPlus mDialogPlus;

    /**
     * File ids returned by the front and back uploads; null until an upload succeeds and reset to
     * null when one fails, which isEmpty reports as a missing photo.
     */
    private String mAuditPicture1;
    private String mAuditPicture2;

    private Uri mFrontImageUri;
    private Uri mBackImageUri;
    /**
     * True from the moment a photo is picked for that side until its upload succeeds or fails;
     * while either is set, onSubmit sends nothing.
     */
    private boolean mIsFrontLoading;
    private boolean mIsBackLoading;

    /**
     * Set when a submission is sent and cleared by either result callback or an upload failure, so
     * repeated taps on submit send one request.
     */
    private boolean mIsLoading;


    /**
     * Company used for submission: a list pick sets both id and name, while a name typed through
     * onCommit leaves the id null.
     */
    private String mCompanyId;
    private String mCompanyName;
    private String mDepartmName;

    /**
     * Company list as shown in the picker; once loaded, the appended 其他 entry is its last element.
     */
    private List<CompanyBean.Company> mList;
    /**
     * True only between choosing 其他 and the keyboard closing; the keyboard listener reads it to
     * decide whether the company input bar stays visible.
     */
    private boolean mIsSelectOther;
    private String mName;
    private String mIdCard;


    private AlertView mAlertView;


    @Inject
    RxPermissions mRxPermissions;

    private ImagePicker mImagePicker;
    private ImagePicker.Callback mFrontCallback;
    private ImagePicker.Callback mBackCallback;

    /**
     * Sent as the file suffix with every front and back upload.
     */
    private final String SUFFIX = "jpeg";
    private String FRONT_IMAGE = "front_id" + "." + SUFFIX;
    private String BACK_IMAGE = "back_id" + "." + SUFFIX;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonInfomationComponent
                .builder()
                .appComponent(appComponent)
                .personInfomationModule(new PersonInfomationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_infomation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status view stays on loading until onListCompanySucc or onListCompanyFail switches
        // it.
        mAutoMultiStatusView.showLoading();
        mPresenter.listCompany();
        // Starts empty; onListCompanySucc replaces it with the loaded list.
        mList = new ArrayList<>();
        mTitleBarView.setBackListener(v -> finish());
        mLlSendReview.setVisibility(View.GONE);
        initDialog();
        initSelectPicDialog();
        initCompanyEdit();
        initEt();
        initImagePicker();
    }

    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        // With cropping off, only onPickImage does work in the callbacks below, so onCropImage is
        // left empty.
        mImagePicker.setCropImage(false);
        mFrontCallback = new ImagePicker.Callback() {
            @Override
            //设置图片路径的回调
            public  void onPickImage(Uri imageUri){
                // Marks the side busy before the upload starts so submission waits, and shows the
                // picked image as a preview straight away.
                mIsFrontLoading = true;
                mFrontIdIv.setImageURI(imageUri);
                handlePhoto(imageUri);
            }
            @Override
            public void onCropImage(Uri imageUri) {
            }
        };

        mBackCallback = new ImagePicker.Callback() {
            @Override
            //设置图片路径的回调
            public  void onPickImage(Uri imageUri){
                mIsBackLoading = true;
                mBackIdIv.setImageURI(imageUri);
                handlePhoto(imageUri);
            }
            @Override
            public void onCropImage(Uri imageUri) {
            }
        };
    }

    @OnClick(R.id.tv_send)
    public void onCommit() {
        // A typed company name replaces any list choice; the id is cleared so the submission
        // carries the name alone.
        mCompanyName = mEtMessageInput.getText().toString();
        mCompanyId = null;
        mCompanyEt.setText(mCompanyName);
        KeyboardUtil.hideKeyboard(mEtMessageInput);
    }

    @OnClick(R.id.company_select)
    public void onCompany_select(View view) {
        mDialogPlus.show();
    }

    /**
     * Which photo slot was tapped last; SelectViewHolder passes it on when starting the camera or
     * album, and handlePhoto reads it when the image arrives.
     */
    private boolean mIsFront = false;
    @OnClick(R.id.front_id_iv)
    public void onFrontIdClick() {
        mIsFront = true;
        mSelectDialogPlus.show();
    }

    @OnClick(R.id.back_id_iv)
    public void onBackIdClick() {
        mIsFront = false;
        mSelectDialogPlus.show();
    }


    private void initEt() {
        mIdCardEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable edt) {
                try {
                    String temp = edt.toString();
                    //内容被清空时无需校验
                    if (temp.isEmpty()) {
                        return;
                    }
                    // Only the last character is checked, so each keystroke is filtered as it is
                    // typed.
                    String lastChar = temp.substring(temp.length() - 1, temp.length());
                    char[] lastChars = lastChar.toCharArray();
                    int lastCode = lastChars[0];
                    //只允许输入数字和字母
                    if (!((lastCode >= 48 && lastCode <= 57) || (lastCode >= 65 && lastCode <= 90) || (lastCode >= 97 && lastCode <= 122))) {
                        // Deleting fires afterTextChanged again, which then checks the previous,
                        // already accepted character and stops.
                        edt.delete(temp.length() - 1, temp.length());
                    }
                } catch (Exception e) {
                    ArmsUtils.makeText(ClerkPersonInfomationActivity.this, e.getMessage());
                }
            }
        });
    }

    /**
     * 初始化公司输入框
     */
    private void initCompanyEdit() {
        mEtMessageInput.setHint(getString(R.string.hint_input_company));
        mTvSend.setText(getString(R.string.label_right));
        //设置监听 当键盘弹出或收起时会 回调此方法 来显示隐藏公司输入框
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            //选择了其他且键盘弹出时显示公司输入框  否则隐藏
            if (isVisible && mIsSelectOther) {
                mLlSendReview.setVisibility(View.VISIBLE);
            } else {
                // Hiding the keyboard also clears mIsSelectOther, so the bar comes back only after
                // 其他 is picked again.
                mLlSendReview.setVisibility(View.GONE);
                mIsSelectOther = false;
            }
        });
    }

    @OnClick(R.id.submit)
    public void onSubmit() {
        // isEmpty returns true only when every check passes, and it copies the field texts into
        // mName, mIdCard, mCompanyName and mDepartmName for the submit call. A side still
        // uploading passes isEmpty but fails the loading check below. For example, with every text
        // field filled and the front upload running, nothing is sent and no message is shown.
        if (isEmpty() && !mIsLoading) {
            //判断是否正在上传图片
            if (!mIsFrontLoading && !mIsBackLoading && isEmpty()) {
                // Cleared by onInfoSubmitSucc, onInfoSubmitFail or either upload failure.
                mIsLoading = true;
                //上传识别
                mPresenter.submit(mAuditPicture1, mAuditPicture2, mCompanyId, mCompanyName, mIdCard, mName, mDepartmName);
            }
        }
    }

    private boolean isEmpty() {
        mName = mRealmNameEt.getText().toString();
        mIdCard = mIdCardEt.getText().toString();
        // The company name is read back from the displayed text, so it is whichever of the list
        // pick or the typed name was applied last.
        mCompanyName = mCompanyEt.getText().toString();
        mDepartmName = mDepartmentEt.getText().toString();
        if (TextUtils.isEmpty(mName)) {
            showMessage(getString(R.string.tips_name_not_empty));
        } else if (TextUtils.isEmpty(mIdCard)) {
            showMessage(getString(R.string.tips_idcard_not_empty));
        } else if (TextUtils.isEmpty(mCompanyName)) {
            showMessage(getString(R.string.tips_company_not_empty));
        } else if (TextUtils.isEmpty(mDepartmName)) {
            showMessage(getString(R.string.tips_department_not_empty));
        } else if (!mIsFrontLoading && mAuditPicture1 == null) {
            showMessage(getString(R.string.tips_audit_from_not_empty));
        } else if (!mIsBackLoading && mAuditPicture2 == null) {
            showMessage(getString(R.string.tips_audit_back_not_empty));
        } else {
            return true;
        }
        return false;
    }

    public void initDialog() {
        mDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_company_select))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();

        RecyclerView mPackRecyclerView = (RecyclerView) ((ViewGroup) mDialogPlus.getHolderView()).findViewById(R.id.recycler_view_company);
        mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPackRecyclerView.setAdapter(mCompanyAdapter);
        mCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDialogPlus.dismiss();
            //选择了其他
            if (position == mList.size() - 1) {
                // The last position is the 其他 entry added by onListCompanySucc. After a 300 ms
                // timer delivered on the main thread and tied to the activity lifecycle, the flag
                // is set before the keyboard opens so the keyboard listener keeps the input bar
                // visible.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .compose(DefaultTransformer.io_main())
                        .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                        .subscribe(aLong -> {
                            mIsSelectOther = true;
                            KeyboardUtil.showKeyboard(mEtMessageInput);
                            mLlSendReview.setVisibility(View.VISIBLE);
                        });
            } else {
                // Any other row sets both id and name from the same list the adapter shows.
                mCompanyId = mList.get(position).companyId;
                mCompanyName = mList.get(position).companyName;
                mCompanyEt.setText(mCompanyName);
            }
        });
    }


    private DialogPlus mSelectDialogPlus;

    /**
     * 初始化拍照或图片选择弹框
     */
    public void initSelectPicDialog() {
        mSelectDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_choose_pic))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();

        ViewGroup view = (ViewGroup) mSelectDialogPlus.getHolderView();
        // The holder binds its click handlers to the dialog view when constructed; no reference is
        // stored, and the listeners set on the dialog's labels keep it reachable.
        new SelectViewHolder(view);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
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
    public void killMyself() {
        finish();
    }

    public void onPickFromAlbum(boolean isFront) {
        // Photo selection goes through a presenter permission request; goAlbum and openCamera
        // below take the same isFront value and start the picker with that side's callback.
        mPresenter.askForExternalStoragePermission(isFront);
    }

    public void onPickFromCamera(boolean isFront) {
        mPresenter.askForCameraPermission(isFront);
    }

    @Override
    public void onInfoSubmitSucc(ClerkInfoBean bean) {
        // The form closes before the report screen opens; the screen receives the returned bean
        // and a review state of 1.
        finish();
        Intent intent = new Intent(this, ClerkReviewReportActivity.class);
        intent.putExtra("INTENT_BEAN", bean);
        intent.putExtra("clerk_review_state", 1);
        startActivity(intent);
        mIsLoading = false;
    }

    @Override
    public void onInfoSubmitFail(String msg) {
        showMessage(msg);
        mIsLoading = false;
    }

    @Override
    public void onListCompanySucc(CompanyBean bean) {
        // The appended 其他 entry has only a name set and is added to the bean's own list, which
        // becomes both mList and the adapter's data.
        CompanyBean.Company item = new CompanyBean.Company();
        item.companyName = "其他";
        mList = bean.companyList;
        mList.add(item);
        mCompanyAdapter.setNewData(mList);
        mAutoMultiStatusView.showContent();
    }

    @Override
    public void onListCompanyFail(String msg) {
        mAutoMultiStatusView.showError();
        showMessage(msg);
    }

    @Override
    public void onUploadFrontImgSuccess(UploadImgBean bean) {
        // The stored file id is what submit sends and what the next upload for this side receives.
        mAuditPicture1 = bean.fileId;
        mIsFrontLoading = false;
        showMessage("身份证正面上传完毕");
    }

    @Override
    public void onUploadBackImgSuccess(UploadImgBean bean) {
        mAuditPicture2 = bean.fileId;
        mIsBackLoading = false;
        showMessage("身份证背面上传完毕");
    }

    @Override
    public void onUploadFrontImgFail(String msg) {
        // Failure also clears mIsLoading, drops the stored id so isEmpty asks for the photo again,
        // and restores the placeholder image.
        mIsLoading = false;
        mIsFrontLoading = false;
        mAuditPicture1 = null;
        showMessage(msg);
        mFrontIdIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_add_idcard));
    }

    @Override
    public void onUploadBackImgFail(String msg) {
        mIsLoading = false;
        mIsBackLoading = false;
        mAuditPicture2 = null;
        showMessage(msg);
        mBackIdIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_add_idcard));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void goAlbum(boolean isFront) {
        if (isFront) {
            mImagePicker.startGallery(this, mFrontCallback);
        } else {
            mImagePicker.startGallery(this, mBackCallback);
        }
    }

    @Override
    public void showAlertView(String msg) {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Position 1 is the second button, the confirm label, which opens the app's
                    // system settings; position 0 does nothing here.
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build();
        mAlertView.show();
    }

    @Override
    public void openCamera(boolean isFront) {
        if (isFront) {
            mImagePicker.startCamera(this, mFrontCallback);
        } else {
            mImagePicker.startCamera(this, mBackCallback);
        }
    }


    /**
     * Handles the three labels of the photo-source dialog; every option dismisses the dialog
     * first, and the two source options pass the slot held in mIsFront.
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
            onPickFromAlbum(mIsFront);
        }

        @OnClick(R.id.label_cancel)
        public void cancel() {
            mSelectDialogPlus.dismiss();
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }


    private void handlePhoto(Uri uri) {
        final boolean isFront = mIsFront;
        // Compression and Base64 encoding run off the main thread; the upload is started on the
        // main thread. The side chosen when the picker opened decides which side gets the image.
        BitmapUtils.compressImage(this, uri)
                .map(bitmap -> BitmapUtils.bitmapToBase64(bitmap))
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(imageBase64 -> {
                    if (isFront) {
                        // The side's current file id, null on its first upload, is sent along with
                        // the encoded image.
                        mPresenter.uploadFrontImageIdCard(imageBase64, mAuditPicture1, SUFFIX);
                    } else {
                        mPresenter.uploadBackImageIdCard(imageBase64, mAuditPicture2, SUFFIX);
                    }
                }, throwable -> {
                    if (isFront) {
                        // A compression or encoding error is handled like an upload failure for
                        // that side; String.valueOf turns a null message into "null".
                        onUploadFrontImgFail(String.valueOf(throwable.getMessage()));
                    } else {
                        onUploadBackImgFail(String.valueOf(throwable.getMessage()));
                    }
                });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker deliver the chosen image to the callback given to
        // startGallery or startCamera.
        mImagePicker.onActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

}
