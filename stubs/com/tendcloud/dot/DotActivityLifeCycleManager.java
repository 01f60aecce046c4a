// Stand-in for com.tendcloud.dot.DotActivityLifeCycleManager (TalkingData auto-tracking, not served):
// activity events are not collected here, so these calls do nothing.
package com.tendcloud.dot;

import android.app.Activity;
import android.os.Bundle;

public class DotActivityLifeCycleManager {

    private static final DotActivityLifeCycleManager instance = new DotActivityLifeCycleManager();

    public static DotActivityLifeCycleManager getInstance() {
        return instance;
    }

    public void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void dispatchActivityStarted(Activity activity) {
    }

    public void dispatchActivityResumed(Activity activity) {
    }

    public void dispatchActivityPaused(Activity activity) {
    }

    public void dispatchActivityStopped(Activity activity) {
    }

    public void dispatchActivityDestroyed(Activity activity) {
    }
}
