/*
 * Fills ShowDetailFragment.showInfo from the fragment's arguments by parsing the string stored
 * under "showInfo" into a NodeVideoInfo. The parsing goes through the SerializationService that
 * XRouter resolves. If no such service is available, the field is left untouched and only an error
 * is logged.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.NodeVideoInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class ShowDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShowDetailFragment substitute = (ShowDetailFragment)target;
    if (null != serializationService) {
        // Reads the fragment's argument Bundle directly; a fragment without arguments makes this
        // throw a NullPointerException.
        substitute.showInfo = serializationService.parseObject(substitute.getArguments().getString("showInfo"), new TypeWrapper<NodeVideoInfo>(){}.getType());
    }
    else {
      XRLog.e("You want automatic inject the field 'showInfo' in class 'ShowDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
