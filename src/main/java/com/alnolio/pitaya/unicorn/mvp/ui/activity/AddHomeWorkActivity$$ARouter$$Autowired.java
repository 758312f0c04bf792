/*
 * Copies the courseId and passId string extras from the launching Intent into the matching fields
 * of the AddHomeWorkActivity given as target, after fetching the SerializationService from
 * ARouter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddHomeWorkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type; an absent extra leaves its
    // field null.
    AddHomeWorkActivity substitute = (AddHomeWorkActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.passId = substitute.getIntent().getStringExtra("passId");
  }
}
