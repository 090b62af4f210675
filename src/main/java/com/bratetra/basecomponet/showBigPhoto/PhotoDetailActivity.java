/*
 * Shows a full-screen, swipeable set of pictures passed in the launching intent, one PhotoFragment
 * per PicBean, with an "n/total" counter in the title bar. onCreate reads the extras, sizes a
 * spacer to the status bar, applies the optional white theme and album bar, then puts a ViewPager
 * with a FragmentStatePagerAdapter into the layout and jumps to the requested start page. A touch
 * listener on the pager tracks a horizontal drag and shows a toast when the user pulls past the
 * first or last page. The pics list is shared by the counter, the adapter and the touch listener,
 * and is released in onDestroy.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class PhotoDetailActivity extends BaseActivity {
    private ViewPager mViewPager;
    private List<PicBean> pics;
    private int position;
    private TextView currentPicTv;
    private PhotoPagerAdapter mPhotoAdapter;
    private DisplayImageOptions options;
    private boolean isShow = false;
    private String text = "";
    private Activity activity;
    float startX = 0;
    private boolean isFirst = true;
    private boolean isWhiteBg;
    private boolean fromAlbum;
    private String comment_video_url;

    /**
     * Takes a 1-based page number; page index 2 of 5 shows "3/5". This needs pics to be non-null.
     */
    private void setCurrentPicTv(int currentPic) {
        currentPicTv.setText(currentPic + "/" + pics.size());
    }

    //在要获取状态栏高度的地方，执行该方法
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        activity = this;
        // 这个设置 可以在高清图上使用 占内存小 但是加载耗时长
        options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE).build();
        // The pager is built in code, so it is given a resource id here; the fragment adapter uses
        // the container id to attach its page fragments.
        mViewPager = new ViewPager(PhotoDetailActivity.this);
        mViewPager.setId(R.id.vp_photoFragment);

        Intent intent = getIntent();
        comment_video_url = intent.getStringExtra("comment_video_url");
        // At least one of "photos" or "photos_res" must be supplied, because the counter and the
        // start-page check dereference pics.
        pics = (List<PicBean>) intent.getSerializableExtra("photos");
        isWhiteBg = intent.getBooleanExtra("isWhiteBg", false);
        fromAlbum = intent.getBooleanExtra("fromAlbum", false);
        List<PicBean> pics_res = (List<PicBean>) intent.getSerializableExtra("photos_res");
        // A non-empty "photos_res" list replaces "photos".
        if (pics_res != null && pics_res.size() > 0) {
            pics = pics_res;
        }
        position = intent.getIntExtra("position", 0);

        setContentView(R.layout.activity_photo_detail);
        final View view = findViewById(R.id.view_top);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The window is full-screen, so this spacer, sized to the status bar, keeps the title row
        // below the status bar area.
        params.height = getStatusBarHeight();
        view.setLayoutParams(params);

        // The white theme recolours the spacer, title row and counter and switches the back icon;
        // each page also gets the flag through the adapter.
        if (isWhiteBg) {
            view.setBackgroundColor(Color.WHITE);
            findViewById(R.id.titleRl).setBackgroundColor(Color.WHITE);
            ((TextView) findViewById(R.id.current_pic_tv)).setTextColor(Color.BLACK);
            ((ImageView) findViewById(R.id.back_iv)).setImageResource(R.mipmap.icon_back);
        }

        // The bottom bar with download and delete entries is shown only when the caller sets
        // "fromAlbum".
        if (fromAlbum) {
            ((LinearLayout) findViewById(R.id.bottomLl)).setVisibility(View.VISIBLE);
            findViewById(R.id.downloadLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            findViewById(R.id.deleteLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            ((LinearLayout) findViewById(R.id.bottomLl)).setVisibility(View.GONE);
        }

        LinearLayout content_ll = (LinearLayout) findViewById(R.id.content_ll);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        currentPicTv = (TextView) findViewById(R.id.current_pic_tv);
        // The counter starts at "1/size". The page listener is attached before setCurrentItem
        // below, so jumping to a later start page updates it.
        setCurrentPicTv(1);

        content_ll.addView(mViewPager);
        mPhotoAdapter = new PhotoPagerAdapter(this.getSupportFragmentManager());
        mViewPager.setAdapter(mPhotoAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setCurrentPicTv(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // An out-of-range start position is ignored and the pager stays on the first page.
        if (position < pics.size()) {
            mViewPager.setCurrentItem(position);
        }

        // Watches a drag to detect pulls past either end; it returns false, so the pager still
        // receives and handles every event itself.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        /**／判断Action_up时间和Action_MOVE事件的动作*/
                        if (isFirst) {
                            // The start point is the first MOVE of a gesture, not the DOWN
                            // position, and it is reset on UP.
                            startX = event.getX();
                            isFirst = false;
                        }
                        float endX = event.getX();
                        // On the first page, a drag to the right queues the "is_first" message; on
                        // the last page, a drag to the left queues "is_end". For example, on page
                        // 3 of 3, moving from x 300 to 200 gives -100, so "is_end" is queued.
                        if ((mViewPager.getCurrentItem() == 0) && (endX - startX) > 0) {
                            isShow = true;
                            text = activity.getResources().getString(R.string.is_first);
                            break;
                        }
                        if (mViewPager.getCurrentItem() == (pics.size() - 1) && (endX - startX) < 0) {
                            isShow = true;
                            text = activity.getResources().getString(R.string.is_end);
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        /**／如果抬起的时候，图片已经移动到边界位置就做一个提示*/
                        if (isShow) {
                            ToastUtil.showLongToast(activity, text);
                            isShow = false;
                        }
                        isFirst = true;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        System.gc();
    }

    /**
     * Passes only the photos and start position, so the opened screen has no video URL, a dark
     * background and no album bar.
     */
    public static void open(Activity launcher, List<PicBean> photos, int position) {
        Intent intent = new Intent(launcher, PhotoDetailActivity.class);
        intent.putExtra("photos", (Serializable) photos);
        intent.putExtra("position", position);
        launcher.startActivity(intent);
    }

    /**
     * The state adapter builds a new fragment for each page from the current pics entry together
     * with the video URL and the theme flag.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PhotoFragment.newInstance(pics.get(position), comment_video_url, isWhiteBg);
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager rather than an exception.
            return pics == null ? 0 : pics.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected void onDestroy() {
        ImmersionBar.with(this).destroy();
        System.gc();
        // Once pics is set to null the adapter reports zero pages, so nothing later can touch the
        // old list through it.
        mPhotoAdapter = null;
        mViewPager = null;
        pics.clear();
        pics = null;
        super.onDestroy();
    }

    /**
     * Exposes the activity's image options, which skip the memory cache but use the disk cache and
     * apply no scaling.
     */
    public DisplayImageOptions getOptions() {
        return options;
    }
}
