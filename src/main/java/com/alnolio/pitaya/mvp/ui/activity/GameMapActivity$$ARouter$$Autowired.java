/*
 * Copies GameMapActivity's routed fields from its launching intent; it must run before those
 * fields are read.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameMapActivity substitute = (GameMapActivity)target;
    // mapType keeps its current value when the extra is absent, while passId and mapName become
    // null.
    substitute.mapType = substitute.getIntent().getIntExtra("mapType", substitute.mapType);
    substitute.passId = substitute.getIntent().getStringExtra("passId");
    substitute.mapName = substitute.getIntent().getStringExtra("mapName");
  }
}
