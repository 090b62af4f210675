/*
 * Turns lambdas into an OkDownload DownloadContextListener that holds no state of its own. Each
 * callback forwards its arguments to the matching lambda.
 */
package com.bratetra.ex

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

fun createDownloadContextListener(
    onQueueTaskEnd: ((DownloadContext, DownloadTask, EndCause, Exception?, Int) -> Unit)? = null,
    onQueueEnd: (DownloadContext) -> Unit
): DownloadContextListener {

    return object : DownloadContextListener {
        override fun taskEnd(
            context: DownloadContext,
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            remainCount: Int
        ) {

            // The per-task callback is optional. When it is null, task ends are dropped and only
            // the queue's completion is reported.
            onQueueTaskEnd?.invoke(context, task, cause, realCause, remainCount)

        }

        override fun queueEnd(context: DownloadContext) {
            onQueueEnd.invoke(context)
        }

    }
}
