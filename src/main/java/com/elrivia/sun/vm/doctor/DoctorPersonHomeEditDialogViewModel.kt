/*
 * Dialog view model whose edit action opens url in the common web screen, passing interruptedBack
 * and size as videoMaxSize; when url is null nothing opens, and the dialog closes either way.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.web.CommonWebActivity

class DoctorPersonHomeEditDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    var url: String? = null
    var size: Int = 0
    val edit = { view: View ->
        url?.let {
            val intent = CommonWebActivity.makeIntent(view.context, it)
            intent.putExtra("interruptedBack", true)
            intent.putExtra("videoMaxSize", size)
            view.context.startActivity(intent)
        }
        close()
    }
}
