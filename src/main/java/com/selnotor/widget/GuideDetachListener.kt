/*
 * Records a guide's page as seen when the watched view leaves its window.
 */
package com.selnotor.widget

import android.view.View
import com.selnotor.common.log.ZyLog

class GuideDetachListener(
    private val attachedView: View,
    private val floatGuideView: FloatGuideView,
    private val pageKey: String
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Unregisters itself first, so a later detach of the same view does not close the page
        // again.
        attachedView.removeOnAttachStateChangeListener(this)
        ZyLog.v("FloatGuideView", "guide view detach")
        floatGuideView.closeFloatView(pageKey)
    }
}
