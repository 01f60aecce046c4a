/*
 * Sets the empty-state flag from isDataEmpty() on each refresh, unless setShowPublishEmpty(false)
 * has switched it off.
 */
package com.elrivia.sun.ui.handler.publishempty

import androidx.databinding.ObservableBoolean

interface PublishEmptyAware {
    fun isDataEmpty(): Boolean
    var isClosePublishEmpty: Boolean
    val showPublishEmpty: ObservableBoolean

    fun showPublishEmpty() {
        // Once disabled, later refreshes leave the flag untouched.
        if (isClosePublishEmpty) return
        showPublishEmpty.set(isDataEmpty()) //空则显示
    }

    fun setShowPublishEmpty(isEnable: Boolean) {
        showPublishEmpty.set(isEnable)
        isClosePublishEmpty = !isEnable
    }
}
