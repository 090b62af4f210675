/*
 * Shows a bottom-anchored, full-width sheet for sharing a guide card built from GuideRankData.
 * onStart inflates the layout, fills a horizontal row of six share targets, starts loading the QR
 * code image and sets the title. A tap on a row item runs on a new thread. For the image targets,
 * it renders the clShareBg view into a bitmap, keeps it in shareImgBitmap and passes it to
 * ShareUtil. The mini-program item sends the data's mini_program fields, and the album item saves
 * the bitmap as a PNG once the storage permission is granted.
 */
package com.calberel.smy_guide.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.GuiderShareAdapter
import com.calberel.smy_guide.bean.GuiderShareBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.ex.isInstallSoftware
import com.bratetra.ex.shareMiniProgram
import com.bratetra.ex.showToast
import com.bratetra.ex.viewConversionBitmap

/**
 * @Description 分享讲解弹窗
 */
class GuiderShareDialog(val mC: Context, val mGuideRankData: GuideRankData?) :
    Dialog(mC, R.style.shareDialog) {

    /**
     * Holds the last rendered share card; every tap that renders replaces it, and it stays null
     * until the first render.
     */
    var shareImgBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The content view is set here rather than in onCreate, so the layout is set up again on each
     * start; initView must run after setContentView because it looks up views in that layout.
     */
    override fun onStart() {
        super.onStart()
        setContentView(R.layout.dialog_guider_share)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val displayMetrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(displayMetrics)
            //窗口宽度充满屏幕
            val width: Int = displayMetrics.widthPixels
            // The width is the screen's pixel width, so the dialog spans the screen edge to edge;
            // the height keeps the value already in the window attributes.
            window.setLayout(width, window.attributes.height)
            window.setBackgroundDrawable(ColorDrawable(0x08C00000))
        }
        initView()
        // When mGuideRankData is null, the URL passed for the QR code image is null.
        GlideWrapper.loadRounddedCornersImage(
            mGuideRankData?.qr_code_url,
            findViewById<ImageView>(R.id.iv_qrcode),
            0
        )
        refershUI()
    }

    /**
     * 刷新UI
     */
    private fun refershUI() {
        // A null data object or title shows an empty title rather than the text null; the scroll
        // view is then moved to its bottom end.
        findViewById<TextView>(R.id.tv_title).text = mGuideRankData?.title ?: ""
        //滚动至末端
        findViewById<NestedScrollView>(R.id.nsv).fullScroll(NestedScrollView.FOCUS_DOWN)
    }

    /**
     * Renders the given view into a Bitmap through viewConversionBitmap; every call in the click
     * handler passes the clShareBg layout, so the shared image is whatever that layout shows.
     */
    fun getBitmap(view: View): Bitmap {
        return viewConversionBitmap(view)
    }

    /**
     * Created on first use in initView; the same adapter instance then backs the share row for the
     * life of the dialog.
     */
    private val mAdapter: GuiderShareAdapter by lazy {
        GuiderShareAdapter()
    }

    /**
     * These values are the list positions of the share row items added in initView, so reordering
     * either side changes which action a tap runs.
     */
    companion object {

        const val SHARE_TYPE_WECHAT = 0 // 微信
        const val SHARE_TYPE_WECHAT_MOMENTS = 1 // 微信朋友圈
        const val SHARE_TYPE_QQ = 2 // QQ
        const val SHARE_TYPE_WEIBO = 3 //微博
        const val SHARE_TYPE_MINI_PROGRAM = 4 //分享小程序
        const val SHARE_TYPE_ALBUM = 5 //保存至相册

    }

    /**
     * Called from onStart after the content view is set, so each start rebuilds the item list and
     * registers the listeners again.
     */
    fun initView() {

        findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(mC, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Items are added in the same order as the SHARE_TYPE constants 0 to 5, ending with saving
        // to the album.
        val list: MutableList<GuiderShareBean> = ArrayList()
        list.add(GuiderShareBean(R.mipmap.icon_guider_share_wechat, "微信好友"))
        list.add(GuiderShareBean(R.mipmap.icon_guider_share_moments, "朋友圈"))
        list.add(GuiderShareBean(R.mipmap.icon_guider_share_qq, "qq"))
        list.add(GuiderShareBean(R.mipmap.icon_guider_share_weibo, "微博"))
        list.add(GuiderShareBean(R.mipmap.icon_guider_share_mini, "分享小程序"))
        list.add(GuiderShareBean(R.mipmap.icon_guider_share_download, "保存到相册"))
        mAdapter.setNewData(list)

        // Cancel only closes the dialog; nothing is shared.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // The position is the adapter index and is matched directly against the SHARE_TYPE
        // constants; a position outside 0 to 5 matches no branch and does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->

            //耗时操作 另起一个线程
            val thread = Thread{
                when (position) {

                    // Each image target renders a fresh bitmap at tap time, so the shared image
                    // reflects the current state of clShareBg; the numeric second argument differs
                    // for each target, and the text argument is empty.
                    SHARE_TYPE_WECHAT -> {
                        // 微信
                        shareImgBitmap =
                            getBitmap(findViewById<ConstraintLayout>(R.id.clShareBg))
                        ShareUtil.shareImageByBitmap(
                            mC as Activity,
                            1,
                            "",
                            shareImgBitmap
                        )
                    }
                    SHARE_TYPE_WECHAT_MOMENTS -> { //微信朋友圈
                        shareImgBitmap =
                            getBitmap(findViewById<ConstraintLayout>(R.id.clShareBg))
                        ShareUtil.shareImageByBitmap(
                            mC as Activity,
                            2,
                            "",
                            shareImgBitmap
                        )
                    }
                    SHARE_TYPE_QQ -> { //QQ
                        shareImgBitmap =
                            getBitmap(findViewById<ConstraintLayout>(R.id.clShareBg))
                        ShareUtil.shareImageByBitmap(
                            mC as Activity,
                            3,
                            "",
                            shareImgBitmap
                        )
                    }
                    SHARE_TYPE_WEIBO -> { //微博
                        // This target renders and shares only if the checked package is installed;
                        // otherwise, a toast asks the user to install it.
                        if (mC.isInstallSoftware("com.sina.weibo")) {
                            shareImgBitmap =
                                getBitmap(findViewById<ConstraintLayout>(R.id.clShareBg))
                            ShareUtil.shareImageByBitmap(
                                mC as Activity,
                                6,
                                "",
                                shareImgBitmap
                            )
                        } else {
                            mC.showToast("请先安装微博")
                        }
                    }
                    SHARE_TYPE_MINI_PROGRAM -> { //分享小程序
                        // With no mGuideRankData, nothing is shared; null text fields become empty
                        // strings, while mini_program_pic is passed as it is.
                        mGuideRankData?.let {
                            mC.shareMiniProgram(
                                it.mini_program_name.orEmpty(),
                                it.mini_program_url.orEmpty(),
                                it.mini_program_pic,
                                it.mini_program_title.orEmpty(),
                                it.mini_program_desc.orEmpty()
                            )
                        }
                    }
                    SHARE_TYPE_ALBUM -> { //保存至相册

                        // The bitmap is rendered and saved only in the granted callback; the
                        // denied callback is empty, so a denial leaves the dialog open with no
                        // message.
                        XPermission.requestPermissions(
                            mC as Activity, 100,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object :
                                XPermission.OnPermissionListener {
                                override fun onPermissionGranted() {

                                    shareImgBitmap =
                                        getBitmap(findViewById<ConstraintLayout>(R.id.clShareBg))
                                    // save2Album returns the saved file or null; the dialog closes
                                    // only when that file exists, and otherwise it stays open with
                                    // a failure toast.
                                    val path = ImageUtils.save2Album(shareImgBitmap, Bitmap.CompressFormat.PNG)
                                    if (path != null && path.exists()) {
                                        ToastUtils.showShort("已保存到手机相册")
                                        dismiss()
                                    } else {
                                        ToastUtils.showShort("保存失败")
                                    }

                                }

                                override fun onPermissionDenied() {
                                }

                            }
                        )


                    }

                }//end when
            }

            // Each tap starts its own thread, and the listener returns at once without waiting for
            // the share to finish.
            thread.start()
        }//end onclickListener
    }

}
