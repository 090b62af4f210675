/*
 * One eagerly built instance becomes the process-wide default handler and keeps the handler it
 * replaced. A crash writes the thread name and stack trace, then goes on to the kept handler
 * whether or not the write worked. The write needs the context that init stores.
 */
package com.calberel.smy_basemodule.base;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Debug crash handler: once init is called, an uncaught exception is written to
 * externalFiles/crash/crash-&lt;time&gt;.txt before the default handler runs.
 */
public class MyErrorHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MyErrorHandler";
    private static final MyErrorHandler sInstance = new MyErrorHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private MyErrorHandler() {
    }

    public static MyErrorHandler getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Skips a repeated init, which would otherwise save this handler as its own predecessor
        // and make uncaughtException call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File dir = new File(context.getExternalFilesDir(null), "crash");
            dir.mkdirs();
            // Locale.US keeps the stamp in ASCII digits whatever the device locale.
            String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".txt")))) {
                writer.println("thread: " + thread.getName());
                throwable.printStackTrace(writer);
            }
        } catch (Exception e) {
            Log.e(TAG, "crash log not written", e);
        }
        // With no earlier handler, nothing more happens here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
