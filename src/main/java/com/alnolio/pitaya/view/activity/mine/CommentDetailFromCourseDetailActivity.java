/*
 * Shows one course comment with its thread of replies, and lets the user reply, praise the comment
 * or delete their own replies. A fragment starts it through goCommentActivity with a
 * CourseIntroResponse.CommentBean. The screen sets up in a fixed order: init reads that bean and
 * injects the adapter and helper, then onCreate builds the views. Requests go through the injected
 * DetailHelper, and outcomes come back through the CommentDetailView callbacks, which update the
 * list, the header and the shared mCommentBean. On leaving, mCommentBean is returned as the
 * result, so the caller sees the updated reply count and praise state.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.RelativeLayout;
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
import com.alnolio.data.network.response.course.CourseIntroResponse;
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
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.CommentDetailView;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * Acts as the helper's view, and as the pull-to-refresh and popup callback target. It keeps
 * reply-target state in mReplyId and mReplyName, which the send button reads.
 */
public class CommentDetailFromCourseDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommentDetailView, CommonPopupWindow.ViewInterface {

    private static final String COMMMENT_DETAIL = "COMMMENT_DETAIL";
    private static final String COMMENT_ID = "COMMENT_ID";
    private static final String COMMMENT_NAME = "COMMMENT_NAME";
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout mRLEmptyLayout;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    /**
     * Blocks duplicate send and praise requests while one is in flight. Only the praise and
     * comment success and failure callbacks clear it; deletes do not touch it.
     */
    private boolean mIsRequesting;
    private String mCommentId;
    private String mCommentName;
    private static final String COMMENT_BEAN = "COMMENT_BEAN";
    private CommentDetailBean mCommentDetailBean;
    @Inject
    DetailAdapter mAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    DetailHelper mHelper;
    /**
     * Holds the views of the header that shows the parent comment. It is created in initListener,
     * so initHeadView must not run before that.
     */
    private HeaderViewHolder mHeadHolder;
    private PraiseCommentBean.ReadListBean mReadListBean;
    /**
     * Taken from the launching intent and changed in place as replies and praises succeed. It is
     * the object handed back to the caller on exit.
     */
    private CourseIntroResponse.CommentBean mCommentBean;


    /**
     * Passes the comment as a parcelable under the key "CommentBean", which init reads back. The
     * caller's onActivityResult has to match request code 348 to receive the updated bean.
     */
    public static void goCommentActivity(Fragment fragment, CourseIntroResponse.CommentBean commentBean,int position) {
        Intent intent = new Intent(fragment.getActivity(), CommentDetailFromCourseDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("CommentBean",commentBean);
        fragment.startActivityForResult(intent, 348);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the requestFocus call in initViews, this opens the keyboard as soon as the
        // screen appears, ready for a reply.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.activity_detail3);
        // initViews uses the injected mAdapter, so the injection in init must already have
        // happened by this point.
        ButterKnife.bind(this);
        initViews();

        initDatas();

    }

    /**
     * Sets a provisional title from the count carried in the intent; it is replaced when the
     * thread loads. A null or zero count shows the no-comment label. It also makes the commented
     * author the default reply target named in the hint.
     */
    private void initDatas() {
       if (mCommentBean != null) {
           if (mCommentBean.commentCount == null || mCommentBean.commentCount == 0) {
               mTitleBarView.setTitle(ResUtils.getString(R.string.lebel_no_comment));
               mRecyclerView.setVisibility(View.VISIBLE);
           } else {
               mTitleBarView.setTitle(ResUtils.getString(R.string.lebel_comment_count, mCommentBean.commentCount));
           }

       }
        mReplyName = mCommentBean.nickname;
        mEtMessageInput.setHint("回复" + mReplyName);
    }

    /**
     * Loads the whole thread for mCommentId. The reply list and the header are filled when
     * CommentDetailSuccess receives the result.
     */
    @Override
    protected void authorSuccess() {
        mHelper.getAllComment(mCommentId);
    }

    @Override
    protected void init() {
        initInjector();

        setHuaWeiMode(false);
        // The intent must carry "CommentBean", because its commentId and nickname are read
        // straight away with no null check.
        mCommentBean = getIntent().getParcelableExtra("CommentBean");
        mCommentId = mCommentBean.commentId;
        mCommentName = mCommentBean.nickname;
        mReadListBean = getIntent().getParcelableExtra(COMMENT_BEAN);
    }

    private void initInjector() {
        DaggerMessageCenterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        // Registers this activity as the helper's view, so the helper's results reach the
        // callbacks below.
        mHelper.setBaseView(this);
    }

    private void initViews() {
        mEtMessageInput.requestFocus();


        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Whitespace-only input counts as empty. The send button becomes unclickable and
                // greyed out until real text is typed.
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

    /**
     * Validates the text first: empty input or a string that StringUtils rejects only shows a
     * toast. Then it sends a comment, type 0, to the chosen reply target. With no reply chosen
     * (mReplyId null) the reply goes to the top-level comment.
     */
    @OnClick(R.id.tv_send)
    public void sendComment() {
        String message = mEtMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.hint_input_message));
            return;
        }
        if (!StringUtils.isValid(message)) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.toast_input_string_too_long));
            return;
        }
        if (!mIsRequesting) {
            mIsRequesting = true;
            if (mReplyId != null) {
                mHelper.praiseOrComment(message, mReplyId, 0);
            } else {
                mHelper.praiseOrComment(message, mCommentId, 0);
            }

        }
    }

    /**
     * Wires the back button, the header view, the empty view, load-more and item clicks. The
     * title-bar back button returns the updated bean, the same way onBackPressed does.
     */
    private void initListener() {
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("CommentBean",mCommentBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_content));
        ViewGroup headView = (ViewGroup) View.inflate(this, R.layout.view_list_header, null);
        // The header sits at adapter position 0 ahead of the replies. BaseQuickAdapter's
        // item-click position is given in the data list, so getItem(position) refers to the tapped
        // reply.
        mAdapter.setHeaderView(headView);
        mHeadHolder = new HeaderViewHolder(headView);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }

        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //判断，如果是自己的评论，弹出删除弹框，否则回复

                if (mAdapter.getItem(position).getUserId().equals(CurUserInfoCache.userId)) {
                    dialogView.setLeftClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialogView.setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            mHelper.deleteComment(mAdapter.getItem(position).getReplyId(), position);
                        }
                    });

                    dialog.show();
                    KeyboardUtil.hideKeyboard(mEtMessageInput);

                } else {
                    KeyboardUtil.showKeyboard(mEtMessageInput);
                    // Saves the target so the next sendComment posts under this reply and not
                    // under the top-level comment.
                    mReplyId = mAdapter.getItem(position).getReplyId();
                    mReplyName = mAdapter.getItem(position).getNickname();
                    mEtMessageInput.setHint("回复" + mReplyName);
                }
            }
        });
    }
    /**
     * Built once in initDialog and reused for every delete confirmation; the item-click handler
     * only swaps its listeners.
     */
    CommonDialogView dialogView;
    AlertDialog dialog;
    private void initDialog(){
        // 1第一弹窗布局
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_comment))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));
        // 2创建弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        //2.1 设置点击外部是否dismiss
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        // Fixes the dialog width at 244dp, converted to pixels for the current screen density.
        p.width = DisplayUtil.dip2px(244.0F);    // 宽度为244dp
        dialog.getWindow().setAttributes(p);
    }


    //刷新
    @Override
    public void onRefresh() {
        // Skips the refresh while the adapter is in the middle of loading more, so two fetches do
        // not overlap.
        if (!mAdapter.isLoading()) {
            mIsFirst = true;
            mHelper.getAllComment(mCommentId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelper.onDestroy();
        mLoadingView.stop();
    }


    //刷新
    private void refreshData() {
        mIsFirst = true;
        showLoadingAnimAndLayout();
        mHelper.getAllComment(mCommentId);
    }

    /**
     * 动画layout展示
     */
    public void showLoadingAnimAndLayout() {
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 动画layout关闭
     */
    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * The server's reply list sets the count. For example, 3 replies give a title showing 3, hide
     * the empty layout and fill the list with 3 rows. The whole thread arrives in one response, so
     * loadMoreEnd stops any further paging.
     */
    @Override
    public void CommentDetailSuccess(CommentDetailBean bean) {

        mCommentDetailBean = bean;
        mCommentBean.commentCount = bean.getReplyInfoList().size();
        if (bean.getReplyInfoList().size() == 0) {
            mRLEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRLEmptyLayout.setVisibility(View.GONE);
        }
        mTitleBarView.setTitle(ResUtils.getString(R.string.lebel_comment_count, mCommentBean.commentCount));

        initHeadView(bean.getCommentInfo());
        mAdapter.setNewData(bean.getReplyInfoList());
        closeLoadingAnimAndLayout();
        mAdapter.loadMoreEnd();

    }

    /**
     * Fills the header from the parent comment in this response. The click listeners capture this
     * particular item, so after a praise the praised state is only seen once the next load calls
     * this again.
     */
    private void initHeadView(final CommentDetailBean.CommentInfoBean item) {
        Glide.with(this)
                .load(item.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into(mHeadHolder.mIvAvatar);

        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.getContent());
        mHeadHolder.mTvDate.setText(item.getOnTimeShow());
        mHeadHolder.mTvCourseName.setText("《" + item.getCourseName() + "》");
        // A zero praise count shows the generic praise label instead of "0"; for example, 5
        // praises show "5".
        if(item.getApproveCount()!=0) {
            mHeadHolder.mTvPraiseCount.setText(""+item.getApproveCount());
        }else{
            mHeadHolder.mTvPraiseCount.setText(ResUtils.getString(R.string.lebel_praise));
        }
        // Nothing resets the icon here when isApprove is not 1, so the highlight only ever
        // switches on within a screen.
        if(item.getIsApprove()==1){
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#FF6602"));
        }
        mHeadHolder.mLlPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment already praised only shows a toast. Otherwise it sends a praise, type
                // 1 with no text, guarded by mIsRequesting like sending a reply.
                if(item.getIsApprove()==1){
                    ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
                }else if (!mIsRequesting) {
                    mIsRequesting = true;
                    mHelper.praiseOrComment(null, mCommentId, 1);
                }
            }
        });

        mHeadHolder.mHeaderRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.showKeyboard(mEtMessageInput);
                //设置回复人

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

    /**
     * Closes the loading layout and marks load-more as failed, so the list stays usable after an
     * error.
     */
    @Override
    public void CommentDetailFail(String message) {
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(message);
        mAdapter.loadMoreFail();
    }

    /**
     * Updates the returned bean locally, for example approveCount 4 becomes 5 with isApprove 1, so
     * the caller can show the change without fetching again. It then reloads the thread so the
     * header shows the new state.
     */
    @Override
    public void praiseSuccess() {
        mCommentBean.isApprove = 1;
        mCommentBean.approveCount += 1;
        mHelper.getAllComment(mCommentId);
        mIsRequesting = false;
    }

    /**
     * Reloads the thread so the new reply appears, then clears the input. Clearing it fires the
     * text watcher, which greys out the send button again.
     */
    @Override
    public void commentSuccess(String answerId) {
        mHelper.getAllComment(mCommentId);
        mEtMessageInput.setText("");
        mIsRequesting = false;
        KeyboardUtil.hideKeyboard(mEtMessageInput);
    }

    @Override
    public void deleteSuccess(int position) {
        mAdapter.remove(position);
        mCommentBean.commentCount = mAdapter.getData().size();
        mRLEmptyLayout.setVisibility(mCommentBean.commentCount == 0 ? View.VISIBLE : View.GONE);
        mTitleBarView.setTitle(ResUtils.getString(R.string.lebel_comment_count, mCommentBean.commentCount));

        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_comment_delete_success));
    }

    /**
     * Only shows a toast; the list and the count stay as they were.
     */
    @Override
    public void deleteFail(String msg) {

        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_comment_delete_fail));

    }

    /**
     * Clears the in-flight flag so the user can try the praise again.
     */
    @Override
    public void praiseFail(String message) {

        ToastUtils.showShortToast(message);
        mIsRequesting = false;
    }

    /**
     * Clears the in-flight flag; the typed text stays in the input so the user can resend it.
     */
    @Override
    public void commentFail(String message) {
        ToastUtils.showShortToast(message);
        mIsRequesting = false;
    }


    /**
     * Binds to the header view that initListener inflates and adds to the adapter, not to the
     * activity layout.
     */
    class HeaderViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.header_root)
        AutoLinearLayout mHeaderRoot;
        @BindView(R.id.tv_praise_count)
        TextView mTvPraiseCount;
        @BindView(R.id.iv_praise_icon)
        ImageView mIvPraiseIcon;
        @BindView(R.id.ll_praise)
        AutoRelativeLayout mLlPraise;
        @BindView(R.id.reply_al)
        AutoLinearLayout mReplyAl;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The current reply target. It stays null until an item or the header is tapped; while null,
     * sendComment posts to mCommentId. mReplyName only feeds the input hint.
     */
    String mReplyId;
    String mReplyName;
    /**
     * Returns mCommentBean with its updated count and praise fields as RESULT_OK, the same as the
     * title-bar back button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra("CommentBean",mCommentBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
