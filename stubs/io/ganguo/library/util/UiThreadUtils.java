// Stand-in for io.ganguo.library.util.UiThreadUtils (ganguo base library, not served): runs work on the
// main thread (now or after a delay) or on a shared background pool.
package io.ganguo.library.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UiThreadUtils {

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }

    public static void runOnUiThread(Runnable action, long delayMillis) {
        main.postDelayed(action, delayMillis);
    }

    public static void runOnThreadPool(Runnable action) {
        pool.execute(action);
    }
}
