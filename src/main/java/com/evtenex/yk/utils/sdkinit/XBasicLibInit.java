package com.evtenex.yk.utils.sdkinit;

import android.app.Application;

import com.evtenex.yk.MyApp;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

/**
 * Sets up the basic libraries: XUtil, XUI, and XRouter with the JSON service the pages use to
 * pass their arguments.
 */
public final class XBasicLibInit {

    private XBasicLibInit() {
    }

    /**
     * Call once from Application.onCreate.
     */
    public static void init(Application application) {
        XUtil.init(application);
        XUI.init(application);
        XUI.debug(MyApp.isDebug());
        XRouter.init(application);
        XRouter.getInstance().registerService(SerializationService.class, new JsonSerializationService());
    }
}
