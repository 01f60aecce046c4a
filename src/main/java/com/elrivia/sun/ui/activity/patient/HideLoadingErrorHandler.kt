package com.elrivia.sun.ui.activity.patient

import io.ganguo.library.ui.LoadingHelper

/**
 * 隐藏loading
 */
internal object HideLoadingErrorHandler : Function1<String, Unit> {
    /**
     * The message is ignored; a failure only hides the loading dialog.
     */
    override operator fun invoke(msg: String) {
        LoadingHelper.hideMaterLoading()
    }
}
