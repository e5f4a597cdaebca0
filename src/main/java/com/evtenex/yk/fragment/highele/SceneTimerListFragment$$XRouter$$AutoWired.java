/*
 * Fills the fragment's sceneInfo field. It looks up a SerializationService through XRouter and
 * parses the "selectScene" argument string into an EleSceneInfo. If no service is registered, it
 * only logs an error, and the field stays unset.
 */
package com.evtenex.yk.fragment.highele;

import com.evtenex.yk.bean.EleSceneInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class SceneTimerListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SceneTimerListFragment substitute = (SceneTimerListFragment)target;
    if (null != serializationService) {
    // The anonymous TypeWrapper subclass carries the generic type EleSceneInfo, so the service
    // knows which type to build from the argument string.
    substitute.sceneInfo = serializationService.parseObject(substitute.getArguments().getString("selectScene"), new TypeWrapper<EleSceneInfo>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'sceneInfo' in class 'SceneTimerListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
