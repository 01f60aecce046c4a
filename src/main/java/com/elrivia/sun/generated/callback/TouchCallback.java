/*
 * Forwards touch events to TouchListener with the sourceId fixed at construction. The listener's
 * result is returned as whether the touch was consumed.
 */
package com.elrivia.sun.generated.callback;

public final class TouchCallback implements android.view.View.OnTouchListener {
    final TouchListener mListener;
    final int mSourceId;
    public TouchCallback(TouchListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
        return mListener._internalCallbackOnTouch(mSourceId , arg0, arg1);
    }
    public interface TouchListener {
        boolean _internalCallbackOnTouch(int sourceId , android.view.View arg0, android.view.MotionEvent arg1);
    }
}
