/*
 * Builds a header that shows a list of GoldSay items in a horizontal RecyclerView through
 * GoodTeacherGoldSayAdapter. getView inflates the layout, creates the adapter and sets up an
 * optional tip image, so it must run before setData. setData either hides the whole header for an
 * empty list or shows it and passes the list to the adapter. When isJq is set, the tip image opens
 * a WebActivity page.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.GoodTeacherGoldSayAdapter
import com.calberel.smy_homepage.dto.GoldSay
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.visiable
import com.bratetra.ex.gone

class GoldSayGoodTeacherHeader constructor(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?,
    val isJq:Boolean = false
) {
    var pro_id = 0


    /**
     * The context must be an Activity, or construction fails with a ClassCastException.
     */
    var activity: Activity = context as Activity
    var viewModel: HomeVIewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var list:List<Menu_list>? = null
    var adapter:GoodTeacherGoldSayAdapter? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = this.activity.layoutInflater.inflate(
            R.layout.home_head_good_teacher_gold_say, recyclerView,
            false
        )
        headerView?.findViewById<RecyclerView>(R.id.rv) ?.let {
            it.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        }
        // The adapter exists only after getView, so a setData call made earlier reaches neither
        // views nor adapter.
        adapter = GoodTeacherGoldSayAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rv) ?.let {
            it.adapter = adapter
        }
        headerView?.findViewById<ImageView>(R.id.iv_jq_tip) ?.let {
            // The tip image's visibility follows the isJq flag through the visiable extension.
            it.visiable(isJq)
        }
        headerView?.findViewById<ImageView>(R.id.iv_jq_tip) ?.let {
            // The URL is read from H5URLMMKV inside the listener, so each tap uses the value
            // stored at that moment.
            it.setOnClickListener { WebActivity.open(
                activity, "骑游",
                H5URLMMKV.get().jq_jump_url, 0
            ) }
        }

        return headerView!!
    }

    fun setData(list:List<GoldSay>?){

        XLog.i("GoldSayGoodTeacherHeader","list.isNullOrEmpty()="+list.isNullOrEmpty())
        if (list.isNullOrEmpty()){
            // For an empty or null list the whole header is hidden, not just its children, and the
            // adapter keeps its previous data.
            headerView?.gone()
            headerView?.findViewById<RecyclerView>(R.id.rv) ?.gone()
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.gone()
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.gone()
            return
        }

        // The header is shown again because an earlier empty call may have hidden it.
        headerView?.visiable()
        headerView?.findViewById<RecyclerView>(R.id.rv) ?.visiable()
        headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visiable()
        headerView?.findViewById<TextView>(R.id.subTitleTv)      ?.visiable()
        // Replaces the adapter's items with the new list.
        adapter?.setNewData(list)
    }
    fun setQyTips(){
    }
    // set title
    fun setTitle(title:String){
        // Does nothing until getView has created headerView.
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }
    // set subtitle
    fun setSubTitle(string:String?){
        headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = string
    }
}
