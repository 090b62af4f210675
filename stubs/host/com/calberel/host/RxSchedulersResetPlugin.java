package com.calberel.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host part: ends the RxJava scheduler threads of the previous test before each test's
 * Application is created, as a device ends them with the app's process. Robolectric keeps static
 * fields within one sandbox, so the workers that a test's streams still held (streams that never
 * end keep theirs) stayed alive, thousands over a run, and later tests slowed down and timed out.
 * Registered in src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class RxSchedulersResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> schedulers = Class.forName("io.reactivex.schedulers.Schedulers", true, loader);
            schedulers.getMethod("shutdown").invoke(null);
            schedulers.getMethod("start").invoke(null);
        } catch (ClassNotFoundException notUsed) {
            // RxJava is not on the class path
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot restart RxJava's schedulers", e);
        }
    }
}
