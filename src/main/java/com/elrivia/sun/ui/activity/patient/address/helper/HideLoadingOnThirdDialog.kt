/*
 * Singleton no-argument callback whose only effect is hiding the loading indicator.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import io.ganguo.library.ui.LoadingHelper

internal object HideLoadingOnThirdDialog : () -> Unit {
    override fun invoke() {
        LoadingHelper.hideMaterLoading()
    }
}
