/*
 * Callbacks a screen implements to turn handled messages into UI actions. They cover starting an
 * activity, handling a fragment by name with a Bundle, loading and progress states, toasts,
 * message dialogs and the title.
 */
package com.calberel.uiframework.base.remote;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * What a screen does for each message that {@link com.calberel.uiframework.MainHandler} handles.
 */
public interface IMainHandlerProcess {

    void onStartActivity(Intent intent);

    void handleFragment(String name, Bundle data);

    void onLoadingState(boolean loading);

    void onToast(String text);

    void onShowDialog(String message);

    void setTopTitleName(String name);

    void onShowProgress(boolean show, String message, boolean cancelable, DialogInterface.OnCancelListener listener);
}
