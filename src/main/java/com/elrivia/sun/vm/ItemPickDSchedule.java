package com.elrivia.sun.vm;

import android.content.Context;

import com.elrivia.sun.R;

/**
 * The follow-up date row of a further-consultation question.
 */
public class ItemPickDSchedule extends ItemPickDate {

    public ItemPickDSchedule(String title) {
        super(R.layout.item_pick_doctor_schedule, title, 0);
    }

    public void pickDSchedule(Context context) {
        pickTime(context);
    }
}
