/*
 * An Animator listener that calls the stored k_2 callback's invoke() when the animation ends. The
 * start, repeat and cancel callbacks do nothing. RotationAnimatorListener attaches it to the last
 * animator in its chain.
 */
package com.stripe.android.paymentsheet.ui;

import android.animation.Animator;

import com.stripe.android.challenge.passive.k_2;

public final class OnAnimationEndListener implements Animator.AnimatorListener {
    public final k_2 onComplete;

    public OnAnimationEndListener(k_2 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.onComplete.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }
}
