/*
 * Loads the comment named by targetId through the presenter's listComment, keeps the first
 * returned item in mComment and renders it with showComment; the presenter answers through the
 * View callbacks further down. Sending a message replies to mReplyTo or, when that is null, to the
 * comment. Praising updates mComment locally and redraws. Deleting posts refresh events, then
 * either finishes or drops one reply row. Handlers that need mComment do nothing until the first
 * load has set it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.mvp.ui.adapter.MicroSecondCommentAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerMicroCommentDetailComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * One comment of a micro course with its replies: reply to the comment or to a reply, praise it,
 * delete the member's own comment (top bar) or reply (long press). Opened with the comment's id
 * as "targetId"; list screens refresh through the "study/CommentFragment/refresh" event when
 * something changed here.
 */
@Route(path = "/course/MicroCommentDetailActivity")
public class MicroCommentDetailActivity extends MySupportActivity<MicroCommentDetailPresenter> implements MicroCommentDetailContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.iv_user_cover)
    ImageView mIvUserCover;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_praise_icon)
    ImageView mIvPraise;
    @BindView(R.id.tv_praise_count)
    TextView mTvPraiseCount;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;

    @Inject
    MicroSecondCommentAdapter mAdapter;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Comment id from the launching intent, reused for every reload, including retries and the
     * reload after a reply is sent.
     */
    private String targetId;
    /**
     * Null until CommentDetailSuccess; replaced by the first list item on each reload.
     */
    private MicroCommentBean.ListBean mComment;
    /**
     * The reply being answered; null answers the comment itself.
     */
    private MicroCommentBean.ListBean mReplyTo;
    /**
     * Keeps the top-bar delete button from being added twice, since showComment runs again after
     * every reload and praise.
     */
    private boolean mDeleteButtonAdded;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMicroCommentDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        targetId = getIntent().getStringExtra("targetId");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("评论详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // A tap on a reply makes it the reply target; replyTo treats a null item as answering the
        // comment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> replyTo(mAdapter.getItem(position)));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            MicroCommentBean.ListBean reply = mAdapter.getItem(position);
            // Returning false leaves the long press unconsumed for other members' replies.
            if (reply == null || !isMine(reply)) {
                return false;
            }
            // The row position goes along so deleteSuccess can remove just that row.
            confirm("是否删除该回复", () -> mPresenter.disableByIds(new String[]{reply.commentId}, position));
            return true;
        });
        // Retry shows the loading state again and repeats the same request.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.listComment(targetId);
        });
        mStatusView.showLoading();
        mPresenter.listComment(targetId);
    }

    /**
     * Matches the author's memberId against the cached current member; a missing memberInfo or
     * memberId counts as not the member's own.
     */
    private boolean isMine(MicroCommentBean.ListBean comment) {
        return comment.memberInfo != null && comment.memberInfo.memberId != null
                && comment.memberInfo.memberId.equals(UnicornCurUserInfoCache.memberId);
    }

    private void replyTo(MicroCommentBean.ListBean reply) {
        mReplyTo = reply;
        // The hint name comes from the reply's author, else the comment's author, else none. For
        // example, replyTo(null) on a comment whose author is named A gives the hint 回复@A. A reply
        // whose memberInfo is null also falls back to A, and a null name leaves the default hint.
        String name = reply != null && reply.memberInfo != null ? reply.memberInfo.memberName
                : mComment != null && mComment.memberInfo != null ? mComment.memberInfo.memberName : null;
        mEtMessageInput.setHint(name == null ? "说点什么..." : "回复@" + name);
        mEtMessageInput.requestFocus();
        KeyboardUtil.showKeyboard(mEtMessageInput);
    }

    @OnClick({R.id.tv_send, R.id.ll_praise, R.id.ll_comment_root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Trimmed first, so input of only spaces is rejected like empty input.
                String content = mEtMessageInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ArmsUtils.makeText(this, "评论内容不能为空");
                    return;
                }
                // Before the comment has loaded, sending does nothing and keeps the typed text.
                if (mComment != null) {
                    // The target is the reply's id when answering a reply and the comment's id
                    // otherwise; the third argument is true only when a reply is the target.
                    mPresenter.review(mReplyTo == null ? mComment.commentId : mReplyTo.commentId, content, mReplyTo != null);
                }
                break;
            case R.id.ll_praise:
                if (mComment == null) {
                    return;
                }
                // isApproved 1 means the comment is already praised, so only a toast is shown and
                // no request is sent.
                if (mComment.commentApproveInfo != null && mComment.commentApproveInfo.isApproved == 1) {
                    ArmsUtils.makeText(this, getString(R.string.toast_praised));
                } else {
                    // Position 0 is passed; praiseSuccess ignores it and updates mComment.
                    mPresenter.parise(mComment.commentId, "APPROVE", 0);
                }
                break;
            case R.id.ll_comment_root:
                // Tapping the comment resets the target to the comment itself.
                replyTo(null);
                break;
            default:
                break;
        }
    }

    /**
     * The action runs only on confirm; the cancel callback does nothing.
     */
    private void confirm(String title, Runnable action) {
        new IOSDialog.Builder(this)
                .setTitle(title)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelTextColor(Color.parseColor("#007aff"))
                .setConfirmTextColor(Color.parseColor("#007aff"))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        action.run();
                    }
                })
                .build()
                .show(mRecyclerView);
    }

    /**
     * Redraws everything from mComment, which must already be set; it is called after each load
     * and each praise.
     */
    private void showComment() {
        // With no memberInfo, the name and avatar are left as they were.
        if (mComment.memberInfo != null) {
            mTvUserName.setText(StringUtils.null2EmptyStr(mComment.memberInfo.memberName));
            // A missing avatar object or url is turned into an empty string before loading.
            mImageLoader.loadImage(this, CommonImageConfigImpl
                    .builder()
                    .url(mComment.memberInfo.avatar == null ? "" : StringUtils.null2EmptyStr(mComment.memberInfo.avatar.url))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvUserCover)
                    .build());
        }
        mTvPublishTime.setText(TimeUtils.getFormatTime(mComment.createTime, "yyyy-MM-dd"));
        mTvContent.setText(StringUtils.null2EmptyStr(mComment.content));
        boolean approved = mComment.commentApproveInfo != null && mComment.commentApproveInfo.isApproved == 1;
        // A count of 0 shows the praise label text instead of a number: approvedCount 0 shows the
        // label, while 5 shows 5.
        int count = mComment.commentApproveInfo == null ? 0 : mComment.commentApproveInfo.approvedCount;
        mIvPraise.setImageResource(approved ? R.mipmap.w_dianzan_selected : R.mipmap.w_dianzan_normal);
        mTvPraiseCount.setTextColor(ArmsUtils.getColor(this, approved ? R.color.colorFF6602 : R.color.color999999));
        mTvPraiseCount.setText(count == 0 ? getString(R.string.label_praise) : String.valueOf(count));
        // The adapter receives the comment's id as parent id along with the current reply list,
        // replacing any earlier list.
        mAdapter.setParentId(mComment.commentId);
        mAdapter.setNewData(mComment.subCommentList);
        // Only the comment's own author gets a delete button, added once per screen.
        if (isMine(mComment) && !mDeleteButtonAdded) {
            mDeleteButtonAdded = true;
            // Deleting the comment passes -1, which deleteSuccess reads as a signal to finish the
            // screen.
            mTopBar.addRightTextButton("删除", View.generateViewId())
                    .setOnClickListener(v -> confirm("是否删除该评论", () -> mPresenter.disableByIds(new String[]{mComment.commentId}, -1)));
        }
    }

    @Override
    public void CommentDetailSuccess(MicroCommentBean bean) {
        // A missing or empty list means the comment no longer exists, and the empty state is
        // shown.
        if (bean.list == null || bean.list.isEmpty()) {
            mStatusView.showEmpty("该评论已被删除");
            return;
        }
        // Only the first item is used; any further items are ignored.
        mComment = bean.list.get(0);
        mStatusView.showContent();
        showComment();
    }

    @Override
    public void CommentDetailFail(String msg, int position) {
        mStatusView.showError();
        showMessage(msg);
    }

    /**
     * @param position a deleted reply's row, or -1 when the comment itself was deleted
     */
    @Override
    public void deleteSuccess(int position) {
        // Both events go out for comment and reply deletes alike, so list screens can refresh.
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
        EventBus.getDefault().post("delete", "EVENT_CHANGE_MICRO_COMMENT");
        // -1 means the comment itself is gone, so the screen closes; otherwise only the reply row
        // is removed.
        if (position < 0) {
            showMessage("删除成功");
            finish();
        } else {
            mAdapter.remove(position);
        }
    }

    @Override
    public void deleteFail(String message) {
        showMessage(message);
    }

    /**
     * @param position the praised row (the comment itself here)
     * @param state    0 praised, 1 the comment no longer exists
     * @param score    points earned by the praise
     */
    @Override
    public void praiseSuccess(int position, int state, Integer score) {
        // Returns before touching mComment, so the icon and count stay unchanged.
        if (state == 1) {
            showMessage("该评论已被删除");
            return;
        }
        // Points are announced only for a non-null, non-zero score.
        if (score != null && score != 0) {
            showMessage(getString(R.string.praise_score, score + ""));
        }
        // Created locally when absent, so the count can be increased below.
        if (mComment.commentApproveInfo == null) {
            mComment.commentApproveInfo = new MicroCommentBean.CommentApproveInfoBean();
        }
        mComment.commentApproveInfo.isApproved = 1;
        // Updated locally instead of reloading: a count of 3 becomes 4, and the icon turns
        // selected once showComment redraws.
        mComment.commentApproveInfo.approvedCount++;
        showComment();
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
    }

    @Override
    public void praiseFail(String message, int position) {
        showMessage(message);
    }

    @Override
    public void commentSuccess(Integer score, int state, boolean isAll) {
        // Clears the input and resets the target to the comment, so the next message answers the
        // comment again.
        mEtMessageInput.setText("");
        mReplyTo = null;
        mEtMessageInput.setHint("说点什么...");
        KeyboardUtil.hideKeyboard(mEtMessageInput);
        if (score != null && score != 0) {
            showMessage(getString(R.string.comment_score, score + ""));
        } else {
            ArmsUtils.makeText(this, getString(R.string.label_comment_success));
        }
        // Reloads the whole comment so the new reply appears; the status view is not reset to
        // loading.
        mPresenter.listComment(targetId);
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
    }

    @Override
    public void commentFail(String msg, int position) {
        showMessage(msg);
    }

    @Override
    public void showLoading() {
        // Maps to the loading dialog, which is separate from the status view's loading state.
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

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onBackPressedSupport() {
        // Back handling runs first, then the slide-out animation for this screen.
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
