/*
 * Shows a custom-layout Toast through one shared static instance built on the application context.
 * A static flag gates display: after a toast is shown the flag is set, and a task on
 * Utils.UIHandler clears it 2000 ms later. Clearing the flag also drops the shared instance, so
 * the next toast inflates a fresh view. A call made while the flag is set shows nothing and only
 * logs the message.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elrivia.sun.R;
import com.selnotor.common.manager.AppStateManager;

public class ToastTips extends Toast {

    /**
     * These values equal Gravity.TOP, Gravity.CENTER and Gravity.BOTTOM; passing -1 instead leaves
     * the placement unchanged.
     */
    public static final int GRAVITY_TOP = 48;
    public static final int GRAVITY_CENTER = 17;
    public static final int GRAVITY_BOTTOM = 80;
    private static final String TAG = "ToastTips";

    /**
     * The TextView of whichever layout was inflated when the instance was last created, shared by
     * both show paths.
     */
    private static TextView message;
    private static boolean show;

    /**
     * Used as volatile together with the lock in getInstance, so other threads see a fully built
     * instance.
     */
    private static volatile ToastTips toastTips;

    private ToastTips(Context context) {
        super(context);
    }

    private static ToastTips getInstance() {
        if (toastTips == null) {
            synchronized (ToastTips.class) {
                if (toastTips == null) {
                    toastTips = new ToastTips(Utils.getApplication());
                }
            }
        }
        return toastTips;
    }

    public static void setShow(boolean show) {
        ToastTips.show = show;
        if (!show) {
            // Dropping the instance forces the next displayed toast to re-inflate its layout and
            // set its duration again.
            toastTips = null;
        }
    }

    public static void debug(@NonNull String msg) {
    }

    public static void show(@NonNull String msg) {
        show(msg, -1);
    }

    public static void showIosStyle(@NonNull String msg, int gravity) {
        if (!show) {
            if (toastTips == null) {
                toastTips = getInstance();
                View view = LayoutInflater.from(Utils.getApplication()).inflate(R.layout.item_ios_toast, null);
                message = view.findViewById(R.id.message);
                toastTips.setView(view);
                toastTips.setDuration(LENGTH_LONG);
            }
            message.setText(msg);
            if (gravity != -1) {
                toastTips.setGravity(gravity, 0, 0);
            }
            toastTips.show();
            setShow(true);
            Utils.UIHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setShow(false);
                }
            }, 2000);
        } else {
            // While gated, the message is only logged, and no view is set on the instance obtained
            // here.
            toastTips = getInstance();
            KLog.d(TAG, msg);
        }
    }

    public static void show(@NonNull String msg, int gravity) {
        //后台不显示
        if (AppStateManager.INSTANCE.isAppBackground()) {
            return;
        }
        if (!show) {
            if (toastTips == null) {
                toastTips = getInstance();
                View view = LayoutInflater.from(Utils.getApplication()).inflate(R.layout.layout_toast, null);
                message = view.findViewById(R.id.message);
                toastTips.setView(view);
                toastTips.setDuration(LENGTH_LONG);
            }
            message.setText(msg);
            if (gravity != -1) {
                toastTips.setGravity(gravity, 0, 0);
            }
            toastTips.show();
            setShow(true);
            Utils.UIHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setShow(false);
                }
            }, 2000);
        } else {
            // A gated call here clears the flag and the instance, so the next call shows at once
            // instead of waiting for the delayed reset.
            setShow(false);
            KLog.v(TAG, msg);
        }
    }

    private static int MAX = 40;

    public static void show(Throwable throwable) {
        try {
            //throwable.getMessage(),length < 40
            if (throwable != null && StringUtil.isNoEmpty(throwable.getMessage()) &&
                    throwable.getMessage().length() < MAX) {
                // Null throwables and blank or "null" messages are skipped, and any exception
                // raised while showing is logged rather than thrown.
                show(throwable.getMessage());
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
