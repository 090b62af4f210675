/*
 * Robolectric tests, on a plain Application, of lists and rows from the base module:
 * TimeListAdapter's month sections and the span sizes SectionedSpanSizeLookup gives them,
 * SpotsListAdapter's badges, VideoListAdapter2's rank images, FmListItem's EventBus registration
 * that follows its attachment to a window, and MuseumSpotItem's play icon following AudioEvents.
 * Each test builds its own activity and adapter or row without going through the app's screens.
 * Tests whose rows load images first assign BaseApplicationOld.app.
 */
package com.calberel.smy_basemodule.widght.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter2;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup;
import com.calberel.smy_basemodule.widght.item.FmListItem;
import com.calberel.smy_basemodule.widght.item.MuseumSpotItem;
import com.calberel.project.AppFlow;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The clock-in photo picker lists photos by month: a full-width month header, then its days. List
 * rows show what their item holds: a spot its badges, a ranked video its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeListAdapterTest {

    /**
     * Builds a month bean whose days list holds the given number of blank day beans; with zero the
     * list is empty but still set.
     */
    private static PhotoInfoBean month(int days) {
        PhotoInfoBean month = new PhotoInfoBean();
        List<PhotoInfoBean> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.add(new PhotoInfoBean());
        }
        month.setDays(list);
        return month;
    }

    @Test
    public void monthsBecomeHeadersOverTheirDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        TimeListAdapter adapter = new TimeListAdapter(activity);
        PhotoInfoBean empty = new PhotoInfoBean();
        // Three months are given: two days, a bean with no days list set, and one day.
        adapter.setBeens(Arrays.asList(month(2), empty, month(1)));

        // Every month gets a header row and one row per day: 1+2, then 1+0 for the empty bean,
        // then 1+1, six in all.
        assertEquals(6, adapter.getItemCount());
        // Headers fall at 0, 3 and 4: the first month's days take 1 and 2, the empty month's
        // header is 3, and the last month's header is 4 with its day at 5.
        assertEquals(Arrays.asList(true, false, false, true, true, false),
                Arrays.asList(adapter.isSectionHeaderPosition(0), adapter.isSectionHeaderPosition(1),
                        adapter.isSectionHeaderPosition(2), adapter.isSectionHeaderPosition(3),
                        adapter.isSectionHeaderPosition(4), adapter.isSectionHeaderPosition(5)));

        // With three columns a header must fill the row, so its span size is 3, while each day
        // takes one cell.
        GridLayoutManager grid = new GridLayoutManager(activity, 3);
        SectionedSpanSizeLookup spans = new SectionedSpanSizeLookup(adapter, grid);
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(2));
        // Position 4 is the one-day month's header, right after the empty month's, so two headers
        // in a row both span the full width.
        assertEquals(3, spans.getSpanSize(4));
        assertEquals(1, spans.getSpanSize(5));
    }

    @Test
    public void aSpotShowsItsDurationAndOnlyTheBadgesItHas() {
        // The application context that the image loader uses, as the app sets it when it starts.
        BaseApplicationOld.app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so rows inflate in a live,
        // themed window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpotsListAdapter adapter = new SpotsListAdapter(activity);
        BroadCastPointBean spot = new BroadCastPointBean();  // a trial spot, not a must-listen one
        spot.setName("断桥");
        spot.setAudio_time_str("03:20");
        spot.setCan_listen(1);
        adapter.setNewData(Arrays.asList(spot));
        // The FrameLayout is only a parent for inflating the row; the holder is then created and
        // bound as a RecyclerView would do it.
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        View row = holder.itemView;
        // Duration and trial badge are shown, and the must-listen badge is gone, not merely
        // invisible.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE),
                Arrays.asList(row.findViewById(R.id.tv_duration).getVisibility(),
                        row.findViewById(R.id.tv_trial_tag).getVisibility(),
                        row.findViewById(R.id.tv_must_listen_tag).getVisibility()));
    }

    @Test
    public void theFirstThreeRankedVideosShowTheirOwnRankImages() {
        BaseApplicationOld.app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoListAdapter2 adapter = new VideoListAdapter2(activity);
        // Ranking is switched on before data is set, so the rows are bound with their ranks.
        adapter.setShowRanking(true);
        adapter.setNewData(Arrays.asList(new VideoEntity(), new VideoEntity(), new VideoEntity(), new VideoEntity()));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An exact 1000 by 5000 measure and layout gives the list room to create and bind all four
        // rows, so findViewHolderForAdapterPosition finds each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);

        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageView rank = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_rank);
            // Zero stands for a row with no image; otherwise the shadow reports the resource id
            // the drawable was loaded from.
            images.add(rank.getDrawable() == null ? 0 : shadowOf(rank.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Arrays.asList(R.mipmap.icon_num1, R.mipmap.icon_num2, R.mipmap.icon_num3), images);
        // The fourth row gets no rank image and shows its one-based place as text instead.
        assertEquals("4", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_rank)).getText().toString());
    }

    @Test
    public void anFmRowListensToThePlayerOnlyWhileItIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        FmListItem row = new FmListItem(activity);
        list.addView(row);
        // Removing the row detaches it from the window, which must unregister it from the default
        // EventBus.
        list.removeView(row);  // the row dropped from its list
        assertFalse(EventBus.getDefault().isRegistered(row));
        list.addView(row);  // and shown again
        // Adding it back attaches it again, and it must register again.
        assertTrue(EventBus.getDefault().isRegistered(row));
    }

    @Test
    public void aMuseumSpotDropsThePlayingIconWhenItsAudioPauses() {
        BaseApplicationOld.app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MuseumSpotItem item = new MuseumSpotItem(activity, false);
        BroadCastPointBean spot = new BroadCastPointBean();
        // The same id 5 is passed to the ExplainAudioBean below, linking the audio event to this
        // spot.
        spot.setId(5);
        item.setData(spot, null);
        ImageView play = item.findViewById(R.id.iv_play);
        // The idle icon is kept to compare by identity after the pause.
        Drawable playIcon = play.getDrawable();
        AudioEvent event = new AudioEvent();
        event.setExplainAudioBean(new ExplainAudioBean("断桥", "", "", "", 5, 1, 0, 0, 0));
        try {
            event.setCode(AudioEvent.PLAY_PLAYING);
            item.dealAudioEvent(event);
            // The icon change is polled for, not checked at once, in case the item posts it to the
            // looper.
            AppFlow.waitUntil("the playing icon", () -> play.getDrawable() != playIcon);

            event.setCode(AudioEvent.PLAY_PAUSE);
            item.dealAudioEvent(event);
            // assertSame requires the very drawable object first shown, not an equal copy.
            assertSame(playIcon, play.getDrawable());
        } finally {
            // The item stays on the default EventBus, which outlives the test, so it is
            // unregistered even when an assertion fails.
            EventBus.getDefault().unregister(item);
        }
    }
}
