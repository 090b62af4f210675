/*
 * Each start request takes the list stored under the "smy_data" extra and passes it to
 * DownloadUtils, and binding returns an empty Binder.
 */
package com.calberel.smy_basemodule.service

import android.app.Service
import android.content.Intent
import android.os.Binder

import com.calberel.smy_basemodule.dto.GoldSayLocalDto
import com.calberel.smy_basemodule.utils.DownloadUtils

/**
 * Downloads the local guide course files passed in the start intent.
 */
class DownloadCourseService : Service() {

    override fun onCreate() {
        super.onCreate()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a system restart of the service, skips the download.
        if (intent != null) {
            val listData = intent.getSerializableExtra("smy_data") as List<GoldSayLocalDto.GoldSayLocalData>

            DownloadUtils.downloadLocalGuideCourseFiles(listData)
        }
        return super.onStartCommand(intent, flags, startId)

    }



    /**
     * The plain Binder exposes no methods, so bound clients get nothing to call.
     */
    override fun onBind(intent: Intent?): Binder {
        return Binder()
    }
}
