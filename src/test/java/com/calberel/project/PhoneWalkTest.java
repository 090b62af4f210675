package com.calberel.project;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.service.LocationService;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.project.ui.MyApplication;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.service.TRTCService;
import com.flyco.tablayout.CommonTabLayout;
import com.yanzhenjie.andserver.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ways in from the start fit a phone of 360 by 740 dp. A finger agrees to the
 * consent, goes through the three tabs, opens the Me tab's service dialog, signs in from the Me tab's head with the password form, and
 * opens a trip of the trips tab; on each screen passed, every control that code listens to has a
 * size, stands on the screen (or in a list or scroll that brings it there) and takes a touch at its
 * centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    /** The app leaves the screen, as into the background: its local web server frees the fixed port for the other sandbox's tests. */
    @After
    public void toTheBackground() throws ReflectiveOperationException {
        Field field = MyApplication.class.getDeclaredField("server");
        field.setAccessible(true);
        Server server = (Server) field.get(null);
        MyApplication.stopWebServer();
        AppFlow.waitUntil("the web server stopped", () -> server == null || !server.isRunning());
    }

    @Test
    public void theWaysInFromTheStartFitAPhoneAndTakeTouches() {
        MainActivity main = AppFlow.start(agree -> {
            fits(agree.getRootView());
            touch(agree);
        });
        View screen = main.getWindow().getDecorView();
        ViewGroup tabs = (ViewGroup) ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(0);
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            touch(tabs.getChildAt(tab));
            inView(main);
            fits(screen);
        }

        AppFlow.waitUntil("the app's settings", () -> H5URLMMKV.get().getObject(H5URLMMKV.KEYAPPH5Dto) != null);
        touch(main.findViewById(R.id.itbService));  // the Me tab's service dialog
        Dialog contact = ShadowDialog.getLatestDialog();
        fits(contact.getWindow().getDecorView());
        contact.dismiss();
        touch(main.findViewById(R.id.headIconIv));
        Activity login = AppFlow.next(main, Activity.class);
        AppFlow.controllers.get(main).pause();  // covered by the login screen
        fits(login.getWindow().getDecorView());
        touch(login.findViewById(R.id.tv_verifycode_login));  // to the password form
        fits(login.getWindow().getDecorView());
        touch(login.findViewById(R.id.et_phone_number));
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000001");
        touch(login.findViewById(R.id.et_password));
        ((EditText) login.findViewById(R.id.et_password)).setText("guide123");
        touch(login.findViewById(R.id.checkboxIv));
        touch(login.findViewById(R.id.tv_login));
        AppFlow.waitUntil("signed in", SmuserManager::isLogin);
        AppFlow.waitUntil("the login screen closed", login::isFinishing);
        AppFlow.controllers.get(main).resume();

        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> service : Arrays.asList(TRTCService.class, LocationService.class)) {  // the tour binds them
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service),
                    Robolectric.setupService(service).onBind(null));
        }
        touch(tabs.getChildAt(1));
        inView(main);
        View trips = main.getFragments().get(1).getView();
        AppFlow.waitUntil("the trips", () -> AppFlow.rowsIn(trips) != null);
        fits(screen);
        touch(AppFlow.rowsIn(trips).getChildAt(0));
        Activity trip = AppFlow.next(main, Activity.class);
        fits(trip.getWindow().getDecorView());
    }

    /** The tab's page slides in as frames are drawn. */
    private static void inView(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_main);
        Canvas frame = new Canvas(Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888));
        AppFlow.waitUntil("the tab's page in view", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ((View) pager.getParent()).draw(frame);  // the pager scrolls as its parent draws it
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    /** A finger's tap at the view's centre, which the view itself must take. */
    static void touch(View view) {
        List<String> faults = new ArrayList<>();
        check(view, false, faults);
        assertTrue(faults.toString(), faults.isEmpty());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.idle();
    }

    /** Every control shown on the screen (the pager's page in view only) has a size, a place on it and the touch. */
    static void fits(View screen) {
        List<String> faults = new ArrayList<>();
        controls(screen, false, faults);
        assertTrue(faults.toString(), faults.isEmpty());
    }

    private static void controls(View view, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText) {
            check(view, scrolled, faults);
        }
        boolean scrolls = scrolled || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                controls(child, scrolls, faults);
            }
        }
    }

    /** A fault of the control: 0 px, off the screen (where no scroll brings it), or under another that takes its touch. */
    private static void check(View view, boolean scrolled, List<String> faults) {
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        if (!view.isShown() || place.isEmpty()) {
            faults.add(name + " is 0 px or hidden");
        } else if (!scrolled && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place)) {
            faults.add(name + " stands off the screen at " + place.toShortString());
        } else if (new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place.centerX(), place.centerY())) {
            View taker = taker(root, place.centerX(), place.centerY());
            if (taker != view && !isIn(taker, view)) {
                faults.add(name + "'s touch goes to " + (taker == null ? "nothing" : taker.getClass().getSimpleName()));
            }
        }
    }

    /** The deepest tappable view at a window point, the topmost child first, as a touch is handed down. */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = taker(((ViewGroup) view).getChildAt(i), x, y);
            if (taker != null) {
                return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof EditText ? view : null;
    }

    private static boolean isIn(View view, View ancestor) {
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }
}
