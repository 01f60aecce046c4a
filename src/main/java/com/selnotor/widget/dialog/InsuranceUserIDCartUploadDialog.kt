/*
 * Shows an ID-card upload dialog: the user picks a photo, it is uploaded, the returned URL is
 * checked by the server with orderId, and only a passing check lets confirm submit the recognized
 * details. Tapping the image opens PicSelectDialog with this fragment as host, so the picked
 * result comes back through onActivityResult, which turns the first image into a File and calls
 * updateImg. updateImg uploads, then calls uploadChronicIdCard, whose success sets pass and stores
 * the returned data that clickAffirm later sends through saveChronicIdCard. Set title, affirmText,
 * orderId and affirm before showDialog, since buildContentLayout reads them once.
 */
package com.selnotor.widget.dialog

import com.elrivia.sun.R

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.PatientInsturanceIdCartUpload
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.widget.PickImageDialog
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.MD5
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.UserIDCardUtil
import com.elrivia.sun.util.newupload.AppUploadFileHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.image
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.res.ResourceHelper
import io.ganguo.library.ui.LoadingHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InsuranceUserIDCartUploadDialog : BaseFragmentDialog() {

    private lateinit var llDialogSingleBtn: LinearLayout
    private lateinit var tvDialogTitle: TextView
    private var tvIdentityIconText: TextView? = null
    private var ivIdentityIcon: ImageView? = null
    private var tvErrorTips: TextView? = null
    var title = "提示"
    var affirmText = "关闭"

    /**
     * Runs only after saveChronicIdCard responds successfully; the dialog is not dismissed here,
     * so the caller decides whether to close it.
     */
    var affirm: (() -> Unit)? = null
    var clickClose: (() -> Unit)? = null
    /**
     * Sent with both the check request and the final save; stays 0 unless the caller sets it.
     */
    var orderId: Long = 0
    /**
     * Holds the view with id tvDialogConfirmBtn, not tvDialogSingleBtn; its enabled state is set
     * from pass at the end of every upload or check outcome.
     */
    private var tvDialogSingleBtn: TextView? = null
    private var photoUrl: String? = null

    /**
     * True only after uploadChronicIdCard's handleResponse; set back to false by a failed file
     * upload or a failed check.
     */
    private var pass = false
    private var mPatientInsturanceIdCartUpload: PatientInsturanceIdCartUpload? = null

    /**
     * With no passing check, the dialog title is shown as a centered toast instead of sending
     * anything. Null fields of the stored check result go out as empty strings, and the address
     * comes from id_card_address.
     */
    private fun clickAffirm() {
        if (pass) {
            val params = HashMap<String, Any>().apply {
                put("name", mPatientInsturanceIdCartUpload?.name ?: "")
                put("id_card", mPatientInsturanceIdCartUpload?.id_card ?: "")
                put("id_card_url", mPatientInsturanceIdCartUpload?.id_card_url ?: "")
                put("address", mPatientInsturanceIdCartUpload?.id_card_address ?: "")
                put("order_id", orderId)
            }
            ApiClient.of(AppointmentModule::class.java).saveChronicIdCard(params)
                    .enqueue(object : SimpleApiCallback<String>() {
                        override fun handleResponse(aVoid: String?) {
                            affirm?.invoke()
                        }
                    })
        } else ToastUtils.showMessageWithCenter(title)
    }

    private fun clickClose() {
        dismiss()
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val view: View = View.inflate(context, R.layout.dialog_insurance_pass_layout, parent)
        tvDialogTitle = view.findViewById(R.id.tvDialogTitle)
        // Read only here, so changing title after the view is built does not update the heading,
        // though clickAffirm still toasts the new value.
        tvDialogTitle.text = title
        llDialogSingleBtn = view.findViewById(R.id.llDialogSingleBtn)


        val ivJK = view.findViewById<ImageView>(R.id.ivJK)!!
        ivJK.background = ResourceHelper.getDrawable(R.drawable.ic_insurance_id_cart_backgroud)
        ivJK.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Showing the picker inside a Main-thread coroutine with a catch means a failure
                // to open it is only logged.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // Request code 211 is not 188, so the result of this picker goes through
                        // handleImageUrlRote in onActivityResult.
                        PicSelectDialog(ivJK.context, 211, this@InsuranceUserIDCartUploadDialog).show()
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
            }
        }))

        ivIdentityIcon = ivJK
        tvIdentityIconText = view.findViewById<TextView>(R.id.tvErrorTips2)
        tvErrorTips = view.findViewById<TextView>(R.id.tvErrorTips)
        view.findViewById<TextView>(R.id.tvDialogClose).apply {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))
        }
        // Shows affirmText but only dismisses the dialog; confirming is done by
        // tvDialogConfirmBtn.
        view.findViewById<TextView>(R.id.tvDialogSingleBtn).apply {
            text = affirmText
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    clickClose()
                }
            }))
        }

        view.findViewById<TextView>(R.id.tvDialogConfirmBtn).apply {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    clickAffirm()
                }
            }))
            // Stored so the upload and check callbacks can enable or disable confirm.
            tvDialogSingleBtn = this
        }
    }

    override fun configParam(dialog: Dialog?) {
        // Clearing the decor padding and using the full screen width lets the dialog span edge to
        // edge, with height following content and position from getGravity.
        dialog?.window?.let { window ->
            window.decorView?.setPadding(0, 0, 0, 0)
            val screenW = ScreenUtils.widthPixels(window.context)
            ScreenUtils.heightPixels(window.context)
            val layoutParams = window.attributes

            layoutParams.gravity = getGravity()
            layoutParams.width = screenW
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            try {
                window.attributes = layoutParams
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    override fun changeWindowType(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks do nothing, leaving the previous image and pass state
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (context.isActivityInActive()) {
                    val pictureList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used; an empty or null list ends here
                    // without a message.
                    if (pictureList != null && pictureList.isNotEmpty()) {
                        // Code 188 uses handleImageUrl, any other code uses handleImageUrlRote;
                        // for example 211 from the image tap takes the second branch.
                        val file: File? = if (requestCode == 188) {
                            PicSelectDialog.handleImageUrl(context, Uri.parse(pictureList[0].path))
                        } else {
                            PicSelectDialog.handleImageUrlRote(context, Uri.parse(pictureList[0].path))
                        }
                        // A null file skips the upload silently, so no loading indicator is shown.
                        if (file != null) {
                            updateImg(file.path)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading the result or starting the upload is logged to both
                // loggers and swallowed.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                KLog.e("LIVE_TAG", "onActivityResult图片回调异常：$e")
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }

    // 身份证类型的上传不指定远程文件名
    fun updateImg(path: String, idCardType: String = "IDENTITY_CARD") {

        // Stays visible across both the file upload and the following check; each terminal
        // callback hides it.
        LoadingHelper.showSunLoading(context)
        val reqMap: HashMap<String, String> = hashMapOf()
        reqMap["id_card_type"] = idCardType
        // Parts are joined as plain text with no separator, e.g. time 1000 and user 7 give "10007"
        // plus five random characters.
        val fileName = "" + System.currentTimeMillis() + AppConfig.userId + MD5.getRandomString(5)
        val remoteFolder = "gat/"
        val remoteFileName = remoteFolder + fileName
        val javaFile = File(path)
        // Image files are compressed before upload; other files are sent with no compressed copy.
        AppUploadFileHelper.uploadFile(
                javaFile,
                if (AppUploadFileHelper.isImageFileType(javaFile.path)) {
                    // 表示上传图片，需要压缩
                    PickImageDialog.compressImage(javaFile)
                } else {
                    // 表示上传文件
                    null
                },
                if (UserIDCardUtil.isTypeByIdCard(idCardType)) null else remoteFileName,
                "USER",
                true, map = reqMap, successCallback = {
            tvIdentityIconText?.visibility = View.VISIBLE
            tvErrorTips?.visibility = View.INVISIBLE
            tvIdentityIconText?.apply {
                // After a successful upload the photo replaces the placeholder background and the
                // hint invites another upload, while any earlier error is hidden.
                text = "点击重新上传"
            }
            ivIdentityIcon?.background = null
            ivIdentityIcon?.image(it)
            photoUrl = it

            val params = HashMap<String, Any>().apply {
                // The check needs the uploaded URL and orderId; its result decides pass.
                put("id_card_url", it)
                put("order_id", orderId)
            }

            ApiClient.of(AppointmentModule::class.java).uploadChronicIdCard(params).enqueue(object : SimpleApiCallback<PatientInsturanceIdCartUpload>() {
                // Shows the server message inline, or a fallback when it is null, and disables
                // confirm.
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    pass = false
                    tvErrorTips?.visibility = View.VISIBLE
                    tvErrorTips?.setText(msg ?: "图片上传失败,请稍后重试")
                    LoadingHelper.hideMaterLoading()
                    tvDialogSingleBtn?.isEnabled = pass
                }

                // Returns false for every code; the failure is reported in tvErrorTips by
                // onFailureCode.
                override fun canShowToastFailureCode(code: Int, msg: String?): Boolean {
                    return false
                }

                // A null upload still sets pass, so clickAffirm then sends empty strings for the
                // recognized fields.
                override fun handleResponse(upload: PatientInsturanceIdCartUpload?) {
                    pass = true
                    tvErrorTips?.visibility = View.INVISIBLE
                    mPatientInsturanceIdCartUpload = upload
                    LoadingHelper.hideMaterLoading()
                    tvDialogSingleBtn?.isEnabled = pass
                }
            })
        }, failCallback = { msg ->
            KLog.e(msg)
            LoadingHelper.hideMaterLoading()
            pass = false
            tvErrorTips?.visibility = View.VISIBLE
            tvErrorTips?.setText(msg)
            tvDialogSingleBtn?.isEnabled = pass
        })

    }

}
