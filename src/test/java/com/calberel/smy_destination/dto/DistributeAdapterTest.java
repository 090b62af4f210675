/*
 * Robolectric tests for the destination card adapter and two topic adapters. The first test fills
 * a DistributeAdapter with items of types 5, 6 and 7. It binds each row through a helper that
 * follows RecyclerView's order of getting the view type, creating the holder, then binding, and
 * checks the texts and visibilities of each card. The second test shares one observer between
 * MyTopicAdapter and TopicAdapter and records every insert notice, so successive setItems calls
 * can be checked as appended ranges.
 */
package com.calberel.smy_destination.dto;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.MyTopicAdapter;
import com.calberel.smy_destination.adapter.TopicAdapter;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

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
 * The map's card list (D5): each loaded item is shown with the card of its kind, and its counts
 * and dates as the card spells them. The topic lists add each loaded page as new rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DistributeAdapterTest {

    /**
     * The type picks the card kind and also names the item, so type 5 gives "n5"; the dates are
     * fixed so the exhibition card's joined range can be compared exactly, and bpots may be null.
     */
    private static ScenicMuseumExhibitionDto item(int type, String bpots) {
        ScenicMuseumExhibitionDto dto = new ScenicMuseumExhibitionDto();
        dto.type = type;
        dto.name = "n" + type;
        dto.bpots_cnt = bpots;
        dto.clicks = "7";
        dto.start_time = "2020.01.01";
        dto.end_time = "2020.02.01";
        return dto;
    }

    /**
     * Asks for the view type before creating the holder, so the holder gets the layout of that
     * position's kind; binding a holder made for another type would look up views its layout does
     * not have.
     */
    private static View bind(DistributeAdapter adapter, FrameLayout parent, int position) {
        int viewType = adapter.getItemViewType(position);
        BaseViewHolder holder = adapter.createViewHolder(parent, viewType);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void cardsFollowTheKindAndSpellCountsAndDates() {
        // The application context that the image loader uses, as the app sets it when it starts.
        BaseApplicationOld.app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DistributeAdapter adapter = new DistributeAdapter(activity);
        // Positions 0, 1 and 2 hold a scenic spot with "3" points, a museum with "0" and an
        // exhibition with none.
        adapter.setNewData(Arrays.asList(item(5, "3"), item(6, "0"), item(7, null)));
        FrameLayout parent = new FrameLayout(activity);

        View scenic = bind(adapter, parent, 0);
        assertEquals("3个讲解点", ((TextView) scenic.findViewById(R.id.tvJjCount)).getText().toString());
        assertEquals(View.VISIBLE, scenic.findViewById(R.id.tv_listner_count).getVisibility());

        View museum = bind(adapter, parent, 1);
        // INVISIBLE, not GONE, so the hidden count still takes its space in the card.
        assertEquals(View.INVISIBLE, museum.findViewById(R.id.tvJjCount).getVisibility());

        View exhibition = bind(adapter, parent, 2);
        // The exhibition card joins start and end time with a hyphen and no spaces.
        assertEquals("2020.01.01-2020.02.01", ((TextView) exhibition.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void eachPageOfTopicsIsReportedAsRowsAddedAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> inserted = new ArrayList<>();
        // One observer records each insert as "start+count" in call order, so the events of both
        // adapters land in one list.
        RecyclerView.AdapterDataObserver rows = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        };
        MyTopicAdapter mine = new MyTopicAdapter(activity);
        mine.registerAdapterDataObserver(rows);
        // The first page of two rows is reported as "0+2"; the next page of one is reported as
        // "2+1", added after the existing rows rather than replacing them.
        mine.setItems(Arrays.asList(new Topic.Result.Items(), new Topic.Result.Items()));
        mine.setItems(Arrays.asList(new Topic.Result.Items()));
        // Registered on the same list, so its two events follow those of MyTopicAdapter.
        TopicAdapter city = new TopicAdapter(activity);
        city.registerAdapterDataObserver(rows);
        city.setItems(Arrays.asList(new Topic.Result.Items(), new Topic.Result.Items()));
        city.setItems(Arrays.asList(new Topic.Result.Items()));

        // Two adapters, two pages each, so four events, with each adapter counting from its own
        // empty start.
        assertEquals(Arrays.asList("0+2", "2+1", "0+2", "2+1"), inserted);
    }
}
