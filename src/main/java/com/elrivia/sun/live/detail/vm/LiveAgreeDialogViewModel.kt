/*
 * Dialog view model that holds one observable string, agreeData, for its layout to bind.
 */
package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel

class LiveAgreeDialogViewModel(
        application: Application
) : BaseDialogViewModel(application) {

    val agreeData = ObservableField<String>()

}
