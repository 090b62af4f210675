/*
 * Builds the tour guide page as one multi-type list. Each TourGuideBean's itemType picks a layout
 * registered in init, and convert fills that row. Sections that hold a list reuse one child
 * adapter per section: convert attaches it to the row's nested RecyclerView and replaces its data.
 * Click listeners on those child adapters are set once in init and read the adapter's current data
 * at click time. Depending on the entry, a click opens a web page, routes through AppRouter by
 * path, or logs an Umeng event.
 */
package com.calberel.smy_guide.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.MenuBean
import com.calberel.smy_guide.bean.SimpleH5UrlBean
import com.calberel.smy_guide.bean.TourGuideBean
import com.calberel.smy_guide.widget.UnderlineDecoration
import com.umeng.analytics.MobclickAgent

/**
 * A null list is passed straight to the base adapter, and rows can be supplied later.
 */
class TourGuideAdapter constructor(allEntityList: MutableList<TourGuideBean>?) :
        BaseMultiItemQuickAdapter<TourGuideBean, BaseViewHolder>(allEntityList) {

    /**
     * These ids must equal the itemType values the beans report. TYPE_MENU (9) breaks the numeric
     * order but is only a key, and TYPE_WORD_COURSE_ITEM shares the course row layout.
     */
    companion object {
        const val TYPE_TITLE: Int = 1
        const val TYPE_MENU: Int = 9
        const val TYPE_EXAM_GUIDE: Int = 2  //考试指南
        const val TYPE_EXAM_ITEM: Int = 3
        const val TYPE_EXPERT_ITEM: Int = 4
        const val TYPE_COURSE_ITEM: Int = 5   //课程
        const val TYPE_TRADE_ITEM: Int = 6      //行业资讯
        const val TYPE_WORD_COURSE_ITEM: Int = 7   //课程词云
    }

    /**
     * One decoration instance is shared by every trade row. That is why convert removes it before
     * adding it: otherwise each rebind would stack one more underline. The inline notes mark the
     * last two values as the left and right spacing.
     */
    private val tradeItemDecoration =
            UnderlineDecoration(
                    ColorUtils.getColor(R.color.tour_guide_underline),
                    ConvertUtils.dp2px(1F),
                    ConvertUtils.dp2px(11F),  //左间距
                    ConvertUtils.dp2px(14F)      //右间距
            )

    /**
     * Each child adapter is a single instance for the whole page. Every bind of a row of that type
     * replaces the adapter's entire data list, and any nested list attached to it shows that list.
     */
    private val menuAdapter: MenuAdapter = MenuAdapter(R.layout.item_tour_guide_menu_rv)
    private val examItemAdapter: ExamItemAdapter = ExamItemAdapter(R.layout.item_tour_guide_exam_rv_item, null)
    private val expertItemAdapter: ExpertItemAdapter = ExpertItemAdapter(R.layout.item_tour_guide_expert_rv_item, null)
    private val courseItemAdapter: CourseItemAdapter = CourseItemAdapter(R.layout.item_tour_guide_course_rv_item, null)
    /**
     * This is the same adapter class with its own row layout. It is kept separate so the word
     * cloud and the course section hold separate data and click handlers.
     */
    private val courseWordItemAdapter: CourseItemAdapter = CourseItemAdapter(R.layout.item_tour_guide_course_rv_item2, null)//课程词云
    private val tradeItemAdapter: TradeItemAdapter = TradeItemAdapter(R.layout.item_tour_guide_trade_rv_item, null)

    init {
        addItemType(TYPE_TITLE, R.layout.item_tour_guide_title)
        addItemType(TYPE_MENU, R.layout.item_tour_guide_menu)
        addItemType(TYPE_EXAM_GUIDE, R.layout.item_tour_guide_exam_guide)
        addItemType(TYPE_EXAM_ITEM, R.layout.item_tour_guide_exam_item)
        addItemType(TYPE_EXPERT_ITEM, R.layout.item_tour_guide_expert_item)
        addItemType(TYPE_COURSE_ITEM, R.layout.item_tour_guide_course_item)
        addItemType(TYPE_WORD_COURSE_ITEM, R.layout.item_tour_guide_course_item)
        addItemType(TYPE_TRADE_ITEM, R.layout.item_tour_guide_trade_item)

        // The position indexes examItemAdapter.data as it is at click time. Only the url reaches
        // WebActivity, and the page title argument is an empty string.
        examItemAdapter.setOnItemClickListener { _, _, position ->
            val bean = SimpleH5UrlBean()
            bean.title = examItemAdapter.data[position].examItemName
            bean.url = examItemAdapter.data[position].examItemH5Url
            WebActivity.open(mContext as Activity, "", bean.url, 0)

            //友盟埋点
            val map: MutableMap<String, String> = HashMap()
            // Positions map to fixed Umeng events. Position 0 and position 1 each have their own
            // event id, and every later position logs the third one. For example, a fourth exam
            // entry at position 3 is still reported as the mock exam click.
            when (position) {
                0 -> {
                    map["click"] = "练习题库"
                    MobclickAgent.onEvent(mContext, "dysy-lxtk", map)
                }
                1 -> {
                    map["click"] = "历年真题"
                    MobclickAgent.onEvent(mContext, "dysy-lnzt", map)

                }
                else -> {
                    map["click"] = "智能模考"
                    MobclickAgent.onEvent(mContext, "dysy-znmk", map)

                }
            }
        }
        // Routes by path string to the teacher page with the expert's id and isGuide set to true.
        expertItemAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/course/path/TeacherHomePageActivity")
                    .withString("id", expertItemAdapter.data[position].id)
                    .withBoolean("isGuide", true)
                    .navigation()

        }
        // The rule has three outcomes. A course without the certification flag always opens the
        // player. A flagged course opens it only when Constants.isCertification is true. Otherwise
        // the user gets a toast and is sent to the tour_auth_url stored in H5URLMMKV.
        courseItemAdapter.setOnItemClickListener { _, _, position ->
            if (courseItemAdapter.data[position].courseIsCertification) {
                if (Constants.isCertification) {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", courseItemAdapter.data[position].id)
                            .withBoolean("isGuide", true)//是否是导览页跳转过去的
                            .navigation()
                } else {
                    ToastUtils.showShort("完成导游认证，解锁导游专属课程")
                    WebActivity.open(mContext as Activity, "", H5URLMMKV.get().tour_auth_url, 0) //进认证页
                }
            } else {
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", courseItemAdapter.data[position].id)
                        .withBoolean("isGuide", true)//是否是导览页跳转过去的
                        .navigation()
            }
        }
        //课程词云
        courseWordItemAdapter.setOnItemClickListener { _, _, position ->
            if (courseWordItemAdapter.data[position].courseIsCertification) {
                // This applies the same three-outcome rule as the course list, but reads ids from
                // courseWordItemAdapter's own data.
                if (Constants.isCertification) {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", courseWordItemAdapter.data[position].id)
                            .withBoolean("isGuide", true)//是否是导览页跳转过去的
                            .navigation()
                } else {
                    ToastUtils.showShort("完成导游认证，解锁导游专属课程")
                    WebActivity.open(mContext as Activity, "", H5URLMMKV.get().tour_auth_url, 0) //进认证页
                }
            } else {
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", courseWordItemAdapter.data[position].id)
                        .withBoolean("isGuide", true)//是否是导览页跳转过去的
                        .navigation()
            }
        }
        // Only the link is handed to WebActivity, and the title copied into the ArticleInfo goes
        // no further.
        tradeItemAdapter.setOnItemClickListener { _, _, position ->
            var bean = AllTradeInfoBean.Article.ArticleInfo()
            bean.title = tradeItemAdapter.data[position].tradeTitle
            bean.link = tradeItemAdapter.data[position].h5Url
            WebActivity.open(mContext as Activity, "", bean.link, 0)
        }
    }

    /**
     * Dispatches on itemType. An itemType not listed here binds nothing, leaving its row as
     * inflated.
     */
    override fun convert(helper: BaseViewHolder, item: TourGuideBean) {
        when (item.itemType) {
            TYPE_TITLE -> {
                // setGone shows "all" only when showAll is true. addOnClickListener passes taps on
                // it to this adapter's child-click listener instead of handling them here.
                helper.setGone(R.id.allTv, item.showAll)
                helper.setText(R.id.titleTv, item.title)
                helper.addOnClickListener(R.id.allTv)
                //副标题
                if (item.sub_title.isNullOrBlank()) {
                    helper.setGone(R.id.subTitleTv, false)
                } else {
                    helper.setGone(R.id.subTitleTv, true)
                    helper.setText(R.id.subTitleTv, item.sub_title)
                }

            }

            TYPE_EXAM_GUIDE -> {
                helper.setText(R.id.titleTv, item.examGuideName)
                helper.setText(R.id.describeTv, item.examGuideDescribe)

                // The listener is set anew on every bind, so each closure captures the item now in
                // this row, not the one a recycled view held before.
                helper.getView<View>(R.id.examGuideRl).setOnClickListener {
                    var bean = SimpleH5UrlBean()
                    bean.title = item.examGuideName
                    bean.url = item.examGuideH5Url
                    WebActivity.open(mContext as Activity, "", bean.url, 0)

                    //友盟埋点
                    val map: MutableMap<String, String> = HashMap()
                    map["click"] = "考试指南"
                    MobclickAgent.onEvent(mContext, "dysy-kszn", map)
                }
                helper.getView<View>(R.id.silkBagLl).setOnClickListener {
                    var bean = SimpleH5UrlBean()
                    bean.title = item.silkBagName
                    bean.url = item.silkBagH5Url
                    WebActivity.open(mContext as Activity, "", bean.url, 0)

                    //友盟埋点
                    val map: MutableMap<String, String> = HashMap()
                    map["click"] = "考试锦囊"
                    MobclickAgent.onEvent(mContext, "dysy-ksjn", map)
                }

            }

            // Attaching the shared adapter and then swapping its data refreshes the nested list on
            // every bind of this row.
            TYPE_EXAM_ITEM -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = examItemAdapter
                examItemAdapter.setNewData(item.examInfoList)
            }

            TYPE_EXPERT_ITEM -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = expertItemAdapter
                expertItemAdapter.setNewData(item.expertInfoList)
            }

            TYPE_COURSE_ITEM -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = courseItemAdapter
                courseItemAdapter.setNewData(item.courseInfoList)
            }
            // This reads the same courseInfoList field as the course row, but shows it through the
            // word cloud adapter and its layout.
            TYPE_WORD_COURSE_ITEM -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = courseWordItemAdapter
                courseWordItemAdapter.setNewData(item.courseInfoList)
            }
            TYPE_TRADE_ITEM -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)
                rv.adapter = tradeItemAdapter
                // Removing first keeps exactly one copy of the shared decoration on the nested
                // list, however often the row is rebound.
                rv.removeItemDecoration(tradeItemDecoration)
                rv.addItemDecoration(tradeItemDecoration)
                tradeItemAdapter.setNewData(item.tradeInfoList)
            }
            TYPE_MENU -> {
                val rv = helper.getView<RecyclerView>(R.id.rv)

                rv.adapter = menuAdapter

                // Four default MenuBean entries always fill the menu, whatever the item holds, so
                // it shows four rows.
                val list = mutableListOf<MenuBean>()
                list.add(MenuBean())
                list.add(MenuBean())
                list.add(MenuBean())
                list.add(MenuBean())
                menuAdapter.setNewData(list)
            }
        }
    }
}
