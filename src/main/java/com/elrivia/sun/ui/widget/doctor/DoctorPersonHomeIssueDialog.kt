/*
 * A publish-choice dialog that carries an article URL and a video URL into its view model and
 * makes the status bar transparent. The URLs can be set through the chained setters or the public
 * properties, but only values present when initView runs are copied.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.blankj.utilcode.util.BarUtils
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel

class DoctorPersonHomeIssueDialog :
    BaseDialog<DialogDoctorPersonHomeIssueBinding, DoctorPersonHomeIssueDialogViewModel>() {

    /**
     * Public and nullable, so callers may assign directly instead of chaining; null is passed to
     * the view model unchanged.
     */
    var articleUrl: String? = null
    var videoUrl: String? = null

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_issue

    override fun initView(context: Context) {
        viewModel.articleUrl = articleUrl
        viewModel.videoUrl = videoUrl
        // Skipped when no dialog exists yet; otherwise its window gets a transparent status bar.
        dialog?.let {
            BarUtils.transparentStatusBar(it.window)
        }
    }

    fun setArticle(articleUrl: String?): DoctorPersonHomeIssueDialog {
        this.articleUrl = articleUrl
        return this
    }

    fun setVideo(videoUrl: String?): DoctorPersonHomeIssueDialog {
        this.videoUrl = videoUrl
        return this
    }

}
