/*
 * Decides whether the soft keyboard is showing by comparing the window's visible frame with the
 * root view's height on each global layout pass. The constructor registers the watcher at once and
 * destroy unregisters it. The shown flag keeps the last state, so the listener hears only changes.
 */
package com.elrivia.sun.emoticon;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 根据窗口可见区域的高度变化判断软键盘的弹出和收起。
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardClosed();

        default void onKeyboardDismiss() {
        }
    }

    private final View rootView;
    private KeyboardListener listener;
    private boolean shown;

    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Example: root 2000 px high with visible bottom 1200 gives 800, above 2000 / 4 = 500, so
        // the keyboard counts as shown; any smaller gap counts as closed.
        boolean nowShown = keyboardHeight > screenHeight / 4;
        // The flag is updated even with no listener, so a listener attached later is not told
        // about a change that already happened.
        if (nowShown == shown || listener == null) {
            shown = nowShown;
            return;
        }
        shown = nowShown;
        if (nowShown) {
            listener.onKeyboardShown(keyboardHeight);
        } else {
            listener.onKeyboardClosed();
        }
    }

    public void destroy() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener = null;
    }
}
