/*
 * Fills the injected fields of CommentFragment from Dagger Providers. The constructor stores one
 * supertype injector and six providers; injectMembers first runs the BaseLazyFragment injector and
 * then sets the adapter, load-more view, course intro helper, divider decoration, comment helper
 * and presenter. Each injectMembers call asks every provider again, so whether instances are
 * shared depends on how each provider is scoped. create is the static factory that builds the
 * injector from the same seven arguments.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  /**
   * Handles the fields declared on BaseLazyFragment and runs before this class sets its own
   * fields.
   */
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<CourseReviewAdapter> mCourseReviewAdapterProvider;
  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;
  private final Provider<CourseIntroHelper> mCourseIntroHelperProvider;
  private final Provider<ReviewHorizontalDividerItemDecoration>
      mReviewHorizontalDividerItemDecorationProvider;
  private final Provider<CommentHelper> mCommentHelperProvider;
  private final Provider<ReviewPresenter> mPresenterProvider;

  public CommentFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<CourseIntroHelper> mCourseIntroHelperProvider,
      Provider<ReviewHorizontalDividerItemDecoration> mReviewHorizontalDividerItemDecorationProvider,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<ReviewPresenter> mPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments pass
    // through unchecked here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseReviewAdapterProvider != null;
    this.mCourseReviewAdapterProvider = mCourseReviewAdapterProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mCourseIntroHelperProvider != null;
    this.mCourseIntroHelperProvider = mCourseIntroHelperProvider;
    assert mReviewHorizontalDividerItemDecorationProvider != null;
    this.mReviewHorizontalDividerItemDecorationProvider =
        mReviewHorizontalDividerItemDecorationProvider;
    assert mCommentHelperProvider != null;
    this.mCommentHelperProvider = mCommentHelperProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // A null target is rejected up front with a NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so the base class members are already set when the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Fields are written directly, so they must stay non-private; the fragment's onCreate later
    // assigns its own adapter over this one.
    instance.mCourseReviewAdapter = mCourseReviewAdapterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mCourseIntroHelper = mCourseIntroHelperProvider.get();
    instance.mReviewHorizontalDividerItemDecoration =
        mReviewHorizontalDividerItemDecorationProvider.get();
    instance.mCommentHelper = mCommentHelperProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Returns a new injector on every call; it holds no state beyond the arguments passed in.
   */
  public static MembersInjector<CommentFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<CourseIntroHelper> mCourseIntroHelperProvider,
      Provider<ReviewHorizontalDividerItemDecoration> mReviewHorizontalDividerItemDecorationProvider,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<ReviewPresenter> mPresenterProvider) {
    return new CommentFragment_MembersInjector(
        supertypeInjector,
        mCourseReviewAdapterProvider,
        mCustomLoadMoreViewProvider,
        mCourseIntroHelperProvider,
        mReviewHorizontalDividerItemDecorationProvider,
        mCommentHelperProvider,
        mPresenterProvider);
  }
}
