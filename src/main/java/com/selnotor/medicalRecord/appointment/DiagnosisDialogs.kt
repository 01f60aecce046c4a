/*
 * Declares two companion entry points, exposed to Java as static methods, that take a Context and
 * optional callback lambdas defaulting to null.
 */
package com.selnotor.medicalRecord.appointment

import android.content.Context

class DiagnosisDialogs {

    companion object {

        @JvmStatic
        fun showEnterCustomDiagnosisDialog(
            context: Context,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ) {
        }

        @JvmStatic
        fun showSelectCustomDiagnosisDialog(
            context: Context,
            onSelected: (() -> Unit)? = null
        ) {
        }
    }
}
