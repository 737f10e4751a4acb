/*
 * Copies the "work_id" int extra into a TalkActivity's mWorkId, keeping the field's current value
 * (default -1) when the intent lacks the extra; it also fetches ARouter's SerializationService
 * into its own field.
 */
package com.qualeria.aippt.modules.talk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TalkActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        ARouter.getInstance().getClass();
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        TalkActivity substitute = (TalkActivity) target;
        substitute.mWorkId = substitute.getIntent().getIntExtra("work_id", substitute.mWorkId);
    }
}
