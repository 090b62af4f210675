/*
 * Renders a share card for one BaoBean, saves it as a PNG and either sends the image to a share
 * target or keeps a local copy. onCreate reads the bean and type extras, then initView binds the
 * buttons and refreshUI fills in the card's text, image and date. Each share tap redraws
 * ll_share_view into a bitmap through loadBitmapFromView and writes it to picPath. It then sends
 * the image to WeChat through its SDK using a FileProvider URI, or passes picPath to ShareUtil for
 * the other targets. The download button writes to picPath_Download once and reuses that path on
 * later taps, and Constants.isInShareBao is set for WeChat shares and cleared in onDestroy.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ShareBaoActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_close, iv_share_wechat, iv_share_circle, iv_share_weibo, iv_share_qq, iv_download;
    Activity activity;
    ImageView iv_pic;
    TextView tv_title, tv_author, tv_from, tv_day, tv_lunar, tv_date, tv_narration;
    BaoBean baoBean;
    LinearLayout ll_share_view;
    /**
     * Selects the footer line in refreshUI: "painting" and "bao" each have a text, and any other
     * value keeps the layout's text.
     */
    String type;

    /**
     * Path of the last share PNG; set by viewSaveToImage and read by share.
     */
    private String picPath = "";
    /**
     * Stays empty until a download save succeeds; a failed save resets it to empty so the next tap
     * tries again.
     */
    private String picPath_Download = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The fullscreen flag hides the status bar while the card is shown.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_share_bao);
        // The extra keys match open(); refreshUI handles a null bean or type by skipping those
        // parts.
        baoBean = (BaoBean) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        initView();
        refreshUI();

    }

    private void initView() {
        iv_pic = findViewById(R.id.iv_pic);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        iv_share_wechat = findViewById(R.id.iv_share_wechat);
        iv_share_wechat.setOnClickListener(this);
        iv_share_circle = findViewById(R.id.iv_share_circle);
        iv_share_circle.setOnClickListener(this);
        iv_share_weibo = findViewById(R.id.iv_share_weibo);
        iv_share_weibo.setOnClickListener(this);
        iv_share_qq = findViewById(R.id.iv_share_qq);
        iv_share_qq.setOnClickListener(this);
        iv_download = findViewById(R.id.iv_download);
        iv_download.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_author = findViewById(R.id.tv_author);
        tv_from = findViewById(R.id.tv_from);
        tv_day = findViewById(R.id.tv_day);
        tv_lunar = findViewById(R.id.tv_lunar);
        tv_date = findViewById(R.id.tv_date);
        tv_narration = findViewById(R.id.tv_narration);
        ll_share_view = findViewById(R.id.ll_share_view);
    }

    private void refreshUI() {
        if (baoBean != null) {
            // The title falls back to zh_name; if both are null the layout's text stays.
            if (baoBean.getTitle() != null) {
                tv_title.setText(baoBean.getTitle());
            } else if (baoBean.getZh_name() != null) {
                tv_title.setText(baoBean.getZh_name());
            }
            tv_from.setText(baoBean.getMuseum());
            // The author is shown with an @ prefix, and only when it is non-empty.
            if (baoBean.getAuthor() != null && !TextUtils.isEmpty(baoBean.getAuthor())) {
                tv_author.setText("@" + baoBean.getAuthor());
            }
            String show_img = baoBean.getMiddling_img();
            // ImageLoader loads middling_img into iv_pic asynchronously; onDestroy later recycles
            // that bitmap.
            ImageLoader.getInstance().displayImage(show_img, iv_pic, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            DateBean dateBean = baoBean.getDate();
            if (dateBean != null) {
                tv_lunar.setText(dateBean.getLunar());
                tv_day.setText(dateBean.getDay());
                // The date line joins the solar date and the weekday with one space.
                tv_date.setText(dateBean.getSolar() + " " + dateBean.getWeek());
            }
        }
        if (type != null) {
            if (type.equals("painting")) {
                tv_narration.setText("一日一画，与艺术不期而遇");

            } else if (type.equals("bao")) {
                tv_narration.setText("每天学点历史，从「每日一宝」开始");

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag that the two WeChat share buttons set.
        Constants.isInShareBao = false;
        // Recycles the card image's bitmap; the cast requires iv_pic to hold a BitmapDrawable.
        if(iv_pic.getDrawable() != null) {
            if (((BitmapDrawable) iv_pic.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) iv_pic.getDrawable()).getBitmap().recycle();
            }
        }
    }

    /**
     * Builds a content URI through the app's FileProvider authority, the package name plus
     * ".fileprovider", and grants the WeChat package read access to it; it returns null when the
     * file is null or missing.
     */
    public String getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            Uri picUrl = FileProvider.getUriForFile(context, BaseApplicationOld.app.getPackageName() + ".fileprovider", file);
            //授予微信临时读取权限
            context.grantUriPermission("com.tencent.mm", picUrl, Intent.
                    FLAG_GRANT_READ_URI_PERMISSION);
            return picUrl.toString();
        }
        return null;
    }

    /**
     * Renders the view, writes it as a PNG to FileUtil.getShareImgPath and stores that path in
     * picPath. PNG is lossless, so the quality argument of 90 has no effect. If storage is not
     * mounted, the exception is only logged and picPath keeps its previous value; in every case
     * the drawing cache is destroyed and the bitmap is recycled afterwards.
     */
    public void viewSaveToImage(View view, boolean changeColor) {
        Bitmap cachebmp = loadBitmapFromView(view, changeColor);
        FileOutputStream fos;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                picPath = FileUtil.getShareImgPath();
                File file = new File(picPath);
                fos = new FileOutputStream(file);
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.destroyDrawingCache();
        cachebmp.recycle();
    }

    /**
     * Composites every pixel of oldBitmap onto white and returns a new opaque ARGB_8888 bitmap; a
     * null input gives null.
     */
    public Bitmap changeColor(Bitmap oldBitmap) {
        if (oldBitmap == null) {
            return null;
        }

        // 获取图片的宽和高
        int width = oldBitmap.getWidth();
        int height = oldBitmap.getHeight();

        // 定义颜色
        int color;

        // 定义存放RGB的变量
        int[] colors = new int[width * height];
        // k walks the pixels row by row, so colors[i * width + j] holds pixel (j, i), the
        // row-major order createBitmap expects.
        int k = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // 获得Bitmap图片中每一个点的color颜色值，并与白色混合
                color = oldBitmap.getPixel(j, i);
                colors[k] = getMixtureWhite(color);
                k++;
            }
        }
        // 产生一个新的颜色图片，高度，宽度，返回一个Bitmap对象
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    private int getMixtureWhite(int color) {
        final int alpha = Color.alpha(color);
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        // Alpha is dropped here: Color.rgb returns a fully opaque color.
        return Color.rgb(getSingleMixtureWhite(red, alpha), getSingleMixtureWhite(green, alpha),
                getSingleMixtureWhite(blue, alpha));
    }

    private int getSingleMixtureWhite(int colorValue, int alpha) {
        // Blends one channel over white as value * alpha / 255 + (255 - alpha). E.g. value 100
        // with alpha 128 gives 12800 / 255 = 50, plus 127, so 177; alpha 0 yields 255 (white), and
        // alpha 255 leaves the value unchanged.
        int newColorValue = colorValue * alpha / 0xff + 255 - alpha;
        return newColorValue <= 0xff ? newColorValue : 0xff;
    }

    /**
     * Same rendering as viewSaveToImage but without the white fill, saved to
     * FileUtil.getDownImgPath. On any failure picPath_Download goes back to empty, so downloadPic
     * shows no toast.
     */
    public void viewSaveToImage_download(View view) {
        Bitmap cachebmp = loadBitmapFromView(view, false);
        FileOutputStream fos;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                picPath_Download = FileUtil.getDownImgPath();
                File file = new File(picPath_Download);
                fos = new FileOutputStream(file);
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            picPath_Download = "";
        }
        view.destroyDrawingCache();
        cachebmp.recycle();
    }

    /**
     * Draws the view into a new bitmap that is 277 dp wide, converted with DisplayUtil.dip2px, and
     * as tall as the view currently is. The view must already be laid out, because
     * Bitmap.createBitmap throws for a zero height.
     */
    private Bitmap loadBitmapFromView(View view, boolean changeColor) {
        int top = view.getTop();
        int left = view.getLeft();
        int width = DisplayUtil.dip2px(activity, 277.0F);
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        if (changeColor) {
            // The white fill comes first so that transparent parts of the card are saved as white
            // instead of clear.
            c.drawColor(Color.WHITE);
        }
        // Re-lays out the view at its current position with the fixed width, so the card is drawn
        // at the same size on every screen width.
        view.layout(left, top, left + width, top + height);
        view.draw(c);
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_share_wechat) {
            // This flag is set only for the two WeChat targets and is cleared in onDestroy.
            Constants.isInShareBao = true;
            // The first argument picks the target: share maps 1 and 2 to WeChat's session and
            // timeline scenes and passes other values to ShareUtil; true adds the white
            // background.
            share(1, true);
        } else if (id == R.id.iv_share_circle) {
            Constants.isInShareBao = true;
            share(2, true);
        } else if (id == R.id.iv_share_weibo) {
            share(6, false);
        } else if (id == R.id.iv_share_qq) {
            share(3, false);
        } else if (id == R.id.iv_download) {
            downloadPic();
        }
    }

    /**
     * A fresh image is rendered before every share, so each tap writes the share file again.
     */
    private void share(int type, boolean changeColor) {
        viewSaveToImage(ll_share_view, changeColor);
        File file = new File(picPath);
        String uri = getFileUri(activity, file);
        if (type == 1 || type == 2) {
            // The WeChat targets need the saved file to exist; if the save failed, nothing is
            // sent.
            if (file.exists()) {

                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(uri);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                // The thumbnail is scaled to 120 x 120 pixels whatever the card's aspect ratio,
                // and the full decoded bitmap is recycled once the thumbnail exists.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true);
                bmp.recycle();

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction tag is built from "img" by ShareUtil.
                req.transaction = ShareUtil.buildTransaction("img");
                req.message = msg;
                if (type == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // A new IWXAPI is created with Commons.WEIXIN_ID on every share.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Commons.WEIXIN_ID);
                api.sendReq(req);

            }
        } else {
            // Other targets receive the bean's title and the path of the saved PNG.
            ShareUtil.shareImage(activity, type, baoBean.getTitle(), picPath);
        }
    }

    private void downloadPic() {
        // Renders and saves only when no earlier save succeeded; later taps reuse that file and
        // just show the toast again.
        if (picPath_Download == null || picPath_Download.equals("")) {
            viewSaveToImage_download(ll_share_view);
        }
        if (!TextUtils.isEmpty(picPath_Download)) {
            ToastUtil.showLongToast(activity, "图片已保存到smy/picture/文件夹");
        }
    }

    /**
     * Launches this screen with the bean and the type under the keys that onCreate reads.
     */
    public static void open(Activity activity, BaoBean baoBean, String type) {
        Intent intent = new Intent(activity, ShareBaoActivity.class);
        intent.putExtra("bean", baoBean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
