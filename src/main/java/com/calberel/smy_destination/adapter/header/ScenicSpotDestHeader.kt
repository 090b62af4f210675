/*
 * Inflates a header card for one destination and makes it a link that posts a tab-switch event.
 * getView stores the inflated view, and setData then fills or hides the card. When tapped, the
 * card may first finish the activity and then broadcasts a TabClickEvent through the default
 * EventBus.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.ScenicSpotDto
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.imageload.GlideWrapper

import org.greenrobot.eventbus.EventBus

class ScenicSpotDestHeader(var context: Context,var recyclerView: RecyclerView)  {

    var activity: Activity

    init {
        activity = context as Activity
    }

    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.getLayoutInflater().inflate(R.layout.dest_scenic_spot_dest, recyclerView, false)
        headerView = view
        return view
    }

    fun setData(destination_info: ScenicSpotDto.Destination_info?,city_name:String,fragment: DestinationFragment?) {
        // A null destination hides the whole card and leaves any earlier click listener in place.
        if (destination_info == null) {
            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.visibility = View.GONE
            return
        }else{
            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.visibility = View.VISIBLE
        }
        // The image goes to iv_bg with rounded corners, and the corner value 5 is passed unchanged
        // to GlideWrapper.
        GlideWrapper.loadRounddedCornersImage(destination_info.pic_url,headerView?.findViewById<ImageView>(R.id.iv_bg),5)
        headerView?.findViewById<TextView>(R.id.tv_title)?.setText(destination_info.title)
        headerView?.findViewById<TextView>(R.id.tv_sub_title)?.setText(destination_info.sub_title)
        // With no fragment, the tap finishes the activity. The delayed event is still posted
        // either way, so whatever receives it can handle the tab change after this screen closes.
        headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.setOnClickListener {
            if (fragment==null) {
                activity.finish()
            }
            // The event runs 300 ms later on the card's own view queue.
            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.postDelayed(Runnable {
                var tabClickEvent=
                    TabClickEvent()
                tabClickEvent.setType(4)
                // The destination id is turned into a String for the event, and type 4 is the
                // value this card always sends.
                tabClickEvent.setDestination_city_id(destination_info.id.toString())
                EventBus.getDefault().post(tabClickEvent)
            },300)

        }
    }


}
