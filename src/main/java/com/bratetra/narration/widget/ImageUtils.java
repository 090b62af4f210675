/*
 * Downloads an image with a blocking HTTP GET, which Android does not allow on the main thread,
 * and decodes it to a bitmap. It then re-encodes the bitmap as JPEG, stepping quality down by 10
 * until the output is at most IMAGE_SIZE bytes or quality reaches 10. Returns the JPEG bytes, or
 * null when the status is not 200, decoding fails or an IOException is caught.
 */
package com.bratetra.narration.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtils {
    /** 32kb */
    public static final int IMAGE_SIZE = 32 * 1024;

    public static byte[] getImageBytes(String urlPath) {
        HttpURLConnection conn = null;
        InputStream inStream = null;
        try {
            URL url = new URL(urlPath);
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("GET");
            // Only a 6-second read timeout is set; connecting uses the default timeout.
            conn.setReadTimeout(6000);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            Bitmap bitmap = null;
            if(conn.getResponseCode() == 200) {
                inStream = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(conn.getInputStream());
                while((len = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
            }
            // 无法获取或解码图片
            if (bitmap == null) {
                outStream.close();
                if (inStream != null) {
                    inStream.close();
                }
                return null;
            }
            // 查看大小
            // 压缩到32k

            int quality = 100;
            outStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
            Log.e("TAG", "getImageBytes length: " + outStream.toByteArray().length);
            // Each pass compresses at the current quality and then lowers it, so the size checked
            // belongs to quality plus 10. For example, if 100 gives 50 KB and 90 gives 30 KB, the
            // second pass leaves 90-quality bytes and exits with quality at 80.
            while (outStream.toByteArray().length > IMAGE_SIZE && quality != 10) {
                outStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
                quality -= 10;
            }

            bitmap.recycle();
            outStream.close();
            inStream.close();
            // Both branches return the same buffer; quality is still 100 only when the first
            // encode already fit.
            if(quality == 100) {
                Log.e("TAG", "getImageBytes未压缩: ");

                Log.e("TAG", "getImageBytes length: " + outStream.toByteArray().length);
                return outStream.toByteArray();
            } else {
                Log.e("TAG", "getImageBytes 压缩: ");

                Log.e("TAG", "getImageBytes length: " + outStream.toByteArray().length);
                return outStream.toByteArray();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached only after a caught exception, because both success paths return inside the try.
        return null;
    }
}
