/*
 * Copies the "id", "title" and "memberId" string extras from the launching intent into the
 * LogDetailActivity fields of the same names, each null when absent; inject casts its argument, so
 * it must receive a LogDetailActivity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogDetailActivity substitute = (LogDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.memberId = substitute.getIntent().getStringExtra("memberId");
  }
}
