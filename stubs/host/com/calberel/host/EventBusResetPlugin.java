package com.calberel.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Host part: drops EventBus's default bus before each test's Application is created, as a device
 * drops it with the app's process. Robolectric keeps static fields within one sandbox and destroys
 * no screen at a test's end, so every screen of the earlier tests stayed registered and got each
 * event: at the consent's agreement every old launcher asked ARouter for MainActivity, and past
 * the 64 tasks that ARouter's pool queues, the new launcher's request was dropped. Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class EventBusResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Field bus = Class.forName("org.greenrobot.eventbus.EventBus", true, loader).getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ClassNotFoundException notUsed) {
            // EventBus is not on the class path
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot drop EventBus's default bus", e);
        }
    }
}
