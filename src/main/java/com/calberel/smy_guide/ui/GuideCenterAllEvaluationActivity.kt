/*
 * Builds a guide's review screen: a header with a GuideCommentScoreView, a total score and a row
 * of tab labels, above a ViewPager with four GuideCenterAllEvaluationFragment pages, one per
 * comment filter, each given the guide id from the intent. initView builds the header first, then
 * the pager, then requests the header data. resultLoadData refills the shared titles and scores
 * lists with counts and values and pushes them to the views. A tab click moves the pager, and a
 * page swipe moves the tab highlight, so both always show the same index.
 */
package com.calberel.smy_guide.ui

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideCommentHeaderData
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.evaluation.GuideEvaluationTitleAdapter
import com.calberel.smy_guide.widget.GuideCommentScoreView
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.ex.dp
import com.bratetra.ex.inflate

import io.reactivex.Flowable

@Route(path = "/guide/path/GuideCenterAllEvaluationActivity")
class GuideCenterAllEvaluationActivity : BaseListRefreshActivity<GuideCommentHeaderData, GuideCommentHeaderData>() {

    /**
     * Read lazily from the "id" extra on first use; it is null when the extra is missing, and that
     * null goes to every fragment and to the header request.
     */
    private val guideId by lazy { intent.getStringExtra("id") }

    /**
     * Page order must match the order of titles, because a tab's index is used directly as the
     * pager index.
     */
    private val fragmentLists = ArrayList<Fragment>()

    var gcsv: GuideCommentScoreView? = null

    /**
     * Plain labels shown before data arrives; resultLoadData clears this same list and refills it
     * with "label：value" entries.
     */
    val scores = mutableListOf("知识专业度", "讲解趣味性", "个人才能", "服务态度", "衣着规范", "讲解时长")

    var allScoreTv: TextView? = null

    private val titleAdapter by lazy {
        GuideEvaluationTitleAdapter(this)
    }

    /**
     * Tab labels, in the same order as the pages; the same list object goes to titleAdapter and is
     * later refilled in place with counts.
     */
    val titles = mutableListOf("全部", "最新", "有图", "优质评价")

    override fun getViewModel(): BaseRefreshViewModel<GuideCommentHeaderData> {
        return BaseRefreshViewModel(this)
    }

    /**
     * Returns no adapter: this screen lists no items itself, and the comment lists live in the
     * pager's fragments.
     */
    override fun initAdapter(): BaseQuickAdapter<GuideCommentHeaderData, BaseViewHolder>? {
        return null
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("全部评价")

        (binding as ActivityBasePullRefreshListBinding).mRefreshLayout.isEnabled = false
        // Pull-to-refresh is switched off just above, so data comes only from the request below;
        // the header is built first so gcsv and allScoreTv are set before resultLoadData writes to
        // them (null fields would make those writes do nothing).
        initEvaluationTopView()
        initViewPager()
        requestListData(false)
    }


    /**
     * Clearing first keeps a repeated call from adding a second set of pages; the four filters are
     * added in the order all, new, pictures, good, matching titles.
     */
    private fun initViewPager() {
        showViewPager()
        fragmentLists.clear()
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(GuideCenterAllEvaluationFragment.COMMENT_ALL, guideId))
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(GuideCenterAllEvaluationFragment.COMMENT_NEW, guideId))
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(GuideCenterAllEvaluationFragment.COMMENT_PIC, guideId))
        fragmentLists.add(GuideCenterAllEvaluationFragment.newInstance(GuideCenterAllEvaluationFragment.COMMENT_GOOD, guideId))
        val vpAdapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        (binding as ActivityBasePullRefreshListBinding).mViewPager.run {
            // With a limit equal to the page count (4), every page stays alive, so switching tabs
            // does not rebuild a fragment or drop its loaded list.
            offscreenPageLimit = fragmentLists.size
            adapter = vpAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }

                override fun onPageScrollStateChanged(p0: Int) {

                }

                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                override fun onPageSelected(position: Int) {
                    titleAdapter.currentPos = position
                    titleAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun initEvaluationTopView() {
        val topView = R.layout.item_guide_evaluation_top.inflate(this, null, false)
        gcsv = topView.findViewById(R.id.gcsv)
        val rvTitle = topView.findViewById<RecyclerView>(R.id.rvTitle)
        allScoreTv = topView.findViewById(R.id.tv_score)
        gcsv?.setCommentData(scores)

        val manager = FlowLayoutManager()
        manager.setSpace(10.dp(), 10.dp())
        rvTitle.layoutManager = manager
        titleAdapter.setNewData(titles)
        rvTitle.adapter = titleAdapter
        // Setting currentItem also fires onPageSelected, which sets the same currentPos again;
        // tapping the tab that is already selected changes nothing.
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.currentPos = position
            titleAdapter.notifyDataSetChanged()

            (binding as ActivityBasePullRefreshListBinding).mViewPager.currentItem = position
        }
        addTopView(topView)
    }

    override fun getRequestApi(): Flowable<Resource<GuideCommentHeaderData>> {
        return getViewModel().mComRepository.getGuideCommentHeader(guideId)
    }

    /**
     * For example num=12, has_img_num=3 and high_quality_num=5 give the tabs "全部 12", "最新", "有图
     * 3", "优质评价 5", while the score lines become, for example, "知识专业度：" followed by the knowledge
     * value.
     */
    override fun resultLoadData(data: GuideCommentHeaderData?) {
        // A null result throws a NullPointerException here, before any label or score is changed.
        data!!
        titles.clear()
        scores.clear()
        titles.add("全部 " + data.num)
        titles.add("最新")
        titles.add("有图 " + data.has_img_num)
        titles.add("优质评价 " + data.high_quality_num)
        titleAdapter.setNewData(titles)

        scores.add("知识专业度：" + data.knowledge)
        scores.add("讲解趣味性：" + data.interest)
        scores.add("个人才能：" + data.skill)
        scores.add("服务态度：" + data.service)
        scores.add("衣着规范：" + data.clothing)
        scores.add("讲解时长：" + data.explain)
        allScoreTv?.text = data.totality.toString()
        gcsv?.setCommentData(scores)
    }

    /**
     * The header is a single object, so paging is off.
     */
    override fun isLoadMore() = false

    override fun showToolbar() = true

}
