/*
 * Foreground service that keeps a reference to the application-wide TICManager and returns itself
 * to bound clients. On Android O and later, onCreate creates a low-importance notification
 * channel, builds a bare notification and calls startForeground with it; onStart repeats that
 * call, and onDestroy stops foreground mode. The manager is fetched from BaseApplication at
 * creation and again by getTicManager while it is null. onStartCommand returns START_STICKY, so
 * the system may recreate the service after killing it.
 */
package com.calberel.smy_basemodule.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.talnotro.tencent.tic.core.TICManager;

/**
 * 前台服务
 * 持有 TICManager
 *
 */
public class TRTCService extends Service {

    public static final String CHANNEL_ID_STRING = "VoiceRoomService";

    /**
     * Notification id for startForeground, which rejects an id of zero.
     */
    private static final int SERVICE_ID = 1;

    private MyBind myBind = new MyBind();

    private TICManager mTicManager;

    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, "voice",
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING);
            notification = builder.build();
            // The notification is built only on O and later, so below O it stays null; onStart
            // uses it only under the same version check.
            startForeground(SERVICE_ID, notification);


        }
        Log.i("TRTCVoiceRoom","VoiceRoomService onCreate");
        initVoiceRoom();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(SERVICE_ID, notification);
        }
    }

    private void initVoiceRoom() {
       mTicManager = ((BaseApplication) getApplication()).getTICManager();
    }

    public TICManager getTicManager(){
        // Fetches again whenever the field is still null, so a null from creation is retried on
        // each call.
        if(mTicManager==null){
            mTicManager = ((BaseApplication) getApplication()).getTICManager();
        }
        return mTicManager;
    }

    public TRTCService() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return myBind;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The int passed to stopForeground is read as flags, and SERVICE_ID's value 1 equals
            // STOP_FOREGROUND_REMOVE, which also removes the notification.
            stopForeground(SERVICE_ID);
        }
    }

    /**
     * Local binder: getVoiceRoomService returns the service object directly, so only clients in
     * the same process can use it.
     */
    public class MyBind extends Binder {
        public TRTCService getVoiceRoomService() {
            return TRTCService.this;
        }

    }
}
