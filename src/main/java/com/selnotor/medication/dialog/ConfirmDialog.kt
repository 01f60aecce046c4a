/*
 * Declares a confirm dialog: a listener setter and a show method taking four strings and a flag.
 */
package com.selnotor.medication.dialog

import androidx.fragment.app.FragmentManager

class ConfirmDialog {

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener?) {}

    fun showDialog(SupportFragmentManager: FragmentManager, s1: String, s2: String, s3: String, s4: String, boolean: Boolean) {}

    interface OnConfirmListener {}

}
