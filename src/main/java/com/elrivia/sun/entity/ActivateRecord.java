package com.elrivia.sun.entity;

import java.util.List;

/**
 * Answer of the phone activation check: whether the patient is activated or blacklisted, and
 * the patient's records.
 */
public class ActivateRecord {
    private boolean activate;
    private boolean blacklist;
    private List<AppointmentRecord> record_bo_list;

    public boolean isActivate() {
        return activate;
    }

    public void setActivate(boolean activate) {
        this.activate = activate;
    }

    public boolean isBlacklist() {
        return blacklist;
    }

    public void setBlacklist(boolean blacklist) {
        this.blacklist = blacklist;
    }

    public List<AppointmentRecord> getRecord_bo_list() {
        return record_bo_list;
    }

    public void setRecord_bo_list(List<AppointmentRecord> record_bo_list) {
        this.record_bo_list = record_bo_list;
    }
}
