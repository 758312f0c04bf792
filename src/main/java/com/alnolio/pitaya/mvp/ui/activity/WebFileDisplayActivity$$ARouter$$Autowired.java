/*
 * Router injector for WebFileDisplayActivity. inject casts its argument to that activity, so any
 * other target throws, and then it writes the two fields from the intent.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills fileName and url from the routing intent's string extras.
 */
public class WebFileDisplayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebFileDisplayActivity substitute = (WebFileDisplayActivity)target;
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
    // A missing extra sets the field to null instead of keeping its previous value.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
