/*
 * Fills the smartControlBean field of a SmartControlShowListFragment from that fragment's
 * arguments. It looks up XRouter's SerializationService, reads the string stored under the key
 * "smartControlBean" and parses it into a SmartControlBean. If no such service is registered, it
 * only logs an error and leaves the field as it was.
 */
package com.evtenex.yk.fragment.smartcontrol;

import com.evtenex.yk.bean.SmartControlBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

/**
 * 由 XRouter 生成的注入信息表
 */
public class SmartControlShowListFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up again on every inject call and kept in this field, so each call
        // replaces the previous reference.
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        SmartControlShowListFragment substitute = (SmartControlShowListFragment)target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full generic type, so the service
            // knows to build a SmartControlBean from the string.
            substitute.smartControlBean = serializationService.parseObject(substitute.getArguments().getString("smartControlBean"), new TypeWrapper<SmartControlBean>(){}.getType());
        } else {
            XRLog.e("You want automatic inject the field 'smartControlBean' in class 'SmartControlShowListFragment' , then you should implement 'SerializationService' to support object auto inject!");
        }
		
    }
}
