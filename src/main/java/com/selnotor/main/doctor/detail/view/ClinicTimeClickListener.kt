/*
 * Wraps a callback so DebouncedClickListener's onSingleClick hook invokes it on each single click.
 */
package com.selnotor.main.doctor.detail.view

import android.view.View

import com.selnotor.common.base.DebouncedClickListener

class ClinicTimeClickListener(val clinic: () -> Unit) : DebouncedClickListener() {
    override fun onSingleClick(v: View) {
        clinic()
    }
}
