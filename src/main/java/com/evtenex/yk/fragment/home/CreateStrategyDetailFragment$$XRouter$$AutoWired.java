/*
 * Fills CreateStrategyDetailFragment's createStrategyVideoListBean from its fragment arguments:
 * inject looks up the router's SerializationService and parses the stored argument string into the
 * bean type.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.CreateStrategyVideoListBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class CreateStrategyDetailFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
         serializationService = XRouter.getInstance().navigation(SerializationService.class);
        CreateStrategyDetailFragment  substitute = (CreateStrategyDetailFragment )target;
            // Without a registered serialization service the field stays unset and only an error
            // is logged, so the page's later read of the bean depends on one being present.
            if (serializationService != null) {
            substitute.createStrategyVideoListBean = serializationService.parseObject(substitute.getArguments().getString("createStrategyVideoListBean"), new TypeWrapper<CreateStrategyVideoListBean>(){}.getType());
            }else {
            XRLog.e("You want automatic inject the field 'createStrategyVideoListBean' in class 'CreateStrategyDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
