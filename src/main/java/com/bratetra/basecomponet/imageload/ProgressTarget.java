package com.bratetra.basecomponet.imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * A Glide target for one model (a URL) that reports the load's progress and hands the result on
 * to an inner target when one is given. Without an inner target it asks for the original size.
 * Progress is reported when the resource is there (all of it read).
 */
public abstract class ProgressTarget<Z, T> extends BaseTarget<T> {
    private final Z model;
    private final Target<T> target;

    public ProgressTarget(Z model, Target<T> target) {
        this.model = model;
        this.target = target;
    }

    public Z getModel() {
        return model;
    }

    /** bytesRead of expectedLength (negative when unknown). */
    public void onProgress(long bytesRead, long expectedLength) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        if (target != null) target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (target != null) target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        if (resource instanceof File) {
            long length = ((File) resource).length();
            onProgress(length, length);
        }
        if (target != null) target.onResourceReady(resource, transition);
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        if (target != null) {
            target.getSize(cb);
        } else {
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        if (target != null) target.removeCallback(cb);
    }
}
