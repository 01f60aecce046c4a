/*
 * Shows an app-update prompt built from an AppUpdateEntity and lets the user close it or start a
 * download through UpdateProxy. Callers must assign updateEntity and updateProxy before the
 * content layout is built, because buildContentLayout and cancelable read them. Download state is
 * pushed in from outside through onFileDownloadStart, setDownloadProgress and onDownloadCompleted,
 * which swap a button for a progress bar and back. Each of these picks the forced or the normal
 * pair of views by isForce.
 */
package com.selnotor.update

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.DialogAppUpdateBinding
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils.putSpInt
import com.selnotor.libs.appupdate.proxy.UpdateProxy
import com.selnotor.libs.appupdate.service.DownloadListener

class AppUpdateDialog : BaseFragmentDialog() {

    var _talking_data_codeless_plugin_modified: Int = 0
    //0 means the update check was automatic, anything else a manual check
    var from = 0
    //app update entity
    lateinit var updateEntity: AppUpdateEntity
    //the proxy that starts the download
    lateinit var updateProxy: UpdateProxy
    // the listener of the download process
    var downloadListener: DownloadListener? = null
    /**
     * Set by the caller when a download is already running, so that a freshly built view shows
     * progress at once instead of the update button.
     */
    var isDownloading = false

    /**
     * Null until buildContentLayout runs, so the ?.apply calls below do nothing if they arrive
     * before the view exists.
     */
    private var binding: DialogAppUpdateBinding? = null

    override fun buildContentLayout(parent: FrameLayout) {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is true, so the inflated layout goes straight into the dialog's frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, parent, true)

        binding?.apply {
            data = updateEntity
            auto = from == 0
            // Each button uses a DebouncedClickListener wrapped by DotOnclickListener, so rapid
            // repeated taps trigger only one action.
            tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    closeUpdateDialog()
                }
            }))
            tvUpdate.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    clickToUpdate(false)
                }
            }))

            tvForceUpdate.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    clickToUpdate(true)
                }
            }))
        }

        // This replays the download-start state for a download that began before this view was
        // built.
        if (isDownloading) {
            onFileDownloadStart()
        }
    }

    /**
     * Dismisses the dialog and, if the checkbox is ticked, saves the entity's version code to
     * shared preferences.
     */
    private fun closeUpdateDialog() {
        dismiss()
        if (binding?.checkbox?.isChecked == true) {
            putSpInt("START_FIRSTVERSION_CODE", updateEntity.getVersionCode())
        }
    }

    /**
     * The current listener is passed, which may be null after onDestroyView. The version code is
     * saved only for a non-forced click with the box ticked, so a forced update never records it.
     */
    private fun clickToUpdate(force: Boolean = false) {
        ZyLog.d("app_update/click to start update app! version=${updateEntity.getVersionCode()}")

        updateProxy.startDownload(updateEntity, downloadListener)
        if (!force && binding?.checkbox?.isChecked == true) {
            putSpInt("START_FIRSTVERSION_CODE", updateEntity.getVersionCode())
        }
    }

    /**
     * Forced updates make the dialog non-cancelable. If reading isForce throws, for example
     * because updateEntity was never initialised, the dialog falls back to cancelable.
     */
    override fun cancelable(): Boolean {
        return try {
            !updateEntity.isForce
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override fun outsideCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


    /**
     * Both animations are null, so the dialog appears and disappears without animation.
     */
    override val dismissAnimation: Animation?
        get() = null

    override val showAnimation: Animation?
        get() = null

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any later retryInstall or click passes a null listener to startDownload.
        downloadListener = null
    }

    fun onFileDownloadStart() {
        binding?.apply {
            if (updateEntity.isForce) {
                forceUpdateProgress.visibility = View.VISIBLE
                tvForceUpdate.visibility = View.GONE
            } else {
                normalUpdateProgress.visibility = View.VISIBLE
                tvUpdate.visibility = View.GONE
            }
        }
    }

    /**
     * progress is a fraction that is scaled by the bar maximum: 0.25 with a max of 100 sets 25.
     */
    fun setDownloadProgress(progress: Float, total: Long) {
        binding?.apply {
            if (updateEntity.isForce) {
                forceUpdateProgress.setProgress((progress * forceUpdateProgress.max).toInt())
            } else {
                normalUpdateProgress.setProgress((progress * forceUpdateProgress.max).toInt())
            }
        }
    }

    /**
     * Hides the progress bar for the current mode, restores its button with a fixed label and
     * always reports true.
     */
    fun onDownloadCompleted(): Boolean {
        binding?.apply {
            if (updateEntity.isForce) {
                forceUpdateProgress.visibility = View.GONE
                tvForceUpdate.visibility = View.VISIBLE
                tvForceUpdate.text = "立即安装"
            } else {
                normalUpdateProgress.visibility = View.GONE
                tvUpdate.visibility = View.VISIBLE
                tvUpdate.text = "立即安装"
            }
        }
        return true
    }

    /**
     * Starts the download again with the same entity and current listener.
     */
    fun retryInstall() {
        updateProxy.startDownload(updateEntity, downloadListener)
    }
}
