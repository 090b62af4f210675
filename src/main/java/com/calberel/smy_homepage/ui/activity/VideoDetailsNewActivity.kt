/*
 * Shows a vertical pager of video detail pages built from a JSON list of videos passed in the
 * launching intent. initParam resets the shared Jzvd player to an ExoPlayer backend, parses the
 * "smy_data" extra, builds one VideoDetailsNewFragment per video and opens the pager at the
 * "smy_pos" index. initData adds a page listener that tells the newly selected fragment to start
 * playing. Back presses and destruction both go through the static Jzvd player state.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentAdapter
import com.calberel.smy_basemodule.entity.VideoInfoDTO
import com.calberel.smy_basemodule.widght.VerticalViewPager2
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityVideoDetailsMynewBinding
import com.calberel.smy_homepage.ui.fragment.VideoDetailsNewFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd

@Route(path = "/home/path/VideoDetailsNewActivity")
class VideoDetailsNewActivity : BaseActivityEx<ActivityVideoDetailsMynewBinding, HomeVIewModel>() {
    /**
     * Index of the first page to show; stays 0 when the intent has no "smy_pos" extra.
     */
    private var mPosition :Int= 0
    private var mVideoDatas: String? = null
    /**
     * Kept in the same order as the parsed list, because the page listener looks up fragments by
     * pager position.
     */
    val mVideoFragmentLists = mutableListOf<Fragment>()

    override fun getBinding(): ActivityVideoDetailsMynewBinding {
        return ActivityVideoDetailsMynewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        findViewById<VerticalViewPager2>(R.id.vp_video).setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                // The list is empty when no data was parsed, so this check keeps the lookup in
                // range; the cast expects every entry to be a VideoDetailsNewFragment.
                if(position < mVideoFragmentLists.size){
                    val fragment = mVideoFragmentLists[position] as VideoDetailsNewFragment
                    fragment.startPlay()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

        })
    }

    override fun initParam() {
        // If the player reset throws, the error is ignored and setup goes on.
        try {
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {
        }

        // Cleared first so that running initParam again does not add duplicate pages.
        mVideoFragmentLists.clear()
        val intent = intent
        if (intent != null) {
            mPosition = intent.getIntExtra("smy_pos", 0)
            mVideoDatas = intent.getStringExtra("smy_data")
            mVideoDatas?.let {
                val typeToken = object : TypeToken<List<VideoInfoDTO>>(){}.type
                val list = GsonUtil.fromJson<List<VideoInfoDTO>>(it, typeToken)
                list?.run {
                    for (i in indices) {
                        // Only the fragment at the start index gets true; for example, smy_pos 2
                        // with four videos gives false, false, true, false.
                        mVideoFragmentLists.add(VideoDetailsNewFragment.newInstance(this[i], mPosition == i))
                    }
                }

                val adapter = BaseFragmentAdapter(supportFragmentManager, mVideoFragmentLists)
                findViewById<VerticalViewPager2>(R.id.vp_video).apply {
                    // A limit equal to the page count keeps every fragment in the list loaded
                    // instead of recreating it on swipe.
                    offscreenPageLimit = mVideoFragmentLists.size
                    setAdapter(adapter)
                    // Passing false jumps straight to the start page without a scroll animation.
                    setCurrentItem(mPosition, false)
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }
}
