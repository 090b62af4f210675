package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in (Android-PickerView, not served): the date chosen with the submit button. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
