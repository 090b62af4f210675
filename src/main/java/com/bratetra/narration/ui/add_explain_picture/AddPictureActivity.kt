/*
 * Lets the user gather up to nine local photos and a short description, then upload them and
 * submit the resulting URLs against a scenic spot or item. initParam reads the launch extras that
 * pick the mode. initView then sets the titles and sample tips, builds the adapter and wires the
 * listeners, and initData seeds the list with a null "add" tile. Every new or removed photo goes
 * through originPictureList and sortPictureList, which hands the adapter a fresh copy ending in
 * the add tile. Commit strips the nulls, uploads the files on a background pool and passes the
 * returned URLs, uploadType, scenicId, bpoiId and the text to the view model.
 */
package com.bratetra.narration.ui.add_explain_picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.UploadImage
import com.calberel.smy_basemodule.manager.ErrorCorrectionManager
import com.calberel.smy_basemodule.ui.activity.TakeCameraPhotoActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAddPictureBinding
import com.bratetra.narration.ui.add_explain_picture.widget.AddPictureAdapter
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.io.File
import java.io.Serializable
import java.util.ArrayList

/**
 * Routed by ARouter under this path; whoever navigates here supplies the extras read in initParam.
 */
@Route(path = "/narration/path/AddPictureActivity")
class AddPictureActivity : BaseActivityEx<ActivityAddPictureBinding, NarrationVIewModel>() {
    /**
     * Shown in scenicNameTv by initView; in AI-code mode it is replaced by the scenic_name extra.
     */
    private var title: String? = null
    /**
     * Passed with !! at submit time, so a missing scenic_id extra throws once an upload succeeds.
     */
    private var scenicId: String? = null
    /**
     * Forwarded to commitScenicPicture as-is and may be null.
     */
    private var bpoiId: String? = null
    private var isMuseum = false   //是否是博物馆
    /**
     * When true, initParam overrides title, scenicName and uploadType, and initPictureTips shows
     * the four-tile AI layout.
     */
    private var isAiCode = false
    /**
     * When true, initView switches the toolbar title and tip texts and sets uploadType to 2.
     */
    private var isCode = false
    private var errorCorrectionManager: ErrorCorrectionManager? = null


    /**
     * Refilled with the uploaded image URLs on each successful uploadImage event; cleared first so
     * it never mixes two uploads.
     */
    private var resultPictures = ArrayList<String>()

    /**
     * Builds the view model through NarrationFactory so it is scoped to this activity.
     */
    override fun getViewModel(): NarrationVIewModel =
            ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    /**
     * Camera output Uri set by openPictureChooser; onActivityResult falls back to it when a result
     * carries neither data nor clipData.
     */
    var uriV: Uri? = null

    override fun getBinding(): ActivityAddPictureBinding = ActivityAddPictureBinding.inflate(layoutInflater)

    /**
     * Must run before initView, because initView and initPictureTips branch on isCode, isAiCode
     * and isMuseum read here.
     */
    override fun initParam() {
        super.initParam()
        errorCorrectionManager = ErrorCorrectionManager(this)
        title = intent.getStringExtra("add_picture_title")
        scenicId = intent.getStringExtra("scenic_id")
        bpoiId = intent.getStringExtra("bpoi_id")
        isMuseum = intent.getBooleanExtra("is_museum", false)
        isAiCode = intent.getBooleanExtra("is_aiCode", false)
        isAiCode = intent.getBooleanExtra("is_aiCode", false)
        isCode = intent.getBooleanExtra("is_code", false)
        XLog.i("AddPictureActivity", "isAiCode=$isAiCode")
        XLog.i("AddPictureActivity", "isMuseum=$isMuseum")
        XLog.i("AddPictureActivity", "title=$title")
        // In AI-code mode the scenic_name extra is required: the !! throws if it is absent. The
        // name becomes both the header text and scenicName, and uploads use type 2.
        if (isAiCode) {
            scenicId = intent.getStringExtra("scenic_id")
            val name = intent.getStringExtra("scenic_name")!!
            scenicName = name
            title = name
            uploadType = 2
        }
    }

    /**
     * Null until initRecyclerView runs; most uses go through ?. and are skipped before then.
     */
    private var mAdapter: AddPictureAdapter? = null
    /**
     * Local paths the user has chosen, in insertion order; a null entry stands for the add tile
     * and, after initRecyclerData, sits at index 0.
     */
    private val originPictureList = ArrayList<String?>()

    /**
     * Only assigned in AI-code mode.
     */
    private var scenicName = ""



    /**
     * Results are tried in a fixed order: request 3 from the in-app camera, then a single picked
     * Uri, then a multi-pick clipData, then the uriV camera file. Each branch refreshes the grid
     * and returns, so at most one source is used per result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Request 3 comes from openCameraActivity; the camera screen returns its paths under
        // "photos".
        if (requestCode == 3) {
            val datas = intent?.getStringArrayListExtra("photos")
            LogUtils.i("LuBan onActivityResult:" + Gson().toJson(datas))
            if (!datas.isNullOrEmpty()) {
                // Drops the leading placeholder before counting, so it is not counted as a photo:
                // with [null] plus 3 returned paths the check is 0 + 3 = 3.
                if (originPictureList.size > 0 && originPictureList[0] == null) {
                    originPictureList.removeAt(0)
                }
                // The batch is all or nothing. With 7 photos held and 3 returned, 7 + 3 = 10 > 9,
                // so a toast appears and none of the 3 are added.
                if (originPictureList.size + datas.size > 9) {
                    ToastUtils.showLong("最多上传9张图片")
                    return
                } else {
                    val count = datas.size
                    for (i in 0 until count) {
                        originPictureList.add(datas[i])
                    }
                }
                // Rebuilds the adapter data so the add tile reappears after the new photos.
                sortPictureList(originPictureList)
            }
            return
        }

        // A single document pick; if uri2File cannot resolve a file, nothing is added but the grid
        // is still refreshed.
        if (intent?.data != null) {//使用文件选择图片
            val uri = intent.data!!
            LogUtil.logI("用户选择的图片 " + "选择的图片:" + UriUtils.uri2File(uri)?.absolutePath)
            UriUtils.uri2File(uri)?.let { originPictureList.add(it.absolutePath) }
            sortPictureList(originPictureList)
            return
        }

        // A multi-select pick: the whole selection is rejected if it would push the total past
        // nine.
        if (intent?.clipData != null) {//使用文件选择多张图片
            val clipData = intent.clipData!!
            if (originPictureList.size + clipData.itemCount > 9) {
                ToastUtils.showShort("最多上传9张图片")
                return
            }
            val count = clipData.itemCount
            for (i in 0 until count) {
                val uri = clipData.getItemAt(i).uri
                // Items whose Uri cannot be turned into a file are skipped, so fewer than
                // itemCount paths may be added.
                UriUtils.uri2File(uri)?.let { originPictureList.add(it.absolutePath) }
            }
            sortPictureList(originPictureList)
            return
        }

        // Reached only when the result has no data and no clipData, which is how a capture into
        // EXTRA_OUTPUT returns.
        uriV?.let {
            var photoPath = UriUtils.uri2File(it).absolutePath
            // Any path lacking "jpg" is renamed with ".jpg" appended, e.g. /files/123avatar
            // becomes /files/123avatar.jpg, and the new path is stored.
            if (!photoPath.contains("jpg")) {
                photoPath = renameFile(photoPath, "$photoPath.jpg").absolutePath
            }
            LogUtil.logI("用户拍照图片 " + "拍照的图片: " + UriUtils.uri2File(it).absolutePath + "      photoPath:" + photoPath)
            originPictureList.add(photoPath)
            sortPictureList(originPictureList)
            return
        }

    }


    /**
     * The Boolean from renameTo is ignored; the File for the new path is returned whether or not
     * the rename happened.
     */
    private fun renameFile(old: String, new: String): File {
        File(old).renameTo(File(new))
        return File(new)
    }

    /**
     * 图片数组重新排序，上传按钮始终在RecyclerView最后一个位置
     */
    private fun sortPictureList(originPictureList: MutableList<String?>) {
        // initRecyclerData leaves a null at index 0; stripping it here means the add tile only
        // ever appears at the end.
        if (originPictureList.size > 0 && originPictureList[0] == null){
            originPictureList.removeAt(0)
        }
        // Copying gives the adapter its own list, so later edits to originPictureList do not
        // change what is shown until the next refresh.
        val list = mutableListOf<String?>()
        originPictureList.forEach {
            list.add(it)
        }
        // With 3 paths the adapter gets 4 items ending in null (the add tile); with 9 paths it
        // gets 9 and the add tile is hidden.
        if (originPictureList.size < 9) {
            list.add(null)
        }
        mAdapter?.setNewData(list)
        // Scrolls to the last item, the add tile when present; the !! throws if initRecyclerView
        // has not yet created the adapter.
        findViewById<RecyclerView>(R.id.rv).scrollToPosition(mAdapter?.itemCount!! - 1)
    }

    /**
     * initRecyclerView must come before initOnClickListener, since the adapter listeners are
     * attached through mAdapter?. and would be silently skipped otherwise.
     */
    override fun initView() {
        super.initView()
        findViewById<View>(R.id.titleLayout).findViewById<View>(R.id.titlebar_line).visibility = View.GONE
        // Code mode uses upload type 2 and replaces the toolbar title and both tip texts.
        if (isCode){
            uploadType = 2
            mToolBarTitle.text = "完善展品收录"
            findViewById<TextView>(R.id.tv_top_tip).text = "提供清晰的照片（多角度）、导览牌、编号的照片，更容易得到奖励哦！"
            findViewById<TextView>(R.id.tv_smy_tip).text = "亲，金无足赤，三毛小编面对的是海量文旅信息，难免会有遗漏之可能，敬请谅解。同时馆方也可能因为展品的调整更新，也会造成部分展品相关信息的缺失。众人拾柴火焰高，特烦请您一起来帮助我们完善这些缺失的展品信息，会有奖励哦。"
        }else{
            mToolBarTitle.text = "补充图片"
        }

        findViewById<TextView>(R.id.scenicNameTv).text = title
        initPictureTips()
        initRecyclerView()
        initOnClickListener()

    }

    /**
     * Sent with every submit: 1 by default, 2 in code or AI-code mode. Property initializers run
     * when the object is constructed, before initParam or initView, so their writes are not
     * overwritten even though this line comes later.
     */
    private var uploadType = 1

    /**
     * Three branches (AI-code, museum, default) fill the sample tiles. The first two show four
     * tiles; the default shows three and hides cl4. Each image is center-cropped, then given 5dp
     * rounded corners by Glide.
     */
    private fun initPictureTips() {
        if (isAiCode){
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv1))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv2))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv3))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv4))
            findViewById<TextView>(R.id.tv1).text = "铭牌"
            findViewById<TextView>(R.id.tv2).text = "近距离"
            findViewById<TextView>(R.id.tv3).text = "远距离"
            findViewById<TextView>(R.id.tv4).text = "远距离"
            // Indices 0 to 3 of picList match tiles cl1 to cl4, so a tap opens the viewer at the
            // picture that was tapped.
            val picList = mutableListOf<PicBean>()
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
                onPictureTipsClick(picList,0)
            }
            findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
                onPictureTipsClick(picList,1)
            }
            findViewById<ConstraintLayout>(R.id.cl3).setOnClickListener {
                onPictureTipsClick(picList,2)
            }
            findViewById<ConstraintLayout>(R.id.cl4).setOnClickListener {
                onPictureTipsClick(picList,3)
            }

        }else if (isMuseum) {
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv1))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv2))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv3))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv4))
            findViewById<TextView>(R.id.tv1).text = "展柜全图"
            findViewById<TextView>(R.id.tv2).text = "展品正面"
            findViewById<TextView>(R.id.tv3).text = "展品局部"
            findViewById<TextView>(R.id.tv4).text = "展品铭牌"
            val picList = mutableListOf<PicBean>()
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
                onPictureTipsClick(picList,0)
            }
            findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
                onPictureTipsClick(picList,1)
            }
            findViewById<ConstraintLayout>(R.id.cl3).setOnClickListener {
                onPictureTipsClick(picList,2)
            }
            findViewById<ConstraintLayout>(R.id.cl4).setOnClickListener {
                onPictureTipsClick(picList,3)
            }

        } else {
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv1))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv2))
            Glide.with(this).load(R.mipmap.icon_avatar_default).apply(
                    RequestOptions().transform(
                            MultiTransformation(CenterCrop(),
                                    RoundedCorners(ConvertUtils.dp2px(5f))) // 圆角 5dp
                    )
            ).into(findViewById<ImageView>(R.id.iv3))
            // INVISIBLE keeps the fourth tile's space in the layout, unlike GONE.
            findViewById<ConstraintLayout>(R.id.cl4).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv1).text = "局部"
            findViewById<TextView>(R.id.tv2).text = "近距离"
            findViewById<TextView>(R.id.tv3).text = "远距离"
            val picList = mutableListOf<PicBean>()
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            picList.add(PicBean().apply {
                pic_res = R.mipmap.icon_avatar_default
            })
            findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
                onPictureTipsClick(picList,0)
            }
            findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
                onPictureTipsClick(picList,1)
            }
            findViewById<ConstraintLayout>(R.id.cl3).setOnClickListener {
                onPictureTipsClick(picList,2)
            }

        }
    }

    /**
     * Sends the whole sample list as "photos" plus the start index as "position" to
     * PhotoDetailActivity. The cast works because mutableListOf returns an ArrayList, which is
     * Serializable.
     */
    private fun onPictureTipsClick(picList: MutableList<PicBean>, position: Int) {
        val intent = Intent(this, PhotoDetailActivity::class.java)
        intent.putExtra(
                "photos", picList as Serializable
        )
        intent.putExtra("position", position)
        startActivity(intent)
    }


    /**
     * 监听网络请求回调
     */
    private fun initObserve() {
        // On a non-empty successful upload, maps each result to its URL, keeps the URLs in
        // resultPictures, then submits them with the current text. An empty or null success list
        // does nothing.
        viewModel.uploadImage.observe(this) {
            val response: List<UploadImage>? = it.data
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (!response.isNullOrEmpty()){
                        val picPathList = mutableListOf<String>()
                        for (uploadImage in response) {
                            picPathList.add(uploadImage.getUrl())
                        }
                        resultPictures.clear()
                        resultPictures.addAll(picPathList)
                        // scenicId!! throws here if the scenic_id extra was missing.
                        viewModel.commitScenicPicture(
                                uploadType,
                                scenicId!!,
                                bpoiId,
                                picPathList, findViewById<EditText>(R.id.et).text.toString())
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
        // Only reports the submit outcome as a toast; other statuses are ignored.
        viewModel.commitScenicPicture.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ToastUtils.showLong("提交成功")
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        initRecyclerData()
    }

    /**
     * Seeds a single null so the grid starts with just the add tile. This hands the adapter
     * originPictureList itself; later refreshes pass copies.
     */
    private fun initRecyclerData() {
        originPictureList.add(0, null)
        mAdapter?.setNewData(originPictureList)
    }

    /**
     * Request code 3 is what onActivityResult checks for the camera screen's "photos" result.
     */
    private fun openCameraActivity() {
        val intent = Intent(this, TakeCameraPhotoActivity::class.java)
        startActivityForResult(intent, 3)
    }


    private fun initOnClickListener() {

        // A null or empty entry is the add tile. The camera opens only when CAMERA permission is
        // fully granted; a denial does nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter!!.data.get(position)
            //判断是否是加号
            if (item == null || item.isEmpty()) {
                PermissionUtils.permission(*arrayOf<String>(android.Manifest.permission.CAMERA))
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                openCameraActivity()
                            }
                        }.request()
            }
        }

        // Removes the first entry equal to the tapped one, so if the same path was added twice
        // only one copy goes, then refreshes the grid.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item: String? = mAdapter!!.data.get(position)
            originPictureList.remove(item)
            sortPictureList(originPictureList)
        }

        // Keeps the counter as "<length>/200", e.g. "12/200"; this watcher shows the count but
        // does not cap the input.
        findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.etLengthTv).text = findViewById<EditText>(R.id.et).text.toString().length.toString() + "/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })


        // Submits whatever originPictureList holds when tapped; the null placeholder is filtered
        // out in commit.
        findViewById<TextView>(R.id.commitTv).setOnClickListener {
            commit(originPictureList)
        }
    }

    /**
     * Only non-null paths are uploaded; with none left, the user gets a toast and nothing is sent.
     */
    private fun commit(images: MutableList<String?>) {
        val uploadFiles = mutableListOf<String>()
        images.forEach {
            if (it != null) {
                uploadFiles.add(it)
            }
        }
        if (uploadFiles.isNotEmpty()) {
            uploadPictures(uploadFiles)
        }else{
            ToastUtils.showShort("请上传至少一张图片")
        }
    }

    /**
     * The upload runs on a single-thread pool so the file work stays off the main thread. The
     * callback chain maps the results to URLs and then calls commitScenicPicture with the
     * description read from et.
     */
    private fun uploadPictures(uploadFiles: MutableList<String>) {
        ThreadUtils.getSinglePool().execute {
            ToastUtils.showShort("提交中...")
            // The 4 is passed through to uploadImages unchanged; its meaning lies in the view
            // model.
            viewModel.uploadImages(uploadFiles, 4) {
                val response2: List<UploadImage>? = it.data
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (!response2.isNullOrEmpty()){
                            val picPathList = mutableListOf<String>()
                            for (uploadImage in response2) {
                                picPathList.add(uploadImage.getUrl())
                            }
                            // Same submit as the observer path, but its result arrives through
                            // this lambda, so outcomes show here as toasts.
                            viewModel.commitScenicPicture(uploadType, scenicId!!,
                                    bpoiId,
                                    picPathList, findViewById<EditText>(R.id.et).text.toString()){ //描述
                                when (it.status) {
                                    Resource.Status.SUCCESS -> {
                                        ToastUtils.showLong("提交成功")
                                    }
                                    Resource.Status.ERROR -> {
                                        ToastUtils.showShort(it.message)
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showShort(it.message)
                    }
                    else -> {}
                }
            }
        }
        // Runs as soon as the task is queued, so the screen closes without waiting; later results
        // reach the user only as toasts.
        finish()
    }

    /**
     * Builds a chooser that offers either a camera capture into a fresh file or a multi-select
     * image pick. The result arrives with request code 1, which onActivityResult does not check;
     * it is handled by the data, clipData or uriV branches.
     */
    private fun openPictureChooser() {
        // A timestamp prefix gives each capture its own name, e.g. 1234avatar.jpg in the app's
        // external files directory.
        val file = File(getExternalFilesDir(null), System.currentTimeMillis().toString() + "avatar.jpg")
        uriV = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //Android7.0及以上需要通过FileProvider封装过的路径，提供给外部调用
            // The authority is the package name plus ".fileprovider"; it has to match a
            // FileProvider declared for this app or getUriForFile throws.
            FileProvider.getUriForFile(this, this.packageName + ".fileprovider", file)
        } else {   //7.0以下直接使用文件Uri
            Uri.fromFile(file)
        }
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriV)

        //使用系统组件获取多个图片
        val picTargetIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) //多选
            type = "image/*"
        }
        val openImageIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, picTargetIntent);
            // EXTRA_INITIAL_INTENTS places the camera capture beside the content pickers in the
            // same chooser.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
            putExtra(Intent.EXTRA_TITLE, "选择照片或拍照");
        }
        startActivityForResult(Intent.createChooser(openImageIntent, "Select images"), 1)
    }


    /**
     * Must run before any sortPictureList call, which dereferences the adapter with !!.
     */
    private fun initRecyclerView() {
        mAdapter = AddPictureAdapter(this, R.layout.item_add_picture_rv_img)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    /**
     * Returns 0 as the variable id for BaseActivityEx.
     */
    override fun initVariableId(): Int = 0
}
