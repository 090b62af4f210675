/*
 * Pins down widget behaviour under Robolectric, using a plain Application and a bare Activity as
 * host. The tests cover the banner's timed auto-play and wrap-around, the load-more list's
 * handling of a moved row, the indicator redrawing on a page change, and the slider captcha's pass
 * and fail rule and its close code. Time is moved forward by idling the main looper for fixed
 * durations, so timed behaviour is seen in the same order on every run. Pages, a fixed-count
 * adapter of full-size text rows, feeds both the banner and the list tests.
 */
package com.calberel.uiframework.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;
import com.calberel.uiframework.banner.BannerLayout;
import com.calberel.uiframework.widget.capcha.Captcha;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The rules that the home banner and the login's slider check rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {

    /**
     * Each row matches its parent, so one page fills the banner and the first visible position is
     * the page on screen.
     */
    private static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("page " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static int shownPage(BannerLayout banner) {
        // Relies on the banner's first child being its RecyclerView and that list using a
        // LinearLayoutManager.
        RecyclerView list = (RecyclerView) banner.getChildAt(0);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void bannerMovesOnEachPeriodWrapsToTheFirstAndStaysWithOnePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerLayout banner = new BannerLayout(activity);
        activity.setContentView(banner, new FrameLayout.LayoutParams(400, 200));
        // One period is 1000 ms, so ticks fall at 1000 and 2000 ms.
        banner.setAutoPlayDuration(1000);
        banner.setAdapter(new Pages(2));
        List<Integer> pages = new ArrayList<>();
        // ticks at 1 s and 2 s: each looked at half a period later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        pages.add(shownPage(banner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        pages.add(shownPage(banner));
        // At 1500 ms one tick has moved the banner from page 0 to page 1. At 2500 ms the second
        // tick has wrapped from the last page back to page 0, giving [1, 0].
        assertEquals(List.of(1, 0), pages);

        // With a single page there is nothing to move to, so auto-play must stop.
        banner.setAdapter(new Pages(1));
        assertFalse(banner.isPlaying());
    }

    @Test
    public void aRowMovedInTheListsDataMovesOnTheLoadMoreList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an animator the move takes effect at once, with no animation left running when
        // the rows are checked.
        list.setItemAnimator(null);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 200));
        List<String> words = new ArrayList<>(List.of("a", "b", "c"));
        Pages rows = new Pages(3) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(words.get(position));
            }
        };
        list.setAdapter(rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The data goes from a,b,c to b,c,a, which matches notifyItemMoved(0, 2) below.
        words.add(2, words.remove(0));
        rows.notifyItemMoved(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View top = list.getChildAt(0);  // the list keeps the moved row in view, at its new place
        // The top child's text must equal the data at its adapter position, which shows the move
        // reached the rows.
        assertEquals(words.get(list.getChildAdapterPosition(top)), ((TextView) top).getText().toString());
    }

    @Test
    public void theIndicatorRedrawsWhenItsPageChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UIndicator dots = new UIndicator(activity);
        dots.setItemCount(3);
        activity.setContentView(dots);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The flag is cleared after the first layout, so only an invalidation caused by
        // setSelection counts.
        shadowOf(dots).clearWasInvalidated();
        dots.setSelection(1);
        assertTrue(shadowOf(dots).wasInvalidated());
    }

    private static void drag(Captcha captcha, float fromX, float toX) {
        long t = 0;
        // All three events share down time 0 and are 10 ms apart. Y stays at 10, so only the
        // horizontal distance matters.
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private static float slot(Captcha captcha) throws Exception {
        // slotX is private, so it is read by reflection.
        Field f = Captcha.class.getDeclaredField("slotX");
        f.setAccessible(true);
        return f.getFloat(captcha);
    }

    @Test
    public void sliderPassesOnlyWhenLetGoOnTheSlotAndMovesTheSlotAfterAMiss() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Captcha captcha = new Captcha(activity);
        captcha.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        captcha.layout(0, 0, 1000, 200);
        List<String> outcomes = new ArrayList<>();
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public void onAccess() {
                outcomes.add("pass");
            }

            @Override
            public void onFailed() {
                outcomes.add("fail");
            }
        });

        float slot = slot(captcha);
        // The miss lands on the far side from the slot. A slot at 300 gives a release at 990, 690
        // away; a slot at 700 gives 10, 690 away. Either way the release is at least about 490
        // from the slot.
        float missTo = slot > 500 ? 10 : 990;
        drag(captcha, 5, missTo);
        float newSlot = slot(captcha);
        // Starting at 5 and ending at 5 + newSlot moves the slider exactly newSlot, onto the slot
        // placed after the miss.
        drag(captcha, 5, 5 + newSlot);
        assertEquals(List.of("fail", "pass"), outcomes);
        assertNotEquals(-1f, newSlot, 0f);
    }

    @Test
    public void sliderCheckLeftWithTheBackKeyTellsTheCallerItWasClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogCaptcha dialog = new DialogCaptcha(activity);
        List<Integer> codes = new ArrayList<>();
        // Each result code the dialog reports is collected in order.
        dialog.setResultInterface(codes::add);
        dialog.show();
        dialog.onBackPressed();
        // Idling runs any posted work, so a result that is delivered later is still counted before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogCaptcha.CODE_CLOSE), codes);
    }
}
