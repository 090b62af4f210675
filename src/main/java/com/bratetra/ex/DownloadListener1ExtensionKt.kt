package com.bratetra.ex

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model

/**
 * Builds a DownloadListener1 from lambdas. Only taskEnd is required; every other callback does
 * nothing when its lambda is null.
 */
fun createListener1(
    taskStart: ((DownloadTask, Listener1Model) -> Unit)? = null,
    retry: ((DownloadTask, ResumeFailedCause) -> Unit)? = null,
    connected: ((task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) -> Unit)? = null,
    progress: ((task: DownloadTask, currentOffset: Long, totalLength: Long) -> Unit)? = null,
    taskEnd: (DownloadTask, EndCause, Exception?, Listener1Model) -> Unit
): DownloadListener1 {

    return object : DownloadListener1() {

        override fun taskStart(task: DownloadTask, model: Listener1Model) {
            // Inside the override, taskStart used as a value resolves to the captured lambda
            // parameter, not to this method.
            taskStart?.invoke(task, model)
        }

        /**
         * @param task           The target task.
         * @param cause          The cause of resume failed, but this is an additional cause, the
         * real cause should be found in [.taskEnd].
         */
        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            // The cause passed here is only supplementary; the real failure arrives later in
            // taskEnd.
            retry?.invoke(task, cause)
        }

        /**
         * @param task         The target task.
         * @param blockCount   The provided block count. If this is a multiple block(Parallel Block),
         * otherwise this is always 1.
         * @param currentOffset   current offset
         * @param totalLength     total length
         */
        override fun connected(
            task: DownloadTask,
            blockCount: Int,
            currentOffset: Long,
            totalLength: Long
        ) {
            // blockCount is 1 unless the task downloads in parallel blocks.
            connected?.invoke(task, blockCount, currentOffset, totalLength)
        }

        /**
         * @param task            The target task.
         * @param currentOffset   current offset
         * @param totalLength     The totalLength from response or from db[Range will be handled].
         */
        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            totalLength: Long
        ) {
            progress?.invoke(task, currentOffset, totalLength)
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            e: Exception?,
            model: Listener1Model
        ) {
            // This is always invoked, so completion, error and cancellation handling belong here.
            // Check cause and e together.
            taskEnd.invoke(task, cause, e, model)
        }
    }
}
