package com.google.android.filament.utils;

/** Stand-in (Filament, not served): the renderer's engine; only its transforms are kept. */
public class Engine {
    private final TransformManager transformManager = new TransformManager();

    public TransformManager getTransformManager() {
        return transformManager;
    }
}
