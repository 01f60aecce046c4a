/*
 * Binds a view to a subclass and ties its cleanup to an Android Lifecycle. inject stores the view
 * and owner, registers this object as observer and then runs the subclass setup. The lifecycle
 * callbacks only log until ON_DESTROY, which calls release, drops the observer and clears the
 * view.
 */
package com.selnotor.common.scroll

import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * @des 注入View，lifecycle生命周期感知，ON_DESTROY时释放并移除监听
 */
abstract class AbstractScrollViewInjectDelegate<V : View> : LifecycleObserver {

    private var lifecycle: Lifecycle? = null

    protected open var view: V? = null

    /**
     * With a null owner no observer is added, so ON_DESTROY cleanup and release are never
     * triggered from here.
     */
    fun inject(v: V, owner: Lifecycle?) {
        this.lifecycle = owner
        this.view = v
        owner?.addObserver(this)
        initView(v)
    }

    protected abstract fun initView(view: V)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {
        Log.i(this::class.java.simpleName, "onLifecycleCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        Log.i(this::class.java.simpleName, "onLifecycleStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        Log.i(this::class.java.simpleName, "onLifecycleResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        Log.i(this::class.java.simpleName, "onLifecyclePause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        Log.i(this::class.java.simpleName, "onLifecycleStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        Log.i(this::class.java.simpleName, "onLifecycleDestroy")
        // release runs before the view is nulled so a subclass can still reach it.
        release()
        this.lifecycle?.removeObserver(this)
        view = null
    }

    abstract fun release()

}
