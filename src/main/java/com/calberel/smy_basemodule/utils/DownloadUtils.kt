/*
 * Downloads remote files with the okdownload queue API into app-private folders, and only after
 * the storage permission request reports all permissions granted. There are three flows. A plain
 * file list goes into a caller-given folder and skips names already on disk. The H5 offline zip
 * goes into the web/projects/h5 root, is checked against an update_time stored in SPUtils under
 * its file name, and is unzipped once the queue ends. Course files go into web/kejian, with zips
 * extracted into the H5 root. The course flow reports through companion-level callbacks and
 * counters that the caller sets before starting it.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.calberel.smy_basemodule.dto.GoldSayLocalDto
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.createDownloadContextListener
import com.bratetra.ex.createListener1
import com.bratetra.ex.toJsonLists
import java.io.File

class DownloadUtils {

    companion object {
        /**
         * Points at the same file that isExistLocalH5 checks: the unzip root plus
         * gold-medal/index.html.
         */
        val LOCAL_H5_INDEX_PATH = PathUtils.getInternalAppFilesPath() + "/web/projects/h5/gold-medal/index.html"

        /**
         * Both the H5 zip and the course zips are extracted into this root. The H5 zip is also
         * downloaded here, so deleting the root removes both the archive and the extracted
         * gold-medal folder.
         */
        val LOCAL_H5_UNZIP_PATH = PathUtils.getInternalAppFilesPath() + "/web/projects/h5"

        /**
         * Holds course files under their URL file name with any query removed. The same stripped
         * name is used as the SPUtils key when checking for an update.
         */
        val LOCAL_GUIDE_CENTER_PATH = PathUtils.getInternalAppFilesPath() + "/web/kejian"

        /**
         * Any course type other than GUIDE_COURSE_TYPE_ZIP is treated like this one: it is stored
         * as a single file and never extracted.
         */
        const val GUIDE_COURSE_TYPE_OTHER = 1

        /**
         * Courses of this type are moved to the front of the queue. When one is updated, the whole
         * H5 root is wiped so its contents get extracted again.
         */
        const val GUIDE_COURSE_TYPE_ZIP = 2

        //是否正在下载
        var isDownloading: Boolean = false

        @JvmStatic
        fun downloadFiles(rootPath: String, urls: List<String>, scanImageToGallery: Boolean) {
            // The request is asynchronous, so this method returns before any check or download has
            // happened.
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback { allGranted, granted, deniedForever, denied ->
                    if (allGranted) {
                        // setPassIfAlreadyCompleted(false) makes every bound task fetch again,
                        // even if okdownload has it recorded as complete. Progress callbacks
                        // arrive at most every 150 ms.
                        val queueSet =
                            DownloadContext.QueueSet()
                            .setParentPath(rootPath)
                            .setPassIfAlreadyCompleted(false)
                            .setMinIntervalMillisCallbackProcess(150)
                            .commit()
                        //过滤已存在文件
                        var hasMissingFile = false
                        // Only URLs collected here are bound below, so files already on disk are
                        // never downloaded again.
                        val missingUrls = mutableListOf<String>()
                        for (url in urls) {
                            val path: String = takeFileAbsPath(rootPath, url)
                            val file = File(path)
                            if (!file.exists()) {
                                missingUrls.add(url)
                                hasMissingFile = true
                            }
                        }
                        if (hasMissingFile) {//有未下载的
                            for (url in missingUrls) {
                                // Each bind creates a task whose file goes under the queue's
                                // parent path, rootPath.
                                queueSet.bind(url)
                            }
                            queueSet.setListener(object : DownloadContextListener {
                                override fun taskEnd(
                                    context: DownloadContext,
                                    task: DownloadTask,
                                    cause: EndCause,
                                    realCause: Exception?,
                                    remainCount: Int
                                ) {
                                    // Results are only logged. A failed file is not retried here;
                                    // it stays missing and is picked up on the next call.
                                    if (cause == EndCause.COMPLETED) {
                                        XLog.i("DownloadUtils", "task_context 单个下载完成 taskEnd:${task.filename}")
                                    } else if (cause == EndCause.ERROR) { //下载失败
                                        XLog.i("DownloadUtils", "下载失败  filename:${task.filename}")
                                    }
                                }

                                override fun queueEnd(context: DownloadContext) {
                                    XLog.i("DownloadUtils", "task_context 所有下载完成:queueEnd")
                                    // Runs once, after every task has ended, so the media scan
                                    // covers the whole folder in one pass.
                                    if (scanImageToGallery)
                                        FileUtils.notifySystemToScan(rootPath)
                                }
                            })
                            // made once here: the parallel tasks would each make it, and all but one fail
                            File(rootPath).mkdirs()
                            // The false passed to start runs the tasks in parallel rather than one
                            // after another, with no per-task listener.
                            val downloadContext = queueSet.build()
                            downloadContext.start(null, false)
                        } else {
                            XLog.i("DownloadUtils", "行程文件已存在，无需下载。")
                        }
                    }
                }.request()
        }

        /**
         * Set by the caller before downloadGuideCenterFile. It fires when no course needs
         * downloading, or when the queue ends, whatever the individual task results were.
         */
        var onCompele:(()->Unit)?=null  //下载完成

        /**
         * Invoked with true once for each course whose stored update time differs from its current
         * update_time. The shown code never passes false.
         */
        var onHaxUpdate:((Boolean)->Unit)? = null  //课程有更新

        /**
         * Receives a percentage from 0 to 100, computed from currentCount over totalCount and
         * truncated toward zero.
         */
        var onCurrentProgress:((Int)->Unit)? = null  //当前下载进度

        /**
         * Both counters are reset at the start of every downloadGuideCenterFile call. They are
         * then set from the course list once permission is granted.
         */
        var totalCount:Int=0
        var currentCount:Int=0


        /**
         * downloadLocalH5Files
         * 下载 H5 离线包
         */
        @JvmStatic
        fun downloadLocalH5Files(mGoldSayLocalData: GoldSayLocalDto.GoldSayLocalData) {
            // Decides whether to refetch the H5 zip by comparing the time stored under its file
            // name with update_time. It wipes the H5 root on a version change, downloads when the
            // root or its gold-medal folder is missing, and extracts once the queue ends. If
            // nothing is fetched but gold-medal is empty, it extracts the zip already on disk
            // again.
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback { allGranted, granted, deniedForever, denied ->
                    if (allGranted) {

                        val zipUrl = mGoldSayLocalData.getFile_url()

                        var needDownloadZip = false

                        //过滤已存在文件
                        val missingUrls = mutableListOf<String>()

                        //取出 file Name
                        val mFileName = takeFileName(zipUrl)

                        // The key is whatever takeFileName returns for the URL; no query is
                        // stripped here. The same key is written in queueEnd.
                        val localFileTime = SPUtils.getInstance().getLong(mFileName)
                        XLog.i("DownloadUtils", "downloadLocalH5Files mFileName=${mFileName}")
                        XLog.i("DownloadUtils", "downloadLocalH5Files update_time=${mGoldSayLocalData.update_time}--fileTime=${localFileTime}")
                        val mDownLoadFile = File(LOCAL_H5_UNZIP_PATH)
                        // A stored value of 0 never triggers an update. For example, stored 100
                        // against update_time 200 deletes the whole H5 root, so the existence
                        // check below forces a new download.
                        if (localFileTime != 0L && localFileTime != mGoldSayLocalData.update_time){
                            XLog.i("DownloadUtils", "downloadLocalH5Files 需要更新")
                            if (mDownLoadFile.exists()) { //不相等说明需要更新
                                FileUtil.delete(mDownLoadFile)
                            }
                            XLog.i("DownloadUtils", "downloadLocalH5Files mDownLoadFile.exists()=${mDownLoadFile.exists()}",)
                        }

                        // A missing root means either a first run or a folder just wiped above, so
                        // the zip is queued and the folder is recreated for okdownload to write
                        // into.
                        if (!mDownLoadFile.exists()) {
                            XLog.i("DownloadUtils", "downloadLocalH5Files 创建下载目录")
                            needDownloadZip = true
                            mDownLoadFile.mkdirs()
                            missingUrls.add(zipUrl)
                        } else { //目录存在，但是没有解压
                            // gold-medal is the folder the extracted zip is expected to produce.
                            // If the root exists without it, the zip is fetched again.
                            val mUnzipFile = File(LOCAL_H5_UNZIP_PATH + "/" + "gold-medal")
                            if (!mUnzipFile.exists()){
                                XLog.i("DownloadUtils", "downloadLocalH5Files isNullOrEmpty 需要下载")
                                needDownloadZip = true
                                missingUrls.add(zipUrl)
                            }
                        }
                        XLog.i("DownloadUtils", "downloadLocalH5Files needDownloadZip=${needDownloadZip}",)
                        // At most one URL is queued here: the zip URL.
                        if (needDownloadZip == true) {
                            val queueSet =
                                DownloadContext.QueueSet()
                                    .setParentPath(LOCAL_H5_UNZIP_PATH)
                                    .setPassIfAlreadyCompleted(false)
                                    .setMinIntervalMillisCallbackProcess(150)
                                    .commit()
                            for (url in missingUrls) {
                                queueSet.bind(url)
                            }
                            queueSet.setListener(object : DownloadContextListener {
                                // Volatile because taskEnd and queueEnd may run on different
                                // threads. It becomes true only when the task for zipUrl
                                // completes.
                                @Volatile
                                var success = false
                                override fun taskEnd(
                                    context: DownloadContext,
                                    task: DownloadTask,
                                    cause: EndCause,
                                    realCause: Exception?,
                                    remainCount: Int
                                ) {
                                    XLog.i("DownloadUtils", "downloadLocalH5Files  单个下载完成 task.filename:${task.filename}")
                                    if (cause == EndCause.COMPLETED && task.url == zipUrl) {
                                        success = true
                                    } else if (cause == EndCause.ERROR) { //下载失败
                                        XLog.i("DownloadUtils", "downloadLocalH5Files 下载失败  filename:${task.filename}")
                                    }
                                }

                                // The update time is stored before extracting. If extraction
                                // throws, unzipH5 removes that key again, so the stored version is
                                // not kept for a failed extraction.
                                override fun queueEnd(context: DownloadContext) {
                                    XLog.i("DownloadUtils", "downloadLocalH5Files 所有下载完成:queueEnd")
                                    if (success){
                                        XLog.i("DownloadUtils", "downloadLocalH5Files zip下载成功了 :queueEnd")
                                        SPUtils.getInstance().put(mFileName,mGoldSayLocalData.update_time)
                                        unzipH5(zipUrl)
                                    }
                                }
                            })
                            // Tasks start in parallel with no per-task listener; this queue holds
                            // only the one zip task.
                            val downloadContext = queueSet.build()
                            downloadContext.start(null, false)
                        } else {
                            XLog.i("DownloadUtils", "downloadLocalH5Files 不需要重新下载了")
                            // Reached only when gold-medal exists. If it has no entries, or
                            // listFiles returns null, the zip already in the root is extracted
                            // again without downloading.
                            val mUnzipFile = File(LOCAL_H5_UNZIP_PATH + "/" + "gold-medal")

                            if (!mUnzipFile.listFiles().isNullOrEmpty()){
                                XLog.i("DownloadUtils", "downloadLocalH5Files zip已解压")
                                for (file in mUnzipFile.listFiles()) {
                                    XLog.i("DownloadUtils", "downloadLocalH5Files  absolutePath=${file.absolutePath}")
                                }
                            }else{
                                XLog.i("DownloadUtils", "downloadLocalH5Files zip下载成功了 :queueEnd")
                                unzipH5(zipUrl)
                            }
                        }
                    }
                }.request()
        }

        //判断本地中H5是否存在
        fun isExistLocalH5():Boolean{
            // Presence of index.html alone counts as an installed H5 package. Other files in the
            // folder are not checked.
            var indexFile = File("$LOCAL_H5_UNZIP_PATH/gold-medal/index.html")
            return indexFile.exists()
        }

        /**
         * 查询课件中心是否有 文件,如果有就返回 绝对路径
         */
        fun queryGuideLocalFile(fileName:String):String?{
            // The name is used as given. Callers must pass the query-free file name under which
            // downloadGuideCenterFile stores the file, otherwise null comes back.
            var file = File("$LOCAL_GUIDE_CENTER_PATH/$fileName")
            return if (file.exists())
                file.absolutePath
            else null
        }

        /**
         * A null string does nothing. Otherwise the JSON list is parsed and passed to the list
         * overload with its default arguments.
         */
        fun downloadLocalGuideCourseFiles(localFileStr: String?){
            if (localFileStr != null) {
                var localFileData: List<GoldSayLocalDto.GoldSayLocalData>? = localFileStr.toJsonLists()
                downloadLocalGuideCourseFiles(localFileData)
            }
        }

        /**
         * Reorders the courses so zip entries come first, then hands the list to
         * downloadGuideCenterFile. Each zip is inserted at index 0, so zips end up in reverse
         * input order. For example, [A, Z1, B, Z2] with Z1 and Z2 as zips becomes [Z2, Z1, A, B].
         * A null list does nothing.
         */
        @JvmStatic //下载课程中心的课件，把压缩包放在前面
        fun downloadLocalGuideCourseFiles(courses: List<GoldSayLocalDto.GoldSayLocalData>?, scanImageToGallery: Boolean = false){

            if (courses != null) {

                var coursesData = mutableListOf<GoldSayLocalDto.GoldSayLocalData>()

                for (data in courses){
                    if (data.type == GUIDE_COURSE_TYPE_ZIP){
                        coursesData.add(0,data)
                    }else{
                        coursesData.add(data)
                    }
                }
                // An empty list is passed on as is; downloadGuideCenterFile returns early for it.
                downloadGuideCenterFile(coursesData)
            }
        }

        /**
         * 删除h5 文件夹
         */
        fun deleteLocalH5File(){
            // Removes the H5 zip and everything extracted from it. Stored update times in SPUtils
            // are left untouched.
            var file = File(LOCAL_H5_UNZIP_PATH)
            if (file.exists())
                FileUtil.delete(file)
        }

        /**
         * 删除课件中心文件
         */
        fun deleteLocalGuideCenterFile(){
            // Removes every course file, but not the course zips' contents, which were extracted
            // into the H5 root.
            var file = File(LOCAL_GUIDE_CENTER_PATH)
            if (file.exists())
                FileUtil.delete(file)
        }

        /**
         * 查询 guidecenter 文件夹下的文件
         */
        fun queryGuideCenterFile(){
            // Only logs the names found; nothing is returned.
            var file = File(LOCAL_GUIDE_CENTER_PATH)
            if (file.exists()){
                for (child in file.listFiles()){
                    XLog.i("DownloadUtil", "queryGuideCenterFile filename=${child.name}")
                }
            }
        }

        /**
         * 下载课程中心文件
         */
        fun downloadGuideCenterFile(courses: List<GoldSayLocalDto.GoldSayLocalData>?) {
            // Returns before the counters are reset and before any callback runs, so an empty call
            // gives the caller no signal.
            if (courses == null || courses.isEmpty()){
                return
            }
            XLog.i("DownloadUtils", "downloadGuideCenterFile courses size=${courses.size}", )
            // Reset before the asynchronous permission request, so the progress log never shows
            // counts left from an earlier run.
            totalCount = 0
            currentCount = 0
            //下载任务中保存更新时间的 tag key
            val INDEX_TAG = 1

            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback { allGranted, granted, deniedForever, denied ->
                    if (allGranted) {
                        // Both folders must exist: files download into the course folder, and zips
                        // are extracted into the H5 root.
                        val mGuideCenterFile = File(LOCAL_GUIDE_CENTER_PATH)

                        if (!mGuideCenterFile.exists()) {
                            mGuideCenterFile.mkdirs()
                            XLog.i("DownloadUtils", "downloadGuideCenterFile 创建中心下载目录")
                        }

                        val mH5File = File(LOCAL_H5_UNZIP_PATH)

                        if (!mH5File.exists()) {
                            mH5File.mkdirs()
                            XLog.i("DownloadUtils", "downloadGuideCenterFile 创建mH5File下载目录")
                        }

                        var needDownloadCourses = mutableListOf<GoldSayLocalDto.GoldSayLocalData>()

                        // A course is queued if its file is missing. It is also queued if the file
                        // exists but the stored time is non-zero and differs from update_time, in
                        // which case the old file is deleted first.
                        courses.forEachIndexed { index, course ->

                            //取出 file Name
                            var mFileName = takeFileName(course.getFile_url())

                            // Keeps only the text before the first '?'. For example, "a.zip?v=3"
                            // becomes "a.zip", which is both the local file name and the SPUtils
                            // key.
                            if (mFileName.contains("?")){ //去掉 ? 后面的参数
                                val queryIndex = mFileName.indexOf('?')
                                mFileName = mFileName.substring(0, queryIndex)
                                XLog.i("DownloadUtils", "downloadGuideCenterFile ok fileName=${mFileName}")
                            }

                            val currentFile = File(LOCAL_GUIDE_CENTER_PATH + "/" + mFileName)
                            if (!currentFile.exists()) { //说明没有下载过
                                XLog.i("DownloadUtils", "downloadGuideCenterFile fileName=${mFileName}-- exists=${currentFile.exists()}")
                                needDownloadCourses.add(course)
                            } else {
                                // This key is written in taskEnd under task.filename after a
                                // completed download.
                                val localFileTime = SPUtils.getInstance().getLong(mFileName)
                                if (localFileTime != 0L && localFileTime != course.update_time){
                                    onHaxUpdate?.invoke(true)
                                    FileUtil.deleteFile(currentFile)
                                    // Recreating the root right away keeps it present as the
                                    // target for the new zip's extraction.
                                    if (course.type == GUIDE_COURSE_TYPE_ZIP && mH5File.exists()){
                                        FileUtil.deleteFile(mH5File)
                                        mH5File.mkdirs()
                                    }
                                    needDownloadCourses.add(course)
                                }
                            }
                        }
                        // Courses already present count as done. For example, 5 courses with 2
                        // queued gives currentCount 3, and the first progress report is 60.
                        totalCount = courses.size
                        currentCount = courses.size - needDownloadCourses.size

                        if (totalCount ==currentCount){
                            onCompele?.invoke()
                        }else{
                            // The division is done in float, then truncated. For example, 1 of 3
                            // reports 33.
                            onCurrentProgress?.invoke((currentCount/totalCount.toFloat()*100).toInt())
                        }

                        XLog.i("DownloadUtils", "downloadGuideCenterFile currentCount=${currentCount}--totalCount=${totalCount}")
                        // Without queued courses, the else branch clears isDownloading and reports
                        // completion right away.
                        if (needDownloadCourses.size > 0) {
                            var queueSet =
                                DownloadContext.QueueSet()
                                    .setParentPathFile(mGuideCenterFile)
                                    .setMinIntervalMillisCallbackProcess(150)
                                    .setPassIfAlreadyCompleted(false)
                                    .commit()
                            // INDEX_TAG carries each course's update_time on its task, so taskEnd
                            // can store the version that was actually downloaded.
                            for (index in 0..(needDownloadCourses.size - 1)){
                                queueSet.bind(needDownloadCourses.get(index).getFile_url())
                                    .addTag(INDEX_TAG,needDownloadCourses.get(index).getUpdate_time())
                            }

                            // The per-task callback here is empty; per-task handling lives in the
                            // listener passed to start. Queue end clears isDownloading and calls
                            // onCompele even when some tasks failed.
                            queueSet.setListener(createDownloadContextListener(onQueueTaskEnd = { context, task, cause, realCause, remainCount ->
                            },
                                onQueueEnd = {
                                onCompele?.invoke()
                                isDownloading = false
                                Log.i("downloadGuideCenterFile", "createDownloadContextListener 全部下载完成")
                            }))

                            // Tasks run in parallel. isDownloading only becomes true once a
                            // progress callback arrives, not when the queue starts.
                            queueSet.build()?.start(createListener1(taskStart = { task, model ->

                            }, retry = { task, cause ->

                            }, connected = { task, blockCount, currentOffset, totalLength ->

                            }, progress = { task, currentOffset, totalLength ->
                                isDownloading = true
                                Log.i("downloadGuideCenterFile", "progress task=${task.filename}--currentCount=$currentCount--totalCount=$totalCount")
                            }, taskEnd = { task, cause, realCause, model ->
                                Log.i("downloadGuideCenterFile", "task=${task.filename} ---INDEX_TAG=${task.getTag(INDEX_TAG)}")
                                var filename = task.filename
                                if (filename != null && cause == EndCause.COMPLETED) {
                                    // The counter grows only on completed tasks. For example, with
                                    // totalCount 5 and currentCount 3, a completion raises it to 4
                                    // and reports 80.
                                    currentCount += 1
                                    val mVersion = task.getTag(INDEX_TAG)
                                    SPUtils.getInstance().put(filename,mVersion as Long)
                                    // Only a lowercase or all-uppercase .zip suffix is extracted.
                                    // Any other file stays as downloaded in the course folder.
                                    if (filename.endsWith(".zip") || filename.endsWith(".ZIP")){
                                        unzipCenterH5(filename)
                                    }
                                    val percent = (currentCount/totalCount.toFloat()*100).toInt()
                                    onCurrentProgress?.invoke(percent)
                                } else {
                                    // Deleting the partial file makes the existence check treat
                                    // the course as missing, so the next call downloads it again.
                                    Log.e("downloadGuideCenterFile", "task=${task.filename} cause=$cause", realCause)
                                    task.file?.delete()
                                }

                            }), false)
                        }else{
                            isDownloading = false
                            onCompele?.invoke()
                        }
                    }
                }.request()
        }

        //取出行程的绝对路径
        private fun takeFileAbsPath(rootPath: String, url: String): String {
            // Builds the path used by downloadFiles to decide whether a URL is already on disk.
            val path = rootPath + "/" + takePictureFileName(url)
            Log.i("takeFileAbsPath", "dPath=$path")
            return path
        }

        //取出文件名，去掉 ? 后面的参数
        private fun takePictureFileName(url: String): String {
            var fileName = ""
            if (url.contains("?")) {
                val startIndex = url.lastIndexOf("/") + 1
                val endIndex = url.lastIndexOf("?")
                fileName = url.substring(startIndex, endIndex)
            } else {
                fileName = takeFileName(url)
            }
            return fileName
        }

        //从路径中取得文件名
        private fun takeFileName(url: String): String {
            // Delegates to FileUtils.getFileName, which keeps any query text. Callers that need a
            // clean name strip it themselves.
            return FileUtils.getFileName(url)
        }

        //解压压缩包
        private fun unzipH5(zipUrl: String) {
            // Expects the zip under the H5 root, named as takeFileName returns for the URL, and
            // extracts it in place.
            var fileName = takeFileName(zipUrl)
            XLog.i("DownloadUtils", "downloadLocalH5Files 下载的文件路径为: ${LOCAL_H5_UNZIP_PATH}"+"/"+"${fileName}",)
            val lottieZip =
                File(LOCAL_H5_UNZIP_PATH+"/"+fileName)
            XLog.i("DownloadUtils", "downloadLocalH5Files lottieZip.exists(): ${lottieZip.exists()}", )
            if (lottieZip.exists()) {
                try {
                    val unzipFiles = ZipUtils.unzipFile(
                        lottieZip,
                        File(LOCAL_H5_UNZIP_PATH)
                    )
                    XLog.i("DownloadUtils", "downloadLocalH5Files 解压后的数据: ${Gson().toJson(unzipFiles)}")
                    for (file in unzipFiles) {
                        XLog.i("DownloadUtils", "downloadLocalH5Files 解压后的数据 file.name: ${file.name}")
                    }
                } catch (e: Exception) {
                    Log.e("DownloadUtils", "downloadLocalH5Files unzip failed: $fileName", e)
                    SPUtils.getInstance().remove(fileName)
                    FileUtil.delete(File(LOCAL_H5_UNZIP_PATH + "/" + "gold-medal"))
                }
            } else {
                XLog.i("DownloadUtils", "downloadLocalH5Files 压缩文件不存在 ")
            }
        }

        //解压压缩包
        private fun unzipCenterH5(fileName: String) {
            // Course zips are read from the course folder but extracted into the H5 root, so they
            // merge with the H5 package contents.
            XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 下载的文件路径为: ${LOCAL_GUIDE_CENTER_PATH}"+"/"+"${fileName}",)
            val lottieZip = File("$LOCAL_GUIDE_CENTER_PATH/$fileName")
            XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 lottieZip.exists(): ${lottieZip.exists()}", )
            if (lottieZip.exists()) {
                try {
                    val unzipFiles = ZipUtils.unzipFile(
                        lottieZip,
                        File(LOCAL_H5_UNZIP_PATH)
                    )
                    XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 解压后的数据: ${Gson().toJson(unzipFiles)}")
                    for (file in unzipFiles) {
                        XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 解压后的数据 file.name: ${file.name}")
                    }
                } catch (e: Exception) {
                    // Removing the key and deleting the zip makes the course look never
                    // downloaded, so the next downloadGuideCenterFile call queues it again.
                    Log.e("DownloadUtils", "unzipCenterH5 unzip failed: $fileName", e)
                    SPUtils.getInstance().remove(fileName)
                    lottieZip.delete()
                }
            } else {
                XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 压缩文件不存在 ")
            }
        }
    }
}
