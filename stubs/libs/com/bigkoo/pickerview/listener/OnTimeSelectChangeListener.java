package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in (Android-PickerView, not served): the date shown, after each turn of a wheel. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
