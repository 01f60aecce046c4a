/*
 * Carries two integer counters, not_received and unpaid, which start at 0 and change only through
 * direct field writes or the setters.
 */
package com.elrivia.sun.entity;

public class DrugOrderNum {
    public int not_received=0;
    public int unpaid=0;

    public int getNot_received() {
        return not_received;
    }

    public int getUnpaid() {
        return unpaid;
    }

    public void setNot_received(int not_received) {
        this.not_received = not_received;
    }

    public void setUnpaid(int unpaid) {
        this.unpaid = unpaid;
    }
}
