// Stand-in for com.huawei.hms.support.common.ActivityMgr (Huawei HMS core: tracks the current activity for HMS
// dialogs). HMS is not here: it keeps the application it was given.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
