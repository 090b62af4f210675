/*
 * Turns TourGuideWebService calls into Flowable<Resource<T>> streams for callers. Every method
 * builds an anonymous SimpleNetBoundResource whose fetchFromNet calls the matching web service
 * method and passes that Flowable through RxHelper.handleResponse. Each method then returns the
 * resource's getFlowable(). Arguments reach the web service unchanged, and this class keeps no
 * state of its own besides the service.
 */
package com.calberel.smy_guide.repository

import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.http.RxHelper
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.TourGuideData
import com.calberel.smy_guide.webservice.TourGuideWebService

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * webService is a public var read inside each fetchFromNet, so reassigning it changes which
 * service any later fetch uses.
 */
class TourGuideRepository(var webService: TourGuideWebService) {

    fun getGuiderRetailData(): Flowable<Resource<GuideRankData>> {
        return object : SimpleNetBoundResource<GuideRankData>() {
            override fun fetchFromNet(): Flowable<GuideRankData> {
                // The explicit FlowableTransformer lambda makes the same RxHelper.handleResponse
                // call as the method reference used elsewhere; it only spells out the
                // GuideRankData type argument.
                return webService.getGuiderRetailData()
                    .compose<GuideRankData>(FlowableTransformer { upstream ->
                        RxHelper.handleResponse(upstream)
                    })
            }
        }.getFlowable()
    }

    /**
     * Produces the same GuideRankData-typed resource stream as getGuiderRetailData, but from the
     * getGuiderMiniQrcode endpoint.
     */
    fun getGuiderMiniQrcode(): Flowable<Resource<GuideRankData>> {
        return object : SimpleNetBoundResource<GuideRankData>() {
            override fun fetchFromNet(): Flowable<GuideRankData> {
                return webService.getGuiderMiniQrcode()
                    .compose(RxHelper::handleResponse)
            }
        }.getFlowable()
    }


    fun getTourGuideData(): Flowable<Resource<TourGuideData>> {
        return object : SimpleNetBoundResource<TourGuideData>() {
            override fun fetchFromNet(): Flowable<TourGuideData> {
                return webService.getTourGuideData()
                    .compose(RxHelper::handleResponse)
            }
        }.getFlowable()
    }

    /**
     * page is forwarded as given, and no paging position is kept here, so the caller decides which
     * page to request next.
     */
    fun getAllTradeData(page: Int): Flowable<Resource<AllTradeInfoBean>> {
        return object : SimpleNetBoundResource<AllTradeInfoBean>() {
            override fun fetchFromNet(): Flowable<AllTradeInfoBean> {
                return webService.getAllTradeData(page)
                    .compose(RxHelper::handleResponse)
            }
        }.getFlowable()
    }

    /**
     * All five sorting, filtering and paging values are passed to webService.getAllCourseData in
     * the order they are declared here.
     */
    fun getAllCourseData(
        sortType: String,
        classifyType: String,
        page: Int,
        pageSize: Int,
        course_type: Int
    ): Flowable<Resource<AllCourseBean>> {
        return object : SimpleNetBoundResource<AllCourseBean>() {
            override fun fetchFromNet(): Flowable<AllCourseBean> {
                return webService.getAllCourseData(
                    sortType,
                    classifyType,
                    page,
                    pageSize,
                    course_type
                )
                    .compose(RxHelper::handleResponse)
            }
        }.getFlowable()
    }

    //获取导游零售单数
    fun getRetailOrder(
        type: String,
        month: String,
        page: Int,
        pagesize: Int
    ): Flowable<Resource<GuideRankData>> {
        return object : SimpleNetBoundResource<GuideRankData>() {
            override fun fetchFromNet(): Flowable<GuideRankData> {
                // type, month, page and pagesize go straight to the web service, and the response
                // is unwrapped with the same explicit transformer form as getGuiderRetailData.
                return webService.getRetailOrder(type, month, page, pagesize)
                    .compose<GuideRankData>(FlowableTransformer { upstream ->
                        RxHelper.handleResponse(upstream)
                    })
            }
        }.getFlowable()
    }
}
