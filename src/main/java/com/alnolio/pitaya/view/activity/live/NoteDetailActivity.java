/*
 * Shows a single note for editing and saves it through an injected helper, creating it when it has
 * no id and updating it otherwise. On success the result is broadcast as a NoteEvent and the
 * screen closes. If the edited text differs from the loaded content, a confirmation dialog is
 * shown before leaving. A separate share card is built only after the helper returns share
 * settings: the returned URL template gets the user or clerk id and the course id, then becomes a
 * QR code on the card. Two share buttons then ask the helper to render the card layout, with a
 * flag that blocks overlapping requests.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.course.SaveNoteBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.network.response.mine.NoteResponse;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.eventbus.NoteEvent;
import com.alnolio.pitaya.support.utils.ColorQRCodeWriter;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.data.widget.JustifyTextView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.modelview.NoteDetailView;
import com.alnolio.pitaya.view.activity.live.presenter.NoteDetailHelper;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 笔记详情页
 */
public class NoteDetailActivity extends BaseActivity implements NoteDetailView {
    @BindView(R.id.tv_note_content)
    EditText mTvNoteContent;
    @BindView(R.id.parent_rl)
    AutoRelativeLayout mParentRl;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.ly_root_view)
    AutoFrameLayout mLyRootView;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_image)
    ImageView mIvRightImage;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_select_text)
    TextView mTvSelectText;

    /**
     * Taken from the launching intent; setUpView, the exit checks and both save paths dereference
     * it, so the activity must be started with a bean present.
     */
    private NoteResponse.NoteBean mNoteBean;
    public static final String NOTE_BEAN = "NOTE_BEAN";
    private CommonDialogView dialogView;
    private AlertDialog dialog;
    private SystemVariableResponse mSystemVariableResponse;
    /**
     * True from startToBuildWxImg until the build success or fail callback, and checked in
     * OnItemClick to stop a second share request.
     */
    private boolean mIsShareing;
    /**
     * Share URL with user id and course id already filled in; encoded into the QR code on the
     * share card.
     */
    private String mAppStoreUrl;
    private ShareViewHolder mShareViewHolder;

    /**
     * Names of the share settings requested from the server, joined by '&'; SHARE_COURSE_URL is
     * the one read back in onShareWxInfoSuccess.
     */
    public final static String SHARE_MSG = "SHARE_COURSE_SUBTITLE&SHARE_COURSE_TITLE&SHARE_COURSE_URL";
    @Inject
    NoteDetailHelper mNoteDetailHelper;
    private CourseComponent mCourseComponent;
    /**
     * Stays null until share settings arrive, so showShare does nothing before then.
     */
    private DialogPlus mShareDialog;

    /**
     * initView reads mNoteBean, which is assigned only in initData via init(), so init must
     * already have run by the time ButterKnife has bound the views here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Builds the launching intent; the bean travels as a Parcelable under NOTE_BEAN, which is the
     * key initData reads back.
     */
    public static Intent goNoteDetailActivity(Context context, NoteResponse.NoteBean bean) {
        Intent in = new Intent(context, NoteDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(NOTE_BEAN, bean);
        in.putExtras(bundle);
        return in;
    }

    /**
     * The title view opens the share dialog.
     */
    @OnClick( R.id.tv_title)
    public void showShare(View v) {
        if(mShareDialog != null) {
            KeyboardUtil.hideKeyboard(v);
            // setUpShareView copied the content only once when the dialog was built, so the card
            // is refreshed with the current trimmed edit text each time it opens.
            mShareViewHolder.mTvNoteContent.setText(mTvNoteContent.getText().toString().trim());
            mShareDialog.show();
        }
    }

    /**
     * Writes the trimmed text into the bean before sending, so after any save attempt, even a
     * failed one, the exit checks compare against the submitted text. A null noteId means the note
     * was never stored and goes to saveNote with its cursors and handout; otherwise only content
     * and title are sent to updateNote.
     */
    @OnClick(R.id.tv_right)
    public void onSaveClick() {
        mProgressbar.setVisibility(View.VISIBLE);
        mNoteBean.content = mTvNoteContent.getText().toString().trim();
        if (mNoteBean.noteId == null) {
            mNoteDetailHelper.saveNote(mNoteBean.content, mNoteBean.endCursor, mNoteBean.handoutId, mNoteBean.isNote, mNoteBean.startCursor, mNoteBean.title);
        } else {
            mNoteDetailHelper.updateNote(mNoteBean.content, mNoteBean.noteId, mNoteBean.title);
        }
    }

    /**
     * Called only from onShareWxInfoSuccess, after mAppStoreUrl is set, because setUpShareView
     * encodes that URL into the QR code. The dialog fills the screen with a transparent content
     * background over a dimmed overlay.
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_share_note))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        // The holder view is the inflated dialog_share_note layout; the ShareViewHolder binds its
        // fields and button clicks to it.
        ViewGroup view = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(view);
        setUpShareView();
    }

    /**
     * Fills the share card from the bean and the cached user profile. Missing title, course,
     * lesson or teacher values are concatenated as the text "null".
     */
    private void setUpShareView() {
        mShareViewHolder.mTvNoteContent.setText(mNoteBean.content);
        // With no stored creation day, the card shows the current time formatted by DateUtils
        // instead.
        if (TextUtils.isEmpty(mNoteBean.onCreateDay)) {
            mShareViewHolder.mTvDate.setText("写于" + DateUtils.getDateToString3(System.currentTimeMillis()));
        } else {
            mShareViewHolder.mTvDate.setText("写于" + mNoteBean.onCreateDay);
        }
        mShareViewHolder.mTvNoteAuthor.setText(CurUserInfoCache.nickname+ "的笔记");
        mShareViewHolder.mTvSelectTitle.setText("原文：" + "\"" + mNoteBean.title + "\"");
        mShareViewHolder.mTvCourseName.setText("《" + mNoteBean.courseName + "》");
        mShareViewHolder.mLessonName.setText("课时：" + mNoteBean.lessonName);
        mShareViewHolder.mTvCourseTeacher.setText("主讲老师：" + mNoteBean.teacherName);
        generateQrCode(mAppStoreUrl);

        // The avatar is loaded only when a URL is cached, cropped to a circle; otherwise the image
        // view keeps whatever its layout sets.
        if(!TextUtils.isEmpty(CurUserInfoCache.avatar)) {
            Glide.with(this).load(CurUserInfoCache.avatar)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(mShareViewHolder.mIvAvatar);
        }
    }

    /**
     * Builds the course component from the application component, injects mNoteDetailHelper, then
     * registers this activity as the helper's view so its callbacks land in the methods below.
     */
    private void initInjector() {
        mCourseComponent = DaggerCourseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build();
        mCourseComponent.inject(this);
        mNoteDetailHelper.setBaseView(this);
    }

    /**
     * Order matters: injection must come first because the share request uses the helper, and
     * initData must come before that request so the bean exists when onShareWxInfoSuccess reads
     * courseId.
     */
    @Override
    protected void init() {
        initInjector();
        initData();
        mNoteDetailHelper.getShareInfoFromServer(SHARE_MSG);
    }

    private void initData() {
        mNoteBean = getIntent().getParcelableExtra(NOTE_BEAN);
    }

    private void initView() {
        initBaseView();
        setUpView();
        initDialog();
    }

    /**
     * setFlags replaces the paint's flag set with the underline flag alone, giving the finish and
     * date links underlined text.
     */
    private void initBaseView() {
        mTvFinish.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvDate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Builds the exit confirmation dialog once; its button listeners are attached later in
     * showDialog. The window width is 244dp converted to pixels, for example 732px at a density of
     * 3.
     */
    private void initDialog() {
        //初始化自定义弹框
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_exit_note))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = DisplayUtil.dip2px(244.0F);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Content must be non-null, since its length is used to place the cursor after the last
     * character. The date view keeps its layout text when no creation day is stored.
     */
    private void setUpView() {
        mTvNoteContent.setText(mNoteBean.content);
        mTvNoteContent.setSelection(mNoteBean.content.length());
        mTvCourseTitle.setText(mNoteBean.courseName);
        mTvSelectText.setText(mNoteBean.title);
        if (!TextUtils.isEmpty(mNoteBean.onCreateDay)) {
            mTvDate.setText(mNoteBean.onCreateDay);
        }
        KeyboardUtil.hideKeyboard(mTvNoteContent);
    }

    /**
     * Leaves at once when the trimmed text equals the last loaded or submitted content; otherwise
     * asks for confirmation.
     */
    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        if (!mNoteBean.content.equals(mTvNoteContent.getText().toString().trim())) {
            showDialog();
        } else {
            finish();
        }
    }

    /**
     * The underlined date view leads to the course detail screen for this note's course, closing
     * this screen first.
     */
    @OnClick(R.id.tv_date)
    public void goCourseDetail() {
        finish();
        startActivity(VideoLiveActivity.getCourseIntroIntent(this, mNoteBean.courseId));
    }

    /**
     * Listeners are set on every call, replacing earlier ones; cancel only closes the dialog,
     * while confirm closes it and leaves without saving.
     */
    private void showDialog() {
        if (dialogView != null) {
            dialogView.setLeftClickListener(view -> dialog.dismiss());
            dialogView.setRightClickListener(view -> {
                dialog.dismiss();
                finish();
            });
            dialog.show();
        }
    }

    /**
     * Same unsaved-change check as the finish button, so the back key cannot skip the
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        if (!mNoteBean.content.equals(mTvNoteContent.getText().toString().trim())) {
            showDialog();
        } else {
            finish();
        }
    }

    /**
     * Stores the id returned by the server so the broadcast bean is complete, then posts it on the
     * default EventBus and closes the screen.
     */
    @Override
    public void onSaveNoteSuccess(SaveNoteBean response) {
        ToastUtils.showShortToast(getString(R.string.label_save_note_success));
        mProgressbar.setVisibility(View.VISIBLE);
        mNoteBean.noteId = response.noteId;
        mNoteBean.isNote = response.isNote;
        EventBus.getDefault().post(new NoteEvent(mNoteBean));
        Logger.d("发射" + mNoteBean.noteId + mNoteBean.content);
        finish();
    }

    @Override
    public void onSaveNoteFail(String message) {
        ToastUtils.showShortToast(message);
        mProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateNoteSuccess(SaveNoteBean response) {
        ToastUtils.showShortToast(getString(R.string.label_save_note_success));
        mProgressbar.setVisibility(View.VISIBLE);
        mNoteBean.noteId = response.noteId;
        mNoteBean.isNote = response.isNote;
        EventBus.getDefault().post(new NoteEvent(mNoteBean));
        finish();
    }

    /**
     * Called by the helper with the requested share settings; the response object is kept and its
     * SHARE_COURSE_URL field is rewritten in place below.
     */
    @Override
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {
        mSystemVariableResponse = systemVariableResponse;
        // the share link carries the id of the current user or clerk, depending on the role
        String userId = "";
        // The role type read from disk selects the id source: 10000 takes the user id, 20 takes
        // the clerk id, and any other value leaves it empty.
        if(ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
            userId = CurUserInfoCache.userId;
        } else if(ClerkCacheManager.getRoleTypeFromDisk() == 20) {
            userId = CurClerkUserInfo.clerkUserId;
        }
        // Fills the {userId} placeholder, or removes it when no id applies; for example, a
        // template "s?u={userId}&c=" with user id 42 becomes "s?u=42&c=".
        mSystemVariableResponse.SHARE_COURSE_URL = mSystemVariableResponse.SHARE_COURSE_URL.replace("{userId}", TextUtils.isEmpty(userId) ? "" : userId);
        // The course id is appended directly, so the template must end where the id belongs;
        // continuing the example, course 7 gives "s?u=42&c=7".
        mAppStoreUrl = mSystemVariableResponse.SHARE_COURSE_URL + mNoteBean.courseId;

        initShareDialog();
    }

    /**
     * Marks a share as running and shows the spinner on the card; the flag is cleared again by
     * both build callbacks.
     */
    @Override
    public void startToBuildWxImg() {
        mIsShareing = true;
        mShareViewHolder.mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * On success the share dialog closes; on failure below it stays open so the user can try
     * again.
     */
    @Override
    public void onBuildWxImgSuccess() {
        mShareViewHolder.mProgressBar.setVisibility(View.GONE);
        mShareDialog.dismiss();
        mIsShareing = false;
    }

    @Override
    public void onBuildWxImgFail() {
        ToastUtils.showShortToast("微信打开失败，图片过长");
        mShareViewHolder.mProgressBar.setVisibility(View.GONE);
        mIsShareing = false;
    }

    /**
     * Encodes the share URL into a 200dp square bitmap with the three given colours and places it
     * on the card.
     */
    private void generateQrCode(String courseDetailUrl) {
        ColorQRCodeWriter colorQRCodeWriter = new ColorQRCodeWriter();
        mShareViewHolder.mIvQrcode.setImageBitmap(colorQRCodeWriter.encodeBitmap(courseDetailUrl, DisplayUtil.dip2px(200.0F), DisplayUtil.dip2px(200.0F),
                getResources().getColor(R.color.red_light),getResources().getColor(R.color.red_light),getResources().getColor(R.color.blue_light),false));
    }

    /**
     * Inner class so its click handler can reach the activity's dialog, helper and share flag
     * directly.
     */
    class ShareViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_note_author)
        TextView mTvNoteAuthor;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.scroll_view)
        ScrollView mScrollView;
        @BindView(R.id.my_content)
        AutoLinearLayout mMyContent;
        @BindView(R.id.tv_share_friend)
        TextView mTvShareFriend;
        @BindView(R.id.tv_share_friend_space)
        TextView mTvShareFriendSpace;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.autoLinearLayout)
        AutoLinearLayout mAutoLinearLayout;
        @BindView(R.id.iv_qrcode)
        ImageView mIvQrcode;
        @BindView(R.id.tv_note_content)
        JustifyTextView mTvNoteContent;
        @BindView(R.id.tv_select_title)
        JustifyTextView mTvSelectTitle;
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.tv_course_teacher)
        TextView mTvCourseTeacher;
        @BindView(R.id.tv_lesson_name)
        TextView mLessonName;
        @BindView(R.id.progress)
        ProgressBar mProgressBar;

        /**
         * Binding happens at construction, so every bound field is ready once the holder exists.
         */
        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Cancel only closes the dialog. Each share button first checks mIsShareing, then marks
         * the start and passes the card layout mMyContent to the helper, which renders it and
         * reports back through the build callbacks.
         */
        @OnClick({R.id.tv_cancel, R.id.tv_share_friend, R.id.tv_share_friend_space})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.tv_share_friend:
                    if(!mIsShareing) {
                        startToBuildWxImg();
                        mNoteDetailHelper.wechatShareImg(mMyContent);
                    }
                    break;
                case R.id.tv_share_friend_space:
                    if(!mIsShareing) {
                        startToBuildWxImg();
                        mNoteDetailHelper.wechatShareImgToCircle(mMyContent);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
