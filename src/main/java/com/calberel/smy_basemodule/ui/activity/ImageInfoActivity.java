/*
 * Full-screen photo viewer that pages through the list passed as the Serializable extra photos,
 * starting at the int extra position. A ViewPager backed by PhotoPagerAdapter creates one
 * PhotoFragment2 per list item. A page-change listener keeps the UIndicator's selected dot in step
 * with the current page, and the close button finishes the activity.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.widget.UIndicator;
import com.bratetra.basecomponet.common.bean.MainActivityResponse;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.showBigPhoto.PhotoFragment2;

import java.util.List;

public class ImageInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mCloseIv;
    private ImageView mContentIv;
    private Activity activity;
    private MainActivityResponse.Result result;
    private Bitmap bitmap;
    UIndicator indicator;
    ViewPager view_pager;
    private PhotoPagerAdapter mPhotoAdapter;
    private List<Member_vipBean.ProductList> pics;
    private int position;

    @SuppressLint("WrongThread")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Intent intent =getIntent();
        pics=(List<Member_vipBean.ProductList>) intent.getSerializableExtra("photos");
        position=intent.getIntExtra("position",0);
        setContentView(R.layout.activity_image_info);
        mCloseIv = findViewById(R.id.iv_close);
        mCloseIv.setOnClickListener(this);
        view_pager = findViewById(R.id.view_pager);
        indicator =findViewById(R.id.indicator);
        // The indicator gets one dot per photo, and postInvalidate schedules a redraw so the new
        // count is drawn.
        indicator.setItemCount(pics.size());
        indicator.postInvalidate();
        mPhotoAdapter=new PhotoPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(mPhotoAdapter);
        // The listener is registered before setCurrentItem, so a jump to a non-zero start position
        // also reports onPageSelected and moves the indicator.
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.setSelection(position);
                indicator.postInvalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An out-of-range start position is ignored and the pager stays on the first page. For
        // example, position 5 with three photos opens photo 0.
        if (position<pics.size()){
            view_pager.setCurrentItem(position);
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * FragmentStatePagerAdapter destroys fragments that scroll out of range and keeps only their
     * saved state, so a long photo list does not hold every fragment in memory. The
     * instantiateItem and destroyItem overrides only delegate to it.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Each page is built from the list item at the same index, so the list must not change
            // while the pager shows it.
            return PhotoFragment2.newInstance(pics.get(position));
        }
        @Override
        public int getCount() {
            // A null list gives zero pages.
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
}
