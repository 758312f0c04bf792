/*
 * Makes a new LessonIntroAdapter on each get() call and runs the members injector on it before
 * returning it; create wraps the constructor.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LessonIntroAdapter_Factory implements Factory<LessonIntroAdapter> {
  private final MembersInjector<LessonIntroAdapter> membersInjector;

  public LessonIntroAdapter_Factory(MembersInjector<LessonIntroAdapter> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LessonIntroAdapter get() {  
    LessonIntroAdapter instance = new LessonIntroAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LessonIntroAdapter> create(MembersInjector<LessonIntroAdapter> membersInjector) {  
    return new LessonIntroAdapter_Factory(membersInjector);
  }
}
