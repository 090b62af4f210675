package com.bratetra.narration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.calberel.project.AppFlow;
import com.calberel.project.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.narration.ui.add_explain_picture.AddPictureActivity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.List;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectAdapter;
import com.bratetra.narration.ui.activity.MuseumDetailActivity;
import stubserver.GuideServer;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The narration jobs (issue 22), each from the start: the guide home's banner link
 * ("smy://scenic/map?id=…&type=…", routed by EventUtils) or the route that a screen's callers open.
 */
@RunWith(RobolectricTestRunner.class)
public class NarrationJobsTest {

    /** Taps a banner of the guide home whose link opens a scenic area's page of a kind. */
    private static <A extends Activity> A openScenic(MainActivity main, String id, String type, Class<A> screen) {
        ActivityEvent banner = new ActivityEvent("open", "WebActivity");
        banner.setParam1("");
        banner.setParam2("smy://scenic/map?id=" + id + "&type=" + type);
        EventBus.getDefault().post(banner);
        return AppFlow.next(main, screen);
    }

    /** Writes a comment in the scenic home's comment box and sends it. */
    private static void comment(ScenicHomeActivity2 home, String words) {
        home.findViewById(R.id.iv_comment).performClick();
        ViewGroup input = (ViewGroup) ((ViewGroup) home.getEditTextPopupWindow().getContentView()).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText(words);
        input.getChildAt(1).performClick();
    }

    /** Whether a toast (the framework's, or blankj's drawn into the window) or a view of the screen shows the text. */
    private static boolean shows(Activity screen, String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return text.equals(ShadowToast.getTextOfLatestToast()) || toast != null && toast.getView() != null && holds(toast.getView(), text)
                || holds(screen.getWindow().getDecorView(), text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen where a user gives pictures to the point 白堤 of 西湖, as the full player's "add picture" opens it. */
    private static AddPictureActivity addPictures(Activity from) {
        ARouter.getInstance().build("/narration/path/AddPictureActivity")
                .withString("add_picture_title", "西湖-白堤")
                .withBoolean("is_museum", false)
                .withString("scenic_id", "11")
                .withString("bpoi_id", "110102")
                .navigation(from);
        return AppFlow.next(from, AddPictureActivity.class);
    }

    private static String textOf(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : String.valueOf(view.getText());
    }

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

    @Test
    public void aPictureUploadWithNoPictureIsRefused() {
        MainActivity main = AppFlow.start();
        AppFlow.signIn(main, "13800000001", "guide123");
        AddPictureActivity add = addPictures(main);
        add.findViewById(R.id.commitTv).performClick();
        AppFlow.waitUntil("the refusal", () -> shows(add, "请上传至少一张图片"));
        assertTrue(!add.isFinishing());
    }
}
