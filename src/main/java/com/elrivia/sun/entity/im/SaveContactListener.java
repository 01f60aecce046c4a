/*
 * A Kotlin two-argument callback that saves the configured phone number to the device address book
 * when its Boolean argument is true.
 */
package com.elrivia.sun.entity.im;

import android.view.View;

import com.elrivia.sun.ui.activity.doctor.helper.AddressBookHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class SaveContactListener implements Function2<Integer, Boolean, Unit> {
    final MsgHandler msgHandler;
    final View view;

    SaveContactListener(MsgHandler msgHandler, View view) {
        this.msgHandler = msgHandler;
        this.view = view;
    }

    @Override
    public Unit invoke(Integer integer, Boolean aBoolean) {
        // The Integer argument is ignored. Only the Boolean decides whether the save runs, and
        // unboxing it throws if it is null.
        if (aBoolean) {
            AddressBookHelper.saveConfigPhoneToAddressBook(view.getContext());
        }
        return null;
    }
}
