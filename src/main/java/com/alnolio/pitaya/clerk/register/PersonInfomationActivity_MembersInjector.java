/*
 * Fills the injected fields of a PersonInfomationActivity. The BaseActivity fields go through the
 * supertype injector first, then mCompanyAdapter and mHelper are each taken from their own
 * provider. All three collaborators are set once at construction, and the assertions guarding them
 * only run when assertions are enabled.
 */
package com.alnolio.pitaya.clerk.register;

import com.alnolio.pitaya.clerk.register.adapter.CompanyAdapter;
import com.alnolio.pitaya.clerk.register.presenter.ClerkPersonInfoHelper;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfomationActivity_MembersInjector implements MembersInjector<PersonInfomationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CompanyAdapter> mCompanyAdapterProvider;
  private final Provider<ClerkPersonInfoHelper> mHelperProvider;

  public PersonInfomationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CompanyAdapter> mCompanyAdapterProvider,
      Provider<ClerkPersonInfoHelper> mHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCompanyAdapterProvider != null;
    this.mCompanyAdapterProvider = mCompanyAdapterProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public void injectMembers(PersonInfomationActivity instance) {
    // Null targets are rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, followed by the adapter and then the helper.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again, so whether activities share an adapter or helper
    // depends on each provider's scoping.
    instance.mCompanyAdapter = mCompanyAdapterProvider.get();
    instance.mHelper = mHelperProvider.get();
  }

  public static MembersInjector<PersonInfomationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CompanyAdapter> mCompanyAdapterProvider,
      Provider<ClerkPersonInfoHelper> mHelperProvider) {
    return new PersonInfomationActivity_MembersInjector(supertypeInjector, mCompanyAdapterProvider, mHelperProvider);
  }
}
