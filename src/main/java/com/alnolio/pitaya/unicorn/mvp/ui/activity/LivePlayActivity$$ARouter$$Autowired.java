package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the ad and unicorn flags, course code, study time and the open and owned flags from the
 * Intent extras. Missing flags keep the field's current value; missing strings become null.
 */
public class LivePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePlayActivity substitute = (LivePlayActivity)target;
    substitute.mFromAd = substitute.getIntent().getBooleanExtra("mFromAd", substitute.mFromAd);
    substitute.mIsUnicorn = substitute.getIntent().getBooleanExtra("mIsUnicorn", substitute.mIsUnicorn);
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
    substitute.studyTime = substitute.getIntent().getStringExtra("studyTime");
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
    substitute.isHaveIt = substitute.getIntent().getIntExtra("isHaveIt", substitute.isHaveIt);
  }
}
