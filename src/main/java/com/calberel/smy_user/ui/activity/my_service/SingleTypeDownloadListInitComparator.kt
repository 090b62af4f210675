/*
 * Comparator that casts both items to ScenicZip and orders them by status, higher first; a
 * non-ScenicZip item throws ClassCastException.
 */
package com.calberel.smy_user.ui.activity.my_service

import com.bratetra.basecomponet.download.bean.ScenicZip

class SingleTypeDownloadListInitComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Passing o2 before o1 reverses the natural order, so statuses 3 and 1 give a positive
        // result and 3 sorts ahead.
        return compareValues((o2 as ScenicZip).status,  (o1 as ScenicZip).status)
    }
}
