/*
 * Shows a scale result page in CommonWebActivity and adds a download action once the view model
 * reports a result file. The scale id from the intent drives checkScaleHasDownload. The observed
 * result stores fileUrl and rebuilds the options menu, which shows the item only while fileUrl is
 * not blank.
 */
package com.elrivia.sun.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.web.vm.ScaleTestResultWebViewViewModel
import com.selnotor.util.AppUrls

/**
 * 量表详情页；量表有结果文件时右上角可下载
 */
class ScaleTestResultWebViewActivity : CommonWebActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[ScaleTestResultWebViewViewModel::class.java] }

    private var fileUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.scaleTestResult.observe(this) {
            fileUrl = it?.fileUrl ?: ""
            // Rebuilding the menu makes onCreateOptionsMenu add or leave out the download item for
            // the new fileUrl.
            invalidateOptionsMenu()
        }
        viewModel.checkScaleHasDownload(intent.getLongExtra(KEY_SCALE_ID, 0L))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (fileUrl.isNotBlank()) menu.add(0, MENU_DOWNLOAD, 0, "下载").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_DOWNLOAD && fileUrl.isNotBlank()) {
            // Opens the file url with whichever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_SCALE_ID = "scaleId"
        private const val MENU_DOWNLOAD = 1

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, scaleId: Long, scaleName: String?, title: String? = "") {
            val intent = makeIntent(context, AppUrls.userShowDetailByScale(scaleId.toString(), scaleName ?: ""), title)
            // makeIntent targets CommonWebActivity, so the class is switched here while its extras
            // are kept.
            intent.setClass(context, ScaleTestResultWebViewActivity::class.java)
            intent.putExtra(KEY_SCALE_ID, scaleId)
            context.startActivity(intent)
        }
    }
}
