package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

/**
 * A named one-argument step of the import chains; it is passed where a (T) -> Unit is taken.
 */
interface Callback<T> : (T) -> Unit {
    fun callback(data: T)

    override fun invoke(data: T) = callback(data)
}
