/*
 * Forwards AdapterView item selections, with the selected view, position and id, to
 * OnItemSelectedListener. Each call is prefixed by the sourceId set at construction, so one
 * listener can serve several adapter views.
 */
package com.elrivia.sun.generated.callback;

public final class OnItemSelected implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    final OnItemSelectedListener mListener;
    final int mSourceId;
    public OnItemSelected(OnItemSelectedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
        mListener._internalCallbackOnItemSelected(mSourceId , arg0, arg1, arg2, arg3);
    }
    public interface OnItemSelectedListener {
        void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3);
    }
}
