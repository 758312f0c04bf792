/*
 * Makes a new LessonAdapter on each get() call with its no-argument constructor, then runs the
 * members injector on it before returning it; create is a static shortcut for the constructor.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LessonAdapter_Factory implements Factory<LessonAdapter> {
  private final MembersInjector<LessonAdapter> membersInjector;

  public LessonAdapter_Factory(MembersInjector<LessonAdapter> membersInjector) {  
    // The assert runs only when assertions are enabled, so otherwise a null injector fails later,
    // at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LessonAdapter get() {  
    LessonAdapter instance = new LessonAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LessonAdapter> create(MembersInjector<LessonAdapter> membersInjector) {  
    return new LessonAdapter_Factory(membersInjector);
  }
}
