/*
 * Adapts the data binding AfterTextChanged interface to AfterTextChangedListener. It passes along
 * the sourceId fixed at construction, so one listener can serve several text views and tell their
 * edits apart.
 */
package com.elrivia.sun.generated.callback;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final AfterTextChangedListener mListener;
    final int mSourceId;
    public AfterTextChanged(AfterTextChangedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        mListener._internalCallbackAfterTextChanged(mSourceId , arg0);
    }
    public interface AfterTextChangedListener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable arg0);
    }
}
