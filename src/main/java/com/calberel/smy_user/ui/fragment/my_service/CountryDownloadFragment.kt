/*
 * Shows the offline map packages that belong to one order, lets the user download or delete them,
 * and tracks their download progress. refData asks the view model for the order's items. The
 * get_country_list observer turns them into ScenicZip objects and keeps them in downloadListBean.
 * initDefaultData copies them into the working list downloadListBeanRef, and loadData merges each
 * entry's local record from ScenicZipDao, sorts by status and hands the list to the adapter. The
 * tabs and bottom bar rebuild downloadListBeanRef from downloadListBean and fill the shared
 * DownloadService.selected_scenic before a download or delete. DownloadEvent posts then update
 * single rows in place.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.FragmentCountryDownloadBinding
import com.calberel.smy_user.dto.DownloadOrderEntity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.MyDataResponse
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.DownloadListBean
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fragment_country_download.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The views are reached through synthetic accessors and through binding. initView reads the
 * arguments that newInstance stores, so the fragment has to be built through newInstance.
 */
class CountryDownloadFragment : BaseFragmentEx<FragmentCountryDownloadBinding, UserViewModel>() {

    /**
     * Its success callback only dismisses the loading dialog, whether or not a result is present.
     */
    private var myDataManager: MyDataManager? = null

    override fun getBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCountryDownloadBinding {
        return FragmentCountryDownloadBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The three keys must match the ones initView reads. initView dereferences product_no with
         * !!, so a null productNo would throw there.
         */
        fun newInstance(objType: Int, productNo: String, orderId: Int): CountryDownloadFragment {
            val fragment = CountryDownloadFragment()
            val args = Bundle()
            args.putInt("obj_type", objType)
            args.putString("product_no", productNo)
            args.putInt("order_id", orderId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The load-more listener increments this and a pull-to-refresh resets it to 1. refData builds
     * its request only from the fragment arguments.
     */
    var page = 1
    /**
     * This is the working list the adapter is given. It is cleared and refilled from
     * downloadListBean, filtered in place by the tab loaders, and sometimes replaced by a new list
     * object.
     */
    private var downloadListBeanRef = arrayListOf<ScenicZip>()
    /**
     * This is the full, unfiltered copy of the latest result and the source every tab rebuilds
     * from. It stays null until the first successful response, and the !! reads of it throw before
     * then. Those throws are caught in the tvAll and loader paths.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    var mMyDownloadAdapter: MyDownloadAdapter? = null
    private var smdownloadManager: SmdownloadManager? = null

    /**
     * This is the select-all toggle. It flips on every cb_qx click and is written to every row in
     * the adapter's data.
     */
    var CheckAll = false

    var type = 0

    private var objType: Int = -1
    private var productNo: String = ""
    private var orderId: Int = -1


    /**
     * 加载下一页。
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            // The page is advanced before the request is sent, so the counter reflects the page
            // being asked for.
            page++
            refData(page)
        }

    /**
     * 创建侧滑菜单。
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)
        // The height is given in dp and converted, while the width comes from a dimension
        // resource.
        val height = dp(55f)
        val deleteItem = SwipeMenuItem(activity)
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        // The delete item is added to the right menu only when the entry looked up has status 5.
        // Any lookup failure is caught and printed, and the row then gets no swipe menu.
        try {
            val zip: ScenicZip? = downloadListBeanRef[viewType]
            if (zip != null && zip.status == 5) {
                swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 菜单点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->

        menuBridge.closeMenu()
        val direction: Int = menuBridge.direction
        val menuPosition: Int = menuBridge.position
        // Only direction -1 is handled. The shared selection is replaced by a new map that holds
        // just the swiped row, keyed by scenicId, so delete() acts on that one entry.
        if (direction == -1) {
            DownloadService.selected_scenic = LinkedHashMap()
            DownloadService.selected_scenic[downloadListBeanRef[adapterPosition].scenicId] = downloadListBeanRef[adapterPosition]
            delete()
        }
    }

    override fun initView() {
        // Each !! throws if the fragment was not created with arguments.
        objType = arguments!!.getInt("obj_type")
        productNo = arguments!!.getString("product_no")!!
        orderId = arguments!!.getInt("order_id")

        // initRef creates mMyDownloadAdapter. Every adapter call in the observers and callbacks is
        // null-safe, so results that arrive before it exists reach loadData but no list.
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    /**
     * This resets the screen to the "all" state. It refills the working list from the full copy,
     * drops check mode and hides the bottom bar. loadData then adds local status and progress.
     */
    private  fun initDefaultData() {
        downloadListBeanRef.clear()
        downloadListBeanRef.addAll(downloadListBean!!)
        // sortByDescending is stable, so entries with equal status keep their server order. For
        // statuses [3, 5, 4] the order becomes [5, 4, 3].
        if (downloadListBeanRef.size > 1) {
            downloadListBeanRef.sortByDescending { it.status }
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        // All headers are removed before the empty-state view is added, so repeated refreshes
        // never stack more than one empty header.
        mMyDownloadAdapter?.removeAllHeaderView()
        if (downloadListBeanRef.isEmpty()) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater
                    .from(activity).inflate(R.layout.view_status_empty_order, null, false)
            )
        }
        clt_bott.visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false, 0)
        loadData()
    }

    /***
     * 初始化数据管理者类。
     */
    private fun initManager() {

        myDataManager = MyDataManager(activity).apply {
            setIMydata(object : MyDataManager.IMyData {
                override fun onSuccess(myDataResponse: MyDataResponse) {
                    if (myDataResponse.result == null) {
                        LoadingDialog.DDismiss()
                        return
                    }
                    val downLoadList: List<ScenicZip> =
                        myDataResponse.result.scenic_order.result.items
                    LoadingDialog.DDismiss()
                }
            })
        }
        // The zip-list callback below runs only when getScenicDownloadList is called, as
        // getOffLineDownloadedData does.
        smdownloadManager = SmdownloadManager(activity)

        smdownloadManager!!.apply {
            setiGetZips { _: String, bean: DownloadListBean ->
                try {
                    // A new list object replaces the working list here rather than being cleared.
                    // Anything still holding the old list keeps the old contents, while the
                    // adapter is given the new one.
                    downloadListBeanRef = ArrayList()
                    downloadListBeanRef.addAll(bean.result)
                    if (downloadListBeanRef.size > 1) {
                        downloadListBeanRef.sortByDescending { it.status }
                    }
                    mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var mDialog: AlertDialog? = null

    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(isAllSelect: Boolean) {
        // The selected tab gets the shaped background and the select color. The other tab has its
        // background removed and gets the unselect color, so exactly one tab looks active.
        if (isAllSelect) {
            tvAll.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            isDownload.background = null
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        } else {
            isDownload.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            tvAll.background = null
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initOnClick() {
        tvAll.setOnClickListener {
            refreshTabUi(true)
            // The tab styling above has already been applied, so when offline the tab looks
            // selected but the list is not rebuilt.
            try {
                if (!NetUtils.isConnected()) {
                    return@setOnClickListener
                }

                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) {
                    downloadListBeanRef.sortByDescending { it.status }
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                clt_bott.visibility = View.GONE
                mMyDownloadAdapter?.setCheck(false, 0)
                // The !! throws when the fragment is detached and activity is null. Here that
                // throw is caught, but in the other click handlers it is not.
                tvDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
                tvDel.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isDownload.setOnClickListener {
            refreshTabUi(false)
            clt_bott.visibility = View.GONE
            tvDel.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            tvDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            // The list is rebuilt before check mode is cleared on the adapter.
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
        }
        tvDownload.setOnClickListener {
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            // The button text set here acts as the mode flag: tv_ljxz compares its label with "删除"
            // to choose between download and delete. Both labels must stay in step with that
            // comparison.
            clt_bott.visibility = View.VISIBLE
            tv_ljxz.text = "立即下载"
            // Mode 1 is shown on the filtered working list. loadNoDownloadData changes that list
            // in place and does not call setNewData itself.
            loadNoDownloadData()
            tvDownload.setTextColor(activity?.resources?.getColor(R.color.colorPrimary)!!)
            tvDel.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            isDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            mMyDownloadAdapter?.setCheck(true, 1)
            tv_ljxz.background = activity?.resources?.getDrawable(R.drawable.bg_green3)
        }
        tvDel.setOnClickListener {
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            clt_bott.visibility = View.VISIBLE
            tv_ljxz.text = "删除"
            loadDownloadData()
            tvDel.setTextColor(activity?.resources?.getColor(R.color.colorPrimary)!!)
            tvDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            isDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            // Mode 2 pairs with the list kept by loadDownloadData. This mirrors the tvDownload
            // handler.
            mMyDownloadAdapter?.setCheck(true, 2)
            tv_ljxz.background = activity?.resources?.getDrawable(R.drawable.bg_red3)
        }
        tvqx.setOnClickListener {
            // Both the label and the icon go through one click handler, so the CheckAll toggle
            // cannot drift between them.
            cb_qx.performClick()
        }
        cb_qx.setOnClickListener {
            CheckAll = !CheckAll
            if (CheckAll) {
                cb_qx.setImageResource(R.mipmap.icon_dowload)
            } else {
                cb_qx.setImageResource(R.mipmap.icon_select1)
            }

            // The !! on indices throws if the adapter or its data is null. Every row in the
            // adapter data gets the same flag, whichever tab is showing.
            for (i in mMyDownloadAdapter?.data?.indices!!) {
                mMyDownloadAdapter?.data?.get(i)?.setIsChecked(CheckAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }

        tv_ljxz.setOnClickListener {
            // A fresh map is built from the checked entries of downloadListBeanRef. Since it is
            // keyed by scenicId, two entries with the same id collapse into one, the later one
            // winning.
            DownloadService.selected_scenic = LinkedHashMap()
            for (i in downloadListBeanRef.indices) {
                val zip: ScenicZip = downloadListBeanRef[i]
                if (zip.isChecked()) {
                    DownloadService.selected_scenic[zip.scenicId] = zip
                }
            }
            // With nothing checked, a toast is shown and neither download nor delete runs.
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }

            if (tv_ljxz.text.equals("删除")) {
                delete()
            } else {
                // Each selected package gets a separate "download" request. Selection flags are
                // then cleared, while the shared map keeps these entries until it is next
                // replaced.
                for (zip in DownloadService.selected_scenic.values) {
                    DownloadService.downloadScenicZip(
                        "download",
                        zip
                    )
                }
                noCheck()
            }
        }
    }

    /**
     * This resets the isChecked flag of each entry in the working list and redraws. It is used
     * after both the download and the delete action.
     */
    fun noCheck() {
        for (i in downloadListBeanRef.indices) {
            val zip: ScenicZip = downloadListBeanRef[i]
            if (zip.isChecked()) {
                zip.setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * The work is done only in the confirm callback. Cancelling leaves
     * DownloadService.selected_scenic and the list untouched. On confirm, each selected entry is
     * removed from the working list, its scenicId is collected, and all ids are sent to
     * DownloadService.deleteScenic in one call.
     */
    fun delete() {
        showDialogTip(
            "提示",
            getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消",
            onCancel = {},
            onConfirm = {
                val ids = ArrayList<Int>()
                for (scenicZip in DownloadService.selected_scenic.values) {
                    ids.add(scenicZip.scenicId)
                    downloadListBeanRef.remove(scenicZip)
                }
                DownloadService.deleteScenic(activity, ids)
                noCheck()
            },
            style = 17
        )

    }

    /***
     * 已下载数据
     */
    fun loadDownloadData() {
        // The working list is rebuilt from the full copy, and only entries whose local record has
        // downloadStatus 5 are kept. The empty if-branch leaves kept items alone. An entry with no
        // local record is removed. The iterator's remove is used so the list can be changed while
        // looping.
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val zip = iterator.next()
                val zipInfo: ScenicZipInfo? =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", zip.scenicId)
                if (zipInfo != null && zipInfo.downloadStatus == 5) {
                } else {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***
     * 未下载数据
     */
    fun loadNoDownloadData() {
        // This is the inverse of loadDownloadData. Entries with a local record at downloadStatus 5
        // are dropped, and entries with no record, or any other status, stay. A throw, for example
        // while downloadListBean is null, is caught and leaves the list partly rebuilt.
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator: MutableIterator<ScenicZip> = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val zip = iterator.next()
                val zipInfo: ScenicZipInfo? =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", zip.scenicId)
                if (zipInfo != null && zipInfo.downloadStatus == 5) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***
     * 初始化下拉刷新
     */
    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // A pull-to-refresh always asks for the first page again.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }

        recyclerView.useDefaultLoadMore() // 使用默认的加载更多的View。
        recyclerView.setLoadMoreListener(mLoadMoreListener) // 加载更多的监听。

        // 菜单点击监听。
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        // 创建侧滑菜单。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        // A toggle of a single row's download is passed to DownloadService with the "toggle"
        // action and the row's ScenicZip.
        mMyDownloadAdapter = MyDownloadAdapter(
            activity,
            object : MyDownloadAdapter.ItemClickListener {
                override fun isDownload(position: Int, zip: ScenicZip?) {
                    DownloadService.downloadScenicZip(
                        "toggle",
                        zip
                    )
                }

                override fun isCHeck(position: Int, zip: ScenicZip?) {
                    for (i in downloadListBeanRef.indices) {
                    }
                }

            }
        )
        // The position map is cleared whenever the whole data set changes, so event ids are never
        // matched to indexes from a previous list.
        mMyDownloadAdapter?.setTwoLevel(true)
        recyclerView.adapter = mMyDownloadAdapter
        mMyDownloadAdapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })

        mMyDownloadAdapter?.setOnItemClickListener { adapter, view, position -> }
    }

    private fun initObserve() {
        // On success, a separate copy is taken into downloadListBean before downloadListBeanRef is
        // pointed at the LiveData's own list. initDefaultData then clears that list and refills it
        // from the copy, so the copy has to be made first.
        viewModel.download_manager.observe(this) {

            when (it.status) {

                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false

                    downloadListBean = ArrayList()
                    downloadListBean?.addAll(it.data as ArrayList<ScenicZip>)
                    downloadListBeanRef = it.data as ArrayList<ScenicZip>
                    initDefaultData()

                }

                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }

                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
            }
        }

        // ERROR and LOADING only drive the refresh spinner. Only SUCCESS touches the data.
        viewModel.get_country_list.observe(this) {

            when (it.status) {

                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false

                    // Each order item is copied field by field into a new ScenicZip. When items is
                    // null, the list stays empty and initDefaultData shows the empty header.
                    downloadListBean = ArrayList()
                    (it.data as DownloadOrderEntity).apply {
                        items?.let { list ->
                            list.forEach { bean ->
                                var scenicZip = ScenicZip()
                                scenicZip.setScenicId(bean.scenic_id)
                                scenicZip.setScenicName(bean.scenic_name)
                                scenicZip.setZpiHttpsHost(bean.zip_https_host)
                                scenicZip.setDataUrl(bean.data_url)
                                scenicZip.setZipSize(bean.zip_size)
                                scenicZip.setVersionId(bean.version_id)
                                scenicZip.setOrder_id(bean.order_id)
                                scenicZip.setObj_id(bean.obj_id)
                                scenicZip.setObj_type(bean.obj_type)
                                scenicZip.setProduct_no(bean.product_no)
                                scenicZip.setValid_start_date(bean.valid_start_date)
                                scenicZip.setValid_end_date(bean.valid_end_date)
                                scenicZip.setScenic_num(bean.scenic_num)
                                scenicZip.setMap_type(bean.map_type)
                                scenicZip.setScenic_list(bean.scenic_list)
                                downloadListBean?.add(scenicZip)
                            }
                        }
                    }

                    initDefaultData()

                }

                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }

                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
            }
        }
    }

    /**
     * For obj_type 1, status and progress come from the package's own local record. A missing
     * record gives status 4 and progress -1. For other types, each scenic id in scenic_list is
     * looked up in order. A missing record sets status 4 and stops. Otherwise the status is
     * overwritten each time, so the last id's status wins: [a:5, b:3] gives 3, and [a:5, b
     * missing] gives 4.
     */
    fun loadData() {
        // 根据本地下载记录更新订单的下载状态和进度
        for (i in downloadListBeanRef.indices) {
            val zip: ScenicZip = downloadListBeanRef[i]
            if (zip.obj_type == 1) {
                val zipInfo = ScenicZipDao.getInstance()
                    .queryByFileIdPrivate("scenic", zip.scenicId)
                if (zipInfo == null) {
                    zip.setStatus(4)
                    zip.setProgress(-1f)
                } else {
                    zip.setStatus(zipInfo.downloadStatus)
                    val progress =
                        if (zipInfo.originalFileLength == 0L) 0 else (zipInfo.loadedFileLength * 100 / zipInfo.originalFileLength).toInt()
                    zip.setProgress(progress.toFloat())
                }
            } else {
                val sceicList = zip.scenic_list
                if (sceicList == null || sceicList.isEmpty()) {
                    zip.setStatus(4)
                } else {
                    for (j in sceicList.indices) {
                        val scenic_id = sceicList[j]
                        val zipInfo = ScenicZipDao.getInstance()
                            .queryByFileIdPrivate("scenic", scenic_id)
                        if (zipInfo == null) {
                            zip.setStatus(4)
                            break
                        } else {
                            zip.setStatus(zipInfo.downloadStatus)
                        }
                    }
                }
            }
        }
        //对list列表排序
        if (downloadListBeanRef.size > 1) {
            // This re-sorts after the statuses were merged, because the sort in initDefaultData
            // used the server values.
            downloadListBeanRef.sortByDescending { it.status }
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        mMyDownloadAdapter?.let { adapter ->
            if (adapter.data?.size!! > 0) {
                binding.tvDownSize.visiable()
                binding.tvDownSize.text = "共有${adapter.data?.size}个国家地区"
            } else {
                binding.tvDownSize.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
        refData(page)
    }

    /***
     * 数据获取
     */
    fun refData(page: Int) {
        // The page number passed in does not go into the request. Only the three fragment
        // arguments are sent.
        val map = hashMapOf<String, Any>()
        map["obj_type"] = objType
        map["product_no"] = productNo
        map["order_id"] = orderId
        viewModel.get_country_list(map)
    }


    /**
     * Because the subscription is sticky, the last DownloadEvent already posted is delivered again
     * when the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent ) {

        // Status 7 shows the error toast and returns before the visibility check, so it appears
        // even when this fragment is hidden.
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast("${downloadEvent.scenicName}-下载异常-${downloadEvent.errorCode}")

            return
        }
        XLog.i(
            "DownloadEvent",
            "CountryDownloadFragment  userVisibleHint" + userVisibleHint
        )
        // Progress updates are applied only while userVisibleHint is true.
        if (!userVisibleHint) return
        if (downloadEvent.fileType == "scenic") {
            // The event id is mapped to a row index through the adapter's positionMap. Events for
            // ids that are not in the map are ignored.
            mMyDownloadAdapter?.positionMap?.let {
                it[downloadEvent.id]?.let { index ->
                    var progress =
                        if (downloadEvent.status == 5) 100 else downloadEvent.progress.toInt()


                    mMyDownloadAdapter?.data?.get(index)
                        ?.setProgress(progress.toFloat())
                    mMyDownloadAdapter?.data?.get(index)?.setStatus(downloadEvent.status)
                    // Only the changed row is redrawn instead of the whole list, so the position
                    // map is not cleared by this update.
                    mMyDownloadAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun getViewModel(): UserViewModel {
        // The ViewModel is scoped to this fragment, so each CountryDownloadFragment instance gets
        // its own UserViewModel.
        val factory = UserFactory.get(mContext)
        return ViewModelProvider(this, factory)[UserViewModel::class.java]
    }

    fun getOffLineDownloadedData() {
        // The result comes back through the setiGetZips callback registered in initManager. The !!
        // throws if it runs before initManager.
        smdownloadManager!!.getScenicDownloadList("download")
    }

    /**
     * This returns true to the base class's event-bus check. onEventMainThread depends on the
     * fragment being registered to receive DownloadEvent posts.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }


    override fun isLazyMode(): Boolean {
        return false
    }
}
