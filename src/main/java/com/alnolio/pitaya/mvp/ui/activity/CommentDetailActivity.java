/*
 * Shows one course comment as a list header with its replies below it, and lets the user reply,
 * praise the comment or delete their own replies. initData reads the comment id and name from the
 * intent, asks the presenter for the full comment, then sets up the input box, list, click
 * listeners and delete dialog. The presenter answers through the CommentDetailContract.View
 * callbacks such as CommentDetailSuccess, commentSuccess and deleteSuccess. mReplyId and
 * mReplyName hold the current reply target, which taps on the header or on another user's reply
 * change. mIsRequesting is shared by sending and praising, and each review success or failure
 * callback resets it.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCommentDetailHideKeyBoardComponent;
import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.presenter.CommentDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

public class CommentDetailActivity extends MySupportActivity<CommentDetailPresenter> implements CommentDetailContract.View {
    /**
     * Extra keys shared by the two intent factories and initData; any caller building its own
     * intent has to use the same keys.
     */
    private static final String COMMENT_ID = "COMMENT_ID";
    private static final String COMMMENT_NAME = "COMMMENT_NAME";
    private static final String REPLY_ID = "REPLY_ID";
    private static final String SHOW_KEYBOARD = "SHOW_KEYBOARD";
    private static final String COMMENT_BEAN = "COMMENT_BEAN";
    private static final String COMMMENT_DETAIL = "COMMMENT_DETAIL";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;

    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    @Inject
    DetailAdapter mAdapter;

    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    /**
     * Id of the comment shown; it is used to reload the list and as the send target when no reply
     * id is chosen.
     */
    private String mCommentId;

    private String mCommentName;

    /**
     * Set just before a review request is sent and cleared in every review callback; while it is
     * true, send and praise taps are ignored.
     */
    private boolean mIsRequesting;

    private boolean mIsReply;

    /**
     * Id the next sent text replies to; when null the text goes to mCommentId instead.
     */
    private String mReplyId;

    private String mReplyName;

    /**
     * Parcelable read from the COMMENT_BEAN extra; the header tap falls back to its reply id and
     * nickname when mCommentId is null.
     */
    private PraiseCommentBean.ReadListBean mReadListBean;

    /**
     * Delete confirmation dialog, built once in initDialog and reused for every item tap.
     */
    private AlertDialog dialog;
    private CommonDialogView dialogView;

    private HeaderViewHolder mHeadHolder;

    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;

    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;


    /**
     * Opens the detail without raising the keyboard: SHOW_KEYBOARD is not put, so getBooleanExtra
     * falls back to false.
     */
    public static Intent getDetailActivity(Context context, String commentId, String commentName, String replyId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_ID, commentId);
        bundle.putString(COMMMENT_NAME, commentName);
        bundle.putString(REPLY_ID, replyId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same extras as getDetailActivity plus SHOW_KEYBOARD set to true, which makes
     * CommentDetailSuccess raise the keyboard once the comment has loaded.
     */
    public static Intent showKeyBoardDetail(Context context, String commentId, String commentName, String replyId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_ID, commentId);
        bundle.putString(COMMMENT_NAME, commentName);
        bundle.putString(REPLY_ID, replyId);
        bundle.putBoolean(SHOW_KEYBOARD, true);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields mAdapter and mCustomLoadMoreView; initListener uses both, so
        // injection has to complete before initData.
        DaggerCommentDetailHideKeyBoardComponent.builder()
                .appComponent(appComponent)
                .commentDetailHideKeyBoardModule(new CommentDetailHideKeyBoardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCommentId = getIntent().getStringExtra(COMMENT_ID);
        mCommentName = getIntent().getStringExtra(COMMMENT_NAME);
        // The reply target name starts as the comment's name, so the first input hint addresses
        // the comment itself.
        mReplyName = mCommentName;

        mReadListBean = getIntent().getParcelableExtra(COMMENT_BEAN);

        if (mReadListBean != null) {
            mReplyId = mReadListBean.getReplyId();
        }
        mReplyId = getIntent().getStringExtra(REPLY_ID);

        // The answer arrives later through CommentDetailSuccess or CommentDetailFail, which fill
        // the header and the list.
        mPresenter.getAllComment(mCommentId);

        initViews();
    }

    private void initViews() {
        if (mReplyName != null) {
            mEtMessageInput.setHint("回复" + mReplyName);
        }
        // Keeps the send button unclickable and grey while the trimmed text is empty, so input
        // made only of spaces counts as empty.
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mTvSend.setClickable(false);
                    mTvSend.setTextColor(Color.parseColor("#9f9f9f"));
                } else {
                    mTvSend.setClickable(true);
                    mTvSend.setTextColor(Color.parseColor("#FF6602"));
                }
            }
        });

        initRecyclerview();
        initListener();
        initDialog();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_send)
    public void sendComment() {
        // Trimming here too means whitespace-only input shows the hint message instead of being
        // sent.
        String content = mEtMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.hint_input_message));
            return;
        }
        if (StringUtils.isValid(content)) {
            // A tap while a send or praise is still pending is dropped silently; commentSuccess or
            // commentFail clears the flag.
            if (!mIsRequesting) {
                mIsRequesting = true;
                // Text goes to the chosen reply id when one is set, otherwise straight to the
                // comment; the trailing 0, 0 differ from the praise call, which passes null
                // content and 1 as the fifth argument.
                if (mReplyId != null) {
                    mPresenter.review("COURSE", mReplyId, content, null, 0, 0);
                } else {
                    mPresenter.review("COURSE", mCommentId, content, null, 0, 0);
                }
            }
        } else {
            showMessage(getString(R.string.toast_input_string_too_long));
        }
    }

    private void initListener() {
        mTitleBarView.setBackListener(v -> {
            finish();
        });
        // Shown by the adapter in place of the list when the reply list has no items.
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.layout_empty_view_half_screen, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));

        TextView tvEmptyHint = emptyView.findViewById(R.id.empty_tips_view);
        tvEmptyHint.setText(getString(R.string.label_no_content));

        ViewGroup headerView = (ViewGroup) View.inflate(this, R.layout.layout_list_header, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setHeaderView(headerView);
        // The holder binds against this inflated header, not the activity layout, so initHeadView
        // can fill the header only after this line has run.
        mHeadHolder = new HeaderViewHolder(headerView);

        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The listener does nothing; CommentDetailSuccess closes paging with loadMoreEnd after
        // every load.
        mAdapter.setOnLoadMoreListener(() -> {}, mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping your own reply (identityId equal to the cached user's) asks to delete it,
            // while tapping anyone else's makes that reply the target of the next send. Each tap
            // replaces both dialog listeners, so the right button deletes the position tapped
            // last.
            if (mAdapter.getItem(position).identityId.equals(CurUserInfoCache.identityId)) {
                dialogView.setLeftClickListener(view1 -> dialog.dismiss());
                dialogView.setRightClickListener(view1 -> {
                    dialog.dismiss();
                    // The position travels through the presenter so deleteSuccess removes that
                    // same row.
                    mPresenter.deleteComment(mAdapter.getItem(position).id, position);
                });
                dialog.show();
                KeyboardUtil.hideKeyboard(mEtMessageInput);
            } else {
                KeyboardUtil.showKeyboard(mEtMessageInput);
                mReplyId = mAdapter.getItem(position).id;
                mReplyName = mAdapter.getItem(position).getNickname();
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        });
    }

    private void initDialog() {
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(getString(R.string.label_sure_delete_comment))
                .setLeftText(getString(R.string.label_cancel))
                .setRightText(getString(R.string.label_right));

        dialog = new AlertDialog.Builder(this).create();
        // Zero spacing lets the custom view fill the dialog; the window width is then fixed at 244
        // dp converted to pixels.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ArmsUtils.dip2px(this, 244);
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes only that row locally instead of reloading the whole comment.
        mAdapter.remove(position);
        showMessage(getString(R.string.toast_comment_delete_success));
    }


    @Override
    public void CommentDetailSuccess(CommentDetailBean data) {
        // Fills the header, then replaces every reply; loadMoreEnd marks that there is nothing
        // more to page in.
        initHeadView(data.comment);
        mAdapter.setNewData(data.replyList);
        mAdapter.loadMoreEnd();
        mMultiStatusView.showContent();
        // The extra stays in the intent, so every later successful reload, such as the one after a
        // praise or a send, raises the keyboard again.
        if (getIntent().getBooleanExtra(SHOW_KEYBOARD, false)) {
            KeyboardUtil.showKeyboard(mEtMessageInput);
        }
    }

    /**
     * Runs on every successful load, so the header listeners below are set afresh each time and
     * capture the newest item.
     */
    private void initHeadView(CourseIntroResponse.CommentBean item) {
        GlideArms.with(this).load(item.userAvatar)
                .placeholder(R.mipmap.place_holder_avatar).into(mHeadHolder.mIvAvatar);
        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.content);
        mHeadHolder.mTvDate.setText(item.commentTimeShow);
        if (item.commentType.equals("COURSE")) {
            mHeadHolder.mTvCourseName.setText("《"+item.course.courseName+"》");
        } else {
            mHeadHolder.mTvCourseName.setText("《"+item.course.courseName+"》");
        }
        // A non-zero count is shown as a number, for example 5 becomes "5"; 0 shows the praise
        // label instead.
        if (item.approvalCount != 0) {
            mHeadHolder.mTvPraiseCount.setText(item.approvalCount + "");
        } else {
            mHeadHolder.mTvPraiseCount.setText(getString(R.string.label_praise));
        }
        // Only the praised state is styled; nothing here resets the icon or colour when isApproval
        // is not 1.
        if (item.isApproval == 1) {
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#FF6602"));
        }
        // A comment that is already praised only shows a toast; no request is sent, nor while a
        // praise or comment request is in flight.
        mHeadHolder.mLlPraise.setOnClickListener(v -> {
            if (item.isApproval == 1) {
                ArmsUtils.makeText(CommentDetailActivity.this, getString(R.string.toast_praised));
            } else if (!mIsRequesting) {
                mIsRequesting = true;
                // Praise uses the same review call with null content and 1 as the fifth argument,
                // always on mCommentId; praiseSuccess reloads so the new count and state appear.
                mPresenter.review("COURSE", mCommentId, null, null, 1, 0);
            }
        });

        mHeadHolder.mTvCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only COURSE comments open the course page; a tap on any other type does nothing.
                if (item.commentType.equals("COURSE")) {
                    SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_comment_detail), null, item.course.courseCode);
                    ActivityHelper.goRecordCourseDetail(item.course.isLive,CommentDetailActivity.this, item.course.courseCode, item.course.courseName);
                }
            }
        });
        // Tapping the header turns the reply target back to the comment, falling back to the reply
        // fields of mReadListBean when mCommentId is null.
        mHeadHolder.mHeaderRoot.setOnClickListener(v -> {
            KeyboardUtil.showKeyboard(mEtMessageInput);
            if (mCommentId != null) {
                mReplyId = mCommentId;
                mReplyName = mCommentName;
            } else {
                mReplyId = mReadListBean.getReplyId();
                mReplyName = mReadListBean.getReplyNickname();
            }
            mEtMessageInput.setHint("回复" + mReplyName);
        });
    }

    @Override
    public void CommentDetailFail(String errorMsg) {
        KeyboardUtil.hideKeyboard(mEtMessageInput);
        showMessage(errorMsg);
        mAdapter.loadMoreFail();
        mMultiStatusView.showError();
    }

    @Override
    public void praiseSuccess() {
        // Reloads the whole comment so the header shows the new praise state; the flag is cleared
        // as soon as the reload is requested, not when it returns.
        mPresenter.getAllComment(mCommentId);
        mIsRequesting = false;
    }

    @Override
    public void commentSuccess(String message) {
        // Reloads to show the new reply; clearing the input also greys out send again through the
        // text watcher.
        mPresenter.getAllComment(mCommentId);
        mEtMessageInput.setText("");
        mIsRequesting = false;
        KeyboardUtil.hideKeyboard(mEtMessageInput);
    }

    @Override
    public void praiseFail(String message) {
        // Clearing the flag on failure lets the user try again at once.
        mIsRequesting = false;
        showMessage(message);
    }

    @Override
    public void commentFail(String message) {
        mIsRequesting = false;
        showMessage(message);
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

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout for this screen; it has to contain every id bound with @BindView in this class.
        return R.layout.activity_comment_detail_hide_key_board;
    }

    /**
     * Groups the views of the list header, bound against the header view given to the constructor
     * rather than the activity layout.
     */
    class HeaderViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.iv_praise_icon)
        ImageView mIvPraiseIcon;
        @BindView(R.id.tv_praise_count)
        TextView mTvPraiseCount;
        @BindView(R.id.ll_praise)
        AutoRelativeLayout mLlPraise;
        @BindView(R.id.reply_al)
        AutoLinearLayout mReplyAl;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.header_root)
        AutoLinearLayout mHeaderRoot;

        HeaderViewHolder(View view) {
            // Binding fails if any listed id is missing from view.
            ButterKnife.bind(this, view);
        }


    }
}
