/*
 * Injects a DownloadHelper by running the BasePresenter<DownloadView> injector first and then
 * setting mDownloadService from its Provider. The constructor and create only store these two
 * collaborators.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.view.activity.base.modelview.DownloadView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadHelper_MembersInjector implements MembersInjector<DownloadHelper> {
  private final MembersInjector<BasePresenter<DownloadView>> supertypeInjector;
  private final Provider<DownloadService> mDownloadServiceProvider;

  public DownloadHelper_MembersInjector(
      MembersInjector<BasePresenter<DownloadView>> supertypeInjector,
      Provider<DownloadService> mDownloadServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadServiceProvider != null;
    this.mDownloadServiceProvider = mDownloadServiceProvider;
  }

  @Override
  public void injectMembers(DownloadHelper instance) {
    // A null target fails fast with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the supertype step, from a separate Provider.get() call for each instance
    // injected.
    instance.mDownloadService = mDownloadServiceProvider.get();
  }

  public static MembersInjector<DownloadHelper> create(
      MembersInjector<BasePresenter<DownloadView>> supertypeInjector,
      Provider<DownloadService> mDownloadServiceProvider) {
    return new DownloadHelper_MembersInjector(supertypeInjector, mDownloadServiceProvider);
  }
}
