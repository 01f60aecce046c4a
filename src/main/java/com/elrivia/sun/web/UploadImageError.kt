/*
 * Error handler that hides the loading indicator and shows the given message as a toast.
 */
package com.elrivia.sun.web

import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

internal object UploadImageError : (String) -> Unit {
    override fun invoke(it: String) {
        LoadingHelper.hideMaterLoading()
        ToastTips.show(it)
    }
}
