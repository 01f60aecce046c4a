package com.selnotor.prescription.order

import io.ganguo.library.ui.LoadingHelper

/**
 * Stateless single object that only hides the loading indicator.
 */
internal object HideLoadingCallback : () -> Unit {
    override fun invoke() {
        LoadingHelper.hideMaterLoading()
    }
}
