/*
 * Carries the request code, result code and result Intent of an activity result, plus an optional
 * activity name; all four fields are final and set only by the constructors.
 */
package com.elrivia.sun.event;

import android.content.Intent;

public class ActivityResultEvent implements io.ganguo.library.core.event.Event {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;
    private final String activityName;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        // The three-argument form stores an empty string rather than null, so getActivityName
        // never returns null here.
        this.activityName = "";
    }

    public String getActivityName() {
        return activityName;
    }

    public Intent getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public ActivityResultEvent(int requestCode, int resultCode, Intent data, String activityName) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.activityName = activityName;
    }

}
