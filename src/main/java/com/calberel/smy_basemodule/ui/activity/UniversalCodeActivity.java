/*
 * Lets the user search for a place by keyword and then use a universal activation code on one
 * chosen result. The code arrives as the "activateCode" extra, normally set through open(). A
 * search runs through SearchManager, and its listener sorts the response into per-category lists
 * and adapters. Tapping a result opens a confirmation dialog, and confirming it sends an
 * activation request through ActivateManager. On success the activity posts
 * UniversalCodeActivatedEvent and finishes. The shared dialog field lets both the activation
 * callback and the EventBus dismiss event reach the dialog that is currently showing.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.calberel.smy_basemodule.manager.SearchManager;
import com.calberel.smy_basemodule.widght.adapter.SearchResultAdapter;
import com.bratetra.basecomponet.common.bean.SearchResultItem;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.bean.SearchTypeBean;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeDialogDismissEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.common.view.dialog.SimpleDialog;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UniversalCodeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Kept so that anonymous listeners can use the activity as their Context.
     */
    private Activity activity;
    private ImageView mBackIv;
    private TextView mTitle;
    private EditText et_scenic;
    private TextView tv_search;
    private TextView tv_desc;
    LinearLayout layout_scenic;
    TextView tv_unfold_scenic;
    NoScrollListview lv_scenic;
    SearchResultAdapter adapter_scenic;
    LinearLayout layout_museum;
    TextView tv_unfold_museum;
    NoScrollListview lv_museum;
    SearchResultAdapter adapter_museum;
    LinearLayout layout_country;
    TextView tv_unfold_country;
    NoScrollListview lv_country;
    SearchResultAdapter adapter_country;
    LinearLayout layout_province;
    TextView tv_unfold_province;
    NoScrollListview lv_province;
    SearchResultAdapter adapter_province;
    SearchManager searchManager;
    private ActivateManager activateManager;
    /**
     * Full result lists for each category, filled by the search callback. An adapter may hold
     * either this list itself or a three-item copy of its head, and the unfold links switch it
     * back to the full list.
     */
    List<SearchResultItem> beans_scenic = new ArrayList<>();
    List<SearchResultItem> beans_museum = new ArrayList<>();
    List<SearchResultItem> beans_country = new ArrayList<>();
    List<SearchResultItem> beans_province = new ArrayList<>();
    /**
     * Categories with more results than this show only their first three items plus an unfold
     * link.
     */
    int max_show_result_item = 3;

    /**
     * Read once in onCreate and sent with every activation request; no request is made while it is
     * null.
     */
    String activateCode;
    /**
     * The most recent confirmation dialog. The activation callback and the dismiss event use it,
     * and each new result tap replaces it.
     */
    public SimpleDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag already holds when the base class's onCreate
        // runs.
        this.need_bar_white = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_universal_code);

        activateCode = getIntent().getStringExtra("activateCode");

        activity = this;
        // initView must run first because it looks up the layouts and unfold links that the search
        // callback later toggles. The adapters are created afterwards, which is fine because the
        // unfold handlers only read them on click.
        initView();
        initListener();
        initAdapter();
        // Registered last and unregistered in onDestroy, so the dismiss event is only received
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        et_scenic = (EditText) findViewById(R.id.et_scenic);
        //获得焦点，并用软键盘显示
        et_scenic.requestFocus();
        KeyBoardUtil.openKeybord(et_scenic, activity);
        et_scenic.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only keyboard events with the unspecified or search action count, and a null
                // event is ignored. Both the down and up events are consumed, but only ACTION_UP
                // starts the search, so one key press searches once.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && event != null){
                    if (event.getAction() == KeyEvent.ACTION_UP){
                        onSearchClick();
                    }
                    return true;
                }
                return false;
            }
        });
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mTitle = (TextView) findViewById(R.id.tv_title);

        tv_desc = (TextView) findViewById(R.id.tv_desc);
        layout_scenic = (LinearLayout) findViewById(R.id.layout_scenic);
        tv_unfold_scenic = (TextView) findViewById(R.id.tv_unfold_scenic);
        // Expands the category to its full list and hides the link. The same pattern repeats for
        // the other three categories.
        tv_unfold_scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans_scenic != null){
                    adapter_scenic.setBeans(beans_scenic);
                    tv_unfold_scenic.setVisibility(View.GONE);
                    adapter_scenic.notifyDataSetChanged();
                }
            }
        });
        layout_museum = (LinearLayout) findViewById(R.id.layout_museum);
        tv_unfold_museum = (TextView) findViewById(R.id.tv_unfold_museum);
        tv_unfold_museum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans_museum != null){
                    adapter_museum.setBeans(beans_museum);
                    tv_unfold_museum.setVisibility(View.GONE);
                    adapter_museum.notifyDataSetChanged();
                }
            }
        });
        layout_country = (LinearLayout) findViewById(R.id.layout_country);
        tv_unfold_country = (TextView) findViewById(R.id.tv_unfold_country);
        tv_unfold_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans_country != null){
                    adapter_country.setBeans(beans_country);
                    tv_unfold_country.setVisibility(View.GONE);
                    adapter_country.notifyDataSetChanged();
                }
            }
        });
        layout_province = (LinearLayout) findViewById(R.id.layout_province);
        tv_unfold_province = (TextView) findViewById(R.id.tv_unfold_province);
        tv_unfold_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans_province != null){
                    adapter_province.setBeans(beans_province);
                    tv_unfold_province.setVisibility(View.GONE);
                    adapter_province.notifyDataSetChanged();
                }
            }
        });

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("通用激活码");
        String desc = "此激活码为" + "通用" + "激活码，可激活任一景区或者国家、省份，" +
                "请搜索您需要激活的景区、国家、省份";
        SpannableStringBuilder spannable = new SpannableStringBuilder(desc);
        // Colours the characters at indices 5 to 6 of desc, which are the two characters appended
        // as "通用", in the primary colour.
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)),5,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_desc.setText(spannable);
    }

    private void initListener() {
        searchManager = new SearchManager(this);
        searchManager.setListener(new SearchManager.Listener() {
            @Override
            public void onSuccess(SearchResultResponseNew response) {
                // Closes the loading dialog that searchKeyword opened before the request.
                LoadingDialog.DDismiss();
                // Every search starts from empty lists with the sections hidden, so results from
                // an earlier search never linger.
                beans_scenic.clear();
                beans_museum.clear();
                beans_country.clear();
                beans_province.clear();
                layout_scenic.setVisibility(View.GONE);
                layout_country.setVisibility(View.GONE);
                layout_province.setVisibility(View.GONE);
                if (response != null){
                    if (response.getResult() == null){
                        return;
                    }
                    // Each type id picks a category: "1" goes to scenic, "3" to country and "2" to
                    // province. Other ids are ignored.
                    for (SearchTypeBean bean : response.getResult().getType_list()){
                        if (bean.getId().equals("1")){
                            List<SearchResultItem> beans = bean.getItems();
                            if (beans != null && beans.size() > 0) {
                                layout_scenic.setVisibility(View.VISIBLE);
                                beans_scenic.addAll(beans);
                                // For example, five scenic items fill beans_scenic with five
                                // entries but hand the adapter a copy of the first three and show
                                // the unfold link. The copy matters, because
                                // setBeans(beans_scenic) in the unfold handler must switch the
                                // adapter to a different list holding all five.
                                if (beans.size() > max_show_result_item){
                                    adapter_scenic.setBeans(new ArrayList<>(beans_scenic.subList(0,3)));
                                    tv_unfold_scenic.setVisibility(View.VISIBLE);
                                }else {
                                    adapter_scenic.setBeans(beans_scenic);
                                    tv_unfold_scenic.setVisibility(View.GONE);
                                }
                                adapter_scenic.notifyDataSetChanged();
                            }else {
                                layout_scenic.setVisibility(View.GONE);
                            }
                        }
                        else if (bean.getId().equals("3")){
                            List<SearchResultItem> beans = bean.getItems();
                            if (beans != null && beans.size() > 0) {
                                layout_country.setVisibility(View.VISIBLE);
                                beans_country.addAll(beans);
                                if (beans.size() > max_show_result_item){
                                    adapter_country.setBeans(new ArrayList<>(beans_country.subList(0,3)));
                                    tv_unfold_country.setVisibility(View.VISIBLE);
                                }else {
                                    adapter_country.setBeans(beans_country);
                                    tv_unfold_country.setVisibility(View.GONE);
                                }
                                adapter_country.notifyDataSetChanged();
                            }else {
                                layout_country.setVisibility(View.GONE);
                            }
                        }
                        else if (bean.getId().equals("2")){
                            List<SearchResultItem> beans = bean.getItems();
                            if (beans != null && beans.size() > 0) {
                                layout_province.setVisibility(View.VISIBLE);
                                beans_province.addAll(beans);
                                if (beans.size() > max_show_result_item){
                                    adapter_province.setBeans(new ArrayList<>(beans_province.subList(0,3)));
                                    tv_unfold_province.setVisibility(View.VISIBLE);
                                }else {
                                    adapter_province.setBeans(beans_province);
                                    tv_unfold_province.setVisibility(View.GONE);
                                }
                                adapter_province.notifyDataSetChanged();
                            }else {
                                layout_province.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // A toast appears only when every category list is still empty. A null response or
                // a null result also gets here, apart from the early return above, which skips it.
                if (beans_scenic.size() + beans_museum.size() + beans_country.size() + beans_province.size() == 0){
                    Toast.makeText(activity, "搜索没有结果", Toast.LENGTH_SHORT).show();
                }
                final View view = activity.getCurrentFocus();
                // Hides the soft keyboard after a 50 ms delay through the view that currently has
                // focus.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                    }
                }, 50);
            }
        });

        activateManager = new ActivateManager(activity);
        activateManager.setiActivate(new ActivateManager.IActivate() {
            @Override
            public void onSuccess() {
                // Only an activation started from a confirmation dialog has the dialog set. In
                // that case the dialog closes, the activated event goes out to other subscribers,
                // and the screen finishes.
                if (dialog != null){
                    dialog.dismiss();
                    UniversalCodeActivatedEvent universalCodeActivatedEvent = new UniversalCodeActivatedEvent();
                    EventBus.getDefault().post(universalCodeActivatedEvent);
                    finish();
                }
            }
        });
    }

    private void initAdapter() {
        lv_scenic = (NoScrollListview) findViewById(R.id.lv_scenic);
        // The scenic adapter is built with 2 and the other three with 5. Each adapter sends row
        // taps to initHintDialog with a fixed type string.
        adapter_scenic = new SearchResultAdapter(activity, 2);
        adapter_scenic.setListener(new SearchResultAdapter.OnUserOperateListener() {
            @Override
            public void onCustomClick(SearchResultItem bean) {
                // Scenic and museum rows pass type "1", country rows pass "2" and province rows
                // pass "3". These types are forwarded unchanged to the activation request.
                initHintDialog(bean, "1");
            }
        });
        lv_scenic.setAdapter(adapter_scenic);

        lv_museum = (NoScrollListview) findViewById(R.id.lv_museum);
        adapter_museum = new SearchResultAdapter(activity, 5);
        adapter_museum.setListener(new SearchResultAdapter.OnUserOperateListener() {
            @Override
            public void onCustomClick(SearchResultItem bean) {
                initHintDialog(bean, "1");
            }
        });
        lv_museum.setAdapter(adapter_museum);

        lv_country = (NoScrollListview) findViewById(R.id.lv_country);
        adapter_country = new SearchResultAdapter(activity, 5);
        adapter_country.setListener(new SearchResultAdapter.OnUserOperateListener() {
            @Override
            public void onCustomClick(SearchResultItem bean) {
                initHintDialog(bean, "2");
            }
        });
        lv_country.setAdapter(adapter_country);

        lv_province = (NoScrollListview) findViewById(R.id.lv_province);
        adapter_province = new SearchResultAdapter(activity, 5);
        adapter_province.setListener(new SearchResultAdapter.OnUserOperateListener() {
            @Override
            public void onCustomClick(SearchResultItem bean) {
                initHintDialog(bean, "3");
            }
        });
        lv_province.setAdapter(adapter_province);
    }

    private void initHintDialog(SearchResultItem bean, String codeType) {
        // A null item opens no dialog at all.
        if (bean == null) return;
        String message = "确定激活"  + bean.getTitle() + "吗?";
        // Builds a confirm/cancel dialog naming the item's title. It is stored in the dialog field
        // before being shown, so later callbacks can dismiss it.
        dialog = new SimpleDialog(activity, null,
                message, "确定",
                "取消");
        dialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
            @Override
            public void confirm() {
                if (bean != null) {
                    // Every accepted type string leads to the same activate call. Any other string
                    // sends nothing, and cancel does nothing.
                    if (codeType.equals("1")) {
                        activate(bean.getId(), codeType);
                    } else if (codeType.equals("2")) {
                        activate(bean.getId(), codeType);
                    } else if (codeType.equals("3")) {
                        activate(bean.getId(), codeType);
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void activate(String id, String codeType) {
        // The device identifier is required. Without it the user is asked to grant the permission
        // and no request is made.
        String imei = EncryptionManager.getIMEI();
        if (TextUtils.isEmpty(imei)){
            ToastUtil.showLongToast(activity, "无法获取手机识别码，请在权限管理中允许获取手机识别码");
        }else {
            // Quietly does nothing when the code from the intent or the item id is missing.
            if (activateCode != null && id != null){
                activateManager.activateRequest(activateCode, id, imei, codeType);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            onSearchClick();
        }
    }

    private void onSearchClick() {
        String keyword = et_scenic.getText().toString().trim();
        // The keyword is trimmed first, so input made only of spaces counts as empty and shows a
        // toast instead of searching.
        if(keyword.equals("")) {
            ToastUtil.showLongToast(activity, R.string.empty_input);
            return;
        }
        searchKeyword(keyword);
    }

    private void searchKeyword(String key) {
        // The loading dialog stays up until the search listener's onSuccess dismisses it.
        LoadingDialog.DShow(activity);
        searchManager.searchProduct(key);
    }

    /**
     * Starts this screen with the code that onCreate reads back under the same "activateCode" key.
     */
    public static void open(Activity activity, String activateCode){
        Intent intent = new Intent(activity, UniversalCodeActivity.class);
        intent.putExtra("activateCode", activateCode);
        activity.startActivity(intent);
    }

    /**
     * Runs on the main thread, so it can close the confirmation dialog when another component
     * posts the dismiss event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalCodeDialogDismissEvent event) {
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
