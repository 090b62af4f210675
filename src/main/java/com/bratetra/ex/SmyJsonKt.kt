/*
 * Reads cached JSON files from DownloadUtils.LOCAL_GUIDE_CENTER_PATH, and also offers Gson parsing
 * helpers for Context and BaseViewModel. Each reader joins its ids with "-" into a fixed file
 * name. It returns the whole file as a string when the file exists and null otherwise, logging
 * either outcome. The Context and Service readers also call showToast when the file is missing.
 * Callers must handle the null and pass the ids in the order the file name expects.
 */
@file:JvmName("SmyJsonKt")

package com.bratetra.ex

import android.app.Service
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.FileUtil
import com.calberel.smy_comlibrary.json.GsonUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import java.io.File

/**
 * json解析
 */
inline fun <reified T> Context.toJsonListBean(json: String): List<T> {
    // The Context receiver is unused; it only limits where the helper can be called.
    return GsonUtil.fromJson(json, object : TypeToken<List<T>>() {}.type)

}

/**
 * json解析
 */
inline fun <reified T> Context.toJsonBean(json: String): T {
    return GsonUtil.fromJson(json, object : TypeToken<T>() {}.type)

}

/**
 * json解析
 */
inline fun <reified T> BaseViewModel.toJsonBean(json: String): T {
    // Same parsing as Context.toJsonBean, made available inside view models.
    return GsonUtil.fromJson(json, object : TypeToken<T>() {}.type)

}

/**
 * 获取本地json
 */
fun BaseViewModel.obtainCourseLocalListJson(course_id: String, group_id: String): String? {

    // For course_id "12" and group_id "7" this gives "<base>/get_course_detail-12-7.json".
    val course_json_path =
        DownloadUtils.LOCAL_GUIDE_CENTER_PATH + "/get_course_detail-" + course_id + "-" + group_id + ".json"
    val file = File(course_json_path)
    return if (file.exists()) {

        XLog.i("SmyJson", "本地课件列表json 课件存在")

        //本地存在
        FileUtil.readString(file)
    } else {

        XLog.i("SmyJson", "本地课件列表json 课件不存在")

        //本地不存在
        null
    }

}


/**
 * 获取本地json
 */
fun BaseViewModel.obtainLineDetailsLocalListJson(
    spot_id: String,
    group_id: String,
    index: Int
): String? {
    // get_tarvel_route

    val path =
        DownloadUtils.LOCAL_GUIDE_CENTER_PATH + "/get_tarvel_route-" + spot_id + "-" + index + "-" + group_id + ".json"
    // The index sits between spot_id and group_id. Spot "3", group "9" and index 2 give
    // "get_tarvel_route-3-2-9.json".
    val file = File(path)
    return if (file.exists()) {

        XLog.i("SmyJson", "线路详情json 课件存在")

        //本地存在
        FileUtil.readString(file)
    } else {

        XLog.i("SmyJson", "线路详情json 课件不存在")

        //本地不存在
        null
    }

}


/**
 * 获取签到状态本地json
 */
fun BaseViewModel.obtainSignStatusLocalListJson(group_id: String): String? {

    // This name is keyed on group_id alone.
    val path =
        DownloadUtils.LOCAL_GUIDE_CENTER_PATH + "/get_sign_status-" + group_id + ".json"
    val file = File(path)
    return if (file.exists()) {

        XLog.i("SmyJson", "获取签到状态json 课件存在")

        //本地存在
        FileUtil.readString(file)
    } else {

        XLog.i("SmyJson", "获取签到状态json 课件不存在")

        //本地不存在
        null
    }
}


/**
 * 获取本地json
 */
fun BaseViewModel.obtainGuiderDetailsLocalListJson(group_id: String): String? {

    // This name is keyed on group_id alone.
    val path =
        DownloadUtils.LOCAL_GUIDE_CENTER_PATH + "/get_guider_travel_detail-" + group_id + ".json"
    val file = File(path)
    return if (file.exists()) {

        XLog.i("SmyJson", "导游工单详情json 课件存在")

        //本地存在
        FileUtil.readString(file)
    } else {

        XLog.i("SmyJson", "导游工单详情json 课件不存在")

        //本地不存在
        null
    }
}


/**
 * 读取本地课件json
 */
fun Context.obtainCourseLocalPath(course_id: String, group_id: String, product_id: String): String? {

    // Despite the name, this returns the file's text, not its path. The file name needs all three
    // ids.
    val course_json_path =
        DownloadUtils.LOCAL_GUIDE_CENTER_PATH + "/course_info-" + course_id + "-" + group_id + "-" + product_id + ".json"
    val file = File(course_json_path)
    return if (file.exists()) {

        XLog.i("SmyJson", "obtainCourseLocalPath 课件存在")

        //本地存在
        FileUtil.readString(file)
    } else {

        // Unlike the BaseViewModel readers, a miss here also tells the user the local courseware
        // does not exist.
        showToast("本地课件不存在")
        XLog.i("SmyJson", "obtainCourseLocalPath 课件不存在")


        //本地不存在
        null
    }
}

/**
 * 读取本地课件json
 * */
fun Service.obtainCourseLocalPath(course_id: String, group_id: String, product_id: String): String? {

    // A Service is a Context, but this receiver is more specific, so calls made from a Service
    // resolve here.
    val course_json_path =
        DownloadUtils.LOCAL_GUIDE_CENTER_PATH + "/course_info-" + course_id + "-" + group_id + "-" + product_id + ".json"
    val file = File(course_json_path)
    return if (file.exists()) {

        XLog.i("SmyJson", "obtainCourseLocalPath 课件存在")

        //本地存在
        FileUtil.readString(file)
    } else {

        showToast("本地课件不存在")
        XLog.i("SmyJson", "obtainCourseLocalPath 课件不存在")


        //本地不存在
        null
    }
}
