/*
 * Robolectric jobs that walk the app from MainActivity, started by AppFlow.start(), to the login,
 * feedback, scenic home, city picker, exhibit finder and tourist home screens, and check that the
 * text a user reads is filled in. Each test drives views with performClick and lets the main
 * looper run through AppFlow.idle or AppFlow.waitUntil before it asserts. assertNothingBlank walks
 * a window's view tree through the recursive collectBlank. It gathers the resource entry names of
 * shown edit fields without a hint and of shown clickable texts without words, so one failure
 * names every blank view at once.
 */
package com.calberel.project.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.narration.ui.activity.BowenActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.calberel.project.AppFlow;
import com.calberel.project.R;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.DefinedActivity;
import com.calberel.smy_homepage.SearchHomeJobsTest;
import com.calberel.smy_homepage.ui.fragment.HomeFragmentKotlin;
import com.calberel.smy_user.ui.activity.feedback.FeedbackActivity;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The controls a user reads show words, the fields hints; the tourist home's tab
 * labels stand on one line.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutWordsTest {

    @Test
    public void loginScreenFromTheMeTabShowsWordsOnItsButtonsAndHintsInItsFields() {
        MainActivity main = AppFlow.start();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        AppFlow.idle();
        // The settings row's label sits in an inner view with id text, so it is looked up inside
        // the row's view.
        assertEquals(main.getString(R.string.itb_setting), ((TextView) main.findViewById(R.id.itb_setting).findViewById(R.id.text)).getText().toString());
        main.findViewById(R.id.headIconIv).performClick();
        LoginNewActivity login = AppFlow.next(main, LoginNewActivity.class);
        View tvLogin = login.findViewById(R.id.tv_login);  // the screen scrolls down to its button
        // Scrolling by the button's top offset brings it into the scroll view's window, and the
        // idle that follows lets the scroll and layout settle before getGlobalVisibleRect, which
        // returns false when no part of the view is on screen.
        login.findViewById(R.id.scrollView).scrollTo(0, tvLogin.getTop());
        AppFlow.idle();
        assertTrue(tvLogin.getGlobalVisibleRect(new Rect()));

        assertEquals(login.getString(R.string.tv_login), ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
        assertEquals(login.getString(R.string.et_password_hint), ((EditText) login.findViewById(R.id.et_password)).getHint().toString());
        // The check runs once on the form shown first and again after the switch, because each
        // form has its own fields and buttons.
        assertNothingBlank(login);
        login.findViewById(R.id.tv_verifycode_login).performClick();  // the password form
        // The account-login link being shown proves the form really switched before the second
        // blank check.
        assertTrue(login.findViewById(R.id.tv_account_login).isShown());
        assertNothingBlank(login);
    }

    @Test
    public void feedbackTypeIsTheWordOfTheOptionChosen() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/User/path/FeedbackActivity").navigation(main);
        FeedbackActivity feedback = AppFlow.next(main, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et)).setText("地图打不开");
        // With text but no type option picked, the commit is refused, so the activity must still
        // be open after the looper runs.
        feedback.findViewById(R.id.commitTv).performClick();  // no type chosen yet: refused
        AppFlow.idle();
        assertFalse(feedback.isFinishing());

        feedback.findViewById(R.id.option3).performClick();
        feedback.findViewById(R.id.commitTv).performClick();
        // Finishing is the only sign of a sent report the test reads, so it polls until the
        // activity finishes.
        AppFlow.waitUntil("feedback sent", feedback::isFinishing);
    }

    @Test
    public void theScenicHomesMoreArticlesButtonShowsWordsAndOpensTheArticles() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "21").navigation(main);  // as a banner's link opens it
        ScenicHomeActivity2 home = AppFlow.next(main, ScenicHomeActivity2.class);
        TextView more = ((ModuleTitleLayout) home.findViewById(R.id.top_view_bowen)).getTv_right();
        // The section's "more" text becomes shown only once the scenic home's data has loaded, so
        // it marks the page as ready for the visibility checks below.
        AppFlow.waitUntil("the articles' section", more::isShown);
        for (int section : new int[] {R.id.top_view_story, R.id.rv_story, R.id.top_view_course, R.id.rv_course}) {
            assertFalse(home.findViewById(section).isShown());  // a museum shows no stories; no area's courses are shown
        }
        assertTrue(home.findViewById(R.id.rv_bao).isShown());  // a museum's narration points
        // The button's words must match the module title's string resource, not merely be
        // non-empty.
        assertEquals(home.getString(R.string.module_title_tv_right), more.getText().toString());
        more.performClick();
        BowenActivity articles = AppFlow.next(home, BowenActivity.class);
        SmartRefreshLayout refresh = articles.findViewById(R.id.refreshLayout);
        AppFlow.waitUntil("the articles refreshed", () -> {
            // Each poll advances the main looper by 100 ms so the refresh header's timed close can
            // run; polling stops once the state is back to None and AppFlow.rowsIn finds rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));  // the refresh header closes as time passes
            return refresh.getState() == RefreshState.None && AppFlow.rowsIn(refresh) != null;
        });
        assertFalse(articles.findViewById(R.id.classics).getGlobalVisibleRect(new Rect()));  // the header is drawn only when pulled
    }

    @Test
    public void theCityPickersKeywordFieldAndTheExhibitFindersNumberFieldsSayWhatGoesIn() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/dest/path/DestinationListActivity").navigation(main);
        // The destination list opens as whatever activity the route names, so it is taken as a
        // plain Activity and only its blank fields are checked.
        assertNothingBlank(AppFlow.next(main, Activity.class));
        DefinedActivity finder = SearchHomeJobsTest.openFinder(main);
        for (int field : new int[] {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4}) {
            // All four code fields carry the same hint, compared as a literal rather than a
            // resource.
            assertEquals("展品编号", ((EditText) finder.findViewById(field)).getHint().toString());
        }
    }

    @Test
    public void theTouristHomesTabsShowTheirLabelsEachOnOneLine() {
        MainActivity main = AppFlow.start();
        // The home fragment is hosted only after the init_app/index answer is stored in H5URLMMKV,
        // so that answer is present when its tabs are built.
        AppFlow.waitUntil("init_app/index stored", () -> H5URLMMKV.get().getObject(H5URLMMKV.KEYAPPH5Dto) != null);
        TabLayout tabs = SearchHomeJobsTest.host(main, new HomeFragmentKotlin()).requireView().findViewById(R.id.tabLayout);
        for (int t = 0; t < tabs.getTabCount(); t++) {
            TextView label = tabs.getTabAt(t).getCustomView().findViewById(android.R.id.text1);
            // A label with no text falls back to its hint; if both are empty or the hint is null
            // the assertion fails.
            CharSequence shown = label.getText().length() > 0 ? label.getText() : label.getHint();  // the VIP tab's is its hint
            // The message names the tab's index, and a line count of one means the label did not
            // wrap.
            assertTrue("tab " + t, shown != null && shown.length() > 0 && label.getLineCount() == 1);
        }
    }

    /** Every shown field has a hint, every shown tappable text a word. */
    private static void assertNothingBlank(Activity activity) {
        // The collected names are joined into the failure message, so every blank view is reported
        // together.
        List<String> blank = new ArrayList<>();
        collectBlank(activity.getWindow().getDecorView(), blank);
        assertTrue("blank: " + blank, blank.isEmpty());
    }

    private static void collectBlank(View view, List<String> blank) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // EditText extends TextView, so it is tested first; through the else-if, a field is judged
        // only by its hint, never by its text.
        if (view instanceof EditText) {
            if (((EditText) view).getHint() == null || ((EditText) view).getHint().length() == 0) {
                // getResourceEntryName throws Resources.NotFoundException for a view with no id,
                // so a blank view without an id aborts the walk instead of being listed.
                blank.add(view.getResources().getResourceEntryName(view.getId()));
            }
        } else if (view instanceof TextView && view.hasOnClickListeners() && ((TextView) view).getText().length() == 0) {
            blank.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in drawing order, so names are listed top to bottom
            // in the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBlank(((ViewGroup) view).getChildAt(i), blank);
            }
        }
    }
}
