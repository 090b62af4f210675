/*
 * Shows an item's pictures and videos under two tabs, starting from lists passed in the Intent by
 * open() and adding more fetched through ImagesManager. initView wires the views, builds the
 * adapters over pics and vods, and registers the manager listener. It then asks for the videos and
 * the first picture page; the list's load-more listener asks for later pages. Each listener
 * callback appends to pics or vods, notifies the matching adapter and calls refreshNothingView,
 * which uses tab_index to choose between the active list and the empty view. Tapping a video plays
 * it full screen through Jzvd, and back presses and lifecycle events reach Jzvd first.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calberel.smy_basemodule.manager.ImagesManager;
import com.calberel.smy_basemodule.widght.adapter.PicGridAdapter;
import com.calberel.smy_basemodule.widght.adapter.PicNewGridAdapter;
import com.calberel.smy_basemodule.widght.adapter.VideoGridAdapter;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.ImageListResponse;
import com.bratetra.basecomponet.common.bean.MediaResult;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;
import com.bratetra.narration.R;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/narration/path/PictureGridActivity")
public class PictureGridActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The adapters are built over these list objects and the callbacks append to them, so they
     * must not be replaced after initView builds the adapters.
     */
    private List<PicBean> pics = new ArrayList<>();
    private List<VideoBean> vods = new ArrayList<>();
    private ImageView mBackIv;
    private LinearLayout ll_nothing;
    private Activity activity;
    SwipeRecyclerView rv_bao_list;
    GridView gv_video;
    PicGridAdapter adapter;
    VideoGridAdapter adapter_video;
    TextView tv_tab_pic, tv_tab_video;
    View underline_video, underline_pic;
    PicNewGridAdapter paintingListAdapter;

    StaggeredGridLayoutManager layoutManager;

    //0为图片 1为视频
    int tab_index = 0;

    /**
     * Source kind passed to ImagesManager; -1 when the Intent has no from extra. It selects which
     * part of an image response is read and which request method fetches pages.
     */
    int from;
    String itemId = null;
    /**
     * false opens on the video tab; the open() overload without isPic leaves it true.
     */
    boolean isPic = true;
    ImagesManager manager;
    /**
     * Set on each video tap; onBackPressed consults Jzvd only once it is non-null.
     */
    MyJzvdStd jzvdStd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_picture_grid);
        initView();
        // Runs after initView so the video tab's click listener and isPic are already set.
        if (!isPic) {
            tv_tab_video.performClick();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.tv_tab_pic) {
            onPicTabClick();
            umengPicTabClick();
        } else if (id == R.id.tv_tab_video) {
            onVideoTabClick();
            umengVideoTabClick();
        }
    }

    private void initView() {
        openImmersionBarTitleBar((Toolbar) findViewById(R.id.common_toolbar), true);
        // Extras are read here, so nothing may use itemId, pics, vods or from before initView runs.
        itemId = getIntent().getStringExtra("id");
        // The extras must be Lists of VideoBean and PicBean; a missing extra becomes an empty list
        // below.
        vods = (List<VideoBean>) getIntent().getSerializableExtra("vods");
        pics = (List<PicBean>) getIntent().getSerializableExtra("photos");
        if (vods == null) {
            vods = new ArrayList<>();
        }
        if (pics == null) {
            pics = new ArrayList<>();
        }
        from = getIntent().getIntExtra("from", -1);
        isPic = getIntent().getBooleanExtra("isPic", true);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built after pics is settled, so the adapter sees the Intent's pictures or the empty
        // list.
        paintingListAdapter = new PicNewGridAdapter(activity, pics);

        rv_bao_list = findViewById(R.id.rv_bao_list);
        // 5dp per side; see SpacesItemDecoration for the resulting gaps.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));
        rv_bao_list.setAdapter(paintingListAdapter);

        rv_bao_list.useDefaultLoadMore(); // 使用默认的加载更多的View。
        rv_bao_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                // manager is assigned near the end of initView; a load-more before that is
                // ignored.
                if (manager == null) return;

                // Requests are skipped while one is in flight or once page_fromme is -1, the end
                // marker set by the callbacks; destination sources use their own request method,
                // as in the first fetch.
                if (!manager.isLoading() && manager.getPage_fromme() != -1) {
                    if (from == ImagesManager.IMG_FROM_DESTINATION) {
                        manager.getDataDestination(itemId, from);
                    } else {
                        manager.getData(itemId, from);
                    }
                }


            }
        });

        gv_video = (GridView) findViewById(R.id.gv_video);

        adapter_video = new VideoGridAdapter(this, vods);
        gv_video.setAdapter(adapter_video);
        gv_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // position indexes vods, the same list that backs the grid adapter.
                VideoBean bean = vods.get(position);
                jzvdStd = new MyJzvdStd(PictureGridActivity.this);
                jzvdStd.SAVE_PROGRESS = false;

                Jzvd.startFullscreen(activity, MyJzvdStd.class, bean.getVod_url() + "?uuid=2222", bean.getName());
            }
        });

        tv_tab_pic = (TextView) findViewById(R.id.tv_tab_pic);
        tv_tab_pic.setOnClickListener(this);
        tv_tab_video = (TextView) findViewById(R.id.tv_tab_video);
        tv_tab_video.setOnClickListener(this);

        ll_nothing = (LinearLayout) findViewById(R.id.ll_nothing);

        underline_pic = (View) findViewById(R.id.underline_pic);
        underline_video = (View) findViewById(R.id.underline_video);

        // Created after the views exist because its callbacks touch rv_bao_list and the adapters.
        manager = new ImagesManager(activity);

        manager.setListener(new ImagesManager.IImageListener() {
            @Override
            public void onSuccess(ImageListResponse response) {
                try {
                    if (response == null) {
                        // A failed load-more frees the list to ask for the same page again.
                        if (manager.getPage_fromme() > 1) rv_bao_list.loadMoreFinish(false, true);
                        return;
                    }
                    int page_count = 0;
                    List<PicBean> list = null;
                    // from picks the nested branch holding this source's images. For any other
                    // value page_count stays 0 and list null, so the end check below fires for any
                    // page number of 1 or more and the list reports no more data.
                    if (from == ImagesManager.IMG_FROM_SCENIC) {
                        page_count = response.getResult().getImgs().getResult().getPagination().getTotal_pages();
                        list = response.getResult().getImgs().getResult().getItems();
                    } else if (from == ImagesManager.IMG_FROM_DESTINATION) {
                        page_count = response.getResult().getComment_img().getResult().getPagination().getTotal_pages();
                        list = response.getResult().getComment_img().getResult().getItems();
                    } else if (from == ImagesManager.IMG_FROM_SHOW) {
                        page_count = response.getResult().getZhanlan_comment_imgs().getResult().getPagination().getTotal_pages();
                        list = response.getResult().getZhanlan_comment_imgs().getResult().getItems();
                    }

                    if (response != null) {
                        // End of pages: with total_pages 3, a page_fromme of 4 meets 4 >= 3 + 1
                        // and is set to -1, which the load-more listener then refuses.
                        if (manager.getPage_fromme() >= page_count + 1) {
                            manager.setPage_fromme(-1);
                        }
                        try {
                            // A non-empty page keeps load-more open; an empty or missing list
                            // closes it.
                            if (list != null && list.size() > 0) {
                                pics.addAll(list);
                                paintingListAdapter.notifyDataSetChanged();
                                rv_bao_list.loadMoreFinish(false, true);
                            } else {
                                rv_bao_list.loadMoreFinish(false, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Refreshes the empty view for whichever tab is current, not only the
                        // pictures tab.
                        refreshNothingView();

                    }
                } catch (Exception e) {
                    // A null anywhere along the nested getters lands here and closes load-more.
                    e.printStackTrace();
                    rv_bao_list.loadMoreFinish(false, false);
                    refreshNothingView();
                }
            }

            @Override
            public void onSuccessVod(MediaResult response) {
                try {
                    if (response == null) return;
                    // Video results arrive as PicBean items. Each is copied into a VideoBean with
                    // author, cover and video URL, leaving the name unset, and appended after any
                    // videos from the Intent.
                    List<PicBean> list = response.getResult().getItems();
                    if (list == null) return;

                    for (int i = 0; i < list.size(); i++) {
                        VideoBean videoBean = new VideoBean();
                        videoBean.setAuthor(list.get(i).getNickname());
                        videoBean.setPic_url(list.get(i).getImg_url());
                        videoBean.setVod_url(list.get(i).getVideo_url());
                        vods.add(videoBean);
                        adapter_video.notifyDataSetChanged();
                        refreshNothingView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccessDestination(MediaResult response) {
                try {
                    if (response == null) {
                        // A failed load-more frees the list to ask for the same page again.
                        if (manager.getPage_fromme() > 1) rv_bao_list.loadMoreFinish(false, true);
                        return;
                    }
                    int page_count = 0;
                    List<PicBean> list = null;
                    if (from == ImagesManager.IMG_FROM_SCENIC) {
                        // All three branches read pagination and items straight from getResult().
                        // Unknown from values keep page_count 0 and list null, as in onSuccess.
                        page_count = response.getResult().getPagination().getTotal_pages();
                        list = response.getResult().getItems();
                    } else if (from == ImagesManager.IMG_FROM_DESTINATION) {
                        page_count = response.getResult().getPagination().getTotal_pages();
                        list = response.getResult().getItems();
                    } else if (from == ImagesManager.IMG_FROM_SHOW) {
                        page_count = response.getResult().getPagination().getTotal_pages();
                        list = response.getResult().getItems();
                    }

                    if (response != null) {
                        // Same end-of-pages rule as in onSuccess.
                        if (manager.getPage_fromme() >= page_count + 1) {
                            manager.setPage_fromme(-1);
                        }
                        try {
                            if (list != null && list.size() > 0) {
                                pics.addAll(list);
                                paintingListAdapter.notifyDataSetChanged();
                                rv_bao_list.loadMoreFinish(false, true);
                            } else {
                                rv_bao_list.loadMoreFinish(false, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        refreshNothingView();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rv_bao_list.loadMoreFinish(false, false);
                    refreshNothingView();
                }
            }
        });
        // Videos are requested first, then the first picture page, using the same destination
        // split as load-more.
        manager.getVodData(itemId);
        if (from == ImagesManager.IMG_FROM_DESTINATION) {
            manager.getDataDestination(itemId, from);
        } else {
            manager.getData(itemId, from);
        }
    }

    private void onPicTabClick() {
        tab_index = 0;
        // The active tab gets 18dp text in color_333333 and the other 15dp in color_666666;
        // onVideoTabClick mirrors this.
        tv_tab_pic.setTextColor(getResources().getColor(R.color.color_333333));
        tv_tab_video.setTextColor(getResources().getColor(R.color.color_666666));

        tv_tab_pic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tv_tab_video.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);


        rv_bao_list.setVisibility(View.VISIBLE);
        gv_video.setVisibility(View.GONE);

        underline_pic.setVisibility(View.VISIBLE);
        underline_video.setVisibility(View.INVISIBLE);

        // Runs after the visibility changes, since it hides rv_bao_list again when pics is empty.
        refreshNothingView();
    }

    private void onVideoTabClick() {
        tab_index = 1;
        tv_tab_pic.setTextColor(getResources().getColor(R.color.color_666666));
        tv_tab_video.setTextColor(getResources().getColor(R.color.color_333333));

        tv_tab_pic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv_tab_video.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        rv_bao_list.setVisibility(View.GONE);
        gv_video.setVisibility(View.VISIBLE);

        underline_pic.setVisibility(View.INVISIBLE);
        underline_video.setVisibility(View.VISIBLE);

        refreshNothingView();
    }


    @Override
    public void onBackPressed() {
        // Once a video player has been created, Jzvd gets the first chance at back, for example to
        // leave full screen; only when it declines does the activity close.
        if (jzvdStd != null && Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void refreshNothingView() {
        // On tab 0 only rv_bao_list and ll_nothing are touched, and gv_video keeps what the tab
        // handler set; on tab 1 the roles are reversed.
        if (tab_index == 0) {
            if (pics != null && pics.size() > 0) {
                ll_nothing.setVisibility(View.GONE);
                rv_bao_list.setVisibility(View.VISIBLE);
            } else {
                ll_nothing.setVisibility(View.VISIBLE);
                rv_bao_list.setVisibility(View.GONE);
            }
        } else {
            if (vods != null && vods.size() > 0) {
                ll_nothing.setVisibility(View.GONE);
                gv_video.setVisibility(View.VISIBLE);
            } else {
                ll_nothing.setVisibility(View.VISIBLE);
                gv_video.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without isPic the screen opens on the pictures tab; photos and vods must be Lists of PicBean
     * and VideoBean.
     */
    public static void open(Activity activity, String id, Serializable photos, Serializable vods, int from) {
        Intent intent = new Intent(activity, PictureGridActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("photos", photos);
        intent.putExtra("vods", vods);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static void open(Activity activity, String id, Serializable photos, Serializable vods, int from, boolean isPic) {
        Intent intent = new Intent(activity, PictureGridActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("photos", photos);
        intent.putExtra("vods", vods);
        intent.putExtra("from", from);
        intent.putExtra("isPic", isPic);
        activity.startActivity(intent);
    }

    //Video tab 点击
    private void umengVideoTabClick() {
        // Analytics failures are caught here, so they never stop a tab switch.
        try {
            MobclickAgent.onEvent(activity, "picVideo_videoTabClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //pic tab 点击
    private void umengPicTabClick() {
        try {
            MobclickAgent.onEvent(activity, "picVideo_picTabClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets Jzvd resume or pause playback along with the activity.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }


    /**
     * Adds the same space on all four sides, so neighbouring items sit 2 × space apart: 5dp each
     * gives 10dp between items and 5dp at the outer edges.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;

        }
    }

}
