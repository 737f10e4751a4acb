/*
 * Copies the launching intent's extras into the routed fields of a TemplateDetailActivity when
 * ARouter injection runs. Each of the five keys is read as a string with the field's current value
 * as the default, so a null extras bundle or an absent key leaves that field unchanged.
 */
package com.qualeria.aippt.modules.template.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance().getClass();
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so this injector only works when given a
    // TemplateDetailActivity.
    TemplateDetailActivity substitute = (TemplateDetailActivity)target;
    // For example, extras without "template_id" keep templateId at its initial "".
    substitute.templateId = substitute.getIntent().getExtras() == null ? substitute.templateId : substitute.getIntent().getExtras().getString("template_id", substitute.templateId);
    substitute.outerDetailContent = substitute.getIntent().getExtras() == null ? substitute.outerDetailContent : substitute.getIntent().getExtras().getString("detail_content", substitute.outerDetailContent);
    substitute.outerTile = substitute.getIntent().getExtras() == null ? substitute.outerTile : substitute.getIntent().getExtras().getString("title", substitute.outerTile);
    substitute.outerCoverImage = substitute.getIntent().getExtras() == null ? substitute.outerCoverImage : substitute.getIntent().getExtras().getString("cover_image", substitute.outerCoverImage);
    substitute.eventSource = substitute.getIntent().getExtras() == null ? substitute.eventSource : substitute.getIntent().getExtras().getString("event_source", substitute.eventSource);
  }
}
