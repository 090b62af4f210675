/*
 * Robolectric tests of a first start from the package's launch intent: launch() resolves and
 * starts the launcher activity, AppFlow.next picks up the PrivateDialogActivity it opens, and each
 * test taps agree or disagree. Agreeing is checked through the consent flag in SharedPreference,
 * MainActivity's three tabs, pager pages and fragments, the stored init_app/index answer, the
 * absence of two SDK error toasts and switching to the third tab. Disagreeing is checked through
 * both activities finishing, the flag left unset and no further activity started.
 */
package com.calberel.project.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.project.AppFlow;
import com.calberel.project.R;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_homepage.ui.fragment.guider.SmyGuiderTourHomeFragment;
import com.calberel.smy_homepage.ui.fragment.guider.SmyGuiderTripHomeFragment;
import com.calberel.smy_user.ui.fragment.SmyGuiderMyHomeFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The start: the launcher of the manifest, on a first start, asks for consent; agreeing
 * stores it and opens MainActivity with its three tabs, disagreeing closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application serves both the package manager lookup and the consent-flag
     * reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void agreeingOnFirstLaunchOpensMainActivityWithItsThreeTabs() {
        Activity launcher = launch();
        PrivateDialogActivity consent = AppFlow.next(launcher, PrivateDialogActivity.class);
        consent.findViewById(R.id.tv_agree).performClick();
        assertTrue(consent.isFinishing());
        assertTrue(SharedPreference.isPrivateHomeHintShowed(app));

        // MainActivity is looked for only after the main looper has run two seconds of posted
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = AppFlow.next(launcher, MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The pager's page count must match the tab count, so each tab has a page.
        assertEquals(3, pager.getAdapter().getCount());
        List<Fragment> pages = main.getFragments();
        assertTrue(pages.get(0) instanceof SmyGuiderTourHomeFragment);
        assertTrue(pages.get(1) instanceof SmyGuiderTripHomeFragment);
        assertTrue(pages.get(2) instanceof SmyGuiderMyHomeFragment);
        // The first page is the current one, so it alone must already be resumed.
        assertTrue(pages.get(0).isResumed());
        // MainActivity's first call, init_app/index, answered by the server stand-in
        AppFlow.waitUntil("init_app/index stored", () -> H5URLMMKV.get().getObject(H5URLMMKV.KEYAPPH5Dto) != null);
        // the statistics start without complaining of a missing library or of the share SDK's version
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();  // the "my" tab
        // Clicking the third tab moves the pager to index 2, and that page's fragment becomes
        // resumed.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pages.get(2).isResumed());
    }

    @Test
    public void disagreeingClosesTheAppAndStoresNothing() {
        Activity launcher = launch();
        PrivateDialogActivity consent = AppFlow.next(launcher, PrivateDialogActivity.class);
        consent.findViewById(R.id.tv_disagree).performClick();
        assertTrue(consent.isFinishing());
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreference.isPrivateHomeHintShowed(app));
        // Three seconds of looper time pass before the check, so a delayed start would already
        // have been recorded; a null next started activity means none was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** The activity of the package's launch intent, as a launcher starts it. */
    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so the test fails here rather than later.
        assertNotNull(intent);
        // The launcher is typed only as Activity because its class is whatever the manifest names.
        return AppFlow.startOf(intent, Activity.class);
    }

}
