/*
 * Starts the login screen from the stored context on each debounced click, letting any view reuse
 * it as a login entry.
 */
package com.selnotor.main.mine

import android.content.Context
import android.view.View
import com.elrivia.sun.ui.activity.LoginActivity
import com.selnotor.common.base.DebouncedClickListener

class LoginEntryClickListener(private val context: Context) : DebouncedClickListener() {

    override fun onSingleClick(v: View) {

        context.startActivity(LoginActivity.makeIntent(context))

    }
}
