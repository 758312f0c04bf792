/*
 * Supplies an AchivementHistoryActivity with its dependencies. injectMembers first runs the
 * BaseActivity injector on the instance and then sets mHelper from the provider, so the activity
 * must call it before using mHelper.
 */
package com.alnolio.pitaya.clerk.mine;

import com.alnolio.pitaya.clerk.mine.presenter.AchivementHistoryHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchivementHistoryActivity_MembersInjector
    implements MembersInjector<AchivementHistoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AchivementHistoryHelper> mHelperProvider;

  public AchivementHistoryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AchivementHistoryHelper> mHelperProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument fails later,
    // during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(AchivementHistoryActivity instance) {
    // A null instance is rejected with a NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with the same two arguments.
   */
  public static MembersInjector<AchivementHistoryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AchivementHistoryHelper> mHelperProvider) {
    return new AchivementHistoryActivity_MembersInjector(supertypeInjector, mHelperProvider);
  }
}
