/*
 * Shows one note of a lesson for editing and lets the user save it or share it as an image card.
 * initData renders the note passed in the Intent. When the screen is opened from a course detail,
 * it first asks the presenter for the full note and renders it in onGetNoteDetailSuccess. setView
 * fills the editor, builds the exit dialog and requests share settings; those arrive in
 * onShareWxInfoSuccess, which builds the share dialog. mNoteBean is the shared state: saving
 * writes the trimmed text into it, and back presses compare the editor against it to decide
 * whether to confirm leaving.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.widget.JustifyTextView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.support.utils.ColorQRCodeWriter;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerNoteDetailComponent;
import com.alnolio.pitaya.di.module.NoteDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;
import com.alnolio.pitaya.mvp.presenter.NoteDetailPresenter;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.EventBus;

public class NoteDetailActivity extends MySupportActivity<NoteDetailPresenter> implements NoteDetailContract.View {
    /**
     * Extra key for the note bean, written by goNoteDetailActivity and read back in initData.
     */
    public static final String NOTE_BEAN = "NOTE_BEAN";
    /**
     * Names of the share variables the presenter is asked for, joined by '&' into one request
     * string. onShareWxInfoSuccess reads SHARE_COURSE_URL and SHARE_APP_URL from the reply.
     */
    public static final String SHARE_MSG = "SHARE_APP_URL&SHARE_COURSE_SUBTITLE&SHARE_COURSE_TITLE&SHARE_COURSE_URL";

    @BindView(R.id.tv_date_note)
    TextView mTvDate;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_select_text)
    TextView mTvSelectText;
    @BindView(R.id.tv_note_content)
    EditText mTvNoteContent;
    @BindView(R.id.iv_finish)
    ImageView mTvFinish;
    @BindView(R.id.fl_back)
    FrameLayout mFrameLayout;


    private NoteResponse.NoteBean mNoteBean;
    private CommonDialogView mCommonDialogView;
    private AlertDialog mAlertDialog;
    /**
     * Read from the Intent. When true, the Intent's bean is used only for its noteId and is then
     * replaced by the fetched note.
     */
    private boolean fromCourseDetail;

    // 分享
    private SystemVariableResponse mSystemVariableResponse;
    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;
    /**
     * Link encoded into the share QR code, chosen in onShareWxInfoSuccess.
     */
    private String mAppStoreUrl;
    /**
     * True from the moment a share image build starts until it succeeds, fails or the activity
     * resumes. It keeps a second tap from starting another build.
     */
    private boolean mIsShareing;

    /**
     * Builds the launch Intent; the boolean extra key used here must match the one read in
     * initData.
     */
    public static Intent goNoteDetailActivity(Context context, NoteResponse.NoteBean note, boolean fromCourseDetail) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(NOTE_BEAN, note);
        bundle.putBoolean("fromCourseDetail", fromCourseDetail);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteDetailComponent.builder()
                .appComponent(appComponent)
                .noteDetailModule(new NoteDetailModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder()
                .build(this)
                .apply();
        mNoteBean = (NoteResponse.NoteBean) getIntent().getSerializableExtra(NOTE_BEAN);
        fromCourseDetail = getIntent().getBooleanExtra("fromCourseDetail", false);
        if (fromCourseDetail) {
            // On this path nothing is shown until the fetch succeeds. Until then mShareDialog and
            // mCommonDialogView stay null, so showShare and showDialog do nothing; the Intent's
            // bean must still be non-null for its noteId.
            mPresenter.getNoteDetail(mNoteBean.noteId);
        } else {
            setView();
        }

    }

    private void setView() {
        initBaseView();
        setUpView();
        initDialog();
        // Share info is requested only once mNoteBean holds the final bean, on both paths.
        mPresenter.getShareInfoFromServer(SHARE_MSG);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen while a share is marked in progress clears the loading
        // indicator and the flag, so sharing can be started again.
        if (mIsShareing) {
            CustomProgressDialog.stopLoading();
            mIsShareing = false;
        }
    }

    private void initBaseView() {
        // setFlags replaces the paint's existing flags with the underline flag rather than adding
        // it to them.
        mTvDate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initDialog() {
        mCommonDialogView = new CommonDialogView(this, false, false)
                .setTitle(ArmsUtils.getString(this, R.string.label_sure_exit_note))
                .setLeftText(ArmsUtils.getString(this, R.string.label_cancel))
                .setRightText(ArmsUtils.getString(this, R.string.label_right));
        // A bare AlertDialog hosts the custom view with zero spacing. Its width is then fixed at
        // 244dp converted to pixels, set through the window attributes after create().
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.setView(mCommonDialogView, 0, 0, 0, 0);
        mAlertDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = mAlertDialog.getWindow().getAttributes();
        layoutParams.width = ArmsUtils.dip2px(this, 244);
        mAlertDialog.getWindow().setAttributes(layoutParams);
    }

    private void setUpView() {
        // A null content leaves the editor empty and the finish icon as the layout defines it,
        // since changeImageView is not called.
        if (mNoteBean.content != null) {
            mTvNoteContent.setText(mNoteBean.content);
            changeImageView(mNoteBean.content);
            mTvNoteContent.setSelection(mNoteBean.content.length());//将光标定位到文字最后。
        }
        // lesson must be non-null here.
        mTvCourseTitle.setText(mNoteBean.lesson.lessonName);
        mTvSelectText.setText(mNoteBean.title);
        mTvDate.setText(mNoteBean.getNoteTime());

        KeyboardUtil.hideKeyboard(mTvNoteContent);

        mFrameLayout.setOnClickListener(view -> onBackPress());
        // Each edit recolours the finish icon, so it tracks whether the editor holds any text.
        mTvNoteContent.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeImageView(s);
            }
        });
    }

    private void changeImageView(CharSequence s) {
        // Any character counts here, even whitespace that saving would trim. Example: an editor
        // holding ' ' shows the black icon, yet it saves as an empty string.
        if (s.length() > 0) {
            mTvFinish.setImageResource(R.mipmap.icon_finish_black);
        } else {
            mTvFinish.setImageResource(R.mipmap.icon_finish_gray);
        }
    }

    @OnClick(R.id.iv_right_image)
    public void showShare(View view) {
        // mShareDialog exists only after onShareWxInfoSuccess, so taps made before the share
        // settings arrive are ignored.
        if (mShareDialog != null) {
            KeyboardUtil.hideKeyboard(view);
            // The card shows the trimmed editor text. The stored content stays, so a later back
            // press still prompts for an unsaved edit.
            mShareViewHolder.mTvNoteContent.setText(mTvNoteContent.getText().toString().trim());
            mShareDialog.show();
        }
    }

    @OnClick(R.id.iv_finish)
    public void onSaveClick() {
        // The trimmed text is written into mNoteBean before the request. A back press made while
        // the save is in flight therefore sees no unsaved change.
        mNoteBean.content = mTvNoteContent.getText().toString().trim();
        mPresenter.saveNote(mNoteBean.content, mNoteBean.endCursor, mNoteBean.lesson.lessonId, mNoteBean.isNote,
                mNoteBean.noteId, mNoteBean.startCursor, mNoteBean.title);
    }

    @OnClick(R.id.fl_back)
    public void onBackPress() {
        // A null stored content counts as empty, so an untouched new note with an empty editor
        // closes without asking. Example: stored 'abc' and editor 'abc  ' compare equal after
        // trimming, so the screen finishes; editor 'abd' opens the confirmation dialog.
        String content = mNoteBean.content == null ? "" : mNoteBean.content;
        if (!content.equals(mTvNoteContent.getText().toString().trim())) {
            showDialog();
        } else {
            finish();
        }
    }

    @OnClick(R.id.tv_select_text)
    public void goCourseDetail() {
        // The activity finishes before the course page opens, so returning from that page does not
        // land on this note. course must be non-null here.
        finish();
        SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_note_detail), null, mNoteBean.course.courseCode);
        ActivityHelper.goRecordCourseDetail(mNoteBean.course.isLive, this, mNoteBean.course.courseCode, mNoteBean.course.courseName);
    }

    private void showDialog() {
        // The dialog is built in setView; before that has run, a detected change leads to no
        // action at all.
        if (mCommonDialogView != null) {
            // Listeners are set again on every show. The right button confirms leaving without
            // saving.
            mCommonDialogView.setLeftClickListener(view -> mAlertDialog.dismiss());
            mCommonDialogView.setRightClickListener(view -> {
                mAlertDialog.dismiss();
                finish();
            });
            mAlertDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back applies the same unsaved-change check as the back area, instead of the
        // default finish.
        String content = mNoteBean.content == null ? "" : mNoteBean.content;
        if (!content.equals(mTvNoteContent.getText().toString().trim())) {
            showDialog();
        } else {
            finish();
        }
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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_note_detail;
    }

    @Override
    public void onGetNoteDetailSuccess(NoteResponse.NoteBean response) {
        // Replaces the Intent's bean with the fetched one before setView, so everything downstream
        // uses the full note.
        mNoteBean = response;
        setView();
    }

    @Override
    public void onSaveNoteSuccess(SaveNoteBean baseJson) {
        ArmsUtils.makeText(this, getString(R.string.label_save_note_success));
        // The noteId returned by the server is copied into the bean. A note saved for the first
        // time thus carries its new id when the bean is posted to subscribers of TAG_NOTE_UPDATE.
        mNoteBean.noteId = baseJson.noteId;
        EventBus.getDefault().post(mNoteBean, "TAG_NOTE_UPDATE");
        finish();
    }


    @Override
    public void onShareWxInfoSuccess(String title, String content, String shareUrl, SystemVariableResponse response) {
        mSystemVariableResponse = response;
        String userId = CurUserInfoCache.username;
        // The {userId} placeholder is replaced by the cached username, or removed when that is
        // empty. Example: the template 'c/{userId}/' with username 'u1' becomes 'c/u1/'.
        if (mSystemVariableResponse.SHARE_COURSE_URL != null) {
            mSystemVariableResponse.SHARE_COURSE_URL = mSystemVariableResponse.SHARE_COURSE_URL.replace("{userId}", TextUtils.isEmpty(userId) ? "" : userId);
        }
        // The course link is used only when the filled template is non-empty and the note has a
        // course; the courseCode is appended, so 'c/u1/' with code 'C9' gives 'c/u1/C9'. Otherwise
        // the plain app link is used.
        if (!TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_URL) && mNoteBean.course != null) {
            mAppStoreUrl = mSystemVariableResponse.SHARE_COURSE_URL + mNoteBean.course.courseCode;
        } else {
            mAppStoreUrl = mSystemVariableResponse.SHARE_APP_URL;
        }
        initShareDialog();
    }

    public void initShareDialog() {
        // The content fills the whole screen over a translucent overlay, so the card layout
        // decides its own placement.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_share_note))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup viewGroup = (ViewGroup) mShareDialog.getHolderView();
        // Binding the holder to the dialog's view gives access to the card views. setUpShareView
        // fills them once, and showShare later refreshes only the note text.
        mShareViewHolder = new ShareViewHolder(viewGroup);
        setUpShareView();
    }

    private void setUpShareView() {
        if (mNoteBean.content != null) {
            mShareViewHolder.mTvNoteContent.setText(mNoteBean.content);
        }
        if (mNoteBean.updateTime != null) {
            // When updateTime is set, the card is dated with the current time instead of the
            // note's stored time.
            mShareViewHolder.mTvDate.setText("写于" + DateUtils.getDateToString3(System.currentTimeMillis()));
        } else {
            mShareViewHolder.mTvDate.setText("写于" + mNoteBean.getNoteTime());
        }
        mShareViewHolder.mTvNoteAuthor.setText(CurUserInfoCache.nickname + "的笔记");
        mShareViewHolder.mTvSelectTitle.setText("原文：\"" + mNoteBean.title + "\"");
        // course and lesson must be non-null here; a null teacher leaves the teacher line as the
        // layout defines it.
        mShareViewHolder.mTvCourseName.setText("《" + mNoteBean.course.courseName + "》");
        mShareViewHolder.mLessonName.setText("课时：" + mNoteBean.lesson.lessonName);
        if (mNoteBean.teacher != null) {
            mShareViewHolder.mTvCourseTeacher.setText("主讲老师：" + mNoteBean.teacher.teacherName);
        }
        // The QR code encodes mAppStoreUrl, so this must run after onShareWxInfoSuccess has chosen
        // that link.
        generateQrCode(mAppStoreUrl);

        if (!TextUtils.isEmpty(CurUserInfoCache.avatar)) {
            // Without a cached avatar, the image view keeps its layout default.
            Glide.with(this).load(CurUserInfoCache.avatar).apply(new RequestOptions().transform(new CircleCrop())).into(mShareViewHolder.mIvAvatar);
        }

    }

    /**
     * Non-static inner class: it reads the activity's mShareDialog, mIsShareing and mPresenter
     * directly.
     */
    class ShareViewHolder {

        @BindView(R.id.tv_select_title)
        JustifyTextView mTvSelectTitle;
        @BindView(R.id.tv_note_content)
        JustifyTextView mTvNoteContent;
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.tv_course_teacher)
        TextView mTvCourseTeacher;
        @BindView(R.id.tv_lesson_name)
        TextView mLessonName;
        @BindView(R.id.iv_qrcode)
        ImageView mIvQrcode;
        @BindView(R.id.my_content)
        AutoLinearLayout mMyContent;
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_note_author)
        TextView mTvNoteAuthor;
        @BindView(R.id.tv_date)
        TextView mTvDate;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_webview_refresh, R.id.tv_copy_link})
        public void OnItemClick(View view) {
            // tv_webview_refresh and tv_copy_link both pass mMyContent, the card layout, but to
            // different presenter calls.
            switch (view.getId()) {
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.tv_webview_refresh:
                    // The flag is set before the build starts, so a second tap during the build is
                    // ignored. The presenter reports back through onBuildWxImgSuccess or
                    // onBuildWxImgFail, which both clear it.
                    if (!mIsShareing) {
                        mIsShareing = true;
                        startToBuildWxImg();
                        mPresenter.wechatShareImg(mMyContent);
                    }
                    break;
                case R.id.tv_copy_link:
                    if (!mIsShareing) {
                        mIsShareing = true;
                        startToBuildWxImg();
                        mPresenter.wechatShareImgToCircle(mMyContent);
                    }
                    break;
            }
        }
    }

    @Override
    public void startToBuildWxImg() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void onBuildWxImgSuccess() {
        CustomProgressDialog.stopLoading();
        // On success the share dialog closes; on failure it stays open so the user can try again.
        mShareDialog.dismiss();
        mIsShareing = false;
    }

    @Override
    public void onBuildWxImgFail() {
        CustomProgressDialog.stopLoading();
        ArmsUtils.makeText(this, getString(R.string.tips_open_wx_fail));
        mIsShareing = false;
    }


    private void generateQrCode(String shareUrl) {
        ColorQRCodeWriter codeWriter = new ColorQRCodeWriter();
        // The bitmap is 200dp square, converted to pixels. The colour and boolean arguments go to
        // ColorQRCodeWriter as given.
        mShareViewHolder.mIvQrcode.setImageBitmap(codeWriter.encodeBitmap(shareUrl, ArmsUtils.dip2px(this, 200), ArmsUtils.dip2px(this, 200),
                getResources().getColor(R.color.colorFF4F4F), getResources().getColor(R.color.colorFF4F4F), getResources().getColor(R.color.color008FEB), false));
    }
}
