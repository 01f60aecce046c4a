/*
 * Holds a base view model that lets its view know about navigation and loading through one-shot
 * events, and keeps only a soft reference to its lifecycle owner.
 */
package com.elrivia.sun.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import com.elrivia.sun.databinding.SingleLiveEvent
import com.selnotor.common.base.safeInvoke
import java.lang.ref.SoftReference

open class BaseViewModel(application: Application) : AndroidViewModel(application), IBaseViewModel {

    /**
     * A soft reference, so the view model does not keep the owner alive. It may be null before
     * injectLifecycleOwner is called, or after collection.
     */
    protected var lifecycle: SoftReference<LifecycleOwner>? = null
    val eventFinish = SingleLiveEvent<Void>()
    val eventOnBackPressed = SingleLiveEvent<Void>()
    val eventLoading = SingleLiveEvent<Boolean>()

    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreate() {}

    /**
     * Left empty, so any cleanup happens through onDestroy.
     */
    override fun onCleared() {}

    // Detaches from the owner's lifecycle, then clears the view model
    override fun onDestroy() {
        safeInvoke {
            lifecycle?.get()?.lifecycle?.removeObserver(this)
            super.onCleared()
        }

    }

    fun back() {
        // postValue lets callers on any thread ask for navigation.
        eventOnBackPressed.postValue(null)
    }

    fun finish() {
        eventFinish.postValue(null)
    }

    fun showDialog() {
        // setValue, so this and closeDialog must run on the main thread.
        eventLoading.value = true
    }

    fun closeDialog() {
        eventLoading.value = false
    }

    fun injectLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycle = SoftReference(lifecycleOwner)
    }
}
