package com.calberel.host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Host part, the start command (not a test): starts the app the way a user does. Robolectric
 * builds the Application from the manifest (with the server stand-in running, see
 * stubserver.ServerPlugin), then this starts the activity of the package's launch intent, and
 * each activity that the shown one starts in turn, and saves a PNG of each screen in
 * target/screenshots (or -Dscreenshot.dir). It clicks nothing by itself; -Dlaunch.click=ID,ID…
 * clicks the view of each id name on the screen that has it (e.g. tv_agree: a run that agrees).
 * Run: mvn test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlaunch.click=tv_agree]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    private static final int MAX_SCREENS = 8;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", next);
        List<String> clicks = Arrays.asList(System.getProperty("launch.click", "").split(","));
        for (int screen = 0; next != null && screen < MAX_SCREENS; screen++) {
            if (next.getComponent() == null) {  // an implicit intent (a system screen): no activity of the app answers it
                System.out.println("LaunchApp: the app asked for " + next + ", which no screen of the app answers");
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            for (int i = 0; i < 40; i++) {  // what the screen asks of the server arrives on pool threads
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            save(activity, screen);
            for (String name : clicks) {
                int id = name.isEmpty() ? 0 : activity.getResources().getIdentifier(name, "id", app.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                if (view != null) {
                    System.out.println("LaunchApp: click " + name + " on " + type.getSimpleName());
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));  // the time a user looks at it
            next = shadowOf(app).getNextStartedActivity();
            for (int i = 0; next == null && i < 60; i++) {  // ARouter runs its interceptors on a pool thread first
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {  // not laid out by a window: do it by hand
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("LaunchApp: showed " + activity.getClass().getName() + ", screenshot " + png.getAbsolutePath());
    }
}
