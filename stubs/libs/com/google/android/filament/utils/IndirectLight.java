package com.google.android.filament.utils;

/** Stand-in (Filament, not served): image-based light and its intensity. */
public class IndirectLight {
    private float intensity = 30000f;

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
