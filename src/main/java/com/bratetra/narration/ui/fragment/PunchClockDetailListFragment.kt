/*
 * Fetches the user's check-in summary through the view model and spreads it over four sections:
 * countries, cities, scenic spots and museums. initView creates the country adapter and registers
 * an observer on get_user_clock_list, and initData starts the request whose result that observer
 * receives. On success, each present section gets its count text. Scenic and museum entries are
 * regrouped by level into beans whose label carries the group size, and those beans feed newly
 * built adapters. Sections whose count is null, empty or "0" are hidden, an all-empty result adds
 * an empty-state layout, and an error becomes a short toast.
 */
package com.bratetra.narration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockListBean
import com.bratetra.narration.bean.MuseumListBean
import com.bratetra.narration.bean.ScenicListBean
import com.bratetra.narration.databinding.FragmentPunchClockDetailListBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.DetailListCountryAdapter
import com.bratetra.narration.widget.DetailListMuseumOutsideAdapter
import com.bratetra.narration.widget.DetailListScenicOutsideAdapter

/**
 * Binds FragmentPunchClockDetailListBinding and takes its NarrationVIewModel from getViewModel
 * below.
 */
class PunchClockDetailListFragment :
    BaseFragmentEx<FragmentPunchClockDetailListBinding, NarrationVIewModel>() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): FragmentPunchClockDetailListBinding {
        // Inflates with the fragment's own layoutInflater, and inflater, container and bundle go
        // unused, so the binding is not attached to the container here.
        return FragmentPunchClockDetailListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The adapter is created before the observer is registered, so countryAdapter is already
        // set when a result is handled; the call on it is null-safe, so without it the country
        // list data would be dropped silently.
        initCountryRecyclerView()
        initObserver()
    }

    /**
     * Null until initCountryRecyclerView runs; it is the only adapter kept in a field, because the
     * scenic and museum adapters are rebuilt for each result.
     */
    var countryAdapter: DetailListCountryAdapter? = null
    private fun initCountryRecyclerView() {
        countryAdapter = DetailListCountryAdapter(R.layout.item_detail_list_country)
        view!!.findViewById<RecyclerView>(R.id.countryInfoRv).adapter = countryAdapter
    }

    private fun initObserver() {
        // The fragment itself is the lifecycle owner, and every emission re-runs the whole block.
        // Views are only ever set to GONE in this block, never back to visible.
        viewModel.get_user_clock_list.observe(this, Observer<Resource<ClockListBean>> {

            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val clockListBean = it.data
                    clockListBean.let { bean ->

                        bean.country?.let {
                            // If num is "0", item1 is hidden, but the adapter still receives info
                            // and the text is still set.
                            view!!.findViewById<TextView>(R.id.numTv).text = it.num
                            countryAdapter?.setNewData(it.info)
                            if (it.num.isNullOrEmpty() || it.num == "0") {
                                view!!.findViewById<ConstraintLayout>(R.id.item1).visibility =
                                    GONE
                            }
                        }
                        bean.city?.let {
                            // Each count is set as text even when its row is hidden further down.
                            view!!.findViewById<TextView>(R.id.cityNumTv).text = it.num
                            // String concatenation turns a null count into the text "null", giving
                            // a label like "国内（null）"; the null check below then hides that row.
                            view!!.findViewById<TextView>(R.id.domesticTv).text =
                                "国内（" + it.domestic_num + "）"
                            view!!.findViewById<TextView>(R.id.abroadTv).text =
                                "海外（" + it.abroad_num + "）"
                            view!!.findViewById<TextView>(R.id.domesticCityTv).text =
                                it.domestic_city
                            view!!.findViewById<TextView>(R.id.abroadCityTv).text =
                                it.abroad_city
                            // The domestic label and the domestic city list are hidden together,
                            // and so are the two abroad views below.
                            if (it.domestic_num.isNullOrEmpty() || it.domestic_num == "0") {
                                view!!.findViewById<TextView>(R.id.domesticTv).visibility =
                                    GONE
                                view!!.findViewById<TextView>(R.id.domesticCityTv).visibility =
                                    GONE
                            }
                            if (it.abroad_num.isNullOrEmpty() || it.abroad_num == "0") {
                                view!!.findViewById<TextView>(R.id.abroadTv).visibility = GONE
                                view!!.findViewById<TextView>(R.id.abroadCityTv).visibility =
                                    GONE
                            }
                            // item2 holds the whole city section and is hidden only on its total
                            // num, whatever the domestic and abroad counts are.
                            if (it.num.isNullOrEmpty() || it.num == "0") {
                                view!!.findViewById<LinearLayout>(R.id.item2).visibility = GONE
                            }
                        }
                        bean.scenic_info?.let { scenic_info ->
                            view!!.findViewById<TextView>(R.id.scenicNumTv).text = scenic_info.num

                            // Groups are added in a fixed order, 5A, 4A, 3A and other, then
                            // abroad, and null or empty lists are skipped. For example, 5A with 2
                            // spots, an empty 4A and 3 abroad spots give two groups, "5A（2）" and
                            // "海外（3）".
                            val adapterList = mutableListOf<ScenicListBean>()

                            scenic_info.info?.let { info ->
                                info.scenic_5A?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = ScenicListBean()
                                        levelBean.levelName = "5A（${it.size}）"
                                        levelBean.scenicList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                                info.scenic_4A?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = ScenicListBean()
                                        levelBean.levelName = "4A（${it.size}）"
                                        levelBean.scenicList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                                info.scenic_other?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = ScenicListBean()
                                        levelBean.levelName = "3A及其他（${it.size}）"
                                        levelBean.scenicList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                                info.abroad_scenic?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = ScenicListBean()
                                        levelBean.levelName = "海外（${it.size}）"
                                        levelBean.scenicList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                            }

                            // A new adapter is built from adapterList on each result, which
                            // replaces the previous scenic adapter.
                            val scenicAdapter = DetailListScenicOutsideAdapter(
                                mContext,
                                R.layout.view_punch_clock_detail_list_content,
                                adapterList
                            )
                            view!!.findViewById<RecyclerView>(R.id.scenicRv).adapter = scenicAdapter
                            // The card is hidden only on the reported num and not on adapterList
                            // being empty, so a non-zero num with no grouped entries still shows
                            // the card.
                            if (scenic_info.num.isNullOrEmpty() || scenic_info.num == "0") {
                                view!!.findViewById<CardView>(R.id.scenicCardView).visibility =
                                    GONE
                            }
                        }

                        bean.museum_info?.let { museum_info ->
                            view!!.findViewById<TextView>(R.id.museumNumTv).text = museum_info.num

                            // Built like the scenic list, in the order level 1, level 2, merged
                            // level 3 and other, then abroad.
                            val adapterList = mutableListOf<MuseumListBean>()
                            museum_info.info?.let { info ->
                                info.museum_lv1?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = MuseumListBean()
                                        levelBean.levelName = "一级（${it.size}）"
                                        levelBean.museumList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                                info.museum_lv2?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = MuseumListBean()
                                        levelBean.levelName = "二级（${it.size}）"
                                        levelBean.museumList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                                // Level 3 and other museums are merged into one group
                                val lv3AndOtherBean = MuseumListBean()
                                // A fresh list, so the addAll calls below copy entries into it and
                                // leave info's own lists unchanged.
                                lv3AndOtherBean.museumList = ArrayList()
                                info.museum_lv3?.let {
                                    if (!it.isNullOrEmpty()) {
                                        lv3AndOtherBean.museumList!!.addAll(it)
                                    }
                                }
                                info.museum_other?.let {
                                    if (!it.isNullOrEmpty()) {
                                        lv3AndOtherBean.museumList!!.addAll(it)
                                    }
                                }
                                // The merged group is added only if it ends up non-empty, and its
                                // label counts both sources. For example, 2 level-3 and 3 other
                                // museums give "三级及其他（5）".
                                if (!lv3AndOtherBean.museumList.isNullOrEmpty()) {
                                    lv3AndOtherBean.levelName = "三级及其他（${lv3AndOtherBean.museumList!!.size}）"
                                    adapterList.add(lv3AndOtherBean)
                                }
                                info.abroad_museum?.let {
                                    if (!it.isNullOrEmpty()) {
                                        val levelBean = MuseumListBean()
                                        levelBean.levelName = "海外（${it.size}）"
                                        levelBean.museumList = it
                                        adapterList.add(levelBean)
                                    }
                                }
                            }
                            // Like the scenic adapter, it is rebuilt from this result's groups on
                            // each emission.
                            val museumAdapter = DetailListMuseumOutsideAdapter(
                                mContext,
                                R.layout.view_punch_clock_detail_list_content,
                                adapterList
                            )
                            view!!.findViewById<RecyclerView>(R.id.museumRv).adapter =
                                museumAdapter

                            if (museum_info.num.isNullOrEmpty() || museum_info.num == "0") {
                                view!!.findViewById<CardView>(R.id.museumCardView).visibility =
                                    GONE
                            }
                        }

                        // A missing section counts as empty here, because a null bean.country
                        // makes its num test true. The tests use isNullOrBlank, while the
                        // per-section hiding above uses isNullOrEmpty.
                        if ((bean.country?.num.isNullOrBlank() || bean.country?.num == "0") &&
                                ( bean.city?.num.isNullOrBlank() || bean.city?.num == "0" ) &&
                                (bean.museum_info?.num.isNullOrBlank() || bean.museum_info?.num == "0") &&
                                (bean.scenic_info?.num.isNullOrBlank() || bean.scenic_info?.num == "0")
                        ) {
                            //空界面
                            LayoutInflater.from(activity)
                                .inflate(
                                    R.layout.view_status_rv_empty,
                                    view?.findViewById<ViewGroup>(R.id.parentLl),
                                    true
                                )
                        }
                    }
                }
                // Only the error message is shown, and the views keep whatever a previous result
                // put in them. Every other status reaches the empty else branch and does nothing.
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Scoped to this fragment and built through NarrationFactory with mContext, so the observer
     * and initData use the same instance.
     */
    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(this, NarrationFactory.get(mContext)).get(
            NarrationVIewModel::class.java
        )

    override fun initData() {
        // The base implementation runs before the request is started.
        super.initData()
        // Starts the request. Its result comes back through the get_user_clock_list LiveData that
        // initObserver watches, not as a return value.
        viewModel.get_user_clock_list()
    }
}
