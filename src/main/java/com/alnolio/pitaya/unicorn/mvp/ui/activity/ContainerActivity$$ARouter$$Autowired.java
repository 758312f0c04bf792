/*
 * Copies the fragment, title and isNeedShare extras from the launching Intent into
 * ContainerActivity's @Autowired fields. isNeedShare keeps its current value when its extra is
 * absent, while a missing string extra becomes null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContainerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContainerActivity substitute = (ContainerActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.isNeedShare = substitute.getIntent().getBooleanExtra("isNeedShare", substitute.isNeedShare);
  }
}
