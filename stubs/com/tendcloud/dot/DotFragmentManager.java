// Stand-in for com.tendcloud.dot.DotFragmentManager (TalkingData auto-tracking, not served): page views are
// not collected here, so these calls do nothing.
package com.tendcloud.dot;

import android.os.Bundle;
import android.view.View;

public class DotFragmentManager {

    public static void onViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void onVisibilityChangedToUser(Object fragment, boolean isVisibleToUser, boolean isHiddenChanged) {
    }
}
