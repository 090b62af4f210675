/*
 * End-to-end Robolectric tests of the guide's work, each driving the whole app through AppFlow:
 * start brings it up, signIn uses the seeded guide account, waitUntil polls a condition, and next
 * returns the activity that a screen started. Most tests open the trips tab the same way and
 * locate rows by their visible text with find, a depth-first search that returns the first exact
 * match. Screens are walked in the order a user would take them, and results that Robolectric does
 * not deliver on its own, such as an activity result, are handed over by hand. Some steps use
 * helpers on SearchHomeJobsTest to read started intents and to open links.
 */
package com.calberel.smy_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PathUtils;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.service.LocationService;
import com.bratetra.narration.ui.activity.ScenicGuideActivity;
import com.calberel.project.AppFlow;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.service.TRTCService;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_homepage.dto.GuiderHomeBean;
import com.calberel.smy_homepage.ui.activity.TripDetailActivity;
import com.calberel.smy_homepage.ui.activity.WorkOrderDetailActivity;
import com.calberel.smy_homepage.ui.activity.jq.HomeCardHistoryActivity;
import com.calberel.smy_homepage.ui.activity.jq.SmyTripAgreementActivity;
import com.calberel.smy_homepage.ui.activity.jq.SmyTripSignActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

/**
 * The guide's own jobs from the start: the local web server, the trips tab, trip
 * sign-in, work orders, the course download and the signing pad.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    @Test
    public void theLocalWebServerServesACoursewarePageOfFilesWeb() throws IOException {
        // The page is written only after start, so the test expects the server to read the file
        // when the page is requested, not when it starts.
        AppFlow.start();
        File page = new File(PathUtils.getInternalAppFilesPath() + "/web/kejian/kejian_local.html");
        // The web/kejian folders may not exist yet; without them Files.write would throw instead
        // of creating the file.
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "<html>courseware 11</html>".getBytes(StandardCharsets.UTF_8));

        String[] body = {null};
        // get returns null until the server answers 200, so waitUntil keeps retrying while the
        // server comes up; the one-slot array lets the lambda hand the body out.
        AppFlow.waitUntil("the page on port 18189", () -> (body[0] = get("http://127.0.0.1:18189/kejian/kejian_local.html")) != null);
        assertEquals("<html>courseware 11</html>", body[0]);
    }

    @Test
    public void theTripsTabListsTheComingTripsAndKeepsThemForOffline() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // The tab layout's first child holds the tab views; its child 1 is the second tab, the
        // trips, and clicking it selects that tab.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();

        // Fragment 1 belongs to the second tab, which was just selected.
        View tab = main.getFragments().get(1).getView();
        AppFlow.waitUntil("the trips listed", () -> find(tab, "West Lake day tour") != null);
        assertNotNull(find(tab, "Forbidden City half day"));
        // Besides listing them, the tab stores the loaded trips in MMKV under this key; the two
        // entries are the two coming trips shown above.
        GuiderHomeBean offline = (GuiderHomeBean) MainMMKV.get().getObject("smy_guider_home_data");
        assertEquals(2, offline.getList().size());
    }

    @Test
    public void theTripHistoryListsThisYearsPastTripsThatOpenTheirPages() {
        // the seed's past trip was yesterday; the history lists the current year only
        Assume.assumeTrue(LocalDate.now().getDayOfYear() > 1);
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View tab = main.getFragments().get(1).getView();
        // The history entry is only shown once the tab has loaded.
        AppFlow.waitUntil("the history entry", () -> tab.findViewById(R.id.rl_history).isShown());
        tab.findViewById(R.id.tv_history).performClick();
        HomeCardHistoryActivity history = AppFlow.next(main, HomeCardHistoryActivity.class);

        View list = history.getWindow().getDecorView();
        AppFlow.waitUntil("the past trip", () -> find(list, "Great Wall sunrise") != null);
        // A coming trip must not appear among past trips.
        assertNull(find(list, "West Lake day tour"));
        View row = find(list, "Great Wall sunrise");
        // Climbs from the title to the item view that is a direct RecyclerView child, the view
        // whose click the list handles.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent page = SearchHomeJobsTest.nextIntent(main);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The assertion message is the url itself, so a failure shows which page was opened.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/media/trip_499.html"));
    }

    @Test
    public void signingTheWaiverOfTodaysTripUploadsIt() {
        // The write permission is granted before anything asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View tab = main.getFragments().get(1).getView();
        AppFlow.waitUntil("today's trip", () -> find(tab, "West Lake day tour") != null);
        // Climbs from the title to the first ancestor that contains tv_sign, which is this trip's
        // own card, not another trip's button.
        View row = (View) find(tab, "West Lake day tour").getParent();
        while (row.findViewById(R.id.tv_sign) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_sign).performClick();
        SmyTripAgreementActivity agreement = AppFlow.next(main, SmyTripAgreementActivity.class);

        View signButton = agreement.findViewById(R.id.tv_sign_btn);
        // The button is enabled after a countdown; this waits at most twice and stops as soon as
        // it is enabled.
        for (int i = 0; i < 2 && !signButton.isEnabled(); i++) {
            AppFlow.waitUntil("the countdown", signButton::isEnabled);
        }
        signButton.performClick();
        SmyTripSignActivity pad = AppFlow.next(agreement, SmyTripSignActivity.class);
        View board = pad.findViewById(R.id.sbv);
        // One stroke from (20, 20) to (120, 60) at t, t+10 and t+20 ms leaves ink on the pad; an
        // empty pad is refused, as the last test shows.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 60, 0));
        pad.findViewById(R.id.tv_submit).performClick();
        // Confirms the dialog that submitting opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTv).performClick();
        // Runs the main looper 100 ms ahead so the pad can finish with its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(pad.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so the pad's
        // code and intent are handed to the agreement screen here.
        shadowOf(agreement).receiveResult(new Intent(agreement, SmyTripSignActivity.class), shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));  // the page is captured 100 ms later

        // The button's new label is the sign that the signed waiver was uploaded.
        AppFlow.waitUntil("the waiver uploaded", () -> ((TextView) signButton).getText().toString().equals("返回行程"));
    }

    @Test
    public void signingInForTodaysTripFromItsDetail() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // Opens trip 501 as an order through its route.
        TripDetailActivity detail = openTrip(main);
        // Waits for the label that offers sign-in before clicking it, which signs in.
        AppFlow.waitUntil("sign-in offered", () -> ((TextView) detail.findViewById(R.id.goTv)).getText().toString().equals("已到参观时间，请点击签到"));
        detail.findViewById(R.id.goTv).performClick();

        // Opening the trip again loads it afresh, so the label shows the signed state.
        TripDetailActivity again = openTrip(main);
        AppFlow.waitUntil("signed", () -> ((TextView) again.findViewById(R.id.goTv)).getText().toString().equals("开启您的文化之旅"));
        again.findViewById(R.id.goTv).performClick();  // the signed trip opens its tour, with its card
        Intent tour = SearchHomeJobsTest.nextIntent(again);
        assertEquals(ScenicGuideActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("501", tour.getStringExtra("card_id"));
    }

    @Test
    public void aWorkOrderLinkOpensTheOrderAndItTheGuidedTourWithItsCard() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // Granted before the link, since the order's screens may need the microphone for the tour.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchHomeJobsTest.link("https://h5.example/gold_tour/guider_work_detail?orderID=501");  // a work order's https link opens it, and only it
        WorkOrderDetailActivity order = AppFlow.next(main, WorkOrderDetailActivity.class);
        // Drains every other start queued on main; each must be an implicit intent without a
        // component.
        for (Intent more; (more = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull("no other screen", more.getComponent());  // the tab's permission request may come at any time
        }

        // the tips open while unread; confirming is possible after their 10 s countdown
        AppFlow.waitUntil("the tips", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        // Kept so the same dialog is checked even if another dialog opens later.
        Dialog tips = ShadowDialog.getLatestDialog();
        // At most three waits for the countdown, stopping once confirm is enabled.
        for (int i = 0; i < 3 && !tips.findViewById(R.id.tv_confirm).isEnabled(); i++) {
            AppFlow.waitUntil("the countdown", () -> tips.findViewById(R.id.tv_confirm).isEnabled());
        }
        tips.findViewById(R.id.tv_confirm).performClick();
        // The confirm label changes once the server has recorded the tips as read.
        AppFlow.waitUntil("the tips read", () -> ((TextView) tips.findViewById(R.id.tv_confirm)).getText().toString().equals("导游已签收"));
        tips.dismiss();

        // before the meeting time, going needs the reloaded detail to say the tips are read
        AppFlow.waitUntil("the detail reloaded", () -> order.getMWorkOrderDetailData().is_read_text() == 1);
        order.findViewById(R.id.goTv).performClick();
        Intent[] tour = {null};
        // Each poll takes the next start from the order screen; the array hands the intent out of
        // the lambda.
        AppFlow.waitUntil("the tour", () -> (tour[0] = shadowOf(order).getNextStartedActivity()) != null);
        assertEquals(ScenicGuideActivity.class.getName(), tour[0].getComponent().getClassName());
        assertEquals("501", tour[0].getStringExtra("card_id"));
    }

    @Test
    public void aTripRowOpensTheGuidedTourOfItsRoom() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // the device binds the app's own services that the tour binds: the voice room and location
        for (Class<? extends Service> service : Arrays.asList(TRTCService.class, LocationService.class)) {
            // Makes bindService on each service's intent connect with the binder of a real
            // instance, so the tour's binds to the voice room and location succeed.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service),
                    Robolectric.setupService(service).onBind(null));
        }
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View tab = main.getFragments().get(1).getView();
        AppFlow.waitUntil("the trips listed", () -> find(tab, "West Lake day tour") != null);
        View row = find(tab, "West Lake day tour");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        ScenicGuideActivity tour = AppFlow.next(main, ScenicGuideActivity.class);
        // The tour shows the room's name, which is the trip's title.
        AppFlow.waitUntil("the room's title", () -> ((TextView) tour.findViewById(R.id.tv_title)).getText().toString().equals("West Lake day tour"));
        AppFlow.waitUntil("the user's whiteboard signature", () -> tour.getMUserSignBean() != null);
        assertNotNull(tour.getMUserSignBean().getSign());  // with which the courseware signs in to the whiteboard
        // the guide zooms the tour's map in
        AppFlow.waitUntil("the tour's map", () -> tour.getINavigatePicture() instanceof com.calberel.smy_basemodule.utils.map.MapNavigetePicture);
        ((com.calberel.smy_basemodule.utils.map.MapNavigetePicture) tour.getINavigatePicture())
                .onCameraChangeFinish(new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(30.2431, 120.15), 19, 0, 0));
    }

    @Test
    public void signingInDownloadsTheCoursePagesOfTheComingTrips() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);  // a device with free space (OkDownload checks it)
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // The folder the downloads go to, the same one the local server serves from.
        File kejian = new File(PathUtils.getInternalAppFilesPath() + "/web/kejian");
        // A missing file has length 0, so this waits for both pages to exist and have content.
        AppFlow.waitUntil("the course pages", () -> new File(kejian, "kejian_11.html").length() > 0 && new File(kejian, "kejian_12.html").length() > 0);
        // Checks the content as well, so that it is not an empty or wrong file.
        assertTrue(new String(read(new File(kejian, "kejian_12.html")), StandardCharsets.UTF_8).contains("kejian 12"));
    }

    @Test
    public void submittingAnEmptySigningPadAsksForASignature() {
        Activity main = AppFlow.start();
        // Opens the pad for a result with request code 110, without signing in first.
        ARouter.getInstance().build("/home/path/SmyTripSignActivity").navigation(main, 110);
        SmyTripSignActivity pad = AppFlow.next(main, SmyTripSignActivity.class);
        pad.findViewById(R.id.tv_submit).performClick();
        // A submit with nothing drawn only shows a toast asking for a signature; no confirm dialog
        // opens and the pad stays open.
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "请先签名"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(!pad.isFinishing());
    }

    private static TripDetailActivity openTrip(Activity from) {
        // Trip 501 opened as an order, the one the other tests sign in for.
        ARouter.getInstance().build("/home/path/TripDetailActivity").withString("id", "501").withInt("is_order", 1).navigation(from);
        return AppFlow.next(from, TripDetailActivity.class);
    }

    /** The first text view under root showing text, or null. */
    private static TextView find(View root, String text) {
        // The text must match exactly, not just contain the string.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        // Children are searched in order and depth first, so the first match in layout order is
        // the one returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // Rethrown as an AssertionError, so a read failure fails the test instead of needing a
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /** The body of a 200 answer, or null. */
    private static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Short timeouts keep each poll quick, so waitUntil can try again soon.
            c.setConnectTimeout(500);
            c.setReadTimeout(2000);
            // Any answer other than 200 counts as not yet served.
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException notYet) {
            // Refused connections while the server is still starting give null, so the caller
            // keeps polling.
            return null;
        }
    }
}
