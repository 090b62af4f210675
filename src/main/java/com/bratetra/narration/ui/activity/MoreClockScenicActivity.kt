/*
 * Drives the multi-check-in screen: it lists scenic spots matched against the photos on the
 * device. On start it shows a list cached in ScenicMMKV, or, if there is none, begins a photo
 * scan. That scan needs a stored consent flag and a permission. MyAsyncTask collects photo info
 * into photoResult, and PhotoCompareAsyncTask then matches it against allScenicList, which the
 * getAllScenicList observer fills. The matched spots go into the adapter. ScanPhotoPercentEvent
 * posts update the loading dialog with scan progress while the first task runs.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.MoreClockListEntity
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.utils.MyAsyncTask
import com.calberel.smy_basemodule.utils.PermissionUtil
import com.calberel.smy_basemodule.utils.PhotoCompareAsyncTask
import com.calberel.smy_basemodule.utils.PhotoUtils
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.MoreClockScenicAdapter
import com.calberel.smy_basemodule.widght.dialog.HintGetPhotoDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.MoreClockRequest
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean
import com.bratetra.basecomponet.common.bean.PhotoInfoBean
import com.bratetra.basecomponet.common.eventbean.ScanPhotoPercentEvent
import com.bratetra.basecomponet.common.tips.PhotoLoadingDialog
import com.bratetra.basecomponet.common.utils.DialogUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMoreClockScenicBinding
import com.bratetra.narration.ui.header.MoreClockExplainHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.Executors

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 多重打卡界面
 */
@Route(path = "/narration/path/MoreClockScenicActivity")
class MoreClockScenicActivity : BaseActivityEx<ActivityMoreClockScenicBinding, NarrationVIewModel>()  {

    override fun initVariableId(): Int {
       return 0
    }

    /**
     * Requests the full scenic list; its result only reaches allScenicList through the observer
     * set up in initObserve.
     */
    override fun initData() {
        val request = MoreClockRequest()
        viewModel.getAllScenicList(request)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]

    }

    override fun getBinding(): ActivityMoreClockScenicBinding {
        return ActivityMoreClockScenicBinding.inflate(layoutInflater)
    }

    /**
     * Returning true switches on the base activity's EventBus option; onEventMainThread at the end
     * is the subscriber for scan progress.
     */
    override fun isEventBusOn() = true

    private var mDialogUtil: DialogUtil? = null
    /**
     * Order matters here: the dialog, observers and adapter must exist before the cached list is
     * applied or initScan can show the hint dialog.
     */
    @SuppressLint("SetTextI18n") override fun initView() {
        mDialogUtil = DialogUtil(this, "正在查询，可能要花点时间...")
        initHintDialog()
        initObserve()
        initRecyclerView()

        photoUtil = PhotoUtils()
        // The key matches the one the getMoreScenicList observer saves under, so a previous result
        // is shown without scanning again.
        val list = ScenicMMKV.get().getObject("MoreClockListEntity_") as MoreClockListEntity?
        if (list != null) {
            list.items?.let { listItems ->
                mMoreClockScenicAdapter?.setNewData(listItems)
                mMoreClockExplainHeader?.setAll(listItems.size)
            }
        } else {
            initScan()
        }


        // The "scan photo" button rescans unconditionally, after emptying the static
        // PhotoUtils.localPhotoBeans list; an exception from clearing is swallowed and the scan
        // still starts.
        findViewById<TextView>(R.id.tv_scan_photo).setOnClickListener {
            try {
                PhotoUtils.localPhotoBeans.clear()
            } catch (e: Exception) {
                e.toString()
            }
            initScan()
        }

        //一进页面就展示提醒信息。
        try {
            val content = "如有新增相片，可点击右上角“扫描相册”按钮，刷新可补打卡点。"
            val hintLine = SpannableString(content)
            val span = ForegroundColorSpan(Color.parseColor("#333333"))
            // The span runs from index 13 to the index where "按钮，刷新可补打卡点。" begins, which is 19.
            // That colours the six characters “扫描相册”, quotes included, in #333333.
            hintLine.setSpan(span, 13, content.indexOf("按钮，刷新可补打卡点。"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_hint_scan_new)?.text = hintLine
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化viewModel的监听
     */
    fun initObserve() {
        // On success, the non-null items are cached under "MoreClockListEntity_" and shown. A num
        // of "0" also shows a "no scenic spot found" toast. A null num compares unequal, so no
        // toast appears.
        viewModel?.getMoreScenicList?.observe(this, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    mDialogUtil?.dismiss()
                    resource.data?.items?.let {
                        ScenicMMKV.get().saveObject("MoreClockListEntity_", resource.data)
                        mMoreClockScenicAdapter?.setNewData(it)
                    }

                    if (resource.data?.num.equals("0"))
                        ToastUtil.showLongToast("没找到可打卡景区")
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(resource.message)
                }
                else -> {
                }
            }
        })

        // Only fills allScenicList; nothing is displayed here, and loading states are ignored.
        viewModel?.getAllScenicList?.observe(this, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.items?.run{
                        allScenicList = this
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(resource.message)
                }
                else -> {
                }
            }
        })
    }

    var photoCompareAsyncTask: PhotoCompareAsyncTask? = null
    /**
     * Passes allScenicList as it stands at this call, so matching uses whatever the
     * getAllScenicList observer has stored by then. The callback replaces resultScenicList with
     * the task's output and hands it to the adapter.
     */
    fun comparePhotos() {
        photoCompareAsyncTask = PhotoCompareAsyncTask(photoUtil, this, photoResult, allScenicList)
        photoCompareAsyncTask?.setiDealDATA {
            try {
                mDialogUtil?.dismiss()
                resultScenicList = it as ArrayList<MoreClockScenicBean>

                if (null != resultScenicList) {
                    mMoreClockScenicAdapter?.setNewData(resultScenicList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mDialogUtil?.show()
        // Empties the previous results before the new comparison starts; the callback later
        // assigns a new list anyway.
        resultScenicList.clear()
        photoCompareAsyncTask?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    private var mMoreClockExplainHeader: MoreClockExplainHeader? = null
    var mMoreClockScenicAdapter: MoreClockScenicAdapter? = null
    fun initRecyclerView() {
        mMoreClockScenicAdapter =  MoreClockScenicAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mMoreClockScenicAdapter
        // The header gets the same recycler view and view model, and is added as a header view
        // above the adapter rows.
        mMoreClockExplainHeader = MoreClockExplainHeader(
            this,
            findViewById<SwipeRecyclerView>(R.id.recyclerView),
            viewModel
        )
        findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mMoreClockExplainHeader?.getView())
    }

    var photoUtil: PhotoUtils? = null
    var task: MyAsyncTask? = null
    var photoResult = ArrayList<PhotoInfoBean>()
    /**
     * Starts empty and is replaced, not appended to, by the getAllScenicList observer.
     */
    var allScenicList: List<MoreClockScenicBean> = ArrayList()
    var resultScenicList = ArrayList<MoreClockScenicBean>()

    var mHintGetPhotoDialog: HintGetPhotoDialog? = null
    /**
     * Mode 1 is passed to HintGetPhotoDialog as is. Confirming stores consent and scans at once if
     * permission is already granted. Cancelling stores refusal, so the dialog appears again on the
     * next initScan.
     */
    fun initHintDialog() {
        mHintGetPhotoDialog = HintGetPhotoDialog(this, 1)
        mHintGetPhotoDialog?.setCancelable(false)
        mHintGetPhotoDialog?.setDialogInterface(object : HintGetPhotoDialog.DialogInterface {
            override fun confirm() {
                SharedPreference.saveDialogScanPhotoAgreed(this@MoreClockScenicActivity, true)
                if (PermissionUtil.getScanPhotoPermission(this@MoreClockScenicActivity)) {
                    scanPhoto()
                }
            }

            override fun cancel() {
                SharedPreference.saveDialogScanPhotoAgreed(this@MoreClockScenicActivity, false)
            }
        })
    }

    /**
     * Without stored consent the hint dialog is shown and scanning waits for its confirm. With
     * consent, scanning starts only when getScanPhotoPermission returns true.
     */
    fun initScan() {
        try {
            if (!SharedPreference.isDialogScanPhotoAgreed(this@MoreClockScenicActivity)) {
                mHintGetPhotoDialog?.show()
                return
            }
            if (PermissionUtil.getScanPhotoPermission(this@MoreClockScenicActivity)) {
                scanPhoto()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chain of two tasks: this one gathers photo info, and its callback closes the loading dialog,
     * stores the list in photoResult and starts comparePhotos. Each call creates a new cached
     * thread pool for the task.
     */
    fun scanPhoto() {
        PhotoLoadingDialog.DShow(this, "正在扫描您的相片库信息")
        photoResult.clear()
        task = MyAsyncTask(photoUtil, this, 0.0, 0.0, 0.0, 1)
        task?.setiDealDATA {
            try {
                PhotoLoadingDialog.DDismiss()
                photoResult = it as ArrayList<PhotoInfoBean>

                if (null != photoResult) {
                    comparePhotos()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        task?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ScanPhotoPercentEvent?) {
        try {
            // "0.##" keeps up to two decimals, so 3 of 8 shows "37.5" and 1 of 3 shows "33.33". A
            // null event throws at event!!, and the catch below absorbs it.
            val df = DecimalFormat("0.##")
            PhotoLoadingDialog.setContentText(
                "正在扫描您的相片库信息\n(${
                    df.format(
                        event!!.current.toFloat() / event.total.toFloat() * 100
                    )
                }%)"
            )
            // Called on every progress event so the dialog with the updated text is visible even
            // if it was not showing.
            PhotoLoadingDialog.DShow(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
