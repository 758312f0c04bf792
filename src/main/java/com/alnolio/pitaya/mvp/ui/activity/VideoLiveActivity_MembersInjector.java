/*
 * Dagger members injector for VideoLiveActivity. It keeps a presenter provider, and each
 * injectMembers call sets the activity's presenter through the base activity's injector.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.VideoLivePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLiveActivity_MembersInjector implements MembersInjector<VideoLiveActivity> {
  /**
   * Gives out the presenter at injection time instead of at construction.
   */
  private final Provider<VideoLivePresenter> mPresenterProvider;

  public VideoLiveActivity_MembersInjector(Provider<VideoLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoLiveActivity> create(
      Provider<VideoLivePresenter> mPresenterProvider) {
    return new VideoLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoLiveActivity instance) {
    // Calls the provider once per injection; whether the presenter is shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
