package com.calberel.uiframework.base;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments (BaseFragmentEx).
 */
public abstract class IBaseFragmentEx extends Fragment {

    /** As BaseActivityEx's: the host window keeps the keyboard hidden (BaseFragmentEx.onPause, subclasses). */
    protected void hideSoftInputFromWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
