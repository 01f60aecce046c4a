// Stand-in for com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener (TalkingData auto-tracking, not served): analytics is not
// collected here, so the listener is handed back unwrapped.
package com.tendcloud.dot;

import android.widget.RadioGroup;

public class DotGroupRadioOnCheckedChangeListener {

    public static RadioGroup.OnCheckedChangeListener getOnCheckChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        return listener;
    }
}
