/*
 * Continues an animation chain after an Animator ends. It starts a second ObjectAnimator on the
 * stored view, and when that one ends, OnAnimationEndListener calls onComplete. It does nothing on
 * start, repeat or cancel.
 */
package com.stripe.android.paymentsheet.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.stripe.android.challenge.passive.k_2;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final NestedBitSet state;
    public final View view;
    public final k_2 onComplete;

    public RotationAnimatorListener(NestedBitSet state, View view, k_2 onComplete) {
        this.state = state;
        this.view = view;
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Both end values are 0.0f, so the view's rotation is set to 0 and held there. In effect
        // this waits 1500 ms before onComplete runs.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(this.view, "rotation", new float[]{0.0f, 0.0f});
        rotation.setDuration(1500L);
        rotation.addListener(new OnAnimationEndListener(this.onComplete));
        rotation.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }
}
