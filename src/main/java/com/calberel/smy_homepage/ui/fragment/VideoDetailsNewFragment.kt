/*
 * Shows one video's detail page: a player set up from the passed VideoInfoDTO, the author's avatar
 * and nickname, the description, like and comment counts, and share, comment and like actions.
 * newInstance stores the DTO and an autoplay flag in the arguments. initView reads them, prepares
 * the player and fills the UI from the passed DTO, then HomeVIewModel's fresh copy replaces
 * mVideoInfoDTO and redraws the UI. mVideoInfoDTO is the one copy of the data that the click
 * handlers and refresh methods read and change, and playback pauses and resumes with the
 * fragment's lifecycle.
 */
package com.calberel.smy_homepage.ui.fragment

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.CommentEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.FragmentVideoDetailsNewBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailsNewFragment : BaseFragmentEx<FragmentVideoDetailsNewBinding, HomeVIewModel>() {

    companion object {
        /**
         * Argument key for the serialized VideoInfoDTO; the autoplay flag uses the separate key
         * "auto".
         */
        const val VIDEO_DATA: String = "data"
        fun newInstance(info: VideoInfoDTO, auto: Boolean = false): VideoDetailsNewFragment {
            val fragment =
                VideoDetailsNewFragment()
            val bundle = Bundle()
            bundle.putSerializable(VIDEO_DATA, info)
            bundle.putBoolean("auto", auto)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var fullSheetDialogFragment: CommentDialogFragment? = null
    private var mVideoInfoDTO: VideoInfoDTO? = null
    private var isPlay = false
    /**
     * Like state for the imgDz toggle: 1 means not liked and 2 means liked. refLikesUI resets it
     * from is_like on every redraw, so fetched data overrides local toggles.
     */
    private var imgDzSta = 1



    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentVideoDetailsNewBinding.inflate(layoutInflater)


    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    /**
     * Runs on the main thread. Any CommentEvent, whatever video it concerns, triggers a refetch of
     * this video, so the comment count is updated through initObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        //收到评论事件后重新获取视频信息以刷新UI
        if (mVideoInfoDTO != null) {
            viewModel.getVideoInfo(mVideoInfoDTO!!.id)
        }
    }

    override fun isEventBusOn() = true

    /**
     *  开始播放
     */
    fun startPlay() {
        val jzvStd = view?.findViewById<MySmyJzvdStd>(R.id.jzvdStd)
        jzvStd?.startVideo()
    }

    override fun initView() {
        // Arguments must be read first, because initVideo and refreshUI both do nothing while
        // mVideoInfoDTO is null.
        arguments?.let {
            mVideoInfoDTO = it.getSerializable(VIDEO_DATA) as VideoInfoDTO
            isPlay = it.getBoolean("auto")
        }
        initVideo()
        // Draws the passed-in DTO right away, so the page is filled before the fetched copy
        // arrives.
        refreshUI()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        viewModel.getVideoInfo.observe(this){
            // Only SUCCESS is handled; other statuses neither change the data nor dismiss the
            // loading dialog. A success with null data still sets mVideoInfoDTO to null, and after
            // that the click handlers do nothing.
            when (it.status){
                Resource.Status.SUCCESS ->{
                    LoadingDialog.DDismiss()
                    mVideoInfoDTO = it.data
                    if (mVideoInfoDTO!=null){
                        refreshUI()
                    }
                }


            }
        }
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            // Pauses the shared player state before finishing the activity.
            Jzvd.goOnPlayOnPause()
            requireActivity().finish()
        }
        requireView().findViewById<LinearLayout>(R.id.layout_share).setOnClickListener {
            share()
        }
        //点赞
        requireView().findViewById<ImageView>(R.id.imgDz).setOnClickListener {
            // Users who are not logged in are sent to the login screen, and the like is not
            // toggled.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            if (mVideoInfoDTO != null) {
                 // The request is sent and the UI is updated without waiting for its result. For
                 // example, a video at 5 likes with imgDzSta 1 becomes is_like 1, 6 likes and
                 // imgDzSta 2, and a second tap brings it back to 5.
                 viewModel.likeVideo(mVideoInfoDTO!!.id)
                if (imgDzSta == 1) {
                    imgDzSta = 2
                    mVideoInfoDTO!!.is_like = 1
                    mVideoInfoDTO!!.like_count = mVideoInfoDTO!!.like_count + 1
                } else {
                    imgDzSta = 1
                    mVideoInfoDTO!!.is_like = 0
                    mVideoInfoDTO!!.like_count = mVideoInfoDTO!!.like_count - 1
                }
                refLikesUI()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
            try {
                if (mVideoInfoDTO != null) {
                    // Each tap creates a new dialog bound to the current video id; any exception
                    // raised while creating or showing it is caught and only logged.
                    fullSheetDialogFragment = CommentDialogFragment(
                        requireActivity(),
                        mVideoInfoDTO!!.id
                    )
                    if (fullSheetDialogFragment!=null){
                        fullSheetDialogFragment!!.show(
                            requireActivity().supportFragmentManager,
                            "CommentDialogFragment"
                        )
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        requireView().findViewById<FrameLayout>(R.id.avatarLayout).setOnClickListener {
            //跳转到导游个人主页
            XLog.i("mVideoInfoDTO","mVideoInfoDTO ID="+mVideoInfoDTO?.guider_id)
            // Navigation happens only for a positive guider_id; a zero or negative id, like a null
            // DTO, makes the tap do nothing.
            if (mVideoInfoDTO!=null&&mVideoInfoDTO!!.guider_id>0){
                AppRouter.getInstance()
                    .build("/course/path/GoldSayGuiderPersonalPageActivity")
                    .withString("id",mVideoInfoDTO!!.guider_id.toString())
                    .navigation(activity)

            }

        }
    }


    //分享
    private fun share() {
        if (mVideoInfoDTO!=null){
            // Built with the course share title and the three trailing strings left empty;
            // setShareInfoAll then supplies the video's own share_info before the dialog is shown.
            val dialog = ShareDialog(
                requireActivity(),
                301,
                getString(com.bratetra.narration.R.string.course_share_title),
                "",
                "",
                ""
            )
            dialog.setShareInfoAll(mVideoInfoDTO!!.share_info)
            dialog.show()
        }

    }


    private fun initVideo() {
        mVideoInfoDTO?.let {
            // Requests fresh info and sets up playback from the passed DTO's cover and video URLs
            // without waiting for that response.
            viewModel.getVideoInfo(mVideoInfoDTO!!.id)
            setUpMedia(it.pic_url, it.video_url)
        }

    }


    private fun setUpMedia(coverImg: String?, videoUrl: String?) {
        view?.findViewById<MySmyJzvdStd>(R.id.jzvdStd)?.setFromVideoNew(true)
        requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd).setUp(
            videoUrl,
            "",
            0
        )
        // Stores the cover URL in a static field, so other code that reads it sees the cover of
        // the last video set up here.
        Constants.coverImg = coverImg
        Glide.with(mContext)
            .asBitmap()
            .load(coverImg)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop()
                    )
                )
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap may arrive after the view is destroyed; returning early keeps
                    // requireView from throwing.
                    if (this@VideoDetailsNewFragment.view == null) return
                    // Sizes the thumbnail to full screen width at the image's aspect ratio. A
                    // 1600x900 cover gives a scale of 1.777..., so on a 1080-pixel-wide screen the
                    // height is 1080 / 1.777... = 607.5, truncated to 607.
                    val imgWidth: Float = resource.width.toFloat()
                    val imgHeight: Float = resource.height.toFloat()
                    val scale: Float = imgWidth / imgHeight
                    val screenWidth = ScreenUtils.getScreenWidth()
                    val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd)
                        .thumbImageView.layoutParams
                    layoutParams.width = (screenWidth)
                    layoutParams.height = (screenWidth / scale).toInt()
                    requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd).thumbImageView!!
                        .layoutParams = layoutParams
                    requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd).thumbImageView!!
                        .setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        // These are static player settings, so they apply to every Jzvd player: landscape in full
        // screen and portrait otherwise.
        Jzvd.FULLSCREEN_ORIENTATION = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        Jzvd.NORMAL_ORIENTATION = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Starts at once only when newInstance was given auto true; otherwise startPlay can start
        // it later.
        if (isPlay) {
            requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd).startVideo()
        }
        requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd).setListener(
            object : MySmyJzvdStd.Listener{
                override fun onError(type: Int, errorCode: Int) {}
                override fun onAutoCompletion() {}
                // When the player reports a pause, the fragment clicks the player's own start
                // button.
                override fun onPause() {
                    requireView().findViewById<MySmyJzvdStd>(R.id.jzvdStd).startButton.performClick()
                }
            }
        )
    }

    fun refreshUI() {
        if (mVideoInfoDTO != null) {
            refLikesUI()
            requireView().findViewById<TextView>(R.id.tv_comment_count).text =
                mVideoInfoDTO!!.comment_count.toString()
            requireView().findViewById<TextView>(R.id.tv_nickname).text = mVideoInfoDTO!!.nickname
            val userAvatar: String? = mVideoInfoDTO!!.headerimg
            GlideWrapper.loadRoundImage(
                userAvatar,
                requireView().findViewById(R.id.iv_avatar)
            )
            val desc: String = mVideoInfoDTO!!.intro
            // ViewUtil.setLimitLineText shows the description, and its open/close callback passes
            // isOpen to the gone extension on the tvArrowDesc arrow.
            ViewUtil.setLimitLineText(
                requireView().findViewById(R.id.tvDes), 2, "", desc,
                object : ViewUtil.OnTextClickListener{
                    override fun onOpenClose(isOpen: Boolean, isOverLine: Boolean) {
                        val view = requireView().findViewById<View>(R.id.tvArrowDesc)
                        view.gone(isOpen)
                    }
                    override fun onActiveClick() {}
                }, 0, 40
            )
        }
    }

    /**
     * 刷新点赞UI
     */
    fun refLikesUI() {
        if (mVideoInfoDTO == null) {
            return
        }
        // Any is_like value other than 1, including 0, draws the unliked icon and sets imgDzSta to
        // 1.
        when (mVideoInfoDTO!!.is_like) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.imgDz)
                    .setImageResource(R.mipmap.icon_video_liked)
                imgDzSta = 2
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.imgDz)
                    .setImageResource(R.mipmap.icon_video_like)
                imgDzSta = 1
            }
        }
        requireView().findViewById<TextView>(R.id.tv_digg_count).text =
            mVideoInfoDTO!!.like_count.toString()
    }

    override fun onPause() {
        super.onPause()
        Log.i("VideoDetailsNewFragment", "onPause")
        // Only a fragment whose userVisibleHint is true pauses the static player state; fragments
        // not marked visible leave it alone.
        if (userVisibleHint) {
            Jzvd.goOnPlayOnPause()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        Log.i("VideoDetailsNewFragment", "onResume userVisibleHint=$userVisibleHint")
        // Resume is gated the same way, so a fragment not marked visible does not restart
        // playback.
        if (userVisibleHint) {
            Jzvd.goOnPlayOnResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
