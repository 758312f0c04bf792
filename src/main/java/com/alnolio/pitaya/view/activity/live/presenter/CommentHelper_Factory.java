/*
 * Creates CommentHelper instances by calling its no-argument constructor and then running the
 * members injector, so the data store and BasePresenter fields are set before get returns.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentHelper_Factory implements Factory<CommentHelper> {
  private final MembersInjector<CommentHelper> membersInjector;

  public CommentHelper_Factory(MembersInjector<CommentHelper> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null injector fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentHelper get() {
    CommentHelper instance = new CommentHelper();
    // Injection must follow construction because CommentHelper gets its data store through a
    // field, not its constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<CommentHelper> create(MembersInjector<CommentHelper> membersInjector) {
    return new CommentHelper_Factory(membersInjector);
  }
}
