// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): the render view; here a plain black placeholder.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdvanceTextureView extends FrameLayout {
    public AdvanceTextureView(Context context) {
        this(context, null);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void releaseSurface() {
    }
}
