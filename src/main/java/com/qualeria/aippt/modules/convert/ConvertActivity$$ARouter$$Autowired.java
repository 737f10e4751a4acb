package com.qualeria.aippt.modules.convert;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import i1.a_2;

public class ConvertActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        a_2.g().getClass();
        serializationService = (SerializationService) a_2.j(SerializationService.class);
        ConvertActivity substitute = (ConvertActivity) target;
        // With no extras or no "title" key, mTitle keeps its current value, which is "" by
        // default.
        substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    }
}
