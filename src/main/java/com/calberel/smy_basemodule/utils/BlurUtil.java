/*
 * fastblur copies the bitmap and runs three rounds of a horizontal box blur followed by a vertical
 * one over its pixel array. Each round writes into tmp and then back, so it ends in pixels. The
 * context argument is not read.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture for the frosted backgrounds of the scenic and gallery pages.
 */
public class BlurUtil {

    private BlurUtil() {
    }

    /**
     * A blurred copy of bitmap (box blur of the given radius, run three times); null for null.
     */
    public static Bitmap fastblur(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        // The source bitmap is left as it was; a radius below 1 returns the unblurred copy.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return copy;
        }
        int w = copy.getWidth();
        int h = copy.getHeight();
        int[] pixels = new int[w * h];
        copy.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        copy.setPixels(pixels, 0, w, 0, 0, w, h);
        return copy;
    }

    /**
     * One box blur along rows (horizontal) or columns, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // Per line, running sums of each channel over the window are kept, so each pixel costs the
        // same whatever the radius.
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            // The first window covers indices 0..r clipped to the line. count holds only in-range
            // pixels, so edges average fewer pixels instead of padding, e.g. r=2 at i=0 averages
            // 3.
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < len) {
                    int p = src[index(line, i, w, horizontal)];
                    // The unsigned shift keeps alpha in 0..255 even when its top bit is set.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < len; i++) {
                dst[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                // After pixel i is written, index i-r leaves the window and i+r+1 enters, so the
                // sums then cover pixel i+1's window.
                int out = i - r;
                int in = i + r + 1;
                if (out >= 0) {
                    int p = src[index(line, out, w, horizontal)];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    b -= p & 0xff;
                    count--;
                }
                if (in < len) {
                    int p = src[index(line, in, w, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Pixels are row-major, so a row steps by 1 and a column steps by w.
        return horizontal ? line * w + i : i * w + line;
    }
}
