/*
 * A dialog view model whose auth action picks where to send the user after a failed authorization.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment
import com.elrivia.sun.util.AuthUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.AppUrls

class DoctorPersonHomeAuthErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val auth: (View) -> Unit = { view: View ->
        if ("doctorAuth_reject" == AuthUtils.getAuthMethod()) {
            view.context.startActivity(EditDoctorInfoFragment.intentFor(view.context, null))
        } else {
            CommonWebActivity.start(view.context, AppUrls.consultantAuthUrl, "", true)
        }
    }
}
