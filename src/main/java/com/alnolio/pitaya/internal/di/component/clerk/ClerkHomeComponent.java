/*
 * Declares the activity-scoped Dagger graph for the clerk's home, chat, course and ranking
 * screens. Dagger builds an implementation from it, and each screen passes itself to the matching
 * inject overload to have its annotated fields filled. App-wide bindings come through the
 * ApplicationComponent dependency, which must be supplied when the component is built. The four
 * listed modules supply the clerk data stores and the system service. One component instance can
 * serve every screen listed here, so any binding scoped PerActivity is created once per component
 * instance and shared among those screens.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.chat.BeforeBindActivity;
import com.alnolio.pitaya.clerk.chat.BindSearchActivity;
import com.alnolio.pitaya.clerk.chat.ChatFragment;
import com.alnolio.pitaya.clerk.chat.ChatLeftFragment;
import com.alnolio.pitaya.clerk.chat.ChatRightFragment;
import com.alnolio.pitaya.clerk.chat.QRcodeResultAcitivity;
import com.alnolio.pitaya.clerk.chat.SearchActivity;
import com.alnolio.pitaya.clerk.chat.TurnMsgActivity;
import com.alnolio.pitaya.clerk.course.CoursePayResultActivity;
import com.alnolio.pitaya.clerk.course.fragment.CourseFragment;
import com.alnolio.pitaya.clerk.course.fragment.CourseLeftFragment;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment1;
import com.alnolio.pitaya.clerk.course.fragment.CoursePayFragment2;
import com.alnolio.pitaya.clerk.course.fragment.CourseRightFragment;
import com.alnolio.pitaya.clerk.mine.ChatActivity;
import com.alnolio.pitaya.clerk.mine.RankingActivity;
import com.alnolio.pitaya.clerk.mine.fragment.ConversationFragment;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment1;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment2;
import com.alnolio.pitaya.clerk.mine.fragment.RankFragment3;
import com.alnolio.pitaya.clerk.mine.fragment.StudentContactFragment;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkCourseModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;

import dagger.Component;

/**
 * Scoped bindings in this graph are cached for the life of one component instance, while unscoped
 * bindings are rebuilt on every request.
 */
@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                ClerkMineModule.class, ClerkCourseModule.class,
                ClerkContactModule.class, SystemModule.class
        }
)
public interface ClerkHomeComponent {

    // Dagger picks the inject overload by the declared parameter type. A subclass passed here only
    // receives the fields known to the declared class, so each screen type needs an overload of
    // its own.
    void inject(ClerkHomeActivity activity);

    void inject(BeforeBindActivity beforeBindActivity);

    void inject(BindSearchActivity bindSearchActivity);

    void inject(ChatFragment chatFragment);

    void inject(ChatLeftFragment chatLeftFragment);

    void inject(ChatRightFragment chatRightFragment);

    void inject(QRcodeResultAcitivity qRcodeResultAcitivity);

    void inject(SearchActivity searchActivity);

    void inject(TurnMsgActivity turnMsgActivity);

    void inject(CoursePayResultActivity coursePayResultActivity);

    void inject(CourseFragment courseFragment);

    void inject(CourseLeftFragment courseLeftFragment);

    void inject(CoursePayFragment1 coursePayFragment1);

    void inject(CoursePayFragment2 coursePayFragment2);

    void inject(CourseRightFragment courseRightFragment);

    void inject(ChatActivity chatActivity);

    void inject(RankingActivity rankingActivity);

    void inject(ConversationFragment conversationFragment);

    void inject(RankFragment1 rankFragment1);

    void inject(RankFragment2 rankFragment2);

    void inject(RankFragment3 rankFragment3);

    void inject(StudentContactFragment studentContactFragment);
}
