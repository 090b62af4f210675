/*
 * Callback for a row click, given the clicked view and its position.
 */
package com.calberel.smy_destination.adapter;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View v, int pos);
}
