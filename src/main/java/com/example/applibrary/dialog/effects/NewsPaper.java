/*
 * Entrance effect that spins a view three full turns back to upright while it grows from a tenth
 * of its size and fades in.
 */
package com.example.applibrary.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class NewsPaper extends BaseEffects{

    @Override
    protected void setupAnimation(View view){
        // The fade takes half again as long as the rest. With a duration of 200, rotation and
        // scaling end at 200 and alpha at 300.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotation", 1080, 720, 360, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration*3/2),
                ObjectAnimator.ofFloat(view, "scaleX", .1f, .5f, 1).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", .1f, .5f, 1).setDuration(mDuration)
        );
    }
}
