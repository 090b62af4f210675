package com.bratetra.basecomponet.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox: when a message arrives, the six-digit code in the newest one is sent to
 * the handler as message what (obj = the code).
 */
public class SmsObserver extends ContentObserver {
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");
    private final Context context;
    private final Handler handler;
    private final int what;

    public SmsObserver(Context context, Handler handler, int what) {
        super(handler);
        this.context = context;
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, null, null, "date desc")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            Matcher m = CODE.matcher(cursor.getString(0));
            if (m.find()) handler.obtainMessage(what, m.group(1)).sendToTarget();
        } catch (RuntimeException e) {
            // no permission to read messages: nothing to fill in
        }
    }
}
