package com.calberel.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Host part: before each test's Application is created, forgets the SharedPreferences that
 * basecomponet's SharedPreference keeps in static fields, so every test starts as a fresh install
 * (Robolectric gives each test new preferences but keeps the app's static fields within one
 * sandbox: the previous test's sign-in would otherwise still be read). Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class PreferencesResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> prefs = Class.forName("com.bratetra.basecomponet.common.utils.data.SharedPreference", true, loader);
            for (Field f : prefs.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && f.getType().getName().equals("android.content.SharedPreferences")) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the app's preferences", e);
        }
    }
}
