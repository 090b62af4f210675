/*
 * Keeps one process-wide MainHandler and decides whether messages for it are delivered now or held
 * until the app signals it is ready. RegistMainHandler creates the instance in the not-ready
 * state. The gated senders then park messages, with any delay, in a bounded queue, and
 * openBussinessReady drains that queue into the handler in arrival order. The ready flag and the
 * queue are guarded by one lock object. Many helpers, such as startActivity, sendToast and
 * returnIndex, skip the gate and post straight to the handler. get() throws until registration and
 * again after onDestroy, so most helpers test instance first and silently return.
 */
package com.calberel.uiframework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class MainHandlerManager {

    private static final String TAG = MainHandlerManager.class.getName();

    private static MainHandlerManager instance;

    private MainHandler handler;

    /**
     * The constructor overwrites this true initializer, so a newly registered manager starts not
     * ready.
     */
    private boolean ready4bussiness = true;
    private Object ready4bussinessLock;

    /**
     * Holds messages sent while not ready, up to 16. offer returns false once 16 are waiting, so
     * the seventeenth message is dropped without a log.
     */
    private Queue<DelayMessage> pendingMessages;
    private Map<Message, Long> delaysMessage;

    /**
     * A null delay means send at once on drain; otherwise the delay in milliseconds is applied at
     * drain time.
     */
    private static class DelayMessage {
        Message msg;
        Long delay;
    }

    private MainHandlerManager(MainHandler handler) {
        this.handler = handler;
        this.ready4bussinessLock = new Object();
        // Runs before pendingMessages is assigned. With false the drain loop is skipped, so the
        // still-null queue is never touched.
        setReady4bussiness(false);

        pendingMessages = new ArrayBlockingQueue<DelayMessage>(16, true);
    }

    /**
     * Throws IllegalArgumentException before RegistMainHandler or after onDestroy.
     */
    static MainHandlerManager get() {
        if (instance != null)
            return instance;
        else
            throw new IllegalArgumentException("Not init");
    }

    private boolean isReady4bussiness() {
        synchronized (ready4bussinessLock) {
            return ready4bussiness;
        }
    }

    private void setReady4bussiness(boolean ready) {
        synchronized (ready4bussinessLock) {
            this.ready4bussiness = ready;

            // The drain forwards messages in FIFO order and restarts each delay from now. For
            // example, a dialog queued at t=0 with a 500 ms delay and released at t=2000 is
            // delivered at about t=2500.
            if (ready) {
                while (true) {
                    DelayMessage message = pendingMessages.poll();
                    if (message == null)
                        break;

                    if (message.delay == null) {
                        handler.sendMessage(message.msg);
                    } else {
                        handler.sendMessageDelayed(message.msg, message.delay);
                    }

                    Log.d(TAG, " poll and dispatch message what is " + message.msg.what);
                }
            }
        }
    }

    public static boolean isBussinessReady() {
        return get().isReady4bussiness();
    }

    public static void openBussinessReady() {
        get().setReady4bussiness(true);
    }

    public static void closeBussiness() {
        get().setReady4bussiness(false);
    }

    public static void removeMessage(int what) {
        get().removeAMessage(what);
    }


    /**
     * Clears the code from both the handler's queue and the pending queue. This runs under the
     * lock, so a concurrent drain cannot re-post it in between.
     */
    public void removeAMessage(int what) {
        synchronized (ready4bussinessLock) {
            handler.removeMessages(what);
            Iterator<DelayMessage> iterator = pendingMessages.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().msg.what == what) {
                    iterator.remove();
                }
            }
        }
    }

    private boolean hasMessages(int what) {
        synchronized (ready4bussinessLock) {
            for (DelayMessage message : pendingMessages) {
                if (message.msg.what == what) {
                    return true;
                }
            }
            return handler.hasMessages(what);
        }
    }

    /**
     * The flag check and the enqueue share the lock with the drain, so a message either goes to
     * the handler now or waits in the queue for the next drain; it never slips between the two.
     */
    private void sendToTarget(Message msg) {
        synchronized (ready4bussinessLock) {
            if (ready4bussiness) {
                handler.sendMessage(msg);
            } else {
                try {
                    DelayMessage pack = new DelayMessage();
                    pack.msg = msg;
                    pendingMessages.offer(pack);
                    Log.d(TAG, " offer message to queue what is " + msg.what);
                } catch (Exception ex) {
                    Log.e(TAG, " sendToTarget queue failed cause " + ex.getMessage());
                }
            }
        }
    }

    private void sendMessageDelayed(Message msg, long delay) {
        synchronized (ready4bussinessLock) {
            if (ready4bussiness) {
                handler.sendMessageDelayed(msg, delay);
            } else {
                try {
                    DelayMessage pack = new DelayMessage();
                    pack.msg = msg;
                    pack.delay = delay;
                    pendingMessages.offer(pack);
                } catch (Exception ex) {
                    Log.e(TAG, " sendToTarget queue failed cause " + ex.getMessage());
                }
            }
        }
    }

    /**
     * Bypasses both the lock and the ready flag, so the message is delivered even before the app
     * is ready.
     */
    private void sendToTargetDirectly(Message msg) {
        handler.sendMessage(msg);
    }

    public static MainHandler getHandler() {
        return get().handler;
    }

    /**
     * Each call replaces the instance with a fresh, not-ready manager; messages pending in the
     * previous manager's queue are discarded with it.
     */
    public static void RegistMainHandler(MainHandler handler) {
        instance = new MainHandlerManager(handler);
    }

    /**
     * Removes every queued callback and message, empties the pending queue and drops the instance.
     * After this, get() throws until the next registration.
     */
    public static void onDestroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.pendingMessages.clear();
            instance.handler = null;
            instance = null;
        }
    }

    /**
     * Any failure, including get() throwing when unregistered, is caught and logged as a warning
     * instead of reaching the caller.
     */
    public static void OpenDialog(AlertDialog.Builder builder) {
        try {
            get().sendToTarget(get().handler.obtainMessage(MainHandler.HANDLE_MSG_SHOWDLG,
                    builder));
        } catch (Exception ex) {
            Log.w(TAG, ex.getMessage());
        }
    }

    public static void OpenDialog(AlertDialog.Builder builder, long delay) {
        try {
            Message msg = get().handler.obtainMessage(MainHandler.HANDLE_MSG_SHOWDLG,
                    builder);
            get().sendMessageDelayed(msg, delay);
        } catch (Exception ex) {
            Log.w(TAG, ex.getMessage());
        }
    }

    /**
     * Has no try block, so this throws IllegalArgumentException when called while unregistered.
     * The message is gated like OpenDialog's.
     */
    public static void DelayCheckUpdates(long delay) {
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_NETWORK_CHANGED);
        get().sendMessageDelayed(msg, delay);
    }

    public static void sendNetworkStateChange() {
        get().sendToTargetDirectly(get().handler
                .obtainMessage(MainHandler.HANDLE_NETWORK_CHANGED));
    }

    /**
     * Cancels any queued return-to-index message first, so only one is pending; this skips the
     * ready gate.
     */
    public static void returnIndex() {
        Handler handler = get().handler;
        Message msg;

        handler.removeMessages(MainHandler.HANDLE_RETURN_INDEX);

        msg = handler.obtainMessage(MainHandler.HANDLE_RETURN_INDEX);
        msg.sendToTarget();
    }

    /**
     * Calling again restarts the timer. For example, a call with 3000 ms and another one second
     * later leave a single message due about 4000 ms after the first call.
     */
    public static void returnIndex(long delay) {
        Handler handler = get().handler;

        handler.removeMessages(MainHandler.HANDLE_RETURN_INDEX);

        handler.sendMessageDelayed(get().handler
                        .obtainMessage(MainHandler.HANDLE_RETURN_INDEX), delay
        );
    }

    public static void sendMainMenuClickMessage(Object obj) {
        get().sendToTarget(get().handler
                .obtainMessage(MainHandler.HANDLE_MAIN_MENU_CLICK, obj));
    }

    /**
     * Does nothing when unregistered, and is not held back while the app is not ready.
     */
    public static void startActivity(Intent intent) {
        if (instance == null) {
            return;
        }
        get().handler.obtainMessage(
                MainHandler.HANDLE_START_ACTIVITITY, intent).sendToTarget();
    }

    public static void connectTouchscreen(String address) {
        get().sendToTarget(get().handler.obtainMessage(
                MainHandler.HANDLE_CONNECTTO_TOUCHSCREEN, address));
    }

    public static void disconnectTouchscreen() {
        get().sendToTarget(get().handler
                .obtainMessage(MainHandler.HANDLE_DISCONNECT_TOUCHSCREEN));
    }

    /**
     * className travels in obj and the Bundle in data. A null bundle reaches the handler as an
     * empty Bundle, because getData() creates one.
     */
    public static void sendHandleFragement(String className, Bundle bundle) {
        if (instance == null) {
            return;
        }
        Message msg = get().handler
                .obtainMessage(MainHandler.HANDLE_FRAGEMENT);
        msg.obj = className;
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public static void sendLoadingState(boolean load) {
        if (instance == null) {
            return;
        }
        Message msg = get().handler
                .obtainMessage(MainHandler.HANDLE_LOADING_STATE);

        Bundle bundle = new Bundle();
        bundle.putBoolean("load_state", load);

        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * The cancel listener travels in obj, and MainHandler passes it on only if it is an
     * OnCancelListener. massage becomes the dialog text under the message key.
     */
    public static void sendShowProgress(boolean isShow, String massage, boolean iscan, DialogInterface.OnCancelListener cancelListener) {
        if (instance == null) {
            return;
        }
        Message msg = get().handler
                .obtainMessage(MainHandler.HANDLE_SHOW_PROGRESS);

        Bundle bundle = new Bundle();
        bundle.putBoolean("load_state", isShow);
        bundle.putBoolean("cancelable", iscan);
        bundle.putString("message", massage);
        msg.setData(bundle);
        msg.obj = cancelListener;
        msg.sendToTarget();
    }

    /**
     * Delivered immediately regardless of the ready flag; toast_info is the key MainHandler reads.
     */
    public static void sendToast(String toast_info) {
        if (instance == null) {
            return;
        }
        Message msg = get().handler
                .obtainMessage(MainHandler.HANDLE_TOAST);

        Bundle bundle = new Bundle();
        bundle.putString("toast_info", toast_info);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public static void sendShowDialog(String message) {
        if (instance == null) {
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_DIALOG);

        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public static void setTopTitleName(String titlename) {
        if (instance == null) {
            return;
        }
        Message msg = get().handler.obtainMessage(MainHandler.HANDLE_TOPTITLENAME);
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titlename);
        msg.setData(bundle);
        msg.sendToTarget();
    }
}
