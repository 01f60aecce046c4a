/*
 * Base state for a publish-section empty view: two observable strings and an observable list that
 * a layout binds to, plus a close action. Subclasses fill these through the resource-id setters
 * and addItemViewModels, then register the callback that onClickClose runs.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.base.BaseViewModel

/**
 * 空列表视图
 */
abstract class DoctorPersonHomePublishEmptyViewModel<V : BaseItemViewModel>(application: Application) : BaseViewModel(application) {

    val emptyText: ObservableField<String> = ObservableField()
    val sendHintText: ObservableField<String> = ObservableField()
    val observableList: ObservableArrayList<V> = ObservableArrayList()

    private val context: Application
        get() = getApplication()

    private fun setEmptyText(emptyText: String?) {
        // Null is stored as an empty string, so the bound field never holds null.
        this.emptyText.set(emptyText ?: "")
    }

    private fun setSendHintText(sendHintText: String?) {
        this.sendHintText.set(sendHintText ?: "")
    }

    fun addItemViewModel(item: V) {
        observableList.add(item)
    }

    fun addItemViewModels(item: List<V>) {
        // Appends without clearing, so calling this twice on the same instance lists every item
        // twice.
        observableList.addAll(item)
    }

    fun onClickClose() {
        // Does nothing until setCloseCallback has been called.
        closeCallback?.invoke()
    }

    private var closeCallback: (() -> Unit)? = null
    fun setCloseCallback(callback: () -> Unit) {
        this.closeCallback = callback
    }

    fun setEmptyText(@StringRes strId: Int) {
        setEmptyText(context.getString(strId))
    }

    fun setSendHintText(@StringRes strId: Int) {
        setSendHintText(context.getString(strId))
    }
}
