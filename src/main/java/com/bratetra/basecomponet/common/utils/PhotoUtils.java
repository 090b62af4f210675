/*
 * Starts the system's camera, gallery and crop screens for a result, and turns a picked picture's
 * URI into a file path. The starters only build intents, so each result arrives in the activity's
 * onActivityResult under the given request code. getPath handles file URIs itself, resolves
 * document URIs from three providers, and reads the data column of other content URIs through
 * dataColumn.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Taking a photo, picking one from the gallery and cropping it (through the system's apps), and
 * the file path of a picked picture.
 */
public class PhotoUtils {
    /** The app's file provider authority (the package name + ".fileprovider"). */
    public static final String fileprovider = "com.calberel.project.fileprovider";

    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These grants let the camera app read and write imageUri, which a content URI from a file
        // provider requires.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Crops orgUri into desUri at the aspect aspectX:aspectY, scaled to width x height. */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, double aspectX, double aspectY, int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        // The aspect values are cast to int, which drops any fraction: 16.0:9.0 becomes 16:9, but
        // 1.5:1.0 becomes 1:1.
        intent.putExtra("aspectX", (int) aspectX);
        intent.putExtra("aspectY", (int) aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // With return-data false, the cropped picture is written to desUri instead of coming back
        // as a bitmap in the intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The file path of a content or file URI, or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A document id such as primary:DCIM/a.jpg has its part after the colon appended
                // to the external storage root; the part before the colon is not used. An id
                // without a colon gives the root followed by a slash.
                String[] split = docId.split(":");
                return android.os.Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // A numeric id is looked up as a row of the public downloads URI. If the id is
                    // not a number, parseLong throws and the document URI itself is queried
                    // instead.
                    return dataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                } catch (NumberFormatException e) {
                    return dataColumn(context, uri, null, null);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // The part of the id after the colon is matched as the _id row in the external
                // images table.
                return dataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) return dataColumn(context, uri, null, null);
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        // Asks only for the data column and returns the first row's value. A null cursor, an empty
        // result or a runtime error from the provider all give null, and try-with-resources closes
        // the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
