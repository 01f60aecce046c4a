/*
 * Stateless singleton callback; invoking it just hides the loading indicator.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import io.ganguo.library.ui.LoadingHelper

internal object HideLoadingOnStreetDialog : () -> Unit {
    override fun invoke() {
        LoadingHelper.hideMaterLoading()
    }
}
