package com.google.android.filament.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (Filament, not served): the local transform of each entity, a column-major 4x4
 * matrix; an entity with none set has the identity.
 */
public class TransformManager {
    private final Map<Integer, float[]> transforms = new HashMap<>();

    /** The instance of an entity: here the entity itself. */
    public int getInstance(int entity) {
        return entity;
    }

    public float[] getTransform(int instance, float[] out) {
        float[] m = transforms.get(instance);
        if (out == null || out.length < 16) {
            out = new float[16];
        }
        if (m == null) {
            java.util.Arrays.fill(out, 0, 16, 0f);
            out[0] = out[5] = out[10] = out[15] = 1f;
        } else {
            System.arraycopy(m, 0, out, 0, 16);
        }
        return out;
    }

    public void setTransform(int instance, float[] localTransform) {
        transforms.put(instance, java.util.Arrays.copyOf(localTransform, 16));
    }
}
