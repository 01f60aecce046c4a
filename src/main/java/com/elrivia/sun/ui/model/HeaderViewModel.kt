package com.elrivia.sun.ui.model

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.databinding.BaseObservable

/**
 * The page header: a back button (icon, optional text) and the line under it.
 */
class HeaderViewModel @JvmOverloads constructor(
    var leftTitle: String? = null,
    var leftIcon: Int = 0,
    var lineBackground: Int = 0
) : BaseObservable() {

    fun leftVisible() = leftIcon != 0 || !leftTitle.isNullOrEmpty()

    fun onBackClicked(view: View) {
        var context: Context? = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        (context as? Activity)?.onBackPressed()
    }
}
