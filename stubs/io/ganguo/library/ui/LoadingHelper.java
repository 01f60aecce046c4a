// Stand-in for io.ganguo.library.ui.LoadingHelper (ganguo base library, not served): one loading dialog
// (a spinner, with a message for the material style) shown over the given screen until hidden.
package io.ganguo.library.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.ganguo.library.ActivityStack;

public class LoadingHelper {

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Dialog dialog;

    public static void showSunLoading(Context context) {
        show(context, null);
    }

    public static void showMaterLoading(Context context, String message) {
        show(context, message);
    }

    public static void hideMaterLoading() {
        onMain(() -> {
            if (dialog != null) {
                Dialog shown = dialog;
                dialog = null;
                if (shown.isShowing() && !isGone(shown.getOwnerActivity())) {
                    shown.dismiss();
                }
            }
        });
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static void show(Context context, String message) {
        onMain(() -> {
            Activity activity = activityOf(context);
            if (isGone(activity)) {
                return;
            }
            if (dialog != null && dialog.getOwnerActivity() == activity && dialog.isShowing()) {
                setMessage(message);
                return;
            }
            hideMaterLoading();
            dialog = create(activity, message);
            dialog.show();
        });
    }

    private static Dialog create(Activity activity, String message) {
        Dialog d = new Dialog(activity);
        d.setOwnerActivity(activity);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        int pad = dp(activity, 20);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setId(android.R.id.message);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        d.setContentView(box);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.getWindow().setDimAmount(0f);
        }
        text.setText(message);
        text.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        return d;
    }

    private static void setMessage(String message) {
        TextView text = dialog.findViewById(android.R.id.message);
        if (text != null) {
            text.setText(message);
            text.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : ActivityStack.currentActivity();
    }

    private static boolean isGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }
}
