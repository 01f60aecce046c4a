/*
 * Holds two fee configurations decoded side by side, authed and authing, each an AuthData with a
 * switch flag and a list of DoctorVisitFee entries.
 */
package com.elrivia.sun.entity;

import java.util.List;

public class VisitFeeModify {
    private AuthData authed;
    private AuthData authing;

    public AuthData getAuthed() {
        return authed;
    }

    public AuthData getAuthing() {
        return authing;
    }

    public void setAuthed(AuthData authed) {
        this.authed = authed;
    }

    public void setAuthing(AuthData authing) {
        this.authing = authing;
    }

    /**
     * Both fields share this shape. Nothing initializes either field or its list, so any of them
     * stays null when absent from the input.
     */
    public static class AuthData {
        private boolean switch_status;
        private List<DoctorVisitFee> doctor_visit_fee_list;

        public List<DoctorVisitFee> getDoctor_visit_fee_list() {
            return doctor_visit_fee_list;
        }

        public boolean isSwitch_status() {
            return switch_status;
        }

        public void setDoctor_visit_fee_list(List<DoctorVisitFee> doctor_visit_fee_list) {
            this.doctor_visit_fee_list = doctor_visit_fee_list;
        }

        public void setSwitch_status(boolean switch_status) {
            this.switch_status = switch_status;
        }
    }


}
