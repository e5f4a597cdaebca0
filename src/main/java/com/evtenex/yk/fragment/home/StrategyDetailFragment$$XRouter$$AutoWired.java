/*
 * Fills the strategyDetail field of a StrategyDetailFragment from its arguments: inject looks up
 * the router's SerializationService, reads the string stored under the "StrategyDetail" key and
 * parses it into a StrategyListBean. When no serialization service is registered, the field is
 * left as it was and only an error is logged.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.StrategyListBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class StrategyDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    StrategyDetailFragment substitute = (StrategyDetailFragment)target;
    if (null != serializationService) {
      // getArguments() must be non-null or this throws. The anonymous TypeWrapper subclass keeps
      // the generic type, so the parser knows to build a StrategyListBean.
      substitute.strategyDetail = serializationService.parseObject(substitute.getArguments().getString("StrategyDetail"), new TypeWrapper<StrategyListBean>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'strategyDetail' in class 'StrategyDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
