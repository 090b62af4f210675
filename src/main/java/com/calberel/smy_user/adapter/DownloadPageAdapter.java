/*
 * Backs a two-tab ViewPager with "景区" for scenic downloads at position 0 and "FM" at position 1.
 * getItem picks the fragment by comparing the page's title. instantiateItem records whichever
 * fragment the pager actually uses, so the getters return the live page for callers.
 */
package com.calberel.smy_user.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calberel.smy_user.ui.fragment.DownloadFmFragment;
import com.calberel.smy_user.ui.fragment.DownloadScenicFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadPageAdapter extends FragmentPagerAdapter {

    private FragmentActivity fragmentActivity;
    /**
     * The order of these titles fixes the page positions, and getItem relies on their exact text.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * This is updated only in getItem, which FragmentPagerAdapter calls when a page's fragment is
     * not already in the FragmentManager. It therefore tracks the last page created, not the page
     * on screen.
     */
    private int currentPosition = 0;
    private DownloadScenicFragment downloadScenicFragment;
    private DownloadFmFragment downloadFmFragment;

    public DownloadPageAdapter(FragmentManager fm, FragmentActivity context) {
        super(fm);
        this.fragmentActivity = context;
        titles.add("景区");
        titles.add("FM");
        // Both fragments are created once, up front. instantiateItem keeps the getters pointed at the
        // fragments being shown, including ones the fragment manager restores.
        downloadScenicFragment = new DownloadScenicFragment();
        downloadFmFragment = new DownloadFmFragment();
    }

    public DownloadScenicFragment getDownloadScenicFragment() {
        return downloadScenicFragment;
    }

    /**
     * A replacement set here holds only until instantiateItem next stores the fragment the pager
     * uses.
     */
    public void setDownloadScenicFragment(DownloadScenicFragment downloadScenicFragment) {
        this.downloadScenicFragment = downloadScenicFragment;
    }

    public DownloadFmFragment getDownloadFmFragment() {
        return downloadFmFragment;
    }

    public void setDownloadFmFragment(DownloadFmFragment downloadFmFragment) {
        this.downloadFmFragment = downloadFmFragment;
    }

    @Override
    public Fragment getItem(int i) {
        currentPosition = i;

        // The page is chosen by title string, so renaming a tab without changing these comparisons
        // makes getItem return null for it.
        if(titles.get(i).equals("景区")){
            return downloadScenicFragment;
        }else if(titles.get(i).equals("FM")){
            return downloadFmFragment;
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment already in the FragmentManager under this page's tag,
        // or calls getItem to create one.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragment instanceof DownloadScenicFragment) {
            downloadScenicFragment = (DownloadScenicFragment) fragment;
        } else if (fragment instanceof DownloadFmFragment) {
            downloadFmFragment = (DownloadFmFragment) fragment;
        }
        return fragment;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
