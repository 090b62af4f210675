/*
 * Robolectric tests that open single screens of the app from a started MainActivity, mostly by
 * router path, and then check what the user would see: whether views are shown, how large they
 * are, where they stand and which text they carry. Each test starts its own MainActivity through
 * AppFlow.start or AppFlow.signedIn, optionally signs in, navigates, and then asserts on the new
 * activity, a dialog or an added fragment. The private textShown walks a view tree for a shown,
 * non-empty TextView with the given text. rowOf uses it to pick one attached row of a
 * RecyclerView.
 */
package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.narration.ui.activity.MoreClockScenicActivity;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_guide.ui.GuiderRetailOrderActivity;
import com.calberel.smy_homepage.ui.fragment.SchoolFragment;
import com.calberel.smy_user.ui.activity.guide_center.GuideCenterActivity;
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;
import com.calberel.smy_user.ui.activity.guide_center.PlanTimeActivity;
import com.calberel.smy_user.ui.activity.my_service.FollowGuideActivity;
import com.calberel.smy_user.ui.activity.wallet.PaymentActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * An exhibition: its screen's list takes its headers (it threw "RecyclerView has no
 * LayoutManager" at ShowHeader.kt:54) and the header lists lay out their rows; the guide centre's
 * drawer opens at the end, where GuideCenterActivity opens it (an IllegalArgumentException before);
 * the offline packages show their download bar only in download mode, the follows their two tabs;
 * the photo scan of the punch clock shows its loading dialog (its animation was missing: an NPE);
 * the course tab scrolls down to its last section; a search shows its result rows whole;
 * the plan calendar's month is a grid of seven days a row, the checkout stands below its title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    /**
     * The first wait passes once the exhibition's name is laid out. The second passes only after
     * the list, scrolled to its last adapter position, has a shown row with the related
     * exhibition's text, so the header's own list must have laid out rows.
     */
    @Test
    public void anExhibitionListsTheOtherExhibitionsInItsHeader() {
        MainActivity main = AppFlow.start();
        // as the must-travel list opens an exhibition
        AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id", "401").navigation(main);
        ShowActivity show = AppFlow.next(main, ShowActivity.class);
        RecyclerView list = show.findViewById(R.id.recyclerView);
        // textShown needs the view shown with a height above zero, so a bound but unmeasured row
        // does not satisfy this wait.
        AppFlow.waitUntil("the exhibition's name", () -> textShown(list, "清宫钟表展"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);  // the user scrolls to the related exhibitions
        AppFlow.waitUntil("the related exhibition's row", () -> textShown(list, "西湖龙井茶文化展"));
    }

    @Test
    public void theGuideCentreOpensItsDrawerAtTheEnd() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/User/path/GuideCenterActivity").navigation(main);
        GuideCenterActivity centre = AppFlow.next(main, GuideCenterActivity.class);
        centre.findViewById(R.id.openNavIv).performClick();
        DrawerLayout drawer = centre.findViewById(R.id.drawerLayout);
        // The drawer must already be laid out here, because Bitmap.createBitmap rejects a width or
        // height of zero.
        Canvas frame = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        AppFlow.waitUntil("the drawer open", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ((View) drawer.getParent()).draw(frame);  // the drawer slides in as frames are drawn
            // isDrawerOpen is asked about the navigation view, which must be one of the drawer's
            // own drawer children; DrawerLayout throws IllegalArgumentException for a view that is
            // not.
            return drawer.isDrawerOpen(centre.findViewById(R.id.navView));
        });
    }

    @Test
    public void theDownloadsShowTheirDownloadBarOnlyInDownloadMode() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ARouter.getInstance().build("/User/path/DownloadActivity").navigation(main);
        DownloadActivity downloads = AppFlow.next(main, DownloadActivity.class);
        AppFlow.waitUntil("the download tab", () -> downloads.findViewById(R.id.tvDownload) != null);
        // Before the mode switch, the download bar's button must not be shown.
        assertFalse(downloads.findViewById(R.id.tv_ljxz).isShown());
        downloads.findViewById(R.id.tvDownload).performClick();
        // After tvDownload switches to download mode, the expected text must be shown inside
        // clt_bott itself, not just anywhere on the screen.
        AppFlow.waitUntil("the download bar", () -> textShown(downloads.findViewById(R.id.clt_bott), "立即下载"));
    }

    @Test
    public void theFollowsShowTheirTwoTabs() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ARouter.getInstance().build("/User/path/FollowGuideActivity").navigation(main);
        FollowGuideActivity follows = AppFlow.next(main, FollowGuideActivity.class);
        View screen = follows.getWindow().getDecorView();
        // Both tab words must be shown with a height, so tabs that exist but were never measured
        // fail this wait.
        AppFlow.waitUntil("both tabs' words", () -> textShown(screen, "导游") && textShown(screen, "课堂"));
        follows.findViewById(R.id.item2).performClick();
        // The marker of the second tab counts as shown only when it and all of its ancestors are
        // visible.
        AppFlow.waitUntil("the second tab marked", () -> follows.findViewById(R.id.titleView2).isShown());
    }

    @Test
    public void morePunchClockScenicsScanThePhotosUnderTheirLoadingDialog() {
        // The permission is granted before the activity starts, so it is already held when the
        // scan is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = AppFlow.start();
        AppRouter.getInstance().build("/narration/path/MoreClockScenicActivity").navigation(main);
        MoreClockScenicActivity more = AppFlow.next(main, MoreClockScenicActivity.class);
        more.findViewById(R.id.tv_scan_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();  // the user agrees to the scan
        // The confirm dialog was the latest dialog before its button was clicked, so the latest
        // dialog now is the one that the confirmation opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("正在扫描您的相片库信息", ((TextView) loading.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theCourseTabScrollsToItsLastSection() {
        MainActivity main = AppFlow.start();
        SchoolFragment course = new SchoolFragment();  // as the tourist home hosts its course tab
        // commitNow adds the fragment synchronously, so its view exists before requireView, which
        // throws IllegalStateException when a fragment has no view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, course).commitNow();
        AppFlow.idle();
        View last = course.requireView().findViewById(R.id.top_view_today_course);
        // getTop is measured from the section's parent, so this offset brings the section to the
        // top only when that parent starts at the top of the scroll content.
        course.requireView().findViewById(R.id.scrollView).scrollTo(0, last.getTop());
        AppFlow.idle();
        // getGlobalVisibleRect returns false when no part of the view is visible on the screen.
        assertTrue(last.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aSearchShowsWholeResultRows() {
        MainActivity main = AppFlow.start();
        SearchCountryActivity.open(main, "");  // as the search link opens it
        SearchCountryActivity search = AppFlow.next(main, SearchCountryActivity.class);
        ((EditText) search.findViewById(R.id.autotext)).setText("西湖");
        search.findViewById(R.id.tv_search).performClick();
        View results = search.findViewById(R.id.view_pager);
        AppFlow.waitUntil("the results", () -> AppFlow.rowsIn(results) != null);
        // The scroll view is scrolled so that the results pager stands at its top before the
        // visible height is measured.
        search.findViewById(R.id.scrollView).scrollTo(0, results.getTop());
        AppFlow.idle();
        View row = AppFlow.rowsIn(results).getChildAt(0);
        Rect shown = new Rect();  // the results stand on screen, a whole row high at least
        // A row 200 px high passes only if at least 200 px of the results are visible; 150 px
        // visible would fail.
        assertTrue(results.getGlobalVisibleRect(shown) && shown.height() >= row.getHeight());
    }

    @Test
    public void aTripRowStandsInItsColouredCardAndOffersSignInOnlyOnTheDay() {
        MainActivity main = AppFlow.signedIn();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View tab = main.getFragments().get(1).getView();
        AppFlow.waitUntil("the trips", () -> textShown(tab, "Forbidden City half day"));
        // rowOf searches only the rows attached to the list, so both trips must be laid out on
        // screen, not merely present in the adapter.
        View tomorrow = rowOf(AppFlow.rowsIn(tab), "Forbidden City half day");
        assertTrue(textShown(tomorrow.findViewById(R.id.cl_show), "Forbidden City half day"));  // white words on the card's colour
        assertFalse(tomorrow.findViewById(R.id.tv_sign).isShown());
        assertTrue(rowOf(AppFlow.rowsIn(tab), "West Lake day tour").findViewById(R.id.tv_sign).isShown());
    }

    @Test
    public void theWorkOrderTipsConfirmHasASizeOnceEnabled() {
        MainActivity main = AppFlow.signedIn();
        ARouter.getInstance().build("/home/path/WorkOrderDetailActivity").withInt("id", 501).navigation(main);  // as the home's work order card opens it
        AppFlow.next(main, Activity.class);
        AppFlow.waitUntil("the tips", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        ImageView close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        assertFalse(close.isShown());  // shown once signed
        // The wait is repeated at most three times and stops as soon as the confirm button is
        // enabled.
        for (int i = 0; i < 3 && !confirm.isEnabled(); i++) {
            AppFlow.waitUntil("the countdown", confirm::isEnabled);
        }
        assertTrue(confirm.getWidth() > 0 && confirm.getBackground() != null);
        // getCurrent picks the drawable of the background's current state, which here is the
        // enabled state; its second layer must be a bitmap.
        Drawable enabled = confirm.getBackground().getCurrent();  // the code empties the text: the green carries 确认签收
        assertTrue(enabled instanceof LayerDrawable && ((LayerDrawable) enabled).getDrawable(1) instanceof BitmapDrawable);
        assertTrue(((View) confirm.getParent()).getBackground() != null && close.getDrawable() != null);
    }

    @Test
    public void theOrderTabsCanBeRead() {
        MainActivity main = AppFlow.signedIn();
        ARouter.getInstance().build("/guide/path/GuiderRetailOrderActivity").navigation(main);
        GuiderRetailOrderActivity retail = AppFlow.next(main, GuiderRetailOrderActivity.class);
        assertEquals(5, ((RecyclerView) retail.findViewById(R.id.rv_title)).getChildCount());  // the four periods and the month's page
        // The expected title comes from the string resource, so the check follows the current
        // locale.
        assertTrue(textShown(retail.findViewById(R.id.ll_title), retail.getString(R.string.tv_select)));

        ARouter.getInstance().build("/User/path/GoldSayOrderActivity").navigation(main);
        SlidingTabLayout status = AppFlow.next(main, Activity.class).findViewById(R.id.mTabLayout);
        // The tab bar must be shown, and the title of the second tab must have a colour other than
        // opaque white.
        assertTrue(status.isShown() && status.getTitleView(1).getCurrentTextColor() != Color.WHITE);
    }

    /** The list's row that shows {@code text}. */
    private static View rowOf(RecyclerView list, String text) {
        // Children are tried in attach order, and the first row whose tree shows the text is
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textShown(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // The AssertionError fails the test with the missing text named, instead of a null row
        // causing a NullPointerException later.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")  // a phone
    public void thePlanCalendarLaysOutAMonthSevenDaysARow() {
        MainActivity main = AppFlow.signedIn();
        ARouter.getInstance().build("/User/path/PlanTimeActivity").navigation(main);
        PlanTimeActivity plans = AppFlow.next(main, PlanTimeActivity.class);
        AppFlow.waitUntil("the calendar", () -> plans.getPagerAdapter() != null);
        RecyclerView month = plans.findViewById(R.id.vp).findViewById(R.id.rv);
        // More than seven children are needed so that index 7, the first day of the second week,
        // exists.
        AppFlow.waitUntil("a month's first week and more", () -> month.getChildCount() > 7);
        for (int day = 1; day < 7; day++) {
            // Days 1 to 6 must share day 0's top, so all seven stand in one row.
            assertEquals(month.getChildAt(0).getTop(), month.getChildAt(day).getTop());
        }
        // Day 7 must start lower than day 0, so the grid wraps after exactly seven days.
        assertTrue(month.getChildAt(7).getTop() > month.getChildAt(0).getTop());
    }

    @Test
    public void theCheckoutsWordsStandBelowItsTitleBar() {
        MainActivity main = AppFlow.signedIn();
        ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                .withString("product_number", "P301").withBoolean("isDestination", true).navigation(main);
        Activity product = AppFlow.next(main, Activity.class);
        AppFlow.waitUntil("the product", () -> !AppFlow.text(product, R.id.titleTv).isEmpty());
        product.findViewById(R.id.buyTv).performClick();
        PaymentActivity pay = AppFlow.next(product, PaymentActivity.class);
        int[] bar = new int[2];
        int[] first = new int[2];  // the coupon row, then the wallet and "已选优惠券" below it
        pay.findViewById(R.id.common_toolbar).getLocationOnScreen(bar);
        pay.findViewById(R.id.cltCoupon).getLocationOnScreen(first);
        // Screen coordinates are compared: a toolbar at y 50 and 112 px high requires the coupon
        // row at y 162 or lower.
        assertTrue(first[1] >= bar[1] + pay.findViewById(R.id.common_toolbar).getHeight());
    }

    @Test
    public void aScenicHomeThatIsNotAMuseumShowsNoArticlesOrExhibitionsSections() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "11").navigation(main);  // as a banner's link opens it
        Activity home = AppFlow.next(main, Activity.class);
        AppFlow.waitUntil("the page", () -> textShown(home.getWindow().getDecorView(), "西湖"));
        // There are ten views: a title and a list for each of five sections, and each one must not
        // be shown.
        for (int section : new int[] {R.id.top_view_bowen, R.id.rv_bowen, R.id.top_view_show, R.id.rv_show, R.id.top_view_bao, R.id.rv_bao,
                R.id.top_view_story, R.id.rv_story, R.id.top_view_course, R.id.rv_course}) {
            assertFalse(home.findViewById(section).isShown());  // ScenicHomeHeader shows them for a museum only, stories given, courses never
        }
        // A height of zero means the list takes no room at all, which is stricter than only being
        // hidden.
        assertEquals(0, home.findViewById(R.id.rv_other_narrations).getHeight());  // no other narrations: no room
    }

    @Test
    public void theMapGuidesRouteStepsStandALineApart() {
        MainActivity main = AppFlow.start();
        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id", "11").navigation(main);  // as the map link opens it
        ViewGroup steps = AppFlow.next(main, Activity.class).findViewById(R.id.rl_text_container);
        // At least two steps are needed for any pair to compare, and a height on the first step
        // shows that layout has run.
        AppFlow.waitUntil("the route's steps", () -> steps.getChildCount() > 1 && steps.getChildAt(0).getHeight() > 0);
        for (int i = 1; i < steps.getChildCount(); i++) {
            View above = steps.getChildAt(i - 1);
            View step = steps.getChildAt(i);
            // getY includes any translation, so each step must start at or below the previous
            // step's bottom and end inside the container.
            assertTrue(step.getY() >= above.getY() + above.getHeight() && step.getY() + step.getHeight() <= steps.getHeight());
        }
    }

    /**
     * The search is depth-first, and contentEquals compares the characters, so styled text matches
     * too; a match must also be shown and taller than zero.
     */
    private static boolean textShown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown() && v.getHeight() > 0) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (textShown(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
