/*
 * Builds the injector for SettingActivity on top of an existing ApplicationComponent. The dialog
 * helper is borrowed from that parent component, while the download helper is built locally from
 * DownloadModule. initialize chains these two: the base activity injector takes the dialog helper,
 * and SettingActivity's injector wraps it together with the download helper provider. Builder
 * requires the parent component and creates default modules otherwise, and inject(SettingActivity)
 * is the only operation the component offers.
 */
package com.alnolio.pitaya.internal.di.component.base;

import com.alnolio.pitaya.internal.di.module.base.DownloadModule;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule_ProvideDownloadServiceFactory;
import com.alnolio.pitaya.internal.di.module.base.RxEventModule;
import com.alnolio.pitaya.support.service.DownloadService;
import com.alnolio.pitaya.support.service.impl.DownloadServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.SettingActivity;
import com.alnolio.pitaya.view.activity.mine.SettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerDownloadComponent implements DownloadComponent {
  /**
   * Nothing here builds this object: each get() asks the parent ApplicationComponent for it.
   */
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<DownloadService> provideDownloadServiceProvider;

  private MembersInjector<DownloadHelper> downloadHelperMembersInjector;

  private Provider<DownloadHelper> downloadHelperProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerDownloadComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // An anonymous factory that adapts the parent's provision method to the Provider type the
    // injectors expect.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>(){
      // Captures the builder's parent component when initialize runs, so later changes to the
      // builder do not affect it.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public DialogPlusHelper get() {  
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        // A null from the parent fails here with a message, rather than later inside the activity.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Supplies the dialog helper for BaseActivity's members, and a do-nothing injector fills the
    // first argument.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), dialogPlusHelperProvider);
    this.provideDownloadServiceProvider = DownloadModule_ProvideDownloadServiceFactory.create(builder.downloadModule, DownloadServiceImpl_Factory.create());
    this.downloadHelperMembersInjector = DownloadHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideDownloadServiceProvider);
    this.downloadHelperProvider = DownloadHelper_Factory.create(downloadHelperMembersInjector);
    // Runs the base activity injector as part of injecting SettingActivity, then adds the download
    // helper from its own provider.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(baseActivityMembersInjector, downloadHelperProvider);
  }

  /**
   * Fills the activity's injected fields. Call it before the activity uses those fields, or they
   * stay unset.
   */
  @Override
  public void inject(SettingActivity activity) {  
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DownloadModule downloadModule;
  
    private RxEventModule rxEventModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Defaults are created first, and then a missing parent component throws
     * IllegalStateException, so build() cannot succeed without applicationComponent(...).
     */
    public DownloadComponent build() {  
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (rxEventModule == null) {
        this.rxEventModule = new RxEventModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerDownloadComponent(this);
    }
  
    public Builder downloadModule(DownloadModule downloadModule) {  
      if (downloadModule == null) {
        throw new NullPointerException("downloadModule");
      }
      this.downloadModule = downloadModule;
      return this;
    }
  
    public Builder rxEventModule(RxEventModule rxEventModule) {  
      if (rxEventModule == null) {
        throw new NullPointerException("rxEventModule");
      }
      this.rxEventModule = rxEventModule;
      return this;
    }
  
    /**
     * A null parent is rejected here with NullPointerException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
