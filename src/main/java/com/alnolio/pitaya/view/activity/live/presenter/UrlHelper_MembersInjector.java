/*
 * Fills a UrlHelper's injected fields in two stages. First the supertype injector fills whatever
 * BasePresenter<UrlView> needs, then mPlaybackDataStore is taken from its Provider. The
 * constructor and create() only store these two collaborators. All the work happens in
 * injectMembers, which rejects a null instance before touching either.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.UrlView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlHelper_MembersInjector implements MembersInjector<UrlHelper> {
  private final MembersInjector<BasePresenter<UrlView>> supertypeInjector;
  private final Provider<PlaybackDataStore> mPlaybackDataStoreProvider;

  public UrlHelper_MembersInjector(
      MembersInjector<BasePresenter<UrlView>> supertypeInjector,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null collaborator is
    // only noticed when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPlaybackDataStoreProvider != null;
    this.mPlaybackDataStoreProvider = mPlaybackDataStoreProvider;
  }

  @Override
  public void injectMembers(UrlHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected before the subclass field, so presenter state from
    // BasePresenter is in place first.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, and its binding decides whether instances share
    // one PlaybackDataStore.
    instance.mPlaybackDataStore = mPlaybackDataStoreProvider.get();
  }

  public static MembersInjector<UrlHelper> create(
      MembersInjector<BasePresenter<UrlView>> supertypeInjector,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider) {
    return new UrlHelper_MembersInjector(supertypeInjector, mPlaybackDataStoreProvider);
  }
}
