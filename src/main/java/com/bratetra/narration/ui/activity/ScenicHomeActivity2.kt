/*
 * Shows one scenic spot as a RecyclerView: a ScenicHomeHeader at the top holds the scenic details,
 * and the rows below are comments from AllMyReplyListAdapter. initParam reads the scenic id from
 * the intent. initView builds the list and wires the toolbar, favorite, share and comment
 * controls. initData registers LiveData observers on the shared NarrationVIewModel, then requests
 * favorite and order data, the scenic home data and the first comment page. Responses land in
 * mScenicHomeEntity, mScenicDetailBean and the adapter, and refData reconciles the favorite icon
 * and the unlock state with the view model's maps. Video playback follows the activity lifecycle
 * through Jzvd's static methods, and audio events arrive through EventBus.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.ScenicCommentDTO
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.base.MyUtils
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.enum_.AppVestEnum
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicHome2Binding
import com.bratetra.narration.ui.header.ScenicHomeHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.util.Objects

import kotlinx.android.synthetic.main.activity_scenic_home2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * /narration/path/ScenicHomeActivity2
 */
@Route(path = "/narration/path/ScenicHomeActivity2")
class ScenicHomeActivity2 : BaseActivityEx<ActivityScenicHome2Binding, NarrationVIewModel>(),
    AllMyReplyListAdapter.Request {

    lateinit var context: Context
    /**
     * Scenic id from the intent; the collection and comment calls convert it with toInt(), so a
     * non-numeric id throws NumberFormatException there.
     */
    var id:String=""
    /**
     * Favorite state: 1 means not favorited and 2 means favorited; refData resets it from the view
     * model's favorite map.
     */
    var imgScSta:Int=1
    /**
     * Constant passed to the adapter and, as the string "1", as the comment type for
     * addCourseComment and uploadImage.
     */
    val type=1
    private var mScenicHomeHeader: ScenicHomeHeader? = null
    /**
     * Running vertical scroll offset in pixels, summed from each onScrolled dy and compared
     * against the toolbar threshold.
     */
    private var mScrollY = 0
    var shareInfoAll: ShareInfoAll?=null
    /**
     * Set only by the getScenicHome observer; refData and the header updates do nothing with it
     * while it is null.
     */
    var mScenicHomeEntity: ScenicHomeEntity? = null
    var mScenicDetailBean: ScenicDetailBean?=null
    var broadCastPointBean:BroadCastPointBean?=null

    //已购买或免费时为 true
    protected var unlock = false
    var fromSearch: Boolean = false
    var alreadySetVideo = false
    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null
    var editTextPopupWindow: EditTextPopupWindowTow?=null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow?=null
    /**
     * Created in initRecyclerView and handed to the adapter; onBackPressed asks Jzvd to handle
     * back only once it exists.
     */
    var jzvdStd: MyJzvdStd? = null

    /**
     * ViewModelProvider returns the instance cached for this activity, so every getViewModel()
     * call shares the same observers and favorite/order maps.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }

    override fun initView() {
        try {
            // Stops any playing video and switches Jzvd to the ExoPlayer backend before the list
            // creates its player; any failure is swallowed so the screen still opens.
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: java.lang.Exception) {
        }
        context = this
        initRecyclerView()
        tv_title.visibility = View.GONE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                // Threshold is dp2px(192) minus dp2px(40); at density 3 that is 576 - 120 = 456
                // px, so the toolbar turns solid once the list has scrolled past 456 px.
                if (this@ScenicHomeActivity2.mScrollY >= MyUtils.dp2px(context, 192f) - MyUtils.dp2px(context, 40f)) {
                    toolbar.setBackgroundColor(this@ScenicHomeActivity2.resources.getColor(R.color.colorPrimary))
                    // The title waits for scenic details; returning here leaves the title hidden,
                    // so a later scroll event retries once data has arrived.
                    if(mScenicDetailBean==null)return
                    // Guard so the title text and focus requests run once per threshold crossing
                    // rather than on every scroll event.
                    if (tv_title.visibility == View.VISIBLE) return
                    tv_title.visibility = View.VISIBLE
                    if ("相关课程" != tv_title.text.toString()) {
                        tv_title.text = mScenicDetailBean?.name
                        // post defers the click and focus requests until after the visibility
                        // change has been applied.
                        tv_title.post {
                            tv_title.performClick()
                            tv_title.requestFocus()
                            tv_title.findFocus()
                        }
                    }
                } else {
                    // Below the threshold the toolbar goes transparent and the title is hidden,
                    // again only once per crossing.
                    toolbar.setBackgroundColor(this@ScenicHomeActivity2.resources.getColor(R.color.transparent))
                    if (tv_title.visibility == View.GONE) return
                    tv_title.visibility = View.GONE
                }
            }
        })

        iv_share.setOnClickListener { share() }
        imgSc.setOnClickListener{
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // setCollection receives the state from before the toggle; the local favorite map is
            // then updated so refData can redraw the icon without waiting for a server reply.
            getViewModel().setCollection(id.toInt(),1,imgScSta)

            // Example: with imgScSta 1, an entry keyed by id with the user's uid is added, and
            // refData then finds it, shows icon_ysc and keeps the state at 2.
            if (imgScSta == 1) {
                imgScSta=2
                getViewModel().map_scenic_favorite.put(id,MyDataEntity.BaseFavorite(
                    SharedPreference.getUserInfo().uid,id))
            } else {
                imgScSta=1
                getViewModel().map_scenic_favorite.remove(id)
            }
            refData()
        }
        iv_comment.setOnClickListener{Input()}

        try {
            // For these vest codes the back button is visible only when activity_status is "1";
            // for any other code the layout's own visibility is left unchanged.
            if (BaseApplicationOld.APP_VEST == 77||BaseApplicationOld.APP_VEST == 555||BaseApplicationOld.APP_VEST == 63) {
                if (BaseApplicationOld.activity_status.equals("1")) {
                    img_back.visibility = View.VISIBLE
                }
                else {
                    img_back.visibility = View.INVISIBLE
                }
            } else if(BaseApplicationOld.APP_VEST==556||BaseApplicationOld.APP_VEST==557||BaseApplicationOld.APP_VEST==20){
                if (BaseApplicationOld.activity_status.equals("1")) {
                    img_back.visibility = View.VISIBLE
                }
                else {
                    img_back.visibility = View.INVISIBLE
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // For the listed vest codes, when activity_status is not "1", back key-down is always
        // consumed. The app exits only if AppUtil.canExit returns true. Key-up and other keys go
        // to super.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action== KeyEvent.ACTION_DOWN) {
            //满足条件时拦截返回键并退出应用
            val isAllowKeyEvent: Boolean = (BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 55 ||
                    BaseApplicationOld.APP_VEST == AppVestEnum.APP_NANJING_ZTF.vestCode||BaseApplicationOld.APP_VEST == 555
                    ||BaseApplicationOld.APP_VEST == 556||BaseApplicationOld.APP_VEST == 557 ||BaseApplicationOld.APP_VEST == 20 ||BaseApplicationOld.APP_VEST == 77)
                    && !BaseApplicationOld.activity_status.equals("1")
            return if (isAllowKeyEvent) {
                if (AppUtil.canExit(this)) {
                    exit()
                    true
                } else {
                    true
                }
            } else {
                super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Finishes every activity in BaseApplicationOld.activityList, then ends the process with
     * System.exit(0), so no code after this call runs.
     */
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }

    private fun share() {
        // share_info comes from the scenic details, so taps before getScenicHome succeeds do
        // nothing.
        if(shareInfoAll==null)return
        val dialog = ShareDialog(
            this,
            301,
            getString(R.string.course_share_title),
            "",
            "",
            ""
        )
        dialog.setShareInfoAll(shareInfoAll)
        dialog.show()
    }
    /**
     * Called by the adapter through its Request interface to like the comment with this id.
     */
    override fun request(id: String) {
        getViewModel().setCommentLike(id)
    }

    override fun getBinding(): ActivityScenicHome2Binding {
        return ActivityScenicHome2Binding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initData() {
        getViewModel().getScenicHome.observe(this) {
            // Objects.requireNonNull throws if the LiveData emits null; every status other than
            // SUCCESS is ignored, so the loading dialog stays up on failure.
            when (Objects.requireNonNull(it).status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicHomeEntity = it?.data
                    mScenicDetailBean = mScenicHomeEntity?.scenic_info
                    // Records the scenic in history; this runs even when scenic_info is null.
                    HistoryMMKV.get().addHistoryScenicMuseum(mScenicDetailBean)
                    mScenicHomeEntity?.let {
                        mScenicHomeHeader?.setData(it)
                        mScenicHomeHeader?.setGoldData(it.gold_tour)
                    }
                    mScenicDetailBean?.let {
                        shareInfoAll=it.share_info
                        broadCastPointBean = it.intro_broadcast_point
                    }
                    // Re-run after details arrive, because the free-price check in refData needs
                    // product_info.
                    refData()
                }

                else -> {
                }
            }
        }

        getViewModel().getScenicCommentList.observe(this) {
            when (Objects.requireNonNull(it).status) {
                Resource.Status.SUCCESS -> {
                    it?.data?.let { loadComment(it) }
                }
                else -> {
                }
            }
        }
        // After a comment is posted, the popup closes and the scenic comment list reloads.
        getViewModel().addCourseComment.observe(this) {
            editTextPopupWindow?.dismiss2()
            mViewModel.getScenicCommentList_Count3(id.toInt(),1,1)
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        }
        // runOnUiThread lets this refresh callback touch the header and adapter from whatever
        // thread invokes it.
        getViewModel().setiRefreshMydata {
            runOnUiThread {
                try {
                    mScenicHomeHeader?.refreshNarrationView()
                    mAllMyReplyListAdapter?.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The three requests are independent; the home observer calls refData so the icon and
        // unlock state are rechecked once details arrive.
        getViewModel().getMyData(MyDataType.scenic_favorite,MyDataType.scenic_order)

        getViewModel().getScenicHome(id)
        mViewModel.getScenicCommentList_Count3(id.toInt(),1,1)
    }

    /**
     * Recomputes the favorite icon and the unlock state. Once unlock becomes true it stays true
     * for the life of this activity.
     */
    fun refData(){
        runOnUiThread {
            if (getViewModel().getMap_scenic_favorite(id) != null){
                imgSc.setImageResource(R.mipmap.icon_ysc)
                imgScSta=2
            }
            else {
                imgSc.setImageResource(R.mipmap.icon_fav_white)
                imgScSta=1
            }

            mScenicDetailBean?.let {
                // Example: a sell_price of "0.00" parses to 0.0f and unlocks the content; a
                // non-numeric sell_price makes parseFloat throw NumberFormatException.
                if (it.product_info != null && java.lang.Float.parseFloat(it.product_info.sell_price) == 0.0f) {
                    unlock = true
                }
            }

            // Unlocked means bought (an entry in the order map) or free. The header is only marked
            // paid once mScenicHomeEntity exists, and bao is initialised only when
            // is_museum_online is "1".
            if (getViewModel().getMap_scenic_order(id.toString())!= null || unlock) {
                unlock = true
                mScenicHomeEntity?.let {
                    mScenicHomeHeader?.hasPay = 1
                    if (mScenicDetailBean?.is_museum_online == "1") {
                        mScenicHomeEntity?.bao?.let {
                            mScenicHomeHeader?.initBao(it)
                        }
                    }
                }
            }
        }
    }

    fun initRecyclerView() {
        jzvdStd = MyJzvdStd(this)
        // The adapter captures id when it is built, so it sees whatever id holds at this moment.
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type, this, recyclerView, this,getViewModel(),id)

        mAllMyReplyListAdapter?.setJzvdStd(jzvdStd)
        mAllMyReplyListAdapter?.setVisit_count(0)
        recyclerView.adapter = mAllMyReplyListAdapter
        mScenicHomeHeader = ScenicHomeHeader(this, recyclerView,getViewModel())
        // The header is added as a list header view, so its data setters fill the top of the same
        // scrolling list.
        recyclerView.addHeaderView(mScenicHomeHeader?.getView())
        try {
            mScenicHomeHeader?.tv_comment_num?.setOnClickListener {
                // Opening the full comment list needs the scenic name for the title, so taps
                // before the details load are ignored.
                mScenicDetailBean?.let {
                    AppRouter.getInstance().build("/narration/path/ScenicCommentActivity")
                        .withString("id", id)
                        .withString("title",it.name)
                        .navigation(this)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadComment(dto: ScenicCommentDTO) {
        try {
            // An empty page shows the header's empty-comment layout; otherwise that layout is
            // hidden.
            if (dto.list.size == 0) {
                mScenicHomeHeader?.empty_comment_layout?.visibility = View.VISIBLE
            } else {
                mScenicHomeHeader?.empty_comment_layout?.visibility = View.GONE
            }
            // Label built from pagination total; for example, a total of 12 gives "全部（12）".
            mScenicHomeHeader?.tv_comment_num?.text = "全部（" + dto.pagination.total + "）"
           // setNewData replaces the rows with this page; any exception while updating is only
           // printed.
           mAllMyReplyListAdapter?.setNewData(dto.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initParam() {
        if (intent != null) {
            // The !! throws NullPointerException if the intent has no "id" extra, which stops the
            // screen from loading.
            id = intent.getStringExtra("id")!!
            XLog.i("initParam", "initParam id=$id")

            fromSearch = intent.getBooleanExtra("isSearch", false)
        }
    }


    /** 设置添加屏幕的背景透明度  */
    fun setBackgroundAlpha(bgAlpha: Float, mContext: Context) {
        val lp = (mContext as Activity).window.attributes
        lp.alpha = bgAlpha
        mContext.window.attributes = lp
    }

    /**
     * Guests are sent to login first. Otherwise a comment popup is opened, anchored on
     * layout_main.
     */
    fun Input() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        editTextPopupWindow =
            EditTextPopupWindowTow(
                this,
                layout_main,
                object : EditTextPopupWindowTow.IListener {
                    override fun onClick(str: String) {

                        LoadingDialog.DShow(mActivity, "发送中...")
                        // Only a non-null, empty picture list posts plain text. A null list or one
                        // with pictures goes through uploadImage.
                        if (editTextPopupWindow?.getListPic() != null && editTextPopupWindow?.getListPic()?.size == 0) {
                            getViewModel().addCourseComment(id,type.toString(), str, "", "", null)

                        } else {
                            getViewModel().uploadImage(editTextPopupWindow?.getListPic(),0,id,type.toString(),str,"","")
                        }
                    }

                    override fun onDismiss() {
                        hideSoftInputFromWindow(mContext as Activity)
                    }
                },
                StringUtils.getString(R.string.txt_hint_comment), true
            )
        setBackgroundAlpha(0.3f, this)
        // The max count is applied after show().
        editTextPopupWindow!!.setIsneedback(true)
        editTextPopupWindow!!.show()
        editTextPopupWindow!!.setMax_count(15)


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for request code 1 are forwarded to the comment popup, if it exists, only when
        // the result is RESULT_OK and data is present.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.let{ editTextPopupWindow?.onActivityResult(data)}

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Video playback pauses and resumes together with the activity.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()

    }

    override fun onBackPressed() {
        // When Jzvd reports it handled the back press, the activity stays open.
        if (jzvdStd != null && Jzvd.backPress()) return
        super.onBackPressed()
    }


    override fun isEventBusOn(): Boolean {
        // Returns true so the activity opts in to EventBus, which onEventMainThread needs in order
        // to receive events.
        return true
    }

    /**
     * AudioEvent posts are delivered on the main thread and handed to dealAudioEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AudioEvent) {
        dealAudioEvent(event)
    }
}
