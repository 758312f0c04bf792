/*
 * Copies three strings and two boolean flags from the launching intent into the activity's fields
 * on each inject call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed fields from the intent's extras; missing flags keep the field's value.
 */
public class ExprienceAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not an ExprienceAnswerActivity.
    ExprienceAnswerActivity substitute = (ExprienceAnswerActivity)target;
    // String extras take no default, so a missing name, title or taskId sets the field to null.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.isTextType = substitute.getIntent().getBooleanExtra("isTextType", substitute.isTextType);
    substitute.isJustWatch = substitute.getIntent().getBooleanExtra("isJustWatch", substitute.isJustWatch);
  }
}
