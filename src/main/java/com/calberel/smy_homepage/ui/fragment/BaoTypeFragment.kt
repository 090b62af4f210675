/*
 * Shows a list of types fetched through BaoManager and, on tap, opens a list screen for the chosen
 * type. initView sets the adapter before creating the manager, so the type-list callback can fill
 * it. Each response replaces the adapter data and installs a click listener that routes to
 * BaoListByTypeActivity with the item's tag_id and title.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.widght.adapter.BaoTypeAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.databinding.FragmentBaoTypeBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import kotlinx.android.synthetic.main.fragment_bao_type.*
import java.text.SimpleDateFormat
import java.util.Date

class BaoTypeFragment : BaseFragmentEx<FragmentBaoTypeBinding,HomeVIewModel>(){


  companion object{
    fun newInstance(): BaoTypeFragment {
      return BaoTypeFragment()
    }
  }

  var manager: BaoManager?=null
  var loadMoreData : String=""
  var mBaoTypeAdapter: BaoTypeAdapter ?=null
  var search : String =""
  var cur_month : String?=null

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentBaoTypeBinding {
    return FragmentBaoTypeBinding.inflate(layoutInflater)
  }

  override fun getViewModel(): HomeVIewModel {
    return ViewModelProvider(this, HomeFactory.get(mContext))[HomeVIewModel::class.java]
  }

  override fun initView() {
    initRecyclerView()
    initManager()
  }


  fun initRecyclerView() {


    mBaoTypeAdapter = BaoTypeAdapter(activity)
    recyclerview.adapter = mBaoTypeAdapter

  }

  fun initManager() {
    manager = BaoManager(activity)
    if (manager != null) {
      manager!!.setiBaoTypeList { rsp ->
        if (rsp != null) {
          try {
            // A null result or null items leaves the current list and click listener unchanged.
            if (rsp.result != null && rsp.result.items != null) {
              mBaoTypeAdapter?.setNewData(
                rsp.result.items
              )

              // The listener is set again on every response; it reads the adapter's current data
              // at click time, so it always matches the latest list.
              mBaoTypeAdapter?.setOnItemClickListener { adapter, view, position ->
                val itemBean = mBaoTypeAdapter?.data?.get(position)
                AppRouter.getInstance().build("/home/path/BaoListByTypeActivity")
                  .withString("main_type_id", itemBean?.tag_id)
                  .withString("title", itemBean?.title)
                  .navigation(activity)
              }
            }
          } catch (e: java.lang.Exception) {
            e.printStackTrace()
          }
        }
      }
    }
    val time = Date()
    val format = SimpleDateFormat("yyyy-MM")
    cur_month = format.format(time)
    getBaoType()
  }


  private fun getBaoType() {
    // Unlike BaoRecomFragment, which passes 1, this screen requests with 0.
    manager?.getBaoType(0)
  }



}
