/*
 * Supplies TourGuideViewModel instances through a process-wide singleton factory that holds two
 * repositories, each backed by a Retrofit service on the getSmyApiDomain() base. get() builds the
 * factory and its repositories once under a lock and returns the cached instance afterwards.
 * create() then builds a TourGuideViewModel from that shared state and passes any other class to
 * BaseFactory.
 */
package com.calberel.smy_guide.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calberel.smy_basemodule.base.BaseFactory
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.repository.TourGuideRepository
import com.calberel.smy_guide.webservice.TourGuideWebService

class TourGuideFactory private constructor(
    var context: Context,
    var tourGuideRepository: TourGuideRepository,
    var comRepository: ComRepository
) : BaseFactory() {

    companion object {
        @Volatile
        private var instance: TourGuideFactory? = null

        @Synchronized
        fun get(context: Context): TourGuideFactory {
            if (instance == null) {
                val tourGuideRepository = TourGuideRepository(
                    RetrofitClient.getsInstance().create(
                        TourGuideWebService::class.java,
                        getSmyApiDomain()
                    )
                )
                val comRepository = ComRepository(
                    RetrofitClient.getsInstance().create(
                        ComWebservice::class.java,
                        getSmyApiDomain()
                    )
                )
                // Only the first caller's application context is kept; contexts passed to later
                // calls are ignored.
                instance = TourGuideFactory(context.applicationContext, tourGuideRepository,comRepository)
            }
            return instance!!
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a supertype of TourGuideViewModel, so such a request
            // receives a TourGuideViewModel, which the unchecked cast relies on.
            modelClass.isAssignableFrom(TourGuideViewModel::class.java) -> {
                TourGuideViewModel(
                    context.applicationContext,
                    tourGuideRepository,
                    comRepository
                ) as T
            }
            else -> {
                super.create(modelClass)
            }
        }
    }
}
