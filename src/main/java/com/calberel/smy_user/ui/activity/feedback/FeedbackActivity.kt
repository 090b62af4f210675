/*
 * Collects a feedback report: a type chosen from five options, a text description, and optional
 * pictures from the camera, the gallery or an edited screenshot passed in through the launching
 * intent. Picked file paths build up in originPictureList, and the adapter always gets a copy that
 * ends in a null entry, which is drawn as the add-picture slot. On commit the type and text must
 * be non-blank; with no pictures the feedback is sent at once. With pictures, the images are
 * uploaded first, and the upload observer sends the feedback with the returned URLs. A feedback
 * result with SUCCESS status and code 0 shows a toast and closes the screen.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.UploadImage
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FeedbackAddPictureAdapter
import com.calberel.smy_user.databinding.ActivityFeedbackBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.ex.setStatusBarHeight
import com.bratetra.ex.visiable
import java.io.File
import java.util.UUID
import kotlinx.android.synthetic.main.activity_feedback.*
import me.minetsh.imaging.IMGEditActivity

@Route(path = "/User/path/FeedbackActivity")
class FeedbackActivity : BaseActivityEx<ActivityFeedbackBinding, UserViewModel>() {

    companion object {
        /**
         * Request code for the camera-or-gallery chooser opened by openPictureChooser.
         */
        const val INPUT_FILE_REQUEST_CODE = 1
        /**
         * Request code for the screenshot editor started in initView.
         */
        const val INPUT_SCREENSHOT_FILE_REQUEST_CODE = 2
    }

    override fun getViewModel(): UserViewModel {
        // The ViewModel comes through UserFactory, so whatever that factory supplies is used
        // instead of a default constructor.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    override fun getBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    /**
     * Sent as the title argument with every feedback request, with or without pictures.
     */
    private val title = "意见反馈"
    /**
     * Kept current by the text watcher on et; commit is refused while it is blank.
     */
    private var feedbackContent = ""
    /**
     * Holds the label text of the selected option; it stays blank until an option is tapped, and
     * commit is refused while it is blank.
     */
    private var feedbackType = ""
    /**
     * Null until initRecyclerView runs, so every use goes through ?. and does nothing before that.
     */
    private var pictureAdapter: FeedbackAddPictureAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Camera output location; onActivityResult falls back to it when the result intent carries no
     * data URI, which is the camera case.
     */
    var uriV: Uri? = null
    var outputImage: File? = null
    private fun openPictureChooser() {
        // The timestamp in the name keeps each camera capture in its own file, in the app's
        // external files folder.
        outputImage = File(getExternalFilesDir(null), System.currentTimeMillis().toString() + "avatar.jpg")
        // On Android 7.0 and later a content URI from the app's FileProvider authority is handed
        // to the camera; older versions get a plain file URI.
        uriV = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val auth: String =
                packageName.toString() + ".fileprovider" //android 7.0以上，通过FileProvider创建一个content类型的Uri
            FileProvider.getUriForFile(this, auth, outputImage!!)
        } else {
            Uri.fromFile(outputImage)
        }
        //相机
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriV)
        //相册
        val albumIntent = Intent(Intent.ACTION_GET_CONTENT)
        albumIntent.addCategory(Intent.CATEGORY_OPENABLE)
        albumIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        albumIntent.type = "image/*"
        // One chooser offers the gallery picker as the main intent and the camera as an extra
        // initial option, so both results come back under INPUT_FILE_REQUEST_CODE.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, albumIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照")
        startActivityForResult(
            Intent.createChooser(chooserIntent, "Select images"),
            INPUT_FILE_REQUEST_CODE
        )
    }

    /**
     * Paths of the picked pictures. Before the first pick it holds only the null placeholder;
     * after that it holds real paths only, and the adapter gets its own copy with the placeholder
     * appended.
     */
    private var originPictureList = arrayListOf<String?>()
    private var size: Long = 0
    override fun initData() {
        super.initData()
        initRecyclerData()
    }

    private fun initRecyclerData() {
        // Starts as [null], so the list shows just the add slot, which is also the last position
        // that the item click listener checks.
        originPictureList.add(0, null)
        pictureAdapter?.setNewData(originPictureList)
    }

    /**
     * Removes the leading placeholder if present, copies the paths and appends a fresh null.
     * Example: [null, p1] becomes [p1] in originPictureList and [p1, null] in the adapter; a
     * second pick gives [p1, p2] and [p1, p2, null].
     */
    private fun sortPictureList(list: MutableList<String?>) {
        if (list.isNotEmpty() && list[0] == null) {
            list.removeAt(0)
        }
        var newList = mutableListOf<String?>()
        list.forEach {
            newList.add(it)
        }
        newList.add(null)
        pictureAdapter?.setNewData(newList)
    }

    private fun initRecyclerView() {
        pictureAdapter = FeedbackAddPictureAdapter(this, R.layout.item_feedback_picture_add)
        val recyclerView: RecyclerView =
            findViewById(R.id.rv)
        recyclerView.adapter = pictureAdapter
    }

    /**
     * -1 means no option is selected; the click handlers set it to 1 through 5.
     */
    private var selectOptionIndex = -1
    private fun initOnClickListener() {
        feedbackHistoryTv.setOnClickListener {
            ARouter.getInstance().build("/User/path/FeedbackHistoryActivity")
                .navigation()
        }

        commitTv.setOnClickListener {
            // The type is checked before the text, so only one toast shows even when both are
            // missing.
            if (feedbackType.isBlank()) {
                ToastUtils.showShort("请选择反馈类型")
                return@setOnClickListener
            }
            if (feedbackContent.isBlank()) {
                ToastUtils.showShort("请填写问题描述")
                return@setOnClickListener
            }
            // The list passed in is originPictureList itself; checkFeedback drops nulls before
            // deciding whether to upload.
            checkFeedback(originPictureList)
        }
        backIv.setOnClickListener {
            finish()
        }
        pictureAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.data.size - 1) {
                PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(object : PermissionUtils.SingleCallback {
                        override fun callback(
                            isAllGranted: Boolean,
                            granted: List<String>,
                            deniedForever: List<String>,
                            denied: List<String>,
                        ) {
                            // The chooser opens only when camera permission is granted; on denial
                            // nothing is shown and no picture is added.
                            if (isAllGranted) {
                                openPictureChooser()
                            }
                        }
                    })
                    .request()
            }
        }
        option1.setOnClickListener {
            selectOptionIndex = 1
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = tv_01.text.toString()

        }
        option2.setOnClickListener {
            selectOptionIndex = 2
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = tv_02.text.toString()
        }
        option3.setOnClickListener {
            selectOptionIndex = 3
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = tv_03.text.toString()
        }
        option4.setOnClickListener {
            selectOptionIndex = 4
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = tv_04.text.toString()
        }
        option5.setOnClickListener {
            selectOptionIndex = 5
            updateSelectOptionImageState(selectOptionIndex)
            feedbackType = tv_05.text.toString()
        }
    }

    /**
     * Example: [p1, p2] becomes pictureList [p1, p2] and goes to upload; [null] becomes empty and
     * the feedback is sent directly without pictures.
     */
    private fun checkFeedback(originPictureList: MutableList<String?>) {
        var pictureList = arrayListOf<String>()
        originPictureList.forEach {
            if (it != null) {
                pictureList.add(it)
            }
        }
        if (pictureList.isEmpty()) {
            feedback(feedbackType, feedbackContent, title)
        } else {
            uploadPictures(pictureList)
        }
    }

    private fun uploadPictures(pictureList: MutableList<String>) {
        // No feedback is sent here; it goes out from observerUploadImage once the upload result
        // arrives.
        viewModel.uploadImages(pictureList, 2)
    }

    /**
     * Every icon is first reset to unselected, then only the one matching index is marked, so
     * exactly one is shown as selected for 1 to 5 and none for any other value.
     */
    private fun updateSelectOptionImageState(index: Int) {
        iv1.setImageResource(R.mipmap.ic_feedback_select_false)
        iv2.setImageResource(R.mipmap.ic_feedback_select_false)
        iv3.setImageResource(R.mipmap.ic_feedback_select_false)
        iv4.setImageResource(R.mipmap.ic_feedback_select_false)
        iv5.setImageResource(R.mipmap.ic_feedback_select_false)
        when (index) {
            1 -> {
                iv1.setImageResource(R.mipmap.ic_feedback_select_true)
            }
            2 -> {
                iv2.setImageResource(R.mipmap.ic_feedback_select_true)
            }
            3 -> {
                iv3.setImageResource(R.mipmap.ic_feedback_select_true)
            }
            4 -> {
                iv4.setImageResource(R.mipmap.ic_feedback_select_true)
            }
            5 -> {
                iv5.setImageResource(R.mipmap.ic_feedback_select_true)
            }
            else -> {}
        }
    }

    private fun initEditTextViewListener() {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length against 200, for example "37/200"; this code does not
                // cap the input.
                textLenTipsTv.text = "${et.text.length}/200"
                feedbackContent = editable.toString()
            }
        })
    }

    private var mCameraPhotoPath = ""

    override fun initView() {
        super.initView()

        val statusBar = findViewById<View>(R.id.view_bar)
        statusBar.setStatusBarHeight(this@FeedbackActivity)
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体为深色
            .statusBarColor(R.color.white)
            .init()
        // When the launching intent carries an "img_path" extra, the editor opens with that image
        // and a fresh random-named file in the cache folder as its save path.
        screenShotImgPath = intent.getStringExtra("img_path")
        if (screenShotImgPath != null) {
            var file = File(cacheDir, UUID.randomUUID().toString() + ".jpg")
            val intent = Intent(this, IMGEditActivity::class.java)
            intent.putExtra("IMAGE_URI", screenShotImgPath)
            intent.putExtra("IMAGE_SAVE_PATH", file.absolutePath)
            // The edited screenshot comes back through the first branch of onActivityResult.
            startActivityForResult(intent, INPUT_SCREENSHOT_FILE_REQUEST_CODE)
        }
        initRecyclerView()
        initEditTextViewListener()
        // Must run after initRecyclerView, because the item click listener is set through
        // pictureAdapter and would be skipped while it is null.
        initOnClickListener()
        observerUploadImage()
        observerFeedbackResult()
        layout_feedback_photo.visiable()
    }

    private fun observerFeedbackResult() {
        viewModel.feedback_result.observe(this) {
            // Any other status, or a non-zero code, leaves the screen open with no message.
            if (it.status == Resource.Status.SUCCESS && it.code == 0) {
                runOnUiThread {
                    ToastUtils.showShort("反馈成功")
                    finish()
                }
            }
        }
    }

    private fun observerUploadImage() {
        viewModel.uploadImage.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                // A null or empty list means no feedback request is sent at all after the upload.
                var list = it.data as MutableList<UploadImage>?
                if (!list.isNullOrEmpty()) {
                    var pictures = arrayListOf<String>()
                    // URLs are passed on in the order the upload result lists them.
                    list.forEach { info ->
                        pictures.add(info.url)
                    }
                    feedbackHasPicture(feedbackType, feedbackContent, title, pictures)
                }
            }
        }
    }

    private var screenShotImgPath: String? = null

    /**
     * Adds the given space to both the left and right of every item, so neighbouring items end up
     * two spaces apart.
     */
    class SpaceItemDecoration3(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.right = space
            outRect.left = space
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Exceptions raised while reading a result, e.g. from uri2File, are caught below; the
        // pick is dropped and a short message is shown.
        try {
            // The editor returns the saved path under "screenshot_path_result"; when it is
            // missing, the path is logged and nothing is added.
            if (requestCode == INPUT_SCREENSHOT_FILE_REQUEST_CODE && resultCode == RESULT_OK) { //图片编辑完毕回退
                val filePath: String? = data!!.getStringExtra("screenshot_path_result")
                if (filePath == null) {
                    LogUtil.logE("screenshot_path is null")
                } else {
                    LogUtil.logE("用户反馈图片 Feedback screenshot_path is $filePath")
                    originPictureList.add(filePath)
                    sortPictureList(originPictureList)
                }
                return
            }

            // Cancelled picks and unknown request codes end here without changing the list.
            if (requestCode != INPUT_FILE_REQUEST_CODE || resultCode != RESULT_OK) {
                return
            }
            if (RESULT_OK == resultCode) {
                // A gallery pick returns its URI in data; a camera capture writes to uriV and
                // usually returns no data URI.
                if (data != null && data.data != null) {
                    val uri = data.data!!
                    LogUtil.logI("用户选择的图片 选择的图片:${UriUtils.uri2File(uri).absolutePath}")
                    originPictureList.add(UriUtils.uri2File(data.data!!).absolutePath)
                    sortPictureList(originPictureList)
                } else if(uriV != null){
                    var path = UriUtils.uri2File(uriV).absolutePath
                    // When the resolved path does not contain "jpg", the file is renamed with
                    // ".jpg" appended and the new path is stored.
                    if(!path.contains("jpg")){
                        path = renameFile(path,path + ".jpg").absolutePath
                    }
                    LogUtil.logI("用户拍照图片 拍照的图片: ${UriUtils.uri2File(uriV).absolutePath}      photoPath:${path}")
                    originPictureList.add(path)
                    sortPictureList(originPictureList)
                }
            }

        } catch (e: Exception) {
            LogUtil.logE("Feedback picture result failed: ${e.message}")
            ToastUtils.showShort("图片添加失败")
        }
    }

    private fun renameFile(oldPath: String ,newPath: String): File {
            val oldFile = File(oldPath)
            val newFile = File(newPath)
            // The result of renameTo is not checked, so the new File is returned even when the
            // rename fails.
            oldFile.renameTo(newFile)
            return newFile
        }

    /**
     * Drops the first start characters. Example: ("abcdef", 2) gives "cdef", ("ab", 2) gives "",
     * and a null string or one shorter than start gives null.
     */
    fun truncateHeadString(str: String?, start: Int): String? {
        if (str != null && str.length >= start) {
            val chars = str.toCharArray() //将字符串str转换为新的字符数组chars
            val result = CharArray(chars.size - start) //return里需要用到的字符数组
            for (i in result.indices) { //从start位置开始一一添加结果
                result[i] = chars[i + start]
            }
            return String(result) //将字符数组转换为字符串
        }
        return null
    }

    /**
     * 反馈
     * @param feedbackType  反馈类型
     * @param feedbackContent   反馈内容
     * @param title     标题
     */
    private fun feedback(feedbackType: String, feedbackContent: String, title: String) {
        // Sends feedback with no pictures; observerFeedbackResult reacts to feedback_result.
        viewModel.feedback(feedbackType, feedbackContent, title)
    }

    private fun feedbackHasPicture(
        feedbackType: String,
        feedbackContent: String,
        title: String,
        hasPictures: MutableList<String>,
    ) {
        // hasPictures holds the URLs returned by the upload, not local file paths.
        viewModel.feedbackHasPicture(feedbackType, feedbackContent, title, hasPictures)
    }
}
