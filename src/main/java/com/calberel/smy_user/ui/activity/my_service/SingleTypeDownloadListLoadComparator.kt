/*
 * Comparator that orders ScenicZip items by status, reversing the arguments to compareValues; any
 * other element type fails the cast.
 */
package com.calberel.smy_user.ui.activity.my_service

import com.bratetra.basecomponet.download.bean.ScenicZip

class SingleTypeDownloadListLoadComparator<T> : java.util.Comparator<T> {
    // 按状态从大到小排序
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ScenicZip).status,  (o1 as ScenicZip).status)
    }
}
