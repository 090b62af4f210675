/*
 * Shows the share page for one punch-clock record, whose id comes from the "id" intent extra. Each
 * time the activity starts, it asks the view model for the share page. The observer stores the
 * returned bean plus the clock's mood, badge, place and coordinate fields, then fills the header
 * texts, the badge chapter list, up to three photo thumbnails and the companion line. The button
 * listeners set up in initView read those stored fields only when tapped, so before the first
 * successful load they forward nulls, zeros or an empty list. A FinishActivityEvent closes the
 * page and posts the event again.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.eventbus.eventbean.FinishActivityEvent
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockChapterBean
import com.bratetra.narration.bean.ClockShareBean
import com.bratetra.narration.databinding.ActivityPunchClockShareBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ShareChapterAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/PunchClockShareActivity")
class PunchClockShareActivity :
    BaseActivityEx<ActivityPunchClockShareBinding, NarrationVIewModel>() {
    var pageShareView: View? = null

    var address: String?= null
    var date: String?= null
    var mood_id: String?= null
    var badgeUrl: String?= null
    var badges: MutableList<ClockShareBean.ClockInfo.Badge>?= null
    /**
     * Coordinates and radius stay 0.0 until a successful result with clock info arrives; they are
     * only forwarded to the mood editor.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var radius: Double = 0.0

    /**
     * Null when the launching intent has no "id" extra; the same value is sent to the share-page
     * request and the mood editor.
     */
    var clock_id : String? = null
    /**
     * Whole bean from the latest successful response; handed to the share dialog, so sharing
     * before the first load passes null.
     */
    var clockShareBean: ClockShareBean?= null

    var mChapterAdapter: ShareChapterAdapter?= null

    override fun getBinding(): ActivityPunchClockShareBinding {
        return ActivityPunchClockShareBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initParam() {
        super.initParam()
        // getStringExtra returns null if the extra is absent; nothing here rejects that case.
        clock_id = intent.getStringExtra("id")
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        // The adapter must exist before initListener runs, because the item click listener is
        // attached through a safe call and would be silently skipped on a null adapter.
        initRecyclerView()
        initListener()
        initObserver()
    }

    private fun initRecyclerView() {
        mChapterAdapter = ShareChapterAdapter(R.layout.item_punch_clock_share_chapter_rv)

        findViewById<RecyclerView>(R.id.chapterRv).adapter = mChapterAdapter
    }

    private fun initObserver() {
        // Bound to this activity's lifecycle; every result of the repeated onStart requests passes
        // through here, and loading states fall into the empty else branch.
        viewModel.get_share_page.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The bean is stored even when clock_info is null; in that case the fields and
                    // views keep whatever an earlier load put there.
                    clockShareBean = it.data
                    it.data.clock_info?.let { clock ->
                        date = clock.clock_cday
                        mood_id = clock.mood_id
                        badgeUrl = clock.badge_url
                        badges = clock.badge_list
                        address = clock.scenic_name
                        lat = clock.lat
                        lng = clock.lng
                        radius = clock.radius
                        initClockInfo(clock)
                    }

                }

                Resource.Status.ERROR -> {
                    // Errors only show a toast; previously loaded fields and views are left as
                    // they were.
                    ToastUtils.showShort(it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Rebuilds every part of the page from one ClockInfo and resets visibility explicitly, so
     * calling it again after a reload does not leave views from the earlier data.
     */
    private fun initClockInfo(info: ClockShareBean.ClockInfo) {
        findViewById<TextView>(R.id.timeLocationTv).text = info.date_str
        findViewById<TextView>(R.id.locationNameTv).text = info.scenic_name
        findViewById<TextView>(R.id.englishLocationNameTv).text = info.en_name
        findViewById<TextView>(R.id.descriptionTv).text = info.short_intro

        // 章节
        var chapterList = mutableListOf<ClockChapterBean>()
        // Each badge becomes one chapter row carrying its image URL and name, in list order; a
        // null or empty badge list yields an empty list.
        info.badge_list?.let { chapters ->
            if(chapters.isNotEmpty()){
                for (i in chapters.indices) {
                    val chapterBean = ClockChapterBean()
                    chapterBean.badgeUrl = chapters[i].badge_url
                    chapterBean.name = chapters[i].badge_name
                    chapterList.add(chapterBean)
                }
            }

        }
        // The list is applied even when empty, which clears chapters shown by an earlier load.
        mChapterAdapter?.setNewData(chapterList)

        // 图片
        val imgUrls = info.img_url
        // All three thumbnails and the tip start hidden; the loop below re-shows only the slots
        // that have a URL.
        findViewById<TextView>(R.id.tipsTv).visibility = View.GONE
        findViewById<ImageView>(R.id.pictureIv1).visibility = View.GONE
        findViewById<ImageView>(R.id.pictureIv2).visibility = View.GONE
        findViewById<ImageView>(R.id.pictureIv3).visibility = View.GONE
        if (!imgUrls.isNullOrEmpty()) {
            // picList receives every URL, including any past the third that gets no thumbnail. The
            // click handlers read it only when tapped, after the loop has finished. For example,
            // with five URLs the first three slots are shown, the viewer receives all five, and
            // tapping the second slot opens it at position 1.
            val picList = arrayListOf<PicBean>()
            for (index in imgUrls.indices) {
                val photo = PicBean()
                photo.pic_url = imgUrls[index]
                picList.add(photo)
                when(index){
                    0 -> {
                        findViewById<ImageView>(R.id.pictureIv1).visibility = View.VISIBLE
                        // The image is center-cropped to the view first, then its corners are
                        // rounded with an 8 dp radius converted to pixels.
                        Glide.with(this)
                            .load(imgUrls[index])
                            .apply(
                                RequestOptions().transform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        RoundedCorners(ConvertUtils.dp2px(8F))
                                    )
                                )
                            )
                            .into(findViewById<ImageView>(R.id.pictureIv1))

                        // Setting a listener replaces the one from a previous load, so the handler
                        // always refers to the latest picList.
                        findViewById<ImageView>(R.id.pictureIv1).setOnClickListener {
                            val intent = Intent(mContext, PhotoDetailActivity::class.java)
                            intent.putExtra("photos", picList)
                            intent.putExtra("position", 0)
                            intent.putExtra("isWhiteBg", true)
                            mContext.startActivity(intent)
                        }
                    }

                    1 -> {
                        findViewById<ImageView>(R.id.pictureIv2).visibility = View.VISIBLE
                        Glide.with(this)
                            .load(imgUrls[index])
                            .apply(
                                RequestOptions().transform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        RoundedCorners(ConvertUtils.dp2px(8F))
                                    )
                                )
                            )
                            .into(findViewById<ImageView>(R.id.pictureIv2))

                        findViewById<ImageView>(R.id.pictureIv2).setOnClickListener {
                            val intent = Intent(mContext, PhotoDetailActivity::class.java)
                            intent.putExtra("photos", picList)
                            intent.putExtra("position", 1)
                            intent.putExtra("isWhiteBg", true)
                            mContext.startActivity(intent)
                        }
                    }

                    2 -> {
                        findViewById<ImageView>(R.id.pictureIv3).visibility = View.VISIBLE
                        Glide.with(this)
                            .load(imgUrls[index])
                            .apply(
                                RequestOptions().transform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        RoundedCorners(ConvertUtils.dp2px(8F))
                                    )
                                )
                            )
                            .into(findViewById<ImageView>(R.id.pictureIv3))

                        findViewById<ImageView>(R.id.pictureIv3).setOnClickListener {
                            val intent = Intent(mContext, PhotoDetailActivity::class.java)
                            intent.putExtra("photos", picList)
                            intent.putExtra("position", 2)
                            intent.putExtra("isWhiteBg", true)
                            mContext.startActivity(intent)
                        }
                    }
                }
            }
        } else if (info.content.isNullOrBlank()) {
            findViewById<TextView>(R.id.tipsTv).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.contentTv).text = info.content
        if (info.colleagues.isNullOrBlank()) {
            // INVISIBLE keeps the row's layout space, so the views around it do not shift when
            // there are no companions.
            findViewById<TextView>(R.id.otherPeopleTv).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.peopleIv).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.otherPeopleTv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.peopleIv).visibility = View.VISIBLE
            // The companion text is shown after a fixed label prefix.
            findViewById<TextView>(R.id.otherPeopleTv).text = "同行人：${info.colleagues}"
        }

    }

    private fun initListener() {
        findViewById<TextView>(R.id.shareTv).setOnClickListener {
            // Sends the stored bean as a serializable extra; the dialog receives whatever the
            // latest successful load produced.
            ARouter.getInstance().build("/narration/path/PunchClockShareDialogActivity").withSerializable("share_content",clockShareBean).navigation()
        }

        findViewById<TextView>(R.id.editMoodTv).setOnClickListener {
            // Copies the stored badges' image URLs in list order; if no badges have been loaded,
            // the editor gets an empty list.
            val badgeUrls = ArrayList<String>()
            if (!badges.isNullOrEmpty()) {
                for (badge in badges!!){
                    badgeUrls.add(badge.badge_url!!)
                }
            }
            // Opens the mood editor with the clock id and the clock fields captured by the
            // observer, so taps before any successful load forward null strings and 0.0
            // coordinates.
            ARouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                .withString("id", clock_id)
                .withString("mood_id", mood_id)
                .withStringArrayList("badge_url", badgeUrls)
                .withString("address", address)
                .withString("date", date)
                .withDouble("lat", lat)
                .withDouble("lng", lng)
                .withDouble("radius", radius)
                .navigation()
        }

        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }

        // Tapping a chapter opens the photo viewer with just that badge's image, so the position
        // is always 0.
        mChapterAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, PhotoDetailActivity::class.java)
            var picList = arrayListOf<PicBean>()
            val photo = PicBean()
            // Reads the adapter's current data, which matches the list last passed to setNewData.
            photo.pic_url = mChapterAdapter?.data?.get(position)?.badgeUrl
            picList.add(photo)

            intent.putExtra("photos", picList)
            intent.putExtra("position", 0)
            intent.putExtra("isWhiteBg", true)
            mContext.startActivity(intent)
        }

    }

    /**
     * Unregistering before posting keeps this activity from receiving its own repost. The new
     * FinishActivityEvent then reaches every subscriber that is still registered, so each page
     * closes and passes the event on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishActivityEvent) {
        EventBus.getDefault().unregister(this)
        finish()
        EventBus.getDefault().post(FinishActivityEvent())
    }

    override fun onStart() {
        super.onStart()
        // Requesting in onStart rather than once at creation refetches the page every time it
        // becomes visible again, for example after returning from the mood editor.
        viewModel.get_share_page(clock_id)
    }
}
