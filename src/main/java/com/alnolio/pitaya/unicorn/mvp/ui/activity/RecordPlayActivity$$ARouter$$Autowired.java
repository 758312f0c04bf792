package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the course code, study time and the unicorn, ad, open and owned flags from the Intent
 * extras. Missing flags keep the field's current value; missing strings become null.
 */
public class RecordPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordPlayActivity substitute = (RecordPlayActivity)target;
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
    substitute.studyTime = substitute.getIntent().getStringExtra("studyTime");
    substitute.mIsUnicorn = substitute.getIntent().getBooleanExtra("mIsUnicorn", substitute.mIsUnicorn);
    substitute.mFromAd = substitute.getIntent().getBooleanExtra("mFromAd", substitute.mFromAd);
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
    substitute.isHaveIt = substitute.getIntent().getIntExtra("isHaveIt", substitute.isHaveIt);
  }
}
