/*
 * Drives the narration screens of the app under Robolectric the way a user reaches them, then
 * asserts what each screen shows, sends or stores. Most tests start the app with AppFlow, often
 * sign in, and open a screen in one of three ways: a guide-home banner link posted on EventBus, an
 * ARouter or AppRouter path with extras, or a controller built directly. The helpers below walk
 * view trees, rebuild list rows, drain the started-service queue and share one ScenicZipInfo table
 * through DataBaseHelper. Tests that seed that table or set the baidu.location system property
 * clear it again before they end, because both outlive a single test.
 */
package com.bratetra.narration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectAdapter;
import com.bratetra.basecomponet.service.LocationService;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.narration.ui.activity.BowenActivity;
import com.bratetra.narration.ui.activity.MapGuideActivity;
import com.bratetra.narration.ui.activity.PictureGridActivity;
import com.bratetra.narration.ui.activity.PlayNavigateActivity;
import com.bratetra.narration.ui.combined_package.CombinedExplanationPackageActivity;
import com.calberel.smy_basemodule.service.TRTCService;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity;
import com.calberel.smy_basemodule.widght.dialog.WeixinPayDialog;
import stubserver.GuideServer;
import com.bratetra.narration.ui.activity.FloorDetailActivity;
import com.bratetra.narration.ui.activity.ListGuideActivity;
import com.bratetra.narration.ui.activity.StampActivity;
import com.bratetra.narration.ui.activity.PunchClockMoodActivity;
import com.bratetra.narration.ui.activity.PunchClockShareActivity;
import com.bratetra.basecomponet.common.bean.BadgeInfoBean;
import com.calberel.smy_basemodule.widght.dialog.HintNoPhotoDialog;
import com.bratetra.narration.ui.activity.MuseumDetailActivity;
import com.bratetra.narration.ui.activity.MoreClockScenicActivity;
import com.bratetra.narration.ui.activity.PunchClockEditInfoActivity;
import com.bratetra.narration.ui.activity.PunchClockGuideActivity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.calberel.smy_basemodule.widght.adapter.SpotAdapter;
import com.bratetra.narration.ui.fragment.GuideImageFragment;
import com.bratetra.narration.ui.fragment.PunchClockFragment;
import com.bratetra.narration.ui.fragment.PunchClockHomeFragment;
import com.bratetra.narration.ui.activity.ScenicCommentActivity;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.bratetra.narration.ui.activity.ScenicGuideActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.bratetra.narration.ui.activity.ShowListActivity;
import com.bratetra.narration.ui.activity.SpotPlayActivity;
import com.bratetra.narration.ui.add_explain_picture.AddPictureActivity;
import com.calberel.project.AppFlow;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.ui.activity.FmHintActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;
import com.calberel.smy_user.ui.activity.my_service.TwoLevelDownloadActivity;
import com.calberel.smy_user.ui.fragment.my_service.CountryDownloadFragment;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadFmFragment;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadScenicFragment;
import com.j256.ormlite.dao.Dao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The narration jobs, each from the start: the guide home's banner link
 * ("smy://scenic/map?id=…&type=…", routed by EventUtils) or the route that a screen's callers open.
 */
@RunWith(RobolectricTestRunner.class)
public class NarrationJobsTest {

    /** Lets the screens finish their pending frames while the app is there, not in the next test's start. */
    @After
    public void settle() {
        // Three seconds of main-looper time let posted and delayed work from the finished test run
        // out, so it does not land during the next test's setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Taps a banner of the guide home whose link opens a scenic area's page of a kind. */
    private static <A extends Activity> A openScenic(MainActivity main, String id, String type, Class<A> screen) {
        // The banner event goes through EventBus to the main screen, which routes the smy link by
        // its type. In these tests "map_guide" leads to ScenicDetailActivity, "museum_guide" to
        // MuseumDetailActivity, "home" and "museum_home" to ScenicHomeActivity2, and "list_guide"
        // to ListGuideActivity. AppFlow.next is given the expected class, so a different route
        // shows up as a failure there.
        ActivityEvent banner = new ActivityEvent("open", "WebActivity");
        banner.setParam1("");
        banner.setParam2("smy://scenic/map?id=" + id + "&type=" + type);
        EventBus.getDefault().post(banner);
        return AppFlow.next(main, screen);
    }

    /** Writes a comment in the scenic home's comment box and sends it. */
    private static void comment(ScenicHomeActivity2 home, String words) {
        // The comment icon has to be clicked first, because that click shows the popup that
        // getEditTextPopupWindow returns; without it, write would receive no box to fill.
        home.findViewById(R.id.iv_comment).performClick();
        write(home.getEditTextPopupWindow(), words);
    }

    /** Types the words in a comment box and sends them. */
    private static void write(android.widget.PopupWindow box, String words) {
        // This relies on the popup's layout: the content view's first child is a group whose child
        // 0 is the EditText and child 1 the send control. If that order changes, the casts below
        // fail with ClassCastException.
        ViewGroup input = (ViewGroup) ((ViewGroup) box.getContentView()).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText(words);
        input.getChildAt(1).performClick();
    }

    /** Whether a toast (the framework's, or blankj's drawn into the window) or a view of the screen shows the text. */
    private static boolean shows(Activity screen, String text) {
        // The latest toast can be a framework text toast, matched by its text, or a toast with a
        // custom view, searched as a tree. Because && binds tighter than ||, there are three
        // alternatives, and the screen's own window is searched last.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return text.equals(ShadowToast.getTextOfLatestToast()) || toast != null && toast.getView() != null && viewWith(toast.getView(), text) != null
                || viewWith(screen.getWindow().getDecorView(), text) != null;
    }

    /** The view under {@code view} whose text is {@code text}, or null. */
    private static View viewWith(View view, String text) {
        // String.valueOf turns a null text into "null", so a TextView with no text never matches
        // an ordinary expected string and never throws.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a plain View leaf ends the search at
        // once and the cast in the body only runs on a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWith(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Reached when neither the view nor any descendant matches; the search is depth first and
        // returns the first match in child order.
        return null;
    }

    /** Whether the view, or a row of a list under it (its head rows included), shows the text. */
    @SuppressWarnings("unchecked")
    private static boolean listSays(View view, String text) {
        // Rows are rebuilt through the adapter rather than read from the RecyclerView's children,
        // because a list with no height lays out no children at all. Each row is created for its
        // view type, bound to its position and searched recursively, so nested lists inside a row
        // are expanded too.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // each row, made as the list makes it (the list itself may be squeezed to no height, or not laid out in a head row)
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) ((RecyclerView) view).getAdapter();
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder row;
                try {
                    // createViewHolder throwing IllegalStateException is taken to mean a head row
                    // whose view already has a parent. That row is skipped here and is still
                    // searched as an attached child by the child loop further down.
                    row = rows.createViewHolder((ViewGroup) view, rows.getItemViewType(i));
                } catch (IllegalStateException shownAlready) {  // a head row that the list shows (seen below)
                    continue;
                }
                rows.bindViewHolder(row, i);
                if (listSays(row.itemView, text)) {
                    return true;
                }
            }
        }
        // The plain text and child checks run even when the view is a list, so text shown outside
        // the adapter (an empty-state view, for example) is still found.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (listSays(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The screen where a user gives pictures to the point 白堤 of 西湖, as the full player's "add picture" opens it. */
    private static AddPictureActivity addPictures(Activity from) {
        // The extras fix the page as the full player opens it. scenic_id "11" and bpoi_id "110102"
        // are the ids that picturesGivenToAPointAreKept later looks up on the stub server, and the
        // title has the "scenic-point" form that theFullPlayerNamesThePointAPictureIsGivenTo
        // expects.
        ARouter.getInstance().build("/narration/path/AddPictureActivity")
                .withString("add_picture_title", "西湖-白堤")
                .withBoolean("is_museum", false)
                .withString("scenic_id", "11")
                .withString("bpoi_id", "110102")
                .navigation(from);
        return AppFlow.next(from, AddPictureActivity.class);
    }

    /**
     * Returns null instead of throwing when the id is absent from the screen, so waitUntil
     * conditions written as "expected".equals(textOf(...)) stay false until the view exists.
     */
    private static String textOf(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : String.valueOf(view.getText());
    }

    /**
     * The hall selector's data is read straight from its HallSelectAdapter. The expected list
     * starts with "全部", the all-halls entry, before the two halls, which is why the wait is for
     * exactly three items.
     */
    @Test
    public void museumGuideShowsItsHalls() {
        MainActivity main = AppFlow.start();
        MuseumDetailActivity museum = openScenic(main, "21", "museum_guide", MuseumDetailActivity.class);
        RecyclerView halls = museum.findViewById(R.id.rv_hall);
        AppFlow.waitUntil("the halls", () -> halls.getAdapter() != null && halls.getAdapter().getItemCount() == 3);
        List<String> names = new ArrayList<>();
        for (InsideScenicBean hall : ((HallSelectAdapter) halls.getAdapter()).getData()) {
            names.add(hall.getName());
        }
        assertEquals(Arrays.asList("全部", "太和殿", "珍宝馆"), names);
    }

    /**
     * Submitting with no picture has to leave the screen open with a refusal message; the
     * isFinishing check confirms the screen was not closed by the submit.
     */
    @Test
    public void aPictureUploadWithNoPictureIsRefused() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        AddPictureActivity add = addPictures(main);
        add.findViewById(R.id.commitTv).performClick();
        AppFlow.waitUntil("the refusal", () -> shows(add, "请上传至少一张图片"));
        assertTrue(!add.isFinishing());
    }

    /**
     * With nothing bought, the downloads page must show "暂无内容" somewhere in its lists. listSays
     * searches the whole window, including rows rebuilt from adapters.
     */
    @Test
    public void offlinePackagesWithNothingBoughtSaySo() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // as the Me page's download icon opens it
        AppRouter.getInstance().build("/User/path/DownloadActivity").navigation(main, new LoginNavigationCallbackImpl());
        DownloadActivity downloads = AppFlow.next(main, DownloadActivity.class);
        AppFlow.waitUntil("the empty list", () -> listSays(downloads.getWindow().getDecorView(), "暂无内容"));
    }

    /**
     * Buys the two-scenic package P302, seeds two downloaded rows, starts a bulk delete of both,
     * cancels it, then deletes one row with a swipe. Only scenic id 11 may reach the download
     * service.
     */
    @Test
    public void aSwipedPackageIsTheOnlyOneDeletedAfterACancelledBulkDelete() throws Exception {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // the package of 西湖 and 灵隐寺 bought (at the checkout, the payment taken by the test), both downloaded
        ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity").withString("product_number", "P302").withBoolean("isSearchBuy", true).navigation(main);
        Activity product = AppFlow.next(main, CombinedExplanationPackageActivity.class);
        AppFlow.waitUntil("the package", () -> !AppFlow.text(product, R.id.titleTv).isEmpty());
        product.findViewById(R.id.buyTv).performClick();
        Activity checkout = AppFlow.next(product, Activity.class);
        // out_code is cleared first so the wait below only sees the order created by this payment
        // tap, not a code left behind by an earlier test.
        BaseApplication.out_code = null;
        checkout.findViewById(R.id.tvPay).performClick();
        AppFlow.waitUntil("the order", () -> BaseApplication.out_code != null);
        // The stub server marks that order paid; the app itself never completes a payment in this
        // test.
        server().pay(BaseApplication.out_code);
        Dao<ScenicZipInfo, Integer> packages = DataBaseHelper.getInstance(app()).getDao(ScenicZipInfo.class);
        packages.deleteBuilder().delete();  // the helper outlives earlier tests' apps
        // Both rows use the downloaded helper, so they have file type "scenic" and the same
        // download status. The country list shows exactly these two rows, which the wait for a
        // count of 2 relies on.
        packages.create(downloaded(11, "西湖"));
        packages.create(downloaded(12, "灵隐寺"));

        // as a package row of the downloads page opens its lists; the third lists by country
        ARouter.getInstance().build("/User/path/TwoLevelDownloadActivity").withString("two_level_download_title", "杭州双景讲解包")
                .withInt("obj_type", 3).withString("product_no", "P302").withInt("order_id", 0).navigation(main);
        TwoLevelDownloadActivity lists = AppFlow.next(main, TwoLevelDownloadActivity.class);
        ((androidx.viewpager.widget.ViewPager) lists.findViewById(R.id.vp)).setCurrentItem(2);
        AppFlow.waitUntil("the country list", () -> lists.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CountryDownloadFragment));
        // The fragment is looked up again after the wait, because the pager only creates it once
        // its page is selected.
        View countries = lists.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CountryDownloadFragment).findFirst().get().requireView();
        SwipeRecyclerView rows = countries.findViewById(R.id.recyclerView);
        // Waiting for position 0 to have a holder ensures the rows are bound, not just counted,
        // before the delete controls are tapped.
        AppFlow.waitUntil("both packages", () -> rows.getOriginAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);

        // both chosen for deleting, and the deleting cancelled
        countries.findViewById(R.id.tvDel).performClick();
        countries.findViewById(R.id.tvqx).performClick();
        countries.findViewById(R.id.tv_ljxz).performClick();
        // The cancelled dialog is kept so the check after the swipe can prove that a new
        // confirmation dialog opened, rather than the old one being reused.
        android.app.Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.noTv).performClick();

        // the first row swiped open and its delete confirmed
        AppFlow.waitUntil("the rows again", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.smoothOpenRightMenu(0);
        ((View) viewWith(rows.findViewHolderForAdapterPosition(0).itemView, "删除").getParent()).performClick();
        // If no new dialog had appeared, the yesTv tap on the next line would hit the cancelled
        // dialog and the test would be checking the wrong delete.
        assertTrue(ShadowDialog.getLatestDialog() != cancelled);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTv).performClick();
        // deletedScenicIds keeps only the last started intent that carries INTENT_SCENICIDS. So
        // even if the bulk path had started the service, the assertion checks what the swipe
        // delete sent last.
        List<Integer> deleted = deletedScenicIds();
        // The table is emptied before the assertion, so a failing assertion still leaves no rows
        // behind for later tests.
        packages.deleteBuilder().delete();  // nor do later tests see these rows
        assertEquals(Arrays.asList(11), deleted);
    }

    /**
     * Seeds a scenic area and a museum as downloaded, backs out of the first swipe delete and
     * confirms the second. Only scenic id 21 may reach the download service.
     */
    @Test
    public void aSwipedDeleteRemovesOnlyThatPackage() throws Exception {
        // The rows are written before the app starts, so the downloads page finds them on its
        // first load.
        Dao<ScenicZipInfo, Integer> packages = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDao(ScenicZipInfo.class);
        packages.deleteBuilder().delete();  // the helper outlives earlier tests' apps
        packages.create(downloaded(11, "西湖"));
        packages.create(downloaded(21, "故宫博物院"));
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        AppRouter.getInstance().build("/User/path/DownloadActivity").navigation(main, new LoginNavigationCallbackImpl());
        DownloadActivity downloads = AppFlow.next(main, DownloadActivity.class);
        // "暂无内容" is used as the sign that the page's lists have loaded, before the downloaded tab
        // is chosen.
        AppFlow.waitUntil("the list", () -> listSays(downloads.getWindow().getDecorView(), "暂无内容"));
        downloads.findViewById(R.id.flDownload).performClick();  // the downloaded tab
        SwipeRecyclerView rows = page(downloads, MyDownloadScenicFragment.class).requireView().findViewById(R.id.recyclerView);
        AppFlow.waitUntil("both packages", () -> rows.getOriginAdapter().getItemCount() == 2);

        swipeDelete(rows, 0);
        // Cancelling the dialog, as a back press does, must not delete anything; the position 1
        // delete that follows is the only one confirmed.
        ShadowDialog.getLatestDialog().cancel();  // the user backs out of deleting 西湖
        swipeDelete(rows, 1);
        // This dialog's confirm control has the id yesTv2, not the yesTv used by the package and
        // programme dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTv2).performClick();

        List<Integer> deleted = deletedScenicIds();
        packages.deleteBuilder().delete();  // nor do later tests see them
        assertEquals(Arrays.asList(21), deleted);
    }

    /**
     * The same swipe delete on the audio-programme tab. Here the result is read back from the
     * database through ScenicZipDao by file type "fm" and file id, not from started services.
     */
    @Test
    public void aSwipedDeleteRemovesOnlyThatProgramme() throws Exception {
        Dao<ScenicZipInfo, Integer> files = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDao(ScenicZipInfo.class);
        files.deleteBuilder().delete();  // the helper outlives earlier tests' apps
        files.create(programme(301, "断桥残雪"));
        files.create(programme(302, "苏堤春晓"));
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        AppRouter.getInstance().build("/User/path/DownloadActivity").navigation(main, new LoginNavigationCallbackImpl());
        DownloadActivity downloads = AppFlow.next(main, DownloadActivity.class);
        // The programme page is the download page's fm fragment; it is found among the attached
        // fragments, so it must already be added when this line runs.
        MyDownloadFmFragment fm = (MyDownloadFmFragment) page(downloads, MyDownloadFmFragment.class);
        SwipeRecyclerView rows = fm.requireView().findViewById(R.id.recyclerView);
        AppFlow.waitUntil("both programmes", () -> rows.getOriginAdapter().getItemCount() == 2);

        swipeDelete(rows, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.noTv).performClick();  // the user keeps 断桥残雪
        swipeDelete(rows, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTv).performClick();

        // The wait is on the database row disappearing, so the delete has finished before 301 is
        // checked. The row is looked up with the same "fm" file type that programme() sets.
        AppFlow.waitUntil("苏堤春晓 deleted", () -> ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 302) == null);
        // Read before the table is emptied on the next line, because the cleanup would otherwise
        // remove the evidence.
        boolean kept = ScenicZipDao.getInstance().queryByFileIdPrivate("fm", 301) != null;
        files.deleteBuilder().delete();  // nor do later tests see them
        assertTrue(kept);
    }

    /** Taps the delete of a row's swipe menu, the list laid out as on a phone (here it is squeezed to no height). */
    private static void swipeDelete(SwipeRecyclerView rows, int position) {
        // An exact 1080 by 1920 measure and layout make the list place its rows. Without it the
        // holder for position 1 can be null and the menu views have no size.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick();
    }

    /**
     * Builds a downloaded audio-programme row. File id and JSON id are the given id, the scenic id
     * and audio_id are 9000 plus the id, and parent id 30 matches album_id 30. For example,
     * programme(301, ...) gives file id 301 and audio_id 9301.
     */
    private static ScenicZipInfo programme(int id, String title) {
        ScenicZipInfo info = new ScenicZipInfo();
        info.setFileType("fm");
        info.setScenicId(9000 + id);
        info.setFileId(id);
        info.setParentId(30);
        info.setDownloadStatus(5);
        info.setJson("{\"id\":" + id + ",\"audio_id\":" + (9000 + id) + ",\"album_id\":30,\"title\":\"" + title + "\",\"audio_url\":\"media/" + id + ".mp3\"}");
        return info;
    }

    /**
     * Returns the first attached fragment of the given type. Otherwise it throws an AssertionError
     * naming the type, so a missing tab fails with a readable message instead of a
     * NullPointerException.
     */
    private static androidx.fragment.app.Fragment page(DownloadActivity downloads, Class<?> type) {
        for (androidx.fragment.app.Fragment page : downloads.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The scenic ids of the last delete that the screen handed to the download service. */
    private static List<Integer> deletedScenicIds() {
        List<Integer> deleted = null;
        // getNextStartedService removes each intent as it returns it, so this loop drains the
        // whole queue. A later call therefore only sees services started after this one.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.hasExtra(DownloadService.INTENT_SCENICIDS)) {
                deleted = started.getIntegerArrayListExtra(DownloadService.INTENT_SCENICIDS);
            }
        }
        return deleted;
    }

    /**
     * Builds a downloaded scenic-area package row: file type "scenic" with the given id and name,
     * and the same download status that programme() uses.
     */
    private static ScenicZipInfo downloaded(int scenicId, String name) {
        ScenicZipInfo info = new ScenicZipInfo();
        info.setScenicId(scenicId);
        info.setScenicName(name);
        info.setFileType("scenic");
        info.setDownloadStatus(5);
        return info;
    }

    /**
     * Opens the museum home of scenic 21 and checks that it lists its articles and exhibition. An
     * empty comment is refused, and a posted comment raises the count from "全部（0）" to "全部（1）",
     * written with full-width parentheses.
     */
    @Test
    public void scenicHomeShowsItsArticlesAndCountsAPostedComment() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ScenicHomeActivity2 home = openScenic(main, "21", "museum_home", ScenicHomeActivity2.class);
        AppFlow.waitUntil("the page", () -> "全部（0）".equals(textOf(home, R.id.tv_comment_num))
                && shows(home, "太和殿的屋脊兽") && shows(home, "清宫钟表展"));

        // The empty text is sent through the same box, and the refusal is checked at once without
        // waiting, so it must appear synchronously.
        comment(home, "");
        assertTrue(shows(home, "内容不能为空"));

        comment(home, "湖光山色，值得一听");
        AppFlow.waitUntil("the count after the post", () -> "全部（1）".equals(textOf(home, R.id.tv_comment_num)));
    }

    /**
     * After posting one comment, the comment screen must show it and count it under both the
     * hottest and newest orders. A like given there must still show as "1" when the screen is
     * opened again, which needs the server to have stored it.
     */
    @Test
    public void scenicCommentsShowTheirOrdersAndKeepALike() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ScenicHomeActivity2 home = openScenic(main, "11", "home", ScenicHomeActivity2.class);
        AppFlow.waitUntil("the page", () -> "全部（0）".equals(textOf(home, R.id.tv_comment_num)));
        comment(home, "断桥边的柳树很美");
        AppFlow.waitUntil("the count after the post", () -> "全部（1）".equals(textOf(home, R.id.tv_comment_num)));

        home.findViewById(R.id.tv_comment_num).performClick();
        ScenicCommentActivity comments = AppFlow.next(home, ScenicCommentActivity.class);
        AppFlow.waitUntil("the comment and the orders", () -> shows(comments, "断桥边的柳树很美") && shows(comments, "最热 1") && shows(comments, "最新 1"));
        comments.findViewById(R.id.iv_dianzan).performClick();

        // The comment screen is opened a second time from the home page, so tv_number is filled by
        // a fresh load rather than by the state of the first screen.
        home.findViewById(R.id.tv_comment_num).performClick();
        ScenicCommentActivity again = AppFlow.next(home, ScenicCommentActivity.class);
        AppFlow.waitUntil("the like kept", () -> "1".equals(textOf(again, R.id.tv_number)));
    }

    /** The narration that the app last handed to AudioService to play, or null. */
    private static String narrationPlayed() {
        String played = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Only start intents aimed at AudioService that carry an audioData extra count. The
            // name of the last one in the queue is returned, and the queue is drained as in
            // deletedScenicIds.
            if (AudioService.class.getName().equals(started.getComponent().getClassName()) && started.hasExtra("audioData")) {
                played = started.<ExplainAudioBean>getParcelableExtra("audioData").getName();
            }
        }
        return played;
    }

    /** The app's location service that the screens opened next bind, as the device binds it. */
    private static LocationService bindLocation() {
        // setupService creates the service and runs its onCreate. The shadow application then
        // answers any bindService for that component with this instance's binder, so the screens
        // and the test share one LocationService.
        LocationService location = Robolectric.setupService(LocationService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), LocationService.class), location.onBind(null));
        return location;
    }

    @Test
    public void atAFreeSpotOfTheMapGuideItsNarrationPlays() {
        MainActivity main = AppFlow.start();
        LocationService location = bindLocation();
        ScenicDetailActivity map = openScenic(main, "11", "map_guide", ScenicDetailActivity.class);
        // The map's spot data is read from the bound service, which is why bindLocation has to run
        // before the screen opens.
        AppFlow.waitUntil("the map's spots", () -> location.getScenicDetailBean() != null);
        assertFalse(map.findViewById(R.id.layout_back).isShown());  // 返回 belongs to the clean mode only
        // the map's picture is placed over 西湖 (30.2431, 120.15)
        AppFlow.waitUntil("the map's picture", () -> ReflectionHelpers.getField(map.getINavigatePicture(), "redGroundOverlay") != null);
        com.amap.api.maps.model.GroundOverlay picture = ReflectionHelpers.getField(map.getINavigatePicture(), "redGroundOverlay");
        assertTrue(picture.getBounds().contains(new com.amap.api.maps.model.LatLng(30.2431, 120.15)));
        // the user walks to 断桥残雪 (free to hear), where the map places it
        for (ScenicSpotsBean spot : location.getScenicDetailBean().getMarkers().getSpots()) {
            if (spot.getName().equals("断桥残雪")) {
                // The spot's coordinates are handed over through the baidu.location system
                // property. The finally block clears it so later tests do not start at this
                // position.
                System.setProperty("baidu.location", spot.getLat() + "," + spot.getLng());
            }
        }
        try {
            // Six seconds of looper time let location updates reach the spot check before the
            // played narration is polled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // A one-element array carries the result out of the lambda. Because each
            // narrationPlayed call drains the queue, a name found in one poll is kept even if the
            // next poll returns null.
            String[] played = {null};
            AppFlow.waitUntil("the narration of 断桥残雪", () -> {
                String now = narrationPlayed();
                played[0] = now != null ? now : played[0];
                return played[0] != null;
            });
            assertEquals("断桥的来历", played[0]);
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    /**
     * Markers that follow the player are EventBus subscribers. Each set is copied before the
     * redraw or the close, and every old marker must be unregistered afterwards, so stale markers
     * stop receiving player events.
     */
    @Test
    public void theMapGuidesSpotsStopFollowingThePlayerWhenRedrawnOrClosed() {
        MainActivity main = AppFlow.start();
        bindLocation();
        ActivityController<ScenicDetailActivity> screen = openMapGuide(main);
        AppFlow.waitUntil("the map's spots", () -> !ReflectionHelpers.<List<?>>getField(screen.get().getINavigatePicture(), "mMarkers").isEmpty());
        com.calberel.smy_basemodule.utils.map.INavigatePicture map = screen.get().getINavigatePicture();
        // A copy is taken so the check below still sees the markers from before the redraw,
        // whatever addMarkers does to the list it stores in mMarkers.
        List<Object> spots = new ArrayList<>(ReflectionHelpers.<List<?>>getField(map, "mMarkers"));
        map.addMarkers();  // the spots drawn again, as loading the map's picture does
        for (Object spot : spots) {
            assertFalse(EventBus.getDefault().isRegistered(spot));
        }
        // A fresh copy after the redraw holds the new markers, which must be unregistered by the
        // screen's destroy.
        spots = new ArrayList<>(ReflectionHelpers.<List<?>>getField(map, "mMarkers"));
        screen.pause().stop().destroy();
        for (Object spot : spots) {
            assertFalse(EventBus.getDefault().isRegistered(spot));
        }
    }

    /** The map guide of 西湖 opened from the guide home, with its controller to close it. */
    private static ActivityController<ScenicDetailActivity> openMapGuide(MainActivity main) {
        ActivityEvent banner = new ActivityEvent("open", "WebActivity");  // as openScenic
        banner.setParam1("");
        banner.setParam2("smy://scenic/map?id=11&type=map_guide");
        EventBus.getDefault().post(banner);
        Intent[] opened = {null};
        // The started intent is assigned inside the condition and intents without a component are
        // skipped. The loop stops at the first explicit start, which is taken to be the map guide.
        AppFlow.waitUntil("the map guide started", () -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null && opened[0].getComponent() != null);
        // The activity is built from that intent instead of through AppFlow.next, so the test
        // holds the controller that later drives pause, stop and destroy.
        ActivityController<ScenicDetailActivity> screen = Robolectric.buildActivity(ScenicDetailActivity.class, opened[0]).setup();
        AppFlow.waitUntil("the map", () -> screen.get().getINavigatePicture() != null);
        return screen;
    }

    @Test
    public void theMapGuidesHeadingStopsWhenItsScreenCloses() {
        // A rotation-vector sensor is added first, so the heading manager has a sensor to register
        // on when the map opens.
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) app().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR));  // a phone with a compass
        MainActivity main = AppFlow.start();
        bindLocation();
        ActivityController<ScenicDetailActivity> screen = openMapGuide(main);
        // The aMapManager field is itself the SensorEventListener, so its registration can be
        // checked before and after the screen is destroyed.
        android.hardware.SensorEventListener heading = ReflectionHelpers.getField(screen.get().getINavigatePicture(), "aMapManager");
        assertTrue(shadowOf(sensors).hasListener(heading));
        screen.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(heading));
    }

    /**
     * The first report is opened with scenic 11 and a bean named 西湖 and then finished. The second
     * is opened through the other open overload with a null name, and its scenic name must be
     * empty rather than carrying 西湖 over.
     */
    @Test
    public void aReportOpenedByExhibitNumberKeepsNoScenicAreaOfAnEarlierReport() {
        MainActivity main = AppFlow.start();
        ScenicDetailBean lake = new ScenicDetailBean();
        lake.setName("西湖");
        ErrorCorrectionActivity.open(main, "11", "西湖", "1", "", false, lake);
        AppFlow.next(main, ErrorCorrectionActivity.class).finish();
        ErrorCorrectionActivity.open(main, "12", null, "1", "", "");
        assertEquals("", AppFlow.text(AppFlow.next(main, ErrorCorrectionActivity.class), R.id.tv_scenic_name));
    }

    @Test
    public void aClosedMapGuideLeavesTheStackOfOpenScreens() {
        MainActivity main = AppFlow.start();
        bindLocation();
        ActivityController<ScenicDetailActivity> screen = openMapGuide(main);
        // activityStack is a private Stack in AppActivityManager, read by reflection. The screen
        // must be in it while open and gone after destroy.
        java.util.Stack<?> open = ReflectionHelpers.getField(com.calberel.smy_basemodule.base.AppActivityManager.getInstance(), "activityStack");
        assertTrue(open.contains(screen.get()));
        screen.pause().stop().destroy();
        assertFalse(open.contains(screen.get()));
    }

    /**
     * From the list guide's play bar to the full player to add picture. The title extra must join
     * the scenic name and the playing point with a dash, "西湖-西湖简介", the same form addPictures
     * passes for 白堤.
     */
    @Test
    public void theFullPlayerNamesThePointAPictureIsGivenTo() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ListGuideActivity list = openScenic(main, "11", "list_guide", ListGuideActivity.class);
        AppFlow.next(list, FmHintActivity.class).finish();  // the first visit's hint page
        AppFlow.waitUntil("the introduction on the play bar", () -> shows(list, "西湖简介"));
        list.findViewById(R.id.bottom_play_bar).performClick();
        SpotPlayActivity player = AppFlow.next(list, SpotPlayActivity.class);
        AppFlow.waitUntil("the point playing", () -> shows(player, "西湖简介"));
        player.findViewById(R.id.layout_add_picture).performClick();
        AddPictureActivity add = AppFlow.next(player, AddPictureActivity.class);
        assertEquals("西湖-西湖简介", add.getIntent().getStringExtra("add_picture_title"));
    }

    /**
     * Opens the exhibition list of scenic 21, votes, favourites, opens share and comments on one
     * exhibition. On reopening, both icon states must come back from the server.
     */
    @Test
    public void anExhibitionOfTheMuseumKeepsAVoteAFavouriteAndAComment() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // as the scenic home's "more exhibitions" opens it
        AppRouter.getInstance().build("/narration/path/ShowListActivity").withString("scenic_id", "21").navigation(main);
        ShowListActivity list = AppFlow.next(main, ShowListActivity.class);
        AppFlow.waitUntil("the museum's exhibition", () -> shows(list, "清宫钟表展"));
        // An exhibition that must not be listed for scenic 21, which checks that the list is
        // filtered by the scenic_id extra.
        assertTrue(!shows(list, "西湖龙井茶文化展"));
        assertTrue(tap(list, "清宫钟表展"));
        ShowActivity show = AppFlow.next(list, ShowActivity.class);
        // Both counts must read "0" before the taps, so the later states come from this test's own
        // vote and favourite.
        AppFlow.waitUntil("the counts", () -> "0".equals(textOf(show, R.id.tvDzcount)) && "0".equals(textOf(show, R.id.tvSccount)));
        show.findViewById(R.id.imgDz).performClick();
        show.findViewById(R.id.imgSc).performClick();
        show.findViewById(R.id.iv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        show.findViewById(R.id.tvInput).performClick();
        write(show.getEditTextPopupWindow(), "钟表做工精巧");
        // listSays is used because the comment and its "（1）" count may sit in adapter rows or list
        // heads that are not laid out.
        AppFlow.waitUntil("the comment shown", () -> listSays(show.getWindow().getDecorView(), "钟表做工精巧")
                && listSays(show.getWindow().getDecorView(), "（1）"));

        assertTrue(tap(list, "清宫钟表展"));
        ShowActivity again = AppFlow.next(list, ShowActivity.class);
        // the icons follow the user's votes and favourites that the server keeps
        AppFlow.waitUntil("the vote and the favourite kept", () -> again.getImgDzSta() == 2 && again.getImgScSta() == 2);
    }

    /**
     * A locked scenic area shows its unlock price. Tapping it opens a WeixinPayDialog with two
     * packages, charging the first package's 30.00, and paying opens the checkout titled with that
     * package.
     */
    @Test
    public void aLockedScenicOffersTheUnpaidPayDialog() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ScenicDetailActivity map = openScenic(main, "11", "map_guide", ScenicDetailActivity.class);
        AppFlow.waitUntil("the unlock price", () -> "¥30.00 解锁".equals(textOf(map, R.id.tv_unlock)));
        // The hint page is closed only after the price is shown, so the wait above ran with the
        // map screen still in front.
        AppFlow.next(map, FmHintActivity.class).finish();  // the first visit's hint page
        map.findViewById(R.id.tv_unlock).performClick();
        AppFlow.waitUntil("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof WeixinPayDialog
                && ShadowDialog.getLatestDialog().isShowing());
        WeixinPayDialog dialog = (WeixinPayDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getSalesPackages().size());  // the packages that hold 西湖, the first chosen
        assertEquals("立即支付：30.00元", ((TextView) dialog.findViewById(R.id.tv_pay)).getText().toString());
        dialog.findViewById(R.id.tv_pay).performClick();
        com.calberel.smy_user.ui.activity.wallet.PaymentActivity checkout = AppFlow.next(map, com.calberel.smy_user.ui.activity.wallet.PaymentActivity.class);
        assertEquals("西湖讲解通票", textOf(checkout, R.id.tvTitle));
    }

    /**
     * Adds one picture to point 110102 through the camera result, writes a caption and submits.
     * The stub server must then hold exactly one picture for that point, stored under its media
     * path.
     */
    @Test
    public void picturesGivenToAPointAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        AddPictureActivity add = addPictures(main);
        // CAMERA is granted before the add tile is tapped, so the screen starts its camera request
        // instead of asking for permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((RecyclerView) add.findViewById(R.id.rv)).getAdapter();
        // The tile click listener is called directly with position 0, the add tile, instead of
        // clicking a laid-out row.
        tiles.getOnItemClickListener().onItemClick(tiles, add.findViewById(R.id.rv), 0);  // the add tile
        // the camera screen hands back the picture it took
        java.io.File photo = new java.io.File(app.getCacheDir(), "bridge.jpg");
        // A small file is written so the returned path points at an existing file when the screen
        // reads and uploads it.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Intent taken = new Intent().putStringArrayListExtra("photos", new ArrayList<>(Arrays.asList(photo.getPath())));
        // The result is delivered against the intent the screen actually started for a result, so
        // it arrives with the request code the screen expects.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, taken);
        ((EditText) add.findViewById(R.id.et)).setText("桥头");
        add.findViewById(R.id.commitTv).performClick();
        AppFlow.waitUntil("the picture kept", () -> server().picturesGiven("110102").size() == 1);
        assertTrue(server().picturesGiven("110102").get(0).startsWith(server().baseUrl() + "media/"));
    }

    /**
     * From the home page's 导览 entry to the visit info, then the address to the map guide. Asking
     * to navigate with the map app chosen in the popup must report that the app is not installed,
     * since none is installed under Robolectric.
     */
    @Test
    public void theVisitInfoLeadsToTheMapAndItsNavigation() {
        MainActivity main = AppFlow.start();
        ScenicHomeActivity2 home = openScenic(main, "11", "home", ScenicHomeActivity2.class);
        AppFlow.waitUntil("the page", () -> shows(home, "西湖"));
        assertTrue(tap(home, "导览"));
        PlayNavigateActivity info = AppFlow.next(home, PlayNavigateActivity.class);
        AppFlow.waitUntil("the visit info", () -> "公交7路到断桥站".equals(textOf(info, R.id.tv_traffic))
                && "3小时".equals(textOf(info, R.id.tv_recommend_time)) && "0571-00000000".equals(textOf(info, R.id.tv_phone)));
        info.findViewById(R.id.tv_address).performClick();
        MapGuideActivity map = AppFlow.next(info, MapGuideActivity.class);
        assertEquals("西湖", textOf(map, R.id.tv_scenic_name));
        map.findViewById(R.id.tv_guide).performClick();
        // The navigation choices appear in a PopupWindow, not a dialog, so they are read from the
        // shadow application's latest popup.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gd).performClick();
        assertTrue(shows(map, "您还未安装高德地图"));
    }

    /**
     * GuideServer.shared can throw IOException; wrapping it in AssertionError lets the helpers and
     * lambdas that call server() do so without a throws clause.
     */
    private static GuideServer server() {
        try {
            return GuideServer.shared();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Checks three things: the museum home's gallery holds three pictures, the articles list opens
     * an article in WebActivity, and the P302 combined package lists both of its scenic areas.
     */
    @Test
    public void theGalleryArticlesAndACombinedPackageShow() {
        MainActivity main = AppFlow.start();
        ScenicHomeActivity2 home = openScenic(main, "21", "museum_home", ScenicHomeActivity2.class);
        AppFlow.waitUntil("the page", () -> shows(home, "太和殿的屋脊兽"));
        home.findViewById(R.id.ll_pic).performClick();
        PictureGridActivity gallery = AppFlow.next(home, PictureGridActivity.class);
        // The count is read without a wait, so it assumes the gallery's data is already in the
        // adapter when AppFlow.next returns.
        assertEquals(3, ((SwipeRecyclerView) gallery.findViewById(R.id.rv_bao_list)).getOriginAdapter().getItemCount());

        ((com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout) home.findViewById(R.id.top_view_bowen)).getTv_right().performClick();
        BowenActivity articles = AppFlow.next(home, BowenActivity.class);
        // tap returns false while the title is not shown yet, so waitUntil keeps polling and the
        // tap that succeeds is the one that opens the article.
        AppFlow.waitUntil("the article", () -> tap(articles, "太和殿的屋脊兽"));
        AppFlow.next(articles, WebActivity.class);

        // as a search result's combined package opens it
        ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                .withString("product_number", "P302").withBoolean("isSearchBuy", true).navigation(main);
        CombinedExplanationPackageActivity pack = AppFlow.next(main, CombinedExplanationPackageActivity.class);
        AppFlow.waitUntil("the package's scenic areas", () -> shows(pack, "西湖") && shows(pack, "灵隐寺"));
    }

    /**
     * Posts a picture comment on scenic 21 (type "1") and one on city 101 (type "0"). The scenic
     * gallery must show its three pictures plus the visitor's one, 3 + 1 = 4, and the city album
     * only the city's one. So each gallery takes only the comments of its own target.
     */
    @Test
    public void theGalleriesAddThePicturesOfTheComments() {
        MainActivity main = AppFlow.signedIn();
        postPicture("21", "1", "media/visitor_21.png");  // on the scenic area 故宫博物院
        postPicture("101", "0", "media/visitor_city_101.png");  // on the city 杭州
        ScenicHomeActivity2 home = openScenic(main, "21", "museum_home", ScenicHomeActivity2.class);
        AppFlow.waitUntil("the page", () -> shows(home, "太和殿的屋脊兽"));
        home.findViewById(R.id.ll_pic).performClick();
        PictureGridActivity gallery = AppFlow.next(home, PictureGridActivity.class);
        AppFlow.waitUntil("the scenic area's three pictures and the visitor's", () -> ((SwipeRecyclerView) gallery.findViewById(R.id.rv_bao_list)).getOriginAdapter().getItemCount() == 4);

        // as the city's album button opens it
        ARouter.getInstance().build("/narration/path/PictureGridActivity").withString("id", "101")
                .withInt("from", com.calberel.smy_basemodule.manager.ImagesManager.IMG_FROM_DESTINATION).navigation(main);
        PictureGridActivity album = AppFlow.next(main, PictureGridActivity.class);
        AppFlow.waitUntil("the city's picture", () -> ((SwipeRecyclerView) album.findViewById(R.id.rv_bao_list)).getOriginAdapter().getItemCount() == 1);
    }

    /** A comment of the signed-in user with a picture, sent as the app's comment boxes send it. */
    private static void postPicture(String relation, String type, String picture) {
        // The map has the fields the app's comment boxes send. file_resource is an array of one
        // relative media path, and the result is waited on through AppFlow.served.
        java.util.Map<String, Object> comment = new java.util.HashMap<>();
        comment.put("relation_id", relation);
        comment.put("type", type);
        comment.put("content", "照片");
        comment.put("comment_id", "");
        comment.put("score", "5");
        comment.put("file_resource", new String[] {picture});
        AppFlow.served(AppFlow.comRepository().addComment(comment));
    }

    /** The badge of 西湖, as the badge page's "navigateTo" (WebActivity) opens it with what the page holds. */
    private static StampActivity badgeOfTheWestLake(Activity from) {
        // The JSON has the shape the badge page hands over: badge 11 for scenic 11 with a position
        // and radius, and one badge entry that is not yet clocked. Gson turns it into the
        // BadgeInfoBean passed as the serializable extra.
        String page = "{\"url\":\"PULL_BADGE\",\"data\":{\"badgeId\":\"11\",\"lat\":\"30.2431\",\"lng\":\"120.15\",\"radius\":\"2000\","
                + "\"badgeList\":[{\"badge_id\":\"11\",\"badge_name\":\"西湖徽章\",\"scenic_id\":\"11\",\"scenic_name\":\"西湖\",\"isClock\":0,\"clock_num\":\"0\"}]}}";
        ARouter.getInstance().build("/narration/path/StampActivity")
                .withSerializable("badge_data", new com.google.gson.Gson().fromJson(page, BadgeInfoBean.class)).navigation(from);
        return AppFlow.next(from, StampActivity.class);
    }

    @Test
    public void atTheScenicAreaTheStampClocksInToday() {
        // The position is set before the app starts, so the first location the stamp page sees is
        // already at 西湖.
        System.setProperty("baidu.location", "30.2431,120.15");  // the user stands at 西湖
        try {
            MainActivity main = AppFlow.start();
            AppFlow.signIn(main, "13800000001", "guide123");
            StampActivity stamp = badgeOfTheWestLake(main);
            java.time.LocalDate today = java.time.LocalDate.now();
            // LocalDate.toString gives year-month-day joined by dashes. Replacing them with dots
            // and framing the result in dashes matches the stamp state before the clock; after the
            // clock the date keeps its dashes, which the wait below compares.
            assertEquals("-" + today.toString().replace('-', '.') + "-", textOf(stamp, R.id.tv_stamp_state));
            stamp.findViewById(R.id.iv_stamp_bg).performClick();
            AppFlow.waitUntil("the clock kept", () -> ("-" + today + "-").equals(textOf(stamp, R.id.tv_stamp_state))
                    && stamp.findViewById(R.id.tv_delete_clock).getVisibility() == View.VISIBLE);
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    /**
     * Away from 西湖, the user allows the photo search, gets the no-photo dialog and picks today in
     * the date picker. The test then follows the clock through its mood page, passport page, share
     * video, history and deletion.
     */
    @Test
    public void aClockInOnAPickedDayShowsItsBadgePageAndHistoryAndIsDeleted() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StampActivity stamp = badgeOfTheWestLake(main);
        assertEquals("西湖徽章", textOf(stamp, R.id.tv_stamp_name));
        // away from 西湖: the user lets the app look for photos taken there, has none, and picks the day
        stamp.findViewById(R.id.iv_stamp_bg).performClick();
        // The first confirm allows looking for photos. Only after HintNoPhotoDialog appears is its
        // own confirm tapped, which leads to the date picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppFlow.waitUntil("no photo taken there", () -> ShadowDialog.getLatestDialog() instanceof HintNoPhotoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String today = "-" + java.time.LocalDate.now() + "-";
        AppFlow.waitUntil("the clock kept", () -> today.equals(textOf(stamp, R.id.tv_stamp_state))
                && stamp.findViewById(R.id.tv_delete_clock).getVisibility() == View.VISIBLE);
        // the mood of the clock shows the badge won; it is not kept without a picture
        stamp.findViewById(R.id.tv_check_other).performClick();
        PunchClockMoodActivity mood = AppFlow.next(stamp, PunchClockMoodActivity.class);
        RecyclerView badges = mood.findViewById(R.id.badgeRv);
        assertEquals(server().baseUrl() + "media/badge_11.png", ((BaseQuickAdapter<?, ?>) badges.getAdapter()).getData().get(0));
        ((EditText) mood.findViewById(R.id.et)).setText("湖边散步");
        mood.findViewById(R.id.saveTv).performClick();
        // The mood is checked without a picture first; the refusal must show at once.
        assertTrue(shows(mood, "请上传至少一张图片"));
        // nine photos taken there, picked at once, are all given to the mood
        ArrayList<String> nine = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            nine.add("/sdcard/DCIM/xihu" + i + ".jpg");
        }
        // onActivityResult is protected, so it is called by reflection with the screen's own image
        // request code and nine paths. All nine must end up in the photo adapter in the same
        // order.
        ReflectionHelpers.callInstanceMethod(mood, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, PunchClockMoodActivity.IMAGE_SELECT_REQUEST_CODE),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK), ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putStringArrayListExtra("select_result", nine)));
        assertEquals(nine, ((BaseQuickAdapter<?, ?>) ((RecyclerView) mood.findViewById(R.id.photoRv)).getAdapter()).getData());
        mood.finish();
        // the passport's page of the clock
        stamp.findViewById(R.id.iv_check_pass).performClick();
        PunchClockShareActivity passport = AppFlow.next(stamp, PunchClockShareActivity.class);
        AppFlow.waitUntil("the clock's page", () -> "西湖".equals(textOf(passport, R.id.locationNameTv)));
        // its share offers a video of the clock
        passport.findViewById(R.id.shareTv).performClick();
        Activity share = AppFlow.next(passport, Activity.class);
        share.findViewById(R.id.dyLl).performClick();
        Activity video = AppFlow.next(share, Activity.class);
        assertEquals("PunchClockVideoShareActivity", video.getClass().getSimpleName());
        // a clock at a museum too, as its stamp sends it
        AppFlow.served(new com.bratetra.narration.reponsitory.NarrationRepository(com.calberel.smy_comlibrary.retrofit.RetrofitClient.getsInstance()
                .create(com.bratetra.narration.webservice.NarrationWebService.class, com.calberel.smy_basemodule.base.BaseFactory.getSmyApiDomain()))
                .scenicClock("21", "21", com.bratetra.basecomponet.common.base.DateUtil.timesToYMD2(System.currentTimeMillis()), 0));
        // the clock history counts it, as the clock home's head opens it, and lists the museum (a level of fewer than three)
        ARouter.getInstance().build("/narration/path/PunchClockHistoryActivity").navigation(passport);
        Activity history = AppFlow.next(passport, Activity.class);
        AppFlow.waitUntil("the history's count", () -> "1".equals(textOf(history, R.id.scenicNumTv)));
        RecyclerView levels = history.findViewById(R.id.museumRv);
        AppFlow.waitUntil("the museum", () -> "1".equals(textOf(history, R.id.museumNumTv)) && listSays(levels, "故宫博物院"));
        // The museum row is rebuilt from the adapter to reach its nested tile list, which must
        // hold one tile for the one museum clocked.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) levels.getAdapter();
        RecyclerView.ViewHolder level = rows.createViewHolder(levels, rows.getItemViewType(0));
        rows.bindViewHolder(level, 0);
        assertEquals(1, ((RecyclerView) level.itemView.findViewById(R.id.rv)).getAdapter().getItemCount());  // its one tile, not three

        // The delete control on the stamp page, which is still open under the later screens, is
        // confirmed, and the state must return to "— 未获得 —".
        stamp.findViewById(R.id.tv_delete_clock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppFlow.waitUntil("the clock deleted", () -> "— 未获得 —".equals(textOf(stamp, R.id.tv_stamp_state)));
    }

    /**
     * Opening scenic 21's map guide finishes that screen and starts the building's floor page, so
     * the floor page is looked for from main. Its unlock offers the museum's package at 40.00.
     */
    @Test
    public void theMapGuideOfAMuseumEntersItsBuildingWithTheHallsAsFloors() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ScenicDetailActivity museum = openScenic(main, "21", "map_guide", ScenicDetailActivity.class);
        AppFlow.next(museum, FmHintActivity.class).finish();  // the first visit's hint page
        // isFinishing is polled as a method reference; the map screen ends itself once it enters
        // the building.
        AppFlow.waitUntil("the building entered", museum::isFinishing);
        FloorDetailActivity floor = AppFlow.next(main, FloorDetailActivity.class);
        AppFlow.waitUntil("the first floor's map", () -> "太和殿".equals(textOf(floor, R.id.tv_title))
                && floor.findViewById(R.id.wv_wrapper).getVisibility() == View.VISIBLE);
        // the floor offers its museum's packages
        floor.findViewById(R.id.tv_unlock).performClick();
        AppFlow.waitUntil("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof WeixinPayDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("立即支付：40.00元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay)).getText().toString());
    }

    @Test
    public void theGuidedTourOpenedInsideABuildingShowsItsMapAndFloors() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // TRTCService is set up and bound for the exact intent the tour uses, so the tour's
        // voice-room binding gets a live binder.
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent(app(), TRTCService.class),  // the tour's voice room
                new ComponentName(app(), TRTCService.class), Robolectric.setupService(TRTCService.class).onBind(null));
        // the museum trip's guided tour, opened inside its first hall
        ARouter.getInstance().build("/narration/path/ScenicGuideActivity").withString("card_id", "502")
                .withInt("buildingId", 2101).withBoolean("isFloor", true).navigation(main);
        ScenicGuideActivity tour = AppFlow.next(main, ScenicGuideActivity.class);
        AppFlow.waitUntil("the building's map and floors", () -> tour.getINavigatePicture() != null
                && tour.findViewById(R.id.wv_wrapper).getVisibility() == View.VISIBLE);
        assertFalse(tour.isFinishing());
    }

    @Test
    public void thePassportGuideSharesAndLeadsToTheActivationThatChecksItsFields() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        // as ClockManager opens it for a user without a passport
        ARouter.getInstance().build("/narration/path/PunchClockGuideActivity").navigation(main);
        Activity guide = AppFlow.next(main, Activity.class);
        // The share icon is clicked on every poll until a ShareDialog is the latest dialog, which
        // covers a listener that is only set after the page's data loads.
        AppFlow.waitUntil("the share", () -> guide.findViewById(R.id.shareIv).performClick() && ShadowDialog.getLatestDialog() instanceof ShareDialog);
        guide.findViewById(R.id.startIv).performClick();
        Activity info = AppFlow.next(guide, Activity.class);
        assertEquals("PunchClockEditInfoActivity", info.getClass().getSimpleName());
        // Saving with nothing typed must be refused for the signature first, because the avatar
        // and name are already filled from the user centre.
        info.findViewById(R.id.saveTv).performClick();
        assertEquals("请输入个性签名", AppFlow.toast());  // the avatar and name come from the user's centre
    }

    @Test
    public void aPhotoTakenForThePassportBecomesItsAvatar() throws Exception {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ARouter.getInstance().build("/narration/path/PunchClockEditInfoActivity").navigation(main);  // as the passport guide's start opens it
        PunchClockEditInfoActivity info = AppFlow.next(main, PunchClockEditInfoActivity.class);
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        info.findViewById(R.id.uploadHeadIconFl).performClick();
        // The screen starts a chooser for a result. The camera intent is read from that chooser's
        // EXTRA_INTENT, whose EXTRA_INITIAL_INTENTS array holds it first.
        Intent chooser = shadowOf(info).getNextStartedActivityForResult().intent;
        Intent camera = (Intent) ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The test writes the bytes to the EXTRA_OUTPUT uri itself, as the camera would. The
        // result is delivered with no data, so the screen has to read the photo from the uri it
        // chose.
        try (java.io.OutputStream photo = info.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.write("photo".getBytes());  // the camera writes where the app asked
        }
        shadowOf(info).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("photo", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(info.getSelectedIconPath()))));
    }

    @Test
    public void aTappedRowOfASpotListOpensThePlayPage() {
        MainActivity main = AppFlow.start();
        // The adapter is driven through getView with a throwaway parent. The row for a spot
        // without a museum hall must hide hall_layout, and tapping layout_main must start
        // SpotPlayActivity.
        SpotAdapter list = new SpotAdapter(main, false);
        BroadCastPointBean spot = new BroadCastPointBean();
        spot.setName("断桥");
        list.setBeans(Arrays.asList(spot));
        View row = list.getView(0, null, new FrameLayout(main));
        assertEquals(View.GONE, row.findViewById(R.id.hall_layout).getVisibility());  // no museum hall over it
        row.findViewById(R.id.layout_main).performClick();
        AppFlow.waitUntil("the play page", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent() != null && SpotPlayActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void thePassportGuideScreenIsRecreatedWithItsPages() {
        AppFlow.start();
        // the passport guide's screen, here with a guide picture over it, turned as a phone is
        ActivityController<PunchClockGuideActivity> screen = Robolectric.buildActivity(PunchClockGuideActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GuideImageFragment(R.mipmap.icon_avatar_default), "picture").commitNow();
        // recreate runs the configuration-change path. The guide page in contentFl must be shown
        // again, and the restored fragment must keep the mipmap id it was built with.
        screen.recreate();
        AppFlow.idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.contentFl).getView().isShown());
        assertEquals(R.mipmap.icon_avatar_default, ((GuideImageFragment) screen.get().getSupportFragmentManager().findFragmentByTag("picture")).getResMipmapId());
    }

    @Test
    public void theClockHomeShowsTheUserAndTheCityItStandsInAndOpensItsEntries() {
        System.setProperty("baidu.location", "30.2431,120.15");  // the user stands at 西湖, in 杭州
        try {
            MainActivity main = AppFlow.start();
            AppFlow.signIn(main, "13800000001", "guide123");
            // The city id must reach "101" before the home is built; it is the same city id that
            // the city album test posts to.
            AppFlow.waitUntil("the city located", () -> "101".equals(com.bratetra.basecomponet.common.utils.data.SharedPreference.getLocationCityId()));
            // the punch clock's home, run as a host shows it (no screen places it)
            PunchClockHomeFragment home = new PunchClockHomeFragment(new PunchClockFragment());
            // The fragment is added to the main screen's content with commitNow, so home.getView()
            // is not null on the next line.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            View page = home.getView();
            AppFlow.waitUntil("the home", () -> listSays(page, "Li Guide") && listSays(page, "杭州") && listSays(page, "西湖") && listSays(page, "灵隐寺"));
            assertFalse(listSays(page, "故宫博物院"));  // 北京's
            // Three entries of the home page: the clock list opens the clock history, the passport
            // oval a WebActivity, and the stamp oval MoreClockScenicActivity.
            page.findViewById(R.id.fltClockList).performClick();
            assertEquals("PunchClockHistoryActivity", AppFlow.next(main, Activity.class).getClass().getSimpleName());
            page.findViewById(R.id.iv_passport_oval).performClick();
            AppFlow.next(main, WebActivity.class);
            page.findViewById(R.id.iv_stamp_oval).performClick();
            AppFlow.next(main, MoreClockScenicActivity.class);
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    /**
     * Gives the device one photo whose EXIF position is at 西湖. After the user agrees to the scan,
     * the places list must name 杭州·西湖 and not 灵隐寺.
     */
    @Test
    public void moreScenicsListTheScenicAreaWhereAPhotoOfTheDeviceWasTaken() throws Exception {
        MainActivity main = AppFlow.start();
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // the device's photos: one taken at 西湖 (30°14'35.16", 120°9'), its GPS position in its EXIF
        java.io.File photo = java.io.File.createTempFile("westlake", ".jpg");
        photo.deleteOnExit();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        android.media.ExifInterface exif = new android.media.ExifInterface(photo.getPath());
        // EXIF stores degrees, minutes and seconds as rationals: 30 + 14/60 + 35.16/3600 ≈
        // 30.2431, and 120 + 9/60 = 120.15, which is the 西湖 position used in the other tests.
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE, "30/1,14/1,3516/100");
        exif.setAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE, "120/1,9/1,0/1");
        exif.saveAttributes();
        // The provider is registered for the MediaStore authority, so every query there returns
        // the one-row cursor below whatever its selection.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
                android.database.MatrixCursor photos = new android.database.MatrixCursor(columns);
                // MatrixCursor.addRow needs exactly as many values as the requested columns; the
                // seven values are positional for the columns the screen asks for, with the path
                // second.
                photos.addRow(new Object[] {1, photo.getPath(), 0f, 0f, 1700000000000L, 1700000000L, photo.getName()});
                return photos;
            }
            @Override public String getType(android.net.Uri uri) { return null; }
            @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
            @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
            @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
        });
        // a user who hasn't yet let it look at the photos (an earlier test's answer can stay in the preferences cache)
        com.bratetra.basecomponet.common.utils.data.SharedPreference.saveDialogScanPhotoAgreed(main, false);
        ARouter.getInstance().build("/narration/path/MoreClockScenicActivity").navigation(main);
        MoreClockScenicActivity more = AppFlow.next(main, MoreClockScenicActivity.class);
        // The scenic list has to load before the question appears; the dialog wait comes second.
        AppFlow.waitUntil("the places to clock in", () -> !more.getAllScenicList().isEmpty());
        AppFlow.waitUntil("the question to look at the photos", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();  // lets it look at the photos
        View list = more.findViewById(R.id.recyclerView);
        AppFlow.waitUntil("the scenic area of the photo", () -> listSays(list, "杭州·西湖"));
        assertFalse(listSays(list, "杭州·灵隐寺"));
    }

    /** Taps the text's view, or its list row where the row takes the tap; false while none shows it. */
    private static boolean tap(Activity screen, String text) {
        View shown = viewWith(screen.getWindow().getDecorView(), text);
        View row = shown;
        // Climbs from the text's view until the parent is a RecyclerView, so row ends as the list
        // row holding the text, or as the window's root view when the text is outside any list.
        while (row != null && row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The text's own view is tapped when it has a click listener or is not inside a list row.
        // Otherwise the first clickable view in the row is tapped, the row itself first. If none
        // is found, the result is false.
        View tappable = shown != null && shown.hasOnClickListeners() || !(row != null && row.getParent() instanceof RecyclerView) ? shown : tappableIn(row);
        return tappable != null && tappable.performClick();
    }

    /**
     * Depth-first and preorder: returns the view itself if it has click listeners, else the first
     * such descendant in child order, else null.
     */
    private static View tappableIn(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappableIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
