package com.google.android.filament.utils;

/** Stand-in (Filament, not served): a 4x4 matrix of 16 column-major floats. */
public class Mat4 {
    private final float[] m;

    private Mat4(float[] m) {
        this.m = m;
    }

    public static Mat4 of(float... values) {
        if (values.length != 16) {
            throw new IllegalArgumentException("Mat4 needs 16 values, got " + values.length);
        }
        return new Mat4(values.clone());
    }

    public float[] toFloatArray() {
        return m.clone();
    }
}
