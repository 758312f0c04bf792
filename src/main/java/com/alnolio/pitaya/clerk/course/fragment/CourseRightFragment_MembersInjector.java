/*
 * Dagger members injector for CourseRightFragment. It first runs the BaseLazyFragment injector on
 * the instance, then assigns the schedule helper, the lesson adapter and the dialog adapter from
 * their providers. The fragment calls this through its component in onCreate, before initViews
 * uses any of these fields.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.course.adapter.CourseRightAdapter;
import com.alnolio.pitaya.clerk.course.presenter.ScheduleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CourseRightFragment_MembersInjector implements MembersInjector<CourseRightFragment> {
  /**
   * Fills the fields declared in BaseLazyFragment before this class fills its own.
   */
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<ScheduleHelper> mScheduleHelperProvider;
  private final Provider<CourseRightAdapter> mCourseRightAdapterProvider;
  private final Provider<TurnDialogAdapter> mDialogAdapterProvider;

  /**
   * The null checks are assert statements, so they run only when Java assertions are enabled.
   */
  public CourseRightFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ScheduleHelper> mScheduleHelperProvider,
      Provider<CourseRightAdapter> mCourseRightAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mScheduleHelperProvider != null;
    this.mScheduleHelperProvider = mScheduleHelperProvider;
    assert mCourseRightAdapterProvider != null;
    this.mCourseRightAdapterProvider = mCourseRightAdapterProvider;
    assert mDialogAdapterProvider != null;
    this.mDialogAdapterProvider = mDialogAdapterProvider;
  }

  @Override
  public void injectMembers(CourseRightFragment instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the three subclass fields in declaration order; each
    // get() call supplies the object that is stored.
    supertypeInjector.injectMembers(instance);
    instance.mScheduleHelper = mScheduleHelperProvider.get();
    instance.mCourseRightAdapter = mCourseRightAdapterProvider.get();
    instance.mDialogAdapter = mDialogAdapterProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor; the generated component uses it to build
   * this injector from its providers.
   */
  public static MembersInjector<CourseRightFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<ScheduleHelper> mScheduleHelperProvider,
      Provider<CourseRightAdapter> mCourseRightAdapterProvider,
      Provider<TurnDialogAdapter> mDialogAdapterProvider) {
    return new CourseRightFragment_MembersInjector(
        supertypeInjector,
        mScheduleHelperProvider,
        mCourseRightAdapterProvider,
        mDialogAdapterProvider);
  }
}
