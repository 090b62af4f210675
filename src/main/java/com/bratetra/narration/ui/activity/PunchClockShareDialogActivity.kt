/*
 * Shows a share dialog for a check-in record with three modes, chosen by currentShareType: a
 * passport card, a narration-fragment page and a promotional video cover. All three are shown in
 * the same NestedScrollView, nsView. initView reads the ClockShareBean from the intent, wires the
 * click handlers and starts in passport mode. Switching modes clears nsView and re-adds a view
 * that is inflated once and then cached, so each layout is filled from the bean only once. The
 * share and save buttons branch on currentShareType and then close the screen.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockChapterBean
import com.bratetra.narration.bean.ClockShareBean
import com.bratetra.narration.databinding.ActivityDialogPunchClockShareBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.SharePageChapterAdapter

/**
 * 讲解打卡分享详情
 */
@Route(path = "/narration/path/PunchClockShareDialogActivity")
class PunchClockShareDialogActivity :
    BaseActivityEx<ActivityDialogPunchClockShareBinding, NarrationVIewModel>() {

    /**
     * Set once in initView from the "share_content" extra. When it is null, every view builder
     * below returns without touching nsView.
     */
    var clockShareBean: ClockShareBean? = null//当前打卡分享内容
    /**
     * Starts at 0 to match the passport view that initView builds first. Each tab listener returns
     * early when its type is already current, so repeated taps do not rebuild or re-add views.
     */
    var currentShareType = 0//当前分享类型：0 分享通票;1 分享讲解片段;2 分享宣传视频
    /**
     * Inflated and filled on the first switch to type 1, then only reattached on later switches.
     */
    var pageShareView: View? = null
    /**
     * Inflated and filled on the first passport build, then only reattached, as pageShareView is
     * for the page mode.
     */
    var passportShareView: View? = null
    /**
     * Set in initView before any inflation. The builders dereference it with !!, so they must not
     * run before initView.
     */
    var inflater: LayoutInflater? = null
    var mVideoIv: ImageView? = null

    override fun isDarkFont(): Boolean = true

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The bean and inflater must be assigned before initSharePassportView runs, since it reads
     * both.
     */
    override fun initView() {
        clockShareBean = intent.getSerializableExtra("share_content") as ClockShareBean?
        inflater = LayoutInflater.from(this)

        initListener()
        initSharePassportView()
    }

    /**
     * Maps rank 1 to 9 to the matching badge image. Any other value, including 0, negatives or 12,
     * falls back to the rank0 image. For example, 4 gives ic_punch_clock_level_rank4.
     */
    private fun getLevelRankImageResource(rank: Int): Int {
        return when (rank) {
            1 -> R.mipmap.ic_punch_clock_level_rank1
            2 -> R.mipmap.ic_punch_clock_level_rank2
            3 -> R.mipmap.ic_punch_clock_level_rank3
            4 -> R.mipmap.ic_punch_clock_level_rank4
            5 -> R.mipmap.ic_punch_clock_level_rank5
            6 -> R.mipmap.ic_punch_clock_level_rank6
            7 -> R.mipmap.ic_punch_clock_level_rank7
            8 -> R.mipmap.ic_punch_clock_level_rank8
            9 -> R.mipmap.ic_punch_clock_level_rank9
            else -> R.mipmap.ic_punch_clock_level_rank0
        }
    }

    /**
     * 初始化分享通票
     */
    private fun initPassportShareView(view: View, passportInfo: ClockShareBean.PassportInfo) {
        // Called for both the passport and page layouts, so both must contain nameTv, levelTv,
        // rankTv and iconIv.
        view.findViewById<TextView>(R.id.nameTv).text = passportInfo.nick_name
        // level is asserted non-null, so a bean without a level throws here.
        view.findViewById<ImageView>(R.id.levelTv)
            .setImageResource(getLevelRankImageResource(passportInfo.level!!))
        // rank is interpolated as it is, so a null rank is printed as the text null.
        view.findViewById<TextView>(R.id.rankTv).text = "全球排名：${passportInfo.rank}"
        // Glide loads the avatar asynchronously and circle-crops it before setting it on iconIv.
        Glide.with(this).load(passportInfo.avatar_url)
            .circleCrop()
            .into(view.findViewById(R.id.iconIv))
    }

    /**
     * 初始化分享讲解片段
     */
    private fun initClockInfo(view: View, clockInfo: ClockShareBean.ClockInfo) {
        //打卡时间、地点
        view.findViewById<TextView>(R.id.timeLocationTv).text = clockInfo.date_str
        //景区名
        view.findViewById<TextView>(R.id.locationNameTv).text = clockInfo.scenic_name
        //景区英文名
        view.findViewById<TextView>(R.id.englishLocationNameTv).text = clockInfo.en_name
        //景区简介
        view.findViewById<TextView>(R.id.descriptionTv).text = clockInfo.short_intro
        //章节徽章
        val adapter =
            SharePageChapterAdapter(R.layout.item_punch_clock_share_page_chapter_rv)
        // The adapter is attached first and gets its list through setNewData below.
        view.findViewById<RecyclerView>(R.id.chapterRv).adapter = adapter
        val chapterData = mutableListOf<ClockChapterBean>()
        // A null or empty badge_list leaves chapterData empty, and setNewData still runs, so the
        // list shows no badges. Each badge is copied into a ClockChapterBean that carries only its
        // URL and name.
        if (clockInfo.badge_list != null && clockInfo.badge_list!!.isNotEmpty()) {
            clockInfo.badge_list!!.forEach { bean ->
                val clockChapterBean = ClockChapterBean()
                clockChapterBean.badgeUrl = bean.badge_url
                clockChapterBean.name = bean.badge_name
                chapterData.add(clockChapterBean)
            }
        }
        adapter.setNewData(chapterData)
        //景区图片
        if (clockInfo.img_url != null && clockInfo.img_url!!.isNotEmpty()) {
            // Only the first three URLs are shown, in pictureIv1, pictureIv2 and pictureIv3. Each
            // slot is made visible only when its URL exists, so with two URLs pictureIv3 keeps its
            // layout visibility. The else branch skips index 3 and above.
            clockInfo.img_url!!.forEachIndexed { index, imgUrl ->
                when (index) {
                    0 -> {
                        view.findViewById<ImageView>(R.id.pictureIv1).visibility = View.VISIBLE
                        // Center-crops first, then rounds the corners with an 8 dp radius
                        // converted to pixels.
                        Glide.with(this).load(imgUrl).apply(
                            RequestOptions().transform(
                                MultiTransformation(
                                    CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))
                                )
                            )
                        ).into(view.findViewById(R.id.pictureIv1))
                    }
                    1 -> {
                        view.findViewById<ImageView>(R.id.pictureIv2).visibility = View.VISIBLE
                        Glide.with(this).load(imgUrl).apply(
                            RequestOptions().transform(
                                MultiTransformation(
                                    CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))
                                )
                            )
                        ).into(view.findViewById(R.id.pictureIv2))
                    }
                    2 -> {
                        view.findViewById<ImageView>(R.id.pictureIv3).visibility = View.VISIBLE
                        Glide.with(this).load(imgUrl).apply(
                            RequestOptions().transform(
                                MultiTransformation(
                                    CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))
                                )
                            )
                        ).into(view.findViewById(R.id.pictureIv3))
                    }
                    else -> return@forEachIndexed
                }
            }
        }
        //打卡内容
        view.findViewById<TextView>(R.id.contentTv).text = clockInfo.content
        //同行人
        view.findViewById<TextView>(R.id.otherPeopleTv).text = "同行人：${clockInfo.colleagues}"
        //无同行人隐藏
        if (clockInfo.colleagues.isNullOrBlank()) {
            // A null, empty or blank colleagues value hides the label and its icon. INVISIBLE
            // keeps their space in the layout, and the label text set above stays in the view.
            view.findViewById<TextView>(R.id.otherPeopleTv).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.peopleIv).visibility = View.INVISIBLE
        }
    }

    /**
     * 初始化分享宣传视频
     */
    @SuppressLint("InflateParams")
    private fun initShareVideoView() {
        // Acts only when share_info.douyin exists: it empties nsView and shows the cover icon in
        // itemVideoIv. Without douyin data, the previous mode's view stays in nsView even though
        // currentShareType is already 2.
        clockShareBean?.share_info?.douyin?.let {
            findViewById<NestedScrollView>(R.id.nsView).removeAllViews()
            findViewById<ImageView>(R.id.itemVideoIv).visibility = View.VISIBLE
            Glide.with(this).load(it.icon).into(findViewById<ImageView>(R.id.itemVideoIv))
        }
    }

    /**
     * 初始化分享讲解片段分享(添加分享讲解片段ScrollView详情布局)
     */
    @SuppressLint("InflateParams")
    private fun initSharePageView() {
        // Without clock_info nothing changes, so nsView keeps the previous mode's view while
        // currentShareType is 1.
        clockShareBean?.clock_info?.let {
            findViewById<NestedScrollView>(R.id.nsView).removeAllViews()
            // Inflating with nsView as parent but attachToRoot false gives the view
            // scroll-container layout params without attaching it. It is added below, after
            // removeAllViews has detached it, so it never has two parents.
            if (pageShareView == null) {
                pageShareView = inflater!!.inflate(
                    R.layout.view_punch_clock_share_page, findViewById<NestedScrollView>(R.id.nsView),
                    false
                )
                initClockInfo(pageShareView!!, it)
                // Passport details are also drawn into the page layout, so that layout reuses the
                // passport view ids.
                clockShareBean?.passport_info?.let { passportInfo ->
                    initPassportShareView(pageShareView!!, passportInfo)
                }
            }
            findViewById<NestedScrollView>(R.id.nsView).addView(pageShareView)
            // Resets the scroll so the swapped-in content starts from its top.
            findViewById<NestedScrollView>(R.id.nsView).scrollY = 0
        }
    }

    /**
     * 初始化分享通票分享(添加分享通票ScrollView详情布局)
     */
    @SuppressLint("InflateParams")
    private fun initSharePassportView() {
        // Without passport_info nothing is built, and nsView keeps whatever it held before.
        clockShareBean?.passport_info?.let {
            findViewById<NestedScrollView>(R.id.nsView).removeAllViews()
            if (passportShareView == null) {
                passportShareView = inflater!!.inflate(
                    R.layout.view_punch_clock_share_passport, findViewById<NestedScrollView>
                        (R.id.nsView), false
                )
                initPassportShareView(passportShareView!!, it)
            }
            // Posted so the height is read after nsView has been laid out. The view is added in
            // the same posted block, after the height is set.
            findViewById<NestedScrollView>(R.id.nsView).post {
                //分享通票高度设置为和NestedScrollView一样大
                var params = passportShareView!!.layoutParams
                params.height = findViewById<NestedScrollView>(R.id.nsView).height
                passportShareView!!.layoutParams = params
                findViewById<NestedScrollView>(R.id.nsView).addView(passportShareView)
                findViewById<NestedScrollView>(R.id.nsView).scrollY = 0
            }
        }
    }

    /**
     * Set when the WeChat share starts. onRestart finishes the screen if it is still true.
     */
    var wxSharing = false

    /**
     * 初始化事件
     */
    private fun initListener() {
        //关闭当前页面
        findViewById<View>(R.id.topView).setOnClickListener { finish() }
        // Both the top and bottom areas close the dialog without sharing.
        findViewById<View>(R.id.bottomView).setOnClickListener { finish() }
        //切换到分享通票
        findViewById<LinearLayout>(R.id.passportLl).setOnClickListener {
            // Hides the video cover, swaps the three tab icons, rebuilds nsView with the passport
            // view and hides the dyLl button.
            if (currentShareType == 0) return@setOnClickListener
            findViewById<ImageView>(R.id.itemVideoIv).visibility = View.GONE
            findViewById<ImageView>(R.id.passportIv)
                .setImageResource(R.mipmap.ic_punch_clock_share_passport)
            findViewById<ImageView>(R.id.pageIv)
                .setImageResource(R.mipmap.ic_punch_clock_share_page)
            findViewById<ImageView>(R.id.videoIv)
                .setImageResource(R.mipmap.ic_punch_clock_video_off)
            currentShareType = 0
            initSharePassportView()
            //隐藏下方按钮
            findViewById<LinearLayout>(R.id.dyLl).visibility = View.GONE
        }
        //切换到分享讲解片段
        findViewById<LinearLayout>(R.id.pageLl).setOnClickListener {
            // Same steps as the passport tab, but it builds the page view in nsView.
            if (currentShareType == 1) return@setOnClickListener
            findViewById<ImageView>(R.id.itemVideoIv).visibility = View.GONE
            findViewById<ImageView>(R.id.pageIv)
                .setImageResource(R.mipmap.ic_punch_clock_share_page_selected)
            findViewById<ImageView>(R.id.passportIv)
                .setImageResource(R.mipmap.ic_punch_clock_share_passport_unselect)
            findViewById<ImageView>(R.id.videoIv)
                .setImageResource(R.mipmap.ic_punch_clock_video_off)
            currentShareType = 1
            initSharePageView()
            //隐藏下方按钮
            findViewById<LinearLayout>(R.id.dyLl).visibility = View.GONE
        }
        //切换到分享视频
        findViewById<LinearLayout>(R.id.videoLl).setOnClickListener {
            // Does not hide itemVideoIv's siblings itself; nsView is only cleared inside
            // initShareVideoView. This tab is the only one that shows dyLl.
            if (currentShareType == 2) return@setOnClickListener
            findViewById<ImageView>(R.id.videoIv)
                .setImageResource(R.mipmap.ic_punch_clock_video_on)
            findViewById<ImageView>(R.id.passportIv)
                .setImageResource(R.mipmap.ic_punch_clock_share_passport_unselect)
            findViewById<ImageView>(R.id.pageIv)
                .setImageResource(R.mipmap.ic_punch_clock_share_page)
            currentShareType = 2
            initShareVideoView()
            //切换到分享视频显示下方按钮
            findViewById<LinearLayout>(R.id.dyLl).visibility = View.VISIBLE
        }
        //分享到朋友圈
        findViewById<LinearLayout>(R.id.friendCicleLl).setOnClickListener {
            // Mirrors the WeChat handler below. The only difference is the second argument to
            // ShareUtil: 2 here, 1 there.
            when (currentShareType) {
                0 -> {//图文分享通票
                    // Shares only when both clockShareBean and share_info.wechat exist; otherwise
                    // nothing is shared, but finish still runs.
                    clockShareBean?.let { shareBean ->
                        shareBean.share_info?.wechat?.let { wechat ->
                            ShareUtil.shareUrl(
                                this,
                                "",
                                2,
                                wechat.title,
                                wechat.url,
                                wechat.desc,
                                wechat.icon
                            )
                        }
                    }
                }
                1 -> {//图文分享讲解片段
                    // Captures nsView as it is currently drawn, which in type 1 holds
                    // pageShareView.
                    var bitmap = getBitmapByView(findViewById(R.id.nsView))
                    ShareUtil.shareImageByBitmap(this, 2, "", bitmap)
                }
                2 -> {//视频分享讲解片段
                    ARouter.getInstance().build("/narration/path/PunchClockVideoShareActivity").navigation()
                }
            }
            // Runs right after the share call or navigation, whatever the type and whether or not
            // any share data existed.
            finish()
        }
        // 视频分享讲解片段跳转到打卡视频分享页
        findViewById<LinearLayout>(R.id.dyLl).setOnClickListener {
            // Opens the video share route and closes this dialog.
            ARouter.getInstance().build("/narration/path/PunchClockVideoShareActivity").navigation()
            finish()
        }
        //分享到微信
        findViewById<LinearLayout>(R.id.wechatLl).setOnClickListener {
            // Set before branching, so onRestart also closes the screen on return from any of the
            // three branches.
            wxSharing = true
            when (currentShareType) {
                0 -> {//图文分享通票
                    clockShareBean?.let { shareBean ->
                        shareBean.share_info?.wechat?.let { wechat ->
                            ShareUtil.shareUrl(
                                this,
                                "",
                                1,
                                wechat.title,
                                wechat.url,
                                wechat.desc,
                                wechat.icon
                            )
                        }
                    }
                }
                1 -> {//图文分享讲解片段
                    var bitmap = getBitmapByView(findViewById(R.id.nsView))
                    ShareUtil.shareImageByBitmap(this, 1, "", bitmap)
                }
                2 -> {//视频分享讲解片段
                    ARouter.getInstance().build("/narration/path/PunchClockVideoShareActivity").navigation()
                }
            }
            finish()
        }
        //保存讲解片段图
        findViewById<LinearLayout>(R.id.downloadLl).setOnClickListener {
            //把分享类型切到分享讲解片段
            findViewById<LinearLayout>(R.id.pageLl).performClick()
            // The 500 ms delay gives the performClick switch time to attach and lay out
            // pageShareView before capture. If the page mode was already current, performClick
            // returns early and the existing content is captured.
            findViewById<NestedScrollView>(R.id.nsView).postDelayed({
                var bitmap = getBitmapByView(findViewById(R.id.nsView))
                // A null result or a file that does not exist both lead to the failure toast, and
                // the screen closes either way.
                val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                LogUtils.i("保存的图片pageShareView：${file?.absoluteFile}")
                if (file != null && file.exists()) {
                    ToastUtils.showShort("已保存到手机相册")
                } else {
                    ToastUtils.showShort("保存失败")
                }
                finish()
            }, 500)
        }
    }

    /**
     * Closes the dialog when the user comes back to it after a WeChat share was started.
     */
    override fun onRestart() {
        super.onRestart()
        if (wxSharing) {
            wxSharing = false
            finish()
        }
    }

    /**
     * 获取ScrollView截图
     */
    fun getBitmapByView(scrollView: NestedScrollView): Bitmap {
        // Sums the child heights instead of using nsView's own height, so the bitmap covers the
        // whole scrollable content rather than only the visible part. Each child also gets a white
        // background, so the RGB_565 bitmap, which has no alpha channel, renders transparent areas
        // as white. For example, a single 1800 px child gives an 1800 px tall bitmap.
        var h = 0
        var bitmap: Bitmap? = null
        // 获取ScrollView实际高度
        for (i in 0 until scrollView.getChildCount()) {
            h += scrollView.getChildAt(i).height
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.width, h.coerceAtLeast(1), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Draws nsView and its children onto the canvas backed by the bitmap.
        scrollView.draw(canvas)
        return bitmap
    }

    override fun getViewModel(): NarrationVIewModel {
        // Builds the activity-scoped view model through NarrationFactory, using mContext.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun getBinding(): ActivityDialogPunchClockShareBinding {
        // Inflates the binding from the activity's layoutInflater. Views in this class are still
        // looked up with findViewById.
        return ActivityDialogPunchClockShareBinding.inflate(layoutInflater)
    }
}
