// Stand-in for com.tendcloud.dot.DotOnItemClickListener (TalkingData auto-tracking, not served): analytics is not
// collected here, so the listener is handed back unwrapped.
package com.tendcloud.dot;

import android.widget.AdapterView;

public class DotOnItemClickListener {

    public static AdapterView.OnItemClickListener getDotOnItemClickListener(AdapterView.OnItemClickListener listener) {
        return listener;
    }
}
