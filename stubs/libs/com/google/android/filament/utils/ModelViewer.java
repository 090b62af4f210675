package com.google.android.filament.utils;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import java.nio.ByteBuffer;

/**
 * Stand-in for Filament's glTF model viewer (not served; a native 3D renderer can't run
 * here). Models and environments are taken and nothing is drawn: the surface stays as it is.
 * Transforms set through the engine are kept (see TransformManager); a loaded model has no
 * animator, as a model without animations.
 */
public class ModelViewer implements View.OnTouchListener {

    /** Reads a resource that a glTF file names, by its relative URI. */
    public interface ResourceLoader {
        ByteBuffer load(String uri);
    }

    private final Engine engine = new Engine();
    private final Scene scene = new Scene();

    public ModelViewer(SurfaceView surfaceView) {
    }

    public Engine getEngine() {
        return engine;
    }

    public Scene getScene() {
        return scene;
    }

    /** No animations are played: always null. */
    public Animator getAnimator() {
        return null;
    }

    public void loadModelGltf(ByteBuffer buffer, ResourceLoader loader) {
    }

    public void loadModelGlb(ByteBuffer buffer) {
    }

    public void transformToUnitCube() {
    }

    public void render(long frameTimeNanos) {
    }

    /** Takes the gestures on the surface, as the viewer's camera would. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
