/*
 * A dialog view model whose auth action starts the auth type selection screen from the tapped
 * view's context, passing null as the argument.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.activity.AuthTypeSelectActivity

class DoctorPersonHomeAuthDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val auth = { view: View ->
        view.context.startActivity(AuthTypeSelectActivity.intentFor(view.context, null))
    }
}
