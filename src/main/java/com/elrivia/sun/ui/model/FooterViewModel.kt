package com.elrivia.sun.ui.model

import android.view.View
import androidx.databinding.BaseObservable

/**
 * The bottom tabs: id is the selected tab, count the unread badge text (a dot shows while it is
 * neither empty nor "0"), and the tabs' click.
 */
class FooterViewModel(private val onClick: View.OnClickListener? = null) : BaseObservable() {

    var id: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    var count: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    fun haveUnreadMsg() = !count.isNullOrEmpty() && count != "0"

    fun onFooterClick(): View.OnClickListener? = onClick
}
