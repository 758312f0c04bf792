/*
 * Fills HomeWorkListActivity's courseId and passId from the string extras of the same names on its
 * launching Intent when inject is called; an extra that is absent leaves its field null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeWorkListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeWorkListActivity substitute = (HomeWorkListActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.passId = substitute.getIntent().getStringExtra("passId");
  }
}
