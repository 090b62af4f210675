/*
 * Supplies a ViewPager with fragments and tab titles from two lists that line up by index.
 * setFragments swaps the whole fragment list: it removes the old fragments from the manager
 * synchronously, then notifies. Because getItemPosition returns POSITION_NONE, the pager drops and
 * rebuilds every page, so the new list is shown.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragmentList;
    FragmentManager fm;
    private FragmentActivity fragmentActivity;
    private List<String> titles = new ArrayList<>();
    private int pageNum = 0;

    public PagerAdapter(
        FragmentManager fm,
        FragmentActivity fragmentActivity,
        List<Fragment> fragmentList,
        List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.fm = fm;
        this.fragmentActivity = fragmentActivity;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A null entry is replaced by an empty Fragment, so the pager still gets a page at that
        // index.
        Fragment fragment = fragmentList.get(position);

        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same index as fragments, so the titles list must be at least as long as
        // the fragment list.
        return titles.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reports every existing page as gone, so after notifyDataSetChanged each page is
        // recreated from getItem instead of being kept.
        return POSITION_NONE;
    }

    /**
     * 设置Fragment
     **/
    public void setFragments(ArrayList fragmentList) {

        // The removal is committed and executed at once, so the old fragments leave the manager
        // before the new list is installed.
        if (this.fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }

        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Does not notify; new titles appear only when the pager next asks for them.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }


}
