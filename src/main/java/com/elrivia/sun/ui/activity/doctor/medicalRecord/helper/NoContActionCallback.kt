package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

/**
 * The step run when a check finds nothing to continue; it is passed where a () -> Unit is taken.
 */
interface NoContActionCallback : () -> Unit {
    fun noContAction()

    override fun invoke() = noContAction()
}
