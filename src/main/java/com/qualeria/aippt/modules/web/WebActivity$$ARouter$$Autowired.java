/*
 * Copies the "url" extra into WebActivity.outerUrl as part of ARouter's autowiring.
 */
package com.qualeria.aippt.modules.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // Without extras or without a "url" key, the field keeps its current value, the empty-string
    // default, because getString falls back to outerUrl.
    substitute.outerUrl = substitute.getIntent().getExtras() == null ? substitute.outerUrl : substitute.getIntent().getExtras().getString("url", substitute.outerUrl);
  }
}
