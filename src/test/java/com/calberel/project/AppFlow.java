package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.project.event.EventUtils;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.ui.activity.PrivateDialogActivity;
import com.flyco.tablayout.CommonTabLayout;

import io.reactivex.Flowable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The ways a user goes through the app, for the job tests: the start (launcher, consent,
 * MainActivity), the next screen that one screen opens (ARouter starts it from a pool thread), and
 * signing in from the Me tab's head.
 */
public final class AppFlow {
    private AppFlow() {
    }

    /** The controllers of the screens started here, to pause and resume them as the framework does. */
    static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /** A first start: the launcher of the manifest, consent agreed, MainActivity shown. */
    public static MainActivity start() {
        return start(View::performClick);
    }

    /** A first start, with the consent agreed by {@code tap}. */
    static MainActivity start(Consumer<View> tap) {
        freshEventUtils();
        freshFileProvider();
        freshTapGuard();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Activity launcher = startOf(intent, Activity.class);
        PrivateDialogActivity consent = next(launcher, PrivateDialogActivity.class);
        tap.accept(consent.findViewById(R.id.tv_agree));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(launcher, MainActivity.class);
    }

    /**
     * As in a new process: EventUtils keeps the first MainActivity of the test JVM in a static, and
     * MainActivity binds it only once.
     */
    private static void freshEventUtils() {
        try {
            Field instance = EventUtils.class.getDeclaredField("eventUtils");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                ((EventUtils) instance.get(null)).destroy();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** As in a new process: FileProvider keeps in a static the folders of the test that used it first. */
    private static void freshFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * As in a new process: AppUtils keeps the time of the last tap that it let through, on the clock
     * of the test that made it (each test's clock starts again), and drops the taps before it.
     */
    private static void freshTapGuard() {
        try {
            Field lastTap = AppUtils.class.getDeclaredField("lastClick");
            lastTap.setAccessible(true);
            lastTap.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in from the Me tab's head with phone and password, as a user does. */
    public static void signIn(MainActivity main, String phone, String password) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        idle();
        if (SmuserManager.isLogin()) {  // an earlier test's late sign-in answer: open what the head opens signed out
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/User/path/LoginNewActivity").navigation(main);
        } else {
            main.findViewById(R.id.headIconIv).performClick();
        }
        Activity login = next(main, Activity.class);
        controllers.get(main).pause();  // covered by the login screen
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.checkboxIv).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("signed in as " + phone, SmuserManager::isLogin);
        waitUntil("the login screen closed", login::isFinishing);
        controllers.get(main).resume();  // shown again: the Me tab asks for the user's centre
        idle();
    }

    /** The start, signed in with the seed's guide from the Me tab. */
    public static MainActivity signedIn() {
        MainActivity main = start();
        signIn(main, "13800000001", "guide123");
        return main;
    }

    /** The app's repository of comments, favourites and likes, as its view models make it. */
    public static ComRepository comRepository() {
        return new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain()));
    }

    /** Runs one of the app's calls and waits for its answer, which must be a success. */
    public static <T> T served(Flowable<Resource<T>> call) {
        List<Resource<T>> answers = new ArrayList<>();
        call.subscribe(answers::add);
        waitUntil("the answer", () -> !answers.isEmpty() && answers.get(answers.size() - 1).status != Resource.Status.LOADING);
        Resource<T> answer = answers.get(answers.size() - 1);
        assertEquals(answer.message, Resource.Status.SUCCESS, answer.status);
        return answer.data;
    }

    /** The words of a screen's text view. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen that {@code from} starts next, created and resumed. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent[] next = {null};
        waitUntil("a screen started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;  // skips permission requests
        });
        return startOf(next[0], expected);
    }

    /** Runs the main looper until {@code done} holds (server answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and resumes the activity that {@code intent} names. */
    public static <A extends Activity> A startOf(Intent intent, Class<A> expected) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            assertTrue(type.getName(), expected.isAssignableFrom(type));
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            idle();
            return expected.cast(activity);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first list under {@code root} that shows rows (a list waiting for its answer has none, but for a load-more footer), or null. */
    public static RecyclerView rowsIn(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = rowsIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the toast shown last, made with text or with a view of its own (a TextView in it). */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i) instanceof android.widget.TextView) {
                return ((android.widget.TextView) ((ViewGroup) view).getChildAt(i)).getText().toString();
            }
        }
        return view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
