/*
 * Fills AchievementActivity's injected members. injectMembers first lets the BaseActivity injector
 * set the inherited members, then sets mHelper from its provider. create is a static factory that
 * does the same as the constructor.
 */
package com.alnolio.pitaya.clerk.mine;

import com.alnolio.pitaya.clerk.mine.presenter.AchievementHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementActivity_MembersInjector implements MembersInjector<AchievementActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AchievementHelper> mHelperProvider;

  public AchievementActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AchievementHelper> mHelperProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(AchievementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field, so base setup is in place first.
    supertypeInjector.injectMembers(instance);
    // Calls the provider once per injection; whether every activity gets the same helper depends
    // on the provider's scope.
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<AchievementActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AchievementHelper> mHelperProvider) {
    return new AchievementActivity_MembersInjector(supertypeInjector, mHelperProvider);
  }
}
