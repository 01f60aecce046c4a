// Stand-in for com.tendcloud.dot.DotOnCheckedChangeListener (TalkingData auto-tracking, not served): analytics is not
// collected here, so the listener is handed back unwrapped.
package com.tendcloud.dot;

import android.widget.CompoundButton;

public class DotOnCheckedChangeListener {

    public static CompoundButton.OnCheckedChangeListener getOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        return listener;
    }
}
