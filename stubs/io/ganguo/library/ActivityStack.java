// Stand-in for io.ganguo.library.ActivityStack (ganguo base library, not served): the stack of the app's
// open activities, oldest first. finishActivity removes an entry at once, before the activity is destroyed.
package io.ganguo.library;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private static final Stack<Activity> stack = new Stack<>();

    public static Stack<Activity> getActivityStack() {
        return stack;
    }

    public static void addActivity(Activity activity) {
        if (activity != null && !stack.contains(activity)) {
            stack.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    public static Activity currentActivity() {
        return stack.isEmpty() ? null : stack.lastElement();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    public static Activity getPrevActivity() {
        return stack.size() < 2 ? null : stack.get(stack.size() - 2);
    }

    public static Activity getActivity(Class<?> cls) {
        int i = indexOf(cls);
        return i < 0 ? null : stack.get(i);
    }

    public static void finishActivity() {
        finishActivity(currentActivity());
    }

    public static void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        stack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finishActivity(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).getClass().equals(cls)) {
                finishActivity(stack.get(i));
            }
        }
    }

    public static void finishAllActivity() {
        while (!stack.isEmpty()) {
            finishActivity(stack.lastElement());
        }
    }

    /**
     * Finishes every activity above the topmost instance of cls; nothing when there is none.
     */
    public static void finishAllActivityAfterClass(Class<?> cls) {
        int i = indexOf(cls);
        if (i < 0) {
            return;
        }
        while (stack.size() > i + 1) {
            finishActivity(stack.lastElement());
        }
    }

    public static void finishAllActivityIncludeAndAfterClass(Class<?> cls) {
        int i = indexOf(cls);
        if (i < 0) {
            return;
        }
        while (stack.size() > i) {
            finishActivity(stack.lastElement());
        }
    }

    /**
     * Finishes every activity that is not an instance of cls.
     */
    public static void finishAll2Activity(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && !stack.get(i).getClass().equals(cls)) {
                finishActivity(stack.get(i));
            }
        }
    }

    private static int indexOf(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass().equals(cls)) {
                return i;
            }
        }
        return -1;
    }
}
