/*
 * Copies the courseId and isSelfCourse extras from the Intent into PlatformCourseCommentActivity
 * when inject is called. A missing isSelfCourse keeps the field's current value.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlatformCourseCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlatformCourseCommentActivity substitute = (PlatformCourseCommentActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.isSelfCourse = substitute.getIntent().getBooleanExtra("isSelfCourse", substitute.isSelfCourse);
  }
}
