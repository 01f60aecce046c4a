/*
 * Shows a dialog fragment whose content slides in on start and slides out before the dialog is
 * really dismissed. onCreateDialog builds the window and sends every cancel through dismiss,
 * onCreateView inflates the content into parent, and onStart sizes the window and plays the show
 * animation. dismiss plays the exit animation, and only onStopReal removes the fragment.
 * isStarted, isNoNeedAnim and isDismissing decide whether each animation plays.
 */
package com.elrivia.sun.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.log.ZyLog
import kotlin.math.min

abstract class BaseFragmentDialog : DialogFragment() {

    /**
     * Holds the content. It is set in onCreateView, so dismiss checks whether it is initialized
     * before animating.
     */
    lateinit var parent: FrameLayout

    var dismissListener: (() -> Unit)? = null

    internal var isStarted: Boolean = false

    internal var isNoNeedAnim: Boolean = false

    /**
     * Makes repeated dismiss calls do nothing until onCreateView resets it.
     */
    private var isDismissing: Boolean = false

    protected open val isClickParentDismiss: Boolean
        get() = false

    open fun configParam(dialog: Dialog?) {
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val p = it.attributes
            p.gravity = getGravity()
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Uses the smaller screen side, so the width stays the same after rotation. On a
            // 1080x2340 screen with a margin of 40, the width is 1080 - 80 = 1000.
            val width = min(ScreenUtils.widthPixels(it.context), ScreenUtils.heightPixels(it.context))
            p.width = width - getMargin() * 2
            safeInvoke {
                it.attributes = p
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @CallSuper
    override fun dismiss() {
        safeInvoke {
            if (isDismissing) return@safeInvoke
            isDismissing = true
            // isShowing is read before the dismiss animation starts. dismissListener then fires
            // only if the dialog was visible.
            val isShowing = isShowing
            animateDismiss()
            if (isShowing) {
                dismissListener?.invoke()
            }
        }
    }

    protected open val isWindowTransparent: Boolean get() = true

    protected open fun getDialogStyle(): Int {
        return if (isWindowTransparent) R.style.Dialog_FS
        else R.style.Dialog
    }

    open val showAnimation: Animation?
        get() = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_in_up_fast)
    open val dismissAnimation: Animation?
        get() = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_out_down_fast)

    open fun changeWindowType(): Boolean {
        return true
    }

    val isShowing: Boolean get() = isResumed && dialog?.isShowing == true

    open fun onBackPressed() {
        if (cancelable()) dismiss()
    }

    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        ZyLog.d(this.TAG, "onCreateDialog")
        val c = requireActivity()
        // The Dialog's cancel is routed to this fragment's dismiss. Back presses and outside
        // touches then play the exit animation instead of closing at once.
        val dialog = object : Dialog(c, getDialogStyle()) {
            override fun cancel() {
                this@BaseFragmentDialog.dismiss()
            }
        }
        dialog.setCancelable(cancelable())
        dialog.setCanceledOnTouchOutside(cancelable() && outsideCancelable())
        // Back is consumed on both key down and key up, but onBackPressed runs only on
        // ACTION_DOWN, so one press gives one call. Menu is swallowed.
        dialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_DOWN)
                        onBackPressed()
                    true
                }
                KeyEvent.KEYCODE_MENU -> true
                else -> false
            }
        }
        if (changeWindowType())
            dialog.window?.attributes?.type = WindowManager.LayoutParams.LAST_SUB_WINDOW
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.bottom_view_center, container, false)
        parent = v.findViewById<FrameLayout>(R.id.content_layout)!!
        isDismissing = false
        if (isClickParentDismiss) parent.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        ZyLog.d(this.TAG, "onCreateView")
        // The content comes from contentLayoutId if it is set, and otherwise from
        // buildContentLayout. setupSubscribers runs after the content exists.
        if (contentLayoutId != View.NO_ID)
            inflater.inflate(contentLayoutId, parent, true)
        else
            buildContentLayout(parent)
        setupSubscribers()
        return v
    }

    @CallSuper
    override fun onStart() {
        safeInvoke({
            super.onStart()
            configParam(dialog)
            animateShow()
        }) { e ->
            ZyLog.e("app_update/BaseFragmentDialog onStart e=" + e.message)
            onStopReal()
        }

    }

    @CallSuper
    open fun onStartReal() {
        isStarted = true
    }


    private fun animateDismiss() {
        // If no view was ever created, there is nothing to animate, so the fragment is removed at
        // once.
        if (!::parent.isInitialized) {
            onStopReal()
            return
        }
        parent.clearAnimation()
        val dismissAnimation = dismissAnimation
        if (dismissAnimation == null) {
            onStopReal()
        } else {
            dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    onStopReal()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            parent.startAnimation(dismissAnimation)
        }
    }

    private fun animateShow() {
        parent.clearAnimation()
        // The animation plays on the first start, or on every start when animateOnSecondStart is
        // true, and never while isNoNeedAnim is set.
        val animation: Animation? = when {
            (animateOnSecondStart() || !isStarted) && !isNoNeedAnim -> showAnimation?.apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(completed: Animation?) = Unit
                    override fun onAnimationEnd(completed: Animation?) {
                        // onStartReal waits 100 ms after the animation ends.
                        parent.postDelayed({
                            onStartReal()
                        }, 100)
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit

                })
            }
            else -> null
        }
        if (animation == null) {
            onStartReal()
        } else parent.startAnimation(animation)
    }

    open fun animateOnSecondStart(): Boolean {
        return false
    }

    @CallSuper
    open fun onStopReal() {
        ZyLog.d(this.TAG, "onStopReal")
        safeInvoke {
            // Calls the superclass's dismissAllowingStateLoss and does not go through the
            // overridden dismiss, so this step never restarts the exit animation.
            super.dismissAllowingStateLoss()
        }

    }

    open fun buildContentLayout(parent: FrameLayout) {}
    open fun setupSubscribers() {}
    open val contentLayoutId: Int get() = View.NO_ID
    open fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    open fun getMargin(): Int {
        return 0
    }

    open fun cancelable(): Boolean {
        return true
    }


    open fun outsideCancelable(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Visibility is reported on resume and pause only while the user-visible hint is set.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    fun show(fragmentManager: FragmentManager) {
        // Does nothing if the fragment is already added or the manager is destroyed. The class
        // name is used as the fragment tag.
        if (!isAdded && !fragmentManager.isDestroyed) {
            safeInvoke {
                show(fragmentManager, javaClass.name)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported only while resumed, because onResume and onPause report the
        // other cases.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}
