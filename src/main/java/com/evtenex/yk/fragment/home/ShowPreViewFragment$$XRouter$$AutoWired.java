/*
 * Fills ShowPreViewFragment.showUrl by parsing the argument string stored under
 * "sourceFileVideoInfo" into a SourceFileVideoInfo through XRouter's SerializationService. The
 * argument key differs from the field name, so callers must pass exactly that key. If no service
 * is available, the field is left as is and an error is logged.
 */
package com.evtenex.yk.fragment.home;

import com.evtenex.yk.bean.SourceFileVideoInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class ShowPreViewFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShowPreViewFragment substitute = (ShowPreViewFragment)target;
    if (null != serializationService) {
        // Reads the fragment's argument Bundle directly; a fragment without arguments makes this
        // throw a NullPointerException.
        substitute.showUrl = serializationService.parseObject(substitute.getArguments().getString("sourceFileVideoInfo"), new TypeWrapper<SourceFileVideoInfo>(){}.getType());
    }
    else {
      XRLog.e("You want automatic inject the field 'showUrl' in class 'ShowPreViewFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
