/*
 * Shows the offline-data zips of one order, either as city rows (obj_type 2) or as scenic rows
 * (obj_type 97), and lets the user start, pause and delete their downloads. refData asks
 * UserViewModel for the list. The LiveData observers turn the response into ScenicZip objects in
 * downloadListBean, and the tab handlers copy that into downloadListBeanRef. loadData then fills
 * each row's status and progress from ScenicZipDao, sorts the rows and hands them to
 * MyDownloadAdapter. DownloadEvent messages from EventBus update single rows while downloads run,
 * and bulk download and bulk delete are modes kept in currentClickStatus.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.adapter.MyDownloadAdapter
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivitySingleTypeDownloadListBinding
import com.calberel.smy_user.dto.DownloadOrderPositionEntity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.utils.data.FileUtil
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
import kotlinx.android.synthetic.main.activity_single_type_download_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Registered with ARouter under this path. Callers must pass the extras read in initView, and
 * product_no is mandatory.
 */
@Route(path = "/User/path/SingleTypeDownloadListActivity")
class SingleTypeDownloadListActivity : BaseActivityEx<ActivitySingleTypeDownloadListBinding, UserViewModel>() {

    private var myDataManager: MyDataManager? = null

    /**
     * Created in initManager. Its zip callback replaces downloadListBeanRef with the manager's
     * result.
     */
    private var smdownloadManager: SmdownloadManager? = null

    /**
     * The full list built from the last successful list response. Handlers copy it into
     * downloadListBeanRef but never filter it, so it is the source for restoring the view. It
     * stays null until a response arrives, and the !! copies throw before then.
     */
    private var downloadListBean: ArrayList<ScenicZip>? = null

    /**
     * Starts at 1. Load-more increments it and pull-to-refresh resets it to 1.
     */
    var page: Int = 1

    /**
     * Runs when the list scrolls to its end. It bumps page and requests again through refData.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page ++
        refData(page)
    }

    /**
     * Read from the intent extra obj_type. 2 selects the city request and the city-status logic.
     * 97 selects the scenic request and enables the bulk buttons and swipe delete. The summary
     * text in loadData also names 1 as countries and 3 as scenics. The field becomes 0 if the
     * extra is missing, and refData then sends no request.
     */
    private var objType: Int = -1
    /**
     * productNo and orderId are sent with every list request together with objType.
     */
    private var productNo : String = ""
    private var orderId : Int = -1

    /**
     * The working list the adapter shows: a copy of downloadListBean, sometimes filtered to
     * finished or unfinished rows, and sorted by descending status. Its elements are the same
     * ScenicZip objects as in downloadListBean, so status changes made through it show there too.
     * Some handlers assign a new list to it instead of clearing the old one.
     */
    private var downloadListBeanRef : ArrayList<ScenicZip> = arrayListOf()

    var mMyDownloadAdapter: MyDownloadAdapter? = null

    /**
     * Holds -1 when no bulk mode is active, or BULK_DOWNLOAD_STATUS or BULK_DELETE_STATUS
     * otherwise. A second click on the same button compares against it to leave the mode.
     */
    var currentClickStatus = -1

    private var dialog: AlertDialog? = null

    /**
     * True when every adapter row is checked. cb_qx toggles it and updateAllCheckStatus recomputes
     * it.
     */
    var checkAll = false

    var type: Int = 0
    /**
     * Marker values for currentClickStatus. They only need to differ from each other and from -1.
     */
    private val BULK_DOWNLOAD_STATUS: Int = 17
    private val BULK_DELETE_STATUS:Int = 18

    /**
     * Scenic id maps to its city's index in downloadListBean. Filled only for city lists.
     */
    val adapterPosByScenicIdMap = HashMap<Int,Int>()

    /**
     * Swipe-menu click handler, installed only for obj_type 97. A right-hand menu click replaces
     * any previous selection with just the swiped row, keyed by scenicId, so delete() acts on that
     * one item. adapterPosition indexes downloadListBeanRef.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()

        val direction = menuBridge.direction // 左侧还是右侧菜单。
        val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
        // -1：右侧菜单（删除）
        if (direction == -1) {
            DownloadService.selected_scenic.clear()
            DownloadService.selected_scenic!![downloadListBeanRef[adapterPosition].scenicId] = downloadListBeanRef[adapterPosition]
            delete()
        }
    }

    /**
     * Clears the checked flag on every row of downloadListBeanRef and redraws the whole list. The
     * full redraw also clears the adapter's position map through the observer registered in
     * initRef.
     */
    fun noCheck(){
        for (i in 0 until downloadListBeanRef.size) {
            if (downloadListBeanRef[i].isChecked) {
                downloadListBeanRef[i].setIsChecked(false)
            }
        }
        mMyDownloadAdapter?.notifyDataSetChanged()
    }

    /**
     * Asks for confirmation and deletes everything in DownloadService.selected_scenic only on
     * confirm. The dialog returns at once, so callers keep running before the user answers. The
     * cancel action does nothing and leaves the selection in place.
     */
    fun delete(){
        showDialogTip(
            "提示",
            getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
            "确认",
            "取消",
            true,
            true,
            {}
        ) {
            // Collects the ids for DownloadService.deleteScenic and drops each zip from the
            // working list. remove matches by equals, so a zip that is not in downloadListBeanRef
            // is skipped without error.
            var scenicIds = ArrayList<Int>()
            for (zip in DownloadService.selected_scenic!!.values) {
                scenicIds.add(zip.scenicId)
                downloadListBeanRef.remove(zip)
            }
            DownloadService.deleteScenic(this, scenicIds)
            noCheck()
        }
    }

    /**
     * Builds the swipe menu. The viewType value is used as an index into downloadListBeanRef, and
     * the red delete button is added only when that entry has status 5. Otherwise the row gets no
     * menu, and so does an out-of-range index, whose exception is caught and printed.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType -> // 侧滑删除可用。

            val width = resources.getDimensionPixelSize(R.dimen.dp_80)

            // Height is 55dp converted to pixels. Width comes from the dp_80 dimension resource.
            val height = dp(55f)

            val deleteItem: SwipeMenuItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            try {
                // 只有已下载完成（状态 5）的条目可侧滑删除
                if (downloadListBeanRef!=null && downloadListBeanRef!![viewType] != null && downloadListBeanRef!![viewType].status == 5) {
                    swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧菜单。
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun getBinding(): ActivitySingleTypeDownloadListBinding {
        return ActivitySingleTypeDownloadListBinding.inflate(layoutInflater)
    }

    /**
     * The ViewModel is scoped to this activity through UserFactory, so ViewModelProvider keeps the
     * same instance across configuration changes.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }

    /**
     * Requests the list every time the activity becomes visible, so returning from another screen
     * reloads it.
     */
    override fun onStart() {
        super.onStart()
        refData(page)
    }

    /**
     * Reads the intent extras and wires the screen up. setResult(-1) is Activity.RESULT_OK, so the
     * caller receives it however this activity closes. The !! on product_no throws if the extra is
     * missing. initObserve runs before initRef creates the adapter, but LiveData delivers values
     * only once the activity is started, which is after initView returns.
     */
    override fun initView() {
        super.initView()
        setResult(-1)
        val title = intent.getStringExtra("two_level_download_title")
        mToolBarTitle.text = title
        objType = intent.getIntExtra("obj_type",0)
        productNo = intent.getStringExtra("product_no")!!
        orderId = intent.getIntExtra("order_id",0)
        // Bulk download and bulk delete are offered only for scenic lists.
        if (objType == 97){
            tvDownload.visiable()
            tvDel.visiable()
        }
        initObserve()
        initRef()
        initOnClick()
        initManager()
    }

    /**
     * Handles the scenic-list response. It copies the full list and shows an empty-state header
     * when nothing came back. It leaves any bulk mode by hiding the bottom bar and turning check
     * mode off, then lets loadData fill in stored statuses. The first sort uses the statuses the
     * new objects carry before loadData reads the download records and sorts again.
     */
    private fun initDefaultData() {
        downloadListBeanRef.clear()
        downloadListBeanRef.addAll(downloadListBean!!)
        if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(compareByDescending { it.status })
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)
        // Headers are removed on every response before the empty-state view is added, so repeated
        // empty responses show one header.
        mMyDownloadAdapter?.removeAllHeaderView()

        if (downloadListBeanRef.isEmpty()) {
            mMyDownloadAdapter?.addHeaderView(
                LayoutInflater.from(this).inflate(R.layout.view_status_empty_order, null, false)
            )
        }
        clt_bott.visibility = View.GONE
        mMyDownloadAdapter?.setCheck(false, 0)
        loadData()
    }

    /**
     * Registers one observer per ViewModel LiveData. Each one turns the refresh spinner on for
     * LOADING and off for SUCCESS and ERROR. City and download-manager results finish by
     * simulating a tap on the All tab, while scenic results go through initDefaultData.
     */
    private fun initObserve() {
        viewModel.download_manager.observe(this, Observer {
            when (it!!.status) {
                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    downloadListBean =  ArrayList()
                    // The result is cast to ArrayList<ScenicZip>. downloadListBeanRef then gets a
                    // fresh copy, and the All-tab click rebuilds and displays it with statuses
                    // from loadData.
                    downloadListBean!!.addAll(it.data as ArrayList<ScenicZip>)
                    downloadListBeanRef = ArrayList(downloadListBean!!)
                    tvAll.performClick()
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        })

        viewModel.get_scenic_list.observe(this,   Observer {
            when (it!!.status) {
                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    downloadListBean = ArrayList()
                    // A null items list leaves downloadListBean empty, and initDefaultData shows
                    // that as the empty-state header. Each server item is copied field by field
                    // into a new ScenicZip.
                    if (it.data.items != null) {
                        for (bean in it.data.items) {
                            var zip = ScenicZip()
                            zip.scenicId = bean.scenic_id
                            zip.scenicName = bean.scenic_name
                            zip.setZpiHttpsHost(bean.zip_https_host)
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
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        })

        viewModel.get_city_list.observe(this,  Observer {
            when (it!!.status) {
                Resource.Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.SUCCESS -> {
                    // Cleared first, so scenic ids from a previous response cannot point at city
                    // indices that no longer exist. The stored index i refers to downloadListBean,
                    // not to an adapter row.
                    adapterPosByScenicIdMap.clear()
                    swipeRefreshLayout.isRefreshing = false
                    downloadListBean =  ArrayList()
                    if (it.data.items != null) {
                        for (i in 0 until it.data.items.size) {
                            var zip = ScenicZip()
                            zip.scenicId = it.data.items[i].scenic_id
                            zip.scenicName = it.data.items[i].scenic_name
                            zip.setZpiHttpsHost(it.data.items[i].zip_https_host)
                            zip.dataUrl = it.data.items[i].data_url
                            zip.zipSize = it.data.items[i].zip_size
                            zip.versionId = it.data.items[i].version_id
                            zip.order_id = it.data.items[i].order_id
                            zip.obj_id = it.data.items[i].obj_id
                            zip.obj_type = it.data.items[i].obj_type
                            zip.product_no = it.data.items[i].product_no
                            zip.valid_start_date = it.data.items[i].valid_start_date
                            zip.valid_end_date = it.data.items[i].valid_end_date
                            zip.scenic_num = it.data.items[i].scenic_num
                            zip.map_type = it.data.items[i].map_type
                            zip.scenic_list = it.data.items[i].scenic_list
                            downloadListBean?.add(zip)
                            // 记录每个景区所在的城市条目位置
                            if (it.data.items[i].scenic_list != null && it.data.items[i].scenic_list!!.isNotEmpty()) {
                                for (scenicid in it.data.items[i].scenic_list!!) {
                                    // scenic_list entries are converted with toInt(). An id listed
                                    // under two cities keeps the later city's index. For example,
                                    // items A with 11, 12 and B with 12 give 11→0 and 12→1.
                                    adapterPosByScenicIdMap.put(scenicid.toInt(),i)
                                }
                            }
                        }
                    }
                    // Unlike the scenic branch, this branch adds no empty-state header.
                    tvAll.performClick()
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        })

        // Handles a scenic list that carries a row position. Scenics whose download record is
        // already at 5 are dropped. The remaining zip sizes are summed and compared with free
        // space in the app's external scenics directory, with an extra confirmation when not on
        // Wi-Fi. A null or empty items list does nothing, and the error branch only shows a toast.
        viewModel.get_scenic_list_position.observe(this, Observer {
            when (it!!.status) {
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                Resource.Status.SUCCESS -> {
                    if (it.data.items != null && it.data.items.isNotEmpty()) {
                        var scenicZipList =  ArrayList<ScenicZip>()
                        for (bean in it.data.items) {
                            var zip = ScenicZip()
                            zip.scenicId = bean.scenic_id
                            zip.scenicName = bean.scenic_name
                            zip.setZpiHttpsHost(bean.zip_https_host)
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
                            scenicZipList.add(zip)
                        }
                        // 去掉已下载完成（状态 5）的景区
                        val iterator: MutableIterator<ScenicZip> = scenicZipList.iterator()
                        while (iterator.hasNext()) {
                            val scenicZip: ScenicZip = iterator.next()
                            val scenicId = scenicZip.scenicId
                            val downloadRecord = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic",scenicId)
                            if (downloadRecord != null && downloadRecord.downloadStatus == 5) {
                                iterator.remove()
                            }
                        }
                        // For example, remaining zips of 40 and 60 give size 100, so more than 250
                        // must be free. Exactly 250 fails because the comparison is strict.
                        var size = 0L
                        for (ZpiList in scenicZipList) {
                            size += ZpiList.zipSize
                        }
                        val availableSize = FileUtils.getFsAvailableSize(
                            BaseComponetContext.getApplication().getExternalFilesDir("scenics")!!.absolutePath
                        ).toDouble()
                        // If every scenic is already finished, the list is empty and size is 0.
                        // clickDownloadOrPause then only flips the row's status.
                        if (availableSize > size * 2.5) {
                            if (!NetworkUtils.isWifiConnected()) {
                                AlertDialog.Builder(this).setTitle("是否继续下载").setMessage("当前未连接wifi是否继续下载?")
                                    .setNegativeButton("否") { dialogInterface, i -> }
                                    .setPositiveButton("是") { dialogInterface, i ->
                                        clickDownloadOrPause(it,scenicZipList)
                                    }.show()
                            } else {
                                clickDownloadOrPause(it,scenicZipList)
                            }
                        }else{
                            ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Toggles a whole city row. If the adapter row at it.data.position has status 2, every listed
     * zip is paused and the row shows 3. Otherwise every zip is queued for download and the row
     * shows 2. The row status is set at once, before any DownloadEvent arrives. The position must
     * be a valid adapter index, or get throws.
     */
    private fun clickDownloadOrPause(it: Resource<DownloadOrderPositionEntity>,scenicZipList:ArrayList<ScenicZip>) {
        // 2：下载中 -> 暂停；否则开始下载
        if (mMyDownloadAdapter?.data?.get(it.data.position)!!.status == 2) {
            for (zip in scenicZipList) {
                DownloadService.pauseScenicZipForCity("download", zip)
            }
            mMyDownloadAdapter?.data?.get(it.data.position)!!.status = 3
        } else {
            for (zip in scenicZipList) {
                DownloadService.downloadScenicZipForCity("download", zip)
            }
            mMyDownloadAdapter?.data?.get(it.data.position)!!.status = 2
        }
        mMyDownloadAdapter?.notifyItemChanged(it.data.position)
    }

    /**
     * Same toggle for one zip at adapter row i. Non-city rows use it after the space and Wi-Fi
     * checks.
     */
    private fun clickDownloadOrPause(i: Int, zip: ScenicZip) {
        if (mMyDownloadAdapter?.data?.get(i)!!.status == 2) {
            DownloadService.pauseScenicZipForCity("download", zip)
            mMyDownloadAdapter?.data?.get(i)!!.status = 3
        } else {
            DownloadService.downloadScenicZipForCity("download", zip)
            mMyDownloadAdapter?.data?.get(i)!!.status = 2
        }
        mMyDownloadAdapter?.notifyItemChanged(i)
    }

    /**
     * Receives DownloadEvent on the main thread. Because the subscription is sticky, the last
     * event posted before registration is delivered too. Status 7 only shows a toast with the
     * scenic name and error code. Status 11 reloads the list. City lists map the scenic id to its
     * city row, while other lists use the adapter's position map to copy progress and status onto
     * the row.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(downloadEvent: DownloadEvent) {
        if (downloadEvent.status == 7) {
            ToastUtil.showLongToast(downloadEvent.scenicName + "-下载异常-" + downloadEvent.errorCode)
        } else {
            if (downloadEvent.status == 11) {
                refData(page)
            }

            if (objType == 2){
                if (downloadEvent.fileType == "scenic") {
                    // Translates a scenic id into an adapter row. For example, scenic 12 maps to
                    // city index 1 in downloadListBean, and after sorting that same ScenicZip may
                    // sit at row 0, which indexOf finds. A missing entry or an index of -1 becomes
                    // null.
                    var position = adapterPosByScenicIdMap.get(downloadEvent.id)
                        ?.let { downloadListBean?.getOrNull(it) }
                        ?.let { mMyDownloadAdapter?.data?.indexOf(it) }
                        ?.takeIf { it >= 0 }
                    // Status 5 or 0 for any scenic recomputes the whole city row from the
                    // database, because one finished scenic does not finish the city. A null
                    // position is ignored inside the call.
                    if (downloadEvent.status == 5 || downloadEvent.status == 0){
                        updateCityListStatusByPosition(position)
                    } else if (downloadEvent.status == 2 && position != null) {
                        if (mMyDownloadAdapter?.data?.get(position)?.status == 2) {
                            // A row already showing 2 returns early and skips the redraw. It also
                            // skips the summary refresh at the end, which only runs for status 5.
                            return
                        }
                        mMyDownloadAdapter?.data?.get(position)?.status = 2
                        mMyDownloadAdapter?.notifyItemChanged(position)
                    }
                    LogUtils.i("enlogy -> status: ${downloadEvent.status}")
                }
            } else{
                if (downloadEvent.fileType == "scenic") {
                    var position = mMyDownloadAdapter?.positionMap?.get(downloadEvent.id)
                    if (position != null) {
                        // Progress is truncated to a whole number, and a status-5 event forces 100
                        // whatever progress it carried.
                        var percent = downloadEvent.progress.toInt()
                        if (downloadEvent.status == 5) {
                            percent = 100
                        }
                        mMyDownloadAdapter?.data?.get(position)?.progress = percent.toFloat()
                        mMyDownloadAdapter?.data?.get(position)?.status = downloadEvent.status
                        mMyDownloadAdapter?.notifyItemChanged(position)
                    }
                }
            }

            // A finished download recounts the summary line, and any exception from that is
            // discarded.
            try {
                if (downloadEvent.status == 5) {
                    refershScenic()
                }
            } catch (e:Exception){}
        }
    }

    /**
     * A city row starts at 4. Any scenic at 2 sets 2 and stops the scan. A scenic at 3 sets 3 but
     * scanning goes on, so a later 2 still wins. Missing records and other statuses change
     * nothing, except that the row becomes 5 when every scenic has a record at 5.
     */
    private fun updateCityListStatusByPosition(integer: Int?) {
        if (integer != null) {
            // scenic_list must be non-null, because the !! below throws for a city row without it,
            // and each id is also unwrapped with !!.
            var scenicIds = mMyDownloadAdapter?.data?.get(integer)?.scenic_list
            mMyDownloadAdapter?.data?.get(integer)?.status = 4
            var allDone = true
            for (scenicId in scenicIds!!) {
                val downloadRecord = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId!!)
                if (downloadRecord == null || downloadRecord.downloadStatus != 5) allDone = false
                if (downloadRecord != null) {
                    if (downloadRecord.downloadStatus == 2){
                        mMyDownloadAdapter?.data?.get(integer)?.status = 2
                        break
                    } else if (downloadRecord.downloadStatus == 3)
                        mMyDownloadAdapter?.data?.get(integer)?.status = 3
                }
            }
            // allDone is already false when the scan breaks on 2, and an empty scenic_list leaves
            // the row at 4. For example, records 5, 3, 5 end at 3, and records 5, 5 end at 5.
            if (allDone && scenicIds.isNotEmpty()) mMyDownloadAdapter?.data?.get(integer)?.status = 5
            mMyDownloadAdapter?.setShowDownloadingSize(true)
            mMyDownloadAdapter?.notifyItemChanged(integer)
        }
    }

    /**
     * Sets up pull-to-refresh, load-more, the swipe menu for obj_type 97 and the adapter. The
     * refresh handler restores the idle check icon and button colours and resets
     * currentClickStatus and page before requesting again.
     */
    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        swipeRefreshLayout.setOnRefreshListener({
            cb_qx.setImageResource(R.mipmap.icon_select1)
            tvDownload.setTextColor(resources.getColor(R.color.color_333333))
            tvDel.setTextColor(resources.getColor(R.color.color_333333))
            currentClickStatus = -1
            page = 1
            refData(page)
        })

        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

        if (objType == 97){
            recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        }

        // isCHeck re-evaluates select-all after each row toggle. City rows (obj_type 2) do not
        // download directly: they request that city's scenic list with the row index. Other rows
        // need more than 2.5 times this zip's size free (a zip of 200 needs more than 500), and
        // off Wi-Fi they ask before downloading.
        mMyDownloadAdapter = MyDownloadAdapter(this,object : MyDownloadAdapter.ItemClickListener{
            override fun isCHeck(position: Int, bean: ScenicZip) {
                updateAllCheckStatus()
            }

            override fun isDownload(i: Int, zip: ScenicZip) {
                if (objType == 2){
                    var params : MutableMap<String, Any> = HashMap()
                    params.put("obj_type",zip.obj_type)
                    params.put("product_no",zip.product_no)
                    params.put("order_id",zip.order_id)
                    viewModel.get_scenic_list_single_type(params, i)
                } else {
                    val availableSize = FileUtils.getFsAvailableSize(
                        BaseComponetContext.getApplication().getExternalFilesDir("scenics")!!.absolutePath
                    ).toDouble()
                    if (availableSize > zip.zipSize * 2.5) {
                        if (!NetworkUtils.isWifiConnected()) {
                            // Choosing 否 closes the dialog and starts nothing.
                            AlertDialog.Builder(this@SingleTypeDownloadListActivity).setTitle("是否继续下载")
                                .setMessage("当前未连接wifi是否继续下载?")
                                .setNegativeButton("否") { dialogInterface, which -> }
                                .setPositiveButton("是") { dialogInterface, which ->
                                    clickDownloadOrPause(i, zip)
                                }.show()
                        } else {
                            clickDownloadOrPause(i,zip)
                        }
                    }else{
                        ToastUtil.showLongToast("可用空间不足，请清理内存空间后重试")
                    }
                }
            }
        })
        mMyDownloadAdapter?.setTwoLevel(true)

        if (objType == 2) {
            mMyDownloadAdapter?.setShowDownloadingSize(true)
        }

        recyclerView.adapter = mMyDownloadAdapter
        mMyDownloadAdapter?.setOnItemClickListener { adapter, view, position ->  }
        // The adapter's position map is cleared on every full data-set change, such as the
        // notifyDataSetChanged calls in noCheck and the select-all handler.
        mMyDownloadAdapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                mMyDownloadAdapter?.clearPositionMap()
            }
        })
    }

    /**
     * Sets checkAll and its icon. The first unchecked row makes it false and returns. With no
     * unchecked rows, including an empty list, it becomes true. Null rows are skipped.
     */
    private fun updateAllCheckStatus() {
        for (i in 0 until mMyDownloadAdapter!!.data.size) {
            if (mMyDownloadAdapter?.data?.get(i)!=null && !mMyDownloadAdapter?.data?.get(i)?.isChecked()!!) {
                checkAll = false
                cb_qx.setImageResource(R.mipmap.icon_select1)
                return
            }
        }
        checkAll = true
        cb_qx.setImageResource(R.mipmap.icon_dowload)
    }

    /**
     * Highlights either the All tab or the Downloaded tab and greys out the other.
     */
    @SuppressLint("ResourceAsColor")
    private fun refreshTabUi(isAll: Boolean) {
        if (isAll){
            tvAll.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            isDownload.setBackground(null)
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        } else {
            isDownload.setBackgroundResource(R.drawable.shape_download_tab_select_bg)
            isDownload.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_select))
            tvAll.setBackground(null)
            tvAll.setTextColor(ColorUtils.getColor(R.color.download_fm_tab_unselect))
        }
    }

    /**
     * Fills status and progress for every row in downloadListBeanRef from ScenicZipDao, sorts
     * again, hands the list to the adapter and updates the summary line. Rows with obj_type 1 are
     * single scenics. Every other row is treated as a city whose status is derived from its
     * scenic_list.
     */
    fun loadData() {
        for (i in 0 until downloadListBeanRef!!.size) {
            if (downloadListBeanRef[i].obj_type == 1){
                val scenicId = downloadListBeanRef[i].scenicId
                val downloadRecord =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (downloadRecord == null) {
                    // A scenic with no download record shows as 4 with progress -1.
                    downloadListBeanRef[i].status = 4
                    downloadListBeanRef[i].progress = -1f
                } else {
                    downloadListBeanRef[i].status = downloadRecord.downloadStatus
                    var progress =
                        if (downloadRecord.originalFileLength == 0L) 0 else (downloadRecord.loadedFileLength * 100 / downloadRecord.originalFileLength).toInt()

                    // 判断是否真下载完成
                    if (FileUtil.checkFile(downloadRecord.scenicId)) {
                        downloadListBeanRef[i].status = 5
                        ScenicZipDao.getInstance().updateStatusPrivate(
                            "scenic",
                            downloadRecord.scenicId, 5
                        )
                        progress = 100
                    }
                    downloadListBeanRef[i].progress = progress.toFloat()
                }
            } else {
                // A city starts at 5. A scenic with no record makes it 4 and one at 2 makes it 2,
                // and each ends the scan. A scenic at 3 makes it 3 and the scan goes on, while
                // scenics at 4 are counted in n. For example, records 5, 4, 5 give 4, and records
                // 4, 3 give 3.
                if (downloadListBeanRef[i].scenic_list != null && downloadListBeanRef[i].scenic_list!!.isNotEmpty()){
                    downloadListBeanRef[i].status = 5
                    var n = 0
                    for (j in 0 until downloadListBeanRef[i].scenic_list!!.size){
                        var scenicZip = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", downloadListBeanRef[i].scenic_list!![j].toInt())
                        if (scenicZip == null){
                            downloadListBeanRef[i].status = 4//城市未下载景区
                            break
                        } else if (scenicZip.downloadStatus == 2) {
                            downloadListBeanRef[i].status = 2
                            break
                        } else if (scenicZip.downloadStatus == 3) {
                            downloadListBeanRef[i].status = 3
                        } else if (scenicZip.downloadStatus == 4) {
                            n ++
                        }
                    }
                    if (n > 0 && downloadListBeanRef[i].status != 2 && downloadListBeanRef[i].status != 3){
                        downloadListBeanRef[i].status = 4
                    }
                } else {
                    downloadListBeanRef[i].status = 4//城市未下载景区
                }
            }
        }

        // Sorts by descending status, so finished rows (5) come first, then 4, 3 and 2.
        if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(compareByDescending { it.status })
        mMyDownloadAdapter?.setNewData(downloadListBeanRef)

        tv_down_size.visiable()
        // Country and city lists show only the row count. Scenic lists also count their finished
        // rows through refershScenic.
        if (objType == 1){
            tv_down_size.text = "共有" + mMyDownloadAdapter?.data?.size + "个国家地区"
        } else if (objType == 2){
            tv_down_size.text = "共有" + mMyDownloadAdapter?.data?.size + "个城市"
        }else if (objType == 3 || objType == 97){
            refershScenic()
        }
    }

    /**
     * Counts adapter rows at status 5 and writes the total and finished counts into the summary,
     * for example 8 scenics with 3 downloaded. Does nothing for obj_type 1 and 2.
     */
    private fun refershScenic(){
        if (objType != 1 && objType != 2) {
            var i = 0
            mMyDownloadAdapter?.data?.forEach {
                if (it.status == 5){
                    i ++
                }
            }
            tv_down_size.text = "共有" + mMyDownloadAdapter?.data?.size + "个景区 已下载" + i + "个"
        }
    }

    /**
     * Resets the working list to every row not yet finished according to ScenicZipDao, meaning no
     * record or a record not at 5. It neither sorts nor calls the adapter. If downloadListBean is
     * null, the copy throws, the exception is printed, and the list stays empty.
     */
    fun loadNoDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            val iterator: MutableIterator<ScenicZip> = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val scenicZip = iterator.next()
                val scenicId = scenicZip.scenicId
                val downloadRecord =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (downloadRecord != null && downloadRecord.downloadStatus == 5) {
                    iterator.remove()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initOnClick() {
        // Shows every row: copy, sort, leave check mode and let loadData refresh the statuses.
        // List responses also trigger it through performClick.
        tvAll.setOnClickListener(View.OnClickListener { v: View? ->
            refreshTabUi(true)
            try {
                downloadListBeanRef!!.clear()
                downloadListBeanRef!!.addAll(downloadListBean!!)
                if (downloadListBeanRef!!.size > 1) downloadListBeanRef!!
                    .sortWith(Comparator { o1, o2 ->
                        o2.status - o1.status
                    })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                clt_bott.setVisibility(View.GONE)
                mMyDownloadAdapter?.setCheck(false, 0)
                tvDownload.setTextColor(resources.getColor(R.color.color_333333))
                tvDel.setTextColor(resources.getColor(R.color.color_333333))
                loadData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Shows only finished rows through loadDownloadData and turns check mode off.
        isDownload.setOnClickListener { v: View? ->
            refreshTabUi(false)
            clt_bott.visibility = View.GONE
            tvDel.setTextColor(resources.getColor(R.color.color_333333))
            tvDownload.setTextColor(resources.getColor(R.color.color_333333))
            loadDownloadData()
            mMyDownloadAdapter?.setCheck(false, 0)
        }

        // The first click enters bulk download: the bottom bar appears with an immediate-download
        // button, the list is limited to unfinished rows, and the adapter enters check mode 1. A
        // second click restores the full list sorted by status and hides the bar. downloadListBean
        // may be null here, so that copy is guarded.
        tvDownload.setOnClickListener { v: View? ->
            if (currentClickStatus == BULK_DOWNLOAD_STATUS) {
                // 批量下载再次点击取消批量下载
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                tvDownload.setTextColor(resources.getColor(R.color.color_333333))
                downloadListBeanRef!!.clear()
                if (downloadListBean != null) {
                    downloadListBeanRef!!.addAll(downloadListBean!!)
                }
                if (downloadListBeanRef!!.size > 1) downloadListBeanRef!!
                    .sortWith(Comparator { o1, o2 ->
                        o2.status - o1.status
                    })

                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
                clt_bott.setVisibility(View.GONE)
            } else {
                currentClickStatus = BULK_DOWNLOAD_STATUS
                clt_bott.setVisibility(View.VISIBLE)
                // 批量下载 右下角立即下载
                tv_ljxz.setText("立即下载")

                loadNoDownloadData()

                tvDownload.setTextColor(resources.getColor(R.color.colorPrimary))
                tvDel.setTextColor(resources.getColor(R.color.color_333333))
                isDownload.setTextColor(resources.getColor(R.color.color_333333))

                mMyDownloadAdapter?.setCheck(true, 1)
                tv_ljxz.setBackground(resources.getDrawable(R.drawable.bg_green3))
                updateAllCheckStatus()
            }
        }

        // Same toggle for bulk delete: check mode 2, only finished rows, and a red delete button.
        // A second click restores the full list.
        tvDel.setOnClickListener { v: View? ->
            if (currentClickStatus == BULK_DELETE_STATUS) {
                // 批量删除再次点击取消批量删除
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                tvDel.setTextColor(resources.getColor(R.color.color_333333))
                clt_bott.setVisibility(View.GONE)
                if (downloadListBean != null) {
                    downloadListBeanRef!!.clear()
                    downloadListBeanRef!!.addAll(downloadListBean!!)
                }
                if (downloadListBeanRef!!.size > 1) downloadListBeanRef!!
                    .sortWith(Comparator { o1, o2 ->
                        o2.status - o1.status
                    })

                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } else {
                currentClickStatus = BULK_DELETE_STATUS
                clt_bott.setVisibility(View.VISIBLE)
                // 批量删除 右下角删除
                tv_ljxz.setText("删除")
                loadDownloadData()

                tvDel.setTextColor(resources.getColor(R.color.colorPrimary))
                tvDownload.setTextColor(resources.getColor(R.color.color_333333))
                isDownload.setTextColor(resources.getColor(R.color.color_333333))
                mMyDownloadAdapter?.setCheck(true, 2)
                // 右下角切换成 删除
                tv_ljxz.setBackground(resources.getDrawable(R.drawable.bg_red3))
                updateAllCheckStatus()
            }
        }

        // Forwards to cb_qx, so the label and the icon act as one toggle.
        tvqx.setOnClickListener { v: View? -> cb_qx.performClick() }

        // Flips checkAll and applies it to every adapter row, then redraws all rows.
        cb_qx.setOnClickListener {
            checkAll = !checkAll
            if (checkAll) cb_qx.setImageResource(R.mipmap.icon_dowload)
            else cb_qx.setImageResource(R.mipmap.icon_select1)

            for (i in 0 until mMyDownloadAdapter!!.data.size) {
                mMyDownloadAdapter?.data?.get(i)?.setIsChecked(checkAll)
            }
            mMyDownloadAdapter?.notifyDataSetChanged()
        }

        // Collects the checked rows of downloadListBeanRef into a fresh insertion-ordered map
        // keyed by scenicId, so two rows with the same id count once. With nothing checked it
        // shows a toast and stops. A label of 删除 goes through delete(). Any other label queues
        // each selection with DownloadService.downloadScenicZip and clears the checks.
        tv_ljxz.setOnClickListener { v: View? ->
            DownloadService.selected_scenic = LinkedHashMap()
            for (i in downloadListBeanRef!!.indices) {
                if (downloadListBeanRef!![i]!!.isChecked) {
                    DownloadService.selected_scenic!![downloadListBeanRef!![i].scenicId] =
                        downloadListBeanRef!![i]
                }
            }
            if (DownloadService.selected_scenic!!.isEmpty()) {
                ToastUtil.showLongToast(this, "请先选择")
                return@setOnClickListener
            }
            if (tv_ljxz.getText().equals("删除")){
                delete()
            } else {
                for (zip in DownloadService.selected_scenic!!.values) {
                    DownloadService.downloadScenicZip("download", zip)
                }
                noCheck()
            }

            // Leaves whichever bulk mode was active. In delete mode this runs while the
            // confirmation dialog is still open. loadData then sorts, redisplays and recomputes
            // statuses in both cases.
            if (currentClickStatus == BULK_DOWNLOAD_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                tvDownload.setTextColor(resources.getColor(R.color.color_333333))
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(Comparator { o1, o2 -> o2.status - o1.status })
                mMyDownloadAdapter?.setNewData(downloadListBeanRef)

                clt_bott.setVisibility(View.GONE)
            } else if (currentClickStatus == BULK_DELETE_STATUS) {
                mMyDownloadAdapter?.setCheck(false, 0)
                currentClickStatus = -1
                tvDel.setTextColor(resources.getColor(R.color.color_333333))
                clt_bott.setVisibility(View.GONE)
                downloadListBeanRef.clear()
                downloadListBeanRef.addAll(downloadListBean!!)
            }
            loadData()
        }
    }

    /**
     * The reverse of loadNoDownloadData: keeps only rows whose download record is at 5 and drops
     * rows with no record. Exceptions, such as a null downloadListBean, are printed and leave the
     * list cleared.
     */
    fun loadDownloadData() {
        try {
            downloadListBeanRef.clear()
            downloadListBeanRef.addAll(downloadListBean!!)
            // 只保留已下载完成（状态 5）的景区
            val iterator: MutableIterator<ScenicZip> = downloadListBeanRef.iterator()
            while (iterator.hasNext()) {
                val scenicZip = iterator.next()
                val scenicId = scenicZip.scenicId
                val downloadRecord =
                    ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scenicId)
                if (!(downloadRecord != null && downloadRecord.downloadStatus == 5)) {
                    iterator.remove()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The MyDataManager callback is empty. The SmdownloadManager callback replaces
     * downloadListBeanRef with the returned result sorted by status and leaves downloadListBean
     * untouched, so the next tab click or reload returns to the server list.
     */
    private fun initManager() {
        myDataManager = MyDataManager(this)
        myDataManager!!.setIMydata(object : MyDataManager.IMyData {
            override fun onSuccess(myDataResponse: com.bratetra.basecomponet.common.bean.MyDataResponse) {}
        })

        smdownloadManager = SmdownloadManager(this)
        smdownloadManager!!.setiGetZips { flag, service_time ->
            try {
                downloadListBeanRef =  ArrayList()
                downloadListBeanRef.addAll(service_time.result)
                if (downloadListBeanRef.size > 1) downloadListBeanRef.sortWith(Comparator { o1, o2 -> o2.status - o1.status })

                mMyDownloadAdapter?.setNewData(downloadListBeanRef)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the request from obj_type, product_no and order_id. Only 2 (city list) and 97 (scenic
     * list) send a request. Any other obj_type leaves the list as it is.
     */
    fun refData(page: Int) {
        var params : MutableMap<String, Any> = HashMap()
        params.put("obj_type",objType)
        params.put("product_no",productNo)
        params.put("order_id",orderId)
        when (objType){
            2 -> viewModel.get_city_list_single_type(params)
            97 -> viewModel.get_scenic_list_single_type(params)
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Returns true. onEventMainThread is an EventBus subscriber and receives events only while
     * this activity is registered with the bus.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

}
