/*
 * End-to-end Robolectric jobs for the destination module. Each test starts MainActivity through
 * AppFlow, signed in where topics, likes or comments are written, and reaches a screen either by
 * hosting DestinationFragment or by an ARouter path. It then finds views by the words the stub
 * GuideServer sends, using SearchHomeJobsTest's host, text, clickable and scrollTo. Server answers
 * and layout arrive on later looper turns, so checks go through AppFlow.waitUntil. enterTopic,
 * startTopic and send act on the dialog or popup shown last, so each must follow the click that
 * opens it.
 */
package com.calberel.smy_destination;

import static com.calberel.smy_homepage.SearchHomeJobsTest.clickable;
import static com.calberel.smy_homepage.SearchHomeJobsTest.host;
import static com.calberel.smy_homepage.SearchHomeJobsTest.scrollTo;
import static com.calberel.smy_homepage.SearchHomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.project.AppFlow;
import com.calberel.project.R;
import com.bratetra.narration.ui.activity.ShowListActivity;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.widght.sound.AudioManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.dto.DistributeAdapter;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.ui.activity.CommentDetailsActivity;
import com.calberel.smy_destination.ui.activity.DiscriptionMapActivity;
import com.calberel.smy_destination.ui.activity.My_Topic_ListActivity;
import com.calberel.smy_destination.ui.activity.ScenicSpotsActivity;
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity;
import com.calberel.smy_destination.ui.activity.Topic_ListActivity;
import com.calberel.smy_destination.ui.fragment.DestinationFragment;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.GuideServer;

/**
 * The destination jobs, from the start: the destination tab (hosted in MainActivity as a
 * host would), a city's page, its spot list, topics and a comment's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")  // room for the lists of the screens' flat layouts
public class DestinationJobsTest {

    @Test
    public void pickingACityShowsItsPageWithTheWeatherAndItsMustTravelKindsAndKeepsIt() {
        MainActivity main = AppFlow.start();
        // Hosting the fragment inside MainActivity puts it in the main window, so the window's
        // root view covers it.
        host(main, new DestinationFragment());
        View root = main.getWindow().getDecorView();
        AppFlow.waitUntil("the cities", () -> text(root, "杭州") != null);
        clickable(text(root, "杭州")).performClick();

        // The weather and the must-travel kinds come in separately, so each is waited for on its
        // own.
        AppFlow.waitUntil("the city's weather", () -> text(root, "多云 18˚C") != null);
        AppFlow.waitUntil("its must-travel kinds", () -> text(root, "景区") != null);
        scrollTo(root, "西湖");
        // A package row is the parent of its name's text, so its other fields are looked up in
        // that parent.
        View product = (View) scrollTo(root, "杭州双景讲解包").getParent();  // a package row: its name and what it saves
        // "立省5.00元" is the saving text the stub's package yields, and the count text lists the
        // package's two places with a trailing arrow.
        assertEquals("立省5.00元", ((TextView) product.findViewById(R.id.tvJs)).getText().toString());
        assertEquals("西湖、灵隐寺>", ((TextView) product.findViewById(R.id.tvCount)).getText().toString());

        ((TabLayout) main.findViewById(R.id.table_layout)).getTabAt(1).select();  // its kinds 景区, 展览: the exhibitions, all of them
        // The current page's fragment is taken from the adapter's instantiateItem at the current
        // index, then its show-all button is tapped.
        ViewPager kinds = main.findViewById(R.id.viewpager);
        ((Fragment) kinds.getAdapter().instantiateItem(kinds, kinds.getCurrentItem())).requireView().findViewById(R.id.tvShowAll).performClick();
        View exhibitions = AppFlow.next(main, ShowListActivity.class).getWindow().getDecorView();
        scrollTo(exhibitions, "西湖龙井茶文化展");
        // The exhibition list must not hold 清宫钟表展 while it holds 西湖龙井茶文化展.
        assertNull(text(exhibitions, "清宫钟表展"));

        main.findViewById(R.id.tv_title).performClick();  // back to the cities: the pick is kept
        // Finding the history section after going back shows the earlier pick was stored.
        scrollTo(root, "历史选择");
    }

    @Test
    public void theDestinationTabIsRecreatedWhenTheScreenIsTurned() {
        // AppFlow.start() sets up the app and server; its MainActivity is not used here.
        AppFlow.start();
        // a screen that holds the tab, turned as a phone is (MainActivity ends the process when it goes)
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so it exists before the activity is
        // recreated.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DestinationFragment()).commitNow();
        // recreate destroys and rebuilds the activity, so the fragment manager restores the tab,
        // which must load its cities again.
        screen.recreate();
        AppFlow.idle();
        View root = screen.get().getWindow().getDecorView();
        AppFlow.waitUntil("the cities", () -> text(root, "杭州") != null);
    }

    @Test
    public void aCitysSpotListShowsItsPlacesWithTheirNarrationCountsAndItsMap() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", 101).withInt("fromTypeId", 1)
                .navigation(main);  // as the narration tab's menu opens it
        ScenicSpotsActivity spots = AppFlow.next(main, ScenicSpotsActivity.class);
        View root = spots.getWindow().getDecorView();
        scrollTo(root, "西湖");
        assertEquals("杭州", ((TextView) spots.findViewById(R.id.tvTitle)).getText().toString());
        // "5个" is a narration count shown on the page.
        assertNotNull(text(root, "5个"));

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);  // a finger's screen: no field takes the first focus
        spots.findViewById(R.id.tvCheCKMap).performClick();  // the city's map lists what it holds
        // The map opens as whatever activity the button starts, and 灵隐寺 must be among its listed
        // places.
        scrollTo(AppFlow.next(spots, Activity.class).getWindow().getDecorView(), "灵隐寺");
    }

    @Test
    public void aCitysMapWhoseAnswerHasNoExhibitionsListsItsPlaces() {
        MainActivity main = AppFlow.start();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);  // a finger's screen: the search field takes no first focus
        ARouter.getInstance().build("/dest/path/DiscriptionMapActivity").withInt("city_id", 101).navigation(main);  // as the spot list's map opens it
        DiscriptionMapActivity map = AppFlow.next(main, DiscriptionMapActivity.class);
        DistributeAdapter cards = (DistributeAdapter) ((RecyclerView) map.findViewById(R.id.ryc_list)).getAdapter();
        // More than one place must be shown first, so dropping to one after the replacement answer
        // proves the new answer was applied.
        AppFlow.waitUntil("the city's places", () -> cards.getData().size() > 1);
        DistributionMapDto.Data one = new DistributionMapDto.Data();
        // The first shown card's item becomes the only scenic item of the replacement answer.
        one.setItems(new ArrayList<>(Arrays.asList(cards.getData().get(0))));
        DistributionMapDto answer = new DistributionMapDto();  // an answer with scenic areas and museums, but no exhibition category
        answer.setScenic(one);
        answer.setMuseum(new DistributionMapDto.Data());
        answer.getMuseum().setItems(new ArrayList<>());
        // The view model is fetched with the map activity as owner and the same factory, so this
        // is the instance the activity observes, and setValue on the main thread reaches its
        // active observers at once.
        new ViewModelProvider(map, DestFactory.get(map)).get(DestViewModel.class).distribution_map.setValue(Resource.success(answer));
        // Only the one scenic item is left: the museum list is empty and the answer has no
        // exhibition category at all.
        assertEquals(1, cards.getData().size());
    }

    @Test
    public void anotherCityIsPickedByNameForTheMuseumList() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", 101).withInt("fromTypeId", 2)
                .navigation(main);  // museums, as MustTravelFragment opens them
        ScenicSpotsActivity museums = AppFlow.next(main, ScenicSpotsActivity.class);
        // The city's label carries a trailing space, so the comparison includes it.
        AppFlow.waitUntil("the city", () -> "杭州 ".equals(((TextView) museums.findViewById(R.id.tvCheckCity)).getText().toString()));
        museums.findViewById(R.id.tvCheckCity).performClick();
        Activity picker = AppFlow.next(museums, Activity.class);
        AppFlow.waitUntil("the regions", () -> text(picker.getWindow().getDecorView(), "国内") != null);
        picker.findViewById(R.id.tv_search).performClick();
        // Searching with an empty field is refused with this toast, and the picker stays open.
        assertEquals("请输入搜索内容", AppFlow.toast());

        ((EditText) picker.findViewById(R.id.autotext)).setText("北");
        picker.findViewById(R.id.tv_search).performClick();
        clickable(scrollTo(picker.findViewById(R.id.rec_search), "北京")).performClick();
        // Picking a city closes the picker, and the museum list then reloads for Beijing and
        // retitles itself.
        assertTrue(picker.isFinishing());
        scrollTo(museums.getWindow().getDecorView(), "故宫博物院");
        assertEquals("北京", ((TextView) museums.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aTopicIsStartedOnlyWithItsTextAnsweredByVoiceLikedAndAmongTheUsers() throws IOException {
        MainActivity main = AppFlow.start();
        // These credentials are ones the stub server accepts.
        AppFlow.signIn(main, "13800000001", "guide123");
        View city = hangzhouPage(main);
        ((View) scrollTo(city, "发起话题").getParent()).findViewById(R.id.tvAll).performClick();  // the city page's "follow me" topics
        Topic_ListActivity topics = AppFlow.next(main, Topic_ListActivity.class);
        topics.findViewById(R.id.tvFqht).performClick();
        // The start-a-topic dialog is the latest one shown, and the same dialog is filled in after
        // the refused confirm.
        Dialog start = ShadowDialog.getLatestDialog();
        start.findViewById(R.id.btn_confirm).performClick();
        // Confirming with no text is refused with this toast.
        assertEquals("请输入话题内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) start.findViewById(R.id.et_input_text)).setText("西湖哪里看日出？");
        start.findViewById(R.id.btn_confirm).performClick();
        View root = topics.getWindow().getDecorView();
        // Topics are listed with # around their words.
        clickable(scrollTo(root, "#西湖哪里看日出？#")).performClick();
        Topic_ItemActivity detail = AppFlow.next(topics, Topic_ItemActivity.class);
        scrollTo(detail.getWindow().getDecorView(), "#西湖哪里看日出？#");
        detail.findViewById(R.id.tvWld).performClick();  // answer by voice
        Dialog recorder = ShadowDialog.getLatestDialog();
        // The recorder's prompt names the city's dialect and a 60-second limit.
        assertEquals("请用杭州话表达这个意思(60s以内)", ((TextView) recorder.findViewById(R.id.tvqbd)).getText().toString());
        speak(recorder.findViewById(R.id.btnLyNew));
        recorder.findViewById(R.id.btn_confirm).performClick();
        // The like count view appears once the voice answer is listed, so its presence marks the
        // answer as posted.
        AppFlow.waitUntil("the answer", () -> detail.findViewById(R.id.tvDzs) != null && detail.findViewById(R.id.tvDzs).isShown());
        detail.findViewById(R.id.iv_dianzan).performClick();

        detail.findViewById(R.id.tvRight).performClick();  // the user's topics, the answered one again
        My_Topic_ListActivity mine = AppFlow.next(detail, My_Topic_ListActivity.class);
        clickable(scrollTo(mine.getWindow().getDecorView(), "#西湖哪里看日出？#")).performClick();
        Topic_ItemActivity again = AppFlow.next(mine, Topic_ItemActivity.class);
        // A fresh detail screen reading "1" shows the like was stored on the server, not only
        // drawn locally.
        AppFlow.waitUntil("the like kept", () -> again.findViewById(R.id.tvDzs) != null && "1".equals(((TextView) again.findViewById(R.id.tvDzs)).getText().toString()));
    }

    @Test
    public void aSecondTopicStartedListsTwoRowsAndATappedRowOpensItsOwnTopic() {
        MainActivity main = AppFlow.signedIn();
        ARouter.getInstance().build("/dest/path/Topic_ListActivity").withString("city_id", "1").withString("language", "zh")
                .navigation(main);
        Topic_ListActivity topics = AppFlow.next(main, Topic_ListActivity.class);
        RecyclerView rows = topics.findViewById(R.id.rvList);
        startTopic(topics, "西湖哪里看日出？");
        AppFlow.waitUntil("the first topic", () -> text(rows, "#西湖哪里看日出？#") != null);
        // After the first topic the "nothing yet" panel must not remain visible over the list.
        assertTrue(topics.findViewById(R.id.lltNothing).getVisibility() != View.VISIBLE);  // no "nothing yet" over the topic
        startTopic(topics, "断桥几点人少？");
        // Exactly two rows are required, so neither topic is listed twice.
        AppFlow.waitUntil("two rows, one a topic", () -> rows.getAdapter().getItemCount() == 2
                && text(rows, "#西湖哪里看日出？#") != null && text(rows, "#断桥几点人少？#") != null);

        clickable(text(rows, "#西湖哪里看日出？#")).performClick();  // the older one
        Topic_ItemActivity detail = AppFlow.next(topics, Topic_ItemActivity.class);
        RecyclerView cards = detail.findViewById(R.id.rvList);
        AppFlow.waitUntil("the detail's answer", () -> ((RecyclerView) detail.findViewById(R.id.rvRmht)).getAdapter().getItemCount() > 0);
        // The tapped topic must be the card under the middle of the detail's card list, not just
        // one of its cards.
        AppFlow.waitUntil("the tapped topic in front", () -> cards.findChildViewUnder(cards.getWidth() / 2f, cards.getHeight() / 2f) != null
                && text(cards.findChildViewUnder(cards.getWidth() / 2f, cards.getHeight() / 2f), "#西湖哪里看日出？#") != null);
    }

    @Test
    public void topicsStartedFromMyEmptyTopicListAreEachListedOnce() {
        MainActivity main = AppFlow.signedIn();
        ARouter.getInstance().build("/dest/path/My_Topic_ListActivity").withString("city_id", "39").withString("title_name", "杭州")
                .navigation(main);  // a city where the user has no topic yet
        My_Topic_ListActivity mine = AppFlow.next(main, My_Topic_ListActivity.class);
        SwipeRecyclerView rows = mine.findViewById(R.id.rvList);
        // The user has no topic in this city, so the empty panel shows first and its text opens
        // the start dialog.
        AppFlow.waitUntil("nothing yet", () -> mine.findViewById(R.id.lltNothing).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.tvNothing).performClick();
        enterTopic("西湖哪里看日出？");
        // One row and a shown list mean the empty panel has given way to the new topic.
        AppFlow.waitUntil("the topic listed", () -> rows.getOriginAdapter().getItemCount() == 1 && rows.isShown());
        clickable(scrollTo(mine.getWindow().getDecorView(), "#西湖哪里看日出？#")).performClick();
        Topic_ItemActivity detail = AppFlow.next(mine, Topic_ItemActivity.class);
        detail.findViewById(R.id.tvFqht).performClick();  // a second one, from the topic's page
        enterTopic("断桥几点人少？");
        // Exactly two rows after the second topic means the first was not added again.
        AppFlow.waitUntil("two topics, each once", () -> rows.getOriginAdapter().getItemCount() == 2);
    }

    /** Writes these words in the start-a-topic dialog shown last and confirms them. */
    static void enterTopic(String words) {
        // The dialog shown last is the one the preceding click opened.
        Dialog start = ShadowDialog.getLatestDialog();
        ((EditText) start.findViewById(R.id.et_input_text)).setText(words);
        start.findViewById(R.id.btn_confirm).performClick();
    }

    /** Starts a topic with these words from the list's button. */
    static void startTopic(Topic_ListActivity topics, String words) {
        topics.findViewById(R.id.tvFqht).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        ((EditText) start.findViewById(R.id.et_input_text)).setText(words);
        start.findViewById(R.id.btn_confirm).performClick();
    }

    /** Holds the record button for a second and a half as a user speaks; the microphone's sound is written here. */
    static void speak(View button) throws IOException {
        AppFlow.idle();  // laid out: the finger lands in the middle of the button as drawn
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        // Both events use time 0 and the button's centre, so they land on the button as a tap
        // would.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        long down = System.currentTimeMillis();
        // The wait runs on the wall clock, so one and a half real seconds pass while the button is
        // held.
        AppFlow.waitUntil("a second and a half spoken", () -> System.currentTimeMillis() - down > 1500);
        // The recorder manager for that directory names the file it is writing now.
        String recording = AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/imooc_recorder_audios").getCurrentFilePath();
        // Writing the AMR file header gives the recording a non-empty AMR file before the button
        // is released.
        Files.write(Paths.get(recording), "#!AMR\n".getBytes(StandardCharsets.US_ASCII));
        // Lifting the finger ends the recording.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aCommentOnACityIsPostedAndOpensItsDetail() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        View root = hangzhouPage(main);

        // The new-comment button opens the popup that send fills in.
        main.findViewById(R.id.imgXpl).performClick();
        send("断桥的清晨很安静");
        clickable(scrollTo(root, "断桥的清晨很安静")).performClick();
        CommentDetailsActivity detail = AppFlow.next(main, CommentDetailsActivity.class);
        // The detail is counted as loaded once its reply count reads "(0)", as for a new comment.
        AppFlow.waitUntil("its replies counted", () -> "(0)".equals(((TextView) detail.findViewById(R.id.tvPlcount)).getText().toString()));
    }

    @Test
    public void aReplyThatFailsClosesTheSendingDialogAndSaysWhy() throws IOException {
        MainActivity main = AppFlow.signedIn();
        View root = hangzhouPage(main);
        main.findViewById(R.id.imgXpl).performClick();
        send("西湖的荷花开了");
        clickable(scrollTo(root, "西湖的荷花开了")).performClick();
        CommentDetailsActivity detail = AppFlow.next(main, CommentDetailsActivity.class);
        AppFlow.waitUntil("its replies counted", () -> "(0)".equals(((TextView) detail.findViewById(R.id.tvPlcount)).getText().toString()));

        GuideServer.shared().reset();  // the server restarted: the user's sign-in has expired
        detail.findViewById(R.id.tvhf).performClick();
        send("在曲院风荷");
        // The expired sign-in is reported by this toast, waited for since the reply fails
        // asynchronously.
        AppFlow.waitUntil("the failure said", () -> "登录已过期，请重新登录".equals(AppFlow.toast()));
        // The sending dialog must be closed once the failure is shown.
        assertFalse(LoadingDialog.isShow());
    }

    /** Shows the destination tab in main and opens 杭州's page; returns the window's root. */
    static View hangzhouPage(MainActivity main) {
        host(main, new DestinationFragment());
        View root = main.getWindow().getDecorView();
        AppFlow.waitUntil("the cities", () -> text(root, "杭州") != null);
        clickable(text(root, "杭州")).performClick();
        // The weather text marks the city page as loaded.
        AppFlow.waitUntil("the city's page", () -> text(root, "多云 18˚C") != null);
        return root;
    }

    /** Writes the words in the comment box shown last and sends them. */
    static void send(String words) {
        // The comment box is the latest popup window, and its edit field is the first child of the
        // first child of its content view.
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) ((ViewGroup) ((ViewGroup) input).getChildAt(0)).getChildAt(0)).setText(words);
        // The send button is found by its words 发送.
        text(input, "发送").performClick();
    }
}
