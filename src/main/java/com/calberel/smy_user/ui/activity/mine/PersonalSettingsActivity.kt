/*
 * Shows and edits the signed-in member's profile: nickname, description, gender and avatar.
 * initView wires click listeners and LiveData observers, then initData asks the view model for the
 * user center, and a successful reply fills member_data and refUI paints the views. Edits go
 * through viewModel.userUpdate with a request whose type marks the changed field (0 avatar, 2
 * nickname, 3 gender). A successful update posts event 10015 and reloads the profile. The avatar
 * path runs a permission check, then camera or gallery, then a crop into a fixed external file,
 * then an upload, then a type 0 update carrying the returned URL.
 */
package com.calberel.smy_user.ui.activity.mine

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
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityPersonalSettingsBinding
import com.bratetra.narration.bean.NationalityBean
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.ui.dialog.SmyJqEditInfoDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.PhotoUtils
import com.bratetra.basecomponet.imageload.GlideWrapper
import kotlinx.android.synthetic.main.activity_personal_settings.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/** 设置 */
@Route(path = "/User/path/PersonalSettingsActivity")
class PersonalSettingsActivity :
    BaseActivityEx<ActivityPersonalSettingsBinding, UserViewModel>() {
    /**
     * One bottom dialog, built once in initDialog, whose three text views are shared by the avatar
     * picker and the gender picker.
     */
    var mSelectDialog: Dialog? = null
    /**
     * 0 makes the shared dialog choose an avatar source, and any other value makes it choose a
     * gender; the initView click listeners set it before show, and the tvOne/tvTwo listeners read
     * it at click time.
     */
    var dialogType = 0

    var tvOne: TextView? = null
    var tvTwo: TextView? = null
    var tvThree: TextView? = null
    /**
     * Capture target set just before takePicture; it is read again as the crop input when the
     * camera result returns.
     */
    private var imageUri: Uri? = null
    /**
     * Crop output location, read back in the CODE_RESULT_REQUEST branch to find the file to
     * upload.
     */
    private var cropImageUri: Uri? = null
    /**
     * The three activity request codes must differ so the when in onActivityResult picks the right
     * branch.
     */
    private val CODE_GALLERY_REQUEST = 0xa0
    private val CODE_CAMERA_REQUEST = 0xa1
    private val CODE_RESULT_REQUEST = 0xa2
    /**
     * Matched in onRequestPermissionsResult to tell a camera request from a gallery request.
     */
    private val CAMERA_PERMISSIONS_REQUEST_CODE = 0x03
    private val STORAGE_PERMISSIONS_REQUEST_CODE = 0x04
    /**
     * Fixed files in the root of external storage, so each capture and each crop overwrites the
     * previous one.
     */
    private val fileUri = File(Environment.getExternalStorageDirectory().path + "/photo.jpg")
    private val fileCropUri = File(Environment.getExternalStorageDirectory().path + "/crop_photo.jpg")
    /**
     * Passed as the crop output size together with a 1.0 by 1.0 aspect, so avatars come out as 480
     * by 480 squares.
     */
    private val output_X = 480
    private val output_Y = 480
    private var mAccountInfoBean: AccountInfoBean? = null
    override fun getBinding(): ActivityPersonalSettingsBinding {
        return ActivityPersonalSettingsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The view model is scoped to this activity and built by UserFactory.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        // Restores the avatar labels, because a gender click earlier may have replaced the text on
        // the same views.
        iv_head.setOnClickListener {
            dialogType = 0
            tvOne?.text = "拍摄照片"
            tvTwo?.text = "从手机相册选择"
            mSelectDialog?.show()
        }

        ll_nick_name.setOnClickListener {
            // Opens prefilled with the current nickname; on confirm, a type 2 request is sent, and
            // the userUpdate observer then reloads the profile.
            val parent = SmyJqEditInfoDialog(this, tv_nick_name.text.toString())
            with(parent) {
                onResultNameAction = {
                    val request = userUpdateRequest()
                    request.type = 2
                    request.nick_name = it
                    viewModel.userUpdate(request)
                }
                show()
            }
        }
        // The description is edited in a separate routed screen, opened with change_type 2.
        ll_desc.setOnClickListener {
            AppRouter.getInstance().build("/User/path/ChangeNicknameActivity")
                .withInt("change_type", 2).navigation(this)
        }

        // tvOne maps to gender "1" and tvTwo to gender "2" in initDialog's listeners.
        ll_sex.setOnClickListener {
            dialogType = 1
            tvOne?.text = "男"
            tvTwo?.text = "女"
            mSelectDialog?.show()
        }
        // The listeners above read mSelectDialog only at click time, so building the dialog after
        // wiring them is fine.
        initDialog()

        mToolBarTitle?.text = "资料设置"

        // LOADING does nothing because onActivityResult already showed the loading dialog; ERROR
        // and SUCCESS both hide it.
        viewModel.uploadImage.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val request = userUpdateRequest()
                    request.type = 0

                    // data is asserted non-null on success; an empty list sends no update, and
                    // otherwise only the first entry's URL becomes the new head image.
                    if (resource.data!!.size > 0) {
                        val url = resource.data[0]?.url
                        request.img = url
                        viewModel.userUpdate(request)
                    }
                }
            }
        }

        // Failures are ignored here; on success other EventBus subscribers get id 10015 and the
        // profile is fetched again, so refUI shows the server's state.
        viewModel.userUpdate.observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                EventBus.getDefault().post(MessageEvent(10015))
                initData()
            }
        }
        // A successful reply with null data leaves member_data null, and refUI then changes
        // nothing.
        viewModel.user_center.observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                member_data = resource.data?.member_data
                refUI()
            }
        }

    }

    /**
     * The last fetched member data; it stays null until the first successful user_center reply.
     */
    var member_data: UserCenterDto.Member_data? = null
    fun refUI() {
        member_data?.let {
            tv_nick_name.text = it.nick_name
            // Null and "2" both show 女; "1" or any other value shows 男.
            tv_sex.text = if (it.gender != null && it.gender != "2") "男" else "女"
            // The login phone label is left untouched when no telephone is returned.
            it.telephone?.let { le ->
                tv_login_name.text = phoneNoHide(le)
            }

            GlideWrapper.loadRoundImage(
                it.head_img,iv_head
            )
        }
    }

    private fun phoneNoHide(phone: String): String {
        // Masks the middle four of each eleven-digit run, for example 13812345678 becomes
        // 138****5678; strings with no such run come back unchanged.
        return phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    }

    /**
     * Re-run after every successful update and on event 40001.
     */
    override fun initData() {
        viewModel.user_center()
    }


    private fun initDialog() {
        // The dialog uses full width (-1) and wrap-content height (-2), with y set to the display
        // height and a bottom window animation.
        mSelectDialog = Dialog(this, R.style.dialog_head_view)
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.home_select_head, null)
        tvOne = rootView.findViewById(R.id.tvOne)
        tvTwo = rootView.findViewById(R.id.tvTwo)
        tvThree = rootView.findViewById(R.id.tvThree)
        tvOne?.text = "拍摄照片"
        tvTwo?.text = "从手机相册选择"
        // The avatar mode goes to the camera flow, the gender mode sets gender "1", and the dialog
        // is dismissed either way.
        tvOne?.setOnClickListener {
            if(dialogType == 0){
                autoObtainCameraPermission()
            }else{
                setSex("1")
            }
            mSelectDialog?.dismiss()
        }
        // The avatar mode goes to the gallery flow, and the gender mode sets gender "2".
        tvTwo?.setOnClickListener {
            if(dialogType == 0){
                autoObtainStoragePermission()
            }else{
                setSex("2")
            }

            mSelectDialog?.dismiss()
        }
        // The third option only closes the dialog.
        tvThree?.setOnClickListener { mSelectDialog?.dismiss() }
        mSelectDialog!!.setContentView(rootView, LinearLayout.LayoutParams(-1, -2))
        val window: Window = mSelectDialog!!.window!!
        window.setWindowAnimations(R.style.buttom_dialog)
        val params: WindowManager.LayoutParams = window.attributes
        params.x = 0
        params.y = windowManager.defaultDisplay.height
        params.width = -1
        params.height = -2
        mSelectDialog!!.onWindowAttributesChanged(params)
    }

    fun setSex(gender:String) {

        val request = userUpdateRequest()
        request.type = 3
        request.gender = gender

        // The label changes before the server answers; the reload after a successful update then
        // overwrites it with the server value.
        tv_sex.text = if (gender != "2") "男" else "女"
       viewModel.userUpdate(request)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // Only grantResults[0] is checked, and that is CAMERA because CAMERA is listed first
            // in the request array; the storage result at index 1 is not consulted.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    // It repeats the capture steps of autoObtainCameraPermission once the grant
                    // arrives.
                    imageUri = Uri.fromFile(fileUri)
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(
                            this,
                            PhotoUtils.fileprovider,
                            fileUri
                        )
                    }
                    PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST)
                } else {
                    ToastUtil.showLongToast("设备没有SD卡！")
                }
            } else {
                ToastUtil.showLongToast("请允许打开相机！！")
            }
        } else if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST)
            } else {
                ToastUtil.showLongToast("请允许打操作SDCard！！")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results fall through and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CODE_CAMERA_REQUEST -> {
                    // The camera image written to imageUri becomes the crop input.
                    cropImageUri = Uri.fromFile(fileCropUri)
                    PhotoUtils.cropImageUri(
                        this,
                        imageUri,
                        cropImageUri,
                        1.0,
                        1.0,
                        output_X,
                        output_Y,
                        CODE_RESULT_REQUEST
                    )
                }
                CODE_GALLERY_REQUEST -> {
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri)
                        // The picked item is turned into a file path by PhotoUtils.getPath;
                        // newUri.path then gives that path back for the FileProvider wrap on N and
                        // later.
                        var newUri = Uri.parse(PhotoUtils.getPath(this, intent?.data))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(
                                this,
                                PhotoUtils.fileprovider,
                                File(newUri.path)
                            )
                        }
                        PhotoUtils.cropImageUri(
                            this,
                            newUri,
                            cropImageUri,
                            1.0,
                            1.0,
                            output_X,
                            output_Y,
                            CODE_RESULT_REQUEST
                        )
                    } else {
                        ToastUtil.showLongToast("设备没有SD卡！")
                    }
                }
                CODE_RESULT_REQUEST -> {
                    // Converts the crop output Uri back to a path, which is what uploadImage
                    // takes.
                    val url = PhotoUtils.getPath(this, cropImageUri)
                    // Closed by the uploadImage observer on SUCCESS or ERROR.
                    LoadingDialog.DShow(this, "上传中")
                    Log.e("lu", "url====$url")
                    mViewModel.uploadImage(url,1)
                    // The local cropped file shows at once; the reload after the follow-up
                    // userUpdate replaces it with the server's head_img.
                    GlideWrapper.loadRoundImage(
                       url, iv_head
                    )
                }
            }
        }
    }

    private fun autoObtainCameraPermission() {
        // Both CAMERA and READ_EXTERNAL_STORAGE must already be granted to go straight to the
        // camera.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri)
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(
                        this,
                        PhotoUtils.fileprovider,
                        fileUri
                    )
                }
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST)
            } else {
                ToastUtil.showLongToast("设备没有SD卡！")
            }
        } else {
            // This is true only after an earlier denial, so the toast warns the user, but the
            // request still goes out.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                ToastUtil.showLongToast("您已经拒绝过一次")
            }
            // Both permissions are requested together; the answer arrives in
            // onRequestPermissionsResult under CAMERA_PERMISSIONS_REQUEST_CODE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                CAMERA_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * 申请存储权限后打开相册
     */
    private fun autoObtainStoragePermission() {
        // Without the read permission it asks first, and the gallery then opens from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                STORAGE_PERMISSIONS_REQUEST_CODE
            )
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST)
        }
    }

    fun hasSdcard(): Boolean {
        val state = Environment.getExternalStorageState()
        // Read-only or absent external storage returns false, which blocks the camera and gallery
        // crop steps.
        return state == Environment.MEDIA_MOUNTED
    }



    var pvOptions: OptionsPickerView<NationalityBean>? = null
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: MessageEvent) {
        // Only event 40001 triggers a profile reload; every other id is ignored.
        if (eventBean.eventId == 40001) {
            initData()
            return
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
