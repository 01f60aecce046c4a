// Stand-in for the floating-window library's entry point (the app ships the library renamed into this package):
// one app-wide float, laid over the content of the resumed activity (except black-listed ones), draggable, kept
// against the side borders, shown and hidden by the caller.
package com.selnotor.im.call.floating

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.selnotor.im.call.floating.listener.FloatingTouchListener
import com.selnotor.im.call.floatingx.assist.Direction
import com.selnotor.im.call.floatingx.impl.lifecycle.FloatingActivityLifecycleListener
import java.lang.ref.WeakReference

object FloatingWindowManager {
    private var control: FloatingControl? = null

    fun init(block: Builder.() -> Unit) {
        val builder = Builder().apply(block)
        control?.release()
        control = FloatingControl(builder)
    }

    fun control(): FloatingControl = control ?: throw IllegalStateException("FloatingWindowManager.init() not called")

    class Builder {
        internal var application: Application? = null
        internal var layoutId = 0
        internal var gravity = Direction.RIGHT_OR_CENTER
        internal var enableLog = false
        internal var edgeAdsorption = false
        internal var scrollOutsideScreen = false
        internal var enableTouch = true
        internal var leftBorderMargin = 0
        internal var rightBorderMargin = 0
        internal var blackList = emptySet<Class<*>>()
        internal var lifecycleListener: FloatingActivityLifecycleListener? = null
        internal var touchListener: FloatingTouchListener? = null
        internal var clickListener: ((View) -> Unit)? = null

        fun setContext(application: Application) { this.application = application }
        fun setLayout(layoutId: Int) { this.layoutId = layoutId }
        fun setGravity(gravity: Direction) { this.gravity = gravity }
        // Nothing in this stub reads enableLog, so turning it on logs nothing, unlike the library,
        // which logs when it is enabled.
        fun setEnableLog(enable: Boolean) { enableLog = enable }
        // setEnableAssistDirection, setEnableAbsoluteFix and setEnableAnimation drop their
        // arguments in this stub, while the library's builder keeps these settings and applies
        // them to the float.
        fun setEnableAssistDirection(t: Float, l: Float, b: Float, r: Float) {}
        fun setEnableEdgeAdsorption(enable: Boolean) { edgeAdsorption = enable }
        fun setEnableScrollOutsideScreen(enable: Boolean) { scrollOutsideScreen = enable }
        fun setEnableAbsoluteFix(enable: Boolean) {}
        fun setEnableAnimation(enable: Boolean) {}
        fun setLeftBorderMargin(margin: Int) { leftBorderMargin = margin }
        fun setRightBorderMargin(margin: Int) { rightBorderMargin = margin }
        fun setEnableTouch(enable: Boolean) { enableTouch = enable }
        fun setEnableAllBlackClass(enable: Boolean, vararg classes: Class<*>) {
            blackList = if (enable) classes.toSet() else emptySet()
        }
        fun setTagActivityLifecycle(listener: FloatingActivityLifecycleListener) { lifecycleListener = listener }
        fun setScrollListener(listener: FloatingTouchListener) { touchListener = listener }
        fun setOnClickListener(listener: (View) -> Unit) { clickListener = listener }
    }

    class ConfigHelper {
        val statsBarHeight: Int
            get() {
                val res = Resources.getSystem()
                val id = res.getIdentifier("status_bar_height", "dimen", "android")
                return if (id > 0) res.getDimensionPixelSize(id) else 0
            }
    }

    class HelperControl {
        val configHelper = ConfigHelper()
    }

    class ViewHolder(private val root: View) {
        fun getView(id: Int): View? = root.findViewById(id)

        fun imageResource(id: Int, resId: Int) {
            (getView(id) as? ImageView)?.setImageResource(resId)
        }
    }

    class FloatingControl internal constructor(private val config: Builder) : Application.ActivityLifecycleCallbacks {
        val helperControl = HelperControl()
        var managerView: FrameLayout? = null
            private set
        private var shown = false
        private var top: WeakReference<Activity>? = null

        init {
            config.application?.registerActivityLifecycleCallbacks(this)
        }

        fun isShow(): Boolean = shown

        fun show() {
            shown = true
            top?.get()?.let { attach(it) }
        }

        fun hide() {
            shown = false
            detach()
        }

        fun updateView(block: (ViewHolder) -> Unit) {
            managerView?.let { block(ViewHolder(it)) }
        }

        internal fun release() {
            hide()
            config.application?.unregisterActivityLifecycleCallbacks(this)
        }

        private fun attach(activity: Activity) {
            if (activity.javaClass in config.blackList || activity.isFinishing) return
            val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
            val view = managerView ?: createView(activity).also { managerView = it }
            if (view.parent === content) return
            (view.parent as? ViewGroup)?.removeView(view)
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (config.gravity == Direction.RIGHT_OR_CENTER) {
                lp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                lp.rightMargin = config.rightBorderMargin
            }
            content.addView(view, lp)
        }

        private fun detach() {
            managerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun createView(activity: Activity): FrameLayout {
            val root = FrameLayout(activity.applicationContext)
            if (config.layoutId != 0) LayoutInflater.from(activity.applicationContext).inflate(config.layoutId, root, true)
            var downX = 0f
            var downY = 0f
            var startX = 0f
            var startY = 0f
            var dragged = false
            root.setOnTouchListener { v, event ->
                if (!config.enableTouch) return@setOnTouchListener false
                val listener = config.touchListener
                listener?.eventIng(event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX; downY = event.rawY; startX = v.x; startY = v.y; dragged = false
                        listener?.down()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        if (dragged || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            dragged = true
                            val nx = clampX(v, startX + dx)
                            val ny = clampY(v, startY + dy)
                            v.x = nx
                            v.y = ny
                            listener?.dragIng(event, nx, ny)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (dragged) {
                            if (config.edgeAdsorption) adsorb(v)
                        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                            config.clickListener?.invoke(v)
                        }
                        listener?.up()
                    }
                }
                true
            }
            return root
        }

        private fun clampX(v: View, x: Float): Float {
            val parent = v.parent as? View ?: return x
            if (config.scrollOutsideScreen) return x
            return x.coerceIn(0f, (parent.width - v.width).coerceAtLeast(0).toFloat())
        }

        private fun clampY(v: View, y: Float): Float {
            val parent = v.parent as? View ?: return y
            if (config.scrollOutsideScreen) return y
            return y.coerceIn(0f, (parent.height - v.height).coerceAtLeast(0).toFloat())
        }

        private fun adsorb(v: View) {
            val parent = v.parent as? View ?: return
            val left = config.leftBorderMargin.toFloat()
            val right = (parent.width - v.width - config.rightBorderMargin).toFloat()
            v.x = if (v.x + v.width / 2f < parent.width / 2f) left else right
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            config.lifecycleListener?.onCreated(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            config.lifecycleListener?.onStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            top = WeakReference(activity)
            if (shown) attach(activity)
            config.lifecycleListener?.onResumes(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            config.lifecycleListener?.onPaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            config.lifecycleListener?.onStopped(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            config.lifecycleListener?.onSaveInstanceState(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (managerView?.parent === activity.findViewById<View>(android.R.id.content)) detach()
            if (top?.get() === activity) top = null
            config.lifecycleListener?.onDestroyed(activity)
        }
    }
}
