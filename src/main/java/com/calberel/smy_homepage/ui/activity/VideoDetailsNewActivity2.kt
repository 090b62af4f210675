/*
 * Plays a vertical ViewPager2 feed of videos through one VideoDetailsAdapter, fed by a JSON list
 * from the intent. Each selected page goes through setUpMedia, which records mPosition, releases
 * any playing video and requests fresh info for that video. The getVideoInfo observer stores the
 * reply in the adapter at mPosition and redraws that page's holder through refreshItemUI, which
 * also restarts playback. Likes and comment events reuse this path, using likePosition and
 * isRefreshComment to decide when only the counts are redrawn. All redraws target mPosition, so it
 * must always name the visible page.
 */
package com.calberel.smy_homepage.ui.activity

import android.util.Log
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.CommentEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.VideoDetailsAdapter
import com.calberel.smy_homepage.databinding.ActivityVideoDetailsSmyNewBinding
import com.calberel.smy_homepage.ui.fragment.CommentDialogFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/path/VideoDetailsNewActivity2")
class VideoDetailsNewActivity2 : BaseActivityEx<ActivityVideoDetailsSmyNewBinding, HomeVIewModel>() {
    /**
     * Created with no data; child clicks are dispatched by view id, and the position passed on is
     * the adapter index of the clicked page.
     */
    private val mVideoDetailsAdapter: VideoDetailsAdapter by lazy {
        VideoDetailsAdapter(null).apply {
            setOnItemChildClickListener { baseAdapter, view, position ->
                when(view.id){
                    R.id.img_back -> {
                        finish()
                    }
                    R.id.imgDz -> {
                        likes(position)
                    }
                    R.id.layout_comment -> {
                        //评论
                        comment(position)
                    }
                    R.id.layout_share -> {
                        // The cast expects every adapter item to be a VideoInfoDTO.
                        share((data[position] as VideoInfoDTO).share_info)
                    }
                }
            }
        }
    }

    override fun getBinding(): ActivityVideoDetailsSmyNewBinding {
        return ActivityVideoDetailsSmyNewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    private var mPosition: Int = 0
    private var mVideoDatas: String? = null

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Returning true opts the activity into the event bus, and onCommentEvent depends on that.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * After a comment, this sets the counts-only flag and refetches the current video, so the
     * observer updates the comment count without restarting playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        if (mVideoDetailsAdapter != null) {
            isRefreshComment = true
            viewModel.getVideoInfo((mVideoDetailsAdapter.data[mPosition] as VideoInfoDTO).id)
        }
    }

    override fun initView() {
        super.initView()
        // If the player reset throws, the error is ignored and setup goes on.
        try {
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {
        }
        initViewPager()
        initListener()
        initObserver()
    }

    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.vp2_video).apply {
            // Pages change on vertical swipes.
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.i(
                        "VideoDetailsNewActivity",
                        "onPageSelected position=$position---currentItem=" + findViewById<ViewPager2>(R.id.vp2_video).currentItem
                    )
                    // Passing the position makes it the current page and triggers the info request
                    // for it.
                    setUpMedia(
                        mVideoDetailsAdapter.getItem(position)?.video_url,
                        mVideoDetailsAdapter.getItem(position)?.pic_url,
                        position
                    )
                }
            })
        }
    }

    /**
     * The likeVideo reply carries no position, so the liked item's index is kept here until the
     * observer reads it.
     */
    private var likePosition: Int = 0

    private fun likes(i: Int) {
        // A user who is not logged in is sent to login, and no like request is made.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        likePosition = i
        viewModel.likeVideo((mVideoDetailsAdapter.data[i] as VideoInfoDTO).id)
    }

    private var fullSheetDialogFragment: CommentDialogFragment? = null
    private fun comment(i: Int) {
        try {
            // A new dialog is built on every tap for the tapped video's id; any error is only
            // printed.
            fullSheetDialogFragment =
                CommentDialogFragment(this, (mVideoDetailsAdapter.data[i] as VideoInfoDTO).id)
            fullSheetDialogFragment?.let {
                it.show(supportFragmentManager, "CommentDialogFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun initListener() {
    }

    private fun initObserver() {
        viewModel.likeVideo.observe(this) {
            Log.i("VideoDetailsNewActivity", "initObserver likeVideo it.status=${it.status}")
            // A code of 1 counts as success. The like is then toggled locally on the item that was
            // liked, with no refetch. For example, 5 likes and not liked becomes 6 likes and
            // liked; pressing again returns to 5.
            if (it.code == 1) {
                val info = mVideoDetailsAdapter.getItem(likePosition)
                info?.let {
                    if (info.is_like == 0) {
                        info.is_like = 1
                        info.like_count += 1
                    } else {
                        info.is_like = 0
                        info.like_count -= 1
                    }
                    // The holder is redrawn only when the liked item is still the visible page;
                    // otherwise only the data changes, and selecting that page later refetches it
                    // anyway.
                    if (likePosition == mPosition) {
                        refreshItemUI(info, true)
                    }
                }
            }
        }
        viewModel.getVideoInfo.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                // The loading dialog closes only on a successful reply.
                LoadingDialog.DDismiss()
                val info = it.data
                info?.let {
                    Log.i("VideoDetailsNewActivity", "initObserver info=" + info.toJson())
                    // Replies for a page that is no longer current are dropped; for example, a
                    // reply for item 3 that arrives after a swipe to item 4 is ignored.
                    if (info.id != mVideoDetailsAdapter.getItem(mPosition)?.id) return@let
                    if(mVideoDetailsAdapter != null){
                        // Replaces the item without notifying the adapter, because the visible
                        // holder is updated directly below.
                        mVideoDetailsAdapter.data[mPosition] = info
                        // A refresh caused by a comment redraws only the counts, so the playing
                        // video is not restarted; any other reply does a full redraw, which starts
                        // playback.
                        if (isRefreshComment) {
                            this.isRefreshComment = false
                            refreshItemUI(info, true)
                        } else {
                            refreshItemUI(info)
                        }
                    }
                }
            }
        }
    }

    /**
     * With countsOnly true, only the like count, like icon and comment count change. With false, the
     * nickname and intro are also redrawn and the player is started. The holder comes from
     * ViewPager2's inner RecyclerView at adapter position mPosition.
     */
    private fun refreshItemUI(info: VideoInfoDTO, countsOnly: Boolean = false) {
        // Child 0 of a ViewPager2 is its internal RecyclerView; the page at mPosition must already
        // be laid out to have a holder.
        val recyclerView = findViewById<ViewPager2>(R.id.vp2_video).getChildAt(0) as RecyclerView
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(mPosition) as BaseViewHolder

        viewHolder.run {
            setText(R.id.tv_digg_count, info.like_count.toString())
            setImageResource(R.id.imgDz, if (info.is_like == 1) R.mipmap.icon_video_liked else R.mipmap.icon_video_like)
            setText(R.id.tv_comment_count, info.comment_count.toString())
            if (!countsOnly) {
                setText(R.id.tv_nickname, info.nickname)

                val textView = getView<TextView>(R.id.tvDes)
                // The intro is limited to two lines, and both callbacks are left empty.
                ViewUtil.setLimitLineText(textView, 2, "", info.intro, object: ViewUtil.OnTextClickListener{
                    override fun onOpenClose(open: Boolean, close: Boolean) {

                    }
                    override fun onActiveClick() {

                    }
                }, 0, 40)

                getView<MySmyJzvdStd>(R.id.jzvdStd).startVideo()
            }
        }
    }

    fun refreshVideo(videos: List<VideoInfoDTO>,position: Int){
        // Replaces the whole adapter list with the given videos.
        mVideoDetailsAdapter.setNewData(videos)
        findViewById<ViewPager2>(R.id.vp2_video).apply {
            // A limit equal to the video count keeps every page laid out, so refreshItemUI can
            // find the holder for whichever page is current.
            offscreenPageLimit = videos.size
            mVideoDetailsAdapter.currentPos
            adapter = mVideoDetailsAdapter
            setCurrentItem(position, false)
            mVideoDetailsAdapter.notifyDataSetChanged()
            // A start position above 0 is set up here directly; for position 0, setUpMedia runs
            // only from the page callback.
            if(position>0){
                setUpMedia(
                    mVideoDetailsAdapter.getItem(position)?.video_url,
                    mVideoDetailsAdapter.getItem(position)?.pic_url,
                    position
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initParam() {
        val intent = intent
        if (intent != null) {
            // The position defaults to 0 when the extra is missing.
            mPosition = intent.getIntExtra("smy_pos", 0)
            mVideoDatas = intent.getStringExtra("smy_data")
            Log.i("VideoDetailsNewActivity", "mPosition=$mPosition")
            mVideoDatas?.let {
                val typeToken = object : TypeToken<List<VideoInfoDTO>>() {}.type
                val list = GsonUtil.fromJson<List<VideoInfoDTO>>(it, typeToken)
                 // If parsing gives null, the pager is left without data.
                 list?.let {
                     refreshVideo(it, mPosition)
                 }
            }
        }
    }

    private fun share(shareInfo: ShareInfoAll?) {
        // Without share info, tapping share does nothing.
        if (shareInfo != null) {
            val shareDialog = ShareDialog(
                this,
                301,
                getString(com.bratetra.narration.R.string.course_share_title),
                "",
                "",
                ""
            )
            shareDialog.setShareInfoAll(shareInfo)
            shareDialog.show()
        }
    }


    private fun setUpMedia(uri: String?, showImage: String?, posotion: Int) {
        // The position is stored in both the activity and the adapter, because the observers and
        // refreshItemUI all work on mPosition.
        mPosition = posotion
        mVideoDetailsAdapter.currentPos = posotion

        // The previous video stops at once; playback resumes only when the info reply triggers a
        // full refreshItemUI.
        Jzvd.releaseAllVideos()
        viewModel.getVideoInfo(mVideoDetailsAdapter.getItem(posotion)?.id)
    }

    /**
     * Set by onCommentEvent and cleared by the getVideoInfo observer after exactly one counts-only
     * redraw.
     */
    private var isRefreshComment = false

    override fun onDestroy() {
        super.onDestroy()
        try {
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    override fun onPause() {
        super.onPause()
        // Passes the pause on to the shared player while the activity is not in the foreground.
        Jzvd.goOnPlayOnPause()
    }


    override fun onStop() {
        super.onStop()
        // Every video is released on stop, so playback starts again only through setUpMedia and a
        // full redraw.
        Jzvd.releaseAllVideos()
    }

}
