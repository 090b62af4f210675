/*
 * Shows an order's purchased scenic, city and country packages in three tabs, each backed by its
 * own OrderCityFragment that gets a type and the order id from the launching intent. onCreate
 * builds the fragments and pager, replaces each tab with a custom view, then registers an
 * OrderManager listener and requests the order's data. When the reply arrives, the listener
 * selects the first tab whose list has items, falling back to the country tab. If isOvertime is
 * "0", it also deletes the locally stored files and cache entries for the city-package scenics.
 * updateTabTextView depends on the custom tab views being set first.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.order.OrderCityFragment;
import com.bratetra.basecomponet.common.bean.OrderCityBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.utils.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through open().
 */
@Route(path = "/User/path/OrderCityActivity")
public class OrderCityActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager vp;
    private TabLayout tabLayout;
    private OrderCityFragment fragment1;
    private OrderCityFragment fragment2;
    private OrderCityFragment fragment3;


    /**
     * Static, so the value is shared by every instance; onCreate sets it to true and nothing in
     * this class sets it back.
     */
    public static boolean showTip = false;

    private TextView mTitle;
    private String orderId;
    private String isOvertime;

    /**
     * Both values travel as string extras and are read back in onCreate; either may be null there
     * if another caller starts the activity without them.
     */
    public static void open(Activity activity, String orderId, String isOvertime) {
        Intent intent = new Intent(activity, OrderCityActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isOvertime", isOvertime);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderCityActivity.showTip = true;
        setContentView(R.layout.activity_order_city);
        initView();
        XLog.i("ycc", "gaooyuuyoe==aaa");

        orderId = getIntent().getStringExtra("orderId");
        isOvertime = getIntent().getStringExtra("isOvertime");
        fragment1 = new OrderCityFragment();
        fragment2 = new OrderCityFragment();
        fragment3 = new OrderCityFragment();

        // Pager positions map 0 to scenic, 1 to city and 2 to country, matching the order of
        // TITLES_RESOURCE and the branches in MyPagerAdapter.getItem.
        fragment1.setConfig(OrderCityFragment.TYPE_SCENIC, orderId);
        fragment2.setConfig(OrderCityFragment.TYPE_CITY, orderId);
        fragment3.setConfig(OrderCityFragment.TYPE_COUNTRY, orderId);


        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        for (int i = 0; i < TITLES_RESOURCE.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // setupWithViewPager rebuilds the tabs from the adapter, which supplies no page titles, so
        // the titles are set afterwards by index.
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < TITLES_RESOURCE.length; i++) {
            tabLayout.getTabAt(i).setText(TITLES_RESOURCE[i]);
        }
        // 绑定自定义tabview
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager explicitly for positions 0 to 2 and restyles the chosen tab; any
                // other position leaves the pager as it is.
                if (tab.getPosition() == 0) {
                    vp.setCurrentItem(0);

                } else if (tab.getPosition() == 1) {
                    vp.setCurrentItem(1);
                } else if (tab.getPosition() == 2) {
                    vp.setCurrentItem(2);
                }
                updateTabTextView(tab, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab selected at setup does not fire the listener, so its selected styling is applied
        // here by hand.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);

        orderManager = new OrderManager(this);
        orderManager.setOrderCityListener(new OrderManager.OrderCityListener() {
            @Override
            public void onSuccess(OrderCityBean cityBean) {
                if (cityBean != null && cityBean.getResult() != null) {
                    List<ScenicBean> scenicBeen = new ArrayList<>();
                    List<ScenicBean> cityScenicBeen = new ArrayList<>();
                    // The scenic list can end up null if the package returns no list, so the
                    // checks below test for both null and empty.
                    if (cityBean.getResult().getSingle_package() != null) {
                        scenicBeen = cityBean.getResult().getSingle_package().getScenics();
                    }
                    if (cityBean.getResult().getCity_package() != null && cityBean.getResult().getCity_package().getScenics() != null) {
                        try {
                            cityScenicBeen = cityBean.getResult().getCity_package().getScenics();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (cityBean.getResult().getCountry_package() != null) {
                        cityBean.getResult().getCountry_package().getCountrys();
                    }
                    // The first non-empty list picks the tab. With 0 scenics and 2 city scenics,
                    // tabIndex becomes 1; with both lists empty it becomes 2; with any scenics it
                    // stays 0.
                    int tabIndex = 0;
                    if (scenicBeen == null || scenicBeen.size() == 0) {
                        tabIndex = 1;
                    }
                    if ((scenicBeen == null || scenicBeen.size() == 0) && (cityScenicBeen == null || cityScenicBeen.size() == 0)) {
                        tabIndex = 2;
                    }
                    // Selecting the tab fires onTabSelected, which moves the pager and restyles
                    // the tabs.
                    tabLayout.getTabAt(tabIndex).select();

                    // Deletion runs only for the exact string "0"; a null or any other value skips
                    // it.
                    if (isOvertime != null && isOvertime.equals("0")) {
                        deleteJson(cityScenicBeen);
                    }
                }


            }
        });
        // The reply is handled asynchronously by the OrderCityListener registered above.
        orderManager.getOrderCity(1, orderId, "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hands out the three fragments built in onCreate instead of creating new ones; any position
     * of 2 or more gets fragment3.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return fragment1;
            } else if (position == 1) {
                return fragment2;
            } else {
                return fragment3;
            }
        }

        @Override
        public int getCount() {
            return TITLES_RESOURCE.length;
        }
    }


    /**
     * The order here must stay in step with the fragment positions in getItem and the setConfig
     * calls.
     */
    public static final int[] TITLES_RESOURCE = new int[]{R.string.order_city_scenic, R.string.order_city_city, R.string.order_city_country};

    // 重新对tab进行View设置
    private View getTabView(int position) {
        View tabItem = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView item_textview = (TextView) tabItem.findViewById(R.id.tab_item_textview);
        item_textview.setText(TITLES_RESOURCE[position]);
        if (position == 0) {
            item_textview.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            item_textview.setTextColor(getResources().getColor(R.color.common_h2));
        }
        return tabItem;
    }


    /**
     * Selected tabs get bold 18sp dark text and a visible indicator; unselected ones get normal
     * 15sp grey text and an INVISIBLE indicator, which keeps its layout space. The text is
     * re-copied from the tab each time.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        View item_indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
        if (isSelect) {
            TextView item_textview = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            item_textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item_textview.setTextColor(getResources().getColor(R.color.color_333333));
            item_textview.setText(tab.getText());
            item_textview.setTextSize(18);
            item_indicator.setVisibility(View.VISIBLE);
        } else {
            TextView item_textview = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            item_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            item_textview.setTextColor(getResources().getColor(R.color.common_h2));
            item_textview.setText(tab.getText());
            item_textview.setTextSize(15);
            item_indicator.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Must run after setContentView, because every view here is looked up from the inflated
     * layout.
     */
    private void initView() {
        Toolbar tb = findViewById(R.id.common_toolbar);
        openImmersionBarTitleBar(tb, true);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("已购买景区");
        vp = findViewById(R.id.vp);
        tabLayout = (TabLayout) findViewById(R.id.table_layout);
        View lyBack = findViewById(R.id.lly_back);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderCityActivity.this.finish();
            }
        });
    }

    private OrderManager orderManager;


    @Override
    public void onClick(View v) {


    }

    /**
     * Deletes stored data under the app-specific external "scenics" directory. If that directory
     * is unavailable, a toast is shown and nothing is deleted. For an id such as "12" that passes
     * FileUtil.checkFile, it removes the paths …/scenic/12 and …/scenic/12/12.json and the ACache
     * entry keyed by the scenic detail URL plus "12?marker=1". The list passed from onSuccess is
     * never null, because it starts as an empty ArrayList.
     */
    public void deleteJson(List<ScenicBean> list) {
        String path = null;
        if (getExternalFilesDir("scenics") != null) {
            path = getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(this, R.string.can_not_get_starage_state);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (FileUtil.checkFile(list.get(i).getId())) {
                FileUtil.deleteFile(path + "/scenic/" + list.get(i).getId());
                FileUtil.deleteFile(path + "/scenic/" + list.get(i).getId() + "/" + list.get(i).getId() + ".json");
                ACache.get().remove(APIURL.URL_SCENIC_DETAILL() + list.get(i).getId() + "?marker=1");
            }
        }
    }


}
