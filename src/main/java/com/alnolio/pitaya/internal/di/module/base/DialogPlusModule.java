/*
 * Per-activity Dagger module that binds DialogPlusService to DialogPlusServiceImpl, so code asking
 * for the interface gets whatever instance the container builds for the implementation.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.support.service.DialogPlusService;
import com.alnolio.pitaya.support.service.impl.DialogPlusServiceImpl;

import dagger.Provides;

@PerActivity
@dagger.Module
public class DialogPlusModule {

  @Provides
  public DialogPlusService provideDialogPlusService(DialogPlusServiceImpl dialogPlusService) {
    return dialogPlusService;
  }
}
