/*
 * Lists the scenic data packages that belong to one order and lets the user download, filter and
 * delete them for offline use. The arguments given to newInstance drive refData, and its result
 * arrives through the get_scenic_list observer. There each item is mapped into a ScenicZip row,
 * kept whole in downloadListBean and then copied into downloadListBeanRef, the working list that
 * the tabs and bulk modes filter and hand to the adapter. loadData fills each row's status and
 * progress from ScenicZipDao and the files on disk, then sorts rows by status, highest first.
 * Downloads and deletes go through DownloadService, with the chosen rows passed in its shared
 * selected_scenic map, and posted DownloadEvent objects update single rows as progress arrives.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.FragmentSingleScenicDownloadBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.common.bean.MyDataResponse
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//单景区下载列表
class SingleScenicDownloadFragment :
    BaseFragmentEx<FragmentSingleScenicDownloadBinding, UserViewModel>() {

    companion object {

        /**
         * initView reads these same three keys back, and every refData request sends them to the
         * server.
         */
        fun newInstance(objType: Int, productNo: String, orderId: Int): SingleScenicDownloadFragment {
            val fragment = SingleScenicDownloadFragment()
            val bundle = Bundle()
            bundle.putInt("obj_type",objType)
            bundle.putString("product_no",productNo)
            bundle.putInt("order_id",orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var smdownloadManager: SmdownloadManager? = null//下载

    /**
     * Mirrors the select-all icon cb_qx: true shows icon_dowload and false shows icon_select1.
     * isCheckAll flips it, and updateAllCheckStatus recomputes it from the rows.
     */
    var checkAll = false
    /**
     * The full list from the last successful load, never filtered; the tabs and bulk modes rebuild
     * downloadListBeanRef from it. It is null until the first SUCCESS result arrives.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    var mMyDownloadAdapter: MyDownloadAdapter? = null
    private var mDialog: AlertDialog? = null

    private var myDataManager: MyDataManager? = null
    var type = 0
    /**
     * -1 means no bulk mode. While the bottom action bar clt_bott is shown for a mode, this holds
     * BULK_DOWNLOAD_STATUS or BULK_DELETE_STATUS, and tapping that mode's tab again returns it to
     * -1.
     */
    var currentClickStatus = -1

    private val BULK_DOWNLOAD_STATUS = 17
    private val BULK_DELETE_STATUS = 18
    /**
     * Starts at 1, is reset to 1 on pull-to-refresh and is increased by the load-more listener.
     * refData receives it but builds its request from objType, productNo and orderId only.
     */
    var page = 1
    /**
     * The working list that the tabs filter and that the swipe menu and bulk actions index with
     * adapter positions, so its order after sorting decides which row a position means.
     */
    private var downloadListBeanRef: ArrayList<ScenicZip> = ArrayList<ScenicZip>()

    /** 订单分类 */
    private var objType: Int = -1
    /** 产品唯一标识 */
    private var productNo: String = ""
    /** 订单id */
    private var orderId: Int = -1

    /**
     * Arguments are copied into fields first so that later refData calls can send them. initRef
     * creates the adapter that the click handlers and observers use.
     */
    override fun initView() {
        objType = arguments?.getInt("obj_type")!!
        productNo = arguments?.getString("product_no")!!
        orderId = arguments?.getInt("order_id")!!
        requireView().findViewById<ConstraintLayout>(R.id.cltDownload).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cltDownload)
            .setBackgroundColor(R.color.color_F6F6F6.toSmyColor(requireContext()))
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    private fun initManager() {
        myDataManager = MyDataManager(activity)
        // On success this only dismisses the loading dialog; a null result also dismisses it and
        // returns early.
        myDataManager?.setIMydata(object : MyDataManager.IMyData {
            override fun onSuccess(myDataResponse: MyDataResponse) {
                if (myDataResponse.result == null) {
                    LoadingDialog.DDismiss()
                    return
                }
                val resultList = myDataResponse.result.scenic_order.result.items
                LoadingDialog.DDismiss()
            }
        })

        smdownloadManager = SmdownloadManager(activity)
        // Replaces the working list with the zips in oData.result, sorted by status highest first,
        // and shows it; zipType is not read. An exception is printed, and the list stays as far as
        // it was built.
        smdownloadManager!!.setiGetZips { zipType, oData ->
            try {
                downloadListBeanRef = ArrayList()
                downloadListBeanRef.addAll(oData.result)
                // compareValues(o2.status, o1.status) sorts descending, so statuses 4, 5, 2 become
                // 5, 4, 2. A list of size 0 or 1 skips the sort.
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(
                    Comparator { o1, o2 -> compareValues(o2.status,o1.status) })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } catch (e: Exception) {
                e.printStackTrace()
                return@setiGetZips
            }


        }

    }

    /**
     * Highlights one of the two tabs, tvAll when isAllTab is true and isDownload otherwise, by
     * giving it the selected background and text color; the other tab loses its background and
     * gets the unselected color.
     */
    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(isAllTab: Boolean) {
        if (isAllTab) {
            requireView().findViewById<TextView>(R.id.tvAll)
                .setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            requireView().findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            requireView().findViewById<TextView>(R.id.isDownload).background = null
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))

        } else {
            requireView().findViewById<TextView>(R.id.isDownload)
                .setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            requireView().findViewById<TextView>(R.id.tvAll).background = null
            requireView().findViewById<TextView>(R.id.tvAll)
                .setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
    }

    private fun initOnClick() {
        // Shows the full list. The working list is rebuilt from downloadListBean, check boxes and
        // the bottom bar are turned off, and loadData then fills in real statuses from local
        // records and sorts again. Both observers trigger this handler with performClick after
        // each successful load, so it is also the common path for showing fresh data.
        requireView().findViewById<TextView>(R.id.tvAll).setOnClickListener { it ->

            refreshTabUi(true);

            try {

                downloadListBeanRef.clear()
                // Before the first load succeeds downloadListBean is null; the resulting exception
                // is caught below, and the tap then does nothing more.
                downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(
                    Comparator { o1, o2 -> compareValues(o2.status,o1.status) })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                mMyDownloadAdapter?.removeAllHeaderView()
                // An empty list gets the empty-state view as a header. The removeAllHeaderView
                // call just above keeps that header from being added twice.
                if (downloadListBeanRef.isEmpty()) {
                    mMyDownloadAdapter?.addHeaderView(
                        LayoutInflater.from(activity)
                            .inflate(R.layout.view_status_empty_order, null, false)
                    )
                }
                requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
                mMyDownloadAdapter?.setCheck(false, 0)
                requireView().findViewById<TextView>(R.id.tvDownload)
                    .setTextColor(activity!!.resources.getColor(R.color.color_333333))
                requireView().findViewById<TextView>(R.id.tvDel)
                    .setTextColor(activity!!.resources.getColor(R.color.color_333333))
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
                return@setOnClickListener
            }

        }
        // Narrows the working list, through loadDownloadData, to rows whose local record is at
        // status 5 and turns off check boxes and the bottom bar. Whether the empty-state header is
        // shown is decided from the adapter's current data.
        requireView().findViewById<TextView>(R.id.isDownload).setOnClickListener { it ->


            refreshTabUi(false);


            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDel)
                .setTextColor(activity!!.resources.getColor(R.color.color_333333))
            requireView().findViewById<TextView>(R.id.tvDownload)
                .setTextColor(activity!!.resources.getColor(R.color.color_333333))
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
            mMyDownloadAdapter?.removeAllHeaderView()
            if (mMyDownloadAdapter?.data.isNullOrEmpty()) {
                mMyDownloadAdapter?.addHeaderView(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.view_status_empty_order, null, false)
                )
            }
        }
        // Toggles bulk-download mode. Entering it narrows the working list to rows not yet at
        // status 5, turns on check boxes in adapter mode 1 and shows the bottom bar with a green
        // "立即下载" button. Tapping again restores the full list and hides the bar.
        requireView().findViewById<TextView>(R.id.tvDownload).setOnClickListener { it ->
            //批量下载状态
            if (currentClickStatus == BULK_DOWNLOAD_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                requireView().findViewById<TextView>(R.id.tvDownload)
                    .setTextColor(resources.getColor(R.color.color_333333))


                // The null check means that leaving the mode before any load has succeeded just
                // leaves the working list empty.
                downloadListBeanRef.clear()
                if (downloadListBean != null) downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(
                    Comparator { o1, o2 -> compareValues(o2.status,o1.status) })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)

                requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
                return@setOnClickListener
            }
            currentClickStatus = BULK_DOWNLOAD_STATUS

            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_ljxz).text = "立即下载"
            loadNoDownloadData()
            requireView().findViewById<TextView>(R.id.tvDownload)
                .setTextColor(resources.getColor(R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvDel)
                .setTextColor(resources.getColor(R.color.color_333333))
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(resources.getColor(R.color.color_333333))
            mMyDownloadAdapter?.setCheck(true, 1)
            requireView().findViewById<Button>(R.id.tv_ljxz)
                .setBackground(resources.getDrawable(R.drawable.bg_green3))
            // Sets the select-all icon from the rows now in the adapter; an adapter with no rows
            // counts as all checked.
            updateAllCheckStatus()
        }
        // Toggles bulk-delete mode, the mirror of tvDownload. Entering it narrows the list to rows
        // at status 5, uses adapter check mode 2 and shows a red "删除" button. Leaving it restores
        // the full list and runs loadData so the statuses are read again.
        requireView().findViewById<TextView>(R.id.tvDel).setOnClickListener { it ->
            //批量删除状态
            if (currentClickStatus == BULK_DELETE_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                requireView().findViewById<TextView>(R.id.tvDel)
                    .setTextColor(activity!!.resources.getColor(R.color.color_333333))
                requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
                downloadListBeanRef.clear()
                if (downloadListBean != null) downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(
                    Comparator { o1, o2 -> compareValues(o2.status,o1.status) })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                loadData()
                return@setOnClickListener
            }
            currentClickStatus = BULK_DELETE_STATUS
            requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.tv_ljxz).text = "删除"
            loadDownloadData()
            requireView().findViewById<TextView>(R.id.tvDel)
                .setTextColor(activity!!.resources.getColor(R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvDownload)
                .setTextColor(activity!!.resources.getColor(R.color.color_333333))
            requireView().findViewById<TextView>(R.id.isDownload)
                .setTextColor(activity!!.resources.getColor(R.color.color_333333))
            mMyDownloadAdapter?.setCheck(true, 2)
            requireView().findViewById<Button>(R.id.tv_ljxz)
                .setBackground(activity?.resources?.getDrawable(R.drawable.bg_red3))
            updateAllCheckStatus()
        }

        // The label beside the select-all icon forwards its tap to cb_qx, so a tap on either one
        // runs isCheckAll.
        requireView().findViewById<TextView>(R.id.tvqx).setOnClickListener(View.OnClickListener {
            requireView().findViewById<ImageView>(R.id.cb_qx).performClick()
        })
        requireView().findViewById<ImageView>(R.id.cb_qx).setOnClickListener { isCheckAll(it) }
        //下载
        requireView().findViewById<Button>(R.id.tv_ljxz).setOnClickListener { v ->
            DownloadService.selected_scenic = LinkedHashMap<Int, ScenicZip>()
            // The single action button serves both bulk modes, and its text chooses the action:
            // "删除", set on entering delete mode, deletes, and any other text downloads. Each tap
            // starts a new selection map of the checked rows keyed by scenicId, so two checked
            // rows with the same scenicId leave one entry, holding the later row.
            for (i in downloadListBeanRef.indices) {
                if (downloadListBeanRef[i].isChecked) {
                    DownloadService.selected_scenic[downloadListBeanRef[i].scenicId] =
                        downloadListBeanRef[i]
                }
            }
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }
            // delete only opens the confirmation dialog, so the code after this branch, including
            // loadData, runs before the user answers.
            if (requireView().findViewById<Button>(R.id.tv_ljxz).text.equals("删除")) {
                delete()
            } else {
                // Each selected zip is queued with the "download" command, and then every check
                // mark is cleared.
                for (scenicZip in DownloadService.selected_scenic.values) {
                    DownloadService.downloadScenicZip("download", scenicZip)
                }
                noCheck()
            }
            // Bulk-download mode ends after one use, and the full list comes back. Bulk-delete
            // mode is left on.
            if (currentClickStatus == BULK_DOWNLOAD_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                requireView().findViewById<TextView>(R.id.tvDownload)
                    .setTextColor(activity!!.resources.getColor(R.color.color_333333))
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(
                    Comparator { o1, o2 -> compareValues(o2.status,o1.status) })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                requireView().findViewById<ConstraintLayout>(R.id.clt_bott).visibility = View.GONE
            } else if (currentClickStatus == BULK_DELETE_STATUS) {

            }
            loadData()
        }
    }

    /**
     * Clears every check mark in the working list and redraws all rows; checkAll and the
     * select-all icon are not changed.
     */
    fun noCheck() {
        for (i in downloadListBeanRef.indices) {
            if (downloadListBeanRef[i].isChecked) downloadListBeanRef[i].setIsChecked(false)
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * The entries are removed from downloadListBeanRef and their ids handed to
     * DownloadService.deleteScenic once the delete is confirmed; cancel does nothing.
     * selected_scenic is read here but not cleared.
     */
    fun delete() {
        // The selection is read from DownloadService.selected_scenic only when the user confirms,
        // so whatever was placed there last before that moment is what gets deleted.
        showDialogTip("提示", getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消",
            onCancel = { },
            onConfirm = { dialog ->
                val ids = ArrayList<Int>()
                for (scenicZip in DownloadService.selected_scenic.values) {
                    ids.add(scenicZip.scenicId)
                    downloadListBeanRef.remove(scenicZip)
                }

                DownloadService.deleteScenic(activity, ids)

                noCheck()
            },
            style = Gravity.CENTER)
    }

    /**
     * Rebuilds the working list from downloadListBean and keeps only rows whose ScenicZipDao
     * record exists with downloadStatus 5. For example, rows whose records are at 5, at 3 and
     * missing keep only the first. A null downloadListBean or a failing query is printed, and the
     * list stays as far as it got.
     */
    fun loadDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            var info: ScenicZipInfo?
            val iterator = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                info = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", data.scenicId)
                if (info == null || info.downloadStatus != 5) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that calling remove on the list inside this loop would raise.
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The complement of loadDownloadData: it drops rows whose record is at status 5 and keeps rows
     * with no record or with any other status.
     */
    fun loadNoDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)

            var info: ScenicZipInfo?
            val iterator = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                info = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", data.scenicId)
                if (info != null && info.downloadStatus == 5) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRef() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Pull-to-refresh resets the select-all icon, the tab text colors and the bulk mode, then
        // requests page 1 again. The bottom bar is hidden by the tvAll click that follows a
        // successful load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
            requireView().findViewById<TextView>(R.id.tvDownload)
                .setTextColor(activity!!.resources.getColor(R.color.color_333333))
            requireView().findViewById<TextView>(R.id.tvDel)
                .setTextColor(activity!!.resources.getColor(R.color.color_333333))
            currentClickStatus = -1
            page = 1
            refData(page)
        }
        //设置加载模式
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setLoadMoreListener(mLoadMoreListener) //加载更多
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setOnItemMenuClickListener(mItemMenuClickListener) //删除监听
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setSwipeMenuCreator(mSwipeMenuCreator)
        // Checking a single row recomputes the select-all state through updateAllCheckStatus.
        mMyDownloadAdapter =
            MyDownloadAdapter(activity, object : MyDownloadAdapter.ItemClickListener {
                override fun isCHeck(pos: Int, data: ScenicZip?) {
                    updateAllCheckStatus()
                }

                // Starts or toggles one row's download after two checks. Free space in the
                // "scenics" external files directory must exceed 2.5 times zipSize, so a zipSize
                // of 200 needs more than 500 available. When Wi-Fi is off, the user must confirm
                // unless that row's status is 2, and choosing "否" does nothing.
                override fun isDownload(pos: Int, data: ScenicZip?) {
                    val available =
                        FileUtils.getFsAvailableSize(BaseComponetContext.getApplication().getExternalFilesDir("scenics").absolutePath)
                    if (available > data!!.zipSize * 2.5) {
                        if (!NetworkUtils.isWifiConnected() && mMyDownloadAdapter?.data?.get(pos)!!.status != 2
                        ) {
                            AlertDialog.Builder(requireActivity())
                                .setTitle("是否继续下载").setMessage("当前未连接wifi是否继续下载?")
                                .setNegativeButton("否") { dialogInterface, i -> }
                                .setPositiveButton("是") { dialogInterface, i ->
                                    DownloadService.downloadScenicZip("toggle", data)
                                }
                                .show()
                        } else {
                            DownloadService.downloadScenicZip("toggle", data)
                        }
                    } else {
                        ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                    }
                }
            })
        mMyDownloadAdapter!!.setTwoLevel(true)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setAdapter(mMyDownloadAdapter)
        mMyDownloadAdapter!!.setOnItemClickListener { adapter, view, position ->
        }

        // A full data change clears the adapter's positionMap, which the DownloadEvent handler
        // uses to find a row by download id, so positions recorded for the old data are not used.
        mMyDownloadAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
    }

    /**
     * 更新“全选状态”
     */
    private fun updateAllCheckStatus() {
        // Stops at the first unchecked row and shows icon_select1. Only when no row is unchecked,
        // which includes having no rows at all, does checkAll become true with icon_dowload.
        for (i in 0 until mMyDownloadAdapter!!.data.size) {
            val scenicZip = mMyDownloadAdapter?.data?.get(i)
            if (scenicZip != null && !scenicZip.isChecked) {
                checkAll = false
                requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_select1)
                return
            }
        }
        checkAll = true
        requireView().findViewById<ImageView>(R.id.cb_qx).setImageResource(R.mipmap.icon_dowload)

    }

    /**
     * Flips checkAll, updates the icon to match and applies the new value to every adapter row,
     * whatever each row held before.
     */
    private fun isCheckAll(button: View) {
        checkAll = !checkAll
        if (checkAll) {
            requireView().findViewById<ImageView>(R.id.cb_qx)
                .setImageResource(R.mipmap.icon_dowload)

        } else {
            requireView().findViewById<ImageView>(R.id.cb_qx)
                .setImageResource(R.mipmap.icon_select1)

        }
        for (i in mMyDownloadAdapter!!.data.indices) {
            mMyDownloadAdapter?.data?.get(i)?.setIsChecked(checkAll)
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * Each load-more increases page before requesting, but the request that refData builds carries
     * no page value.
     */
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            page++
            refData(page)
        }

    /**
     * Builds a right-swipe delete item that is dp_80 wide and 55dp high. viewType is used as an
     * index into downloadListBeanRef, and an index outside that list is caught, which leaves the
     * row without a menu.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->

        val width = resources.getDimensionPixelSize(R.dimen.dp_80)

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = 55f.dp

        val deleteItem: SwipeMenuItem =
            SwipeMenuItem(activity)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
        try {
            // 只有已下载完成的单景区条目可以侧滑删除
            if (downloadListBeanRef[viewType].status==5&&downloadListBeanRef[viewType].obj_type==1){
                swipeRightMenu.addMenuItem(deleteItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 菜单点击监听。
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // adapterPosition indexes downloadListBeanRef, so the adapter must be showing that
                // same list in the same order. The selection map is replaced so it holds only
                // this row.
                DownloadService.selected_scenic = LinkedHashMap<Int, ScenicZip>()
                DownloadService.selected_scenic[downloadListBeanRef[adapterPosition].scenicId] =
                    downloadListBeanRef[adapterPosition]
                delete()
            }
        }

    /**
     * Both observers show the refresh spinner on LOADING and hide it on SUCCESS or ERROR. On
     * SUCCESS they replace downloadListBean, then call tvAll's handler through performClick to
     * rebuild and show the list. ERROR keeps the previous lists.
     */
    private fun initObserve() {
        viewModel.download_manager.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // 请求成功
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // downloadListBean gets its own copy, while downloadListBeanRef takes the
                    // delivered list object itself. Later clears and filters of the working list
                    // therefore act on that delivered list.
                    downloadListBean = ArrayList()
                    downloadListBean!!.addAll(it.data as ArrayList<ScenicZip>)
                    downloadListBeanRef = it.data as ArrayList<ScenicZip>
                    requireView().findViewById<TextView>(R.id.tvAll).performClick()
                }
                Resource.Status.ERROR -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                }
                Resource.Status.LOADING -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        true
                }
            }
        }

        viewModel.get_scenic_list.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // 请求成功
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // Each returned item is copied field by field into a new ScenicZip, and a null
                    // items list yields an empty downloadListBean. status and progress keep
                    // ScenicZip's defaults until loadData runs.
                    downloadListBean = ArrayList()
                    var orderEntity = it.data
                    for (item in orderEntity.items ?: listOf()) {
                        var zipItem = ScenicZip()
                        zipItem.scenicId = item.scenic_id
                        zipItem.scenicName = item.scenic_name
                        zipItem.zpiHttpsHost = item.zip_https_host
                        zipItem.dataUrl = item.data_url
                        zipItem.zipSize = item.zip_size
                        zipItem.versionId = item.version_id
                        zipItem.order_id = item.order_id
                        zipItem.obj_id = item.obj_id
                        zipItem.obj_type = item.obj_type
                        zipItem.product_no = item.product_no
                        zipItem.valid_start_date = item.valid_start_date
                        zipItem.valid_end_date = item.valid_end_date
                        zipItem.scenic_num = item.scenic_num
                        zipItem.map_type = item.map_type
                        zipItem.scenic_list = item.scenic_list
                        downloadListBean?.add(zipItem)
                    }
                    requireView().findViewById<TextView>(R.id.tvAll).performClick()
                }
                Resource.Status.ERROR -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                }
                Resource.Status.LOADING -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        true
                }
            }
        }
    }

    /**
     * Sets each working row's status and progress from local state, sorts by status highest first,
     * gives the list to the adapter and updates the summary text. Rows with obj_type 1 read their
     * own ScenicZipDao record; other rows take their status from the records of the ids in
     * scenic_list.
     */
    fun loadData() {

        for (i in downloadListBeanRef.indices) {
            if (downloadListBeanRef[i].obj_type == 1) {
                val scenicId = downloadListBeanRef[i].scenicId
                var info = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", scenicId)
                // A single-scenic row with no local record gets status 4 and progress -1.
                if (info == null) {
                    downloadListBeanRef[i].status = 4
                    downloadListBeanRef[i].progress = -1f
                } else {
                    downloadListBeanRef[i].status = info.downloadStatus
                    // Progress is a whole percent, and 0 when the original length is 0, which
                    // avoids dividing by zero. For example, 30,000 loaded of 120,000 gives
                    // 3,000,000 / 120,000 = 25. Multiplying before dividing keeps the integer
                    // result from dropping to 0.
                    var progress: Int = if (info.originalFileLength == 0L) 0 else {
                        (info.loadedFileLength * 100 / info.originalFileLength).toInt()
                    }
                    // When FileUtil.checkFile succeeds for this scenicId, both the row and its
                    // stored record are set to status 5 with progress 100, whatever the record
                    // said before.
                    if (FileUtil.checkFile(info.scenicId)) {
                        downloadListBeanRef[i].status = 5
                        ScenicZipDao.getInstance().updateStatusPrivate(
                            "scenic",
                            info.scenicId,
                            5
                        )
                        progress = 100
                    }
                    downloadListBeanRef[i].progress = progress.toFloat()
                }
            } else {
                val scenicList = downloadListBeanRef[i].scenic_list
                // A row whose scenic_list is null or empty gets status 4, and its progress is left
                // as it was.
                if (scenicList.isNullOrEmpty()) {
                    downloadListBeanRef[i].status = 4
                } else {
                    // The row takes the status of the first scenic not at status 5, or 5 if all
                    // are. The first scenic with no record sets 4 and stops the loop. Progress is
                    // not set for these rows.
                    for (j in downloadListBeanRef[i].scenic_list.indices) {
                        val scenicId = downloadListBeanRef[i].scenic_list[j]
                        var info = ScenicZipDao.getInstance()
                            .queryByFileIdPrivate("scenic", scenicId)
                        if (info == null) {
                            downloadListBeanRef[i].status = 4
                            break
                        } else {
                            downloadListBeanRef[i].status = info.downloadStatus
                            if (info.downloadStatus != 5) break
                            continue
                        }
                    }
                }

            }
        }
        // sortByDescending is stable, so rows with equal status keep their previous order relative
        // to each other.
        if (downloadListBeanRef.size > 1) downloadListBeanRef.sortByDescending {
            it.status
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        refershScenic()
    }

    /**
     * Counts adapter rows at status 5 and shows the count in tv_down_size. For example, 6 rows
     * with 2 at status 5 show "共有6个景区  已下载2个".
     */
    private fun refershScenic() {
        var count = 0
        if (mMyDownloadAdapter?.data != null) {
            for (i in mMyDownloadAdapter!!.data.indices) {
                if (mMyDownloadAdapter!!.data[i].status == 5) count++
            }
        }
        requireView().findViewById<View>(R.id.tv_down_size).visiable()
        requireView().findViewById<TextView>(R.id.tv_down_size).text =
            "共有" + mMyDownloadAdapter?.data?.size + "个景区  已下载" + count + "个"
    }

    override fun initData() {
        refData(page)
    }

    /**
     * Sends the three order arguments to get_scenic_list, and the result comes back through the
     * observer set up in initObserve. The page argument is not put into params.
     */
    fun refData(page: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["obj_type"] = objType
        params["product_no"] = productNo
        params["order_id"] = orderId
        viewModel.get_scenic_list(params)
    }

    /**
     * Redraws every row, on the main thread, whenever a MusicPlayCompleteEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(musicPlayCompleteEvent: MusicPlayCompleteEvent) {
        mMyDownloadAdapter?.notifyDataSetChanged()
    }


    /**
     * Sticky, so the last DownloadEvent posted before this fragment subscribed is also delivered.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Status 7 shows an error toast even while the fragment is hidden, and all later handling runs
     * only while userVisibleHint is true. Status 11 requests the list again. Events of file type
     * "scenic" update the matching row through positionMap, and status 5 also refreshes the
     * downloaded count.
     */
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        XLog.i(
            "DownloadEvent",
            "SingleScenicDownloadFragment downloadEvent.status=" + downloadEvent.status
        )
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast(downloadEvent.scenicName + "-下载异常-" + downloadEvent.errorCode)
            return
        }
        XLog.i(
            "DownloadEvent",
            "SingleScenicDownloadFragment  userVisibleHint" + getUserVisibleHint()
        )
        if (!userVisibleHint) return
        if (downloadEvent.status == 11) {
            refData(page)
        }
        if (downloadEvent.fileType == "scenic") { //景区资源zip包文件类型
            val position = mMyDownloadAdapter?.positionMap?.get(downloadEvent.id)
            if (position != null) {
                // A finished download at status 5 shows as 100 whatever progress the event
                // carries; any other status uses the event's progress truncated to an Int.
                val progress = if (downloadEvent.status == 5) {
                    100
                } else downloadEvent.progress.toInt()
                mMyDownloadAdapter?.data?.get(position)?.progress = progress.toFloat()
                mMyDownloadAdapter?.data?.get(position)?.status = downloadEvent.status
                mMyDownloadAdapter?.notifyItemChanged(position)
            }
        }
        // Exceptions thrown while updating the count are caught and ignored.
        try {
            if (downloadEvent.status == 5) {
                refershScenic()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSingleScenicDownloadBinding {
        return FragmentSingleScenicDownloadBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun isEventBusOn(): Boolean {
        return true
    }

    //获取离线下载列表
    fun getOffLineDownloadedData() {
        // smdownloadManager is dereferenced with !!, so this must run after initManager has
        // created it.
        smdownloadManager!!.getScenicDownloadList("download")
    }
}
