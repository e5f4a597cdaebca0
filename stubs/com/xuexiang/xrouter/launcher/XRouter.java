// Stand-in for XRouter's launcher (com.xuexiang:xrouter): the service registry and the field injection.
package com.xuexiang.xrouter.launcher;

import android.app.Application;

import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.logs.XRLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the services the app registers (such as its SerializationService) and fills @AutoWired
 * fields through the class's {@code <TargetClass>$$XRouter$$AutoWired} injector.
 */
public final class XRouter {

    private static final String INJECTOR_SUFFIX = "$$XRouter$$AutoWired";
    private static final XRouter INSTANCE = new XRouter();

    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private final Map<Class<?>, ISyringe> mInjectors = new HashMap<>();
    private Application mApplication;

    private XRouter() {
    }

    /**
     * Keeps the application; call once from Application.onCreate.
     */
    public static void init(Application application) {
        INSTANCE.mApplication = application;
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the implementation returned by navigation for the given service type.
     */
    public synchronized <T> void registerService(Class<T> service, T implementation) {
        mServices.put(service, implementation);
    }

    /**
     * @return the registered implementation of the service, or null when none is registered
     */
    public synchronized <T> T navigation(Class<T> service) {
        return service.cast(mServices.get(service));
    }

    /**
     * Fills the @AutoWired fields of the target with its class's injector. Logs and does nothing
     * when the class has none.
     */
    public void inject(Object target) {
        ISyringe injector = findInjector(target.getClass());
        if (injector == null) {
            XRLog.e("No injector " + target.getClass().getName() + INJECTOR_SUFFIX + " found; nothing is injected");
            return;
        }
        injector.inject(target);
    }

    private synchronized ISyringe findInjector(Class<?> targetClass) {
        if (mInjectors.containsKey(targetClass)) {
            return mInjectors.get(targetClass);
        }
        ISyringe injector = null;
        try {
            Class<?> injectorClass = Class.forName(targetClass.getName() + INJECTOR_SUFFIX, true, targetClass.getClassLoader());
            injector = (ISyringe) injectorClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            injector = null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the injector of " + targetClass.getName(), e);
        }
        mInjectors.put(targetClass, injector);
        return injector;
    }
}
