/*
 * Introductory details of a live session: title, description, planned time and duration text, a
 * list of LecturerInfo and a document flag, with two getters that build display strings from the
 * raw fields.
 */
package com.elrivia.sun.live.bean2;

import com.elrivia.sun.util.StringUtil;

import java.util.List;

public class LiveIntro {
    private String title;
    private String info;
    private String predict_time;
    private String predict_duration_time;
    private List<LecturerInfo> sys_users_to_lecturer_bo_list;
    private boolean check_document;

    public String getInfo() {
        return info;
    }

    /**
     * Falls back to a fixed welcome sentence when StringUtil.isNoEmpty rejects info, so the text
     * shown is never that rejected value.
     */
    public String getInfoText() {
        if (StringUtil.isNoEmpty(info)) {
            return info;
        }
        return "欢迎来到我的直播间！";
    }

    public String getPredict_duration_time() {
        return predict_duration_time;
    }

    public String getPredict_duration_timeText() {
        // Prefixes a fixed label without checking the value, so an unset duration gives the label
        // followed by "null", as Java string concatenation does.
        return "直播时间：" + predict_duration_time;
    }

    public String getPredict_time() {
        return predict_time;
    }

    /**
     * Returns the stored list itself, so callers see and share any changes to it.
     */
    public List<LecturerInfo> getSys_users_to_lecturer_bo_list() {
        return sys_users_to_lecturer_bo_list;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck_document() {
        return check_document;
    }

    public void setCheck_document(boolean check_document) {
        this.check_document = check_document;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPredict_duration_time(String predict_duration_time) {
        this.predict_duration_time = predict_duration_time;
    }

    public void setPredict_time(String predict_time) {
        this.predict_time = predict_time;
    }

    public void setSys_users_to_lecturer_bo_list(List<LecturerInfo> sys_users_to_lecturer_bo_list) {
        this.sys_users_to_lecturer_bo_list = sys_users_to_lecturer_bo_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
