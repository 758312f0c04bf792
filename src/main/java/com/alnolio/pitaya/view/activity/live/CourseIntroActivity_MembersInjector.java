/*
 * Fills a course-introduction activity's dependencies: comment and dialog helpers, a course-intro
 * helper, lesson, review and lesson-intro adapters, a load-more view and two divider decorations.
 * It is built through the constructor or the static create factory from a BaseActivity injector
 * and nine providers. injectMembers first lets the base injector fill inherited fields, then
 * assigns one provider result to each of the activity's fields in a fixed order. The providers are
 * fixed at construction, so one injector can serve further activity instances.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.support.abs.LessonHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonIntroAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroActivity_MembersInjector implements MembersInjector<CourseIntroActivity> {
  /**
   * Handles fields declared on BaseActivity, so this class deals only with the nine fields the
   * intro activity declares itself.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommentHelper> mCommentHelperProvider;
  private final Provider<DialogPlusHelper> mDialogPlusHelperProvider;
  private final Provider<CourseIntroHelper> mCourseIntroHelperProvider;
  private final Provider<LessonAdapter> mLessonAdapterProvider;
  private final Provider<CourseReviewAdapter> mCourseReviewAdapterProvider;
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<LessonHorizontalDividerItemDecoration> mLessonHorizontalDividerItemDecorationProvider;
  private final Provider<ReviewHorizontalDividerItemDecoration> mReviewHorizontalDividerItemDecorationProvider;
  private final Provider<LessonIntroAdapter> mLessonIntroAdapterProvider;

  /**
   * Each parameter is stored as given, one per field, with no wrapping.
   */
  public CourseIntroActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<DialogPlusHelper> mDialogPlusHelperProvider,
      Provider<CourseIntroHelper> mCourseIntroHelperProvider,
      Provider<LessonAdapter> mLessonAdapterProvider,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LessonHorizontalDividerItemDecoration> mLessonHorizontalDividerItemDecorationProvider,
      Provider<ReviewHorizontalDividerItemDecoration> mReviewHorizontalDividerItemDecorationProvider,
      Provider<LessonIntroAdapter> mLessonIntroAdapterProvider) {
    // Checked only with assertions enabled; without them a null provider goes unnoticed until
    // injectMembers calls get() on it and throws NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCommentHelperProvider != null;
    this.mCommentHelperProvider = mCommentHelperProvider;
    assert mDialogPlusHelperProvider != null;
    this.mDialogPlusHelperProvider = mDialogPlusHelperProvider;
    assert mCourseIntroHelperProvider != null;
    this.mCourseIntroHelperProvider = mCourseIntroHelperProvider;
    assert mLessonAdapterProvider != null;
    this.mLessonAdapterProvider = mLessonAdapterProvider;
    assert mCourseReviewAdapterProvider != null;
    this.mCourseReviewAdapterProvider = mCourseReviewAdapterProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mLessonHorizontalDividerItemDecorationProvider != null;
    this.mLessonHorizontalDividerItemDecorationProvider = mLessonHorizontalDividerItemDecorationProvider;
    assert mReviewHorizontalDividerItemDecorationProvider != null;
    this.mReviewHorizontalDividerItemDecorationProvider = mReviewHorizontalDividerItemDecorationProvider;
    assert mLessonIntroAdapterProvider != null;
    this.mLessonIntroAdapterProvider = mLessonIntroAdapterProvider;
  }

  @Override
  public void injectMembers(CourseIntroActivity instance) {
    // A null instance is rejected before any provider runs, so no get() call happens for a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the base injector first means whatever it sets on BaseActivity is in place before
    // the intro-specific fields are assigned.
    supertypeInjector.injectMembers(instance);
    // If a provider's get() throws, this field and the ones after it stay unset, while earlier
    // ones and the base fields remain assigned.
    instance.mCommentHelper = mCommentHelperProvider.get();
    instance.mDialogPlusHelper = mDialogPlusHelperProvider.get();
    instance.mCourseIntroHelper = mCourseIntroHelperProvider.get();
    instance.mLessonAdapter = mLessonAdapterProvider.get();
    instance.mCourseReviewAdapter = mCourseReviewAdapterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    // The lesson and review decorations come from separate providers of distinct types, so each
    // list can get its own divider object.
    instance.mLessonHorizontalDividerItemDecoration = mLessonHorizontalDividerItemDecorationProvider.get();
    instance.mReviewHorizontalDividerItemDecoration = mReviewHorizontalDividerItemDecorationProvider.get();
    instance.mLessonIntroAdapter = mLessonIntroAdapterProvider.get();
  }

  /**
   * Only forwards to the constructor, giving callers a result typed as MembersInjector without
   * naming this class.
   */
  public static MembersInjector<CourseIntroActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<DialogPlusHelper> mDialogPlusHelperProvider,
      Provider<CourseIntroHelper> mCourseIntroHelperProvider,
      Provider<LessonAdapter> mLessonAdapterProvider,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LessonHorizontalDividerItemDecoration> mLessonHorizontalDividerItemDecorationProvider,
      Provider<ReviewHorizontalDividerItemDecoration> mReviewHorizontalDividerItemDecorationProvider,
      Provider<LessonIntroAdapter> mLessonIntroAdapterProvider) {
    return new CourseIntroActivity_MembersInjector(supertypeInjector, mCommentHelperProvider, mDialogPlusHelperProvider, mCourseIntroHelperProvider, mLessonAdapterProvider, mCourseReviewAdapterProvider, mCustomLoadMoreViewProvider, mLessonHorizontalDividerItemDecorationProvider, mReviewHorizontalDividerItemDecorationProvider, mLessonIntroAdapterProvider);
  }
}
