/*
 * Reads two serialized extras, keyed by the field names, and assigns them to the target. The
 * target must be a RecordCommentDetailActivity, and any other type fails the cast.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

/**
 * Copies the serialized comment and course beans from the Intent extras; missing ones become null.
 */
public class RecordCommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordCommentDetailActivity substitute = (RecordCommentDetailActivity)target;
    // A value stored under this key with a different type fails this cast with a
    // ClassCastException.
    substitute.mCommentBean = (CourseIntroResponse.CommentBean) substitute.getIntent().getSerializableExtra("mCommentBean");
    substitute.mCourseBean = (CourseBean) substitute.getIntent().getSerializableExtra("mCourseBean");
  }
}
