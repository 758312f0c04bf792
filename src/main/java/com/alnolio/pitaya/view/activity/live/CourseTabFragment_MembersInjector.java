/*
 * Fills the injectable fields of a CourseTabFragment from Dagger providers. The constructor, or
 * the static create factory, stores one injector for the BaseLazyFragment supertype and one
 * Provider per field. injectMembers runs the supertype injector first so inherited fields are set,
 * then assigns each of the fragment's four fields from its provider's get(). The same injector can
 * be reused on many fragment instances, and each call asks every provider again, so whether
 * fragments share a value depends only on how each provider is bound.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTabFragment_MembersInjector implements MembersInjector<CourseTabFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;

  private final Provider<CourseReviewAdapter> mCourseReviewAdapterProvider;

  private final Provider<ReviewHorizontalDividerItemDecoration>
      mReviewHorizontalDividerItemDecorationProvider;

  private final Provider<CommentHelper> mCommentHelperProvider;

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  public CourseTabFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider,
      Provider<ReviewHorizontalDividerItemDecoration>
          mReviewHorizontalDividerItemDecorationProvider,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and surfaces later as a NullPointerException from get() inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCourseReviewAdapterProvider != null;
    this.mCourseReviewAdapterProvider = mCourseReviewAdapterProvider;
    assert mReviewHorizontalDividerItemDecorationProvider != null;
    this.mReviewHorizontalDividerItemDecorationProvider = mReviewHorizontalDividerItemDecorationProvider;
    assert mCommentHelperProvider != null;
    this.mCommentHelperProvider = mCommentHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
  }

  @Override
  public void injectMembers(CourseTabFragment instance) {
    // A null instance is rejected with a message before the supertype injector or any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection must come first so BaseLazyFragment's fields exist before the fragment's
    // own; if any get() below throws, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    instance.mCourseReviewAdapter = mCourseReviewAdapterProvider.get();
    instance.mReviewHorizontalDividerItemDecoration =
        mReviewHorizontalDividerItemDecorationProvider.get();
    instance.mCommentHelper = mCommentHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  /**
   * Static factory taking the same five arguments in the same order as the constructor and passing
   * them through unchanged.
   */
  public static MembersInjector<CourseTabFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider,
      Provider<ReviewHorizontalDividerItemDecoration>
          mReviewHorizontalDividerItemDecorationProvider,
      Provider<CommentHelper> mCommentHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    return new CourseTabFragment_MembersInjector(
        supertypeInjector,
        mCourseReviewAdapterProvider,
        mReviewHorizontalDividerItemDecorationProvider,
        mCommentHelperProvider,
        mPermissionHelperProvider);
  }
}
