/*
 * Customer-service contact screen. Tapping the phone row opens the dialer with the number shown on
 * screen. Tapping the save button writes the bitmap held by the WeChat image view as a PNG file
 * and asks the media scanner to index it. picPath_Download carries the outcome from
 * viewSaveToImage_download to saveWX: it holds the file path after a successful write and is
 * emptied when storage or writing fails.
 */
package com.calberel.smy_user.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class KefuActivity extends BaseActivity {
    Activity activity;
    ImageView iv_exit,iv_wx;
    TextView tv_title;
    TextView tv_phone_num;
    LinearLayout ll_phone,ll_wx;
    TextView tv_save_wx;
    /**
     * Path of the last saved image, or empty after a failed save; saveWX reads it right after
     * calling the writer.
     */
    private String picPath_Download = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_kefu);
        initView();
    }

    private void initView() {


        openImmersionBarTitleBar((Toolbar) findViewById(R.id.common_toolbar), true);

        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_phone_num = findViewById(R.id.tv_phone_num);
        tv_title =   findViewById(R.id.tv_title);
        tv_title.setText("联系客服");

        ll_phone = findViewById(R.id.ll_phone);
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from the text view at tap time, so whatever the layout shows
                // is what gets dialled.
                call(tv_phone_num.getText().toString());
            }
        });

        tv_save_wx =  findViewById(R.id.tv_save_wx);
        tv_save_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveWX();
            }
        });

        iv_wx= findViewById(R.id.iv_wx);

    }
    /**
     * 保存微信图片并刷新相册
     */
    private void saveWX() {
        viewSaveToImage_download(iv_wx);
        if (picPath_Download == null || picPath_Download.isEmpty()) {
            ToastUtil.showLongToast(activity,"图片保存失败");
            return;
        }
        refreshSystemAlbum(picPath_Download);
        ToastUtil.showLongToast(activity,"图片已保存到smy/picture/文件夹");
    }

    private void call(String phoneNumber) {
        try {
            Uri uri = Uri.parse("tel:" + phoneNumber);
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call. Any failure to start it, such as no app handling the intent, is
            // caught and printed.
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 保存图片
     * @param iv
     */
    public void viewSaveToImage_download(ImageView iv) {
        // Expects the view to hold a BitmapDrawable. This cast sits before the try, so the catch
        // below does not cover it.
        BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        try {
            // Without mounted external storage the throw jumps to the catch, which empties the
            // path and so makes saveWX report failure.
            boolean sdCardExist = Environment.getExternalStorageState().equals( android.os.Environment.MEDIA_MOUNTED);
            if (!sdCardExist) {
                throw new Exception("创建文件失败!");
            }
            picPath_Download = FileUtil.getDownImgPath();
            File fileIcon = new File(picPath_Download);
            // try-with-resources closes the stream even when compress returns false or throws.
            try (FileOutputStream fos = new FileOutputStream(fileIcon)) {
                // PNG is lossless, so compress ignores the quality value 90. A false return is
                // turned into an exception so it reaches the same failure path.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    throw new Exception("保存图片失败!");
                }
                fos.flush();
            }
        } catch(Exception e) {
            picPath_Download = "";
            e.printStackTrace();
        }
        iv.destroyDrawingCache();
    }
    /**
     * 保存图片到相册
     * @param picPath
     */
    public void refreshSystemAlbum(String picPath) {

        try {
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(picPath));
            localIntent.setData(uri);
            sendBroadcast(localIntent);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    private void clip(){
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap that is 78 dp wide, converted to pixels by
     * DisplayUtil, and as tall as the view is now. It fills the bitmap white first when gone is
     * true. The view is laid out again at its current top-left with that width, which changes its
     * bounds, and then drawn onto the canvas.
     */
    private Bitmap loadBitmapFromView(View view, boolean gone) {
        /**
         * 给要截图的view指定宽高
         */
        int top = view.getTop();
        int left = view.getLeft();
        int width = DisplayUtil.dip2px(activity,78);
        int height = view.getHeight();
        Bitmap b = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        if (gone) {
            c.drawColor(Color.WHITE);
        }

        view.layout(left, top, left + width, top +height);

        view.draw(c);

        return b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.gc only asks the runtime for a collection; it does not force one.
        System.gc();
    }
}
