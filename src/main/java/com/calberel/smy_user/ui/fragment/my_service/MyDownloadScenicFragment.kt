/*
 * Shows the user's downloadable scenic packages in a swipeable list with an "all" tab and a
 * downloaded-only tab. It also drives batch download, batch delete and per-row download or pause.
 * The server list arrives through the view model's get_download_list LiveData and is converted
 * into ScenicZip beans held in downloadListBean. initDefaultData copies those beans into
 * downloadListBeanRef, the list the adapter displays, and loadData then overlays local database
 * state onto each bean's status and progress. Tabs and batch modes rebuild downloadListBeanRef
 * either from downloadListBean or from local ScenicZipDao records, while EventBus DownloadEvents
 * update single rows through the adapter's positionMap.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.DownloadListFragmentBinding
import com.calberel.smy_user.dto.DownloadOrderEntity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.download_list_fragment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initView reads the arguments and wires observers, adapter, click handlers and the download
 * manager; initData then requests the list, whose reply reaches the observers set up in initView.
 */
class MyDownloadScenicFragment : BaseFragmentEx<DownloadListFragmentBinding,UserViewModel>() {
    var type = 0
    private var isInit = false
    /**
     * When 1, each arrival of the list (or a failed request) switches to the downloaded tab by
     * clicking isDownload once the view is ready; pull-to-refresh resets it to 0 so later
     * refreshes stay on the all tab.
     */
    var scenicSelectType = 0
    /**
     * Toggled by the select-all control; every row's checked flag is set to this value.
     */
    var checkAll:Boolean = false
    private var mDialog: AlertDialog? = null
    /**
     * Master copy of the server list converted to ScenicZip. Tabs and batch modes rebuild
     * downloadListBeanRef from it. It is null until a successful response arrives; the all-tab
     * handler and loadNoDownloadData dereference it with !!, and the resulting exception is caught
     * there.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    private var myDataManager: MyDataManager? = null
    /**
     * Created in initManager; getOffLineDownloadedData asks it for the list, and its callback
     * replaces downloadListBeanRef.
     */
    private var smdownloadManager:SmdownloadManager? = null
    var mMyDownloadAdapter: MyDownloadAdapter? = null
    companion object{
        /**
         * Packs both values into arguments for initView to read back. getInt returns 0 for a
         * missing key, but a fragment with no arguments bundle at all fails the !! in initView.
         */
        fun newInstance(type: Int, scenicSelectType :Int): MyDownloadScenicFragment {
            return MyDownloadScenicFragment().apply {
                this.arguments = (Bundle().apply {
                    putInt("type", type)
                    putInt("scenicSelectType",scenicSelectType)
                })
            }
        }
    }

    override fun initView() {
        type = arguments?.getInt("type")!!
        scenicSelectType = arguments?.getInt("scenicSelectType")!!
        cltDownload.visibility = View.VISIBLE
        // Observers are attached first, and the adapter is built in initRef before the click
        // handlers that call into it.
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    override fun onResume() {
        super.onResume()
    }
    private fun initManager() {
        smdownloadManager = SmdownloadManager(activity)
        // The callback replaces downloadListBeanRef with a new list rather than clearing it, then
        // sorts by status descending; statuses 4, 5, 2 become 5, 4, 2. Any exception, such as a
        // null result, is printed and the adapter keeps its old data.
        smdownloadManager!!.setiGetZips { loadType, bean ->
            try {
                downloadListBeanRef = arrayListOf()
                downloadListBeanRef.addAll(bean.result)
                if(downloadListBeanRef.size>1){
                    downloadListBeanRef.sortByDescending { it.status }
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Redraws every row when playback completes; no bean changes here, so the adapter redraws from
     * its current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(musicPlayCompleteEvent: MusicPlayCompleteEvent) {
        mMyDownloadAdapter?.notifyDataSetChanged()

    }

    /**
     * 切换已下载和全部下载的显示
     */
    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(isClickAll: Boolean) {
        // Records the selected tab first, so the tab click handlers can ignore repeat clicks on
        // the tab already shown. The rest only swaps background, text colour, elevation and
        // indicator dot between the two tabs.
        this.isClickAll = isClickAll
        view_all_point.visiable(isClickAll)
        view_down_point.visiable(!isClickAll)
        if (isClickAll) {
            cvAll.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            cvDown.background = null
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            cvAll.setElevation(dp(1f).toFloat())
            cvDown.setElevation(dp(0f).toFloat())
        } else {
            cvDown.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))

            cvAll.background = null
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
            cvAll.setElevation(dp(0f).toFloat())
            cvDown.setElevation(dp(1f).toFloat())
        }
    }

    /**
     * Starts true, matching the all tab being shown first; pull-to-refresh forces it back to true.
     */
    var isClickAll = true
    /**
     * 全部,已下载点击
     */
    private fun initOnClick() {
        // Ignored while this tab is already selected. Otherwise it refills downloadListBeanRef
        // from downloadListBean and leaves batch mode by hiding the bottom bar, clearing check
        // mode and resetting both batch button colours. loadData then recomputes statuses from
        // local records before the empty-header decision.
        flAll.setOnClickListener {
            if (isClickAll) return@setOnClickListener
            refreshTabUi(true)
            try {
                // If no list has arrived, the !! on downloadListBean throws before setNewData, and
                // the catch leaves the list as it was with only the tab visuals switched.
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
                if(downloadListBeanRef.size>1){
                    downloadListBeanRef.sortByDescending { it.status }
                }
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                clt_bott.visibility = View.GONE
                mMyDownloadAdapter?.setCheck(false, 0)
                tvDel.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                tvDownload.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                loadData()
                // Headers are removed before the emptiness check, so at most one empty-state
                // header exists at a time.
                mMyDownloadAdapter?.removeAllHeaderView()
                if (mMyDownloadAdapter?.data.isNullOrEmpty()){
                    mMyDownloadAdapter?.addHeaderView(
                        LayoutInflater.from(activity).inflate(R.layout.view_status_empty_order, null, false)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Switches to the downloaded tab. The list is rebuilt from local file records, so the
        // adapter update happens in the listener and is posted to isDownload so that it runs on
        // the UI thread, whatever thread the DAO callback uses.
        flDownload.setOnClickListener {
            if (!isClickAll) return@setOnClickListener
            refreshTabUi(false)
            clt_bott.visibility = View.GONE
            tvDel.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
            tvDownload.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
            loadDownloadData(object :OnLoadDownloadFileListener{
                override fun onSearchDownloadFile() {
                    isDownload.post {
                        if(downloadListBeanRef.size>1){
                            downloadListBeanRef.sortByDescending { it.status }
                        }
                        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                        mMyDownloadAdapter?.setCheck(false, 0)
                        mMyDownloadAdapter?.removeAllHeaderView()
                        if (mMyDownloadAdapter?.data.isNullOrEmpty()){
                            mMyDownloadAdapter?.addHeaderView(
                                LayoutInflater.from(activity).inflate(R.layout.view_status_empty_order, null, false)
                            )
                        }

                    }
                }

            })
        }
        /**
         * 下载 Tab
         */
        tvDownload.setOnClickListener {
            //无网络时直接返回
            if (!NetUtils.isConnected()) {
                // With no connection the mode is not entered and nothing changes.
                return@setOnClickListener
            }
            // Enters batch-download mode: shows the bottom bar with the download label, narrows
            // downloadListBeanRef to items without a completed local record, and puts the adapter
            // in check mode 1. tv_ljxz's handler later compares this label text to choose between
            // delete and download.
            clt_bott.visibility = View.VISIBLE
            tv_ljxz.text = "立即下载"
            loadNoDownloadData()
            tvDownload.setTextColor(R.color.colorPrimary.toSmyColor(requireActivity()))
            tvDel.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
            isDownload.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
            mMyDownloadAdapter?.setCheck(true, 1)
            tv_ljxz.background = activity?.resources?.getDrawable(R.drawable.bg_green3)
        }
        /**
         * 删除离线 Tab
         */
        tvDel.setOnClickListener {
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            // Enters batch-delete mode. loadDownloadData replaces the list with packages found
            // locally, then on the UI thread the adapter shows them in check mode 2 with the red
            // action background. The delete label set here is the text that tv_ljxz's handler
            // tests.
            clt_bott.visibility = View.VISIBLE
            tv_ljxz.text = "删除"
            loadDownloadData(object:OnLoadDownloadFileListener{
                override fun onSearchDownloadFile() {
                    tvDel.post {
                        if(downloadListBeanRef.size>1){
                            downloadListBeanRef.sortByDescending { it.status }
                        }
                        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                        tvDel.setTextColor(R.color.colorPrimary.toSmyColor(requireActivity()))
                        tvDownload.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                        isDownload.setTextColor(R.color.color_333333.toSmyColor(requireActivity()))
                        mMyDownloadAdapter?.setCheck(true, 2)
                        tv_ljxz.background = activity?.resources?.getDrawable(R.drawable.bg_red3)
                    }
                }

            })
        }

        tvqx.setOnClickListener {
            // The label forwards to the checkbox, so both share one toggle.
            cb_qx.performClick()
        }
        cb_qx.setOnClickListener {
            // Flips the select-all state and writes it to every row in the adapter's data, which
            // then redraws in full.
            checkAll = !checkAll
            if(checkAll){
                cb_qx.setImageResource(R.mipmap.icon_dowload)
            }else{
                cb_qx.setImageResource(R.mipmap.icon_select1)
            }
            val data = mMyDownloadAdapter!!.data
            for (i in data.indices) {
                data[i]?.setIsChecked(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }
        tv_ljxz.setOnClickListener {
            // Rebuilds the shared selection map from scratch, keyed by scenicId, so a scenicId
            // that appears twice keeps only its last bean. An empty map stops here with a toast.
            DownloadService.selected_scenic = mutableMapOf()
            for (i in downloadListBeanRef.indices) {
                // isChecked is read with !!, so every bean in the list must have it set.
                if (downloadListBeanRef[i].isChecked!!) {
                    DownloadService.selected_scenic.put(
                        downloadListBeanRef[i].scenicId,
                        downloadListBeanRef[i]
                    )
                }
            }
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }
            // The mode is chosen by the label text set on entering delete mode. Any other text
            // starts a download of each selected bean and then clears the checks at once.
            if (tv_ljxz.text == "删除") {
                delete()
            } else {
                for (bean in DownloadService.selected_scenic.values) {
                    DownloadService.downloadScenicZip("download", bean)
                }
                noCheck()
            }
        }
    }

    /**
     * 清除所有选中状态并刷新
     */
    fun noCheck() {
        // Unchecks only the rows of downloadListBeanRef, the list the adapter is given in every
        // mode, and then redraws all rows.
        for (i in downloadListBeanRef.indices) {
            if (downloadListBeanRef[i].isChecked!!) {
                downloadListBeanRef[i].setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    fun delete() {
        // Nothing is removed until the dialog's second callback runs. That callback collects each
        // selected bean's scenicId and drops the bean from downloadListBeanRef by equality. It
        // then passes the whole id list to DownloadService.deleteScenic in one call, so whatever
        // tv_ljxz or the swipe menu put in selected_scenic is what gets deleted.
        showDialogTip("提示",getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),"确认","取消",false,false,{},{
            val ids: ArrayList<Int> = ArrayList()
            for (bean in DownloadService.selected_scenic.values) {
                ids.add(bean.scenicId)
                downloadListBeanRef.remove(bean)
            }
            DownloadService.deleteScenic(activity, ids)
            noCheck()
        }, 17)

    }
    /**
     * Empties downloadListBeanRef, then asks ScenicZipDao for all records of type scenic. A fresh
     * bean is appended for each record whose status is 5 or whose files pass FileUtil.checkFile;
     * for example, a record at status 3 is still listed if its files are present. The listener
     * fires once after the loop, and callers post their adapter updates from it.
     */
    fun loadDownloadData(onLoadDownloadFileListener: OnLoadDownloadFileListener) {
        try {
            downloadListBeanRef.clear()
            ScenicZipDao.getInstance().queryFile("scenic") { data ->
                for (scenicZip in data!!) {
                    val zip = ScenicZip()
                    zip.scenicId = scenicZip!!.scenicId
                    zip.scenicName = scenicZip.scenicName
                    // zipSize comes from the record's originalFileLength, so the disk-space check
                    // in isDownload uses the local length for these rows.
                    zip.zipSize = scenicZip.originalFileLength
                    zip.versionId = scenicZip.versionId
                    // Every bean added here is marked 5 with obj_type 1, so the swipe menu offers
                    // it the delete item.
                    zip.status = 5
                    zip.sort_status = 5
                    zip.obj_type = 1
                    if (scenicZip.downloadStatus == 5 || FileUtil.checkFile(scenicZip.scenicId)) {
                        downloadListBeanRef.add(zip)
                    }
                }
                onLoadDownloadFileListener.onSearchDownloadFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Starts from the full server list and removes, through the iterator so the loop stays valid,
     * each bean whose local record has downloadStatus 5; beans with no record stay. Unlike
     * loadData, it does not call checkFile and does not pass the list to the adapter itself.
     */
    fun loadNoDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val zip = iterator.next()
                val scenicId = zip.scenicId
                val scenicZipInfo =
                    com.bratetra.basecomponet.download.database.ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (null != scenicZipInfo && scenicZipInfo.downloadStatus == 5) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary, R.color.text_color_red, R.color.black_3
        )
        // Pull-to-refresh returns to the all tab and page 1 and re-requests the list.
        // scenicSelectType is cleared so the reply does not jump to the downloaded tab.
        swipeRefreshLayout.setOnRefreshListener {
            scenicSelectType = 0
            //切换默认
            refreshTabUi(true)
            page = 1
            refData(page)
        }
        recyclerView.useDefaultLoadMore()
        // Load-more increments page and calls refData, which requests the same full list again.
        recyclerView.setLoadMoreListener(mLoadMoreListener)
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mMyDownloadAdapter = MyDownloadAdapter(activity, object : MyDownloadAdapter.ItemClickListener {
                override fun isCHeck(i: Int, bean: ScenicZip?) {
                    for (j in downloadListBeanRef.indices) {
                        if (j == downloadListBeanRef.size - 1) {
                            break
                        }
                    }
                }

                // Starts or pauses one row. It needs free space above 2.5 times zipSize on the
                // filesystem holding the scenics directory; for a zipSize of 100 the available
                // size must exceed 250. Off Wi-Fi, a row whose status is not 2 asks for
                // confirmation first, and only the positive button proceeds. A row at status 2
                // goes straight to clickDownloadOrPause, which pauses it.
                override fun isDownload(i:Int,zip: ScenicZip?) {
                    val scenicsDir = BaseComponetContext.getApplication().getExternalFilesDir("scenics")!!.absolutePath
                    val availableSize = com.blankj.utilcode.util.FileUtils.getFsAvailableSize(scenicsDir)
                    if (availableSize > zip!!.zipSize * 2.5) {
                        // 手动下载资源时，需判断是否为WIFI环境
                        if (!NetworkUtils.isWifiConnected()) {
                            val scenicZip = mMyDownloadAdapter?.data?.get(i)!!
                            if (scenicZip.status != 2) {
                                val builder = AlertDialog.Builder(activity!!)
                                builder.setTitle("是否继续下载")
                                    .setMessage("当前未连接wifi是否继续下载?")
                                    .setNegativeButton("否", { dialog, which -> })
                                    .setPositiveButton("是",
                                        DialogInterface.OnClickListener { dialog, which ->
                                            clickDownloadOrPause(i, zip)
                                        })
                                builder.show()
                                return
                            }
                        }
                        clickDownloadOrPause(i, zip)
                    } else {
                        ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                    }
                }

            })
        mMyDownloadAdapter!!.setOrderTypeList(true)
        recyclerView.adapter = mMyDownloadAdapter
        mMyDownloadAdapter!!.setOnItemClickListener { adapter, view, position ->

        }
        // Any full data-set change clears the adapter's positionMap, so the id-to-row lookup used
        // by download events is not served from an older row order.
        mMyDownloadAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
    }

    /**
     * Toggles on the row's current status: 2 pauses the download and marks the row 3; anything
     * else starts it and marks the row 2. Only that row is redrawn, and its status is set locally
     * at once instead of waiting for a DownloadEvent.
     */
    private fun clickDownloadOrPause( i: Int, zip: ScenicZip) {
        if (mMyDownloadAdapter?.data?.get(i)!!.status == 2) {
            DownloadService.pauseScenicZipForCity("download", zip)
            mMyDownloadAdapter?.data?.get(i)!!.status = 3
        } else {
            DownloadService.downloadScenicZipForCity("download", zip)
            mMyDownloadAdapter?.data?.get(i)!!.status = 2
        }
        mMyDownloadAdapter?.notifyItemChanged(i)
    }


    var page: Int = 1
    var downloadListBeanRef: ArrayList<ScenicZip> = arrayListOf()
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }
    /**
     * 侧滑删除菜单的创建。
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, i
        -> val width: Int = resources.getDimensionPixelSize(R.dimen.dp_80)
        // 在Item右侧添加一个菜单。
        val deleteItem = SwipeMenuItem(activity)
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(
                dp(55f)
            )
        // Only rows of downloadListBeanRef with status 5 and obj_type 1 get the delete item. An
        // out-of-range index is caught, and that row gets no menu.
        try {
            if (downloadListBeanRef[i].status == 5 && downloadListBeanRef[i].obj_type==1) {
                swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧菜单。
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, i: Int ->
            // 先关闭菜单
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction: Int = menuBridge.getDirection()
            // 菜单在Item中的Position：
            val menuPosition: Int = menuBridge.getPosition()
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // The selection is replaced by the swiped item, and deletion still waits for the
                // dialog confirmation.
                DownloadService.selected_scenic = mutableMapOf()
                // Keyed by scenicId like the batch selection, so delete() collects exactly this
                // one id.
                DownloadService.selected_scenic.put(
                    downloadListBeanRef[i].scenicId,
                    downloadListBeanRef[i]
                )
                delete()
            }
        }

    /**
     * Requests the list; the reply arrives through the get_download_list observer.
     */
    override fun initData() {
            refData(page)
    }


    private fun initObserve() {
        // On success this keeps a separate copy in downloadListBean, but makes downloadListBeanRef
        // the very list object received, then clicks tvAll.
        viewModel.download_manager.observe(this){

            when (it.status) {
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                Resource.Status.LOADING -> swipeRefreshLayout.isRefreshing = true
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    downloadListBean = arrayListOf()
                    downloadListBean!!.addAll(it.data as ArrayList<ScenicZip>)
                    downloadListBeanRef = it.data as ArrayList<ScenicZip>
                    //切换默认全部
                    tvAll.performClick()
                }
            }
        }
        // LOADING shows the refresh spinner, and ERROR or SUCCESS hide it. On ERROR with
        // scenicSelectType 1 it still switches to the downloaded tab, because that tab is built
        // from local records and can be shown without the server list.
        viewModel.get_download_list.observe(this) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    if (scenicSelectType == 1) {
                        recyclerView.post {
                            isDownload.performClick()
                        }
                    }

                }
                Resource.Status.LOADING -> swipeRefreshLayout.isRefreshing = true
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    // Each server item becomes a new ScenicZip with its ids, URLs, size, validity
                    // dates and scenic_list copied; status and progress are left for loadData. A
                    // null items list leaves downloadListBean empty, which leads to the
                    // empty-state header.
                    downloadListBean = arrayListOf()
                    val data: DownloadOrderEntity = it.data
                    if (data.items != null) {
                        for(i in data.items.indices){
                            val bean = data.items.get(i)
                            val zip = ScenicZip()
                            zip.scenicId = bean.scenic_id
                            zip.scenicName = bean.scenic_name
                            zip.zpiHttpsHost = bean.zip_https_host
                            zip.dataUrl = bean.data_url
                            zip.zipSize = bean.zip_size
                            zip.versionId = bean.version_id
                            zip.order_id = bean.order_id
                            zip.obj_id = bean.obj_id
                            zip.obj_type = bean.obj_type
                            zip.product_no = bean.product_no
                            zip.valid_start_date = bean.valid_start_date
                            zip.valid_end_date = bean.valid_end_date
                            zip.scenic_num = bean.scenic_num
                            zip.map_type = bean.map_type
                            zip.scenic_list = bean.scenic_list
                            downloadListBean?.add(zip)
                        }
                    }
                    initDefaultData()
                }
            }
        }
    }

    /**
     * 数据回来后默认展示全部
     */
    private fun initDefaultData() {
        // Refills downloadListBeanRef in place from the new server list, sorts and shows it, adds
        // the empty header if needed, and leaves batch mode. loadData then overlays local state
        // and sorts again. When scenicSelectType is 1, the downloaded-tab click is posted to the
        // RecyclerView's queue.
        downloadListBeanRef.clear()
        downloadListBeanRef.addAll(downloadListBean!!)
        //排序
        if(downloadListBeanRef.size>1){
            downloadListBeanRef.sortByDescending { it.status }
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        mMyDownloadAdapter?.removeAllHeaderView()
        if (downloadListBeanRef.isNullOrEmpty()){
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(activity).inflate(R.layout.view_status_empty_order, null, false)
            )
        }
        clt_bott.visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false, 0)
        loadData()
        if (scenicSelectType == 1) {
            recyclerView.post {
                isDownload.performClick()
            }
        }
    }

    /**
     * Recomputes status and progress for every bean in downloadListBeanRef, then sorts and hands
     * the list to the adapter. For obj_type 1, the bean's own local record decides: no record
     * gives status 4 and progress -1. Otherwise the bean takes the record's status and
     * loaded*100/original as progress, or 0 when the original length is 0. If checkFile finds the
     * files, both the bean and the stored record are set to 5 and progress becomes 100.
     */
    fun loadData() {
        val length =downloadListBeanRef.size
        val max = length - 1
        if (0 <= max) {
            for (i in 0 .. max) {
                val scenicZip = downloadListBeanRef[i]
                if (scenicZip.obj_type == 1) {
                    val scenicId = scenicZip.scenicId
                    val scenicZipInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                    if(scenicZipInfo==null){
                        scenicZip.status = 4
                        scenicZip.progress = -1f
                    }else{
                        scenicZip.status = scenicZipInfo.downloadStatus
                        // Long integer division happens before toInt, so the result truncates: 30
                        // of 120 bytes gives 25, and 119 of 120 gives 99.
                        val progress = if (0L != scenicZipInfo.originalFileLength) (scenicZipInfo.loadedFileLength * 100 / scenicZipInfo.originalFileLength).toInt() else 0
                        if (FileUtil.checkFile(scenicZipInfo.scenicId)) {
                            scenicZip.status = 5
                            // Writing 5 back keeps the database in step, so loadDownloadData later
                            // lists this package and loadNoDownloadData leaves it out.
                            ScenicZipDao.getInstance().updateStatusPrivate("scenic", scenicZipInfo.scenicId, 5)
                            scenicZip.progress = 100f
                        } else {
                            scenicZip.progress = progress.toFloat()
                        }
                    }
                } else {
                    // Other obj_types aggregate over scenic_list, and a null or empty list gives
                    // 4. Otherwise status starts at 5. A missing record sets 4 and stops; a record
                    // at 2 sets 2 and stops; a 3 sets 3 and continues; each 4 is counted. Any
                    // counted 4 then forces 4 unless the result is 2 or 3. Example: records 5, 4
                    // give 4; records 3, 4 give 3; records 5, 5 stay 5.
                    if ((scenicZip.scenic_list == null) || scenicZip.scenic_list.isEmpty()) {
                        scenicZip.status = 4
                    } else {
                        var diffCityIds = 0
                        scenicZip.status = 5
                        val length = scenicZip.scenic_list.size
                        val max = length - 1
                        if (0 <= max) {
                            for (j in 0 .. max) {
                                val scenicZipInfo = ScenicZipDao.getInstance()
                                    .queryByFileIdPrivate("scenic", scenicZip.scenic_list[j]!!)
                                if(scenicZipInfo==null){
                                    scenicZip.status = 4
                                    break
                                }else{
                                    if (scenicZipInfo.downloadStatus == 2) {
                                        scenicZip.status = 2
                                        break
                                    }
                                    if (scenicZipInfo.downloadStatus == 3) {
                                        scenicZip.status = 3
                                    } else if (scenicZipInfo.downloadStatus == 4) {
                                        diffCityIds++
                                    }
                                }
                            }
                        }
                        if ((diffCityIds > 0) && (scenicZip.status != 2) && (scenicZip.status != 3)) {
                            scenicZip.status = 4
                        }
                    }
                }
            }
        }
        // sortByDescending is stable, so beans with equal status keep their current relative
        // order.
        if(downloadListBeanRef.size>1){
            downloadListBeanRef.sortByDescending { it.status }
        }
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
    }

    /**
     * The page argument is not forwarded; every call requests the full list.
     */
    fun refData(i: Int) {
        viewModel.get_download_list()
    }

    /**
     * Sticky, so EventBus also delivers the last posted event of this type on registration. Status
     * 7 only shows a toast with the name and error code, even while hidden. Other events update a
     * row only while userVisibleHint is true, and only for scenic files whose id is in
     * positionMap. Status 5 forces progress 100; otherwise the event's progress is truncated to an
     * int.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        if(downloadEvent.status==7){//下载异常
            ToastUtil.showLongToast(downloadEvent.scenicName+"-下载异常-"+downloadEvent.errorCode)
            return
        }

        XLog.i("DownloadEvent", "MyDownloadScenicFragment  userVisibleHint$userVisibleHint")
        if (!userVisibleHint){
             return
        }
        if (downloadEvent.fileType == "scenic") {
            val position = mMyDownloadAdapter?.positionMap?.get(downloadEvent.id)
            if (position != null) {
                val progress = if (downloadEvent.status == 5) 100 else downloadEvent.progress.toInt()
                mMyDownloadAdapter?.data?.get(position)?.progress = progress.toFloat()
                mMyDownloadAdapter?.data?.get(position)?.status = downloadEvent.status
                mMyDownloadAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Inflates from the fragment's own layoutInflater and ignores the container and saved state it
     * is given.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DownloadListFragmentBinding {
        return DownloadListFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, so each instance gets its own UserViewModel from UserFactory.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    /**
     * 获取景区下载后的列表
     */
    fun getOffLineDownloadedData() {
            // The result arrives in the callback set in initManager, not as a return value, so
            // initManager must have run first or the !! throws.
            smdownloadManager!!.getScenicDownloadList("download")
    }

    /**
     * 刷新所有显示
     */
    fun onRefreshAllUI() {

        // Re-requests the server list; the reply shows the all-tab content again through
        // initDefaultData.
        initData()
    }

    /**
     * Called once, after loadDownloadData has refilled downloadListBeanRef.
     */
    interface OnLoadDownloadFileListener{
        fun onSearchDownloadFile()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

}
