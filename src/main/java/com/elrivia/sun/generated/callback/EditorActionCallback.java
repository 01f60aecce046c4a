/*
 * Forwards editor actions to EditorActionListener with the sourceId fixed at construction. The
 * listener's boolean result is returned to the TextView as whether the action was handled.
 */
package com.elrivia.sun.generated.callback;

public final class EditorActionCallback implements android.widget.TextView.OnEditorActionListener {
    final EditorActionListener mListener;
    final int mSourceId;
    public EditorActionCallback(EditorActionListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
        return mListener._internalCallbackOnEditorAction(mSourceId , arg0, arg1, arg2);
    }
    public interface EditorActionListener {
        boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2);
    }
}
