package com.example.applibrary.dialog.effects;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * One show animation. Subclasses add their animators to getAnimatorSet() in setupAnimation, using
 * mDuration.
 */
public abstract class BaseEffects {
    protected long mDuration = 700;
    private AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(View view);

    public void start(View view) {
        setupAnimation(view);
        mAnimatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public BaseEffects setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }
}
