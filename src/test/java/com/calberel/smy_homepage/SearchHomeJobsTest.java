/*
 * Drives the app's search, deep-link, gallery, treasure, comment and tourist-home screens end to
 * end under Robolectric, with data served by the stub GuideServer. Most tests start MainActivity
 * through AppFlow, open a screen either by posting a deep link on the default EventBus or by an
 * ARouter route, take the started screen with AppFlow.next, and then poll with AppFlow.waitUntil
 * until served data shows in the view tree. The helpers find, text and scrollTo walk the window's
 * views depth first and match only shown views, so hidden rows never count. Some tests change
 * process-wide state: the search history in shared preferences, BaseApplication.out_code,
 * APIURL.host and the default uncaught-exception handler; the tests that change the host and the
 * handler restore them in finally blocks.
 */
package com.calberel.smy_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.narration.ui.activity.MuseumDetailActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.bratetra.narration.ui.activity.SpotPlayActivity;
import com.bratetra.narration.ui.combined_package.CombinedExplanationPackageActivity;
import com.calberel.project.AppFlow;
import com.calberel.project.R;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_basemodule.ui.activity.DefinedActivity;
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity;
import com.calberel.smy_basemodule.ui.activity.WherePlayActivity;
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog;
import com.calberel.smy_basemodule.widght.item.SearchListItem;
import com.calberel.smy_homepage.adapter.HotCourseAdapter;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity;
import com.calberel.smy_homepage.ui.activity.BaoGalleryActivity;
import com.calberel.smy_homepage.ui.activity.EventListActivity;
import com.calberel.smy_homepage.ui.activity.GoldSayProductActivity;
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity;
import com.calberel.smy_homepage.ui.activity.PaintingListByTypeActivity;
import com.calberel.smy_homepage.ui.activity.PaintingSubTypeActivity;
import com.calberel.smy_homepage.ui.activity.ShareBaoActivity;
import com.calberel.smy_homepage.ui.activity.VideoDetailsNewActivity;
import com.calberel.smy_homepage.ui.activity.VideoNewActivity;
import com.calberel.smy_homepage.ui.fragment.AllPaintingFragment;
import com.calberel.smy_homepage.ui.fragment.BaoRecomFragment;
import com.calberel.smy_homepage.ui.fragment.GoldSayHomeFragment;
import com.calberel.smy_homepage.ui.fragment.HomeFragmentKotlin;
import com.calberel.smy_homepage.ui.fragment.ListBottomSheetDialogFragment;
import com.calberel.smy_homepage.ui.widget.SmySignBroadView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.GuideServer;

/**
 * The search and tourist-home jobs, from the start: the search page by its deep link, the
 * "where to go" suggestion, the exhibit finder, the galleries, the gold-guide home and the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")  // room for the lists of the screens' flat layouts
public class SearchHomeJobsTest {

    /** The search page as a banner's deep link opens it. */
    static SearchCountryActivity openSearch(MainActivity main) {
        // The banner link is posted first, and AppFlow.next then takes the screen that main starts
        // as a result, typed as the search page.
        link("smy://search");
        return AppFlow.next(main, SearchCountryActivity.class);
    }

    /** Posts a deep link as banners and pages do: EventUtils opens its screen. */
    static void link(String uri) {
        ActivityEvent link = new ActivityEvent("open", "WebActivity");
        link.setParam1("");
        link.setParam2(uri);
        EventBus.getDefault().post(link);
    }

    /** The screen that {@code from} starts next, not yet created. */
    static Intent nextIntent(Activity from) {
        // A one-element array lets the lambda hand back the intent it finds, since a lambda can
        // only capture effectively final locals.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent from the shadow's queue, so each poll uses up
        // one start; an intent without a component is used up and skipped, and the wait goes on to
        // the next.
        AppFlow.waitUntil("a screen started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * Depth-first, pre-order search in child order. isShown needs the view and all its ancestors
     * visible and attached, so rows of a gone panel never match.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match returns null, which waitFor reads as "not yet" and keeps polling.
        return null;
    }

    static <V extends View> V waitFor(Activity screen, Class<V> type) {
        // The condition can only return a boolean, so the view is searched for again once the wait
        // ends.
        AppFlow.waitUntil(type.getSimpleName() + " shown", () -> find(screen.getWindow().getDecorView(), type) != null);
        return find(screen.getWindow().getDecorView(), type);
    }

    /** A TextView showing {@code text} under {@code root}, or null. */
    public static TextView text(View root, String text) {
        // Matches the whole text exactly after toString, so a longer label that contains the words
        // does not count; text must not be null because equals is called on it.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the lists under {@code root}, as a user does, until {@code words} show (a list at its end goes back to its top). */
    public static TextView scrollTo(View root, String words) {
        // Each polling round first looks for the words. If they are missing, scroll moves every
        // shown list one step and returns false, so the lists keep scrolling round by round until
        // the words appear or waitUntil gives up.
        AppFlow.waitUntil("'" + words + "' shown", () -> text(root, words) != null || scroll(root));
        return text(root, words);
    }

    /**
     * Returns false on every path; it is called only for its side effect on the right of the || in
     * scrollTo.
     */
    private static boolean scroll(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            // Each step moves half the list's width and height. RecyclerView.scrollBy drops the
            // axis its layout manager cannot scroll, so a vertical list 1080×2000 moves 1000 px
            // down and ignores the 540.
            if (list.canScrollVertically(1) || list.canScrollHorizontally(1)) {
                list.scrollBy(list.getWidth() / 2, list.getHeight() / 2);
            } else {
                // A list at its end goes back to the top, so words above the starting position
                // still come into view on a later round.
                list.scrollToPosition(0);
            }
        }
        // The walk goes on into the children of a RecyclerView too, so horizontal rows nested in a
        // vertical feed also scroll.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            scroll(((ViewGroup) root).getChildAt(i));
        }
        return false;
    }

    /** The view of a pager's page of {@code type} (all its pages lie in the window). */
    static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Only the screen's top-level fragments are searched. get() throws NoSuchElementException
        // if no fragment of the type is attached, and requireView throws IllegalStateException if
        // its view is not yet created.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** A fragment that no screen hosts, run in MainActivity's fragment manager as a host would. */
    public static <F extends Fragment> F host(MainActivity main, F fragment) {
        // commitNow runs the add synchronously, so the fragment's view exists on return.
        // android.R.id.content places it over MainActivity's own layout, and idle then lets the
        // fragment's posted work run.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppFlow.idle();
        return fragment;
    }

    /** The nearest view that a tap on {@code v} reaches. */
    public static View clickable(View v) {
        // Climbs parent by parent to the first view with a click listener. Callers pass text that
        // sits inside a tappable row or card, so a plain label resolves to its row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void searchingAPlaceListsItKeepsTheWordAndOpensThePlace() {
        // A fresh start of the app, with the search page opened by its banner link.
        SearchCountryActivity search = openSearch(AppFlow.start());
        ((EditText) search.findViewById(R.id.autotext)).setText("西湖");
        // Tapping the search button with a word in the box runs the search and also stores the
        // word in the history.
        search.findViewById(R.id.tv_search).performClick();

        // The first shown result row means the results arrived; the history must already hold the
        // word by then. The served 西湖 place has id "11".
        SearchListItem result = waitFor(search, SearchListItem.class);
        assertTrue(SharedPreferencesUtil.getSearchHistory().contains("西湖"));
        // layout_main is the row's tappable area and opens the scenic home of the place.
        result.findViewById(R.id.layout_main).performClick();
        Intent place = nextIntent(search);
        assertEquals(ScenicHomeActivity2.class.getName(), place.getComponent().getClassName());
        assertEquals("11", place.getStringExtra("id"));

        ((EditText) search.findViewById(R.id.autotext)).setText("杭州");  // a city, and a package of its scenic areas
        // A search for 杭州 lists a city among the destinations and a combined package of its scenic
        // areas among the products.
        search.findViewById(R.id.tv_search).performClick();
        // The parent of the product's title is its card, which holds the savings label tvJs.
        View product = (View) scrollTo(search.getWindow().getDecorView(), "杭州双景讲解包").getParent();
        assertEquals("立省5.00元", ((TextView) product.findViewById(R.id.tvJs)).getText().toString());
        // The subscriber catches the TabClickEvent that a tapped destination posts instead of
        // opening a screen.
        Destination opened = new Destination();
        EventBus.getDefault().register(opened);
        text(search.findViewById(R.id.ll_destination), "杭州").performClick();
        // Moves the main looper's clock 300 ms ahead so that the delayed post of the destination
        // tag runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));  // the tag opens it 300 ms later
        // The served city 杭州 has id "101"; level 2 marks it as a city.
        assertEquals("101", opened.city.getDestination_city_id());
        assertEquals(2, opened.city.getLevel());  // a city, as the destination tab reads it
        // The search page closes itself after it hands over the destination.
        assertTrue(search.isFinishing());
    }

    @Test
    public void clearAllEmptiesTheSearchHistory() {
        MainActivity main = AppFlow.start();
        // The first search page writes 西湖 into the stored history.
        SearchCountryActivity first = openSearch(main);
        ((EditText) first.findViewById(R.id.autotext)).setText("西湖");
        first.findViewById(R.id.tv_search).performClick();
        waitFor(first, SearchListItem.class);

        // A second search page reads the history when it is created, so it shows the word stored
        // by the first page.
        SearchCountryActivity search = openSearch(main);
        AppFlow.waitUntil("the history", () -> text(search.findViewById(R.id.ll_history), "西湖") != null);
        search.findViewById(R.id.ll_clearall).performClick();
        // After clear-all the stored history holds no words at all, and the clear button hides
        // together with the history area.
        assertEquals("", SharedPreferencesUtil.getSearchHistory());
        assertFalse(search.findViewById(R.id.ll_clearall).isShown());
    }

    /** Sees the destination that a tapped search result opens. */
    public static class Destination {
        /**
         * The last destination event received; it stays null until a tag is tapped.
         */
        TabClickEvent city;

        @Subscribe
        public void on(TabClickEvent event) {
            city = event;
        }
    }

    @Test
    public void anEmptySearchSearchesTheHotWordShownAsTheHint() {
        SearchCountryActivity search = openSearch(AppFlow.start());
        TextView box = search.findViewById(R.id.autotext);
        // The hint is filled once the hot words are served, so the test waits before reading it.
        AppFlow.waitUntil("the hot word as hint", () -> box.getHint() != null && box.getHint().length() > 0);
        String hotWord = box.getHint().toString();
        // Searching with an empty box uses the hint's hot word.
        search.findViewById(R.id.tv_search).performClick();

        waitFor(search, SearchListItem.class);
        // The hot word is copied into the box as the searched text.
        assertEquals(hotWord, box.getText().toString());
    }

    @Test
    public void aPlaceNotFoundCanBeSuggestedAndTheSuggestionIsSent() {
        MainActivity main = AppFlow.start();
        // The test signs in first, and the suggestion is sent in that session.
        AppFlow.signIn(main, "13800000001", "guide123");
        SearchCountryActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.autotext)).setText("火星");
        search.findViewById(R.id.tv_search).performClick();
        // A word with no results shows the rl_nothing panel, which holds the tell-us link.
        AppFlow.waitUntil("nothing found", () -> search.findViewById(R.id.rl_nothing).isShown());

        search.findViewById(R.id.ll_tell_us).performClick();
        WherePlayActivity where = AppFlow.next(search, WherePlayActivity.class);
        ((EditText) where.findViewById(R.id.et_input_suggest)).setText("火星基地");
        where.findViewById(R.id.tv_submit).performClick();
        // The suggestion screen finishes once the server accepts the suggestion, and then shows a
        // thank-you toast.
        AppFlow.waitUntil("the suggestion sent", where::isFinishing);
        assertEquals("提交成功，感谢反馈！", ShadowToast.getTextOfLatestToast());
    }

    /** The exhibit finder of the museum 故宫博物院, as its exhibits' screen opens it. */
    public static DefinedActivity openFinder(MainActivity main) {
        // The false flag marks a museum rather than a scenic area; id "21" is the museum whose
        // exhibits are opened.
        ARouter.getInstance().build("/narration/path/SpotPlayActivity").withBoolean("smy_is_scenic", false)
                .withString("id", "21").navigation(main);  // as SpotItem opens a museum's exhibits
        SpotPlayActivity play = AppFlow.next(main, SpotPlayActivity.class);
        TextView unlockAll = play.findViewById(R.id.butTipsTv);
        // The unlock-all label is filled from the museum's detail, so its text marks the detail as
        // arrived.
        AppFlow.waitUntil("the museum's detail", () -> unlockAll.getText().toString().startsWith("永久解锁全部"));
        View finderButton = play.findViewById(R.id.iv_number);
        assertTrue(finderButton.isShown());
        finderButton.performClick();

        // The finder button starts DefinedActivity, which the caller gets back.
        return AppFlow.next(play, DefinedActivity.class);
    }

    /** Presses Enter in a field, as the keyboard sends it. */
    static void enter(EditText field) {
        // Both the down and the up event are sent, as a hardware or soft keyboard sends them,
        // because an editor listener can act on either.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void theExhibitFinderOfAMuseumOpensOnItsCodeTab() {
        DefinedActivity finder = openFinder(AppFlow.start());
        // For a museum the finder shows only its code tab; the scan tab is gone.
        assertTrue(finder.findViewById(R.id.tab_code).isShown());
        assertEquals(View.GONE, finder.findViewById(R.id.tab_scan).getVisibility());
        // Enter on an empty code field shows the empty-input toast instead of a lookup.
        enter(finder.findViewById(R.id.et_code_1));  // no code typed: the finder says so
        assertEquals(finder.getString(R.string.empty_input), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExhibitNumberTypedInTheFinderIsLookedUp() throws Exception {
        MainActivity main = AppFlow.signedIn();
        DefinedActivity finder = openFinder(main);
        EditText code = finder.findViewById(R.id.et_code_1);
        // With no offline package and a network, the typed number is looked up on the server, so a
        // loading dialog shows while the request runs.
        code.setText("210101");
        enter(code);  // no offline package of the museum, a network: the finder looks the number up
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());

        // the museum bought (its package at the checkout, the payment taken by the test) and its package downloaded
        ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity").withString("product_number", "P303").withBoolean("isDestination", true).navigation(main);
        // The combined package P303 is opened by its route with isDestination set, as a
        // destination page opens it.
        Activity product = AppFlow.next(main, CombinedExplanationPackageActivity.class);
        // The title fills in once the package is served; buying before that would have no product
        // to order.
        AppFlow.waitUntil("the package", () -> !AppFlow.text(product, R.id.titleTv).isEmpty());
        product.findViewById(R.id.buyTv).performClick();
        // The checkout is taken as a plain Activity, whatever its class.
        Activity checkout = AppFlow.next(product, Activity.class);
        // Cleared so that the wait below sees the order number of this purchase and not one left
        // by an earlier test.
        BaseApplication.out_code = null;
        checkout.findViewById(R.id.tvPay).performClick();  // by WeChat Pay
        // out_code is set once the order exists; the stub server then marks that order as paid.
        AppFlow.waitUntil("the order", () -> BaseApplication.out_code != null);
        GuideServer.shared().pay(BaseApplication.out_code);
        // The museum's map link opens its detail, which now offers the offline package because the
        // museum is bought.
        link("smy://scenic/map?id=21&type=museum_guide");
        MuseumDetailActivity museum = AppFlow.next(main, MuseumDetailActivity.class);
        AppFlow.waitUntil("the download offered", () -> ShadowDialog.getLatestDialog() instanceof HintDownloadDialog);
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);  // asks in words, on a card most of the screen wide
        assertEquals("是否下载离线包？", prompt.getText().toString());
        assertEquals("下载", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)).getText().toString());
        // The prompt's card must be wider than half the display, so it is not drawn as a narrow
        // box.
        assertTrue(((View) prompt.getParent()).getWidth() > museum.getResources().getDisplayMetrics().widthPixels / 2);
        // Registers free space on external storage so the download's space check passes.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100000, 100000, 100000);  // room for it
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent[] download = {null};
        // Every started service is drained from the queue; the last DownloadService start is kept
        // and other services are skipped.
        AppFlow.waitUntil("the download started", () -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                download[0] = started.getComponent().getClassName().equals(DownloadService.class.getName()) ? started : download[0];
            }
            return download[0] != null;
        });
        // Robolectric does not run services started through startService, so the test builds
        // DownloadService from its intent and calls onStartCommand with flags 0 and startId 1.
        Robolectric.buildService(DownloadService.class, download[0]).create().startCommand(0, 1);  // as the system runs it
        // checkFile(21) turns true once museum 21's package is unpacked on disk.
        AppFlow.waitUntil("the package unpacked", () -> FileUtil.checkFile(21));
        // The museum page restarts itself and is rebuilt from the package.
        AppFlow.next(museum, MuseumDetailActivity.class);  // the page built again from the package
        DefinedActivity bought = openFinder(main);
        EditText again = bought.findViewById(R.id.et_code_1);
        again.setText("210101");
        enter(again);
        // With the package on disk the number is found locally, and an AiResultDialog shows the
        // exhibit.
        AppFlow.waitUntil("the exhibit found", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AiResultDialog && d.isShowing()));
        android.app.Dialog found = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AiResultDialog).findFirst().get();
        assertEquals("金漆龙椅", ((TextView) found.findViewById(R.id.exhi_name)).getText().toString());
    }

    @Test
    public void aFoundExhibitsPicturesTurnByThemselves() throws Exception {
        MainActivity main = AppFlow.start();
        RecognizeResultBean exhibit = new RecognizeResultBean();
        exhibit.setName("金漆龙椅");
        exhibit.setPics(new ArrayList<>());
        // Two pictures give the pager a second page to turn to.
        for (String picture : new String[]{"media/banner_palace.png", "media/banner_west_lake.png"}) {
            PicBean pic = new PicBean();
            pic.setPic_url(GuideServer.shared().baseUrl() + picture);
            exhibit.getPics().add(pic);
        }
        ArrayList<Throwable> crashes = new ArrayList<>();
        // Any crash on any thread, such as one from the pager's timer, is collected here instead
        // of ending the test run.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Built directly and shown over MainActivity, as the finder shows its result.
        AiResultDialog found = new AiResultDialog(main, 1);  // as the exhibit finder shows its result
        try {
            found.show();
            found.updateView(exhibit);
            ViewPager pictures = found.findViewById(R.id.vp_gallery);
            // Stops at whichever comes first, the pager turning to page 1 or a crash.
            AppFlow.waitUntil("the next picture, a second on", () -> pictures.getCurrentItem() == 1 || !crashes.isEmpty());
            // Compared with an empty list, so a failure prints the crashes that were caught.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // The dialog is dismissed and the old handler restored even when the assertion fails,
            // so later tests keep the default crash behaviour.
            found.dismiss();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void thePaintingOfADayOpensFromItsLink() {
        MainActivity main = AppFlow.start();
        // The draw_talk host with a detail path opens one painting by its id, here 702.
        link("smy://draw_talk/detail?date=2024-05-02&id=702");
        PaintingGalleryActivity gallery = AppFlow.next(main, PaintingGalleryActivity.class);
        TextView title = gallery.findViewById(R.id.tv_title_bao);
        // The painting's title and author fill in once the gallery's data is served; the author is
        // shown with an @ before the name.
        AppFlow.waitUntil("the painting", () -> "清明上河图".equals(title.getText().toString()));
        assertEquals("@张择端", ((TextView) gallery.findViewById(R.id.tv_author)).getText().toString());
    }

    @Test
    public void aLinkWithoutAHostOpensWhatItsPathNames() {
        MainActivity main = AppFlow.start();
        // With no scheme and no host, the path alone picks the exhibition screen, and the id query
        // is passed on as its "id" extra.
        link("exhibition/detail?id=401");  // relative: no scheme and no host
        assertEquals("401", AppFlow.next(main, ShowActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void theTreasureOfADayOpensFromItsLinkAndIsKeptAmongFavourites() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // Tapping the keep button on the treasure keeps it for the signed-in user.
        openTreasure(main).findViewById(R.id.imgSc).performClick();
        AppFlow.waitUntil("kept", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second opening of the same treasure reads its kept state from the server and shows the
        // collected icon.
        ImageView kept = openTreasure(main).findViewById(R.id.imgSc);
        assertEquals(R.mipmap.icon_collected_bao, shadowOf(kept.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTreasureKeptBeforeTodaysHasComeLeavesTheScreenShowingIt() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ARouter.getInstance().build("/home/path/BaoGalleryActivity").navigation(main);  // as the museum tab's treasure header opens it
        // The gallery is only created, not started or resumed, so the keep tap below comes before
        // today's treasure has loaded.
        BaoGalleryActivity gallery = Robolectric.buildActivity(BaoGalleryActivity.class, nextIntent(main)).create().get();
        gallery.findViewById(R.id.imgSc).performClick();  // before today's treasure has come
        TextView title = gallery.findViewById(R.id.tv_title_bao);
        // The test passes only if the early tap leaves the screen running and the title still
        // fills in afterwards.
        AppFlow.waitUntil("today's treasure", () -> "翠玉白菜".equals(title.getText().toString()));
    }

    static BaoGalleryActivity openTreasure(MainActivity main) {
        // A treasure link names one treasure by its id, 803 here.
        link("smy://treasure/detail?date=2024-05-03&id=803");
        BaoGalleryActivity gallery = AppFlow.next(main, BaoGalleryActivity.class);
        TextView title = gallery.findViewById(R.id.tv_title_bao);
        AppFlow.waitUntil("the treasure", () -> "翠玉白菜".equals(title.getText().toString()));
        return gallery;
    }

    @Test
    public void allPaintingsAreListedAndFoundByName() {
        MainActivity main = AppFlow.start();
        // The draw_talk link with no path opens the list of all paintings.
        link("smy://draw_talk");  // the all-paintings link has no path
        AllPaintingActivity paintings = AppFlow.next(main, AllPaintingActivity.class);
        // The list lives in the pager's AllPaintingFragment, whose view is searched instead of the
        // whole window.
        View root = page(paintings, AllPaintingFragment.class);
        AppFlow.waitUntil("the paintings", () -> text(root, "富春山居图") != null && text(root, "千里江山图") != null);

        ((EditText) paintings.findViewById(R.id.etSearch)).setText("江山");
        // The filter matches part of a name: 江山 keeps 千里江山图 and drops 富春山居图.
        AppFlow.waitUntil("the one found", () -> text(root, "富春山居图") == null && text(root, "千里江山图") != null);
        ((EditText) paintings.findViewById(R.id.etSearch)).setText("蒙娜丽莎");
        // A word with no match shows the no-results toast, and the paintings found before are
        // cleared from the list.
        AppFlow.waitUntil("nothing found", () -> "搜索无结果...".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.waitUntil("the earlier finds gone", () -> text(root, "千里江山图") == null);
    }

    @Test
    public void theTouristHomeShowsItsTabsWithTheirServedPagesAndOpensSearchAndHistory() {
        MainActivity main = AppFlow.start();
        // The home is hosted only after the app's init_app/index data is stored in MMKV.
        AppFlow.waitUntil("init_app/index stored", () -> H5URLMMKV.get().getObject(H5URLMMKV.KEYAPPH5Dto) != null);
        HomeFragmentKotlin home = host(main, new HomeFragmentKotlin());
        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        // The served tab list has eight tabs, with 推荐 first.
        assertEquals(8, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());

        // One phrase from each tab's served page, in tab order.
        String[] served = {"灵隐寺的钟声", "免费试听", "断桥残雪", "从午门走到太和殿。", "Summer Palace walk", "富春山居图", "会员期内可收听全部景区讲解。", "West Lake day tour"};
        ViewPager pages = home.requireView().findViewById(R.id.viewPager);
        for (int t = 0; t < served.length; t++) {  // each tab shows its served page
            tabs.getTabAt(t).select();
            // instantiateItem gives the page fragment at position t, and its view is scrolled
            // until the tab's phrase shows.
            scrollTo(((Fragment) pages.getAdapter().instantiateItem(pages, t)).requireView(), served[t]);
        }

        // The search bar opens the search page, and the history icon opens a screen whose class
        // name ends in HistoryActivity.
        home.requireView().findViewById(R.id.search_layout).performClick();
        assertEquals(SearchCountryActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        home.requireView().findViewById(R.id.img_history).performClick();
        assertTrue(nextIntent(main).getComponent().getClassName().endsWith(".HistoryActivity"));
    }

    @Test
    public void goldGuideProductsAreFilteredByPlace() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/home/path/GoldSayProductActivity").navigation(main);  // as the gold-guide headers open it
        GoldSayProductActivity products = AppFlow.next(main, GoldSayProductActivity.class);
        View root = products.getWindow().getDecorView();
        // The list is loaded unfiltered, so the Hangzhou tour shows first.
        AppFlow.waitUntil("the products", () -> text(root, "West Lake day tour") != null);
        // The place chip is tapped through its tappable parent; Beijing has no products, so the
        // tour disappears.
        clickable(scrollTo(root, "北京")).performClick();
        AppFlow.waitUntil("none in Beijing", () -> text(root, "West Lake day tour") == null);
        clickable(scrollTo(root, "杭州")).performClick();
        // Picking Hangzhou brings the tour back, which proves the filter follows the chosen place.
        AppFlow.waitUntil("Hangzhou's", () -> text(root, "West Lake day tour") != null);
    }


    @Test
    public void theGoldGuideHomeOpensAVideoWithItsIntro() {
        MainActivity main = AppFlow.start();
        GoldSayHomeFragment gold = host(main, new GoldSayHomeFragment());
        // A video tile on the gold-guide home opens the video detail, which must show the video's
        // intro text.
        clickable(scrollTo(gold.requireView(), "断桥晨景")).performClick();
        VideoDetailsNewActivity video = AppFlow.next(main, VideoDetailsNewActivity.class);
        AppFlow.waitUntil("its intro", () -> text(video.getWindow().getDecorView(), "清晨的西湖断桥。") != null);
    }


    @Test
    public void aPaintingsKindListsItsPaintingsAndItsCardIsShared() {
        MainActivity main = AppFlow.start();
        link("smy://draw_talk/detail?date=2024-05-01&id=701");
        PaintingGalleryActivity gallery = AppFlow.next(main, PaintingGalleryActivity.class);
        TextView author = gallery.findViewById(R.id.tv_author);
        AppFlow.waitUntil("the painting", () -> "@王希孟".equals(author.getText().toString()));
        // Tapping the author opens the list of the author's kind of paintings.
        author.performClick();  // the author's kind of paintings
        View kind = AppFlow.next(gallery, PaintingListByTypeActivity.class).getWindow().getDecorView();
        // The intro gives the kind's painting count; 2件 matches the two paintings scrolled to
        // below.
        AppFlow.waitUntil("the kind's intro", () -> "2件".equals(((TextView) kind.findViewById(R.id.intro_text)).getText().toString()));
        scrollTo(kind, "千里江山图");
        scrollTo(kind, "富春山居图");

        // The share button opens a card of the painting that is shown, not of another painting in
        // the list.
        gallery.findViewById(R.id.iv_share_bao).performClick();
        ShareBaoActivity card = AppFlow.next(gallery, ShareBaoActivity.class);
        assertEquals("千里江山图", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anArtistFoundBeforeASearchWithoutMatchStillOpensHisPaintings() {
        MainActivity main = AppFlow.start();
        ArrayList<PaintingSubTypeBean> artists = new ArrayList<>();
        // Parsed from JSON as the server sends them: artists 31 and 32, one painting each.
        artists.add(new Gson().fromJson("{\"id\":\"31\",\"name\":\"王希孟\",\"num\":1}", PaintingSubTypeBean.class));
        artists.add(new Gson().fromJson("{\"id\":\"32\",\"name\":\"黄公望\",\"num\":1}", PaintingSubTypeBean.class));
        // The artists come in as a serializable extra, with kind id "1".
        main.startActivity(new Intent(main, PaintingSubTypeActivity.class)  // as a painting kind's tile opens it
                .putExtra("id", "1").putExtra("title", "艺术家").putExtra("data", artists));
        PaintingSubTypeActivity screen = AppFlow.next(main, PaintingSubTypeActivity.class);
        EditText search = screen.findViewById(R.id.etSearch);
        // 黄 narrows the grid to 黄公望 alone.
        search.setText("黄");
        enter(search);
        search.setText("梵高");
        // 梵高 matches nobody; the grid keeps showing 黄公望 instead of emptying or going back to the
        // full list.
        enter(search);  // nothing found: the grid keeps the artist found before

        GridView grid = screen.findViewById(R.id.gv_type);
        // Position 0 is the first tile of the grid as filtered; id 32 in the started intent proves
        // that tile is still 黄公望.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("32", nextIntent(screen).getStringExtra("sub_type_id"));
    }

    @Test
    public void theTreasureDatabaseShowsTodaysAndTheKindsListTheTreasuresOfOne() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/home/path/BaoListNewActivity").navigation(main);  // as the narration tab's menu opens it
        // The treasure database opens on its recommended page, whose fragment view is searched.
        View recommended = page(AppFlow.next(main, FragmentActivity.class), BaoRecomFragment.class);
        scrollTo(recommended, "翠玉白菜");  // today's
        // Earlier treasures are listed under month labels below today's.
        scrollTo(recommended, "2024-05");

        ARouter.getInstance().build("/home/path/BaoTypeActivity").navigation(main);  // as the kinds' "all" tile opens it
        Activity kinds = AppFlow.next(main, Activity.class);
        // Tapping the 青铜器 kind opens a list of that kind's treasures.
        clickable(scrollTo(kinds.getWindow().getDecorView(), "青铜器")).performClick();
        View treasures = AppFlow.next(kinds, Activity.class).getWindow().getDecorView();
        scrollTo(treasures, "后母戊鼎");
        // Today's treasure is not a bronze, so it must be absent from the kind's list.
        assertTrue(text(treasures, "翠玉白菜") == null);
    }

    @Test
    public void hotActivitiesAreListed() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/home/path/EventListActivity").navigation(main);  // as the recommend tab's headers open it
        EventListActivity events = AppFlow.next(main, EventListActivity.class);
        View root = events.getWindow().getDecorView();
        // The served hot activity must appear in the event list.
        AppFlow.waitUntil("the activities", () -> text(root, "清宫钟表展") != null);
    }

    /** Writes into the comment box that a sheet's "say something" opens, and sends it. */
    static void comment(DialogFragment sheet, String words) {
        // The say-something label opens a PopupWindow with the input box instead of a view inside
        // the sheet.
        sheet.requireView().findViewById(R.id.tvhf).performClick();
        // The latest popup of the application is the one just opened by the tap.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.et_comment)).setText(words);
        // Send posts the comment; the sheet's count updates once the server accepts it.
        input.getContentView().findViewById(R.id.tv_send_new).performClick();
    }

    /** The comment sheet of 清明上河图, opened from its gallery. */
    private static ListBottomSheetDialogFragment commentsOfThePainting(MainActivity main) {
        link("smy://draw_talk/detail?date=2024-05-02&id=702");
        PaintingGalleryActivity gallery = AppFlow.next(main, PaintingGalleryActivity.class);
        TextView title = gallery.findViewById(R.id.tv_title_bao);
        AppFlow.waitUntil("the painting", () -> "清明上河图".equals(title.getText().toString()));
        // The comment button opens a bottom sheet fragment; idle lets its transaction commit
        // before it is looked up by tag.
        gallery.findViewById(R.id.imgPl).performClick();
        AppFlow.idle();
        return (ListBottomSheetDialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("ListBottomSheetDialogFragment");
    }

    @Test
    public void aPaintingIsCommentedOn() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        link("smy://draw_talk/detail?date=2024-05-02&id=702");
        PaintingGalleryActivity gallery = AppFlow.next(main, PaintingGalleryActivity.class);
        TextView title = gallery.findViewById(R.id.tv_title_bao);
        AppFlow.waitUntil("the painting", () -> "清明上河图".equals(title.getText().toString()));
        // Keeping the painting turns the button's background to the kept icon.
        gallery.findViewById(R.id.imgSc).performClick();  // kept: the button turns, no failure
        AppFlow.waitUntil("kept", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_shoucangle, shadowOf(gallery.findViewById(R.id.imgSc).getBackground()).getCreatedFromResId());
        gallery.findViewById(R.id.imgPl).performClick();
        AppFlow.idle();
        // The sheet is found by the tag it was shown with.
        DialogFragment sheet = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("ListBottomSheetDialogFragment");
        TextView count = sheet.requireView().findViewById(R.id.tvsl);
        comment(sheet, "画得真细");
        // The count goes from no comments to one once the comment is stored.
        AppFlow.waitUntil("the comment kept", () -> "共1条评论".equals(count.getText().toString()));
    }

    @Test
    public void aPaintingCommentThatCannotBeSentSaysSo() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ListBottomSheetDialogFragment sheet = commentsOfThePainting(main);
        TextView count = sheet.requireView().findViewById(R.id.tvsl);
        // The count first reads zero, the served comment count of the painting.
        AppFlow.waitUntil("the painting's comments", () -> "共0条评论".equals(count.getText().toString()));
        // The server host is saved, so it can be put back for the tests that run after this one in
        // the same process.
        String server = APIURL.host;
        // Nothing listens on port 1 of the loopback address, so every request fails at once.
        APIURL.host = "http://127.0.0.1:1/";  // the network is gone
        try {
            // Reset so that only a toast shown after this point counts as the failure message.
            ShadowToast.reset();
            comment(sheet, "画得真细");
            AppFlow.waitUntil("the failure said", () -> AppFlow.toast() != null);
            // After the failure the loading dialog must be closed and not left spinning.
            assertFalse(LoadingDialog.isShow());
        } finally {
            APIURL.host = server;
        }
    }

    @Test
    public void aPaintingsCommentsStayShownWhenItsScreenIsRecreated() {
        MainActivity main = AppFlow.start();
        link("smy://draw_talk/detail?date=2024-05-02&id=702");
        // setup runs create, start and resume on the gallery built from the link's intent.
        ActivityController<PaintingGalleryActivity> screen = Robolectric.buildActivity(PaintingGalleryActivity.class, nextIntent(main)).setup();
        TextView title = screen.get().findViewById(R.id.tv_title_bao);
        AppFlow.waitUntil("the painting", () -> "清明上河图".equals(title.getText().toString()));
        screen.get().findViewById(R.id.imgPl).performClick();
        AppFlow.idle();
        // recreate destroys and rebuilds the activity; the fragment manager restores the comment
        // sheet under the same tag.
        screen.recreate();  // turned as a phone is
        AppFlow.idle();
        // The sheet is looked up on the new activity instance, and its restored view must show the
        // comments again.
        DialogFragment sheet = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ListBottomSheetDialogFragment");
        TextView count = sheet.requireView().findViewById(R.id.tvsl);
        AppFlow.waitUntil("the painting's comments", () -> "共0条评论".equals(count.getText().toString()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentPageServedWithoutItsListKeepsTheSheetGoing() throws Exception {
        MainActivity main = AppFlow.start();
        ListBottomSheetDialogFragment sheet = commentsOfThePainting(main);
        TextView count = sheet.requireView().findViewById(R.id.tvsl);
        AppFlow.waitUntil("the served comments", () -> "共0条评论".equals(count.getText().toString()));

        // a successful page whose item list is missing, handed to the sheet as its manager does
        painting_commentRequest page = new Gson().fromJson("{\"errorCode\":\"1\",\"result\":{"
                + "\"index\":{\"errorCode\":\"1\",\"result\":{}},"
                + "\"comment_total\":{\"errorCode\":\"1\",\"result\":{\"comment_total\":2}}}}", painting_commentRequest.class);
        // Reflection reaches the sheet's manager and its comment listener, and the page is handed
        // to onSuccess directly instead of over the network.
        Field manager = ListBottomSheetDialogFragment.class.getDeclaredField("manager");
        manager.setAccessible(true);
        Field listener = BaoManager.class.getDeclaredField("mManagerInterfacepainting_comment");
        listener.setAccessible(true);
        ((BaseListener<painting_commentRequest, String>) listener.get(manager.get(sheet))).onSuccess(page);
        // The sheet must take the count from comment_total even though the list is missing, and
        // must not fail on it.
        assertEquals("共2条评论", count.getText().toString());
    }

    @Test
    public void aCourseRowReusedForACourseWithoutTagsShowsNoTags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HotCourseAdapter adapter = new HotCourseAdapter();
        HotCourseBean tagged = new HotCourseBean();
        tagged.setTags(new String[]{"亲子", "历史"});
        // One course with two tags and one with no tags set.
        adapter.setNewData(Arrays.asList(tagged, new HotCourseBean()));
        // A single holder is made and bound twice, as a recycled row is.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        ViewGroup tags = row.itemView.findViewById(R.id.tagLl);
        adapter.bindViewHolder(row, 0);
        assertEquals(2, tags.getChildCount());

        // Rebinding the same holder must remove the tag views left by the tagged course.
        adapter.bindViewHolder(row, 1);  // the same row, recycled for the course without tags
        assertEquals(0, tags.getChildCount());
    }

    @Test
    public void aSecondSigningPadLeavesTheSignatureOnTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmySignBroadView first = new SmySignBroadView(activity);
        // A 300×200 layout gives the pad a size, so it can draw a stroke.
        first.layout(0, 0, 300, 200);
        // A stroke from (40, 60) to (120, 80).
        first.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 60, 0));
        first.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 120, 80, 0));
        first.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 80, 0));
        // redo on a second pad must leave the first pad's bitmap in place.
        new SmySignBroadView(activity).redo();  // another pad, cleared
        assertNotNull(first.getBitmap());
    }

    @Test
    public void aGuidesVideoIsLikedAndCommentedOn() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ARouter.getInstance().build("/home/path/VideoNewActivity").withString("id", "701").navigation(main);  // as the user's replies open it
        VideoNewActivity video = AppFlow.next(main, VideoNewActivity.class);
        TextView likes = video.findViewById(R.id.tv_digg_count);
        // The served video has no likes before the tap.
        AppFlow.waitUntil("the video", () -> "0".equals(likes.getText().toString()));
        // The like count rises to 1 at once on tap.
        video.findViewById(R.id.imgDz).performClick();
        assertEquals("1", likes.getText().toString());

        video.findViewById(R.id.layout_comment).performClick();
        AppFlow.idle();
        // The video's comment sheet is found by its tag; its count goes to one once the comment is
        // stored.
        DialogFragment sheet = (DialogFragment) video.getSupportFragmentManager().findFragmentByTag("CommentDialogFragment");
        TextView count = sheet.requireView().findViewById(R.id.tvsl);
        comment(sheet, "拍得真好");
        AppFlow.waitUntil("the comment kept", () -> "共1条评论".equals(count.getText().toString()));

        // Opening the same video again shows the like kept, as read back from the server.
        ARouter.getInstance().build("/home/path/VideoNewActivity").withString("id", "701").navigation(main);
        TextView again = AppFlow.next(main, VideoNewActivity.class).findViewById(R.id.tv_digg_count);
        AppFlow.waitUntil("the like kept", () -> "1".equals(again.getText().toString()));
    }
}
