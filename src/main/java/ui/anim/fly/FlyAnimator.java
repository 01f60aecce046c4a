/*
 * Moves a view along a quadratic Bézier curve inside the activity's content frame. setAnim
 * converts window coordinates into that frame, adds the view there and drives X and Y from a
 * 0-to-1 ValueAnimator over 500 ms. The listener field is read only when the start and end
 * callbacks fire, not captured by setAnim, and the end callback removes the view again.
 */
package ui.anim.fly;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 抛物线飞入动画：把 view 从起点（窗口坐标）沿弧线飞到终点，结束后移除
 */
public class FlyAnimator {

    private static final long DURATION = 500;

    private AnimListener listener;

    public void setOnAnimListener(AnimListener listener) {
        this.listener = listener;
    }

    /**
     * 动画在下一帧开始，所以随后设置的监听也能收到开始回调
     */
    public void setAnim(Activity activity, final View view, int[] startLoc, int[] endLoc) {
        // Any null argument or a missing content frame makes the call return without adding the
        // view; the view must have no parent, since addView throws otherwise.
        if (activity == null || view == null || startLoc == null || endLoc == null) return;
        final ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return;
        int[] rootLoc = new int[2];
        root.getLocationInWindow(rootLoc);
        final float startX = startLoc[0] - rootLoc[0];
        final float startY = startLoc[1] - rootLoc[1];
        final float endX = endLoc[0] - rootLoc[0];
        final float endY = endLoc[1] - rootLoc[1];
        // 控制点在两点中间、高于较高者，形成上抛的弧线
        final float ctrlX = (startX + endX) / 2;
        // Example: start (100, 800) and end (500, 600) give control (300, 400), which is 600 minus
        // half the horizontal distance of 400.
        final float ctrlY = Math.min(startY, endY) - Math.abs(endX - startX) / 2;
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setX(startX);
        view.setY(startY);
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // Accelerating interpolation makes t grow slowly at first, so the view starts gently and
        // speeds into the end point.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float u = 1 - t;
            // At t = 0 the view sits at the start and at t = 1 exactly at the end; with the
            // example above, t = 0.5 gives X 300 and Y 550.
            view.setX(u * u * startX + 2 * u * t * ctrlX + t * t * endX);
            view.setY(u * u * startY + 2 * u * t * ctrlY + t * t * endY);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.setAnimBegin(FlyAnimator.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is detached before the end callback, so the listener sees it already
                // removed.
                root.removeView(view);
                if (listener != null) listener.setAnimEnd(FlyAnimator.this);
            }
        });
        root.post(animator::start);
    }

    public interface AnimListener {
        void setAnimBegin(FlyAnimator flyAnimator);

        void setAnimEnd(FlyAnimator flyAnimator);
    }
}
