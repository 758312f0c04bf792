package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills type from the routing intent's int extra. It keeps its current value when the extra is
 * absent.
 */
public class UpdateUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateUserInfoActivity substitute = (UpdateUserInfoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
