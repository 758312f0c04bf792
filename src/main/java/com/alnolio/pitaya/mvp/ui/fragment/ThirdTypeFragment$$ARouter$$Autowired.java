package com.alnolio.pitaya.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed fields from the fragment's arguments keyed by field name. index keeps its
 * current value when the argument is missing; the strings become null.
 */
public class ThirdTypeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdTypeFragment substitute = (ThirdTypeFragment)target;
    substitute.groupId = substitute.getArguments().getString("groupId");
    substitute.title = substitute.getArguments().getString("title");
    substitute.positionId = substitute.getArguments().getString("positionId");
    substitute.index = substitute.getArguments().getInt("index", substitute.index);
  }
}
