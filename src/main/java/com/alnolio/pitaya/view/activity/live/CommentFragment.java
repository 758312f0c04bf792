/*
 * Shows a course's comment list in a paged RecyclerView, lets users praise comments and post a
 * review of the last finished lesson. The first CourseIntroResponse comes in through the fragment
 * arguments and is drawn by setupData; later pages and reloads come back through the
 * CourseIntroHelper callbacks, which feed the same method. Sending a review goes through
 * ReviewPresenter, whose onSuccess clears the input and reloads the first page with mIsFromComment
 * set so the list jumps to the top. Praise goes through CommentHelper and ends in praiseSuccess,
 * which needs the row view saved at click time. EventBus events arrive only between onStart and
 * onStop.
 */
package com.alnolio.pitaya.view.activity.live;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.eventbus.CommentEvent;
import com.alnolio.pitaya.support.eventbus.CommentSendSuccessEvent;
import com.alnolio.pitaya.support.eventbus.InputWordEvent;
import com.alnolio.pitaya.support.eventbus.KeyBoardEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.CommentView;
import com.alnolio.pitaya.view.activity.live.modelview.CourseIntroView;
import com.alnolio.pitaya.view.activity.live.modelview.ReviewView;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter;
import com.alnolio.pitaya.view.activity.mine.CommentDetailFromCourseDetailActivity;
import com.alnolio.pitaya.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseLazyFragment implements CommentView, CourseIntroView, ReviewView {
	@BindView(R.id.rv_course_review)
	RecyclerView mRvCourseReview;
	@Inject
	CourseReviewAdapter mCourseReviewAdapter;
	@BindView(R.id.close_rl)
	AutoRelativeLayout mCloseRl;

	@Inject
	CustomLoadMoreViewWhite mCustomLoadMoreView;
	@Inject
	CourseIntroHelper mCourseIntroHelper;
	@BindView(R.id.et_message_input)
	EditText mEtMessageInput;
	@BindView(R.id.rl_course_review)
	AutoLinearLayout mRlCourseReview;
	@Inject
	ReviewHorizontalDividerItemDecoration mReviewHorizontalDividerItemDecoration;

	Unbinder unbinder;
	/**
	 * Taken from the course detail of the first page and used as the key for every later page or
	 * reload request.
	 */
	private String mCourseId;
	@Inject
	CommentHelper mCommentHelper;
	@BindView(R.id.comment_recycle_parent)
	AutoLinearLayout mCommentRecycleParent;
	private CourseIntroResponse mCourseIntroResponse;

	@Inject
	ReviewPresenter mPresenter;
	/**
	 * Supplies the lessonId sent with each review and also decides whether the review input bar is
	 * shown.
	 */
	private LessonHourBean mLastFinishedLesson;
	/**
	 * Set after a review is sent so the next setupData scrolls to the first row; cleared there or
	 * when the reload fails.
	 */
	private boolean mIsFromComment;
	private CourseBean mCourseDetail;
	/**
	 * Course haveIt flag; only the value 1 can make the review bar visible.
	 */
	private Integer mHaveIt;
	private SwitchListener mSwitchListener;
	/**
	 * Row view of the last praise click, read later by praiseSuccess to find the animation label.
	 */
	private View praiseItemView;

	@BindView(R.id.tv_send)
	TextView mTvSend;
    private boolean mIsLoadMore;
    /**
     * Comment bean of the last child click on a row, replaced on each such click.
     */
    private CourseIntroResponse.CommentBean mCommentBean;

    public CommentFragment() {
	}

	/**
	 * Parcels the response under the key "argument", which initViews reads back to draw the first
	 * page without a request.
	 */
	public static CommentFragment newInstance(CourseIntroResponse argument) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("argument", argument);
		CommentFragment categoryFragment = new CommentFragment();
		categoryFragment.setArguments(bundle);
		return categoryFragment;
	}


	@Override

	protected void authorSuccess() {

	}



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to come before the setBaseView calls, which use the injected helpers and
		// presenter.
		getComponent(CourseComponent.class).inject(this);
		mCourseIntroHelper.setBaseView(this);
		mCommentHelper.setBaseView(this);
		mPresenter.setBaseView(this);
		// Replaces the injected adapter, so the list uses this instance created with the current
		// activity.
		mCourseReviewAdapter = new CourseReviewAdapter(getActivity());
	}

	/**
	 * isFirst true replaces the list and resets the course fields; false appends one more page. A
	 * null response changes nothing.
	 */
	private void setupData(boolean isFirst,CourseIntroResponse itemData) {
		if (itemData != null) {
			if(isFirst){
				mCourseDetail = itemData.courseDetail;
				mCourseId =  mCourseDetail.courseId;
				mLastFinishedLesson = itemData.lastFinishedLesson;
				mHaveIt = itemData.courseDetail.haveIt;
				if(mCourseReviewAdapter==null){
					mCourseReviewAdapter = new CourseReviewAdapter(getActivity());
				}
				mCourseReviewAdapter.setNewData(itemData.commentList);
				//此处需要调用来计算第一页数据是否加载完成
				if(itemData.commentList.size()>=20){
					// A first page of 20 or more comments leaves load-more open; a page of 7, for
					// example, marks the end so the footer stops asking for more.
					mCourseReviewAdapter.loadMoreComplete();
				}else{
					mCourseReviewAdapter.loadMoreEnd();
				}
			}else{
				// Later pages are appended; the end of the list is reported separately through
				// onLoadCourseIntroCompleted.
				mCourseReviewAdapter.addData(itemData.commentList);
				mCourseReviewAdapter.loadMoreComplete();
			}

			// The review bar shows only when haveIt is 1 and a last finished lesson exists with
			// commented 0; for example haveIt 1 with commented 1 hides it, and so does any other
			// haveIt value.
			if (mHaveIt == 1) {
				if (mLastFinishedLesson == null) {
					mRlCourseReview.setVisibility(View.GONE);
				} else {
					if (mLastFinishedLesson.commented == 0) {
						mRlCourseReview.setVisibility(View.VISIBLE);
					} else {
						mRlCourseReview.setVisibility(View.GONE);
					}
				}
			} else {
				mRlCourseReview.setVisibility(View.GONE);
			}
			// Runs after the data swap, so after a review was posted the list jumps to the first
			// row of the fresh page.
			if(mIsFromComment){
				mRvCourseReview.scrollToPosition(0);
				mIsFromComment=false;
			}
		}
	}

	/**
	 * The listener has to be set through setSwitchListener before the close area is tapped.
	 */
	@OnClick(R.id.close_rl)
	public void switchTo() {
		mSwitchListener.onSwitch();
	}

	public void setSwitchListener(SwitchListener switchListener) {
		mSwitchListener = switchListener;
	}

	@Override
	protected void initViews(View rootView) {
		mCourseReviewAdapter.setdeleteButton(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		mRvCourseReview.setLayoutManager(linearLayoutManager);
		mRvCourseReview.setAdapter(mCourseReviewAdapter);
		mCourseReviewAdapter.setLoadMoreView(mCustomLoadMoreView);
		mCourseReviewAdapter.setEmptyView(View.inflate(getActivity(), R.layout.view_empty_min, null));
		// Each time the footer is reached the next page for mCourseId is requested; the helper's
		// callbacks below then update the adapter.
		mCourseReviewAdapter.setOnLoadMoreListener(() ->{
			mIsLoadMore = true;
			mCourseIntroHelper.getLoadMoreCourseIntro(mCourseId);
		}, mRvCourseReview);
		// only role type 10000 may open details and praise
		mCourseReviewAdapter.setOnItemClickListener((adapter, view, position) -> {
			if(ClerkCacheManager.getRoleTypeFromDisk()== 10000){
				CommentDetailFromCourseDetailActivity.goCommentActivity(this, mCourseReviewAdapter.getData().get(position),position);
			}
		});
		mCourseReviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			if(ClerkCacheManager.getRoleTypeFromDisk()==10000){
				// Child clicks do nothing for other role types; the bean is cast from the adapter
				// data at the clicked position.
				mCommentBean =(CourseIntroResponse.CommentBean) adapter.getData().get(position);
			switch(view.getId()) {
				case R.id.ll_praise: {
					// Users who are not logged in are sent to WXEntryActivity instead of praising.
					if(CurUserInfoCache.isAlreadyLogin()){
						if(mCommentBean.isApprove==1){
							ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praised));
						}else{
							// Saved before the request because praiseSuccess gets only the
							// position and reads the animation label from this view.
							praiseItemView =view;
							mCommentHelper.praiseOrComment(null,mCommentBean.commentId, 1, position);
						}
					}else{
						startActivity(new Intent(getActivity(), WXEntryActivity.class));
					}
				} break;
			}
		} });

		mRvCourseReview.addItemDecoration(mReviewHorizontalDividerItemDecoration.build());
		// Arguments are read after the adapter and its listeners are set up, so the first page is
		// drawn straight into the configured list.
		if (getArguments() != null) {
			mCourseIntroResponse = getArguments().getParcelable("argument");
		}
		if (mCourseIntroResponse != null) {
			setupData(true,mCourseIntroResponse);
		}


		// Posts keyboard visibility with type 1 on every toggle; onHiddenChanged drops and re-adds
		// this listener as the fragment is hidden or shown.
		KeyboardUtils.addKeyboardToggleListener(getActivity(), isVisible -> {
			if (isVisible) {
				EventBus.getDefault().post(new KeyBoardEvent(true, 1));
			} else {
				EventBus.getDefault().post(new KeyBoardEvent(false, 1));
			}
		});

	}

	/**
	 * Re-adds the same keyboard listener when shown and removes all keyboard listeners when
	 * hidden, so a hidden fragment posts no KeyBoardEvent.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		if(!hidden){
			KeyboardUtils.addKeyboardToggleListener(getActivity(), isVisible -> {
				if (isVisible) {
					EventBus.getDefault().post(new KeyBoardEvent(true, 1));
				} else {
					EventBus.getDefault().post(new KeyBoardEvent(false, 1));
				}
			});
		}else{
			KeyboardUtils.removeAllKeyboardToggleListeners();
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_comment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The unbinder kept here is released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void commentSuccess(String result) {

	}

	@Override
	public void commentFail(String msg) {

	}

	@Override
	public void praiseFail(String msg) {
		ToastUtils.showShortToast(ResUtils.getString(R.string.toast_praise_fail));
	}



	//不在这里设置评论数量
	@Override
	public void listCommentSuccess(boolean isFirst, CourseIntroResponse courseIntroResponse) {

    }


	@Override
	public void listCommentFail(String msg) {
	}

	@Override
	public void deleteSuccess(int position) {

	}

	@Override
	public void deleteFail(String msg) {

	}

	@Override
	public void loadAllDataComplete() {
	}

	/**
	 * Relies on praiseItemView from the last praise click and updates the comment at the given
	 * position. The count grows by one, for example from 4 to 5, and the row is redrawn.
	 */
	@Override
	public void praiseSuccess(int position) {
		//加入动画
		TextView praiseView = (TextView)praiseItemView.findViewById(R.id.tv_praise_anim);
        setPraiseAnim(praiseView);
        CourseIntroResponse.CommentBean praisedBean = mCourseReviewAdapter.getData().get(position);
        // With isApprove at 1, a later tap on the same row shows the already-praised toast instead
        // of sending again.
        praisedBean.isApprove=1;
        praisedBean.approveCount=praisedBean.approveCount+1;
		mCourseReviewAdapter.notifyItemChanged(position);
	}

	/**
	 * Shows the label and fades its alpha from 1 to 0 over 500 ms; it stays VISIBLE but
	 * transparent afterwards.
	 */
	public void setPraiseAnim(TextView praiseAnim) {
		praiseAnim.setVisibility(View.VISIBLE);
		ObjectAnimator animator = ObjectAnimator.ofFloat(praiseAnim, "alpha", 1f, 0f);
		animator.setDuration(500);
		animator.start();
	}

	@Override
	public void onLoadCourseIntroSuccess(boolean isFirst,CourseIntroResponse courseIntroResponse) {
		setupData(isFirst,courseIntroResponse);
	}

	@Override
	public void onLoadCourseIntroCompleted() {
		// Called when no pages remain, which closes the load-more footer.
		mCourseReviewAdapter.loadMoreEnd();
	}

	@Override
	public void onLoadCourseIntroFail(int code, String msg) {
		// Marks the footer as failed so loading can be retried, and drops the pending jump to the
		// top from a review reload.
		mCourseReviewAdapter.loadMoreFail();
		mIsFromComment=false;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with onStop, so onComment and onInputWordsEvent fire only while the fragment is
		// started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onComment(CommentEvent event) {
		// Text from the event is sent the same way as from the input box, with the last finished
		// lesson's id and the fixed "5".
		mPresenter.review(event.mComment, mLastFinishedLesson.lessonId, "5");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onInputWordsEvent(InputWordEvent event) {
		// Only type 1 events fill the input box; other types are ignored.
		if (event.getType() == 1) {
			mEtMessageInput.setText(event.mWords);
		}

	}

	@Override
	public void onSuccess() {
		ToastUtils.showShortToast("评论成功");
		mEtMessageInput.setText("");
		EventBus.getDefault().post(new CommentSendSuccessEvent());
		// The flag is set before the reload so the setupData that draws the fresh first page
		// scrolls to the top.
		mIsFromComment=true;
		mCourseIntroHelper.getFirstCourseIntro(mCourseId);
	}

	@Override
	public void onFail(String msg) {
		ToastUtils.showShortToast(msg);
	}

	@Override
	public void onShowReviewEnd() {
	}

	@OnClick(R.id.tv_send)
	public void onSendComment() {
		// The input is trimmed first, so whitespace-only text counts as empty and shows the toast
		// without a request.
		if (!TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
			mPresenter.review(mEtMessageInput.getText().toString().trim(), mLastFinishedLesson.lessonId, "5");
		} else {
			ToastUtils.showShortToast("评论内容不能为空");
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result with request code 348 and non-null data is applied; the returned
		// CommentBean replaces the row at "position", which defaults to 0 when missing.
		if (requestCode == 348 && resultCode == Activity.RESULT_OK) {
			if(data!=null){
			int position = data.getIntExtra("position", 0);
			mCourseReviewAdapter.setData(position,(CourseIntroResponse.CommentBean) data.getParcelableExtra("CommentBean"));
			}
	}
	}
}
