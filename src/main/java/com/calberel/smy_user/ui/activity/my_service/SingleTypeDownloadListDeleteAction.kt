/*
 * A callable object that takes no arguments and does nothing when invoked.
 */
package com.calberel.smy_user.ui.activity.my_service

object SingleTypeDownloadListDeleteAction : Function0<Unit> {
    override fun invoke() {

    }
}
