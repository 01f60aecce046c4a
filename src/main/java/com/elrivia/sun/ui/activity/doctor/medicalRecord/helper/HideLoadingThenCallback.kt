/*
 * Hides the loading dialog, then runs the wrapped baseUnit callback, in that order.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import io.ganguo.library.ui.LoadingHelper

class HideLoadingThenCallback(private val baseUnit: () -> Unit) : () -> Unit {
    override fun invoke() {
        LoadingHelper.hideMaterLoading()
        baseUnit()
    }
}
