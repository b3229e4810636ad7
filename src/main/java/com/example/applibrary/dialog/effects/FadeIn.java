/*
 * Fades the view from fully transparent to opaque over mDuration, 700 ms unless setDuration
 * changed it.
 */
package com.example.applibrary.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeIn extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration)
        );
    }
}
