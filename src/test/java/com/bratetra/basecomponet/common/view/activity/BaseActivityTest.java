/*
 * Checks that BaseActivity puts each screen on the static BaseApplicationOld.activityList while it
 * is open. Screen is a bare subclass that only sets an AppCompat theme. The test drives it through
 * Robolectric's lifecycle and compares the list's size and content against the size taken
 * beforehand.
 */
package com.bratetra.basecomponet.common.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Every plain screen is on the app's list of open screens from creation until it is destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    public static class Screen extends BaseActivity {
        @Override
        protected void onCreate(Bundle b) {
            // AppCompat screens need an AppCompat theme; setting it before super.onCreate makes it
            // apply when the window is built.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(b);
        }
    }

    @Test
    public void screenIsListedWhileOpen() {
        int before = BaseApplicationOld.activityList.size();  // the list is static: earlier tests' screens may stay
        // setup runs create, start and resume, so the screen must be listed once this returns.
        ActivityController<Screen> c = Robolectric.buildActivity(Screen.class).setup();
        assertEquals(before + 1, BaseApplicationOld.activityList.size());
        assertTrue(BaseApplicationOld.activityList.contains(c.get()));
        // Pause and stop come before destroy, as on a device.
        c.pause().stop().destroy();
        assertFalse(BaseApplicationOld.activityList.contains(c.get()));
        // Back to the earlier size, so exactly one entry was removed.
        assertEquals(before, BaseApplicationOld.activityList.size());
    }
}
