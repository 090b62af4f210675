package com.calberel.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Host part: ends the app's local web server (MyApplication's AndServer on port 18189) of the
 * previous test before each test's Application is created, as a device ends it with the app's
 * process. Robolectric keeps static fields within one sandbox, so the old server would keep the
 * port and serve the old test's files; ShadowHttpServer keeps each one started. Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class WebServerResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Field server = Class.forName("com.calberel.project.ui.MyApplication", false, loader).getDeclaredField("server");
            server.setAccessible(true);
            Object web = server.get(null);
            if (web == null) {
                return;
            }
            Field http = Class.forName("com.yanzhenjie.andserver.server.BasicServer", false, loader).getDeclaredField("mHttpServer");
            http.setAccessible(true);
            // the server starts on a pool thread: a short test may end before it has its socket
            Object running = http.get(web);
            for (int i = 0; running == null && i < 40; i++) {
                Thread.sleep(50);
                running = http.get(web);
            }
            // every server started, also one that AndServer started twice and no longer holds
            Class.forName("com.calberel.host.ShadowHttpServer", true, loader).getMethod("shutdownAll").invoke(null);
            server.set(null, null);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ClassNotFoundException notUsed) {
            // the app shell is not on the class path
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot end the local web server", e);
        }
    }
}
