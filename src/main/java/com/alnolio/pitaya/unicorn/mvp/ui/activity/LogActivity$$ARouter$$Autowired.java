/*
 * Fills LogActivity's dayPlan from the launching intent's "dayPlan" string extra when inject is
 * called. The field becomes null if the extra is absent, and LogActivity checks for that before
 * forwarding it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogActivity substitute = (LogActivity)target;
    substitute.dayPlan = substitute.getIntent().getStringExtra("dayPlan");
  }
}
