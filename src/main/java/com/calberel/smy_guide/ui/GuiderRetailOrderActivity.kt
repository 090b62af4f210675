/*
 * Shows a guide's distribution orders in five pages: all, today, yesterday, this month and a
 * picked month, each a GuiderRetailOrderFragment. A horizontal title list replaces the base tab
 * strip. Its adapter holds one GuideRankItem per title and tracks the highlighted position.
 * Tapping a title moves the pager, and currentVpItem keeps the highlight and the month button's
 * style in step with the page shown. The month button opens a year-month picker whose result goes
 * into the last fragment, and the "smy_id" intent extra picks the start page.
 */
package com.calberel.smy_guide.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseTabViewPagerActivity
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.GuiderRetailTitleAdapter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.ui.fragment.GuiderRetailOrderFragment
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

@Route(path = "/guide/path/GuiderRetailOrderActivity")
class GuiderRetailOrderActivity : BaseTabViewPagerActivity<TourGuideViewModel>() {
    /**
     * Start page index read from the "smy_id" extra; it defaults to 0, the all-orders page.
     */
    private var mCurrentItem = 0
    /**
     * Loaded on first use in currentVpItem and drawn at the right end of tvSelect: green while the
     * month page is shown, gray otherwise.
     */
    private val selectMonthDrawable by lazy {
        ContextCompat.getDrawable(
            this,
            com.bratetra.basecomponet.R.mipmap.smy_guider_switch_green
        )
    }
    private val unSelectMonthDrawable by lazy {
        ContextCompat.getDrawable(
            this,
            com.bratetra.basecomponet.R.mipmap.smy_guider_switch_gray
        )
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext)).get(
            TourGuideViewModel::class.java
        )
    }

    override fun getTitleLists(): MutableList<String> {
        // Must match fragmentLists_2 index by index; the fifth entry is blank, so the picked-month
        // page gets a title item with no text and is reached through tvSelect.
        return mutableListOf("全部", "今日", "昨日", "本月", "")
    }

    /**
     * A fresh list with new fragment instances is built on every read; the picked-month fragment
     * is last, at index 4.
     */
    override val fragmentLists_2: MutableList<Fragment> get() {
        return mutableListOf<Fragment>().also {
            it.add(GuiderRetailOrderFragment.newInstance(GuiderRetailOrderFragment.ORDER_ALL))
            it.add(GuiderRetailOrderFragment.newInstance(GuiderRetailOrderFragment.ORDER_TODAY))
            it.add(GuiderRetailOrderFragment.newInstance(GuiderRetailOrderFragment.ORDER_YESTERDAY))
            it.add(GuiderRetailOrderFragment.newInstance(GuiderRetailOrderFragment.ORDER_THIS_MONTH))
            it.add(GuiderRetailOrderFragment.newInstance(GuiderRetailOrderFragment.ORDER_OTHER_MONTH))
        }
    }

    private val mTitleAdapter: GuiderRetailTitleAdapter by lazy {
        GuiderRetailTitleAdapter()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        mCurrentItem = intent.getIntExtra("smy_id", 0)
        binding.vp.setCurrentItem(mCurrentItem)
        setToolbarTitle("分销订单")
        binding.llTitle.visiable()
        // The tab strip is hidden so that rvTitle is the only page selector.
        binding.mTabLayout.gone()
        binding.clBg.setBackgroundColor(Color.WHITE)
        binding.rvTitle.adapter = mTitleAdapter
        mTitleAdapter.setNewData(mutableListOf<GuideRankItem>().also {
            getTitleLists().forEach { e ->
                it.add(GuideRankItem().apply { name = e })
            }
        })
        binding.tvSelect.setOnClickListener {

            // 时间选择器
            val pvTime = TimePickerBuilder(this) { date, v ->//选中事件回调
                val month = TimeUtils.date2String(date, "yyyy-MM")

                // Five title items give index 4, the picked-month page; the month string is a
                // four-digit year, a hyphen and a two-digit month.
                binding.vp.currentItem = mTitleAdapter.data.size - 1
                // The nullable cast with ?. skips the refresh when that slot holds no fragment
                // instead of throwing.
                val frag =
                    fragmentLists[mTitleAdapter.data.size - 1] as GuiderRetailOrderFragment?
                frag?.refershMonthData(month)
            }
                .setTimeSelectChangeListener {

                } // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setItemVisibleCount(5)
                .setTitleText("按月选择")
                .setTitleColor(R.color.color_333333.toSmyColor(this))
                .setCancelText("")
                .setSubmitText("完成")
                .setSubmitColor(R.color.color_666666.toSmyColor(this))
                .setCancelColor(R.color.color_666666.toSmyColor(this))
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .build()
            // A new picker is built and shown on each tap of tvSelect.
            pvTime.show()
        }
        // Title position equals pager index because titles and fragments share one order, so a tap
        // highlights the item at once and moves to the matching page.
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            mTitleAdapter.currentPos = position
            mTitleAdapter.notifyDataSetChanged()
            binding.vp.currentItem = position
        }

    }

    /**
     * i is a pager index; only the last index, 4, styles tvSelect as active with green text, a
     * green stroke and the green icon, and any other page resets it to gray.
     */
    override fun currentVpItem(i: Int) {
        mTitleAdapter.currentPos = i
        mTitleAdapter.notifyDataSetChanged()
        if (i == mTitleAdapter.data.size - 1) {
            binding.tvSelect.setTextColor(R.color.color_40C17F.toSmyColor(this))
            binding.tvSelect.setBackgroundResource(R.drawable.shape_corner16_40c17f_stroke1_a_10)
            binding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                selectMonthDrawable, null
            )
        } else {
            binding.tvSelect.setTextColor(R.color.color_999999.toSmyColor(this))
            binding.tvSelect.setBackgroundResource(R.drawable.shape_corner16_999999_stroke1)
            binding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                unSelectMonthDrawable, null
            )
        }
    }
}
