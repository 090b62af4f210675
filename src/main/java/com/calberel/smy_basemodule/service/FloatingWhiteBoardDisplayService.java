/*
 * Shows a draggable floating overlay window that holds either the live classroom whiteboard or an
 * offline H5 page, and each start command reconfigures it. onStartCommand reads the "smy_data"
 * extra into isOnline. When online, it listens for IM status, takes the board controller from the
 * application's TICManager, builds the window params and joins the classroom whose id onBind
 * stored; the board callback's onTEBInit then adds the view. When offline, it removes any existing
 * window and adds the view at once, loading the cached component page into a WebView. The static
 * flags isStarted and onCreated gate that callback, and closing the window clears both. A tap, the
 * full-screen button or a StopServiceEvent closes the window; the first two then post a
 * full-screen event on EventBus.
 */
package com.calberel.smy_basemodule.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.WhiteBoardFullNoStartActivity;
import com.calberel.smy_basemodule.entity.WhiteBoardFullscreenEvent;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.widght.H5JavaScriptInterface;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.ex.ViewKt;
import com.tencent.teduboard.TEduBoardController;
import com.talnotro.tencent.tic.core.TICClassroomOption;
import com.talnotro.tencent.tic.core.TICManager;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingWhiteBoardDisplayService extends Service implements TICManager.TICIMStatusListener {

    /**
     * Static values that clickFullScreen copies into the full-screen event;
     * ScenicGuideActivityStarted decides which of the two event types is posted.
     */
    public static boolean ScenicGuideActivityStarted;
    public static String courseware_id;
    public static String owner_id;
    public static String scenic_id;
    public static String schedule_id;
    public static int source_type;

    /**
     * Set by addBoardView and cleared by closeFloatingWindow; onTEBInit adds the view only while
     * this is false, so a repeated init callback does not add a second window.
     */
    public static boolean isStarted;
    /**
     * Set by every onStartCommand and cleared on close; onTEBInit needs it true, so an init that
     * arrives after the window was closed adds nothing.
     */
    static private boolean onCreated;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View displayView;
    private TEduBoardController mBoard;
    FrameLayout mBoardContainer;
    private TICManager mTicManager;
    /**
     * Room id from the bind intent's "mRoomId" extra, 0 if absent. It is used as the class id to
     * join, as the suffix of the offline cache key and as the room in the full-screen event.
     * Because it is static, all instances share the latest bound value.
     */
    public static int mRoomId = 0;

    String ratio;
    View boardview;
    private int[] images; //获取的图片资源，放在数组中
    private int imageIndex = 0; //当前图片索引；默认是0
    private Handler changeImageHandler; //跟新图片的handler

    private Handler.Callback changeImageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            return false;
        }
    };

    int screenwidth = ScreenUtils.getScreenWidth();
    int screenHeight = ScreenUtils.getScreenHeight();

    /**
     * Defaults to online and is overwritten by the "smy_data" extra of each start intent that has
     * one.
     */
    private boolean isOnline = true;
    Callback mBoardCallback;


    private WebView offlineWebView;

    /**
     * Board SDK callback that holds the service only weakly, so the SDK's reference does not keep
     * a destroyed service reachable. Of its handlers, only onTEBInit acts.
     */
    private static class Callback implements TEduBoardController.TEduBoardCallback {
        WeakReference<FloatingWhiteBoardDisplayService> mServiceRef;

        Callback(FloatingWhiteBoardDisplayService service) {
            mServiceRef = new WeakReference<>(service);
        }

        @Override
        public void onTEBError(int error, String message) {

        }

        @Override
        public void onTEBWarning(int warning, String message) {

        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onTEBInit() {
            FloatingWhiteBoardDisplayService service = mServiceRef.get();
            if (service != null) {
                // The view is added only when no window is up and a start command has run since
                // the last close.
                if (!isStarted && onCreated) {
                    service.addBoardView();
                }
            }

        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {
        }

        @Override
        public void onTEBRefresh() {
        }

        @Override
        public void onTEBRectSelected() {
        }

        @Override
        public void onTEBUndoStatusChanged(boolean b) {
        }

        @Override
        public void onTEBRedoStatusChanged(boolean b) {
        }

        @Override
        public void onTEBImageStatusChanged(String s, String s1, int i) {
        }

        @Override
        public void onTEBTextElementWarning(String s, String s1) {
        }

        @Override
        public void onTEBTextElementStatusChange(String s, String s1, String s2, int i, int i1) {
        }

        @Override
        public void onTEBVideoStatusChanged(String s, int i, float v, float v1) {
        }

        @Override
        public void onTEBAudioStatusChanged(String s, int i, float v, float v1) {
        }

        @Override
        public void onTEBImageElementStatusChanged(int i, String s, String s1, String s2) {
        }

        @Override
        public void onTEBMathGraphEvent(int i, String s, String s1, String s2) {
        }

        @Override
        public void onTEBClassGroupStatusChanged(boolean b, String s, int i, String s1) {
        }

        @Override
        public void onTEBZoomDragStatus(String s, int i,int zoomType,int screenType) {
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String file,String s, int i) {
        }

        @Override
        public void onTEBOfflineWarning(int i) {
        }

        @Override
        public void onTEBGotoStep(int stepSum, int currentStep) {
        }

        @Override
        public void onTEBAddBoard(List<String> list, String s) {
        }

        @Override
        public void onTEBDeleteBoard(List<String> list, String s) {
        }

        @Override
        public void onTEBGotoBoard(String fileId, String newBoardId) {

        }

        @Override
        public void onTEBAddTranscodeFile(String s) {

        }

        @Override
        public void onTEBAddImagesFile(String account) {

        }

        @Override
        public void onTEBAddImageElement(String image) {

        }

        @Override
        public void onTEBAddElement(String s, int i, String s1) {
        }

        @Override
        public void onTEBDeleteElement(List<String> list) {
        }

        @Override
        public void onTEBSyncData(String data) {
        }

        @Override
        public void onTEBSnapshot(String data, int type, String s1) {
        }

        @Override
        public void onTEBSelectElement(List<TEduBoardController.ElementItem> list) {
        }

        @Override
        public void onTEBFileUploadProgress(String fileName, int totalBytes, int uploadedBytes, int tag,
                                            float speed) {

        }

        @Override
        public void onTEBFileTranscodeProgress(String fileName, String fileURL, String swfURL,
                                               TEduBoardController.TEduBoardTranscodeFileResult list) {

        }

        @Override
        public void onTEBFileUploadStatus(String fileName, int status, int errorCode, String message) {

        }

        @Override
        public void onTEBH5PPTStatusChanged(int errorCode, String message, String data) {

        }

        @Override
        public void onTEBSetBackgroundImage(String bgURL) {

        }

        @Override
        public void onTEBH5FileStatusChanged(String bgURL, int result) {

        }

        @Override
        public void onTEBSwitchFile(String fileId) {

        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }

    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    void addBoardView(){
        // Width and height were captured by the field initializers when the service was created,
        // so a 1080 by 2340 screen gives "1080:2340".
        ratio = screenwidth +":" +screenHeight;
        // Set before the permission check, so a denied permission still blocks later onTEBInit
        // adds until closeFloatingWindow runs.
        isStarted = true;
        LogUtils.i("White Board Service : addBoardView ");

        if(Settings.canDrawOverlays(FloatingWhiteBoardDisplayService.this)){
            LayoutInflater li = LayoutInflater.from(FloatingWhiteBoardDisplayService.this);
            // The tablet layout pairs with the larger tablet window size that initParams picks.
            if(DeviceUtils.isTablet()){
                displayView = li.inflate(R.layout.floating_white_board_table, null);
            }else{
                displayView = li.inflate(R.layout.floating_white_board, null);
            }
            offlineWebView = displayView.findViewById(R.id.webview);

            // Dragging is handled on the content frame; a tap without movement also opens full
            // screen through this listener.
            displayView.findViewById(R.id.contentFl).setOnTouchListener(new FloatingOnTouchListener());

            mBoardContainer = displayView.findViewById(R.id.board_view_container);
            displayView.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFloatingWindow();
                }
            });
            displayView.findViewById(R.id.fullScreenIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickFullScreen();
                }
            });
            // The online branch uses mBoard, which onStartCommand assigns before joinClass, so it
            // only works after an online start.
            if(isOnline){
                boardview = mBoard.getBoardRenderView();
                TEduBoardController.TEduBoardColor bgColor = new TEduBoardController.TEduBoardColor(0);
                // 设置背景色和全局背景色
                mBoard.setBackgroundColor(bgColor);
                mBoard.setGlobalBackgroundColor(bgColor);

                // 设置工具类型
                mBoard.setToolType(12);
                mBoard.setBoardScale(100);

                boardview.setBackgroundColor(Color.BLACK);

                FrameLayout.LayoutParams boardParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                // 画板上添加在线时实时图形渲染控件
                mBoard.addBoardViewToContainer(mBoardContainer, boardParam);
                mBoardContainer.setVisibility(View.VISIBLE);
                offlineWebView.setVisibility(View.GONE);
            }else{
                mBoardContainer.setVisibility(View.GONE);
                offlineWebView.setVisibility(View.VISIBLE);
                ViewKt.initH5Params(offlineWebView);
                // Page scripts reach H5JavaScriptInterface through the global name "smyBridge".
                offlineWebView.addJavascriptInterface(new H5JavaScriptInterface(FloatingWhiteBoardDisplayService.this, offlineWebView),
                        "smyBridge");
                // For room 42 the key is "ClassComponentBean_42"; a missing entry gives null,
                // which addCurrentShowView ignores.
                ClassComponentBean offlineClassComponentBean = (ClassComponentBean) ScenicMMKV.get().getObject("ClassComponentBean_" + mRoomId);
                addCurrentShowView(offlineClassComponentBean);
                XLog.i("WhiteBoardDisplayService","mClassComponentBean=" + offlineClassComponentBean);
            }
            // Relies on initParams having set windowManager and layoutParams earlier in the same
            // start.
            showFloatingWindow();
        }
    }

    /**
     * Component currently shown offline, handed to the full-screen event; it stays null until
     * addCurrentShowView receives a non-null bean.
     */
    private ClassComponentBean offlineClassComponentBean = null;

    /**
     * 加载当前的view
     */
    public void addCurrentShowView(ClassComponentBean mClassComponentBean) {
        // With no cached component the WebView is left as is and the stored bean is not changed.
        if (mClassComponentBean == null) {
            return;
        }
        // A bean with children is replaced by its first child; a bean with none is shown itself.
        // getItems must not return null.
        if (mClassComponentBean.getItems().size() > 0) {
            mClassComponentBean = mClassComponentBean.getItems().get(0);
        }
        offlineClassComponentBean = mClassComponentBean;
        // Only is_h5 == 1 loads a page; any other value just stores the bean for full screen.
        if (mClassComponentBean.getIs_h5() == 1) {
            //加载h5页面
            String h5OfflineUrl = mClassComponentBean.getH5_url();
            XLog.i("WhiteBoardDisplayService","h5OfflineUrl="+h5OfflineUrl);
            // The test host prefix is checked first, then the production one, and each is replaced
            // with a local port-18189 address; any other URL is loaded unchanged.
            if (h5OfflineUrl.contains("https://test-h5.example")) {
                h5OfflineUrl = h5OfflineUrl.replace("https://test-h5.example", "http://localhost:18189");
                XLog.i("WhiteBoardDisplayService","h5OfflineUrl="+h5OfflineUrl);
            } else if (h5OfflineUrl.contains("https://h5.example")){
                h5OfflineUrl = h5OfflineUrl.replace("https://h5.example", "http://localhost:18189");
                XLog.i("WhiteBoardDisplayService","h5OfflineUrl="+h5OfflineUrl);
            }
            // When the target equals the current URL, the page is reloaded so showing it again
            // refreshes it.
            if (h5OfflineUrl.equals(offlineWebView.getUrl())) {
                offlineWebView.reload();
            } else {
                offlineWebView.loadUrl(h5OfflineUrl);
            }
        }
    }


    /**
     * Closes the window before posting, so the full-screen screen replaces the overlay. The
     * no-start event carries only the component, while the other also carries the room, ids,
     * source type and online flag.
     */
    private void clickFullScreen(){
        closeFloatingWindow();
        if(ScenicGuideActivityStarted) {
            WhiteBoardFullNoStartActivity whiteBoardFullNoStartActivity = new WhiteBoardFullNoStartActivity();
            whiteBoardFullNoStartActivity.setBean(offlineClassComponentBean);
            EventBus.getDefault().post(whiteBoardFullNoStartActivity);
        }else{
            WhiteBoardFullscreenEvent whiteBoardDisplayFullscreenEvent = new WhiteBoardFullscreenEvent();
            // The int room id is sent as text, so 42 becomes "42".
            whiteBoardDisplayFullscreenEvent.setRoom_id(mRoomId + "");
            whiteBoardDisplayFullscreenEvent.setOwner_id(owner_id);
            whiteBoardDisplayFullscreenEvent.setScenic_id(scenic_id);
            whiteBoardDisplayFullscreenEvent.setSchedule_id(schedule_id);
            whiteBoardDisplayFullscreenEvent.setSource_type(source_type);
            whiteBoardDisplayFullscreenEvent.setCourseware_id(courseware_id);
            whiteBoardDisplayFullscreenEvent.setBean(offlineClassComponentBean);
            whiteBoardDisplayFullscreenEvent.setOnline(isOnline);
            EventBus.getDefault().post(whiteBoardDisplayFullscreenEvent);
        }
    }


    @Override
    public void onCreate() {
        // Registering here lets the StopServiceEvent subscriber receive events for the service's
        // whole life; onDestroy unregisters it.
        super.onCreate();
        //注册 EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Removes the overlay before the service tears down, so the window is not left attached.
        closeFloatingWindow();
        super.onDestroy();
        //反注册 EventBus
        EventBus.getDefault().unregister(this);
        LogUtils.i("White Board Service : onDestroy");
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    /**
     * 关闭悬浮窗口
     */
    public void autoCloseFloating(){
        closeFloatingWindow();
    }


    /**
     * Removes the window if one is attached, resets both start flags and stops IM status
     * callbacks. Any exception ends the block silently, so the steps after the failing call are
     * not run.
     */
    private void closeFloatingWindow(){
        LogUtils.i("White Board Service : stopService");
        try{
            if (displayView != null) {
                LogUtils.i("White Board Service : windowManager.removeView");
                windowManager.removeView(displayView);
                displayView = null;
            }else{
                LogUtils.i("White Board Service : displayView == null");
            }
            isStarted = false;
            onCreated = false;
            // mTicManager is assigned only in onStartCommand; if none has run, this call throws
            // and the catch absorbs it.
            mTicManager.removeIMStatusListener(this);
        }catch (Exception e){
        }
    }

    /**
     * Builds the board init params and joins classroom mRoomId. The board later calls onTEBInit on
     * mBoardCallback, which is what shows the online window.
     */
    private void joinClass() {
        mBoardCallback = new Callback(this);

        // 初始化TEduBoard参数
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();

        initParam.brushColor = new TEduBoardController.TEduBoardColor(255, 0, 0, 255);      // 画笔颜色
        initParam.smoothLevel = 0;                                      // 平滑系数
        initParam.formulaEnable = true;
        initParam.pinchToZoomEnable = true;                             // Android生效

        // 进入课堂
        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        option.boardCallback = mBoardCallback;
        option.boardInitPara = initParam;
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("进入课堂成功:" + mRoomId);
            }

            @Override
            public void onError(String module, int errId, String errMsg) {
                //错误码 10015表示课堂不存在
                if (errId == 10015) {
                    ToastUtils.showShort("课堂不存在:" + mRoomId
                            + " err:" + errId + " msg:" + errMsg);
                } else {
                    LogUtils.i("White Board Service : joinClass ::: 进入课堂失败:" + mRoomId
                            + " err:" + errId + " msg:" + errMsg);
                    ToastUtils.showShort("进入课堂失败:" + mRoomId
                            + " err:" + errId + " msg:" + errMsg);
                }
            }
        });
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.i("White Board Service : onUnbind");
        return super.onUnbind(intent);
    }
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("White Board Service : onBind ::: "+intent.getIntExtra("mRoomId",0));
        // joinClass reads this value, so an id from a bind that happens after a join does not
        // change the classroom already joined.
        mRoomId = intent.getIntExtra("mRoomId",0);
        // Each bind gets a new binder, but every binder returns this same service.
        return new WhiteBoardBinder();
    }

    @Override
    public void onTICForceOffline() {
        ToastUtils.showShort("您已被踢下线，请检查后重新登录");
    }

    @Override
    public void onTICUserSigExpired() {
        ToastUtils.showShort("用户签名已过期！");
    }

    public class WhiteBoardBinder extends Binder {
        public FloatingWhiteBoardDisplayService getService() {
            return FloatingWhiteBoardDisplayService.this;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("White Board Service : onStartCommand");
        // Set before either branch, so the online init callback may add the view.
        onCreated = true;
        if(intent != null) {
            try {
                // A null intent leaves isOnline at its previous value.
                isOnline = intent.getBooleanExtra("smy_data",true);
            }catch (Exception e){}
        }
        LogUtils.i("White Board Service : isOnline="+isOnline);
        // Requires the app's Application object to be a BaseApplication; otherwise the cast
        // throws.
        mTicManager = ((BaseApplication) getApplication()).getTICManager();
        if(isOnline){

            mTicManager.addIMStatusListener(this);
            mBoard = mTicManager.getBoardController();

            initParams();
            joinClass();
        }else{
            mTicManager.removeIMStatusListener(this);
            // Removes any window left from an earlier start so that addBoardView does not attach a
            // second one; windowManager here comes from that earlier initParams.
            if (displayView != null) {
                windowManager.removeView(displayView);
                displayView = null;
            }
            initParams();
            addBoardView();
        }
        LogUtils.i("White Board Service : onCreate");
        // Service's default returns START_STICKY, or its compatibility variant for old targets.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the overlay params: a non-focusable window that passes outside touches through,
     * anchored bottom-right with a margin.
     */
    private void initParams(){
        //获取WindowManager服务
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        //新建悬浮窗布局参数
        layoutParams = new WindowManager.LayoutParams();
        //设置悬浮窗的类型
        if (Build.VERSION.SDK_INT >= 26) {
            // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older levels use
            // TYPE_SYSTEM_ALERT.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置 悬浮窗背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        // With top-left gravity, x and y are offsets from the top-left corner, and the drag
        // listener adjusts those offsets.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // 不可聚焦
        layoutParams.flags =   WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // 窗口之外的点击传递给后面的窗口
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        //设置悬浮窗的宽高
        if(DeviceUtils.isTablet()) {
            // Tablet window is 183 by 434 dp, with its right edge 27 dp and its bottom 16 dp from
            // the screen edges.
            layoutParams.width = ConvertUtils.dp2px(183);
            layoutParams.height = ConvertUtils.dp2px(434);
            layoutParams.x = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(183) - ConvertUtils.dp2px(27);
            layoutParams.y = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(434) - ConvertUtils.dp2px(16);
        }else{
            // Phone window is 102 by 206 dp; at density 3 on a 1080-wide screen, x = 1080 - 306 -
            // 45 = 729 px.
            layoutParams.width = ConvertUtils.dp2px(102);
            layoutParams.height = ConvertUtils.dp2px(206);
            layoutParams.x = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(102) - ConvertUtils.dp2px(15);
            layoutParams.y = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(206) - ConvertUtils.dp2px(35);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showFloatingWindow() {
        // Reached only from addBoardView after its overlay permission check.
        windowManager.addView(displayView, layoutParams);
    }
    // 拖动悬浮窗；未拖动时抬起视为点击，进入全屏
    private class FloatingOnTouchListener implements View.OnTouchListener{
        /**
         * Last raw touch position, used to turn each move into an incremental delta.
         */
        private int x;
        private int y;
        /**
         * Latches true once a single move step exceeds the threshold, and resets on each new
         * press.
         */
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    // A step counts as a drag only when it exceeds 5 px on an axis; a 3 px jitter
                    // still moves the window but leaves moved false, so lifting the finger opens
                    // full screen.
                    if(Math.abs(movedX) > 5 || Math.abs(movedY) > 5) {
                        moved = true;
                    }
                    // The reference point advances on every move, so each step adds only the new
                    // delta to the window position.
                    x = nowX;
                    y = nowY;
                    layoutParams.x += movedX;
                    layoutParams.y += movedY;
                    windowManager.updateViewLayout(displayView, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    if(!moved) {
                        clickFullScreen();
                    }
                    break;
                default:
                    break;
            }
            // Returning true for ACTION_DOWN is what makes the view receive the later move and up
            // events.
            return true;
        }
    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopServiceEvent event){
        LogUtils.i("White Board Service : StopServiceEvent");
        if (displayView != null) {
            LogUtils.i("White Board Service StopServiceEvent: windowManager.removeView");
            windowManager.removeView(displayView);
            displayView = null;
        }else{
            LogUtils.i("White Board Service StopServiceEvent: displayView == null");
        }
        closeFloatingWindow();
    }

    /**
     * Serializes a MessageStringBean of type "closeWhiteBoard" to JSON and sends it as a group
     * text message; any exception is printed.
     */
    private void sendCloseWhiteBoard() {
        try {
            MessageStringBean messageStringBean = new MessageStringBean();
            messageStringBean.setType("closeWhiteBoard");
            sendGroupMessage(new Gson().toJson(messageStringBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendGroupMessage(String message) {
        try {
            // Without a manager, that is before any start command, nothing is sent.
            if (mTicManager == null) {
                return;
            }
            // Both callbacks are empty, so the send result is ignored.
            mTicManager.sendGroupTextMessage(message, new TICManager.TICCallback() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(String module, int errId, String errMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
