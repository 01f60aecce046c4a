/*
 * Mutable holder for one activity popup record: id, floating-window text, sign-up condition,
 * status and title, each read and written through a plain getter and setter with no checks or
 * derived values.
 */
package com.elrivia.sun.live.bean2;

public class ActivityPopup {
    private long activity_id;
    private String floating_window_content;
    /**
     * A long with no range check; an unset value reads as 0, which callers cannot tell apart from
     * an explicit 0.
     */
    private long sign_up_condition;
    private String status;
    private String title;

    public long getActivity_id() {
        return activity_id;
    }

    public String getFloating_window_content() {
        return floating_window_content;
    }

    public long getSign_up_condition() {
        return sign_up_condition;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public void setFloating_window_content(String floating_window_content) {
        this.floating_window_content = floating_window_content;
    }

    public void setSign_up_condition(long sign_up_condition) {
        this.sign_up_condition = sign_up_condition;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
