/*
 * Runs an offline lesson screen. It takes a course list from the class detail passed in the
 * intent, loads the selected page into a WebView after rewriting its remote host to a local
 * server, and shows a bottom strip of components that teachers can open and close. Selection
 * always goes through onComponentClick. That method sets cur_component, shows its first child (or
 * the component itself) through addCurrentShowView, applies its orientation, and saves it under a
 * room-keyed store entry that refreshPosition reads back. A gesture detector fed from
 * dispatchTouchEvent turns horizontal flings into moves between components and taps into strip
 * toggling. AutoSize uses a 375dp design size, based on width in portrait and height in landscape.
 */
package com.talnotro.tencent.tic.demo.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.GoldTourOfflineWebData;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.H5JavaScriptInterface;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.eventbean.AddComponentEvent;
import com.bratetra.basecomponet.common.eventbean.ExitClassEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshOrientationEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.adapter.ClassComponentAdapter;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.ex.SmyJsonKt;
import com.bratetra.ex.ViewKt;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CustomAdapt so AutoSize asks this activity, through isBaseOnWidth and getSizeInDp,
 * which side the 375dp design size applies to.
 */
public class TICClassOfflineActivity extends BaseActvity implements View.OnClickListener, CustomAdapt {
    private static final String TAG = "TICClassOfflineActivity";


    ConstraintLayout layout_top;
    ImageView iv_back;
    ImageView iv_close;
    ImageView iv_small;
    ImageView iv_refresh;
    TextView tv_room_id;
    View block_view;
    RecyclerView rec_bottom;
    ImageView iv_small_bottom;
    ClassComponentBean cur_show_item;//当前显示的item
    ClassComponentBean cur_component;//当前选中的组件，可能包含子级
    private WebView mWebView;
    /**
     * Screen size as "width:height", for example "1080:2340", rebuilt each time an item is shown.
     */
    String ratio;
    /**
     * Starts empty and is replaced by the class detail's course list before initView runs, so the
     * adapter and the paging methods all work on the same list object.
     */
    List<ClassComponentBean> itemBeans = new ArrayList<>();
    ClassComponentAdapter adapter;
    boolean isTeacher = false;
    ClassDetailEntity mClassDetailEntity;
    /**
     * Read at construction and read again in addCurrentShowView, because rotation swaps width and
     * height.
     */
    int screenwidth = ScreenUtils.getScreenWidth();
    int screenHeight = ScreenUtils.getScreenHeight();
    boolean closeWhiteBoard = false;
    /**
     * Component id requested through the intent; 0 means none, so the first component is opened
     * instead.
     */
    private int currentClassId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature must come before the content is set.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .barColor(R.color.black)
                .init();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_class_ex_offline);
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only teachers can change component by swiping; for students the fling falls
                // through to the default handling.
                if (!isTeacher) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                // A fling that starts below the top edge of the visible strip is left to the
                // RecyclerView so the strip can scroll.
                if (rec_bottom.getVisibility() == View.VISIBLE && e1.getRawY() > rec_bottom.getY()) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                Log.e("e1RAWX============= ", e1.getRawX() + "");
                Log.e("e2RAWX============= ", e2.getRawX() + "");
                // Uses a raw horizontal distance of 300 px. For example, from x=800 to x=400 gives
                // 400 > 300, so a leftward swipe moves to the next component; a rightward swipe of
                // the same size moves to the previous one.
                if (e1.getRawX() - e2.getRawX() > 300) {
                    onRightPage();
                    return true;
                } else if (e2.getRawX() - e1.getRawX() > 300) {
                    onLeftPage();

                    return true;
                }


                return super.onFling(e1, e2, velocityX, velocityY);
            }


            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                LogUtils.i("onSingleTapUp: 轻轻一碰后马上松开");
                Log.e("e.getRawY()", e.getRawY() + "");
                Log.e("rec_bottom.getRawY()", rec_bottom.getY() + "");
                // Taps inside the visible strip are consumed without toggling it, so picking an
                // item does not also hide the strip.
                if (rec_bottom.getVisibility() == View.VISIBLE && e.getRawY() > rec_bottom.getY()) {
                    return true;
                }
                showOrHideControlView();
                return true;
            }


        });
        mUserID = getIntent().getStringExtra("USER_ID");
        mUserSig = getIntent().getStringExtra("USER_SIG");
        mRoomId = getIntent().getIntExtra("USER_ROOM", 0);
        currentClassId = getIntent().getIntExtra("smy_id", 0);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        // The class detail arrives as a Serializable extra; when it is absent, itemBeans stays
        // empty and nothing is opened.
        mClassDetailEntity = (ClassDetailEntity) getIntent().getSerializableExtra("mClassDetailEntity");
        XLog.i(TAG, "mClassDetailEntity=" + GsonUtils.toJson(mClassDetailEntity));
        if (mClassDetailEntity != null) {
            itemBeans = mClassDetailEntity.getCourse_list();
        } else {
            SmyContextKt.showToast(TICClassOfflineActivity.this, "未缓存到课件详情数据");
        }

        // Must run after itemBeans is assigned, because initRecyclerView hands the current list
        // object to the adapter.
        checkCameraAndMicPermission();
        initView();
        QbSdk.forceSysWebView();
        if (itemBeans != null && itemBeans.size() > 0) {

            // If smy_id matches no component, nothing is opened. Only the matched bean is marked
            // checked; the first-item fallback opens without marking.
            if (currentClassId != 0) {
                for (ClassComponentBean bean : itemBeans) {
                    if (bean.getId() == currentClassId) {
                        bean.setCheck(true);
                        onComponentClick(bean);
                        break;
                    }
                }
            } else {
                ClassComponentBean bean1 = itemBeans.get(0);
                onComponentClick(bean1);
            }

        }

    }


    /**
     * Needs cur_component to be set. When the shown item is the component itself (no children),
     * indexOf gives -1, so pos is 0 and the size check against an empty list stops the move. With
     * 3 children and child 1 showing, pos is 2 and child 2 opens; at child 2, pos 3 is out of
     * range and nothing happens.
     */
    public void onDownPage() {
        int pos = cur_component.getItems().indexOf(cur_show_item) + 1;
        if (pos < cur_component.getItems().size()) {
            //跳转到下一页
            ClassComponentBean bean1 = cur_component.getItems().get(pos);
            addCurrentShowView(bean1);
        }
    }

    public void onUpPage() {
        //跳转到上一页
        int pos = cur_component.getItems().indexOf(cur_show_item) - 1;
        if (pos >= 0) {
            ClassComponentBean bean1 = cur_component.getItems().get(pos);
            addCurrentShowView(bean1);
        }
    }

    public void onRightPage() {
        // Moves to the component after cur_component in itemBeans. Only the target is marked
        // checked and the adapter is redrawn before the component is opened.
        int pos = itemBeans.indexOf(cur_component) + 1;
        if (pos < itemBeans.size()) {
            //跳转到下一个
            for (int i = 0; i < itemBeans.size(); i++) {
                if (pos == i) {
                    itemBeans.get(i).setCheck(true);
                } else {
                    itemBeans.get(i).setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            ClassComponentBean bean1 = itemBeans.get(pos);
            onComponentClick(bean1);
        } else {
            ToastUtils.showLong("已经是最后一个");
        }
    }

    public void onLeftPage() {
        //跳转到上一个
        int pos = itemBeans.indexOf(cur_component) - 1;
        if (pos >= 0) {
            for (int i = 0; i < itemBeans.size(); i++) {
                if (pos == i) {
                    itemBeans.get(i).setCheck(true);
                } else {
                    itemBeans.get(i).setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            ClassComponentBean bean1 = itemBeans.get(pos);
            onComponentClick(bean1);
        } else {
            ToastUtil.showLongToast("已经是第一个");
        }
    }

    /**
     * Students never see the strip change, even though taps reach this method for them too.
     */
    public void showOrHideControlView() {
        if (isTeacher) {
            if (rec_bottom.getVisibility() == View.VISIBLE) {
                rec_bottom.setVisibility(View.GONE);
            } else {
                rec_bottom.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ExitClassEvent is posted, and the EventBus registration from onCreate removed, only
        // while closeWhiteBoard is false.
        if (!closeWhiteBoard) {
            ExitClassEvent event = new ExitClassEvent();
            EventBus.getDefault().post(event);
            EventBus.getDefault().unregister(this);
        }
        ImmersionBar.with(this).destroy();
    }


    private void initWebview() {
        ViewKt.initH5Params(mWebView);
        // The bridge is exposed to page scripts under the name "smyBridge". A WebView only applies
        // added interfaces on the next page load, so this is done before any URL is loaded.
        mWebView.addJavascriptInterface(new H5JavaScriptInterface(this, mWebView), "smyBridge");

    }


    private void initView() {
        tv_room_id = findViewById(R.id.tv_room_id);
        layout_top = findViewById(R.id.layout_top);
        iv_back = findViewById(R.id.iv_back);
        iv_close = findViewById(R.id.iv_close);
        iv_small = findViewById(R.id.iv_small);
        iv_small_bottom = findViewById(R.id.iv_small_bottom);
        iv_small_bottom.setOnClickListener(this);
        iv_refresh = findViewById(R.id.iv_refresh);
        mWebView = findViewById(R.id.webview);
        initWebview();
        iv_refresh.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_small.setOnClickListener(this);
        block_view = findViewById(R.id.block_view);

        findViewById(R.id.tv_double_room_back_button).setOnClickListener(this);

        findViewById(R.id.tv_memu).setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_room_id)).setText(String.valueOf(mRoomId));
        tvLog = findViewById(R.id.tv_log);
        final EditText testColor = findViewById(R.id.test_color);
        testColor.setText("#FF00FF00");
        findViewById(R.id.btn_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final int color = Color.parseColor(testColor.getText().toString());
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "invalid color: " + testColor.getText());
                }
            }
        });
        LogUtils.i("调试打印  initview");
        // rec_bottom is only looked up inside initRecyclerView, so the role-based visibility below
        // must come after this call.
        initRecyclerView();
        // Teachers get the top bar and the strip. Students get only the small bottom button, which
        // closes the screen.
        if (isTeacher) {
            rec_bottom.setVisibility(View.VISIBLE);
            layout_top.setVisibility(View.VISIBLE);
            iv_small_bottom.setVisibility(View.GONE);
        } else {
            layout_top.setVisibility(View.GONE);
            rec_bottom.setVisibility(View.GONE);
            iv_small_bottom.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Restores the component last saved for this room. Unlike onComponentClick, it does not load a
     * page; it only sets orientation, title and cur_component, and posts AddComponentEvent. If the
     * saved id is not in the list, every item is unchecked, nothing is refreshed and the strip
     * scrolls to position 0.
     */
    public void refreshPosition() {
        if (!isTeacher) {
            return;
        }
        if (itemBeans != null && itemBeans.size() > 0) {
            ClassComponentBean bean1 = null;
            ClassComponentBean lastComBean = (ClassComponentBean) ScenicMMKV.get().getObject("ClassComponentBean_" + mRoomId);
            if (lastComBean != null) {
                int position = 0;
                for (int i = 0; i < itemBeans.size(); i++) {
                    if (lastComBean.getId() == itemBeans.get(i).getId()) {
                        position = i;
                        itemBeans.get(i).setCheck(true);
                        bean1 = itemBeans.get(i);
                    } else {
                        itemBeans.get(i).setCheck(false);
                    }
                }
                if (bean1 != null) {
                    refreshData(bean1);
                    setToolType(bean1);
                    AddComponentEvent event = new AddComponentEvent();
                    event.setBean(bean1);
                    EventBus.getDefault().post(event);
                }
                adapter.notifyDataSetChanged();
                rec_bottom.scrollToPosition(position);
            } else {
                // With no saved entry, the first component is checked and opened, which also saves
                // it for next time.
                bean1 = itemBeans.get(0);
                itemBeans.get(0).setCheck(true);
                adapter.notifyDataSetChanged();
                if (bean1 != null) {
                    onComponentClick(bean1);
                }

            }
        }


    }



    /**
     * Students follow the orientation of the component carried by the event; teachers set
     * orientation through their own selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOrientationEvent event) {
        if (!isTeacher) {
            ClassComponentBean item = event.getBean();
            if (item != null) {
                setOrientation(item.getIs_vertical());
            }

        }


    }


    @Override
    public void onUserLeaveHint() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("onResume  ---------------");
        // Reapplies the global density on each return to the foreground so sizes match this
        // screen's adaptation.
        AutoSize.autoConvertDensityOfGlobal(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The adapter is null until initRecyclerView runs, so early configuration changes are
        // skipped. Afterwards the adapter's base side and the density are switched to match the
        // new orientation, then the strip is redrawn.
        if (adapter != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                LogUtils.i("ORIENTATION_PORTRAIT ----------");
                adapter.isBaseWidth = true;
                AutoSize.autoConvertDensity(this, 375, true);
            } else {
                LogUtils.i("ORIENTATION_LANDSCAPE ----------");
                adapter.isBaseWidth = false;
                AutoSize.autoConvertDensity(this, 375, false);
            }
            LogUtils.i("旋转 ----------");
            adapter.notifyDataSetChanged();


        }

    }

    @Override
    public boolean isBaseOnWidth() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_small) {
            // Any requested orientation other than portrait, including unspecified, is treated as
            // landscape here, so the first press from an unspecified state selects portrait.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (id == R.id.iv_small_bottom) {
            finish();
        }
    }

    public void setOrientation(int isVertical) {
        // An is_vertical of 1 means portrait; every other value means landscape. The request is
        // only made when it differs from the current one.
        if (isVertical == 1) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void finish() {
        // Returns to portrait before closing so the previous screen is not left in landscape.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.finish();
    }


    /**
     * ******************************* 权限检查 *************************************
     */

    protected void checkCameraAndMicPermission() {
        // Below API 23, permissions are granted at install time, so there is nothing to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        List<String> permission = new ArrayList<>();
        // Only write access to external storage is checked and requested, using request code 1,
        // which onRequestPermissionsResult matches.
        if (!checkPermissionStorage()) {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permission.size() < 1)
            return;
        ActivityCompat.requestPermissions(this, permission.toArray(new String[0]), 1);

    }

    private boolean checkPermissionStorage() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            for (int j = 0; j < grantResults.length; j++) {
                // Only denials for which a rationale may still be shown produce a toast, so
                // permissions denied with "don't ask again" stay silent.
                if (grantResults[j] != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[j])) {
                    postToast(permissions[j] + " 权限未申请");
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void initRecyclerView() {
        adapter = new ClassComponentAdapter(this);
        rec_bottom = findViewById(R.id.rec_bottom);
        rec_bottom.setAdapter(adapter);
        // The adapter receives the itemBeans list itself, so the check flags set by the paging
        // methods show up after notifyDataSetChanged.
        adapter.setNewData(itemBeans);
        adapter.setOnItemClickListene(new ClassComponentAdapter.OnItemClickListener() {
            @Override
            public void onClick(ClassComponentBean item) {
                Log.i(TAG, "onComponentClick onClick");
                onComponentClick(item);
            }
        });

    }

    /**
     * Opens a component. The strip is hidden first, refreshData records the component, and then
     * either the first child or the component itself is shown. For a component with children [a,
     * b], a is shown and onDownPage can then reach b.
     */
    public void onComponentClick(ClassComponentBean bean) {
        rec_bottom.setVisibility(View.GONE);
        refreshData(bean);
        if (bean.getItems().size() > 0) {
            //如果有子级的则取子级的
            ClassComponentBean bean1 = bean.getItems().get(0);
            addCurrentShowView(bean1);
        } else {
            addCurrentShowView(bean);
        }
        refreshIndicator();
        // The whole bean is stored under "ClassComponentBean_" plus the room id, which is the key
        // refreshPosition reads.
        ScenicMMKV.get().saveObject("ClassComponentBean_" + mRoomId, bean);
    }

    public void refreshIndicator() {

    }

    public void refreshData(ClassComponentBean bean) {
        // Orientation is applied before the title and cur_component are updated, so a rotation
        // starts as soon as a component is chosen.
        setOrientation(bean.getIs_vertical());
        tv_room_id.setText(bean.getTitle());
        cur_component = bean;
    }

    public void addCurrentShowView(ClassComponentBean bean1) {
        Log.i(TAG, "addCurrentShowView");
        this.cur_show_item = bean1;
        screenwidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        ratio = screenwidth + ":" + screenHeight;
        // An is_h5 value of 0 marks native content, with type 2, 3 or 4; any other value loads
        // h5_url into the WebView.
        if (cur_show_item.getIs_h5() == 0) {

            if (cur_show_item.getType() == 2 || cur_show_item.getType() == 3) {
                //获取地址
                List<String> imgs = new ArrayList<>();
                imgs.add(cur_show_item.getUrl());
            } else if (cur_show_item.getType() == 4) {
            }
        } else {
            //当前为h5，获取h5的地址并替换为本地服务地址
            String h5Url = cur_show_item.getH5_url();
            Log.i(TAG, "h5Url=" + h5Url);
            // Either remote host prefix is replaced with the local server address, so the page is
            // served from local content.
            if (h5Url.contains("https://ss-test.tour.example")) {
                h5Url = h5Url.replace("https://ss-test.tour.example", "http://localhost:18189");
                Log.i(TAG, "h5Url1=" + h5Url);
            } else if (h5Url.contains("https://ss.tour.example")) {
                h5Url = h5Url.replace("https://ss.tour.example", "http://localhost:18189");
                Log.i(TAG, "h5Url2=" + h5Url);
            }

            // If the same address is already loaded, the page is reloaded instead of loaded again,
            // which restarts it from the beginning.
            if (h5Url.equals(mWebView.getUrl())) {
                mWebView.reload();
            } else {
                mWebView.loadUrl(h5Url);
            }

        }
        // AddComponentEvent is posted for every item shown, H5 or not.
        AddComponentEvent event = new AddComponentEvent();
        event.setBean(bean1);
        EventBus.getDefault().post(event);

    }


    public void setToolType(ClassComponentBean bean1) {
        if (bean1.getIs_h5() == 0) {
            if (bean1.getType() == 2 || bean1.getType() == 3) {

            } else if (bean1.getType() == 4) {
            }
        } else {
            if (bean1.getType() == 2 || bean1.getType() == 3) {

            } else if (bean1.getType() == 4) {
            }
        }
    }

    private GestureDetector mGestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("dispatchTouchEvent", "dispatchTouchEvent");
        // Every touch goes to the detector before normal dispatch. The detector's result is
        // ignored, so the WebView and the strip still receive the same events.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public float getSizeInDp() {
        // Design size in dp used by AutoSize; the same 375 is passed to autoConvertDensity on
        // rotation.
        return 375;
    }

    @SuppressLint("JavascriptInterface")
    final class DemoJavaScriptInterface {
        @JavascriptInterface
        public void isGoldTourOffline(final String callbackString) {
            GoldTourOfflineWebData mGoldTourOfflineWebData = GsonUtils.fromJson(callbackString, GoldTourOfflineWebData.class);
            Log.i(TAG, "isGoldTourOffline callbackString=" + callbackString);
            Log.i(TAG, "isGoldTourOffline mGoldTourOfflineWebData=" + mGoldTourOfflineWebData.getCallback());
            mGoldTourOfflineWebData.setSuccess(true);
            mGoldTourOfflineWebData.setMsg("离线模式");
            SmyContextKt.callbackJs(mWebView, mGoldTourOfflineWebData.getCallback(), GsonUtils.toJson(mGoldTourOfflineWebData));
        }

        @JavascriptInterface
        public void getGoldTourCourseInfo(final String callbackString) {
            // Looks up local course data by course, group and product id. When the lookup returns
            // an empty string, no callback is made at all.
            GoldTourOfflineWebData mGoldTourOfflineWebData = GsonUtils.fromJson(callbackString, GoldTourOfflineWebData.class);
            Log.i(TAG, "getGoldTourCourseInfo callbackString=" + callbackString);
            Log.i(TAG, "getGoldTourCourseInfo mGoldTourOfflineWebData=" + mGoldTourOfflineWebData.getCallback());
            String json = SmyJsonKt.obtainCourseLocalPath(TICClassOfflineActivity.this, mGoldTourOfflineWebData.getCourse_id(), mGoldTourOfflineWebData.getGroup_id(), mGoldTourOfflineWebData.getProduct_id());
            if (!TextUtils.isEmpty(json)) {
                Log.i(TAG, "getGoldTourCourseInfo callbackJs");
                SmyContextKt.callbackJs(mWebView, mGoldTourOfflineWebData.getCallback(), json);
            }
        }
    }
}
