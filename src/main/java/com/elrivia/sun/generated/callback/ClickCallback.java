/*
 * Forwards view clicks to ClickListener along with the sourceId set at construction, so a single
 * listener can tell which view the click came from.
 */
package com.elrivia.sun.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;
    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId , arg0);
    }
    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId , android.view.View arg0);
    }
}
