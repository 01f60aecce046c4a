/*
 * Collects a patient's name and certificate number, either typed in or filled from a recognized
 * card photo, and hands them to PatientIdCardAuthDialogViewModel for authentication. The callback,
 * record id and name setters are read inside initView, so they must be called before the dialog
 * builds its view. initView registers with EventBus and close unregisters it. In between, tapping
 * a non-focusable number field calls viewModel.uploadIdCard, and the resulting
 * PatientUploadIdCardEvent fills the fields and the image URL on the main thread. The view model's
 * authCallBack is forwarded to the caller's finish callback.
 */
package com.elrivia.sun.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.DialogPatientIdCardAuthBinding
import com.elrivia.sun.event.PatientUploadIdCardEvent
import com.elrivia.sun.util.UserIDCardUtil
import com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.log.ZyLog
import com.selnotor.im.call.floatingx.util.TopActivityUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatientIdCardAuthDialog : BaseDialog<DialogPatientIdCardAuthBinding, PatientIdCardAuthDialogViewModel>(),View.OnClickListener {
    /**
     * Filled once in initView. Position 0 is the default type, and both the picker and
     * setCertificateChooseInfo index into this list.
     */
    private val certificateTypeItems = mutableListOf<String>()
    /**
     * Runs when the user switches type so that a number or image from the previous type is not
     * kept. Resetting idCardUrl to null is what lets updateOnlyRead make the field editable again.
     */
    private fun clearInfo() {
        binding.idCardInput.setText("")
        viewModel.idCardUrl = null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setCertificateChooseInfo(position: Int, isInit: Boolean = false) {
        // The focusability set by this call is replaced by the next lines, which decide it from
        // the certificate type alone.
        updateOnlyRead()
        val type = certificateTypeItems[position]
        val typeValueByKey = UserIDCardUtil.getTypeValueByKey(type)
        // The field accepts typing only when UserIDCardUtil.isTypeByIdCard reports true for the
        // type's mapped value; otherwise it behaves like a button.
        binding.idCardInput.isFocusable = UserIDCardUtil.isTypeByIdCard(typeValueByKey)
        binding.idCardInput.isFocusableInTouchMode = UserIDCardUtil.isTypeByIdCard(typeValueByKey)
        binding.idCardInput.hint = if (binding.idCardInput.isFocusable) "请输入证件号码" else "点击此处进行证件识别"
        // Only the non-focusable case routes taps to onClick, which starts card recognition.
        binding.idCardInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(if (binding.idCardInput.isFocusable) null else this@PatientIdCardAuthDialog))
        // Skipped during initView so the initial setup wipes nothing; every later type change
        // clears the number and the image URL.
        if (isInit.not()) {
            clearInfo()
        }
    }


    private fun showCertificatePopupWindow() {
        TopActivityUtil.getTopActivity()?.let {
            OptionPicker(it).apply {
                setTitle("选择证件类型")
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                titleView.typeface = Typeface.DEFAULT_BOLD
                setData(certificateTypeItems)
                // Passing the text already shown preselects the current type in the wheel.
                setDefaultValue((binding.etIdTypeInput.text ?: "").toString())
                setOnOptionPickedListener { position, item ->
                    ZyLog.d("position = $position, certificateTypeItems = $item")
                    // Takes the text from certificateTypeItems by position so the field matches
                    // the list entry exactly. The non-init setCertificateChooseInfo call that
                    // follows then clears the old number and image.
                    binding.etIdTypeInput.setText(certificateTypeItems[position])
                    viewModel.idCardTypeInput = binding.etIdTypeInput.text.toString()
                    setCertificateChooseInfo(position)
                }
                setOnCancelListener {
                    ZyLog.v("showCertificatePopupWindow", "showCertificatePopupWindow cancel")
                }
                wheelLayout.setSelectedTextBold(true)
            }.show()
        }
    }


    override fun initVariableId() = BR.vm

    override fun initContentView(): Int = R.layout.dialog_patient_id_card_auth
    private var finishCallBack: ((isFinish: Boolean) -> Unit)? = null

    fun setFinishCallBack(finishCallBack: ((isFinish: Boolean) -> Unit)?): PatientIdCardAuthDialog {
        this.finishCallBack = finishCallBack
        return this
    }

    private var recordId: Long = 0
    fun setId(recordId: Long): PatientIdCardAuthDialog {
        this.recordId = recordId
        return this
    }

    private var name: String? = null
    fun setUserName(name: String?): PatientIdCardAuthDialog {
        this.name = name
        return this
    }

    /**
     * The field is read-only whenever a recognized image URL is stored, so a recognized number
     * cannot be hand-edited until clearInfo resets the URL.
     */
    private fun updateOnlyRead() {
        if (viewModel.idCardUrl != null) {
            binding.idCardInput.isFocusable = false
            binding.idCardInput.isFocusableInTouchMode = false
        } else {
            binding.idCardInput.isFocusable = true
            binding.idCardInput.isFocusableInTouchMode = true
        }
    }

    /**
     * Pairs with the register call in initView; without it the dialog would keep receiving upload
     * events after closing.
     */
    override fun close() {
        EventBus.getDefault().unregister(this)
        super.close()
    }

    override fun initView(context: Context) {
        EventBus.getDefault().register(this)
        certificateTypeItems.add("身份证")
        certificateTypeItems.add("港澳居民往来内地通行证")
        certificateTypeItems.add("台湾居民往来大陆通行证")
        setCancel(222)
        // Copies the values given to the builder setters. Calling those setters after this point
        // does not reach the view model.
        viewModel.recordId = recordId
        viewModel.nameInput = name
        binding.nameInput.setText(name)
        binding.etIdTypeInput.setText(certificateTypeItems.first().toString())
        viewModel.idCardTypeInput = certificateTypeItems.first().toString()
        viewModel.uploadText.set("2. 请选择证件进行认证")
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                viewModel.nameInput = e.toString()
                // Any edit to the name resets the upload prompt back to its initial text.
                viewModel.uploadText.set("2. 请选择证件进行认证")
                binding.ivNameInputIcon.setVisibility((viewModel.nameInput ?: "").toString().isNoEmptyString().show)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.idCardInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                viewModel.idCardInput = e.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etIdTypeInput.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showCertificatePopupWindow()
        })
        // This listener is replaced by setCertificateChooseInfo(0, true) further down, which
        // chooses the listener from the first certificate type.
        binding.idCardInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        binding.ivNameInputIcon.setVisibility(name.isNoEmptyString().show)
        binding.ivNameInputIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                binding.nameInput.setText("")
                viewModel.nameInput = ""
                binding.ivNameInputIcon.setVisibility(false.show)
            }
        }))
        setCertificateChooseInfo(0, true)
        // When no finish callback was set, the authentication result is dropped.
        viewModel.authCallBack = {
                finishCallBack?.invoke(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id_card_input -> {
                // Only the number field is handled here; taps on other ids do nothing.
                viewModel.uploadIdCard(v)
            }

        }
    }

    /**
     * Delivered on the main thread, so the views can be written directly from this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: PatientUploadIdCardEvent?) {
        // Failures while filling in the recognized card are only logged
        try {
            event?.photo?.let {
                binding.nameInput.setText(it.name ?: "")
                binding.idCardInput.setText(it.idCard?:"")
                // A null picUrl becomes an empty string. After any event that carries a photo, the
                // URL is therefore non-null, and the updateOnlyRead call below locks the number
                // field.
                viewModel.idCardUrl = it.picUrl ?: ""
                binding.ivNameInputIcon.setVisibility((it.name ?: "").toString().isNoEmptyString().show)
                updateOnlyRead()

            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
