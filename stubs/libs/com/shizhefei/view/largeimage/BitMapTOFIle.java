package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in (the app's fork of LargeImageView, not served): bitmap and file helpers. */
public class BitMapTOFIle {

    /** Writes the bitmap as a JPEG into the app's cache folder; its path, or null on failure. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "large_image");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean existsFIle(String path) {
        return path != null && new File(path).isFile();
    }
}
