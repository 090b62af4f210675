/*
 * Builds a settings screen that shows the app version, cache size and an update dot, and hides the
 * safety and logout entries for guests. initView wires every row's click handler: some open routed
 * or web pages, one checks for updates, one wipes cache folders and refreshes the size, and logout
 * posts a login-status event before closing. The screen also closes on any ExitEvent from the
 * default EventBus, and sends the user to the system unknown-sources page when the request under
 * code 222 is denied.
 */
package com.calberel.smy_user.ui.activity.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.sharedpreferences.DataManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.SettingActivityBinding
import com.calberel.smy_user.presenter.manager.VersionManager
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ExitEvent
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.visiable

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置
 */
@Route(path = "/User/path/SettingActivity")
class SettingActivity : BaseActivityEx<SettingActivityBinding, UserViewModel>(){

    /**
     * Created lazily, so the VersionManager exists only after the first tap on the check-update
     * row.
     */
    private val versionManager by lazy { VersionManager(this) }

    override fun initToolBar() {
        mToolBarTitle.text = "设置"
    }

    override fun initView() {
        initOnClick()
        // The safety-centre row and the logout button are shown only while SmuserManager reports a
        // logged-in user.
        findViewById<View>(R.id.ll_safety).visiable(SmuserManager.isLogin())
        findViewById<View>(R.id.tvLoginOut).visiable(SmuserManager.isLogin())
        // All four reads share one try, so if getPackageInfo throws, the cache size and red dot
        // are left unset as well.
        try {
            val packageName = packageName
            val versionCode: String = packageManager.getPackageInfo(packageName, 0).versionName
            // Shows the versionName with a "V" prefix, for example "V1.2.3".
            findViewById<TextView>(R.id.mVersionTv).text = "V$versionCode"
            val mCacheTv: TextView = findViewById(R.id.mCacheTv)
            mCacheTv.text = DataManager.getCacheSize(applicationContext.cacheDir)
            (findViewById(R.id.red_dot) as View).visiable(Commons.hasNewUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initOnClick() {
        //个人设置
        findViewById<LinearLayout>(R.id.ll_grsz_view).setOnClickListener {
            AppRouter.getInstance().build("/User/path/PersonalSettingsActivity")
                .navigation(this@SettingActivity,LoginNavigationCallbackImpl())

        }

        //关于
        findViewById<LinearLayout>(R.id.ll_gysmy).setOnClickListener {
            open(this@SettingActivity, AboutSanmaoActivity::class.java)
        }

        //服务协议
        findViewById<LinearLayout>(R.id.ll_yhxy).setOnClickListener {
            openWebActivity(APIURL.URL_AGREE())
        }

        //政策条款
        findViewById<LinearLayout>(R.id.ll_yszc).setOnClickListener {
            openWebActivity(APIURL.URL_YSXY())
        }

        //安全中心
        findViewById<LinearLayout>(R.id.ll_safety).setOnClickListener {
            // The H5 URL bundle comes from MMKV under "KEYAPPH5Dto"; if nothing is stored, tapping
            // the row does nothing.
            val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            if (dto != null){
                openWebActivity(dto.security_center)
            }
        }

        //检查更新
        findViewById<LinearLayout>(R.id.ll_jcgx).setOnClickListener {
            versionManager.checkUpdate(this@SettingActivity, false)
        }

        //清理缓存
        findViewById<LinearLayout>(R.id.ll_qlhc).setOnClickListener {
            // First deletes the whole cacheDir tree, including the directory itself, through
            // deleteFile, then asks DataManager to clear the same path.
            clearWebViewCache()
            DataManager.deleteFolderFile(applicationContext.cacheDir.toString(), false)
            try {
                // Size is read again after deletion, so the label shows what remains.
                val mCacheTv: TextView = findViewById(R.id.mCacheTv)
                mCacheTv.text=DataManager.getCacheSize(applicationContext.cacheDir)
                // If getExternalFilesDir returns null, the !! throws and the catch swallows it, so
                // the scenic_list folder is left alone and no toast appears.
                val path = getExternalFilesDir("cache")!!.absolutePath + "/scenic_list/"
                DataManager.deleteFolderFile(path, false)
                ToastUtil.showLongToast(this, R.string.clear_cache_success)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        findViewById<TextView>(R.id.tvLoginOut).setOnClickListener {
            // The status change is posted before finish, so subscribers learn of the logout while
            // this screen is still closing.
            SmuserManager.logOut()
            EventBus.getDefault().post(CommonLoginStatusChange())
            finish()
        }
        //修改密码
        findViewById<LinearLayout>(R.id.ll_mmxg).setOnClickListener {
            AppRouter.getInstance().build("/User/path/ChangePasswordActivity")
                .navigation(this@SettingActivity,LoginNavigationCallbackImpl())
        }
    }

    fun open(activity: Activity, c: Class<*>) {
        activity.startActivity(Intent(activity, c))
    }

    /**
     * Returns the integer versionCode as text, or "0" if the package lookup throws.
     */
    fun getAppVersionCode(context: Context): String {
        var versionCode = 0
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: Exception) {
        }
        return "$versionCode"
    }

    /**
     * 清理webView缓存
     */
    fun clearWebViewCache() {
        val file: File = applicationContext.cacheDir.absoluteFile
        deleteFile(file)
    }

    /**
     * Depth-first: files are deleted directly, while a directory first has each child deleted
     * recursively and is then removed itself by the final delete call. A path that does not exist
     * is ignored.
     */
    fun deleteFile(file: File) {
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                val size = files.size
                for (i in 0 until size) {
                    deleteFile(files[i])
                }
            }
            file.delete()
        }
    }


    override fun getBinding(): SettingActivityBinding {
        return SettingActivityBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int = 0

    override fun getViewModel(): UserViewModel {
        // The ViewModel is scoped to this activity and built through UserFactory.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 未授予安装权限时跳转到系统的未知来源应用设置页
        if (requestCode == 222) {
            // An empty grantResults array, which comes back when the request is cancelled, is
            // treated the same as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val packageURI = Uri.parse("package:" + mContext.packageName)
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                // The settings page is opened with result code 333, but this class does not handle
                // that result.
                intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                startActivityForResult(intent, 333)
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(busEvent: ExitEvent) {
       finish()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

}
