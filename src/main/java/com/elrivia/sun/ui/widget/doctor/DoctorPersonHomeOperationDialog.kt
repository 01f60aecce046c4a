/*
 * An action menu for one posted item. Chained setters buffer id, type, pin state, approval state,
 * URL and size; initView copies all but pass into the view model and uses type and pass to choose
 * which of pin, edit and delete are visible, with the pin label following stick. show also makes
 * the status bar transparent. Every setter must be called before initView, since later calls
 * change only the fields.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context

import com.blankj.utilcode.util.BarUtils
import com.elrivia.sun.R
import com.elrivia.sun.BR
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBinding
import com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel

class DoctorPersonHomeOperationDialog :
    BaseDialog<DialogDoctorPersonHomeOperationBinding, DoctorPersonHomeOperationDialogViewModel>() {

    private var id = 0
    private var type = 0
    private var stick = false
    /**
     * Read only in initView to decide visibility; it is never handed to the view model.
     */
    private var pass = false
    private var url: String? = null
    private var size = 100

    override fun initView(context: Context) {
        viewModel.id = id
        viewModel.type = type
        viewModel.stick = stick
        viewModel.url = url
        viewModel.size = size
        // Types 1 and 2 always offer edit and delete and show pin only when pass is true. Any
        // other type toggles between the two groups: pass true shows pin alone, pass false shows
        // edit and delete without pin. Example: type 3, pass true, stick true shows a single 取消置顶
        // button.
        when (type) {
            1, 2 -> {
                viewModel.showTop.set(pass)
                viewModel.topText.set(if (stick) "取消置顶" else "置顶")
                viewModel.showEdit.set(true)
                viewModel.showDelete.set(true)
            }
            else -> {
                viewModel.topText.set(if (stick) "取消置顶" else "置顶")
                if (pass) {
                    viewModel.showTop.set(true)
                    viewModel.showEdit.set(false)
                    viewModel.showDelete.set(false)
                } else {
                    viewModel.showTop.set(false)
                    viewModel.showEdit.set(true)
                    viewModel.showDelete.set(true)
                }
            }
        }
    }

    override fun initVariableId() = BR.vm

    override fun initContentView() = R.layout.dialog_doctor_person_home_operation

    fun setFileSize(size: Int): DoctorPersonHomeOperationDialog {
        this.size = size
        return this
    }

    fun setOperationId(id: Int): DoctorPersonHomeOperationDialog {
        this.id = id
        return this
    }

    fun setOperationPass(pass: Boolean): DoctorPersonHomeOperationDialog {
        this.pass = pass
        return this
    }

    fun setOperationStick(stick: Boolean): DoctorPersonHomeOperationDialog {
        this.stick = stick
        return this
    }

    fun setOperationType(type: Int): DoctorPersonHomeOperationDialog {
        this.type = type
        return this
    }

    fun setOperationUrl(url: String?): DoctorPersonHomeOperationDialog {
        this.url = url
        return this
    }

    /**
     * The status bar change runs after super.show and acts on whatever dialog that leaves; when
     * dialog is null it does nothing.
     */
    override fun show(context: Context?) {
        super.show(context)
        dialog?.let {
            BarUtils.transparentStatusBar(it.window)
        }
    }

}
