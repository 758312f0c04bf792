/*
 * Holds the shared graph for five message-centre screens: AllPraiseActivity, three comment-detail
 * activities, and SystemNotificationActivity. A Builder takes a required ApplicationComponent and
 * optional modules, and the constructor runs initialize once. initialize builds providers in
 * dependency order, and several of them are shared between screens. The white and plain load-more
 * views are cached per component, but the MessageCenterDataStore provider is not. One inject
 * overload per activity type picks that screen's injector. The dialog helper and Context are
 * requested from the ApplicationComponent each time they are needed, and a null reply is turned
 * into a NullPointerException.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import android.content.Context;

import com.alnolio.data.repository.impl.MessageCenterCloudDataStore_Factory;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.mine.MessageCenterModule;
import com.alnolio.pitaya.internal.di.module.mine.MessageCenterModule_ProvideDataStoreFactory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.mine.AllPraiseActivity;
import com.alnolio.pitaya.view.activity.mine.AllPraiseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.CommentDetailFromCourseDetailActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailFromCourseDetailActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.CommentDetailHideKeyBoardActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailHideKeyBoardActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.CommentDetailShowKeyBoardActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailShowKeyBoardActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.SystemNotificationActivity;
import com.alnolio.pitaya.view.activity.mine.SystemNotificationActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.adapter.AllPraiseAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.AllPraiseAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.DetailAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.adapter.SystemNotificationAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.SystemNotificationAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.AllPraiseHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.AllPraiseHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.AllPraiseHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.DetailHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.SystemNotificationHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.SystemNotificationHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.SystemNotificationHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * The one cached instance of this view is shared by AllPraiseActivity and all three
   * comment-detail activities.
   */
  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;

  /**
   * Feeds the AllPraiseHelper, DetailHelper and SystemNotificationHelper injectors.
   */
  private Provider<MessageCenterDataStore> provideDataStoreProvider;

  private MembersInjector<AllPraiseHelper> allPraiseHelperMembersInjector;

  private Provider<AllPraiseHelper> allPraiseHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<AllPraiseAdapter> allPraiseAdapterProvider;

  private MembersInjector<AllPraiseActivity> allPraiseActivityMembersInjector;

  private MembersInjector<DetailHelper> detailHelperMembersInjector;

  private Provider<DetailHelper> detailHelperProvider;

  private Provider<DetailAdapter> detailAdapterProvider;

  private MembersInjector<CommentDetailShowKeyBoardActivity>
      commentDetailShowKeyBoardActivityMembersInjector;

  private MembersInjector<CommentDetailHideKeyBoardActivity>
      commentDetailHideKeyBoardActivityMembersInjector;

  private MembersInjector<CommentDetailFromCourseDetailActivity>
      commentDetailFromCourseDetailActivityMembersInjector;

  /**
   * Only SystemNotificationActivity uses this plain view, and it is cached separately from the
   * white one.
   */
  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private MembersInjector<SystemNotificationHelper> systemNotificationHelperMembersInjector;

  private Provider<SystemNotificationHelper> systemNotificationHelperProvider;

  private Provider<SystemNotificationAdapter> systemNotificationAdapterProvider;

  private MembersInjector<SystemNotificationActivity> systemNotificationActivityMembersInjector;

  private DaggerMessageCenterComponent(Builder builder) {
    // Runs only when assertions are enabled; build() is the sole caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This Factory keeps a reference to the ApplicationComponent, not to a helper, so each get
    // returns whatever that component hands out at that moment.
    this.dialogPlusHelperProvider =
        new Factory<DialogPlusHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DialogPlusHelper get() {
            DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // All five activity injectors receive this same BaseActivity injector, so the dialog helper is
    // set the same way on every screen.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), dialogPlusHelperProvider);

    // ScopedProvider returns the first view it made on every later call. For example, injecting
    // AllPraiseActivity and then CommentDetailShowKeyBoardActivity gives both the same white
    // load-more view.
    this.customWhiteLoadMoreViewProvider =
        ScopedProvider.create(
            CustomWhiteLoadMoreView_Factory.create(MembersInjectors.noOp()));

    // Unlike the cached views, this is not wrapped in ScopedProvider, so every get calls the
    // module's provide method again. The three helper kinds each trigger their own call rather
    // than sharing a held result.
    this.provideDataStoreProvider =
        MessageCenterModule_ProvideDataStoreFactory.create(
            builder.messageCenterModule, MessageCenterCloudDataStore_Factory.create());

    // The no-op injector covers the helper's supertype; only the data store field is filled from
    // this graph.
    this.allPraiseHelperMembersInjector =
        AllPraiseHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideDataStoreProvider);

    // The helper factory captures the injector field's current value, so the injector has to be
    // assigned first.
    this.allPraiseHelperProvider = AllPraiseHelper_Factory.create(allPraiseHelperMembersInjector);

    // Context is assigned here, after the praise helper and before the first adapter that needs
    // it. Any provider may be built before it, but no adapter factory may be.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This adapter factory is unscoped, so it is asked again each time an AllPraiseActivity is
    // injected.
    this.allPraiseAdapterProvider =
        AllPraiseAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // Needs the base injector, the cached white view, the helper and the adapter, so all four must
    // already be assigned.
    this.allPraiseActivityMembersInjector =
        AllPraiseActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customWhiteLoadMoreViewProvider,
            allPraiseHelperProvider,
            allPraiseAdapterProvider);

    // Reuses the unscoped data store provider, which keeps DetailHelper on the same store source
    // as the praise and notification helpers.
    this.detailHelperMembersInjector =
        DetailHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideDataStoreProvider);

    this.detailHelperProvider = DetailHelper_Factory.create(detailHelperMembersInjector);

    // Only the comment-detail screens use this adapter; it reads Context from the same provider as
    // the other adapters.
    this.detailAdapterProvider =
        DetailAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // The keyboard-showing, keyboard-hiding and course-detail variants get the same four
    // providers. As a result they differ only in their activity class, not in what they receive.
    this.commentDetailShowKeyBoardActivityMembersInjector =
        CommentDetailShowKeyBoardActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customWhiteLoadMoreViewProvider,
            detailHelperProvider,
            detailAdapterProvider);

    this.commentDetailHideKeyBoardActivityMembersInjector =
        CommentDetailHideKeyBoardActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customWhiteLoadMoreViewProvider,
            detailHelperProvider,
            detailAdapterProvider);

    this.commentDetailFromCourseDetailActivityMembersInjector =
        CommentDetailFromCourseDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customWhiteLoadMoreViewProvider,
            detailHelperProvider,
            detailAdapterProvider);

    // Assigned late because only SystemNotificationActivity needs it. ScopedProvider still gives
    // that screen one shared instance for the life of this component.
    this.customLoadMoreViewProvider =
        ScopedProvider.create(
            CustomLoadMoreView_Factory.create(MembersInjectors.noOp()));

    // Built from the same data store provider as the other two helpers, so changing that provider
    // affects all three screens.
    this.systemNotificationHelperMembersInjector =
        SystemNotificationHelper_MembersInjector.create(
            MembersInjectors.noOp(), provideDataStoreProvider);

    // Placed after the injector it wraps, for the same capture-by-value reason as the other helper
    // factories.
    this.systemNotificationHelperProvider =
        SystemNotificationHelper_Factory.create(systemNotificationHelperMembersInjector);

    this.systemNotificationAdapterProvider =
        SystemNotificationAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider);

    // Last step of initialize, since it uses the plain load-more view, the notification helper and
    // the notification adapter built above.
    this.systemNotificationActivityMembersInjector =
        SystemNotificationActivity_MembersInjector.create(
            baseActivityMembersInjector,
            customLoadMoreViewProvider,
            systemNotificationHelperProvider,
            systemNotificationAdapterProvider);
  }

  @Override
  public void inject(AllPraiseActivity activity) {
    // Java picks the overload by the argument's static type, so each activity class reaches only
    // its own injector.
    allPraiseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentDetailShowKeyBoardActivity activity) {
    commentDetailShowKeyBoardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentDetailHideKeyBoardActivity activity) {
    commentDetailHideKeyBoardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommentDetailFromCourseDetailActivity activity) {
    commentDetailFromCourseDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SystemNotificationActivity activity) {
    systemNotificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SystemModule systemModule;

    private MessageCenterModule messageCenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MessageCenterComponent build() {
      // A missing MessageCenterModule is filled with a new instance here. That default is what
      // builder.messageCenterModule gives the data store factory in initialize.
      if (messageCenterModule == null) {
        this.messageCenterModule = new MessageCenterModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      // No default exists for the ApplicationComponent, and every Context and dialog helper
      // request depends on it, so build() stops here with IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    /**
     * A null module is refused with NullPointerException instead of falling back to the default in
     * build().
     */
    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      if (messageCenterModule == null) {
        throw new NullPointerException("messageCenterModule");
      }
      this.messageCenterModule = messageCenterModule;
      return this;
    }

    /**
     * Refuses null straight away, so a missing ApplicationComponent is reported by this setter's
     * NullPointerException rather than by build().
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
