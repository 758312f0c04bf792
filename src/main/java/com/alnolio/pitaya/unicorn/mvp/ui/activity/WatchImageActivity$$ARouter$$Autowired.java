/*
 * Fills WatchImageActivity's routed fields from its launching intent: the content list arrives as
 * a JSON string and is parsed through the router's serialization service, the lesson id, lesson
 * name and resource id are copied as strings, and the resource index is read as an int.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import java.util.List;

/**
 * Fills the routed fields from the intent's extras; the content list comes as JSON and is parsed by
 * the serialization service.
 */
public class WatchImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject; if no serialization service is registered the list keeps its
    // current value and only an error is logged, while the other fields below are still filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WatchImageActivity substitute = (WatchImageActivity)target;
    if (null != serializationService) {
      substitute.mContentList = serializationService.parseObject(substitute.getIntent().getStringExtra("mContentList"), new TypeWrapper<List<LessonInfoBean.ContentListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mContentList' in class 'WatchImageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getStringExtra returns null for a missing extra, so these three fields can become null.
    substitute.mLessonId = substitute.getIntent().getStringExtra("mLessonId");
    substitute.mLessonName = substitute.getIntent().getStringExtra("mLessonName");
    substitute.mResourceId = substitute.getIntent().getStringExtra("mResourceId");
    // Passing the field's current value as the default keeps it when the extra is absent; e.g. a
    // field holding 3 stays 3 if the intent has no such extra.
    substitute.mSeeResourceIndex = substitute.getIntent().getIntExtra("mSeeResourceIndex", substitute.mSeeResourceIndex);
  }
}
