/*
 * Runs a screen where the user uploads the portrait side of an identity document and confirms it.
 * The document is a mainland ID card by default, or one of two travel permits, chosen by
 * idCardType. updateImg passes the image to AppUploadFileHelper.uploadIDCard. Its success callback
 * fills photo and the observable flags and texts that the bound layout reads, and its third
 * callback shows the chosen image. save relies on photo and pass set by that callback: it posts
 * the result over EventBus and finishes only when pass is true. Set idCardType before calling
 * refreshViewIDCardShowInfo or the title getters, since each of them branches on it.
 */
package com.elrivia.sun.vm

import android.app.Application
import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.event.PatientUploadIdCardEvent
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment
import com.elrivia.sun.ui.widget.PatientIdCardPhotoErrorDialog
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.MD5
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.UserIDCardUtil
import com.elrivia.sun.util.newupload.AppUploadFileHelper
import com.elrivia.sun.util.newupload.IdCardInfo
import com.selnotor.common.base.AppConfig
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.res.ResourceHelper
import io.ganguo.library.AppConfig2
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PatientUploadIdCardViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The default value falls into the else branch of every when below, so it selects the mainland
     * ID card wording and drawables.
     */
    var idCardType = "IDENTITY_CARD"

    val idCardPhoto = ObservableField<IdCardInfo>()
    /**
     * Holds the latest result from the upload success callback. It stays null until that callback
     * first runs, and save refuses to continue while it is null.
     */
    var photo: IdCardInfo? = null
    val upload = ObservableBoolean()
    val idCardImage = ObservableField<String>()
    val idCardBGImage = ObservableField<Drawable>()

    val mismatch = ObservableBoolean()
    var userName: String? = null
    val pass = ObservableBoolean()
    /**
     * Set true only when an upload result fails the checks but still carries an idCard number.
     */
    val uploadHasScanInfoNotPass = ObservableBoolean()

    val uploadTipText = ObservableField<String>()
    val warmText = ObservableField<String>()
    val errorText = ObservableField<String>()
    /**
     * Read from AppConfig2 on first access only and kept for the life of this view model.
     */
    val checkVerifyTips: String? by lazy { AppConfig2.getString("TIP_PRESCRIPTION_CHECK_VERIFY_PATIENT") }

    val demoIDCardSucc = ObservableField<Drawable>()
    val demoIDCardFail = ObservableField<Drawable>()
    val saveButtonText = ObservableField<String>()

    /**
     * Starts with mainland-card demo images. refreshViewIDCardShowInfo replaces them for other
     * types, and idCardBGImage is cleared once an image path arrives.
     */
    init {
        uploadTipText.set("点击上传身份证")
        saveButtonText.set("确认无误，去认证")
        demoIDCardSucc.set(ResourceHelper.getDrawable(R.drawable.demo_patient_id_card))
        demoIDCardFail.set(ResourceHelper.getDrawable(R.drawable.demo_patient_id_card_false))
        idCardBGImage.set(ResourceHelper.getDrawable(R.drawable.ic_upload_id_card_base))
    }

    val back: () -> Unit = {
        back()
    }

    val demoPicture: (View) -> Unit = {
        val resources = it.context.getResources()
        val demoRes = when (idCardType) {
            "HONGKONG_MACAO_INTERCOURSE_PASSPORT" -> R.drawable.demo_patient_id_card_hkmc
            "TAIWAN_INTERCOURSE_PASSPORT" -> R.drawable.demo_patient_id_card_tw
            else -> R.drawable.demo_patient_id_card
        }
        val uri = (ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + resources.getResourcePackageName(demoRes)
                + "/" + resources.getResourceTypeName(demoRes)
                + "/" + resources.getResourceEntryName(demoRes))
        val list = ArrayList<String>()
        list.add(uri)
        it.context.startActivity(ImageListPreviewFragment.intentFor(it.context, list))
    }

    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
    }

    val uploadIdCard: (View) -> Unit = {
        PicSelectDialog(it.context, 211).show()
    }

    /**
     * With no photo it only shows a toast. When pass is true it posts the photo, finishes and
     * shows a success toast. Otherwise it opens the error dialog, so a flagged name mismatch alone
     * does not block this path.
     */
    val save: () -> Unit = {
        if (photo == null) {
            ToastTips.show("请上传患者人面像")
        } else {
            if (pass.get()) {
                EventBus.getDefault().post(PatientUploadIdCardEvent(photo))
                finish()
                ToastTips.show("认证成功")
            } else {
                PatientIdCardPhotoErrorDialog().setCameraDialog(true).show()
            }
        }
    }

    fun getUpLoadIDCardTitle(): String {
        // Pads a non-blank userName with spaces, or uses an empty string for null or blank. For
        // example, "Li" becomes " Li ", giving "请上传 Li 身份证的人像面".
        val card = userName?.takeIf { it.isNotBlank() }?.let { " $userName " } ?: ""
        return when (idCardType) {
            "HONGKONG_MACAO_INTERCOURSE_PASSPORT" -> "请上传${card}港澳居民往来内地通行证的人像面"
            "TAIWAN_INTERCOURSE_PASSPORT" -> "请上传${card}台湾居民来往大陆通行证的人像面"
            else -> "请上传${card}身份证的人像面"
        }
    }

    fun getUpLoadIDCardViewTopTitle(): String {
        val card = userName?.takeIf { it.isNotBlank() }?.let { " $userName " } ?: ""
        return when (idCardType) {
            "HONGKONG_MACAO_INTERCOURSE_PASSPORT" -> "港澳居民往来内地通行证认证"
            "TAIWAN_INTERCOURSE_PASSPORT" -> "台湾居民往来大陆通行证认证"
            else -> "身份证认证"
        }
    }

    /**
     * Each branch assigns both demo drawables, and any type not listed uses the mainland ones.
     */
    fun refreshViewIDCardShowInfo() {
        val iDCardTypeDemoSucc: Int
        val idCardTypeDemoFail: Int
        when (idCardType) {
            "HONGKONG_MACAO_INTERCOURSE_PASSPORT" -> {
                iDCardTypeDemoSucc = R.drawable.demo_patient_id_card_hkmc
                idCardTypeDemoFail = R.drawable.demo_patient_id_card_hkmc_false
            }
            "TAIWAN_INTERCOURSE_PASSPORT" -> {
                iDCardTypeDemoSucc = R.drawable.demo_patient_id_card_tw
                idCardTypeDemoFail = R.drawable.demo_patient_id_card_tw_false
            }
            else -> {
                iDCardTypeDemoSucc = R.drawable.demo_patient_id_card
                idCardTypeDemoFail = R.drawable.demo_patient_id_card_false
            }
        }
        demoIDCardSucc.set(ResourceHelper.getDrawable(iDCardTypeDemoSucc))
        demoIDCardFail.set(ResourceHelper.getDrawable(idCardTypeDemoFail))
    }

    fun updateImg(path: String, idCardType: String) {
        showDialog()
        val params: HashMap<String, String> = hashMapOf("id_card_type" to idCardType)
        // The key is "gat/" followed by the current millis, the user id and 5 random characters.
        // It becomes null when UserIDCardUtil.isTypeByIdCard(idCardType) is true, and is passed to
        // the upload together with params.
        var key: String? = "gat/" + "${System.currentTimeMillis()}${AppConfig.userId}" + MD5.getRandomString(5)
        if (UserIDCardUtil.isTypeByIdCard(idCardType)) {
            key = null
        }

        // The success callback first resets the flags left by any previous attempt, then stores
        // the new result.
        AppUploadFileHelper.uploadIDCard(path, {
            uploadHasScanInfoNotPass.set(false)
            KLog.w(it)
            uploadTipText.set("点击重新上传")
            mismatch.set(false)
            photo = it
            idCardPhoto.set(photo)
            upload.set(true)
            // A preliminary pass requires both a pass result and side "front". For example, pass
            // true with side "back" yields false.
            pass.set(photo != null && (photo?.pass == true && "front" == photo?.side.orEmpty()))
            // The full-success branch needs msgCode "200" and pass true. Any other result goes to
            // the error-text branch below.
            if (photo?.msgCode.orEmpty() == "200"
                    && photo?.pass == true) {
                if (isNoEmptyString(userName)) {
                    // The name check is an exact string comparison. It only sets mismatch and the
                    // warning text and leaves pass unchanged.
                    mismatch.set(photo?.name.orEmpty() != userName)
                    if (mismatch.get()) {
                        warmText.set("提取到该身份证姓名与您填写的患者名“$userName”不一致")
                    }
                }
                val side = photo?.side.orEmpty()
                val isFrontSide = "front" == side
                if (!isFrontSide) {
                    errorText.set("未提取到有效的用户信息，请重新上传清晰的图片")
                    pass.set(false)
                }
                saveButtonText.set(if (pass.get()) "确认无误，去认证" else "无法认证")
                closeDialog()
            } else {
                // Both branches force pass to false and show the returned message. They differ
                // only in flagging that an idCard number was still read.
                if (StringUtil.isNoEmpty(it.idCard)) {
                    pass.set(false)
                    errorText.set(photo?.msg.orEmpty())
                    uploadHasScanInfoNotPass.set(true)
                } else {
                    errorText.set(photo?.msg.orEmpty())
                    pass.set(false)
                }
                saveButtonText.set(if (pass.get()) "确认无误，去认证" else "无法认证")
                closeDialog()
            }
        }, {
            // The error callback just logs, closes the dialog and marks upload as done, so photo
            // and pass keep their earlier values.
            KLog.e(it)
            closeDialog()
            upload.set(true)
        }, { it ->
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    idCardImage.set(it)
                    idCardBGImage.set(null)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }, true, key, params)
    }
}
