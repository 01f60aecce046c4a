/*
 * Wraps a Kotlin no-argument function. Invoking it calls Function0Listener with the sourceId given
 * at construction and returns the listener's Unit result.
 */
package com.elrivia.sun.generated.callback;

public final class Function0Callback implements kotlin.jvm.functions.Function0 {
    final Function0Listener mListener;
    final int mSourceId;
    public Function0Callback(Function0Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }
    public interface Function0Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
