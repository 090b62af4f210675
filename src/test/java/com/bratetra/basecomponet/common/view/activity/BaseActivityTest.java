package com.bratetra.basecomponet.common.view.activity;

import static org.junit.Assert.assertEquals;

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
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(b);
        }
    }

    @Test
    public void screenIsListedWhileOpen() {
        ActivityController<Screen> c = Robolectric.buildActivity(Screen.class).setup();
        assertEquals(1, BaseApplicationOld.activityList.size());
        c.pause().stop().destroy();
        assertEquals(0, BaseApplicationOld.activityList.size());
    }
}
