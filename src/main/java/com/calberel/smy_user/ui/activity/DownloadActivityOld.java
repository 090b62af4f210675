package com.calberel.smy_user.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;

/**
 * The offline downloads screen under its older name: the same screen as DownloadActivity.
 */
public class DownloadActivityOld extends DownloadActivity {

    /** opens the downloads on the given tab selection ("scenicSelectType") */
    public static void open(Activity activity, int scenicSelectType) {
        Intent intent = new Intent(activity, DownloadActivityOld.class);
        intent.putExtra("scenicSelectType", scenicSelectType);
        activity.startActivity(intent);
    }
}
