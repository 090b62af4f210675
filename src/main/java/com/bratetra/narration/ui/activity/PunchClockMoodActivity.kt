/*
 * Runs the screen for writing or editing a mood entry tied to a punch-clock record: text,
 * colleague names, a date, badges and up to 9 pictures. initParam reads the intent extras,
 * initView builds dialogs, adapters, listeners and observers, and initData either seeds an empty
 * picture list or asks the view model for an existing mood. Pictures come from the system chooser
 * or a location-filtered album scan and land in originPictureList, which sortPictureList copies
 * into the adapter with a trailing null add slot. Saving runs commit, then an optional upload,
 * then add_clock_mood, whose success observer finishes with RESULT_OK; isContentChange decides
 * whether leaving asks for confirmation first.
 */
package com.bratetra.narration.ui.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.MyAsyncTask
import com.calberel.smy_basemodule.utils.PhotoUtils
import com.calberel.smy_basemodule.widght.dialog.SaveMoodTipsDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.PhotoInfoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.tips.PhotoLoadingDialog
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.narration.R
import com.bratetra.narration.bean.MoodInfoBean
import com.bratetra.narration.databinding.ActivityPunchClockMoodBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ImageSelectPopupView
import com.bratetra.narration.widget.MoodMyBadgeAdapter
import com.bratetra.narration.widget.MoodMyPictureAdapter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors
import me.nereo.multi_image_selector.MultiImageSelectorActivity

/**
 * Other screens reach this activity through this ARouter path string.
 */
@Route(path = "/narration/path/PunchClockMoodActivity")
class PunchClockMoodActivity : BaseActivityEx<ActivityPunchClockMoodBinding, NarrationVIewModel>() {
    /**
     * Created in initRecyclerView, which initView calls before initListener, so the ?.let blocks
     * there find it set.
     */
    var mPhotoAdapter: MoodMyPictureAdapter? = null
    var mBadgeAdapter: MoodMyBadgeAdapter? = null
    var imgageSelectDialog: BasePopupView? = null
    var mDatePickerDialog: DatePickerDialog? = null
    var mSaveMoodTipsDialog: SaveMoodTipsDialog? = null

    /**
     * Read from nameTv when save is clicked, or taken from a loaded mood.
     */
    var colleagues: String? = null
    /**
     * Date sent on save, as year-month-day text; seeded from the intent date and replaced by the
     * date picker or a loaded mood.
     */
    var clock_cday: String? = null
    var badgeList: ArrayList<String>? = null
    var address: String? = null
    var date: String? = null
    var clock_id: String? = null//打卡id
    /**
     * lat, lng and radius feed the album scan in scanPhoto; they default to 0.0 and a loaded mood
     * replaces each one only when its own value is nonzero.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var radius: Double = 0.0//定位半径
    /**
     * Null or "0" means a new entry in initData; before a save a null value is turned into "0".
     */
    var mood_id: String? = null //心情id

    companion object {
        /**
         * The three request codes route results in onActivityResult.
         */
        const val MY_PICTURE_REQUEST_CODE = 1  //系统照片选择的requestCode

        const val MOOD_WORD_REQUEST_CODE = 2

        const val IMAGE_SELECT_REQUEST_CODE = 3
    }

    /**
     * Holds remote URLs and local file paths; it can carry a null placeholder at index 0, which
     * sortPictureList removes.
     */
    private val originPictureList = mutableListOf<String?>() //已选图片集合
    /**
     * Cleared on each commit, filled with the remote URLs first, and then the uploadImage observer
     * appends the newly uploaded URLs.
     */
    private val resultPictures = mutableListOf<String>() //最后要上传的图片（map以后的）
    override fun getBinding(): ActivityPunchClockMoodBinding {
        return ActivityPunchClockMoodBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * 数据初始化
     */
    override fun initParam() {
        super.initParam()
        // Missing extras leave the strings null and the doubles at 0.0.
        clock_id = intent.getStringExtra("id")
        mood_id = intent.getStringExtra("mood_id")
        badgeList = intent.getStringArrayListExtra("badge_url")
        address = intent.getStringExtra("address")
        date = intent.getStringExtra("date")
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        radius = intent.getDoubleExtra("radius", 0.0)
    }


    /**
     * Set true by picture changes and, once the init flags allow it, by text edits.
     */
    var isContentChange = false

    /**
     * With unsaved changes the exit dialog is shown instead of leaving.
     */
    override fun onBackPressed() {
        if (isContentChange){
            mSaveMoodTipsDialog?.show()
        }else{
            super.onBackPressed()
        }
    }

    override fun initView() {
        super.initView()
        // Pans the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initExitSaveDialog()
        initPopupView()
        // initRecyclerView must run before initListener, initObserver and initViewByDefaultData,
        // because they reach the adapters through safe calls and would skip their work on null.
        initRecyclerView()
        initListener()
        initObserver()
        initViewByDefaultData()
    }

    /**
     * The dialog cannot be dismissed by tapping outside; its cancel button closes the screen
     * without saving.
     */
    private fun initExitSaveDialog() {
        mSaveMoodTipsDialog = SaveMoodTipsDialog(this)
        mSaveMoodTipsDialog?.setCancelable (false)
        mSaveMoodTipsDialog?.setDialogInterface(object :SaveMoodTipsDialog.DialogInterface{
            override fun confirm() {

            }

            override fun cancel() {
                finish()
            }
        })
    }

    /**
     * Opens MultiImageSelectorActivity without the camera, with at most 9 picks and select mode 1.
     * Scanned photos go as three parallel arrays, where index i of name, path and date_added all
     * describe the same photo. An empty list adds no arrays.
     */
    private fun createIntent(context: Context, list: List<PhotoInfoBean>): Intent {
        val intent = Intent(context, MultiImageSelectorActivity::class.java)

        // 是否显示拍摄图片
        intent.putExtra("show_camera", false)
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 9)
        // 选择模式
        intent.putExtra(
            "select_count_mode",
            1
        )

        //扫描本地
        if (list.size > 0) {
            val nameArray = arrayOfNulls<String>(list.size)
            val pathArray = arrayOfNulls<String>(list.size)
            val dateArray = arrayOfNulls<String>(list.size)
            for (i in list.indices) {
                nameArray[i] = list[i].name
                pathArray[i] = list[i].path
                dateArray[i] = list[i].dateAdded.toString()
            }
            intent.putExtra("name", nameArray)
            intent.putExtra("path", pathArray)
            intent.putExtra("date_added", dateArray)
        }
        return intent
    }

    /**
     * 根据经纬度去扫描本地相册中符合条件的图片
     */
    fun scanPhoto() {
        PhotoLoadingDialog.DShow(this, "正在扫描您的相册库信息")
        val utils = PhotoUtils()
        //定义自定义异步（方便做异步）
        val myAsyncTask = MyAsyncTask(utils, this, lat,lng,radius)
        myAsyncTask.setiDealDATA { list ->
            LogUtils.i("扫描的结果:" + Gson().toJson(list))
            PhotoLoadingDialog.DDismiss()
            startActivityForResult(
                createIntent(this@PunchClockMoodActivity, list),
                IMAGE_SELECT_REQUEST_CODE
            )
        }
        myAsyncTask.executeOnExecutor(Executors.newCachedThreadPool())
    }

    /**
     * 初始化 底部 图片选择菜单
     */
    private fun initPopupView() {
        // Bottom menu with two sources: the location-filtered scan and the system picker.
        val imageSelectPopupView = ImageSelectPopupView(this)
        imageSelectPopupView.onImageSelectClickListener = object :
            ImageSelectPopupView.OnImageSelectClickListener {
            override fun onLocationImageSelector() {
                scanPhoto()
            }

            override fun onSystemImageSelector() {
                // With EXTRA_ALLOW_MULTIPLE a single pick comes back in data.data and several come
                // back in clipData; onActivityResult handles both forms.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.setType("image/*")
                val destIntent = Intent(Intent.ACTION_CHOOSER)
                destIntent.putExtra(Intent.EXTRA_INTENT, intent)
                destIntent.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照")
                startActivityForResult(Intent.createChooser(destIntent, "Select images"), MY_PICTURE_REQUEST_CODE)
            }
        }

        // A draggable XPopup wrapper; openPictureChooser shows it.
        imgageSelectDialog =
            XPopup.Builder(this).enableDrag(true).asCustom(imageSelectPopupView)

        //定义日期控件
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        mDatePickerDialog = DatePickerDialog(
            this, { _, datePickerYear, datePickerMonth, datePickerDay ->
                /**
                 * DatePickerDialog.OnDateSetListener实现日期监听器
                 */
                //设置日期布局
                LogUtils.i("year:" + datePickerYear + "  month:" + datePickerMonth + "  day:" + datePickerDay)
                val textView = findViewById<TextView>(R.id.dateTv)
                // The month index is 0-based, so +1 is added. A month index of 2 and day 5 give
                // "...-3-5", with no zero padding. The label and clock_cday are always written
                // together.
                textView.text = datePickerYear.toString() + "-" + (datePickerMonth + 1) + "-" + datePickerDay
                clock_cday =
                    datePickerYear.toString() + "-" + (datePickerMonth + 1) + "-" + datePickerDay
            }, year, month, day
        )
        //设置spinner样式下显示
        mDatePickerDialog!!.datePicker.calendarViewShown = false
        mDatePickerDialog!!.datePicker.spinnersShown = true
        mDatePickerDialog!!.datePicker.maxDate = Date().time
    }

    /**
     * 根据上个页面 携带的数据 填充并 初始化 View
     */
    private fun initViewByDefaultData() {
        // badgeList comes from the badge_url extra and may be null.
        mBadgeAdapter?.setNewData(badgeList)
        findViewById<TextView>(R.id.locationTv).text = address
        findViewById<TextView>(R.id.dateTv).text = date

        // Seeding clock_cday means a save that never touches the date picker still sends the
        // passed-in date.
        clock_cday = date
    }

    /**
     * 接口数据观察者
     */
    private fun initObserver() {

        // Fills the form from a stored mood. setText runs before etInited and nameEtInited become
        // true, so the text watchers do not treat this load as a user edit.
        viewModel.get_clock_mood.observe(this) { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    val data = listResource.data as MoodInfoBean
                    val mood_info = data.mood_info
                    if (mood_info != null) {
                        findViewById<EditText>(R.id.et).setText(mood_info.content)
                        findViewById<EditText>(R.id.nameTv).setText(mood_info.colleagues)
                        etInited = true
                        nameEtInited = true

                        findViewById<TextView>(R.id.locationTv).text = mood_info.scenic_name
                        findViewById<TextView>(R.id.dateTv).text = mood_info.clock_cday
                        val img_url = mood_info.img_url

                        // With no images a null placeholder is inserted, and sortPictureList then
                        // removes it and appends a single add slot. Otherwise the URLs are
                        // appended and the add slot is kept only when there are fewer than 9.
                        if (img_url.isNullOrEmpty()) {
                            originPictureList.add(0, null)
                            sortPictureList(originPictureList)
                        } else {
                            originPictureList.addAll(img_url)
                            sortPictureList(originPictureList)
                        }
                        colleagues = mood_info.colleagues
                        clock_cday = mood_info.clock_cday

                        // A zero coordinate or radius keeps the value that came from the intent.
                        if (mood_info.lat!=0.0){
                            lat = mood_info.lat!!
                        }

                        if (mood_info.lng!=0.0){
                            lng = mood_info.lng!!
                        }

                        if (mood_info.radius!=0.0){
                            radius = mood_info.radius!!
                        }
                    }

                    val badge_list = data.badge_list
                    if (!badge_list.isNullOrEmpty()) {
                        // The first badge's clock_id replaces the one from the intent.
                        clock_id = badge_list[0].clock_id
                        mBadgeAdapter?.setNewData(badge_list.map { it.badge_url!! })
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(listResource.message)
                }
                else -> {}
            }
        }


        //批量图片上传成功获取的图片地址集合
        viewModel.uploadImage.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val list = it.data
                    if (list.isNullOrEmpty()) {
                        LoadingDialog.DDismiss()
                    } else {
                        resultPictures.addAll(list.map {
                            it.url
                        })

                        //上传逻辑
                        if (mood_id == null) {
                            mood_id = "0"
                        }

                        // The loading dialog opened by commit must be closed here, or it would
                        // stay up because it was made non-cancelable.
                        if (clock_id == null) {
                            LoadingDialog.DDismiss()
                            ToastUtils.showShort("打卡id不能为空")
                            return@observe
                        }

                        // The add_clock_mood observer closes the loading dialog and reports the
                        // result.
                        viewModel.add_clock_mood(
                            mood_id,
                            clock_id,
                            clock_cday,
                            colleagues,
                            findViewById<EditText>(R.id.et).text.toString(),
                            resultPictures
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }

        //提交保存成功
        viewModel.add_clock_mood.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort("保存成功")
                    setResult(RESULT_OK)
                    finish()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()

        // A new mood gets the add slot right away and turns on change tracking. An existing mood
        // turns tracking on only in the get_clock_mood observer, after its text is loaded.
        if (mood_id == null|| mood_id == "0") {
            initRecyclerData()

            etInited = true
            nameEtInited = true
        } else {
            viewModel.get_clock_mood(mood_id)
        }

    }

    /**
     * While these are false, text changes do not set isContentChange.
     */
    var etInited = false
    var nameEtInited = false

    /**
     * 事件监听 集合地
     */
    private fun initListener() {
        mPhotoAdapter?.let {
            // A null or empty item is the add slot and opens the source menu. Any other item opens
            // a preview of every non-null picture. The adapter list keeps its single null at the
            // end, so the clicked position matches the index in photoBeans.
            it.setOnItemClickListener { adapter, _, position ->
                val pictureUrl = adapter.data[position] as String?
                if (pictureUrl.isNullOrEmpty()) {
                    //添加事件，打开图片选择
                    openPictureChooser()
                } else {
                    val photoBeans = mutableListOf<PicBean>()

                    for (item in originPictureList) {
                        if (item != null) {
                            val picBean = PicBean()
                            picBean.pic_url = item!!
                            photoBeans.add(picBean)
                        }
                    }
                    val intent = Intent(mContext, PhotoDetailActivity::class.java)
                    intent.putExtra("photos", ArrayList(photoBeans))
                    intent.putExtra("position", position)
                    intent.putExtra("isWhiteBg", true)
                    mContext.startActivity(intent)
                }
            }

            // remove drops only the first entry equal to the clicked value, so of two identical
            // paths only one is removed per click.
            it.setOnItemChildClickListener { adapter, view, position ->
                 val data = adapter.data[position] as String?
                originPictureList.remove(data)
                sortPictureList(originPictureList)
                isContentChange = true
            }
        }

        // Behaves the same as the system back button.
        findViewById<ImageView>(R.id.backIv)?.let {
            it.setOnClickListener {
                if(isContentChange){
                    mSaveMoodTipsDialog?.show()
                }else{
                    finish()
                }
            }
        }

        // The chosen text returns under MOOD_WORD_REQUEST_CODE and replaces the editor content.
        findViewById<TextView>(R.id.artWordTv)?.let {
            it.setOnClickListener {
                ARouter.getInstance()
                    .build("/narration/path/PunchClockWordTemplateActivity")
                    .navigation(this, MOOD_WORD_REQUEST_CODE)
            }
        }

        findViewById<EditText>(R.id.et).let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (etInited){
                        isContentChange = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 200, for example "12/200".
                    findViewById<TextView>(R.id.wordSizeTv).text = "${findViewById<EditText>(R.id.et).length()}/200"
                }
            })
        }

        findViewById<EditText>(R.id.nameTv).let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (nameEtInited){
                        isContentChange = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }



        findViewById<TextView>(R.id.saveTv).let {
            it.setOnClickListener {
                //先上传本地的图片,如果本地有要传的图片就执行上传操作,
                colleagues = findViewById<EditText>(R.id.nameTv).text.toString()
                commit(originPictureList)
            }
        }

        findViewById<LinearLayout>(R.id.dateLl).let {
            it.setOnClickListener {
            }
        }

        // Previews all badge images, starting at the tapped one.
        mBadgeAdapter?.let {
            it.setOnItemClickListener { adapter, view, position ->

                val datas = mBadgeAdapter!!.data
                val photoBeans = mutableListOf<PicBean>()

                for (item in datas) {
                    if (item != null) {
                        val picBean = PicBean()
                        picBean.pic_url = item
                        photoBeans.add(picBean)
                    }
                }
                val intent = Intent(mContext, PhotoDetailActivity::class.java)
                intent.putExtra("photos", ArrayList(photoBeans))
                intent.putExtra("position", position)
                intent.putExtra("isWhiteBg", true)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * 需要上传的图片
     */
    private fun commit(pictureList: List<String?>) {
        resultPictures.clear()

        val localPictures = mutableListOf<String>() //要照片上传的本地图片列表
        for (item in pictureList) {
            if (item != null) {
                if (item!!.contains("http")) {
                    resultPictures.add(item!!)
                } else {
                    localPictures.add(item)
                }
            }
        }

        // With local pictures the save continues in the uploadImage observer, and the
        // non-cancelable loading dialog stays up until an observer closes it.
        if (localPictures.isNotEmpty()) {
            LoadingDialog.DShow(this, "提交中...")
            LoadingDialog.setDialogCancelable(false)
            uploadPictures(localPictures)
        } else {
            // With only remote pictures the mood is saved directly without the upload step. With
            // no pictures at all nothing is sent.
            if (resultPictures.isNotEmpty()) {
                //上传逻辑
                if (mood_id == null) {
                    mood_id = "0"
                }
                if (clock_id == null) {
                    ToastUtils.showShort("打卡id不能为空")
                    return
                }

                viewModel.add_clock_mood(
                    mood_id,
                    clock_id,
                    clock_cday,
                    colleagues,
                    findViewById<EditText>(R.id.et).text.toString(),
                    resultPictures
                )

            } else {
                ToastUtils.showShort("请上传至少一张图片")
                return
            }
        }
    }

    private fun uploadPictures(localPictures: MutableList<String>) {
        // Results come back through the uploadImage observer.
        viewModel.uploadImages(localPictures, 7)
    }

    private fun initRecyclerData() {
        // The null at index 0 shows as the add slot until the first real picture arrives.
        originPictureList.add(0, null)
        mPhotoAdapter?.setNewData(originPictureList)
    }

    /**
     * 初始化 RecyclerView（具体适配事由 adapter 决定）
     */
    private fun initRecyclerView() {
        // Picture and badge lists each get their own adapter and item layout.
        mPhotoAdapter = MoodMyPictureAdapter(this, R.layout.item_mood_my_picture_rv_img)
        findViewById<RecyclerView>(R.id.photoRv).adapter = mPhotoAdapter

        mBadgeAdapter = MoodMyBadgeAdapter(this, R.layout.item_punch_clock_mood_badge_view)
        findViewById<RecyclerView>(R.id.badgeRv).adapter = mBadgeAdapter
    }

    /**
     * 打开相册 图片选择器
     */
    private fun openPictureChooser() {
        imgageSelectDialog?.show()
    }

    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A single returned URI is added without the 9-picture check. Several URIs are checked
        // first, counting only non-null entries: 7 existing plus 3 picked is 10, which is over 9,
        // so a toast is shown and nothing is added.
        if (requestCode == MY_PICTURE_REQUEST_CODE) {
            // 检查请求代码，一样的话表明是同一个请求
            if (resultCode == RESULT_OK) {  //响应成功
                val uri = data?.data
                if (uri != null) {
                    LogUtil.logI("用户选择的图片 选择的图片:" + UriUtils.uri2File(uri)?.absolutePath)
                    // URIs that uri2File cannot turn into a file are skipped.
                    UriUtils.uri2File(uri)?.let { originPictureList.add(it.absolutePath) }
                    sortPictureList(originPictureList)
                    isContentChange = true
                } else {
                    val clipData = data?.clipData
                    if (clipData != null) {
                        if (originPictureList.count { it != null } + clipData.itemCount > 9) {
                            ToastUtils.showShort("最多上传9张图片")
                            return
                        }

                        val count = clipData?.itemCount
                        if (count != null) {
                            for (i in 0 until count) {
                                val uri = clipData.getItemAt(i).uri
                                UriUtils.uri2File(uri)?.let { originPictureList.add(it.absolutePath) }
                            }
                        }
                        sortPictureList(originPictureList)
                        isContentChange = true
                    }
                }
            }
        }else if (requestCode == MOOD_WORD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val moodWord = data?.getStringExtra("mood_word")
                // Setting this text fires the editor's watcher, which marks the content as changed
                // when etInited is true.
                findViewById<EditText>(R.id.et).setText(moodWord)
            }
        }else if (requestCode == IMAGE_SELECT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The same 9-picture limit applies, and the whole selection is rejected when it
                // would go over.
                val images = data!!.getStringArrayListExtra(
                    "select_result"
                )
                LogUtils.i("选择的图片:" + Gson().toJson(images))

                if (originPictureList.count { it != null } + images.size > 9 ) {
                    ToastUtils.showShort("最多上传9张图片")
                    return
                }
                if (images.size > 0) {
                    for (i in images.indices) {
                        val item = images[i]
                        originPictureList.add(item)
                    }
                }

                sortPictureList(originPictureList)
                isContentChange = true
            }
        }
    }

    /**
     * Removes a leading null placeholder, since only index 0 is checked, copies the rest and adds
     * a null add slot while there are fewer than 9 pictures, then scrolls to the last item. Three
     * pictures give four items and scroll to index 3. Nine pictures give nine items and no add
     * slot.
     */
    private fun sortPictureList(inputList: MutableList<String?>) {
        if (inputList.size>0){
            if (inputList[0] == null) {
                inputList.removeAt(0)
            }
        }

        val finalList = mutableListOf<String?>()
        finalList.addAll(inputList)
        if (inputList.size < 9) {
            finalList.add(null)
        }

        mPhotoAdapter?.setNewData(finalList)
        findViewById<RecyclerView>(R.id.photoRv).scrollToPosition(mPhotoAdapter?.data?.size!! -1)
    }


}
