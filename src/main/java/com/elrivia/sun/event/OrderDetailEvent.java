/*
 * Carries an AppointmentOrderDetail and a history-list flag, plus optional action, check record,
 * index, read-only and prescription settings. Every constructor sets data and historyList; the
 * others take only some fields, leaving the rest at their defaults: currentIndex 0,
 * hasPrescription false, onlyRead false, mAction and checkRecord null. Only mAction and
 * hasPrescription have setters.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBCheckRecord;

public class OrderDetailEvent implements io.ganguo.library.core.event.Event {

    private AppointmentOrderDetail data;
    private int currentIndex = 0;
    /**
     * Being final, this must be assigned in every constructor, so each one takes it.
     */
    private final boolean historyList;
    private String mAction;
    private JBCheckRecord checkRecord;
    private boolean hasPrescription = false;
    private boolean onlyRead;


    /**
     * Base form: all optional fields keep their defaults.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList) {
        this.data = data;
        this.historyList = historyList;
    }

    public JBCheckRecord getCheckRecord() {
        return checkRecord;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public AppointmentOrderDetail getData() {
        return data;
    }

    public boolean getOnlyRead() {
        return onlyRead;
    }

    public String getmAction() {
        return mAction;
    }

    public boolean isHasPrescription() {
        return hasPrescription;
    }

    public boolean isHistoryList() {
        return historyList;
    }

    public void setHasPrescription(boolean hasPrescription) {
        this.hasPrescription = hasPrescription;
    }

    public void setmAction(String mAction) {
        this.mAction = mAction;
    }

    /**
     * Three-argument boolean overload; differs from the four-boolean form only by arity.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList , boolean onlyRead) {
        this.data = data;
        this.historyList = historyList;
        this.onlyRead = onlyRead;
    }

    /**
     * Chosen over the String and boolean overloads when the third argument is an int.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList, int currentIndex) {
        this.data = data;
        this.historyList = historyList;
        this.currentIndex = currentIndex;
    }

    /**
     * Sets only the action; checkRecord stays null and currentIndex 0.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList, String action) {
        this.data = data;
        this.historyList = historyList;
        this.mAction = action;
    }

    /**
     * Adds a check record to the action form; onlyRead stays false.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList, String action, JBCheckRecord checkRecord) {
        this.data = data;
        this.historyList = historyList;
        this.mAction = action;
        this.checkRecord = checkRecord;
    }

    /**
     * Index plus check record; mAction stays null.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList, int currentIndex, JBCheckRecord checkRecord) {
        this.data = data;
        this.historyList = historyList;
        this.currentIndex = currentIndex;
        this.checkRecord = checkRecord;
    }

    /**
     * The widest form: action, check record and read-only flag together, with currentIndex left at
     * 0.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList, String action, JBCheckRecord checkRecord, boolean onlyRead) {
        this.data = data;
        this.historyList = historyList;
        this.mAction = action;
        this.checkRecord = checkRecord;
        this.onlyRead = onlyRead;
    }

    /**
     * Sets both read-only and prescription flags; mAction and checkRecord stay null.
     */
    public OrderDetailEvent(AppointmentOrderDetail data, boolean historyList, boolean onlyRead, boolean hasPrescription) {
        this.data = data;
        this.historyList = historyList;
        this.onlyRead = onlyRead;
        this.hasPrescription = hasPrescription;
    }
}
