/*
 * Decodes a raw resource with android.graphics.Movie. When that gives a movie with a positive
 * duration, onMeasure sizes the view to the movie and onDraw draws the frame for the elapsed time,
 * scaled to fit, then asks for the next frame. Otherwise movie stays null and both fall back to
 * plain ImageView behaviour on the same resource.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Plays an animated GIF resource in a loop; a resource that is no GIF is shown as a still image.
 */
public class GifView extends AppCompatImageView {
    private Movie movie;
    private long start;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int resId) {
        InputStream is = getResources().openRawResource(resId);
        movie = Movie.decodeStream(is);
        try {
            is.close();
        } catch (IOException ignored) {
        }
        // A failed decode or a zero duration leaves no animation to loop, so the resource is shown
        // as a still image.
        if (movie == null || movie.duration() <= 0) {
            movie = null;
            setImageResource(resId);
        } else {
            // Movie drawing needs a software layer; start = 0 makes the next onDraw restart the
            // clock from the first frame.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            start = 0;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (start == 0) start = now;
        // Elapsed time modulo the duration loops the animation; with a 1000 ms movie and 2500 ms
        // elapsed, frame time 500 is shown.
        movie.setTime((int) ((now - start) % movie.duration()));
        // The smaller ratio keeps the whole frame inside the view; a 100x50 movie in a 300x300
        // view scales by 3 and is drawn 300x150 from the top-left.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
