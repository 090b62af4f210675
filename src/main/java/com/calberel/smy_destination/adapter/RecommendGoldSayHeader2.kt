/*
 * Builds a list header that shows GoldSay items in a nested RecyclerView under a title and an
 * optional subtitle. getView must run first: it inflates the header and attaches the adapter.
 * Every later setter reaches views through headerView with safe calls, so calling one earlier does
 * nothing. setData shows or hides the whole header depending on whether the list has items.
 */
package com.calberel.smy_destination.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list

class RecommendGoldSayHeader2(var context: Context, var recyclerView: RecyclerView) {
    /**
     * Throws ClassCastException when the context is not an Activity.
     */
    var activity: Activity = context as Activity
    var adapter: RecommendGoldSayAdapter? = null
    var list: List<Menu_list>? = null // 精选列表
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null // 精选view
    var pro_id: Int = 0

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with false gives the header its parent's layout params without
        // attaching it, so the caller adds it.
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_recommend_gold_say2, recyclerView, false)
        adapter = RecommendGoldSayAdapter()
        // Inside run, "adapter" means the RecyclerView's own property, so this@ is needed to reach
        // the header's field.
        headerView?.findViewById<RecyclerView>(R.id.rv)?.run {
            adapter = this@RecommendGoldSayHeader2.adapter
        }
        return headerView!!
    }

    fun setData(list: List<GoldSay>) {
        // An empty list hides the header and its parts but does not clear the adapter, so the
        // previous items stay in it.
        if (list.isEmpty()) {
            headerView?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.GONE
            headerView?.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
        } else {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.VISIBLE
            headerView?.findViewById<View>(R.id.emptyView)?.visibility = View.VISIBLE
            adapter?.setNewData(list)

        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title_gold_say)?.text = title
    }

    fun setSubTitle(subTitle: String?) {

      // Null, empty or whitespace-only text hides the subtitle line instead of showing it blank.
      if (subTitle.isNullOrBlank()){
          headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
      }else{
          headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
          headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subTitle
      }

    }
}
