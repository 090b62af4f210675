/*
 * Routes share requests by the int type. 1 and 2 build a WeChat media message and send it through
 * the WeChat API, with 2 choosing the timeline scene and 1 a chat. Any other type becomes an
 * ACTION_SEND intent aimed at Weibo for 6, or QQ otherwise. Links go through shareUrl. Pictures go
 * through shareImage, which hands a readable local file to shareImageByBitmap and anything else to
 * shareUrl as an address. For non-WeChat types, a bitmap is first saved to a file so the intent
 * can carry a stream.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Shares links and pictures. Type 1 is a WeChat chat, 2 WeChat moments (both through the WeChat
 * SDK), 3 QQ and 6 Weibo (handed to those apps as a plain send intent).
 */
public class ShareUtil {
    /** Share data that a page set last (mini-program data and the fallback icon). */
    public static ShareBean mShareBean;
    public static int is_product_miniprogram;

    /**
     * Width in pixels of the WeChat thumbnail; its height follows the picture's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    public static void shareUrl(Activity activity, String kind, int type, String title, String url, String desc, String imgUrl) {
        // Only 1 and 2 go to WeChat as a webpage object; every other type is sent as plain text.
        if (type == 1 || type == 2) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(page);
            msg.title = title;
            msg.description = desc;
            sendToWeChat(activity, msg, "webpage", type);
        } else {
            // join drops empty parts and puts each remaining one on its own line. Title "A", desc
            // "" and url "u" give "A\nu".
            sendText(activity, type, join(title, desc, url));
        }
    }

    /** Shares a picture, a local path or a web address. */
    public static void shareImage(Activity activity, int type, String title, String path) {
        // A null path, or one that is not an existing file, is treated as a web address.
        File file = path == null ? null : new File(path);
        if (file != null && file.isFile()) {
            shareImageByBitmap(activity, type, title, BitmapFactory.decodeFile(path));
        } else {
            shareUrl(activity, "image", type, title, path, "", path);
        }
    }

    /** Shares a picture with a title, a link and a text. */
    public static void shareImage(Activity activity, int type, String title, String linkUrl, String picUrl, String desc) {
        // When linkUrl is null or empty, the picture address doubles as the shared link.
        shareUrl(activity, "image", type, title, linkUrl == null || linkUrl.isEmpty() ? picUrl : linkUrl, desc, picUrl);
    }

    public static void shareImageByBitmap(Activity activity, int type, String title, Bitmap bitmap) {
        // If the file could not be decoded, the bitmap is null and nothing is shared, with no
        // feedback.
        if (bitmap == null) return;
        if (type == 1 || type == 2) {
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
            msg.title = title;
            // Thumbnail height keeps the ratio: a 600×400 picture gives 150×100. Math.max(1, …)
            // keeps a zero width from dividing by zero.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
            // Only the thumbnail is recycled. The full bitmap is still referenced by the image
            // object being sent.
            msg.thumbData = bmpToByteArray(thumb, true);
            sendToWeChat(activity, msg, "img", type);
        } else {
            // The send intent needs a file to point at, so the bitmap is written as a JPEG at
            // quality 90 under a time-stamped name.
            String dir = FileUtil.getCameraImageFolder();
            String name = "share_" + System.currentTimeMillis() + ".jpg";
            FileUtil.saveBitmap(bitmap, 90, dir, name);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, name)));
            intent.putExtra(Intent.EXTRA_TEXT, title);
            start(activity, type, intent);
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Recycling happens after compression, so the returned bytes stay valid.
        if (needRecycle) bmp.recycle();
        return out.toByteArray();
    }

    public static String buildTransaction(String type) {
        // Prefixes the kind to the current millisecond count, for example "img" plus the millis,
        // so each request gets a distinct transaction id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private static void sendToWeChat(Activity activity, WXMediaMessage msg, String kind, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Commons.WEIXIN_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(kind);
        req.message = msg;
        // Type 2 posts to the timeline; 1 and any other value sent here go to a single chat.
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static void sendText(Activity activity, int type, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(activity, type, intent);
    }

    private static void start(Activity activity, int type, Intent intent) {
        // Only type 6 targets Weibo. Every other non-WeChat type, including 3, targets QQ.
        intent.setPackage(type == 6 ? "com.sina.weibo" : "com.tencent.mobileqq");
        // If the target app is not installed, nothing resolves and the share silently does
        // nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isEmpty()) continue;
            if (sb.length() > 0) sb.append('\n');
            sb.append(p);
        }
        return sb.toString();
    }
}
