package com.calberel.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host part: empties ShadowMMKV's stores before each test's Application is created, so every
 * test starts as a fresh install (Robolectric keeps a shadow's static fields within one
 * sandbox and calls no @Resetter of a shadow named in robolectric.properties). Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class MMKVResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class.forName("com.calberel.host.ShadowMMKV", true, loader).getMethod("reset").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the MMKV stand-in", e);
        }
    }
}
