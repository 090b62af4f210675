/*
 * Shows one painting full screen at a time, with its titles, tags, dates, narration audio, HTML
 * description and a strip of extra images, and lets the user step to neighbouring paintings either
 * by date, asking BaoManager for more, or by index within a list passed in. curBean is the shared
 * state: each navigation path that reaches a bean ends by replacing curBean and calling
 * refreshCurrentUI, which redraws the views from it. A normal-resolution image is downloaded with
 * Glide and handed to LargeImageView_LU; on request the painting's tiles are fetched one at a
 * time, stitched into one bitmap, saved to a file and recorded in SharedPreference so later visits
 * open that file directly. Favourite state is read from the view model's map and toggled through
 * BaoManager, and EventBus events update the audio countdown, the comment count and the selected
 * extra image.
 */
package com.calberel.smy_homepage.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.utils.BlurUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingScrollAdapter;
import com.calberel.smy_homepage.adapter.item.FlowLayout;
import com.calberel.smy_homepage.databinding.ActivityPaintingGalleryBinding;
import com.calberel.smy_homepage.dto.LocalHDBean;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.ui.fragment.ListBottomSheetDialogFragment;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.calberel.uiframework.widget.BaoAnimation;
import com.calberel.uiframework.widget.BaoLoadingDialog;
import com.calberel.uiframework.widget.BaoUpAnimation;
import com.shizhefei.view.largeimage.BitMapTOFIle;
import com.shizhefei.view.largeimage.LargeImageView_LU;
import com.shizhefei.view.largeimage.Tile;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.bean.PaintingTagBean;
import com.bratetra.basecomponet.common.bean.TilesBean;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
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
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.calberel.smy_comlibrary.event.EventIds;

/**
 * ARouter registers this activity under the route string, so other modules can open it without a
 * compile-time reference; the static open methods further down start it directly with extras
 * instead.
 */
@Route(path = "/home/path/PaintingGalleryActivity")
public class PaintingGalleryActivity extends BaseActivityEx<ActivityPaintingGalleryBinding, HomeVIewModel>
        implements View.OnClickListener {

    WebView webView;
    ImageView iv_next_bao, iv_load_gq, iv_exit, iv_prev_bao, iv_intro_bao, iv_close, iv_share_bao, iv_thumb,
            iv_audio, iv_audio2, imgSc, iv_bg_intro, iv_intro, iv_center_ph, iv_go_landscape, iv_unfold;
    private LargeImageView_LU gi_photo;
    private LargeImageView_LU gi_tile_photo;
    LinearLayout ll_tag, ll_bottom, ll_date, ll_date_small, layout_audio, layout_audio2, layout_painting_list;
    FrameLayout ll_intro, layout_thumb;
    TextView tv_back_today, tv_time, tv_author, tv_time2, tv_title, tv_title_bao_en, tv_title_bao, tv_lunar,
            tv_day, tv_date, tv_day_small, tv_lunar_small, tv_date_small, tv_day_thumb, tv_hashtag, tv_museum;
    RelativeLayout rl_header, layout_hide_painting_list;
    View bg_gray;
    ConstraintLayout cltDZPL;
    private Activity activity;
    BaoManager manager;
    /**
     * Built during field initialisation with the no-argument constructor, so it binds to the
     * looper of the thread that creates the activity, the main thread; the delayed zoom-out posted
     * in onCreate therefore runs on the UI thread.
     */
    Handler handler = new Handler();
    AlphaAnimation alphaAnimation, alphaAnimation2;
    /**
     * Recomputed from audio_url in every refreshCurrentUI; startShowingAnimation and
     * startHideAnimation read it so the audio button is only toggled for paintings that have
     * narration.
     */
    boolean hasAudioCurrent = false;
    /**
     * Filled only by the Universal Image Loader variant of loadImage, keyed by the loaded image
     * URI.
     */
    HashMap<String, Bitmap> blurBitmaps = new HashMap<>();
    /**
     * Extra images of the current painting. refreshPaintingListUI replaces this reference on every
     * refresh, which is why SpaceItemDecoration2 and the click handlers read the field each time
     * instead of keeping their own copy.
     */
    List<PaintingImgBean> painting_list = new ArrayList<>();
    /**
     * True once the high-resolution image is shown or being stitched, and also when the painting
     * has no tiles at all. It decides whether the HD button is shown, is passed on to the
     * landscape screen, and the tile callback stops as soon as it turns false.
     */
    private boolean iv_load_gq_sta = false;
    /**
     * Queue of tiles still to fetch for the painting being stitched; the head is removed after
     * each tile is merged. A new list is created for each stitch, and the callback compares
     * references to drop replies that belong to an older queue.
     */
    List<Tile> listimgurl;
    /**
     * Holds one more than the server's column count, so loops run from 1 to count and the last
     * column index is tiles_col - 1; tiles_row works the same way for rows.
     */
    int tiles_col;
    int tiles_row;
    /**
     * Factor applied to each tile before stitching: 0.5 when either image dimension exceeds 5000
     * pixels, otherwise 1. addBitmap derives its crop sizes and canvas size from it.
     */
    float stitchScale = 0.5f;
    /**
     * Holds the most recent output of bitmapScale; onDestroy refers to it during cleanup.
     */
    Bitmap afterBitmap = null;
    /**
     * The mosaic stitched so far. It starts as the first scaled tile, is replaced by a new bitmap
     * for every further tile, and is set back to null once the finished image has been written to
     * a file.
     */
    Bitmap oldbitmap;

    /**
     * Beans known to this screen. In single-type mode it is the fixed list that prev and next walk
     * by index; in date mode network replies are prepended to it and getFromSaveList searches it
     * by day.
     */
    List<BaoBean> initBeanList;

    PaintingScrollAdapter paintingScrollAdapter;
    RecyclerView rv_painting;

    private DisplayImageOptions options;
    private Paint paint;
    /**
     * The painting on screen. Almost every method reads it, and it changes only through
     * navigation, the network reply or the intent, each followed by refreshCurrentUI.
     */
    BaoBean curBean;

    private BaoAnimation baoAnimation;
    private BaoUpAnimation baoUpAnimation;
    private ImageView downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3;
    private ListBottomSheetDialogFragment fullSheetDialogFragment;

    ImageView imgPl;
    boolean fromFav;
    TextView tvHfs;
    /**
     * Edge length in pixels of a full scaled tile, measured by addBitmap from the first tile it
     * receives; 0 means not yet measured and is reset for each new stitch.
     */
    private int tile_size = 0;
    /**
     * Chooses how prev and next move: true walks initBeanList by index with no network calls,
     * false moves by date through DateBean and BaoManager.
     */
    private boolean isSingleType = false;
    // 1未收藏，2已收藏
    int imgScSta = 1;

    DialogUtil mDialogUtil;
    /**
     * Set only by loadToday, to the device's current date in yyyy-MM-dd form.
     */
    String today;
    private boolean isfirst = true;
    /**
     * Tracks whether narration was started from this screen; it is set by startAnimation and
     * cleared by stopAnimation, so onAudioClick toggles between play and pause.
     */
    private boolean isPlaying = false;

    /**
     * ViewModelProvider returns the same HomeVIewModel for this activity across configuration
     * changes, created through HomeFactory on first use; the favourite map used by imgScClick and
     * refData lives in it.
     */
    @Override
    protected HomeVIewModel getViewModel() {
        return new ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel.class);
    }

    /**
     * Supplies a binding inflated from the layout inflater; the views used in this class are still
     * looked up with findViewById after setContentView in onCreate.
     */
    @Override
    protected ActivityPaintingGalleryBinding getBinding() {
        return ActivityPaintingGalleryBinding.inflate(getLayoutInflater());
    }


    /**
     * Reads the extras, builds the views and listeners, renders the bean passed in, schedules the
     * zoom-out intro and then asks BaoManager for the neighbouring painting list, whose reply
     * replaces curBean in date mode.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already non-null in any overridden
        // method the base class calls during its own onCreate.
        activity = this;
        super.onCreate(savedInstanceState);
        // From API 21 the content is laid out behind the status and navigation bars and the status
        // bar becomes transparent, so the painting can fill the entire screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        // Universal Image Loader options: cached in memory and on disk, decoded as ARGB_8888, EXIF
        // orientation honoured and no downscaling on decode.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).imageScaleType(ImageScaleType.NONE).build();

        // Must come before initView, which finds every view in this layout with findViewById.
        setContentView(R.layout.activity_painting_gallery);
        Intent intent = new Intent();
        fromFav = getIntent().getBooleanExtra("fromFav", false);

        curBean = (BaoBean) getIntent().getSerializableExtra("bean");// 当前详情

        // Unchecked cast of the serialized list; a missing extra is replaced by an empty list so
        // later size, get and addAll calls need no null checks.
        initBeanList = (List<BaoBean>) getIntent().getSerializableExtra("beanList");// 从画册进入，就是所有列表的数据
        isSingleType = getIntent().getBooleanExtra("isSingleType", false);
        if (initBeanList == null) {
            initBeanList = new ArrayList<>();
        }

        // Shared paint for bitmapScale; filtering and dithering smooth the tiles when they are
        // drawn at half size.
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setSubpixelText(true);
        // initView must run first because the listeners and animations need the views;
        // initListener must run before the fetches below because it creates the BaoManager that
        // getFromNet calls.
        initView();
        initListener();

        // Requests the user's favourites into the view model; refData later reads that map to set
        // the favourite icon.
        mViewModel.getMyData(MyDataType.draw_talk_favorite);

        // Renders the bean from the intent straight away, before any network reply arrives; with
        // no bean it returns without changing any view.
        refreshCurrentUI();

        // Starts the zoom-out intro one second after creation; its end callback reveals the
        // controls through startShowingAnimation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startZoomOutAnimation();
            }
        }, 1000);

        // Three cases: no bean loads around today; a bean with a date asks for the painting before
        // its day together with its id; a bean without a date is only rendered again with no
        // request.
        if (curBean == null) {
            loadToday();
        } else {
            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                String previous_day = dateBean.getPre_day();

                // 没有前一天时，用当前日期减一天
                if (StringUtils.isEmpty(previous_day)) {
                    // Builds the previous day from current_day; Calendar.add rolls over month and
                    // year ends, so the first day of a month yields the last day of the previous
                    // month.
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                    Date currentDay = null;
                    // On a parse failure the exception is only logged and previous_day keeps its
                    // empty value, which is still passed on to getFromNet.
                    try {
                        currentDay = f.parse(dateBean.getCurrent_day());
                        Calendar ca = Calendar.getInstance();
                        ca.setTime(currentDay);
                        ca.add(Calendar.DATE, -1);
                        // DateFormat.format(Object) accepts the millisecond count as a Number, so
                        // the Calendar's time can be formatted without building a Date.
                        previous_day = f.format(ca.getTimeInMillis());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Log.i("PaintingGalleryActivity", "curBean.getId()=" + curBean.getId());

                // The reply is handled asynchronously by the IBaoBeanList callback set in
                // initListener; nothing here waits for it.
                getFromNet(previous_day, "pre", dateBean.getCurrent_day(), curBean.getId());

            } else {
                refreshCurrentUI();
            }
        }
    }

    /**
     * 加载今天的画
     */
    private void loadToday() {
        // 自动加载昨天
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Requests the painting before today relative to today with no painting id; the reply
        // arrives in the IBaoBeanList callback, which in date mode makes the newest prepended bean
        // the current one.
        Calendar cal = Calendar.getInstance();
        today = f.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        getFromNet(f.format(cal.getTime()), "pre", today, "");
    }

    /**
     * Creates the BaoManager and the progress dialog and installs two callbacks: one receives
     * painting lists for navigation, the other receives the result of a favourite toggle.
     */
    private void initListener() {
        manager = new BaoManager(activity);
        mDialogUtil = new DialogUtil(activity);
        manager.setiBaoBeanList(new BaoManager.IBaoBeanList() {
            @Override
            public void onSuccess(BaoBeanListResponse response, String date_title) {
                // The loading dialog shown by onStart is closed first, whether the reply has data
                // or not.
                BaoLoadingDialog.dissmissDialog();
                try {

                    // Any exception while reading the reply is caught below, and refData still
                    // runs afterwards.
                    List<BaoBean> tempList = response.getResult().getData();
                    if (tempList != null && tempList.size() > 0) {
                        if (initBeanList != null) {
                            if (!isSingleType) {
                                // In date mode the received beans are inserted at index 0 in their
                                // received order, so getFromSaveList can later find them by day
                                // without another request.
                                initBeanList.addAll(0, tempList);// 加在前面
                            }
                            // 单类型模式保持当前项，否则取列表第0个
                            BaoBean beanTemp;
                            if (!isSingleType) {
                                beanTemp = initBeanList.get(0);
                            } else {
                                beanTemp = curBean;
                            }

                            if (beanTemp != null) {
                                curBean = beanTemp;// 更改当前项为上一项
                                // A new current painting starts in normal-resolution mode, so the
                                // HD button comes back and tile callbacks from the previous stitch
                                // stop.
                                iv_load_gq_sta = false;
                                refreshCurrentUI();// 刷新界面
                            } else {
                                ToastUtil.showLongToast(activity, "已经没有了...");
                            }
                        }

                    } else {
                        ToastUtil.showLongToast(activity, "已经没有了...");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every reply, including empty ones, so the favourite icon and
                // is_collect match the view model's favourite map for whatever bean is now
                // current.
                refData();// 刷新收藏状态
            }

            @Override
            public void onStart() {
                BaoLoadingDialog.showDialog(activity);
            }
        });

        // Result of the favourite toggle sent by imgScClick; success flips the local state, error
        // only shows a toast.
        manager.setiDrawTalkComment_upvote_cnt(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onSuccess(BaseResponseBean responseBean) {
                //收藏成功
                onCollectSuccess(responseBean);
            }

            @Override
            public void onError(String errorCode) {
                //收藏失败
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.collect_failed));
            }

            @Override
            public void onCancel(String errorCode) {

            }

            @Override
            public void onStart() {

            }

        });
    }

    /**
     * Only error code "1" changes anything: it flips is_collect between 0 and 1, swaps the icon
     * and shows a toast. Any other code, a null curBean or an is_collect value other than 0 or 1
     * leaves the state as it is.
     */
    private void onCollectSuccess(BaseResponseBean responseBean) {
        if (responseBean.getErrorCode().equals("1")) {
            if (curBean == null) return;
            if (curBean.getIs_collect() == 0) {
                //收藏
                curBean.setIs_collect(1);
                Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);

            } else if (curBean.getIs_collect() == 1) {
                //取消收藏
                curBean.setIs_collect(0);
                Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
                imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
            }
        }
    }

    /**
     * Looks up every view, attaches click handlers and then runs the animation, web view and
     * image-strip setup; initBaoAnim needs the download images and both date layouts already
     * found, so it stays after those lookups.
     */
    @Override
    public void initView() {

        iv_go_landscape = findViewById(R.id.iv_go_landscape);
        iv_go_landscape.setOnClickListener(this);

        iv_load_gq = findViewById(R.id.iv_load_gq);
        iv_load_gq.setOnClickListener(this);

        imgPl = findViewById(R.id.imgPl);
        imgPl.setOnClickListener(this);

        tvHfs = findViewById(R.id.tvHfs);

        ll_tag = (LinearLayout) findViewById(R.id.ll_tag);

        layout_audio2 = (LinearLayout) findViewById(R.id.layout_audio2);
        iv_audio2 = (ImageView) findViewById(R.id.iv_audio2);
        tv_time2 = findViewById(R.id.tv_time2);
        tv_title = findViewById(R.id.tv_title);
        tv_back_today = findViewById(R.id.tv_back_today);
        tv_back_today.setOnClickListener(this);

        iv_bg_intro = (ImageView) findViewById(R.id.iv_bg_intro);
        layout_thumb = findViewById(R.id.layout_thumb);
        layout_thumb.setOnClickListener(this);
        iv_center_ph = (ImageView) findViewById(R.id.iv_center_ph);
        tv_lunar_small = findViewById(R.id.tv_lunar_small);
        tv_day_small = findViewById(R.id.tv_day_small);
        tv_date_small = findViewById(R.id.tv_date_small);
        iv_unfold = findViewById(R.id.iv_unfold);
        iv_unfold.setOnClickListener(this);
        // For the vest values 14 and 88 the bottom title text is replaced; other values keep the
        // layout's text.
        if (BaseApplication.APP_VEST == 14 || BaseApplication.APP_VEST == 88) {
            tv_title.setText("每日艺术");
        }

        gi_photo = (LargeImageView_LU) findViewById(R.id.gi_photo);
        TextView tvScale = findViewById(R.id.tvScale);
        gi_photo.setTvScale(tvScale);

        // Zoom limits are fixed at 0.1 and 100 regardless of the image size or the current scale
        // passed in.
        gi_photo.setCriticalScaleValueHook(new LargeImageView_LU.CriticalScaleValueHook() {

            @Override
            public float getMinScale(LargeImageView_LU v, int imageWidth, int imgHeight, float scale) {
                return 0.1f;
            }

            @Override
            public float getMaxScale(LargeImageView_LU v, int imageWidth, int imgHeight, float scale) {
                return 100f;
            }
        });

        // 点击。出现顶部菜单栏右底部菜单栏
        gi_photo.setOnClickListener(view -> Img_OnClickListener());

        imgSc = (ImageView) findViewById(R.id.imgSc);
        imgSc.setOnClickListener(this);
        iv_prev_bao = (ImageView) findViewById(R.id.iv_prev_bao);
        iv_next_bao = (ImageView) findViewById(R.id.iv_next_bao);

        iv_intro_bao = (ImageView) findViewById(R.id.iv_intro_bao);
        iv_intro_bao.setOnClickListener(this);

        iv_share_bao = (ImageView) findViewById(R.id.iv_share_bao);
        iv_share_bao.setOnClickListener(this);

        tv_title_bao = (TextView) findViewById(R.id.tv_title_bao);
        tv_title_bao_en = findViewById(R.id.tv_title_bao_en);
        tv_author = findViewById(R.id.tv_author);
        tv_hashtag = findViewById(R.id.tv_hashtag);
        tv_museum = findViewById(R.id.tv_museum);
        iv_thumb = findViewById(R.id.iv_thumb);
        ll_date = findViewById(R.id.ll_date);

        bg_gray = findViewById(R.id.bg_gray);
        bg_gray.setOnClickListener(this);
        ll_bottom = findViewById(R.id.ll_bottom);
        cltDZPL = findViewById(R.id.cltDzpl);
        ll_date_small = findViewById(R.id.ll_date_small);

        rl_header = (RelativeLayout) findViewById(R.id.rl_header);

        layout_audio = findViewById(R.id.layout_audio);
        iv_audio = findViewById(R.id.iv_audio);

        ll_intro = (FrameLayout) findViewById(R.id.ll_intro);
        ll_intro.setOnClickListener(this);
        iv_intro = (ImageView) findViewById(R.id.iv_intro);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webView);
        webView.setBackgroundColor(0);
        // Returning true consumes the long press, so the web view's default long-press handling
        // never runs on the description.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        tv_lunar = (TextView) findViewById(R.id.tv_lunar);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_date = (TextView) findViewById(R.id.tv_date);

        tv_day_thumb = (TextView) findViewById(R.id.tv_day_thumb);
        // Both audio layouts call onAudioClick, so they share one play/pause state held in
        // isPlaying.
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

        downloadAnimationIV1 = (ImageView) findViewById(R.id.downloadAnimationIV1);
        downloadAnimationIV2 = (ImageView) findViewById(R.id.downloadAnimationIV2);
        downloadAnimationIV3 = (ImageView) findViewById(R.id.downloadAnimationIV3);

        tv_time = (TextView) findViewById(R.id.tv_time);
        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(this);
        // For vests 3 and 4 the exit button is shown only when activity_status is "1"; other vests
        // keep the layout's default visibility.
        if (BaseApplication.APP_VEST == 3 || BaseApplication.APP_VEST == 4) {
            if (BaseApplication.activity_status.equals("1")) {
                iv_exit.setVisibility(View.VISIBLE);
            } else {
                iv_exit.setVisibility(View.GONE);
            }
        }
        initBaoAnim();

        initAlphaAnim();

        initWebview();

        initPaintingList();

        // refreshCurrentUI also checks fromFav before showing this button, so it stays hidden for
        // the whole session.
        if (fromFav) {
            tv_back_today.setVisibility(View.GONE);
        }

        initOnclick();
    }

    private void initOnclick() {
        // 所属博物馆跳转
        tv_museum.setOnClickListener(view -> {
            try {
                AppRouter.getInstance()
                        .build("/narration/path/ScenicHomeActivity2")
                        .withString("id", curBean.getScenic().getId())
                        .navigation(PaintingGalleryActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 按作者查看作品列表
        tv_author.setOnClickListener(view -> {
            // Uses the type, type_id and author of curBean at tap time, so it follows navigation
            // without being re-registered.
            PaintingListByTypeActivity.open(activity, curBean.getType(), curBean.getType_id(), curBean.getAuthor());
        });
    }

    /**
     * Sets up the horizontal strip of extra images and its collapsed handle; tapping either one
     * hides it and shows the other.
     */
    private void initPaintingList() {
        layout_painting_list = (LinearLayout) findViewById(R.id.layout_painting_list);
        layout_hide_painting_list = (RelativeLayout) findViewById(R.id.layout_hide_painting_list);

        rv_painting = (RecyclerView) findViewById(R.id.rv_painting);

        rv_painting.setFocusable(false);
        rv_painting.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Item spacing of 12 dp, converted to pixels once here.
        rv_painting.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(activity, 12), painting_list));
        rv_painting.setSelected(true);

        paintingScrollAdapter = new PaintingScrollAdapter(activity);

        rv_painting.setAdapter(paintingScrollAdapter);

        layout_painting_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_painting_list.setVisibility(View.GONE);
                layout_hide_painting_list.setVisibility(View.VISIBLE);
            }
        });

        layout_hide_painting_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_hide_painting_list.setVisibility(View.GONE);
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Does nothing when the current painting has no audio URL; otherwise isPlaying decides whether
     * this tap starts or pauses playback.
     */
    private void onAudioClick() {
        if (curBean == null || curBean.getAudio_url() == null || curBean.getAudio_url().equals("")) {
            return;
        }

        if (!isPlaying) {
            startAnimation();
            playAudio();
        } else {
            stopAnimation();
            pauseAudio();
        }
    }

    /**
     * Enlarges the touch area of a view by installing a TouchDelegate on its parent. The margin is
     * applied as is to the hit rectangle, which is in the parent's pixel coordinates.
     */
    public static void expandTouchArea(final View bigView, final int expendSizeInDp) {

        final View smallView = (View) bigView.getParent();
        // 接下来，在父容器里再次调用post()方法，以此来保证child的位置已经定下来（即布局的整体流程已走完），否则左上右下中存在0
        smallView.post(new Runnable() {
            // A parent holds only one TouchDelegate, so calling this for another child of the same
            // parent replaces the earlier enlargement.
            @Override
            public void run() {
                //创建一个矩形隐藏区域
                Rect rect = new Rect();

                // 获取到小控件在隐藏区域中
                bigView.getHitRect(rect);

                // 根据需要拓展隐藏区域
                rect.top -= expendSizeInDp;
                // Each side grows by the same amount; a 40 x 40 hit rectangle with a margin of 10
                // becomes 60 x 60.
                rect.bottom += expendSizeInDp;
                rect.left -= expendSizeInDp;
                rect.right += expendSizeInDp;

                //将矩形隐藏区域设置成小控件的 TouchDelegate
                smallView.setTouchDelegate(new TouchDelegate(rect, bigView));
            }
        });
    }

    /**
     * The two animators share downloadAnimationIV1, downloadAnimationIV2 and both date layouts.
     * Zooming out ends by revealing the controls; zooming back ends by fading in bg_gray, whose
     * tap starts zooming out again, so the two alternate.
     */
    private void initBaoAnim() {
        baoAnimation = new BaoAnimation(activity, downloadAnimationIV1, downloadAnimationIV2,
                downloadAnimationIV3, ll_date, ll_date_small);
        baoAnimation.setInterfaceFunc(new BaoAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String tag) {
                startShowingAnimation();
            }
        });

        baoUpAnimation = new BaoUpAnimation(activity, downloadAnimationIV1, downloadAnimationIV2,
                iv_center_ph, ll_date, ll_date_small);
        baoUpAnimation.setInterfaceFunc(new BaoUpAnimation.InterfaceFunc() {
            @Override
            public void afterAnimation(String tag) {
                bg_gray.setVisibility(View.VISIBLE);
                bg_gray.startAnimation(alphaAnimation);
            }
        });
    }

    /**
     * Fades from invisible to opaque over 500 ms without keeping its end state; used for ll_bottom
     * and bg_gray, whose visibility is already set before it starts.
     */
    private void initAlphaAnim() {
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);// 设置动画显示时间
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        alphaAnimation2 = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation2.setDuration(500);// 设置动画显示时间
        alphaAnimation2.setFillAfter(false);
        alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    /**
     * Called one second after creation and on each tap of bg_gray; the gray overlay is hidden
     * before the animation starts.
     */
    private void startZoomOutAnimation() {
        // 放大动画的进入，底部的隐藏
        downloadAnimationIV1.setVisibility(View.VISIBLE);
        bg_gray.setVisibility(View.GONE);
        baoAnimation.startAnimation();
    }

    /**
     * Triggered by the thumbnail; the controls are hidden first and the small date stays visible
     * while the painting shrinks back.
     */
    private void startZoomBackAnimation() {
        // 直接执行隐藏
        startHideAnimation();
        ll_date_small.setVisibility(View.VISIBLE);
        baoUpAnimation.startAnimation();
    }

    /**
     * Redraws every view from curBean; each path that changes the current painting calls it
     * afterwards. It returns at once after destroy, because network and image callbacks can arrive
     * after the activity is gone.
     */
    private void refreshCurrentUI() {
        if (isDestroyed()) {
            return;
        }
        // Starts each painting in normal-resolution mode; the local HD check below may set it
        // again.
        iv_load_gq_sta = false;
        if (curBean != null) {
            if (curBean.getIs_collect() == 0) {
                imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
            } else if (curBean.getIs_collect() == 1) {
                imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);
            }
            tvHfs();

            // 判断是否本地有高清
            List<LocalHDBean> localLists = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
            // The first entry whose id matches ends the loop: with a saved file the file is
            // decoded directly; if the file no longer exists the painting is stitched again from
            // its first TilesBean. Either way the painting counts as HD.
            if (localLists != null) {
                for (LocalHDBean temp : localLists) {
                    if (temp.getId() != null && curBean.getId() != null
                            && curBean.getId().equals(temp.getId())
                    ) {
                        iv_load_gq_sta = true;
                        if (temp.getLocalImg() != null && BitMapTOFIle.existsFIle(temp.getLocalImg())) {
                            BaoLoadingDialog.dissmissDialog();
                            // 加载保存在本地的高清图
                            gi_photo.setImage(new FileBitmapDecoderFactory(temp.getLocalImg()));
                            break;
                        } else {
                            loadTilesImage(curBean.getTiles().get(0));
                        }
                        break;
                    }
                }
            }
            // The mid-size image is downloaded only when no saved HD entry matched.
            if (!iv_load_gq_sta) {
                loadImage(curBean.getMiddling_img(), 0);
            }

            // The HD button shows only when tiles exist and nothing HD is loaded. A painting
            // without tiles also gets the flag set, which keeps the button hidden in
            // Img_OnClickListener and tells the landscape screen there is nothing more to load.
            if (iv_load_gq_sta) {
                iv_load_gq.setVisibility(View.INVISIBLE);
            } else {
                if (curBean.getTiles() != null && curBean.getTiles().size() != 0) { //有切片
                    if (!iv_load_gq_sta) {
                        iv_load_gq.setVisibility(View.VISIBLE);
                    }
                } else { //无切片
                    iv_load_gq_sta = true;
                    iv_load_gq.setVisibility(View.INVISIBLE);
                }
            }

            tv_title_bao.setText(curBean.getZh_name());
            if (curBean.getEn_name() != null && !curBean.getEn_name().equals("")) {
                tv_title_bao_en.setText(curBean.getEn_name());
                tv_title_bao_en.setVisibility(View.VISIBLE);
            } else {
                tv_title_bao_en.setVisibility(View.GONE);
            }

            tv_author.setText("@" + curBean.getAuthor());

            // Tag names are joined with a leading # each and no separator: tags A and B give
            // "#A#B"; no tags leave the view hidden.
            String hash = "";
            List<PaintingTagBean> hashTags = curBean.getTag();
            StringBuilder myStringBuilder = new StringBuilder();
            if (hashTags != null && hashTags.size() > 0) {
                for (PaintingTagBean hashTag : hashTags) {
                    myStringBuilder.append("#" + hashTag.getName());
                }
            }
            hash = myStringBuilder.toString();
            if (hash != null && hash.length() > 0) {
                tv_hashtag.setText(hash);
                tv_hashtag.setVisibility(View.VISIBLE);
            } else {
                tv_hashtag.setVisibility(View.GONE);
            }
            // The museum line is tappable through initOnclick, so it is hidden rather than left
            // blank when the bean names no museum.
            if (StringUtils.isEmpty(curBean.getMuseum())) {
                tv_museum.setVisibility(View.GONE);
            } else {
                tv_museum.setText("藏于: " + curBean.getMuseum() + " >");
                tv_museum.setVisibility(View.VISIBLE);
            }


            // tag 标签
            refreshTagUI();

            // Both audio entry points follow whether the painting has narration.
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

            String small_img = curBean.getSmall_img();
            if (small_img != null && !small_img.equals("")) {
                // The intro thumbnail is loaded only when a small image URL exists.
                ImageLoader.getInstance().displayImage(small_img, iv_intro, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            }
            loadWebString(curBean.getContent());

            // Date labels, the back-to-today button and the landscape button are updated only for
            // beans that carry a date.
            DateBean dateBean = curBean.getDate();
            if (dateBean != null) {
                tv_lunar.setText(dateBean.getLunar());
                tv_day.setText(dateBean.getDay());
                String solar = dateBean.getSolar();
                String week = dateBean.getWeek();
                if (solar != null && week != null)
                    tv_date.setText(solar + week);

                tv_lunar_small.setText(dateBean.getLunar());
                tv_day_small.setText(dateBean.getDay());
                String solar_small = dateBean.getSolar();
                String week_small = dateBean.getWeek();
                if (solar_small != null && week_small != null)
                    tv_date_small.setText(solar_small + week_small);

                tv_day_thumb.setText(dateBean.getDay());

                String currentDate = dateBean.getCurrent_day();
                // Compared in the device's default time zone; on today's painting the
                // back-to-today button hides and the bottom title shows, otherwise the reverse.
                String dateNow = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (currentDate != null && currentDate.equals(dateNow)) {
                    tv_back_today.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    if (!fromFav) { // 非收藏
                        tv_back_today.setVisibility(View.VISIBLE);//回到今天需要显示
                    }
                    tv_title.setVisibility(View.GONE);//底部标题需要隐藏
                }

                // The landscape button is hidden when either dimension is unknown (0) or the image
                // is taller than wide: 3000 wide by 2000 high shows it, 2000 by 3000 hides it.
                if (curBean.getImg_height() == 0 || curBean.getImg_width() == 0) {
                    iv_go_landscape.setVisibility(View.GONE);
                } else {
                    if (curBean.getImg_height() > curBean.getImg_width()) {
                        iv_go_landscape.setVisibility(View.GONE);
                    } else {
                        iv_go_landscape.setVisibility(View.VISIBLE);
                    }
                }
            }

            String cover_img = curBean.getCover_img();
            // Circular cover thumbnail, loaded only when a cover URL exists.
            if (!StringUtils.isEmpty(cover_img))
                ImageLoader.getInstance().displayImage(cover_img, iv_thumb, DisplayImageOption.getCircleImageOptions());

            if (curBean.getAudio_time() != null) {
                tv_time.setText(curBean.getAudio_time());
                tv_time2.setText(curBean.getAudio_time());
            }
            // Rebuilds the extra-image strip last, after the other views reflect the new painting.
            refreshPaintingListUI();

        }

    }


    // 加载图片
    private void loadTilesImage(TilesBean tilesBean) {
        // Resets the stitching state for a new painting. Setting tile_size to 0 makes addBitmap
        // measure the tile edge again.
        oldbitmap = null;
        // The stitch state is reset here because the queue and mosaic of a previous painting must
        // not mix with this one.
        tile_size = 0;
        listimgurl = new ArrayList<>();
        //设置切片的偏移设置，从0开始需要加1，否则需要减1
        tiles_col = tilesBean.getTiles_col() + 1;
        // Example: a server column count of 3 stores 4 here, the loop below runs j from 1 to 3,
        // and the last column is tiles_col - 1 = 3.
        tiles_row = tilesBean.getTiles_row() + 1;

        //根据横纵切片的数量来获取所有的切片图片url
        for (int i = 1; i < tiles_row; i++) {
            // Tiles are queued row by row, left to right, as save_dir + "tile_<row>_<col>.jpg";
            // save_dir is used as is, so it must already end with a path separator.
            for (int j = 1; j < tiles_col; j++) {
                Tile tile = new Tile();
                tile.setCol(j);
                tile.setRow(i);
                tile.setImgurl(tilesBean.getSave_dir() + "tile_" + i + "_" + j + ".jpg");
                listimgurl.add(tile);
            }
        }
        // A grid of zero rows or columns queues nothing and no request is made.
        if (listimgurl.size() > 0) {
            // Either dimension above 5000 halves every tile: 6000 x 4000 gives 0.5, 4000 x 4000
            // gives 1.
            if (tilesBean.getImg_height() > 5000 || tilesBean.getImg_width() > 5000) {
                stitchScale = 0.5f;
            } else {
                stitchScale = 1f;
            }

            // Starts the chain; each later tile is requested from inside the previous tile's
            // callback.
            loadTileImage();
        }
    }

    // 加载切片图片
    private void loadTileImage() {
        // 使用SimpleTarget处理结果
        final List<Tile> requestList = listimgurl;
        // Fetches only the head of the queue, so tiles arrive strictly one after another and are
        // stitched in row-major order. Glide.with(this) ties the request to this activity, so it
        // is cleared when the activity is destroyed.
        Glide.with(this).load(listimgurl.get(0).getImgurl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                // Drops the reply when HD mode was left or a newer stitch replaced the queue, so
                // tiles of different paintings never merge.
                if (!iv_load_gq_sta || requestList != listimgurl) return;
                Bitmap bitmap = BaseActivity.drawableToBitmap(resource);
                BaoLoadingDialog.dissmissDialog();
                // The first tile, scaled, becomes the mosaic; each later tile is scaled and merged
                // into a new full-size bitmap by addBitmap.
                if (oldbitmap == null) {// 如果没有合拼的bitmap
                    oldbitmap = bitmapScale(stitchScale, stitchScale, bitmap);
                } else {
                    // 缩放
                    Bitmap bitmap2 = bitmapScale(stitchScale, stitchScale, bitmap);
                    oldbitmap = addBitmap(listimgurl.get(0), oldbitmap, bitmap2);
                    bitmap2.recycle();
                }
                // The partial mosaic is shown after every tile, so the image fills in
                // progressively.
                gi_photo.setImage(oldbitmap);

                // After the bottom-right tile the mosaic is written to a file, shown through a
                // file decoder and its bitmap freed, so the full image is no longer held in
                // memory.
                if (listimgurl.get(0).getRow() == tiles_row - 1 && listimgurl.get(0).getCol() == tiles_col - 1) {
                    String filePath = BitMapTOFIle.saveBitmap(getApplicationContext(), oldbitmap);
                    gi_photo.setImage(new FileBitmapDecoderFactory(filePath));
                    oldbitmap.recycle();
                    oldbitmap = null;

                    // Records the saved path for this painting: an existing entry with the same id
                    // is updated, otherwise a new entry is appended, and a new list is created
                    // when none was stored yet.
                    List<LocalHDBean> localLists = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
                    if (localLists != null) {
                        for (LocalHDBean hdBean : localLists) {
                            if (curBean.getId().equals(hdBean.getId())) {
                                hdBean.setHD(true);
                                hdBean.setLocalImg(filePath);
                                SharedPreference.saveObject(activity, localLists, SharedPreference.LocalHDBean);
                                return;
                            }
                        }
                        LocalHDBean newBean = new LocalHDBean();
                        newBean.setId(curBean.getId());
                        newBean.setHD(true);
                        newBean.setLocalImg(filePath);
                        localLists.add(newBean);
                        SharedPreference.saveObject(activity, localLists, SharedPreference.LocalHDBean);
                    } else {
                        localLists = new ArrayList<>();
                        LocalHDBean hdBean = new LocalHDBean();
                        hdBean.setId(curBean.getId());
                        hdBean.setHD(true);
                        hdBean.setLocalImg(filePath);
                        localLists.add(hdBean);
                        SharedPreference.saveObject(activity, localLists, SharedPreference.LocalHDBean);
                    }

                }

                // The chain stops when the queue is empty or HD mode was left in the meantime.
                listimgurl.remove(0);// 删除第一个图片数据
                // 去判断集合中是否还个数据，如果有一直执行
                if (listimgurl.size() > 0 && iv_load_gq_sta) {
                    loadTileImage();
                }
            }
        });
    }

    /**
     * 缩放
     * scaleX X轴的缩放比例
     * scaleY Y轴的缩放比例
     */
    protected Bitmap bitmapScale(float scaleX, float scaleY, Bitmap oldBitmap) {
        // When stitchScale is 1 the input is returned unchanged and scaleX and scaleY are ignored.
        // Otherwise the input is recycled, so the caller must use only the returned bitmap.
        // Example: a 512 x 512 tile at 0.5 gives 256 x 256.
        if (stitchScale == 1f) return oldBitmap;
        // 获得图片的宽高
        int width = oldBitmap.getWidth();
        int height = oldBitmap.getHeight();
        // 设置图片新的宽高
        int newWidth = (int) (width * scaleX);
        // Sizes are truncated: a 513-pixel edge at 0.5 becomes 256, not 257.
        int newHeight = (int) (height * scaleY);
        // The scaled copy keeps the source's pixel config; the source is recycled right after
        // drawing.
        afterBitmap = Bitmap.createBitmap(newWidth, newHeight,
                oldBitmap.getConfig());
        Canvas canvas = new Canvas(afterBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        canvas.drawBitmap(oldBitmap, matrix, paint);
        oldBitmap.recycle();
        return afterBitmap;
    }

    // 合并图片
    private Bitmap addBitmap(Tile tile, Bitmap
            oldbitmap, Bitmap addBitmap) {
        // beilv is the factor between original and stitched pixels: 2 at stitchScale 0.5,
        // otherwise 1. tile_size is measured from the first bitmap passed here, the grid's second
        // tile, as its longer side.
        int beilv = 1;
        if (tile_size == 0) {
            tile_size = Math.max(addBitmap.getWidth(), addBitmap.getHeight());
        }

        if (stitchScale == 0.5f) {
            beilv = 2;
        }
        // picWidth and picHeight are the sizes of the cropped tiles on the last column and row.
        // Example: image 10000 x 6000, stitchScale 0.5, tile_size 256; for column 20, (256 * 2 *
        // 20 - 10000) * 0.5 = 120, so picWidth = 256 - 120 = 136.
        int picWidth = (int) (((tile_size * beilv * tile.getCol()) - curBean.getTiles().get(0).getImg_width()) * stitchScale);
        picWidth = tile_size - picWidth;
        int picHeight = (int) (((tile_size * beilv * tile.getRow()) - curBean.getTiles().get(0).getImg_height()) * stitchScale);
        picHeight = tile_size - picHeight;

        // A new RGB_565 canvas for the whole stitched image is allocated for every tile, 5000 x
        // 3000 in the example; RGB_565 has no alpha channel and uses half the memory of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap((int) (curBean.getTiles().get(0).getImg_width() / beilv), (int) (curBean.getTiles().get(0).getImg_height() / beilv), Bitmap.Config.RGB_565);

        Canvas mCanvas = new Canvas(bitmap);
        // 重新绘制Bitmap
        mCanvas.drawBitmap(oldbitmap, 0, 0, null);
        // The tile is drawn at (tile_size * (col - 1), tile_size * (row - 1)): column 20 starts at
        // 256 * 19 = 4864, and 4864 + 136 reaches the 5000-pixel right edge exactly.
        int drawWidth = tile_size * (tile.getCol() - 1);//开始绘制的地方宽度
        int drawHeight = tile_size * (tile.getRow() - 1);//开始绘制的地方高度

        Bitmap saveBitmap;
        // Last column only is cropped in width, last row only in height, the bottom-right tile in
        // both; every other tile is drawn whole.
        if (tile.getCol() == tiles_col - 1 && tile.getRow() != tiles_row - 1) {//列数，最后一列（就是宽）
            saveBitmap = Bitmap.createBitmap(addBitmap, 0, 0, picWidth, tile_size, null, false);
        } else if (tile.getRow() == tiles_row - 1 && tile.getCol() != tiles_col - 1) {//行数，最后一行(就是高)
            saveBitmap = Bitmap.createBitmap(addBitmap, 0, 0, tile_size, picHeight, null, false);
        } else if (tile.getRow() == tiles_row - 1 && tile.getCol() == tiles_col - 1) {//最后一行，最后一列
            saveBitmap = Bitmap.createBitmap(addBitmap, 0, 0, picWidth, picHeight, null, false);
        } else {
            saveBitmap = addBitmap;
        }
        mCanvas.drawBitmap(saveBitmap, drawWidth, drawHeight, null);

        // Both inputs are recycled here, so the caller must keep only the returned bitmap.
        oldbitmap.recycle();
        saveBitmap.recycle();
        return bitmap;
    }


    /**
     * Downloads the image to a file with Glide and passes the file to LargeImageView_LU's file
     * decoder instead of decoding it into memory here. An empty URI is ignored.
     */
    @SuppressLint("CheckResult")
    private void loadImage(String uri, int position) {
        if (StringUtils.isEmpty(uri)) {
            return;
        }
        gi_photo.setVisibility(View.VISIBLE);
        GlideWrapper.getGlide().load(uri).downloadOnly(new ProgressTarget<String, File>(uri, null) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onProgress(long current, long total) {
                if (total >= 0) {
                    long progressPercent = (current * 100 / total);
                }
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                super.onResourceReady(resource, transition);

                File file = (File) resource;

                // 解码
                gi_photo.setImage(new FileBitmapDecoderFactory(file));
                BaoLoadingDialog.dissmissDialog();
            }

            // Reporting SIZE_ORIGINAL makes Glide deliver the file at full size without waiting
            // for a view measurement.
            @Override
            public void getSize(SizeReadyCallback cb) {
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
        });
    }

    /**
     * Universal Image Loader variant: displays the image in gi_photo, then stores a copy blurred
     * with radius 14 in blurBitmaps under the image URI and closes the progress dialog if it is
     * showing.
     */
    @SuppressLint("CheckResult")
    private void loadImage(String uri) {
        ImageLoader.getInstance().displayImage(uri, (ImageAware) gi_photo, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                XLog.e("onLoadingComplete", imageUri);
                try {
                    if (blurBitmaps != null) {
                        Bitmap bmp = BlurUtil.fastblur(activity, loadedImage, 14);
                        blurBitmaps.put(imageUri, bmp);
                        loadedImage.recycle();
                        bmp.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mDialogUtil.isShowing()) {
                    mDialogUtil.dismiss();
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    /**
     * Points painting_list at the current painting's extra images, or at an empty list when it has
     * none, and marks the first image as selected before handing the list to the adapter;
     * exceptions are logged.
     */
    private void refreshPaintingListUI() {
        if (curBean != null) {
            try {
                painting_list = new ArrayList<>();
                List<PaintingImgBean> new_painting_list = curBean.getImgs();
                if (new_painting_list != null) {
                    painting_list = new_painting_list;
                }
                painting_list.get(0).setSelect(true);
                paintingScrollAdapter.setData(painting_list);
                paintingScrollAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Empty content is ignored; otherwise the text is URL-decoded as UTF-8, so "a%20b" and "a+b"
     * both become "a b".
     */
    private void loadWebString(String content) {
        if (content == null || content.equals("")) {
            return;
        }
        try {
            // Cache, form data and history are cleared before the new description so the previous
            // painting's page leaves no history behind.
            content = URLDecoder.decode(content, "UTF-8");
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            // A null base URL loads the decoded text directly as UTF-8 HTML; decoding or loading
            // exceptions are swallowed without a log.
            webView.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
        } catch (Exception e) {
        }
    }

    /**
     * Enables JavaScript and DOM storage for the description HTML, fits the page to the view width
     * through wide viewport and overview mode, and allows zooming; where a setting is set twice,
     * the later call wins.
     */
    private void initWebview() {
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true); //让WebView以概览模式出现页面，页面支持缩放大小
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalFadingEdgeEnabled(true);
        webView.setFadingEdgeLength(80);
    }

    /**
     * Starts the gallery with a bean and the list to navigate. If building or starting that intent
     * throws, it retries with the bean alone, and onCreate then replaces the missing list with an
     * empty one.
     */
    public static void open(Activity activity, BaoBean bean, List<BaoBean> beanList) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            // The retry carries only the bean, so FLAG_ACTIVITY_CLEAR_TOP is kept but the list
            // extra is not.
            e.printStackTrace();

            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * Same as the two-argument form plus fromFav, which hides the back-to-today button; the
     * fallback intent leaves fromFav out.
     */
    public static void open(Activity activity, BaoBean bean, List<BaoBean> beanList, boolean fromFav) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.putExtra("fromFav", fromFav);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * Adds isSingleType, which makes prev and next walk the given list by index; the fallback
     * intent leaves both flags out.
     */
    public static void open(Activity activity, BaoBean bean, List<BaoBean> beanList, boolean fromFav, boolean isSingleType) {
        try {
            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("beanList", (Serializable) beanList);
            intent.putExtra("fromFav", fromFav);
            intent.putExtra("isSingleType", isSingleType);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent(activity, PaintingGalleryActivity.class);
            intent.putExtra("bean", bean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    // 本地列表使用
    private BaoBean getBean(String day, String tag, String currentLoadDay) {
        // Returns a bean already in initBeanList for that day; otherwise it starts a network fetch
        // and returns null, and the fetched bean becomes current later in the IBaoBeanList
        // callback.
        BaoBean baoBean = getFromSaveList(day);
        if (baoBean == null) {
            getFromNet(day, tag, currentLoadDay, "");// 从网络读取
        }
        return baoBean;
    }

    /**
     * Linear scan returning the first bean whose current_day equals the given string, or null when
     * none matches.
     */
    private BaoBean getFromSaveList(String day) {
        BaoBean tempBean;
        if (initBeanList != null) {
            for (int i = 0; i < initBeanList.size(); i++) {
                tempBean = initBeanList.get(i);
                DateBean dateBean = tempBean.getDate();
                if (dateBean != null) {
                    String current_day = dateBean.getCurrent_day();
                    if (current_day != null && current_day.equals(day)) {
                        return tempBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * tag gives the direction ("pre" or "next") relative to currentLoadDay; paintingsId is sent
     * only on the first load from onCreate and is empty otherwise.
     */
    private void getFromNet(String day, String tag, String currentLoadDay, String paintingsId) {
        manager.getPaintingList_byDate(day, tag, currentLoadDay, paintingsId);
    }

    /**
     * Single dispatcher for the buttons registered with this listener, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_exit) {
            back();
        } else if (i == R.id.iv_prev_bao) {
            onPrevClick();
        } else if (i == R.id.iv_next_bao) {
            onNextClick();
        } else if (i == R.id.iv_load_gq) {
            // The flag is set before any loading so the tile callback accepts the replies; a file
            // saved for this painting is used instead of fetching tiles again.
            iv_load_gq_sta = true;
            iv_load_gq.setVisibility(View.INVISIBLE);
            // 判断本地有没有存在高清图，有就不在去查切片
            List<LocalHDBean> localLists = (List<LocalHDBean>) SharedPreference.getObject(activity, SharedPreference.LocalHDBean);
            if (localLists != null) {
                for (LocalHDBean temp : localLists) {
                    if (curBean.getId().equals(temp.getId())
                            && temp.getLocalImg() != null && BitMapTOFIle.existsFIle(temp.getLocalImg())) {
                        gi_photo.setImage(new FileBitmapDecoderFactory(temp.getLocalImg()));
                        BaoLoadingDialog.dissmissDialog();
                        return;
                    }
                }
            }

            try {
                // A bean without tiles throws here and the exception is only logged.
                loadTilesImage(curBean.getTiles().get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.iv_close) {
            ll_intro.setVisibility(View.GONE);
        } else if (i == R.id.iv_intro_bao) {
            try {
                String content = curBean.getContent();
                // The description is URL-decoded before the check below; an exception while
                // decoding is caught and the panel stays closed.
                content = URLDecoder.decode(content, "UTF-8");


                // The intro panel opens only when the decoded text contains at least one CJK
                // ideograph in the range U+4E00 to U+9FA5; otherwise a toast is shown.
                if (Pattern.compile("[\u4e00-\u9fa5]").matcher(content).find()) {
                    if (!StringUtils.isEmpty(curBean.getMiddling_img())) {
                        GlideWrapper.loadImageGSMH(activity, curBean.getMiddling_img(), iv_bg_intro);
                    }
                    ll_intro.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showLongToast("暂无详情");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (i == R.id.iv_share_bao) {
            if (curBean != null) {
                // Sharing needs the mid-size image, so paintings without one only get a toast.
                if (StringUtils.isEmpty(curBean.getMiddling_img())) {
                    ToastUtil.showLongToast(activity, "图片为空");
                    return;
                }
                ShareBaoActivity.open(activity, curBean, "painting");
            }

        } else if (i == R.id.ll_intro) {
            // 拦截点击，不做处理
        } else if (i == R.id.iv_unfold) {
            Intent intent = new Intent(activity, AllPaintingActivity.class);
            activity.startActivity(intent);
        } else if (i == R.id.layout_thumb) {
            // The thumbnail and the gray overlay switch between the two zoom animations.
            startZoomBackAnimation();
        } else if (i == R.id.bg_gray) {
            startZoomOutAnimation();
        } else if (i == R.id.tv_back_today) {
            // Fetches around today; in date mode the reply's first bean becomes current.
            loadToday();
        } else if (i == R.id.iv_go_landscape) {
            if (curBean != null) {
                // The HD flag travels along so the landscape screen knows whether the
                // high-resolution image is already available.
                BaoHorizontalActivity.open(activity, curBean, iv_load_gq_sta);
            }
        } else if (i == R.id.imgSc) {
            imgScClick();
        } else if (i == R.id.imgPl) {

            try {
                // Opens the comment sheet for the current painting's id and name; the comment
                // count comes back through the HZPLHFREF message in onEvent.
                fullSheetDialogFragment = new ListBottomSheetDialogFragment(this, curBean.getId(), curBean.getZh_name());
                fullSheetDialogFragment.show(getSupportFragmentManager(), "ListBottomSheetDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the user to login when signed out. Otherwise, past the fast-click filter, the icon and
     * the view model's favourite map change at once and the request goes out; is_collect itself
     * changes only in onCollectSuccess.
     */
    private void imgScClick() {
        if (!SmuserManager.isLogin()) {
            //跳转登录界面
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this);
            return;
        }

        if (!AppUtils.isFastClick()) return;
        int flag = 0;
        if (curBean.getIs_collect() == 0) {
            //收藏
            imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);
            flag = 1;
            // The favourite map is keyed by painting id and stores the user's uid with it.
            mViewModel.map_draw_talk_favorite.put(curBean.getId(), new MyDataEntity.BaseFavorite(SharedPreference.getUserInfo().getUid(), curBean.getId()));
        } else if (curBean.getIs_collect() == 1) {
            //取消收藏
            flag = 2;
            mViewModel.map_draw_talk_favorite.remove(curBean.getId());
            imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
        }
        manager.DrawTalkComment_upvote_cnt(curBean.getId(), flag);

    }

    /**
     * Single-type mode finds the current index by id and moves one back; an id not found in the
     * list counts as index 0. Date mode uses pre_day, from the cached list when possible,
     * otherwise through the network.
     */
    private void onPrevClick() {
        // 看前一天的画
        try {
            // 浏览宝物模式
            if (isSingleType) {// 同一画册下未获取数据，一份固定
                int position = 0;
                int len = initBeanList.size();
                for (int i = 0; i < len; i++) {
                    if (initBeanList.get(i).getId().equals(curBean.getId())) {
                        position = i;
                        break;
                    }
                }

                if (position > 0) {
                    // Narration and its animation are stopped before switching, so they do not
                    // continue over the next painting.
                    stopAnimation();
                    pauseAudio();
                    curBean = initBeanList.get(position - 1);// 拿到上一个
                    refreshCurrentUI();// 刷新界面
                } else {
                    ToastUtil.showLongToast(activity, "前面已经没有了...");
                }
            } else { // 日历模式，按日期获取前一个

                if (curBean != null) {
                    DateBean dateBean = curBean.getDate();
                    if (dateBean != null) {
                        String previous_day = dateBean.getPre_day();
                        if (previous_day != null && !previous_day.equals("")) {
                            stopAnimation();
                            pauseAudio();
                            // A null result means a network fetch was started; the screen updates
                            // when its reply arrives.
                            BaoBean tempBean = getBean(previous_day, "pre", dateBean.getCurrent_day());// 找昨天的，方向为昨天
                            if (tempBean != null) {
                                curBean = tempBean;// 拿到上一个
                                refreshCurrentUI();// 刷新界面
                            }
                        } else {
                            ToastUtil.showLongToast(activity, "前面已经没有了...");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void back() {
        finish();
    }

    /**
     * Mirrors onPrevClick in the other direction; in date mode today's painting cannot move
     * forward, and an empty next_day ends navigation with a toast.
     */
    private void onNextClick() {
        // 看后一天的画
        try {
            if (isSingleType) {
                int position = 0;
                int len = initBeanList.size();
                for (int i = 0; i < len; i++) {
                    // An id not found in the list leaves position at 0, so next moves to index 1.
                    if (initBeanList.get(i).getId().equals(curBean.getId())) {
                        position = i;
                        break;
                    }
                }

                if (position < len - 1) {
                    stopAnimation();
                    pauseAudio();
                    curBean = initBeanList.get(position + 1);// 拿到下一个
                    refreshCurrentUI();// 刷新界面
                } else {
                    ToastUtil.showLongToast(activity, "后面已经没有了...");
                }
            } else {

                if (curBean != null) {
                    DateBean dateBean = curBean.getDate();
                    if (dateBean != null) {
                        String nextday = dateBean.getCurrent_day();
                        String dateNow = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        if (nextday != null && nextday.equals(dateNow)) {
                            ToastUtil.showLongToast(activity, "明天再来吧...");
                            return;
                        }
                        String next_day = dateBean.getNext_day();
                        if (next_day == null || next_day.equals("")) {
                            ToastUtil.showLongToast(activity, "后面已经没有了...");
                            return;
                        }

                        stopAnimation();
                        pauseAudio();
                        BaoBean tempBean = getBean(next_day, "next", dateBean.getCurrent_day());// 找明天的，方向为明天
                        if (tempBean != null) {
                            curBean = tempBean;
                            refreshCurrentUI();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both audio icons switch to the animated drawable and start it; the resource must be an
     * animation list or the cast fails.
     */
    public void startAnimation() {
        isPlaying = true;
        iv_audio.setImageResource(R.drawable.audio_anim_white_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio.getDrawable();
        animationDrawable.start();

        iv_audio2.setImageResource(R.drawable.audio_anim_white_drawable);
        animationDrawable = (AnimationDrawable) iv_audio2.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops both frame animations if running and puts back the static icon, clearing isPlaying so
     * the next tap plays again.
     */
    public void stopAnimation() {
        isPlaying = false;
        // iv_audio
        Drawable drawable = iv_audio.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            if (drawable != null) {
                ad.stop();
            }
        }

        iv_audio.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio.postInvalidate();

        // iv_audio2
        drawable = iv_audio2.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            if (drawable != null) {
                ad.stop();
            }
        }

        iv_audio2.setImageResource(R.mipmap.audio_gif_white_3);
        iv_audio2.postInvalidate();
    }

    /**
     * Hands the current painting's audio URL to AudioPlayManager with the "play" command; the
     * other arguments are passed as fixed values.
     */
    public void playAudio() {
        if (curBean != null) {
            AudioPlayManager.play(activity, "play", 5, 5, 5, -100, 0, "", "", "", "",
                    curBean.getAudio_url(),AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        }
    }

    /**
     * Stops playback only when the player is playing, the current painting has audio, and the last
     * played voice has the same URL, so audio started elsewhere keeps playing.
     */
    public void pauseAudio() {
        if (AudioService.getmMediaPlayer() != null) {
            if (AudioService.getmMediaPlayer().isPlaying()) {
                if (curBean == null || curBean.getAudio_url() == null || curBean.getAudio_url().equals("")) {
                    return;
                }

                ExplainAudioBean lastAudioBean = SharedPreference.getLastPlayedVoice();
                if (lastAudioBean != null && lastAudioBean.getAudioUrl().equals(curBean.getAudio_url())) {
                    AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, 0, "", "", "", "",
                            curBean.getAudio_url(),AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
                }
            }
        }
    }

    /**
     * End of the zoom-out: the controls come back, the bottom bar fades in over 500 ms, and prev
     * and next stay hidden for beans without a date.
     */
    private void startShowingAnimation() {
        cltDZPL.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        iv_prev_bao.setVisibility(View.VISIBLE);
        iv_next_bao.setVisibility(View.VISIBLE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.VISIBLE);
        }

        // Same landscape rule as refreshCurrentUI; with an unknown dimension the button keeps its
        // current visibility.
        if (curBean != null && curBean.getImg_height() != 0 && curBean.getImg_width() != 0) {
            if (curBean.getImg_height() > curBean.getImg_width()) {
                iv_go_landscape.setVisibility(View.GONE);
            } else {
                iv_go_landscape.setVisibility(View.VISIBLE);
            }
        }

        ll_bottom.startAnimation(alphaAnimation);

        if (curBean != null && curBean.getDate() == null) {// 收藏时没有上一页下一页
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
        }

    }

    /**
     * Counterpart of startShowingAnimation, run before zooming back to the thumbnail.
     */
    private void startHideAnimation() {
        cltDZPL.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        iv_prev_bao.setVisibility(View.GONE);
        iv_next_bao.setVisibility(View.GONE);

        iv_go_landscape.setVisibility(View.GONE);
        if (hasAudioCurrent) {
            layout_audio.setVisibility(View.GONE);
        }
    }


    /**
     * When an existing instance receives the intent, it is stored so later getIntent calls see the
     * new extras; onCreate's reading of them does not run again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Audio is stopped in its own try so a failure there cannot skip the image and list cleanup
     * below.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            pauseAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every step shares one try, so a failure partway through skips the steps after it.
        try {
            // An empty-path decoder replaces the image view's current source before the bitmaps
            // are freed.
            gi_photo.setImage(new FileBitmapDecoderFactory(""));
            if (oldbitmap != null) {
                oldbitmap.recycle();
                oldbitmap = null;
                gi_photo.setImage((Bitmap) null);
            }

            if (oldbitmap != null) {
                afterBitmap.recycle();
                afterBitmap = null;
            }
            gi_photo.recycle();
            gi_photo.destroyDrawingCache();

            initBeanList.clear();
            painting_list.clear();
            ((BitmapDrawable) downloadAnimationIV3.getDrawable()).getBitmap().recycle();
            if (iv_bg_intro.getDrawable() != null && ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap() != null)
                ((BitmapDrawable) iv_bg_intro.getDrawable()).getBitmap().recycle();
            if (((BitmapDrawable) iv_intro.getDrawable()).getBitmap() != null)
                ((BitmapDrawable) iv_intro.getDrawable()).getBitmap().recycle();

            // Only asks the runtime to collect garbage; nothing here waits for it.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    /**
     * Only events for the current painting's audio URL are handled. The end of playback resets the
     * animation and the full duration text; any other code shows the time remaining.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        try {
            if (audioEvent.getExplainAudioBean().getAudioUrl().equals(curBean.getAudio_url())) {
                if (audioEvent.getCode() == AudioEvent.PLAY_END) {
                    stopAnimation();
                    tv_time.setText(curBean.getAudio_time());
                    tv_time2.setText(curBean.getAudio_time());
                } else {
                    int currentPosition = AudioService.getmMediaPlayer().getCurrentPosition();
                    int duration = AudioService.getmMediaPlayer().getDuration();
                    // Example: duration 180000 ms at position 45000 leaves 135000 ms, which
                    // DateUtil.getHHMMSS formats for display.
                    int leftTime = duration - currentPosition;
                    if (duration != 0) {
                        String time = DateUtil.getHHMMSS(leftTime);
                        // A result of "00:00" or six or more characters long is not shown, so the
                        // labels keep their previous text.
                        if (!time.equals("00:00") && time.length() < 6) {
                            tv_time.setText(time);
                            tv_time2.setText(time);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the tag chips from the country, dynasty, faction, theme and material lists in that
     * order inside a new FlowLayout; the row hides when no chip was added, since setTextView skips
     * empty names.
     */
    private void refreshTagUI() {
        if (curBean != null) {
            ll_tag.removeAllViews();
            FlowLayout flowLayout = new FlowLayout(activity);
            flowLayout.setHorizontalSpacing(DisplayUtil.dip2px(activity, 6));
            flowLayout.setVerticalSpacing(DisplayUtil.dip2px(this, 7));
            List<PaintingTagBean> tempTagList = curBean.getCountry_name2();
            if (tempTagList != null && tempTagList.size() > 0) {
                for (PaintingTagBean tagBean : tempTagList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            tempTagList = curBean.getDynasty2();
            if (tempTagList != null && tempTagList.size() > 0) {
                for (PaintingTagBean tagBean : tempTagList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            tempTagList = curBean.getFaction2();
            if (tempTagList != null && tempTagList.size() > 0) {
                for (PaintingTagBean tagBean : tempTagList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            tempTagList = curBean.getTheme2();
            if (tempTagList != null && tempTagList.size() > 0) {
                for (PaintingTagBean tagBean : tempTagList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }

            tempTagList = curBean.getMaterial2();
            if (tempTagList != null && tempTagList.size() > 0) {
                for (PaintingTagBean tagBean : tempTagList) {
                    setTextView(tagBean.getName(), flowLayout);
                }
            }
            ll_tag.addView(flowLayout);


            if (flowLayout.getChildCount() == 0) {
                ll_tag.setVisibility(View.GONE);
            } else {
                ll_tag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds one chip unless the name is empty. Padding is dip2px(3) on the left and right, the
     * right margin is twice that and the bottom padding a third by integer division: 9 pixels
     * gives an 18-pixel margin and a 3-pixel bottom padding.
     */
    private void setTextView(String name, ViewGroup viewGroup) {
        if (name == null || name.equals("")) {
            return;
        }
        int padding = DisplayUtil.dip2px(activity, 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, padding * 2, 0);
        TextView tvTag = new TextView(activity);
        tvTag.setLayoutParams(params);
        tvTag.setText(name);
        tvTag.setTextSize(12);
        tvTag.setSingleLine(true);
        tvTag.setTextColor(activity.getResources().getColor(R.color.white));
        tvTag.setBackgroundResource(R.drawable.bg_tag_dark);
        tvTag.setPadding(padding, 0, padding, padding / 3);
        viewGroup.addView(tvTag);
    }


    /**
     * Spaces the extra-image strip: left and bottom space on every item, right space only on the
     * last one. The list passed to the constructor is stored but not read.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;
        List list;

        public SpaceItemDecoration2(int space, List list) {
            this.space = space;
            this.list = list;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // 每个格子都设左边和底部的间距，最后一个再加右边距
            outRect.left = space;
            outRect.bottom = space;
            // Reads the activity's painting_list, which refreshPaintingListUI replaces, so the
            // last item is found in the list currently shown; with 4 images the right space goes
            // to position 3.
            if (painting_list != null && parent.getChildPosition(view) == painting_list.size() - 1) {
                outRect.right = space;
            }
        }
    }

    /**
     * Without a thread mode EventBus delivers this on the posting thread. It loads the chosen
     * extra image into the main view and moves the selection mark to its position.
     */
    @Subscribe
    public void onEventMainThread(PaintingClickEvent event) {
        if (!mDialogUtil.isShowing()) {
            mDialogUtil.show();
        }
        if (event != null && event.getBean() != null) {
            String img_url = event.getBean().getImg_url();
            if (img_url != null && !img_url.equals("")) {
                loadImage(img_url, event.getPosition());
            }
        }

        if (event != null) {
            int event_position = event.getPosition();

            // Clears every selection before marking the chosen position, so exactly one item is
            // highlighted.
            for (int i = 0; painting_list.size() > i; i++) {
                painting_list.get(i).setSelect(false);
            }
            painting_list.get(event_position).setSelect(true);
            paintingScrollAdapter.notifyDataSetChanged();

            if (mDialogUtil.isShowing()) {
                mDialogUtil.dismiss();
            }
        }
    }

    /**
     * Tapping the image toggles the controls, using the header's visibility as the current state.
     * Showing them hides the extra-image strip; hiding them shows the strip when the painting has
     * extra images.
     */
    private void Img_OnClickListener() {
        if (rl_header.getVisibility() == View.GONE) {
            rl_header.setVisibility(View.VISIBLE);


            if (curBean != null && curBean.getDate() == null) {//收藏的没有日期
                iv_prev_bao.setVisibility(View.GONE);
                iv_next_bao.setVisibility(View.GONE);

            } else {
                iv_prev_bao.setVisibility(View.VISIBLE);
                iv_next_bao.setVisibility(View.VISIBLE);
            }


            ll_bottom.setVisibility(View.VISIBLE);
            cltDZPL.setVisibility(View.VISIBLE);

            // Here the landscape button is hidden only when the height is known and larger than
            // the width; a zero height shows it.
            if (curBean.getImg_height() != 0
                    && Integer.valueOf(curBean.getImg_height()) > Integer.valueOf(curBean.getImg_width())) {
                iv_go_landscape.setVisibility(View.GONE);
            } else {
                iv_go_landscape.setVisibility(View.VISIBLE);
            }

            // 点击菜单
            if (!iv_load_gq_sta) iv_load_gq.setVisibility(View.VISIBLE);

            layout_painting_list.setVisibility(View.GONE);
            layout_hide_painting_list.setVisibility(View.GONE);
        } else {
            rl_header.setVisibility(View.GONE);
            iv_prev_bao.setVisibility(View.GONE);
            iv_next_bao.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            cltDZPL.setVisibility(View.GONE);
            layout_audio.setVisibility(View.GONE);

            iv_go_landscape.setVisibility(View.GONE);
            iv_load_gq.setVisibility(View.GONE);
            if (painting_list != null && painting_list.size() > 0) {
                layout_painting_list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finishes every activity in BaseApplicationOld.activityList and then ends the process with
     * System.exit(0).
     */
    public void exit() {
        for (Activity activity : BaseApplicationOld.activityList) {//退出程序
            activity.finish();
        }
        System.exit(0);
    }

    /**
     * For vest 3 when activity_status is not "1", a back key ends the whole app when
     * AppUtil.canExit returns false. Key-down and key-up both arrive here, so this runs on the
     * first back event that passes the check.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_VEST == 3 && !BaseApplication.activity_status.equals("1")) {
                boolean isExit = AppUtil.canExit(this);
                if (!isExit) {
                    exit();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * HZPLHFREF carries the new comment total as text; it is parsed into curBean, the badge is
     * refreshed and the keyboard left by the comment sheet is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        switch (msg.getEventId()) {
            case EventIds.App.HZPLHFREF:
                curBean.setComment_total(Integer.parseInt(msg.getContent()));
                tvHfs();
                KeyboardUtils.hideSoftInput(activity);
                break;
        }
    }

    /**
     * Badge for the comment count: hidden at 0, 42 shows "42", and any value above 99, such as
     * 150, shows "99+".
     */
    private void tvHfs() {// 回复数量
        if (curBean.getComment_total() == 0) {
            tvHfs.setVisibility(View.GONE);
        } else {
            tvHfs.setVisibility(View.VISIBLE);
        }
        if (curBean.getComment_total() > 99) {
            tvHfs.setText("99+");
        } else {
            tvHfs.setText("" + curBean.getComment_total());
        }
    }

    /**
     * Posts to the UI thread, since it can be called from a callback. It sets the favourite icon,
     * imgScSta and is_collect from whether the view model's favourite map has an entry for the
     * current id.
     */
    public void refData() {
        runOnUiThread(() -> {
            if (curBean != null) {
                if (mViewModel.getMap_draw_talk_favorite(curBean.getId()) != null) {
                    imgSc.setBackgroundResource(R.mipmap.icon_shoucangle);
                    imgScSta = 2;
                    curBean.setIs_collect(1);
                } else {
                    imgSc.setBackgroundResource(R.mipmap.icon_shoucang);
                    curBean.setIs_collect(0);
                    imgScSta = 1;
                }


            }
        });
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public boolean isEventBusOn() {
        return true;
    }
}
