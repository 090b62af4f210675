/*
 * Declares Retrofit GET endpoints for guide data, article and course pages, a mini-program QR
 * code, and distribution totals and orders. Each @Query argument is added to the URL as a query
 * parameter. Every call returns a Flowable, so no request is made until it is subscribed, and each
 * result arrives wrapped in Response.
 */
package com.calberel.smy_guide.webservice

import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_comlibrary.http.bean.Response
import com.calberel.smy_guide.bean.AllCourseBean
import com.calberel.smy_guide.bean.AllTradeInfoBean
import com.calberel.smy_guide.bean.TourGuideData

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

interface TourGuideWebService {
    //讲师信息
    @GET("tour/index")
    fun getTourGuideData(): Flowable<Response<TourGuideData>>

    /**
     * Only the page number is sent here, with no page size, unlike getAllCourseData and
     * getRetailOrder.
     */
    @GET("tour/article")
    fun getAllTradeData(@Query("page") page: Int): Flowable<Response<AllTradeInfoBean>>

    //全部课程
    @GET("tour/course")
    fun getAllCourseData(
        @Query("sort_type") sort_type: String,
        @Query("cate_id") cate_id: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("course_type") course_type: Int
    ):
            Flowable<Response<AllCourseBean>>

    //小程序二维码
    @GET("v1/fx/qr_code")
    fun getGuiderMiniQrcode(): Flowable<Response<GuideRankData>>

    //分销数据
    @GET("v1/fx_order/total")
    fun getGuiderRetailData(): Flowable<Response<GuideRankData>>

    //分销订单
    @GET("v1/fx_order/order_list")
    fun getRetailOrder(
        @Query("type") type: String,
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ): Flowable<Response<GuideRankData>>

}
