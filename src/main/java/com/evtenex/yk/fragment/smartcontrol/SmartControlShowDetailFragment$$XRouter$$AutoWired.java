/*
 * Fills SmartControlShowDetailFragment.showInfo from the fragment arguments. It looks up the
 * XRouter SerializationService, parses the string stored under "showInfo" into a
 * SmartControlNodeVideoInfo, and assigns it. Without that service it only logs an error, and the
 * field stays unset.
 */
package com.evtenex.yk.fragment.smartcontrol;

import com.evtenex.yk.bean.SmartControlNodeVideoInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class SmartControlShowDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SmartControlShowDetailFragment substitute = (SmartControlShowDetailFragment)target;
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass keeps the generic target type so the parser knows which
      // class to build.
      substitute.showInfo = serializationService.<SmartControlNodeVideoInfo>parseObject(substitute.getArguments().getString("showInfo"), new TypeWrapper<SmartControlNodeVideoInfo>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'showInfo' in class 'SmartControlShowDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
