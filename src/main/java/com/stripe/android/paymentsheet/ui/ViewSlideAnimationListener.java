/*
 * Drives the first stage of a chained view animation. When the listened-to Animation starts, the
 * view is made visible. When it ends, the view slides horizontally so that its center sits at
 * width / 2, taking state.bits milliseconds. After the slide, RotationAnimatorListener holds the
 * view for 1500 ms and then calls onComplete.
 */
package com.stripe.android.paymentsheet.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.stripe.android.challenge.passive.k_2;

public final class ViewSlideAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final NestedBitSet state;
    public final int width;
    public final k_2 onComplete;

    public ViewSlideAnimationListener(View view, NestedBitSet state, int width, k_2 onComplete) {
        this.view = view;
        this.state = state;
        this.width = width;
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View view = this.view;
        // The value 0 is View.VISIBLE. It is set again here so the view shows even if
        // onAnimationStart did not run.
        view.setVisibility(0);
        float left = view.getLeft();
        // Slide the view so that its center lines up with the center of the given width.
        float offset = -(left + (float)(view.getRight() - view.getLeft()) / 2.0f - (float)this.width / 2.0f);
        // For example, left 100, right 300 and width 1000 give a center of 200, so offset = -(200
        // - 500) = 300.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0f, offset});
        // state is expected to be a Context-built NestedBitSet, whose bits field holds the short
        // animation time in milliseconds.
        animator.setDuration(this.state.bits);
        animator.addListener(new RotationAnimatorListener(this.state, view, this.onComplete));
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(0);
    }
}
