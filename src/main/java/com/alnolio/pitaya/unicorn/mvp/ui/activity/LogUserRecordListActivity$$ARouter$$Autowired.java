/*
 * Copies the launching Intent's "queryMemberId" and "nickName" string extras into the matching
 * fields of a LogUserRecordListActivity, after first fetching ARouter's SerializationService into
 * a field; a missing extra leaves its field null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogUserRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogUserRecordListActivity substitute = (LogUserRecordListActivity)target;
    substitute.queryMemberId = substitute.getIntent().getStringExtra("queryMemberId");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}
