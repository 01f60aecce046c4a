/*
 * Shows a toast with a custom layout from any thread. Calls made off the main thread are moved
 * onto it. Messages are skipped when the app is in the background or the text is blank. The text
 * is trimmed and cut to a maximum length. Below Android 8.0, the toast's internal handler is first
 * wrapped in SafeHandler by reflection.
 */
package com.selnotor.common.util

import com.selnotor.common.base.safeInvoke
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.selnotor.common.R
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.dp
import com.selnotor.common.manager.AppStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//Toast最大显示的字数
private const val MAX_CONTENT_LENGTH = 40

/**
 * 将Toast内部TN的Handler替换为SafeHandler后再展示
 */
@SuppressLint("PrivateApi")
@TargetApi(Build.VERSION_CODES.N_MR1)
private fun safeShow(toast: Toast) {
    // Reads the hidden mTN object and replaces its mHandler with a SafeHandler built around the
    // original handler. A missing field throws here.
    val field = toast.javaClass.getDeclaredField("mTN")
    field.isAccessible = true
    field.get(toast)?.let {
        it.javaClass.getDeclaredField("mHandler").apply {
            isAccessible = true
            set(it, SafeHandler(get(it) as Handler))
        }
    }
    toast.show()
}
//字串为空的情况下不显示
@SuppressLint("InflateParams")
fun showToast(msg: String?, longDuration: Boolean = false, center: Boolean = false) {
    // On the main looper the toast is built at once. Otherwise it is launched on Dispatchers.Main,
    // so this call returns before the toast appears.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        showToastImp(msg, longDuration, center)
    } else {
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke {
                showToastImp(msg, longDuration, center)
            }
        }
    }
}

private fun showToastImp(msg: String?, longDuration: Boolean = false, center: Boolean = false) {
    if (AppStateManager.isAppBackground()) return
    if (msg.isNullOrBlank()) return
    val toast = Toast(BaseApplication.sInstance)
    val inflate = LayoutInflater.from(BaseApplication.sInstance)
    toast.view = inflate.inflate(R.layout.view_custom_toast, null)
    toast.view?.findViewById<TextView>(R.id.tvToastContent)?.apply {
        var temp = msg.trim()
        // The limit counts trimmed characters, so a 50-character message shows only its first 40.
        if (temp.length > MAX_CONTENT_LENGTH) {
            temp = temp.substring(0, MAX_CONTENT_LENGTH)
        }
        text = temp
    }

    if (center) {
        toast.setGravity(Gravity.CENTER, 0, 0)
    } else {
        // Toasts that are not centred sit at the bottom, raised 80 dp from the edge.
        toast.setGravity(Gravity.BOTTOM, 0, 80.dp)
    }
    toast.duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    safeInvoke {
        // 8.0以下通过safeShow展示Toast
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            safeShow(toast)
        } else {
            toast.show()
        }
    }
}

fun showToast(id: Int, longDuration: Boolean = false, center: Boolean = false) {
    showToast(BaseApplication.sInstance.getString(id), longDuration, center)
}

fun showToast(msg: String?) {
    showToast(msg, false, false)
}

fun showToast(id: Int) {
    showToast(BaseApplication.sInstance.getString(id), false, false)
}

/**
 * The JVM name keeps this extension from clashing with showToast(String?), which compiles to the
 * same static signature.
 */
@JvmName("showStringToast")
fun String?.showToast() = showToast(this)
