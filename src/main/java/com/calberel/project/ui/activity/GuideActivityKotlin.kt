/*
 * Runs a paged guide made of a ViewPager filled by GuideAdapter from the two resource arrays, and
 * a PageIndicatorView with one dot per entry in guideImg. A page-change listener keeps the
 * indicator on the selected page. The adapter's callback and the "jump" text both call
 * startMainActivity, so either way the guide is left through the same exit.
 */
package com.calberel.project.ui.activity

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.project.R
import com.calberel.project.adapter.GuideAdapter
import com.calberel.project.databinding.ActivityGuideBinding
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.widget.PageIndicatorView

@Route(path = "/main/path/GuideActivity")
class GuideActivityKotlin : BaseActivityEx<ActivityGuideBinding, BaseViewModel?>() {

    /**
     * Index i of guideImg and of guideImg_title make up page i; the indicator count is taken from
     * guideImg alone.
     */
    val guideImg: IntArray = intArrayOf()
    val guideImg_title: IntArray = intArrayOf()

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityGuideBinding {
        return com.calberel.project.databinding.ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initView() {
        val indicator = findViewById<PageIndicatorView>(R.id.indicator)

        indicator.initIndicator(guideImg.size)
        val pagerAdapter = GuideAdapter(this, guideImg, guideImg_title) {
            startMainActivity()
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = (pagerAdapter)
        viewPager.currentItem = (0)
        // The listener is attached after the adapter is set.
        pagerChangeListener()

        findViewById<TextView>(R.id.jump).setOnClickListener {
            startMainActivity()
        }
    }

    private fun pagerChangeListener() {
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only a settled selection moves the indicator, so it does not follow a drag partway
            // between pages.
            override fun onPageSelected(position: Int) {
                binding.indicator.setSelectedPage(position)
            }
        })
    }

    /**
     * finish() after routing removes the guide from the back stack, so Back from the main screen
     * does not reopen it.
     */
    fun startMainActivity() {
        AppRouter.getInstance().build("/main/path/MainActivity").navigation()
        finish()
    }

}
