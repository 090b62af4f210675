/*
 * Shows a paged exhibition list for one region, with a row of type tabs above it. Every load goes
 * through refreshUi, which asks ExhibitionManager for regionId, type_id, page and scenic_id. The
 * IExhibition callback set in initView builds the tabs from the first response, then replaces,
 * appends to or empties the list depending on page. Region changes come from the intent, the
 * static city_id, the EventBus zone, city and sticky destination handlers, and a CityManager name
 * lookup that sets regionId before it reloads. Swipe refresh, tab clicks and the zone and city
 * handlers reset page to 1, and load-more raises it up to totalpage.
 */
package com.calberel.smy_basemodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.common.adapter.ExhibitionListAdapter;
import com.calberel.smy_basemodule.common.adapter.XExhibitionAdapter;
import com.calberel.smy_basemodule.manager.CityManager;
import com.calberel.smy_basemodule.manager.ExhibitionManager;
import com.calberel.smy_basemodule.widght.dialog.ExhibitionAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.ExhibitionMsgResponse;
import com.bratetra.basecomponet.common.bean.ExhibitionTypeBean;
import com.bratetra.basecomponet.common.bean.IGetData;
import com.bratetra.basecomponet.common.bean.ShowResponse;
import com.bratetra.basecomponet.common.eventbean.CitySelectEvent;
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent;
import com.bratetra.basecomponet.common.eventbean.ZoneSelectEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists exhibitions for one region with a horizontal row of type tabs. regionId is the region or city
 * id sent with each request, type_id is the selected tab's id, and page/totalpage drive paging.
 * Region changes arrive as EventBus events.
 */
public class ExhibitionFragmentNew extends BaseFragment implements XListView.IXListViewListener{

    View rootView,headerView;
    ExhibitionAdapter exhibitionAdapter;
    RecyclerView rv_exhibiton_type;
    XRecyclerView rv_exhibition_list;
    LinearLayout ll_destination,rl_nothing;
    TextView tv_destination;
    ImageView iv_exit;
    DialogUtil mDialogUtil;
    private Activity activity;
    SwipeRefreshLayout swipeRefreshView;
    List<ExhibitionTypeBean> exhibitionTypeBeans = new ArrayList<>();
    /**
     * Holds only the latest response's items, because the success callback replaces this reference
     * on every response; it is not a running total of all pages.
     */
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList = new ArrayList<>();
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> responseList = new ArrayList<>();
    ExhibitionListAdapter exhibitionListAdapter;
    ExhibitionManager exhibitionManager;
    /**
     * Sent with every request as a string. It stays 0 until a tab is clicked, and then takes that
     * tab bean's id.
     */
    int type_id = 0;
    boolean isCity = true;
    boolean isFromLocate = false;
    /**
     * Starts at "1" and is overwritten by the intent, the static city_id, the city lookup callback
     * and each EventBus handler.
     */
    String regionId = "1";
    XExhibitionAdapter adapter;
    /**
     * Static, so a value set here is shared by every instance. When it is non-null it overrides
     * the intent's city_id in onCreateView.
     */
    public static String city_id;
    public static String scenic_id;
    private Handler mHandler;
    private CityManager cityManager;
    String city_name;
    /**
     * Page count from the last response's pagination; the XRecyclerView load-more listener stops
     * sending requests once page passes it.
     */
    int totalpage;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_exhibition,null);
        activity = getActivity();
        Intent intent = activity.getIntent();
        // A missing "city_id" extra falls back to "1".
        regionId = intent.getStringExtra("city_id") == null ? "1" : intent.getStringExtra("city_id");
        if (city_id != null){
            regionId = city_id;
        }
        // A missing extra becomes "" rather than null. initView hides the top bar only for a
        // non-empty value, so this must run before initView.
        scenic_id = intent.getStringExtra("scenic_id") == null ? "" : intent.getStringExtra("scenic_id");
        typeId = intent.getIntExtra("tType",0);
        Log.e("lu","typeId==="+typeId);
        // FLAG_TRANSLUCENT_STATUS is cleared only on API 19 and 20.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView();
        // Registration comes after initView because the sticky DestinationSelectEvent handler can
        // run during register, and it uses mDialogUtil and refreshUi, which need the objects
        // initView creates. The isRegistered check stops EventBus from throwing when this object
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreateView pairs with the unregister in onDestroy. The sticky
        // DestinationSelectEvent subscriber receives the last posted event when that call runs.
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        mDialogUtil = new DialogUtil(activity);
        exhibitionManager = new ExhibitionManager(activity);
        cityManager = new CityManager(activity);
        mHandler = new Handler();
        // Receives the name lookups started by the zone and city handlers. On success the found id
        // becomes both the app-wide locationCityId and regionId, and the list reloads without
        // forcing the dialog.
        cityManager.setiGetData(new IGetData() {
            @Override
            public void onSuccess(Object response) {
                CityInfoBean cityInfoBean = (CityInfoBean) response;
                // A null response still passes the cast, so this check stops the method before
                // getResult is called on it.
                if (response == null || cityInfoBean.getResult() == null){
                    return;
                }
                BaseApplicationOld.locationCityId = Integer.parseInt(cityInfoBean.getResult().getId());
                regionId = cityInfoBean.getResult().getId();
                refreshUi(false);
            }

            @Override
            public void onFailed(Object q) {
                // Any exception from dismiss is swallowed, so a failed lookup only closes the
                // dialog.
                try {
                    mDialogUtil.dismiss();
                }catch (Exception e){
                }
            }
        });
        if (scenic_id != null && scenic_id.equals("") == false){
            rootView.findViewById(R.id.top_bar).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.tv_sx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.getInstance().build("/dest/path/DestinationListActivity").navigation(getContext());
            }
        });
        rootView.findViewById(R.id.ll_title).setVisibility(View.GONE);
        ll_destination = rootView.findViewById(R.id.ll_destination);
        tv_destination = rootView.findViewById(R.id.tv_destination);
        rv_exhibiton_type = rootView.findViewById(R.id.rv_exhibiton_type);
        rv_exhibition_list = rootView.findViewById(R.id.rv_exhibition_list);
        iv_exit = rootView.findViewById(R.id.iv_exit);
        rl_nothing = rootView.findViewById(R.id.rl_nothing);
        swipeRefreshView = rootView.findViewById(R.id.sw_refreshlayout);
        // The only consumer of list responses, run after each getExbitionMsg call. It must be set
        // before the refreshUi call at the end of initView.
        exhibitionManager.setExhibitionMsg(new ExhibitionManager.IExhibition() {
            @Override
            public void onSuccess(ShowResponse exhibitionMsgResponse) {
                try {
                    mDialogUtil.dismiss();
                }catch (Exception e){
                }
                if (exhibitionMsgResponse.getResult()==null){
                    return;
                }
                beanList = exhibitionMsgResponse.getResult().getExhibition();
                totalpage = exhibitionMsgResponse.getResult().getPagination().getTotal_pages();
                // Tabs are built only while exhibitionTypeBeans is empty, so later responses keep
                // the same tab list and selection. The first tab starts selected.
                if (exhibitionTypeBeans.size() ==0){
                    exhibitionTypeBeans = exhibitionMsgResponse.getResult().getExhibition_type();
                    exhibitionTypeBeans.get(0).setSelect(true);
                    exhibitionAdapter = new ExhibitionAdapter(getContext(),exhibitionTypeBeans);
                    rv_exhibiton_type.setAdapter(exhibitionAdapter);
                    rv_exhibiton_type.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
                    // Tab spacing: 12dp at the group edges and 20dp between tabs, repeating every
                    // 5 positions.
                    rv_exhibiton_type.addItemDecoration(new RecyclerItemDecoration(BGABannerUtil.dp2px(activity, 12), BGABannerUtil.dp2px(activity, 20), 5));
                    exhibitionAdapter.setOnItemClickListener(new ExhibitionAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Keeps exactly one tab selected, then reloads page 1 for the new
                            // type_id and scrolls the list back to the top.
                            for (int i = 0;i<exhibitionTypeBeans.size();i++){
                                exhibitionTypeBeans.get(i).setSelect(false);
                            }
                            exhibitionTypeBeans.get(position).setSelect(true);
                            exhibitionAdapter.notifyDataSetChanged();
                            type_id = exhibitionTypeBeans.get(position).getId();
                            page = 1;
                            refreshUi(true);
                            rv_exhibition_list.smoothScrollToPosition(0);
                        }
                    });
                }
                // An empty first page clears the list and shows the empty view instead of the
                // swipe layout. An empty later page falls through and leaves the rows already
                // shown.
                if (beanList.size()==0&& page == 1){
                    exhibitionListAdapter.clearAllList();
                    swipeRefreshView.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                }else{
                    if (page == 1){
                        exhibitionListAdapter.setList(beanList);
                        exhibitionListAdapter.notifyDataSetChanged();
                        swipeRefreshView.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    }
                }
                // Non-empty later pages are appended. Every other case, page 1 included, calls
                // setIsLoadMore.
                if (beanList.size()!=0&& page > 1){
                    exhibitionListAdapter.addItem(beanList);
                }else{
                    exhibitionListAdapter.setIsLoadMore();
                }
                try {
                    // a full page of 20 items means more may follow
                    if (beanList.size() == 20){
                        rv_exhibition_list.setNoMore(false);
                    }else{
                        // For example, a page of 20 items keeps load-more active, while a page of
                        // 13 shows the end footer.
                        rv_exhibition_list.setNoMore(true);
                    }}catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Created before addTestData and the first refreshUi, both of which use it.
        exhibitionListAdapter = new ExhibitionListAdapter(activity);
        rv_exhibition_list.setAdapter(exhibitionListAdapter);
        rv_exhibition_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_exhibition_list.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        exhibitionListAdapter.setOnItemClickListener(new ExhibitionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Reads the tapped row from the adapter's current list, so the position refers to
                // whatever setList or addItem last produced. The id is sent as a string extra.
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                        .withString("id",((ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean) exhibitionListAdapter.getList().get(position)).getId()+"" )
                        .navigation(activity);
            }
        });
        ll_destination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1000 ms after the swipe. The spinner stops as soon as the
                // request is sent, not when it returns.
                swipeRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        refreshUi(false);
                        swipeRefreshView.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh is left to the SwipeRefreshLayout, so the recycler only loads more.
        rv_exhibition_list.setPullRefreshEnabled(false);
        rv_exhibition_list.setLoadingMoreEnabled(true);
        rv_exhibition_list.setLoadingMoreProgressStyle(23);
        // Sets the end-of-list footer text and 30px of top and bottom padding.
        rv_exhibition_list.getDefaultFootView().setNoMoreHint("我可是有底线滴～");
        rv_exhibition_list.getDefaultFootView().setPadding(0,30,0,30);
        rv_exhibition_list.setLoadingListener(new com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // page is raised before the check. With totalpage 3, the call that makes page 4
                // marks the end and sends nothing, and page stays at 4 until a refresh, tab click,
                // or zone or city event resets it.
                page++;
                if (page>totalpage){
                    rv_exhibition_list.setNoMore(true);
                    swipeRefreshView.setRefreshing(false);
                    return;
                }
                refreshUi(false);
            }
        });
        // Seeds the list with three items whose id is "-2" before the first request. The first
        // page-1 response then replaces or clears them.
        addTestData();
        refreshUi(false);
    }

    /**
     * 选择了某个区域
     * @param selectZone
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(ZoneSelectEvent selectZone) {
        // Zone names map to fixed region ids: "全球" to 1, "国内" to 2, and any name containing "海外"
        // to 3. A name matching none of these still reloads with the current regionId.
        areaname = selectZone.getSelectZone();
        // page is reset before the branches, so every reload here starts at the first page.
        if (areaname != null){
            page = 1;
            if (areaname.equals("全球")){
                regionId = "1";
                tv_destination.setText(areaname);
                typeId = 0;
            }else if (areaname.equals("国内")){
                regionId = "2";
                tv_destination.setText(areaname);
                typeId = 0;
            }else if (areaname.contains("海外")){
                regionId = "3";
                tv_destination.setText(areaname);
                typeId = 0;
            }else if (areaname.equals(SharedPreference.getLocationCityName())){
                tv_destination.setText(areaname);
                typeId = 4;
                cityManager.getCityInfo(areaname);
                return;
            }
            refreshUi(true);
        }
    }

    String areaname;
    int typeId = 0;
    /**
     * 选择了某个城市
     * @param cityBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(CitySelectEvent cityBean) {
        // The dialog is shown before any branch runs. It is dismissed by the list callback, or by
        // onFailed if the name lookup fails.
        CityInfoBean.CityBean city = cityBean.getCityBean();
        if (city != null){//选择的城市
            page = 1;
            mDialogUtil.show();
            isFromLocate = cityBean.isFromLocate();
            isCity = cityBean.isFromCity();
            tv_destination.setText(city.getName());
            if (isCity){
                typeId = 4;
            }else{
                typeId = 3;
            }
            // With no located city id cached yet, regionId temporarily takes the stored location id.
            // The name lookup then overwrites it and reloads on success.
            if (isFromLocate){
                //used to user location
                if (BaseApplicationOld.locationCityId == 0){
                    cityManager.getCityInfo(city.getName());
                    regionId = SharedPreference.getLocationCityId()+"";
                    return;
                }
                regionId = BaseApplicationOld.locationCityId +"";
                // Clearing first removes the previous region's rows before the new page arrives.
                exhibitionListAdapter.clearAllList();
                refreshUi(true);
            }else if (isCity){
                cityManager.getCityInfo(city.getName());
                return;
            }else{//用户选择了景点
                regionId = city.getId();
                refreshUi(true);
            }
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DestinationSelectEvent sn) {
        // Sticky, so a destination posted before this fragment registered is applied when it
        // registers. page is not reset here.
        regionId = sn.getCity_id();
        typeId = 4;
        mDialogUtil.show();
        refreshUi(true);
    }

    public void refreshUi(boolean btnClick){
        // true forces the loading dialog unless one is already showing; false loads quietly. The
        // flag is also passed on to the manager.
        if (btnClick && !mDialogUtil.isShowing()){
            mDialogUtil.show();
        }
        exhibitionManager.getExbitionMsg(regionId,type_id+"",page,scenic_id,btnClick);
    }

    /**
     * Shared by both load-more paths. The refresh, tab and zone or city paths set it back to 1.
     */
    int page = 1;
    @Override
    public void onRefresh() {
        // XListView refresh: resets paging, shows the dialog if needed, runs clearData, then
        // reloads page 1.
        page = 1;
        if (!mDialogUtil.isShowing()){
            mDialogUtil.show();
        }
        clearData();
        refreshUi(false);
    }

    private void clearData(){
        page = 1;
        adapter.setPosition_museum_local(-1);

    }

    @Override
    public void onLoadMore() {
        // Skips while exhibitionManager reports a request in flight or getPage_fromme() returns
        // -1. Unlike the XRecyclerView listener, this path does not raise page.
        if (exhibitionManager.isLoading() || exhibitionManager.getPage_fromme()==-1){
            return;
        }
        refreshUi(false);
    }

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onNoMore() {

    }

    private void onLoad() {

    }

    private void addTestData(){
        try {
            List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> list = new ArrayList<>();
            for (int i = 0;i<3;i++){
                ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean news = new ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean();
                news.setId("-2");
                list.add(news);
            }
            beanList.addAll(list);
            exhibitionListAdapter.setList(beanList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Spaces items in groups of itemNum. With left 12dp, center 20dp and itemNum 5, position 0
     * gets 12dp left and 10dp right, position 4 gets 10dp left and 12dp right, positions 1 to 3
     * get 10dp on both sides, and position 5 starts over like 0.
     */
    public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpaceCenter,itemSpaceLeft,itemNum;

        public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
            this.itemSpaceLeft = itemSpaceLeft;
            this.itemSpaceCenter = itemSpaceCenter;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            final int itemPosition = parent.getChildAdapterPosition(view);
            // No offsets are set while the parent has no attached children.
            if(parent.getChildCount() > 0){
                if (itemPosition%itemNum == 0){
                    outRect.left = itemSpaceLeft;
                    outRect.right = itemSpaceCenter/2;
                }else if(itemPosition%itemNum == itemNum-1){
                    outRect.left = itemSpaceCenter/2;
                    outRect.right = itemSpaceLeft;
                }else{
                    outRect.left = itemSpaceCenter/2;
                    outRect.right = itemSpaceCenter/2;
                }
            }
        }
    }
    /**
     * Adds space above every item and leaves the other sides unchanged.
     */
    public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = outRect.top = space;
        }
    }
    /**
     * Draws a divider under each visible row except the last, inset 10dp from the padded edges.
     * With 5 rows on screen, 4 dividers are drawn.
     */
    public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public SimpleDividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent,  RecyclerView.State state) {
            int left = parent.getPaddingLeft()+ DisplayUtil.dip2px(getContext(),10);
            int right = parent.getWidth() - parent.getPaddingRight()- DisplayUtil.dip2px(getContext(),10);

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount-1; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each divider starts at the row's bottom margin and uses the drawable's intrinsic
                // height. No item offset reserves room for it, so it is drawn over the content.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

    }

}
