/*
 * Base for screens that pair a ViewBinding layout with a BaseViewModel. onCreate applies the
 * language context, the light or dark theme and window settings, then calls the subclass hooks
 * getBinding, getViewModel, initParam, initView and initData in that order. It wires a shared
 * toolbar and back controls when the layout has them, and registers with EventBus, the
 * application's TICManager and two activity lists. onDestroy undoes each of these and also
 * releases the disposables, the progress dialog, the view model and an optional LifeListener.
 */
package com.calberel.smy_basemodule.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.github.anzewei.parallaxbacklayout.ParallaxBack;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.languagelib.MultiLanguageUtil;
import com.calberel.smy_basemodule.manager.PlayManager;
import com.calberel.smy_basemodule.manager.SMYActivityManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.XPermission;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.AndroidBug5497Workaround;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.talnotro.tencent.tic.core.TICManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user swipe from the left edge to go back with a parallax effect; openParallaxBack turns
 * this on or off at run time.
 */
@ParallaxBack(edge = ParallaxBack.Edge.LEFT, layout = ParallaxBack.Layout.PARALLAX, edgeMode = ParallaxBack.EdgeMode.EDGE)
public abstract class BaseActivityEx<T extends ViewBinding, M extends BaseViewModel> extends AppCompatActivity implements
        DialogInterface.OnKeyListener, TICManager.TICIMStatusListener {
    public boolean CopyListion = false;
    protected final String TAG = getClass().getSimpleName();
    protected static final String USER_ID = "USER_ID";

    public interface LifeListener {
        void onDestroy();

    }

    public LifeListener mLifeListener;

    public void setListener(LifeListener listener) {
        mLifeListener = listener;
    }

    /**
     * Taken from the application in initTic. When it is null, no IM status listener is registered,
     * so the two TIC callbacks below are not reached through it.
     */
    protected TICManager mTicManager;
    protected @NonNull
    T binding;
    protected M mViewModel;
    /**
     * Read only inside onCreate, so it must already be true when onCreate runs, for example set in
     * a field initializer; true makes the window pan for the keyboard.
     */
    public boolean adJustKeyboard = false;

    protected int viewModelId;
    protected Context mContext;
    protected Activity mActivity;
    protected ProgressDialog mDialog;
    /**
     * Collects subscriptions from addDisposable. After onDestroy disposes it, any disposable added
     * later is disposed at once.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private InputMethodManager mInputMethodManager;

    private SMYActivityManager smyActivityManager;
    /**
     * 工具条标题
     */
    protected TextView mToolBarTitle;

    protected Toolbar mCommonToolbar;

    protected TextView tvRight;

    protected LinearLayout llyBack;

    private ImageView img_back;

    protected MenuItem menuItem;

    AudioPlayButton audioPlayButton;

    /**
     * 是否打开通知权限
     */
    public boolean areNotificationsEnabled;

    /**
     * 返回内容区布局的ViewBinding
     */
    protected abstract T getBinding();

    protected abstract int initVariableId();

    protected abstract M getViewModel();

    protected void initToolBar() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context is wrapped by MultiLanguageUtil before the framework attaches it,
        // so later resource lookups go through the wrapped context.
        Context context = MultiLanguageUtil.attachBaseContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Added here and removed in onDestroy, so the list holds this activity only between those
        // two calls.
        BaseApplicationOld.activityList.add(this);
        super.onCreate(savedInstanceState);
        initTic();
        // The theme is set after super.onCreate but before initViewDataBinding sets the content
        // view, because views inflated before setTheme keep the old theme.
        if (getDarkModeStatus(this)) {
            setTheme(R.style.main_theme_dark);
        } else {
            setTheme(R.style.main_theme_light);
        }
        this.mContext = this;
        this.mActivity = this;
        //AppRouter注入
        AppRouter.getInstance().inject(this);
        AppActivityManager.getInstance().pushOneActivity(this);
        if (adJustKeyboard) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Runs before initParam, initView and initData so those hooks already have binding,
        // mViewModel and the toolbar fields.
        initViewDataBinding(savedInstanceState);
        smyActivityManager = new SMYActivityManager(this);

        //初始化参数
        initParam();

        //初始化控件
        initView();
        //初始化数据
        initData();

        //注册EventBus
        if (isEventBusOn()) {
            // onDestroy checks isEventBusOn again to unregister, so an override must return the
            // same value for the whole life of the activity.
            EventBus.getDefault().register(this);
        }
    }

    public void initTic() {
        // The cast needs the application class to be BaseApplication or a subclass; otherwise it
        // throws ClassCastException.
        mTicManager = ((BaseApplication) getApplication()).getTICManager();
        XLog.i("BaseActivityEx", "mTicManager=" + mTicManager);
        if (mTicManager != null) {
            mTicManager.addIMStatusListener(this);// 将监听抛出到页面通知
        }
    }


    //沉浸式
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    //是否暗黑模式
    public static boolean getDarkModeStatus(Context context) {
        // Keeps only the night bits of uiMode. UI_MODE_NIGHT_YES gives true; UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED gives false.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onCopyText();
        // Read again on every resume so it picks up a change the user made in system settings
        // while the screen was away.
        areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    public void onCopyText() {
    }

    private void initViewDataBinding(@Nullable Bundle savedInstanceState) {
        // The content view must be set before findViewById can find the toolbar and back views
        // below, and getViewModel runs only once the binding exists.
        viewModelId = initVariableId();

        // 初始化 ViewBinding 绑定 contentView
        binding = getBinding();
        setContentView(binding.getRoot());

        // 初始化viewModel
        mViewModel = getViewModel();

        mCommonToolbar = findViewById(R.id.common_toolbar);
        // With a shared toolbar, the status bar becomes transparent and the toolbar is padded
        // beneath it. Without one, only the font colour from isDarkFont and keyboard handling are
        // applied.
        if (mCommonToolbar != null && isImmersionBarEnabled()) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.titleBar(mCommonToolbar, false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true, 1f)
                    .navigationBarColor(R.color.common_white)
                    .keyboardEnable(true).init();
            tvRight = mCommonToolbar.findViewById(R.id.tvRight);
            mToolBarTitle = (TextView) mCommonToolbar.findViewById(R.id.tv_title);
            // initToolBar is called only when the title view exists, so an override may use
            // mToolBarTitle without a null check.
            if (mToolBarTitle != null) {
                initToolBar();
            }
            setSupportActionBar(mCommonToolbar);

        } else {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(isDarkFont())
                    .keyboardEnable(true)
                    .init();
        }
        // Both back controls are optional: each one only finishes the activity, and the null
        // checks skip a layout that lacks it.
        llyBack = findViewById(R.id.lly_back);
        if (null != llyBack) {
            llyBack.setOnClickListener((v) -> {
                finish();
            });
        }

        img_back = findViewById(R.id.img_back);
        if (null != img_back) {
            img_back.setOnClickListener(v -> {
                finish();
            });
        }

        AndroidBug5497Workaround.assistActivity(this);

    }

    protected boolean isDarkFont() {

        return false;
    }

    protected void initParam() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    // 权限返回结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 权限
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 判断是否是中文
     *
     * @param c 校验一个字符是否是中文
     */
    public boolean isChinese(char c) {
        // Tests a single UTF-16 unit against the range 0x4E00 to 0x9FA5. For example 'A' (0x41)
        // gives false, and so does any ideograph outside this range.
        return c >= 0x4E00 && c <= 0x9FA5;// 基本汉字区间
    }

    /**
     * 判断是否包含中文
     *
     * @param strName 校验一个字符串是否包含中文
     */
    public boolean isChinese(String strName) {
        // Null counts as containing no Chinese. The loop returns at the first match, so for "ab中"
        // it stops at the third character.
        if (strName == null) {
            return false;
        }
        char[] ch = strName.toCharArray();

        for (char c : ch) {

            if (isChinese(c)) {

                return true;
            }
        }

        return false;
    }

    protected void dissDialog() {
        // Only a showing dialog is dismissed and cleared; a dialog that exists but is hidden keeps
        // its reference.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 配置变化监听
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).keyboardEnable(true).init();
        }
    }

    /**
     * 为标题栏开启沉浸式状态栏
     */
    protected void openImmersionBarTitleBar(View titleBar, boolean statusDark) {
        if (titleBar != null) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.titleBar(titleBar)
                    .keyboardEnable(true)
                    .statusBarDarkFont(statusDark)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    /**
     * 向右返回功能
     */
    public void openParallaxBack(boolean enabled) {
        if (enabled) {
            //允许右滑返回
            ParallaxHelper.enableParallaxBack(this);
        } else {
            //关闭右滑返回
            ParallaxHelper.disableParallaxBack(this);
        }
    }

    protected boolean isEventBusOn() {
        return false;
    }

    public void dealAudioEvent(AudioEvent audioEvent) {

    }

    @Override
    protected void onDestroy() {
        if (isEventBusOn()) {
            EventBus.getDefault().unregister(this);
        }
        // Stops every subscription passed to addDisposable, so its callbacks no longer reach this
        // activity.
        mCompositeDisposable.dispose();
        mInputMethodManager = null;
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();  //在BaseActivity里销毁
        }
        // 释放ViewModel
        if (mViewModel != null) {
            mViewModel.dispose();
        }
        dissDialog();
        if (mLifeListener != null) {
            // Called once, then dropped so it is neither kept alive nor called a second time.
            mLifeListener.onDestroy();
            mLifeListener = null;
        }
        if (mTicManager != null) {
            mTicManager.removeIMStatusListener(this);
        }
        // Removed from both lists that onCreate added it to, before the framework's own destroy
        // runs.
        BaseApplicationOld.activityList.remove(this);
        AppActivityManager.getInstance().popOneActivity(this);

        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    protected boolean showMoreMenuItem(){
        return false;
    }

    protected void showDialogFragment(DialogFragment dialogFragment,String Tag) {
        // A fragment already held under the same tag is removed in the same transaction, so a
        // repeated call replaces the earlier dialog. The back stack entry lets the back key pop
        // it, and show commits the transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(Tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        dialogFragment.show(ft,Tag );
    }

    protected void dismissDialogFragment(String Tag){
        // The tag must belong to a DialogFragment or the cast throws; an unknown tag does nothing.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(Tag);
        if (dialog!=null){
            ((DialogFragment) dialog).dismiss();
        }
    }


    // 打开web 页面
    protected void openWebActivity(String url) {
        WebActivity.open(this, "", url, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // ALWAYS_HIDDEN is set while pausing, so the keyboard stays closed when the window gets
        // focus again.
        hideSoftInputFromWindow(this);
    }

    /**
     * 添加fragment 到指定的布局
     */
    public void addFragment(@IdRes int layoutId, Fragment fragment) {
        // commit is asynchronous: the fragment attaches when pending transactions next run on the
        // main thread, and committing after the state has been saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(layoutId, fragment).commit();
    }


    /**
     * 订阅的disposable添加到activity销毁时释放
     *
     * @param disposable 需要销毁的disposable
     */
    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void finish() {
        // The keyboard is hidden after super.finish, while the window and the focused view still
        // exist.
        super.finish();
        hideSoftKeyBoard();
    }

    /**
     * 返回键关闭进度对话框并清理ViewModel
     *
     * @param dialogInterface
     * @param keyCode
     * @param keyEvent
     * @return 是否已处理
     */
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Reacts only to the first back press, not to auto-repeat. Closing the progress dialog
        // also clears the view model, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                if (mViewModel != null) {
                    mViewModel.clear();
                }
                return true;
            }
        }
        return false;
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        // Looked up on first use and cached until onDestroy sets it to null. Without a focused
        // view there is no window token, and the hide call is skipped.
        if (this.mInputMethodManager == null) {
            this.mInputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        }
        if ((localView != null) && (this.mInputMethodManager != null)) {
            this.mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Reads private InputMethodManager fields through reflection and sets to null each one that
     * points at a View of the given context.
     */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        // A name missing on the running platform throws NoSuchFieldException; it is printed and
        // the loop goes on to the next name.
        String[] arr = new String[]{

                "mCurRootView",

                "mServedView",

                "mNextServedView"
        };

        Field f;

        Object obj_get;

        for (String param : arr) {

            try {

                f = imm.getClass().getDeclaredField(param);

                if (f.isAccessible() == false) {

                    f.setAccessible(true);

                }

                obj_get = f.get(imm);

                if (obj_get != null && obj_get instanceof View) {

                    View v_get = (View) obj_get;

                    // A view from another context ends the whole loop. For example, if mServedView
                    // belongs to another activity, mNextServedView is not checked.
                    if (v_get.getContext() == context) {

                        f.set(imm, null);

                    } else {

                        break;

                    }

                }

            } catch (NoSuchFieldException e) {

                e.printStackTrace();

            } catch (IllegalAccessException e) {

                e.printStackTrace();

            }

        }

    }


    protected void hideSoftInputFromWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The EditText is made focusable and given focus first, so the keyboard has a target once
        // ALWAYS_VISIBLE takes effect.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * 跳转手机应用设置界面
     */
    public void openAppSet() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.BASE) {
            startActivity(
                    new Intent()
                            .setAction(SETTINGS_ACTION)
                            .setData(
                                    Uri.fromParts(
                                            "package",
                                            getApplicationContext().getPackageName(), null)));
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(
                    new Intent()
                            .setAction(SETTINGS_ACTION)
                            .setData(
                                    Uri.fromParts(
                                            "package", getApplicationContext().getPackageName(),
                                            null)));
        }
    }

    //设置状态栏黑色字体图标
    public void setStatusBarLogin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucency must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
            // setStatusBarColor to take effect; the light-status-bar flag gives dark icons.
            Window window = getWindow();
            //取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(com.bratetra.basecomponet.R.color.color_FDF9F9));
        }
    }

    /**
     * 悬浮播放按钮
     */
    public void createMusicButton() {

        // Inflated without a parent, so its size and position come from layoutParams.
        // addContentView lays it over the existing content, bottom-centred with a margin given in
        // dp.
        @SuppressLint("RestrictedApi") View view = this.getWindow().getLayoutInflater().inflate(R.layout.layout_float_action_buttons, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DisplayUtil.dip2px(mActivity, 45);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        audioPlayButton = view.findViewById(R.id.btn_audio);
        audioPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from the play call are printed and swallowed, so a failed click does
                // not end the activity.
                try {
                    new PlayManager();
                    PlayManager.onMiddleButtonClick(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        addContentView(view, layoutParams);

    }


    protected void postToast(String message) {
        postToast(message, false);
    }

    protected void postToast(String message, boolean isLongToast) {
        // Only writes the message to the log at info level under TAG; isLongToast has no effect in
        // this body.
        Log.i(TAG, message);
    }

    @Override
    public void onTICForceOffline() {
        postToast("您已被踢下线，请检查后重新登录", true);
    }

    @Override
    public void onTICUserSigExpired() {
        postToast("用户签名已过期！", true);
    }
}
