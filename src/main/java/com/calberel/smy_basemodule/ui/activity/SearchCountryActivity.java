/*
 * Runs a search screen. onCreate wires the views, listeners and adapters, then asynchronously
 * fetches a search-init payload; its default term and hot keywords feed the recommendation,
 * history and hot-search sections through initData. If a "keyword" extra arrived, a search also
 * runs at once. Every search goes through searchKeyword, which hands the term and the static
 * `from` value to SearchManager. Its listener fills one tab per result type, the destination tags,
 * and the product and guide lists, hiding any section with no data. When `from` is "clock", the
 * init URL, the hint and hot-keyword clicks change. EventBus handlers repeat the last search after
 * login or payment, act on package clicks and close the screen on tab clicks.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.manager.ScenicListManager;
import com.calberel.smy_basemodule.manager.SearchManager;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_basemodule.ui.fragment.SearchListFragment;
import com.calberel.smy_basemodule.widght.adapter.DestScenicSpotGoodsAdapter;
import com.calberel.smy_basemodule.widght.adapter.GoldsaySearchAdapter;
import com.calberel.smy_basemodule.widght.adapter.HistoryListAdapter;
import com.calberel.smy_basemodule.widght.adapter.HotSearchAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.CityTags;
import com.bratetra.basecomponet.common.bean.CountryTags;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.HotCityBean;
import com.bratetra.basecomponet.common.bean.HotCountryBean;
import com.bratetra.basecomponet.common.bean.InitSearchResult;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;
import com.bratetra.basecomponet.common.bean.ResponseHint;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicTags;
import com.bratetra.basecomponet.common.bean.SearchDestinationBean;
import com.bratetra.basecomponet.common.bean.SearchHintResponse;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.bean.SearchTagsResponse;
import com.bratetra.basecomponet.common.bean.SearchTypeBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.bean.ViableCountryBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.PackageClickEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the tell-us, back, clear-text and search controls that initView
 * registers with `this`; other views get their own anonymous listeners.
 */
public class SearchCountryActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Replaced by a new adapter on every search result in initPageFragment, so it always reflects
     * the latest type list.
     */
    PagerAdapter pagerAdapter;

    SlidingTabLayout commonTabLayout;
    ViewPager view_pager;

    /**
     * Result of the search-init request; stays null until LoadNewData succeeds, and
     * setRecommendView reads its items from here.
     */
    private InitSearchResult.Result newResult;
    /**
     * Result of the viable-country request in loadData; its lists are copied into the fields below
     * on success.
     */
    private ViableCountryBean.Result result;
    /**
     * Continent codes compared with SingleCountryBean.getContinent() in initData; only codes 1 to
     * 5 are grouped, and 6 or any other value falls to the default branch and is not placed in a
     * continent list.
     */
    public static final int ASIAN = 1;
    public static final int EUROPE = 2;
    public static final int AMERICA = 3;
    public static final int ARICA = 4;
    public static final int OCEANIAS = 5;
    public static final int ANTARCTIC = 6;
    public static final int ALL = 1102;
    public static final int CHINA = 0;
    public static final int COME_FROM_HOME=1103;
    public static final int COME_FROM_HRAE=1104;
    public static final int COME_FROM_COUNTRY=1105;

    private LinearLayout mNothingLl;
    private LinearLayout mTellUsLl;
    private SearchTagsResponse.Result mResult;
    private LinearLayout mLinearLayout;
    private ScrollView scrollView;
    LinearLayout layout_destination;
    LinearLayout ll_destination;
    LinearLayout layout_search_result;
    LinearLayout layout_history;
    LinearLayout layout_country;
    private RelativeLayout layout_hot_tags;
    /**
     * Search box shared by the editor listener, onSearchClick and searchKeyword; searchKeyword
     * writes the chosen term back into it.
     */
    private AutoCompleteTextView mAutoText;
    ClockManager mClockManager;
    private ImageView mDeleteIv;
    private LinearLayout mSearchHistoryLl;
    private TextView mCancelTv;
    LinearLayout ll_history;
    ImageView ivDeleteHistory;
    TextView tv_title_goldsay;
    TextView tv_title_narration;


    private Activity activity;
    private int mCountryId;

    /**
     * Appended to in initData for each visible country; only hideCountries is cleared at the start
     * of that method, so these lists and commonCountries grow with every initData call.
     */
    private List<SingleCountryBean> mAsians = new ArrayList<>();
    private List<SingleCountryBean> mEuropes = new ArrayList<>();
    private List<SingleCountryBean> mAmericas = new ArrayList<>();
    private List<SingleCountryBean> mAricas = new ArrayList<>();
    private List<SingleCountryBean> mOceanias = new ArrayList<>();
    /**
     * Countries whose status is "2"; initData clears and refills this list and keeps these
     * countries out of every other list.
     */
    private List<SingleCountryBean> hideCountries = new ArrayList<>();
    private List<CityTags> mCityTagses = new ArrayList<>();
    private List<ScenicTags> mScenicTagses = new ArrayList<>();
    private List<ResponseHint> mResponseHint = new ArrayList<>();
    private List<CountryTags> mCountryTagses = new ArrayList<>();
    private List<String> mHintList = new ArrayList<>();


    private boolean isNothing = false;
    private SearchHintResponse searchHintResponse;
    /**
     * Full country list taken from the viable-country response; initData iterates it to split
     * countries by status and continent.
     */
    private List<SingleCountryBean> viableCountries = new ArrayList<>();
    private List<SingleCountryBean> commonCountries = new ArrayList<>();
    private List<SingleCountryBean> searchCountries = new ArrayList<>();
    private List<HotCityBean> searchCitys = new ArrayList<>();
    private List<HotCityBean> allCitys = new ArrayList<>();
    private List<HotCountryBean> hotCountryBeanList = new ArrayList<>();
    /**
     * History terms shown in the history flow, rebuilt from stored history by initData and capped
     * at 10 entries.
     */
    private List<String> searchList = new ArrayList<String>();
    private List<HotCityBean> hotCityBeanList = new ArrayList<HotCityBean>();
    /**
     * Same list reference as hotCityBeanList when loadData succeeds; the "more" listener in
     * setHotCityView rebuilds from this field.
     */
    private List<HotCityBean> original_hotCityBeanList = new ArrayList<HotCityBean>();
    private List<NewSearchDataBean.Result.CourseTagsBean> hotCourseBeans = new ArrayList<NewSearchDataBean.Result.CourseTagsBean>();
    private List<NewSearchDataBean.Result.CourseKeywordTagsBean> hotCoursKeyeBean = new ArrayList<NewSearchDataBean.Result.CourseKeywordTagsBean>();
    private List<NewSearchDataBean.Result.HotKeywordTagsBean> hotKeyBeans = new ArrayList<NewSearchDataBean.Result.HotKeywordTagsBean>();

    HistoryListAdapter historyListAdapter;

    LinearLayout ll_all;
    LinearLayout ll_clearall;
    RecyclerView rv_historylist;

    private ACache aCache;


    /**
     * Time of the last onStart in milliseconds; 0 means no visit is being timed, which stops
     * onStop from reporting twice.
     */
    long onStartTime = 0;

    /**
     * Five dp converted to pixels in initView; headings and tags derive their padding from it.
     */
    int padding;
    int max_show_result_item = 3;
    private ScenicListManager scenicListManager;
    /**
     * Set from the "keyword" intent extra; when non-empty, onCreate searches it straight away.
     */
    String keyword = "";
    /**
     * Default search term from the init response; used as the search term whenever the box is
     * empty on submit.
     */
    String recomm_tag = "";
    private String hintText;

    ImageView iv_back;

    TextView tv_search;

    RecyclerView recyclerView_goldsay;

    DestScenicSpotGoodsAdapter adapter_pkg;
    GoldsaySearchAdapter adapter_goldsay;

    ImageView iv_delete_search;


    /**
     * Static, so the value is shared by every instance and outlives this activity; onCreate
     * overwrites it from the "from" extra, null when that extra is absent.
     */
    public static String from;
    /**
     * Static copy of the last searched term; the login and payment event handlers repeat the
     * search with it.
     */
    public static String cur_keyword;

    SearchManager searchManager;
    /**
     * Latest search response; stored before initPageFragment runs because that method reads the
     * per-type items from it.
     */
    SearchResultResponseNew cur_recognizeResponse;

    NoScrollListview lv_hotsearch;

    HotSearchAdapter hotSearchAdapter;

    CoordinatorLayout cl_layout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate executes.
        need_bar_white=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_country);
        activity = this;
        mClockManager = new ClockManager(this);
        tv_title_goldsay=findViewById(R.id.tv_title_goldsay);
        tv_title_narration=findViewById(R.id.tv_title_narration);
        cl_layout = (CoordinatorLayout) findViewById(R.id.cl_layout);

        mAutoText = (AutoCompleteTextView) findViewById(R.id.autotext);
        // Suggestions may appear after a single typed character.
        mAutoText.setThreshold(1);

        // keyword is null when the activity was opened without that extra; countryId falls back to
        // 0.
        keyword = getIntent().getStringExtra("keyword");
        mCountryId = getIntent().getIntExtra("countryId", 0);
        // `from` is replaced only when there is an intent; for an intent without a "from" extra it
        // becomes null.
        if (getIntent() != null)
            from = getIntent().getStringExtra("from");

        //时光签到 搜索地区页特殊处理
        if (from != null) {
            // Clock entry keeps its own hint; LoadNewData later leaves that hint alone when `from`
            // is "clock".
            if (from.equals("clock")) {
                mAutoText.setHint(StringUtils.getString(R.string.search_clock_hint));
            }
        }

        // Order matters: initView finds layout_hot_tags and the other containers, and initListener
        // creates searchManager; both must exist before the searchKeyword call below.
        initView();
        initListener();
        initAdapter();
        initTabs();

        XLog.i("ycc","adfa==recnewsssssqo2");
        // Asynchronous; its success handler calls initData, so the history and recommendation
        // sections appear only after the response arrives.
        LoadNewData();

        // For example, open(activity, "Kyoto") gives keyword "Kyoto", and the search starts while
        // the init request may still be loading.
        if (keyword != null && !keyword.equals("")) {
            searchKeyword(keyword);
        }


    }

    /**
     * Only looks up the tab strip and pager; initPageFragment connects them once a search returns
     * its type list.
     */
    private void initTabs() {
        commonTabLayout = findViewById(R.id.commonTabLayout);
        view_pager = findViewById(R.id.view_pager);

    }




    /**
     * Binds the hot-search list, whose item click routes by the keyword's type string, and the
     * product and guide lists that search results fill.
     */
    private void initAdapter() {
        lv_hotsearch = (NoScrollListview) findViewById(R.id.lv_hotsearch);
        hotSearchAdapter = new HotSearchAdapter(activity);
        lv_hotsearch.setAdapter(hotSearchAdapter);
        lv_hotsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i points into hotKeyBeans, the same list initData handed to
                // hotSearchAdapter, so rows and beans line up.
                NewSearchDataBean.Result.HotKeywordTagsBean hotKeywordTagsBean = hotKeyBeans.get(i);

                // Records which hot keyword was tapped under the "home_seach1" analytics event
                // before navigating.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("hot_key", "热门搜索: " + hotKeywordTagsBean.getName());
                MobclickAgent.onEvent(activity, "home_seach1", hashMap);

                // A null type, or a type not matched by any branch, leaves the tap with no effect
                // beyond the analytics event.
                if (hotKeywordTagsBean.getType() != null) {
                    // Types 2 and 3 behave the same: from the clock entry the item is punched with
                    // its id and name, otherwise the scenic page opens in search mode.
                    if (hotKeywordTagsBean.getType().equals("2")) {
                        //打卡入口过来的搜索做打卡，其他入口打开景点

                        if (from != null && from.equals("clock")) {
                            mClockManager.punchClock(hotKeywordTagsBean.getId() + "", hotKeywordTagsBean.getName());
                        } else {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", hotKeywordTagsBean.getId()).withBoolean("isSearch", true).navigation(activity);
                        }

                    } else if (hotKeywordTagsBean.getType().equals("3")) {
                        //打卡入口过来的搜索做打卡，其他入口打开景点

                        if (from != null && from.equals("clock")) {
                            mClockManager.punchClock(hotKeywordTagsBean.getId() + "", hotKeywordTagsBean.getName());
                        } else {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", hotKeywordTagsBean.getId()).withBoolean("isSearch", true).navigation(activity);
                        }

                    } else if (hotKeywordTagsBean.getType().equals("4")) {

                        // Stays 0 when the keyword carries no album info, so the program page
                        // still opens without an album.
                        int album_id = 0;

                        if (hotKeywordTagsBean.getAlbum_info() != null) {
                            album_id = hotKeywordTagsBean.getAlbum_info().getAlbum_id();
                        }
                        // The id is parsed as an int here, so a non-numeric id throws
                        // NumberFormatException; other branches pass the id as a string.
                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id", Integer.parseInt(hotKeywordTagsBean.getId())).withInt("album_id", album_id).navigation();

                    } else if (hotKeywordTagsBean.getType().equals("5")) {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", hotKeywordTagsBean.getId()).navigation(activity);

                    } else if (hotKeywordTagsBean.getType().equals("6")) {
                        // Type 6 sends a BaoBean with both the date and the id; type 7 below sends
                        // only the date.
                        BaoBean baoBean = new BaoBean();
                        DateBean dateBean = new DateBean();
                        dateBean.setCurrent_day(hotKeywordTagsBean.getDate());
                        baoBean.setDate(dateBean);
                        baoBean.setId(hotKeywordTagsBean.getId());
                        AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").withSerializable("bean", baoBean).navigation();

                    } else if (hotKeywordTagsBean.getType().equals("7")) {
                        BaoBean baoBean = new BaoBean();
                        DateBean dateBean = new DateBean();
                        dateBean.setCurrent_day(hotKeywordTagsBean.getDate());
                        baoBean.setDate(dateBean);
                        AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean", baoBean).navigation();

                    } else if (hotKeywordTagsBean.getType().equals("8")) {
                        AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id", hotKeywordTagsBean.getId()).navigation(activity);
                    } else if (hotKeywordTagsBean.getType().equals("9")) {

                        AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id", hotKeywordTagsBean.getId()).navigation(activity);

                    } else if (hotKeywordTagsBean.getType().equals("10") || hotKeywordTagsBean.getType().equals("11")) {
                        AppRouter.getInstance().build("/course/path/TeacherHomePageActivity").withString("id", hotKeywordTagsBean.getId()).navigation(activity);

                    } else if (hotKeywordTagsBean.getType().equals("12")) {


                        // Type 12 is not routed directly; it posts an ActivityEvent carrying the
                        // jump URL, and the EventBus subscriber for that event does the opening.
                        ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                        activityEvent.setParam1("");
                        activityEvent.setParam2(hotKeywordTagsBean.getJump_url());
                        EventBus.getDefault().post(activityEvent);

                    } else if (hotKeywordTagsBean.getType().equals("13")) {
                        AppRouter.getInstance().build("/course/path/GoldSayGuiderPersonalPageActivity").withString("id", hotKeywordTagsBean.getId()).navigation(activity);

                    }
                }


            }
        });

        // The recyclerView field is declared further down with the other search-result members.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter_pkg = new DestScenicSpotGoodsAdapter(activity);
        recyclerView.setAdapter(adapter_pkg);


        recyclerView_goldsay = (RecyclerView) findViewById(R.id.recyclerView_goldsay);
        adapter_goldsay = new GoldsaySearchAdapter(activity);
        recyclerView_goldsay.setAdapter(adapter_goldsay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XLog.i("ycc", "asdfmmmin==des==aaaaaaa111");
        System.gc();
    }

    /**
     * Marks the start of a visit for the dwell-time event sent in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        onStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // For example, start at 10,000 ms and stop at 73,500 ms gives 63,500 ms; integer division
        // by 1000 reports "63s".
        if (onStartTime != 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            long time = System.currentTimeMillis() - onStartTime;
            hashMap.put("seach1_time", "搜索页停留时间 " + time / 1000 + "s");
            MobclickAgent.onEvent(this, "home_seach1", hashMap);

            // Reset so a later onStop without a new onStart does not report the same visit again.
            onStartTime = 0;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Fetches the country and city lists, stores them in fields, and then chains into LoadNewData
     * so initData sees the fresh lists.
     */
    private void loadData() {
        XLog.i("henry", "数据来自网络aaaaaa");
        String urlFinal = APIURL.URL_VIABLE_CONNTRY_V2();
        AbstractRequest request = new JsonAbsRequest<ViableCountryBean>(urlFinal) {
        };
        request.setHttpListener(new HttpListener<ViableCountryBean>() {
            @Override
            public void onStart(AbstractRequest<ViableCountryBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ViableCountryBean data, Response<ViableCountryBean> response) {
                super.onSuccess(data, response);


                // data is dereferenced without a check; a null result skips the copy and leaves
                // the earlier lists in place.
                result = data.getResult();
                XLog.i("ycc","vaioaoqp=="+new Gson().toJson(data));
                if (result != null) {

                    viableCountries = result.getAll_countrys();
                    hotCityBeanList = result.getHot_citys();
                    // Both city fields now hold the same list object, not two copies.
                    original_hotCityBeanList = result.getHot_citys();
                    hotCountryBeanList = result.getHot_countrys();
                    allCitys = result.getAll_citys();
                }

                // Called only on success, so a failed country request also skips the init request.
                LoadNewData();

            }

            @Override
            public void onFailure(HttpException e, Response<ViableCountryBean> response) {
                // On failure nothing on screen changes; only the response is logged.
                XLog.i("ycc", "vaioaoqpfailll==" + response.toString());
                super.onFailure(e, response);
            }

            @Override
            public void onCancel(ViableCountryBean data, Response<ViableCountryBean> response) {
                super.onCancel(data, response);

            }

            @Override
            public void onLoading(AbstractRequest<ViableCountryBean> request, long total, long len) {
                super.onLoading(request, total, len);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Fetches the init payload of default term, recommended items and hot keywords; on success it
     * calls initData to rebuild the default panel.
     */
    private void LoadNewData() {
        String urlFinal = APIURL.URL_SEARCH_INIT();
        if (from != null) {
            if (from.equals("clock")) {
                // The parameter is appended with "?", so the base URL is expected to carry no
                // query of its own; for example "…/init" becomes "…/init?is_clock=1".
                urlFinal += "?is_clock=1";
            }
        }
        AbstractRequest request = new JsonAbsRequest<InitSearchResult>(urlFinal) {
        };
        request.setHttpListener(new HttpListener<InitSearchResult>() {
            @Override
            public void onStart(AbstractRequest<InitSearchResult> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(InitSearchResult data, Response<InitSearchResult> response) {
                super.onSuccess(data, response);



                // May be null, in which case the hint and hot keywords keep their previous values
                // and initData still runs.
                newResult = data.getResult();

                XLog.i("ycc","vaioaoqp=="+new Gson().toJson(data));
                if (newResult != null) {

                    // Missing tags set hotKeyBeans to null rather than to an empty list, and
                    // initData passes that null to the adapter.
                    if (newResult.getHot_keyword_tags() != null) {
                        hotKeyBeans = newResult.getHot_keyword_tags();
                    } else {
                        hotKeyBeans =null;
                    }

                    //默认搜索关键字
                    String search_tag=newResult.getSearch_tag();
                    // recomm_tag is stored even for the clock entry, so an empty submit there
                    // still searches it; only the hint display is skipped.
                    if(search_tag!=null){
                            recomm_tag= search_tag;
                        if (from != null) {
                            if (!from.equals("clock"))
                                mAutoText.setHint(recomm_tag);
                        }else{
                            mAutoText.setHint(recomm_tag);
                        }
                    }

                }


                // Runs on every success, including a null result; setRecommendView then catches
                // the failed getItems call and adds only its heading and an empty tag area.
                initData();


            }

            @Override
            public void onFailure(HttpException e, Response<InitSearchResult> response) {
                XLog.i("ycc", "vaioaoqpfailll==" + response.toString());
                super.onFailure(e, response);
            }

            @Override
            public void onCancel(InitSearchResult data, Response<InitSearchResult> response) {
                super.onCancel(data, response);

            }

            @Override
            public void onLoading(AbstractRequest<InitSearchResult> request, long total, long len) {
                super.onLoading(request, total, len);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Turns the box contents into a search, falling back to the default term; for example "  "
     * with recomm_tag "Kyoto" saves and searches "Kyoto".
     */
    private void onSearchClick() {


        String keyword = mAutoText.getText().toString().trim();

        if (TextUtils.isEmpty(keyword)) {

            // With neither typed text nor a default term, the user gets a "please enter search
            // content" toast and no search runs.
            if (recomm_tag == null || recomm_tag.equals("")) {
                ToastUtil.showTextToas(activity, "请输入搜索内容");
                return;
            } else {
                keyword = recomm_tag;
            }

        }

        // This is the only call in this class that saves history; tag and event-driven searches go
        // through searchKeyword, which does not save.
        SharedPreferencesUtil.saveSearchHistory(keyword);
        searchKeyword(keyword);


    }

    private void initListener() {
        // The empty check here only decides whether to toast; onSearchClick reads and trims the
        // box again itself.
        mAutoText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                String keyword = mAutoText.getText().toString().trim();



                if (TextUtils.isEmpty(keyword)) {

                    if (recomm_tag == null || recomm_tag.equals("")) {
                        ToastUtil.showTextToas(activity, "请输入搜索内容");
                        return false;
                    } else {
                        keyword = recomm_tag;
                    }

                }


                // A search starts only when a KeyEvent with the Enter key accompanies the action;
                // an editor action delivered with a null KeyEvent does not search.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onSearchClick();
                }

                // Returning false leaves the action to the default handling, for example closing
                // the soft keyboard.
                return false;
            }
        });

        // Must be created before any searchKeyword call, because searchKeyword uses it directly.
        searchManager = new SearchManager(this);
        searchManager.setListener(new SearchManager.Listener() {
            @Override
            public void onSuccess(SearchResultResponseNew recognizeResponse) {
                // Stored first because initPageFragment, called below, reads per-type items from
                // this field.
                cur_recognizeResponse = recognizeResponse;
                LoadingDialog.DDismiss();


                // Each section sits in its own try block, so a failure while filling one section
                // does not stop the sections after it.
                try {

                    //统计分类数据
                    List<SearchTypeBean> typeBeans = recognizeResponse.getResult().getType_list();
                    if (typeBeans != null) {

                        // An empty type list shows the "nothing found" panel in place of the
                        // tabbed results.
                        if (typeBeans.size() == 0) {
                            mNothingLl.setVisibility(View.VISIBLE);
                            cl_layout.setVisibility(View.GONE);

                        } else {
                            cl_layout.setVisibility(View.VISIBLE);
                            mNothingLl.setVisibility(View.GONE);
                        }

                    }

                    initPageFragment(typeBeans);


                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {


                    List<SearchDestinationBean> searchDestinationBeans = recognizeResponse.getResult().getDestination();

                    // Destination tags show only when at least one destination came back;
                    // otherwise the block is hidden.
                    if (searchDestinationBeans != null && searchDestinationBeans.size() > 0) {
                        layout_destination.setVisibility(View.VISIBLE);
                        setDestinationFlowView(searchDestinationBeans);
                    } else {

                        layout_destination.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    ArrayList<SalesPackage> items = recognizeResponse.getResult().getProduct();
                    // The product title is shown and hidden together with its list, so a heading
                    // never appears over an empty list.
                    if (items != null && items.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);

                        tv_title_narration.setVisibility(View.VISIBLE);

                        adapter_pkg.setNewData(items);
                    } else {
                        recyclerView.setVisibility(View.GONE);

                        tv_title_narration.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    ArrayList<GoldSay> tour_product = recognizeResponse.getResult().getTour_product();
                    // The guide section follows the same rule: title and list are visible only
                    // when the result has entries.
                    if (tour_product != null && tour_product.size() > 0) {
                        recyclerView_goldsay.setVisibility(View.VISIBLE);
                        tv_title_goldsay.setVisibility(View.VISIBLE);
                        adapter_goldsay.setNewData(tour_product);
                    } else {
                        recyclerView_goldsay.setVisibility(View.GONE);
                        tv_title_goldsay.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Dismissal of the loading dialog is left to SearchManager's success callback.
     */
    private void searchKeyword(String keyword) {
        LoadingDialog.DShow(activity);
        // Hiding the hot-tags panel reveals the results; the back button checks this visibility to
        // restore the panel before leaving.
        layout_hot_tags.setVisibility(View.GONE);
        searchManager.search(keyword, from);
        // Assigned through `this` but the field is static, so the term is visible to every
        // instance.
        this.cur_keyword = keyword;
        // The term is written into the box, so an empty-check on a later submit sees it.
        this.mAutoText.setText(keyword);
    }

    @Override
    public void onPause() {
        super.onPause();

        System.gc();
    }


    /**
     * Records the tapped or searched term under the "search_keyword" analytics event.
     */
    private void umengTJ(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", text);
        MobclickAgent.onEvent(activity, "search_keyword", map);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        View contentLayout = findViewById(R.id.activityRoot);

        KeyboardViewManager manager = new KeyboardViewManager();
        manager.doShowHide(contentLayout);

        // Tag padding is 5 dp; headings use four times this above and twice below.
        padding = DisplayUtil.dip2px(activity, 5);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_default);
        ll_destination = (LinearLayout) findViewById(R.id.ll_destination);
        layout_destination = (LinearLayout) findViewById(R.id.layout_destination);
        ll_history = (LinearLayout) findViewById(R.id.ll_history);
        mAutoText = (AutoCompleteTextView) findViewById(R.id.autotext);


        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);

        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_delete_search = (ImageView) findViewById(R.id.iv_delete_search);
        iv_delete_search.setOnClickListener(this);

        mNothingLl = (LinearLayout) findViewById(R.id.rl_nothing);
        mNothingLl.setBackgroundColor(getResources().getColor(R.color.white));
        mTellUsLl = (LinearLayout) findViewById(R.id.ll_tell_us);
        mTellUsLl.setOnClickListener(this);

        iv_back.setOnClickListener(this);


        scrollView = (ScrollView) findViewById(R.id.scrollView);
        layout_hot_tags = (RelativeLayout) findViewById(R.id.layout_hot_tags);
        layout_search_result = (LinearLayout) findViewById(R.id.layout_search_result);

        layout_country = (LinearLayout) findViewById(R.id.layout_country);




        rv_historylist = (RecyclerView) findViewById(R.id.rv_historylist);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        // "All" expands history only when there are more than 3 terms; for example 5 terms makes
        // the adapter show its full list, while 2 terms only shows a "no more" toast. Either way
        // "all" gives way to "clear all".
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int tem_size = searchList.size();
                if (tem_size > 3) {
                    historyListAdapter.showList(false);
                    ll_all.setVisibility(View.GONE);
                    ll_clearall.setVisibility(View.VISIBLE);
                } else {
                    ll_all.setVisibility(View.GONE);
                    ll_clearall.setVisibility(View.VISIBLE);

                    ToastUtil.showTextToas(activity, "没有更多的了");

                }

            }
        });



        ll_clearall = (LinearLayout) findViewById(R.id.ll_clearall);

        // historyListAdapter is assigned only in setHistoryFlowView, and initData hides this
        // control when history is empty, so the adapter exists whenever this listener can fire.
        ll_clearall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears stored history through SharedPreferencesUtil with the same arguments as
                // the delete icon below, then updates the adapter and hides the list.
                SharedPreferencesUtil.deleteSearchHistory("1",true);

                historyListAdapter.deleteItem(0);
                rv_historylist.setVisibility(View.GONE);
                ll_clearall.setVisibility(View.GONE);
            }
        });

        layout_history = (LinearLayout) findViewById(R.id.layout_history);
        ivDeleteHistory = (ImageView) findViewById(R.id.ivDeleteHistory);
        ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears stored history and hides the whole history block; searchList in memory is
                // refilled only at the next initData.
                SharedPreferencesUtil.deleteSearchHistory("1",true);

                layout_history.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Rebuilds the default panel: history terms from storage, the recommendation flow, continent
     * grouping of countries and the hot-search list.
     */
    private void initData() {
        searchList.clear();



        // Both containers are emptied first, so repeated calls replace the panel instead of
        // stacking it.
        mLinearLayout.removeAllViews();
        ll_history.removeAllViews();

        String his_data = SharedPreferencesUtil.getSearchHistory();

        XLog.i("ycc","searchdaa=="+his_data);


        if (his_data != null && !his_data.equals("")) {
            // For example, "a,,b" splits into "a", "" and "b"; the empty token is skipped, leaving
            // 2 terms. Java's split also drops trailing empty tokens.
            String[] historyArr = his_data.split(",");
            //最多取10条历史记录
            int num = 0;
            // Only the first 10 tokens are examined, so empty tokens among them leave fewer than
            // 10 terms even when more are stored.
            if (historyArr.length > 10) {
                num = 10;
            } else {
                num = historyArr.length;
            }
            for (int i = 0; i < num; i++) {
                if (historyArr[i].length() > 0) {
                    searchList.add(historyArr[i]);
                }
            }
        }

        // The recommendation block is added before the history decision and appears even when
        // history is empty.
        setRecommendView();


        if (searchList.size() > 0) {
            setHistoryFlowView();

        } else {
            // With no history, the list, the "all" and "clear all" controls and the section
            // container are all hidden.
            rv_historylist.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            ll_clearall.setVisibility(View.GONE);
            layout_history.setVisibility(View.GONE);
        }


        hideCountries.clear();

        for (SingleCountryBean bean : viableCountries) {
            // Status "2" countries go only to hideCountries; continue keeps them out of
            // commonCountries and the continent lists.
            if (bean.getStatus().equals("2")) {
                hideCountries.add(bean);
                continue;
            }
            commonCountries.add(bean);

            switch (bean.getContinent()) {
                case ASIAN:
                    mAsians.add(bean);
                    break;
                case EUROPE:
                    mEuropes.add(bean);
                    break;
                case AMERICA:
                    mAmericas.add(bean);
                    break;
                case ARICA:
                    mAricas.add(bean);
                    break;
                case OCEANIAS:
                    mOceanias.add(bean);
                    break;

                default:
                    break;
            }
        }
        try {


            // hotKeyBeans may be null here; any adapter failure is caught so the rest of the
            // screen stays usable.
            hotSearchAdapter.setBeans(hotKeyBeans);
            hotSearchAdapter.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Starts at 3 visible lines for the tag flows; the "more" listeners set it to -1 before
     * rebuilding. The field is shared by both flows and keeps that value for later rebuilds on
     * this screen.
     */
    int maxline = 3;


    /**
     * Merges hot cities, course tags, course keyword tags and hot keywords, in that order, into
     * one HotCityBean list. Each extra is wrapped with its id and name, a country carrying the
     * same name, and pid "1". The heading and flow are added only when the merged list is not
     * empty.
     */
    private void setHotCityView(String title, List<HotCityBean> hotCityBeanList, List<NewSearchDataBean.Result.CourseTagsBean> propertytags, List<NewSearchDataBean.Result.CourseKeywordTagsBean> keywordtags, List<NewSearchDataBean.Result.HotKeywordTagsBean> hotKeywordTagsBeans) {
        //向列表里添加课程标签、关键词标签和热门关键词
        List<HotCityBean> tempList = new ArrayList<>();
        tempList.addAll(hotCityBeanList);


        if (propertytags != null && propertytags.size() > 0) {
            for (int i = 0; i < propertytags.size(); i++) {
                HotCityBean hotCityBean = new HotCityBean();
                SingleCountryBean singleCountryBean = new SingleCountryBean();
                hotCityBean.setId(propertytags.get(i).getId());
                hotCityBean.setName(propertytags.get(i).getName());

                singleCountryBean.setName(propertytags.get(i).getName());
                hotCityBean.setCountry(singleCountryBean);
                hotCityBean.setPid("1");

                tempList.add(hotCityBean);
            }
        }


        if (keywordtags != null && keywordtags.size() > 0) {
            for (int i = 0; i < keywordtags.size(); i++) {
                HotCityBean hotCityBean = new HotCityBean();
                SingleCountryBean singleCountryBean = new SingleCountryBean();
                hotCityBean.setId(keywordtags.get(i).getId());
                hotCityBean.setName(keywordtags.get(i).getName());

                singleCountryBean.setName(keywordtags.get(i).getName());
                hotCityBean.setCountry(singleCountryBean);
                hotCityBean.setPid("1");

                tempList.add(hotCityBean);
            }
        }

        if (hotKeywordTagsBeans != null && hotKeywordTagsBeans.size() > 0) {
            for (int i = 0; i < hotKeywordTagsBeans.size(); i++) {
                HotCityBean hotCityBean = new HotCityBean();
                SingleCountryBean singleCountryBean = new SingleCountryBean();
                hotCityBean.setId(hotKeywordTagsBeans.get(i).getId());
                hotCityBean.setName(hotKeywordTagsBeans.get(i).getName());

                singleCountryBean.setName(hotKeywordTagsBeans.get(i).getName());
                hotCityBean.setCountry(singleCountryBean);
                hotCityBean.setPid("1");

                tempList.add(hotCityBean);
            }
        }

        if (tempList.size() > 0) {


            TextView tv_tips = new TextView(activity);
            tv_tips.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
            tv_tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv_tips.setText(title);
            tv_tips.setPadding(0, padding * 4, 0, padding * 2);
            tv_tips.getPaint().setFakeBoldText(true);
            mLinearLayout.addView(tv_tips);

            FlowLayout flowLayout = new FlowLayout(activity);
            flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
            flowLayout.setMaxline(maxline);
            flowLayout.setMoreListener(new FlowLayout.MoreListener() {
                @Override
                public void onMoreClick() {
                    // Rebuilds from original_hotCityBeanList with maxline -1; the rebuild passes
                    // null for hot keywords, so those are left out of the merged list after
                    // expanding.
                    maxline = -1;
                    mLinearLayout.removeAllViews();
                    if ( tempList.size() > 0) {
                        if (hotCourseBeans == null && hotCoursKeyeBean == null) {
                            setHotCityView("推荐搜索", original_hotCityBeanList, null, null, null);
                        } else {
                            setHotCityView("推荐搜索", original_hotCityBeanList, hotCourseBeans, hotCoursKeyeBean, null);
                        }

                    }
                }
            });

            mLinearLayout.addView(flowLayout);
        }
    }

    /**
     * Adds the "recommended search" heading and a flow holding one tag per item of newResult. Its
     * "more" link clears mLinearLayout and calls this method again with maxline -1. History lives
     * in ll_history, so clearing this container leaves it untouched.
     */
    private void setRecommendView() {
        TextView tv_tips = new TextView(activity);
        tv_tips.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
        tv_tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv_tips.setText("推荐搜索");
        tv_tips.setPadding(0, padding * 4, 0, padding * 2);
        tv_tips.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(tv_tips);

        FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        flowLayout.setMaxline(maxline);
        flowLayout.setMoreListener(new FlowLayout.MoreListener() {
            @Override
            public void onMoreClick() {
                maxline = -1;
                mLinearLayout.removeAllViews();
                setRecommendView();
            }
        });

        // The outer try covers a null newResult or a null item list; the inner try lets one
        // failing tag be skipped without dropping the rest.
        try {
            List<String> items=newResult.getItems();

            for (String sMode : items) {

                try {
                    setHotCityTV(flowLayout, sMode);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // The flow is added even when no tags were created, so the heading never sits alone
        // without its container.
        mLinearLayout.addView(flowLayout);
    }

    /**
     * One tag per searchList entry, in stored order. historyListAdapter holds the same list for the
     * "all" and "clear all" controls.
     */
    private void setHistoryFlowView() {
        historyListAdapter = new HistoryListAdapter(activity, searchList, true);
        FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));

        // The running index is passed as the tag's position argument.
        int i = 0;
        for (String sMode : searchList) {
            setFlowTV(sMode, flowLayout, i);
            i++;
        }

        ll_history.addView(flowLayout);


    }

    /**
     * Clearing ll_destination first keeps tags from piling up across successive searches.
     */
    private void setDestinationFlowView(List<SearchDestinationBean>  searchDestinationBeans) {
        ll_destination.removeAllViews();
        FlowLayout flowLayout = new FlowLayout(activity);
        flowLayout.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        int i = 0;
        for ( SearchDestinationBean sMode : searchDestinationBeans) {
            setDestinationFlowTV(sMode.getName(), flowLayout, i,sMode);
            i++;
        }

        ll_destination.addView(flowLayout);


    }

    private void setDestinationFlowTV(String historyWord, ViewGroup viewGroup,  int position, SearchDestinationBean searchDestinationBean) {
        // A local 5 dp padding of the same size as the field; the whole tag uses it, with no
        // vertical halving.
        int padding = DisplayUtil.dip2px(activity, 5);
        TextView textView = new TextView(activity);
        textView.setText(historyWord);


        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.bg_oval_search);
        textView.setTextColor(getResources().getColor(R.color.text_color_95));
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A destination bean (is_destination 1) finishes this screen and, after 300 ms,
                // posts a TabClickEvent. The event carries type 4, the city id, the level parsed
                // as an int, the province id and the name. A non-numeric level throws when the
                // delayed task runs.
                if(searchDestinationBean!=null&&searchDestinationBean.getIs_destination()==1){
                    activity.finish();

                    textView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TabClickEvent tabClickEvent=new TabClickEvent();
                            tabClickEvent.setType(4);
                            tabClickEvent.setDestination_city_id(searchDestinationBean.getId());
                            tabClickEvent.setLevel(Integer.parseInt(searchDestinationBean.getLevel()));
                            tabClickEvent.setProvince_id(searchDestinationBean.getProvince_id());

                            tabClickEvent.setTitle_name(searchDestinationBean.getName());
                            EventBus.getDefault().post(tabClickEvent);
                        }
                    },300);


                }else if(searchDestinationBean!=null&&searchDestinationBean.getLevel()!=null){
                    // Otherwise, a bean with a level opens the scenic-spot page with the id parsed
                    // as an int city_id. A null bean or a null level makes the tap do nothing.
                    AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id",Integer.parseInt(searchDestinationBean.getId())).navigation(activity);

                    if(searchDestinationBean.getLevel().equals("0")||searchDestinationBean.getLevel().equals("1")){
                        //国家
                    }else if(searchDestinationBean.getLevel().equals("2")){
                        //城市
                    }

                }

            }
        });
        viewGroup.addView(textView);
    }

    /**
     * Builds one history tag; a tap logs the "home_seach1" history event and the keyword event,
     * then searches the term without saving it again.
     */
    private void setFlowTV(String historyWord, ViewGroup viewGroup,  int position) {
        int padding = DisplayUtil.dip2px(activity, 5);
        TextView textView = new TextView(activity);
        textView.setText(historyWord);


        textView.setGravity(Gravity.CENTER);
        // Size is given explicitly in dip here, while setHotCityTV's setTextSize(13) uses the
        // framework default of scaled pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setBackgroundResource(R.drawable.bg_oval_search);
        textView.setTextColor(getResources().getColor(R.color.text_color_95));
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("history_keyword", "搜索历史点击: " + historyWord);
                MobclickAgent.onEvent(activity, "home_seach1", hashMap);

                umengTJ(historyWord);
                searchKeyword(historyWord);
            }
        });

        viewGroup.addView(textView);
    }

    /**
     * Adds a heading and a flow of country tags; tapping a country tag only records the analytics
     * event and starts no search.
     */
    private void setCountryView(String title, List<SingleCountryBean> list) {

        TextView tv_tips = new TextView(activity);
        tv_tips.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        tv_tips.setText(title);
        tv_tips.setPadding(0, padding * 4, 0, padding * 2);
        tv_tips.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(tv_tips);
        FlowLayout flowLayout = new FlowLayout(activity);
        for (SingleCountryBean sMode : list) {
            setCountryTV(flowLayout, sMode.getId(), sMode.getName());
        }
        mLinearLayout.addView(flowLayout);


    }

    /**
     * Same layout as setCountryView, built from hot-country beans.
     */
    private void setHotCountryView(String title, List<HotCountryBean> list) {

        TextView tv_tips = new TextView(activity);
        tv_tips.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        tv_tips.setText(title);
        tv_tips.setPadding(0, padding * 4, 0, padding * 2);
        tv_tips.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(tv_tips);
        FlowLayout flowLayout = new FlowLayout(activity);
        for (HotCountryBean sMode : list) {
            setCountryTV(flowLayout, sMode.getId(), sMode.getName());
        }
        mLinearLayout.addView(flowLayout);
    }

    /**
     * Adds a heading and a flow of terms to mLinearLayout, each tag searching its term on tap.
     */
    private void setHistoryView(String title, List<String> list) {

        TextView tv_tips = new TextView(activity);
        tv_tips.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        tv_tips.setText(title);
        tv_tips.setPadding(0, padding * 4, 0, padding * 2);
        tv_tips.getPaint().setFakeBoldText(true);
        mLinearLayout.addView(tv_tips);
        FlowLayout flowLayout = new FlowLayout(activity);
        for (String sMode : list) {
            setHistoryTV(sMode, flowLayout);
        }
        mLinearLayout.addView(flowLayout);
    }

    private void setHistoryTV(String historyWord, ViewGroup viewGroup) {
        TextView textView = new TextView(activity);
        textView.setText(historyWord);


        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textView.setBackgroundResource(R.drawable.text_bg);
        // Vertical padding uses integer division, so an odd pixel value such as 15 gives 7.
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umengTJ(historyWord);
                searchKeyword(historyWord);
            }
        });

        viewGroup.addView(textView);
    }

    private void setCountryTV(ViewGroup viewGroup, int id, String countryName) {
        TextView textView = new TextView(activity);
        textView.setText(countryName);


        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textView.setBackgroundResource(R.drawable.text_bg);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umengTJ(countryName);
            }
        });

        viewGroup.addView(textView);
    }


    /**
     * Builds one recommendation tag; a tap logs the "recommend_keyword" event and the keyword
     * event, then searches the tag text.
     */
    private void setHotCityTV(ViewGroup viewGroup, String cityName) {
        TextView textView = new TextView(activity);
        textView.setText(cityName);


        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setTextColor(getResources().getColor(R.color.text_color_95));
        textView.setBackgroundResource(R.drawable.bg_oval_search);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("recommend_keyword", "推荐搜索: " + cityName);
                MobclickAgent.onEvent(activity, "home_seach1", hashMap);
                umengTJ(cityName);

                searchKeyword(cityName);

            }
        });

        viewGroup.addView(textView);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The tell-us control opens WherePlayActivity as a plain intent, without going through the
        // router.
        if (id == R.id.ll_tell_us) {
            Intent intent = new Intent(activity, WherePlayActivity.class);
            activity.startActivity(intent);

        } else if (id == R.id.iv_back) {
            // When results are showing, with hot tags hidden by searchKeyword, the first back
            // press only brings the hot-tags panel back; the next one hides the keyboard and
            // finishes.
            if (layout_hot_tags.getVisibility() == View.GONE) {
                layout_hot_tags.setVisibility(View.VISIBLE);
            } else {
                // 隐藏键盘
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
            }

        } else if (id == R.id.iv_delete_search) {
            // Only clears the text; the results on screen stay and no new search runs.
            mAutoText.setText("");

        } else if (id == R.id.tv_search) {
            // Each tap on the search button counts under two analytics event ids before the search
            // runs.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("search_click", "搜索次数");
            MobclickAgent.onEvent(activity, "home_seach", hashMap);

            HashMap<String, String> hashMap1 = new HashMap<>();
            hashMap1.put("search_click", "搜索次数");
            MobclickAgent.onEvent(activity, "home_seach1", hashMap1);

            onSearchClick();
        }

    }

    /**
     * Puts only the keyword extra on the intent, so onCreate sets the static `from` to null for
     * this launch.
     */
    public static void open(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchCountryActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }


    RecyclerView recyclerView;
    /**
     * Tab titles and pages, cleared and refilled on every search result before a new pager adapter
     * is built.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    List<SearchTypeBean> searchTypeBeans = new ArrayList<>();


    /**
     * Builds one tab per result type, titled with the name and count, for example "Scenic 12".
     * Page i receives the type id, its position i, and the items at index i of
     * cur_recognizeResponse. The response's item list is therefore expected to run parallel to the
     * type list and hold at least as many entries.
     */
    private void initPageFragment(List<SearchTypeBean> list) {

        titles.clear();
        fragments.clear();

        // The null check guards only the copy into searchTypeBeans.
        if (list != null) {
            searchTypeBeans.clear();
            searchTypeBeans.addAll(list);
        }

        for (int i = 0; i < list.size(); i++) {

            SearchTypeBean typeBean = list.get(i);

            String title = typeBean.getType_name() + " " + typeBean.getNum();

            titles.add(title);

            SearchListFragment searchListFragment = new SearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", typeBean.getId() + "");
            bundle.putInt("position", i);

            // Search data and `from` are handed to the fragment before it is added to the pager
            // list.
            searchListFragment.passSearchArgument(cur_recognizeResponse.getResult().getItems().get(i).getItems(), from);

            searchListFragment.setArguments(bundle);
            fragments.add(searchListFragment);


        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        view_pager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page in memory; with 4 types, all 4 stay
        // alive while the user swipes.
        view_pager.setOffscreenPageLimit(fragments.size());
        commonTabLayout.setViewPager(view_pager);


    }

    /**
     * Last package from a PackageClickEvent, read by the navigation branches below.
     */
    SalesPackage salesPackage;

    /**
     * A buy click goes straight to payment with the router's login callback and returns before the
     * login check. Other clicks need a login. An unpaid package (has_pay 0) opens the package
     * page. A paid one routes by obj_type: 1 opens the scenic page, 3 opens the order city page,
     * and any other type does nothing.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PackageClickEvent packageClickEvent) {
        salesPackage = packageClickEvent.getSalesPackage();

        if (packageClickEvent.isBuy()) {
            CourseOrderBean orderBean = new CourseOrderBean();
            orderBean.setObj_type(salesPackage.getObj_type());
            orderBean.setObj_id(salesPackage.getObj_id() + "");
            orderBean.setCover_img(salesPackage.getPic_url());
            orderBean.setProduct_no(salesPackage.getProduct_no());
            orderBean.setObj_names(salesPackage.getProduct_name());
            // Both the pay price and the list price are filled from the package's sell price.
            orderBean.setPay_price(salesPackage.getSell_price());
            orderBean.setPrice(salesPackage.getSell_price());
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", orderBean)
                    .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                    .withString("smy_coupon_type", "jiangjie").navigation(this, new LoginNavigationCallbackImpl());
            return;
        }


        // Stops here when not logged in; checkLogin has already shown the toast and opened the
        // login screen, and jump_type is set to 2.
        if (!checkLogin()) {
            jump_type = 2;
            return;
        }
        if (salesPackage != null) {
            if (salesPackage.getHas_pay() == 0) {
                ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                        .withString("product_number", salesPackage.getProduct_no())
                        .withBoolean("isSearchBuy", true).navigation();
            } else {
                if (salesPackage.getObj_type() == 1) {
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "" + salesPackage.getObj_id()).withBoolean("isSearch", true).navigation(activity);
                } else if (salesPackage.getObj_type() == 2) {
                } else if (salesPackage.getObj_type() == 3) {
                    AppRouter.getInstance().build("/User/path/OrderCityActivity").withString("orderId", salesPackage.getOrderId()).navigation(activity);
                }
            }
        }


    }

    int jump_type = 0;

    /**
     * Returns the current login state; when logged out it also shows a toast and opens the login
     * screen as a side effect.
     */
    private boolean checkLogin() {
        boolean isLogin = SmuserManager.isLogin();
        if (!isLogin) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
        }


        return isLogin;
    }

    /**
     * A login (an AccountInfoBean carrying a token) repeats the last search, so results are
     * fetched again under the new account. A null bean or a null token is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        if (accountInfoBean != null) {
            if (accountInfoBean.access_token == null) {
                return;
            } else {
                if (SearchCountryActivity.cur_keyword != null) {
                    searchKeyword(SearchCountryActivity.cur_keyword);
                }
            }
        }
    }

    /**
     * A successful payment repeats the last search, so the package results are requested again
     * after the purchase.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent orderEvent) {
        if (orderEvent.getPay()) {
            if (SearchCountryActivity.cur_keyword != null) {
                searchKeyword(SearchCountryActivity.cur_keyword);
            }

        }
    }



    /**
     * Any TabClickEvent closes this screen, including the one a destination tag posts after its
     * own finish call.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabClickEvent tabClickEvent) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
