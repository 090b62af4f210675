/*
 * Lists the FM audio downloads stored by ScenicZipDao in a swipeable list with two tabs and two
 * bulk-action modes. initData queries the DAO, and its callback posts message 111 so that loadData
 * parses the rows into downloadListBean (the full list) and downloadListBeanRef (the list the
 * adapter shows). Tab and action handlers refill downloadListBeanRef from downloadListBean,
 * filtering on downloadStatus 5, and switch the adapter's check mode. The bottom button queues
 * checked rows with DownloadService or deletes their files and rows. DownloadEvent posts update
 * one row, found through the adapter's positionMap.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.DownloadListFragmentFmBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.FmAudioItemBean
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.adapter.MyDownloadFmAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.FmAlbumDBean
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.database.FmAlbumDao
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.util.ArrayList
import java.util.Comparator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MyDownloadFmFragment : BaseFragmentEx<DownloadListFragmentFmBinding, UserViewModel>() {

    /**
     * Created in initRef. Most calls go through ?. so they do nothing before then, but
     * updateAllCheckStatus and the cb_qx handler apply !! to its data indices.
     */
    var mMyDownloadAdapter: MyDownloadFmAdapter? = null
    /**
     * Read from the "type" argument in initView. Use newInstance to create the fragment, because
     * initView reads arguments with !! and throws when none were set.
     */
    var type: Int = 0
    var page: Int = 1
    /**
     * The latest DAO query result. initData's callback writes it and loadData reads it after the
     * handler hop.
     */
    var scenicZipInfos: List<ScenicZipInfo>? = null
    /**
     * The full, unfiltered list from the last loadData. Each loadData replaces it with a new list
     * instead of clearing it, and every tab or action refill copies from it.
     */
    private var downloadListBean: ArrayList<FmAudioItemBean>? = null
    /**
     * Filtered in place by loadDownloadData and loadNoDownloadData, after which the handlers read
     * mMyDownloadAdapter.data. The code therefore relies on the adapter keeping this same list
     * object from setNewData.
     */
    private var downloadListBeanRef: ArrayList<FmAudioItemBean>? = null

    companion object {
        /**
         * The type is passed through the arguments Bundle rather than a constructor, so it is
         * restored when the system recreates the fragment.
         */
        fun newInstance(type: Int): MyDownloadFmFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = MyDownloadFmFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel(): UserViewModel {
        // The fragment is the ViewModelStoreOwner, so the UserViewModel is scoped to this
        // fragment, not shared with the activity.
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DownloadListFragmentFmBinding {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container parameters.
        return DownloadListFragmentFmBinding.inflate(layoutInflater)
    }

    /**
     * Returning true opts this fragment into the base class's EventBus handling, which
     * onEventMainThread needs in order to receive DownloadEvent.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {
        // arguments!! throws if the fragment was not built with newInstance.
        type = arguments!!.getInt("type")
        requireView().findViewById<ConstraintLayout>(R.id.cltDownload).setVisibility(View.VISIBLE)
        initRef()
        initOnClick()
    }

    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(tabSelected: Boolean) {
        requireView().findViewById<View>(R.id.view_all_point).visiable(tabSelected)
        requireView().findViewById<View>(R.id.view_down_point).visiable(!tabSelected)
        if (tabSelected) {
            requireView().findViewById<LinearLayout>(R.id.flAll)
                .setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            requireView().findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            requireView().findViewById<LinearLayout>(R.id.flDown).background = null
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
        else {
            requireView().findViewById<LinearLayout>(R.id.flDown)
                .setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            requireView().findViewById<LinearLayout>(R.id.flAll).background = null
            requireView().findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
    }

    var checkAll = false
    /**
     * Sets checkAll to true only when no row has isCheck false, and stops at the first unchecked
     * row. For rows [checked, unchecked, checked] it stops at index 1 with false. An empty list
     * leaves it true. The cb_qx icon is then set to match.
     */
    private fun updateAllCheckStatus() {
        checkAll = true
        for (position in mMyDownloadAdapter?.data?.indices!!) {
            if (mMyDownloadAdapter?.data!![position]?.isCheck == false) {
                checkAll = false
                break
            }
        }
        if (checkAll) {
            requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_dowload)
        } else {
            requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
        }
    }
    private var mDialog: AlertDialog? = null
    /**
     * Installs every tab, action and bottom-bar listener. The views are looked up again on each
     * click through requireView.
     */
    private fun initOnClick() {

        // Returns to the plain list: it restores the full copy, clears check mode (setCheck false,
        // 0), hides the bottom bar and resets action colours. It then calls initData, which
        // reloads from the database.
        requireView().findViewById<LinearLayout>(R.id.flAll).setOnClickListener {
            refreshTabUi(true)
            downloadListBeanRef?.clear()
            downloadListBeanRef?.addAll(downloadListBean!!)
            mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            mMyDownloadAdapter?.removeAllHeaderView()
            // The comparison is true both when the list is empty and when data is null, so the
            // empty-state header shows in either case.
            if (mMyDownloadAdapter?.data?.isEmpty() != false ) {
                mMyDownloadAdapter?.addHeaderView(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.view_status_empty_order, null, false)
                )
            }
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).setVisibility(View.GONE)
            mMyDownloadAdapter?.setCheck(false, 0)
            requireView().findViewById<TextView>(R.id.tvDownload)
                .setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
            initData()
        }
        // Shows only downloaded rows (status 5). The list is filtered before setCheck and the
        // empty check, so the empty header reflects the filtered list.
        requireView().findViewById<LinearLayout>(R.id.flDown).setOnClickListener { v: View? ->
            refreshTabUi(false)
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
            mMyDownloadAdapter?.removeAllHeaderView()
            if (mMyDownloadAdapter?.data?.isEmpty() != false) {
                mMyDownloadAdapter?.addHeaderView(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.view_status_empty_order, null, false)
                )
            }
         }

        // Enters selection mode 1 over the rows that are not yet downloaded. It shows the bottom
        // bar with the download label and a green button, and syncs the select-all icon with the
        // rows' current checks.
        requireView().findViewById<TextView>(R.id.tvDownload).setOnClickListener { v: View? ->
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            requireView().findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))

            requireView().findViewById<TextView>(R.id.isDownload).background = null
            requireView().findViewById<TextView>(R.id.tvAll).background = null

            mMyDownloadAdapter?.removeAllHeaderView()
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).setVisibility(View.VISIBLE)
            requireView().findViewById<Button>(R.id.tv_ljxz).setText("立即下载")
            loadNoDownloadData()
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(activity?.getResources()?.getColor(R.color.colorPrimary)!!)
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
            mMyDownloadAdapter?.setCheck(true, 1)
            requireView().findViewById<Button>(R.id.tv_ljxz).setBackground(activity?.getResources()?.getDrawable(R.drawable.bg_green3))
            updateAllCheckStatus()
        }

        // Enters selection mode 2 over downloaded rows. It sets the bottom button's label to the
        // exact text the tv_ljxz handler compares against to choose delete, and makes the button
        // red.
        requireView().findViewById<TextView>(R.id.tvDel).setOnClickListener { v: View? ->
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            requireView().findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))

            requireView().findViewById<TextView>(R.id.isDownload).background = null
            requireView().findViewById<TextView>(R.id.tvAll).background = null

            mMyDownloadAdapter?.removeAllHeaderView()
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).setVisibility(View.VISIBLE)
            requireView().findViewById<Button>(R.id.tv_ljxz).setText("删除")
            loadDownloadData()
            requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.getResources()?.getColor(R.color.colorPrimary)!!)
            requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
            mMyDownloadAdapter?.setCheck(true, 2)
            requireView().findViewById<Button>(R.id.tv_ljxz).setBackground(activity?.getResources()?.getDrawable(R.drawable.bg_red3))
            updateAllCheckStatus()
        }

        // Tapping the label behaves the same as tapping the select-all icon.
        requireView().findViewById<TextView>(R.id.tvqx).setOnClickListener { v: View? ->
            requireView().findViewById<ImageView>(R.id.cb_qx).performClick()
        }
        // Flips checkAll and applies the new value to every row in the adapter. Single-row taps
        // keep checkAll in step through updateAllCheckStatus, so the flip starts from the current
        // state.
        requireView().findViewById<ImageView>(R.id.cb_qx).setOnClickListener { v: View? ->
            checkAll = !checkAll
            if (checkAll) {
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_dowload)
            } else {
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
            }
            for (i in mMyDownloadAdapter?.data?.indices!!) {
                mMyDownloadAdapter?.data?.get(i)?.setCheck(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }
        // Counts checked rows in downloadListBeanRef. With zero it only shows a toast and returns,
        // so neither action runs on an empty selection.
        requireView().findViewById<Button>(R.id.tv_ljxz).setOnClickListener { view: View? ->
            var check = 0
            for (item in downloadListBeanRef!!) {
                if (item?.isCheck!!) {
                    check++
                }
            }
            if (check == 0) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }
            // The action is chosen by the button's current text. The tvDel handler sets the delete
            // label and the tvDownload handler sets the download label.
            var title = requireView().findViewById<Button>(R.id.tv_ljxz).getText()
            if (title.equals("删除")) {
                delete()
            } else {
                // Each checked row is handed to DownloadService separately. noCheck then clears
                // all checks, so a second tap needs a new selection.
                for (fmAudioItemBean in downloadListBeanRef!!) {
                    if (fmAudioItemBean.isCheck) {
                        DownloadService.downloadFile(
                            context as Activity,
                            "toggle",
                            "fm",
                            fmAudioItemBean,
                            "节目已添加到下载队列",
                            null,
                            null
                        )
                    }
                }
                noCheck()
            }
        }
    }

    /**
     * Clears isCheck on every row of downloadListBeanRef, then redraws the whole list. It does not
     * change checkAll or the cb_qx icon.
     */
    fun noCheck() {
        for (i in downloadListBeanRef?.indices!!) {
            if (downloadListBeanRef?.get(i)?.isCheck!!) {
                downloadListBeanRef?.get(i)?.isCheck = false
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * 删除
     */
    fun delete() {
        // Nothing is deleted until the user confirms. All file and database work runs inside
        // onConfirm.
        showDialogTip(
            "提示",
            getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消",
            onCancel = {},
            onConfirm = { it: SmyTipDialog ->
                for (index in downloadListBeanRef?.indices!!) {
                    // The loop walks downloadListBeanRef by index. The DAO callbacks use the ids
                    // captured for that row, so they do not read the list when they fire.
                    if (downloadListBeanRef!![index]?.isCheck!!) { // 如果是选中状态
                        // The ids are read with !!, so a checked row without album_id or id throws
                        // here.
                        val albumId: Int = downloadListBeanRef!![index]?.album_id!!
                        val nodeId : Int = downloadListBeanRef!![index]?.id!!
                        val audioUrl = downloadListBeanRef!![index]?.audio_url
                        // 删除本地文件， 音频文件
                        val audioPath = FileUtil.getAudioPath(
                            albumId,
                            nodeId, audioUrl
                        )
                        // The audio file is removed first. The DAO row is removed next, and its
                        // callback then updates the album's downloaded info.
                        FileUtil.delete(File(audioPath))
                        // 从下载列表中删除
                        ScenicZipDao.getInstance().delete("fm", nodeId) {
                            // 更改专辑下载表
                            FmAlbumDao.getInstance().updateDownloadedInfo(albumId)
                            initData() // 重新刷新
                        }
                    }
                }
                noCheck()
                refreshTabUi(true)
                requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.resources!!.getColor(R.color.color_333333))
                requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(activity?.resources!!.getColor(R.color.color_333333));

            },
            style = 17
        )
        // Runs as soon as the dialog is requested, before the user answers.
        requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
    }

    /**
     * Starts from a fresh copy of the full list and removes every row whose status is not 5.
     * Statuses [5, 2, 5] leave the two rows with status 5.
     */
    fun loadDownloadData() {
        // 已下载列表数据
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean!!)
        var iterator = downloadListBeanRef?.iterator()
        while (iterator?.hasNext()!!){
            var item = iterator?.next()!!
            if (item.downloadStatus != 5){
                iterator?.remove()
            }
        }
    }

    /**
     * The inverse of loadDownloadData: it keeps only rows whose status is not 5. Statuses [5, 2,
     * 5] leave the single row with status 2.
     */
    fun loadNoDownloadData() {
        downloadListBeanRef?.clear()
        downloadListBeanRef?.addAll(downloadListBean!!)
        var iterator = downloadListBeanRef?.iterator()
        while (iterator?.hasNext()!!){
            var item = iterator?.next()!!
            if (item.downloadStatus == 5){
                iterator?.remove()
            }
        }
    }

    /**
     * Sets up pull-to-refresh, load-more, the swipe menu and the adapter. It must run before the
     * click handlers use mMyDownloadAdapter.
     */
    private fun initRef() {
        //下拉刷新监听
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setColorSchemeResources(
                R.color.colorPrimary,
                R.color.text_color_red,
                R.color.black_3
            )
        // A pull resets the UI to the "All" tab and default action colours, then reloads. loadData
        // turns the spinner off when the data arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener { // 刷新
                refreshTabUi(true)
                requireView().findViewById<TextView>(R.id.tvDel).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
                requireView().findViewById<TextView>(R.id.tvDownload).setTextColor(activity?.getResources()?.getColor(R.color.color_333333)!!)
                initData()
            }

        // 使用默认的底部加载更多。
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        // 设置加载更多监听。
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setLoadMoreListener(mLoadMoreListener)
        // 点击侧滑菜单事件。
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setOnItemMenuClickListener(mItemMenuClickListener)
        // 设置 侧滑菜单 创建器。
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setSwipeMenuCreator(mSwipeMenuCreator)
        //设置adapter
        mMyDownloadAdapter = MyDownloadFmAdapter(
            activity,
            object : MyDownloadFmAdapter.ItemClickListener {
                // Called when one row's check changes, so the select-all icon follows the rows.
                override fun isCHeck(position: Int, data: FmAudioItemBean) {
                    updateAllCheckStatus()
                }

                // Left empty: a per-row download tap does nothing in this fragment.
                override fun isDownload(position: Int, data: FmAudioItemBean) {}
            }
        )
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setAdapter(mMyDownloadAdapter)
        // The listener body is empty, so row taps have no effect.
        mMyDownloadAdapter?.setOnItemClickListener { adapter, view, position -> }
        // Only full-data changes reach onChanged. Clearing the adapter's position map there keeps
        // onEventMainThread from updating a row through a stale fileId-to-position entry.
        mMyDownloadAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }

        })
    }

    /**
     * Runs on the handler's thread after a DAO query. It first stops the refresh spinner, even
     * when no rows come back.
     */
    fun loadData() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setRefreshing(false)
        var downloadList = ArrayList<FmAudioItemBean>()
        if (scenicZipInfos != null) {
            if (scenicZipInfos!!.size > 0) {
                for (info in scenicZipInfos!!) {
                    val gson = Gson()
                    // Each row stores the item as JSON. Progress and status are then overwritten
                    // from the row's own columns, and isCheck is reset, so old selections do not
                    // survive a reload.
                    var item : FmAudioItemBean = gson.fromJson(
                        info.json,
                        FmAudioItemBean::class.java
                    )
                    item.setDownloadProcess(info.progress)
                    item.setDownloadStatus(info.downloadStatus)
                    item.setCheck(false)
                    downloadList.add(item)
                }
            }
        }
        // New list objects are created, so setNewData below hands the adapter a different list
        // than before.
        downloadListBean = arrayListOf()
        downloadListBeanRef = arrayListOf()
        // 全部列表数据
        downloadListBean!!.addAll(downloadList)
        downloadListBeanRef!!.addAll(downloadList)
        // Any open selection mode is closed and the bottom bar hidden, so a reload always returns
        // to the plain list.
        mMyDownloadAdapter?.setCheck(false, 0)
        requireView().findViewById<ConstraintLayout>(R.id.clt_bott).setVisibility(View.GONE)
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        mMyDownloadAdapter?.removeAllHeaderView()
        if (mMyDownloadAdapter?.data?.isEmpty() != false) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(activity)
                    .inflate(R.layout.view_status_empty_order, null, false)
            )
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message){
            super.handleMessage(msg)
            when (msg.what) {
                // 111 is the code initData puts on its message. Any other code is ignored.
                111 -> {
                    loadData()
                }
            }
        }
    }

    override fun initData() {
        // Queries "fm" rows with the status argument 12. The callback only stores the result and
        // posts a message, even with delay 0, so the view work runs later on the handler's thread.
        ScenicZipDao.getInstance().queryFileByStatus("fm", 12) {
            scenicZipInfos = it
            val message = Message.obtain()
            message.what = 111
            handler.sendMessageDelayed(message, 0)
        }
    }

    /**
     * Compares two FmAlbumDBean by cdate. Any other type fails the cast and throws. For cdates 3
     * and 7, compare returns 1, so 7 is ordered first.
     */
    class SortByCdate : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val p1: FmAlbumDBean = o1 as FmAlbumDBean
            val p2: FmAlbumDBean = o2 as FmAlbumDBean
            // Sorts by cdate, newest first. Equal dates compare as 0.
            return if (p1.cdate < p2.cdate) 1 else if (p1.cdate > p2.cdate) -1 else 0 // cdate 根据大小排序
        }
    }

    /**
     * Load-more runs the same full query as a refresh. The whole list is replaced, not added to.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        initData()
    }

    /**
     * Adds a right-side delete item only when the downloadListBeanRef entry at index viewType has
     * status 5. An index outside the list throws, the catch leaves showDel false, and the menu
     * stays empty.
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(
            swipeLeftMenu: SwipeMenu,
            swipeRightMenu: SwipeMenu,
            viewType: Int
        ) {
            // The width comes from the dp_80 dimension, and the height is a fixed 55dp converted
            // to pixels.
            val width = resources.getDimensionPixelSize(R.dimen.dp_80)
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            val height: Int = dp(55f).toInt()
            var showDel = false
            try {
                if (downloadListBeanRef?.get(viewType)?.downloadStatus == 5) {
                    showDel = true
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            if (showDel) {
                val deleteItem = SwipeMenuItem(activity)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height)
                swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
            }
        }
    }

    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, position -> // 任意操作必须先关闭菜单，否则可能出现Item菜单打开状态
            menuBridge.closeMenu()
            // Read and kept in a local, but only direction decides the action below.
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            // In SwipeRecyclerView, -1 is the right-side menu, which is the only side this creator
            // fills. Other checks are cleared and the swiped row is marked checked, so that
            // delete() removes only it.
            if (direction == -1) {
                // After delete() has removed the row, the user still has to confirm in the dialog.
                noCheck()
                downloadListBeanRef?.get(position)?.isCheck = true
                delete()
            }
        }

    /**
     * sticky = true means the most recent DownloadEvent posted before registration is delivered as
     * soon as the fragment registers. MAIN makes view updates safe here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        // Status 7 only shows a toast with the name and error code, whatever the fileType, and
        // nothing else changes.
        if (downloadEvent.status == 7) { // 异常
            ToastUtil.showLongToast("${downloadEvent.scenicName}-下载异常-${downloadEvent.errorCode}")
            return
        }
        if (downloadEvent.fileType == "fm") {

            // positionMap is keyed by fileId. If an event arrives for an item that is not mapped,
            // position is null and the event is ignored.
            val position : Int? = mMyDownloadAdapter?.positionMap?.get(downloadEvent.fileId)
            LogUtils.i("FM下载数据  downloadEvent.fileId: ${downloadEvent.fileId}")
            LogUtils.i("DownloadEvent: ${downloadEvent.status}")
            // An event for an item that is not mapped stops here, before any adapter access.
            if (position == null) return

            // Status 5 forces the progress to 100. Otherwise the event's progress is cut to a
            // whole number, so a fractional 42.7 becomes 42.
            var progress : Int = if (downloadEvent.status == 5) 100 else downloadEvent.progress.toInt()
            // For status 3 the stored progress is kept as it was, but the status below is still
            // updated.
            if (downloadEvent.status != 3) {
                mMyDownloadAdapter?.getData()?.get(position!!)?.setDownloadProcess(progress.toFloat())
            }
            mMyDownloadAdapter?.getData()?.get(position!!)?.setDownloadStatus(downloadEvent.status)
            // notifyItemChanged does not trigger the observer's onChanged, so positionMap is kept
            // while progress updates stream in.
            mMyDownloadAdapter?.notifyItemChanged(position!!)
        }
    }
}
