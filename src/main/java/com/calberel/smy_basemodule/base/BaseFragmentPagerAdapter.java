/*
 * Pager adapter that serves fragments from a caller-supplied list. clear removes from the
 * FragmentManager every fragment FragmentPagerAdapter attached to a container, finding each by the
 * tag FragmentPagerAdapter gives it, and commits the removal at once.
 */
package com.calberel.smy_basemodule.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    FragmentManager fm;

    public BaseFragmentPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
        this.fm = fm;

    }


    @Override
    public int getCount() {
        // A null or empty list reports zero pages.
        if (fragmentList == null || fragmentList.isEmpty()) return 0;
        return fragmentList.size();
    }


    @Override
    public Fragment getItem(int position) {

        // Position is not range-checked here, so an index outside the list throws.
        return fragmentList.get(position);
    }

    private FragmentTransaction mCurTransaction;

    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction();
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            final long itemId = getItemId(i);
            // Rebuilds the tag from container id and item id; with the default getItemId equal to
            // position, container id 42 and position 1 give "android:switcher:42:1".
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = fm.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // Runs the removal synchronously and is allowed even after the activity state has been
        // saved.
        mCurTransaction.commitNowAllowingStateLoss();
        // a committed transaction cannot be reused
        mCurTransaction = null;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

}
