/*
 * Implements AccountComponent by wiring a fixed graph of providers and members injectors once, at
 * construction, and then routing each inject call to the injector prepared for that activity type.
 * A Builder collects three modules and the required ApplicationComponent; build passes the builder
 * to the private constructor, which calls initialize to assign every field in dependency order.
 * Objects owned by the parent component (the dialog helper, the WeChat API, the register helper
 * and the Context) are reached through small factories that call back into ApplicationComponent on
 * every get, while the data stores and SystemService come from the local modules.
 * CustomLoadMoreView is the only binding wrapped in ScopedProvider, so it is the one instance
 * shared across injections.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.repository.impl.AccountCloudDataStore_Factory;
import com.alnolio.data.repository.impl.PostIndustryCloudDataStore_Factory;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.data.repository.service.mine.PostIndustryDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule_ProvideAccountDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule_ProvidePostIndustryDataStoreFactory;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.activity.SplashActivity;
import com.alnolio.pitaya.view.activity.base.activity.SplashActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.LoginHelper;
import com.alnolio.pitaya.view.activity.base.presenter.LoginHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.LoginHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.SplashHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SplashHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.SplashHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.AvatarEditActivity;
import com.alnolio.pitaya.view.activity.mine.AvatarEditActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.CounponCourseListActivity;
import com.alnolio.pitaya.view.activity.mine.CounponCourseListActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.MessageCenterActivity;
import com.alnolio.pitaya.view.activity.mine.MessageCenterActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.MyNoteActivity;
import com.alnolio.pitaya.view.activity.mine.MyNoteActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.NicknameSettingActivity;
import com.alnolio.pitaya.view.activity.mine.NicknameSettingActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.NoteSearchActivity;
import com.alnolio.pitaya.view.activity.mine.NoteSearchActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.RegisterActivity;
import com.alnolio.pitaya.view.activity.mine.RegisterActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.adapter.MyNoteAdapter;
import com.alnolio.pitaya.view.activity.mine.adapter.MyNoteAdapter_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.AvatarEditHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.AvatarEditHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.AvatarEditHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponCourseHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponCourseHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponCourseHepler_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.NoteHepler_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper_Factory;
import com.alnolio.pitaya.view.activity.mine.presenter.PostIndustryHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Instances are obtainable only through builder(). One component can inject several activities,
 * and all of them then share its single cached CustomLoadMoreView.
 */
public final class DaggerAccountComponent implements AccountComponent {
	/**
	 * Each field below is assigned exactly once, inside initialize, and never reassigned.
	 * MembersInjector fields fill the fields of an object that already exists, and Provider fields
	 * hand out the objects that go into those fields.
	 */
	private MembersInjector<BaseActivity> baseActivityMembersInjector;
	private Provider<DialogPlusHelper> dialogPlusHelperProvider;
	private Provider<AccountDataStore> provideAccountDataStoreProvider;
	private MembersInjector<LoginHelper> loginHelperMembersInjector;
	private Provider<IWXAPI> wxApiProvider;
	private Provider<LoginHelper> loginHelperProvider;
	private Provider<PostIndustryDataStore> providePostIndustryDataStoreProvider;
	private MembersInjector<PostIndustryHelper> postIndustryHelperMembersInjector;
	private Provider<PostIndustryHelper> postIndustryHelperProvider;
	private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;
	private MembersInjector<PhoneLoginActivity> phoneLoginActivityMembersInjector;
	private Provider<RegisterHelper> registerHelperProvider;
	private MembersInjector<RegisterActivity> registerActivityMembersInjector;
	private MembersInjector<NicknameSettingActivity> nicknameSettingActivityMembersInjector;
	private Provider<SystemService> provideSystemServiceProvider;
	private MembersInjector<AvatarEditHelper> avatarEditHelperMembersInjector;
	private Provider<AvatarEditHelper> avatarEditHelperProvider;
	private MembersInjector<AvatarEditActivity> avatarEditActivityMembersInjector;
	private MembersInjector<MsgCenterHelper> msgCenterHelperMembersInjector;
	private Provider<MsgCenterHelper> msgCenterHelperProvider;
	private MembersInjector<SplashHelper> splashHelperMembersInjector;
	private Provider<SplashHelper> splashHelperProvider;
	private MembersInjector<SplashActivity> splashActivityMembersInjector;
	private MembersInjector<NoteHepler> noteHeplerMembersInjector;
	private Provider<NoteHepler> noteHeplerProvider;
	private Provider<CustomLoadMoreView> customLoadMoreViewProvider;
	private Provider<Context> contextProvider;
	private Provider<MyNoteAdapter> myNoteAdapterProvider;
	private MembersInjector<MyNoteActivity> myNoteActivityMembersInjector;
	private MembersInjector<NoteSearchActivity> noteSearchActivityMembersInjector;
	private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;
	private MembersInjector<CouponCourseHepler> couponCourseHeplerMembersInjector;
	private Provider<CouponCourseHepler> couponCourseHeplerProvider;
	private Provider<HomeCourseAdapter> homeCourseAdapterProvider;
	private MembersInjector<CounponCourseListActivity> counponCourseListActivityMembersInjector;

	/**
	 * Private so that every instance passes through Builder.build, which has already filled in
	 * default modules and rejected a missing applicationComponent. The assert only runs when
	 * assertions are enabled.
	 */
	private DaggerAccountComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	/**
	 * Callers configure the returned Builder and then call build; the Builder itself has a private
	 * constructor, so this is the only way to obtain one.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Assignment order matters here. Each create call receives the current value of the fields it
	 * depends on, so a field read before it is assigned would be captured as null and would only
	 * fail later, during injection. For example, baseActivityMembersInjector must be set before
	 * the activity injectors that chain on it, and provideAccountDataStoreProvider must be set
	 * before every injector that takes it.
	 */
	private void initialize(final Builder builder) {
		// Bridges to the parent component. The ApplicationComponent reference is copied from the
		// builder when this factory object is created, and each get asks the parent again instead
		// of caching the result.
		this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
			private final ApplicationComponent applicationComponent = builder.applicationComponent;

			@Override
			public DialogPlusHelper get() {
				DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
				// A null from the parent becomes an immediate NullPointerException here, rather
				// than being stored in an activity field where it would surface much later.
				if (provided == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return provided;
			}
		};
		// Passed as the supertype injector to each activity injector below, so BaseActivity's
		// DialogPlusHelper field is filled along with the subclass's own fields. Its own supertype
		// injector is noOp, so nothing above BaseActivity is injected.
		this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
		// AccountModule's method decides which AccountDataStore is returned and is handed an
		// AccountCloudDataStore factory as its input. This one provider feeds the login, avatar,
		// message-centre, splash, note and coupon-course helpers as well as
		// NicknameSettingActivity.
		this.provideAccountDataStoreProvider = AccountModule_ProvideAccountDataStoreFactory.create(builder.accountModule, AccountCloudDataStore_Factory.create());
		this.loginHelperMembersInjector = LoginHelper_MembersInjector.create(MembersInjectors.noOp(), provideAccountDataStoreProvider);
		this.wxApiProvider = new Factory<IWXAPI>() {
			private final ApplicationComponent applicationComponent = builder.applicationComponent;

			@Override
			public IWXAPI get() {
				IWXAPI provided = applicationComponent.wxApi();
				if (provided == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return provided;
			}
		};
		// LoginHelper is built in two steps: the factory constructs it with the IWXAPI fetched
		// from the parent, then runs loginHelperMembersInjector to set its AccountDataStore field.
		// That is why the injector must already be assigned at this point.
		this.loginHelperProvider = LoginHelper_Factory.create(loginHelperMembersInjector, wxApiProvider);
		// Follows the same pattern as the account store, with PostIndustryModule choosing the
		// result from a PostIndustryCloudDataStore factory.
		this.providePostIndustryDataStoreProvider = PostIndustryModule_ProvidePostIndustryDataStoreFactory.create(builder.postIndustryModule, PostIndustryCloudDataStore_Factory.create());
		this.postIndustryHelperMembersInjector = PostIndustryHelper_MembersInjector.create(MembersInjectors.noOp(), providePostIndustryDataStoreProvider);
		this.postIndustryHelperProvider = PostIndustryHelper_Factory.create(postIndustryHelperMembersInjector);
		// WXEntryActivity is now the WeChat callback relay (a plain Activity with no injected
		// fields), so there is nothing to inject into it.
		this.wXEntryActivityMembersInjector = MembersInjectors.noOp();
		// The LoginHelper provider is not scoped by this component, so nothing here makes two
		// injections share one LoginHelper.
		this.phoneLoginActivityMembersInjector = PhoneLoginActivity_MembersInjector.create(baseActivityMembersInjector, loginHelperProvider);
		// Like DialogPlusHelper, RegisterHelper is fetched from the parent on each get, so
		// RegisterActivity receives whatever instance and lifetime the parent gives it, unlike the
		// locally built helpers.
		this.registerHelperProvider = new Factory<RegisterHelper>() {
			private final ApplicationComponent applicationComponent = builder.applicationComponent;

			@Override
			public RegisterHelper get() {
				RegisterHelper provided = applicationComponent.registerHelper();
				if (provided == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return provided;
			}
		};
		this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(baseActivityMembersInjector, registerHelperProvider);
		// NicknameSettingActivity takes the AccountDataStore directly instead of going through a
		// helper.
		this.nicknameSettingActivityMembersInjector = NicknameSettingActivity_MembersInjector.create(baseActivityMembersInjector, provideAccountDataStoreProvider);
		this.provideSystemServiceProvider = SystemModule_ProvideSystemServiceFactory.create(builder.systemModule, SystemServiceImpl_Factory.create());
		// AvatarEditHelper needs two field inputs: the account store, and the SystemService that
		// SystemModule derives from a SystemServiceImpl factory. Both providers must therefore be
		// assigned on the lines above.
		this.avatarEditHelperMembersInjector = AvatarEditHelper_MembersInjector.create(MembersInjectors.noOp(), provideAccountDataStoreProvider, provideSystemServiceProvider);
		this.avatarEditHelperProvider = AvatarEditHelper_Factory.create(avatarEditHelperMembersInjector);
		this.avatarEditActivityMembersInjector = AvatarEditActivity_MembersInjector.create(baseActivityMembersInjector, avatarEditHelperProvider);
		this.msgCenterHelperMembersInjector = MsgCenterHelper_MembersInjector.create(MembersInjectors.noOp(), provideAccountDataStoreProvider);
		this.msgCenterHelperProvider = MsgCenterHelper_Factory.create(msgCenterHelperMembersInjector);
		this.splashHelperMembersInjector = SplashHelper_MembersInjector.create(MembersInjectors.noOp(), provideAccountDataStoreProvider);
		this.splashHelperProvider = SplashHelper_Factory.create(splashHelperMembersInjector);
		// SplashActivity is the one activity here that takes two helpers. Both providers are
		// unscoped, so its MsgCenterHelper is produced independently of the one
		// MessageCenterActivity receives.
		this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(baseActivityMembersInjector, msgCenterHelperProvider, splashHelperProvider);
		this.noteHeplerMembersInjector = NoteHepler_MembersInjector.create(MembersInjectors.noOp(), provideAccountDataStoreProvider);
		this.noteHeplerProvider = NoteHepler_Factory.create(noteHeplerMembersInjector);
		// Wrapping the factory in ScopedProvider makes the first get create the view and every
		// later get return that same object for the life of this component.
		this.customLoadMoreViewProvider = ScopedProvider.create(CustomLoadMoreView_Factory.create(MembersInjectors.noOp()));
		// The Context comes from the parent and is the only constructor input MyNoteAdapter
		// receives.
		this.contextProvider = new Factory<Context>() {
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
		this.myNoteAdapterProvider = MyNoteAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);
		// MyNoteActivity takes three inputs: NoteHepler, the shared load-more view and a note
		// adapter. The adapter is unscoped, so each injection asks the factory again.
		this.myNoteActivityMembersInjector = MyNoteActivity_MembersInjector.create(baseActivityMembersInjector, noteHeplerProvider, customLoadMoreViewProvider, myNoteAdapterProvider);
		// NoteSearchActivity reuses the adapter and NoteHepler providers from the MyNoteActivity
		// wiring but not the load-more view. What is shared is the providers, not the instances.
		this.noteSearchActivityMembersInjector = NoteSearchActivity_MembersInjector.create(baseActivityMembersInjector, myNoteAdapterProvider, noteHeplerProvider);
		this.messageCenterActivityMembersInjector = MessageCenterActivity_MembersInjector.create(baseActivityMembersInjector, msgCenterHelperProvider);
		this.couponCourseHeplerMembersInjector = CouponCourseHepler_MembersInjector.create(MembersInjectors.noOp(), provideAccountDataStoreProvider);
		this.couponCourseHeplerProvider = CouponCourseHepler_Factory.create(couponCourseHeplerMembersInjector);
		// HomeCourseAdapter needs nothing beyond a noOp members injector, so its factory takes no
		// providers.
		this.homeCourseAdapterProvider = HomeCourseAdapter_Factory.create(MembersInjectors.noOp());
		this.counponCourseListActivityMembersInjector = CounponCourseListActivity_MembersInjector.create(baseActivityMembersInjector, couponCourseHeplerProvider, homeCourseAdapterProvider);
	}

	/**
	 * Each inject method forwards to the injector prepared in initialize. For WXEntryActivity that
	 * injector is noOp, so the call leaves the activity unchanged.
	 */
	@Override
	public void inject(WXEntryActivity activity) {
		wXEntryActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(PhoneLoginActivity activity) {
		phoneLoginActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(RegisterActivity activity) {
		registerActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(NicknameSettingActivity activity) {
		nicknameSettingActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(AvatarEditActivity activity) {
		avatarEditActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(SplashActivity activity) {
		splashActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(MyNoteActivity noteActivity) {
		myNoteActivityMembersInjector.injectMembers(noteActivity);
	}

	@Override
	public void inject(NoteSearchActivity noteSearchActivity) {
		noteSearchActivityMembersInjector.injectMembers(noteSearchActivity);
	}

	@Override
	public void inject(MessageCenterActivity messageCenterActivity) {
		messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
	}

	@Override
	public void inject(CounponCourseListActivity activity) {
		counponCourseListActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Collects the modules and the parent component. Each setter rejects null at once and returns
	 * the builder for chaining, so a field that is still null at build time means the caller
	 * skipped that setter.
	 */
	public static final class Builder {
		private AccountModule accountModule;
		private SystemModule systemModule;
		private PostIndustryModule postIndustryModule;
		private ApplicationComponent applicationComponent;

		private Builder() {
		}

		/**
		 * Modules that were never set are replaced with default instances, but the parent
		 * component has no default. For example, builder().build() throws IllegalStateException,
		 * while builder().applicationComponent(app).build() succeeds with all three default
		 * modules.
		 */
		public AccountComponent build() {
			if (accountModule == null) {
				this.accountModule = new AccountModule();
			}
			if (systemModule == null) {
				this.systemModule = new SystemModule();
			}
			if (postIndustryModule == null) {
				this.postIndustryModule = new PostIndustryModule();
			}
			if (applicationComponent == null) {
				throw new IllegalStateException("applicationComponent must be set");
			}
			return new DaggerAccountComponent(this);
		}

		/**
		 * Calling a setter more than once keeps the last value; the same holds for the other three
		 * setters.
		 */
		public Builder accountModule(AccountModule accountModule) {
			if (accountModule == null) {
				throw new NullPointerException("accountModule");
			}
			this.accountModule = accountModule;
			return this;
		}

		public Builder systemModule(SystemModule systemModule) {
			if (systemModule == null) {
				throw new NullPointerException("systemModule");
			}
			this.systemModule = systemModule;
			return this;
		}

		public Builder postIndustryModule(PostIndustryModule postIndustryModule) {
			if (postIndustryModule == null) {
				throw new NullPointerException("postIndustryModule");
			}
			this.postIndustryModule = postIndustryModule;
			return this;
		}

		/**
		 * The only mandatory setter. Its value is copied into each parent-bridging factory during
		 * initialize, so the parent must stay usable for as long as this component is.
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
