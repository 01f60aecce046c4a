// Stand-in for io.ganguo.library.ui.LoadingHelper (ganguo base library, not served): one loading dialog
// (a spinner, with a message for the material style) shown over the given screen until hidden or left with back.
package io.ganguo.library.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.ganguo.library.ActivityStack

object LoadingHelper {

    private val main = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null

    /**
     * Over the current screen.
     */
    @JvmStatic
    fun showSunLoading() = show(null, null)

    @JvmStatic
    fun showSunLoading(context: Context?) = show(context, null)

    @JvmStatic
    fun showMaterLoading(context: Context?, message: String?) = show(context, message)

    @JvmStatic
    fun hideMaterLoading() = onMain {
        val shown = dialog ?: return@onMain
        dialog = null
        if (shown.isShowing && !isGone(shown.ownerActivity)) {
            shown.dismiss()
        }
    }

    @JvmStatic
    fun isShowing(): Boolean = dialog?.isShowing == true

    private fun show(context: Context?, message: String?) = onMain {
        val activity = activityOf(context)
        if (activity == null || isGone(activity)) return@onMain
        val current = dialog
        if (current != null && current.ownerActivity === activity && current.isShowing) {
            setMessage(current, message)
            return@onMain
        }
        hideMaterLoading()
        dialog = create(activity, message).also { it.show() }
    }

    private fun create(activity: Activity, message: String?): Dialog {
        val d = Dialog(activity)
        d.setOwnerActivity(activity)
        d.setCancelable(true)
        d.setCanceledOnTouchOutside(false)
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, activity.resources.displayMetrics).toInt()
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xCC000000.toInt())
        }
        box.addView(ProgressBar(activity))
        box.addView(TextView(activity).apply {
            id = android.R.id.message
            setTextColor(Color.WHITE)
            setPadding(0, pad / 2, 0, 0)
        })
        d.setContentView(box)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.setDimAmount(0f)
        setMessage(d, message)
        return d
    }

    private fun setMessage(d: Dialog, message: String?) {
        val text = d.findViewById<TextView>(android.R.id.message) ?: return
        text.text = message
        text.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper && c !is Activity) {
            c = c.baseContext
        }
        return c as? Activity ?: ActivityStack.currentActivity()
    }

    private fun isGone(activity: Activity?) = activity == null || activity.isFinishing || activity.isDestroyed

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else main.post(action)
    }
}
