/*
 * A MotionLayout that turns taps on empty space into toggles of the live-room controls and
 * schedules their automatic hiding. It takes three view models from the current activity, so it
 * shares their state with the hosting screen and with CountDownHandler. Each ACTION_DOWN cancels
 * the pending hide and flips flags only if no child took the tap. Each ACTION_UP restarts the
 * countdown, whose onFinish applies the hide.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.AppContext
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LiveVideoViewModel
import com.elrivia.sun.live.push.vm.LiveAnchorViewModel
import com.elrivia.sun.util.Utils
import com.selnotor.common.base.safeInvoke
import io.ganguo.library.ActivityStack

class LiveMotionLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : MotionLayout(context, attributeSet, defStyleAttr){
    val commonViewModel: LiveCommonViewModel

    val anchorViewModel: LiveAnchorViewModel

    val videoViewModel: LiveVideoViewModel

    /**
     * When the current activity is a ComponentActivity, each view model comes from that activity's
     * ViewModelProvider, so layouts in the same activity share instances. Otherwise a separate
     * instance is built by reflection, which needs a no-arg constructor.
     */
    init {
        commonViewModel =
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val component = ActivityStack.currentActivity() as ComponentActivity
                    val factory = ViewModelProvider.AndroidViewModelFactory
                            .getInstance(Utils.getApplication())
                    ViewModelProvider(component, factory).get(LiveCommonViewModel::class.java)
                } else {
                    LiveCommonViewModel::class.java.newInstance()
                }
        anchorViewModel =
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val component = ActivityStack.currentActivity() as ComponentActivity
                    val factory = ViewModelProvider.AndroidViewModelFactory
                            .getInstance(Utils.getApplication())
                    ViewModelProvider(component, factory).get(LiveAnchorViewModel::class.java)
                } else {
                    LiveAnchorViewModel::class.java.newInstance()
                }
        videoViewModel =
                if (ActivityStack.currentActivity() is ComponentActivity) {
                    val component = ActivityStack.currentActivity() as ComponentActivity
                    val factory = ViewModelProvider.AndroidViewModelFactory
                            .getInstance(Utils.getApplication())
                    ViewModelProvider(component, factory).get(LiveVideoViewModel::class.java)
                } else {
                    LiveVideoViewModel::class.java.newInstance()
                }
    }

    /**
     * Built lazily, so a layout that is never touched never creates a timer.
     */
    private val countDown: CountDownHandler by lazy {
        CountDownHandler(this)
    }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Children see the event first. Their result tells whether one of them handled the tap,
        // and the toggles below run only for taps on empty areas.
        val dispatchTouchEvent = super.dispatchTouchEvent(motionEvent)
        safeInvoke {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // 如果有倒计时就把它取消掉
                countDown.cancel()
                // In push mode, the anchor controller toggles only while a PPT is shown and
                // screenStatus is true. When screenStatus is false, a tap can only show it.
                if (commonViewModel.push) {
                    if (!dispatchTouchEvent
                            && commonViewModel.hasPpt.get()) {
                        if (commonViewModel.screenStatus.get()) {
                            anchorViewModel.showController.set(!anchorViewModel.showController.get())
                        } else {
                            anchorViewModel.showController.set(true)
                        }
                    }
                } else {
                    // In viewer mode, a tap closes the speed and clarity pickers and flips
                    // onTouch.
                    if (!dispatchTouchEvent) {
                        videoViewModel.showSpeed.set(false)
                        videoViewModel.showClarity.set(false)
                        videoViewModel.onTouch.set(!videoViewModel.onTouch.get())
                    }
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                // 再次触发倒计时
                countDown.start()
            }
        }
        // This always returns true, so the layout keeps getting the rest of the gesture, including
        // the ACTION_UP that restarts the countdown.
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here keeps onFinish from writing to the view models after the view has left
        // the window.
        countDown.cancel()
    }
}
