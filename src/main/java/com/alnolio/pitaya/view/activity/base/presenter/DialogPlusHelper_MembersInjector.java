/*
 * Fills the injectable fields of a DialogPlusHelper. The BasePresenter<DialogPlusView> part is
 * handled first by a supertype injector, and then mDialogPlusService is set from its Provider. The
 * constructor and create only store these two collaborators; injectMembers does the work.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.view.activity.base.modelview.DialogPlusView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogPlusHelper_MembersInjector implements MembersInjector<DialogPlusHelper> {
  private final MembersInjector<BasePresenter<DialogPlusView>> supertypeInjector;
  private final Provider<DialogPlusService> mDialogPlusServiceProvider;

  public DialogPlusHelper_MembersInjector(
      MembersInjector<BasePresenter<DialogPlusView>> supertypeInjector,
      Provider<DialogPlusService> mDialogPlusServiceProvider) {
    // Both collaborators must be non-null. The asserts only run when Java assertions are enabled;
    // otherwise a null shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDialogPlusServiceProvider != null;
    this.mDialogPlusServiceProvider = mDialogPlusServiceProvider;
  }

  @Override
  public void injectMembers(DialogPlusHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called once per injected instance, after the base class fields are in
    // place.
    instance.mDialogPlusService = mDialogPlusServiceProvider.get();
  }

  public static MembersInjector<DialogPlusHelper> create(
      MembersInjector<BasePresenter<DialogPlusView>> supertypeInjector,
      Provider<DialogPlusService> mDialogPlusServiceProvider) {
    return new DialogPlusHelper_MembersInjector(supertypeInjector, mDialogPlusServiceProvider);
  }
}
