/*
 * Sends app log messages to logcat in non-release builds and, for d and e, to an SLS producer
 * client that open creates. Before printing, JSON-looking text is pretty-printed inside a box and
 * long plain text is cut into fixed-size pieces, all under the ZyLog monitor so outputs do not
 * interleave. Each uploaded record comes from getAliBaseLog, which walks the current stack to find
 * the calling frame, shortens its class and method names, and adds user, time, thread, network and
 * page fields. Until open runs, logClient is null, so d and e only print.
 */
package com.selnotor.common.log

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.selnotor.common.base.AppConfig
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.FileZipUtils
import com.selnotor.common.util.NetworkStatusManager
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object ZyLog {
    private var mHasOpen = false
    private var mTag = "ZyLog"

    /**
     * Largest piece handed to logcat in one call; printSplitLog cuts longer plain messages into
     * pieces of this size.
     */
    private const val LOG_MAX_LENGTH = 3000
    // ===== 日志上传（阿里云 SLS）=====
    private var logClient: LogProducerClient? = null

    /**
     * Annotated because the stored config is built with the Context passed to open, which assigns
     * it on every call.
     */
    @SuppressLint("StaticFieldLeak")
    private var logConfig: LogProducerConfig? = null
    private val LINE_SEPARATOR by lazy {
        System.getProperty("line.separator") ?: ""

    }

    /** 日志包裹层类——在 caller 提取时跳过，让业务代码直接归属 */
    private val LOG_WRAPPER_CLASSES = setOf(
        "com.selnotor.common.log.ZyLog",
        "com.elrivia.sun.util.KLog",
    )

    /** 装饰器类（业务代码想跳过，请在这里加，不要侵入 ZyLog 核心） */
    private val LOG_DECORATOR_CLASSES = setOf(
        "com.selnotor.common.base.SingleClickListener",
        "com.elrivia.sun.util.AppBadgeUtil",
    )
    /**
     * "业务包"前缀。栈里只要出现这些前缀（带 '.' 边界），就把对应 frame 定位为 caller。
     *
     * 加新业务模块时一般**不用改这里**——共同前缀 "com.selnotor." / "com.elrivia.sun."
     * 已经覆盖主干。如果出现例外（如集成第三方库想标记自己的代码为业务调用点），
     * 在这里追加前缀即可。
     */
    private val BUSINESS_PACKAGE_PREFIXES = arrayOf(
        "com.selnotor.",
        "com.elrivia.sun.",
    )

    /** 跳过的系统层帧 */
    private val SYSTEM_FRAME_PREFIXES = arrayOf(
        "java.lang.Thread",
        "dalvik.system.",
        "java.lang.reflect.",
        "android.os.Looper",
        "android.os.Handler",
        "android.app.ActivityThread",
        "java.util.concurrent.",
        "kotlin.",
        "kotlinx.coroutines.",
        "kotlin.coroutines.jvm.internal.",
        "android.view.",
        "android.widget.",
    )

    /**
     * Maps a raw JVM class name to its shortened form; entries are never removed, so it grows with
     * each distinct caller class seen.
     */
    private val classNameCache = ConcurrentHashMap<String, String>()

    /**
     * 构造 log 的 caller 字段。
     *
     * 产物示例：
     *   - 正常：`[HomeFra onCreate] (L42)`
     *   - DSL lambda：`[GoodsProductFeatureVer bindingGoodsLabel.invoke()λ] (L538)`
     *   - 完全未知：`[?]`
     */
    private fun buildCaller(className: String, function: String, line: Int): String {
        val body = when {
            className.isNotEmpty() && function.isNotEmpty() -> "$className $function"
            className.isNotEmpty() -> className
            function.isNotEmpty() -> function
            else -> "?"
        }
        // Negative line numbers, which StackTraceElement uses when the line is unknown, drop the
        // suffix: class "Foo", empty method, line -1 gives "[Foo]".
        val suffix = if (line >= 0) " (L$line)" else ""
        return "[$body]$suffix"
    }

    private fun findCallerFrame(): StackTraceElement? {
        // The trace of this fresh Throwable starts inside ZyLog itself (this method,
        // getAliBaseLog, then d or e), so the loop walks from the innermost frame outward.
        val stack = Throwable().stackTrace
        var fallback: StackTraceElement? = null
        for (s in stack) {
            val cn = s.className ?: ""
            // Wrapper names must be skipped before the business check, because ZyLog's own name
            // starts with "com.selnotor." and would otherwise be returned as the caller; matching
            // is exact, so only the listed names are skipped.
            if (cn in LOG_WRAPPER_CLASSES) continue
            if (cn in LOG_DECORATOR_CLASSES) continue
            var isBusiness = false
            for (prefix in BUSINESS_PACKAGE_PREFIXES) {
                // Prefixes ending in '.' match on startsWith alone. A prefix without the dot must
                // end the name or be followed by '.', so "com.selnotor" would not claim
                // "com.zhaoyangx.Foo".
                if (cn.startsWith(prefix) && (cn.length == prefix.length || prefix.endsWith('.') || cn[prefix.length] == '.')) {
                    isBusiness = true
                    break
                }
            }
            // The first business frame wins outright; otherwise the result is the first frame that
            // is neither wrapper, decorator nor system, or null if there is none.
            if (isBusiness) return s
            if (fallback == null) {
                var isSystem = false
                for (sys in SYSTEM_FRAME_PREFIXES) {
                    if (cn.startsWith(sys)) { isSystem = true; break }
                }
                if (!isSystem) fallback = s
            }
        }
        return fallback
    }

    /**
     * Locks the ZyLog monitor, the same one printLog holds, so the call from printLog re-enters
     * it.
     */
    @Synchronized
    private fun formatDataFromJson(response: String): String {
        val sb = StringBuffer()
        try {
            // 同时识别 JSON 对象和数组
            if (response.startsWith("{")) {
                // toString(4) puts one entry per line with four-space indents, and printJson later
                // splits those lines into the box.
                val jsonObj = JSONObject(response)
                val formatJson = jsonObj.toString(4)
                sb.append(formatJson)
            } else if (response.startsWith("[")) {
                val jsonArr = JSONArray(response)
                val formatJson = jsonArr.toString(4)
                sb.append(formatJson)
            } else {
                sb.append(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Text that starts like JSON but fails to parse is passed through unchanged, so it is
            // still printed inside the box.
            sb.append(response)
        }
        return sb.toString()
    }

    /**
     * Builds the fields shared by every uploaded record; d and e add content, tag and level
     * afterwards.
     */
    private fun getAliBaseLog(): Log {
        val log = Log()
        val callerFrame = findCallerFrame()
        // With no caller frame, all five caller fields are left out rather than filled with
        // placeholders.
        if (callerFrame != null) {
            val callerCn = callerFrame.className ?: ""
            val callerMethod = callerFrame.methodName ?: ""
            val line = callerFrame.lineNumber
            val className = prettyClassName(callerCn)
            val function = prettyFunction(callerMethod)
            log.putContent("className", className)
            log.putContent("classNameFull", callerCn)
            log.putContent("function", function)
            log.putContent("line", line.toString())
            // caller：可直接显示的调用位置
            log.putContent("caller", buildCaller(className, function, line))
        }
        log.putContent("uid", AppConfig.userId.toString())
        log.putContent("uName", AppConfig.userName)
        // Epoch milliseconds taken when the record is built, as a decimal string.
        log.putContent("time", System.currentTimeMillis().toString())
        // Thread id, slash, thread name: a thread with id 12 named "io" gives "12/io".
        log.putContent("thread", "${Thread.currentThread().id}/${Thread.currentThread().name}")
        // 网络状态：0 无网络，1 WIFI，2 移动网络
        log.putContent(
            "netstatus", when (NetworkStatusManager.netState) {
                1 -> {
                    "WIFI"
                }

                2 -> {
                    "MOBILE"
                }

                0 -> {
                    "NO_NET"
                }

                else -> {
                    "UNKNOWN"
                }
            }
        )
        // Read when the record is built, so it names the page current at log time rather than at
        // upload time.
        log.putContent("page", AppStateManager.currentPageName)
        return log
    }

    /**
     * Manufacturer and model are joined with no separator; if reading them throws, "default" is
     * returned.
     */
    private fun getClientModel(): String {
        var brand = "default"
        try {
            brand = Build.MANUFACTURER + Build.MODEL
        } catch (e: Exception) {
        }
        return brand
    }

    private fun isJsonString(content: String) = content.startsWith("{") || content.startsWith("[")

    /**
     * The check-then-put is not atomic, but the internal function gives the same result for the
     * same input, so racing threads only compute it twice and store equal values.
     */
    private fun prettyClassName(raw: String): String {
        if (raw.isEmpty()) return raw
        var cached = classNameCache[raw]
        if (cached == null) {
            cached = prettyClassNameInternal(raw)
            classNameCache[raw] = cached
        }
        return cached
    }

    /**
     * Traced: "a.b.Outer" gives "Outer"; "a.b.Outer$Inner" gives "Outer.Inner"; "a.b.Outer$1"
     * gives "Outer(匿名1)"; "a.b.Outer$bind$1" gives "Outer.bind()"; "a.b.Outer$Inner$2" gives
     * "Outer.Inner", because a last part starting uppercase is not treated as a function.
     */
    private fun prettyClassNameInternal(raw: String): String {
        val packageDotIdx = raw.lastIndexOf('.')
        // A name without a package dot is returned as is, even when it contains '$'.
        if (packageDotIdx < 0) return raw
        val simple = raw.substring(packageDotIdx + 1)
        if (!simple.contains('$')) return simple

        val parts = simple.split('$')
        // An all-digit last segment marks an anonymous class or lambda; an empty last segment also
        // counts, since all on an empty string is true.
        val lastLooksAnonymous = parts.lastOrNull()?.all { it.isDigit() } == true
        val trimmed = if (lastLooksAnonymous) parts.dropLast(1) else parts
        return when {
            lastLooksAnonymous && trimmed.size == 1 ->
                "${trimmed[0]}(匿名${parts.last()})"
            lastLooksAnonymous -> {
                val lastPart = trimmed.last()
                val outerChain = trimmed.dropLast(1).joinToString(".")
                val looksLikeFunction = lastPart.firstOrNull()?.isLowerCase() == true
                        || lastPart.startsWith("on")
                if (looksLikeFunction) "$outerChain.$lastPart()" else trimmed.joinToString(".")
            }
            else -> trimmed.joinToString(".")
        }
    }

    /**
     * "lambda$onCreate$0" becomes "onCreate()λ" from the text between the seven-character
     * "lambda$" prefix and the next '$'; a lambda name with no second '$', or one directly after
     * the prefix, is returned unchanged.
     */
    private fun prettyFunction(raw: String): String {
        if (raw.isEmpty()) return raw
        when {
            raw.startsWith("lambda\$") -> {
                val secondDollar = raw.indexOf('$', startIndex = 7)
                if (secondDollar > 7) {
                    return "${raw.substring(7, secondDollar)}()λ"
                }
            }
        }
        return when (raw) {
            "invoke"       -> "{闭包.invoke}"
            "invokeSuspend" -> "{协程.invokeSuspend}"
            else           -> raw
        }
    }

    /**
     * Each line goes out in its own call, prefixed with "║ " and framed by top and bottom border
     * lines.
     */
    private fun printJson(rawMsg: String, func:(message: String) -> Unit) {
        val messages = rawMsg.split(LINE_SEPARATOR)
        func("╔════════════════════════════════════════════════════════════════════════════════════════")
        for (msg in messages) {
            func("║ $msg")
        }
        func("╚════════════════════════════════════════════════════════════════════════════════════════")
    }

    /**
     * JSON-looking text is formatted and boxed and never cut into pieces; other text over
     * LOG_MAX_LENGTH goes to printSplitLog. The synchronized block keeps one message's lines
     * together among concurrent callers, and the helpers re-enter the same monitor.
     */
    private fun printLog(msg: String, func:(message: String) -> Unit) {
        if(AppConfig.isReleasePackage) {
            func(msg)
            return
        }
        synchronized(this) {
            if (isJsonString(msg)) {
                printJson(formatDataFromJson(msg), func)
            } else {
                if (msg.length > LOG_MAX_LENGTH) {
                    printSplitLog(msg, func)
                } else {
                    func(msg)
                }
            }
        }
    }

    /**
     * Example with 7000 characters: pieces [0,3000), [3000,6000), [6000,7000); exactly 6000 gives
     * two full pieces, the second from the else branch.
     */
    @Synchronized
    private fun printSplitLog(msg: String, func:(message: String) -> Unit) {
        if (msg.isEmpty()) {
            return
        }
        var index = 0
        while (index < msg.length) {
            if (index + LOG_MAX_LENGTH < msg.length) {
                func(msg.substring(index, index + LOG_MAX_LENGTH))
            } else {
                func(msg.substring(index, msg.length))
            }
            index += LOG_MAX_LENGTH
        }
    }

    /**
     * Tag "ZyLog", pid 1234, thread 5 gives "ZyLog-1234-5"; only d's logcat output uses this,
     * while v, e and the uploaded tag keep the plain tag.
     */
    internal fun tagWrapper(tag: String): String {
        return "$tag-${android.os.Process.myPid()}-${Thread.currentThread().id}"
    }

    /**
     * Prints only in non-release builds and never uploads; null or empty messages are dropped.
     */
    fun v(tag: String = mTag, msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        if(!AppConfig.isReleasePackage) {
            printLog(msg) { mg ->
                android.util.Log.v(tag, mg)
            }
        }
    }

    /**
     * Needed for one-argument calls: tag comes first, so d("text") cannot reach the two-parameter
     * overload unless msg is named.
     */
    fun d(msg: String) {
        d(mTag, msg)
    }

    /**
     * Prints locally outside release builds, then uploads in every build type once open has set
     * logClient; null or empty messages are dropped before either.
     */
    fun d(tag: String = mTag, msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        if(!AppConfig.isReleasePackage) {
            printLog(msg) { mg ->
                android.util.Log.d(tagWrapper(tag), mg)
            }
        }

        // 后台且无网络时不上报
        if (AppStateManager.isAppBackground() && NetworkStatusManager.netState == 0) {
            return
        }
        // Upload is skipped only when both hold; a background app with network, or a foreground
        // app without it, still adds the record.
        logClient?.let {
            // getAliBaseLog walks the stack from here, so the record is attributed to the code
            // that called d rather than to ZyLog.
            val logItem = getAliBaseLog()
            logItem.putContent("content", msg)
            logItem.putContent("tag", tag)
            logItem.putContent("level", "debug")
            it.addLog(logItem)
        }
    }

    /**
     * One-argument overload for the same reason as d(msg).
     */
    fun e(msg: String) {
        e(mTag, msg)
    }

    /**
     * Same flow as d, with level "error" and logcat output under the plain tag.
     */
    fun e(tag: String = mTag, msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        if(!AppConfig.isReleasePackage) {
            printLog(msg) { mg ->
                android.util.Log.e(tag, mg)
            }
        }

        // 后台且无网络时不上报
        if (AppStateManager.isAppBackground() && NetworkStatusManager.netState == 0) {
            return
        }
        logClient?.let {
            val logItem = getAliBaseLog()
            logItem.putContent("content", msg)
            logItem.putContent("tag", tag)
            logItem.putContent("level", "error")
            it.addLog(logItem)
        }
    }


    /**
     * Builds a new config and client, replacing any client from an earlier call. On a first call
     * the opening message is only printed, since logClient is still null; on later calls it goes
     * to the old client.
     */
    fun open(context: Context, logPath:String = "", isDebug: Boolean = false) {
        d("----log opens ----$mHasOpen debug=$isDebug")
        var filePath = logPath
        if (filePath.isBlank()) {
            filePath = FileZipUtils.getRootDir(3) + "/${"aliLog"}/log.dat"
        }
        val project = "YOUR_SLS_PROJECT"
        val region = "cn-shenzhen"
        val format = "https://$region.log.aliyuncs.com"
        // Logstore is "android-dev" when isDebug is true and "android" otherwise; the tags below
        // are set on this config before the client is built from it.
        val config = LogProducerConfig(
            context, format,
            project,
            if (isDebug) "android-dev" else "android",                // logstore name
            "YOUR_ACCESS_KEY_ID",                                     // AccessKeyID
            "YOUR_ACCESS_KEY_SECRET"                                  // AccessKeySecret
        )
        // 可选。加标签，利于检索。
        config.addTag("devId", AppConfig.deviceId)
        config.addTag("uType", AppConfig.userType)
        config.addTag("version", AppConfig.appVersionName)
        config.addTag("DeviceModel",  getClientModel())
        // A new random 32-hex-character id per call, so each open starts a separate sessionId tag.
        val uuid = UUID.randomUUID().toString().replace("-", "")
        if(uuid.isNotBlank()) {
            config.addTag("sessionId", uuid)
        } else {
            config.addTag("sessionId", "uuid")
        }
        // 发送线程数
        config.setSendThreadCount(2)

        // 持久化日志的地址
        config.setPersistentFilePath(filePath)
        // 持久化文件个数
        config.setPersistentMaxFileCount(10)
        // 每个持久化文件的大小，单位为byte
        config.setPersistentMaxFileSize(5 * 1024 * 1024)
        // 持久化日志最多保留的条数
        config.setPersistentMaxLogCount(65536)
        // logClient is cleared before the old client is destroyed, so d and e calls that read it
        // meanwhile find null and skip upload rather than using the destroyed producer.
        val oldClient = logClient
        logClient = null
        oldClient?.destroyLogProducer()
        logClient = LogProducerClient(config)
        logConfig = config
        // Goes through the new client, so this can be its first uploaded record.
        d("----log init success ----")
    }

    fun flushLog() {
    }
}
