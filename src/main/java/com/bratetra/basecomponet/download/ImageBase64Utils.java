/*
 * Decodes a base64 image string into a Bitmap, writes it as a JPEG into the DCIM folder of
 * external storage, asks the media scanner to index the file, and reports the outcome on the
 * default EventBus. stringToBitmap and saveBitmap both go through writeBitmap, which returns
 * whether the JPEG was fully written; only stringToBitmap uses that result.
 */
package com.bratetra.basecomponet.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import com.bratetra.basecomponet.common.bean.DownloadBase64ImageCallback;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ImageBase64Utils {
    public static void stringToBitmap(Context context, String str) {
        Bitmap bitmap = null;
        try {
            // Takes the text after the first comma (up to any second comma), so the input is
            // expected as a header, a comma, then the payload; with no comma the index access
            // throws, is caught, and bitmap stays null, which makes saved false.
            byte[] array = Base64.decode(str.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
        // File names are the current time to the second, 14 digits plus ".JPEG"; two saves in the
        // same second get the same name, and writeBitmap deletes the earlier file first.
        String fileName = sdf.format(new Date()) + ".JPEG";
        boolean saved = bitmap != null && writeBitmap(context, bitmap, fileName);

        DownloadBase64ImageCallback imageCallback = new DownloadBase64ImageCallback();
        imageCallback.setSuccess(saved);
        // The callback is posted on success and failure alike, so a listener always gets an
        // answer; the toast shows only on success.
        EventBus.getDefault().post(imageCallback);
        if (saved) {
            ToastUtil.showLongToast("图片保存成功！");
        }
    }

    /**
     * 保存图片到相册
     * @param context
     * @param finalBitmap
     * @param fileName
     */
    public static void saveBitmap(Context context, Bitmap finalBitmap,String fileName) {
        // Discards writeBitmap's result, so callers of this method cannot tell whether the write
        // worked.
        writeBitmap(context, finalBitmap, fileName);
    }

    private static boolean writeBitmap(Context context, Bitmap finalBitmap,String fileName) {
        String path;
        // One exact brand string, case included, selects the DCIM/Camera subfolder; every other
        // brand writes directly into DCIM.
        if(Build.BRAND.equals("Xiaomi")){
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        }else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        File myCaptureFile = new File(path);
        if(myCaptureFile.exists()){
            myCaptureFile.delete();
        }
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(myCaptureFile);
            // saved becomes true only when compress reports success and flush and close do not
            // throw; a failed compress leaves whatever bytes were written at path.
            if (finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                saved = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on the paths where the try block did not reach its own close, such
            // as a failed compress or an exception.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Intent intent =new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri =Uri.parse("file://" + path);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return saved;
    }
}
