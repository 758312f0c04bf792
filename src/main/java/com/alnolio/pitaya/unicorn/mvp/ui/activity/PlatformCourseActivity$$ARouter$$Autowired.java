/*
 * Copies route extras from the launching Intent into PlatformCourseActivity's annotated fields
 * whenever inject is called with that activity. String extras are read directly. The int and
 * boolean extras fall back to the field's current value when the extra is absent.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlatformCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlatformCourseActivity substitute = (PlatformCourseActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.passId = substitute.getIntent().getStringExtra("passId");
    // A missing isOpen extra keeps the field's initial value, which is 0 for this uninitialized
    // int.
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
    substitute.examId = substitute.getIntent().getStringExtra("examId");
    substitute.isFinish = substitute.getIntent().getBooleanExtra("isFinish", substitute.isFinish);
    substitute.isGameCourse = substitute.getIntent().getBooleanExtra("isGameCourse", substitute.isGameCourse);
  }
}
