// Stand-in for com.nelson.libraries.FreeSwipeRefreshLayout (a pull-to-refresh layout with a custom pull animation):
// the AndroidX SwipeRefreshLayout, telling the animation listener when a refresh starts.
package com.nelson.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FreeSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Only onRefresh is called in this stub, before the app's listener, while the library also
     * reports pulling and the return through onPull and onBack.
     */
    public interface SwipeAnimationListener {
        void onPull(View view, float distance);

        void onRefresh(View view);

        void onBack(View view, float distance);
    }

    private SwipeAnimationListener animationListener;

    public FreeSwipeRefreshLayout(Context context) {
        super(context);
    }

    public FreeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFreeSwipeAnimationManager(SwipeAnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> {
            if (animationListener != null) {
                animationListener.onRefresh(this);
            }
            listener.onRefresh();
        });
    }
}
