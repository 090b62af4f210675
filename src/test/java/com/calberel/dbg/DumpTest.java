package com.calberel.dbg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.project.AppFlow;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_homepage.SearchHomeJobsTest;
import com.calberel.smy_homepage.ui.fragment.GoldSayHomeFragment;
import com.calberel.smy_homepage.ui.fragment.HomeFragmentKotlin;
import com.calberel.smy_destination.ui.activity.ScenicSpotsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DumpTest {
    public static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? safeName(v) : "-") + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof TextView) s += " text='" + ((TextView) v).getText() + "'";
        if (v instanceof RecyclerView) s += " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        System.out.println("DUMP " + s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); } }
    static void sleep(int n) { for (int i = 0; i < n; i++) { AppFlow.idle(); try { Thread.sleep(50); } catch (InterruptedException e) {} } }

    @org.junit.Ignore @Test public void gold() {
        MainActivity main = AppFlow.start();
        GoldSayHomeFragment f = SearchHomeJobsTest.host(main, new GoldSayHomeFragment());
        sleep(60);
        dump(f.requireView(), "");
    }
    @org.junit.Ignore @Test public void home() {
        MainActivity main = AppFlow.start();
        sleep(40);
        HomeFragmentKotlin f = SearchHomeJobsTest.host(main, new HomeFragmentKotlin());
        sleep(40);
        com.google.android.material.tabs.TabLayout tabs = f.requireView().findViewById(com.calberel.project.R.id.tabLayout);
        tabs.getTabAt(2).select();
        sleep(60);
        dump(f.requireView(), "");
    }
    @org.junit.Ignore @Test public void spots() {
        MainActivity main = AppFlow.start();
        ARouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", 1).withInt("fromTypeId", 1).navigation(main);
        ScenicSpotsActivity spots = AppFlow.next(main, ScenicSpotsActivity.class);
        sleep(60);
        dump(spots.getWindow().getDecorView(), "");
    }
    @Test public void topics() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        ARouter.getInstance().build("/dest/path/Topic_ListActivity").withString("city_id", "1").withString("language", "zh").navigation(main);
        com.calberel.smy_destination.ui.activity.Topic_ListActivity topics = AppFlow.next(main, com.calberel.smy_destination.ui.activity.Topic_ListActivity.class);
        topics.findViewById(com.calberel.project.R.id.tvFqht).performClick();
        android.app.Dialog start = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) start.findViewById(com.calberel.project.R.id.et_input_text)).setText("西湖哪里看日出？");
        start.findViewById(com.calberel.project.R.id.btn_confirm).performClick();
        sleep(60);
        System.out.println("DUMP toast " + AppFlow.toast());
        dump(topics.getWindow().getDecorView(), "");
    }
}
