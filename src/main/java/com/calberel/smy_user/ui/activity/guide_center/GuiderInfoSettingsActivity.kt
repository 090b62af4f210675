/*
 * Shows a guide's profile passed in through the intent and lets the user change the avatar and the
 * introduction before saving both through UserViewModel. A new avatar goes from the bottom dialog
 * through a permission check, then to the camera or the gallery. onActivityResult then sends the
 * picture to a square crop, and the cropped file to upload. The upload observer keeps the returned
 * URL in headIconUrl, and the save button sends that URL with the introduction text. A successful
 * save posts a refresh event and closes the screen. The intro text is edited in a separate screen
 * and comes back through onActivityResult.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityGuiderInfoSettingsBinding
import com.calberel.smy_user.dto.GuideCenterData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.RefershInfoEvent
import com.bratetra.basecomponet.common.utils.PhotoUtils

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * ARouter opens this screen by this path string, so callers must use the same path.
 */
@Route(path = "/User/path/GuiderInfoSettingsActivity")
class GuiderInfoSettingsActivity :
    BaseActivityEx<ActivityGuiderInfoSettingsBinding, UserViewModel>() {
    /**
     * These are filled from the dialog layout in initDialog and stay null until then, so the safe
     * calls on them do nothing before that.
     */
    var tvOne: TextView? = null
    var tvTwo: TextView? = null
    var tvThree: TextView? = null
    /**
     * Passed to the crop call with a 1.0 by 1.0 aspect ratio, so the avatar comes out as a 480 by
     * 480 square.
     */
    private val output_X = 480//裁剪图片的宽高
    private val output_Y = 480
    /**
     * The request codes 0xa0, 0xa1 and 0xa2 differ from each other and from 1234, the intro
     * editor's code, so onActivityResult can tell the results apart.
     */
    private val CODE_GALLERY_REQUEST = 0xa0 //相册选取标记


    private val CODE_CAMERA_REQUEST = 0xa1 //相机拍照标记


    private val CODE_RESULT_REQUEST = 0xa2 //图片裁切标记


    /**
     * Passed to requestPermissions to tell the camera request from the storage-only request.
     */
    private val CAMERA_PERMISSIONS_REQUEST_CODE = 0x03 //相机权限请求标记

    private val STORAGE_PERMISSIONS_REQUEST_CODE = 0x04 //sd卡存取权限请求标记

    /**
     * The URI the camera writes to. The crop step reads it again when the camera result arrives,
     * so it must keep its value between the two calls.
     */
    private var imageUri: Uri? = null
    /**
     * The crop output target, read in the crop result branch to find the file to upload.
     */
    private var cropImageUri: Uri? = null

    /**
     * Each crop gets a new file named crop_photo plus the current milliseconds, so earlier crops
     * are not overwritten.
     */
    private var fileCropUri: File? = null


    /**
     * The camera always writes to this single path, so each new capture replaces the previous one.
     */
    private val fileUri: File = File(Environment.getExternalStorageDirectory().path + "/photo.jpg")
    var mSelectDialog: Dialog? = null

    /**
     * Starts as the current avatar_url and is replaced by the first URL an upload returns. This
     * value is the avatar sent on save.
     */
    private var headIconUrl: String? = null
    var guideCenterData: GuideCenterData? = null

    override fun getBinding(): ActivityGuiderInfoSettingsBinding {
        return ActivityGuiderInfoSettingsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The provider is scoped to this activity, so rotation reuses the same view model and its
        // LiveData.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }


    override fun initParam() {
        super.initParam()
        // If the extra is missing this stays null, and every safe call in initView then shows
        // empty text.
        guideCenterData = intent.getParcelableExtra("guide_center_data")
    }

    override fun initView() {
        super.initView()
        headIconUrl = guideCenterData?.avatar_url
        Glide.with(this).load(guideCenterData?.avatar_url).circleCrop()
            .into(findViewById<ImageView>(R.id.headIconIv))
        findViewById<TextView>(R.id.nameTv).text = guideCenterData?.name
        findViewById<TextView>(R.id.sexTv).text = guideCenterData?.sex
        // Joins the values of labels whose type is 1 or 2 with commas and skips empty strings.
        // isNeedSpit puts the comma only before the second and later values. For example, labels
        // type 1 ["a",""], type 3 ["x"] and type 2 ["b"] give "a,b".
        var labelStr = StringBuilder()
        var isNeedSpit = false
        guideCenterData?.label?.forEach {
            if (it.type == 1 || it.type == 2) {
                it.value?.forEach {
                    if (it.length > 0) {
                        if (!isNeedSpit) {
                            labelStr.append(it)
                            isNeedSpit = true
                        } else {
                            labelStr.append(",").append(it)
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.labelTv).text = labelStr.toString()
        findViewById<TextView>(R.id.phoneNumberTv).text = guideCenterData?.telphone
        findViewById<TextView>(R.id.companyTv).text = guideCenterData?.company
        findViewById<TextView>(R.id.introduceTv).text = guideCenterData?.guider_introduce ?: ""
        findViewById<TextView>(R.id.saveTv).setOnClickListener {
            // The intro view still holding "选填" counts as no introduction, so an empty string is
            // sent instead.
            if (findViewById<TextView>(R.id.introduceTv).text.toString() == "选填") {
                viewModel.set_guider_info(headIconUrl, "")
            } else {
                viewModel.set_guider_info(
                    headIconUrl,
                    findViewById<TextView>(R.id.introduceTv).text.toString()
                )
            }

        }
        // Resets the two option texts before showing the dialog that initDialog built.
        findViewById<ImageView>(R.id.headIconIv).setOnClickListener {
            tvOne?.text = "拍摄照片"
            tvTwo?.text = "从手机相册选择"
            mSelectDialog?.show()

        }
        // The editor gets the current intro text, and its result comes back under request code
        // 1234.
        findViewById<LinearLayout>(R.id.introLl).setOnClickListener {
            ARouter.getInstance().build("/User/path/EditResultActivity")
                .withString("intro", findViewById<TextView>(R.id.introduceTv).text.toString())
                .navigation(this, 1234)
        }
        initDialog()
        // Only SUCCESS is handled: a toast, then a RefershInfoEvent posted on the default EventBus
        // for subscribers to reload, then finish. Other statuses do nothing here.
        viewModel.set_guider_info.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                ToastUtils.showShort("保存成功")
                EventBus.getDefault().post(RefershInfoEvent())
                finish()
            }
        }
        // Takes the URL of the first entry. An empty list leaves headIconUrl unchanged, and data
        // is asserted non-null on success.
        viewModel.uploadImage.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                if (it.data!!.size > 0) {
                    headIconUrl = it.data.get(0)?.url
                }
            }
        }
    }

    /**
     * Builds the bottom picker: the first option goes to the camera, the second to the gallery,
     * the third only cancels, and every option dismisses the dialog.
     */
    private fun initDialog() {
        mSelectDialog = Dialog(this, R.style.dialog_head_view)
        val contentView = LayoutInflater.from(this).inflate(R.layout.home_select_head, null)
        tvOne = contentView.findViewById(R.id.tvOne)
        tvTwo = contentView.findViewById(R.id.tvTwo)
        tvThree = contentView.findViewById(R.id.tvThree)
        tvOne?.text = "拍摄照片"
        tvTwo?.text = "从手机相册选择"
        tvOne?.setOnClickListener {
            autoObtainCameraPermission()
            mSelectDialog?.dismiss()
        }
        tvTwo?.setOnClickListener {
            autoObtainStoragePermission()
            mSelectDialog?.dismiss()
        }
        tvThree?.setOnClickListener { mSelectDialog?.dismiss() }
        //获取对话框所在的窗体
        val dialogWindow = mSelectDialog?.window!!
        mSelectDialog?.setContentView(
            contentView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
//      获得窗体的属性
        dialogWindow.setWindowAnimations(R.style.buttom_dialog)
        // Zero x, full width and a y offset equal to the display height push the dialog against
        // the bottom edge as a full-width sheet.
        val params = dialogWindow.attributes
        //      设置窗口高度为包裹内容
        params.x = 0
        params.y = windowManager.defaultDisplay.height
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        mSelectDialog?.onWindowAttributesChanged(params)
        // The back button is wired here and not in initView, so it only works once initDialog has
        // run.
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun autoObtainCameraPermission() {
        // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE. If either is missing, this
        // call only requests them and does not start the capture.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri)
                //通过FileProvider创建一个content类型的Uri，进行封装
                if (Build.VERSION.SDK_INT >= 24) imageUri = FileProvider.getUriForFile(
                    this,
                    PhotoUtils.fileprovider,
                    fileUri
                )
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST)
            } else {
                ToastUtil.showLongToast("设备没有SD卡！")
            }
        } else {
            // A true rationale means the user has denied before. The toast shows, and the request
            // is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtil.showLongToast("您已经拒绝过一次")
            }
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), CAMERA_PERMISSIONS_REQUEST_CODE
            ) //自定义的code
        }
    }

    /**
     * The gallery only needs read access. When it is already granted, the picker opens at once
     * under CODE_GALLERY_REQUEST.
     */
    private fun autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), STORAGE_PERMISSIONS_REQUEST_CODE
            )
        } else {
            //自定义的code
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST)
        }
    }

    fun hasSdcard(): Boolean {
        return Environment
            .getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Non-OK results, such as a cancelled camera or crop, are ignored and leave every field as it
     * was. The chain runs camera or gallery, then crop, then upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234) {
                findViewById<TextView>(R.id.introduceTv).text =
                    data?.getStringExtra("intro") ?: ""
            } else if (requestCode == CODE_CAMERA_REQUEST) {
                fileCropUri = File(
                    Environment.getExternalStorageDirectory().path +
                            "/" + "crop_photo" + System.currentTimeMillis() + ".jpg"
                )
                cropImageUri = Uri.fromFile(fileCropUri)
                PhotoUtils.cropImageUri(
                    this,
                    imageUri,
                    cropImageUri,
                    1.0, 1.0,
                    output_X, output_Y,
                    CODE_RESULT_REQUEST
                )
            } else if (requestCode == CODE_GALLERY_REQUEST) {
                if (hasSdcard()) {
                    fileCropUri = File(
                        Environment.getExternalStorageDirectory().path +
                                "/" + "crop_photo" + System.currentTimeMillis() + ".jpg"
                    )
                    cropImageUri = Uri.fromFile(fileCropUri)
                    // When the gallery URI resolves to a file path, that file is used, wrapped by
                    // FileProvider from API 24. Otherwise the original URI from the result goes to
                    // the crop.
                    val path = PhotoUtils.getPath(this, data?.data)
                    var newUri: Uri? = if (path != null) Uri.fromFile(File(path)) else data?.data
                    if (Build.VERSION.SDK_INT >= 24 && path != null) {
                        newUri = FileProvider.getUriForFile(
                            this,
                            PhotoUtils.fileprovider,
                            File(path)
                        )
                    }
                    PhotoUtils.cropImageUri(
                        this,
                        newUri,
                        cropImageUri,
                        1.0, 1.0,
                        output_X, output_Y,
                        CODE_RESULT_REQUEST
                    )
                } else {
                    ToastUtil.showLongToast("设备没有SD卡！")
                }
            } else if (requestCode == CODE_RESULT_REQUEST) {
                // The cropped file's local path is uploaded and shown at once as the preview.
                // headIconUrl changes only later, when the uploadImage observer receives the
                // server URL.
                val url = PhotoUtils.getPath(this, cropImageUri)
                Log.e("lu", "url====$url")
                mViewModel.uploadImage(url, 1)
                Glide.with(this).load(url).circleCrop().into(findViewById<ImageView>(R.id.headIconIv))
            }
        }
    }

}
