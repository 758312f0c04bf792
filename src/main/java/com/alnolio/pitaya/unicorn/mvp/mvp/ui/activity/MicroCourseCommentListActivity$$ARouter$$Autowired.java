package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

/**
 * Copies courseCode, canShowKeyboard and the course bean from the intent's extras. A missing flag
 * keeps the field's value; a missing course bean becomes null.
 */
public class MicroCourseCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroCourseCommentListActivity substitute = (MicroCourseCommentListActivity)target;
    substitute.courseCode = substitute.getIntent().getStringExtra("courseCode");
    substitute.canShowKeyboard = substitute.getIntent().getBooleanExtra("canShowKeyboard", substitute.canShowKeyboard);
    substitute.mCourseBean = (CourseBean) substitute.getIntent().getSerializableExtra("mCourseBean");
  }
}
