// Stand-in for Lottie's LottieAnimationView (small working replacement: no composition; playing
// turns the image once, for a fixed time divided by the speed, and its end reaches the listeners).
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private static final long DURATION_MS = 2000;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float speed = 1f;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(a -> setRotation((float) a.getAnimatedValue()));
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Starts on the calling (main) thread's looper. */
    public void playAnimation() {
        animator.setDuration((long) (DURATION_MS / speed));
        animator.start();
    }
}
