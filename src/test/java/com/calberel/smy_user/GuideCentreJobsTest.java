package com.calberel.smy_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.project.AppFlow;
import com.calberel.project.event.EventUtils;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_guide.ui.TourGuideFragment;
import com.calberel.smy_user.dto.DateEntity;
import com.calberel.smy_user.dto.DateEntityData;
import com.calberel.smy_user.ui.activity.guide_center.CreatePlanActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideCenterActivity;
import com.calberel.smy_user.ui.activity.guide_center.PlanTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Issue 21, the guide's jobs: the guide centre (info, plans, evaluations, retail pages) and the
 * guide home tab of smy_guide with its lists, signed in as the seed's guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideCentreJobsTest {

    private static MainActivity signedIn() {
        EventUtils.eventUtils = null;  // the deep links of this start's MainActivity, not an earlier test's
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitForRows(Activity screen) {
        AppFlow.waitUntil("rows on " + screen.getClass().getSimpleName(), () -> AppFlow.rowsIn(screen.getWindow().getDecorView()) != null);
    }

    /** Picks a day in the date picker that {@code opener} shows. */
    private static void pick(View opener, LocalDate day) {
        opener.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    @Test
    public void theGuideCentreShowsTheGuide() {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/GuideCenterActivity").navigation(main);
        GuideCenterActivity centre = AppFlow.next(main, GuideCenterActivity.class);
        AppFlow.waitUntil("the guide", () -> !text(centre, R.id.userNameTv).isEmpty());
        assertEquals("Li Guide", text(centre, R.id.userNameTv));
        assertEquals("5.0", text(centre, R.id.scoreTv));
        ARouter.getInstance().build("/guide/path/GuiderRetailCustomerActivity").navigation(main);
        Activity customers = AppFlow.next(main, Activity.class);
        waitForRows(customers);
    }

    @Test
    public void aPlanFromTomorrowIsStoredAndShownOnTheCalendar() {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/PlanTimeActivity").navigation(main);
        PlanTimeActivity plans = AppFlow.next(main, PlanTimeActivity.class);
        plans.findViewById(R.id.createPlanTv).performClick();
        CreatePlanActivity create = AppFlow.next(plans, CreatePlanActivity.class);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pick(create.findViewById(R.id.startTimeLl), tomorrow);
        assertEquals(tomorrow.getYear() + "-" + tomorrow.getMonthValue() + "-" + tomorrow.getDayOfMonth(), text(create, R.id.startTimeTv));
        ((TextView) create.findViewById(R.id.et)).setText("西湖一日");
        create.findViewById(R.id.commitTv).performClick();
        AppFlow.waitUntil("the plan stored", create::isFinishing);

        shadowOf(plans).receiveResult(new Intent(plans, CreatePlanActivity.class), Activity.RESULT_OK, null);
        AppFlow.waitUntil("the calendar with the plan", () -> {
            for (DateEntityData month : plans.getDateList()) {
                for (DateEntity day : month.getDateList()) {
                    if (day.date.equals(tomorrow.toString()) && day.isTripHasPlan && "西湖一日".equals(day.mark)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void aPlanNeedsADateFromTomorrow() {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/CreatePlanActivity").navigation(main);
        CreatePlanActivity create = AppFlow.next(main, CreatePlanActivity.class);
        create.findViewById(R.id.commitTv).performClick();
        AppFlow.idle();
        assertEquals("开始日期不能为空", AppFlow.toast());
        pick(create.findViewById(R.id.startTimeLl), LocalDate.now());
        assertEquals("必须从明天时间开始", AppFlow.toast());
        assertEquals("", text(create, R.id.startTimeTv));
    }

    @Test
    public void theGuideHomeTabListsItsSectionsAndTheirPages() {
        MainActivity main = signedIn();
        TourGuideFragment home = new TourGuideFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        AppFlow.waitUntil("the sections", () -> AppFlow.rowsIn(home.requireView()) != null);

        ARouter.getInstance().build("/guide/path/AllCourseActivity").withInt("course_type", 1).navigation(main);
        waitForRows(AppFlow.next(main, Activity.class));
        ARouter.getInstance().build("/guide/path/AllTradeActivity").navigation(main);
        waitForRows(AppFlow.next(main, Activity.class));
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://gold_tour/teacher_rank"));
        waitForRows(AppFlow.next(main, Activity.class));
        ARouter.getInstance().build("/guide/path/GuiderCourseLibraryActivity").navigation(main);
        waitForRows(AppFlow.next(main, Activity.class));
    }
}
