/*
 * Edits the user's profile as the step that activates a passport. The form is first filled from
 * the cached user center data. The nationality picker is built from the list the view model
 * fetches. The avatar comes from the gallery or the camera through a chooser. On save, the fields
 * are checked in a fixed order. A remote avatar URL is submitted at once, while a local image is
 * uploaded first and its returned URL is submitted from the upload observer. A successful
 * activation shows a popup that cannot be dismissed; its confirm button finishes the screen, sets
 * is_passport to 1 in the stored user info and posts ActivatePassEvent.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_comlibrary.arch.Resource.Status
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.eventbean.ActivatePassEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.narration.R
import com.bratetra.narration.bean.NationalityBean
import com.bratetra.narration.databinding.ActivityPunchClockEditInfoBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ActivePassportPopupView
import com.bratetra.narration.widget.SexSelectPopupView
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * 护照编辑页面
 */
@Route(path = "/narration/path/PunchClockEditInfoActivity")
class PunchClockEditInfoActivity :
    BaseActivityEx<ActivityPunchClockEditInfoBinding, NarrationVIewModel>() {
    /**
     * Built in initPopupView and only shown when the sex row is clicked.
     */
    var sexSelectDialog: BasePopupView? = null
    /**
     * Built in initPopupView with today as the initial date and the current time as the latest
     * date that can be picked.
     */
    var mDatePickerDialog: DatePickerDialog? = null
    /**
     * Created by the nationality observer on its first success with a non-empty list and not
     * rebuilt after that, so it stays null until that response arrives and clicks on the country
     * row do nothing until then.
     */
    var pvOptions: OptionsPickerView<NationalityBean>? = null

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityPunchClockEditInfoBinding {
        return ActivityPunchClockEditInfoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Popups and listeners are set up before observers, and the form is filled from the cache
     * last; any exception thrown while filling is swallowed, so the screen keeps whatever fields
     * were set before it.
     */
    override fun initView() {
        super.initView()
        initPopupView()
        initListener()
        initObserver()
        try {
            initViewByUserCenter()
        } catch (e: Exception) {
        }
    }

    /**
     * Sent as "nationality" on save; set from the cache, from a picker choice, or from the first
     * list entry when no country is shown.
     */
    var selectedCountryId: String? = null
    /**
     * Holds either a remote URL (from the cache) or a local absolute path (from onActivityResult);
     * the save handler picks its path by checking this text for "http".
     */
    var selectedIconPath: String? = null

    /**
     * Reads the object stored under "UserCenterDto" and copies its member data into the form; with
     * no cached object nothing is filled.
     */
    private fun initViewByUserCenter() {
        val cachedUserCenter = UserMMKV.get().getObject("UserCenterDto")
        if (cachedUserCenter != null) {
            val userCenterDto = (cachedUserCenter as UserCenterDto?)!!
            selectedCountryId = userCenterDto.member_data.nationality_id
            selectedIconPath = userCenterDto.member_data.head_img
            Glide.with(this).load(userCenterDto.member_data.head_img).circleCrop().into(
                findViewById(R.id.userIconIv)
            )
            findViewById<ImageView>(R.id.userIconIv).visibility = View.VISIBLE
            // The image view is made visible even without a head image, but the upload placeholder
            // background is cleared only when a head image URL exists.
            if (userCenterDto.member_data.head_img != null) {
                findViewById<FrameLayout>(R.id.uploadHeadIconFl).background = null
            }
            findViewById<EditText>(R.id.nameEt).setText(userCenterDto.member_data.nick_name)
            findViewById<EditText>(R.id.descEt).setText(userCenterDto.member_data.autograph)
            // Gender "1" shows 男 and "2" shows 女; any other value leaves the sex field blank, so
            // save will ask for it.
            if (userCenterDto.member_data.gender.equals("1")) {
                findViewById<TextView>(R.id.sexTv).text = "男"
            } else if (userCenterDto.member_data.gender.equals("2")) {
                findViewById<TextView>(R.id.sexTv).text = "女"
            }
            findViewById<TextView>(R.id.countryTv).text = userCenterDto.member_data.nationality
            // A birthday of "0" is treated as unset and leaves the date field blank.
            if (!userCenterDto.member_data.birthday.equals("0")) {
                findViewById<TextView>(R.id.dateTv).text = userCenterDto.member_data.birthday
            }
        }
    }

    private fun initObserver() {
        // Receives the result of get_nationality from initData and turns the list into the country
        // picker.
        viewModel.nationalityBean.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    mNationalityBeanList = it.data
                    // The pvOptions == null check means later successes still replace
                    // mNationalityBeanList but leave the picker's items unchanged.
                    if (!mNationalityBeanList.isNullOrEmpty() && pvOptions == null) {
                        // The picker callback indexes this copy, so reassigning
                        // mNationalityBeanList later does not change what a picked index maps to.
                        val tempList: ArrayList<NationalityBean> = ArrayList()
                        tempList.addAll(mNationalityBeanList!!)
                        // options1 is the row index, e.g. picking the third row stores
                        // tempList[2].id and shows tempList[2].name.
                        pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                            selectedCountryId = tempList[options1].id
                            findViewById<TextView>(R.id.countryTv).text = tempList[options1].name
                        }.setTitleText("国籍选择").setContentTextSize(20).setDividerColor(Color.LTGRAY)
                            .setSelectOptions(0).setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE)
                            .setTitleColor(Color.BLACK).setCancelColor(Color.GRAY)
                            .setSubmitColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                            .isRestoreItem(true).isCenterLabel(false).setOutSideColor(0x50000000)
                            .setOptionsSelectChangeListener { _, _, _ -> }.build()
                        pvOptions?.setPicker(tempList)
                        //未选国籍时默认选中列表第一项
                        val tempCountryName = findViewById<TextView>(R.id.countryTv).text
                        // Only when no country text was set from the cache does the first entry
                        // become the default, so the country check in save passes without opening
                        // the picker.
                        if (tempCountryName.isEmpty()) {
                            selectedCountryId = mNationalityBeanList!![0].id
                            findViewById<TextView>(R.id.countryTv).text =
                                mNationalityBeanList!![0].name
                        }
                    }
                }
                Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        })

        // Second step of saving with a local avatar: the upload result supplies the avatar URL for
        // the activation request.
        viewModel.uploadImage.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    val url = it.data
                    // An empty upload result only closes the loading dialog; no activation request
                    // is sent.
                    if (url.isNullOrEmpty()) {
                        LoadingDialog.DDismiss()
                    } else {
                        val imgList: ArrayList<String> = ArrayList()
                        for (d in url) {
                            imgList.add(d.url)
                        }
                        // Only the first returned URL is used, matching the single file the save
                        // handler uploads.
                        uploadIconUrl = imgList[0]
                        val params: HashMap<String, Any> = HashMap()
                        params["nick_name"] = findViewById<EditText>(R.id.nameEt).text.toString()
                        params["autograph"] = findViewById<EditText>(R.id.descEt).text.toString()
                        // Gender is sent as 1 only when the text is exactly 男; any other text is
                        // sent as 2.
                        params["gender"] = if (findViewById<TextView>(R.id.sexTv).text == "男") 1 else 2
                        params["nationality"] = selectedCountryId!!
                        params["avatar_url"] = uploadIconUrl!!
                        params["birthday"] = findViewById<TextView>(R.id.dateTv).text.toString()
                        // The same fields as the direct path in the save handler, but with the
                        // uploaded URL as avatar_url.
                        viewModel.activation_passport(params)
                    }
                }
                Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        })

        // Final step of saving: the activation response decides between an error toast and the
        // confirmation popup.
        viewModel.passportBean.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    val passport = it.data?.passport_id
                    // A success without a passport_id is treated as a failure: the loading dialog
                    // closes and the response message is shown.
                    if (passport.isNullOrBlank()) {
                        LoadingDialog.DDismiss()
                        ToastUtils.showShort(it.message)
                    } else {
                        LoadingDialog.DDismiss()
                        val activePassportPopupView = ActivePassportPopupView(
                            this,
                            passport,
                        )
                        // The popup ignores outside taps and the back key, so confirming is the
                        // only way out of it.
                        activePassportPopupView.onSureClickListener = object :
                            ActivePassportPopupView.OnSureClickListener {
                            override fun onSureClick() {
                                finish()
                                var userInfo = SharedPreference.getUserInfo()
                                userInfo?.is_passport = 1
                                SharedPreference.setUserInfo(userInfo)
                                // Other screens that subscribe to ActivatePassEvent learn of the
                                // activation through the default EventBus.
                                EventBus.getDefault().post(ActivatePassEvent())
                            }
                        }
                        XPopup.Builder(this).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(activePassportPopupView).show()
                    }
                }

                Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        })

    }

    override fun initData() {
        super.initData()
        // The list arrives through the nationalityBean observer.
        viewModel.get_nationality()
    }

    private fun initPopupView() {
        val sexSelectPopupView = SexSelectPopupView(this)
        sexSelectPopupView.onSexClickListener = object : SexSelectPopupView.OnSexClickListener {
            override fun onSex(sexName: String) {
                LogUtils.i("sexName: $sexName")
                // The chosen name is written straight into sexTv; the save path later compares
                // this text with 男 to get the gender code.
                findViewById<TextView>(R.id.sexTv).text = sexName
            }

        }
        sexSelectDialog = XPopup.Builder(this).enableDrag(true)
            .asCustom(sexSelectPopupView)

        // Today's date is the dialog's initial selection.
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        mDatePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            { view, year, month, dayOfMonth ->
                LogUtils.i("year:$year  month:$month  day:$dayOfMonth")
                // The picker's month is zero-based, hence +1, and no zero padding is added, e.g. 5
                // March 2001 becomes "2001-3-5", which is sent unchanged as birthday.
                findViewById<TextView>(R.id.dateTv).text = "$year-${month + 1}-$dayOfMonth"
            }, year, month, day
        )
        // Shows spinners instead of the calendar view.
        mDatePickerDialog!!.datePicker.calendarViewShown = false
        mDatePickerDialog!!.datePicker.spinnersShown = true
        //end的时间为当前系统时间
        mDatePickerDialog!!.datePicker.maxDate = Date().time

    }

    /**
     * Latest list from a successful nationality response; the default-country step reads its first
     * entry.
     */
    var mNationalityBeanList: List<NationalityBean>? = null
    private fun initListener() {
        findViewById<FrameLayout>(R.id.uploadHeadIconFl).setOnClickListener {
            // Only the camera permission is requested; the chooser opens only when it is granted,
            // and a denial does nothing.
            PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(object : PermissionUtils.SingleCallback {
                    override fun callback(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        if (isAllGranted) {
                            openPictureChooser()
                        }
                    }
                }).request()
        }
        findViewById<LinearLayout>(R.id.sexLl).setOnClickListener {
            sexSelectDialog?.show()
        }
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.dateLl).setOnClickListener {
            mDatePickerDialog?.show()
        }

        // Checks run in order: avatar, name, signature, sex, country, birth date; the first
        // failure shows a toast and stops the save.
        findViewById<TextView>(R.id.saveTv).setOnClickListener {
            if (selectedIconPath.isNullOrBlank()) {
                ToastUtils.showShort("请选择头像")
                return@setOnClickListener
            }
            // These two check only for zero length, so text of spaces passes, while the sex,
            // country and date checks trim first.
            if (findViewById<EditText>(R.id.nameEt).length() == 0) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.descEt).length() == 0) {
                ToastUtils.showShort("请输入个性签名")
                return@setOnClickListener
            }

            if (findViewById<TextView>(R.id.sexTv).text.trim().isEmpty()) {
                ToastUtils.showShort("请选择性别")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.countryTv).text.trim().isEmpty()) {
                ToastUtils.showShort("请选择国籍")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.dateTv).text.trim().isEmpty()) {
                ToastUtils.showShort("请选择出生日期")
                return@setOnClickListener
            }
            // The loading dialog is made non-cancelable; the upload and activation observers
            // dismiss it on error or when they finish.
            LoadingDialog.DShow(this, "护照激活中...")
            LoadingDialog.setDialogCancelable(false)
            // A path with "http" is taken as an already uploaded avatar and submitted directly;
            // anything else is treated as a local file and uploaded, and the uploadImage observer
            // sends the activation request.
            if (selectedIconPath!!.contains("http")) {
                val params: HashMap<String, Any> = HashMap()
                params["nick_name"] = findViewById<EditText>(R.id.nameEt).text.toString()
                params["autograph"] = findViewById<EditText>(R.id.descEt).text.toString()
                params["gender"] = if (findViewById<TextView>(R.id.sexTv).text == "男") 1 else 2
                params["nationality"] = selectedCountryId!!
                params["avatar_url"] = selectedIconPath!!
                params["birthday"] = findViewById<TextView>(R.id.dateTv).text.toString()
                viewModel.activation_passport(params)
            } else {
                val files: ArrayList<String> = ArrayList()
                files.add(selectedIconPath!!)
                // Uploads a list with the single local path.
                viewModel.uploadImages(files, 1)
            }

        }
        findViewById<LinearLayout>(R.id.countryLl).setOnClickListener {
            pvOptions?.show()
        }
    }

    /**
     * The file the camera writes to; its URI in uriV is also used by onActivityResult to find the
     * photo.
     */
    var outputImage: File? = null
    var uriV: Uri? = null
    var uploadIconUrl: String? = null
    private fun openPictureChooser() {
        // The name is the current millis followed by "avatar.jpg", in the app's external files
        // folder, e.g. ".../Android/data/<package>/files/1700000000000avatar.jpg".
        outputImage = File(getExternalFilesDir(null), System.currentTimeMillis().toString() + "avatar.jpg")
        uriV = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.fileprovider", outputImage!!)
        } else {
            Uri.fromFile(outputImage)
        }

        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes the full image to uriV instead of returning it in the result intent.
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uriV)

        // 设置 type="image/*"
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT)
        pickPhoto.addCategory(Intent.CATEGORY_OPENABLE)
        pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)//设置是否允许选择多张图片
        pickPhoto.type = "image/*"

        // The gallery pick is the main intent and the camera is added as an extra option in the
        // same chooser, started with request code 1.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, pickPhoto)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePicture))
            putExtra(Intent.EXTRA_TITLE, "选择照片或拍照")
        }
        startActivityForResult(
            Intent.createChooser(
                chooserIntent,
                "Select images"
            ), 1
        )
    }

    /**
     * The request code is not checked; a result with data.data is a gallery pick, one with
     * clipData is a multi-select, and any other result falls through to the camera file in uriV.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            //单选
            if (data?.data != null) {
                LogUtil.logI("单选 用户选择的图片 选择的图片:" + UriUtils.uri2File(data.data!!)?.getAbsolutePath());
                // If the URI cannot be turned into a file, the method returns and the previous
                // avatar stays.
                selectedIconPath = UriUtils.uri2File(data.data!!)?.getAbsolutePath() ?: return
                Glide.with(this).load(selectedIconPath).circleCrop().into(
                    findViewById(R.id.userIconIv)
                )
                findViewById<ImageView>(R.id.userIconIv).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.uploadHeadIconFl).background = null
            }
            //多选
            else if (data?.clipData != null) {
                // Multi-selected images are only logged; none of them becomes the avatar.
                val count: Int = data.clipData!!.itemCount
                if (count > 0) {
                    for (i in 0 until count) {
                        val imageUri: Uri = data.clipData!!.getItemAt(i).uri
                        LogUtil.logI("多选 用户选择的图片 选择的图片:" + UriUtils.uri2File(imageUri)?.getAbsolutePath())
                    }
                }
            } else if (uriV != null) {
                // Reached when the result carries neither data nor clipData and uriV was set by
                // openPictureChooser.
                var photoPath: String? = UriUtils.uri2File(uriV!!).getAbsolutePath()
                val suffix = ".jpg"
                // Adds ".jpg" only when the path lacks "jpg"; paths named by openPictureChooser
                // end in "avatar.jpg", so they stay unchanged.
                if (!photoPath!!.contains("jpg")) {
                    photoPath = renameFile(photoPath, photoPath + suffix).absolutePath
                }
                LogUtil.logI("用户拍照图片 拍照的图片: " + UriUtils.uri2File(uriV!!).getAbsolutePath() + "      photoPath:" + photoPath);
                selectedIconPath = photoPath
                Glide.with(this).load(selectedIconPath).circleCrop().into(
                    findViewById(R.id.userIconIv)
                )
                findViewById<ImageView>(R.id.userIconIv).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.uploadHeadIconFl).background = null
            }
        }
    }

    /**
     * Returns the File for the new path whether or not renameTo succeeds.
     */
    private fun renameFile(oldFilePath: String, newFilePath: String): File {
        val oldFile = File(oldFilePath)
        val newFile = File(newFilePath)
        oldFile.renameTo(newFile)
        return newFile
    }
}
