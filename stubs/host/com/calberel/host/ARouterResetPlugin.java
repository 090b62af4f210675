package com.calberel.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Host part: resets ARouter between tests. Robolectric builds a new Application for every test
 * but keeps static fields within one sandbox; ARouter.init(...) does nothing once its static
 * hasInit is set, so later tests would navigate with the first test's Context. Before each
 * test's Application is created, ARouter is put back to "never initialised". Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class ARouterResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> api = Class.forName("com.alibaba.android.arouter.launcher.ARouter", false, loader);
            setStaticBoolean(api, "hasInit", false);
            setStaticBoolean(Class.forName("com.alibaba.android.arouter.launcher._ARouter", false, loader), "hasInit", false);
            Class.forName("com.alibaba.android.arouter.core.LogisticsCenter", true, loader).getMethod("suspend").invoke(null);
        } catch (ClassNotFoundException notUsed) {
            // ARouter is not on the class path
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset ARouter", e);
        }
    }

    private static void setStaticBoolean(Class<?> c, String name, boolean value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.setBoolean(null, value);
    }
}
