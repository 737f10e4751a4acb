/*
 * Injects routed arguments into a ConvertActivity. inject reads the "title" extra into mTitle, and
 * the target must be a ConvertActivity or the cast fails.
 */
package com.qualeria.aippt.modules.convert;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConvertActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        ARouter.getInstance().getClass();
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ConvertActivity substitute = (ConvertActivity) target;
        // With no extras bundle, or no "title" key, mTitle keeps its current value, which is the
        // empty string by default.
        substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    }
}
