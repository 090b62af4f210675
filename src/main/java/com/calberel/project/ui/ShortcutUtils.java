/*
 * Asks the launcher to pin a shortcut through the AndroidX compat API, with or without an icon.
 * Both methods do nothing when pinning is unsupported. Both also change the action of the caller's
 * intent in place and pass a broadcast PendingIntent, built from the shortcut result intent, as
 * the success callback.
 */
package com.calberel.project.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

public class ShortcutUtils{
    /**
     * 普通的快捷方式
     * @param context         上下文
     * @param shortCutId      快捷方式的id
     * @param shortCutShowName  快捷方式的名称
     * @param intent          快捷方式意图
     */
    public static void  installShortCut(Context context, String shortCutId,String shortCutShowName, Intent intent) {

        // When pinning is unsupported the method returns quietly, without any error or return
        // value to the caller.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Overwrites the action on the caller's own intent object, so the caller sees the
            // change after this returns.
            intent.setAction(Intent.ACTION_MAIN);
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context,shortCutId)
                    .setShortLabel(shortCutShowName)
                    .setIntent(intent)
                    .build();
            Intent pinnedShortcutCallbackIntent = ShortcutManagerCompat.createShortcutResultIntent(context,
                    shortcutInfo);
            // Request code 0 with FLAG_UPDATE_CURRENT: a later call whose result intent matches
            // this one updates the same PendingIntent instead of creating a new one.
            PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                    pinnedShortcutCallbackIntent,PendingIntent.FLAG_UPDATE_CURRENT );
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo,
                    successCallback.getIntentSender());
        }
    }

    //生成icon IconCompat
    public static IconCompat generateIcon(Bitmap bitmap){
        // Wraps the bitmap as an icon for the overload below that takes an IconCompat.
        return IconCompat.createWithBitmap(bitmap);
    }

    // 带图标的快捷方式
    public static void installShortCut(Context context,String shortCutId,String shortCutShowName,IconCompat iconCompat,Intent intent) {

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Sets ACTION_VIEW on the caller's intent. The success broadcast below uses a
            // shortcut result intent.
            intent.setAction(Intent.ACTION_VIEW);
            // Same steps as the plain version, except that the icon is set on the shortcut.
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context,shortCutId)
                    .setShortLabel(shortCutShowName)
                    .setIntent(intent)
                    .setIcon(iconCompat)
                    .build();
            PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                    ShortcutManagerCompat.createShortcutResultIntent(context, shortcutInfo), PendingIntent.FLAG_UPDATE_CURRENT);
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo,
                    successCallback.getIntentSender());
        }

    }

}
