/*
 * Fills ShowControlDetailFragment.showInfo from the fragment's arguments. It fetches XRouter's
 * SerializationService and parses the "showInfo" argument string into a ShowInfo. If no such
 * service is registered, it only logs an error and leaves the field unset.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.ShowInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class ShowControlDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShowControlDetailFragment substitute = (ShowControlDetailFragment)target;
      if (null != serializationService) {
        // getArguments() must not be null and should hold a "showInfo" string; with no arguments,
        // the getString call throws a NullPointerException.
        substitute.showInfo = serializationService.<ShowInfo>parseObject(substitute.getArguments().getString("showInfo"), new TypeWrapper<ShowInfo>(){}.getType());
      } else {
        XRLog.e("You want automatic inject the field 'showInfo' in class 'ShowControlDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
      }
  }
}
