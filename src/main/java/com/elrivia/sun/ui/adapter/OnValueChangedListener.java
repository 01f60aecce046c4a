package com.elrivia.sun.ui.adapter;

/**
 * Marker interface with no methods; SettlementRecordAdapter takes one through its setter.
 */
public interface OnValueChangedListener {
}
