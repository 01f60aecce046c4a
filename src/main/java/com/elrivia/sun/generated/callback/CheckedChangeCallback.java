/*
 * Forwards CompoundButton check changes to CheckedChangeListener together with the sourceId given
 * at construction. This lets one listener serve several buttons and tell the calls apart by id.
 */
package com.elrivia.sun.generated.callback;

public final class CheckedChangeCallback implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;
    public CheckedChangeCallback(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , arg0, arg1);
    }
    public interface CheckedChangeListener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton arg0, boolean arg1);
    }
}
