/*
 * Robolectric tests that drive the guide centre, evaluation, retail, plan-calendar and guide-home
 * screens. Most tests sign in through AppFlow.signedIn, open screens by ARouter path or a
 * Robolectric controller, and then wait on AppFlow.waitUntil conditions before asserting on view
 * text and adapter data. The private helpers find what is tapped: centre opens the guide centre
 * and waits for its data, row lays a list out at phone size so its view holders exist, and allOf,
 * pageOf, rowsOf and tapDay locate sections, pager pages, lists and calendar cells. The last test
 * calls AppFlow.start instead and queries the repository without any screen.
 */
package com.calberel.smy_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.project.AppFlow;

import static com.calberel.project.AppFlow.signedIn;
import static com.calberel.project.AppFlow.text;
import com.calberel.project.event.EventUtils;
import com.calberel.project.ui.activity.MainActivity;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.calberel.smy_guide.adapter.GuideCommentAllListAdapter;
import com.calberel.smy_guide.ui.GuideCenterAllEvaluationActivity;
import com.calberel.smy_guide.ui.GuiderRetailDataActivity;
import com.calberel.smy_guide.ui.GuiderRetailOrderActivity;
import com.calberel.smy_guide.ui.GuiderRetailQrCodeActivity;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_guide.bean.AllCourseBean;
import com.calberel.smy_guide.bean.TourGuideBean;
import com.calberel.smy_guide.repository.TourGuideRepository;
import com.calberel.smy_guide.webservice.TourGuideWebService;
import com.calberel.smy_guide.ui.course.AllCourseActivity;
import com.calberel.smy_guide.ui.TourGuideFragment;
import com.calberel.smy_user.ui.activity.guide_center.EditResultActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuiderInfoSettingsActivity;
import com.calberel.smy_user.ui.fragment.guide_center.MyCoursewareFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calberel.smy_user.dto.DateEntity;
import com.calberel.smy_user.dto.DateEntityData;
import com.calberel.smy_user.ui.activity.guide_center.CreatePlanActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideCenterActivity;
import com.calberel.smy_user.ui.activity.guide_center.PlanTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The guide's jobs: the guide centre (info, plans, evaluations, retail pages) and the
 * guide home tab of smy_guide with its lists, signed in as the seed's guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideCentreJobsTest {

    /**
     * The wait's description carries the screen's class name, so a timeout says which screen never
     * showed a list.
     */
    private static void waitForRows(Activity screen) {
        AppFlow.waitUntil("rows on " + screen.getClass().getSimpleName(), () -> AppFlow.rowsIn(screen.getWindow().getDecorView()) != null);
    }

    /** The "all" button of the section titled {@code title}, scrolled to. */
    private static View allOf(RecyclerView sections, String title) {
        // The adapter's data holds TourGuideBean sections, and any header views come before them
        // in adapter positions, so data index i sits at getHeaderLayoutCount() + i; with one
        // header, the third section (i = 2) is position 3.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) sections.getAdapter();
        for (int i = 0; i < rows.getData().size(); i++) {
            if (title.equals(((TourGuideBean) rows.getData().get(i)).getTitle())) {
                // Scrolling before row() lays the list out makes the laid-out window include this
                // position, so its view holder exists when it is looked up.
                sections.scrollToPosition(rows.getHeaderLayoutCount() + i);
                return row(sections, rows.getHeaderLayoutCount() + i).findViewById(R.id.allTv);
            }
        }
        // A title that matches no section fails the test with that title rather than returning
        // null.
        throw new AssertionError("no section " + title);
    }

    /** Picks a day in the date picker that {@code opener} shows. */
    private static void pick(View opener, LocalDate day) {
        // The click opens the picker, and getLatestDialog returns the most recently shown dialog,
        // which is cast to DatePickerDialog.
        opener.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run 1 to 12 while DatePicker months run 0 to 11, hence the minus one:
        // the 15th of March becomes month 2, day 15.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button fires the screen's date-set listener; idling afterwards
        // lets its posted work, such as toasts and text updates, run before the caller checks
        // them.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    private static GuideCenterActivity centre(MainActivity main) {
        // AppFlow.next gives back the activity started from main, typed as the class asked for.
        ARouter.getInstance().build("/User/path/GuideCenterActivity").navigation(main);
        GuideCenterActivity centre = AppFlow.next(main, GuideCenterActivity.class);
        // A non-empty user name marks the guide's data as loaded.
        AppFlow.waitUntil("the guide", () -> !text(centre, R.id.userNameTv).isEmpty());
        MyCoursewareFragment mine = centre.getMyCoursewareFragment();  // its download answer starts a service: in this test, not the next
        // The courseware view model's local data must also have arrived, so each caller starts
        // with the courseware list settled.
        AppFlow.waitUntil("the courseware downloads", () -> mine.viewModel.mGoldSayLocalDto.getValue() != null);
        return centre;
    }

    /** Page {@code page} of a screen's pager. */
    private static View pageOf(Activity screen, int pager, int page) {
        // This relies on getItem returning the page's attached fragment; requireView throws if
        // that fragment has no view yet.
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(pager)).getAdapter()).getItem(page).requireView();
    }

    /** The rows of the list under {@code root}, once there are some. */
    private static BaseQuickAdapter<?, ?> rowsOf(View root) {
        // rowsIn is called again after the wait to hand back the list that now exists, read
        // through its adapter.
        AppFlow.waitUntil("rows", () -> AppFlow.rowsIn(root) != null);
        return (BaseQuickAdapter<?, ?>) AppFlow.rowsIn(root).getAdapter();
    }

    /** Row {@code position} of a list, laid out as on a phone. */
    private static View row(RecyclerView rows, int position) {
        // An exact 1080 by 1920 measure and layout give the RecyclerView a size, so its layout
        // manager creates holders for the visible positions; a position outside that window has no
        // holder, and itemView then throws a NullPointerException.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the calendar's cell of {@code day} on its month's page and gives the cell, bound anew. */
    private static View tapDay(PlanTimeActivity plans, LocalDate day) {
        // The pager shows the current month on page 3 and any other month on page 4, so only days
        // in this month or the next are reached; on the last day of a month, tomorrow lands on
        // page 4.
        int page = day.getMonthValue() == LocalDate.now().getMonthValue() ? 3 : 4;
        ViewPager2 pager = plans.findViewById(R.id.vp);
        // Passing false switches pages without smooth scrolling, so the page is current at once.
        pager.setCurrentItem(page, false);
        // Child 0 of a ViewPager2 is its inner RecyclerView; the month page's own rv is the grid
        // of day cells.
        RecyclerView month = row((RecyclerView) pager.getChildAt(0), page).findViewById(R.id.rv);
        List<?> days = ((BaseQuickAdapter<?, ?>) month.getAdapter()).getData();
        int i = 0;
        // Cells are found by comparing LocalDate.toString's yyyy-MM-dd text with DateEntity.date;
        // a day not on the page runs past the list's end and throws IndexOutOfBoundsException.
        while (!day.toString().equals(((DateEntity) days.get(i)).date)) {
            i++;
        }
        // The cell is fetched again after the click because the click rebinds it, so the returned
        // view shows the selected state.
        row(month, i).performClick();
        return row(month, i);
    }

    @Test
    public void theGuideCentreShowsTheGuideAndKeepsAnEdit() {
        // signedIn gives the main activity with the seed's guide signed in.
        MainActivity main = signedIn();
        GuideCenterActivity centre = centre(main);
        assertEquals("Li Guide", text(centre, R.id.userNameTv));
        assertEquals("4.0", text(centre, R.id.scoreTv));  // the seed's two comments: 5 and 3
        centre.findViewById(R.id.settingsTv).performClick();
        GuiderInfoSettingsActivity settings = AppFlow.next(centre, GuiderInfoSettingsActivity.class);
        settings.findViewById(R.id.introLl).performClick();
        EditResultActivity intro = AppFlow.next(settings, EditResultActivity.class);
        ((TextView) intro.findViewById(R.id.et)).setText("十年西湖讲解");
        intro.findViewById(R.id.saveTv).performClick();
        // Robolectric does not pass results between activities by itself, so the edit screen's
        // result code and intent are handed to settings here, as if it had returned from
        // EditResultActivity.
        shadowOf(settings).receiveResult(new Intent(settings, EditResultActivity.class), shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        settings.findViewById(R.id.saveTv).performClick();
        // The settings screen finishing marks the save as answered.
        AppFlow.waitUntil("saved", settings::isFinishing);
        // A fresh guide centre loads the guide again, so the intro is checked from stored data and
        // not from the old screen.
        assertEquals("十年西湖讲解", text(centre(main), R.id.descTv));
    }

    @Test
    public void aRemovedCoursewareLeavesTheGuidesList() {
        MainActivity main = signedIn();
        MyCoursewareFragment mine = centre(main).getMyCoursewareFragment();
        // The seed gives the guide two coursewares.
        AppFlow.waitUntil("the coursewares", () -> mine.getMAdapter().getData().size() == 2);
        row(mine.requireView().findViewById(R.id.rv), 0).findViewById(R.id.goIv).performClick();  // its edit button
        // The delete and confirm buttons live in the activity's layout, so they are looked up
        // through requireActivity.
        mine.requireActivity().findViewById(R.id.deleteTv).performClick();
        mine.requireActivity().findViewById(R.id.yesTv).performClick();
        AppFlow.waitUntil("removed", () -> mine.getMAdapter().getData().size() == 1);
        assertEquals("Forbidden City half day", mine.getMAdapter().getData().get(0).getCourse_title());
        // Opening a new centre checks that the removal outlasts the old adapter's data.
        MyCoursewareFragment again = centre(main).getMyCoursewareFragment();
        AppFlow.waitUntil("still removed", () -> again.getMAdapter().getData().size() == 1);
    }

    @Test
    public void evaluationsShowByTabAndTakeAReply() {
        MainActivity main = signedIn();
        centre(main).findViewById(R.id.scoreLl).performClick();
        Activity evaluations = AppFlow.next(main, GuideCenterAllEvaluationActivity.class);
        // Page 0 lists all evaluations and page 3 the good ones: the seed's two comments and the
        // one good comment.
        BaseQuickAdapter<?, ?> all = rowsOf(pageOf(evaluations, R.id.mViewPager, 0));
        BaseQuickAdapter<?, ?> good = rowsOf(pageOf(evaluations, R.id.mViewPager, 3));
        assertEquals(2, all.getData().size());
        assertEquals(1, good.getData().size());
        assertEquals("Traveller Zhao", ((CommentBean) good.getData().get(0)).getNickname());

        row(all.getRecyclerView(), 0).findViewById(R.id.tv_reply).performClick();
        // The reply popup's content holds a group whose child 0 is the input and child 1 the send
        // button.
        ViewGroup input = (ViewGroup) ((ViewGroup) ((GuideCommentAllListAdapter) all).getEditTextPopupWindow().getContentView()).getChildAt(0);
        ((TextView) input.getChildAt(0)).setText("谢谢，下次放慢节奏");
        input.getChildAt(1).performClick();  // send
        // The reply counts once it heads the first comment's reply list with the typed words.
        AppFlow.waitUntil("the reply under the comment", () -> {
            List<CommentBean> replies = ((CommentBean) all.getData().get(0)).getReply_list();
            return replies != null && !replies.isEmpty() && "谢谢，下次放慢节奏".equals(replies.get(0).getContent());
        });

        AppFlow.served(AppFlow.comRepository().setCommentLike(((CommentBean) all.getData().get(0)).getId()));  // as the row's like sends
        ARouter.getInstance().build("/User/path/FabulousActivity").navigation(main);
        Activity likes = AppFlow.next(main, Activity.class);
        waitForRows(likes);
        // Until data arrives the first row can be the load-more footer; only item rows have tvLy.
        AppFlow.waitUntil("the liked row, not the load-more footer", () -> row(AppFlow.rowsIn(likes.getWindow().getDecorView()), 0).findViewById(R.id.tvLy) != null);
        View liked = row(AppFlow.rowsIn(likes.getWindow().getDecorView()), 0);
        // The source line names the course the liked comment belongs to.
        assertEquals("来源于：West Lake day tour", ((TextView) liked.findViewById(R.id.tvLy)).getText().toString());
    }

    @Test
    public void evaluationsKeepTheirTabsWhenTheScreenIsTurned() {
        MainActivity main = signedIn();
        centre(main).findViewById(R.id.scoreLl).performClick();
        Activity opened = AppFlow.next(main, GuideCenterAllEvaluationActivity.class);
        // the screen, turned as a phone is: its pages are the ones the system re-creates
        ActivityController<GuideCenterAllEvaluationActivity> screen = Robolectric.buildActivity(GuideCenterAllEvaluationActivity.class, opened.getIntent()).setup();
        // recreate destroys the activity and builds it again, so its fragments come back from
        // saved state.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.mViewPager);
        // instantiateItem returns the fragment the FragmentManager restored for that position,
        // rather than a new one.
        BaseQuickAdapter<?, ?> good = rowsOf(((Fragment) pager.getAdapter().instantiateItem(pager, 3)).requireView());
        assertEquals(1, good.getData().size());
        assertEquals("Traveller Zhao", ((CommentBean) good.getData().get(0)).getNickname());
    }

    @Test
    public void theRetailPagesShowTheCodeNoSalesYetAndTheCustomers() {
        MainActivity main = signedIn();
        // as the guide's Me tab opens it, with its member data
        ARouter.getInstance().build("/guide/path/GuiderRetailQrCodeActivity").withString("smy_data", "media/qr_g1.png")
                .withString("smy_id", "Li Guide").navigation(main);
        GuiderRetailQrCodeActivity code = AppFlow.next(main, GuiderRetailQrCodeActivity.class);
        AppFlow.waitUntil("the code", () -> code.getMGuideQrCode() != null);
        assertEquals("Li Guide的推广码", code.getMGuideQrCode().getTitle());

        ARouter.getInstance().build("/guide/path/GuiderRetailDataActivity").navigation(main);
        Activity data = AppFlow.next(main, GuiderRetailDataActivity.class);
        // The empty view becomes visible once the sales list comes back with nothing in it.
        AppFlow.waitUntil("no sales", () -> data.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据可看", text(data, R.id.tv_empty_text));

        ARouter.getInstance().build("/guide/path/GuiderRetailOrderActivity").navigation(main);
        Activity orders = AppFlow.next(main, GuiderRetailOrderActivity.class);
        // Page 0 of the order pager shows the total count of retail orders.
        TextView total = pageOf(orders, R.id.vp, 0).findViewById(R.id.tv_order_title);
        AppFlow.waitUntil("no retail orders", () -> "共0笔订单".equals(total.getText().toString()));

        ARouter.getInstance().build("/guide/path/GuiderRetailCustomerActivity").navigation(main);
        // For the customer screen, only the appearance of a list is checked.
        waitForRows(AppFlow.next(main, Activity.class));
    }

    @Test
    public void theRetailOrdersOfTodayStayTodaysWhenTheScreenIsTurned() {
        signedIn();
        // the screen, turned as a phone is: its pages are the ones the system re-creates
        ActivityController<GuiderRetailOrderActivity> screen = Robolectric.buildActivity(GuiderRetailOrderActivity.class).setup();
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.vp);
        TextView total = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.tv_order_title);
        // Adding LocalDate.now() to a string uses its yyyy-MM-dd form, which page 1 puts before
        // its count.
        AppFlow.waitUntil("today's retail orders", () -> (LocalDate.now() + " 共0笔订单").equals(total.getText().toString()));
    }

    @Test
    public void aPlanFromTomorrowIsStoredAndShownOnTheCalendar() {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/PlanTimeActivity").navigation(main);
        PlanTimeActivity plans = AppFlow.next(main, PlanTimeActivity.class);
        AppFlow.waitUntil("the calendar", () -> plans.getPagerAdapter() != null);  // its seven months, loaded one by one
        // The change button stays hidden while no plan is picked.
        assertFalse(plans.findViewById(R.id.changeTv).isShown());  // no plan picked to change
        plans.findViewById(R.id.createPlanTv).performClick();
        CreatePlanActivity create = AppFlow.next(plans, CreatePlanActivity.class);
        // at[1] receives each view's y on screen; each must be strictly below the one before, and
        // above starts at -1 so a first view at y 0 still passes.
        int[] at = new int[2];
        int above = -1;
        for (int id : new int[] {R.id.backIv, R.id.startTimeLl, R.id.startTimeTv, R.id.endTimeLl, R.id.endTimeTv, R.id.morningTv,
                R.id.afternoonTv, R.id.allDayTv, R.id.et, R.id.sizeTv, R.id.commitTv}) {  // top to bottom as the form is filled
            create.findViewById(id).getLocationOnScreen(at);
            // The failure message names the view and both y values.
            assertTrue(create.getResources().getResourceEntryName(id) + " at " + at[1] + ", above it " + above, at[1] > above);
            above = at[1];
        }
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pick(create.findViewById(R.id.startTimeLl), tomorrow);
        // The start field shows year, month and day without zero padding, so the 7th of March
        // shows 3 and 7 where LocalDate.toString would give 03 and 07.
        assertEquals(tomorrow.getYear() + "-" + tomorrow.getMonthValue() + "-" + tomorrow.getDayOfMonth(), text(create, R.id.startTimeTv));
        ((TextView) create.findViewById(R.id.et)).setText("西湖一日");
        create.findViewById(R.id.commitTv).performClick();
        AppFlow.waitUntil("the plan stored", create::isFinishing);

        // The calendar is handed RESULT_OK by hand, as if the create screen had returned it.
        shadowOf(plans).receiveResult(new Intent(plans, CreatePlanActivity.class), Activity.RESULT_OK, null);
        AppFlow.waitUntil("the calendar with the plan", () -> {
            for (DateEntityData month : plans.getDateList()) {
                for (DateEntity day : month.getDateList()) {
                    // A match needs tomorrow's yyyy-MM-dd date, the plan flag and the typed words
                    // as its mark.
                    if (day.date.equals(tomorrow.toString()) && day.isTripHasPlan && "西湖一日".equals(day.mark)) {
                        return true;
                    }
                }
            }
            return false;
        });
        // All seven months must be in before tapping, since tapDay reads pages 3 and 4.
        AppFlow.waitUntil("all seven months", () -> plans.getDateList().size() == 7);
        View day = tapDay(plans, tomorrow);  // the planned day picked: its words on its green
        // The description and the number both sit directly inside mainRl, the cell's coloured
        // area.
        assertSame(day.findViewById(R.id.mainRl), day.findViewById(R.id.descTv).getParent());
        assertSame(day.findViewById(R.id.mainRl), day.findViewById(R.id.numberTv).getParent());
        // When tomorrow is the 1st, the day after it is used, on the same month page; otherwise
        // today. Neither has a plan.
        tapDay(plans, tomorrow.getDayOfMonth() == 1 ? tomorrow.plusDays(1) : LocalDate.now());  // a day with no plan shows none
        // Neither the plan's description nor the change button may show for an unplanned day.
        assertFalse(plans.findViewById(R.id.planDescTv).isShown() || plans.findViewById(R.id.changeTv).isShown());
    }

    @Test
    public void aPlanNeedsADateFromTomorrow() {
        MainActivity main = signedIn();
        ARouter.getInstance().build("/User/path/CreatePlanActivity").navigation(main);
        CreatePlanActivity create = AppFlow.next(main, CreatePlanActivity.class);
        // Committing with no start date gives the empty-date toast.
        create.findViewById(R.id.commitTv).performClick();
        AppFlow.idle();
        assertEquals("开始日期不能为空", AppFlow.toast());
        // Picking today is rejected with a toast, and the start field stays empty.
        pick(create.findViewById(R.id.startTimeLl), LocalDate.now());
        assertEquals("必须从明天时间开始", AppFlow.toast());
        assertEquals("", text(create, R.id.startTimeTv));
    }

    @Test
    public void theGuideHomeTabListsItsSectionsAndTheirPages() {
        MainActivity main = signedIn();
        // The home fragment is put into main's content with commitNow, so its view exists straight
        // after.
        TourGuideFragment home = new TourGuideFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView sections = home.requireView().findViewById(R.id.rv);
        // The seed gives the home tab six sections.
        AppFlow.waitUntil("the sections", () -> ((BaseQuickAdapter<?, ?>) sections.getAdapter()).getData().size() == 6);

        allOf(sections, "导游课程").performClick();
        AllCourseActivity courses = AppFlow.next(main, AllCourseActivity.class);
        // By default the guide courses come in this order.
        AppFlow.waitUntil("the guide courses", () -> titles(courses).equals(List.of("West Lake day tour", "Summer Palace walk")));
        RecyclerView kinds = courses.findViewById(R.id.allClassifyRv);
        AllCourseBean.AllClassify.Type all = (AllCourseBean.AllClassify.Type) ((BaseQuickAdapter<?, ?>) kinds.getAdapter()).getData().get(0);
        // The first kind is the all entry and starts checked.
        assertTrue(all.getTitle(), "全部".equals(all.getTitle()) && all.isCheck());  // all courses, checked by default
        row(courses.findViewById(R.id.sortRv), 1).performClick();  // 最新
        AppFlow.waitUntil("the newest first", () -> titles(courses).equals(List.of("Summer Palace walk", "West Lake day tour")));
        courses.findViewById(R.id.tv_sx).performClick();  // 筛选 opens the drawer at the right
        row(courses.findViewById(R.id.navSortRv), 0).performClick();
        row(courses.findViewById(R.id.navAllClassifyRv), 2).performClick();  // 灵隐寺
        courses.findViewById(R.id.navSureTv).performClick();
        // The drawer's sort and kind leave one course.
        AppFlow.waitUntil("the drawer's choice", () -> titles(courses).equals(List.of("Summer Palace walk")));
        // Tapping the first kind again brings back every course.
        row(kinds, 0).performClick();
        AppFlow.waitUntil("all courses again", () -> titles(courses).equals(List.of("West Lake day tour", "Summer Palace walk")));
        allOf(sections, "导游词").performClick();
        AllCourseActivity words = AppFlow.next(main, AllCourseActivity.class);
        AppFlow.waitUntil("the guide words", () -> titles(words).equals(List.of("Forbidden City half day", "Great Wall sunrise")));
        allOf(sections, "行业资讯").performClick();
        waitForRows(AppFlow.next(main, Activity.class));
        EventUtils.getInstance().jumpSmy("", Uri.parse("smy://gold_tour/teacher_rank"));
        waitForRows(AppFlow.next(main, Activity.class));
        ARouter.getInstance().build("/guide/path/GuiderCourseLibraryActivity").navigation(main);
        Activity library = AppFlow.next(main, Activity.class);
        waitForRows(library);
        RecyclerView scenics = AppFlow.rowsIn(library.getWindow().getDecorView());
        // The first row after the headers is tapped; it opens a WebActivity carrying the page in
        // its url extra.
        row(scenics, ((BaseQuickAdapter<?, ?>) scenics.getAdapter()).getHeaderLayoutCount()).performClick();
        String page = AppFlow.next(main, WebActivity.class).getIntent().getStringExtra("url");
        // The url must be absolute and end in the seed's course library page.
        assertTrue(page, page.startsWith("http") && page.endsWith("/media/course_library_11.html"));
    }

    @Test
    public void industryNewsGivesEachPageItsOwnArticles() {
        // No sign-in here: AppFlow.start is called, and the repository is built on the Retrofit
        // client for the smy API domain.
        AppFlow.start();
        TourGuideRepository news = new TourGuideRepository(RetrofitClient.getsInstance().create(TourGuideWebService.class, BaseFactory.getSmyApiDomain()));
        // Page 1 holds all three seeded articles.
        assertEquals(3, AppFlow.served(news.getAllTradeData(1)).getArticle().getItems().size());
        assertTrue(AppFlow.served(news.getAllTradeData(2)).getArticle().getItems().isEmpty());  // the three articles fill the first page
    }

    /** The titles of a course list's rows. */
    private static List<String> titles(AllCourseActivity screen) {
        // Titles are collected in adapter order, so the callers' equals checks also check the
        // order.
        List<String> titles = new ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter()).getData()) {
            titles.add(((AllCourseBean.Course.Info) course).getTitle());
        }
        return titles;
    }
}
