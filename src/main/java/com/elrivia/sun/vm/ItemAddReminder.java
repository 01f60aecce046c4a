/*
 * Keeps the reminder rows that belong to one parent row. addReminder makes an ItemPickDate, gives
 * it the next number as its position and id, registers it and inserts it into the adapter. Every
 * registered reminder's property change is passed on as a change of this row. itemSize and
 * saveAnswer walk the same list and skip reminders flagged removed; saveAnswer also skips
 * reminders without a date.
 */
package com.elrivia.sun.vm;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The "add reminder" row under a reminder question; each reminder is an ItemPickDate row whose
 * answer is "title:date:time in milliseconds".
 */
public class ItemAddReminder extends BaseItem {
    /**
     * Each addReminder call raises this by one, so the first reminder gets position and id 1 and
     * the second gets 2.
     */
    public int opCount;
    private final List<ItemPickDate> reminders = new ArrayList<>();

    public ItemAddReminder() {
        super(R.layout.item_add_reminder);
    }

    public ItemPickDate createReminder() {
        ItemPickDate reminder = new ItemPickDate(R.layout.item_reminder2, "", 0);
        // The index it will take once registered; removed reminders still count, so this is the
        // order of creation.
        reminder.setSubPosition(reminders.size());
        return reminder;
    }

    /**
     * Changes of the reminder (a picked date, its removal) count as changes of this row.
     */
    public void registerItemChangedListener(ItemPickDate reminder) {
        reminders.add(reminder);
        reminder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
    }

    public ItemPickDate addReminder(SortedListAdapter adapter) {
        ItemPickDate reminder = createReminder();
        opCount++;
        reminder.setPosition(opCount);
        reminder.setItemId(String.valueOf(opCount));
        registerItemChangedListener(reminder);
        // With a null adapter the reminder is still registered and counted; it is just not shown.
        if (adapter != null) adapter.insert(reminder);
        notifyChange();
        return reminder;
    }

    public int itemSize() {
        int size = 0;
        for (ItemPickDate reminder : reminders) {
            if (!reminder.removed) size++;
        }
        return size;
    }

    public ArrayList<AnswerList> saveAnswer(SortedListAdapter adapter) {
        ArrayList<AnswerList> answers = new ArrayList<>();
        for (ItemPickDate reminder : reminders) {
            if (reminder.removed || reminder.getDate() == null) continue;
            AnswerList answer = new AnswerList();
            // The content joins title, date and milliseconds with colons; the milliseconds are 0
            // when no time was picked.
            answer.setAnswer_content(reminder.getTitle() + ":" + reminder.getDate() + ":" + reminder.getDateTimeMillis());
            answers.add(answer);
        }
        return answers;
    }
}
