/*
 * Shows the signed-in user's photo album as a paged list, and lets the user upload new pictures or
 * download and delete selected ones. Data is loaded through UserViewModel; the user_photo_get,
 * user_photo_add and user_photo_delete observers turn the results into adapter updates or a
 * reload. The adapter's choice-status callback switches the screen between browsing and a
 * selection mode with a bottom bar, tracked by choiceStatus. Uploads go from the system picker to
 * LuBan compression, a progress upload and then user_photo_add. Downloads queue the selected URLs
 * into the camera folder with okdownload.
 */
package com.calberel.smy_user.ui.activity.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.dto.UploadImage
import com.calberel.smy_basemodule.dto.UploadPictureParams
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyAlbumAdapter
import com.calberel.smy_user.databinding.ActivityMyAlbumBinding
import com.calberel.smy_user.dto.RefreshAlbumEvent
import com.calberel.smy_user.dto.UpdateSelectPicture
import com.calberel.smy_user.dto.UserPhotoDeleteParams
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.view.widget.CommonLoadMoreView
import com.bratetra.basecomponet.utils.LuBanUtils
import kotlinx.android.synthetic.main.activity_my_album.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/MyAlbumActivity")
class MyAlbumActivity : BaseActivityEx<ActivityMyAlbumBinding, UserViewModel>(){

    /**
     * Created in initRecycleView, which initView runs before any click or observer can fire.
     */
    var mAdapter: MyAlbumAdapter? = null
    /**
     * True while the adapter is in selection mode; the back button and back key read it to choose
     * between leaving selection mode and finishing.
     */
    var choiceStatus = false
    /**
     * Marks that the pending user_photo_get call is for a next page, so the observer appends
     * instead of replacing and undoes the page increment on error.
     */
    var isLoadMore = false
    /**
     * Target folder for downloads and the path handed to the media scanner once the whole queue
     * ends.
     */
    val CAMERA_ALBUM_DIR = PathUtils.getExternalDcimPath() + "/Camera/"
    /**
     * 1-based page of the last request; initData resets it to 1 and each load-more adds one.
     */
    var page = 1
    val page_size = 10
    /**
     * Set once upload progress reaches 100 so later progress callbacks of the same upload do not
     * overwrite the restored button; cleared at the start of each upload.
     */
    var uploadComplete = false

    override fun initView() {
        super.initView()
        // The upload button doubles as a progress bar, and its progress is a percentage from 0 to
        // 100.
        uploadTv.max = 100
        uploadTv.text = "+上传"
        initRecycleView()
        initOnClickListener()
        initObserver()
    }

    /**
     * Routes the back key through the back icon, so back first leaves selection mode and only
     * finishes the activity when not selecting.
     */
    override fun onBackPressed() {
        backIv.performClick()
    }

    private fun initOnClickListener() {
        uploadTv.setOnClickListener {
            openPictureChooser()
        }

        backIv.setOnClickListener {
            if (choiceStatus) {
                mAdapter?.closeChoiceStatus()
                choiceStatus = false
                backIv.setImageResource(R.mipmap.icon_back)
                uploadTv.visibility = View.VISIBLE
                bottomLl.visibility = View.GONE
            } else {
                finish()
            }
        }

        downloadLl.setOnClickListener {
            // Collects URLs of every selected picture across all groups; a selected picture with a
            // null url is skipped by the labelled return.
            val downloadFiles = mutableListOf<String>()
            mAdapter?.data?.forEach { picture ->
                picture.list?.forEach { pictureInfo ->
                    if (pictureInfo.selected) {
                        downloadFiles.add(pictureInfo.url ?: return@forEach)
                    }
                }
            }
            if (downloadFiles.size <= 0) {
                ToastUtils.showShort("至少选择一项")
                return@setOnClickListener
            }
            LogUtils.i("downloadFiles: ${Gson().toJson(downloadFiles)}")
            // Download starts only after storage write permission is fully granted; any denial
            // silently does nothing.
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        ToastUtils.showShort("下载中")
                        // Leaves selection mode right away; the URLs are already copied into
                        // downloadFiles, so this does not change what gets downloaded.
                        backIv.performClick()

                        // setPassIfAlreadyCompleted(false) downloads a file again even if it was
                        // finished before, and progress callbacks are throttled to at least 150 ms
                        // apart.
                        val contextBuilder: DownloadContext.Builder = DownloadContext.QueueSet()
                            .setParentPath(CAMERA_ALBUM_DIR)
                            .setPassIfAlreadyCompleted(false)
                            .setMinIntervalMillisCallbackProcess(150)
                            .commit()

                        downloadFiles.forEach {
                            contextBuilder.bind(it)
                        }

                        contextBuilder.setListener(object : DownloadContextListener {
                            @Volatile
                            var success = false
                            override fun taskEnd(
                                context: DownloadContext,
                                task: DownloadTask,
                                cause: EndCause,
                                e: Exception?,
                                i: Int
                            ) {
                                if (cause == EndCause.COMPLETED) {
                                    LogUtils.i("task_context 单个下载完成 taskEnd:" + task.filename)
                                } else if (cause == EndCause.ERROR) {
                                    LogUtils.i("下载失败  filename:" + task.filename)
                                }
                            }

                            // Runs once for the whole queue, after every task has ended whether it
                            // completed or failed, so the scan and the toast happen once per
                            // batch.
                            override fun queueEnd(context: DownloadContext) {
                                LogUtils.i("task_context 所有下载完成:queueEnd")
                                FileUtils.notifySystemToScan(CAMERA_ALBUM_DIR)
                                ToastUtils.showShort("已下载到相册")
                            }
                        })
                        val downloadContext: DownloadContext = contextBuilder.build()
                        // The false argument starts the bound tasks in parallel rather than one
                        // after another; no per-task listener is given because the context
                        // listener handles the ends.
                        downloadContext.start(null, false)
                    }
                }.request()
        }

        deleteLl.setOnClickListener {
            val deleteFiles = mutableListOf<Int>()
            mAdapter?.data?.forEach { picture ->
                picture.list?.forEach { pictureInfo ->
                    if (pictureInfo.selected) {
                        // Pictures with photo_id 0 are left out of the delete request; if every
                        // selected picture has id 0, the list stays empty and the "select at least
                        // one" toast is shown.
                        if(pictureInfo.photo_id != 0){
                            deleteFiles.add(pictureInfo.photo_id)
                        }
                    }
                }
            }
            if (deleteFiles.size <= 0) {
                ToastUtils.showShort("至少选择一项")
                return@setOnClickListener
            }

            val deleteDialog = CommonSimpleDialog(this)
            // The confirmation text includes the count, for example 3 when three pictures with ids
            // were selected.
            deleteDialog.setMsgText(null,"是否确认删除这${deleteFiles.size}项内容","取消","删除")
            deleteDialog.onItemClickListener = (object : CommonSimpleDialog.OnItemClickListener{
                override fun onNo() {
                }

                override fun onYes() {
                    // Selection mode is closed before the request; the observer for
                    // user_photo_delete reloads the list from page 1 when the call returns code 1.
                    backIv.performClick()
                    LogUtils.i("deleteFiles: ${Gson().toJson(deleteFiles)}")
                    viewModel.user_photo_delete(UserPhotoDeleteParams(deleteFiles))
                }
            })
            XPopup.Builder(this).asCustom(deleteDialog).show()
        }
    }

    // 打开系统的图片选择器
    private fun openPictureChooser() {
        // ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the picker return one picture in data
        // or several in clipData, and onActivityResult handles both shapes.
        val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE)
        getAlbum.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        getAlbum.type = "image/*"

        val openAlbumIntent = Intent(Intent.ACTION_CHOOSER)
        openAlbumIntent.putExtra(Intent.EXTRA_INTENT, getAlbum)
        openAlbumIntent.putExtra(Intent.EXTRA_TITLE, "选择照片")
        startActivityForResult(Intent.createChooser(openAlbumIntent, "选择照片"), SELECT_PICTURE)
    }

    companion object {
        const val SELECT_PICTURE = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any other request code or a cancelled picker is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PICTURE) {
            val selectPictures = ArrayList<String>()
            if (intent != null) {
                // A single pick arrives in data; only when data is null are the clipData items
                // read.
                if (intent.data != null) {
                    val uri = intent.data!!
                    val file = UriUtils.uri2File(uri)
                    // Uris that UriUtils cannot map to a local file are dropped, so selectPictures
                    // may be shorter than the picked count or empty.
                    if (file != null) selectPictures.add(file.absolutePath)
                } else {
                    if (intent.clipData != null) {
                        val mClipData = intent.clipData!!
                        var i = 0
                        val count = mClipData.itemCount
                        while (i < count) {
                            val uri = mClipData.getItemAt(i).uri
                            val file = UriUtils.uri2File(uri)
                            if (file != null) selectPictures.add(file.absolutePath)
                            i++
                        }
                    }
                }
            }

            LogUtil.logI("上传 用户选择的图片 选择的图片:${Gson().toJson(selectPictures)}")
            LuBanUtils.compressPicture(
                this,
                selectPictures,
                object : LuBanUtils.LuBanCompressListener {
                    override fun onResult(picture: List<String>) {
                        // Compression can return nothing, for example when no picked Uri became a
                        // file; then no upload starts.
                        if (picture.isNotEmpty()) {
                            uploadComplete = false
                            // 上传
                            viewModel.uploadFileHasProgress(picture,8,object : BaseViewModel.OnUploadBigFileListener {
                                override fun onResponseResult(response: Resource<List<UploadImage>>?) {
                                    super.onResponseResult(response)
                                    LogUtils.i("上传 -> onResponseResult :" + Gson().toJson(response))

                                    // On success, each uploaded image's save_name becomes one
                                    // Picture of the add request, with size fixed at 0.
                                    if (response?.status == Resource.Status.SUCCESS) {
                                        val params = UploadPictureParams().apply {
                                            source_type = 2
                                            val pictures = mutableListOf<UploadPictureParams.Picture>()
                                            response.data.forEach {
                                                pictures.add(UploadPictureParams.Picture().apply {
                                                    url = it.save_name
                                                    size = 0
                                                })
                                                // Runs on every loop pass, but always assigns the
                                                // same growing list, so after the loop url_params
                                                // holds one entry per uploaded image.
                                                url_params = pictures
                                            }
                                        }
                                        viewModel.user_photo_add(params)
                                    }else if (response?.status == Resource.Status.ERROR){
                                        ToastUtils.showLong(response.message)
                                        // The callback may arrive off the main thread, so the
                                        // button text is restored through runOnUiThread.
                                        runOnUiThread { uploadTv.text = "+上传" }
                                    }
                                }

                                override fun onResult(result: String) {
                                    LogUtils.i("上传 -> onResult :" + result)
                                }

                                override fun onError(result: String) {
                                    LogUtils.i("上传 -> onError :" + result)
                                }

                                override fun onProgress(uploadSize: Long?, totalSize: Long?) {
                                    LogUtils.i("上传 -> onProgress :  uploadSize:" + uploadSize.toString() + "   totalSize:" + totalSize.toString() + "     百分比:" + ((uploadSize!!/totalSize!!.toFloat()) * 100).toInt() )

                                    runOnUiThread {
                                        // Percentage from the byte counts, for example 512 of 2048
                                        // bytes gives 25 and shows 上传中 25%; once it reaches 100,
                                        // the button is reset and uploadComplete makes later
                                        // callbacks of this upload do nothing.
                                        val progress = ((uploadSize.toFloat() / totalSize!!.toFloat()) * 100).toInt()
                                        if (!uploadComplete) {
                                            if (progress >= 100) {
                                                uploadComplete = true
                                                uploadTv.progress = 0
                                                uploadTv.text = "+上传"
                                            } else {
                                                uploadTv.progress = progress
                                                uploadTv.text = "上传中 ${progress}%"
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                })
        }
    }

    private fun initObserver() {
        // Code 1 is treated as success; the list then reloads from page 1 so the new pictures
        // appear.
        viewModel.user_photo_add.observe(this) { o ->
            if (o.code == 1) {
                ToastUtils.showShort("上传成功")
                initData()
            }
        }
        viewModel.user_photo_delete.observe(this) { o ->
            if (o.code == 1) {
                ToastUtils.showShort("删除成功")
                initData()
            }
        }
        viewModel.user_photo_get.observe(this) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Any empty-state header from an earlier empty load is removed before the new
                    // data is shown.
                    mAdapter?.removeAllHeaderView()
                    if (isLoadMore) {
                        val list = it.data.list
                        if(list==null || list.isEmpty()){
                            isLoadMore = false
                            mAdapter?.loadMoreEnd()
                        } else {
                            val addList = it.data.list!!
                            mAdapter?.addData(addList)
                            // A short page ends paging; with page_size 10, a page of 7 items calls
                            // loadMoreEnd, while a full page of 10 calls loadMoreComplete so the
                            // next scroll asks for another page.
                            if (addList.size < page_size) {
                                isLoadMore = false
                                mAdapter?.loadMoreEnd()
                            } else {
                                mAdapter?.loadMoreComplete()
                            }
                        }
                    } else {
                        // A first-page load replaces all data; an empty or null list adds the
                        // empty-album header instead of showing a blank list.
                        mAdapter?.setNewData(it.data.list)
                        val list = it.data.list
                        if(list==null || list.isEmpty()) {
                            mAdapter?.addHeaderView(
                                LayoutInflater.from(this).inflate(
                                    R.layout.view_status_empty_album, null, false)
                            )
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    if (isLoadMore) {
                        // Undoes the increment made when load-more was triggered, so a retry asks
                        // for the same page again.
                        page--
                        mAdapter?.loadMoreFail()
                    }
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    private fun initRecycleView() {
        mAdapter = MyAlbumAdapter(null)
        rv.adapter = mAdapter
        mAdapter?.setLoadMoreView(CommonLoadMoreView())
        // Each scroll to the end moves to the next page and requests it; the observer uses
        // isLoadMore to append the result.
        mAdapter?.setOnLoadMoreListener({
            isLoadMore = true
            page++
            viewModel.user_photo_get(page, page_size)
        }, rv)
        mAdapter?.onChoiceStatusListener = object : MyAlbumAdapter.OnChoiceStatusListener {
            // True means the adapter entered selection mode: the upload button is hidden, the
            // bottom bar with download and delete is shown, and an UpdateSelectPicture is posted
            // so the count label starts from the current selection.
            override fun onChoiceStatus(hasHeader: Boolean) {
                if (hasHeader) {
                    choiceStatus = true
                    uploadTv.visibility = View.GONE
                    bottomLl.visibility = View.VISIBLE
                    backIv.setImageResource(R.mipmap.ic_my_album_reset_close)
                    EventBus.getDefault().post(UpdateSelectPicture())
                }else{
                    choiceStatus = false
                    uploadTv.visibility = View.VISIBLE
                    bottomLl.visibility = View.GONE
                    backIv.setImageResource(R.mipmap.icon_back)
                }
            }

        }
    }

    /**
     * Recounts selected pictures across all groups on each UpdateSelectPicture event rather than
     * keeping a running total, so the label always matches the adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onEventMainThread(result: UpdateSelectPicture) {
        var selectSize = 0
        mAdapter?.data?.forEach { picture ->
            picture.list?.forEach { pictureInfo ->
                if (pictureInfo.selected) {
                    selectSize++
                }
            }
        }
        selectedSizeTv.text = "已选择${selectSize}项"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(result: RefreshAlbumEvent) {
        initData()
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Every reload clears the load-more state and restarts at page 1, so the observer replaces the
     * data instead of appending to it.
     */
    override fun initData() {
        super.initData()
        isLoadMore = false
        page = 1
        viewModel.user_photo_get(page, page_size)
    }


    override fun getBinding(): ActivityMyAlbumBinding {
        return ActivityMyAlbumBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // UserFactory supplies the constructor arguments for UserViewModel, and the provider keeps
        // the instance across configuration changes of this activity.
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(
                UserViewModel::class.java
            )
    }

    override fun initVariableId(): Int {
        return 0
    }

}
