/*
 * Shows a promotional image read from the ACache entry activityImage. It has a close button and a
 * tappable image that opens the URL of the Serializable data extra in WebActivity. Either tap
 * finishes the activity.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.MainActivityResponse;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.utils.ACache;

import java.io.ByteArrayOutputStream;

public class ActivityInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mCloseIv;
    private ImageView mContentIv;
    private Activity activity;
    private MainActivityResponse.Result result;
    private Bitmap bitmap;

    @SuppressLint("WrongThread")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        result = (MainActivityResponse.Result) getIntent().getSerializableExtra("data");
        setContentView(R.layout.dialog_activity);
        bitmap=ACache.get().getAsBitmap("activityImage");
        mCloseIv = findViewById(R.id.iv_close);
        mCloseIv.setOnClickListener(this);
        mContentIv = findViewById(R.id.iv_content);
        mContentIv.setOnClickListener(this);
        if (bitmap !=null){
            // The cached bitmap is re-encoded as lossless PNG bytes so that Glide can load it from
            // a byte array. If the cache holds no image, the view stays empty.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] photo = baos.toByteArray();
            Glide.with(activity).load(photo).into(mContentIv);
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Only the close path sets this flag. Opening the link finishes the activity without
            // setting it.
            BaseApplicationOld.isShowText=true;
            finish();
        } else if (id == R.id.iv_content) {
            WebActivity.open(activity, "", result.getUrl(), 0);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets the bitmap be garbage-collected once the activity is gone.
        bitmap=null;
    }
}
