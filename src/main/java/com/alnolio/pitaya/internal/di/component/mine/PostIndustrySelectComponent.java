/*
 * Injects the industry and post selection screens from PostIndustryModule and
 * ApplicationComponent; unlike the other components here, it carries no scope annotation.
 */
package com.alnolio.pitaya.internal.di.component.mine;

import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.mine.PostIndustryModule;
import com.alnolio.pitaya.view.activity.mine.IndustrySelectActivity;
import com.alnolio.pitaya.view.activity.mine.PostSelectActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = PostIndustryModule.class)
public interface PostIndustrySelectComponent {
  void inject(IndustrySelectActivity activity);
  void inject(PostSelectActivity activity);
}
