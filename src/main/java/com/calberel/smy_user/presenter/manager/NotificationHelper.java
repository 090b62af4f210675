/*
 * Drives one download-progress notification under a fixed id, so each update replaces the one
 * before it. The constructor registers a low-importance channel on Android 8 and later.
 * showNotification must be called before updateProgress, which does nothing while the builder is
 * null. Each update rebuilds the tap intent so that it carries the latest percentage.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The notification that shows the progress of the app update's download. Tapping it sends the
 * current progress to NotificationClickReceiver, which installs the update at 100.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1001;

    private final Context context;
    private final NotificationManager manager;
    private NotificationCompat.Builder builder;

    public NotificationHelper(Context context) {
        // The application context is kept, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "app update",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** shows the notification with the given title at 0 percent */
    public void showNotification(String title) {
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
        updateProgress(0);
    }

    /** shows the download's progress, 0 to 100 */
    public void updateProgress(int progress) {
        if (builder == null) {
            return;
        }
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        intent.putExtra("progress", progress);
        // FLAG_UPDATE_CURRENT replaces the extras of the existing pending intent, which always
        // uses request code 0, so a tap reports the newest progress. FLAG_IMMUTABLE exists from
        // Android 6.0, and Android 12 and later require a mutability flag.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setProgress(100, progress, false)
                .setContentText(progress + "%")
                .setContentIntent(PendingIntent.getBroadcast(context, 0, intent, flags));
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
