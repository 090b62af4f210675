package com.bigkoo.pickerview.listener;

/** Stand-in (Android-PickerView, not served): the options shown, after each turn of a wheel. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
