/*
 * Shows one course comment as a list header, with its replies as rows, and lets the user praise
 * it, reply to it or to a reply, and delete their own replies. initData reads the comment from the
 * launch intent and asks the presenter for the full detail. Each later praise, reply or delete
 * ends in a callback that reloads the detail, which redraws the header and replaces the rows.
 * mReplyId and mReplyName hold the current reply target and change on taps of a row or the header.
 * mIsRequesting blocks a new praise or reply while one is pending.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerCourseCommentDetailComponent;
import com.alnolio.pitaya.di.module.CourseDetail2Module;
import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.presenter.CommentDetail2Presenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

/**
 * 课程评论详情：评论本身在列表头部，回复为列表行；可点赞、回复评论或他人的回复、删除自己的回复。
 * 返回时把更新过的评论（点赞数、回复数）交回打开它的列表（requestCode 348）。
 */
public class CourseCommentDetailActivity extends MySupportActivity<CommentDetail2Presenter> implements CommentDetail2Contract.View {
    /**
     * Both launchers use this code, and deliverComment's result carries the comment and its list
     * position back under the same keys.
     */
    public static final int REQUEST_CODE = 348;
    private static final String COMMENT_BEAN = "CommentBean";
    private static final String COURSE_BEAN = "COURSE_BEAN";
    private static final String POSITION = "position";
    private static final String SHOW_KEYBOARD = "SHOW_KEYBOARD";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.rl_empty_layout)
    View mRLEmptyLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlReview;

    @Inject
    DetailAdapter mAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    private CourseIntroResponse.CommentBean mCommentBean;
    private CourseBean mCourseBean;
    /**
     * The comment's position in the opener's list, returned unchanged with the result.
     */
    private int mPosition;
    /** 回复对象：null 时回复评论本身 */
    private String mReplyId;
    private String mReplyName;
    /**
     * Set when a praise or reply is sent and cleared in all four praise and comment callbacks;
     * deletes do not use it.
     */
    private boolean mIsRequesting;
    private HeaderViewHolder mHeadHolder;
    private AlertDialog mDialog;
    private CommonDialogView mDialogView;

    /**
     * Opens the detail of a comment from a comment list; the result comes back to the activity.
     */
    public static void goCommentActivity(Activity activity, CourseIntroResponse.CommentBean commentBean, int position, boolean showKeyboard) {
        Intent intent = new Intent(activity, CourseCommentDetailActivity.class);
        // The cast picks putExtra's Parcelable overload; the comment is read back with
        // getParcelableExtra.
        intent.putExtra(COMMENT_BEAN, (Parcelable) commentBean);
        intent.putExtra(POSITION, position);
        intent.putExtra(SHOW_KEYBOARD, showKeyboard);
        // Only this launcher passes SHOW_KEYBOARD; from the fragment launcher the flag is absent
        // and initData reads false.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Opens the detail of a comment from a course page; the result comes back to the fragment.
     */
    public static void goCommentActivity(Fragment fragment, CourseBean courseBean, CourseIntroResponse.CommentBean commentBean, int position) {
        Intent intent = new Intent(fragment.getActivity(), CourseCommentDetailActivity.class);
        intent.putExtra(COMMENT_BEAN, (Parcelable) commentBean);
        intent.putExtra(COURSE_BEAN, (Parcelable) courseBean);
        intent.putExtra(POSITION, position);
        // The fragment, not its activity, starts the page, so the result goes to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCommentDetailComponent.builder()
                .appComponent(appComponent)
                .courseDetail2Module(new CourseDetail2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_comment_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The comment extra must be present, because its nickname and id are used right away
        // below.
        mCommentBean = getStartComment();
        mCourseBean = getStartCourse();
        mPosition = getIntent().getIntExtra(POSITION, 0);
        // The reply target starts as the comment's author, with mReplyId still null.
        mReplyName = mCommentBean.getNickname();
        mEtMessageInput.setHint("回复" + mReplyName);
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace alone counts as empty: "  " trims to "" and leaves the send button
                // unclickable and grey, while any other text makes it clickable and orange.
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                mTvSend.setClickable(!empty);
                mTvSend.setTextColor(Color.parseColor(empty ? "#9f9f9f" : "#FF6602"));
            }
        });
        // The title bar's back goes through onBackPressedSupport so it also sets the result.
        mTitleBarView.setBackListener(v -> onBackPressedSupport());
        initRecyclerView();
        initDialog();
        // The status view stays in loading until CommentDetailSuccess or CommentDetailFail
        // arrives.
        mMultiStatusView.showLoading();
        mPresenter.getAllComment(mCommentBean.id);
        if (getIntent().getBooleanExtra(SHOW_KEYBOARD, false)) {
            KeyboardUtil.showKeyboard(mEtMessageInput);
        }
    }

    /**
     * The comment to show, as the opener passed it.
     */
    protected CourseIntroResponse.CommentBean getStartComment() {
        return getIntent().getParcelableExtra(COMMENT_BEAN);
    }

    /**
     * The course of the comment, when the opener passed it.
     */
    protected CourseBean getStartCourse() {
        return getIntent().getParcelableExtra(COURSE_BEAN);
    }

    /**
     * Hands the updated comment back to the list that opened this page, as the activity result.
     */
    protected void deliverComment(CourseIntroResponse.CommentBean commentBean) {
        Intent data = new Intent();
        data.putExtra(COMMENT_BEAN, (Parcelable) commentBean);
        data.putExtra(POSITION, mPosition);
        setResult(RESULT_OK, data);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Inflated without a parent and given to the adapter as its header; the same view is
        // handed to HeaderViewHolder, which binds the header fields.
        ViewGroup headerView = (ViewGroup) View.inflate(this, R.layout.layout_list_header, null);
        mAdapter.setHeaderView(headerView);
        mHeadHolder = new HeaderViewHolder(headerView);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // All replies come in one answer, so load-more only ends.
        mAdapter.setOnLoadMoreListener(() -> {
        }, mRecyclerView);
        // Tapping your own reply offers to delete it; anyone else's becomes the reply target.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A reply whose identityId is null never matches the current user, so it is treated as
            // someone else's.
            CourseIntroResponse.CommentBean item = mAdapter.getItem(position);
            if (item.identityId != null && item.identityId.equals(CurUserInfoCache.identityId)) {
                // Both dialog buttons are set again on every tap, so the confirm button deletes
                // the reply tapped last, at that tap's position.
                mDialogView.setLeftClickListener(v -> mDialog.dismiss());
                mDialogView.setRightClickListener(v -> {
                    mDialog.dismiss();
                    mPresenter.deleteComment(item.id, position);
                });
                mDialog.show();
                KeyboardUtil.hideKeyboard(mEtMessageInput);
            } else {
                // Replying to a reply: the next send targets that reply's id, and the hint names
                // its author.
                mReplyId = item.id;
                mReplyName = item.getNickname();
                mEtMessageInput.setHint("回复" + mReplyName);
                KeyboardUtil.showKeyboard(mEtMessageInput);
            }
        });
    }

    private void initDialog() {
        mDialogView = new CommonDialogView(this, false, false)
                .setTitle(getString(R.string.label_sure_delete_comment))
                .setLeftText(getString(R.string.label_cancel))
                .setRightText(getString(R.string.label_right));
        mDialog = new AlertDialog.Builder(this).create();
        mDialog.setView(mDialogView, 0, 0, 0, 0);
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Fixes the dialog width at 244dp, converted to pixels for this screen.
        lp.width = ArmsUtils.dip2px(this, 244);
        mDialog.getWindow().setAttributes(lp);
    }

    /**
     * Sends the input as a reply to the comment, or to the reply tapped last.
     */
    public void sendComment() {
        String content = mEtMessageInput.getText().toString().trim();
        // Checks run in order: empty after trimming, then StringUtils.isValid. Either failure only
        // shows a toast and keeps the text.
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.hint_input_message));
            return;
        }
        if (!StringUtils.isValid(content)) {
            showMessage(getString(R.string.toast_input_string_too_long));
            return;
        }
        // While a praise or reply is pending, a second send is dropped without a message; the
        // callbacks clear the flag.
        if (!mIsRequesting) {
            mIsRequesting = true;
            // The target is the tapped reply when one is chosen, else the comment itself. This
            // call passes 0 with the text, while the praise click passes 1 with null content.
            mPresenter.praiseOrComment(content, mReplyId != null ? mReplyId : mCommentBean.id, 0);
        }
    }

    /**
     * Runs after every successful load, so the header and its two click listeners always use the
     * latest comment.
     */
    private void initHeadView(CourseIntroResponse.CommentBean item) {
        GlideArms.with(this).load(item.userAvatar)
                .placeholder(R.mipmap.place_holder_avatar).into(mHeadHolder.mIvAvatar);
        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.content);
        mHeadHolder.mTvDate.setText(item.commentTimeShow);
        // The course name comes from the comment when it has one, else from the course passed at
        // launch; with neither, the text is left as it is.
        if (item.course != null) {
            mHeadHolder.mTvCourseName.setText("《" + item.course.courseName + "》");
        } else if (mCourseBean != null) {
            mHeadHolder.mTvCourseName.setText("《" + mCourseBean.courseName + "》");
        }
        // A null or zero count shows the praise label instead of a number; a count of 5 shows "5".
        mHeadHolder.mTvPraiseCount.setText(item.approvalCount != null && item.approvalCount != 0
                ? String.valueOf(item.approvalCount) : getString(R.string.label_praise));
        if (item.isApproval != null && item.isApproval == 1) {
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#FF6602"));
        }
        mHeadHolder.mLlPraise.setOnClickListener(v -> {
            // A user who is not logged in gets no feedback; an already praised comment gets a
            // toast instead of a second request.
            if (!CurUserInfoCache.isAlreadyLogin()) {
                return;
            }
            if (item.isApproval != null && item.isApproval == 1) {
                ArmsUtils.makeText(this, getString(R.string.toast_praised));
            } else if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.praiseOrComment(null, item.id, 1);
            }
        });
        // Tapping the header makes the comment itself the reply target again.
        mHeadHolder.mHeaderRoot.setOnClickListener(v -> {
            mReplyId = null;
            mReplyName = item.getNickname();
            mEtMessageInput.setHint("回复" + mReplyName);
            KeyboardUtil.showKeyboard(mEtMessageInput);
        });
    }

    @Override
    public void CommentDetailSuccess(CommentDetailBean commentDetail) {
        // When the answer carries no comment, the previous mCommentBean stays and the header is
        // redrawn from it.
        if (commentDetail.comment != null) {
            mCommentBean = commentDetail.comment;
        }
        initHeadView(mCommentBean);
        mAdapter.setNewData(commentDetail.replyList);
        mAdapter.loadMoreEnd();
        // A null reply list counts as empty, the same as an empty one, and shows the empty layout.
        boolean empty = commentDetail.replyList == null || commentDetail.replyList.isEmpty();
        mRLEmptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mMultiStatusView.showContent();
    }

    @Override
    public void CommentDetailFail(String errMsg) {
        KeyboardUtil.hideKeyboard(mEtMessageInput);
        showMessage(errMsg);
        mAdapter.loadMoreFail();
        // Both the load-more footer and the status view are switched to their failure state.
        mMultiStatusView.showError();
    }

    @Override
    public void praiseSuccess() {
        mIsRequesting = false;
        // A praise reloads the whole detail, so the header picks up the new count and the praised
        // state.
        mPresenter.getAllComment(mCommentBean.id);
    }

    @Override
    public void praiseFail(String msg) {
        mIsRequesting = false;
        showMessage(msg);
    }

    @Override
    public void commentSuccess(String msg) {
        mIsRequesting = false;
        // Clearing the input triggers the watcher, which disables send again. mReplyId is kept, so
        // the next reply goes to the same target.
        mEtMessageInput.setText("");
        KeyboardUtil.hideKeyboard(mEtMessageInput);
        mPresenter.getAllComment(mCommentBean.id);
    }

    @Override
    public void commentFail(String msg) {
        mIsRequesting = false;
        showMessage(msg);
    }

    @Override
    public void deleteSuccess(int position) {
        // The row disappears at once, before the reload replaces the list anyway.
        mAdapter.remove(position);
        showMessage(getString(R.string.toast_comment_delete_success));
        mPresenter.getAllComment(mCommentBean.id);
    }

    @Override
    public void deleteFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onBackPressedSupport() {
        // The result must be set before super finishes the activity; it carries the latest
        // mCommentBean, including counts refreshed by reloads.
        deliverComment(mCommentBean);
        super.onBackPressedSupport();
    }

    @Override
    public void showLoading() {
        // Presenter-driven loading uses the shared progress dialog, while the first load of the
        // page uses the status view.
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Holds the header views; ButterKnife.bind fills the fields from the inflated header layout
     * when the holder is constructed.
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
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.header_root)
        AutoLinearLayout mHeaderRoot;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
