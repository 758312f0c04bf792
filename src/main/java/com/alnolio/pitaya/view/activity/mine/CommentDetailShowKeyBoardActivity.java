/*
 * Shows one comment with its replies, plus a reply box whose keyboard is asked to stay visible.
 * doReplyDetailActivity packs the comment id, a nickname and the whole ReadListBean into the
 * Intent, and init reads them back and injects DetailHelper. authorSuccess and the reload paths
 * call mHelper.getAllComment, whose result fills the header and the list in CommentDetailSuccess.
 * Sending a reply and praising both go through praiseOrComment, guarded by mIsRequesting, which
 * the four result callbacks clear. mReplyId and mReplyName decide which comment or reply the next
 * message answers; tapping the header or a reply changes them.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.widget.CircleImageView;
import com.alnolio.pitaya.internal.di.component.mine.DaggerMessageCenterComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.CommentDetailView;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * Acts as the CommentDetailView that DetailHelper reports back to, so every network result arrives
 * through the callback methods below.
 */
public class CommentDetailShowKeyBoardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommentDetailView,
        CommonPopupWindow.ViewInterface {
    /**
     * Built once in initDialog and reused for every delete confirmation; its button listeners are
     * replaced on each item tap.
     */
    CommonDialogView dialogView;
    AlertDialog dialog;
    /**
     * Extra keys are shared by doReplyDetailActivity, which writes them, and init, which reads
     * them back.
     */
    private static final String COMMENT_ID = "COMMENT_ID";
    private static final String COMMMENT_NAME = "COMMMENT_NAME";
    private static final String COMMENT_BEAN = "COMMENT_BEAN";
    private String mCommentId;
    private String mCommentName;
    private boolean mIsReply;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    DetailAdapter mAdapter;
    @Inject
    DetailHelper mHelper;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    private CommentDetailBean mCommentDetailBean;
    private HeaderViewHolder mHeadHolder;
    private PraiseCommentBean.ReadListBean mReadListBean;
    /**
     * Allows one praise or comment request at a time: set to true just before praiseOrComment and
     * reset by praiseSuccess, commentSuccess, praiseFail and commentFail.
     */
    private boolean mIsRequesting;
    /**
     * Id that the next sent message answers; while it is null, sendComment falls back to
     * mCommentId.
     */
    String mReplyId;
    /**
     * Used only to build the input hint "回复" + name.
     */
    String mReplyName;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;

    /**
     * Binds the views of the inflated list header, which shows the parent comment above its
     * replies.
     */
    class HeaderViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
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
        @BindView(R.id.reply_al)
        AutoLinearLayout mReplyAl;
        @BindView(R.id.header_root)
        AutoLinearLayout mHeaderRoot;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;

    /**
     * readListBean must not be null because its getters are called straight away; its base comment
     * id becomes the page's comment id.
     */
    public static Intent doReplyDetailActivity(Context context, PraiseCommentBean.ReadListBean readListBean) {
        Intent in = new Intent(context, CommentDetailShowKeyBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_ID, readListBean.getBaseCommentId());
        bundle.putString(COMMMENT_NAME, readListBean.getReplyNickname());
        bundle.putParcelable(COMMENT_BEAN, readListBean);
        in.putExtras(bundle);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the window to always show the soft keyboard, so the reply box is ready to type into
        // when the page opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void authorSuccess() {
        mHelper.getAllComment(mCommentId);
    }

    @Override
    protected void init() {
        // Injection has to run first, because setBaseView on the injected helper is what routes
        // its results to this activity.
        initInjector();
        setHuaWeiMode(false);

        mCommentId = getIntent().getStringExtra(COMMENT_ID);
        mCommentName = getIntent().getStringExtra(COMMMENT_NAME);
        // The first hint names the nickname from the Intent, and a later tap on the header
        // restores the same name.
        mReplyName = mCommentName;
        mReadListBean = getIntent().getParcelableExtra(COMMENT_BEAN);
        // If the bean is missing, mReplyId stays null and messages go to mCommentId.
        if (mReadListBean != null) {
            mReplyId = mReadListBean.getReplyId();
        }
    }

    private void initInjector() {
        DaggerMessageCenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        mHelper.setBaseView(this);
    }

    private void initViews() {

        if (mReplyName != null)
            mEtMessageInput.setHint("回复" + mReplyName);

        // Whitespace-only text counts as empty. For example, "  " leaves send unclickable and grey
        // (#9f9f9f), and "hi" makes it clickable and orange.
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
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
        mLoadingView.start();
        initDialog();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    @OnClick(R.id.tv_send)
    public void sendComment() {
        // Input is trimmed before checking. Empty input shows the hint_input_message toast, and
        // input that fails StringUtils.isValid shows the toast_input_string_too_long message.
        String message = mEtMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.hint_input_message));
        } else {
            if (StringUtils.isValid(message)) {
                // A send tapped while a request is in flight is dropped without notice, and the
                // text stays in the box.
                if (!mIsRequesting) {
                    mIsRequesting = true;
                    // After tapping another user's reply, mReplyId holds that reply's id, so the
                    // message answers that reply. The last argument, 0, marks a comment, while the
                    // praise in the header passes 1.
                    if (mReplyId != null) {
                        mHelper.praiseOrComment(message, mReplyId, 0);
                    } else {
                        mHelper.praiseOrComment(message, mCommentId, 0);
                    }

                }
            } else {
                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_input_string_too_long));
            }

        }
    }

    private void initListener() {
        /**
         * 返回按钮
         */
        mTitleBarView.setBackListener(view -> {
            finish();
        });

        /**
         * headview 布局
         */
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_content));

        ViewGroup headView = (ViewGroup) View.inflate(this, R.layout.view_list_header, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setHeaderView(headView);
        mHeadHolder = new HeaderViewHolder(headView);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // All replies come from a single getAllComment call, and CommentDetailSuccess calls
        // loadMoreEnd after each load, so this listener has nothing to page.
        mAdapter.setOnLoadMoreListener(() -> {

        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A reply whose userId matches CurUserInfoCache.userId opens the delete
                // confirmation; any other reply becomes the new reply target instead.
                if (mAdapter.getItem(position).getUserId().equals(CurUserInfoCache.userId)) {
                    // The listeners are set again on every tap, so the confirm button deletes the
                    // reply captured by this tap, not by an earlier one.
                    dialogView.setLeftClickListener(v -> {
                        dialog.dismiss();
                    });
                    dialogView.setRightClickListener(v -> {
                        dialog.dismiss();
                        // The position goes to deleteComment and comes back in deleteSuccess,
                        // which removes that adapter position.
                        mHelper.deleteComment(mAdapter.getItem(position).getReplyId(), position);
                    });
                    dialog.show();
                    // The keyboard is hidden while the confirmation dialog is up.
                    KeyboardUtil.hideKeyboard(mEtMessageInput);
                } else {
                    KeyboardUtil.showKeyboard(mEtMessageInput);
                    mReplyId = mAdapter.getItem(position).getReplyId();
                    mReplyName = mAdapter.getItem(position).getNickname();
                    mEtMessageInput.setHint("回复" + mReplyName);
                }
            }
        });
    }

    private void initDialog() {
        // Title and button texts come from resources; the dialog has no padding, closes on an
        // outside touch, and is 244 dp wide after conversion through DisplayUtil.dip2px.
        dialogView = new CommonDialogView(this, false, false).setTitle(ResUtils.getString(R.string.label_sure_delete_comment))
                .setLeftText(ResUtils.getString(R.string.label_cancel)).setRightText(ResUtils.getString(R.string.label_right));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DisplayUtil.dip2px(244);
        dialog.getWindow().setAttributes(params);

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh is ignored while the adapter reports it is loading; otherwise it sets
        // the inherited mIsFirst flag and reloads the detail.
        if (!mAdapter.isLoading()) {
            mIsFirst = true;
            mHelper.getAllComment(mCommentId);

        }
    }

    @Override
    public void deleteSuccess(int position) {
        mAdapter.remove(position);
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_comment_delete_success));
    }

    @Override
    public void deleteFail(String msg) {
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_comment_delete_fail));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is torn down along with the activity, and the loading animation is stopped.
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    /**
     * Shows the loading layout before reloading, so the list stays hidden until
     * CommentDetailSuccess or CommentDetailFail runs.
     */
    private void refreshData() {
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mHelper.getAllComment(mCommentId);
    }


    /**
     * The loading layout and the list swap visibility, so exactly one of them shows;
     * closeLoadingAnimAndLayout reverses this.
     */
    public void showLoadingAnimAndLayout() {
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }


    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    public void CommentDetailSuccess(CommentDetailBean commentDetailBean) {
        // The header is rebuilt from getCommentInfo, the whole reply list is replaced with
        // getReplyInfoList, and then loading is hidden and load-more is marked finished.
        mCommentDetailBean = commentDetailBean;
        initHeadView(commentDetailBean.getCommentInfo());
        mAdapter.setNewData(mCommentDetailBean.getReplyInfoList());
        closeLoadingAnimAndLayout();
        mAdapter.loadMoreEnd();
    }

    /**
     * Runs on every successful load, so the click listeners are re-attached each time and capture
     * the newest item.
     */
    private void initHeadView(CommentDetailBean.CommentInfoBean item) {
        Glide.with(this).load(item.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.loading1080)).into(mHeadHolder.mIvAvatar);
        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.getContent());
        mHeadHolder.mTvDate.setText(item.getOnTimeShow());
        mHeadHolder.mTvCourseName.setText("《" + item.getCourseName() + "》");
        // A count of 3 shows "3", while a count of 0 shows the lebel_praise label instead of a
        // number.
        if (item.getApproveCount() != 0) {
            mHeadHolder.mTvPraiseCount.setText("" + item.getApproveCount());
        } else {
            mHeadHolder.mTvPraiseCount.setText(ResUtils.getString(R.string.lebel_praise));
        }
        // Only an already-praised comment switches to the highlighted icon and orange count.
        if (item.getIsApprove() == 1) {
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#FF6602"));
        }
        mHeadHolder.mLlPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the item captured at this load; a tap while a praise or comment request
                // is in flight sends nothing.
                if (item.getIsApprove() == 1) {
                    ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
                } else if (!mIsRequesting) {
                    mIsRequesting = true;
                    mHelper.praiseOrComment(null, mCommentId, 1);
                }
            }
        });
        mHeadHolder.mTvCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VideoLiveActivity.getCourseIntroIntent(CommentDetailShowKeyBoardActivity.this, item.getCourseId()));
            }
        });
        // Tapping the header makes the parent comment the reply target. It uses mCommentId and
        // mCommentName when an id exists, and otherwise the bean's reply id and nickname.
        mHeadHolder.mHeaderRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.showKeyboard(mEtMessageInput);
                if (mCommentId != null) {
                    mReplyId = mCommentId;
                    mReplyName = mCommentName;
                } else {
                    mReplyId = mReadListBean.getReplyId();
                    mReplyName = mReadListBean.getReplyNickname();
                }
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        });
    }

    @Override
    public void CommentDetailFail(String message) {
        // On failure the loading layout is hidden, the helper's message is shown, and load-more is
        // marked failed.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(message);
        mAdapter.loadMoreFail();
    }

    @Override
    public void praiseSuccess() {
        // The whole detail is reloaded so the header's praise count and icon reflect the new
        // praise.
        mHelper.getAllComment(mCommentId);
        mIsRequesting = false;
    }

    @Override
    public void commentSuccess(String answerId) {
        // The detail is reloaded and the input cleared, which makes the text watcher grey out the
        // send button. mReplyId keeps its target for the next message.
        mHelper.getAllComment(mCommentId);
        mEtMessageInput.setText("");
        mIsRequesting = false;
        KeyboardUtil.hideKeyboard(mEtMessageInput);
    }

    @Override
    public void praiseFail(String message) {
        // Clearing the flag lets the user tap praise again; the helper's message explains the
        // failure.
        mIsRequesting = false;
        ToastUtils.showShortToast(message);
    }

    @Override
    public void commentFail(String message) {
        // The flag is cleared so the same text, still in the box, can be sent again.
        mIsRequesting = false;
        ToastUtils.showShortToast(message);
    }

}
