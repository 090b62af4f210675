package com.bratetra.basecomponet.common.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the plain screens: keeps the open activities in BaseApplicationOld.activityList and
 * reports page statistics unless the subclass sets no_umeng before super.onCreate. The status
 * bar keeps the theme's colour, unless the subclass sets need_bar_white (a white bar with dark
 * icons) or clears need_bar_green (a transparent bar) before super.onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    protected boolean no_umeng = false;
    protected boolean need_bar_white = false;
    protected boolean need_bar_green = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplicationOld.activityList.add(this);
        if (need_bar_white) {
            getWindow().setStatusBarColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (!need_bar_green) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** Status bar of the login screens: their background colour, dark icons. */
    public void setStatusBarLogin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(R.color.color_FDF9F9));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!no_umeng) MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!no_umeng) MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        BaseApplicationOld.activityList.remove(this);
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The title bar sits below the status bar, whose text is dark when statusDark is set.
     */
    protected void openImmersionBarTitleBar(android.view.View titleBar, boolean statusDark) {
        if (titleBar != null) {
            com.gyf.barlibrary.ImmersionBar.with(this).titleBar(titleBar).keyboardEnable(true)
                    .statusBarDarkFont(statusDark).navigationBarColor(android.R.color.white).init();
        }
    }
}
