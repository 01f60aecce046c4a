/*
 * Keeps a lazily created, process-wide record of the Activity currently shown in
 * picture-in-picture. The Activity is held through a WeakReference, so the record does not keep it
 * alive. setPipActivity replaces any earlier record, and isPipActive checks that the Activity
 * still exists and is not finishing. closeCurrentPip finishes the Activity if it is still running,
 * then clears the record.
 */
package com.elrivia.sun.global;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class PipManager {
    // 单例实例
    private static PipManager instance;
    // 画中画的Activity
    private WeakReference<Activity> pipActivityRef;

    // 私有构造函数
    private PipManager() {
    }

    // 获取单例实例
    public static PipManager getInstance() {
        if (instance == null) {
            synchronized (PipManager.class) {
                if (instance == null) {
                    instance = new PipManager();
                }
            }
        }
        return instance;
    }

    // 清除画中画的Activity引用
    public void clearPipActivity() {
        pipActivityRef = null;
    }

    // 关闭当前的画中画
    public void closeCurrentPip() {
        Activity pipActivity = pipActivityRef != null ? pipActivityRef.get() : null;
        if (pipActivity != null && !pipActivity.isFinishing()) {
            pipActivity.finish();
        }
        // Cleared even when the Activity was already gone or finishing, so isPipActive then
        // returns false.
        clearPipActivity();
    }

    // 检查是否有画中画正在运行
    public boolean isPipActive() {
        Activity pipActivity = pipActivityRef != null ? pipActivityRef.get() : null;
        return pipActivity != null && !pipActivity.isFinishing();
    }

    // 设置画中画的Activity
    public void setPipActivity(Activity activity) {
        this.pipActivityRef = new WeakReference<>(activity);
    }
}
