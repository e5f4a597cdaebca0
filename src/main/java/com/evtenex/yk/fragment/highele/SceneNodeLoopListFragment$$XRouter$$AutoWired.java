/*
 * Injects the gateway field of SceneNodeLoopListFragment. It looks up XRouter's
 * SerializationService and, when one exists, parses the fragment argument string
 * "EleSceneGatewayListInfo" into an EleSceneGatewayListInfo. Otherwise it only logs an error and
 * leaves the field unset.
 */
package com.evtenex.yk.fragment.highele;

import com.evtenex.yk.bean.EleSceneGatewayListInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

/**
 * Params inject autowired
 */
public class SceneNodeLoopListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, not cached between calls.
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SceneNodeLoopListFragment substitute = (SceneNodeLoopListFragment)target;
    if (serializationService != null) {
      // The target's arguments must hold the string under this exact key.
      substitute.gateway = (EleSceneGatewayListInfo) serializationService.parseObject(substitute.getArguments().getString("EleSceneGatewayListInfo"), new TypeWrapper<EleSceneGatewayListInfo>(){}.getType());
    } else {
      XRLog.e("You want automatic inject the field 'gateway' in class 'SceneNodeLoopListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
