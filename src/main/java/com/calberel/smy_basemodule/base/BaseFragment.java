package com.calberel.smy_basemodule.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the plain (non-binding) fragments: the list pages of search, exhibitions, orders and
 * downloads, which build their own views.
 */
public class BaseFragment extends Fragment {
}
