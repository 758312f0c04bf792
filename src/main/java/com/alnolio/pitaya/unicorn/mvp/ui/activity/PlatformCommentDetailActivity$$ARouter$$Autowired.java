/*
 * Copies a PlatformCommentDetailActivity's two routed values out of its launch intent, reading
 * extras whose names equal the field names.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

/**
 * Fills the comment (passed as JSON, parsed by the serialization service) and the course id.
 */
public class PlatformCommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call; when none is registered, mCommentBean keeps
    // whatever value it had and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlatformCommentDetailActivity substitute = (PlatformCommentDetailActivity)target;
    if (null != serializationService) {
      substitute.mCommentBean = serializationService.parseObject(substitute.getIntent().getStringExtra("mCommentBean"), PlatformCourseCommentResponse.CommentBean.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCommentBean' in class 'PlatformCommentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The course id needs no service and is read in both cases; a missing extra leaves it null.
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
  }
}
