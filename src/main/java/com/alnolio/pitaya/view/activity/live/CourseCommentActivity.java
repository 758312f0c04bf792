/*
 * Shows one course comment passed in through the Intent, with its replies in a paged list that can
 * be refreshed by swiping, and lets the user reply, praise the comment or a reply, and delete a
 * reply. Callers start it for a result through the static open methods, and on close or back the
 * updated CommentBean goes back in the launching Intent. User actions go to the injected
 * CommentHelper, which reports back through the CommentView callbacks that update the adapter and
 * the header views. isItemPraise and praiseItemView tell a praise callback which target was
 * clicked, and mIsFirst decides whether a list response replaces or appends.
 */
package com.alnolio.pitaya.view.activity.live;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse.CommentBean;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.CommentView;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.wangyuwei.loadingview.LoadingView;

public class CourseCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommentView {

    /**
     * Callers should match this code in onActivityResult to read back the CommentBean stored under
     * INTENT_BEAN and the INTENT_POSITION they passed in.
     */
    public static final int REQUEST_CODE = 0x15c;
    public static final String INTENT_BEAN = "CommentBean";
    public static final String INTENT_POSITION = "position";

    @BindView(R.id.recycler_view_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_activity_close)
    ImageView mActivityCloseIcon;
    @BindView(R.id.et_message_input)
    EditText mInputEditView;
    @BindView(R.id.iv_comment_avator)
    ImageView mCommentAvator;
    @BindView(R.id.tv_comment_name)
    TextView mCommentName;
    @BindView(R.id.iv_praise_icon)
    ImageView mPraiseIcon;
    @BindView(R.id.tv_praise_count)
    TextView mPraiseCount;
    @BindView(R.id.tv_comment_content)
    TextView mCommentContent;
    @BindView(R.id.tv_comment_title)
    TextView mCommentTitle;
    @BindView(R.id.tv_comment_time)
    TextView mCommentTime;
    @BindView(R.id.tv_praise_anim)
    TextView mPraiseAnim;
    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;
    @BindView(R.id.tv_comment_des)
    TextView mCommentDes;
    @BindView(R.id.tv_send)
    TextView mSendView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.include_loading)
    View include_loading;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    CourseReviewAdapter mCourseReviewAdapter;
    @Inject
    CommentHelper mCommentHelper;

    private CommentBean mCommentBean;
    CommonDialogView dialogView;
    AlertDialog dialog;

    /**
     * Read only in praiseSuccess when isItemPraise is true, to find that row's tv_praise_anim
     * child for the fade.
     */
    View praiseItemView;   // 点击的是评论的点赞 同步信息
    boolean isItemPraise = true;// 点赞的是否是item true不是其他地方的 false 是其他地方的点赞


    /**
     * Both overloads put the row position and the comment into the Intent, so the result Intent
     * carries the position back unchanged.
     */
    public static void openCourseCommentActivity(Activity activity, CommentBean comment, int position) {
        Intent intent = new Intent(activity, CourseCommentActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_BEAN, comment);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void openCourseCommentActivity(Fragment fragment, CommentBean comment, int position) {
        Intent intent = new Intent(fragment.getActivity(), CourseCommentActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_BEAN, comment);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * initViews needs the adapter and helper injected in init(), and initDatas needs mCommentBean
     * read there, so init() must have run before these calls.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_comment);
        ButterKnife.bind(this);
        initViews();
        initDatas();
    }

    /**
     * Fills the header from the passed comment and does nothing if no bean arrived. Counts that
     * are null are treated like zero.
     */
    private void initDatas() {
        if (mCommentBean != null) {
            mCommentName.setText(mCommentBean.nickname);
            mCommentContent.setText(mCommentBean.content);
            // Zero praises show the praise label instead of the number "0".
            if (mCommentBean.approveCount == null || mCommentBean.approveCount == 0) {
                mPraiseCount.setText(ResUtils.getString(R.string.lebel_praise));
            } else {
                mPraiseCount.setText(mCommentBean.approveCount + "");
            }
            mCommentTime.setText(mCommentBean.commentTimeShow);
            if (mCommentBean.isApprove != null && mCommentBean.isApprove == 1) {
                mPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
                mPraiseCount.setTextColor(Color.parseColor("#FF6602"));
            }
            // With no replies there is nothing to wait for, so the loading placeholder is
            // dismissed at once and the list, with its empty view, is shown.
            if (mCommentBean.commentCount == null || mCommentBean.commentCount == 0) {
                mCommentTitle.setText(ResUtils.getString(R.string.lebel_no_comment));
                mCommentDes.setText(ResUtils.getString(R.string.lebel_quick_comment));
                loadingView.stop();
                include_loading.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // The reply count is formatted into a string resource, so a count of 5 fills that
                // resource's placeholder with 5.
                mCommentTitle.setText(ResUtils.getString(R.string.lebel_comment_count, mCommentBean.commentCount));
            }
            Glide.with(this).load(mCommentBean.avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(mCommentAvator);
        }
    }

    /**
     * Reads the comment from the Intent, builds the delete confirmation dialog once for reuse,
     * then injects dependencies.
     */
    @Override
    protected void init() {
        setHuaWeiMode(false);
        mCommentBean = getIntent().getParcelableExtra(INTENT_BEAN);
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_comment))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        // Zero spacing lets the custom dialog view fill the dialog window.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is given in dp and converted to pixels, so the dialog keeps the same physical
        // size across screen densities.
        p.width = DisplayUtil.dip2px(244);
        dialog.getWindow().setAttributes(p);
        initInjector();
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        loadingView.start();
    }

    /**
     * Sending while logged out opens the WeChat login screen instead of posting.
     */
    @OnClick(R.id.tv_send)
    public void sendMessage(View view) {
        if (!CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(this, WXEntryActivity.class));
        } else {
            // The button is disabled before validation so the same reply cannot be sent twice. It
            // stays disabled until the text watcher or commentFail enables it again.
            mSendView.setClickable(false);
            String message = mInputEditView.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                ToastUtils.showShortToast(ResUtils.getString(R.string.hint_input_message));
            } else if (StringUtils.isValid(message)) {
                // 评论
                mCommentHelper.praiseOrComment(message, mCommentBean.commentId, 0, 0);
            } else {
                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_input_string_too_long));
            }
        }
    }

    /**
     * Praises the header comment, keyed by commentId. An already praised comment only shows a
     * toast.
     */
    @OnClick(R.id.ll_praise)
    public void praise(View view) {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mCommentBean.isApprove != null && mCommentBean.isApprove == 1) {
                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
            } else {
                // Clearing the flag makes praiseSuccess update the header views instead of a list
                // row.
                isItemPraise = false;
                mCommentHelper.praiseOrComment(null, mCommentBean.commentId, 1, 0);
            }
        } else {
            startActivity(new Intent(this, WXEntryActivity.class));
        }
    }

    private void initListener() {
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_comment));
        mCourseReviewAdapter.setEmptyView(emptyView);
        mCourseReviewAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more passes mIsFirst, which is false after the first page arrives, so later calls
        // ask for following pages.
        mCourseReviewAdapter.setOnLoadMoreListener(() -> mCommentHelper.listComment(mIsFirst, mCommentBean.commentId), mRecyclerView);
        // Stops load-more from firing when the first page does not fill the screen.
        mCourseReviewAdapter.disableLoadMoreIfNotFullPage();
        // Closing returns the bean with its current praise and reply counts, the same as
        // onBackPressed.
        mActivityCloseIcon.setOnClickListener((v) -> {
            Intent intent = getIntent();
            intent.putExtra(INTENT_BEAN, mCommentBean);
            setResult(RESULT_OK, intent);
            finish();
        });

        mCourseReviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are CommentBean items, and they are keyed by answerId, not commentId.
                CommentBean commentBean = (CommentBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_praise:
                        if (CurUserInfoCache.isAlreadyLogin()) {
                            if (commentBean.isApprove == 1) {
                                ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
                            } else {
                                isItemPraise = true;
                                // The clicked view is kept so the fade animation can play inside
                                // that row when the callback arrives.
                                praiseItemView = view;
                                mCommentHelper.praiseOrComment(null, commentBean.answerId, 1, position);
                            }
                        } else {
                            startActivity(new Intent(CourseCommentActivity.this, WXEntryActivity.class));
                        }
                        break;
                    case R.id.tv_delete:
                        // Both dialog listeners are replaced on each delete click so the confirm
                        // button deletes this row's answerId at this position.
                        dialogView.setLeftClickListener((v) -> dialog.dismiss());
                        dialogView.setRightClickListener((v) -> {
                            dialog.dismiss();
                            mCommentHelper.deleteComment(commentBean.answerId, position);
                        });
                        dialog.show();
                        break;
                }
            }
        });
        mInputEditView.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only input disables the send button and greys it out. Any
                // other text enables it and turns it orange.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mSendView.setClickable(false);
                    mSendView.setTextColor(Color.parseColor("#9f9f9f"));
                } else {
                    mSendView.setClickable(true);
                    mSendView.setTextColor(Color.parseColor("#FF6602"));
                }
            }
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseReviewAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void initInjector() {
        DaggerCourseComponent.builder().applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule()).build().inject(this);
        mCommentHelper.setBaseView(this);
    }

    /**
     * Skipped while a load-more request is running, so the two responses do not overwrite each
     * other's list state.
     */
    @Override
    public void onRefresh() {
        if (!mCourseReviewAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mCommentHelper.listComment(true, mCommentBean.commentId);
        }
    }

    /**
     * Loads the first page of replies once authorization succeeds.
     */
    @Override
    protected void authorSuccess() {
        mCommentHelper.listComment(true, mCommentBean.commentId);
    }

    /**
     * Swaps the loading placeholder for the list. Called when the first page arrives or any list
     * request fails.
     */
    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released after the base class is torn down, and the animation is stopped
        // so it does not keep running.
        mCommentHelper.onDestroy();
        loadingView.stop();
    }

    /**
     * isItemPraise picks the target. A row praise marks that row, adds one to its count and
     * redraws it. A header praise updates mCommentBean and the header views.
     */
    @Override
    public void praiseSuccess(int position) {
        if(isItemPraise) {
            CommentBean commentBean = mCourseReviewAdapter.getData().get(position);
            commentBean.isApprove = 1;
            commentBean.approveCount = commentBean.approveCount + 1;
            mCourseReviewAdapter.notifyItemChanged(position);
            TextView praiseView = (TextView)praiseItemView.findViewById(R.id.tv_praise_anim);
            setPraiseAnim(praiseView);
        } else {
            mCommentBean.isApprove = 1;
            setPraiseAnim(mPraiseAnim);
            // A null header count counts as 0, so the first praise shows 1.
            mCommentBean.approveCount = (mCommentBean.approveCount == null ? 0 : mCommentBean.approveCount) + 1;
            mPraiseCount.setText(mCommentBean.approveCount + "");
            mPraiseIcon.setImageResource(R.mipmap.icon_praise_h);
            mPraiseCount.setTextColor(Color.parseColor("#FF6602"));
        }

    }

    /**
     * The view is made visible and then faded from alpha 1 to 0 over 500 ms. It stays VISIBLE with
     * alpha 0 afterwards.
     */
    public void setPraiseAnim(TextView praiseAnim) {
        praiseAnim.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(praiseAnim, "alpha", 1.0f, 0.0f);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    @Override
    public void praiseFail(String msg) {
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praise_fail));
    }

    @Override
    public void commentSuccess(String answerId) {
        // Refreshing reloads the first page so the new reply appears. Clearing the text makes the
        // watcher disable the send button again.
        onRefresh();
        mInputEditView.setText("");
        mSendView.setTextColor(Color.parseColor("#9f9f9f"));
        KeyboardUtil.hideKeyboard(mInputEditView);
    }

    @Override
    public void commentFail(String msg) {
        ToastUtils.showShortToast(getString(R.string.toast_comment_publish_fail));
        // Re-enables sending, which sendMessage turned off, so the user can retry the same text.
        mSendView.setClickable(true);

    }

    @Override
    public void listCommentSuccess(boolean isFirst, CourseIntroResponse courseIntroResponse) {
        // The server's total is stored on the bean so the header title and the returned result
        // both show it.
        mCommentBean.commentCount = courseIntroResponse.countComment;
        mCommentTitle.setText(ResUtils.getString(R.string.lebel_comment_count, mCommentBean.commentCount));
        if (isFirst) {
            // This runs only when isFirst is true, so mIsFirst always becomes false here, and
            // later load-more calls append instead of replacing.
            mIsFirst = isFirst ? false : true;
            // A first page, from authorization or refresh, replaces the list. Other pages end the
            // load-more state and are appended.
            mCourseReviewAdapter.setNewData(courseIntroResponse.commentList);
            closeLoadingAnimAndLayout();
        } else {
            mCourseReviewAdapter.loadMoreComplete();
            mCourseReviewAdapter.addData(courseIntroResponse.commentList);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listCommentFail(String msg) {
        // Covers first-page and load-more failures alike: the placeholder is hidden, load-more
        // shows its failed state and the refresh spinner stops.
        closeLoadingAnimAndLayout();
        ToastUtils.showShortToast(msg);
        mCourseReviewAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteSuccess(int position) {
        // The row is removed at the position captured when delete was clicked, without reloading
        // the list.
        mCourseReviewAdapter.remove(position);
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_comment_delete_success));
    }

    @Override
    public void deleteFail(String msg) {
        ToastUtils.showShortToast(ResUtils.getString(R.string.toast_comment_delete_fail));
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that no more pages remain, so load-more stops triggering.
        mCourseReviewAdapter.loadMoreEnd();
    }

    /**
     * The result holds the updated bean, so the caller can update its row at the position it
     * passed in.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.putExtra(INTENT_BEAN, mCommentBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
