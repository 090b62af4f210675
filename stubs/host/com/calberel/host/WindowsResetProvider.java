package com.calberel.host;

import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Priority;

/**
 * Host part: takes the windows of a test's screens down when the test ends, as a device does with
 * the app's process, before Robolectric drops its window manager. Left up, a late answer of the old
 * test (a pool thread) lays them out again while the next test's Application doesn't exist yet, and
 * their listeners (ImmersionBar's keyboard one) fail there. It runs first of the shadow providers'
 * resets (highest priority); it adds no shadows. Registered in
 * src/test/resources/META-INF/services/org.robolectric.internal.ShadowProvider.
 */
@Priority(Integer.MAX_VALUE)
public class WindowsResetProvider implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
