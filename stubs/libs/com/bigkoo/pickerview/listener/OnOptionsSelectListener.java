package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in (Android-PickerView, not served): the options chosen with the submit button. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
