/*
 * Shows the signed-in user's profile and account settings screen. It fills its views from the
 * static user caches CurUserInfoCache and UnicornCurUserInfoCache, and hands edits such as avatar,
 * sex, WeChat binding, logout and the system-variable lookup to the injected SettingPresenter,
 * which answers through the SettingContract.View callbacks further down. An avatar change runs
 * from the photo dialog through a presenter permission request to goAlbum or openCamera, then the
 * ImagePicker crop callback, a Base64 upload and onUploadImgSucc. Logout for non-personal users
 * calls logoutUnicorn first and then the general logout; a finished logout clears IM, the push
 * alias, caches and analytics properties before returning to HomeActivity. setUserDatas runs again
 * in onResume, so screens opened from here show their edits when the user comes back.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.util.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyStudentCardActivity;
import com.alnolio.pitaya.mvp.ui.activity.NicknameSettingActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerSettingComponent;
import com.alnolio.pitaya.unicorn.di.module.SettingModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MyBottomSheet;

import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Registered with ARouter under this path, so other code can open the screen by path string, the
 * same way the email row below opens its editor through RouterHelper.
 */
@Route(path = "/user/SettingActivity")
public class UnicornSettingActivity extends MySupportActivity<SettingPresenter> implements SettingContract.View, CommonPopupWindow.ViewInterface {
    @BindView(R.id.ll_company_layout)
    ViewGroup mCompanyLayout;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.ll_update_personal_name)
    ViewGroup mNickNameView;
    @BindView(R.id.ll_qr_card)
    ViewGroup mQrCodeView;
    @BindView(R.id.al_change_mobile_label)
    TextView mChangeMobileLabel;
    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.iv_user_avator)
    QMUIRadiusImageView mUserAvator;
    @BindView(R.id.tv_user_personal_name)
    TextView mPersonalUserName;
    @BindView(R.id.tv_user_account)
    TextView mUserAccount;
    @BindView(R.id.tv_bind_wetchat)
    TextView mBindWetchat;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mUserSexImageView;
    @BindView(R.id.tv_user_sex)
    TextView mUserSexTextView;
    @BindView(R.id.tv_user_post)
    TextView mUserPost;
    @BindView(R.id.tv_user_department)
    TextView mUserDepartment;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;
    @BindView(R.id.tv_user_email)
    TextView mUserEmail;
    @BindView(R.id.tv_update_pawword)
    TextView mUpdatePassword;
    @BindView(R.id.update_pawword_line)
    View mPasswordLine;
    @BindView(R.id.qrcode_line)
    View mQrCodeLine;
    @BindView(R.id.nickname_line)
    View mNickNameLine;
    /**
     * Injected in setupActivityComponent and used for both avatar loads: the initial one in
     * setUserDatas and the reload in onUploadImgSucc.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * Not used directly here; the presenter gets it through getRxPermissions when it asks for
     * camera or storage permission.
     */
    @Inject
    RxPermissions mRxPermissions;

    private AlertView mAlertView;
    private ImagePicker mImagePicker;
    /**
     * Passed to the picker by both goAlbum and openCamera. onPickImage is empty, so a chosen image
     * reaches handleCropPhoto only after it has been cropped.
     */
    private ImagePicker.Callback mCallback;
    /**
     * Written by onCropImage just before handleCropPhoto reads it, so it holds the URI of the
     * latest crop.
     */
    private Uri mImageUri;
    private DialogPlus mPhotoDialog;
    private QMUIDialog mDialog;
    private MyBottomSheet mBottomSheet;
    /**
     * WeChat API from WexinModule, used only by requestWetChatInfo to send the authorization
     * request.
     */
    @Inject
    IWXAPI mIWXAPI;
    /**
     * Built again on every open in switchPopWindow. The click listener set up in getChildView
     * dismisses whichever instance is current.
     */
    private CommonPopupWindow mPopupWindow;

    /**
     * Read once in initData. It decides whether the nickname row is shown and whether
     * clearLoginData finishes every activity after logout.
     */
    private boolean mIsPersonal;
    /**
     * Stays true after the Unicorn logout succeeds, so if a company user confirms logout again
     * after the general logout failed, the Unicorn step is skipped.
     */
    private boolean isUnicornLougoutSuccess = false;
    /**
     * Empty until onSystemVariableSuccess fills it. getChildView checks for emptiness to choose
     * between a tip toast and opening the page.
     */
    private String mPersonUrl = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and the @Inject fields, with this activity as the view for
        // SettingModule and the context for WexinModule. initData calls mPresenter, so this
        // injection must already have run.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .wexinModule(new WexinModule(this))
                .build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before initVisible below reads it.
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);
        initTopBar();
        setUserDatas();
        // The photo dialog and image picker are built here, ahead of any click, because the avatar
        // row and goAlbum/openCamera expect them to exist.
        initPhotoDialog();
        initImagePicker();
        initVisible();
        // The result arrives asynchronously in onSystemVariableSuccess. Until then, the top-bar
        // pop-up only shows a tip.
        mPresenter.getSystemVariable("COMPLEMENT_MINE_INFO_URL");
        // Non-personal (company) users also get the company section, which fades in through the
        // delayed transition started on the root view.
        if (!UnicornDataHelper.isPersonalUser(this)) {
            TransitionManager.beginDelayedTransition(mRootView);
            mCompanyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initVisible() {
        // The nickname row and its divider are shown only for personal users.
        mNickNameLine.setVisibility(mIsPersonal ? View.VISIBLE : View.GONE);
        mNickNameView.setVisibility(mIsPersonal ? View.VISIBLE : View.GONE);
    }

    private void setUpdatePasswordVisible() {
        // The password row and its divider are hidden while no mobile is bound, which matches the
        // onClick branch that toasts instead of opening the password screen.
        mUpdatePassword.setVisibility(CurUserInfoCache.hasMobile ? View.VISIBLE : View.GONE);
        mPasswordLine.setVisibility(CurUserInfoCache.hasMobile ? View.VISIBLE : View.GONE);
    }

    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        mCallback = new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {

            }

            @Override
            public void onCropImage(Uri imageUri) {
                // The URI is stored first because handleCropPhoto reads the field, not a
                // parameter.
                mImageUri = imageUri;

                handleCropPhoto();
            }
        };
    }

    //处理剪裁后的图片
    private void handleCropPhoto() {
        // Reads the whole cropped image into memory, encodes it with flag 0 (Base64.DEFAULT) and
        // passes the string to the presenter for upload. The result comes back through
        // onUploadImgSucc or onUploadImgFail.
        try {
            InputStream in = getContentResolver().openInputStream(mImageUri);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] bytes;
            int tempbyte;
            // read() returns one byte as 0 to 255, or -1 at the end of the stream, so bytes are
            // copied one at a time until the end.
            while ((tempbyte = in.read()) != -1) {
                outputStream.write(tempbyte);
            }
            bytes = outputStream.toByteArray();
            in.close();
            outputStream.close();
            mPresenter.uploadAvatarImg(Base64.encodeToString(bytes, 0));
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("头像上传失败");
        }
    }

    /**
     * Toggles the pop-up. A tap while it is showing dismisses it, and otherwise a fresh window is
     * built and shown, so repeated taps don't stack windows.
     */
    public void switchPopWindow(View anchor) {
        //防止重复按按钮
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            //实例化
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_complete_info)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            //显示PopWindow
            mPopupWindow.showAsDropDown(anchor, -ScreenUtils.getScreenWidth(this)/6, 0);
        }
    }
    /**
     * Bottom-anchored dialog with camera, album and cancel buttons. The first two don't open the
     * picker themselves: they ask the presenter for permission, and openCamera and goAlbum below
     * are the view methods that start the picker.
     */
    public void initPhotoDialog() {
        mPhotoDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_select_photo))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.enter_anim_bottom_1)
                .setOutAnimation(R.anim.down_out)
                .create();
        ViewGroup viewGroup = (ViewGroup) mPhotoDialog.getHolderView();
        viewGroup.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            mPresenter.askForCameraPermission();
            mPhotoDialog.dismiss();
        });
        viewGroup.findViewById(R.id.tv_take_album).setOnClickListener(v -> {
            mPresenter.askForExternalStoragePermission();
            mPhotoDialog.dismiss();
        });
        viewGroup.findViewById(R.id.tv_cancel).setOnClickListener(v -> mPhotoDialog.dismiss());
    }
    private void initTopBar() {
        // Back goes through onBackPressedSupport so that the slide-out animation set there is
        // applied.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> UnicornSettingActivity.this.onBackPressedSupport());
        // The dot button passes itself as the anchor, so the pop-up drops down beneath it.
        mQMUITopBar.addRightImageButton(R.mipmap.icon_dot_black,
                R.id.topbar_right_button).setOnClickListener(view -> UnicornSettingActivity.this.switchPopWindow(view));
        mQMUITopBar.setTitle(R.string.label_title_personal_center);
    }

    /**
     * Copies both caches into the views. The personal name comes from CurUserInfoCache.nickname,
     * while the second name row comes from UnicornCurUserInfoCache.nickname.
     */
    private void setUserDatas() {
        // With no cached avatar URL, the image view keeps whatever it already shows.
        if (CurUserInfoCache.avatar != null) {
            mImageLoader.loadImage(this, CommonImageConfigImpl.builder()
                    .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                    .placeholder(R.mipmap.public_ic_defult_circle_avator)
                    .imageView(mUserAvator).build());
        }

        mPersonalUserName.setText(CurUserInfoCache.nickname);
        // hasMobile selects both the change-or-bind label text and the account text, which is
        // either the cached mobile or a not-bound label.
        if (CurUserInfoCache.hasMobile) {
            mChangeMobileLabel.setText("更换手机号");
            mUserAccount.setText(StringUtils.null2DefaultStr(CurUserInfoCache.mobile));
        } else {
            mChangeMobileLabel.setText("绑定手机号");
            mUserAccount.setText(R.string.label_no_bind_mobile);
        }
        // Bound and unbound WeChat states differ in both text and colour, darker #444444 for bound
        // and lighter #999999 otherwise.
        if (CurUserInfoCache.hasWX) {
            mBindWetchat.setText(R.string.label_ready_bind_mobile);
            mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_444444));
        } else {
            mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_999999));

            mBindWetchat.setText(R.string.label_no_bind_mobile);
        }

        mUserName.setText(StringUtils.null2DefaultStr(UnicornCurUserInfoCache.nickname));

        // The sex field is matched against "FEMALE" and "MALE". Any other value, null included,
        // shows the not-set text and leaves the icon as it was.
        if ("FEMALE".equals(UnicornCurUserInfoCache.sex)) {
            mUserSexImageView.setImageResource(R.mipmap.user_ic_woman);
            mUserSexTextView.setText(getString(R.string.user_woman));
        } else if ("MALE".equals(UnicornCurUserInfoCache.sex)){
            mUserSexImageView.setImageResource(R.mipmap.user_ic_man);
            mUserSexTextView.setText(getString(R.string.user_man));
        } else {
            mUserSexTextView.setText(getString(R.string.user_no_setting));
        }

        mUserPost.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.position));
        // Only the first group's name is shown as the department. A null or empty list leaves the
        // department text unchanged.
        if(UnicornCurUserInfoCache.groupList != null && UnicornCurUserInfoCache.groupList.size() > 0) {
            mUserDepartment.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.groupList.get(0).groupName));
        }

        mUserPhone.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.mobile));
        mUserEmail.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.email));

        // Visibility is refreshed along with the data, so a mobile bound on another screen reveals
        // the password row on return through onResume.
        setUpdatePasswordVisible();

    }

    /**
     * Butter Knife sends clicks from the listed ids to this one handler. The switch dispatches on
     * the clicked view's id, and an id without a case falls through to default and does nothing.
     */
    @OnClick({2131362771, 2131362765, 2131362764, 2131362769, 2131361858, 2131362768, 2131363966, 2131363614,
            2131362715, 2131362766, 2131363773, 2131361881, 2131363976})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.al_wetchat: //绑定微聊
                // Once WeChat is bound, a tap on this row does nothing.
                if (!CurUserInfoCache.hasWX) {
                    requestWetChatInfo();
                }
                break;
            case R.id.ll_update_avator: //修改头像
                // Prevents a second show while the dialog is already open.
                if (mPhotoDialog != null && !mPhotoDialog.isShowing()) {
                    mPhotoDialog.show();
                }
                break;
            case R.id.ll_user_sex: //修改性别
                showSexSelectBottomSheet();
                break;
            case R.id.al_change_mobile: //更换绑定手机号
                // A bound mobile leads to the change-phone flow, and an unbound one opens the bind
                // screen.
                if (CurUserInfoCache.hasMobile) {
                    ActivityHelper.goChangePhone(this);
                } else {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                }
                break;
            case R.id.tv_update_pawword: //修改或设置密码，绑定手机号后进入
                if (CurUserInfoCache.hasMobile) {
                    // The password screen receives the bound mobile, or an empty string, and a
                    // title. Without a mobile, a toast asks the user to bind a phone first.
                    Intent intent = new Intent(this, FindPasswordActivity.class);
                    intent.putExtra("mobile", StringUtils.null2EmptyStr(CurUserInfoCache.mobile));
                    intent.putExtra("title", getString(R.string.label_setting_pass));
                    launchActivity(intent);
                } else {
                    showMessage("请先绑定手机");
                }
                break;
            case R.id.tv_privacy_policy:
                // Both policy pages open in the in-app web screen with its dot menu hidden.
                HtmlShareActivity.goH5ShareActivityHideDots(this, getString(R.string.label_privacy_policy), "https://app.example/privacy_policy.html");
                break;
            case R.id.tv_user_policy:
                HtmlShareActivity.goH5ShareActivityHideDots(this, getString(R.string.label_user_policy), "https://app.example/reset_policy.html");
                break;
            case R.id.tv_exit_account: //退出登录
                showLogoutDialog();
                break;
            case R.id.ll_update_personal_name: //修改昵称
                startActivity(new Intent(this, NicknameSettingActivity.class));
                break;
            case R.id.ll_qr_card: //修改二维码名片
                startActivity(new Intent(this, MyStudentCardActivity.class));
                break;
            case R.id.ll_user_email: //修改邮箱
                // Opens the user-info editor by route path and passes type 1.
                RouterHelper.getPostcardWithAnim("/user/UpdateUserInfoActivity")
                        .withInt("type", 1)
                        .navigation(this);

                break;
            default:
        }
    }

    private void requestWetChatInfo() {
        // The state string tags this request, so onWxSuccess acts only on responses that carry the
        // same state back.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "pitaya_bind_with_wechat";
        mIWXAPI.sendReq(req);
    }

    // WeChat's answer comes back through WXEntryActivity's post. The bind request is sent from
    // here, so this screen binds; LoginActivity, which also reads this state, is closed by now.
    @Subscriber(tag = "EVENT_WX_SUCCESS")
    public void onWxSuccess(SendAuth.Resp resp) {
        if ("pitaya_bind_with_wechat".equals(resp.state)) {
            // The authorization code from the response is what the presenter sends to bind the
            // account.
            mPresenter.bindWetchat(resp.code);
        }
    }

    @Override
    public void onBindWechatSuccess() {
        // Re-reads the caches to redraw every row, including the WeChat one, before the success
        // toast.
        setUserDatas();
        showMessage("绑定成功");
    }

    @Override
    public void onBindWechatFail(String msg) {
        showMessage(msg);
    }

    private void showLogoutDialog() {
        // The dialog is built on the first request and reused afterwards.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.user_exit_login_des)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        // Personal users log out in one step. Company users first run the Unicorn
                        // logout, and onLogoutUnicornSuccess then chains the general logout; if
                        // that step already succeeded, the confirm button goes straight to the
                        // general logout.
                        if (UnicornDataHelper.isPersonalUser(UnicornSettingActivity.this)) {
                            UnicornSettingActivity.this.mPresenter.logout();
                        } else {
                            if (isUnicornLougoutSuccess) {
                                UnicornSettingActivity.this.mPresenter.logout();
                            } else {
                                UnicornSettingActivity.this.mPresenter.logoutUnicorn();
                            }
                        }
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    private void showSexSelectBottomSheet() {
        // The sheet is built once and then reused.
        if (mBottomSheet == null) {
            mBottomSheet = new MyBottomSheet.BottomListSheetBuilder(this)
                    .addItem(R.mipmap.user_ic_man, getString(R.string.user_man), true)
                    .addItem(R.mipmap.user_ic_woman, getString(R.string.user_woman), true)
                    .setIsShowButton(false)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag, item) -> {
                        dialog.dismiss();
                        // Position 0 is the first item added, the man entry, and any other
                        // position is treated as the woman entry. The icon and text change before
                        // the presenter reports back.
                        if (position == 0) { //男
                            mUserSexImageView.setImageResource(R.mipmap.user_ic_man);
                            mUserSexTextView.setText(getString(R.string.user_man));
                            mPresenter.updateUerInfo("MALE");
                        } else {
                            mUserSexImageView.setImageResource(R.mipmap.user_ic_woman);
                            mUserSexTextView.setText(getString(R.string.user_woman));
                            mPresenter.updateUerInfo("FEMALE");
                        }
                    })
                    .build();
        }
        mBottomSheet.show();
    }

    @Override
    public void onLogoutSuccess() {
        // If the IM session is logged in for the cached identity, it is closed first.
        // clearLoginData runs on both the IM success and the IM error callbacks, so local logout
        // goes ahead even when IM logout fails.
        if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            LoginBusiness.logout(new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    clearLoginData();
                }

                @Override
                public void onSuccess() {
                    clearLoginData();
                }
            });
        } else {
            clearLoginData();
        }

    }

    @Override
    public void onLogoutUnicornSuccess() {
        // The flag is set before the general logout so that a retry skips the Unicorn step.
        isUnicornLougoutSuccess = true;
        UnicornSettingActivity.this.mPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {
        // A failed Unicorn logout leaves the flag false, so the next confirm tries the Unicorn
        // step again.
        isUnicornLougoutSuccess = false;
    }

    @Override
    public void onUpdateUserInfoFail(String msg) {
        showMessage(msg);
    }

    /**
     * Removes the push alias, clears caches and drops the two company analytics properties, then
     * navigates to HomeActivity. Company users additionally have every activity finished through
     * ArmsUtils.killAll.
     */
    private void clearLoginData() {
        JGPushHelper.removeAlias(this);
        CacheManager.clearAllCache(this);
        SAUtils.cancelSuperAndUserProperties("company_id");
        SAUtils.cancelSuperAndUserProperties("company_name");
        navToPersonalHomeActivity();
        if (!mIsPersonal) {
            ArmsUtils.killAll();
        }
    }

    private void navToPersonalHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, if HomeActivity is already in the task, the activities
        // above it finish and the existing instance gets the intent in onNewIntent instead of
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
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
        // Uses the application context so that the toast doesn't hold a reference to this
        // activity.
        ToastUtil.showShort(getApplicationContext(), message);
    }


    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here picks up edits made on the nickname, phone, email and other screens
        // launched from this one.
        setUserDatas();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The slide animation is applied after the base back handling has started finishing the
        // screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The complete-info button closes the pop-up first, then shows a tip while the URL hasn't
        // arrived, or opens it with an empty title.
        view.findViewById(R.id.tv_complete_info).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (TextUtils.isEmpty(mPersonUrl)) {
                showMessage(getString(R.string.label_tisp));
            } else {
                HtmlShareActivity.goH5ShareActivityHideDots(this, "", mPersonUrl);
            }
        });
    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse) {
        // The returned URL gets the cached username appended as a query parameter, with null
        // becoming empty. For example, "X" with username "u1" gives "X?username=u1", and "X" with
        // a null username gives "X?username=".
        mPersonUrl = systemVariableResponse.COMPLEMENT_MINE_INFO_URL;
        mPersonUrl = mPersonUrl + "?username=" + (CurUserInfoCache.username == null ? "" : CurUserInfoCache.username);
    }

    @Override
    public void onUpdateUserInfoSuccess(BaseResponse response) {

    }

    @Override
    public void onUploadImgFail(String msg) {
        showMessage(msg);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onUploadImgSucc() {
        // Reloads from the cache after the upload so that the view shows the new avatar URL.
        if (CurUserInfoCache.avatar != null) {
            mImageLoader.loadImage(this, CommonImageConfigImpl.builder()
                    .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                    .placeholder(R.mipmap.public_ic_defult_circle_avator)
                    .imageView(mUserAvator).build());
        }
        showMessage(getString(R.string.label_head_image_setting_success));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void goAlbum() {
        mImagePicker.startGallery(this, mCallback);
    }

    @Override
    public void openCamera() {
        mImagePicker.startCamera(this, mCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that ImagePicker can carry on its camera, gallery and crop steps, which end
        // in mCallback.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that ImagePicker can see the results of any permission requests it made
        // itself.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void showAlertView(String error) {
        // Two buttons, cancel and confirm. Position 1, the confirm button, opens the app's system
        // settings page, and cancel just closes the alert.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(error)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((object, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build();
        mAlertView.show();
    }

    @Override
    public Activity getContext() {
        // Lets the presenter use this activity wherever it needs an Activity.
        return this;
    }
}
