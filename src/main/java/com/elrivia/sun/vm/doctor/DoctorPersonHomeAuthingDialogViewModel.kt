/*
 * A dialog view model with no behavior beyond its BaseDialogViewModel base.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel

class DoctorPersonHomeAuthingDialogViewModel(application: Application) : BaseDialogViewModel(application) {

}
