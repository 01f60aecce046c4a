/*
 * Runs runtime integrity checks in release builds and ends the process when one fails. start()
 * runs once per process: it schedules a timer that repeats the debug checks and the signing
 * certificate comparison, and it scans the process memory maps for Xposed once on an I/O task.
 * Every failure goes through killApp, which sets waitFinish, cancels the timer and kills the
 * process after 2000 ms. A signature mismatch instead shows a dialog that cannot be dismissed.
 * isDialogShowing and waitFinish stop later timer ticks from acting again. The stored signature in
 * the "sp_safe" prefs must be written through updateApkSign, or the signature check never compares
 * anything.
 */
package com.selnotor.common.manager

import com.selnotor.common.base.safeInvoke
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Debug
import android.os.Process
import androidx.collection.ArrayMap
import com.base.ui.dialog.CommonDialog
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.TAG
import com.selnotor.common.base.workOnIO
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.ZyTimer
import com.selnotor.common.util.goMarket
import com.selnotor.common.util.hex
import com.selnotor.common.util.showToast
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Field
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ZySafeManager {
    private const val TAG = "ZY_SAFE"

    /**
     * Set only after the release check passes, so calls made in non-release builds leave it false.
     */
    private var hasStart = false

    /**
     * Set to true once the error dialog is shown and reset only by start, so the dialog appears at
     * most once per start.
     */
    private var isDialogShowing = false
    internal var timer: ZyTimer? = null
    /**
     * Set by killApp; it makes later killApp and checkMd5 calls return at once.
     */
    internal var waitFinish = false

    const val SP_SAFE_FILE = "sp_safe"

    fun start() {
        if (hasStart) {
            return
        }
        if (!AppConfig.isReleasePackage) {
            return
        }
        hasStart = true
        waitFinish = false
        isDialogShowing = false
        // Cancels any timer left over before a new one replaces it.
        timer?.cancel()
        timer = ZyTimer().apply {
            // 3000 and 60000 are passed as the delay and the period; each tick runs both checks in
            // order.
            scheduleAtFixedRate(3000, 60000) {
                checkIsDebugStatus()
                checkMd5()
            }
        }
        // Runs once per start, off the caller's thread, because it reads the whole maps file.
        workOnIO(handler = {
            checkXPosed()
        }, finish = {
        })
    }

    internal fun checkIsDebugStatus() {
        if (BaseApplication.sInstance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            ZyLog.d(TAG, "debug=true")
            killApp()
            return
        } else {
            if (Debug.isDebuggerConnected()) {
                ZyLog.d(TAG, "debug connected=true")
                killApp()
                return
            } else {
                // a non-zero TracerPid means another process is tracing this one
                safeInvoke(
                        block = {
                            val status = ArrayMap<String, String>()
                            File("/proc/${Process.myPid()}/status").useLines { lines ->
                                lines.forEach {
                                    // A status line such as "TracerPid:\t0" becomes the key
                                    // "TracerPid" with the value "0" after trim.
                                    it.split(":").let { pair ->
                                        status[pair[0]] =
                                                pair[1].trim()
                                    }
                                }
                            }
                            status["TracerPid"]?.let { tracer ->
                                val tracerPid = tracer.toInt()
                                // A tracer pid of 0 means no tracer, so only positive values kill
                                // the app.
                                if (tracerPid > 0) {
                                    ZyLog.d(TAG, "trace pid is not 0!")
                                    killApp()
                                    return@safeInvoke
                                }
                            }
                        },
                        finally = {},
                )
            }
        }
    }

    internal fun checkMd5() {
        if (isDialogShowing) {
            return
        }
        if (waitFinish) {
            return
        }
        val currentSign = SharedPrefsUtils.getSpString(
                "sign",
                "",
                SP_SAFE_FILE
        )
        // An empty or blank stored value skips the comparison, so nothing is checked until
        // updateApkSign stores a non-blank value.
        if (currentSign.isBlank()) {
            ZyLog.v(TAG, "current sign is error")
            return
        }

        val appSign = getAppSign()
        ZyLog.v(TAG, "current apk sign=${appSign}")
        if (appSign.isBlank()) {
            ZyLog.d(TAG, "current apk md5 get failed!")
            return
        }
        // The match must be exact, so the stored value must use the same hex form that getAppSign
        // produces.
        if ( appSign == currentSign) {
            return
        }
        ZyLog.e(TAG, "current apk sign is error!")
        // The dialog is built inside a coroutine on the main dispatcher, whichever thread the
        // timer tick runs on.
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke(
                    block = {
                        showErrorDialog()
                    },
                    finally = {
                    }
            )
        }
    }

    internal fun showErrorDialog() {
        val activity: Activity? = AppStateManager.getCurrentActiveActivity()
        // With no activity to host the dialog, the mismatch is handled by killing the app instead.
        if (activity == null) {
            killApp()
            return
        }
        val dialog = CommonDialog(activity)
        dialog.mTitle = "温馨提示"
        dialog.setContent("APP签名验证失败，您所使用的APP有被恶意篡改攻击的风险，请卸载当前APP后前往官方渠道下载正版APP")
        dialog.singleButton = true
        dialog.singleText = "前往下载"
        // Together with setCanceledOnTouchOutside(false), this keeps the dialog on screen; its
        // single button only opens the market.
        dialog.enableDismiss = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.singleBtnClickListener = {
            goMarket()
        }
        dialog.show()
        // Later ticks now return early, so no duplicate dialogs are stacked.
        isDialogShowing = true
    }

    // turns off Xposed hooks if the bridge is loaded, then kills the app
    // when the process maps show Xposed or an injected library
    internal fun checkXPosed() {
        // Loads the bridge class through the system class loader and sets its static disableHooks
        // field to true by reflection; when the class is absent, the block throws and this step
        // does nothing.
        safeInvoke(
                block = {
                    val xpCls: Class<*> =
                            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge")
                    val disable: Field = xpCls.getDeclaredField("disableHooks")
                    disable.isAccessible = true
                    disable[null] = true
                },
                finally = {
                }
        )
        val result = safeInvoke(
                block = {
                    File("/proc/${Process.myPid()}/maps").useLines { lines ->
                        lines.forEach {
                            // Stops at the first matching line; a found match returns true and
                            // leads to killApp.
                            if (it.contains("XposedBridge")) {
                                ZyLog.e(TAG, "map contains x pose!")
                                return@safeInvoke true
                            } else if (it.contains("hook|call|hack|inject")) {
                                ZyLog.e(TAG, "so 注入")
                                return@safeInvoke true
                            }
                        }
                    }
                    return@safeInvoke false
                },
                finally = {
                    return@safeInvoke false
                }
        )
        if (result) {
            killApp()
        }
    }


    @SuppressLint("PackageManagerGetSignatures")
    private fun getAppSign(): String {
        return safeInvoke(
                block = {
                    var signatureInstances: Array<Signature>?
                        val packageName: String = BaseApplication.sInstance.packageName
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            val pi =
                                    BaseApplication.sInstance.packageManager
                                            .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                            signatureInstances = pi?.signingInfo?.apkContentsSigners
                        } else {
                            val pi =
                                    BaseApplication.sInstance.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                            signatureInstances = pi?.signatures
                        }
                    val md: X509Certificate
                    return@safeInvoke signatureInstances?.let { sign ->
                        if (sign.isNotEmpty()) {
                            // Only the first signer is used, and a certificate that does not cast
                            // to X509Certificate yields an empty string.
                            md = CertificateFactory.getInstance("X509").generateCertificate(
                                    ByteArrayInputStream(sign[0].toByteArray()
                                    )
                            ) as? X509Certificate ?: return@safeInvoke ""
                            // Hashes the certificate's DER encoding with MD5, giving 16 bytes,
                            // which hex turns into a string.
                            MessageDigest.getInstance("MD5").digest(md.encoded).hex()
                        } else {
                            ""
                        }
                    } ?: ""
                },
                finally = {
                    return@safeInvoke ""
                }
        )

    }
    /**
     * Returns early once a kill is already pending, so repeated failures do not launch more kill
     * coroutines.
     */
    private fun killApp() {
        if (waitFinish) {
            return
        }
        GlobalScope.launch {
            ZyLog.d(this.TAG,"kill app after 2s")
            waitFinish = true
            // Cancelling the timer during the 2000 ms wait stops any further checks before the
            // process ends.
            timer?.cancel()
            delay(2000)
            Process.killProcess(Process.myPid())
        }
    }

    fun update() {
        // Reads the stored flag, which defaults to true, and flips it; the toast reports the
        // flipped value.
        val enable = !SharedPrefsUtils.getSpBool("enable_ssl", true, SP_SAFE_FILE)
        showToast("已${if (enable) "禁止" else "允许"}抓包！")
        SharedPrefsUtils.putSpBool("enable_ssl", enable, SP_SAFE_FILE)
        // Ends the process after saving, so the next launch reads the new flag.
        killApp()
    }

    /**
     * A null argument is stored as an empty string, which checkMd5 treats as blank and skips.
     */
    fun updateApkSign(safeSign: String?) {
        SharedPrefsUtils.putSpString(
                "sign",
                safeSign ?: "",
                SP_SAFE_FILE
        )
    }
}
