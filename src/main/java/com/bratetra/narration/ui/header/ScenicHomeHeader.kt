/*
 * Builds and fills the header that sits above a scenic-spot home list. getView inflates the
 * layout, wires the fixed click listeners and registers with EventBus. setData then takes a
 * ScenicHomeEntity and passes its parts to refreshDetailUI and the init* methods, each of which
 * fills one section's RecyclerView and sets its visibility. Most click handlers read
 * mScenicDetailBean, which setData stores, so getView must run first and clicks before setData do
 * little or pass "null" ids. broadCastPointBean ties together the intro popup, intro audio
 * playback and the filter on incoming AudioEvents.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.common.adapter.ADBannerAdapter
import com.calberel.smy_basemodule.dto.GoldSay
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.BowenGridAdapter
import com.calberel.smy_basemodule.widght.adapter.NarrationListAdapter
import com.calberel.smy_basemodule.widght.adapter.NearbyScenicAdapter
import com.calberel.smy_basemodule.widght.adapter.RecommendItemAdapter
import com.calberel.smy_basemodule.widght.adapter.StoryAdapter
import com.calberel.smy_basemodule.widght.dialog.GuiderHintDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicInfoBean
import com.bratetra.basecomponet.common.bean.StoryBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.AMapUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.MapGuideActivity
import com.bratetra.narration.ui.activity.PictureGridActivity
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.RecommendGoldSayAdapter2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自助游 主页
 */
class ScenicHomeHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    var scenics: HomeNarrationEntity.ScenicType? = null
    /**
     * The cast runs at construction, so passing a Context that is not an Activity throws
     * ClassCastException right away.
     */
    var activity: Activity = context as Activity
    /**
     * The constructor takes a nullable view model, but the !! means passing null throws
     * NullPointerException at construction.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    /**
     * Stays null until getView inflates it, so every section lookup made before then is skipped
     * through the safe calls.
     */
    var headerView: View? = null
    /**
     * Set from scenic_info.intro_broadcast_point in setData. The intro popup, playAudio and the
     * AudioEvent filter all read it.
     */
    var broadCastPointBean: BroadCastPointBean? = null

    /**
     * Both narration adapters are kept as fields so refreshNarrationView can redraw their lock
     * state later. Each stays null until its list arrives in setData.
     */
    var adapter_official: NarrationListAdapter? = null
    var adapter_other: NarrationListAdapter? = null

    /**
     * Created in getView, so setGoldData called before getView only toggles nothing and drops the
     * list.
     */
    var goldAdapter: RecommendGoldSayAdapter2? = null
    var empty_comment_layout: View? = null
    var tv_comment_num: TextView? = null

    var pro_id = 0
    /**
     * Replaced on every setData with scenic_info, which may be null. Click handlers read it when
     * the click happens, not when they were attached.
     */
    var mScenicDetailBean: ScenicDetailBean? = null
    var list: List<Menu_list>? = null
    /**
     * Set in getView, but the inflate call below uses the activity's own inflater.
     */
    var layoutInflater: LayoutInflater? = null

    fun setGoldData(list: List<GoldSay>) {
        // An empty list hides the section. A non-empty list shows it again.
        if (list.isEmpty()) {
            headerView?.findViewById<LinearLayout>(R.id.goldLl)?.visibility = View.GONE
        } else {
            headerView?.findViewById<LinearLayout>(R.id.goldLl)?.visibility = View.VISIBLE
            // setNewData replaces the adapter's current list rather than appending to it.
            goldAdapter?.setNewData(list)
        }
    }

    /**
     * Call once per instance and before setData. A second call would register this subscriber with
     * EventBus again, and EventBus throws for a subscriber that is already registered.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The pay manager is made here, so showPayDialog before getView reaches only a null
        // manager and shows nothing.
        payManager = PayManager(context as Activity?)
        // Passing the RecyclerView as parent with attachToRoot false gives the header matching
        // layout params without adding it. The caller decides where to place the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.head_scenic_home, recyclerView, false)

        goldAdapter = RecommendGoldSayAdapter2()
        headerView!!.findViewById<RecyclerView>(R.id.tour_rv)?.adapter = goldAdapter

        // Registers at once so audio events are received even before the view is first attached.
        EventBus.getDefault().register(this)
        // Detaching unregisters and attaching registers again. The isRegistered check stops the
        // first attach from registering a second time after the call above.
        headerView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(this@ScenicHomeHeader)) EventBus.getDefault().register(this@ScenicHomeHeader)
            }
            override fun onViewDetachedFromWindow(v: View) {
                EventBus.getDefault().unregister(this@ScenicHomeHeader)
            }
        })
        tv_comment_num = headerView!!.findViewById(R.id.tv_comment_num)
        empty_comment_layout = headerView!!.findViewById(R.id.empty_comment_layout)
        /**设置简介*/
        headerView!!.findViewById<LinearLayout>(R.id.layoutIntro)?.setOnClickListener {
            showScenicIntro()
        }
        /**设置简介 end*/headerView!!.findViewById<TextView>(R.id.tv_guide)
            .setOnClickListener {
                // Only opens navigation once detail data has loaded, passing the numeric scenic id
                // as a string.
                if (mScenicDetailBean != null) AppRouter.getInstance()
                    .build("/narration/path/PlayNavigateActivity")
                    .withString("id", mScenicDetailBean!!.id.toString())
                    .navigation(
                        context
                    )
            }
        headerView!!.findViewById<ConstraintLayout>(R.id.layout_address)
            .setOnClickListener { //跳转地图
                if (mScenicDetailBean != null) {
                    // The map screen gets a new bean that carries only these seven location and
                    // display fields, not the full detail bean.
                    val bean = ScenicDetailBean()
                    bean.in_china = mScenicDetailBean!!.in_china
                    bean.lat = mScenicDetailBean!!.lat
                    bean.lng = mScenicDetailBean!!.lng
                    bean.name = mScenicDetailBean!!.name
                    bean.intro_pic_id = mScenicDetailBean!!.intro_pic_id
                    bean.zoom = mScenicDetailBean!!.zoom
                    bean.address = mScenicDetailBean!!.address
                    val intent = Intent(context, MapGuideActivity::class.java)
                    // OPENTYPE 1 tells MapGuideActivity how it was opened. Other values are not
                    // used from this header.
                    intent.putExtra(
                        "OPENTYPE",
                        1
                    )
                    intent.putExtra("scenicDetailBean", bean)
                    context.startActivity(intent)
                }
            }
        headerView!!.findViewById<LinearLayout>(R.id.ll_pic).setOnClickListener {  //照片
            // With no detail loaded, the safe calls pass the string "null" as id and null lists to
            // the picture grid.
            PictureGridActivity.open(
                activity,
                mScenicDetailBean?.id.toString(),
                mScenicDetailBean?.pics as Serializable?,
                mScenicDetailBean?.vods as Serializable?,
                ImagesManager.IMG_FROM_SCENIC
            )
        }
        headerView!!.findViewById<LinearLayout>(R.id.layoutVideo).setOnClickListener {  //视频
            // Same arguments as the photo entry plus a trailing false, which is the only
            // difference between the two entries.
            PictureGridActivity.open(
                activity,
                mScenicDetailBean?.id.toString(),
                mScenicDetailBean?.pics as Serializable?,
                mScenicDetailBean?.vods as Serializable?,
                ImagesManager.IMG_FROM_SCENIC,
                false
            )
        }
        headerView!!.findViewById<ModuleTitleLayout>(R.id.top_view_show)?.tv_right?.setOnClickListener {  //查看展览更多
            AppRouter.getInstance().build("/narration/path/ShowListActivity")
                .withString("scenic_id", mScenicDetailBean?.id.toString())
                .navigation(
                    context
                )
        }
        headerView!!.findViewById<ModuleTitleLayout>(R.id.top_view_bowen)?.tv_right?.setOnClickListener {  //查看更多更多博文
            AppRouter.getInstance().build("/narration/path/BowenActivity")
                .withString("id", mScenicDetailBean?.id.toString())
                .navigation(
                    context
                )
        }
        // The course "more" link always opens category "0", whatever the current scenic.
        headerView!!.findViewById<ModuleTitleLayout>(R.id.top_view_course)!!.setOnClickListener {  //查看更多讲解课程
            AppRouter.getInstance().build("/course/path/CourseCateActivity")
                .withString("id", "0")
                .navigation(activity)
        }

        // The question icon, the recruit row and the empty-content tip all lead to the same
        // recruit flow.
        headerView!!.findViewById<ImageView>(R.id.iv_question)?.setOnClickListener {
            onGuiderLinkClick()
        }

        headerView!!.findViewById<LinearLayout>(R.id.layout_guider_recruit)?.setOnClickListener {
            onGuiderLinkClick()
        }
        headerView!!.findViewById<ShadowLayout>(R.id.empty_content_guild_tips)!!.setOnClickListener {
            onGuiderLinkClick()
        }
        return headerView!!
    }

    /**
     * 讲解员招募H5页面
     */
    fun onGuiderLinkClick() {
        // Nothing happens unless the stored recruit page URL is non-null and non-empty.
        if (H5URLMMKV.get().guider_recruit != null && H5URLMMKV.get().guider_recruit != "") {

            val dialog: Dialog = GuiderHintDialog(activity, H5URLMMKV.get().guider_recruit) // 创建自定义样式dialog

            // A new dialog is built on each click, so isShowing is false here. The isFinishing
            // check keeps it from being shown over an activity that is closing.
            if (!dialog.isShowing && !activity.isFinishing) {
                dialog.show() // 显示对话框
            }
        }
    }

    /**
     * 滑动至顶部悬停
     */
    fun getTopView(): View {
        // Returns the part of the header that stays pinned when the list scrolls. It throws if
        // getView has not run yet.
        return headerView!!.findViewById<View>(R.id.layout_top)
    }

    /**
     * Order matters: the detail bean is stored first because the narration adapters read its
     * is_museum flag and the section handlers read it on click.
     */
    fun setData(data: ScenicHomeEntity) {
        val scenic_info = data.scenic_info
        mScenicDetailBean = scenic_info
        if (scenic_info != null) {
            // The coordinates are decoded on the bean before refreshDetailUI and the distance code
            // read its lat and lng.
            ScenicDetailManager(context as Activity, scenic_info.id).decodeCoordinate(scenic_info)
            broadCastPointBean = scenic_info.intro_broadcast_point
            refreshDetailUI(scenic_info)
        }
        // A null list skips its section completely. An empty list still builds the adapter and
        // shows the section title.
        if (data.official_explain != null) {
            initOfficialNarration(data.official_explain!!)
        }
        if (data.other_explain != null) {
            initOtherNarration(data.other_explain!!)
        }
        //没有讲解的时候显示空界面
        if ((data.official_explain == null || data.official_explain!!.isEmpty()) && (data.other_explain == null || data.other_explain!!.isEmpty())) {
            headerView?.findViewById<ShadowLayout>(R.id.empty_content_guild_tips)?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.layout_guider_recruit)?.visibility = View.GONE
        } else {
            headerView?.findViewById<ShadowLayout>(R.id.empty_content_guild_tips)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.layout_guider_recruit)?.visibility = View.VISIBLE
        }
        if (data.hot_course != null) {
            initCourse(data.hot_course!!)
        }

        // is_museum_online == "1" picks the museum layout, which shows tour points, posts and
        // exhibitions. Any other value, including a null scenic_info, shows the story list
        // instead.
        if (scenic_info?.is_museum_online == "1") {
            val text = "本展馆尚未开通自助导览讲解，小鹿诚挚邀请 您来为大家分享对该展馆的导览与见解，会有奖励哦！啊"

            val builder = SpannableStringBuilder(text)
            // The hand image replaces the one character at index 20 and the smile image replaces
            // the character right after the last "！". Editing the text before index 21 changes
            // which character the hand covers.
            builder.setSpan(ImageSpan(context, R.mipmap.ic_my_hand), 20, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ImageSpan(context, R.mipmap.ic_my_smile),
                text.lastIndexOf("！") + 1,
                text.lastIndexOf("！") + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            headerView?.findViewById<TextView>(R.id.empty_content_guild_tv)?.setText(builder)
            //显示本景区无数据提示
            if (data.bao != null) {
                initBao(data.bao!!)
            }
            if (data.bowen != null) {
                initBowen(data.bowen!!)
            }
            if (data.zhanlan != null) {
                // Exhibitions are turned into NewsBean items carrying only id, picture and name,
                // so the same grid adapter used for posts can show them.
                val list = ArrayList<NewsBean>()
                data.zhanlan!!.forEach {
                    it.let {
                        val bean = NewsBean()
                        bean.id = it.id.toString()
                        bean.main_pic = it.main_pic
                        bean.name = it.name
                        list.add(bean)
                    }
                }
                initShow(list)
            }
        } else {

            val text = "本景区尚未开通自助导览讲解，小鹿诚挚邀请 您来为大家分享对该景区的导览与见解，会有奖励哦！啊"

            val builder = SpannableStringBuilder(text)
            // The two texts differ only in two equal-length characters, so in both of them index
            // 20 is the space before the invitation and the smile covers the final character.
            builder.setSpan(ImageSpan(context, R.mipmap.ic_my_hand), 20, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ImageSpan(context, R.mipmap.ic_my_smile),
                text.lastIndexOf("！") + 1,
                text.lastIndexOf("！") + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            headerView?.findViewById<TextView>(R.id.empty_content_guild_tv)?.setText(builder)
            if (data.story_list != null) {
                initStory(data.story_list!!)
            }
            //无数据显示相关故事

        }

        // A null nearby list hides both the title and the list. An empty list leaves them visible
        // with no items.
        if (data.scenic_nearby != null) {
            initNearbyScenic(data.scenic_nearby!!)
        }

        if (data.scenic_nearby == null) {
            headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_nearby_scenic)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv_nearby_scenic)?.visibility = View.GONE
        }
        // The banner is shown only for at least one ad. A null or empty list hides it.
        if (data.scenic_ad != null && data.scenic_ad!!.size > 0) {
            headerView?.findViewById<View>(R.id.banner)?.visibility = View.VISIBLE;
            initADBanner(data.scenic_ad)
        } else {
            headerView?.findViewById<View>(R.id.banner)?.visibility = View.GONE;
        }
    }

    /**
     * On a click, an ad with a non-empty url posts an open-WebActivity event for a subscriber
     * elsewhere to handle. Otherwise a non-empty mini-program path launches it through the WX API.
     * An ad with neither does nothing.
     */
    fun initADBanner(list: List<PassBean>?) {
        //设置广告banner
        val adapter = ADBannerAdapter(context, list)

        adapter.setOnBannerItemClickListener { position ->
            val weburl: String? = list?.get(position)?.url
            //小程序跳转和网页跳转
            if (weburl != null && weburl != "") {
                // param1 is left empty and param2 carries the ad url. The banner does not open the
                // page itself.
                val bean = ActivityEvent("open", "WebActivity")
                bean.param1 = ""
                bean.param2 = list?.get(position)?.url
                EventBus.getDefault().post(bean)
            } else {

                var mMiniProgramUrl: String? = list?.get(position)?.mini_program_url
                if (mMiniProgramUrl != null && mMiniProgramUrl != "") {

                    var appId: String? = list?.get(position)?.appId  //appid

                    // Each click builds the API object from the clicked ad's own appId, so
                    // different ads can target different apps.
                    var api = WXAPIFactory.createWXAPI(activity, appId)

                    // 执行跳转小程序
                    val miniProgramReq = WXLaunchMiniProgram.Req()

                    miniProgramReq.userName = list?.get(position)?.userName; // 小程序原始id
                    miniProgramReq.path = list?.get(position)?.mini_program_url;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    miniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                    api.sendReq(miniProgramReq);
                }
            }

        };

        // The adapter is set on banner_layout, while setData toggles visibility on the separate
        // banner container.
        headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAdapter(adapter)


    }

    /**
     * 设置官方讲解 数据
     */
    fun initOfficialNarration(beans: List<GuiderBean>) {

        // The museum flag comes from is_museum, which is a different field from the
        // is_museum_online value that setData branches on.
        adapter_official = NarrationListAdapter(context, 0)
        adapter_official!!.setMuseum(mScenicDetailBean?.is_museum == "1")
        headerView?.findViewById<RecyclerView>(R.id.rv_official_narrations)?.adapter = adapter_official
        adapter_official!!.setNewData(beans)

        // The second official title is shown whenever official data arrives, even as an empty
        // list.
        headerView?.findViewById<ConstraintLayout>(R.id.layout_other_narration_title2)?.visibility = View.VISIBLE
        // Child clicks route as follows: a museum item opens the museum detail; otherwise map_type
        // 1 or 2 opens the scenic detail flagged as official, and any other map_type opens the
        // list guide. An avatar or name click opens the guider's teacher page.
        adapter_official!!.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.top_view || view?.id == R.id.tv_guide) {
                // The cast assumes every adapter row is a GuiderBean, which holds because only
                // GuiderBean lists are set here.
                val guider = adapter.data[position] as GuiderBean
                //首先判断是不是展馆,展馆的话跳转展馆详情页面
                if (guider.is_museum_online == "1") {
                    run {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                            .withString("id", guider.id)
                            .navigation(context)
                    }
                } else {
                    //如果这个字段为1或者2 则为景区访问这个地址
                    if (guider.map_type == 1 || guider.map_type == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", guider.id)
                            .withBoolean("isOfficial", true)
                            .navigation(context)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id", guider.id)
                            .navigation(context)
                    }
                }

            } else if (view?.id == R.id.iv_avatar || view?.id == R.id.name) {
                val bean = adapter.data[position] as GuiderBean
                val guider_info: GuiderInfoBean = bean.guider_info
                // A uid of "0" opens no teacher page.
                if (guider_info.uid != "0") {
                    AppRouter.getInstance().build("/course/path/TeacherHomePageActivity")
                        .withString("id", guider_info.uid)
                        .navigation(activity)
                }
            }
        }
    }

    /**
     * 设置其他讲解 数据
     */
    fun initOtherNarration(beans: List<GuiderBean>) {
        adapter_other = NarrationListAdapter(context, 0)
        adapter_other!!.setMuseum(mScenicDetailBean?.is_museum == "1")
        headerView?.findViewById<RecyclerView>(R.id.rv_other_narrations)?.setAdapter(adapter_other)
        adapter_other!!.setNewData(beans)
        // Routing matches the official list except that the scenic detail is flagged isUnOfficial,
        // and the avatar click opens the teacher page without checking for uid "0".
        adapter_other!!.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.top_view || view?.id == R.id.tv_guide) {
                val guider = adapter.data[position] as GuiderBean
                //首先判断是不是展馆,展馆的话跳转展馆详情页面
                if (guider.is_museum_online == "1") {
                    run {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                            .withString("id", guider.id)
                            .navigation(context)
                    }
                } else {
                    if (guider.map_type == 1 || guider.map_type == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", guider.id)
                            .withBoolean("isUnOfficial", true)
                            .navigation(context)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id", guider.id)
                            .navigation(context)
                    }
                }


            } else if (view?.id == R.id.iv_avatar || view?.id == R.id.name) {
                val bean = adapter.data[position] as GuiderBean
                val guider_info: GuiderInfoBean = bean.guider_info
                AppRouter.getInstance().build("/course/path/TeacherHomePageActivity")
                    .withString("id", guider_info.uid)
                    .navigation(activity)
            }

        }

        // Example: three guiders give the text "(共3个)". An empty list gives "(共0个)" with the title
        // still shown.
        headerView?.findViewById<TextView>(R.id.tv_count_other)
            ?.setText("(共" + beans.size + "个)")
        headerView?.findViewById<ConstraintLayout>(R.id.layout_other_narration_title)
            ?.setVisibility(View.VISIBLE)
    }

    /**
     * 设置文化故事列表
     *
     * @param beans
     */
    fun initStory(beans: List<StoryBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_story)?.visibility = View.VISIBLE
        val adapter = StoryAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_story)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_story)?.setAdapter(adapter)
        adapter.setNewData(beans)
        // The position indexes the captured beans list, which is the same list given to the
        // adapter.
        adapter.setOnItemClickListener { adapter, view, position ->

            val bean = beans[position]
            // Navigates without a context, unlike the other routes here, passing audio and album
            // ids as ints.
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id", bean.id.toInt())
                .withInt("album_id", bean.album_id.toInt()).navigation()
        }

        // The stories "more" link does nothing until detail data has loaded, and then opens the
        // list with type 2 for this scenic id.
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_story)?.tv_right?.setOnClickListener {
            if (mScenicDetailBean != null) {
                AppRouter.getInstance().build("/fm/path/FMWHJDActivity")
                    .withString("scenic_id", mScenicDetailBean?.id.toString())
                    .withInt("type", 2)
                    .navigation(context)
            }
        }

    }

    //展示数据
    fun initShow(beans: List<NewsBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_show)?.visibility = View.VISIBLE
        val adapter = BowenGridAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_show)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_show)?.setAdapter(adapter)
        adapter.setNewData(beans)
        // Each tapped exhibition opens its own page by id.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = beans[position]

            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id", bean.id.toString())
                .navigation(
                    context
                )
        }
    }

    /**
     * 设置博文
     */
    fun initBowen(beans: List<NewsBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_bowen)?.visibility = View.VISIBLE
        val adapter = BowenGridAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_bowen)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_bowen)?.setAdapter(adapter)
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = beans[position]
            val bowen_url: String = bean.page_url
            // A post with an empty page_url opens nothing. Otherwise a fixed access_token query of
            // -1 is appended before opening the web page titled with the post name.
            if (bowen_url != "") {
                val urlWithToken: String = "$bowen_url?access_token=-1"
                WebActivity.open(
                    activity,
                    bean.name,
                    urlWithToken,
                    WebActivity.OPENTYPE_BOWEN
                )
            }
        }
    }

    /**
     * Passed to RecommendItemAdapter when it is built, so later changes do not reach an existing
     * adapter, while the click handler reads the current value.
     */
    var hasPay = 0

    /**
     * 设置导览解说
     */
    fun initBao(beans: List<BroadCastPointBean>) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_bao)?.visibility = View.VISIBLE
        val adapter = RecommendItemAdapter(context, hasPay)
        headerView?.findViewById<RecyclerView>(R.id.rv_bao)?.visibility = View.VISIBLE
        headerView?.findViewById<RecyclerView>(R.id.rv_bao)?.adapter = adapter
        adapter.setNewData(beans)
        // A tour point plays if hasPay is 1 or the point's can_listen is 1. Any other point opens
        // the pay flow.
        adapter.setOnItemClickListener { adapter, view, position ->
            try {
                val bean = beans[position]
                val detailBean = mScenicDetailBean
                //播放语音
                if (hasPay == 1 || bean.can_listen == 1) { //跳转 SpotPlayActivity
                    // detailBean!! throws if no detail has loaded. The surrounding catch only
                    // prints the stack trace, so the tap then does nothing.
                    AudioPlayManager.play(
                        activity,
                        "play",
                        0,
                        detailBean!!.id,
                        0,
                        detailBean.name,
                        bean
                    )
                    // Playback is started before SpotPlayActivity opens, so the player screen
                    // shows audio that is already running.
                    AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                        .withString("id", detailBean.id.toString())
                        .navigation(context)
                } else {
                    showPayDialog()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    var payManager: PayManager? = null

    /**
     * 显示购买窗口
     */
    fun showPayDialog() {
        // A logged-out user is sent to login and no pay dialog is shown.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(context)
            return
        }

        if (mScenicDetailBean != null) {
            // The pay dialog gets a bean carrying only id, price, spot count, name and intro
            // picture. The sales packages are set on the manager first so the dialog can offer
            // them.
            val bean = ScenicDetailBean()
            bean.id = mScenicDetailBean!!.id
            bean.price = mScenicDetailBean!!.price
            bean.bpots_cnt = mScenicDetailBean!!.bpots_cnt
            bean.name = mScenicDetailBean!!.name
            bean.intro_pic_id = mScenicDetailBean!!.intro_pic_id
            payManager?.setSalesPackages(mScenicDetailBean!!.new_goods)
            payManager?.showPayDialog(bean)
        }
    }

    /**
     * 设置周边景点
     *
     * @param beans
     */
    fun initNearbyScenic(beans: List<ScenicBean>) {
        val adapter = NearbyScenicAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rv_nearby_scenic)?.adapter = adapter
        // Relabels the right-hand title text and points it at the surrounding-area map for this
        // scenic's city and coordinates.
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_nearby_scenic)?.tv_right?.text = "搜周边"
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_nearby_scenic)?.tv_right?.setOnClickListener {
            if (mScenicDetailBean != null) {
                // city_id goes across as an int and the coordinates as strings.
                AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                    .withInt("city_id", mScenicDetailBean!!.city_id)
                    .withString("lat", mScenicDetailBean!!.lat.toString())
                    .withString("lng", mScenicDetailBean!!.lng.toString())
                    .navigation(context)
            }
        }
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = beans[position]
            // A tapped nearby scenic opens its own home screen by id.
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id", bean.id.toString())
                .navigation(
                    context
                )
        }
    }

    /**
     * 设置景点详情
     *
     * @param scenicBean
     */
    fun refreshDetailUI(scenicBean: ScenicDetailBean) {

        /**设置景点详情 */
        if (headerView != null) {
            // Any non-null qj_url, even an empty one, shows the VR icon. The click reads qj_url
            // from the stored bean at click time.
            if (scenicBean.qj_url != null) {
                headerView!!.findViewById<ImageView>(R.id.img_vr).visibility = View.VISIBLE
                headerView!!.findViewById<ImageView>(R.id.img_vr).setOnClickListener {
                    WebActivity.open(
                        activity,
                        "",
                        mScenicDetailBean?.qj_url,
                        0
                    )
                }
            } else { // no vr
                headerView!!.findViewById<ImageView>(R.id.img_vr).visibility = View.GONE
            }

            // Only the first video is used. The alreadySetVideo flag stops later refreshes from
            // setting the player up again.
            if (scenicBean.vods != null && scenicBean.vods.size > 0) {
                if (!alreadySetVideo) {
                    headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).visibility = View.VISIBLE
                    headerView!!.findViewById<ImageView>(R.id.iv_header_pic2).visibility = View.GONE
                    val vodsBean = scenicBean.vods[0]
                    setUpVideo(vodsBean.vod_url, vodsBean.pic_url)
                }
                alreadySetVideo = true
            } else {
                // With no videos, the player is hidden and the intro picture, possibly a GIF, is
                // shown in its place.
                headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).visibility = View.GONE
                headerView!!.findViewById<ImageView>(R.id.iv_header_pic2).visibility = View.VISIBLE
                GlideWrapper.loadImageGIF(
                    scenicBean.intro_pic_id,
                    headerView!!.findViewById<ImageView>(R.id.iv_header_pic2)
                )
            }
            headerView!!.findViewById<TextView>(R.id.tv_pic_count).text = scenicBean.pics_num
            // The video entry is shown only when the count is not "0". It is never hidden again
            // here, so it stays after a later refresh reports "0".
            if (scenicBean.vods_num != "0") {
                headerView?.findViewById<LinearLayout>(R.id.layoutVideo)?.visibility = View.VISIBLE
            }
            headerView!!.findViewById<TextView>(R.id.tv_video_count).text = scenicBean.vods_num

            headerView!!.findViewById<TextView>(R.id.tv_name).text = scenicBean.name
            headerView!!.findViewById<TextView>(R.id.tv_en_name).text = scenicBean.en_name
            headerView!!.findViewById<TextView>(R.id.tv_short_intro).text = scenicBean.short_intro
            headerView!!.findViewById<TextView>(R.id.tv_address).text = scenicBean.address
            // The logo is shown only for a non-empty URL, but nothing here hides an earlier logo
            // when a later bean lacks one.
            if (scenicBean.scenic_logo != null && scenicBean.scenic_logo != "") {
                headerView!!.findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                GlideWrapper.loadRoundImage(
                    scenicBean.scenic_logo,
                    headerView!!.findViewById<ImageView>(R.id.iv_logo)
                )
            }

            // Clearing first keeps repeated refreshes from stacking duplicate tag views.
            headerView!!.findViewById<LinearLayout>(R.id.ll_tag).removeAllViews()
            for (item in scenicBean.cate) {
                TagUtil.setTextViewGold(
                    context,
                    item.name,
                    headerView!!.findViewById(R.id.ll_tag)
                )
            }

            val info: ScenicInfoBean? = scenicBean.info
            if (info != null) {
                headerView?.findViewById<TextView>(R.id.tv_open_time)?.setText(info.business_time)
            }

            try {
                // A stored latitude or longitude of exactly 0.0 is treated as no known location,
                // and the distance text is left unchanged.
                if (SharedPreference.getLocationLat() != 0.0 && SharedPreference.getLocationLng() != 0.0) {
                    val lat1: String = SharedPreference.getLocationLat().toString()
                    val lon1: String = SharedPreference.getLocationLng().toString()
                    val lat2: String = mScenicDetailBean?.lat.toString()
                    val lon2: String = mScenicDetailBean?.lng.toString()
                    // Any exception from the distance calculation is printed and swallowed. On
                    // success the text reads "距您" followed by the distance and "公里".
                    val distance = AMapUtil.getDistance(lat1, lon1, lat2, lon2)
                    headerView?.findViewById<TextView>(R.id.tv_distance)?.setText("距您" + distance + "公里")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set only once a video has been prepared for this header instance, and never reset.
     */
    var alreadySetVideo = false

    /**
     * 设置预览的视频
     *
     * @param videoUrl
     */
    private fun setUpVideo(videoUrl: String, coverUrl: String) {
        // Prepares the looping header video, swaps back to the intro picture when playback
        // completes, and autoplays muted only on a connected network.
        if (headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd) != null) {
            headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).setFromScenicInfo(true)
            headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).setListener(object : MyJzvdStd.Listener {
                // When playback completes, the player is hidden and the intro picture is reloaded
                // from the stored bean. Any failure during the swap is ignored.
                override fun onAutoCompletion() {
                    try {
                        headerView?.findViewById<MyJzvdStd>(R.id.jzvdStd)?.visibility = View.GONE
                        headerView?.findViewById<ImageView>(R.id.iv_header_pic2)?.visibility = View.VISIBLE
                        GlideWrapper.loadImageGIF(
                            mScenicDetailBean?.intro_pic_id,
                            headerView?.findViewById<ImageView>(R.id.iv_header_pic2)
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onError(code: Int, extra: Int) {}
            })
            val dataSourceObjects = JZDataSource(videoUrl, "标题")
            // The video source is set to loop.
            dataSourceObjects.looping = true
            headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).setUp(dataSourceObjects, Jzvd.SCREEN_WINDOW_NORMAL)
            val thumb = (headerView!!.findViewById<View>(R.id.jzvdStd) as Jzvd).thumbImageView
            // The cover image is loaded into the player's thumbnail view, which shows until
            // playback starts.
            GlideWrapper.loadImageGIF(coverUrl, thumb)
            // These orientation settings and the display type below are static on Jzvd, so they
            // affect every player in the app, not only this one.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Without a connection, no autoplay is attempted and the cover thumbnail stays in
            // view.
            if (NetUtils.isConnected()) {
                headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).startVideoNoSound()
                headerView!!.findViewById<MyJzvdStd>(R.id.jzvdStd).onEvent(0)
            }
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP)
        }
    }

    fun initCourse(beans: List<HotCourseBean>) {
    }

    /**
     * The popup is built on first use and then reused. Its text and point are set again on every
     * show.
     */
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null
    /**
     * Fills the popup with the intro text, the broadcast point and the scenic name, then starts
     * the intro audio, so opening the popup always begins playback when a point exists.
     */
    fun showScenicIntro() {
        if (scenicIntroPopupWindow == null) {
            scenicIntroPopupWindow =
                ScenicIntroPopupWindow(context, headerView?.findViewById<LinearLayout>(R.id.layoutMain),
                    object : EditTextPopupWindow.IListener {
                        override fun onClick(position: String?, text: String?) {}
                        override fun onDismiss() {}
                    })
        }
        scenicIntroPopupWindow?.show()
        scenicIntroPopupWindow?.tv_intro?.text = mScenicDetailBean?.intro
        // A ScrollingMovementMethod lets long intro text scroll inside the fixed-size text view.
        scenicIntroPopupWindow?.tv_intro?.movementMethod = ScrollingMovementMethod()
        scenicIntroPopupWindow?.setBroadCastPointBean(broadCastPointBean)
        scenicIntroPopupWindow?.setScenic_name(
            mScenicDetailBean?.name
        )
        playIntro()
    }

    fun playIntro() {
        // Without an intro broadcast point there is nothing to play, and the popup simply shows
        // the text.
        if (broadCastPointBean != null) {
            playAudio()
        }
    }

    fun playAudio() {
        try {
            // Speed is reset to 1.0 for this scenic before playing. A failure here is printed and
            // playback is still attempted.
            AudioPlayManager.setSpeed(context as Activity, 1.0f, "" + broadCastPointBean!!.scenic_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The scenic id comes from the broadcast point, while the name comes from the detail bean.
        AudioPlayManager.play(
            context as Activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            mScenicDetailBean?.name,
            broadCastPointBean
        )
    }

    /**
     * Runs on the main thread for every AudioEvent while registered.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val explainAudioBean = audioEvent.explainAudioBean
        // Only events whose audioUrl equals the intro point's audio_id reach the popup. Events for
        // tour-point audio started from the list are ignored.
        if (broadCastPointBean?.audio_id != explainAudioBean.audioUrl) {
            return
        }
        // The popup may not exist yet, in which case a matching event is dropped.
        scenicIntroPopupWindow?.dealAudioEvent(audioEvent)
    }

    /**
     * Recomputes lock state on both narration lists and redraws them. A list whose adapter was
     * never created is skipped, and any exception is printed.
     */
    fun refreshNarrationView() {
        try {
            adapter_official?.refreshLockState()
            adapter_official?.notifyDataSetChanged()
            adapter_other?.refreshLockState()
            adapter_other?.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
