/*
 * Assembles the clerk-side object graph and fills the injectable fields of clerk activities and
 * fragments. The Builder collects optional modules and a required parent ApplicationComponent. The
 * constructor then wires providers and members injectors in two passes, and each inject method
 * hands its target to the injector built for that type. Context and DialogPlusHelper come from the
 * parent component, and data stores come from the clerk modules or straight from the cloud data
 * store factories. Helpers wrap those stores, and adapters take the parent Context. The second
 * pass reuses providers set in the first, so the passes must run in order.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import android.content.Context;

import com.alnolio.data.repository.impl.clerk.ClerkContactCloudDataStore_Factory;
import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore_Factory;
import com.alnolio.data.repository.impl.clerk.ClerkMineCloudDataStore_Factory;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.data.repository.service.clerk.ClerkCourseDataStore;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.ClerkHomeActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.BeforeBindActivity;
import com.alnolio.pitaya.clerk.chat.BeforeBindActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.BindSearchActivity;
import com.alnolio.pitaya.clerk.chat.BindSearchActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.ChatFragment;
import com.alnolio.pitaya.clerk.chat.ChatLeftFragment;
import com.alnolio.pitaya.clerk.chat.ChatLeftFragment_MembersInjector;
import com.alnolio.pitaya.clerk.chat.ChatRightFragment;
import com.alnolio.pitaya.clerk.chat.ChatRightFragment_MembersInjector;
import com.alnolio.pitaya.clerk.chat.QRcodeResultAcitivity;
import com.alnolio.pitaya.clerk.chat.QRcodeResultAcitivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.SearchActivity;
import com.alnolio.pitaya.clerk.chat.SearchActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.TurnMsgActivity;
import com.alnolio.pitaya.clerk.chat.TurnMsgActivity_MembersInjector;
import com.alnolio.pitaya.clerk.chat.adapter.BindUsersAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.BindUsersAdapter_Factory;
import com.alnolio.pitaya.clerk.chat.adapter.ConversationAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.ConversationAdapter_Factory;
import com.alnolio.pitaya.clerk.chat.adapter.SearchContactAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.SearchContactAdapter_Factory;
import com.alnolio.pitaya.clerk.chat.adapter.SectionAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.SectionAdapter_Factory;
import com.alnolio.pitaya.clerk.chat.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.TurnDialogAdapter_Factory;
import com.alnolio.pitaya.clerk.chat.adapter.TurnMsgAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.TurnMsgAdapter_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.AddContactHelper;
import com.alnolio.pitaya.clerk.chat.presenter.AddContactHelper_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.AddContactHelper_MembersInjector;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper_MembersInjector;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper_MembersInjector;
import com.alnolio.pitaya.clerk.chat.presenter.ConversationPresenter;
import com.alnolio.pitaya.clerk.chat.presenter.ConversationPresenter_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.SearchContactHelper;
import com.alnolio.pitaya.clerk.chat.presenter.SearchContactHelper_Factory;
import com.alnolio.pitaya.clerk.chat.presenter.SearchContactHelper_MembersInjector;
import com.alnolio.pitaya.clerk.course.CoursePayResultActivity;
import com.alnolio.pitaya.clerk.course.adapter.CourseClerkAdapter;
import com.alnolio.pitaya.clerk.course.adapter.CourseClerkAdapter_Factory;
import com.alnolio.pitaya.clerk.course.adapter.CourseIntentAdapter;
import com.alnolio.pitaya.clerk.course.adapter.CourseIntentAdapter_Factory;
import com.alnolio.pitaya.clerk.course.adapter.CoursePayAdapter;
import com.alnolio.pitaya.clerk.course.adapter.CoursePayAdapter_Factory;
import com.alnolio.pitaya.clerk.course.adapter.CourseRightAdapter;
import com.alnolio.pitaya.clerk.course.adapter.CourseRightAdapter_Factory;
import com.alnolio.pitaya.clerk.course.fragment.CourseFragment;
import com.alnolio.pitaya.clerk.course.fragment.CourseLeftFragment;
import com.alnolio.pitaya.clerk.course.fragment.CourseLeftFragment_MembersInjector;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment1;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment1_MembersInjector;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment2;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment2_MembersInjector;
import com.alnolio.pitaya.clerk.course.fragment.CourseRightFragment;
import com.alnolio.pitaya.clerk.course.fragment.CourseRightFragment_MembersInjector;
import com.alnolio.pitaya.clerk.course.presenter.CourseClerkHelper;
import com.alnolio.pitaya.clerk.course.presenter.CourseClerkHelper_Factory;
import com.alnolio.pitaya.clerk.course.presenter.CourseClerkHelper_MembersInjector;
import com.alnolio.pitaya.clerk.course.presenter.CourseIntentHelper;
import com.alnolio.pitaya.clerk.course.presenter.CourseIntentHelper_Factory;
import com.alnolio.pitaya.clerk.course.presenter.CourseIntentHelper_MembersInjector;
import com.alnolio.pitaya.clerk.course.presenter.CoursePayHelper;
import com.alnolio.pitaya.clerk.course.presenter.CoursePayHelper_Factory;
import com.alnolio.pitaya.clerk.course.presenter.CoursePayHelper_MembersInjector;
import com.alnolio.pitaya.clerk.course.presenter.ScheduleHelper;
import com.alnolio.pitaya.clerk.course.presenter.ScheduleHelper_Factory;
import com.alnolio.pitaya.clerk.course.presenter.ScheduleHelper_MembersInjector;
import com.alnolio.pitaya.clerk.mine.ChatActivity;
import com.alnolio.pitaya.clerk.mine.RankingActivity;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter_Factory;
import com.alnolio.pitaya.clerk.mine.fragment.ConversationFragment;
import com.alnolio.pitaya.clerk.mine.fragment.ConversationFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment1;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment1_MembersInjector;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment2;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment2_MembersInjector;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment3;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment3_MembersInjector;
import com.alnolio.pitaya.clerk.mine.fragment.StudentContactFragment;
import com.alnolio.pitaya.clerk.mine.fragment.StudentContactFragment_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.RankAllHelper;
import com.alnolio.pitaya.clerk.mine.presenter.RankAllHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.RankAllHelper_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.RankMonthHelper;
import com.alnolio.pitaya.clerk.mine.presenter.RankMonthHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.RankMonthHelper_MembersInjector;
import com.alnolio.pitaya.clerk.mine.presenter.RankTodayHelper;
import com.alnolio.pitaya.clerk.mine.presenter.RankTodayHelper_Factory;
import com.alnolio.pitaya.clerk.mine.presenter.RankTodayHelper_MembersInjector;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule_ProvideClerkContactCloudDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkCourseModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkCourseModule_ProvideScheduleFactory;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * The raw MembersInjector casts below turn noOp() and the BaseActivity injector into each
 * factory's expected generic parameter type, and this annotation silences the unchecked warnings
 * those casts raise.
 */
@SuppressWarnings("unchecked")
public final class DaggerClerkHomeComponent implements ClerkHomeComponent {
  /**
   * Built in initialize as a bridge to the parent component; every other object that needs a
   * DialogPlusHelper reaches it only through baseActivityMembersInjector.
   */
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  /**
   * Shared as the supertype injector for every activity here, so each of them gets BaseActivity's
   * DialogPlusHelper as well as its own fields.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<SystemService> provideSystemServiceProvider;
  private MembersInjector<HomeHelper> homeHelperMembersInjector;
  private Provider<HomeHelper> homeHelperProvider;
  private MembersInjector<ClerkHomeActivity> clerkHomeActivityMembersInjector;
  /**
   * One provider feeds the store to four helpers (search-contact, add-contact, contact and
   * bind-user), so changing this module binding changes all of them at once.
   */
  private Provider<ClerkContactStore> provideClerkContactCloudDataStoreProvider;
  private MembersInjector<SearchContactHelper> searchContactHelperMembersInjector;
  /**
   * Wrapped in ScopedProvider, so one SearchContactHelper is created per component and reused for
   * every SearchActivity injected through it.
   */
  private Provider<SearchContactHelper> searchContactHelperProvider;
  /**
   * Reads the parent component's Context on each get(); nine adapter factories take it as their
   * constructor argument.
   */
  private Provider<Context> contextProvider;
  private Provider<SearchContactAdapter> searchContactAdapterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<RankingActivity> rankingActivityMembersInjector;
  private MembersInjector<CoursePayResultActivity> coursePayResultActivityMembersInjector;
  private MembersInjector<AddContactHelper> addContactHelperMembersInjector;
  private Provider<AddContactHelper> addContactHelperProvider;
  private MembersInjector<QRcodeResultAcitivity> qRcodeResultAcitivityMembersInjector;
  private MembersInjector<CourseClerkHelper> courseClerkHelperMembersInjector;
  private Provider<CourseClerkHelper> courseClerkHelperProvider;
  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;
  private Provider<CourseClerkAdapter> courseClerkAdapterProvider;
  private MembersInjector<CourseLeftFragment> courseLeftFragmentMembersInjector;
  /**
   * The ClerkCourseDataStore behind ScheduleHelper; it goes through ClerkCourseModule, while the
   * other course helpers get their store from ClerkCourseCloudDataStore_Factory directly.
   */
  private Provider<ClerkCourseDataStore> provideScheduleProvider;
  private MembersInjector<ScheduleHelper> scheduleHelperMembersInjector;
  private Provider<ScheduleHelper> scheduleHelperProvider;
  private Provider<CourseRightAdapter> courseRightAdapterProvider;
  private Provider<TurnDialogAdapter> turnDialogAdapterProvider;
  private MembersInjector<CourseRightFragment> courseRightFragmentMembersInjector;
  private Provider<ConversationPresenter> conversationPresenterProvider;
  private Provider<ConversationAdapter> conversationAdapterProvider;
  private MembersInjector<ChatLeftFragment> chatLeftFragmentMembersInjector;
  private MembersInjector<ContactHelper> contactHelperMembersInjector;
  /**
   * Scoped, so ChatRightFragment, StudentContactFragment and TurnMsgActivity injected from one
   * component all hold the same ContactHelper instance.
   */
  private Provider<ContactHelper> contactHelperProvider;
  private Provider<SectionAdapter> sectionAdapterProvider;
  private MembersInjector<ChatRightFragment> chatRightFragmentMembersInjector;
  private Provider<CoursePayAdapter> coursePayAdapterProvider;
  private MembersInjector<CoursePayHelper> coursePayHelperMembersInjector;
  private Provider<CoursePayHelper> coursePayHelperProvider;
  private MembersInjector<CoursePayFragment1> coursePayFragment1MembersInjector;
  private Provider<CourseIntentAdapter> courseIntentAdapterProvider;
  private MembersInjector<CourseIntentHelper> courseIntentHelperMembersInjector;
  private Provider<CourseIntentHelper> courseIntentHelperProvider;
  private MembersInjector<CoursePayFragment2> coursePayFragment2MembersInjector;
  /**
   * Not scoped and shared by the three rank fragments, so each fragment's adapter comes from its
   * own get() on this provider.
   */
  private Provider<RankAdapter> rankAdapterProvider;
  private MembersInjector<RankAllHelper> rankAllHelperMembersInjector;
  private Provider<RankAllHelper> rankAllHelperProvider;
  private MembersInjector<RankFragment1> rankFragment1MembersInjector;
  private MembersInjector<RankTodayHelper> rankTodayHelperMembersInjector;
  private Provider<RankTodayHelper> rankTodayHelperProvider;
  private MembersInjector<RankFragment2> rankFragment2MembersInjector;
  private MembersInjector<RankMonthHelper> rankMonthHelperMembersInjector;
  private Provider<RankMonthHelper> rankMonthHelperProvider;
  private MembersInjector<RankFragment3> rankFragment3MembersInjector;
  private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;
  private MembersInjector<StudentContactFragment> studentContactFragmentMembersInjector;
  private MembersInjector<ChatActivity> chatActivityMembersInjector;
  private Provider<BindUsersAdapter> bindUsersAdapterProvider;
  private MembersInjector<BindUserHelper> bindUserHelperMembersInjector;
  private Provider<BindUserHelper> bindUserHelperProvider;
  private MembersInjector<BeforeBindActivity> beforeBindActivityMembersInjector;
  private MembersInjector<BindSearchActivity> bindSearchActivityMembersInjector;
  private Provider<TurnMsgAdapter> turnMsgAdapterProvider;
  private MembersInjector<TurnMsgActivity> turnMsgActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which passes itself after checking that
   * applicationComponent is set. The assert is checked only when assertions are enabled.
   */
  private DaggerClerkHomeComponent(Builder builder) {
    assert builder != null;
    // initialize must run first: initialize1 passes contextProvider, baseActivityMembersInjector,
    // the conversation providers, contactHelperProvider, turnDialogAdapterProvider and the contact
    // store provider along, and before that they are still null.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for callers; a fresh Builder has no parent component, so applicationComponent(...)
   * must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any later statement passes it on. Java passes the field's
   * current value, so moving an assignment below its first use would hand null to that factory.
   */
  private void initialize(final Builder builder) {
    // Adapts the parent component's dialogPlusHelper() into a Provider; each get() calls the
    // parent again instead of caching here.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      // Copied from the builder when this factory is created, so calling
      // builder.applicationComponent(...) again after build() does not affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        // The parent method is not marked @Nullable, so a null result fails here at get() time
        // rather than later inside the activity that receives it.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // noOp() as the supertype injector means BaseActivity's own parents receive nothing. Only
    // dialogPlusHelperProvider is filled at this level.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), dialogPlusHelperProvider);
    // The module method receives SystemServiceImpl's factory, so the module decides what
    // SystemService the HomeHelper gets.
    this.provideSystemServiceProvider =
        SystemModule_ProvideSystemServiceFactory.create(
            builder.systemModule, SystemServiceImpl_Factory.create());
    this.homeHelperMembersInjector =
        HomeHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideSystemServiceProvider);
    // HomeHelper is not scoped; the factory runs homeHelperMembersInjector on what it builds, so
    // each ClerkHomeActivity injection gets a HomeHelper with a SystemService filled in.
    this.homeHelperProvider = HomeHelper_Factory.create(homeHelperMembersInjector);
    // Passing baseActivityMembersInjector as the supertype injector gives ClerkHomeActivity its
    // DialogPlusHelper as well as its HomeHelper.
    this.clerkHomeActivityMembersInjector =
        ClerkHomeActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, homeHelperProvider);
    // ClerkContactModule receives the cloud data store's factory and returns it typed as
    // ClerkContactStore; the helpers depend only on that interface type.
    this.provideClerkContactCloudDataStoreProvider =
        ClerkContactModule_ProvideClerkContactCloudDataStoreFactory.create(
            builder.clerkContactModule, ClerkContactCloudDataStore_Factory.create());
    this.searchContactHelperMembersInjector =
        SearchContactHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideClerkContactCloudDataStoreProvider);
    // ScopedProvider keeps the first SearchContactHelper it creates and returns it on every later
    // get() for the life of this component.
    this.searchContactHelperProvider =
        ScopedProvider.create(SearchContactHelper_Factory.create(searchContactHelperMembersInjector));
    // Same bridge pattern as the DialogPlusHelper factory: it captures the parent component once
    // and rejects a null Context on each get().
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
    // Unscoped adapter built with the parent Context; SearchActivity receives it together with the
    // scoped helper.
    this.searchContactAdapterProvider =
        SearchContactAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    // Supertype injector first, then the two SearchActivity-specific providers, in the order
    // SearchActivity_MembersInjector.create expects them.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector,
            searchContactHelperProvider,
            searchContactAdapterProvider);
    // RankingActivity has no injectable fields of its own, so delegatingTo only runs the
    // BaseActivity injector on it; CoursePayResultActivity and ChatActivity are wired the same
    // way.
    this.rankingActivityMembersInjector =
        MembersInjectors.delegatingTo((MembersInjector) baseActivityMembersInjector);
    this.coursePayResultActivityMembersInjector =
        MembersInjectors.delegatingTo((MembersInjector) baseActivityMembersInjector);
    this.addContactHelperMembersInjector =
        AddContactHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideClerkContactCloudDataStoreProvider);
    // Scoped like the search helper, so every QRcodeResultAcitivity injected through one component
    // shares one AddContactHelper.
    this.addContactHelperProvider =
        ScopedProvider.create(AddContactHelper_Factory.create(addContactHelperMembersInjector));
    this.qRcodeResultAcitivityMembersInjector =
        QRcodeResultAcitivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, addContactHelperProvider);
    // This helper gets the cloud store factory directly, not through ClerkCourseModule, so a
    // different module binding for the course store would not reach it.
    this.courseClerkHelperMembersInjector =
        CourseClerkHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), ClerkCourseCloudDataStore_Factory.create());
    // Not scoped: the factory is queried afresh for each CourseLeftFragment injection.
    this.courseClerkHelperProvider =
        CourseClerkHelper_Factory.create(courseClerkHelperMembersInjector);
    // Scoped, so every CourseLeftFragment injected through this component receives the same
    // CustomLoadMoreView object.
    this.customLoadMoreViewProvider =
        ScopedProvider.create(CustomLoadMoreView_Factory.create(MembersInjectors.noOp()));
    this.courseClerkAdapterProvider =
        CourseClerkAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    // Fragments take noOp() as their supertype injector, so nothing from the BaseActivity chain
    // applies to them; they get only the three providers listed.
    this.courseLeftFragmentMembersInjector =
        CourseLeftFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            courseClerkHelperProvider,
            customLoadMoreViewProvider,
            courseClerkAdapterProvider);
    // The only course store routed through ClerkCourseModule; a ClerkCourseModule passed to the
    // Builder affects ScheduleHelper alone.
    this.provideScheduleProvider =
        ClerkCourseModule_ProvideScheduleFactory.create(
            builder.clerkCourseModule, ClerkCourseCloudDataStore_Factory.create());
    this.scheduleHelperMembersInjector =
        ScheduleHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideScheduleProvider);
    this.scheduleHelperProvider = ScheduleHelper_Factory.create(scheduleHelperMembersInjector);
    // This adapter takes no Context, unlike most adapters here, so its factory needs only the
    // no-op injector.
    this.courseRightAdapterProvider =
        CourseRightAdapter_Factory.create((MembersInjector) MembersInjectors.noOp());
    // Also reused in initialize1 by TurnMsgActivity, so both screens draw from one unscoped
    // provider.
    this.turnDialogAdapterProvider =
        TurnDialogAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    this.courseRightFragmentMembersInjector =
        CourseRightFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            scheduleHelperProvider,
            courseRightAdapterProvider,
            turnDialogAdapterProvider);
    // The presenter and conversation adapter providers serve both ChatLeftFragment and
    // ConversationFragment, which are wired in initialize1.
    this.conversationPresenterProvider =
        ConversationPresenter_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.conversationAdapterProvider =
        ConversationAdapter_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.chatLeftFragmentMembersInjector =
        ChatLeftFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            conversationPresenterProvider,
            conversationAdapterProvider);
    // ContactHelper uses the same contact store provider as the search, add and bind helpers; it
    // is wrapped in ScopedProvider just below.
    this.contactHelperMembersInjector =
        ContactHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideClerkContactCloudDataStoreProvider);
    this.contactHelperProvider =
        ScopedProvider.create(ContactHelper_Factory.create(contactHelperMembersInjector));
    // Section adapter for ChatRightFragment, built with the parent Context and not scoped.
    this.sectionAdapterProvider =
        SectionAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider);
    this.chatRightFragmentMembersInjector =
        ChatRightFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            contactHelperProvider,
            sectionAdapterProvider);
  }

  /**
   * Continues the wiring, reading fields set in initialize. The constructor calls it second so
   * those fields are already assigned.
   */
  private void initialize1(final Builder builder) {
    this.coursePayAdapterProvider =
        CoursePayAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    // Both course pay helpers take the cloud store factory directly, bypassing ClerkCourseModule
    // like CourseClerkHelper.
    this.coursePayHelperMembersInjector =
        CoursePayHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), ClerkCourseCloudDataStore_Factory.create());
    // Scoped, so repeated CoursePayFragment1 injections from one component share the same
    // CoursePayHelper.
    this.coursePayHelperProvider =
        ScopedProvider.create(CoursePayHelper_Factory.create(coursePayHelperMembersInjector));
    this.coursePayFragment1MembersInjector =
        CoursePayFragment1_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            coursePayAdapterProvider,
            coursePayHelperProvider);
    this.courseIntentAdapterProvider =
        CourseIntentAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    this.courseIntentHelperMembersInjector =
        CourseIntentHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), ClerkCourseCloudDataStore_Factory.create());
    // Scoped per component, mirroring the pay helper for CoursePayFragment2.
    this.courseIntentHelperProvider =
        ScopedProvider.create(CourseIntentHelper_Factory.create(courseIntentHelperMembersInjector));
    this.coursePayFragment2MembersInjector =
        CoursePayFragment2_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            courseIntentAdapterProvider,
            courseIntentHelperProvider);
    // One unscoped adapter provider for all three rank fragments; each pairs it with a different
    // scoped rank helper.
    this.rankAdapterProvider =
        RankAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider);
    // The rank helpers build their store from ClerkMineCloudDataStore_Factory directly rather than
    // through ClerkMineModule.
    this.rankAllHelperMembersInjector =
        RankAllHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), ClerkMineCloudDataStore_Factory.create());
    this.rankAllHelperProvider =
        ScopedProvider.create(RankAllHelper_Factory.create(rankAllHelperMembersInjector));
    // All-time ranking screen: the shared adapter provider plus the scoped RankAllHelper.
    this.rankFragment1MembersInjector =
        RankFragment1_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rankAdapterProvider,
            rankAllHelperProvider);
    this.rankTodayHelperMembersInjector =
        RankTodayHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), ClerkMineCloudDataStore_Factory.create());
    this.rankTodayHelperProvider =
        ScopedProvider.create(RankTodayHelper_Factory.create(rankTodayHelperMembersInjector));
    // Same shape as RankFragment1 but paired with RankTodayHelper.
    this.rankFragment2MembersInjector =
        RankFragment2_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rankAdapterProvider,
            rankTodayHelperProvider);
    this.rankMonthHelperMembersInjector =
        RankMonthHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), ClerkMineCloudDataStore_Factory.create());
    this.rankMonthHelperProvider =
        ScopedProvider.create(RankMonthHelper_Factory.create(rankMonthHelperMembersInjector));
    // Same shape again, paired with RankMonthHelper.
    this.rankFragment3MembersInjector =
        RankFragment3_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rankAdapterProvider,
            rankMonthHelperProvider);
    // Reuses the presenter and adapter providers built for ChatLeftFragment in initialize, so both
    // fragments are fed the same way.
    this.conversationFragmentMembersInjector =
        ConversationFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            conversationPresenterProvider,
            conversationAdapterProvider);
    // Gets the scoped ContactHelper, so within one component it shares that instance with
    // ChatRightFragment and TurnMsgActivity.
    this.studentContactFragmentMembersInjector =
        StudentContactFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), contactHelperProvider);
    // Like RankingActivity, ChatActivity receives only BaseActivity's DialogPlusHelper.
    this.chatActivityMembersInjector =
        MembersInjectors.delegatingTo((MembersInjector) baseActivityMembersInjector);
    this.bindUsersAdapterProvider =
        BindUsersAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), contextProvider);
    this.bindUserHelperMembersInjector =
        BindUserHelper_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), provideClerkContactCloudDataStoreProvider);
    // Not scoped, unlike the other contact-store helpers; BeforeBindActivity and
    // BindSearchActivity draw from this provider independently.
    this.bindUserHelperProvider =
        BindUserHelper_Factory.create(bindUserHelperMembersInjector);
    // BeforeBindActivity and BindSearchActivity are wired identically: the BaseActivity injector,
    // the bind users adapter and the bind user helper.
    this.beforeBindActivityMembersInjector =
        BeforeBindActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector,
            bindUsersAdapterProvider,
            bindUserHelperProvider);
    this.bindSearchActivityMembersInjector =
        BindSearchActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector,
            bindUsersAdapterProvider,
            bindUserHelperProvider);
    this.turnMsgAdapterProvider =
        TurnMsgAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider);
    // The only injector that takes three providers besides the supertype. It combines the shared
    // ContactHelper, its own adapter, and the turn dialog adapter also used by
    // CourseRightFragment.
    this.turnMsgActivityMembersInjector =
        TurnMsgActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector,
            contactHelperProvider,
            turnMsgAdapterProvider,
            turnDialogAdapterProvider);
  }

  /**
   * Each inject method hands its target to the injector prepared in the constructor. No injector
   * is built per call, so injection cost is only the provider lookups.
   */
  @Override
  public void inject(ClerkHomeActivity clerkHomeActivity) {
    clerkHomeActivityMembersInjector.injectMembers(clerkHomeActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(RankingActivity rankingActivity) {
    rankingActivityMembersInjector.injectMembers(rankingActivity);
  }

  @Override
  public void inject(CoursePayResultActivity coursePayResultActivity) {
    coursePayResultActivityMembersInjector.injectMembers(coursePayResultActivity);
  }

  @Override
  public void inject(QRcodeResultAcitivity qRcodeResultAcitivity) {
    qRcodeResultAcitivityMembersInjector.injectMembers(qRcodeResultAcitivity);
  }

  @Override
  public void inject(CourseLeftFragment courseLeftFragment) {
    courseLeftFragmentMembersInjector.injectMembers(courseLeftFragment);
  }

  @Override
  public void inject(CourseRightFragment courseRightFragment) {
    courseRightFragmentMembersInjector.injectMembers(courseRightFragment);
  }

  @Override
  public void inject(ChatLeftFragment chatLeftFragment) {
    chatLeftFragmentMembersInjector.injectMembers(chatLeftFragment);
  }

  @Override
  public void inject(ChatRightFragment chatRightFragment) {
    chatRightFragmentMembersInjector.injectMembers(chatRightFragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    // ChatFragment is injected with a no-op injector, so calling this leaves the fragment's fields
    // untouched.
    MembersInjectors.<ChatFragment>noOp().injectMembers(chatFragment);
  }

  @Override
  public void inject(CoursePayFragment1 fragment1) {
    coursePayFragment1MembersInjector.injectMembers(fragment1);
  }

  @Override
  public void inject(CoursePayFragment2 fragment2) {
    coursePayFragment2MembersInjector.injectMembers(fragment2);
  }

  @Override
  public void inject(RankFragment1 fragment1) {
    rankFragment1MembersInjector.injectMembers(fragment1);
  }

  @Override
  public void inject(RankFragment2 fragment2) {
    rankFragment2MembersInjector.injectMembers(fragment2);
  }

  @Override
  public void inject(RankFragment3 fragment3) {
    rankFragment3MembersInjector.injectMembers(fragment3);
  }

  @Override
  public void inject(ConversationFragment conversationFragment) {
    conversationFragmentMembersInjector.injectMembers(conversationFragment);
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    // Same as ChatFragment: CourseFragment is accepted here, but no fields are set on it.
    MembersInjectors.<CourseFragment>noOp().injectMembers(courseFragment);
  }

  @Override
  public void inject(StudentContactFragment fragment) {
    studentContactFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    chatActivityMembersInjector.injectMembers(chatActivity);
  }

  @Override
  public void inject(BeforeBindActivity beforeBindActivity) {
    beforeBindActivityMembersInjector.injectMembers(beforeBindActivity);
  }

  @Override
  public void inject(BindSearchActivity bindSearchActivity) {
    bindSearchActivityMembersInjector.injectMembers(bindSearchActivity);
  }

  @Override
  public void inject(TurnMsgActivity turnMsgActivity) {
    turnMsgActivityMembersInjector.injectMembers(turnMsgActivity);
  }

  /**
   * Collects the four modules and the parent component. Module setters are optional, and build()
   * fills any left null with a default instance.
   */
  public static final class Builder {
    private ClerkMineModule clerkMineModule;
    private ClerkCourseModule clerkCourseModule;
    private ClerkContactModule clerkContactModule;
    private SystemModule systemModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults are filled in the declaration order of the fields. The parent check comes after
     * them, so a missing parent fails even when every module was supplied.
     */
    public ClerkHomeComponent build() {
      if (clerkMineModule == null) {
        this.clerkMineModule = new ClerkMineModule();
      }
      if (clerkCourseModule == null) {
        this.clerkCourseModule = new ClerkCourseModule();
      }
      if (clerkContactModule == null) {
        this.clerkContactModule = new ClerkContactModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      // There is no default for the parent, because Context and DialogPlusHelper can only come
      // from it. Example: builder().build() with no applicationComponent call throws here.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each call builds a separate component with its own scoped instances, so calling build()
      // twice gives two independent sets of shared helpers backed by the same module objects.
      return new DaggerClerkHomeComponent(this);
    }

    /**
     * Setters reject null at once, naming the argument, and return this so calls can be chained
     * before build().
     */
    public Builder clerkMineModule(ClerkMineModule clerkMineModule) {
      if (clerkMineModule == null) {
        throw new NullPointerException("clerkMineModule");
      }
      this.clerkMineModule = clerkMineModule;
      return this;
    }

    public Builder clerkCourseModule(ClerkCourseModule clerkCourseModule) {
      if (clerkCourseModule == null) {
        throw new NullPointerException("clerkCourseModule");
      }
      this.clerkCourseModule = clerkCourseModule;
      return this;
    }

    public Builder clerkContactModule(ClerkContactModule clerkContactModule) {
      if (clerkContactModule == null) {
        throw new NullPointerException("clerkContactModule");
      }
      this.clerkContactModule = clerkContactModule;
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    /**
     * Required before build(). A later call on the same Builder only affects components built
     * afterwards, since each component's factories copy the value when they are created.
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
