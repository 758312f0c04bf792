/*
 * Shows one micro course's comments as a paged list and lets the user post, praise and delete
 * comments. Route extras supply the course code, a keyboard flag and the course bean. initData
 * sets up the list, listeners and top bar, then asks the presenter for the first page. Every load
 * goes through mPresenter.listComment: startup, pull-to-refresh, load-more, retry, the event-bus
 * refresh and a successful post. The presenter replies through the View callbacks, which update
 * the adapter, the refresh layout and the status view, and changes to the comment set are posted
 * on the event bus.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.MicroCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.di.component.DaggerMicroCourseCommentListComponent;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroCourseCommentListPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/course/MicroCourseCommentListActivity")
public class MicroCourseCommentListActivity extends MySupportActivity<MicroCourseCommentListPresenter> implements
        MicroCourseCommentListContract.View {

    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;

    @BindView(R.id.recyclerview_comment)
    RecyclerView mRvCourseReview;

    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;

    /**
     * Trimmed text of the last send attempt, sent to the presenter as the review body.
     */
    private String reviewContent;

    @Inject
    MicroCommentAdapter mMicroCommentAdapter;

    /**
     * Last page the presenter delivered; finishLoadData and showLoadingStatusLayout read its list,
     * and it is null until the first successful load.
     */
    private MicroCommentBean mMicroCommentBean;

    /**
     * Stays true until the user pulls to refresh or loads more, and retry sets it back; the status
     * view only switches state while it is true.
     */
    private boolean isFirstLoadData = true;

    /**
     * Row index of the last child view clicked in the list, written before the praise or delete
     * branch runs.
     */
    private int mPosition;

    /**
     * Bean of that clicked row, taken from the adapter data so praise and delete use the row's
     * commentId.
     */
    private MicroCommentBean.ListBean mCommentBean;

    /**
     * Course whose comments are listed; every listComment and review call passes it.
     */
    @Autowired
    String courseCode;

    /**
     * When true, initViews opens the soft keyboard on the message input as soon as the list is set
     * up.
     */
    @Autowired
    boolean canShowKeyboard;

    /**
     * May be null; onSendSuccess checks it before reading course and teacher names for tracking.
     */
    @Autowired
    CourseBean mCourseBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mMicroCommentAdapter and the presenter; initData and the listeners use both, so
        // this has to complete first.
        DaggerMicroCourseCommentListComponent.builder()
                .appComponent(appComponent)
                .microCourseCommentListModule(new MicroCourseCommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_course_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is attached and listeners are wired before the first request, so its result
        // lands in a ready list.
        initViews();
        initListeners();
        initTopbar();
        mPresenter.listComment(courseCode, true);
    }

    /**
     * The Boolean payload is ignored; any post on this tag reloads the list from the start, the
     * same call as pull-to-refresh.
     */
    @Subscriber(tag = "study/CommentFragment/refresh")
    public void refreshData(Boolean isRefresh) {
        mPresenter.listComment(courseCode, true);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("微课评价");
    }

    private void initListeners() {
        // Both gestures clear isFirstLoadData so a later result no longer swaps the status view;
        // load-more passes false and refresh passes true.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.listComment(courseCode, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.listComment(courseCode, true);
            }
        });

        // Retry restores first-load mode and shows the loading state, so the next result can
        // switch to content, empty or error.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listComment(courseCode, true);
        });

        // While the keyboard is open, a tap only hides it; otherwise the detail screen opens with
        // request code 348, which onActivityResult uses to write the edited row back.
        mMicroCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (QMUIKeyboardHelper.isKeyboardVisible(MicroCourseCommentListActivity.this)) {
                KeyboardUtil.hideKeyboard(view);
            } else {
                RouterHelper.getPostcardWithAnim("/course/MicroCommentDetailActivity")
                        .withString("targetId", mMicroCommentAdapter.getItem(position).commentId)
                        .withParcelable("mMicroListBean", mMicroCommentAdapter.getItem(position))
                        .navigation(MicroCourseCommentListActivity.this, 348);
            }
        });
        // Records the clicked row before dispatching on the child view id, so both branches act on
        // the same bean and position.
        mMicroCommentAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MicroCourseCommentListActivity.this.mPosition = position;
            mCommentBean = (MicroCommentBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_praise:
                    // Praise goes to the presenter only for a logged-in user whose comment is not
                    // yet approved (isApproved == 1 means already approved). A logged-out user is
                    // sent to login.
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        if (mCommentBean != null && mCommentBean.commentApproveInfo != null && mCommentBean.commentApproveInfo.isApproved == 1) {
                            ArmsUtils.makeText(MicroCourseCommentListActivity.this, getString(R.string.toast_praised));
                        } else {
                            mPresenter.parise(mCommentBean.commentId, "APPROVE", position);
                        }
                    } else {
                        LoginActivity.openWXEntryActivity(MicroCourseCommentListActivity.this);
                    }
                    break;
                case R.id.tv_delete:
                    // Deletes one comment by passing a single-element id array; the presenter
                    // reports back through deleteSuccess with the same position.
                    mPresenter.disableByIds(new String[]{mCommentBean.commentId}, position);
                    break;
                default:
                    break;
            }
        });
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCourseReview.setLayoutManager(linearLayoutManager);
        mRvCourseReview.setAdapter(mMicroCommentAdapter);
        // Comes from the route extras, so a caller that opens this screen to write a comment gets
        // the keyboard immediately.
        if (canShowKeyboard) {
            QMUIKeyboardHelper.showKeyboard(mEtMessageInput, true);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The refresh event is posted before the activity finishes, then the slide animation
        // overrides the default exit transition.
        EventBus.getDefault().post("", "EVENT_COMMENT_REFRESH");
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick({R.id.tv_send})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // Whitespace-only input trims to empty and is rejected with a toast before any
            // request; the trailing 0 is passed through to the presenter unchanged.
            reviewContent = mEtMessageInput.getText().toString().trim();
            if (TextUtils.isEmpty(reviewContent)) {
                ArmsUtils.makeText(this, "评论内容不能为空");
                return;
            }
            mPresenter.review(courseCode, reviewContent, 0);
        }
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Stores the page and finishes with isLoadMore false, which selects the data-applying branches
     * of finishLoadData.
     */
    @Override
    public void onListCommentSuccess(boolean hasMore, MicroCommentBean bean) {
        mMicroCommentBean = bean;
        finishLoadData(hasMore, false);
    }

    /**
     * The success path calls this with isLoadMore false and the failure path with true, so
     * isLoadMore here marks a failed load. With hasMore true, success replaces the adapter data
     * and re-enables load-more, and failure closes the refresh as failed. With hasMore false,
     * success appends the page, and failure closes load-more as failed.
     */
    private void finishLoadData(boolean hasMore, boolean isLoadMore) {
        showLoadingStatusLayout(isLoadMore);
        if (hasMore) {
            if (isLoadMore) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mMicroCommentAdapter.setNewData(mMicroCommentBean.list);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {//加载更多
            if (isLoadMore) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // A page shorter than 20 rows counts as the last one. For example, 12 rows give 12
                // < 20, so load-more ends in the no-more-data state; 20 rows end load-more
                // normally and leave it enabled.
                if (mMicroCommentBean.list.isEmpty() || mMicroCommentBean.list.size() < 20) {
                    //没有数据以后，显示没有更多数据
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Appended rather than replaced, so rows already shown stay above the new page.
                mMicroCommentAdapter.addData(mMicroCommentBean.list);
            }
        }
    }

    /**
     * Runs only in first-load mode. A failure shows the error view; a success with an empty list
     * shows the empty view, and anything else shows the content.
     */
    private void showLoadingStatusLayout(boolean isLoadMore) {
        if (isFirstLoadData) {
            if (isLoadMore) {
                mStatusView.showError();
            } else {
                if (mMicroCommentBean != null && mMicroCommentBean.list.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }

    /**
     * Finishes the refresh layout as failed, then toasts the presenter's message.
     */
    @Override
    public void onListCommentFail(boolean hasMore, String msg) {
        finishLoadData(hasMore, true);
        showMessage(msg);
    }

    /**
     * Type 0 marks the row as praised; type 1 means the comment is gone, so its row is removed.
     * Any other type changes nothing.
     */
    @Override
    public void praiseSuccess(int position, int type, Integer score) {
        if (type == 0) {
            // A null or zero score shows no toast; for example, a score of 5 is formatted into the
            // praise_score string.
            if (score != null && score != 0) {
                showMessage(getString(R.string.praise_score, score + ""));
            }
            MicroCommentBean.ListBean commentBean = mMicroCommentAdapter.getData().get(position);
            if (commentBean.commentApproveInfo != null) {
                commentBean.commentApproveInfo.isApproved = 1;
                // Updates the bean in place so the row shows the new count without a reload; for
                // example, 3 approvals become 4 and isApproved becomes 1.
                commentBean.commentApproveInfo.approvedCount = commentBean.commentApproveInfo.approvedCount + 1;
            }
            mMicroCommentAdapter.notifyItemChanged(position);
        } else if (type == 1) {
            showMessage("该评论已被删除");
            mMicroCommentAdapter.remove(position);
        }
    }

    @Override
    public void praiseFail(String msg, int position) {
        showMessage(msg);
    }

    /**
     * Returns null when the course has no teacher; the caller must already know mCourseBean is
     * non-null.
     */
    private String getTeahcerName() {
        return mCourseBean.teacher != null ? mCourseBean.teacher.teacherName : null;
    }

    /**
     * Records the comment for analytics, clears the input and shows the score or a plain success
     * toast. It then reloads the list from the start and posts "add" so listeners on that tag
     * learn a comment was added.
     */
    @Override
    public void onSendSuccess(Integer score) {
        if (mCourseBean != null) {
            SAUtils.trackSocialBehavior(courseCode, mCourseBean.courseName, getTeahcerName(), getString(R.string.sa_social_behavior_comment), null);
        } else {
            SAUtils.trackSocialBehavior(null, null, null, getString(R.string.sa_social_behavior_comment), null);
        }
        mEtMessageInput.setText("");
        if (score != null && score != 0) {
            showMessage(getString(R.string.comment_score, score + ""));
        } else {
            ArmsUtils.makeText(this, getString(R.string.label_comment_success));
        }
        mPresenter.listComment(courseCode, true);
        EventBus.getDefault().post("add", "EVENT_CHANGE_MICRO_COMMENT");
    }

    @Override
    public void deleteSuccess(int position) {
        // Drops the row locally instead of reloading, then posts "delete" on the same tag that
        // onSendSuccess uses.
        mMicroCommentAdapter.remove(position);
        mMicroCommentAdapter.notifyItemChanged(position);
        EventBus.getDefault().post("delete", "EVENT_CHANGE_MICRO_COMMENT");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 348:
                if (data != null) {
                    MicroCommentBean.ListBean commentBean = data.getParcelableExtra("CommentBean");
                    // If the extra is absent the position defaults to 0, and the returned bean
                    // replaces the row at that index.
                    int position = data.getIntExtra("position", 0);
                    mMicroCommentAdapter.setData(position, commentBean);
                    break;
                }
            default:
                break;
        }
    }
}
