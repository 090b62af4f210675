/*
 * Shows a grid or list of categories. initManager asks BaoManager for the type list with argument
 * 0, and its callback loads the items into BaoTypeAdapter. Tapping an item opens the by-type list
 * screen with that item's tag id and title. initRecyclerView must run first, because the callback
 * writes into the adapter it creates.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.adapter.BaoTypeAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.databinding.ActivityBaoTypeBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import kotlinx.android.synthetic.main.activity_bao_type.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/home/path/BaoTypeActivity")
class BaoTypeActivity : BaseActivityEx<ActivityBaoTypeBinding, HomeVIewModel>() {
    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityBaoTypeBinding {
        return ActivityBaoTypeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    override fun initView() {
        iv_exit.setOnClickListener {
            onBackPressed()
        }
        // The adapter must exist before initManager triggers the request whose callback fills it.
        initRecyclerView()
        initManager()
    }

    var manager: BaoManager? = null

    var cur_month: String? = null

    var loadMoreData: String = ""
    var search: String = ""
    var mBaoTypeAdapter: BaoTypeAdapter? = null;
    fun initRecyclerView() {
        mBaoTypeAdapter = BaoTypeAdapter(this)
        recyclerview.adapter = mBaoTypeAdapter;
    }

    fun initManager() {
        manager = BaoManager(this).also {
            it.setiBaoTypeList { response ->
                try {
                    // A null response, result or items list leaves the adapter as it was.
                    response?.result?.items?.let { beans ->
                        mBaoTypeAdapter?.setNewData(beans)
                        // The click listener is registered again each time a response arrives.
                        mBaoTypeAdapter?.setOnItemClickListener { adapter, view, position ->
                            val bean = mBaoTypeAdapter?.data?.get(position)
                            // The target screen reads the category through the main_type_id and
                            // title extras; a null bean sends null for both.
                            AppRouter.getInstance().build("/home/path/BaoListByTypeActivity")
                                .withString("main_type_id", bean?.tag_id)
                                .withString("title", bean?.title).navigation(this)
                        }
                    }
                } catch (e: Exception) {
                    // A failure while filling the adapter is printed and the screen keeps its
                    // previous rows.
                    e.printStackTrace()
                }
            }
        }
        cur_month = SimpleDateFormat("yyyy-MM").format(Date())
        getBaoType()
    }

    private fun getBaoType() {
        // Requests the type list with argument 0, where the list screen asks with 1.
        manager?.getBaoType(0)
    }
}
