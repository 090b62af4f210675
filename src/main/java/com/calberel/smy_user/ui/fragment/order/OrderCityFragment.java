/*
 * Shows the scenic spots, cities or countries of one order in a paged swipe list, asking
 * OrderManager for each page and turning its answer into list rows. setConfig should run before
 * the view is created, because onCreateView sends the first request with orderId and every answer
 * is read according to type. refData picks the request filter from positionSel, which the city
 * strip's selection listener sets along with cityId before reloading page 1. The listener
 * registered in onCreate handles every answer: it picks the package that matches type, wraps each
 * ScenicBean in its own OrderBean, then replaces or appends the adapter rows depending on page and
 * sets the load-more footer.
 */
package com.calberel.smy_user.ui.fragment.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.ActivateAdapter;
import com.calberel.smy_user.ui.wight.layout.SelectCityHorizontal;
import com.calberel.uiframework.widget.ImageCheckBox;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.OrderCityRequest;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderCityFragment extends BaseFragment implements XListView.IXListViewListener {

    private Activity activity;
    private View mView;
    private LinearLayout ll_city_select;
    private SelectCityHorizontal selectCityHorizontal;
    private RecyclerView recyclerView;
    private ImageCheckBox icb_check_box;
    private TextView tv_select_city;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRecyclerView pListView;

    private ActivateAdapter adapter;
    private LinearLayout rl_nothing;
    private int type;//1 单个景点，2，城市，3国家
    private String orderId;
    /**
     * Values for type, compared in the answer listener to choose which package of the answer is
     * read.
     */
    public static int TYPE_SCENIC=1;
    public static int TYPE_CITY=2;
    public static int TYPE_COUNTRY=3;
    private String cityId;

    /**
     * Page of the request last sent: 1 makes the next answer replace the rows, any higher value
     * appends them; refresh and city selection reset it to 1, and load-more pre-increments it.
     */
    int page = 1;

    @Override
    public void onNoMore() {
        XLog.i("ycc","gaoonpmoqoooe==222==nomoreaga");
    }

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        XLog.i("ycc","gaoonpmoqoooe==222");
        // Asks with page -1 and the list type and city id as last set; the answer goes through the
        // same listener as every other request.
        orderManager.getOrderCity(-1,orderId,listtype,cityId);
    }

    /**
     * Only stores the values; orderId is read by each request and type by each answer, so this
     * needs to run before the view is created.
     */
    public void setConfig(int type, String orderId){
        XLog.i("ycc","gaooyuuyoe==222");
        this.type=type;
        this.orderId=orderId;
    }

    private List<OrderBean> orderBeens=new ArrayList<>();
    private OrderManager orderManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        orderManager = new OrderManager(getActivity());
        // Runs for each answer to getOrderCity; the spinner is stopped first so a null answer or
        // one without a result still ends it, and scenicBeens is reset so rows from an earlier
        // answer are never reused.
        orderManager.setOrderCityListener(bean -> {
                swipeRefreshLayout.setRefreshing(false);
                scenicBeens=new ArrayList<>();

                if (bean==null){
                    return;
                }
                if (bean.getResult()==null){
                    return;
                }
                if (type==TYPE_SCENIC){
                    if (bean.getResult().getSingle_package()!=null){
                        scenicBeens = bean.getResult().getSingle_package().getScenics();
                    }

                }else if (type==TYPE_CITY){
                    if (bean.getResult().getCity_package()!=null){
                        scenicBeens = bean.getResult().getCity_package().getScenics();
                        List<CityEntity> citys = bean.getResult().getCity_package().getCitys();
                        // Fills the horizontal city strip with the cities of this answer.
                        selectCityHorizontal.refresh(citys);
                    }
                    // The strip is shown for city orders even when the answer has no city package,
                    // and listtype becomes "2", which refData sends once a city other than
                    // position 0 is picked.
                    ll_city_select.setVisibility(View.VISIBLE);
                    listtype="2";

                }else if (type==TYPE_COUNTRY){
                    if (bean.getResult().getCountry_package()!=null){
                        scenicBeens = bean.getResult().getCountry_package().getCountrys();

                    }

                }
                // A package that is present but holds a null list is treated as empty.
                if (scenicBeens == null) {
                    scenicBeens = new ArrayList<>();
                }
                // Each ScenicBean becomes one OrderBean row whose obj_info is a one-element list,
                // so three scenics give three rows.
                List<OrderBean> orderBeens=new ArrayList<>();
                orderBeens.clear();
                for (ScenicBean scenicBean : scenicBeens) {
                    List<ScenicBean> objInfo=new ArrayList<>();
                    objInfo.add(scenicBean);
                    OrderBean orderBean = new OrderBean();
                    orderBean.setObj_info(objInfo);
                    if (type==TYPE_SCENIC||type==TYPE_CITY){
                        // Scenic and city rows get obj_type "scenic" and map_pic "a"; country rows
                        // get obj_type "country" and keep their map_pic.
                        scenicBean.setMap_pic("a");
                        orderBean.setObj_type("scenic");
                    }else if(type==TYPE_COUNTRY){
                        orderBean.setObj_type("country");
                    }
                    orderBeens.add(orderBean);
                }


                // An empty first page shows the empty-state view, clears the rows and stops here,
                // leaving the load-more footer untouched.
                if((scenicBeens == null || scenicBeens.size() < OrderCityRequest.page_size ) && page == 1 && orderBeens.size() == 0) {
                    rl_nothing.setVisibility(View.VISIBLE);
                    adapter.setNewData(orderBeens);

                     adapter.notifyDataSetChanged();
                    return;
                }
                // A non-empty answer hides the empty view; page 1 replaces the rows and later
                // pages append to them.
                rl_nothing.setVisibility(View.GONE);
                if(page == 1){
                    adapter.setNewData(orderBeens);
                }else {
                    adapter.addData(orderBeens);

                }

                adapter.notifyDataSetChanged();

                // Exactly 30 new rows keep load-more open, any other count closes it; for example
                // a page of 12 rows calls loadMoreFinish(false, false).
                if(page == 1 && orderBeens.size() == 0){
                    pListView.loadMoreFinish(true,true);
                }else  if (orderBeens.size() == 30){
                    pListView.loadMoreFinish(false,true);

                }else{
                    pListView.loadMoreFinish(false,false);
                }


        });


    }


    @Override
    public void onResume() {
        super.onResume();

        XLog.i("ycc","gaowoyMMMMMOAa==");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_order_city,null);
        mView=view.findViewById(R.id.view);
        ll_city_select=view.findViewById(R.id.ll_city_select);
        recyclerView=view.findViewById(R.id.rv_city_list);
        icb_check_box=view.findViewById(R.id.icb_check_box);
        tv_select_city=view.findViewById(R.id.tv_select_city);
        selectCityHorizontal=new SelectCityHorizontal(getActivity(),ll_city_select,recyclerView,mView,icb_check_box,tv_select_city);
        // The lambda reads swipeRefreshLayout only when a city is picked, so finding that view a
        // few lines below is enough; position 0 makes refData send empty filters.
        selectCityHorizontal.setSelectListener((position, cityEntity) -> {
                orderBeens.clear();
                cityId=(cityEntity.getId())+"";

                positionSel=position;
                swipeRefreshLayout.setRefreshing(true);
                page=1;
                refData(page);
        });
        swipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
        pListView = (SwipeRecyclerView)view.findViewById(R.id.list_view);
        adapter = new ActivateAdapter(activity);
        pListView .setAdapter(adapter);

        rl_nothing = (LinearLayout) view.findViewById(R.id.rl_nothing);

        // Must run after swipeRefreshLayout and pListView are found, since it sets listeners on
        // both and turns the spinner on.
        initRef();


        // First request, for page 1, while the spinner set by initRef is showing.
        refData(page);

        return view;
    }




    private void initRef() {
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,R.color.text_color_red,R.color.black_3);
        // Pull-to-refresh resets page to 1 so the answer replaces the rows; the current city
        // filter is kept because refData reads positionSel.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page=1;
            refData(page);


        });
        swipeRefreshLayout.setRefreshing(true);

        pListView .useDefaultLoadMore();
        pListView .setLoadMoreListener(() -> {
            // Pre-increment stores the new page number before the request, so the listener sees
            // page > 1 and appends.
            refData(++page);
        });
    }


    /**
     * Position 0 of the city strip sends empty strings for list type and city id; any other
     * position sends listtype and cityId.
     */
    private void refData(int page) {
        if (positionSel == 0) {
            orderManager.getOrderCity(page, orderId, "", "");

        } else {
            orderManager.getOrderCity(page, orderId, listtype, cityId);
        }
    }

    /**
     * Scenic list of the latest answer; listtype starts empty until a city answer sets it, and
     * positionSel stays 0 until a city is picked.
     */
    private List<ScenicBean> scenicBeens;
    private String listtype="";
    int positionSel=0;

}
