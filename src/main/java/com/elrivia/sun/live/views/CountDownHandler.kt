/*
 * Timer that LiveMotionLayout restarts on each touch release; when its 3333 ms run out, it hides
 * the touch controls held in the layout's view models.
 */
package com.elrivia.sun.live.views

import android.os.CountDownTimer

class CountDownHandler(private val layout: LiveMotionLayout): CountDownTimer(3333, 1000){
    override fun onFinish() {
        if (layout.commonViewModel.push) {
            if (layout.commonViewModel.hasPpt.get()) {
                // With a PPT, a true screenStatus hides the anchor controller and a false one
                // forces it visible.
                if (layout.commonViewModel.screenStatus.get()) {
                    layout.anchorViewModel.showController.set(false)
                } else {
                    layout.anchorViewModel.showController.set(true)
                }
            }
        } else {
            layout.videoViewModel.onTouch.set(false)
            layout.videoViewModel.showSpeed.set(false)
            layout.videoViewModel.showClarity.set(false)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
