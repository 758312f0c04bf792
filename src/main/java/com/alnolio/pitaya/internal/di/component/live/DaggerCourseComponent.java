/*
 * Builds the object graph for the course, live, review and note screens and injects those screens.
 * The Builder collects optional modules and a required ApplicationComponent, and the private
 * constructor wires the Provider and MembersInjector fields once, through initialize and then
 * initialize1. Each inject overload hands a screen to the injector prepared for it. Context,
 * DialogPlusHelper and IWXAPI are fetched from the ApplicationComponent on every request, while
 * the data stores come from CourseModule, ReviewModule, LiveBroadcastModule, SystemModule and
 * SettingModule. Providers wrapped in ScopedProvider keep one instance per component, so screens
 * injected by the same component share those adapters, helpers and stores.
 */
package com.alnolio.pitaya.internal.di.component.live;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.repository.impl.CourseCloudDataStore_Factory;
import com.alnolio.data.repository.impl.LiveCloudDataStore;
import com.alnolio.data.repository.impl.LiveCloudDataStore_Factory;
import com.alnolio.data.repository.impl.NoteCloudDataStore_Factory;
import com.alnolio.data.repository.impl.PlaybackCloudDataStore_Factory;
import com.alnolio.data.repository.impl.ReviewCloudDataStore_Factory;
import com.alnolio.data.repository.impl.SettingCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.repository.service.live.NoteDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.data.repository.service.live.ReviewDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.internal.di.module.live.CourseModule_ProvideLessonDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule_ProvideLiveDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule_ProvideNoteDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule_ProvidePlaybackDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule;
import com.alnolio.pitaya.internal.di.module.live.ReviewModule_ProvideReviewDataStoreFactory;
import com.alnolio.pitaya.support.abs.LessonHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.abs.LessonHorizontalDividerItemDecoration_Factory;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration;
import com.alnolio.pitaya.support.abs.ReviewHorizontalDividerItemDecoration_Factory;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper_Factory;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.course.CourseListActivity;
import com.alnolio.pitaya.view.activity.course.CourseListActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.course.RecommendedTeacherActivity;
import com.alnolio.pitaya.view.activity.course.RecommendedTeacherActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.course.SearchCourseActivity;
import com.alnolio.pitaya.view.activity.course.SearchCourseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.course.SearchMineCourseActivity;
import com.alnolio.pitaya.view.activity.course.SearchMineCourseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.course.TeacherIntroduceActivity;
import com.alnolio.pitaya.view.activity.course.TeacherIntroduceActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.course.TodayLiveActivity;
import com.alnolio.pitaya.view.activity.course.TodayLiveActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.MineCourseSearchCourseAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.MineCourseSearchCourseAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.SearchRelativeAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.SearchRelativeAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherKindAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherListAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TeacherListAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.adapter.TodayLiveAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.TodayLiveAdapter_Factory;
import com.alnolio.pitaya.view.activity.course.presenter.CourseListHelper;
import com.alnolio.pitaya.view.activity.course.presenter.CourseListHelper_Factory;
import com.alnolio.pitaya.view.activity.course.presenter.CourseListHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.course.presenter.RecommendTeacherHelper;
import com.alnolio.pitaya.view.activity.course.presenter.RecommendTeacherHelper_Factory;
import com.alnolio.pitaya.view.activity.course.presenter.RecommendTeacherHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.course.presenter.SearchCourseHelper;
import com.alnolio.pitaya.view.activity.course.presenter.SearchCourseHelper_Factory;
import com.alnolio.pitaya.view.activity.course.presenter.SearchCourseHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.course.presenter.TeacherIntroduceHelper;
import com.alnolio.pitaya.view.activity.course.presenter.TeacherIntroduceHelper_Factory;
import com.alnolio.pitaya.view.activity.course.presenter.TeacherIntroduceHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.course.presenter.TodayLiveHelper;
import com.alnolio.pitaya.view.activity.course.presenter.TodayLiveHelper_Factory;
import com.alnolio.pitaya.view.activity.course.presenter.TodayLiveHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.AudioListActivity;
import com.alnolio.pitaya.view.activity.live.AudioListActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.CommentFragment;
import com.alnolio.pitaya.view.activity.live.CommentFragment_MembersInjector;
import com.alnolio.pitaya.view.activity.live.CourseCommentActivity;
import com.alnolio.pitaya.view.activity.live.CourseCommentActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.CourseIntroActivity;
import com.alnolio.pitaya.view.activity.live.CourseIntroActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.CourseTabFragment;
import com.alnolio.pitaya.view.activity.live.CourseTabFragment_MembersInjector;
import com.alnolio.pitaya.view.activity.live.MessageFragment;
import com.alnolio.pitaya.view.activity.live.MessageFragment_MembersInjector;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity;
import com.alnolio.pitaya.view.activity.live.NoteDetailActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.VideoLiveFragment;
import com.alnolio.pitaya.view.activity.live.VideoLiveFragment_MembersInjector;
import com.alnolio.pitaya.view.activity.live.adapter.CourseAudioAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.CourseAudioAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.CourseReviewAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.adapter.LessonAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.adapter.LessonHourAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonHourAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.adapter.LessonIntroAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.LessonIntroAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.adapter.NewChatAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.NewChatAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.AudioHelper;
import com.alnolio.pitaya.view.activity.live.presenter.AudioHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.AudioHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.CommentHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.LessonHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LessonHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.LessonHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.NoteDetailHelper;
import com.alnolio.pitaya.view.activity.live.presenter.NoteDetailHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.NoteDetailHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.NoteHelper;
import com.alnolio.pitaya.view.activity.live.presenter.NoteHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.NoteHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.ReviewPresenter_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.UrlHelper;
import com.alnolio.pitaya.view.activity.live.presenter.UrlHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.UrlHelper_MembersInjector;
import com.alnolio.pitaya.view.fragment.BaseFragment;
import com.alnolio.pitaya.view.fragment.BaseFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.CourseCatalogFragment;
import com.alnolio.pitaya.view.fragment.CourseCatalogFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.CourseIntroFragment;
import com.alnolio.pitaya.view.fragment.LectureNotesFragment;
import com.alnolio.pitaya.view.fragment.LectureNotesFragment_MembersInjector;
import com.alnolio.pitaya.view.fragment.LessonHourFragment;
import com.alnolio.pitaya.view.fragment.LessonHourFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Can only be created through builder(), because the constructor is private. Each instance owns
 * its own scoped objects, so two components built on the same ApplicationComponent do not share
 * adapters, helpers or stores held by ScopedProvider.
 */
public final class DaggerCourseComponent implements CourseComponent {
  /**
   * Provider fields hand out instances on get(), and MembersInjector fields fill the fields of an
   * object that already exists. Every field below is assigned once, in initialize or initialize1,
   * and is not reassigned afterwards.
   */
  private Provider<Context> contextProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private Provider<LessonHourAdapter> lessonHourAdapterProvider;
  /**
   * Not wrapped in ScopedProvider, so each get() goes back through the CourseModule factory. Many
   * helpers read it: lesson, comment, course intro, course list, today live, search, recommend
   * teacher, teacher introduce, audio, and note detail (which takes it as a factory argument).
   */
  private Provider<CourseDataStore> provideLessonDataStoreProvider;
  private MembersInjector<LessonHelper> lessonHelperMembersInjector;
  private Provider<LessonHelper> lessonHelperProvider;
  private MembersInjector<LessonHourFragment> lessonHourFragmentMembersInjector;
  private MembersInjector<CourseIntroFragment> courseIntroFragmentMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private MembersInjector<CommentHelper> commentHelperMembersInjector;
  private Provider<CommentHelper> commentHelperProvider;
  private MembersInjector<CourseIntroHelper> courseIntroHelperMembersInjector;
  private Provider<CourseIntroHelper> courseIntroHelperProvider;
  private Provider<LessonAdapter> lessonAdapterProvider;
  private Provider<CourseReviewAdapter> courseReviewAdapterProvider;
  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;
  private Provider<LessonHorizontalDividerItemDecoration> lessonHorizontalDividerItemDecorationProvider;
  private Provider<ReviewHorizontalDividerItemDecoration> reviewHorizontalDividerItemDecorationProvider;
  private Provider<LessonIntroAdapter> lessonIntroAdapterProvider;
  private MembersInjector<CourseIntroActivity> courseIntroActivityMembersInjector;
  private Provider<CustomWhiteLoadMoreView> customWhiteLoadMoreViewProvider;
  private MembersInjector<CourseCommentActivity> courseCommentActivityMembersInjector;
  private MembersInjector<CourseListHelper> courseListHelperMembersInjector;
  private Provider<CourseListHelper> courseListHelperProvider;
  private Provider<AllKindAdapter> allKindAdapterProvider;
  private Provider<TeacherKindAdapter> teacherKindAdapterProvider;
  private Provider<CourseListAdapter> courseListAdapterProvider;
  private MembersInjector<CourseListActivity> courseListActivityMembersInjector;
  private MembersInjector<TodayLiveHelper> todayLiveHelperMembersInjector;
  private Provider<TodayLiveHelper> todayLiveHelperProvider;
  private Provider<TodayLiveAdapter> todayLiveAdapterProvider;
  private MembersInjector<TodayLiveActivity> todayLiveActivityMembersInjector;
  private MembersInjector<SearchCourseHelper> searchCourseHelperMembersInjector;
  private Provider<SearchCourseHelper> searchCourseHelperProvider;
  private Provider<SearchRelativeAdapter> searchRelativeAdapterProvider;
  private MembersInjector<SearchCourseActivity> searchCourseActivityMembersInjector;
  private MembersInjector<RecommendTeacherHelper> recommendTeacherHelperMembersInjector;
  private Provider<RecommendTeacherHelper> recommendTeacherHelperProvider;
  private Provider<TeacherListAdapter> teacherListAdapterProvider;
  private MembersInjector<RecommendedTeacherActivity> recommendedTeacherActivityMembersInjector;
  private MembersInjector<TeacherIntroduceHelper> teacherIntroduceHelperMembersInjector;
  private Provider<TeacherIntroduceHelper> teacherIntroduceHelperProvider;
  private MembersInjector<TeacherIntroduceActivity> teacherIntroduceActivityMembersInjector;
  private MembersInjector<VideoLiveActivity> videoLiveActivityMembersInjector;
  /**
   * Unscoped SystemService source, read by VideoLiveFragment, PermissionHelper, LiveHelper,
   * PlaybackHelper and NoteDetailHelper.
   */
  private Provider<SystemService> provideSystemServiceProvider;
  private MembersInjector<VideoLiveFragment> videoLiveFragmentMembersInjector;
  /**
   * Scoped, so UrlHelper, LiveHelper and PlaybackHelper injected by this component all receive the
   * same PlaybackDataStore.
   */
  private Provider<PlaybackDataStore> providePlaybackDataStoreProvider;
  private MembersInjector<UrlHelper> urlHelperMembersInjector;
  private Provider<UrlHelper> urlHelperProvider;
  private MembersInjector<CourseCatalogFragment> courseCatalogFragmentMembersInjector;
  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;
  private Provider<ReviewDataStore> provideReviewDataStoreProvider;
  private MembersInjector<ReviewPresenter> reviewPresenterMembersInjector;
  private Provider<ReviewPresenter> reviewPresenterProvider;
  private MembersInjector<CommentFragment> commentFragmentMembersInjector;
  private MembersInjector<PermissionHelper> permissionHelperMembersInjector;
  private Provider<PermissionHelper> permissionHelperProvider;
  private MembersInjector<CourseTabFragment> courseTabFragmentMembersInjector;
  /**
   * Feeds only provideLiveDataStoreProvider and is itself scoped, so the module method receives
   * one LiveCloudDataStore for the life of the component.
   */
  private Provider<LiveCloudDataStore> liveCloudDataStoreProvider;
  private Provider<LiveDataStore> provideLiveDataStoreProvider;
  private MembersInjector<LiveHelper> liveHelperMembersInjector;
  private Provider<LiveHelper> liveHelperProvider;
  private MembersInjector<ChatRoomHelper> chatRoomHelperMembersInjector;
  private Provider<ChatRoomHelper> chatRoomHelperProvider;
  private MembersInjector<PlaybackHelper> playbackHelperMembersInjector;
  private Provider<PlaybackHelper> playbackHelperProvider;
  private Provider<NewChatAdapter> newChatAdapterProvider;
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;
  private Provider<NoteDataStore> provideNoteDataStoreProvider;
  private MembersInjector<NoteHelper> noteHelperMembersInjector;
  private Provider<NoteHelper> noteHelperProvider;
  private MembersInjector<LectureNotesFragment> lectureNotesFragmentMembersInjector;
  private Provider<CourseAudioAdapter> courseAudioAdapterProvider;
  private MembersInjector<AudioHelper> audioHelperMembersInjector;
  private Provider<AudioHelper> audioHelperProvider;
  private MembersInjector<AudioListActivity> audioListActivityMembersInjector;
  private Provider<SettingDataStore> provideSettingDataStoreProvider;
  private MembersInjector<NoteDetailHelper> noteDetailHelperMembersInjector;
  /**
   * Fetched from the ApplicationComponent and used only by NoteDetailHelper's factory.
   */
  private Provider<IWXAPI> wxApiProvider;
  private Provider<NoteDetailHelper> noteDetailHelperProvider;
  private MembersInjector<NoteDetailActivity> noteDetailActivityMembersInjector;
  private Provider<MineCourseSearchCourseAdapter> mineCourseSearchCourseAdapterProvider;
  private MembersInjector<SearchMineCourseActivity> searchMineCourseActivityMembersInjector;

  /**
   * The call to initialize must come first, because initialize1 reads fields it sets, such as
   * contextProvider, courseReviewAdapterProvider, provideSystemServiceProvider,
   * provideLessonDataStoreProvider and baseActivityMembersInjector. Swapping the two calls would
   * pass null providers into the factories. The assert only runs when assertions are enabled.
   * Otherwise a null builder fails with a NullPointerException at the first builder field read
   * inside initialize.
   */
  private DaggerCourseComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns a fresh Builder on each call, so builders never share module or ApplicationComponent
   * settings.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Within this method, each field is assigned before it is passed to a later factory. For
   * example, dialogPlusHelperProvider must exist before the base fragment and base activity
   * injectors take it, or they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The ApplicationComponent is copied from the builder when this Factory is constructed, so
    // later changes to the builder do not reach it. Every get() calls dialogPlusHelper() again
    // with no caching, and a null result is turned into a NullPointerException instead of being
    // injected.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>(){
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
    // Same pattern as the DialogPlusHelper factory. This Context source is shared by every adapter
    // and divider decoration below that takes a context.
    this.contextProvider = new Factory<Context>(){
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
    // The supertype injector is noOp, so BaseFragment's own injected member comes only from
    // dialogPlusHelperProvider. Fragment injectors that chain this one get that member filled too.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) dialogPlusHelperProvider);;
    // ScopedProvider builds the LessonHourAdapter with a context on the first get() and returns
    // that same adapter on every later get().
    this.lessonHourAdapterProvider = ScopedProvider.create(LessonHourAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    // CourseCloudDataStore_Factory is passed in as the provider the CourseModule method draws on.
    // The result is left unscoped, unlike the playback, live and note stores.
    this.provideLessonDataStoreProvider = CourseModule_ProvideLessonDataStoreFactory.create(builder.courseModule, (Provider) CourseCloudDataStore_Factory.create());;
    // Unlike most helper injectors here, this one is created without a supertype injector
    // argument, which matches the single-argument create used for ChatRoomHelper.
    this.lessonHelperMembersInjector = LessonHelper_MembersInjector.create((Provider) provideLessonDataStoreProvider);;
    // Scoped: the factory constructs LessonHelper, then runs lessonHelperMembersInjector to fill
    // its data store. Every LessonHourFragment injected by this component shares that one helper.
    this.lessonHelperProvider = ScopedProvider.create(LessonHelper_Factory.create((MembersInjector<LessonHelper>) lessonHelperMembersInjector));;
    // Chains baseFragmentMembersInjector first, so a LessonHourFragment receives the BaseFragment
    // member as well as its adapter and helper.
    this.lessonHourFragmentMembersInjector = LessonHourFragment_MembersInjector.create((MembersInjector) baseFragmentMembersInjector, (Provider) lessonHourAdapterProvider, (Provider) lessonHelperProvider);;
    // CourseIntroFragment has no injector of its own here. Injecting it only runs what
    // baseFragmentMembersInjector fills.
    this.courseIntroFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
    // Used as the supertype injector for every activity injector in this component, so each
    // activity also gets the member BaseActivity declares.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) dialogPlusHelperProvider);;
    this.commentHelperMembersInjector = CommentHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    // Unscoped, so CourseIntroActivity, CourseCommentActivity, CommentFragment and
    // CourseTabFragment each request their CommentHelper from the factory separately.
    this.commentHelperProvider = CommentHelper_Factory.create((MembersInjector<CommentHelper>) commentHelperMembersInjector);;
    this.courseIntroHelperMembersInjector = CourseIntroHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    // Unscoped helper read by CourseIntroActivity, VideoLiveActivity and CommentFragment.
    this.courseIntroHelperProvider = CourseIntroHelper_Factory.create((MembersInjector<CourseIntroHelper>) courseIntroHelperMembersInjector);;
    this.lessonAdapterProvider = ScopedProvider.create(LessonAdapter_Factory.create((MembersInjector) MembersInjectors.noOp()));;
    // Scoped and shared by CourseIntroActivity, CourseCommentActivity, CommentFragment and
    // CourseTabFragment. All four receive the same CourseReviewAdapter object when injected by one
    // component instance.
    this.courseReviewAdapterProvider = ScopedProvider.create(CourseReviewAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.customLoadMoreViewProvider = ScopedProvider.create(CustomLoadMoreView_Factory.create((MembersInjector) MembersInjectors.noOp()));;
    this.lessonHorizontalDividerItemDecorationProvider = ScopedProvider.create(LessonHorizontalDividerItemDecoration_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.reviewHorizontalDividerItemDecorationProvider = ScopedProvider.create(ReviewHorizontalDividerItemDecoration_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.lessonIntroAdapterProvider = ScopedProvider.create(LessonIntroAdapter_Factory.create((MembersInjector) MembersInjectors.noOp()));;
    // Arguments are raw-cast to Provider, so the compiler does not check which provider lands in
    // which slot. A swapped argument would compile and fail only at runtime with a
    // ClassCastException, so keep the order that CourseIntroActivity_MembersInjector.create
    // expects.
    this.courseIntroActivityMembersInjector = CourseIntroActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) commentHelperProvider, (Provider) dialogPlusHelperProvider, (Provider) courseIntroHelperProvider, (Provider) lessonAdapterProvider, (Provider) courseReviewAdapterProvider, (Provider) customLoadMoreViewProvider, (Provider) lessonHorizontalDividerItemDecorationProvider, (Provider) reviewHorizontalDividerItemDecorationProvider, (Provider) lessonIntroAdapterProvider);;
    // Scoped load-more view shared by CourseCommentActivity, CourseListActivity,
    // SearchCourseActivity, RecommendedTeacherActivity, TeacherIntroduceActivity and
    // SearchMineCourseActivity.
    this.customWhiteLoadMoreViewProvider = ScopedProvider.create(CustomWhiteLoadMoreView_Factory.create((MembersInjector) MembersInjectors.noOp()));;
    this.courseCommentActivityMembersInjector = CourseCommentActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) commentHelperProvider, (Provider) customWhiteLoadMoreViewProvider, (Provider) courseReviewAdapterProvider);;
    this.courseListHelperMembersInjector = CourseListHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    this.courseListHelperProvider = CourseListHelper_Factory.create((MembersInjector<CourseListHelper>) courseListHelperMembersInjector);;
    // AllKindAdapter and TeacherKindAdapter are unscoped. CourseListActivity, SearchCourseActivity
    // and SearchMineCourseActivity each request AllKindAdapter from its factory.
    this.allKindAdapterProvider = AllKindAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider);;
    this.teacherKindAdapterProvider = TeacherKindAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider);;
    // Scoped, so CourseListActivity, SearchCourseActivity and TeacherIntroduceActivity injected by
    // one component share a single CourseListAdapter.
    this.courseListAdapterProvider = ScopedProvider.create(CourseListAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.courseListActivityMembersInjector = CourseListActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) customWhiteLoadMoreViewProvider, (Provider) courseListHelperProvider, (Provider) allKindAdapterProvider, (Provider) teacherKindAdapterProvider, (Provider) courseListAdapterProvider);;
    this.todayLiveHelperMembersInjector = TodayLiveHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    this.todayLiveHelperProvider = TodayLiveHelper_Factory.create((MembersInjector<TodayLiveHelper>) todayLiveHelperMembersInjector);;
    // Scoped adapter used only by TodayLiveActivity, paired with an unscoped TodayLiveHelper.
    this.todayLiveAdapterProvider = ScopedProvider.create(TodayLiveAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.todayLiveActivityMembersInjector = TodayLiveActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) todayLiveHelperProvider, (Provider) todayLiveAdapterProvider);;
    this.searchCourseHelperMembersInjector = SearchCourseHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    // Scoped, so SearchCourseActivity and SearchMineCourseActivity injected by one component share
    // the same SearchCourseHelper.
    this.searchCourseHelperProvider = ScopedProvider.create(SearchCourseHelper_Factory.create((MembersInjector<SearchCourseHelper>) searchCourseHelperMembersInjector));;
    // Scoped adapter, also shared by the two search activities.
    this.searchRelativeAdapterProvider = ScopedProvider.create(SearchRelativeAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.searchCourseActivityMembersInjector = SearchCourseActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) searchCourseHelperProvider, (Provider) allKindAdapterProvider, (Provider) courseListAdapterProvider, (Provider) searchRelativeAdapterProvider, (Provider) customWhiteLoadMoreViewProvider);;
    this.recommendTeacherHelperMembersInjector = RecommendTeacherHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    this.recommendTeacherHelperProvider = RecommendTeacherHelper_Factory.create((MembersInjector<RecommendTeacherHelper>) recommendTeacherHelperMembersInjector);;
    // Unscoped adapter used only by RecommendedTeacherActivity.
    this.teacherListAdapterProvider = TeacherListAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider);;
    this.recommendedTeacherActivityMembersInjector = RecommendedTeacherActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) customWhiteLoadMoreViewProvider, (Provider) recommendTeacherHelperProvider, (Provider) teacherListAdapterProvider);;
    this.teacherIntroduceHelperMembersInjector = TeacherIntroduceHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    this.teacherIntroduceHelperProvider = TeacherIntroduceHelper_Factory.create((MembersInjector<TeacherIntroduceHelper>) teacherIntroduceHelperMembersInjector);;
    this.teacherIntroduceActivityMembersInjector = TeacherIntroduceActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) customWhiteLoadMoreViewProvider, (Provider) teacherIntroduceHelperProvider, (Provider) courseListAdapterProvider);;
    // VideoLiveActivity receives only the base activity member and a CourseIntroHelper.
    this.videoLiveActivityMembersInjector = VideoLiveActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) courseIntroHelperProvider);;
    // SystemModule supplies SystemService, with SystemServiceImpl_Factory as its input provider.
    // The result is unscoped, so each consumer asks the module again.
    this.provideSystemServiceProvider = SystemModule_ProvideSystemServiceFactory.create(builder.systemModule, (Provider) SystemServiceImpl_Factory.create());;
    // The supertype injector is noOp, so only the SystemService member is injected into
    // VideoLiveFragment.
    this.videoLiveFragmentMembersInjector = VideoLiveFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideSystemServiceProvider);;
    // Both the module method and its result are scoped through ScopedProvider, so the playback
    // store is built once per component.
    this.providePlaybackDataStoreProvider = ScopedProvider.create(LiveBroadcastModule_ProvidePlaybackDataStoreFactory.create(builder.liveBroadcastModule, (Provider) PlaybackCloudDataStore_Factory.create()));;
    this.urlHelperMembersInjector = UrlHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePlaybackDataStoreProvider);;
    this.urlHelperProvider = UrlHelper_Factory.create((MembersInjector<UrlHelper>) urlHelperMembersInjector);;
    // CourseCatalogFragment gets an unscoped UrlHelper, which the factory fills with the shared
    // playback store.
    this.courseCatalogFragmentMembersInjector = CourseCatalogFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) urlHelperProvider);;
  }

  /**
   * Runs after initialize and relies on the providers it left behind. Within this method, the same
   * assign-before-use order holds.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    // A different type from CustomWhiteLoadMoreView. This scoped instance is used only by
    // CommentFragment.
    this.customLoadMoreViewWhiteProvider = ScopedProvider.create(CustomLoadMoreViewWhite_Factory.create((MembersInjector) MembersInjectors.noOp()));;
    // Unscoped review store from ReviewModule, read only by ReviewPresenter.
    this.provideReviewDataStoreProvider = ReviewModule_ProvideReviewDataStoreFactory.create(builder.reviewModule, (Provider) ReviewCloudDataStore_Factory.create());;
    this.reviewPresenterMembersInjector = ReviewPresenter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideReviewDataStoreProvider);;
    this.reviewPresenterProvider = ReviewPresenter_Factory.create((MembersInjector<ReviewPresenter>) reviewPresenterMembersInjector);;
    // CommentFragment mixes scoped providers (review adapter, load-more view, divider) with
    // unscoped ones (course intro helper, comment helper, review presenter).
    this.commentFragmentMembersInjector = CommentFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) courseReviewAdapterProvider, (Provider) customLoadMoreViewWhiteProvider, (Provider) courseIntroHelperProvider, (Provider) reviewHorizontalDividerItemDecorationProvider, (Provider) commentHelperProvider, (Provider) reviewPresenterProvider);;
    this.permissionHelperMembersInjector = PermissionHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideSystemServiceProvider);;
    // Scoped, so repeated CourseTabFragment injections through this component get the same
    // PermissionHelper, filled with a SystemService.
    this.permissionHelperProvider = ScopedProvider.create(PermissionHelper_Factory.create((MembersInjector<PermissionHelper>) permissionHelperMembersInjector));;
    this.courseTabFragmentMembersInjector = CourseTabFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) courseReviewAdapterProvider, (Provider) reviewHorizontalDividerItemDecorationProvider, (Provider) commentHelperProvider, (Provider) permissionHelperProvider);;
    this.liveCloudDataStoreProvider = ScopedProvider.create(LiveCloudDataStore_Factory.create());;
    // The module method is wrapped in ScopedProvider on top of the scoped cloud store, so the
    // LiveDataStore is built once and then reused by LiveHelper and ChatRoomHelper.
    this.provideLiveDataStoreProvider = ScopedProvider.create(LiveBroadcastModule_ProvideLiveDataStoreFactory.create(builder.liveBroadcastModule, (Provider) liveCloudDataStoreProvider));;
    // LiveHelper draws on three stores: the live store, the shared playback store and the system
    // service.
    this.liveHelperMembersInjector = LiveHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLiveDataStoreProvider, (Provider) providePlaybackDataStoreProvider, (Provider) provideSystemServiceProvider);;
    this.liveHelperProvider = LiveHelper_Factory.create((MembersInjector<LiveHelper>) liveHelperMembersInjector);;
    // Created with only the live store provider and no supertype injector. The scoped provider on
    // the next line keeps one ChatRoomHelper per component.
    this.chatRoomHelperMembersInjector = ChatRoomHelper_MembersInjector.create((Provider) provideLiveDataStoreProvider);;
    this.chatRoomHelperProvider = ScopedProvider.create(ChatRoomHelper_Factory.create((MembersInjector<ChatRoomHelper>) chatRoomHelperMembersInjector));;
    this.playbackHelperMembersInjector = PlaybackHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePlaybackDataStoreProvider, (Provider) provideSystemServiceProvider);;
    this.playbackHelperProvider = PlaybackHelper_Factory.create((MembersInjector<PlaybackHelper>) playbackHelperMembersInjector);;
    // Scoped chat adapter for MessageFragment, which also receives unscoped LiveHelper and
    // PlaybackHelper instances.
    this.newChatAdapterProvider = ScopedProvider.create(NewChatAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    this.messageFragmentMembersInjector = MessageFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) liveHelperProvider, (Provider) chatRoomHelperProvider, (Provider) playbackHelperProvider, (Provider) newChatAdapterProvider);;
    // Scoped note store shared by NoteHelper and NoteDetailHelper.
    this.provideNoteDataStoreProvider = ScopedProvider.create(LiveBroadcastModule_ProvideNoteDataStoreFactory.create(builder.liveBroadcastModule, (Provider) NoteCloudDataStore_Factory.create()));;
    this.noteHelperMembersInjector = NoteHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNoteDataStoreProvider);;
    this.noteHelperProvider = NoteHelper_Factory.create((MembersInjector<NoteHelper>) noteHelperMembersInjector);;
    this.lectureNotesFragmentMembersInjector = LectureNotesFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) noteHelperProvider);;
    // Unscoped adapter used only by AudioListActivity.
    this.courseAudioAdapterProvider = CourseAudioAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider);;
    // AudioHelper reads the unscoped lesson data store, like the other course helpers.
    this.audioHelperMembersInjector = AudioHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideLessonDataStoreProvider);;
    this.audioHelperProvider = AudioHelper_Factory.create((MembersInjector<AudioHelper>) audioHelperMembersInjector);;
    this.audioListActivityMembersInjector = AudioListActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) courseAudioAdapterProvider, (Provider) audioHelperProvider);;
    // Unscoped SettingDataStore from settingModule, read only by NoteDetailHelper.
    this.provideSettingDataStoreProvider = SettingModule_ProvideSettingDataStoreFactory.create(builder.settingModule, (Provider) SettingCloudDataStore_Factory.create());;
    this.noteDetailHelperMembersInjector = NoteDetailHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNoteDataStoreProvider, (Provider) provideSettingDataStoreProvider, (Provider) provideSystemServiceProvider);;
    // Same fetch-and-null-check pattern as the other ApplicationComponent factories. It must be
    // assigned before the NoteDetailHelper factory below captures it.
    this.wxApiProvider = new Factory<IWXAPI>(){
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
    // Unlike the other helper factories, this one receives the lesson store and IWXAPI providers
    // directly, next to the injector that later fills the note, setting and system service
    // members.
    this.noteDetailHelperProvider = NoteDetailHelper_Factory.create((MembersInjector<NoteDetailHelper>) noteDetailHelperMembersInjector, (Provider) provideLessonDataStoreProvider, (Provider) wxApiProvider);;
    this.noteDetailActivityMembersInjector = NoteDetailActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) noteDetailHelperProvider);;
    this.mineCourseSearchCourseAdapterProvider = ScopedProvider.create(MineCourseSearchCourseAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), (Provider) contextProvider));;
    // Same providers as SearchCourseActivity, except that MineCourseSearchCourseAdapter takes the
    // place of CourseListAdapter.
    this.searchMineCourseActivityMembersInjector = SearchMineCourseActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) searchCourseHelperProvider, (Provider) allKindAdapterProvider, (Provider) mineCourseSearchCourseAdapterProvider, (Provider) searchRelativeAdapterProvider, (Provider) customWhiteLoadMoreViewProvider);;
  }

  /**
   * Each inject overload fills the given object through its prepared injector. Call it after the
   * object exists and before the object reads injected fields. A repeated call on the same object
   * re-runs injection: scoped values come back as the same instances, and unscoped ones are
   * requested from their factories again.
   */
  @Override
  public void inject(LessonHourFragment lessonHourFragment) {  
    lessonHourFragmentMembersInjector.injectMembers(lessonHourFragment);
  }

  @Override
  public void inject(CourseIntroFragment courseIntroFragment) {  
    // Only the BaseFragment member is filled, because this injector delegates to
    // baseFragmentMembersInjector.
    courseIntroFragmentMembersInjector.injectMembers(courseIntroFragment);
  }

  @Override
  public void inject(CourseIntroActivity courseIntroActivity) {  
    // Fills the base activity member, then the helpers, adapters, load-more view and divider
    // decorations wired in initialize.
    courseIntroActivityMembersInjector.injectMembers(courseIntroActivity);
  }

  @Override
  public void inject(CourseCommentActivity courseCommentActivity) {  
    courseCommentActivityMembersInjector.injectMembers(courseCommentActivity);
  }

  @Override
  public void inject(CourseListActivity courseListActivity) {  
    courseListActivityMembersInjector.injectMembers(courseListActivity);
  }

  @Override
  public void inject(TodayLiveActivity todayLiveActivity) {  
    todayLiveActivityMembersInjector.injectMembers(todayLiveActivity);
  }

  @Override
  public void inject(SearchCourseActivity searchCourseActivity) {  
    searchCourseActivityMembersInjector.injectMembers(searchCourseActivity);
  }

  @Override
  public void inject(RecommendedTeacherActivity activity) {  
    recommendedTeacherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherIntroduceActivity activity) {  
    teacherIntroduceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoLiveActivity activity) {  
    // Fills only the base activity member and the CourseIntroHelper.
    videoLiveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoLiveFragment activity) {  
    videoLiveFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseCatalogFragment fragment) {  
    courseCatalogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommentFragment fragment) {  
    // Fills CommentFragment with no supertype injection, since its injector chains noOp.
    commentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CourseTabFragment fragment) {  
    courseTabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {  
    // MessageFragment receives a live helper, the scoped chat room helper, a playback helper and
    // the scoped chat adapter.
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LectureNotesFragment fragment) {  
    lectureNotesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AudioListActivity activity) {  
    audioListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoteDetailActivity activity) {  
    // NoteDetailActivity gets the base activity member plus a NoteDetailHelper built with the
    // lesson store and IWXAPI.
    noteDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchMineCourseActivity activity) {  
    // Uses the same scoped search helper as SearchCourseActivity when both are injected by this
    // component.
    searchMineCourseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for one component. Every module is optional and gets a default instance in
   * build(), but applicationComponent has no default and must be set.
   */
  public static final class Builder {
    private LiveBroadcastModule liveBroadcastModule;
    private CourseModule courseModule;
    private SystemModule systemModule;
    private ApplicationComponent applicationComponent;
    private ReviewModule reviewModule;
    private SettingModule settingModule;
  
    /**
     * Private, so Builder instances come only from DaggerCourseComponent.builder().
     */
    private Builder() {  
    }
  
    /**
     * Missing modules are filled with new instances before the applicationComponent check. A build
     * that throws therefore still leaves those defaults in this builder. Calling build twice
     * returns two components with separate scoped objects that use the same module instances.
     */
    public CourseComponent build() {  
      if (courseModule == null) {  
        this.courseModule = new CourseModule();
      }
      if (systemModule == null) {  
        this.systemModule = new SystemModule();
      }
      if (reviewModule == null) {  
        this.reviewModule = new ReviewModule();
      }
      if (liveBroadcastModule == null) {  
        this.liveBroadcastModule = new LiveBroadcastModule();
      }
      if (settingModule == null) {  
        this.settingModule = new SettingModule();
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCourseComponent(this);
    }
  
    /**
     * Null is rejected at once with a NullPointerException naming the module, so null cannot reset
     * a module to its default. The last call wins, and the builder is returned for chaining.
     */
    public Builder courseModule(CourseModule courseModule) {  
      if (courseModule == null) {  
        throw new NullPointerException("courseModule");
      }
      this.courseModule = courseModule;
      return this;
    }
  
    /**
     * Same null rule as courseModule. This module supplies the SystemService provider.
     */
    public Builder systemModule(SystemModule systemModule) {  
      if (systemModule == null) {  
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }
  
    public Builder reviewModule(ReviewModule reviewModule) {  
      if (reviewModule == null) {  
        throw new NullPointerException("reviewModule");
      }
      this.reviewModule = reviewModule;
      return this;
    }
  
    /**
     * Same null rule. This module backs the playback, live and note data stores.
     */
    public Builder liveBroadcastModule(LiveBroadcastModule liveBroadcastModule) {  
      if (liveBroadcastModule == null) {  
        throw new NullPointerException("liveBroadcastModule");
      }
      this.liveBroadcastModule = liveBroadcastModule;
      return this;
    }
  
    /**
     * Same null rule. This module supplies the SettingDataStore used by NoteDetailHelper.
     */
    public Builder settingModule(SettingModule settingModule) {  
      if (settingModule == null) {  
        throw new NullPointerException("settingModule");
      }
      this.settingModule = settingModule;
      return this;
    }
  
    /**
     * Required before build(). It is the source of Context, DialogPlusHelper and IWXAPI for every
     * injection done by the built component.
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
