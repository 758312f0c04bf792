/*
 * Fills TableJumpActivity's jumpCourseType from the int extra "jumpCourseType" of the intent that
 * started it, whenever inject runs on the activity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills jumpCourseType from the routing intent's int extra, keeping its current value when absent.
 */
public class TableJumpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TableJumpActivity substitute = (TableJumpActivity)target;
    // The field's current value is the default, so when the extra is missing the field keeps
    // whatever the activity already held.
    substitute.jumpCourseType = substitute.getIntent().getIntExtra("jumpCourseType", substitute.jumpCourseType);
  }
}
