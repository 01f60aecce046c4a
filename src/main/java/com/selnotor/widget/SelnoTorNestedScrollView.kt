/*
 * Extends NestedScrollView so that many scroll listeners can watch one view, each called on every
 * scroll change in the order it was added. After a Lifecycle is bound, destroying that lifecycle
 * drops all listeners and ends the observation.
 */
package com.selnotor.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SelnoTorNestedScrollView : NestedScrollView, LifecycleObserver {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val scrollListeners by lazy { ArrayList<OnScrollChangeListener?>() }
    private var lifecycle: Lifecycle? = null

    /**
     * Unregisters from the previous lifecycle before observing the new one; passing null only
     * unregisters.
     */
    fun bindLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle?.let {
            this.lifecycle?.removeObserver(this)
        }
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        Log.i(SelnoTorNestedScrollView::class.java.simpleName, "onLifecycleDestroy")
        lifecycle?.removeObserver(this)
        clearScrollListener()
    }

    private fun clearScrollListener() {
        scrollListeners.clear()
    }

    /**
     * Null and duplicate entries are both kept. Nulls are skipped when notifying, and a duplicate
     * is called once per entry.
     */
    fun addScrollListener(listener: OnScrollChangeListener?) {
        scrollListeners.add(listener)
    }

    /**
     * Unlike addScrollListener, this drops null arguments.
     */
    fun addScrollListeners(vararg listener: OnScrollChangeListener?) {
        listener.forEach {
            it?.let {
                scrollListeners.add(it)
            }
        }
    }

    /**
     * Removes only the first match, so a listener added twice needs two calls.
     */
    fun removeScrollListener(listener: OnScrollChangeListener?) {
        if (scrollListeners.contains(listener)) scrollListeners.remove(listener)
    }

    fun removeScrollListeners(vararg listener: OnScrollChangeListener?) {
        listener.forEach {
            if (this.scrollListeners.contains(it)) this.scrollListeners.remove(it)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Notification walks the list directly, so adding or removing a listener from inside a
        // callback would change the list during the loop.
        this.scrollListeners.forEach { it?.onScrollChange(this, l, t, oldl, oldt) }
    }
}
