package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for Huawei Scan Kit's camera scanning view (not served; the scanning service and a
 * camera can't be had here). It is a plain dark view: no preview runs, no code is ever
 * recognised (the result callback is never called) and there is no torch to show or switch.
 */
public class RemoteView extends FrameLayout {

    RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /** Nothing is ever recognised, so the callback is never called. */
    public void setOnResultCallback(OnResultCallback callback) {
    }

    /** There is no torch, so its button is never asked to show. */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /** The torch is never on: there is no camera. */
    public boolean getLightStatus() {
        return false;
    }

    public void switchLight() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
