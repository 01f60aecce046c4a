/*
 * Shows the past-record dialogs for a screen when an OrderDetailEvent arrives on the shared
 * EventBus. Callers get an instance through register, which subscribes it, and must pass it to
 * unregister when the screen stops listening. Both dialogs are shown on the FragmentManager
 * captured at registration.
 */
package com.elrivia.sun.util;

import androidx.fragment.app.FragmentManager;

import com.elrivia.sun.event.OrderDetailEvent;
import com.elrivia.sun.ui.activity.doctor.serPrescription.dialog.HistoryTempListDialog;
import com.elrivia.sun.ui.widget.AppointmentHistoryDialog;
import com.squareup.otto.Subscribe;

import io.ganguo.library.core.event.EventBus;

/**
 * 页面在前台时接收 OrderDetailEvent 并弹出既往病历：historyList 为 true 时弹处方模板列表，否则弹问诊历史
 */
public class HistoryEventHandler {

    private final FragmentManager fragmentManager;
    /**
     * Passed only to AppointmentHistoryDialog; it is null when the one-argument register is used.
     */
    private final String from;

    private HistoryEventHandler(FragmentManager fragmentManager, String from) {
        this.fragmentManager = fragmentManager;
        this.from = from;
    }

    public static HistoryEventHandler register(FragmentManager fragmentManager) {
        return register(fragmentManager, null);
    }

    public static HistoryEventHandler register(FragmentManager fragmentManager, String from) {
        HistoryEventHandler handler = new HistoryEventHandler(fragmentManager, from);
        EventBus.register(handler);
        return handler;
    }

    public static void unregister(HistoryEventHandler handler) {
        if (handler == null) return;
        try {
            // Any exception from unregistering is logged and swallowed, so callers need no guard
            // of their own.
            EventBus.unregister(handler);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Subscribe
    public void onEvent(OrderDetailEvent event) {
        // Showing a dialog fragment after the manager has saved its state throws, so such events
        // are dropped instead.
        if (event == null || event.getData() == null || fragmentManager.isStateSaved()) return;
        if (event.isHistoryList()) {
            if (event.getData().getRecord() == null) return;
            HistoryTempListDialog.newInstance(event.getData(), event.getCurrentIndex(), event.getCheckRecord(), event.getOnlyRead())
                    .show(fragmentManager, HistoryTempListDialog.TAG);
        } else {
            AppointmentHistoryDialog.newInstance(event.getData(), event.getOnlyRead(), event.isHasPrescription(), from)
                    .show(fragmentManager, AppointmentHistoryDialog.TAG);
        }
    }
}
