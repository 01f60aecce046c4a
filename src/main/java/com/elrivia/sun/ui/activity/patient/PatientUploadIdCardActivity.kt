/*
 * A screen for uploading an ID card image. The launcher passes a user name and a card type through
 * the intent. initView copies both into the view model, refreshes the card display and sets the
 * two titles. When an image pick returns, the first selected picture is processed into a file and
 * handed to the view model together with the card type.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.ActivityPatientUploadIdentityBinding
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.PatientUploadIdCardViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog

import java.io.File

/**
 * 患者提交身份证信息
 */
 class PatientUploadIdCardActivity : BaseActivity<ActivityPatientUploadIdentityBinding, PatientUploadIdCardViewModel>() {

    companion object {
        /**
         * Intent extra key for the card type; both start and the idCardType field read it.
         */
        const val KEY_ID_CARD_TYPE = "KEY_ID_CARD_TYPE"

        @JvmStatic
        fun start(context: Context, userName: String? = null, idCardType: String? = "IDENTITY_CARD") {
            val intent = Intent(context, PatientUploadIdCardActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The name extra is written only when it is non-empty.
            if (userName.isNoEmptyString()) {
                intent.putExtra("name", userName)
            }
            if (idCardType.isNoEmptyString()) {
                intent.putExtra(KEY_ID_CARD_TYPE, idCardType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Resolves to "" when the name extra is missing or empty.
     */
    private val userName by lazy {
        if (intent.getStringExtra("name").isNoEmptyString()) intent.getStringExtra("name") else ""
    }
    /**
     * Resolves to "" when the card-type extra is missing or empty.
     */
    private val idCardType by lazy {
        if (intent.getStringExtra(KEY_ID_CARD_TYPE).isNoEmptyString()) intent.getStringExtra(KEY_ID_CARD_TYPE) else ""
    }

    override fun initContentView(): Int = R.layout.activity_patient_upload_identity

    override fun initView() {
        super.initView()

        // The view model receives both values before refreshViewIDCardShowInfo and the two title
        // getters below are called.
        viewModel.userName = userName
        // An empty type becomes "IDENTITY_CARD". For example, launching with idCardType = null
        // stores nothing, the lazy value is "", and the view model gets "IDENTITY_CARD".
        viewModel.idCardType = idCardType.takeUnless { it.isNullOrEmpty() } ?: "IDENTITY_CARD"
        viewModel.refreshViewIDCardShowInfo() //初始化一次身份证状态
        binding.uploadTitle.text = viewModel.getUpLoadIDCardTitle()
        binding.tvTitle.text = viewModel.getUpLoadIDCardViewTopTitle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            try {
                // Image handling runs only when isActivityInActive() returns true.
                if (isActivityInActive()) {
                    val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used, and an empty or null result does
                    // nothing.
                    if (result != null && result.size > 0) {
                        var file: File? = null
                        // Request code 188 selects handleImageUrl; every other code selects
                        // handleImageUrlRote.
                        file = if (requestCode == 188) {
                            PicSelectDialog.handleImageUrl(this, Uri.parse(result[0].path))
                        } else {
                            PicSelectDialog.handleImageUrlRote(this, Uri.parse(result[0].path))
                        }
                        // If the handler returns no file, the view model is not updated. The raw
                        // idCardType field is passed here, not the fallback value stored in the
                        // view model.
                        file?.let { viewModel.updateImg(it.path, idCardType?:"") }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the picker or image handling is logged here and not rethrown.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                KLog.e("LIVE_TAG", "onActivityResult图片回调异常：$e")
            }
        }
    }
}
