// Stand-in for com.tendcloud.dot.DotOnclickListener (TalkingData auto-tracking, not served): analytics is not
// collected here, so the listener is handed back unwrapped.
package com.tendcloud.dot;

import android.view.View;

public class DotOnclickListener {

    public static View.OnClickListener getDotOnclickListener(View.OnClickListener listener) {
        return listener;
    }
}
