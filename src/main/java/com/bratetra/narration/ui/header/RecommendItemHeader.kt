/*
 * Builds a list header that shows a detail entity's recommended exhibit items and sends each tap
 * either to audio playback or to a payment flow. getView must run first. It inflates the layout
 * and creates the PayManager, and later steps reach their views through headerView, silently doing
 * nothing while that is null. setData stores the entity, and refreshDetailUI hands its
 * recommend_exhibit list to a new adapter. setPay supplies the paid flag, which is read when the
 * adapter is built and again on every tap.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.widght.adapter.RecommendItemAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * Construction throws if context is not an Activity or viewModel is null, because both are forced
 * into non-null types here.
 */
class RecommendItemHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?){
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity = context as Activity
    var viewModel: NarrationVIewModel = viewModel!!
    var scenics: HomeNarrationEntity.ScenicType? = null
    var intro_height_limit = 100
    var broadCastPointBean: BroadCastPointBean? = null
    var list: List<Menu_list>? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    var alreadySetVideo: Boolean = false
    var showAllInfo = false
    /**
     * A value of 1 marks the user as paid; any other value lets through only items whose
     * can_listen is 1.
     */
    var hasPay = 0
    var payManager: PayManager? = null

    var mShowDetailBean: ShowDetailBean? = null
    var mShowDetailEntity: ShowDetailEntity? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The view is inflated against recyclerView for its layout params without being attached,
        // so the caller must add it as a header itself.
        headerView = activity.layoutInflater.inflate(R.layout.head_recommend_item, recyclerView, false)
        payManager = PayManager(context as Activity)
        return headerView as View
    }

    fun setData(data: ShowDetailEntity) {
        this.mShowDetailEntity = data
        mShowDetailEntity?.let {
            refreshDetailUI()
        }
    }

    fun refreshDetailUI() {
        if (mShowDetailEntity == null) return
        mShowDetailEntity?.let {
            it.recommend_exhibit?.let { detailEntityRecommend_exhibit ->

                initRecommendItem(detailEntityRecommend_exhibit, mShowDetailEntity?.museum_detail?.id?.toString())
            }
        }
    }

    /**
     * The adapter is rebuilt on every call, so it takes whatever hasPay holds at that moment; s is
     * forwarded unchanged as the "id" extra of the play screen.
     */
    fun initRecommendItem(beans: ArrayList<BroadCastPointBean>, s: String?) {
        // The title is made visible only for a non-empty list; otherwise it keeps the visibility
        // set by the layout.
        if (beans.size > 0) {
            headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
        }
        val the_end_adapter = RecommendItemAdapter(context, hasPay)
        headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = the_end_adapter
        the_end_adapter.setNewData(beans)
        // Paid users and free items start playback directly; otherwise the pay dialog is shown
        the_end_adapter.setOnItemClickListener { adapter, view, position ->
            try {
                // position indexes the same beans list given to setNewData, so it selects the
                // tapped item.
                val area = beans[position]
                area.is_museum_online = "1"
                if (hasPay == 1) {
                    // If the museum detail or its id is null, the !! throws, the catch below
                    // prints the error, and neither playback nor navigation happens.
                    AudioPlayManager.play(activity, "play", 0, mShowDetailEntity?.museum_detail?.id!!, 0,
                            mShowDetailEntity?.museum_detail?.name, area)
                    AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                            .withBoolean("showAudioGuide", true)
                            .withString("id", s)
                            .navigation(context)
                } else {
                    if (area.can_listen == 1) {
                        AudioPlayManager.play(activity, "play", 0, mShowDetailEntity?.museum_detail?.id!!, 0,
                                mShowDetailEntity?.museum_detail?.name, area)
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                                .withBoolean("showAudioGuide", true)
                                .withString("id", s)
                                .navigation(context)
                    } else {
                        showPayDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun showPayDialog() {
        // A user who is not logged in is sent to the login screen, and no dialog is shown.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(context)
            return
        }
        val scenicDetailBean = ScenicDetailBean()
        // With no museum_detail, the method does nothing; otherwise the ScenicDetailBean is filled
        // from its fields.
        mShowDetailEntity?.museum_detail?.let {
            scenicDetailBean.let { bean ->
                bean.id = it.id
                bean.price = it.price
                bean.bpots_cnt = it.bpots_cnt
                bean.name = it.name
                bean.intro_pic_id = it.intro_pic_id
                // The sales packages are set before the dialog is shown, so the dialog can offer
                // them.
                payManager?.setSalesPackages(it.new_goods)
                payManager?.showPayDialog(scenicDetailBean)
            }
        }

    }

    /**
     * A new value changes tap handling at once, but the adapter keeps the value it was built with
     * until initRecommendItem runs again.
     */
    fun setPay(hasPay: Int) {
        this.hasPay = hasPay
    }

}
