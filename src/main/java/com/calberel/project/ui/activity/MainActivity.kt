/*
 * Hosts the app's three-page home screen: a tab bar and a ViewPager kept in step, each page a
 * fragment from another module, with MainVIewModel doing the network requests. initView sets up
 * the tabs, the pages and the app foreground/background and network listeners. It also pauses or
 * resumes scenic package downloads depending on Wi-Fi, prunes expired offline scenic data and
 * starts the courseware download. That download runs only for a logged-in user with storage
 * permission, and the view model's answer comes back through the mGoldSayLocalDto observer, which
 * hands the file list to DownloadUtils. EventBus subscribers react to login changes, logout, data
 * clearing, download progress and exit requests, and both onDestroy and the exit event end the
 * whole process.
 */
package com.calberel.project.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.calberel.project.R
import com.calberel.project.databinding.ActivityMainBinding
import com.calberel.project.event.EventUtils
import com.calberel.project.ui.MyApplication
import com.calberel.project.ui.widget.TabEntity
import com.calberel.project.viewmodel.MainFactory
import com.calberel.project.viewmodel.MainVIewModel
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.eventbus.eventbean.CheckWebServerRunning
import com.calberel.smy_basemodule.eventbus.eventbean.NetworkChangeEvent
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.manager.NearbyScenicManager
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.PermissionUtil
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.utils.StringUtils
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.ui.fragment.guider.SmyGuiderTourHomeFragment
import com.calberel.smy_homepage.ui.fragment.guider.SmyGuiderTripHomeFragment
import com.calberel.smy_user.presenter.manager.VersionManager
import com.calberel.smy_user.ui.fragment.SmyGuiderMyHomeFragment
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.DisagreeEvent
import com.bratetra.basecomponet.common.eventbean.ExitEvent
import com.bratetra.basecomponet.common.eventbean.RefreshCouponEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.showToast
import com.bratetra.ex.stopDownloadCourseService
import com.bratetra.ex.toJson

import me.jessyan.autosize.AutoSizeConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_comlibrary.event.EventIds

/**
 * ARouter resolves this path string to the activity, so navigation by path stops reaching it if
 * the string changes.
 */
@Route(path = "/main/path/MainActivity")
class MainActivity : BaseActivityEx<ActivityMainBinding, MainVIewModel>(), NetworkUtils.OnNetworkStatusChangedListener {

    //TabLayout切换按钮选中时的图片资源
    private val homeTabSelect = intArrayOf(
        R.mipmap.smy_home_gold_say_ok,
        R.mipmap.smy_home_trip_ok,
        R.mipmap.my
    )

    //TabLayout切换按钮未选中时的图片资源
    private val homeTabUnSelect = intArrayOf(
        R.mipmap.smy_home_gold_say_gray,
        R.mipmap.smy_home_trip_gray,
        R.mipmap.my1
    )


    /**
     * Filled once in initView, with entry i pairing mTitles[i] with the selected and unselected
     * icons at index i.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun getBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    // 登录状态变化后重新检查H5资源下载
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(change: CommonLoginStatusChange) {
        localH5download()
    }

    //切换按钮的标题
    private val mTitles = arrayListOf(
        StringUtils.getString(R.string.title_home),
        StringUtils.getString(R.string.title_trip),
        StringUtils.getString(R.string.title_my)
    )

    override fun initView() {
        super.initView()
        //透明状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        AutoSizeConfig.getInstance().setCustomFragment(true)
        // mTitles, homeTabSelect and homeTabUnSelect must keep the same length and order; with
        // three of each this builds three entities, and a shorter icon array would throw an index
        // error.
        for (i in 0 until mTitles.size) {
            mTabEntities.add(TabEntity(mTitles[i], homeTabSelect[i], homeTabUnSelect[i]))
        }
        binding.tabLayout.setTabData(mTabEntities)

        // Calls MyApplication.checkWebServer whenever the app comes to the foreground and
        // MyApplication.stopWebServer whenever it goes to the background.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                MyApplication.checkWebServer()
            }

            override fun onBackground(activity: Activity) {
                MyApplication.stopWebServer()
            }

        })




        initFragment()
        // Paired with the conditional unregister in onDestroy; of the two callbacks only
        // onDisconnected does any work.
        NetworkUtils.registerNetworkStatusChangedListener(this)
        EventUtils.init(this, binding.vpMain)
        //申请权限
        PermissionUtil.getPermission(this)
        // one location fix, kept for the screens that read the stored one (the punch clock's stamp)
        NearbyScenicManager(this)


        // True when offline or on any non-Wi-Fi link; for example, on mobile data isConnected is
        // true but isWifiConnected is false, so this branch runs.
        if (!NetUtils.isConnected() || !NetworkUtils.isWifiConnected()) {
            //非WiFi时，把正在下载的景区包改为等待状态
            ScenicZipDao.getInstance().queryFile(
                "scenic"
            ) { scenicFileInfos ->
                if (scenicFileInfos == null) return@queryFile
                // A null query result leaves everything as it is; otherwise every "scenic" record
                // whose status is 2 is rewritten to 3, with one update per match.
                for (scenicFileInfo in scenicFileInfos) {
                    if (scenicFileInfo.downloadStatus == 2) {
                        //更新包
                        ScenicZipDao.getInstance().updateStatusPrivate(
                            "scenic",
                            scenicFileInfo.scenicId,
                            3
                        )
                    }
                }
            }
        } else {
            // Only reached on Wi-Fi; the service receives the action string "9" and decides what
            // to do with it.
            val packIntent = Intent(this, DownloadService::class.java)
            packIntent.action = "9"
            startService(packIntent)
        }



        //启动时检测离线包、离线h5数据
        dealOfflineData()
        //启动H5资源下载
        localH5download()
        // Registered after the request in localH5download is issued; LiveData hands an active
        // observer the latest value, so a reply that is already set is still delivered.
        initObserver()
    }

    private fun initObserver() {
        // Null values are skipped, as is a null or empty download list; otherwise the list goes to
        // DownloadUtils with the target folder web/kejian under the app's internal files
        // directory.
        mViewModel.mGoldSayLocalDto.observe(this, Observer {
            it?.let {
                Log.i("MainActivity", "localH5download goldSayLocalDtoResource=${it.toJson()}")

                if (!it.data.download.isNullOrEmpty()) {
                    DownloadUtils.downloadFiles(
                        PathUtils.getInternalAppFilesPath() + "/web/kejian",
                        it.data.download,false
                    )
                }
            }
        })

        mViewModel.init_app.observe(this, Observer {
            Log.i("init_app", "code=${it.code}")
            when (it.status) {
                // Success and failure both end initialisation, so the coupon refresh is posted in
                // either case; any other status is ignored.
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    //初始化结束后，刷新优惠券
                    EventBus.getDefault().post(RefreshCouponEvent())
                }
                else -> {
                }
            }
        })


    }

    /**
     * Called from initView and after every login status change. A logged-out user gets nothing,
     * and with storage permission the request is sent only while connected. Without permission it
     * is requested with code 100; on grant the request is sent without a network check, and a
     * denial does nothing.
     */
    private fun localH5download() {
        //是否需要下载资源
        Log.i("localH5download", "SmuserManager.isLogin()=${SmuserManager.isLogin()}")
        if (!SmuserManager.isLogin()) {
            return
        }
        Log.i("localH5download", "启动自动下载")

        val hasPermission =
            XPermission.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        Log.i("MainActivity", "localH5download isHas=${hasPermission}")
        if (hasPermission) {
            if (NetworkUtils.isConnected()) {

                //请求接口 下载课件的html压缩包
                mViewModel.getGoldSayDownloadResources()
            }

        } else {
            XPermission.requestPermissions(
                this,
                100,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : XPermission.OnPermissionListener {
                    override fun onPermissionGranted() {

                        mViewModel.getGoldSayDownloadResources()
                    }

                    override fun onPermissionDenied() {
                    }
                })

        }
    }


    /**
     * Shared as-is with the pager adapter and returned by getFragments, so callers see the live
     * list.
     */
    private val mInitFragment = mutableListOf<Fragment>()
    fun getFragments(): List<Fragment> {
        return mInitFragment
    }
    /**
     * Page order must match the tab order in mTitles, so that index i on the tab bar shows page i;
     * clearing first keeps a repeat call from doubling the list.
     */
    private fun initFragment() {
        //添加Fragment
        //初始化Adapter
        mInitFragment.clear()
        mInitFragment.add(SmyGuiderTourHomeFragment())
        mInitFragment.add(SmyGuiderTripHomeFragment())
        mInitFragment.add(SmyGuiderMyHomeFragment())

        // With three pages the current one has at most two neighbours, so a limit of 3 keeps every
        // page alive instead of recreating it on swipe.
        binding.vpMain.offscreenPageLimit = mInitFragment.size
        val pagerAdapter =
            BaseFragmentPagerAdapter(
                mInitFragment,
                supportFragmentManager
            )
        binding.vpMain.adapter = pagerAdapter

        // Tabs drive the pager here and the pager drives the tabs in the listener below, so a tap
        // and a swipe both leave the two showing the same index.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        binding.vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                //ViewPager切换页面时，改变Tab的状态
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

        })
    }


    /**
     * Starts app initialisation in the view model, then runs an update check through
     * VersionManager.
     */
    override fun initData() {
        mViewModel.init_app_h5()

        //检查更新
        VersionManager(this).checkUpdate(this, true)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Forwards the result to every fragment the activity's fragment manager holds directly,
     * whatever the request code; nested child fragments are not reached from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.size > 0) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters only when currently registered; any exception thrown during the teardown is
        // printed and swallowed.
        try {
            if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
                NetworkUtils.unregisterNetworkStatusChangedListener(this)
            }
            stopDownloadCourseService()
            EventUtils.getInstance().destroy()
            XLog.e("onDestroy======", "onDestroy")
            android.os.Process.killProcess(android.os.Process.myPid())
            XLog.e("onDestroy======1", "onDestroy")
            System.exit(0)
            XLog.e("onDestroy======2", "onDestroy")
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModel(): MainVIewModel {
        // The factory is built from mContext, and the model is scoped to this activity.
        val factory: ViewModelProvider.Factory = MainFactory.get(mContext)
        return ViewModelProvider(this, factory).get(MainVIewModel::class.java)
    }

    /**
     * Reconnection needs no handling here; only a disconnection posts an event.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {}
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            // Each denied entry gets its own toast, labelled by the first keyword it contains,
            // checked in the order CAMERA, LOCATION, STORAGE, PHONE. For example,
            // android.permission.ACCESS_FINE_LOCATION matches LOCATION and shows 定位, while an
            // unmatched name is shown in full. An empty result array shows nothing.
            27 -> if (grantResults.size != 0) {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        var permission = permissions[i]
                        //粗略的判断下权限，有这些关键词就够了，不需要写的非常准确
                        permission =
                            if (permission.contains("CAMERA")) "相机" else if (permission.contains(
                                    "LOCATION"
                                )
                            ) "定位" else if (permission.contains("STORAGE")) "读写" else if (permission.contains(
                                    "PHONE"
                                )
                            ) "电话" else permission
                        ToastUtil.showLongToast("${permission}权限被拒绝，请在设置中打开权限，以免影响正常使用。")
                    }
                }
            }


            // Only the first result is checked: an empty array or a refusal opens this package's
            // unknown-sources settings screen, and the outcome returns under request code 333.
            222 -> if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                val packageURI = Uri.parse("package:" + mContext.packageName)
                val settingsIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                settingsIntent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                startActivityForResult(settingsIntent, 333)
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only the logout id is acted on; all other message ids are ignored.
        when (event.eventId) {
            //更新登录状态
            EventIds.App.logOut -> {
                SmuserManager.logOut()
            }
            else -> {
            }
        }
    }

    // 清空我的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ClearMyDataEvent) {
        XLog.e("ClearMyDataEvent", "received")
        try {
            // A failure while clearing is dropped silently, so the subscriber never throws.
            MyDataManager(this).clearMyDataCache()
        } catch (e: Exception) {
        }
    }

    // 检查本地Web服务是否在运行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") running: CheckWebServerRunning) {
        XLog.e("ClearMyDataEvent", "received")

        MyApplication.checkWebServer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest launch rather
        // than the first.
        setIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one after creation.
        EventBus.getDefault().post(DisagreeEvent().apply { from = 1 })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExitEvent) {
        // Clears the home store before leaving, then finishes and ends the process.
        HomeMMKV.get().clearAll()
        finish()
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }


    /**
     * Public, and called once from initView. Reads the stored scenic order list, which is cast
     * without a check to List<ScenicMyDataBean>; a missing value skips the whole pass.
     */
    fun dealOfflineData(){
        //启动时检测离线包、离线h5数据
        MyDataMMKV.get().getObject(MyDataMMKV.scenic_order)?.let {
            val list: List<ScenicMyDataBean> = it as List<ScenicMyDataBean>
            for (myDataBean in list) {
                if (!myDataBean.valid_end_date.isNullOrEmpty()) {
                    try {
                        // The stored value is in seconds and is scaled to milliseconds for
                        // comparison with the clock, so "100" becomes 100000. A non-numeric date
                        // or scenic id throws, and the catch below skips only that entry, so the
                        // loop continues.
                        val valid_end_date: Long = myDataBean.valid_end_date.toLong() * 1000
                        val currentTimeMillis: Long = System.currentTimeMillis()
                        if (currentTimeMillis > valid_end_date) {
                            // 过期
                            if (FileUtil.checkFile(myDataBean.scenic_id.toInt())) {
                                // 有文件则删除
                                val arrayList = ArrayList<Int>()
                                arrayList.add(myDataBean.scenic_id.toInt())
                                // Deletion is requested only when FileUtil.checkFile finds the
                                // package, with one id per call.
                                DownloadService.deleteScenic(this, arrayList)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        try {
            // Events for kudan files are ignored; a scenic event with status 5 asks the view model
            // for that scenic's details, passing the id as a string.
            if (event.fileType == "kudan") {
                return
            }
            val downStatus = event.status
            val scenicId = event.id
            if (downStatus==5&&event.fileType=="scenic"){
                viewModel.getScenicDetail("" + scenicId, 0, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(accountInfoBean: AccountInfoBean?) {
        try {
            // A null event, or one that still carries an access token, changes nothing; only a
            // bean whose token is null stops the course download service.
            if (accountInfoBean != null && accountInfoBean.access_token == null) {
                stopDownloadCourseService()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 网络断开
     */
    override fun onDisconnected() {
        // Shows the toast and posts NetworkChangeEvent(false) so that other subscribers can react
        // to the loss.
        showToast("网络已断开")
        EventBus.getDefault().post(NetworkChangeEvent(false))
    }

}
