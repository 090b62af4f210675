package com.calberel.project.utils

import android.content.Context
import android.content.pm.PackageManager

/** Reads the application's meta-data from the manifest. */
object ManifestUtils {

    /** The value of the application's meta-data [key], or null when the manifest has none. */
    fun getMetadata(context: Context, key: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }
}
