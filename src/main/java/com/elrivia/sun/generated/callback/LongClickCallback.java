/*
 * Forwards long clicks to LongClickListener with the fixed sourceId. The listener's return value
 * tells the view whether the long click was consumed.
 */
package com.elrivia.sun.generated.callback;

public final class LongClickCallback implements android.view.View.OnLongClickListener {
    final LongClickListener mListener;
    final int mSourceId;
    public LongClickCallback(LongClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View arg0) {
        return mListener._internalCallbackOnLongClick(mSourceId , arg0);
    }
    public interface LongClickListener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View arg0);
    }
}
