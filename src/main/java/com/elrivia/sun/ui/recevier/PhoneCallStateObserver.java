/*
 * Keeps one shared list of observers. While that list is non-empty it also keeps a broadcast
 * receiver for phone state changes, registered on the application context. The first observer
 * added creates and registers the receiver. Removing the last observer unregisters it and resets
 * the remembered state to 0. Each broadcast is mapped to 0 (idle, or no state extra) or 1 (any
 * other state). Observers are called only when that value differs from the last one sent.
 */
package com.elrivia.sun.ui.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.elrivia.sun.AppContext;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells observers about phone calls on this device: 1 when a call rings or is taken, 0 when the
 * line is idle again, so that playback can stop for the call and go on after it.
 */
public class PhoneCallStateObserver {

    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    private final List<Observer<Integer>> observers = new ArrayList<>();

    private BroadcastReceiver receiver;

    /**
     * The last value sent to observers. It starts at 0, so a first idle broadcast notifies no one;
     * the first ringing broadcast sends 1.
     */
    private int state = 0;

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    /**
     * With register true the observer is added once, and a duplicate is ignored; with false it is
     * removed. Either way the receiver is then created or torn down to match whether any observer
     * remains.
     */
    public void observeLocalPhoneObserver(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        Context context = AppContext.me();
        if (!observers.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String extra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                    int newState = extra == null || TelephonyManager.EXTRA_STATE_IDLE.equals(extra) ? 0 : 1;
                    if (newState == state) {
                        return;
                    }
                    state = newState;
                    // Observers are called from a copy of the list, so one that unregisters itself
                    // inside onEvent does not disturb the loop.
                    for (Observer<Integer> o : new ArrayList<>(observers)) {
                        o.onEvent(newState);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        } else if (observers.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
            // Resetting here means the next registration starts from idle again.
            state = 0;
        }
    }
}
