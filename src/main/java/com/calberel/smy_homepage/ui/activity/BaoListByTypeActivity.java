/*
 * Shows the items of one main type in a two-column staggered grid, under a collapsible header that
 * holds an intro text and an image. onCreate reads the type id and title from the intent, builds
 * the views, and registers callbacks on a BaoManager. It then asks that manager for the first list
 * page and for the type's detail. The list callbacks append groups to baoListDataBeans, the list
 * shared with the grid adapter, and use SYrefresh and loadingMore to decide when to clear and when
 * to allow load-more. Grid taps arrive as EventBus events and open a gallery route.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.utils.StatusBarUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingListAdapter;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoDetailBean;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.uiframework.widget.FixAppBarLayoutBehavior;
import com.bratetra.basecomponet.bgabanner.BGABanner;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.bgabanner.BannerModel;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered under this router path, so the screen can be reached through the router as well as
 * through open().
 */
@Route(path = "/home/path/BaoListByTypeActivity")
public class BaoListByTypeActivity extends AppCompatActivity implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {

    /**
     * Holds this instance for use as the Context of the manager, the adapter, the display-width
     * lookups and intents.
     */
    Activity activity;

    /**
     * Filled from the "main_type_id" extra and passed to both type requests; onLoadMore only
     * requests by type while it is non-null.
     */
    String cur_main_type_id;

    StaggeredGridLayoutManager layoutManager;
    XRecyclerView rv_bao_list;
    private List<BaoBean> mBaoBeanList;
    PaintingListAdapter paintingListAdapter;
    /**
     * The grid adapter is built on this list, so every change is a clear() or addAll() on it,
     * followed by notifyDataSetChanged().
     */
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    BaoManager manager;
    /**
     * Set after each append to the count of BaoBean items across all stored groups, as computed by
     * generateBaoList().
     */
    int startLoadMorePos = 1;
    /**
     * Date taken from the last type-list response; when it is non-empty, onLoadMore also requests
     * a month page with it.
     */
    String loadmoreDate;
    String cur_month;
    /**
     * Starts true, so onLoadMore does nothing until the first response has arrived and cleared it.
     */
    boolean loadingMore = true;
    /**
     * Makes refreshTopView fill the header only once, however many detail responses arrive.
     */
    boolean topViewSet = false;
    /**
     * Tracks whether the intro is expanded; onMoreClick flips it and picks the matching layout.
     */
    boolean showAllInfo = false;
    /**
     * True until the first list response arrives; that response clears the stored groups before
     * appending, and later pages only append.
     */
    boolean SYrefresh = true;
    FrameLayout layout_intro;
    LinearLayout ll_intro_more;
    View view_gredient_white;
    private TextView intro_text;
    TextView tv_check_all;
    String title;
    //头部部分
    private TextView nameTv;
    private ImageView banner_main;
    /**
     * Image URLs kept by refreshBanner so that a banner tap can build the photo list for the
     * viewer.
     */
    private String[] bannerBeens;

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so grid item clicks reach onEventMainThread as soon as the grid
        // exists.
        EventBus.getDefault().register(this);

        activity = this;
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_bao_list_by_type);
        // The title may be missing; initView only shows it when it is non-null, and refreshTopView
        // falls back to the detail title when it is null or empty.
        Intent i = getIntent();
        if (i != null){
            cur_main_type_id = i.getStringExtra("main_type_id");
            title = i.getStringExtra("title");
        }
        // Order matters: initView creates the grid and adapter that the callbacks update, and
        // initListener creates the manager that the two requests below need.
        initView();
        initListener();
        getBaoListByType(true);
        manager.getBaoDetail_byType(cur_main_type_id);
    }

    private void initListener() {
        final ImageView backIv = findViewById(R.id.backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Maps the app bar offset to the back icon's alpha. An offset of 0 gives 1, -240
                // gives 0.5, and -480 or beyond gives 0 or less; that result is clamped to 0 and
                // the icon stops taking clicks.
                float res =((float) verticalOffset +480f)/480f;
                if (res<0){
                    backIv.setClickable(false);
                    res = 0;
                }else {
                    backIv.setClickable(true);
                }
                backIv.setAlpha(res);
            }
        });

        // The manager exists only from here on, so no request can be sent before initListener has
        // run.
        manager = new BaoManager(activity);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse result) {
                // Cleared first, so load-more is allowed again even if reading the response fails
                // below.
                loadingMore = false;
                List<BaoListDataBean> baoListDataBeans = null;
                try {
                    // A response without a result throws here; the local list then stays null and
                    // nothing is appended.
                    loadmoreDate = result.getResult().getDate();
                    baoListDataBeans = result.getResult().getData();
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (BaoListByTypeActivity.this.baoListDataBeans != null) {
                    // The first response replaces whatever is shown; the flag then drops so later
                    // pages are appended.
                    if (SYrefresh){
                        SYrefresh = false;
                        BaoListByTypeActivity.this.baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if (baoListDataBeans != null && baoListDataBeans.size() > 0) {
                        if (BaoListByTypeActivity.this.baoListDataBeans.size() > 0) {
                            // When the new page's first group has the same date as the last stored
                            // group, setGONE(true) is called on that incoming group. For example,
                            // a stored group dated X followed by an incoming first group dated X
                            // marks the incoming one.
                            if (BaoListByTypeActivity.this.baoListDataBeans.get(BaoListByTypeActivity.this.baoListDataBeans.size() - 1).getDate().equals(baoListDataBeans.get(0).getDate())) {
                                baoListDataBeans.get(0).setGONE(true);
                            }
                        }
                        BaoListByTypeActivity.this.baoListDataBeans.addAll(baoListDataBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            startLoadMorePos = generateBaoList().size();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // A non-null data list, even an empty one, keeps load-more open; a null list
                    // shows the no-more footer. A missing result leaves the footer as it was.
                    if (result.getResult().getData() != null){
                        rv_bao_list.setNoMore(false);
                    }else {
                        rv_bao_list.setNoMore(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        manager.setiPaintingList(new BaoManager.IPaintingList() {
            @Override
            public void onSuccess(PaintingListResponse result) {
                // Wraps the page's items in a single group that is always marked GONE, so this
                // response goes through the same append path as a type-list page.
                mBaoBeanList = result.getResult().getItems();
                BaoListResponse wrappedResult = new BaoListResponse();
                try {
                    BaoListDataBean dataBean = new BaoListDataBean();
                    dataBean.setGONE(true);
                    dataBean.setDate_list(result.getResult().getItems());
                    // If the new response has no result or data list, the exception is caught and
                    // the wrapper stays without a group, so nothing is appended.
                    wrappedResult.getResult().getData().add(dataBean);
                }catch (Exception e){
                    e.printStackTrace();
                }
                List<BaoListDataBean> baoListDataBeans = null;
                loadingMore = false;
                try {
                    baoListDataBeans = wrappedResult.getResult().getData();
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (BaoListByTypeActivity.this.baoListDataBeans != null) {
                    if (SYrefresh){
                        SYrefresh = false;
                        BaoListByTypeActivity.this.baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if (baoListDataBeans != null && baoListDataBeans.size() > 0) {
                        try {
                            if (BaoListByTypeActivity.this.baoListDataBeans.size() > 0) {
                                if (BaoListByTypeActivity.this.baoListDataBeans.get(BaoListByTypeActivity.this.baoListDataBeans.size() - 1).getDate().equals(baoListDataBeans.get(0).getDate())) {
                                    baoListDataBeans.get(0).setGONE(true);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        BaoListByTypeActivity.this.baoListDataBeans.addAll(baoListDataBeans);
                        paintingListAdapter.notifyDataSetChanged();
                        try {
                            startLoadMorePos = generateBaoList().size();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    if (wrappedResult.getResult().getData() != null){
                        rv_bao_list.setNoMore(false);
                    }else {
                        rv_bao_list.setNoMore(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The pagination checks below run after the data check above and override its
                // footer state: more than one page keeps load-more open.
                int total_pages=0;
                try {
                    total_pages= result.getResult().getPagination().getTotal_pages();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (total_pages>1){
                    rv_bao_list.setNoMore(false);
                }else {
                    rv_bao_list.setNoMore(true);
                }
                // Once the manager's page counter passes the last page, the footer shows no-more
                // and the counter is set to -1. For example, with 3 total pages, a counter of 4
                // ends loading.
                if (result == null || manager.getPage_fromme() >= total_pages+1){
                    rv_bao_list.setNoMore(true);
                    manager.setPage_fromme(-1);
                }
            }
        });
        // The detail request reuses the painting-list callback type; its result only feeds the
        // header.
        manager.setiDetailBean(new BaoManager.IPaintingList() {
            @Override
            public void onSuccess(PaintingListResponse result) {
                try {
                    refreshTopView(result);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the header from the detail once. topViewSet is set before any field is read, so a
     * failing response still blocks later attempts. An empty content hides the intro label and
     * both intro blocks. The image is drawn with a corner radius of 5.
     */
    private void refreshTopView(PaintingListResponse result) {
        try {
            if (topViewSet) {
                return;
            } else {
                topViewSet = true;
            }
            final BaoDetailBean detailBean = result.getResult().getDetail();
            if (!StringUtils.isEmpty(detailBean.getContent())) {
                layout_intro.setVisibility(View.VISIBLE);
                ll_intro_more.setVisibility(View.VISIBLE);
                intro_text.setText(detailBean.getContent());
            } else {
                ((TextView) findViewById(R.id.introductionTv)).setVisibility(View.GONE);
                layout_intro.setVisibility(View.GONE);
                ll_intro_more.setVisibility(View.GONE);
            }

            if ((title ==null) || title.isEmpty()){
                nameTv.setText(detailBean.getTitle());
            }
            GlideWrapper.loadRounddedCornersImage(detailBean.getImg_url(), banner_main, 5);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // Swaps the app bar's default behavior for FixAppBarLayoutBehavior through its
        // CoordinatorLayout params.
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams  params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        params.setBehavior(new FixAppBarLayoutBehavior());

        nameTv = findViewById(R.id.nameTv);
        if (title != null){
            nameTv.setText(title);
        }
        // Builds the grid and its adapter here, before initListener registers the callbacks that
        // write to them.
        initRecyclerView();

        intro_text = findViewById(R.id.intro_text);
        // Tapping the intro text and tapping the "more" row both toggle the same expanded state.
        intro_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });

        ll_intro_more = findViewById(R.id.ll_intro_more);
        ll_intro_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        layout_intro = findViewById(R.id.layout_intro);
        view_gredient_white = findViewById(R.id.view_gredient_white);

        tv_check_all = findViewById(R.id.tv_check_all);
        banner_main = findViewById(R.id.banner_main);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        ArrayList<PicBean> photos = new ArrayList<>();
        if (bannerBeens != null){
            for (int j=0;j<bannerBeens.length;j++){
                PicBean pic = new PicBean();
                pic.setPic_url(bannerBeens[j]);
                photos.add(pic);
            }
        }
        Intent intent = new Intent(activity, PhotoDetailActivity.class);
        intent.putExtra("photos", photos);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        GlideWrapper.loadRounddedCornersImage(model, itemView,0);
    }

    /**
     * Toggles between the expanded and the 80 dp-limited intro, keeping showAllInfo in step with
     * what is shown.
     */
    private void onMoreClick() {
        if (!showAllInfo) {
            showAllInfo = true;
            showAllIntro();
        } else {
            showAllInfo = false;
            showLimitIntro();
        }
    }


    private void showAllIntro() {
        tv_check_all.setText("收起");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_yellow_sq);
        // Bounds must be set by hand because setCompoundDrawables draws the drawable at its
        // current bounds instead of at its intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, drawable, null);
        showAllIntroView();
    }

    private void showAllIntroView() {
        // Full screen width with wrap_content height lets the whole intro show; the white gradient
        // overlay is hidden.
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_intro.setLayoutParams(param);

        view_gredient_white.setVisibility(View.GONE);
    }

    private void showLimitIntro() {
        tv_check_all.setText("查看全部");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_yellow_zk);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, drawable, null);
        showLimitView();
    }

    private void showLimitView() {
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Caps the intro at 80 dp, converted to pixels, and shows the gradient overlay over the
        // cut-off text.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w, DisplayUtil.dip2px(activity, 80));
        layout_intro.setLayoutParams(param);

        view_gredient_white.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On back, when APP_TYPE is 401 and activity_status is "0", the whole app is closed and
        // the event is consumed; every other key and case keeps the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
                exit();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 退出程序
     */
    public void exit() {
        // Finishes every activity in the shared list, then ends the process with System.exit(0).
        for (Activity activity : BaseApplicationOld.activityList) {
            activity.finish();
        }
        System.exit(0);
    }

    private void initRecyclerView() {
        rv_bao_list = findViewById(R.id.rv_bao_list);
        // The adapter gets the shared group list, so appends in the callbacks show up after
        // notifyDataSetChanged().
        paintingListAdapter = new PaintingListAdapter(activity, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_TYPE);
        // Adds 5 dp on each side of every cell.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));
        layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);
        rv_bao_list.setPullRefreshEnabled(false);
        rv_bao_list.setLoadingMoreEnabled(true);
        rv_bao_list.setLoadingMoreProgressStyle(25);
        rv_bao_list.getDefaultFootView().setNoMoreHint("我可是有底线滴～");
        rv_bao_list.getDefaultFootView().setPadding(0,30,0,0);
        rv_bao_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                XLog.e("onloadmore", "onloadmore");
                // Load-more needs an idle state and at least one stored group. When both a type id
                // and a load-more date exist, both requests are sent from a single scroll event.
                if (!loadingMore && baoListDataBeans != null && baoListDataBeans.size() > 0) {
                    if (cur_main_type_id != null) {
                        loadingMore = true;
                        getBaoListByType(false);
                    }

                    if (loadmoreDate!=null&&!loadmoreDate.equals("")){
                        loadingMore = true;
                        getBaoList(loadmoreDate, false);
                    }
                }
            }
        });
        rv_bao_list.setStateLoading();
        rv_bao_list.setLimitNumberToCallLoadMore(4);
    }
    /**
     * Starts from the first element, so an empty array throws; for {3, 7, 5} it returns 7.
     */
    private int findMax(int[] positions) {//找到数组中最大元素
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * The parameter shadows the field, so only the manager receives this refresh flag; the
     * activity's own SYrefresh is left as it is.
     */
    private void getBaoList(String month, boolean SYrefresh) {
        manager.getPaintingList_byMonth(month, SYrefresh);
    }

    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {
        BaoBean baoBean = event.getBaoBean();
        AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                .withSerializable("bean", baoBean)
                .navigation();
    }

    /**
     * Requests a page for the current type id; true asks for the first page after opening, false a
     * following page.
     */
    private void getBaoListByType(boolean SYrefresh) {
            manager.getBaoList_byType(cur_main_type_id,SYrefresh);
    }

    /**
     * Scans the flattened item list in order and returns the first BaoBean whose current_day
     * equals the given day. It returns null when nothing matches or when reading fails.
     */
    private BaoBean getFromSaveList(String day) {
        try {
            List<BaoBean> baoBeanList = generateBaoList();
            if (baoBeanList != null) {
                for (int i = 0; i < baoBeanList.size(); i++) {
                    BaoBean baoBean = baoBeanList.get(i);
                    DateBean dateBean = baoBean.getDate();
                    if (dateBean != null && dateBean.getCurrent_day() != null && dateBean.getCurrent_day().equals(day)) {
                        return baoBean;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Flattens the stored groups in order into a new list and skips groups whose date list is
     * null. For example, groups holding 3 items, null and 2 items give 5 items.
     */
    private List<BaoBean> generateBaoList() {
        List<BaoBean> baoBeanList = new ArrayList<>();
        if (baoListDataBeans!=null){
            for (int i=0; i<baoListDataBeans.size();i++){
                BaoListDataBean dataBean = baoListDataBeans.get(i);
                if (dataBean.getDate_list()!=null){
                    baoBeanList.addAll(dataBean.getDate_list());
                }
            }
        }
        return baoBeanList;
    }

    /**
     * Puts the type id and the title under the same extra keys that onCreate reads.
     */
    public static void open(Activity activity, String main_type_id, String image_url, String title){
        Intent intent = new Intent(activity,BaoListByTypeActivity.class);
        intent.putExtra("main_type_id",main_type_id);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    /**
     * Because every cell gets the same inset on all four sides, neighbouring cells end up twice
     * the inset apart: 5 dp plus 5 dp gives 10 dp.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    /**
     * Only the first image is shown, loaded by Glide straight into banner_main. An empty image
     * list hides that view, and a null result changes nothing.
     */
    private void refreshBanner(PaintingListResponse result) {
        if (result!=null){
            try {
                String[] topPics = result.getResult().getExhibition_tag_data().getImg_list();
                if (topPics != null && topPics.length>0){
                    bannerBeens = topPics;
                    BannerModel bannerModel = new BannerModel();
                    bannerModel.imgs = new ArrayList<>();
                    for (int i = 0;i<bannerBeens.length;i++){
                        bannerModel.imgs.add(bannerBeens[i]);
                    }
                    Glide.with(this).load(bannerModel.imgs.get(0)).into(banner_main);
                }else {
                    banner_main.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
