/*
 * Kotlin two-argument function run when a history check finishes. It caches the order detail in
 * AppContext, then either opens the history dialog or jumps straight to one appointment's detail
 * page. When isNormal is true and an appointment id was given, that id joins the already-shown
 * list. The list is saved under a key built from the chat record's id.
 */
package com.elrivia.sun.ui.activity.doctor;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.selnotor.common.util.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class DrugOrderHistoryCallback implements Function2<Boolean, List<String>, Unit> {
    final ChattingActivity chattingActivity;
    final AppointmentOrderDetail finalResponse;
    final long appointmentId;

    DrugOrderHistoryCallback(ChattingActivity chattingActivity, AppointmentOrderDetail appointmentOrderDetail, long appointmentId) {
        this.chattingActivity = chattingActivity;
        this.finalResponse = appointmentOrderDetail;
        this.appointmentId = appointmentId;
    }

    @Override
    public Unit invoke(Boolean isNormal, List<String> shownIds) {
        AppContext.setCacheHistoryListAppointment(this.finalResponse);
        if (isNormal.booleanValue()) {
            if (appointmentId > 0L) {
                // Copies shownIds before adding, so the caller's list is not changed. For example,
                // shown ["12","15"] with appointmentId 20 stores "12,15,20".
                ArrayList ids = new ArrayList(shownIds);
                ids.add(String.valueOf(appointmentId));
                String joinedIds = String.join(",", ids);
                SharedPrefsUtils.putSpString("HISTORY_ALREADY_SHOW_DRUG_ORDER_ID_" + this.chattingActivity.data.getRecord().getId(), joinedIds, "");
            }
            ChattingActivity chattingActivity = this.chattingActivity;
            // Passes the current appointment's id, or 0 when the activity has no appointment.
            AppointmentHandler.showHistroyDialog(chattingActivity, chattingActivity.data.getRecord().getId(), (this.chattingActivity.appointment != null) ? this.chattingActivity.appointment.getId() : 0L, this.finalResponse);
        } else {
            // Looks up a remembered drug-order appointment id for this record. -1 means none is
            // stored, and then the history dialog is shown instead of the detail page.
            long appointmentId = SharedPrefsUtils.getSpLong("HISTORY_DRUG_ORDER_ID_" + this.chattingActivity.data.getRecord().getId(), -1L, "");
            if (appointmentId == -1L) {
                ChattingActivity chattingActivity = this.chattingActivity;
                AppointmentHandler.showHistroyDialog(chattingActivity, chattingActivity.data.getRecord().getId(), (this.chattingActivity.appointment != null) ? this.chattingActivity.appointment.getId() : 0L, this.finalResponse);
            } else {
                this.chattingActivity.toAppointmentListDetail(appointmentId, this.finalResponse.getRecord_id());
            }
        }
        return null;
    }
}
