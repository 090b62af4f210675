package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in (Android-PickerView, not served): lets the app wire a custom picker layout. */
public interface CustomListener {
    void customLayout(View v);
}
