/*
 * Shows one exhibition's detail page as a single SwipeRecyclerView: four header views hold the
 * exhibition data, and the rows below them are comments from AllMyReplyListAdapter. initParam has
 * to set id from the intent first, because the adapter, the view-model requests and the map keys
 * all use it. initView builds the list and wires the buttons, and initData registers LiveData
 * observers and then fires the detail, comment-list and my-data requests. Favorite and like state
 * live in the view model's maps, keyed by id. Clicks update those maps and the counters at once,
 * and refData then re-derives the icons and the imgScSta and imgDzSta flags from the maps on the
 * UI thread.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.base.MyUtils
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShowBinding
import com.bratetra.narration.ui.header.RecommendItemHeader
import com.bratetra.narration.ui.header.RelatedShowHeader
import com.bratetra.narration.ui.header.ShowHeader
import com.bratetra.narration.ui.header.ShowIntroHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.activity_show.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Exhibition detail screen with comments, likes and favorites.
 */
@Route(path = "/narration/path/ShowActivity")
class ShowActivity : BaseActivityEx<ActivityShowBinding, NarrationVIewModel>(), AllMyReplyListAdapter.Request{

    /**
     * Header controllers are created in initRecyclerView and are null until then, so the calls on
     * them are null-safe; each is filled from the same ShowDetailEntity when the detail request
     * succeeds.
     */
    private var mShowHeader: ShowHeader? = null
    private var mShowIntroHeader: ShowIntroHeader? = null

    /**
     * The recommend header is also redrawn by refData, with hasPay set to 1, once a scenic order
     * for the museum is found.
     */
    private var mRecommendItemHeader: RecommendItemHeader? = null
    private var mRelatedShowHeader: RelatedShowHeader? = null

    /**
     * Holds the signed sum of every dy for this instance, so scrolling up subtracts; it decides
     * whether the toolbar is shown as solid or transparent.
     */
    private var scrolledDistance = 0

    override fun getBinding(): ActivityShowBinding = ActivityShowBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider returns the same NarrationVIewModel for this activity each time, built by
     * the factory from NarrationFactory.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    var mShowDetailEntity: ShowDetailEntity? = null

    /**
     * Lives on the companion, so every ShowActivity instance shares this value; initView resets it
     * to 0 and the scroll listener adds to it.
     */
    companion object{
        var mScrollY = 0
    }

    override fun initParam() {
        intent?.run {
            // The !! throws if the "id" extra is missing; the id is later parsed with toInt, so a
            // non-numeric value throws NumberFormatException in initRecyclerView-driven requests
            // and click handlers.
            val id = getStringExtra("id")!!
            this@ShowActivity.id = id
        }
    }

    var mAllMyReplyListAdapter: AllMyReplyListAdapter? = null

    var jzvdStd: MyJzvdStd? = null

    val type: Int = 4


    /**
     * Builds the adapter before the headers; it needs viewModel and id to be ready.
     */
    fun initRecyclerView(){
        jzvdStd = MyJzvdStd(this)
        mAllMyReplyListAdapter =
            AllMyReplyListAdapter(
                type,
                this,
                recyclerView,
                this,
                viewModel,
                id
            )
        mAllMyReplyListAdapter?.setJzvdStd(jzvdStd)
        mAllMyReplyListAdapter?.setVisit_count(0)
        recyclerView.adapter = mAllMyReplyListAdapter

        mShowHeader = ShowHeader(this, recyclerView, viewModel)
        mShowIntroHeader = ShowIntroHeader(this, recyclerView, viewModel)
        mRecommendItemHeader = RecommendItemHeader(this, recyclerView, viewModel)
        mRelatedShowHeader = RelatedShowHeader(this, recyclerView, viewModel)
        // Headers appear top to bottom in the order they are added, all above the comment rows.
        recyclerView.addHeaderView(mShowHeader?.getView())
        recyclerView.addHeaderView(mShowIntroHeader?.getView())
        recyclerView.addHeaderView(mRecommendItemHeader?.getView())
        recyclerView.addHeaderView(mRelatedShowHeader?.getView())
    }

    override fun initView() {
        mScrollY = 0
        HIDE_THRESHOLD = MyUtils.dp2px(this, 192f)
        initRecyclerView()
        tvInput.setOnClickListener {
            Input()
        }
        iv_share.setOnClickListener {
            share()
        }
        iv_vr.setOnClickListener{
            scenicDetailBean?.run {
                WebActivity.open(this@ShowActivity,resources.getString(R.string.str_yrall_all),qj_url,0)
            }
        }
        // Like toggle. Logged-out users go to the login route. Otherwise the server call gets the
        // state from before the click, and then the local state flips. Example: with imgDzSta 1
        // and the counter at "12", the call sends 1, the state becomes 2, a vote entry is stored
        // under id and the counter reads "13".
        imgDz.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            viewModel.setVoteAdd(imgDzSta,11,id.toInt())
            if (imgDzSta == 1) {
                imgDzSta = 2
                viewModel.map_show_vote[id] = (MyDataEntity.BasicVote(SharedPreference.getUserInfo().uid,id))
                // If the counter text is not an integer, for example while it is still empty
                // before the detail loads, the NumberFormatException is caught and the counter
                // stays unchanged.
                try {
                    tvDzcount.text = (tvDzcount.text.toString().toInt() + 1).toString()
                }catch (e : Exception){
                    e.printStackTrace()
                }
            } else {
                imgDzSta = 1
                viewModel.map_show_vote.remove(id)
                try {
                    tvDzcount.text = (tvDzcount.text.toString().toInt() - 1).toString()
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
            // refData reads the map just updated, so the icon and imgDzSta follow the map, not the
            // flip above.
            refData()
        }

        // Favorite toggle, with the same flow as the like button, using setCollection,
        // map_show_favorite and tvSccount.
        imgSc.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            viewModel.setCollection(id.toInt(),20,imgScSta)
            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_show_favorite[id] = (MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().uid,id))
                try {
                    tvSccount.text = (tvSccount.text.toString().toInt() + 1).toString()
                }catch (e : Exception){
                    e.printStackTrace()
                }
            } else {
                imgScSta = 1
                viewModel.map_show_favorite.remove(id)
                try{
                    tvSccount.text = (tvSccount.text.toString().toInt() - 1).toString()
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
            refData()
        }

        // Toolbar fade. If the threshold works out to 576 px, scrolls of 400 then 200 px give 600
        // and show the title over a colorPrimary bar; scrolling back up 50 px gives 550 and hides
        // the title over a transparent bar again.
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 记录RecyclerView当前位置的偏移量
                mScrollY += dy
                scrolledDistance += dy

                if(scrolledDistance >= MyUtils.dp2px(this@ShowActivity,192f)){
                    toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                    tv_title_show.visibility = View.VISIBLE
                } else {
                    toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                    tv_title_show.visibility = View.GONE
                }

            }

        })
    }

    private var HIDE_THRESHOLD = 10f
    private var controlsVisible = true


    /**
     * In the shown code this is only ever set to true, by refData, when a scenic order for the
     * museum exists.
     */
    protected var unlock = false
    protected var scenicDetailManager : ScenicDetailManager? = null
    var scenicDetailBean : ScenicDetailBean? = null

    /**
     * Used as a string key into the view model's maps and parsed to Int for the network calls.
     */
    var id: String = ""
    /**
     * Both flags take the value 2 when the matching map holds an entry for id, and 1 otherwise;
     * the click handlers send the current value before flipping it.
     */
    var imgScSta = 1
    var imgDzSta = 1
    /**
     * Wires the observers first, then asks for the user's favorites and votes, the detail and the
     * comments.
     */
    override fun initData() {
        viewModel.getShowDetail.observe(this) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // refData runs here before mShowDetailEntity is assigned, so on the first load
                    // its unlock branch finds no entity; the header redraw then relies on a later
                    // refData call, such as the one from setiRefreshMydata.
                    refData()

                    mShowDetailEntity = it?.data
                    mShowDetailEntity?.run {
                        // share() does nothing until this is non-null.
                        shareInfoAll = exhibition_detail.share_info
                        museum_detail?.run {
                            // Inside museum_detail?.run, id resolves to the museum bean's id
                            // rather than the activity's exhibition id.
                            scenicDetailManager = ScenicDetailManager(this@ShowActivity, id)
                            this@ShowActivity.scenicDetailBean = museum_detail
                            // The VR button is shown only when qj_url is non-null and non-empty;
                            // INVISIBLE keeps its layout space.
                            if (qj_url != null && !qj_url.equals("")){
                                iv_vr.visibility = View.VISIBLE
                            } else {
                                iv_vr.visibility = View.INVISIBLE
                            }
                            // Scenic orders are fetched only for logged-in users; the result feeds
                            // the getMap_scenic_order check in refData.
                            if (SmuserManager.isLogin()) {
                                viewModel.getMyData(MyDataType.scenic_order)
                            }
                        }
                        // Every header receives the whole entity and picks out its own fields.
                        mShowHeader?.setData(this)
                        mShowIntroHeader?.setData(this)
                        mRecommendItemHeader?.setData(this)
                        mRelatedShowHeader?.setData(this)

                        exhibition_detail?.run {
                            tvSccount.text = fav_num.toString()
                            tvDzcount.text = vote_num.toString()
                            // Inside this run block, exhibition_detail still refers to the
                            // entity's property, so the title gets the exhibition name.
                            tv_title_show.text = exhibition_detail.name
                        }
                    }
                }
                else -> {}
            }
        }
        // Only a SUCCESS with non-null data reaches loadComment; other statuses are ignored.
        viewModel.getCommentList.observe(this) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it?.run {
                        val dto = it.data
                        dto?.let {
                            loadComment(dto)
                        }
                    }
                }
                else -> {}
            }
        }

        // Reacts to any emission without checking its status: it closes the popup, reloads the
        // comment list, shows a toast and dismisses the loading dialog.
        viewModel.addCourseComment.observe(this) {
            editTextPopupWindow?.dismiss2()
            viewModel.getCommentList(id.toInt(),type)
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        }

        // The view model calls this after it refreshes the user's data; refData posts to the UI
        // thread, so the callback may come from any thread.
        viewModel.setiRefreshMydata {
            refData()
        }

        viewModel.getMyData(MyDataType.show_favorite,MyDataType.exhibition_vote)
        viewModel.getShowDetail(id)
        viewModel.getCommentList(id.toInt(),type)
    }

    /**
     * Re-derives the favorite and like icons and flags from the view model maps, and unlocks the
     * recommend header when a scenic order exists.
     */
    fun refData(){

        runOnUiThread{
            if (viewModel.getMap_show_favorite(id) != null) {
                imgSc.setImageResource(R.mipmap.icon_ysc)
                imgScSta = 2
            } else {
                imgSc.setImageResource(R.mipmap.icon_sc3)
                imgScSta = 1
            }

            if (viewModel.getMap_show_vote(id) != null) {
                imgDz.setImageResource(R.mipmap.icon_ydz)
                imgDzSta = 2
            } else {
                imgDz.setImageResource(R.mipmap.icon_dz3)
                imgDzSta = 1
            }
            // When scenicDetailBean is null, toString() gives "null", so the lookup uses that text
            // as its key.
            if (viewModel.getMap_scenic_order(scenicDetailBean?.id.toString()) != null) {
                unlock = true
                mShowDetailEntity?.let {
                    mRecommendItemHeader?.hasPay = 1
                    mRecommendItemHeader?.setData(it)
                }
            }
        }
    }

    /**
     * Callback from the comment adapter: it forwards the comment id to setCommentLike.
     */
    override fun request(id: String?) {
        viewModel.setCommentLike(id)
    }

    @SuppressLint("SetTextI18n")
    private fun loadComment(dto: CommentDto) {
        mRelatedShowHeader?.tv_comment_num?.text = "（" + dto.comment.size +  "）"
        if (dto.comment.size == 0) {
            mRelatedShowHeader?.empty_comment_layout?.setVisibility(View.VISIBLE)
        } else {
            mRelatedShowHeader?.empty_comment_layout?.setVisibility(View.GONE)
        }
        mAllMyReplyListAdapter?.setNewData(dto.comment)
    }

    var shareInfoAll: ShareInfoAll? = null
    private var editTextPopupWindow: EditTextPopupWindowTow? = null

    fun getEditTextPopupWindow(): EditTextPopupWindowTow? {
        return editTextPopupWindow
    }

    fun setEditTextPopupWindow(editTextPopupWindow: EditTextPopupWindowTow?) {
        this.editTextPopupWindow = editTextPopupWindow
    }

    /**
     * Opens the comment popup anchored to cltBottom; logged-out users are sent to login instead.
     */
    fun Input(){
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        editTextPopupWindow = EditTextPopupWindowTow(
            this,
            cltBottom,
            object :
                EditTextPopupWindowTow.IListener {
                override fun onClick(content: String) {
                    LoadingDialog.DShow(mActivity, "发送中...")

                    // A text-only post goes straight to addCourseComment. A non-empty picture
                    // list, a null list or a null popup all take the uploadImage path, which
                    // receives the list as it is.
                    if (editTextPopupWindow != null && editTextPopupWindow!!.listPic != null && editTextPopupWindow!!.listPic.size == 0
                    ) {
                        viewModel.addCourseComment(
                            id,
                            type.toString(),
                            content,
                            "",
                            "",
                            null
                        )
                    } else {
                        viewModel.uploadImage(
                            editTextPopupWindow?.listPic,
                            0,
                            id,
                            type.toString(),
                            content,
                            "",
                            ""
                        )
                    }
                }

                override fun onDismiss() {
                    // Hides the soft keyboard whenever the popup closes.
                    hideSoftInputFromWindow(mContext as Activity?)
                }
            },
            StringUtils.getString(R.string.txt_hint_comment),
            true
        )
        editTextPopupWindow?.isneedback = (true)
        editTextPopupWindow?.show()
    }

    /**
     * Does nothing until the detail response has supplied share info.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(this, 301, getString(R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 1 that are OK and carry data are passed to the popup;
        // super is called in every case.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            editTextPopupWindow?.onActivityResult(data!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning true enables EventBus for this activity, which the AudioEvent subscriber below
     * depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Audio events arrive on the main thread and are handed to dealAudioEvent unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        dealAudioEvent(audioEvent)
    }
}
