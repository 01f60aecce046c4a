/*
 * Holds a message and a duration and passes them to ToastUtilsKt.showToast as a long flag and a
 * centre flag. The static helpers build an instance and show it at once.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.text.TextUtils;

import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.util.ToastUtilsKt;

/**
 * Toast统一管理类
 */

public class ToastUtils {

    /**
     * Only LENGTH_LONG maps to a long toast; every other duration value, including LENGTH_SHORT,
     * is shown short.
     */
    public static final int LENGTH_LONG = 1;
    public static final int LENGTH_SHORT = 0;

    private String msg;
    private int duration;

    private ToastUtils(String msg, int duration) {
        this.msg = msg;
        this.duration = duration;
    }

    public static ToastUtils makeText(Context context, String msg, int duration) {
        return new ToastUtils(msg,duration);
    }


    public static void showMessage(String msg) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            makeText(BaseApplication.sInstance,msg,LENGTH_SHORT).show();
        }
    }

    public static void showMessageWithCenter(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            makeText(BaseApplication.sInstance,msg,LENGTH_SHORT).show(true);
        }
    }

    public void show() {
        ToastUtilsKt.showToast(this.msg,this.duration == LENGTH_LONG,false);
    }

    public static ToastUtils makeText(Context context, int resId, int duration) {
        // The id is resolved through the resources of BaseApplication.sInstance rather than the
        // context that is passed in.
        return makeText(context,BaseApplication.sInstance.getResources().getString(resId),duration);
    }

    /**
     * center is passed as the third argument of showToast. The centred helpers pass true, while show()
     * passes false.
     */
    public void show(boolean center) {
        ToastUtilsKt.showToast(this.msg,this.duration==LENGTH_LONG,center);
    }

    public static void showMessageWithCenter(String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            makeText(BaseApplication.sInstance,msg,duration).show(true);
        }
    }
}
