package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.AllPraiseAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.AllPraiseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPraiseActivity_MembersInjector implements MembersInjector<AllPraiseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<AllPraiseHelper> mHelperProvider;
  private final Provider<AllPraiseAdapter> mAdapterProvider;

  public AllPraiseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<AllPraiseHelper> mHelperProvider,
      Provider<AllPraiseAdapter> mAdapterProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider shows up
    // only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(AllPraiseActivity instance) {
    // A null target fails straight away instead of failing later on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's members are injected first, then this class's fields. Every call takes a
    // fresh value from each provider.
    supertypeInjector.injectMembers(instance);
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<AllPraiseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<AllPraiseHelper> mHelperProvider,
      Provider<AllPraiseAdapter> mAdapterProvider) {
    return new AllPraiseActivity_MembersInjector(
        supertypeInjector, mCustomLoadMoreViewProvider, mHelperProvider, mAdapterProvider);
  }
}
