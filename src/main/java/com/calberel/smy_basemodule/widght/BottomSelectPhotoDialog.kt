/*
 * A bottom popup that lists photos in a RecyclerView. The user can toggle selection on up to nine
 * items and remove an item with its close icon. setData may be called before or after the popup
 * builds its content: the list is held in mData and handed to the adapter once the adapter exists.
 * On dismiss, the commit listener receives mData.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.PhotoBean
import com.calberel.smy_basemodule.widght.adapter.CameraSelectPhotoAdapter
import com.lxj.xpopup.core.BottomPopupView

class BottomSelectPhotoDialog(context: Context) : BottomPopupView(context) {
    private var mAdapter: CameraSelectPhotoAdapter? = null
    private var mData: List<PhotoBean>? = null

    private var onCommitListener: OnCommitListener? = null

    fun getMAdapter(): CameraSelectPhotoAdapter? {
        return mAdapter
    }

    fun setMAdapter(mAdapter: CameraSelectPhotoAdapter?) {
        this.mAdapter = mAdapter
    }

    fun getOnCommitListener(): OnCommitListener? {
        return onCommitListener
    }

    fun setOnCommitListener(onCommitListener: OnCommitListener?) {
        this.onCommitListener = onCommitListener
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // This adapter is also kept in the mAdapter field, so setData refreshes the shown list.
        val mAdapter = CameraSelectPhotoAdapter(context, R.layout.item_camera_select_photo_rv)
        this.mAdapter = mAdapter
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // mData is still null here if setData was never called before the popup was built.
        mAdapter.setNewData(mData)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.closeIv) {
                mAdapter.remove(position)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var count = 0
            for (photo in mAdapter.data) {
                if (photo.selected) {
                    count++
                }
            }
            if (count == 9) {
                if (!mAdapter.data[position].selected) {
                    ToastUtils.showShort("最多选择9张照片")
                    return@setOnItemClickListener
                } else {
                    mAdapter.data[position].selected = !mAdapter.data[position].selected
                }
            } else {
                mAdapter.data[position].selected = !mAdapter.data[position].selected
            }
            // Redraws only the tapped row. This is skipped when the limit toast returns early.
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_bottom_select_photo
    }

    fun setData(data: List<PhotoBean>) {
        mData = data
        // Before initPopupContent runs, mAdapter is null, so the data waits in mData until it is
        // applied at content creation.
        if (mAdapter != null) {
            mAdapter!!.setNewData(data)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (onCommitListener != null) {
            // Passes the list last given to setData, or null if setData was never called.
            onCommitListener!!.commit(mData)
        }
    }

    interface OnCommitListener {
        fun commit(data: List<PhotoBean>?)
    }
}
