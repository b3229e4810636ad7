/*
 * Maps each effect name to the BaseEffects subclass that builds it.
 */
package com.example.applibrary.dialog;

import com.example.applibrary.dialog.effects.BaseEffects;
import com.example.applibrary.dialog.effects.FadeIn;
import com.example.applibrary.dialog.effects.NewsPaper;
import com.example.applibrary.dialog.effects.SlideBottom;
import com.example.applibrary.dialog.effects.SlideTop;

/**
 * The show animations of BaseDialog and BasePop. Each call of getAnimator gives a fresh effect.
 */
public enum Effectstype {
    Fadein {
        @Override
        public BaseEffects getAnimator() {
            return new FadeIn();
        }
    },
    Slidetop {
        @Override
        public BaseEffects getAnimator() {
            return new SlideTop();
        }
    },
    SlideBottom {
        @Override
        public BaseEffects getAnimator() {
            return new SlideBottom();
        }
    },
    Newspager {
        @Override
        public BaseEffects getAnimator() {
            return new NewsPaper();
        }
    };

    /**
     * A new object per call matters because BaseEffects.start adds its animators to the effect's
     * single AnimatorSet each time, so a reused effect would also hold the animators of earlier
     * shows.
     */
    public abstract BaseEffects getAnimator();
}
