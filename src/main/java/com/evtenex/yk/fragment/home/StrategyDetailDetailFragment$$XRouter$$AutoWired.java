/*
 * Fills StrategyDetailDetailFragment.strategyInfo by parsing its "selectStrategy" string argument
 * into a StrategyInfo through the SerializationService found via XRouter. When no such service is
 * found, it logs an error and leaves the field unset.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.StrategyInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class StrategyDetailDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    StrategyDetailDetailFragment substitute = (StrategyDetailDetailFragment)target;
    if (null != serializationService) {
      substitute.strategyInfo = serializationService.parseObject(substitute.getArguments().getString("selectStrategy"), new TypeWrapper<StrategyInfo>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'strategyInfo' in class 'StrategyDetailDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
