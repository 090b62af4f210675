/*
 * Compresses a list of images with Luban away from the main thread and hands the resulting
 * absolute paths to a listener on the main thread. compressPicture emits the whole list once and
 * compresses it in one map step on an io thread. It then switches back to the main thread to
 * dismiss LoadingDialog and call LuBanCompressListener. The error path also dismisses the dialog
 * but never calls the listener.
 */
package com.bratetra.basecomponet.utils

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.bratetra.basecomponet.common.tips.LoadingDialog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import top.zibin.luban.Luban

/**
 * 压缩图片
 */
class LuBanUtils {
    interface LuBanCompressListener {
        // 压缩后的文件路径集合
        fun onResult(paths: List<String>)
    }

    companion object {

        /**
         * The Disposable returned by subscribe is not kept, hence the CheckResult suppression, so
         * the caller has no handle to cancel the work.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun compressPicture(context: Context, pictureList: List<String>, listener: LuBanCompressListener) {

            // just emits on the caller's thread; the observeOn below moves the blocking Luban
            // get() call onto the io scheduler.
            Flowable.just(pictureList)
                    .observeOn(Schedulers.io())
                    .map { list: List<String> ->
                        Luban.with(context)
                                .load(list)
                                .get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list: List<File>? ->
                        LogUtils.i("LuBan Result is Main Thread： " + ThreadUtils.isMainThread())
                        LogUtils.i("LuBan after： " + Gson().toJson(list))
                        // On success the dialog is dismissed and the listener called only when a list
                        // arrives. The paths follow the order of the files Luban returns.
                        if (list != null) {
                            LoadingDialog.DDismiss()
                            val paths: MutableList<String> = ArrayList()
                            for (file in list) paths.add(file.absolutePath)
                            listener.onResult(paths)
                        }
                    }, { e: Throwable ->
                        LogUtils.e("LuBan compress error： " + e)
                        LoadingDialog.DDismiss()
                    })
        }
    }
}
