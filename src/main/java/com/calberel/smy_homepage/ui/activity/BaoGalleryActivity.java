/*
 * Shows one dated treasure item at a time: a zoomable large image, a title and date panel, an HTML
 * description, optional narration audio and a collect toggle, with arrows to step to the previous
 * or next day. onCreate reads a starting bean and an optional preloaded list from the intent, then
 * wires the views and the BaoManager callbacks. It then either asks the manager for the item next
 * to a given day or renders the bean directly. Each successful response is prepended to
 * initBeanList, and its first entry becomes curBean, which refreshCurrentUI renders. Many handlers
 * read curBean, and audio events from the shared player update the countdown labels.
 */
package com.calberel.smy_homepage.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.utils.BlurUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.MyAudioManager;
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.imageload.ProgressTarget;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registers the activity under this router path, so callers can open it through AppRouter by path
 * alone, the same way iv_unfold and tv_museum open other screens here.
 */
@Route(path = "/home/path/BaoGalleryActivity")
public class BaoGalleryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The three animation image views are handed to BaoAnimation, and the first two also to
     * BaoUpAnimation; onDestroy later recycles the bitmap behind the third.
     */
    private ImageView downloadAnimationIV1;
    private ImageView downloadAnimationIV2;
    private ImageView downloadAnimationIV3;
    TextView tv_date;
    TextView tv_day;
    TextView tv_lunar;
    ImageView iv_share_bao;
    TextView tv_title_bao;
    TextView tv_dynasty;
    ImageView imgSc;
    /**
     * The item currently on screen. It stays null until the intent supplies one or a manager
     * response arrives, so most handlers check it before use.
     */
    BaoBean curBean;
    WebView webView;
    private DisplayImageOptions options;
    LargeImageView_LU gi_photo;
    View bg_gray;
    ImageView iv_unfold;
    TextView tv_date_small;
    TextView tv_day_small;
    TextView tv_lunar_small;
    FrameLayout layout_thumb;
    ImageView iv_center_ph;
    ImageView iv_thumb;
    ImageView iv_intro_bao;
    ImageView iv_exit;
    ImageView iv_intro;
    ImageView iv_next_bao;
    ImageView iv_prev_bao;
    LinearLayout ll_date_small;
    LinearLayout ll_bottom;
    FrameLayout ll_intro;
    ImageView iv_close;
    BaoManager manager;
    private Activity activity;
    TextView tv_time;
    TextView tv_time2;
    AlphaAnimation alphaAnimation2;
    /**
     * Fades a view from transparent to opaque in 500 ms. It is started on ll_bottom when controls
     * appear and on bg_gray when the gray overlay appears.
     */
    AlphaAnimation alphaAnimation;
    RelativeLayout rl_header;
    LinearLayout ll_date;
    ImageView iv_audio;
    ImageView iv_audio2;
    ImageView iv_bg_intro;
    TextView tv_title;
    TextView tv_back_today;
    TextView tv_museum;
    LinearLayout layout_audio;
    LinearLayout layout_audio2;
    private BaoAnimation baoAnimation;
    private BaoUpAnimation baoUpAnimation;
    /**
     * True when opened from the favorites list; both initView and refreshCurrentUI keep the
     * back-to-today button hidden while it is set.
     */
    boolean fromFav;
    /**
     * Created while the activity is constructed, so it posts to the main thread; it is used only
     * for the delayed zoom-out in onCreate.
     */
    Handler handler = new Handler();
    /**
     * Recomputed by refreshCurrentUI for each item, and read by every place that shows or hides
     * layout_audio, so the audio button never appears for an item without a URL.
     */
    boolean hasAudioCurrent = false;
    TextView tv_day_thumb;
    /**
     * Items collected during this session. Network results are inserted at the front, and
     * getFromSaveList searches it by current_day before any request is made.
     */
    List<BaoBean> initBeanList;
    /**
     * Blurred copies of downloaded images, keyed by the middling image URL; loadImage fills it and
     * the intro layer reads it for its background.
     */
    HashMap<String, Bitmap> blurBitmaps = new HashMap<>();
    private MyAudioManager myAudioManager;
    /**
     * Written only by loadToday; refreshCurrentUI and onNextClick each format their own local copy
     * of today's date instead.
     */
    String today;
    /**
     * Tracks the icon state set by startAnimation and stopAnimation, not the player, and decides
     * whether an audio tap plays or pauses.
     */
    private boolean isPlaying = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so any use of this flag inside the base class setup already
        // sees false.
        need_bar_green = false;
        super.onCreate(savedInstanceState);
        activity = this;
        // On API 21 and up, content is laid out behind the status and navigation bars, with the
        // bar backgrounds drawn by the window; a status bar color of 0 is fully transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置状态栏颜色
            window.setStatusBarColor(0);
        }
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false) // 不使用内存
                .cacheOnDisk(true) // 使用磁盘
                .imageScaleType(ImageScaleType.NONE)
                .build();
        setContentView(R.layout.activity_bao_gallery);
        Intent intent = new Intent();
        // The intent is read for its three extras; open() is the one place that writes all of
        // them.
        fromFav = getIntent().getBooleanExtra("fromFav", false);

        curBean = (BaoBean) getIntent().getSerializableExtra("bean");
        // The unchecked cast assumes the extra is a list of BaoBean. A missing list becomes an
        // empty one, so the later addAll and scans never meet null.
        initBeanList = (ArrayList<BaoBean>) getIntent().getSerializableExtra("beanList");
        if (initBeanList == null) {
            initBeanList = new ArrayList<>();
        }
        initView();
        initListener();
        // The zoom-out runs one second after creation whether or not any data has arrived yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startZoomOutAnimation();
            }
        }, 1000);

        // Three starting paths are possible. With no bean, today's item is loaded. A bean with a
        // date makes the manager fetch around that day with source "pre". A bean without a date is
        // rendered as it is, and its prev and next arrows stay hidden.
        if (curBean == null) {
            loadToday();
        } else {
            DateBean date = curBean.getDate();
            if (date != null) {
                String day = date.getPre_day();
                // When pre_day is missing it is derived from current_day: the parsed yyyy-MM-dd
                // day minus one, with Calendar rolling back across month and year ends.
                if (StringUtils.isEmpty(day)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date parse = format.parse(date.getCurrent_day());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(parse);
                        calendar.add(Calendar.DATE, -1);
                        day = format.format(calendar.getTime().getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only this request passes the bean's id; when it succeeds, onSuccess replaces
                // curBean with the first item of the response.
                getFromNet(day, "pre", date.getCurrent_day(), curBean.getId());
            } else {
                refreshCurrentUI();
            }
        }
    }

    /**
     * Formats today as yyyy-MM-dd in the device time zone and keeps it in the field. It then
     * requests with the day before as day, "pre" as source, today as current_day and no id.
     */
    private void loadToday() {
        // 加载今日的
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        today = format.format(calendar.getTime());
        calendar.add(Calendar.DATE, -1);
        getFromNet(format.format(calendar.getTime()), "pre", today, "");
    }

    /**
     * Creates the manager and registers two sets of callbacks, one for date lists and one for the
     * collect toggle. It must run before any getFromNet call, so onCreate calls it before its
     * first load.
     */
    private void initListener() {
        manager = new BaoManager(activity);
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onSuccess(BaoBeanListResponse response, String date_title) {
                // The dialog shown in onStart is dismissed as soon as any list response arrives.
                BaoLoadingDialog.dissmissDialog();
                List<BaoBean> tmpBeanList = null;
                try {
                    // The chained getters run inside try, so a missing result at any step leaves
                    // tmpBeanList null and takes the empty-list branch below.
                    tmpBeanList = response.getResult().getTreasure_detail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tmpBeanList != null && tmpBeanList.size() > 0) {
                    if (initBeanList != null) {
                        // New items go to index 0, so the freshest response is shown. Duplicates
                        // are not removed; getFromSaveList returns the first match, which is the
                        // newest copy.
                        initBeanList.addAll(0, tmpBeanList);
                        BaoBean baoBean = initBeanList.get(0);
                        if (baoBean != null) {
                            curBean = baoBean;
                            refreshCurrentUI();
                        } else {
                            ToastUtil.showLongToast(BaoGalleryActivity.this.activity, "已经没有了...");
                        }
                    }
                } else {
                    ToastUtil.showLongToast(BaoGalleryActivity.this.activity, "已经没有了...");
                }
            }

            @Override
            public void onStart() {
                BaoLoadingDialog.showDialog(activity);
            }
        });
        // Callbacks for the collect toggle. imgScClick has already swapped the icon, so the error
        // path re-derives it from curBean, whose flag has not changed yet.
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                onCollectSuccess(bean);
            }

            @Override
            public void onError(String source) {
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.collect_failed));
                restoreCollectIcon();
            }

            @Override
            public void onCancel(String source) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * An error code of "1" counts as accepted. The model flag then flips between 0 and 1 and the
     * icon is set to match; any other code restores the icon. Flag values other than 0 or 1 are
     * left as they are.
     */
    private void onCollectSuccess(BaseResponseBean bean) {
        String raw_id = bean.getErrorCode();
        if (raw_id.equals("1")) {
            if (curBean != null) {
                if (curBean.getIs_collect() == 0) {
                    curBean.setIs_collect(1);
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                    imgSc.setImageResource(R.mipmap.icon_collected_bao);
                } else if (curBean.getIs_collect() == 1) {
                    curBean.setIs_collect(0);
                    Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
                    imgSc.setImageResource(R.mipmap.icon_collect_bao);
                }
            }
        } else {
            restoreCollectIcon();
        }
    }

    /**
     * Sets the icon from the model alone, which undoes the early swap made by imgScClick when the
     * request did not go through.
     */
    private void restoreCollectIcon() {
        if (curBean == null) {
            return;
        }
        if (curBean.getIs_collect() == 0) {
            imgSc.setImageResource(R.mipmap.icon_collect_bao);
        } else if (curBean.getIs_collect() == 1) {
            imgSc.setImageResource(R.mipmap.icon_collected_bao);
        }
    }

    /**
     * Looks up every view and attaches listeners. The click lambda on gi_photo refers to views
     * assigned further down, which works because it runs only on a later tap. initBaoAnim must
     * follow the lookup of the animation views, ll_date, ll_date_small and iv_center_ph.
     */
    private void initView() {
        imgSc = findViewById(R.id.imgSc);
        imgSc.setOnClickListener(this);
        layout_audio2 = findViewById(R.id.layout_audio2);
        iv_audio2 = findViewById(R.id.iv_audio2);
        tv_time2 = findViewById(R.id.tv_time2);
        tv_title = findViewById(R.id.tv_title);
        tv_back_today = findViewById(R.id.tv_back_today);
        tv_back_today.setOnClickListener(this);
        iv_bg_intro = findViewById(R.id.iv_bg_intro);
        layout_thumb = findViewById(R.id.layout_thumb);
        layout_thumb.setOnClickListener(this);
        iv_center_ph = findViewById(R.id.iv_center_ph);
        tv_lunar_small = findViewById(R.id.tv_lunar_small);
        tv_day_small = findViewById(R.id.tv_day_small);
        tv_date_small = findViewById(R.id.tv_date_small);

        iv_unfold = findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);
        gi_photo = findViewById(R.id.gi_photo);
        TextView tvScale = findViewById(R.id.tvScale);
        gi_photo.setTvScale(tvScale);
        // Returns fixed zoom limits of 0.1 and 100, whatever the image size or its natural scale.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView_LU largeImage, int imageWidth, int imageHeight, float naturalScale) {
                return 100;
            }

            @Override
            public float getMinScale(LargeImageView_LU largeImage, int imageWidth, int imageHeight, float naturalScale) {
                return 0.1f;
            }
        });
        // Tapping the photo toggles the surrounding controls. Showing them brings back the header
        // and bottom bar; the arrows return only for dated items, and the audio button only when
        // the item has audio. Hiding them removes all five at once.
        gi_photo.setOnClickListener(view -> {
            if (rl_header.getVisibility() == View.GONE) {
                rl_header.setVisibility(View.VISIBLE);
                if (curBean != null && curBean.getDate() == null) {
                    iv_prev_bao.setVisibility(View.GONE);
                    iv_next_bao.setVisibility(View.GONE);
                } else {
                    iv_prev_bao.setVisibility(View.VISIBLE);
                    iv_next_bao.setVisibility(View.VISIBLE);
                }
                ll_bottom.setVisibility(View.VISIBLE);
                if (hasAudioCurrent) {
                    layout_audio.setVisibility(View.VISIBLE);
                }
            } else {
                rl_header.setVisibility(View.GONE);
                iv_prev_bao.setVisibility(View.GONE);
                iv_next_bao.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                layout_audio.setVisibility(View.GONE);
            }
        });

        iv_prev_bao = findViewById(R.id.iv_prev_bao);
        iv_next_bao = findViewById(R.id.iv_next_bao);
        iv_intro_bao = findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);
        iv_share_bao = findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);
        tv_title_bao = findViewById(R.id.tv_title_bao);
        tv_dynasty = findViewById(R.id.tv_dynasty);
        tv_museum = findViewById(R.id.tv_museum);
        iv_thumb = findViewById(R.id.iv_thumb);

        ll_date = findViewById(R.id.ll_date);
        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_date_small = findViewById(R.id.ll_date_small);
        rl_header = findViewById(R.id.rl_header);
        layout_audio = findViewById(R.id.layout_audio);
        iv_audio = findViewById(R.id.iv_audio);
        ll_intro = findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = findViewById(R.id.iv_intro);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(0); // 设置背景色
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // return false： 可以复制,不弹出弹框
                //return true ： 不能复制
                return true;
            }
        });

        tv_lunar = findViewById(R.id.tv_lunar);
        tv_day = findViewById(R.id.tv_day);
        tv_date = findViewById(R.id.tv_date);

        tv_day_thumb = findViewById(R.id.tv_day_thumb);

        // Used only for the low-volume check in onAudioClick.
        myAudioManager = new MyAudioManager(activity);

        layout_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioClick();
            }
        });
        layout_audio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAudioClick();
            }
        });
        iv_prev_bao.setOnClickListener(this);
        iv_next_bao.setOnClickListener(this);
        downloadAnimationIV1 = findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = findViewById(R.id.downloadAnimationIV3);
        tv_time = findViewById(R.id.tv_time);
        iv_exit = findViewById(R.id.iv_exit);
        // Only for this vest value does the exit button's visibility depend on activity_status;
        // for any other value the layout's default is kept.
        if (BaseApplicationOld.APP_VEST == 16) {
            if (BaseApplicationOld.activity_status.equals("1")) {
                iv_exit.setVisibility(View.VISIBLE);
            } else {
                iv_exit.setVisibility(View.INVISIBLE);
            }
        }
        iv_exit.setOnClickListener(this);

        // The animations are built here but first run from the delayed task posted in onCreate.
        initBaoAnim();
        initAlphaAnim();
        initWebview();
        if (fromFav) {
            // 从收藏进来的，不需要 返回今日
            tv_back_today.setVisibility(View.GONE);
        }

        // Opens the scenic screen with the current item's scenic id. Any exception from a missing
        // curBean or scenic is caught and printed, so the tap does nothing.
        tv_museum.setOnClickListener(v -> {
            try {
                AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", curBean.getScenic().getId())
                        .navigation(BaoGalleryActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Ignores taps when the item has no audio URL. Otherwise it plays when idle and pauses when
     * playing. A volume below 0.35 shows a warning toast, and playback still starts.
     */
    private void onAudioClick() {
        if (curBean == null || curBean.getAudio_url() == null || curBean.getAudio_url().equals("")) {
            return;
        }
        if (!isPlaying) {
            float currentVolume = myAudioManager.getCurrentVolume();
            if (currentVolume < 0.35) {
                ToastUtil.showLongToast(activity, R.string.voice_low);
            }
            startAnimation();
            playAudio();
            return;
        }
        stopAnimation();
        pauseAudio();
    }

    /**
     * Posts to the parent so the hit rectangle is read after layout, then widens it by
     * extraSpacing on every side. For example, a view at 0,0,40,40 with 10 becomes -10,-10,50,50.
     * A parent holds one TouchDelegate, so a second call for another child replaces the first.
     */
    public static void expandTouchArea(final View view, final int extraSpacing) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= extraSpacing;
                bounds.bottom += extraSpacing;
                bounds.left -= extraSpacing;
                bounds.right += extraSpacing;
                parentView.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * Chains the animations to the UI. When the zoom-out ends, the controls appear; when the
     * zoom-back ends, the gray overlay fades in. Tapping the overlay starts the zoom-out again,
     * which closes the cycle.
     */
    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(activity, downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, ll_date, ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String error) {
                startShowingAnimation();
            }
        });
        baoUpAnimation = new BaoUpAnimation(activity,
                downloadAnimationIV1, downloadAnimationIV2, iv_center_ph, ll_date, ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String error) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });
    }

    /**
     * Both animations last 500 ms. With fillAfter false, the view returns to its own alpha when an
     * animation ends, and the listeners do nothing.
     */
    private void initAlphaAnim() {
        alphaAnimation = new AlphaAnimation(0f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaAnimation2 = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation2.setDuration(500);
        alphaAnimation2.setFillAfter(false);
        alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the gray overlay before zooming out, so it cannot catch taps during the animation.
     */
    private void startZoomOutAnimation() {
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Hides the controls first and shows the small date panel that BaoUpAnimation animates into.
     */
    private void startZoomBackAnimation() {
        startHideAnimation();
        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Renders curBean into every view and does nothing when curBean is null. It does not stop
     * audio, so the prev and next paths pause first. Fields it skips, such as a null date, a null
     * audio time or a collect flag outside 0 and 1, leave the previous item's values on screen.
     */
    private void refreshCurrentUI() {
        if (curBean != null) {
            if (curBean.getIs_collect() == 0) {
                imgSc.setImageResource(R.mipmap.icon_collect_bao);
            } else if (curBean.getIs_collect() == 1) {
                imgSc.setImageResource(R.mipmap.icon_collected_bao);
            }
            // Starts an asynchronous download; loadImage checks the URL against curBean again when
            // the file arrives.
            loadImage(curBean.getMiddling_img());
            tv_title_bao.setText(curBean.getTitle());
            tv_dynasty.setText(curBean.getDynasty() + " " + curBean.getName());
            if (StringUtils.isEmpty(curBean.getMuseum())) {
                tv_museum.setVisibility(View.GONE);
            } else {
                tv_museum.setText("藏于: " + curBean.getMuseum() + " >");
                tv_museum.setVisibility(View.VISIBLE);
            }
            // An empty URL counts the same as a missing one, matching the checks in onAudioClick
            // and pauseAudio.
            if (curBean.getAudio_url() == null || curBean.getAudio_url().equals("")) {
                hasAudioCurrent = false;
            } else {
                hasAudioCurrent = true;
            }
            if (hasAudioCurrent) {
                layout_audio.setVisibility(View.VISIBLE);
                layout_audio2.setVisibility(View.VISIBLE);
            } else {
                layout_audio.setVisibility(View.GONE);
                layout_audio2.setVisibility(View.GONE);
            }
            String url = curBean.getSmall_img();
            if (url != null) {
                ImageLoader.getInstance().displayImage(url, iv_intro, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            }

            loadWebString(curBean.getContent());
            DateBean date = curBean.getDate();
            if (date != null) {
                tv_lunar.setText(date.getLunar());
                tv_day.setText(date.getDay());
                tv_date.setText(date.getSolar() + date.getWeek());

                tv_lunar_small.setText(date.getLunar());
                tv_day_small.setText(date.getDay());
                tv_date_small.setText(date.getSolar() + date.getWeek());

                tv_day_thumb.setText(date.getDay());

                // The comparison is plain string equality on yyyy-MM-dd in the device time zone.
                // Today's item shows the title, and any other day shows the back-to-today button
                // unless the screen was opened from favorites.
                String current_day = date.getCurrent_day();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String today = format.format(new Date());
                if (current_day != null && current_day.equals(today)) {
                    // 今日的
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    if (!fromFav) {
                        tv_back_today.setVisibility(View.VISIBLE);
                    }
                    tv_title.setVisibility(View.GONE);
                }
            }
            String thumbUrl = curBean.getCover_img();
            if (thumbUrl != null) {
                ImageLoader.getInstance().displayImage(thumbUrl, iv_thumb, DisplayImageOption.getCircleImageOptions());
            }

            if (curBean.getAudio_time() != null) {
                tv_time.setText(curBean.getAudio_time());
                tv_time2.setText(curBean.getAudio_time());
            }
        }

    }

    /**
     * Downloads the original file through Glide, not a decoded bitmap, so the large-image view can
     * decode regions from disk. The same file is decoded again and blurred for the intro
     * background.
     */
    @SuppressLint("CheckResult")
    private void loadImage(String url) {
        gi_photo.setVisibility(View.VISIBLE);

        GlideWrapper.getGlide()
                .load(url)
                .downloadOnly(new ProgressTarget<String, File>(url, null) {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onProgress(long bytesRead, long expectedLength) {
                        if (expectedLength >= 0) {
                            long progress = bytesRead * 100 / expectedLength;
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                        LogUtil.logI("onResourceReady");
                        // The check keeps a slow download from overwriting the image after the
                        // user has already stepped to another item; the blur below is still cached
                        // for it.
                        if (curBean != null && url.equals(curBean.getMiddling_img())) {
                            gi_photo.setImage(new FileBitmapDecoderFactory(resource));
                        }
                        try {
                            // 缓存模糊后的图片，用作介绍页背景
                            if (blurBitmaps != null) {
                                // If decoding or blurring throws, the exception is caught and no
                                // blurred copy is stored for this URL, so the intro background
                                // stays empty for it.
                                Bitmap bmp = BitmapFactory.decodeFile(resource.getPath());
                                bmp = BlurUtil.fastblur(activity, bmp, 14);
                                blurBitmaps.put(url, bmp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // 原图尺寸
                        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }
                });
    }

    /**
     * Content arrives URL-encoded and is decoded before loading; for example, "%3Cp%3E" becomes
     * "<p>" and "+" becomes a space. The base URL is null, and the cache, form data and history
     * are cleared so the previous item's page is not kept.
     */
    private void loadWebString(String txt) {
        // Null or empty content clears the page already loaded.
        if (txt == null || txt.equals("")) {
            webView.loadDataWithBaseURL(null, "", "text/html; charset=UTF-8", "utf-8", null);
            return;
        }
        try {
            txt = URLDecoder.decode(txt, "UTF-8");
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.loadDataWithBaseURL(null, txt, "text/html; charset=UTF-8", "utf-8", null);
        } catch (Exception e) {
        }
    }

    /**
     * Enables JavaScript and DOM storage and lets the page zoom. A wide viewport with overview
     * mode fits the content to the view width, and the single-column layout wraps the text. An 80
     * px fading edge shows while the page scrolls vertically.
     */
    private void initWebview() {
        WebSettings settings = webView.getSettings();
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否支持变焦
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);// DOM Storage
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setVerticalFadingEdgeEnabled(true);
        webView.setFadingEdgeLength(80);
    }

    /**
     * Starts the gallery with a bean, a preloaded list and the favorites flag, using CLEAR_TOP. If
     * anything fails, for example a list that is not Serializable failing the cast, it retries
     * with only the bean.
     */
    public static void open(final Activity context, final BaoBean bean, final List<BaoBean> beanList, boolean fromFav) {
        try {
            Intent starter = new Intent(context, BaoGalleryActivity.class);
            starter.putExtra("bean", bean);
            starter.putExtra("beanList", (Serializable) beanList);
            starter.putExtra("fromFav", fromFav);
            starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(starter);
        } catch (Exception e) {
            e.printStackTrace();
            Intent starter = new Intent(context, BaoGalleryActivity.class);
            starter.putExtra("bean", bean);
            starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(starter);
        }
    }


    // source: pre, next, current
    private BaoBean getBean(String day, String source, String current_day) {
        BaoBean bean = getFromSaveList(day);
        if (bean == null) {
            getFromNet(day, source, current_day, "");
        }
        return bean;
    }

    // 从这次打开列表获取，
    private BaoBean getFromSaveList(String day) {
        if (initBeanList == null) {
            return null;
        }
        for (int i = 0; i < initBeanList.size(); i++) {
            BaoBean baoBean = initBeanList.get(i);
            DateBean date = baoBean.getDate();
            if (date == null) {
                continue;
            }
            if (date.getCurrent_day() != null && date.getCurrent_day().equals(day)) {
                return baoBean;
            }

        }
        return null;
    }

    // source: pre,next,current
    private void getFromNet(String day, String source, String current_day, String id) {
        manager.getBaoList_byDate(day, source, current_day, id);
    }


    private void getBaoList(String date) {
        manager.getBaoList_byMonth(date, "");
    }

    /**
     * Dispatches every click registered with this listener by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            back();
        } else if (id == R.id.iv_prev_bao) {
            onPrevClick();
        } else if (id == R.id.iv_next_bao) {
            onNextClick();
        } else if (id == R.id.iv_close) {
            ll_intro.setVisibility(View.GONE);
        } else if (id == R.id.iv_intro_bao) {
            // The blurred copy is looked up by the current image URL. If the download has not
            // finished, the background is cleared; if curBean is null, the exception is caught and
            // the layer still opens.
            try {
                if (blurBitmaps != null) {
                    String key = curBean.getMiddling_img();
                    Bitmap bmp = blurBitmaps.get(key);
                    if (bmp != null) {
                        iv_bg_intro.setImageBitmap(bmp);
                    } else {
                        iv_bg_intro.setImageBitmap(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ll_intro.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_share_bao) {
            if (curBean != null) {
                ShareBaoActivity.open(activity, curBean, "bao");
            }
        } else if (id == R.id.ll_intro) {
            // 点击介绍层本身不做处理
        } else if (id == R.id.iv_unfold) {
            AppRouter.getInstance()
                    .build("/home/path/BaoListNewActivity")
                    .navigation(BaoGalleryActivity.this);
        } else if (id == R.id.layout_thumb) {
            // A tap on the thumbnail zooms back and a tap on the gray overlay zooms out again, so
            // these two branches move the screen between its two states.
            startZoomBackAnimation();
        } else if (id == R.id.bg_gray) {
            startZoomOutAnimation();
        } else if (id == R.id.tv_back_today) {
            // Reloads today's item; the response is prepended and shown like any other.
            loadToday();
        } else if (id == R.id.imgSc) {
            imgScClick();
        }
    }

    /**
     * The user must be logged in, and fast repeated taps are dropped. The icon flips before the
     * request, with settype 1 to collect and 2 to remove. A flag that is neither 0 nor 1 sends 0
     * and leaves the icon as it is. The model flag changes only in onCollectSuccess.
     */
    private void imgScClick() {
        //是否登录
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(this);
            return;
        }

        //频繁点击
        if (!AppUtils.isFastClick()) {
            return;
        }
        // Nothing to keep until a treasure is shown.
        if (curBean == null) {
            return;
        }
        int settype = 0;
        if (curBean.getIs_collect() == 0) {
            settype = 1;
            imgSc.setImageResource(R.mipmap.icon_collected_bao);
        } else if (curBean.getIs_collect() == 1) {
            settype = 2;
            imgSc.setImageResource(R.mipmap.icon_collect_bao);
        }
        manager.Treasure_upvote_cnt(curBean.getId(), settype);
    }

    /**
     * Steps to the day in pre_day. An empty value shows a toast and resets the audio icon. A
     * cached item is shown immediately; otherwise getBean requests it and onSuccess shows it. Any
     * exception is printed and the screen stays as it is.
     */
    private void onPrevClick() {
        pauseAudio();
        try {
            if (curBean == null) {
                return;
            }
            DateBean date = curBean.getDate();
            if (date == null) {
                return;
            }
            String day = date.getPre_day();
            if (day == null || day.equals("")) {
                ToastUtil.showLongToast(BaoGalleryActivity.this, "前面已经没有了...");
                stopAnimation();
                return;
            }
            stopAnimation();
            pauseAudio();
            BaoBean bean = getBean(day, "pre", date.getCurrent_day());
            if (bean != null) {
                curBean = bean;
                refreshCurrentUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void back() {
        finish();
    }

    /**
     * Works like onPrevClick but uses next_day, and it first refuses when the shown item is dated
     * today on this device, so the user cannot step past the current day.
     */
    private void onNextClick() {
        pauseAudio();
        try {
            if (curBean == null) {
                return;
            }
            DateBean date = curBean.getDate();
            if (date == null) {
                return;
            }
            String current_day = date.getCurrent_day();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String today = format.format(new Date());
            if (current_day != null && current_day.equals(today)) {
                // 今日的
                ToastUtil.showLongToast(BaoGalleryActivity.this, "明天再来吧...");
                stopAnimation();
                return;
            }
            String day = date.getNext_day();
            if (day == null || day.equals("")) {
                ToastUtil.showLongToast(BaoGalleryActivity.this, "后面已经没有了...");
                stopAnimation();
                return;
            }
            stopAnimation();
            pauseAudio();
            BaoBean bean = getBean(day, "next", date.getCurrent_day());
            if (bean != null) {
                curBean = bean;
                refreshCurrentUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the item as playing and starts the frame animation on both audio icons so they stay in
     * step.
     */
    public void startAnimation() {
        isPlaying = true;
        iv_audio.setImageResource(R.drawable.audio_anim_white_drawable);
        ((AnimationDrawable) iv_audio.getDrawable()).start();
        iv_audio2.setImageResource(R.drawable.audio_anim_white_drawable);
        ((AnimationDrawable) iv_audio2.getDrawable()).start();
    }

    /**
     * Stops any running frame animation and puts the static frame back on both icons. The
     * instanceof check lets this run when an icon already shows the static image.
     */
    public void stopAnimation() {
        isPlaying = false;
        Drawable drawable = iv_audio.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
        iv_audio.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio.postInvalidate();

        Drawable drawable2 = iv_audio2.getDrawable();
        if (drawable2 != null && drawable2 instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable2 = (AnimationDrawable) drawable2;
            if (animationDrawable2 != null) {
                animationDrawable2.stop();
            }
        }
        iv_audio2.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio2.postInvalidate();
    }

    /**
     * Sends a play command with the current item's audio URL; the other arguments are passed as
     * fixed values.
     */
    public void playAudio() {
        if (curBean != null) {
            AudioPlayManager.play(activity, "play", 5, 5, 5, -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);

        }
    }

    /**
     * Sends a stop only when the shared player is playing and the last played voice has the same
     * URL as the current item, so narration for another item is left alone.
     */
    public void pauseAudio() {
        if (AudioService.getmMediaPlayer() != null) {
            if (AudioService.getmMediaPlayer().isPlaying()) {
                if (curBean != null && curBean.getAudio_url() != null && !curBean.getAudio_url().equals("")) {
                    ExplainAudioBean lastExplain = SharedPreference.getLastPlayedVoice();
                    if (lastExplain != null && lastExplain.getAudioUrl().equals(curBean.getAudio_url())) {
                        AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, 0, "", "", "", "", curBean.getAudio_url(), AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
                    }
                }
            }

        }
    }

    /**
     * Shows the controls and fades in the bottom bar. For an undated item the arrows are hidden
     * again in the same call, so they never appear.
     */
    private void startShowingAnimation() {
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.VISIBLE);
        }
        ll_bottom.startAnimation(alphaAnimation);
        if (curBean != null && curBean.getDate() == null) {
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the controls at once, with no animation; layout_audio is touched only when the item
     * has audio.
     */
    private void startHideAnimation() {
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.GONE);
        }
    }

    /**
     * Only replaces the stored intent; this class reads extras only in onCreate, so a reused
     * instance keeps showing its current item and list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops narration for the current item first, in a separate try so a failure there does
        // not skip the bitmap releases.
        super.onDestroy();
        try {
            pauseAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Every release below shares one try block. The first throw (a missing drawable or one
            // that is not a BitmapDrawable) ends the sequence, and the later steps do not run.
            Bitmap mBitmap = curBean != null ? blurBitmaps.get(curBean.getMiddling_img()) : null;
            if (mBitmap != null) {
                mBitmap.recycle();
            }
            gi_photo.setImage(new FileBitmapDecoderFactory(""));
            gi_photo.recycle();
            gi_photo.destroyDrawingCache();

            initBeanList.clear();
            mBitmap = ((BitmapDrawable) downloadAnimationIV3.getDrawable()).getBitmap();
            mBitmap.recycle();
            if (iv_bg_intro.getDrawable() != null && ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap() != null) {
                mBitmap = ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap();
                mBitmap.recycle();
            }
            if (((BitmapDrawable) iv_intro.getDrawable()).getBitmap() != null) {
                mBitmap = ((BitmapDrawable) iv_intro.getDrawable()).getBitmap();
                mBitmap.recycle();
            }
            // Asks the runtime to collect garbage; the call is a request and does not force a
            // collection.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then back(), which finishes the activity.
        super.onBackPressed();
        back();
    }

    /**
     * Reacts only to events for the current item's URL. When playback ends, it resets the icons
     * and restores the full duration text. Otherwise it shows the remaining time: for example, a
     * 90000 ms duration at position 30000 leaves 60000 ms to format. A zero duration, a result of
     * "00:00" or a string of six or more characters leaves the labels unchanged, and a null
     * curBean or player is caught.
     */
    public void onEventMainThread(AudioEvent event) {
        try {
            if (event.getExplainAudioBean().getAudioUrl().equals(curBean.getAudio_url())) {
                if (event.getCode() == AudioEvent.PLAY_END) {
                    // 播放完成,重置为初始值
                    stopAnimation();
                    tv_time.setText(curBean.getAudio_time());
                    tv_time2.setText(curBean.getAudio_time());
                } else {
                    int currentDuration = AudioService.getmMediaPlayer().getCurrentPosition();
                    int allDuration = AudioService.getmMediaPlayer().getDuration();
                    int left = allDuration - currentDuration;
                    if (allDuration == 0) {
                        return;
                    }
                    String time = DateUtil.getHHMMSS(left);
                    if (time.equals("00:00") || time.length() >= 6) {
                        return;
                    }
                    tv_time.setText(time);
                    tv_time2.setText(time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
