/*
 * Injects the routing parameters of WebVideoPlayActivity: inject gets the target as an Object and
 * casts it, so any target of another type throws ClassCastException.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills url from the routing intent's string extra.
 */
public class WebVideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebVideoPlayActivity substitute = (WebVideoPlayActivity)target;
    // A missing "url" extra leaves the field null.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
