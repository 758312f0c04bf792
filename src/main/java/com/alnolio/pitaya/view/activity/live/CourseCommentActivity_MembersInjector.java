/*
 * Supplies a comment-screen activity with its comment helper, white load-more view and review
 * adapter. The constructor or the static create factory stores one provider per field, plus an
 * injector for the BaseActivity part. injectMembers then runs that base injector first and
 * afterwards pulls one value from each provider into the activity's fields. All providers must
 * therefore be in place before the first injection.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentActivity_MembersInjector implements MembersInjector<CourseCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommentHelper> mCommentHelperProvider;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<CourseReviewAdapter> mCourseReviewAdapterProvider;

  public CourseCommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException at the first injectMembers call instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCommentHelperProvider != null;
    this.mCommentHelperProvider = mCommentHelperProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mCourseReviewAdapterProvider != null;
    this.mCourseReviewAdapterProvider = mCourseReviewAdapterProvider;
  }

  @Override
  public void injectMembers(CourseCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so this class's own fields are still unset while the base
    // injection runs.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once per provider; whether repeated injections share one object
    // depends on the provider passed in.
    instance.mCommentHelper = mCommentHelperProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mCourseReviewAdapter = mCourseReviewAdapterProvider.get();
  }

  public static MembersInjector<CourseCommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider) {
    return new CourseCommentActivity_MembersInjector(supertypeInjector, mCommentHelperProvider, mCustomLoadMoreViewProvider, mCourseReviewAdapterProvider);
  }
}
