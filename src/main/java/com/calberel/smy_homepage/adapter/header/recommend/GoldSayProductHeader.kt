/*
 * Builds a header view for a RecyclerView showing a product list with a title, an optional
 * subtitle and a horizontal row of menu tabs. getView must run first, because it inflates
 * headerView and creates the adapter; before that, every setter reaches views through safe calls
 * and does nothing. setData shows or hides the whole header depending on whether there are items.
 * setMenuData installs the tabs, and a tab tap asks the view model to reload recommended products
 * for that entry and moves the check mark.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.MenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.ProductGoldSayAdapter
import com.calberel.smy_homepage.dto.GoldSay
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list

/**
 * 金口说主题头部
 */
class GoldSayProductHeader(var context: Context, var recyclerView: RecyclerView, viewModel: HomeVIewModel?) {

    var pro_id = 0

    /**
     * Menu entries last passed to setMenuData; null until then.
     */
    var list :List<Menu_list>?= null

    var adapter: ProductGoldSayAdapter? = null

    var headerView: View? = null

    var activity: Activity

    var viewModel: HomeVIewModel

    var layoutInflater: LayoutInflater? = null

    /**
     * Both steps are construction-time preconditions: the cast throws ClassCastException for a
     * non-Activity context, and the !! throws when viewModel is null.
     */
    init {
        activity = context as Activity
        this.viewModel = viewModel!!
    }

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)

        // Inflated with recyclerView as parent for layout params, but attachToRoot is false, so it
        // is not added to recyclerView here.
        headerView = activity.layoutInflater
            .inflate(R.layout.home_head_product_gold_say, recyclerView, false)

        // A fresh adapter on each call, so setData feeds whichever adapter the latest getView
        // created.
        adapter = ProductGoldSayAdapter()

        headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener{
            AppRouter.getInstance().build("/home/path/GoldSayProductActivity")
                .navigation()
        }

        return headerView!!
    }

    fun setData(it: List<GoldSay>?) {

        // Null or empty hides the header, its list and the cl block; setNewData is skipped, so the
        // adapter keeps its previous items.
        if (it.isNullOrEmpty()){
            headerView?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.GONE
        }else{
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.VISIBLE
            adapter?.setNewData(it)
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(it: String?) {
        // Blank strings such as "  " are treated like null and hide the subtitle.
        if (it.isNullOrBlank()){
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        }else{
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = it
        }
    }

    fun loadIntroImage(path: String?) {

    }

    /**
     * Each call puts a new MenuAdapter and layout manager on rec_title, replacing earlier ones.
     * The list must be non-empty, because item 0 is checked first and an empty list throws
     * IndexOutOfBoundsException.
     */
    fun setMenuData(list: List<Menu_list>){

        this.list = list


        val mAdapter = MenuAdapter(context)

        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mAdapter

        list[0].isCheck = true
        mAdapter.setNewData(list)

        // A lone tab is hidden: size 1 gives GONE, size 3 gives VISIBLE.
        if (list.size>1){
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.visibility = View.VISIBLE
        }else{
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.visibility = View.GONE
        }

        // Only taps on the tvcate child react. For pos 2 in a list of 4, the loop requests
        // products for list[2].is_china, leaves isCheck true only at index 2, and then redraws
        // every tab.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view?.id == R.id.tvcate) {

                for (i in 0 until list.size){
                    if (i==pos){
                        viewModel.getRecomProductList("${list[i].is_china}")
                    }
                    list[i].isCheck = i == pos
                }
                mAdapter.notifyDataSetChanged()
            }
        }


    }

}
