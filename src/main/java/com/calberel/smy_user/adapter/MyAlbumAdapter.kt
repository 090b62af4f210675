/*
 * Binds one row per album date group, each holding a nested four-column grid driven by its own
 * AlbumPictureAdapter. choiceStatus lives here and is copied into every child adapter at bind
 * time, so changing it needs a rebind of all rows, which notifyChoiceStatus and closeChoiceStatus
 * do. Children call back through OnPictureSelectListener to relabel the row's select-all toggle,
 * and both the toggle and the child clicks post UpdateSelectPicture on EventBus after changing
 * selection.
 */
package com.calberel.smy_user.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.holder.AlbumPictureAdapter
import com.calberel.smy_user.dto.MyAlbumBean
import com.calberel.smy_user.dto.UpdateSelectPicture
import org.greenrobot.eventbus.EventBus

class MyAlbumAdapter(list: MutableList<MyAlbumBean.Picture>?) :
    BaseQuickAdapter<MyAlbumBean.Picture, BaseViewHolder>(
        R.layout.item_my_album_rv_picture_rv, list
    ) {

    /**
     * Choice mode for the whole album. It decides whether each row's toggle is visible and whether
     * the child grids show selection icons.
     */
    var choiceStatus = false

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, picture: MyAlbumBean.Picture?) {
        if (picture==null)return
        helper.setText(R.id.titleTv, picture.date)
        val picRv=helper.getView<RecyclerView>(R.id.picRv)
        picRv.layoutManager = GridLayoutManager(mContext, 4)
        // A new child adapter is built on every bind. It gets this instance so a long press in a
        // picture can switch the whole album into choice mode.
        val adapter=AlbumPictureAdapter(picture.list,this)
        adapter.choiceStatus=choiceStatus
        picRv.adapter =adapter
        adapter.onPictureSelectListener = object :AlbumPictureAdapter.OnPictureSelectListener{
            override fun onSelectedAll() {
                helper.setText(R.id.oneKeySelectTv,"全不选")
            }

            override fun onNotSelectedAll() {
                helper.setText(R.id.oneKeySelectTv,"全选")
            }
        }

        helper.setVisible(R.id.oneKeySelectTv,choiceStatus)
        val list=picture.list
        if (list!=null) {
            // The label starts as the deselect-all text and falls back to the select-all text at
            // the first unselected picture. For an empty list it keeps the deselect-all text.
            helper.setText(R.id.oneKeySelectTv,"全不选")
            for (info in list) {
                if (!info.selected){
                    helper.setText(R.id.oneKeySelectTv,"全选")
                    break
                }
            }
            // Toggles selection of every picture in this group
            helper.setOnClickListener(R.id.oneKeySelectTv,object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val textView=v as TextView
                    if (textView.text=="全不选"){
                        for (info in list) {
                            info.selected=false
                            adapter.notifyDataSetChanged()
                        }
                        textView.text="全选"
                    } else if (textView.text=="全选") {
                        for (info in list) {
                            info.selected=true
                            adapter.notifyDataSetChanged()
                        }
                        textView.text="全不选"
                    }
                    // The event is posted after either branch so listeners can recount the
                    // selection.
                    EventBus.getDefault().post(UpdateSelectPicture())
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyChoiceStatus(choiceStatus: Boolean) {
        this.choiceStatus = choiceStatus
        notifyDataSetChanged()
        onChoiceStatusListener?.onChoiceStatus(choiceStatus)
    }

    interface OnChoiceStatusListener {
        fun onChoiceStatus(choiceStatus: Boolean)
    }

    var onChoiceStatusListener: OnChoiceStatusListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun closeChoiceStatus() {
        choiceStatus = false
        notifyDataSetChanged()
    }
}
