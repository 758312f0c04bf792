package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

/**
 * Copies canShowKeyboard, courseCode, haveIt and the serialized course bean from the Intent
 * extras. Missing flags keep the field's current value; a missing course bean becomes null.
 */
public class RecordCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordCommentListActivity substitute = (RecordCommentListActivity)target;
    substitute.canShowKeyboard = substitute.getIntent().getBooleanExtra("canShowKeyboard", substitute.canShowKeyboard);
    substitute.courseCode = substitute.getIntent().getStringExtra("courseCode");
    substitute.haveIt = substitute.getIntent().getIntExtra("haveIt", substitute.haveIt);
    substitute.mCourseBean = (CourseBean) substitute.getIntent().getSerializableExtra("mCourseBean");
  }
}
