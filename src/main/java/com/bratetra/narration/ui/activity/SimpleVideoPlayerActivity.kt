/*
 * Plays a single video in fullscreen. The URL comes from H5URLMMKV, and the GuideJzvd player is
 * set up in a normal window, started, then switched to fullscreen. Receiving an
 * OnExitFullScreenEvent on the main thread finishes the activity. EventBus registration in
 * onCreate is paired with unregistering in onDestroy, where all players are also released.
 */
package com.bratetra.narration.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.bratetra.basecomponet.common.eventbean.OnExitFullScreenEvent
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.narration.R
import com.bratetra.narration.widget.GuideJzvd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全屏播放视频
 */
@Route(path = "/narration/path/SimpleVideoPlayerActivity")
class SimpleVideoPlayerActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_video_player)
        EventBus.getDefault().register(this)
        val videoUrl = H5URLMMKV.get().default_clock_share_mp4()
        val videoPlayer = findViewById<GuideJzvd>(R.id.videoPlayer)
        videoPlayer.setPortraitFullscreen(true)
        videoPlayer.setUp(videoUrl, "", Jzvd.SCREEN_WINDOW_NORMAL);
        videoPlayer.startVideo()
        videoPlayer.startWindowFullscreen()

    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    /**
     * Not sticky, so only events posted while this activity is registered, between onCreate and
     * onDestroy, close it.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OnExitFullScreenEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }
}
