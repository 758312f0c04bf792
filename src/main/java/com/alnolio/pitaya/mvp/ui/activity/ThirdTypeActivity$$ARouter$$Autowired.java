/*
 * Copies routed intent extras into a ThirdTypeActivity. inject casts its argument to that
 * activity, so any other target throws, and then it writes the package-visible fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills title and index from the routing intent's extras.
 */
public class ThirdTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdTypeActivity substitute = (ThirdTypeActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing index extra keeps the field's current value, 0 unless set earlier. A missing title
    // extra makes getStringExtra return null.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
