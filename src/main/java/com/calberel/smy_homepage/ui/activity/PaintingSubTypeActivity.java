/*
 * Shows a grid of painting subtypes passed in through the launching Intent and opens
 * PaintingListByTypeActivity for the tapped item. onCreate makes the status bar transparent, reads
 * the extras and hands off to initView, which wires the back button, the grid and the search box.
 * When the title matches the artist category a search bar appears. Pressing Enter filters beans by
 * name into tmpBeans and swaps in a new adapter, while clearing the text restores the full list.
 * Each time the adapter is replaced, the grid's click listener is rebound to the list that adapter
 * shows, so a tapped position indexes the list on screen.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingSubTypeGridAdapter;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import java.util.ArrayList;

public class PaintingSubTypeActivity extends BaseActivity {

    private ImageView mBackIv;
    private TextView mTitle;
    /**
     * Category id from the "id" extra; it is passed unchanged to every adapter and to
     * PaintingListByTypeActivity.
     */
    String main_id;
    Activity activity;
    NoScrollGridView gv_type;
    /**
     * Full subtype list, replaced by the "data" extra in onCreate, so it is null when that extra
     * is missing; the code that builds adapters checks for null and empty.
     */
    ArrayList<PaintingSubTypeBean> beans = new ArrayList<>();
    String title;

    FrameLayout layout_search;
    EditText etSearch;
    ImageView iv_delete_search;
    /**
     * Trimmed search text; it is updated on every keystroke, but filtering only runs when Enter is
     * pressed.
     */
    String search = "";
    /**
     * Matches of the latest successful search; backs the grid and its click listener while a
     * filtered adapter is shown.
     */
    ArrayList<PaintingSubTypeBean> tmpBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // On Lollipop and later the window draws behind a transparent status bar, with the layout
        // extended under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // setSystemUiVisibility replaces the flags set above, so on Marshmallow and later the
        // hide-navigation and layout-stable flags are dropped and the light status bar flag is
        // added, giving dark icons on the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_painting_subtype);
        // Keys must match whatever launches this screen: "id", "title" and "data"; the cast is
        // unchecked, so "data" must hold an ArrayList of PaintingSubTypeBean.
        main_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        beans = (ArrayList<PaintingSubTypeBean>) getIntent().getSerializableExtra("data");
        initView();
    }


    private void initView() {
        layout_search = findViewById(R.id.layout_search);
        etSearch = findViewById(R.id.etSearch);
        // The clear icon comes from the base module's resources; emptying the text fires
        // onTextChanged with length 0, which restores the full grid.
        iv_delete_search = findViewById(com.calberel.smy_basemodule.R.id.iv_delete_search);
        iv_delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });

        gv_type = findViewById(R.id.gv_type);
        // This first listener indexes beans, matching the adapter built below, so a grid position
        // maps straight to a list index.
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaintingSubTypeBean bean = beans.get(position);
                // The next screen's title is the name followed by the count in parentheses, e.g.
                // name Ink and num 8 give Ink(8).
                String title = bean.getName() + "(" + bean.getNum() + ")";
                PaintingListByTypeActivity.open(activity, main_id, bean.getId(), title);
            }
        });
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mTitle.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
        mBackIv.setImageResource(R.mipmap.icon_back_black);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a title neither the search bar visibility nor the adapter is set, so the bar
        // keeps its layout default and the grid stays empty.
        if (title != null) {

            // Search is offered only when the title equals this exact string; every other title
            // hides the bar.
            if (title.equals("艺术家")) {
                layout_search.setVisibility(View.VISIBLE);
            } else {
                layout_search.setVisibility(View.GONE);

            }
            mTitle.setText(title);
            // An empty or missing list leaves the grid without an adapter.
            if (beans != null && beans.size() > 0) {
                PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(activity, main_id);
                adapter.setbeans(beans);
                gv_type.setAdapter(adapter);
            }
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty field acts here; non-empty text just updates search and waits for
                // Enter.
                search = s.toString().trim();
                // This checks the raw length, so text made only of spaces keeps the current grid
                // even though search becomes empty.
                if(s.length() == 0) {
                    if (beans != null && beans.size() > 0) {
                        PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(activity, main_id);
                        adapter.setbeans(beans);
                        gv_type.setAdapter(adapter);
                        // The listener is rebound to beans because an earlier search may have
                        // pointed it at tmpBeans.
                        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                PaintingSubTypeBean bean = beans.get(position);
                                String title = bean.getName() + "(" + bean.getNum() + ")";
                                PaintingListByTypeActivity.open(activity, main_id, bean.getId(), title);
                            }
                        });
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchKey = etSearch.getText().toString().trim();
                // Only key events whose code is Enter start a search; IME actions delivered with a
                // null event return false at once and are left to default handling.
                if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                else {
                    // Empty or whitespace-only input shows a toast and leaves the grid unchanged.
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastUtil.showLongToast("请输入搜索内容");
                        return false;
                    }

                    search = searchKey;
                    if (search.length() == 0) {
                        if (beans != null && beans.size() > 0) {
                            PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(activity, main_id);
                            adapter.setbeans(beans);
                            gv_type.setAdapter(adapter);
                            gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PaintingSubTypeBean bean = beans.get(position);
                                    String title = bean.getName() + "(" + bean.getNum() + ")";
                                    PaintingListByTypeActivity.open(activity, main_id, bean.getId(), title);
                                }
                            });
                        }
                    } else {
                        if (beans != null && beans.size() > 0) {
                            // Each search fills a fresh list, and tmpBeans takes it only when it
                            // has matches, so results never pile up across searches.
                            ArrayList<PaintingSubTypeBean> found = new ArrayList<>();
                            for (PaintingSubTypeBean artistBean : beans) {
                                // A bean matches when its name contains the text anywhere; letter
                                // case must match exactly.
                                if (artistBean.getName().contains(search)) {
                                    found.add(artistBean);
                                }
                            }
                            // With no match the previous grid, filtered or full, stays in place
                            // and only a toast is shown.
                            if(found.size() > 0) {
                                tmpBeans = found;
                                PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(activity, main_id);
                                adapter.setbeans(tmpBeans);
                                gv_type.setAdapter(adapter);
                                gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Indexes tmpBeans, the list this adapter was given;
                                        // reading beans here would open the wrong item.
                                        PaintingSubTypeBean bean = tmpBeans.get(position);
                                        String title = bean.getName() + "(" + bean.getNum() + ")";
                                        PaintingListByTypeActivity.open(activity, main_id, bean.getId(), title);
                                    }
                                });
                            }else{
                                ToastUtil.showLongToast("无搜索结果");
                            }
                        }
                    }
                    // Returning false leaves the action unconsumed, so the framework's default
                    // handling still runs.
                    return false;
                }
            }
        });
    }
    /**
     * Receives the event but does nothing with it.
     */
    public void onEventMainThread(BaoGridItemClickEvent event) {

    }
}
