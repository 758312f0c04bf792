/*
 * Runs on each inject call: looks up the serialization service, then copies taskId, name and title
 * as string extras. It parses the question list only when a service exists and otherwise logs an
 * error, while the string fields are still set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceQuestionBean;

import java.util.List;

/**
 * Fills the routed fields from the intent's extras; the question list comes as JSON and is parsed
 * by the serialization service.
 */
public class ExperienceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExperienceDetailActivity substitute = (ExperienceDetailActivity)target;
    // getStringExtra returns null for a missing key, so any earlier value of the field is
    // overwritten.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full List<ExprienceQuestionBean> type, which
      // erasure would otherwise lose, so the parser knows the element class.
      substitute.mQuestionBeanList = serializationService.parseObject(substitute.getIntent().getStringExtra("mQuestionBeanList"), new TypeWrapper<List<ExprienceQuestionBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mQuestionBeanList' in class 'ExperienceDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
