/*
 * Fills a StaticsDetailActivity's queryMemberId and nickName from the string extras of the same
 * names on its launching Intent. Injection must happen before the activity reads those fields, and
 * an absent extra leaves its field null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StaticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StaticsDetailActivity substitute = (StaticsDetailActivity)target;
    substitute.queryMemberId = substitute.getIntent().getStringExtra("queryMemberId");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}
