/*
 * Shows the details of one video: the id read from the launching intent is passed to the view
 * model, and a successful result fills the player, the like and comment counts, the author row and
 * the description. The like button sends a like request, then flips the local like state and count
 * and redraws them. The comment area opens a comment dialog for the same id. Share works only
 * after the video info has loaded. Player pause, resume and release follow the activity lifecycle
 * through Jzvd's static calls.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityVideoNewBinding
import com.calberel.smy_homepage.ui.fragment.CommentDialogFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.ClockShareJzvdStd
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import kotlinx.android.synthetic.main.activity_video_new.*

import java.util.Objects

/**
 * 视频详情
 */


@Route(path = "/home/path/VideoNewActivity")
class VideoNewActivity : BaseActivityEx<ActivityVideoNewBinding, HomeVIewModel>() {

    /**
     * Replaced by a new dialog on each comment click; only the latest one is referenced.
     */
    private var fullSheetDialogFragment: CommentDialogFragment? = null

    var mVideoInfoDTO: VideoInfoDTO? = null

    var shareInfoAll: ShareInfoAll? = null

    var id: String = ""

    /**
     * Kept in step with the loaded is_like value by refDiggUI and flipped by the like click
     * handler, so the toggle direction follows the server value after each load.
     */
    var imgDzSta: Int = 1//1:未点赞 2:已点赞


    override fun getBinding(): ActivityVideoNewBinding {
        return ActivityVideoNewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        initListener()
        initObserver()
    }

    fun initListener() {
        layout_share.setOnClickListener {
            share()
        }

        imgDz.setOnClickListener {
            // Users who are not logged in are sent to the login screen, and nothing else happens.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            if (mVideoInfoDTO == null) {
                return@setOnClickListener
            }
            // The local state changes right after the request is issued, without waiting for its
            // result.
            viewModel.likeVideo(id)

            // Example: with state 1 and a like_count of 10, one click gives state 2, is_like 1 and
            // a count of 11, and a second click returns to 10.
            if (imgDzSta == 1) {
                imgDzSta = 2
                mVideoInfoDTO?.is_like = 1
                mVideoInfoDTO?.like_count = mVideoInfoDTO?.like_count?.plus(1)!!
            } else {
                imgDzSta = 1
                mVideoInfoDTO?.is_like = 0
                mVideoInfoDTO?.like_count = mVideoInfoDTO?.like_count?.minus(1)!!
            }
            refDiggUI()
        }

        layout_comment.setOnClickListener {
            try {
                // The activity and the current video id are passed in, so comments load for the
                // video shown here.
                fullSheetDialogFragment = CommentDialogFragment(this, id)
                fullSheetDialogFragment?.show(supportFragmentManager, "CommentDialogFragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun initObserver() {
        viewModel.getVideoInfo.observe(this) {
            // Only SUCCESS is handled, and the loading dialog is dismissed only in that branch;
            // other statuses leave the screen as it was.
            when (Objects.requireNonNull(it)!!.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mVideoInfoDTO = it?.data
                    // A successful result with no data keeps the previous video info and share
                    // info.
                    if (mVideoInfoDTO != null) {
                        shareInfoAll = mVideoInfoDTO!!.share_info
                        refUI()
                    }
                }
            }
        }
    }

    fun refDiggUI() {
        if (mVideoInfoDTO != null) {
            // The icon and the count come from mVideoInfoDTO, and imgDzSta is reset from is_like
            // so the next click toggles in the right direction.
            if (mVideoInfoDTO?.is_like == 1) {
                imgDz.setImageResource(R.mipmap.icon_video_liked)
                imgDzSta = 2
            } else {
                imgDz.setImageResource(R.mipmap.icon_video_like)
                imgDzSta = 1
            }
            tv_digg_count.text = mVideoInfoDTO?.like_count.toString()
        }
    }

    fun refUI() {
        if (mVideoInfoDTO == null) {
            return
        }
        // The media is set up first, so playback can start before the text fields are filled.
        val pic_url: String = mVideoInfoDTO!!.pic_url
        val video_url: String = mVideoInfoDTO!!.video_url
        setUpMedia(pic_url, video_url)

        refDiggUI()
        tv_comment_count.text = mVideoInfoDTO?.comment_count.toString()

        tv_nickname.text = mVideoInfoDTO?.nickname
        GlideWrapper.loadRoundImage(mVideoInfoDTO?.headerimg, iv_avatar)
        // The description is limited to two lines; both click callbacks are empty, so tapping the
        // text does nothing extra.
        ViewUtil.setLimitLineText(tvDes, 2, "", mVideoInfoDTO?.intro, object :
            ViewUtil.OnTextClickListener {
            override fun onActiveClick() {

            }

            override fun onOpenClose(isOpen: Boolean, isClosed: Boolean) {

            }
        }, 0, 40)
    }

    override fun initData() {
        viewModel.getVideoInfo(id)
    }

    override fun initParam() {
        if (intent != null) {
            // The launching intent must carry an "id" string extra, or this line throws.
            id = intent.getStringExtra("id")!!
        }
    }

    private fun share() {
        // Does nothing until a loaded video has supplied share info.
        if (shareInfoAll != null) {
            var dialog = ShareDialog(
                this, 301,
                getString(com.bratetra.narration.R.string.course_share_title), "", "", ""
            )
            dialog.setShareInfoAll(shareInfoAll)
            dialog.show()
        }
    }

    private fun setUpMedia(coverImg: String, videoUrl: String) {
        // The player view comes from the layout, and without it no media is set up.
        if (jzvdStd == null) {
            return
        }

        if (jzvdStd != null) {
            jzvdStd!!.setFromVideoNew(true)
        }

        if (jzvdStd != null) {
            jzvdStd!!.setListener(object : MyJzvdStd.Listener {
                override fun onError(what: Int, extra: Int) {

                }

                // On completion the player is looked up again and its start button is clicked,
                // which starts playback again.
                override fun onAutoCompletion() {
                    try {

                        val jzvdStd: Jzvd? = findViewById<ClockShareJzvdStd>(R.id.jzvdStd)
                        if (jzvdStd != null && jzvdStd.startButton != null) {
                            jzvdStd.startButton.performClick()
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        }

        jzvdStd!!.setUp(videoUrl, "", 0)

        // The cover URL is also stored in the shared Constants.coverImg, so it stays visible
        // outside this activity.
        Constants.coverImg = coverImg
        Glide.with(mContext)
            .asBitmap()
            .load(coverImg)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop())))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // The thumbnail is scaled to full screen width while keeping its aspect ratio;
                    // for example, a 1280x720 bitmap on a 1080-pixel-wide screen gives a ratio of
                    // about 1.778 and a height of 607 after truncation.
                    val imgWidth = resource.width.toFloat()
                    val imgHeight = resource.height.toFloat()
                    val ratio = imgWidth / imgHeight
                    val imgNewWidth: Int = ScreenUtils.getScreenWidth()
                    val imgNewHeight = (imgNewWidth / ratio).toInt()
                    val layoutParams = jzvdStd!!.thumbImageView.layoutParams
                    layoutParams.width = imgNewWidth
                    layoutParams.height = imgNewHeight
                    jzvdStd!!.thumbImageView.layoutParams = layoutParams
                    jzvdStd!!.thumbImageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        // These are static settings, so they apply to every Jzvd player, not only this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //默认自动播放
        jzvdStd!!.startVideo()
        jzvdStd!!.onEvent(0)

    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // All players are released, not just this one; any exception is only printed.
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        // Static Jzvd call that pauses the current player while the activity is in the background.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        // Static Jzvd call that resumes the player when the activity returns to the foreground.
        Jzvd.goOnPlayOnResume()
    }

}
