/*
 * Forwards each Chronometer tick to ChronometerTickListener with the sourceId fixed at
 * construction. One listener can then handle ticks from several chronometers and tell them apart.
 */
package com.elrivia.sun.generated.callback;

public final class ChronometerTickCallback implements android.widget.Chronometer.OnChronometerTickListener {
    final ChronometerTickListener mListener;
    final int mSourceId;
    public ChronometerTickCallback(ChronometerTickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChronometerTick(android.widget.Chronometer arg0) {
        mListener._internalCallbackOnChronometerTick(mSourceId , arg0);
    }
    public interface ChronometerTickListener {
        void _internalCallbackOnChronometerTick(int sourceId , android.widget.Chronometer arg0);
    }
}
