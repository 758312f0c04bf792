/*
 * Fills SelectObjectActivity.mSelectedList from the launching Intent. inject looks up ARouter's
 * SerializationService and parses the string extra named "mSelectedList" into a
 * List<ContactInnerClass>. The anonymous TypeWrapper subclass captures the full generic list type,
 * so the element type is available to the parser. Without a SerializationService it only logs an
 * error, and the field keeps its initial empty ArrayList.
 */
package com.alnolio.pitaya.mvp.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactInnerClass;

import java.util.List;

public class SelectObjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectObjectActivity substitute = (SelectObjectActivity)target;
    if (null != serializationService) {
      substitute.mSelectedList = serializationService.parseObject(substitute.getIntent().getStringExtra("mSelectedList"), new TypeWrapper<List<ContactInnerClass>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mSelectedList' in class 'SelectObjectActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
