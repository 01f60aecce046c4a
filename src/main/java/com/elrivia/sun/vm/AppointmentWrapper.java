/*
 * Wraps one appointment order detail as a list item with its row layout id, exposing the detail
 * and its display type to the bound layout.
 */
package com.elrivia.sun.vm;

import com.elrivia.sun.entity.AppointmentOrderDetail;

public class AppointmentWrapper extends BaseItem {
    public final AppointmentOrderDetail appointment;

    public AppointmentWrapper(int itemLayoutId, AppointmentOrderDetail appointment) {
        super(itemLayoutId);
        this.appointment = appointment;
    }

    public AppointmentOrderDetail getData() {
        return appointment;
    }

    public String getDisplayType() {
        return appointment.getDisplay_type();
    }
}
