/*
 * Fills the sceneInfo field of a SceneTimeSetFragment from its arguments: the string stored under
 * "selectScene" is parsed into an EleSceneInfo by the SerializationService that XRouter looks up
 * on each inject call.
 */
package com.evtenex.yk.fragment.highele;

import com.evtenex.yk.bean.EleSceneInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.logs.XRLog;
import com.xuexiang.xrouter.model.TypeWrapper;

public class SceneTimeSetFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SceneTimeSetFragment substitute = (SceneTimeSetFragment)target;
    // Without a registered SerializationService, the field is left as it was and only an error is
    // logged.
    if (null != serializationService) {
      substitute.sceneInfo = serializationService.parseObject(substitute.getArguments().getString("selectScene"), new TypeWrapper<EleSceneInfo>() {}.getType());;
    } else {
      XRLog.e("You want automatic inject the field 'sceneInfo' in class 'SceneTimeSetFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
