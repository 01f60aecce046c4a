// Stand-in for Tencent's video view: a plain grey placeholder.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Grey fill only; Tencent's view renders video.
        setBackgroundColor(Color.DKGRAY);
    }
}
