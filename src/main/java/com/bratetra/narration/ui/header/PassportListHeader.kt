/*
 * Builds the header view shown above a pass list in a RecyclerView and fills it with data. A
 * caller inflates it with getView and then calls setData with the pass list and the menu titles.
 * setData only touches views inside the inflated header, so calling it before getView changes
 * nothing. The title texts come from the menu entry keyed "passport_product", and whether the
 * title area shows depends on whether the list is empty. An inner list binds the passes to a
 * PassAdapter, and tapping an item launches a WeChat mini program.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.PassAdapter
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.download.bean.CommonMenuTitle
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PassportListHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {

    var layoutInflater: LayoutInflater? = null
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var viewModel: NarrationVIewModel
    var headerView: View? = null
    var pro_id = 0
    init {
        this.context = context
        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.recyclerView = recyclerView
        // A null viewModel throws NullPointerException here, so callers must pass one.
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with recyclerView as its parent for layout params, but
        // attachToRoot is false, so the view is not added to recyclerView here.
        headerView = activity.layoutInflater.inflate(R.layout.head_pass_list, recyclerView, false)
        return headerView!!
    }

    fun setData(data: List<PassBean>?, menuTitles: List<CommonMenuTitle>?) {
        if (menuTitles != null) {
            for (item in menuTitles) {
                if (item.key == "passport_product") {
                    // The data block below runs after this loop and sets the visibility of all
                    // three title views again, so a subtitle hidden here reappears whenever the
                    // data list is non-empty.
                    if (item.sub_title.isNullOrBlank()){
                        headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
                    }else{
                        headerView?.findViewById<TextView>(R.id.tv_title)?.text = item.name
                        headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = item.sub_title
                    }
                }
            }
        }
        // With a null list, the title area and the inner list stay as they were; with an empty
        // list, the title area is hidden but an empty adapter is still bound.
        if (data != null) {
            if (data.size > 0) {
                headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
                headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
                headerView?.findViewById<View>(R.id.view_bg_title)?.visibility = View.VISIBLE
            }else{
                headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
                headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
                headerView?.findViewById<View>(R.id.view_bg_title)?.visibility = View.GONE
            }
            // Each call creates a new adapter, which replaces any earlier one on the inner list.
            val adapter = PassAdapter()
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
            adapter.setNewData(data)
            // Opens the clicked pass as a WeChat mini program
            adapter.setOnItemClickListener { _, _, position ->
                val bean = data[position]
                // The API is created with the clicked item's own appId, and the request carries
                // that item's userName and path and always asks for the release build.
                val api = WXAPIFactory.createWXAPI(activity, bean.appId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = bean.userName
                req.path = bean.mini_program_url
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
        }
    }


}
