/*
 * Shows one painting category as a two-column staggered list under a collapsing header that holds
 * an intro text and a banner image. onCreate reads the main and sub type ids and the title from
 * the intent (the same keys open writes), builds the views, and asks BaoManager for the first
 * page. The manager's callbacks append each page to baoListDataBeans, the list the adapter draws
 * from, and update the "no more" footer. The paging callback also gathers the raw items for the
 * gallery and fills the header once. EventBus delivers grid clicks between the register in
 * onCreate and the unregister in onDestroy.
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

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.utils.StatusBarUtil;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingListAdapter;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.manager.BaoManager;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeData;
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
 * 说明：按分类显示列表
 */
public class PaintingListByTypeActivity extends AppCompatActivity implements BGABanner.Adapter<ImageView, String>,
        BGABanner.Delegate<ImageView, String>{
    /**
     * Set to this in onCreate; used as the Context for the manager, the adapter, intents and dp
     * conversions.
     */
    Activity activity;
    XRecyclerView rv_bao_list;
    PaintingListAdapter paintingListAdapter;
    /**
     * Backing list shared by reference with PaintingListAdapter, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private List<BaoListDataBean> baoListDataBeans = new ArrayList<>();
    /**
     * Date returned by the by-month callback; when non-empty, onLoadMore uses it to request the
     * next month.
     */
    String loadmoreDate;
    /**
     * Holds the flattened item count from generateBaoList after each successful append.
     */
    int startLoadMorePos = 1;
    /**
     * Starts true, so onLoadMore does nothing until the first response arrives and sets it to
     * false; it is set true again whenever a further request is sent.
     */
    boolean loadingMore = true;
    StaggeredGridLayoutManager layoutManager;
    BaoManager manager;
    String cur_main_type_id;
    String cur_sub_type_id;
    String title;
    /**
     * Becomes true on the first refreshTopView call, so the header is filled from the first page
     * only.
     */
    boolean topViewSet = false;

    private TextView intro_text;
    /**
     * Tracks whether the intro is expanded; onMoreClick flips it and picks the matching layout.
     */
    boolean showAllInfo = false;
    private TextView nameTv;
    FrameLayout layout_intro;
    TextView tv_check_all;
    LinearLayout ll_intro_more;
    View view_gredient_white;
    private ImageView banner_main;
    /**
     * Banner image URLs kept from the first page, reused to build the photo list when the banner
     * is clicked.
     */
    private String[] bannerBeens;
    /**
     * True only until the first successful response, which clears the list once before appending;
     * nothing in this class sets it back to true.
     */
    boolean SYrefresh = true;
    /**
     * Every item from every category page received so far, created on the first page and handed to
     * the gallery on a grid click.
     */
    private List<BaoBean> mBaoBeanList;


    /**
     * 注意，注册和反注册一定要是对应的，如果在OnCreate注册，就在onDestroy反注册，如果在onStart注册，
     * 就要在onStop进行反注册，否则有可能造成内存泄漏
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        activity = this;
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_painting_list_by_type);

        // Missing extras leave the fields null; initView then keeps the layout's title and
        // refreshTopView falls back to the first author.
        Intent intent = getIntent();
        if( intent != null){
            cur_main_type_id = intent.getStringExtra("main_type_id");
            cur_sub_type_id = intent.getStringExtra("sub_type_id");
            title = intent.getStringExtra("title");
        }

        // Order matters: initListener creates the manager and its callbacks, so the first request
        // can only be sent after it, and the callbacks use views that initView looks up.
        initView();
        initListener();
        // true marks this as the first category request.
        getBaoListByType(true);
    }

    /**
     * Wires the back button, header fading and both BaoManager result callbacks; must run before
     * any request is made.
     */
    private void initListener() {
        final ImageView backIv = (ImageView) findViewById(R.id.backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AppBarLayout mAppBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Maps the app bar offset to an alpha: offset 0 gives 1, -240 gives 0.5, and
                // anything below -480 goes negative, is clamped to 0 and also stops the hidden
                // button taking clicks.
                float f = (verticalOffset + 480f) / 480f;
                if(f < 0){
                    f = 0;
                    backIv.setClickable(false);
                }else{
                    backIv.setClickable(true);
                }
                backIv.setAlpha(f);
            }
        });

        manager = new BaoManager(activity);
        manager.setiBaoList(new BaoManager.IBaoList() {
            @Override
            public void onSuccess(BaoListResponse response) {
                // Clearing this lets onLoadMore send the next request.
                loadingMore = false;
                List<BaoListDataBean> baoListDataBeansString = null;
                try {
                    // Any failure reading the result is treated as an empty page.
                    loadmoreDate = response.getResult().getDate();
                    baoListDataBeansString = response.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();
                    baoListDataBeansString = null;
                }
                if(baoListDataBeans != null){

                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if(baoListDataBeansString != null && baoListDataBeansString.size() > 0){
                        // When the first new group has the same date as the last group already
                        // shown, that new group is flagged with setGONE(true).
                        if(baoListDataBeans.size() > 0 && baoListDataBeans.get(baoListDataBeans.size() - 1).getDate().equals(baoListDataBeansString.get(0).getDate())){
                            baoListDataBeansString.get(0).setGONE(true);
                        }
                        baoListDataBeans.addAll(baoListDataBeansString);
                        paintingListAdapter.notifyDataSetChanged();
                        try{
                            startLoadMorePos =   generateBaoList().size();
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                try{
                    // A non-null data list keeps load-more active; a null one shows the no-more
                    // footer.
                    List<BaoListDataBean> oBaoList = response.getResult().getData();
                    if(oBaoList!= null){
                        rv_bao_list.setNoMore(false);
                    }else{
                        rv_bao_list.setNoMore(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
        manager.setiPaintingList(new BaoManager.IPaintingList() {

            @Override
            public void onSuccess(PaintingListResponse response) {

                // Each page is appended to the items passed to the gallery on a grid click.
                List<BaoBean> pageBaoList = response.getResult().getData();
                // Created lazily, so it stays null until the first category page arrives.
                if (mBaoBeanList == null) {
                    mBaoBeanList = new ArrayList<>();
                }
                if (pageBaoList != null) {
                    mBaoBeanList.addAll(pageBaoList);
                }

                BaoListResponse listResponse = new BaoListResponse();
                try {
                    BaoListDataBean baoListDataBean = new BaoListDataBean();
                    // Each wrapper group is flagged with setGONE(true) and carries the page's
                    // items as its date_list.
                    baoListDataBean.setGONE(true);
                    baoListDataBean.setDate_list(response.getResult().getData());
                    listResponse.getResult().getData().add(baoListDataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                loadingMore = false;
                List<BaoListDataBean> baoListDataBeansString = null;
                try {

                    // The list read here is that of the locally built response, holding the single
                    // wrapper added above.
                    baoListDataBeansString = listResponse.getResult().getData();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                if(baoListDataBeans != null){

                    if (SYrefresh) {
                        SYrefresh = false;
                        baoListDataBeans.clear();
                        paintingListAdapter.notifyDataSetChanged();
                    }
                    if(baoListDataBeansString != null && baoListDataBeansString.size() > 0){
                        try{
                            // Guarded separately because getDate on either group can throw.
                            if(baoListDataBeans.size() > 0 && baoListDataBeans.get(baoListDataBeans.size() - 1).getDate().equals(baoListDataBeansString.get(0).getDate())){
                                baoListDataBeansString.get(0).setGONE(true);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                        baoListDataBeans.addAll(baoListDataBeansString);
                        paintingListAdapter.notifyDataSetChanged();
                        try{
                            startLoadMorePos =   generateBaoList().size();
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                try{
                    List<BaoListDataBean> oBaoList = listResponse.getResult().getData();
                    if(oBaoList != null){
                        rv_bao_list.setNoMore(false);
                    }else{
                        rv_bao_list.setNoMore(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Defaults to 0 when the pagination is missing, which makes the next check show
                // the no-more footer.
                int total_pages = 0;
                try{
                    total_pages = response.getResult().getPagination().getTotal_pages();
                }catch(Exception e){
                    e.printStackTrace();
                }
                // This overrides the setNoMore decision made above from the data list.
                if(total_pages > 1){
                    //当总页数大于一时，继续滚动
                    rv_bao_list.setNoMore(false);
                }else{
                    rv_bao_list.setNoMore(true);
                }
                //这里控制是否可以继续加载
                if (response == null || (manager.getPage_fromme() >= (total_pages + 1))) {
                    rv_bao_list.setNoMore(true);
                    manager.setPage_fromme(-1);
                }

                try{
                    // Runs after the list update so a header failure cannot block the items from
                    // showing.
                    refreshTopView(response);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Fills the intro text, the title and the banner from the first category response; later calls
     * return at once.
     */
    private void refreshTopView(PaintingListResponse response) {
        try {
            if (topViewSet) {
                return;
            }
            // Set before any data is read, so a response that throws below is still never retried.
            topViewSet = true;
            PaintingTypeData oTypeData = response.getResult().getExhibition_tag_data();
            //没内容就不显示了
            if(StringUtils.isEmpty(oTypeData.getContent())){
                ((TextView)findViewById(R.id.introductionTv)).setVisibility(View.GONE);
                layout_intro.setVisibility(View.GONE);
                ll_intro_more.setVisibility(View.GONE);
            }else{
                // The intro is shown in its collapsed height until the user expands it.
                layout_intro.setVisibility(View.VISIBLE);
                ll_intro_more.setVisibility(View.VISIBLE);
                intro_text.setText(oTypeData.getContent());
            }

            // The banner reads the exhibition tag data from the same response.
            refreshBanner(response);
            //标题为空的情况下，直接显示第一项的作者名
            if(title == null || title.isEmpty()){
                // Throws on an empty data list; the surrounding catch then just logs it.
                nameTv.setText(response.getResult().getData().get(0).getAuthor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the header views and sets up the list; the title from the intent is applied here,
     * before any data loads.
     */
    private void initView() {

        AppBarLayout mAppBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);
        // Replaces the app bar's behavior with FixAppBarLayoutBehavior through the
        // CoordinatorLayout params.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        FixAppBarLayoutBehavior fixAppBarLayoutBehavior= new FixAppBarLayoutBehavior();
        layoutParams.setBehavior(fixAppBarLayoutBehavior);

        nameTv = (TextView) findViewById(R.id.nameTv);
        if(title != null){
            nameTv.setText(title);
        }
        // The list is built before the intro views are found; the callbacks use both only after a
        // response.
        initRecyclerView();

        intro_text = (TextView) findViewById(R.id.intro_text);
        // The intro text and the "more" row both toggle the same expanded state.
        intro_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        ll_intro_more = (LinearLayout) findViewById(R.id.ll_intro_more);
        ll_intro_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick();
            }
        });
        layout_intro = (FrameLayout) findViewById(R.id.layout_intro);
        view_gredient_white = findViewById(R.id.view_gredient_white);
        tv_check_all = (TextView) findViewById(R.id.tv_check_all);
        banner_main = (ImageView) findViewById(R.id.banner_main);
    }

    /**
     * banner点击事件
     *
     * @param banner
     * @param itemView
     * @param model
     * @param position
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // Rebuilds the full photo list from every banner URL on each click; with no URLs the
        // gallery gets an empty list.
        ArrayList<PicBean> list = new ArrayList<>();
        if (bannerBeens != null) {
            for (int i = 0; i < bannerBeens.length; i++) {
                PicBean bean = new PicBean();
                bean.setPic_url(bannerBeens[i]);
                list.add(bean);
            }
        }
        Intent intent = new Intent(activity, PhotoDetailActivity.class);
        intent.putExtra("photos", list);
        // position selects which of the photos the detail screen opens on.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Radius 0 loads each banner image with square corners.
        GlideWrapper.loadRounddedCornersImage(model, itemView, 0);
    }

    /**
     * Toggles between the expanded and the collapsed intro, switching both the layout and the
     * label.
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

    /**
     * Expanded state: label becomes "收起" with its icon, then the intro box grows to its content.
     */
    private void showAllIntro() {
        tv_check_all.setText("收起");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_yellow_sq);
        // Bounds must be set by hand because setCompoundDrawables does not size the drawable
        // itself.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, drawable, null);
        showAllIntroView();
    }

    private void showAllIntroView() {
        // Uses the full display width for the intro box in both states.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_intro.setLayoutParams(params);
        // The white gradient overlay is hidden only when the whole text is shown.
        view_gredient_white.setVisibility(View.GONE);
    }

    /**
     * Collapsed state: label becomes "查看全部" with its icon, then the box returns to its fixed
     * height.
     */
    private void showLimitIntro() {
        tv_check_all.setText("查看全部");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_yellow_zk);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_check_all.setCompoundDrawables(null, null, drawable, null);
        showLimitView();
    }

    private void showLimitView() {
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, DisplayUtil.dip2px(activity, 80));
        layout_intro.setLayoutParams(params);
        view_gredient_white.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // 是否触发按键为back键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only when APP_TYPE is 401 and activity_status is "0" does back end the whole app
            // instead of closing this screen.
            if (BaseApplication.APP_TYPE == 401 && BaseApplication.activity_status.equals("0")) {
                exit();
                return true;
            } else {
                // 正常返回
                return super.dispatchKeyEvent(event);
            }


            // 如果不是back键正常响应
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    /**
     * 注销系统
     */
    public void exit() {
        // Finishes every activity in BaseApplicationOld.activityList, then System.exit(0) ends the
        // process.
        for (Activity a : BaseApplicationOld.activityList) {
            a.finish();
        }

        System.exit(0);
    }

    /**
     * Sets up the two-column staggered list, its footer and load-more handling.
     */
    private void initRecyclerView() {
        rv_bao_list = (XRecyclerView) findViewById(R.id.rv_bao_list);
        // The adapter receives baoListDataBeans itself, so later changes to that list are what it
        // shows.
        paintingListAdapter = new PaintingListAdapter(activity, baoListDataBeans, PaintingStaggerItem.FROM_PAINTINGLIST_TYPE);
        // 5 dp on all four sides of every item gives 10 dp between neighbours and 5 dp at the
        // edges.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rv_bao_list.setLayoutManager(layoutManager);
        rv_bao_list.setAdapter(paintingListAdapter);
        // Pull-to-refresh is off, which is why onRefresh is empty.
        rv_bao_list.setPullRefreshEnabled(false);
        rv_bao_list.setLoadingMoreEnabled(true);
        rv_bao_list.setLoadingMoreProgressStyle(25);
        //脚部没有更多时的提示
        rv_bao_list.getDefaultFootView().setNoMoreHint("我可是有底线滴～");
        rv_bao_list.getDefaultFootView().setPadding(0, 30, 0, 0);

        rv_bao_list.setLoadingListener(new XRecyclerView.LoadingListener() {


            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                XLog.e("onloadmore", "onloadmore");
                // Skips the request while one is in flight (loadingMore) or before any group has
                // loaded.
                if (!loadingMore && baoListDataBeans != null && baoListDataBeans.size() > 0){
                    int curSize = baoListDataBeans.size();
                    // The two checks are independent: with a main type id the next category page
                    // is requested, and with a month date from the by-month callback the next
                    // month is requested too.
                    if (cur_main_type_id != null) {
                        //查看按分类获取的分页信息
                        loadingMore = true;
                        getBaoListByType(false);
                    }
                    if (loadmoreDate != null && !loadmoreDate.equals("")) {
                        //按日期获取分页信息
                        loadingMore = true;
                        getBaoList(loadmoreDate, false);
                    }
               }
            }
        });
        // Puts the list in its loading state before the first response arrives.
        rv_bao_list.setStateLoading();
        //当距离剩余指定个数后进行自动加载
        rv_bao_list.setLimitNumberToCallLoadMore(4);

    }


    /**
     * Returns the largest value in the array; the array must have at least one element because the
     * scan starts from positions[0].
     */
    private int findMax(int[] positions) {
        int max = positions[0];
        for (int value : positions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }



    /**
     * 获取宝列表
     */
    private void getBaoList(String gotoday, boolean isFirst) {
        // Passes the month date and the first-call flag straight to the manager; the result
        // arrives in the IBaoList callback.
        manager.getPaintingList_byMonth(gotoday, isFirst);
    }

    @Subscribe
    public void onEventMainThread(BaoGridItemClickEvent event) {
        BaoBean item = event.getBaoBean();
        PaintingGalleryActivity.open(activity, item ,mBaoBeanList,true,true);
    }


    private void getBaoListByType(boolean firstCall) {
        // The result arrives in the IPaintingList callback set up in initListener.
        manager.getPaintingList_byType(cur_main_type_id,cur_sub_type_id,firstCall);
    }


    /**
     * Searches the flattened items in list order for the first one whose current_day equals
     * itemdate; returns null when none matches, when dates are missing, or when the search throws.
     */
    private BaoBean getFromSaveList(String itemdate) {
        List<BaoBean> hitDataList = new ArrayList<>();
        try {
            List<BaoBean> baoDataBeans = generateBaoList();
            if (baoDataBeans != null) {
                for (int i = 0; i < baoDataBeans.size(); i++) {
                    BaoBean listDataBean = baoDataBeans.get(i);
                    DateBean date = listDataBean.getDate();
                    if (date != null && date.getCurrent_day() != null) {
                        if (date.getCurrent_day().equals(itemdate)) {
                            return listDataBean;
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Flattens each group's date_list into a new list, keeping group order and skipping groups
     * with a null date_list; an empty source gives an empty list.
     */
    private List<BaoBean> generateBaoList() {
        List<BaoBean> baoList = new ArrayList<>();
        if (baoListDataBeans != null) {
            for (int i = 0; i < baoListDataBeans.size(); i++) {
                BaoListDataBean listDataBean = baoListDataBeans.get(i);
                if (listDataBean.getDate_list() != null) {
                    baoList.addAll(listDataBean.getDate_list());
                }
            }
        }
        return baoList;
    }


    /**
     * Adds the same spacing on every side of each item.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    /**
     * Starts this screen with the extra keys that onCreate reads; null arguments arrive as null
     * fields.
     */
    public static void open(Activity activity,String main_type,String sub_type,String title){
        Intent intent = new Intent(activity,PaintingListByTypeActivity.class);
        intent.putExtra("main_type_id",main_type);
        intent.putExtra("sub_type_id",sub_type);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }


    /**
     * 设置banner数据
     *
     * @param response
     */
    private void refreshBanner(PaintingListResponse response) {
        // A null response leaves the banner untouched.
        if (response != null) {
            try {
                String[] bao_url_arr = response.getResult().getExhibition_tag_data().getImg_list();
                if (bao_url_arr != null && bao_url_arr.length > 0) {
                    // The whole array is kept for the click gallery, while only the first URL is
                    // loaded into banner_main.
                    bannerBeens = bao_url_arr;
                    BannerModel bannerModel = new BannerModel();
                    bannerModel.imgs = new ArrayList<>();
                    for (int i = 0; i < bannerBeens.length; i++) {
                        bannerModel.imgs.add(bannerBeens[i]);

                    }
                    Glide.with(PaintingListByTypeActivity.this).load(bannerModel.imgs.get(0)).into(banner_main);
                } else {
                    // With no images the banner view is hidden and bannerBeens keeps its earlier
                    // value.
                    banner_main.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
