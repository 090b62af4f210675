package com.calberel.smy_user.ui.fragment;

import android.os.Bundle;

import com.calberel.smy_user.ui.fragment.my_service.MyDownloadFmFragment;

/**
 * The FM downloads tab under its older name: the same page as MyDownloadFmFragment, as the
 * downloads screen's second tab (type 1).
 */
public class DownloadFmFragment extends MyDownloadFmFragment {
    public DownloadFmFragment() {
        Bundle args = new Bundle();
        args.putInt("type", 1);
        setArguments(args);
    }
}
