/*
 * Holds a screen dialog's bindable state: a flag for image content and the content string.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel

class LiveScreenDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val is_image = ObservableBoolean()
    val content = ObservableField<String>()
}
