/*
 * A single-method callback that hands its implementer a prescription, a list of prescriptions, two
 * long values and two flags.
 */
package com.elrivia.sun.entity.handler;

import com.elrivia.sun.immutables.Prescription;

import java.util.ArrayList;

interface PrescriptionHandlerCallback {
    void onGetPrescriptionInfo(Prescription paramPrescription, ArrayList<Prescription> paramArrayList, long paramLong1, boolean paramBoolean1, long paramLong2, boolean paramBoolean2);
}
