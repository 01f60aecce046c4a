/*
 * Clears the tips text of the bound dialog layout after every edit of the watched field, so a
 * stale message disappears once the user types again.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog

import android.text.Editable
import android.text.TextWatcher
import com.elrivia.sun.databinding.DialogEditRescriptionDayBinding

class ClearTipsTextWatcher internal constructor(private val binding: DialogEditRescriptionDayBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        s.toString().trim()
        binding.tipsTv.text = ""
    }
}
