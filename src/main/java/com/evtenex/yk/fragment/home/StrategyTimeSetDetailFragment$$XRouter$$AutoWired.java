/*
 * Fills the strategyInfo field of a StrategyTimeSetDetailFragment by parsing the "selectStrategy"
 * argument string into a StrategyInfo through the router's SerializationService. If no such
 * service is registered, the field stays unset and an error is logged.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.StrategyInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class StrategyTimeSetDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    StrategyTimeSetDetailFragment substitute = (StrategyTimeSetDetailFragment)target;
    if (null != serializationService) {
      // Needs non-null arguments. The key must match the one the list page passes to
      // openPageForResult.
      substitute.strategyInfo = serializationService.parseObject(substitute.getArguments().getString("selectStrategy"), new TypeWrapper<StrategyInfo>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'strategyInfo' in class 'StrategyTimeSetDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
