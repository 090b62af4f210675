/*
 * Loads the tour-guide screens' data from TourGuideRepository and publishes each result through a
 * MutableLiveData field for the UI to observe. Each fetch method subscribes to a repository
 * stream, registers that subscription with addDisposable, and uses postValue, so results can
 * arrive on any thread. Home-page data takes the longest path. On success it is cached in
 * TourGuideMMKV under a per-user key and then flattened by initTourGuideData into an ordered list
 * of title and content rows; on error the cached copy is replayed, or mNetFail fires if there is
 * none. The other methods post ranking, QR code, industry article and course-list data directly.
 */
package com.calberel.smy_guide.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.mmkv.TourGuideMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.TourGuideAdapter
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.TourGuideBean
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.repository.TourGuideRepository
import com.bratetra.basecomponet.common.utils.data.SharedPreference

/**
 * 导游模块
 */
class TourGuideViewModel(context: Context, mRepository: TourGuideRepository, commonRepository: ComRepository) : BaseViewModel(context) {

    /**
     * Declared as a var and read at call time by every fetch method, so a repository assigned
     * later is used by all subsequent requests.
     */
    var mRepository: TourGuideRepository = mRepository

    //导览广告数据
    val mAdInfo = MutableLiveData<List<Ad_info>>()

    //导游信息
    val mUserInfo = MutableLiveData<TourGuideData.Certification>()

    //导游首页板块数据
    val mGuideData = MutableLiveData<List<TourGuideBean>>()

    // 全部行业数据
    val mAllTradeData = MutableLiveData<List<AllTradeInfoBean.Article.ArticleInfo>>()

    // 全部课程排序
    val mAllCourseSort = MutableLiveData<AllCourseBean.Sort>()

    // 全部课程分类
    val mAllCourseClassify = MutableLiveData<AllCourseBean.AllClassify>()

    // 全部课程内容
    val mAllCourseContent = MutableLiveData<AllCourseBean.Course>()

    // 加载数据错误
    val mAllCourseError = MutableLiveData<Any>()

    //网络请求失败
    val mNetFail = MutableLiveData<Any>()

    //排行榜数据
    val mGuideRankDatas = MutableLiveData<GuideRankData>()

    //分享二维码数据
    val mGuideQrCodeDatas = MutableLiveData<GuideRankData>()

    init {
        // mComRepository is not declared in this class, so this fills a field inherited from
        // BaseViewModel with the shared repository passed to the constructor.
        mComRepository = commonRepository
    }

    /**
     * 获得导游首页数据
     */
    fun getTourGuideData() {
        // Only the emitted Resource is handled; no separate error callback is passed to subscribe.
        addDisposable(mRepository.getTourGuideData().subscribe {
            // The whole payload is logged as JSON on every emission, including the error case,
            // where data may not be usable.
            LogUtils.i("导游数据:::" + Gson().toJson(it.data))
            // The cache key is "TourGuideData_" plus the current uid, so uid 42 reads and writes
            // "TourGuideData_42", and users do not share cached home data.
            val uid = SharedPreference.getUserInfo().uid
            // Statuses other than SUCCESS and ERROR are ignored. On ERROR, a cached TourGuideData
            // is wrapped in a new Resource and rendered through the same path as fresh data.
            // mNetFail is posted only when no cache exists for this uid.
            if (it.status === Resource.Status.SUCCESS ) {
                //保存数据到缓存
                TourGuideMMKV.get().saveObject("TourGuideData_" + uid, it.data)
                //初始化数据
                initTourGuideData(it)
            } else if (it.status === Resource.Status.ERROR) {
                //读取缓存中的导游数据
                val data = TourGuideMMKV.get().getObject("TourGuideData_" + uid) as TourGuideData?
                if (data != null) {
                    //初始化数据
                    initTourGuideData(Resource(data))
                } else {
                    //没有缓存数据 刷新UI
                    mNetFail.postValue(Any())
                }
            }

        })
    }

    /**
     *  获得零售榜
     */
    fun getGuiderRetailData() {
        // Only successful results reach mGuideRankDatas; failures post nothing, so observers keep
        // their previous value.
        addDisposable(mRepository.getGuiderRetailData().subscribe {
            if (it.status === Resource.Status.SUCCESS) {
                mGuideRankDatas.postValue(it.data)
            }
        })
    }

    /**
     *  获得分享二维码
     */
    fun getGuiderMiniQrcode() {
        // Same pattern as the ranking call and the same GuideRankData type, but posted to the
        // separate mGuideQrCodeDatas so the two screens do not overwrite each other.
        addDisposable(mRepository.getGuiderMiniQrcode().subscribe {
            if (it.status === Resource.Status.SUCCESS) {
                mGuideQrCodeDatas.postValue(it.data)
            }
        })
    }

    /**
     * 处理导游首页数据
     */
    private fun initTourGuideData(it: Resource<TourGuideData>) {
        //广告
        if (it.data!!.ad_info != null && it.data!!.ad_info.size > 0) {
            // Callers must pass a Resource whose data is non-null, because every access here uses
            // !!. The ad list is posted only when it is non-empty, so a null or empty list leaves
            // mAdInfo unchanged.
            mAdInfo.postValue(it.data!!.ad_info)
        }
        //导游信息
        if (it.data!!.certification != null) {
            // A null certification posts nothing and leaves the previous mUserInfo in place.
            mUserInfo.postValue(it.data!!.certification)
        }


        //板块信息
        val guidePlates: MutableList<TourGuideBean> = ArrayList<TourGuideBean>()
        // Sorts the menu list in place, highest sort_num first; for example, sort_num values 3, 1,
        // 2 produce sections in the order 3, 2, 1. A list of zero or one entries is left as is.
        if (it.data!!.menu_title.size>1 ) {
            it.data!!.menu_title.sortByDescending { it.sort_num }
        }
        // Each menu entry becomes at most a title row plus content rows. A key that matches no
        // branch adds nothing, and a key that appears twice builds its section twice.
        for (menu in it.data!!.menu_title) {
            // The continue statements in the branches below skip only the current menu entry; the
            // loop moves on to the next key.
            when (menu.key) {
                "recommend_word_course" -> {
                    if (it.data!!.recommend_word_course == null) {
                        continue
                    }

                    //通用标题
                    if (it.data!!.recommend_word_course!!.size > 0) {
                        // A section gets a title row only when its list is non-empty, so an empty
                        // list produces no section at all. showAll is set on this title.
                        val tourGuideBean = TourGuideBean()
                        tourGuideBean.title = menu.name
                        tourGuideBean.key = menu.key
                        tourGuideBean.sub_title = menu.sub_title
                        tourGuideBean.showAll = true
                        tourGuideBean.itemType = TourGuideAdapter.TYPE_TITLE
                        guidePlates.add(tourGuideBean)
                        // All courses go into one content row that holds the whole list, rather
                        // than one row per course.
                        val contentBean = TourGuideBean()
                        contentBean.itemType = TourGuideAdapter.TYPE_WORD_COURSE_ITEM
                        contentBean.courseInfoList = ArrayList<TourGuideBean.CourseInfo>()
                        for (course in it.data!!.recommend_word_course!!) {
                            val courseInfo: TourGuideBean.CourseInfo = TourGuideBean.CourseInfo()
                            courseInfo.id = course.id
                            courseInfo.courseImgUrl = course.cover_img
                            courseInfo.courseName = course.title
                            // At most two tags are copied. For example, ["a","b","c"] gives
                            // courseTagOne "a" and courseTagTwo "b"; ["a"] sets only courseTagOne;
                            // an empty or null tag list leaves both unset.
                            if (course.tag != null && course.tag!!.isNotEmpty()) {
                                if (course.tag!!.size >= 2) {
                                    courseInfo.courseTagOne = course.tag?.get(0)
                                    courseInfo.courseTagTwo = course.tag?.get(1)
                                } else if (course.tag!!.size >= 1) {
                                    courseInfo.courseTagOne = course.tag?.get(0)
                                }
                            }
                            courseInfo.coursePrice = course.price
                            // is_certification must be non-null. Only the exact string "1" counts
                            // as certified; any other value gives false.
                            courseInfo.courseIsCertification = course.is_certification!! == "1"

                            contentBean.courseInfoList!!.add(courseInfo)
                        }
                        guidePlates.add(contentBean)
                    }
                }
                "specialist_course" -> {
                    if (it.data!!.specialist_course == null) {
                        continue
                    }
                    //通用标题
                    if (it.data!!.specialist_course!!.size > 0) {
                        val tourGuideBean = TourGuideBean()
                        tourGuideBean.title = menu.name
                        tourGuideBean.key = menu.key
                        tourGuideBean.sub_title = menu.sub_title
                        // Unlike the other course sections, this title leaves showAll unset.
                        tourGuideBean.itemType = TourGuideAdapter.TYPE_TITLE
                        guidePlates.add(tourGuideBean)
                        val contentBean = TourGuideBean()
                        contentBean.expertInfoList = ArrayList<TourGuideBean.ExpertInfo>()
                        contentBean.itemType = TourGuideAdapter.TYPE_EXPERT_ITEM
                        for (course in it.data!!.specialist_course!!) {
                            val expertInfo: TourGuideBean.ExpertInfo = TourGuideBean.ExpertInfo()
                            // guide_info is read with safe calls, so a course without it still
                            // adds an ExpertInfo, with null id, name, slogan and avatar.
                            expertInfo.id = course.guide_info?.uid
                            expertInfo.expertCourseName = course.title
                            expertInfo.expertUserName = course.guide_info?.nickname
                            expertInfo.expertDescribe = course.guide_info?.guider_slogan
                            expertInfo.expertImgUrl = course.guide_info?.avatar_url
                            contentBean.expertInfoList!!.add(expertInfo)
                        }
                        guidePlates.add(contentBean)
                    }
                }
                "recommend_course" -> {
                    if (it.data!!.recommend_course == null) {
                        continue
                    }
                    //通用标题
                    if (it.data!!.recommend_course!!.size > 0) {
                        val tourGuideBean: TourGuideBean = TourGuideBean()
                        tourGuideBean.title = menu.name
                        tourGuideBean.key = menu.key
                        tourGuideBean.sub_title = menu.sub_title
                        tourGuideBean.showAll = true
                        tourGuideBean.itemType = TourGuideAdapter.TYPE_TITLE
                        guidePlates.add(tourGuideBean)
                        val contentBean = TourGuideBean()
                        contentBean.itemType = TourGuideAdapter.TYPE_COURSE_ITEM
                        contentBean.courseInfoList = ArrayList<TourGuideBean.CourseInfo>()
                        for (course in it.data!!.recommend_course!!) {
                            val courseInfo: TourGuideBean.CourseInfo = TourGuideBean.CourseInfo()
                            // Same mapping as the word-course section above; only the content row
                            // type, TYPE_COURSE_ITEM, differs.
                            courseInfo.id = course.id
                            courseInfo.courseImgUrl = course.cover_img
                            courseInfo.courseName = course.title
                            if (course.tag != null && course.tag!!.isNotEmpty()) {
                                if (course.tag!!.size >= 2) {
                                    courseInfo.courseTagOne = course.tag?.get(0)
                                    courseInfo.courseTagTwo = course.tag?.get(1)
                                } else if (course.tag!!.size >= 1) {
                                    courseInfo.courseTagOne = course.tag?.get(0)
                                }
                            }
                            courseInfo.coursePrice = course.price
                            courseInfo.courseIsCertification = course.is_certification!! == "1"

                            contentBean.courseInfoList!!.add(courseInfo)
                        }
                        guidePlates.add(contentBean)
                    }
                }
                "exam_zone" -> {
                    if (it.data!!.exam_zone == null) {
                        continue
                    }
                    //板块标题
                    val tourGuideBean: TourGuideBean = TourGuideBean()
                    tourGuideBean.title = menu.name
                    tourGuideBean.sub_title = menu.sub_title
                    tourGuideBean.itemType = TourGuideAdapter.TYPE_TITLE
                    guidePlates.add(tourGuideBean)

                    //考试
                    if (it.data!!.exam_zone!!.module_1 != null) {
                        // Needs at least two entries. Entry 0 fills the exam-guide fields and
                        // entry 1 fills the silk-bag fields. Any further entries are ignored, and
                        // fewer than two produce no row.
                        if (it.data!!.exam_zone!!.module_1!!.size >= 2) {
                            //菜单
                            val contentBean = TourGuideBean()
                            contentBean.examGuideName = it.data!!.exam_zone!!.module_1!![0].title
                            contentBean.examGuideDescribe = it.data!!.exam_zone!!.module_1!![0].sub_title
                            contentBean.examGuideH5Url = it.data!!.exam_zone!!.module_1!![0].url
                            contentBean.silkBagName = it.data!!.exam_zone!!.module_1!![1].title
                            contentBean.silkBagDescribe = it.data!!.exam_zone!!.module_1!![1].sub_title
                            contentBean.silkBagH5Url = it.data!!.exam_zone!!.module_1!![1].url
                            contentBean.itemType = TourGuideAdapter.TYPE_EXAM_GUIDE
                            guidePlates.add(contentBean)
                        }
                    }



                    // Continuing here only drops the icon grid; the title and any module_1 row are
                    // already in guidePlates.
                    if (it.data!!.exam_zone!!.module_2 == null) {
                        continue
                    }
                    //板块
                    if (it.data!!.exam_zone!!.module_2!!.size > 0) {
                        val contentBean = TourGuideBean()
                        contentBean.examInfoList = ArrayList<TourGuideBean.ExamInfo>()
                        contentBean.itemType = TourGuideAdapter.TYPE_EXAM_ITEM
                        // All exam icons share one TYPE_EXAM_ITEM row. is_new is copied unchanged
                        // from each entry.
                        for (exam in it.data!!.exam_zone!!.module_2!!) {
                            val examInfo: TourGuideBean.ExamInfo = TourGuideBean.ExamInfo()
                            examInfo.examItemName = exam.icon_name
                            examInfo.examItemImgUrl = exam.icon_url
                            examInfo.examItemH5Url = exam.url
                            examInfo.is_new = exam.is_new
                            contentBean.examInfoList!!.add(examInfo)

                        }
                        guidePlates.add(contentBean)
                    }
                }

                "industry" -> {
                    if (it.data!!.industry == null) {
                        continue
                    }
                    //通用标题
                    if (it.data!!.industry!!.size > 0) {
                        val tourGuideBean = TourGuideBean()
                        tourGuideBean.title = menu.name
                        tourGuideBean.key = menu.key
                        tourGuideBean.sub_title = menu.sub_title
                        tourGuideBean.showAll = true
                        tourGuideBean.itemType = TourGuideAdapter.TYPE_TITLE
                        guidePlates.add(tourGuideBean)
                        val contentBean = TourGuideBean()
                        contentBean.itemType = TourGuideAdapter.TYPE_TRADE_ITEM
                        contentBean.tradeInfoList = ArrayList<TourGuideBean.TradeInfo>()
                        // The loop variable data shadows nothing in scope, but it.data still
                        // refers to the home payload. Each article keeps only its title, source
                        // and link.
                        for (data in it.data!!.industry!!) {
                            val tradeInfo: TourGuideBean.TradeInfo = TourGuideBean.TradeInfo()
                            tradeInfo.tradeTitle = data.title
                            tradeInfo.tradeSource = data.source
                            tradeInfo.h5Url = data.link
                            contentBean.tradeInfoList!!.add(tradeInfo)
                        }
                        guidePlates.add(contentBean)
                    }
                }
            }
        }
        // An empty result is not posted, so observers keep the sections they already show.
        if (guidePlates.isNotEmpty()) {
            mGuideData.postValue(guidePlates)
        }
    }

    /**
     * 获取全部行业数据
     */
    fun getAllTradeData(page: Int) {
        // page is passed through unchanged. Only the article item list is posted, and only when it
        // is non-null; there is no error signal for this call.
        addDisposable(mRepository.getAllTradeData(page).subscribe {
            if (it.status === Resource.Status.SUCCESS) {
                it.data.article?.items?.let {
                    mAllTradeData.postValue(it)
                }
            }
        })
    }

    /**
     * 获取全部课程数据
     */
    fun getAllCourseData(sortType: String, classifyType: String, page: Int, pageSize: Int,type:Int) {
        // Arguments are forwarded in the same order to the repository.
        addDisposable(mRepository.getAllCourseData(sortType, classifyType, page, pageSize,type).subscribe {
            if (it.status === Resource.Status.SUCCESS) {
                // Sort and category data are posted only when present, but the course list is
                // posted even when null, so observers of mAllCourseContent must handle a null
                // value.
                it.data.sort?.let { sort -> mAllCourseSort.postValue(sort) }
                it.data.course_cate?.let { sort -> mAllCourseClassify.postValue(sort) }
                mAllCourseContent.postValue(it.data.course_list)
            } else if (it.status === Resource.Status.ERROR) {
                // The error signal carries only a plain Any marker; no error details reach the
                // observer.
                mAllCourseError.postValue(Any())
            }
        })
    }

}
