/*
 * Base fragment that inflates a ViewBinding, fetches its ViewModel and wires optional shared
 * views: toolbar, back button and right text. It can also style the status bar and register with
 * EventBus. Setup has two paths. initView and initData run once per newly inflated binding in
 * onActivityCreated. initDataByLazy runs the first time the fragment is visible after its view is
 * prepared. Three flags coordinate this: isFirstInit, isPrepared and isFirst. onDestroyView resets
 * the lazy flags, and onDestroy disposes the ViewModel, drops the binding, dismisses the dialog
 * and unregisters from EventBus.
 */
package com.calberel.smy_basemodule.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.uiframework.base.IBaseFragmentEx;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentEx<T extends ViewBinding, M extends BaseViewModel> extends IBaseFragmentEx {

    public M viewModel;
    protected T binding;
    /**
     * Only cleared in onDestroyView, never disposed here.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected Context mContext;
    private ProgressDialog dialog;
    /**
     * Set whenever a new binding is inflated and consumed in onActivityCreated, so a reused
     * binding does not run initView again.
     */
    protected boolean isFirstInit = false;
    /**
     * True from onActivityCreated until onDestroyView; lazyLoad does nothing while it is false.
     */
    private boolean isPrepared;
    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    protected Boolean getHidden = false;
    protected TextView mToolBarTitle;
    protected LinearLayout llyBack;
    protected TextView tvRight;
    protected Toolbar mCommonToolbar;
    /**
     * 懒加载是否尚未执行
     */
    private boolean isFirst = true;


    @Override
    public void onStart() {
        super.onStart();
        // A visible hint delivered before onActivityCreated finds isPrepared false and loads
        // nothing; repeating it in onStart, which runs later, lets the lazy load happen.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: a visible fragment whose subclass leaves isLazyMode false
        // never runs initDataByLazy.
        if (isVisibleToUser && isLazyMode()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // isFirst limits the lazy load to once per view lifetime, and isPrepared keeps it from
        // running before the view exists.
        if (isFirst && isPrepared) {
            isFirst = false;
            initDataByLazy();
        }
    }

    private void resetState() {
        isFirst = true;
        isPrepared = false;
    }

    public void initParam() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.dispose();
            viewModel = null;
        }
        // Dropped here rather than in onDestroyView, because in lazy() mode the same binding is
        // reused when the view is recreated.
        binding = null;
        dissDialog();

        if (isEventBusOn()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With lazy() true the binding survives view destruction. Its root may still sit in the
        // old container, and a view with a parent cannot be added again, so it is detached first.
        if (lazy()) {
            if (binding == null) {
                binding = getBinding(inflater, container, savedInstanceState);
                // Example: view destroyed and recreated with lazy() true means the binding is
                // kept, isFirstInit stays false, and initView and initData are skipped.
                isFirstInit = true;
            }
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        } else {
            isFirstInit = true;
            binding = getBinding(inflater, container, savedInstanceState);
        }

        // Fetched again on every view creation, replacing any earlier instance.
        viewModel = getViewModel();
        // Each of these lookups returns null when the layout lacks that id, and the null checks
        // below make all three views optional.
        mCommonToolbar = binding.getRoot().findViewById(R.id.common_toolbar);
        llyBack = binding.getRoot().findViewById(R.id.lly_back);
        tvRight = binding.getRoot().findViewById(R.id.tvRight);

        if (mCommonToolbar != null) {
            // mToolBarTitle is looked up and initToolBar is called only when a toolbar exists and
            // immersion is enabled; otherwise mToolBarTitle stays null.
            if (isImmersionBarEnabled()) {
                ImmersionBar.with(this)
                        .titleBar(mCommonToolbar, false)
                        .transparentStatusBar()
                        .statusBarDarkFont(true, 1f)
                        .navigationBarColor(R.color.common_white)
                        .keyboardEnable(true)
                        .init();
                mToolBarTitle = mCommonToolbar.findViewById(R.id.tv_title);
                initToolBar();
            }

        }
        if (llyBack != null) {
            // requireNonNull throws if the fragment is no longer attached when the back view is
            // clicked.
            llyBack.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
        }
        if (isEventBusOn()) {
            // The check prevents a second registration when the view is recreated, which EventBus
            // rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        return binding.getRoot();

    }

    protected void openWebActivity(String url) {
        WebActivity.open(getActivity(), "", url, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // From here on, a visible hint can trigger the lazy load.
        isPrepared = true;

        if (isFirstInit) {
            initView();
            initData();
            isFirstInit = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    protected abstract M getViewModel();


    protected abstract T getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initView();


    protected boolean lazy() {
        return false;
    }

    protected boolean isLazyMode() {
        return false;
    }

    protected void initDataByLazy() {

    }

    protected void initData() {

    }

    protected boolean isEventBusOn() {
        return false;
    }

    protected void initToolBar() {

    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getHidden = hidden;
    }

    @Override
    public void onDestroyView() {
        // Cleared rather than disposed, so the container still accepts subscriptions after the
        // view is recreated.
        mCompositeDisposable.clear();
        super.onDestroyView();
        // Re-arms the lazy load so the next view lifetime runs initDataByLazy again.
        resetState();
    }

    public boolean isBackPressed() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInputFromWindow(getActivity());
    }

    protected void dissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }


    /**
     * 设置沉浸式状态栏
     */
    protected void openImmersionBar(View view, boolean darkFont) {
        // A null view makes this a no-op. Here the view is pushed below the status bar with a top
        // margin, while openImmersionBarTitleBar passes the view as the title bar.
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBarMarginTop(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(darkFont)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    protected void openImmersionBarTitleBar(View view, boolean darkFont) {
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBar(view)
                    .keyboardEnable(true)
                    .statusBarDarkFont(darkFont)
                    .navigationBarColor(android.R.color.white)
                    .init();

        }
    }
}
