/*
 * Lists the city download packages of one order and lets the user download, pause or delete them.
 * Rows are built as ScenicZip objects from the get_city_list response into downloadListBean,
 * copied into downloadListBeanRef, and given a status by loadData from each scenic's ScenicZipDao
 * record before being sorted and passed to MyDownloadAdapter. The download and delete buttons
 * narrow downloadListBeanRef from the master list, and the confirm button gathers checked rows
 * into DownloadService.selected_scenic. A per-row tap goes out through get_scenic_list_single_type
 * and returns in get_scenic_list_position, which checks disk space and Wi-Fi before starting or
 * pausing every scenic of that city. Sticky DownloadEvents map a scenic id back to its city row
 * through adapterPosByScenicIdMap and recompute that row's status.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.FragmentCityDownloadBinding
import com.calberel.smy_user.dto.DownloadOrderPositionEntity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.MyDataResponse
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps two list copies: downloadListBean, in the order of the last response, and
 * downloadListBeanRef, which the filters and sorting work on. The row handlers read from the
 * adapter's data, so the positions they use are adapter positions.
 */
class CityDownloadFragment :
    BaseFragmentEx<FragmentCityDownloadBinding, UserViewModel>() {
    companion object {
        /**
         * Stores the three values under the keys that initView reads back. refData sends them
         * unchanged with every get_city_list request.
         */
        fun newInstance(obj_type:Int,productNo: String,order_id: Int) =
            CityDownloadFragment().apply {
                arguments = Bundle().apply {
                    putInt("obj_type", obj_type)
                    putString("product_no", productNo)
                    putInt("order_id", order_id)
                }
            }
    }

    /**
     * Select-all flag. cbQx flips it and applies it to every adapter row, and
     * getCheckAll/setCheckAll expose it.
     */
    private var checkAll = false
    /**
     * Holds the rows of the latest get_city_list or download_manager response. initDefaultData,
     * loadDownloadData and loadNoDownloadData all rebuild from it, and each throws on its null
     * assertion before the first response. The two load methods catch and print that exception.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null
    private var mDialog: AlertDialog? = null
    var mMyDownloadAdapter: MyDownloadAdapter? = null
    private var myDataManager: MyDataManager? = null
    private var smdownloadManager: SmdownloadManager? = null
    var type = 0
    /**
     * Keys are scenic ids from each city's scenic_list. Values are the city's index in
     * downloadListBean, not an adapter position, because loadData re-sorts the displayed rows. If
     * two cities list the same scenic id, the later city wins.
     */
    val  //此集合的存储，仅提供给 下载 使用
            adapterPosByScenicIdMap = HashMap<Int, Int>()
    /**
     * Load-more raises this counter and pull-to-refresh resets it to 1.
     */
    var page = 1
    /**
     * 下载列表
     */
    private var downloadListBeanRef = ArrayList<ScenicZip>()
    /**
     * These three are filled from the arguments in initView; -1 and "" are held only until then.
     */
    private var objType:Int = -1
    private var productNo:String = ""
    private var orderId:Int = -1


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCityDownloadBinding {
        return FragmentCityDownloadBinding.inflate(layoutInflater)
    }


    override fun getViewModel(): UserViewModel {
        // The provider is scoped to this fragment, so each instance gets its own UserViewModel and
        // LiveData.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
    }

    override fun isLazyMode() = false

    override fun initView() {
        // A null arguments Bundle or a missing product_no throws here. A missing int key reads as
        // 0.
        objType = arguments?.getInt("obj_type")!!
        productNo = arguments?.getString("product_no")!!
        orderId = arguments?.getInt("order_id")!!
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    private fun initManager() {
        myDataManager = MyDataManager(activity)
        myDataManager!!.setIMydata(object : MyDataManager.IMyData {
            override fun onSuccess(myDataResponse: MyDataResponse) {
                // A response without a result dismisses the loading dialog too.
                if (myDataResponse.result == null) {
                    LoadingDialog.DDismiss()
                    return
                }
                myDataResponse.result.scenic_order.result.items
                LoadingDialog.DDismiss()
            }
        })

        //连接SmdownloadManager
        smdownloadManager = SmdownloadManager(activity)
        // Runs when getOffLineDownloadedData asks SmdownloadManager for its list.
        // downloadListBeanRef is replaced by a new list, sorted by descending status and handed to
        // the adapter. Statuses are kept as delivered because loadData is not run here. Any
        // exception, such as a null result, is printed and the adapter keeps its old data.
        smdownloadManager!!.setiGetZips { ret, resultZips ->
            try {
                downloadListBeanRef = ArrayList()

                downloadListBeanRef.addAll(resultZips.result)

                if (downloadListBeanRef.size > 1) {
                    //按照状态大小排序
                    downloadListBeanRef.sortByDescending {
                        it.status
                    }
                }

                //数据源变列表变化
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 用原始数据重置列表，并退出选择模式
     */
    private fun initDefaultData() {
        downloadListBeanRef.clear();
        downloadListBeanRef.addAll(downloadListBean!!);
        // This sort uses the statuses the rows already carry. loadData at the end recomputes them
        // and sorts again.
        if (downloadListBeanRef.size > 1) {
            //按照状态大小排序
            downloadListBeanRef.sortByDescending{
                it.status
            }
        }

        //数据源变列表变化
        mMyDownloadAdapter?.setNewData(downloadListBeanRef);

        // The header slot only holds the empty-state view. It is removed first so repeated
        // refreshes do not stack it, and added back only when there are no rows.
        mMyDownloadAdapter?.removeAllHeaderView();
        if (downloadListBeanRef.isEmpty()) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(activity).inflate(
                    R.layout.view_status_empty_order,
                    null,
                    false
                )
            );
        }
        // Selection mode ends here: the bottom action bar is hidden and the adapter is switched to
        // check mode 0.
        binding.cltBott.visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false,0);

        loadData();
    }

    /**
     * 点击下载，需要显示未下载的列表
     */
    private fun initOnClick() {
        // Nothing happens while offline. Otherwise the bottom bar appears, downloadListBeanRef is
        // narrowed to rows without a status-5 record, this tab is highlighted and the adapter
        // switches to check mode 1.
        binding.tvDownload.setOnClickListener{
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            binding.cltBott.visibility = View.VISIBLE
            // The label doubles as the mode flag: the tvLjxz handler compares it with "删除" to
            // choose delete over download, so the texts in both handlers must match.
            binding.tvLjxz.text = "立即下载"
            loadNoDownloadData()
            binding.tvDownload.setTextColor(activity?.resources?.getColor(R.color.colorPrimary)!!);
            binding.tvDel.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            binding.isDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            mMyDownloadAdapter?.setCheck(true,1);
            binding.tvLjxz.background = activity?.resources?.getDrawable(R.drawable.bg_green3);
        }

        // Delete mode mirrors download mode with the opposite filter, check mode 2 and the red
        // button background.
        binding.tvDel.setOnClickListener{
            if (!NetUtils.isConnected()) {
                return@setOnClickListener
            }
            binding.cltBott.visibility = View.VISIBLE
            binding.tvLjxz.text = "删除"
            loadDownloadData()
            binding.tvDel.setTextColor(activity?.resources?.getColor(R.color.colorPrimary)!!)
            binding.tvDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            binding.isDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!)
            mMyDownloadAdapter?.setCheck(true,2);
            binding.tvLjxz.background = activity?.resources?.getDrawable(R.drawable.bg_red3);
        }

        // The label beside the select-all icon forwards its tap to cbQx, so both share one toggle.
        binding.tvqx.setOnClickListener{
            binding.cbQx.performClick()
        }
        //全选
        binding.cbQx.setOnClickListener{
            checkAll = !checkAll
            if (checkAll) {
                binding.cbQx.setImageResource(R.mipmap.icon_dowload)
            } else {
                binding.cbQx.setImageResource(R.mipmap.icon_select1)
            }
            // Every row of the adapter's data gets the new checkAll value, whatever its status.
            // The !! throws if the adapter or its data is absent.
            for (sb in mMyDownloadAdapter?.data?.indices!!) {
                val listBean = mMyDownloadAdapter?.data?.get(sb)
                listBean?.setIsChecked(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged();
        }
        //立即下载
        binding.tvLjxz.setOnClickListener{
            // A fresh map replaces selected_scenic on every tap, so no earlier selection survives.
            // Because it is keyed by scenicId, two checked rows with the same id keep only the
            // later one.
            DownloadService.selected_scenic = LinkedHashMap()
            for (i in downloadListBeanRef.indices) {
                val listBean = downloadListBeanRef[i]
                if (listBean.isChecked) {
                    DownloadService.selected_scenic[listBean.scenicId] = listBean
                }
            }
            // With nothing checked, only the toast appears; no dialog opens and no download
            // starts.
            if (DownloadService.selected_scenic.isEmpty()) {
                ToastUtil.showLongToast(activity, "请先选择")
                return@setOnClickListener
            }
            if (binding.tvLjxz.text.equals("删除")) {
                //弹出是否删除
                delete()
            } else {
                //开始下载
                for (listBean in DownloadService.selected_scenic.values) {
                    // Each checked row is queued separately. noCheck then clears the checks, but
                    // the selection mode and bottom bar stay as they are.
                    DownloadService.downloadScenicZip("download", listBean)
                }
                noCheck()
            }
        }
    }

    /**
     * Unchecks the rows of downloadListBeanRef, then redraws every row of the adapter.
     */
    fun noCheck() {
        for (i in downloadListBeanRef.indices) {
            //这里没有使用downloadListBean
            val listBean = downloadListBeanRef[i]
            if (listBean.isChecked) {
                listBean.setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged();
    }

    fun delete() {
        // The second callback does the work and the first is empty.
        showDialogTip("提示",
            getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消"
            ,false,false, {
            }, {
                val scenicIdList = ArrayList<Int>()
                for (listBean in DownloadService.selected_scenic.values) {
                    scenicIdList.add(listBean.scenicId)
                    // Removal matches rows by equality, so a selected row that is not in
                    // downloadListBeanRef is skipped silently before its id is still passed to
                    // deleteScenic.
                    downloadListBeanRef.remove(listBean)
                }

                DownloadService.deleteScenic(activity, scenicIdList)

                noCheck()
            }, 17
        )
    }

    /**
     * 删除获取已下载的数据
     */
    fun loadDownloadData() {
        // Keeps only rows whose scenicId has a "scenic" record with downloadStatus 5; rows with no
        // record are dropped. For ids 7 (status 5), 8 (status 2) and 9 (no record), only 7
        // remains. The result is not pushed to the adapter here, and an exception leaves the list
        // partly filtered.
        try {
            downloadListBeanRef.clear();
            downloadListBeanRef.addAll(downloadListBean!!);
            val iterator: MutableIterator<ScenicZip> = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                var recordShow = false
                val scenicZip: ScenicZip = iterator.next()
                val scenicId: Int = scenicZip.getScenicId()
                val downloadRecord = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (downloadRecord != null && downloadRecord.downloadStatus == 5) {
                    recordShow = true
                }
                if (!recordShow) {
                    iterator.remove()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取未下载的数据
     */
    fun loadNoDownloadData() {
        // Uses the same lookup as loadDownloadData with the opposite rule. Rows with a status-5
        // record are dropped and rows without a record stay, so ids 7, 8 and 9 above leave 8 and
        // 9.
        try {
            downloadListBeanRef.clear();
            downloadListBeanRef.addAll(downloadListBean!!);
            val iterator: MutableIterator<ScenicZip> = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                var recordShow = true
                val scenicZip: ScenicZip = iterator.next()
                val scenicId: Int = scenicZip.getScenicId()
                val downloadRecord = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (downloadRecord != null && downloadRecord.downloadStatus == 5) {
                    recordShow = false
                }
                if (!recordShow) {
                    iterator.remove()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getCheckAll(): Boolean {
        return checkAll
    }

    fun setCheckAll(checkAll: Boolean) {
        this.checkAll = checkAll
    }

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Resets both mode buttons to the normal colour and page to 1, then refetches. The bottom
        // bar is closed by initDefaultData once the new response arrives.
        binding.swipeRefreshLayout.setOnRefreshListener{
            binding.tvDownload.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!);
            binding.tvDel.setTextColor(activity?.resources?.getColor(R.color.color_333333)!!);
            page = 1;
            refData(page);
        }
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener);
        mMyDownloadAdapter = MyDownloadAdapter(
            activity,
            object : MyDownloadAdapter.ItemClickListener {
                override fun isCHeck(position: Int, listBean: ScenicZip?) {
                    for (i in downloadListBeanRef.indices) {
                    }
                }

                // Builds a single-city request from the tapped row's own fields and sends the
                // adapter position along. That position comes back as data.position to find the
                // same row, so the adapter must not reorder rows between the tap and the response.
                override fun isDownload(position: Int, listBean: ScenicZip?) {
                    val hashMap: MutableMap<String, Any> = HashMap()
                    hashMap["obj_type"] = listBean!!.obj_type
                    hashMap["product_no"] =listBean.product_no
                    hashMap["order_id"] =listBean.order_id
                    viewModel?.get_scenic_list_single_type(hashMap, position)
                }
            })
        mMyDownloadAdapter?.setShowDownloadingSize(true)
        //个人中心中是否需要二级列表
        mMyDownloadAdapter?.setTwoLevel(true);
        binding.recyclerView.setAdapter(mMyDownloadAdapter)
        // Every onChanged notification, such as the notifyDataSetChanged calls in the select-all
        // handler and noCheck, makes the adapter clear its position map.
        mMyDownloadAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
        //按量下载的下载点击事件
        viewModel.get_scenic_list_position.observe(this,{ resourcePosition ->
            when(resourcePosition.status){
                // Turns each response item into a ScenicZip, then drops items whose record already
                // has downloadStatus 5. Only the remaining items are sized and sent to
                // DownloadService. Null or empty items do nothing and show no message.
                Resource.Status.SUCCESS ->{
                    if (resourcePosition.data.items != null && resourcePosition.data.items.isNotEmpty()) {
                        val list = ArrayList<ScenicZip>()
                        for (download_order_bean in resourcePosition.data.items) {
                            val listBean = ScenicZip()
                            listBean.setScenicId(download_order_bean.scenic_id)
                            listBean.setScenicName(download_order_bean.scenic_name)
                            listBean.setZpiHttpsHost(download_order_bean.zip_https_host)
                            listBean.setDataUrl(download_order_bean.data_url)
                            listBean.setZipSize(download_order_bean.zip_size)
                            listBean.setVersionId(download_order_bean.version_id)
                            listBean.setOrder_id(download_order_bean.order_id)
                            listBean.setObj_id(download_order_bean.obj_id)
                            //区分区域还是城市包还是景区包
                            listBean.setObj_type(download_order_bean.obj_type)
                            listBean.setProduct_no(download_order_bean.product_no)
                            listBean.setValid_start_date(download_order_bean.valid_start_date)
                            listBean.setValid_end_date(download_order_bean.valid_end_date)
                            listBean.setScenic_num(download_order_bean.scenic_num)
                            listBean.setMap_type(download_order_bean.map_type)
                            listBean.setScenic_list(download_order_bean.scenic_list)
                            list.add(listBean)
                        }

                        //处理全部下载完成的了，不让下载
                        val iterator: MutableIterator<ScenicZip> = list.iterator()
                        while (iterator.hasNext()) {
                            val scenicZip: ScenicZip = iterator.next()
                            val scenicId: Int = scenicZip.getScenicId()
                            val downloadRecord = ScenicZipDao.getInstance().queryByFileIdPrivate(
                                "scenic", scenicId
                            )
                            if (downloadRecord != null && downloadRecord.downloadStatus == 5) {
                                iterator.remove()
                            }
                        }
                        var size = 0L
                        for (bean in list) {
                            size += bean.zipSize
                        }
                        val availableSize = FileUtils.getFsAvailableSize(
                            BaseComponetContext.getApplication().getExternalFilesDir(
                                "scenics"
                            ).absolutePath
                        )
                        // Free space under the app's external "scenics" directory must exceed 2.5
                        // times the summed zipSize. For example, 400 MB of zips needs more than
                        // 1000 MB free; otherwise only a toast is shown.
                        if (availableSize > size * 2.5) {
                            // Off Wi-Fi, a row not at status 2 is about to start, so the user must
                            // confirm first; a row at status 2 goes straight to pausing.
                            // return@observe stops the unconfirmed path from also reaching the
                            // call below.
                            if (!NetworkUtils.isWifiConnected()) {
                                val listBean = mMyDownloadAdapter?.data?.get(resourcePosition.data.position)
                                if (listBean!!.status != 2) {
                                    //非wifi下首先提示用户是否继续下载
                                    AlertDialog.Builder(requireActivity())
                                        .setTitle("是否继续下载")
                                        .setMessage("当前未连接wifi是否继续下载?")
                                        .setNegativeButton("否") { dialog, which -> }
                                        .setPositiveButton("是") { dialog, which ->
                                            //点击下载
                                            clickDownloadOrPause(resourcePosition,list)
                                        }
                                        .show()
                                    return@observe
                                }
                            }
                            //点击下载
                            clickDownloadOrPause(resourcePosition,list)
                        } else {
                            ToastUtil.showLongToast(
                                "可用空间不足，请清理内存空间后重试"
                            )
                        }

                    }
                }
                // An error shows the resource's message; loading does nothing.
                Resource.Status.ERROR ->{
                    ToastUtil.showLongToast(resourcePosition.message)
                }
                Resource.Status.LOADING ->{

                }
            }
        })
    }

    /**
     * The row's current status picks the action. At status 2, every scenic in the list is paused
     * and the row is set to 3; otherwise every scenic is started and the row is set to 2. The
     * status is set directly, before any DownloadEvent reports back, and only that row is redrawn.
     * A position outside the adapter data throws.
     */
    private fun clickDownloadOrPause(resourcePosition: Resource<DownloadOrderPositionEntity>, list: ArrayList<ScenicZip>) {
        val listBean = mMyDownloadAdapter?.data?.get(resourcePosition.data.position)
        if (listBean!!.status == 2) {
            for (listBeans in list) {
                DownloadService.pauseScenicZipForCity("download", listBeans)
            }
            //暂停按钮
            val listBean = mMyDownloadAdapter?.data?.get(resourcePosition.data.position)
            listBean!!.status = 3
        } else {
            //开始下载
            for (listBeans in list) {
                DownloadService.downloadScenicZipForCity("download", listBeans)
            }
            //下载按钮
            val listBean = mMyDownloadAdapter?.data?.get(resourcePosition.data.position)
            listBean!!.status = 2
        }
        mMyDownloadAdapter?.notifyItemChanged(resourcePosition.data.position)
    }

    /**
     * Starts the row at 5 and scans its scenic_list, skipping ids that have no record. A record at
     * 3 sets 3, and the first record at 2 sets 2 and stops the scan. Records 5, 3, 2 end at 2,
     * while 5, 3, 5 end at 3. Records at 4 change nothing here, and a null scenic_list throws.
     */
    private fun updateDownloadStatusFromDatabase(resourcePosition: Resource<DownloadOrderPositionEntity>) {
        //看本地文件是否下载
        val scenicSizeIdList = mMyDownloadAdapter?.data?.get(resourcePosition.data.position)?.scenic_list
        mMyDownloadAdapter?.data?.get(resourcePosition.data.position)?.status = 5
        val scenicIdIterator: MutableIterator<Int> = scenicSizeIdList!!.iterator()
        while (scenicIdIterator.hasNext()) {
            val scenicId = scenicIdIterator.next()
            val downloadRecord =
                ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                    ?: continue
            if (downloadRecord.downloadStatus != 2) {
                if (downloadRecord.downloadStatus == 3) {
                    mMyDownloadAdapter?.data?.get(resourcePosition.data.position)?.status = 3
                }
            } else {
                mMyDownloadAdapter?.data?.get(resourcePosition.data.position)?.status = 2
                break
            }
        }
        mMyDownloadAdapter?.setShowDownloadingSize(true)
        mMyDownloadAdapter?.notifyItemChanged(resourcePosition.data.position)
    }

    /**
     * viewType is used as an index into downloadListBeanRef, and only a row at status 5 gets the
     * delete item. An out-of-range index is caught and printed, leaving that row without a menu.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            val width = resources.getDimensionPixelSize(R.dimen.dp_80)

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            val height = 55f.dp
            val deleteItem = SwipeMenuItem(activity)
                .setBackground(R.drawable.selector_red) // 点击的背景。
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)
            try {
                val listBean = downloadListBeanRef[viewType]
                if (listBean != null && listBean.status == 5) {
                    swipeRightMenu.addMenuItem(deleteItem) // 各个位置的Button，想加几个加几个。
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction = menuBridge.direction
            // 菜单在Item中的Position：
            val menuPosition = menuBridge.position
            // Adds the row to selected_scenic under its scenicId without clearing earlier entries,
            // then opens the same confirmation as the delete button.
            if (direction == -1) {
                DownloadService.selected_scenic[downloadListBeanRef[position]?.scenicId] =
                    downloadListBeanRef[position]
                delete()
            }
        }


    /**
     * Both observers finish in initDefaultData, which rebuilds the list and recomputes statuses.
     * Loading shows the refresh spinner, and both success and error hide it.
     */
    private fun initObserve() {
        //下载历史记录
        viewModel.download_manager.observe(this , { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.setRefreshing(false)
                    downloadListBean = ArrayList()
                    downloadListBean?.addAll(resource.data!!);
                    // downloadListBeanRef gets its own copy, so the later filtering does not
                    // shrink downloadListBean. A null data list throws on the line above.
                    downloadListBeanRef = ArrayList(downloadListBean!!)

                    initDefaultData();
                }
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.setRefreshing(true)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                else -> {}
            }
        });

        viewModel.get_city_list.observe(this, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The scenic-to-city map is rebuilt from scratch, so ids of cities missing
                    // from this response no longer resolve. When items is null, the list stays
                    // empty and the empty header is shown.
                    adapterPosByScenicIdMap.clear()
                    binding.swipeRefreshLayout.setRefreshing(false)
                    downloadListBean = ArrayList()
                    if (resource.data.items != null) {
                        for (cityBean in resource.data.items.indices) {
                            val listBean = ScenicZip()
                            listBean.setScenicId(resource.data.items!![cityBean].scenic_id)
                            listBean.setScenicName(resource.data.items!![cityBean].scenic_name)
                            listBean.setZpiHttpsHost(resource.data.items!![cityBean].zip_https_host)
                            listBean.setDataUrl(resource.data.items!![cityBean].data_url)
                            listBean.setZipSize(resource.data.items!![cityBean].zip_size)
                            listBean.setVersionId(resource.data.items!![cityBean].version_id)
                            listBean.setOrder_id(resource.data.items!![cityBean].order_id)
                            listBean.setObj_id(resource.data.items!![cityBean].obj_id)
                            listBean.setObj_type(resource.data.items!![cityBean].obj_type)
                            listBean.setProduct_no(resource.data.items!![cityBean].product_no)
                            listBean.setValid_start_date(resource.data.items!![cityBean].valid_start_date)
                            listBean.setValid_end_date(resource.data.items!![cityBean].valid_end_date)
                            listBean.setScenic_num(resource.data.items!![cityBean].scenic_num)
                            listBean.setMap_type(resource.data.items!![cityBean].map_type)
                            listBean.setScenic_list(resource.data.items!![cityBean].scenic_list)
                            downloadListBean?.add(listBean)
                            if (resource.data.items!![cityBean].scenic_list != null && resource!!.data.items!![cityBean].scenic_list!!.isNotEmpty()) {
                                for (id in resource.data.items!![cityBean].scenic_list!!) {
                                    // A null entry in scenic_list throws here.
                                    adapterPosByScenicIdMap[id!!.toInt()] = cityBean
                                }
                            }
                        }
                    }
                    initDefaultData();
                }
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.setRefreshing(true)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                else -> {}
            }
        })
    }

    /**
     * Sets status and progress on each row of downloadListBeanRef from its local "scenic" records,
     * then sorts the rows and hands them to the adapter. Rows with obj_type 1 use their own
     * scenicId; all other rows are judged from their scenic_list.
     */
    fun loadData() {
        //这是list集合的数据
        for (i in downloadListBeanRef.indices) {
            val listBean = downloadListBeanRef[i]
            //判断是哪种包的普通下载列表
            if (listBean.obj_type == 1) {
                //获取到scenicId
                val scenicId: Int = listBean.getScenicId()
                //本地的下载记录
                val downloadRecord =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                // No record gives status 4 and progress -1. Otherwise the record's status is
                // copied, and progress is loaded bytes over original bytes as a whole percent: 30
                // of 120 gives 25. An original length of 0 gives 0 without dividing.
                if (downloadRecord == null) {
                    //设置 下载状态
                    listBean.status = 4

                    //设置 下载进度为-1
                    listBean.setProgress(-1f)
                } else {
                    //这里是本地记录的下载状态
                    listBean.status = (downloadRecord.downloadStatus)

                    //下载进度
                    listBean.setProgress(
                        (if (downloadRecord.originalFileLength != 0L) (downloadRecord.loadedFileLength * 100 / downloadRecord.originalFileLength).toInt() else 0).toFloat()
                    )
                }
            } else {
                // A city starts at 5 and its scenics are checked in order. A missing record makes
                // it 4 and a record at 2 makes it 2, and either one ends the scan. A record at 3
                // sets 3 but the scan continues, so a later missing record still turns it to 4.
                if (listBean.scenic_list != null && listBean.scenic_list.isNotEmpty()) {
                    listBean.status = 5
                    var nullCount = 0
                    for (iScenic in listBean.scenic_list.indices) {
                        val downloadRecord =
                            ScenicZipDao.getInstance().queryByFileIdPrivate(
                                "scenic",
                                listBean.scenic_list[iScenic]
                            )
                        if (downloadRecord == null) {
                            listBean.status = 4
                            break
                        } else if (downloadRecord.downloadStatus == 2) {
                            listBean.status = 2
                            break
                        } else if (downloadRecord.downloadStatus == 3) {
                            listBean.status = 3
                        } else if (downloadRecord.downloadStatus == 4) {
                            nullCount++
                        }
                    }
                    // A record at 4 pulls the city down to 4 unless the scan left it at 2 or 3.
                    // Records 5, 4, 5 give 4, while 3, 4 stay at 3.
                    if (nullCount > 0 && listBean.status != 2 && listBean.status != 3) {
                        listBean.status = 4
                    }
                } else {
                    listBean.status = 4
                }
            }
        }

        // Descending order puts 5 first, so statuses 2, 5, 4 become 5, 4, 2.
        downloadListBeanRef.sortByDescending{ it.status }

        mMyDownloadAdapter?.setNewData(downloadListBeanRef);

        mMyDownloadAdapter?.let {
            // The count line shows the adapter's row count and is hidden when there are no rows.
            // The !! throws if the adapter has no data list.
            if (it.data?.size!! > 0) {
                binding.tvDownSize.visiable();
                binding.tvDownSize.text = "共有" + it.data?.size + "个城市"
            } else {
                binding.tvDownSize.visibility = View.GONE
            }
        }
    }

    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener {
            page++
            refData(page);
        }

    override fun initData() {
        super.initData()
        // The first fetch uses page, which is 1 until load-more raises it.
        refData(page);
    }

    /**
     * The page argument is not put into the request: every call sends objType, productNo and
     * orderId, and the result arrives through the get_city_list observer.
     */
    fun refData(page:Int) {
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["obj_type"] = objType
        hashMap["product_no"] =productNo
        hashMap["order_id"] =orderId
        viewModel.get_city_list(hashMap);
    }

    /**
     * Because the subscription is sticky, the latest DownloadEvent posted before registration is
     * also delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        //如果fragment不显示，则不执行下面代码
        if (!getUserVisibleHint()) {
            // Events that arrive while the fragment is hidden are dropped, and this handler does
            // not replay them.
            return
        }

        //只处理景区文件
        if (downloadEvent.fileType == "scenic") {
            // The lookup is null when the scenic belongs to no listed city or its city row is not
            // shown. The 5/0 branch then changes nothing, and the 2 branch is skipped.
            val adapterPosition = adapterPosByScenicIdMap[downloadEvent.id]
                ?.let { downloadListBean?.getOrNull(it) }
                ?.let { mMyDownloadAdapter?.data?.indexOf(it) }
                ?.takeIf { it >= 0 }
            // Status 5 or 0 recomputes the whole city from the database, because the city's status
            // depends on all of its scenics. Status 2 only marks the city row and redraws it when
            // it is not at 2 already. Any other status changes nothing.
            if (downloadEvent.status == 5 ||
                downloadEvent.status == 0) {
                    updateCityListStatusByPosition(adapterPosition)
            } else if (downloadEvent.status == 2 && adapterPosition != null) {
                //一个城市的多个景区状态要一样
                //已是下载中则不刷新
                if (mMyDownloadAdapter?.data?.get(adapterPosition)?.status == 2) return

                val listBean = mMyDownloadAdapter?.data?.get(adapterPosition)
                listBean?.status = 2
                mMyDownloadAdapter?.notifyItemChanged(adapterPosition)
            }
            LogUtils.i("enlogy -> status: " + downloadEvent.status)
        }
    }

    /**
     * Applies the same rules as the non-single branch of loadData, directly to the adapter row.
     * The row starts at 5; a missing record gives 4 and a record at 2 gives 2, both ending the
     * scan. A record at 3 sets 3, and a record at 4 lowers any result other than 2 or 3 to 4. A
     * null position does nothing, and a null scenic_list throws.
     */
    private fun updateCityListStatusByPosition(adapterPosition: Int?) {
        //看本地文件是否下载
        if (adapterPosition != null) {
            val scenicSizeIdList = mMyDownloadAdapter?.data?.get(adapterPosition)?.scenic_list

            //一个城市的多个景区状态要一样
            mMyDownloadAdapter?.data?.get(adapterPosition)?.status = 5
            var nullCount = 0
            val scenicIdIterator: MutableIterator<Int> = scenicSizeIdList!!.iterator()
            while (scenicIdIterator.hasNext()) {
                val scenicId = scenicIdIterator.next()
                val downloadRecord =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (downloadRecord == null) {
                    mMyDownloadAdapter?.data?.get(adapterPosition)?.status = 4
                    break
                }
                if (downloadRecord.downloadStatus != 2) {
                    if (downloadRecord.downloadStatus == 3) {
                        mMyDownloadAdapter?.data?.get(adapterPosition)?.status = 3
                    } else if (downloadRecord.downloadStatus == 4) {
                        nullCount++
                    }
                } else {
                    mMyDownloadAdapter?.data?.get(adapterPosition)?.status = 2
                    break
                }
            }
            val cityStatus = mMyDownloadAdapter?.data?.get(adapterPosition)?.status
            if (nullCount > 0 && cityStatus != 2 && cityStatus != 3) {
                mMyDownloadAdapter?.data?.get(adapterPosition)?.status = 4
            }

            mMyDownloadAdapter?.setShowDownloadingSize(true)
            mMyDownloadAdapter?.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * The answer arrives in the callback set in initManager, which replaces downloadListBeanRef.
     * This throws if initManager has not run.
     */
    fun getOffLineDownloadedData() {
        smdownloadManager!!.getScenicDownloadList("download")
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
