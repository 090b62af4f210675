/*
 * Runs a paged guide whose pages come from GuideAdapter, with the page indicator kept in step with
 * the pager through a page-change listener. The indicator is sized from the adapter's count before
 * the adapter is attached. Both the adapter's click callback and the jump button lead to
 * MainActivity through the router, and this screen then finishes.
 */
package com.calberel.project.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calberel.project.adapter.GuideAdapter;
import com.calberel.project.databinding.ActivityGuideBinding;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_comlibrary.arouter.AppRouter;

public class GuideActivity extends BaseActivityEx<ActivityGuideBinding, BaseViewModel> {

    /**
     * This array is passed as both image arguments to GuideAdapter. The indicator's page count is
     * taken from the adapter's page count.
     */
    private int[] guideImg = new int[]{};

    @Override
    protected void initView() {
        GuideAdapter guideAdapter = new GuideAdapter(this, guideImg, guideImg, new GuideAdapter.OnListener() {
            @Override
            public void onclick() {
                startMainActivity();
            }
        });

        // The indicator needs the page count before any page is selected, because onPageSelected
        // forwards each position to it.
        binding.indicator.initIndicator(guideAdapter.getCount());
        binding.viewPager.setAdapter(guideAdapter);
        binding.viewPager.setCurrentItem(0);
        pagerChangeListener();

        binding.jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMainActivity();
            }
        });
    }

    private void pagerChangeListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator on the same index as the page the user lands on.
                binding.indicator.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void startMainActivity() {
        // Navigates by route path instead of class, then finishes so back does not return to the
        // guide.
        AppRouter.getInstance().build("/main/path/MainActivity").navigation(mContext);
        finish();
    }

    @Override
    protected ActivityGuideBinding getBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is supplied for this screen.
        return null;
    }
}
