/*
 * Shows a full-screen, swipeable pager of photos passed in Intent extras, with download and delete
 * actions when the screen is opened from the album. initView reads the extras, where a non-empty
 * photos_res list replaces photos. It applies the white-background colours and wires download
 * through an okdownload queue into DCIM/Camera. Delete goes through UserViewModel, and its
 * LiveData result finishes the screen and posts RefreshAlbumEvent. A ViewPager built in code is
 * then added to content_ll with PhotoPagerAdapter, and a touch listener toasts a first-page or
 * last-page hint when the user drags past either end.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.lxj.xpopup.XPopup;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.widght.CommonSimpleDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.ActivityAlbumPhotoDetailBinding;
import com.calberel.smy_user.dto.RefreshAlbumEvent;
import com.calberel.smy_user.dto.UserPhotoDeleteParams;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.showBigPhoto.PhotoFragment;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumPhotoDetailActivity extends BaseActivityEx<ActivityAlbumPhotoDetailBinding, UserViewModel> {

    private ViewPager mViewPager;
    private PhotoPagerAdapter mPhotoAdapter;

    private Activity activity;
    private List<PicBean> pics;
    /**
     * When true, hides both warningFl and bottomLl; because this check runs after the fromAlbum
     * branch, it overrides the download and delete bar.
     */
    private boolean warning;
    private String comment_video_url;
    private boolean isWhiteBg;
    /**
     * isShow and text are set while a drag moves past an end of the pager and are used then
     * cleared on ACTION_UP.
     */
    private boolean isShow = false;
    private String text = "";
    private boolean fromAlbum;
    /**
     * Id sent in the delete request; it is 0 when the extra is absent.
     */
    private int photo_id;
    private String download_url;

    /**
     * Memory caching is off and disk caching is on; getOptions exposes this builder result.
     */
    private DisplayImageOptions options;
    private TextView currentPicTv;
    /**
     * Index of the first page to show; the pager uses it only when it is less than the number of
     * photos.
     */
    private int position;


    /**
     * Turns a one-based page number into the label, e.g. the third of five photos displays as 3/5;
     * callers pass the zero-based index plus 1.
     */
    private void setCurrentPicTv(int currentPicPosition) {
        currentPicTv.setText(currentPicPosition + "/" + pics.size());
    }
    @Override
    protected void initView() {
        super.initView();
        activity = this;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        mViewPager = new ViewPager(activity);
        // The pager is built in code, so it is given a resource id, which fragment pager adapters
        // need to attach their page fragments to the container.
        mViewPager.setId(R.id.vp_photoFragment);

        Intent intent = getIntent();
        comment_video_url = intent.getStringExtra("comment_video_url");
        pics = (List<PicBean>) intent.getSerializableExtra("photos");
        isWhiteBg = intent.getBooleanExtra("isWhiteBg", false);
        warning = intent.getBooleanExtra("warning", false);
        fromAlbum = intent.getBooleanExtra("fromAlbum", false);
        photo_id = intent.getIntExtra("photo_id", 0);
        download_url = intent.getStringExtra("download_url");

        // A non-empty photos_res list takes precedence over photos; a null or empty one leaves
        // photos as read above.
        List<PicBean> pics_res = (List<PicBean>) intent.getSerializableExtra("photos_res");
        if(pics_res != null && pics_res.size()>0){
            pics = pics_res;
        }

        position = intent.getIntExtra("position", 0);

        // 设置背景颜色
        if (isWhiteBg) {
            findViewById(R.id.titleRl).setBackgroundColor(Color.WHITE);
            ((TextView) findViewById(R.id.current_pic_tv)).setTextColor(Color.BLACK);
            ((ImageView) findViewById(R.id.back_iv)).setImageResource(R.mipmap.icon_back);
        }

        //相册：下载 & 删除
        if(fromAlbum){
            LinearLayout bottomLl = findViewById(R.id.bottomLl);
            bottomLl.setVisibility(View.VISIBLE);
            findViewById(R.id.downloadLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isDownloaded turns true only when the download completes, so a tap while a
                    // download is still running starts another one.
                    if(isDownloaded){
                        ToastUtils.showShort("已下载到相册");
                    }else {
                        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                if (isAllGranted) {
                                    ToastUtils.showShort("下载中");

                                    // The queue saves into DCIM/Camera.
                                    // setPassIfAlreadyCompleted(false) downloads a file again even
                                    // if it finished before, and progress callbacks are spaced at
                                    // least 150 ms apart.
                                    DownloadContext.Builder downLoadBuilder = new DownloadContext.QueueSet()
                                            .setParentPath(PathUtils.getExternalDcimPath() + "/Camera/")
                                            .setPassIfAlreadyCompleted(false)
                                            .setMinIntervalMillisCallbackProcess(150)
                                            .commit();

                                    // Each tap builds a new queue holding a single task for
                                    // download_url.
                                    downLoadBuilder.bind(download_url);

                                    downLoadBuilder.setListener(new DownloadContextListener() {
                                        @Override
                                        public void queueEnd(@NonNull DownloadContext context) {
                                            // queueEnd runs once all tasks have ended;
                                            // isDownloaded is set in taskEnd only for
                                            // EndCause.COMPLETED, so any other end cause reaches
                                            // the failure toast here.
                                            if (!isDownloaded) {
                                                ToastUtils.showShort("下载失败");
                                                return;
                                            }
                                            LogUtils.i("task_context 所有下载完成:queueEnd");
                                            // Asks the system to scan the folder so the saved
                                            // photo shows up in the gallery.
                                            FileUtils.notifySystemToScan(PathUtils.getExternalDcimPath() + "/Camera");
                                            ToastUtils.showShort("已下载到相册");
                                        }

                                        @Override
                                        public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                                            if (cause == EndCause.COMPLETED) {
                                                isDownloaded = true;
                                            }
                                        }
                                    });

                                    DownloadContext downLoadContext = downLoadBuilder.build();

                                    // No per-task listener is passed; completion is tracked only
                                    // through the context listener set above.
                                    downLoadContext.start(null, false);
                                }
                            }
                        }).request();
                    }
                }
            });
            findViewById(R.id.deleteLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list holds only the current photo's id, so the confirm dialog always
                    // asks about 1 item.
                    List<Integer> deleteFiles = new ArrayList<>();

                    deleteFiles.add(photo_id);

                    CommonSimpleDialog dialog = new CommonSimpleDialog(AlbumPhotoDetailActivity.this);
                    dialog.setMsgText(null, "是否确认删除这" + deleteFiles.size() + "项内容", "取消", "删除");
                    dialog.setOnItemClickListener(new CommonSimpleDialog.OnItemClickListener() {
                        @Override
                        public void onYes() {
                            // Sends the delete request; its result arrives through the
                            // user_photo_delete LiveData observed below.
                            mViewModel.user_photo_delete(new UserPhotoDeleteParams(deleteFiles));
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                    new XPopup.Builder(AlbumPhotoDetailActivity.this).asCustom(dialog).show();
                }
            });

            // Registered only on the album path. A response code of 1 counts as success: the
            // screen finishes and RefreshAlbumEvent is posted for other subscribers. Other codes
            // produce no message.
            mViewModel.user_photo_delete.observe(this,resource -> {
                if(resource.code == 1){
                    ToastUtils.showShort("删除成功");
                    finish();
                    EventBus.getDefault().post(new RefreshAlbumEvent());
                }
            });

        }else{
            LinearLayout bottomLl = findViewById(R.id.bottomLl);
            bottomLl.setVisibility(View.GONE);
        }

        if (warning) {
            View warningFl = findViewById(R.id.warningFl);
            View bottomLl = findViewById(R.id.bottomLl);
            warningFl.setVisibility(View.GONE);
            bottomLl.setVisibility(View.GONE);
        }

        LinearLayout content_ll = (LinearLayout) findViewById(R.id.content_ll);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        currentPicTv = (TextView) findViewById(R.id.current_pic_tv);
        // Starts the label at 1; if position is non-zero, setCurrentItem below triggers
        // onPageSelected, because the listener is already attached, and the label updates.
        setCurrentPicTv(1);

        content_ll.addView(mViewPager);

        mPhotoAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPhotoAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentPicTv(position+1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps an out-of-range position from being applied, which leaves the pager on the first
        // page.
        if(position<pics.size()){
            mViewPager.setCurrentItem(position);
        }
        // ACTION_DOWN is not handled, so startX is captured on the first MOVE of each gesture
        // through isFirst. Example: on page 0 the finger moves from x=100 to x=180, giving +80, so
        // the first-page hint is queued and shown on release. Returning false lets the pager still
        // handle the swipe.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (isFirst) {
                            startX = event.getX();
                            isFirst = false;
                        }
                        float endX = event.getX();
                        if (mViewPager.getCurrentItem() == 0 && endX - startX > 0) {
                            isShow = true;
                            text = activity.getResources().getString(R.string.is_first);
                        } else if (mViewPager.getCurrentItem() == pics.size() - 1 && endX - startX < 0) {
                            isShow = true;
                            text = activity.getResources().getString(R.string.is_end);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        if (isShow) {
                            ToastUtil.showLongToast(activity,text);
                            isShow = false;
                        }
                        // Re-arms start capture so the next gesture measures from its own first
                        // move.
                        isFirst = true;
                        break;
                }
                return false;
            }
        });
        System.gc();
    }

    @Override
    protected ActivityAlbumPhotoDetailBinding getBinding() {
        return ActivityAlbumPhotoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }

    /**
     * Creates a PhotoFragment for each position from pics together with the video URL and
     * background flag; getCount returns 0 while pics is null.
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
            return pics == null ? 0 : pics.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {

            return super.instantiateItem(container, pos);
        }

        @Override
        public void destroyItem(ViewGroup container, int pos, Object obj) {
            super.destroyItem(container, pos, obj);
        }
    }

    /**
     * Passes only photos and position, so fromAlbum, warning and isWhiteBg default to false and
     * the other extras are null.
     */
    public static void open(Activity activity, List<PicBean> pics, int position) {
        Intent intent = new Intent(activity, AlbumPhotoDetailActivity.class);
        intent.putExtra("photos", (Serializable) pics);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        System.gc();
        mPhotoAdapter = null;
        mViewPager = null;
        pics.clear();
        pics = null;
        super.onDestroy();
    }

    /**
     * startX and isFirst hold the drag-start state for the touch listener; isDownloaded persists
     * across taps for the lifetime of this activity.
     */
    float startX = 0;
    private boolean isFirst = true;
    private boolean isDownloaded = false;
    public DisplayImageOptions getOptions() {
        return options;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }
}
