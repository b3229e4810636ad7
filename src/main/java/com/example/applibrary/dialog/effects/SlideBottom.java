package com.example.applibrary.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideBottom extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        // Rises from one view height below its place while fading in.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration)
        );
    }
}
