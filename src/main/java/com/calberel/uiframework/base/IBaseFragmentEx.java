package com.calberel.uiframework.base;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments (BaseFragmentEx).
 */
public abstract class IBaseFragmentEx extends Fragment {
}
