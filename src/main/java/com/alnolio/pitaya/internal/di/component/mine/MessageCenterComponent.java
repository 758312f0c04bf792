/*
 * Declares one activity-scoped injector shared by five message-center screens: the praise list,
 * system notifications and three comment-detail variants.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.mine.MessageCenterModule;
import com.alnolio.pitaya.view.activity.mine.AllPraiseActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailFromCourseDetailActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailHideKeyBoardActivity;
import com.alnolio.pitaya.view.activity.mine.CommentDetailShowKeyBoardActivity;
import com.alnolio.pitaya.view.activity.mine.SystemNotificationActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {MessageCenterModule.class, SystemModule.class}
)
public interface MessageCenterComponent {
    void inject(AllPraiseActivity activity);

    void inject(SystemNotificationActivity activity);

    void inject(CommentDetailShowKeyBoardActivity activity);

    void inject(CommentDetailHideKeyBoardActivity activity);

    void inject(CommentDetailFromCourseDetailActivity activity);
}
