/*
 * Keeps a local copy of offline web page packages. getWebOfflinePackageInfo fetches the package
 * list, and onGetResourceInfo compares it with the config saved in shared preferences. Packages
 * that are new or changed are downloaded as zips into web/zip. ResDownloadListener hands each
 * finished download to onDownloadSuccess, which checks the MD5 and unzips the archive into
 * web/res. resourceMap is filled only by onGetResourceInfo, so getOfflineResourcePath and
 * preloadPackage find nothing until that has run.
 */
package com.selnotor.common.web

import com.base.net.ApiRequestManager
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.selnotor.common.base.G
import com.selnotor.common.base.TAG
import com.selnotor.common.base.toJson
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.AndroidSystemUtils
import com.selnotor.common.util.FileZipUtils
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.md5
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * web离线包
 */
object WebOfflineResManager {

    private const val TAG = "kWebOfflineResTag"
    /**
     * Also used as a directory name: clearResources deletes root/web, which holds both DIR_RES and
     * DIR_ZIP.
     */
    private const val SP_FILE = "web"
    private const val SP_OFFLINE = "web_offline"
    private const val DIR_RES = "web/res"
    private const val DIR_ZIP = "web/zip"

    //本地离线包配置地址
    private const val LOCAL_RES_DIR = "web_offline"
    private const val LOCAL_CONFIG =
        "${LOCAL_RES_DIR}/config.json"

    /**
     * Holds only the most recently built task; tasks keeps all of them.
     */
    private var task: DownloadTask? = null
    private val tasks = ArrayList<DownloadTask>()
    /**
     * True only while clearResources runs; unzipRes checks it and skips extraction during that
     * time.
     */
    var canceled = false
    /**
     * Keyed by h5Id as a string; entries are added or replaced but never removed.
     */
    private val resourceMap = LinkedHashMap<String, WebOfflineItem>()

    /**
     * The zip is saved as getZipDir()/packageId. Items with a blank URL, or a packageId that would
     * resolve outside the zip directory, are dropped with a log.
     */
    private fun download(offlineItem: WebOfflineItem) {
        if (offlineItem.downLoadUrl.isBlank()) {
            ZyLog.e(TAG, "download url is null! h5id=${offlineItem.h5Id}")
            return
        }
        if (!isInDir(getZipDir(), offlineItem.packageId)) {
            ZyLog.e(TAG, "invalid packageId! h5id=${offlineItem.h5Id}, packageId=${offlineItem.packageId}")
            return
        }
        // Every started task is kept, so clearResources can cancel all downloads in flight.
        task =
            DownloadTask.Builder(offlineItem.downLoadUrl, getZipDir(), offlineItem.packageId)
                .setMinIntervalMillisCallbackProcess(1000)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(false)
                .build()
        synchronized(tasks) { tasks.add(task!!) }
        // Tag key 0 carries the item so onDownloadSuccess can get the expected MD5 and packageId
        // back.
        task!!.addTag(0, offlineItem)
            .enqueue(ResDownloadListener())
    }

    private fun getPackageDir(): String {
        return "${FileZipUtils.getRootDir()}${File.separator}${DIR_RES}"
    }

    /**
     * Compares canonical paths. With base /r/web/zip, "a.zip" gives /r/web/zip/a.zip, which
     * matches, while "../res" gives /r/web/res, which does not. An empty name resolves to the base
     * itself, which lacks the trailing separator, so it returns false. Any exception also gives
     * false.
     */
    private fun isInDir(dir: String, name: String): Boolean {
        return runCatching {
            val base = File(dir).canonicalPath
            File(base, name).canonicalPath.startsWith(base + File.separator)
        }.getOrDefault(false)
    }

    internal fun getZipDir(): String {
        return "${FileZipUtils.getRootDir()}${File.separator}${DIR_ZIP}"
    }

    internal fun onDownloadSuccess(task: DownloadTask) {
        ZyLog.d(TAG, "onDownloadSuccess : task: $task")
        // Returns silently when the tag is not a WebOfflineItem or the task has no file.
        val info = task.getTag(0) as? WebOfflineItem ?: return
        val realFile = task.file
        if (null == realFile) return
        if (!realFile.exists()) {
            ZyLog.e(TAG, "download file is not exist!")
            return
        }
        //校验下载文件md5
        val downloadFileMD5 = realFile.md5()
        // On a mismatch the zip is left on disk and the package dir is not created, so the next
        // onGetResourceInfo with the same version downloads the package again.
        if (info.packageMD5 != downloadFileMD5) {
            ZyLog.e(TAG, "download file md5 is error!expect md5=${info.packageMD5}, error md5=$downloadFileMD5")
            return
        }
        // Extracts into the root of the package dir. getOfflineResourcePath looks for
        // packageId/index.html there, so the archive entries must sit under a packageId folder.
        unzipRes(info.packageId, realFile)
    }

    internal fun onGetResourceInfo(entity: WebOfflineEntity?) {
        val webPage = entity?.webPage
        if (webPage.isNullOrEmpty()) {
            // A null or empty list wipes all packages and the stored config.
            clearResources()
            return
        }
        val oldResourceMap = LinkedHashMap<String, WebOfflineItem>()
        val offlineJson = SharedPrefsUtils.getSpString(SP_OFFLINE, "", SP_FILE)
        val oldEntity = try {
            G.fromJson<WebOfflineEntity>(offlineJson, WebOfflineEntity::class.java)
        } catch (e: Exception) {
            ZyLog.e("fromJson: $e")
            null
        }
        // Old entries are keyed the same way as resourceMap, by h5Id as a string.
        oldEntity?.webPage?.forEach { oldResourceMap[it.h5Id.toString()] = it }
        webPage.forEach { union ->
            resourceMap["${union.h5Id}"] = union
            // A null or unrecognised platform becomes UNKNOWN and is not downloaded.
            val platform = WebResPlatform.parse(union.platform ?: "")
            if (platform.isDownloadWebRes()) {
                if (union.autoLoad == 1) {
                    // A missing old entry compares null with the new version, so it counts as an
                    // update. For example, old "1.2" and new "1.3": the old zip and unpacked dir
                    // are deleted, then the new one is downloaded.
                    if (union.h5Version != oldResourceMap[union.h5Id.toString()]?.h5Version) {
                        val oldOfflineItem = oldResourceMap[union.h5Id.toString()]
                        oldOfflineItem?.takeIf { isInDir(getZipDir(), it.packageId) }?.let {
                            File(getZipDir() + File.separator + it.packageId).delete()
                        }
                        oldOfflineItem?.takeIf { isInDir(getPackageDir(), it.packageId) }?.let {
                            FileZipUtils.deleteDir(getPackageDir() + File.separator + it.packageId)
                        }
                        //有更新包 下载文件 md5 校验后解压
                        download(union)
                    } else if (File(getPackageDir() + File.separator + union.packageId).exists()) {
                        ZyLog.v(TAG, "package ${union.packageId} is exist")
                        // 如果没有更新 检测本地是否存在解压包目录 否则重新下载
                    } else {
                        // 补偿下载
                        download(union)
                    }
                }
            }
        }
        // Saved at once, before any download ends. On the next call, versions will match and only
        // the directory-exists check decides whether to download.
        SharedPrefsUtils.putSpString(SP_OFFLINE, entity.toJson(), SP_FILE)
    }

    /**
     * The finally block deletes the zip in every case: success, failure or cancellation.
     */
    internal fun unzipRes(packageId: String, downloadFile: File) {
        try {
            ZyLog.d(TAG, "unzipRes! ,canceled=$canceled")
            if (canceled) return
            // 解压
            FileZipUtils.unzip(downloadFile.path, getPackageDir())
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            ZyLog.e(TAG, "unzip error! ${e.message}, packageId=$packageId")
            // 需要清理 保证下次重新解压
            if (isInDir(getPackageDir(), packageId)) {
                FileZipUtils.deleteDir(getPackageDir() + File.separator + packageId)
            }
        } finally {
            ZyLog.d(TAG, "unZipFinally! ")
            downloadFile.delete()
        }
    }

    /**
     * Cancels queued downloads, deletes root/web and blanks the stored config. A blank config
     * makes loadLocalResourceIfFirstStart reload the bundled assets next time.
     */
    fun clearResources() {
        canceled = true
        try {
            synchronized(tasks) {
                tasks.forEach { it.cancel() }
                tasks.clear()
            }
            FileZipUtils.deleteDir("${FileZipUtils.getRootDir()}${File.separator}${SP_FILE}")
            SharedPrefsUtils.putSpString(SP_OFFLINE, "", SP_FILE)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
        } finally {
            canceled = false
        }
    }

    /**
     * Returns "" for an unknown h5Id, an unsafe packageId or a package that is not unpacked. For
     * packageId "p1" it returns "file:<root>/web/res/p1/index.html"; only the directory's
     * existence is checked, not index.html.
     */
    fun getOfflineResourcePath(h5Id: String): String {
        try {
            val oldOfflineItem = resourceMap[h5Id] ?: return ""
            if (!isInDir(getPackageDir(), oldOfflineItem.packageId)) return ""
            val realPath = getPackageDir() + File.separator + oldOfflineItem.packageId
            val fileReal = File(realPath)
            return if (fileReal.exists()) "file:${realPath}/index.html" else ""
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            ZyLog.d("kWebView", "getOfflineResourcePath Catch:$e")
            return ""
        }
    }

    /**
     * On success the response data goes to onGetResourceInfo; nothing is done here on failure.
     */
    fun getWebOfflinePackageInfo() {
        ApiRequestManager.request(
            WebApiService::class.java,
            { getWebOfflinePackageInfo() },
            successAction = {
                onGetResourceInfo(it.data)
            })
    }

    /**
     * Runs on the IO dispatcher and acts only while no config is stored. It saves the bundled
     * config, copies the bundled zips into the zip dir and unzips every file there.
     */
    fun loadLocalResourceIfFirstStart() {
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            try {
                val offlineJson = SharedPrefsUtils.getSpString(SP_OFFLINE, "", SP_FILE)
                val emptyOffline = offlineJson.isBlank()
                // config 一度存在不再重新加载
                if (!emptyOffline) {
                    ZyLog.d(TAG, "config is exist")
                } else {
                    //预加载本地config
                    val localConfig = AndroidSystemUtils.getAsserts(LOCAL_CONFIG)
                    if (localConfig.isBlank()) {
                        ZyLog.d(TAG, "local config is not exist")
                    } else {
                        // Stored first, so a later server response compares versions against the
                        // bundled config and skips packages it already matches.
                        SharedPrefsUtils.putSpString(SP_OFFLINE, localConfig, SP_FILE)
                        ZyLog.d(TAG, "start copy local zip res! $localConfig")
                        // 拷贝zip包到离线包暂存目录，然后通过调用解压方法 将离线包解压到web/res目录
                        AndroidSystemUtils.copyAssertDir(LOCAL_RES_DIR, getZipDir()) {
                            it.endsWith(".zip")
                        }
                        File(getZipDir()).takeIf { it.exists() && it.isDirectory }?.let {
                            it.listFiles()?.forEach { file ->
                                unzipRes(file.nameWithoutExtension.trim(), file)
                            }
                        }
                        ZyLog.d(TAG, "copy local zip res success!")
                    }
                }
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
            }
            GlobalScope.launch(Dispatchers.Main) { }
        }
    }

    /**
     * Only completed leads to processing; cancel and error are just logged, and the zip is not
     * cleaned up.
     */
    class ResDownloadListener : DownloadListener3() {
        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
            ZyLog.v(this.TAG, "download progress $currentOffset/$totalLength! url=${task.url}")
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        }

        override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
        }

        override fun started(task: DownloadTask) {
            ZyLog.d(this.TAG, "download start! url=${task.url}")
        }

        override fun canceled(task: DownloadTask) {
            ZyLog.d(this.TAG, "download canceled! url=${task.url}")
        }

        override fun completed(task: DownloadTask) {
            ZyLog.d(this.TAG, "download success! url=${task.url}")
            // 下载完成校验文件 解压
            onDownloadSuccess(task)
        }

        override fun warn(task: DownloadTask) {
        }

        override fun error(task: DownloadTask, e: Exception) {
            ZyLog.d(this.TAG, "download error! url=${task.url}, msg=${e.message}")
        }

    }

    /**
     * Downloads whatever the item's autoLoad, platform or files on disk; does nothing until
     * resourceMap holds the h5Id.
     */
    fun preloadPackage(h5Id: String) {
        val offlineItem = resourceMap[h5Id] ?: return
        download(offlineItem)
    }

}
