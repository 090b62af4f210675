/*
 * A view model that feeds list screens. Its init builds a repository on a Retrofit service for the
 * module's API host. Each obtainData overload subscribes to a request and posts every emitted
 * Resource into a SingleLiveEvent, keeping the subscription through addDisposable.
 */
package com.calberel.smy_basemodule.base

import android.content.Context

import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.bratetra.basecomponet.common.config.APIURL

import io.reactivex.Flowable

/**
 * 列表加载接口
 */
open class BaseRefreshViewModel<Bean> constructor(context: Context) : BaseViewModel(context) {

    /**
     * The one stream a list screen observes; every call to the single-argument obtainData on this
     * instance posts into it.
     */
    val resultLists = SingleLiveEvent<Resource<Bean>>()

    init {
        //本模块Model
        var comService =
            RetrofitClient.getsInstance().create(ComWebservice::class.java, APIURL.get_smapi_host_api())
        setmComRepository(ComRepository(comService))
    }

    fun obtainData(apiFavorite: Flowable<Resource<Bean>>) {
        addDisposable(
            apiFavorite.subscribe {
                // postValue is used because the Flowable may emit on a background thread; delivery
                // happens on the main thread.
                resultLists.postValue(it)
            }
        )
    }


    /**
     * The generic overload lets callers route a differently typed result into their own
     * SingleLiveEvent instead of resultLists.
     */
    fun <T> obtainData(apiFavorite: Flowable<Resource<T>>, results: SingleLiveEvent<Resource<T>>) {
        addDisposable(
            apiFavorite.subscribe {
                results.postValue(it)
            }
        )
    }
}
