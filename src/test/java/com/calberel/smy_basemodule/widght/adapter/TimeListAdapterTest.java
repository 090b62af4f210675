package com.calberel.smy_basemodule.widght.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The clock-in photo picker lists photos by month: a full-width month header, then its days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeListAdapterTest {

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
        adapter.setBeens(Arrays.asList(month(2), empty, month(1)));

        assertEquals(6, adapter.getItemCount());
        assertEquals(Arrays.asList(true, false, false, true, true, false),
                Arrays.asList(adapter.isSectionHeaderPosition(0), adapter.isSectionHeaderPosition(1),
                        adapter.isSectionHeaderPosition(2), adapter.isSectionHeaderPosition(3),
                        adapter.isSectionHeaderPosition(4), adapter.isSectionHeaderPosition(5)));

        GridLayoutManager grid = new GridLayoutManager(activity, 3);
        SectionedSpanSizeLookup spans = new SectionedSpanSizeLookup(adapter, grid);
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(2));
        assertEquals(3, spans.getSpanSize(4));
        assertEquals(1, spans.getSpanSize(5));
    }
}
