/*
 * Copies the launching Intent's source_page and agree_privacy extras into LoginActivity's
 * sourcePage and agreePrivacy. A missing extra leaves the field's current value, such as the
 * default "" or false.
 */
package com.qualeria.aippt.modules.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        ARouter.getInstance().getClass();
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LoginActivity substitute = (LoginActivity)target;
        // getExtras() is checked for null first, because getString is called on the extras Bundle
        // itself.
        substitute.sourcePage = substitute.getIntent().getExtras() == null ? substitute.sourcePage : substitute.getIntent().getExtras().getString("source_page", substitute.sourcePage);
        substitute.agreePrivacy = substitute.getIntent().getBooleanExtra("agree_privacy", substitute.agreePrivacy);
    }
}
