package com.google.android.filament.utils;

/** Stand-in (Filament, not served): a model's animations. */
public class Animator {
    public int getAnimationCount() {
        return 0;
    }

    public void applyAnimation(int index, float seconds) {
    }

    public void updateBoneMatrices() {
    }
}
