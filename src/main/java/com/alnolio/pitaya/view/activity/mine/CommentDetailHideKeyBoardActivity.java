/*
 * Shows one comment thread: a header with the original comment, a list of its replies, and an
 * input bar for replying. The page is opened through getDetailActivity. init reads the extras and
 * runs injection, and onCreate hides the soft keyboard, binds the views and builds the list.
 * authorSuccess asks DetailHelper for the thread, and the helper reports back through the
 * CommentDetailView callbacks in this class. mReplyId and mReplyName decide who the next message
 * answers; taps on the header or on list rows change them. mIsRequesting blocks a second praise or
 * send until a success or failure callback clears it.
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
 * @describe ：评论回复详情，进入时隐藏软键盘
 */

public class CommentDetailHideKeyBoardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommentDetailView, CommonPopupWindow.ViewInterface {

    /**
     * Extra keys shared by getDetailActivity and init; COMMENT_BEAN is only read in init, so
     * intents built by getDetailActivity leave mReadListBean null.
     */
    private static final String COMMENT_ID = "COMMENT_ID";
    private static final String COMMMENT_DETAIL = "COMMMENT_DETAIL";
    private static final String COMMMENT_NAME = "COMMMENT_NAME";
    private static final String COMMENT_BEAN = "COMMENT_BEAN";
    @BindView(R.id.title_bar_view) TitleBarView mTitleBarView;
    @BindView(R.id.ly_root_view) AutoLinearLayout mLyRootView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.include_loading) View mIncludeLoading;
    @BindView(R.id.loading_view) LoadingView mLoadingView;
    @BindView(R.id.tv_request_txt) TextView mTvRequestTxt;
    @BindView(R.id.rl_course_review) AutoLinearLayout mRlCourseReview;
    @BindView(R.id.et_message_input) EditText mEtMessageInput;
    @BindView(R.id.tv_send) TextView mTvSend;
    @Inject DetailAdapter mAdapter;
    @Inject DetailHelper mHelper;
    @Inject CustomWhiteLoadMoreView mCustomLoadMoreView;

    private HeaderViewHolder mHeadHolder;
    private String mCommentId;
    /**
     * Set true just before each praise or comment call and reset in praiseSuccess, commentSuccess,
     * praiseFail and commentFail; while it is true, send and praise taps are ignored.
     */
    private boolean mIsRequesting;//正在发表评论/评论
    /**
     * Id the next message is sent to; when it is null, sendComment falls back to mCommentId, the
     * comment itself.
     */
    String mReplyId;
    private CommentDetailBean mCommentDetailBean;
    String mReplyName;
    private String mCommentName;
    //dialog
    CommonDialogView dialogView;
    AlertDialog dialog;
    private PraiseCommentBean.ReadListBean mReadListBean;
    private boolean mIsReply;

    /**
     * Builds the launch intent with only the comment id and the author name, which init reads
     * back.
     */
    public static Intent getDetailActivity(Context context, String commentId, String commentName) {
        Intent in = new Intent(context, CommentDetailHideKeyBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_ID, commentId);
        bundle.putString(COMMMENT_NAME,commentName);
        in.putExtras(bundle);
        return in;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initViews needs mReplyName and the injected adapter, helper and load-more view, so init
        // must have run before this point.
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void authorSuccess() {
        // Loads the whole thread; the result arrives in CommentDetailSuccess or CommentDetailFail.
        mHelper.getAllComment(mCommentId);
    }

    @Override
    protected void init() {
        initInjector();
        //屏蔽华为刘海屏
        setHuaWeiMode(false);
        mCommentId = getIntent().getStringExtra(COMMENT_ID);
        mCommentName = getIntent().getStringExtra(COMMMENT_NAME);
        // The comment author is the default reply target, so the input hint starts as "回复" plus
        // that name.
        mReplyName = mCommentName;
        mReadListBean = getIntent().getParcelableExtra(COMMENT_BEAN);
        if(mReadListBean != null)
            mReplyId = mReadListBean.getReplyId();
    }

    private void initInjector() {
        DaggerMessageCenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        // Registers this activity as the helper's view so that its callbacks land here.
        mHelper.setBaseView(this);
    }

    private void initViews() {
        if(mReplyName != null)
            mEtMessageInput.setHint("回复" + mReplyName);
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text that is empty after trimming makes Send gray and unclickable; any other
                // character makes it orange and clickable, so whitespace alone never enables
                // sending.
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
        // The loading animation runs until closeLoadingAnimAndLayout, called when the first load
        // succeeds or fails.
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
        // The text is trimmed before both checks, so "  hi  " is sent as "hi".
        String message = mEtMessageInput.getText().toString().trim();
        if(TextUtils.isEmpty(message)){
            ToastUtils.showShortToast(ResUtils.getString(R.string.hint_input_message));
        }else {
            if(StringUtils.isValid(message)){
                if (!mIsRequesting) {
                    mIsRequesting = true;
                    // The message goes to the chosen reply if one is set, otherwise to the comment
                    // itself; the praise button makes the same call with null text and 1.
                    if(mReplyId != null){
                        mHelper.praiseOrComment(message, mReplyId,0);
                    }else {
                        mHelper.praiseOrComment(message, mCommentId,0);
                    }
                }
            }else {
                // Shown when StringUtils.isValid rejects the text; no request is made and the flag
                // stays false.
                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_input_string_too_long));
            }
        }
    }

    private void initListener() {
        mTitleBarView.setBackListener(view -> finish());
        //emptyView
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_content));
        //headView
        ViewGroup headView = (ViewGroup) View.inflate(this, R.layout.view_list_header, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setHeaderView(headView);
        // The holder keeps the inflated header's views so initHeadView can fill them after each
        // load.
        mHeadHolder = new HeaderViewHolder(headView);

        //设置加载更多样式
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {}, mRecyclerView);
        mAdapter.setOnItemClickListener ( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A row written by the current user opens the delete dialog; any other row becomes
                // the reply target.
                if (mAdapter.getItem(position).getUserId().equals(CurUserInfoCache.userId)){
                    //自己可以删除自己评论
                    dialogView.setLeftClickListener(v ->{
                        dialog.dismiss();
                    });
                    // The dialog's listeners are replaced on every tap, so the confirm button
                    // always deletes the row tapped last.
                    dialogView.setRightClickListener(v -> {
                        dialog.dismiss();
                        // The position is passed through to deleteSuccess, which removes that row
                        // locally.
                        mHelper.deleteComment(mAdapter.getItem(position).getReplyId(), position);
                    });
                    //显示dialog
                    dialog.show();
                    //关闭软键盘
                    KeyboardUtil.hideKeyboard(mEtMessageInput);
                }else {
                    //显示软键盘
                    KeyboardUtil.showKeyboard(mEtMessageInput);
                    //不是用户ID 表示是评论的评论回复
                    mReplyId = mAdapter.getItem(position).getReplyId();
                    // Later sends go to this reply until another row or the header is tapped.
                    mReplyName = mAdapter.getItem(position).getNickname();
                    mEtMessageInput.setHint("回复" + mReplyName);
                }
            }
        });
    }

    private void initDialog() {
        //删除弹窗
        dialogView = new CommonDialogView(this,false,false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_comment))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));
        // One dialog is built once and reused for every delete prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 244 dp is converted to pixels; the width only applies when the attributes are written
        // back on the next line.
        p.width = DisplayUtil.dip2px(244);
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onRefresh() {
        // A refresh is skipped while the adapter is already loading; mIsFirst is set before
        // refetching the whole thread.
        if (!mAdapter.isLoading()) {
            mIsFirst = true;
            mHelper.getAllComment(mCommentId);
        }
    }

    @Override
    public void deleteSuccess(int position) {
        // Only the local row is removed; the thread is not fetched again.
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

        // Releases the helper and stops the loading animation when the page closes.
        mHelper.onDestroy();
        mLoadingView.stop();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Marks the next load as the first, shows the loading layout in place of the list, and
        // refetches.
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mHelper.getAllComment(mCommentId);
    }

    /**
     * 打开显示进度条动画以及布局
     */
    public void showLoadingAnimAndLayout() {
        // Shows the loading layout and hides the list; closeLoadingAnimAndLayout does the reverse,
        // so only one of them is visible at a time.
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 隐藏进度条动画以及布局
     */
    public void closeLoadingAnimAndLayout() {
        //关闭加载
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Required by CommonPopupWindow.ViewInterface; no popup content is set up here.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
    }

    @Override
    public void CommentDetailSuccess(CommentDetailBean bean) {
        // Keeps the bean, fills the header, replaces all rows with the new replies, swaps the
        // loading layout for the list, and marks that there are no more pages.
        mCommentDetailBean = bean;
        initHeadView(bean.getCommentInfo());
        mAdapter.setNewData(bean.getReplyInfoList());
        closeLoadingAnimAndLayout();
        mAdapter.loadMoreEnd();
    }

    private void initHeadView(CommentDetailBean.CommentInfoBean item) {
        Glide.with(this).load(item.getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.loading1080)).into(mHeadHolder.mIvAvatar);
        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.getContent());
        mHeadHolder.mTvDate.setText(item.getOnTimeShow());
        mHeadHolder.mTvCourseName.setText("《" + item.getCourseName() + "》");
        // A count of 0 shows the praise label instead of a number; a count of 3 shows "3".
        if(item.getApproveCount() != 0){
            mHeadHolder.mTvPraiseCount.setText(item.getApproveCount() + "");
        }else {
            mHeadHolder.mTvPraiseCount.setText(ResUtils.getString(R.string.lebel_praise));
        }
        // Only the praised state is drawn here; otherwise the icon and color from the layout stay
        // as they are.
        if(item.getIsApprove() == 1)
        {
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#FF6602"));
        }
        mHeadHolder.mLlPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the flag of the bean bound at load time; after praiseSuccess refetches,
                // this listener is replaced with one holding the new bean, so a second tap shows
                // the already-praised toast.
                if(item.getIsApprove() == 1)
                {
                    ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
                }else if (!mIsRequesting) {
                    mIsRequesting = true;
                    mHelper.praiseOrComment(null, mCommentId, 1);
                }
            }
        });
        mHeadHolder.mTvCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VideoLiveActivity.getCourseIntroIntent(CommentDetailHideKeyBoardActivity.this, item.getCourseId()));
            }
        });
        //点击评论 输入回复内容
        mHeadHolder.mHeaderRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示软键盘
                KeyboardUtil.showKeyboard(mEtMessageInput);
                // A header tap makes the top comment the reply target again; without a comment id,
                // the reply id and nickname come from the bean passed in the intent.
                if(mCommentId != null){
                    mReplyId = mCommentId;
                    mReplyName = mCommentName;
                }else {
                    //没有评论ID时回复传入的消息
                    mReplyId = mReadListBean.getReplyId();
                    mReplyName = mReadListBean.getReplyNickname();
                }
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        });
    }

    @Override
    public void CommentDetailFail(String message) {
        // A failed load still hides the loading layout, so the list or empty view appears with the
        // error toast.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(message);
        mAdapter.loadMoreFail();
    }

    @Override
    public void praiseSuccess() {
        // The thread is fetched again so the header shows the new praise count and icon.
        mHelper.getAllComment(mCommentId);
        mIsRequesting = false;
    }

    @Override
    public void commentSuccess(String answerId) {
        mHelper.getAllComment(mCommentId);
        // Clearing the input also runs the text watcher, which grays out Send; mReplyId is not
        // reset, so the next message goes to the same target.
        mEtMessageInput.setText("");
        mIsRequesting = false;
        //关闭软键盘
        KeyboardUtil.hideKeyboard(mEtMessageInput);
    }

    @Override
    public void praiseFail(String message) {
        mIsRequesting = false;
        ToastUtils.showShortToast(message);
    }

    @Override
    public void commentFail(String message) {
        mIsRequesting = false;
        ToastUtils.showShortToast(message);
    }

    /**
     * HeaderView
     */
    class HeaderViewHolder {
        @BindView(R.id.header_root) AutoLinearLayout mHeaderRoot;
        @BindView(R.id.iv_avatar) CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)  TextView mTvNickname;
        @BindView(R.id.tv_date)  TextView mTvDate;
        @BindView(R.id.tv_content) TextView mTvContent;
        @BindView(R.id.tv_course_name) TextView mTvCourseName;
        @BindView(R.id.ll_praise) AutoRelativeLayout mLlPraise;
        @BindView(R.id.iv_praise_icon) ImageView mIvPraiseIcon;
        @BindView(R.id.tv_praise_count) TextView mTvPraiseCount;
        @BindView(R.id.reply_al) AutoLinearLayout mReplyAl;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
