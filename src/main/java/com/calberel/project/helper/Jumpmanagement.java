/*
 * Opens one routed page chosen by the value of BaseApplicationOld.APP_VEST, walking a fixed
 * if/else chain that maps each listed value to a route path and optional extras; any value not
 * listed opens nothing. For 8 and 1112, an activity_status of "1" limits the jump to once, using
 * the isFist flag kept in MainMMKV. For 2223 and 2224, a status of "1" suppresses the jump
 * entirely. Most branches pass the activity to navigation, while the 4/88, 99, 16 and 2223
 * branches call navigation() with no argument.
 */
package com.calberel.project.helper;

import android.app.Activity;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;

/**
 * Holds no state of its own: the only inputs are the static APP_VEST,
 * BaseApplication.activity_status and the persisted isFist flag.
 */
public class Jumpmanagement {


    // 按马甲包编号跳转到对应页面
    public static void Jump(Activity activity) {
        // For 8, status "1" opens scenic detail "1930" only while isFist is false and then sets
        // it; for any other status it opens the page on every call. For example, with status "1"
        // and a fresh flag, the first call navigates and the second call does nothing.
        if (BaseApplicationOld.APP_VEST == 8) {
            // equals is called on activity_status, so it must be non-null here;
            // MyApplication.onCreate loads it from MMKV before this can run.
            if (BaseApplication.activity_status.equals("1")) {
                if (!MainMMKV.get().getisFist()) {
                    AppRouter.getInstance()
                            .build("/narration/path/ScenicDetailActivity")
                            .withString("id", "1930")
                            .navigation(activity);

                    // The flag is set only after navigation has been requested. It is the same
                    // flag the 1112 branch reads, so whichever of the two runs first uses up the
                    // single jump.
                    MainMMKV.get().setisFist(true);
                }

            } else {
                // This path neither reads nor writes isFist, so changing the status away from "1"
                // brings back the jump on every call.
                AppRouter.getInstance()
                        .build("/narration/path/ScenicDetailActivity")
                        .withString("id", "1930")
                        .navigation(activity);
            }

        } else if (BaseApplicationOld.APP_VEST == 5) {
            // 5 and 55 make identical requests: the scenic spot page with int extra fromTypeId 2.
            AppRouter.getInstance()
                    .build("/dest/path/ScenicSpotActivity")
                    .withInt("fromTypeId", 2)
                    .navigation(activity);

        } else if (BaseApplicationOld.APP_VEST == 55) {
            AppRouter.getInstance()
                    .build("/dest/path/ScenicSpotActivity")
                    .withInt("fromTypeId", 2)
                    .navigation(activity);

        } else if (BaseApplicationOld.APP_VEST == 63) {

            // 63, 77, 555, 556, 557 and 92 all open ScenicHomeActivity2 and differ only in the
            // string id extra.
            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", "933")
                    .navigation(activity);

        } else if (BaseApplicationOld.APP_VEST == 77) {

            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", "2296")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 555) {

            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", "2041")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 556) {

            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", "1331")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 557) {

            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", "700")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 92) {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", "916")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 20) {
            // 20, 21 and 2225 open the museum detail page, again differing only in the id passed.
            AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", "10734")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 21) {
            AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", "2725")
                    .navigation(activity);
        } else if (BaseApplicationOld.APP_VEST == 4 || BaseApplicationOld.APP_VEST == 88) {
            // No extras are sent, and the page is opened without the calling activity.
            AppRouter.getInstance()
                    .build("/home/path/PaintingGalleryActivity")
                    .navigation();
        } else if (BaseApplicationOld.APP_VEST == 99) {
            AppRouter.getInstance()
                    .build("/narration/path/ShowListActivity")
                    .navigation();
        } else if (BaseApplicationOld.APP_VEST == 16) {
            AppRouter.getInstance()
                    .build("/home/path/BaoGalleryActivity")
                    .navigation();
        } else if (BaseApplicationOld.APP_VEST == 1112) {
            // Same once-only rule as the 8 branch, with id "886" and the shared isFist flag.
            if (BaseApplication.activity_status.equals("1")) {
                if (!MainMMKV.get().getisFist()) {
                    AppRouter.getInstance()
                            .build("/narration/path/ScenicDetailActivity")
                            .withString("id", "886")
                            .navigation(activity);

                    MainMMKV.get().setisFist(true);
                }

            } else {
                AppRouter.getInstance()
                        .build("/narration/path/ScenicDetailActivity")
                        .withString("id", "886")
                        .navigation(activity);
            }

        } else if (BaseApplicationOld.APP_VEST == 2223) {
            // The inverse of the status rule above: it jumps only when the status is not "1", and
            // it never touches isFist.
            if (!BaseApplication.activity_status.equals("1")) {
                AppRouter.getInstance()
                        .build("/fm/path/FmClassActivity")
                        .withInt("type", 1)
                        .navigation();
            }
        } else if (BaseApplicationOld.APP_VEST == 2224) {
            if (!BaseApplication.activity_status.equals("1")) {
                // Unlike the 5/55 branches, no fromTypeId extra is passed here.
                AppRouter.getInstance()
                        .build("/dest/path/ScenicSpotActivity")

                        .navigation(activity);
            }

        } else if (BaseApplicationOld.APP_VEST == 2225) {
            AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", "2230")
                    .navigation(activity);
        }
    }
}
